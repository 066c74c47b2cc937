/*
 * Builds the ID-photo spec list once, at construction. It reads a raw JSON resource, parses it
 * with Gson into PhotoSpec objects and keeps one entry per title. The filtered specs list starts
 * empty. The selected position is backed by SavedStateHandle, so it comes back with saved state
 * and defaults to 0.
 */
package com.bravebex.dzfpsgj.module.picture

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec
import com.bravebex.dzfpsgj.util.AppHelper
import app.ids.MiscIds
import java.io.InputStreamReader

class IdPhotoSpecViewModel(
    savedStateHandle: SavedStateHandle,
    application: Application
) : ViewModel() {

    val allSpecs: List<PhotoSpec>
    val specs: MutableLiveData<List<PhotoSpec>>
    val position: MutableLiveData<Int> = savedStateHandle.getLiveData("position", 0)

    init {
        val jsonStr = InputStreamReader(
            application.resources.openRawResource(MiscIds.idphoto_specs)
        ).use { it.readText() }
        // The anonymous TypeToken keeps the generic List<PhotoSpec> type, so Gson creates
        // PhotoSpec elements instead of untyped maps.
        val allSpecs: List<PhotoSpec> = AppHelper.gson.fromJson<List<PhotoSpec>>(
            jsonStr,
            object : TypeToken<List<PhotoSpec>>() {}.type
        )
        // 按 title 去重，保留第一次出现的项
        this.allSpecs = allSpecs.distinctBy { it.title }
        specs = MutableLiveData(emptyList())
    }
}
