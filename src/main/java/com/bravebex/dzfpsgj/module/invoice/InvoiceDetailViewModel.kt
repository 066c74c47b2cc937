/*
 * Exposes the saved invoice and a separately saved copy of it as LiveData backed by saved state.
 */
package com.bravebex.dzfpsgj.module.invoice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import app.data.dao.InvoiceSuspendDao

class InvoiceDetailViewModel(savedState: SavedStateHandle, val dao:InvoiceSuspendDao): ViewModel() {

    val invoiceLiveData = savedState.getLiveData<Invoice>("invoice")


    /**
     * Construction throws if "invoice" is absent; a fresh copy is used only when "copy" is not
     * already saved.
     */
    val copyInvoice = savedState.getLiveData<Invoice>("copy", savedState.get<Invoice>("invoice")!!.copy())

}
