/*
 * Runs the OCR calls of the view model's ocrModel: a plain pass-through for one PDF page, and an
 * image recognition that reports its progress and result through the view model's LiveData.
 */
package com.bravebex.dzfpsgj.module.invoice

import com.bravebex.dzfpsgj.data.db.entity.Invoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchPageCoroutine(viewModel: OcrInvoiceViewModel, url: String, page: Int): Invoice {
    return viewModel.ocrModel.recognizePdfInvoice(url, page)
}

// Posts the recognition state: 1 running, 2 done, 3 failed
suspend fun fetchResultCoroutine(viewModel: OcrInvoiceViewModel, url: String) {
    viewModel.type.postValue(1)
    try {
        // Recognition runs on the IO dispatcher, and postValue lets the results be published from
        // any thread.
        val invoice: Invoice = withContext(Dispatchers.IO) {
            viewModel.ocrModel.recognizeImageInvoice(url)
        }
        viewModel.invoiceResult.postValue(invoice)
        viewModel.type.postValue(2)
    } catch (e: Exception) {
        viewModel.type.postValue(3)
    }
}
