/*
 * Holds a repository and one invoice; invoking it from a coroutine inserts that invoice through
 * the repository's DAO.
 */
package com.bravebex.dzfpsgj.data.model

import com.bravebex.dzfpsgj.data.db.entity.Invoice

class InsertInvoiceLambdaB(
    private val repository: InvoiceOcrRepository,
    private val invoice: Invoice
) {
    suspend operator fun invoke(){
        repository.dao.insert(invoice)
    }
}
