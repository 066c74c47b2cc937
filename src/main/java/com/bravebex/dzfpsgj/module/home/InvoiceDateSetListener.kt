package com.bravebex.dzfpsgj.module.home

import com.garvevia.base.base.BindingFragment
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.qmuiteam.qmui.widget.dialog.h_2
import com.bravebex.dzfpsgj.module.invoice.InvoiceEditActivity
import datepicker.DateSelectedListener
import java.text.SimpleDateFormat

class InvoiceDateSetListener(
    private val context: BindingFragment<*>,
    private val formatter: Any,
) : h_2, DateSelectedListener {

    override fun a(year: Int, month: Int, day: Int) {
        val calendar = DateEntity.target(year, month, day).toTimeInMillis()
        val host = context as InvoiceEditActivity
        host.viewModel.invoice.value!!.invoiceDate = (formatter as SimpleDateFormat).format(calendar)
        host.viewModel.invoice.value = host.viewModel.invoice.value
    }
}
