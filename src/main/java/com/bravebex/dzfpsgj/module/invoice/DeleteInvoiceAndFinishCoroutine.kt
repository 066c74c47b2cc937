/*
 * Calls the activity's view model delete, then finishes the host activity so the screen closes.
 */
package com.bravebex.dzfpsgj.module.invoice

class DeleteInvoiceAndFinishCoroutine(val activity: InvoiceOcrDetailActivity) {
    suspend fun execute(){
        activity.vm.delete()
        activity.requireActivity().finish()
    }
}
