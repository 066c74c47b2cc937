package com.garvevia.base.page

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravebex.dzfpsgj.module.invoice.DeleteInvoiceAndFinishCoroutine
import com.bravebex.dzfpsgj.module.invoice.InvoiceOcrDetailActivity
import kotlinx.coroutines.launch

/**
 * A confirm dialog's OK button for [page]. Kind 2: the invoice detail's delete, which deletes the
 * invoice and closes the page.
 */
class ConfirmListener(private val kind: Int, private val page: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val detail = page as InvoiceOcrDetailActivity
        detail.lifecycleScope.launch { DeleteInvoiceAndFinishCoroutine(detail).execute() }
    }
}
