package com.bravebex.dzfpsgj.module.invoice

class InsertInvoiceCopyCoroutine(val viewModel: InvoiceOcrDetailViewModel) {

    suspend fun insert(){
        val invoice = viewModel.copyInvoice.value!!
        viewModel.dao.insert(invoice)
    }
}
