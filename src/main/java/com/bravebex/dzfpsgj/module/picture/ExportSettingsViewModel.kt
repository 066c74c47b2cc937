package com.bravebex.dzfpsgj.module.picture

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ExportSettingsViewModel(application: Application) : AndroidViewModel(application) {

    val app: Application = application
    val keyword: MutableLiveData<String> = MutableLiveData("")
    val format: MutableLiveData<String> = MutableLiveData("jpg")
}
