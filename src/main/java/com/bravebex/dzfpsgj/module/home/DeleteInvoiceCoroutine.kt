/*
 * Deletes one Invoice row by passing it to the view model's suspend DAO.
 */
package com.bravebex.dzfpsgj.module.home

import com.bravebex.dzfpsgj.data.db.entity.Invoice

class DeleteInvoiceCoroutine(private val viewModel: HomeViewModel2, private val item: Invoice) {

    suspend fun delete() {
        viewModel.dao.delete(item)
    }
}
