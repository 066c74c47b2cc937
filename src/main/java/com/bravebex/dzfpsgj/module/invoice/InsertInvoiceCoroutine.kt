/*
 * Inserts the view model's copied invoice through its DAO; a null copy throws
 * NullPointerException.
 */
package com.bravebex.dzfpsgj.module.invoice

class InsertInvoiceCoroutine(val viewModel: InvoiceDetailViewModel) {
    suspend fun insert(){
        val invoice = viewModel.copyInvoice.value!!
        viewModel.dao.insert(invoice)
    }
}
