/*
 * Writes a date picked in the wheel picker into the invoice being edited, formatted with the given
 * SimpleDateFormat.
 */
package com.bravebex.dzfpsgj.module.home

import com.garvevia.base.base.BindingFragment
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.bravebex.dzfpsgj.module.invoice.InvoiceEditActivity
import java.text.SimpleDateFormat

class InvoiceDateSetListener(
    private val context: BindingFragment<*>,
    private val formatter: Any,
) : OnDatePickedListener {

    override fun onDatePicked(year: Int, month: Int, day: Int) {
        val calendar = DateEntity.target(year, month, day).toTimeInMillis()
        val host = context as InvoiceEditActivity
        host.vm.copyInvoice.value!!.invoiceDate = (formatter as SimpleDateFormat).format(calendar)
        // The same object is assigned again so that observers of copyInvoice see the changed date.
        host.vm.copyInvoice.value = host.vm.copyInvoice.value
    }
}
