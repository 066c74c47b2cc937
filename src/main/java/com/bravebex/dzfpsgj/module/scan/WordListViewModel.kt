/*
 * Exposes all rows from the words DAO as LiveData by converting the getAllWords Flow with
 * asLiveData.
 */
package com.bravebex.dzfpsgj.module.scan

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.bravebex.dzfpsgj.data.db.dao.MyDatabase

class WordListViewModel(app: Application) : ViewModel() {
    val words = MyDatabase.getDatabase(app).wordsDao().getAllWords().asLiveData()
}
