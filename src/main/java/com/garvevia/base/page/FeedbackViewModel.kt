/*
 * Exposes feedback content and phone as LiveData backed by SavedStateHandle under the keys
 * "content" and "phone", each defaulting to an empty string.
 */
package com.garvevia.base.page

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class FeedbackViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val contentLiveData = savedStateHandle.getLiveData("content", "")
    val phoneLiveData = savedStateHandle.getLiveData("phone", "")
}
