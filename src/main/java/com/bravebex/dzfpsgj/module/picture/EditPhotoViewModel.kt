/*
 * Holds the state of the photo editing screen. The image path and photo spec are restored from the
 * saved state, and an access token is fetched once when the view model is created. The view model
 * also holds the flags that the processing pipeline updates.
 */
package com.bravebex.dzfpsgj.module.picture

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ToastHelper
import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec
import com.garvevia.base.util.createService
import com.bravebex.dzfpsgj.data.net.ApiService
import com.bravebex.dzfpsgj.util.AccessTokenManager
import kotlinx.coroutines.launch

class EditPhotoViewModel(
    savedStateHandle: SavedStateHandle,
    app: Application
) : ViewModel() {

    val context = app

    // 使用可空类型，如果没有传参则为null
    val imageData = savedStateHandle.getLiveData<String?>("image")
    /**
     * Set only when a non-empty token is fetched. ProcessImagePipeline reads it with !!, so
     * processing needs this load to have finished.
     */
    val token =  MutableLiveData<String>()
    val specData = savedStateHandle.getLiveData<PhotoSpec?>("spec")
    val apiService by lazy { createService<ApiService>() }
    // ==================== 状态管理 ====================
    val processing = MutableLiveData(false)
    val downloading = MutableLiveData(false)
    /**
     * ProcessImagePipeline resets this to false on each of its exit paths.
     */
    val saving = MutableLiveData(false)
    val statusMessage = MutableLiveData("")


    init {
        // Token 初始化在 ViewModel 初始化时完成
        viewModelScope.launch {
            try {
                // A null token is treated as empty and reported as a failure.
                val tk = AccessTokenManager.instance.getAccessToken() ?: ""
                if (tk.isEmpty()) {
                    ToastHelper.showMessage(context, "获取 Token 失败，请检查网络")
                } else {
                    token.value = tk
                    Log.d("EditPhotoViewModel", "✓ Token 加载成功")
                }
            } catch (e: Exception) {
                Log.e("EditPhotoViewModel", "✗ Token 加载异常: ${e.message}")
                ToastHelper.showMessage(context, "加载 Token 异常: ${e.message}")
            }
        }
    }
}
