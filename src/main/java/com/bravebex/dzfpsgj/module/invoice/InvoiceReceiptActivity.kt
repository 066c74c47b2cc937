/*
 * Hosts the invoice receipt screen; after the base class creates the view, it hands the view model
 * and the activity to the data binding for the layout's expressions.
 */
package com.bravebex.dzfpsgj.module.invoice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzfpsgj.databinding.ActivityInvoiceReceiptBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发票收据页
 */
@AndroidEntryPoint
class InvoiceReceiptActivity: Hilt_InvoiceReceiptActivity<ActivityInvoiceReceiptBinding>() {

    val viewModel: InvoiceReceiptViewModel by viewModels()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.vm = viewModel
        binding.page = this
    }
}
