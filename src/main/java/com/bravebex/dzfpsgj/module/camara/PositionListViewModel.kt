/*
 * Restores a selected index (default 0) and a string list (default empty) from saved state, and
 * derives combined from the list and positionLabel from the index.
 */
package com.bravebex.dzfpsgj.module.camara

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.garvevia.base.util.MappingFunction

class PositionListViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    // 从SavedStateHandle中获取选中的索引
    val position = MutableLiveData(savedStateHandle.get<Int>("position") ?: 0)
    // 从SavedStateHandle中获取原始列表数据
    val list = MutableLiveData<List<String>>(savedStateHandle.get<List<String>>("list") ?: emptyList())
    val combined = MediatorLiveData<Int>().apply {
        // List changes reach the mediator through a FunctionObserver wrapping a
        // CameraActionHandler built with 1, this mediator and the view model.
        addSource(list, FunctionObserver(CameraActionHandler(1, this@apply, this@PositionListViewModel)))
        // Seeded directly, so a restored list of 3 strings gives 3 before any source update
        // arrives.
        value = list.value?.size ?: 0
    }

    val positionLabel: LiveData<Any?> = position.map(MappingFunction(2))
}
