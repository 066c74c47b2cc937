/*
 * Inserts the view model's copy through its DAO; a null copy throws NullPointerException.
 */
package com.bravebex.dzfpsgj.module.invoice

class InsertInvoiceCopyCoroutine(val viewModel: InvoiceOcrDetailViewModel) {

    suspend fun insert(){
        val invoice = viewModel.copy.value!!
        viewModel.dao.insert(invoice)
    }
}
