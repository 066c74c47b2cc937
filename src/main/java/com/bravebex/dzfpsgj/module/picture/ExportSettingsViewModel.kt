/*
 * Keeps export options as LiveData, a keyword starting empty and a format starting as "jpg", and
 * runs image downloads in the view model's coroutine scope.
 */
package com.bravebex.dzfpsgj.module.picture

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ExportSettingsViewModel(application: Application) : AndroidViewModel(application) {

    val app: Application = application
    val keyword: MutableLiveData<String> = MutableLiveData("")
    val format: MutableLiveData<String> = MutableLiveData("jpg")

    /**
     * 下载 [url] 的图片并保存，[action] 收到是否成功
     */
    fun downloadImage(url: String, action: (Boolean) -> Any?) {
        // Because the coroutine runs in viewModelScope, it is cancelled once this view model is
        // cleared, and then action may never be called.
        viewModelScope.launch { DownloadImageAction(this@ExportSettingsViewModel, url) { action(it) }.run() }
    }
}
