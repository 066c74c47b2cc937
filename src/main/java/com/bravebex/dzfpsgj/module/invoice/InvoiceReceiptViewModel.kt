/*
 * Holds the receipt's source path and its editable fill-in fields, both read from
 * SavedStateHandle.
 */
package com.bravebex.dzfpsgj.module.invoice

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.parcelize.Parcelize
import java.util.Date

class InvoiceReceiptViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * This non-null assertion means that creating the view model without an "invoicePath" entry
     * throws.
     */
    val invoicePath: String = savedStateHandle.get<String>("invoicePath")!!

    /**
     * Backed by the handle, so edits survive process recreation; it starts with empty text and the
     * current time.
     */
    val fillData: MutableLiveData<FillData> =
        savedStateHandle.getLiveData("fillData", FillData("", "", "", Date()))

    @Parcelize
    data class FillData(
        var desc: String,
        var person: String,
        var address: String,
        var time: Date
    ) : Parcelable
}
