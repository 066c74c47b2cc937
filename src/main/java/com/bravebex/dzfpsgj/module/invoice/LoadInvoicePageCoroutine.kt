/*
 * Loads one page of invoice results for the view model, reporting progress through its type
 * LiveData and posting the invoice on success.
 */
package com.bravebex.dzfpsgj.module.invoice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadInvoicePageCoroutine(val viewModel:OcrInvoiceViewModel, val url:String, val page:Int){

    // type: 1 = loading, 2 = loaded, 3 = failed
    suspend fun execute(){
        // postValue lets these updates come from any thread.
        viewModel.type.postValue(1)
        try {
            val invoice = withContext(Dispatchers.IO){
                fetchPageCoroutine(viewModel, url, page)
            }
            viewModel.invoiceResult.postValue(invoice)
            viewModel.type.postValue(2)
        }catch (e:Exception){
            viewModel.type.postValue(3)
        }

    }

}
