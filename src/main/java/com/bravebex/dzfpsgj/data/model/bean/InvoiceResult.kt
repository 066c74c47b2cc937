/*
 * Wraps a response whose words_result holds one Invoice entity, or null.
 */
package com.bravebex.dzfpsgj.data.model.bean

import com.bravebex.dzfpsgj.data.db.entity.Invoice

data class InvoiceResult(
    val words_result: Invoice?
)
