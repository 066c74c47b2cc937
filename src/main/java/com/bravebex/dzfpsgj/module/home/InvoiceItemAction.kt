/*
 * Deletes the bound invoice through the home fragment's view model each time it is invoked.
 */
package com.bravebex.dzfpsgj.module.home

import com.bravebex.dzfpsgj.data.db.entity.Invoice

class InvoiceItemAction(
    private val fragment: HomeFragment,
    private val item: Invoice,
) : () -> Unit {

    override operator fun invoke() {
        fragment.viewModel.deleteInvoice(item)
    }
}
