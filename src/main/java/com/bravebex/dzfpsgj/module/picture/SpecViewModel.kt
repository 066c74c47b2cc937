/*
 * Keeps the chosen spec and the tab position in saved state so they outlive process recreation,
 * and builds a Retrofit ApiService for the ID-photo endpoint.
 */
package com.bravebex.dzfpsgj.module.picture

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec
import com.bravebex.dzfpsgj.data.net.ApiService
import com.bravebex.dzfpsgj.data.net.RetrofitClient

class SpecViewModel(stateHandle: SavedStateHandle) : ViewModel() {
    val selectedItem: MutableLiveData<PhotoSpec> = stateHandle.getLiveData("item")
    val selectedPosition: MutableLiveData<Int> = stateHandle.getLiveData("position", 0)

    /**
     * Each view model instance creates its own service once, when it is constructed.
     */
    val api: ApiService = RetrofitClient.createService(
            ApiService::class.java,
            "https://idp2.market.alicloudapi.com/idphoto/",
        )
}
