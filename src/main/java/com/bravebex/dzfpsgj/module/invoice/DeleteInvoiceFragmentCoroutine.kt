/*
 * Forwards a delete request to the history fragment's view model; it launches nothing itself.
 */
package com.bravebex.dzfpsgj.module.invoice

class DeleteInvoiceFragmentCoroutine(val fragment: InvoiceHistoryFragment) {
    fun delete(){
        fragment.vm.delete()
    }

}
