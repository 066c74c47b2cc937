/*
 * Loads photo specs from a bundled JSON raw resource and removes repeated titles. It then
 * publishes in finalList the subset that matches the saved tab position. The selected spec and the
 * position live in the SavedStateHandle, and the other LiveData flags start at false or zero for
 * observers to change.
 */
package com.bravebex.dzfpsgj.module.picture

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import app.ids.MiscIds
import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec
import com.bravebex.dzfpsgj.util.AppHelper
import java.io.InputStreamReader
import kotlin.io.readText

class PictureViewModel(stateHandle: SavedStateHandle, app: Application) : ViewModel() {

    val selectedItem: MutableLiveData<PhotoSpec> = stateHandle.getLiveData("item")
    val selectedPosition: MutableLiveData<Int> = stateHandle.getLiveData("position", 0)

    val isLoading = MutableLiveData(false)

    val isSaving = MutableLiveData(false)

    val isError = MutableLiveData(false)

    val isReady = MutableLiveData(false)

    val count = MutableLiveData<Int>(0)

    val finalList = MutableLiveData<List<PhotoSpec>>()

    init {
        val raw = app.resources.openRawResource(MiscIds.idphoto_specs)
        // use closes the reader and the raw stream once the text is read.
        val fileContent = InputStreamReader(raw).use { it.readText() }
        val list: List<PhotoSpec> = AppHelper.gson.fromJson(
            fileContent,
            object : TypeToken<List<PhotoSpec>>() {}.type
        )
        // distinctBy keeps the first spec for each title and drops any later spec with the same
        // title.
        val distinctList = list.distinctBy { it.title }
        // The saved tab position selects which kind of spec is listed
        finalList.value = when (selectedPosition.value) {
            // selectedPosition is read only here, so changing it later does not filter the list
            // again. A title can match several tabs, for example one that contains both 寸 and 考
            // appears under tabs 0 and 3.
            0 -> distinctList.filter { it.title.contains("寸") }
            // Titles that contain 签证 also contain 证, so they are left out here and listed by the
            // else branch instead.
            1 -> distinctList.filter { it.title.contains("证") && !it.title.contains("签证") }
            2 -> distinctList.filter { it.title.contains("资格") }
            3 -> distinctList.filter { it.title.contains("考") }
            else -> distinctList.filter { it.title.contains("签证") }
        }
    }
}
