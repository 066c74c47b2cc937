/*
 * Holds OCR invoice state and launches fetches in viewModelScope, so they are cancelled when the
 * view model is cleared. Page loads report progress in type and results in invoiceResult, and the
 * "data" entry survives process recreation through saved state.
 */
package com.bravebex.dzfpsgj.module.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.data.model.InvoiceOcrRepository
import kotlinx.coroutines.launch

class OcrInvoiceViewModel(val ocrModel:InvoiceOcrRepository, savedState: SavedStateHandle): ViewModel(){
    val dataLiveData = savedState.getLiveData<Any>("data")

    /**
     * Starts at 0 before any load; the page loader sets 1, 2 or 3.
     */
    val type = MutableLiveData<Int>(0)

    val invoiceResult = MutableLiveData<Invoice>()

    fun fetchResult(url: String) {
        viewModelScope.launch { fetchResultCoroutine(this@OcrInvoiceViewModel, url) }
    }

    fun fetchPage(url: String, page: Int) {
        viewModelScope.launch { LoadInvoicePageCoroutine(this@OcrInvoiceViewModel, url, page).execute() }
    }
}
