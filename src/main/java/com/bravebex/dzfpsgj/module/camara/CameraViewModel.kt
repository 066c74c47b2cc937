/*
 * Holds camera screen state: type is two-way bound to the SavedStateHandle with a default of 0,
 * while the loading, failure, enabled and items values start fresh each time.
 */
package com.bravebex.dzfpsgj.module.camara

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class CameraViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    // 从SavedStateHandle中获取type，实现状态恢复
    val type = savedStateHandle.getLiveData("type", 0)
    val isLoading = MutableLiveData(false)
    val hasFailed = MutableLiveData(false)
    val isEnabled = MutableLiveData(false)
    val items = MutableLiveData<List<Any>>(emptyList())
}
