package com.bravebex.dzfpsgj.module.invoice

class DeleteInvoiceAndFinishCoroutine(val activity: InvoiceOcrDetailActivity) {
    suspend fun execute(){
        activity.viewModel.delete()
        activity.requireActivity().finish()
    }
}
