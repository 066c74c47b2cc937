/*
 * Lets the user pick a binary or PDF file in the system document picker. The resulting Uri is
 * handed to InvoiceScreenCallback with type 7.
 */
package com.bravebex.dzfpsgj.module.home

import androidx.activity.result.contract.ActivityResultContracts
import com.bravebex.dzfpsgj.module.invoice.InvoiceScreenCallback
import com.garvevia.base.util.launchResultWhenCreated

class OpenDocumentAction(private val fragment: HomeFragment) {

    operator fun invoke() {
        // The callback receives the picked document
        fragment.launchResultWhenCreated(
            ActivityResultContracts.OpenDocument(),
            arrayOf("application/octet-stream", "application/pdf"),
            InvoiceScreenCallback(7, fragment)
        )
    }
}
