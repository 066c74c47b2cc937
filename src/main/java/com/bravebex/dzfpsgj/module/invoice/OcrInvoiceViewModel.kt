package com.bravebex.dzfpsgj.module.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.data.model.InvoiceOcrRepository

class OcrInvoiceViewModel(val ocrModel:InvoiceOcrRepository, savedState: SavedStateHandle): ViewModel(){
    val dataLiveData = savedState.getLiveData<Any>("data")

    val type = MutableLiveData<Int>(0)

    val invoiceResult = MutableLiveData<Invoice>()
}
