/*
 * Exposes the "image" entry from saved state as LiveData, null when absent; later changes are not
 * written back.
 */
package com.bravebex.dzfpsgj.module.camara

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ImageViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val image = MutableLiveData<Any?>(savedStateHandle["image"])
}
