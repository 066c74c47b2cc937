/*
 * Holds the state that the recognition tasks read and write: the saved type and image list, the
 * result count, the JSON result, the loading flag and other UI fields. Constructing it starts
 * RequestTokenCoroutine in viewModelScope, so that work is cancelled when the ViewModel is
 * cleared.
 */
package com.bravebex.dzfpsgj.module.first

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravebex.dzfpsgj.data.net.ApiService
import com.garvevia.base.util.createService
import kotlinx.coroutines.launch

class OcrViewModel(savedStateHandle: SavedStateHandle, val app: Application) :
    ViewModel() {
    /**
     * Backed by the SavedStateHandle key "type", so the value survives process recreation;
     * listLiveData works the same way with the key "list".
     */
    val type: MutableLiveData<Int> = savedStateHandle.getLiveData("type")
    val listLiveData: MutableLiveData<List<String>> = savedStateHandle.getLiveData("list")
    val imagesLiveData = MutableLiveData<String?>()
    val countLiveData = MutableLiveData<Int>(0)
    val messageLiveData = MutableLiveData<String>("")
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val statusLiveData = MutableLiveData<Any>()

    /** 结构化 JSON 结果 */
    val resultJsonLiveData = MutableLiveData<String>()


    val gsonLazy = lazy { createService<ApiService>() }


    init {

        viewModelScope.launch {
            RequestTokenCoroutine(this@OcrViewModel)()
        }
    }


}
