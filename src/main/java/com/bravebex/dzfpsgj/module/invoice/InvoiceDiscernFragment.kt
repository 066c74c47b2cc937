/*
 * Shows the invoice recognition screen, whose layout binds to the fragment-scoped
 * OcrInvoiceViewModel and to the fragment itself. Changes to dataLiveData and type go to
 * InvoiceDiscernObserver instances, told apart by 0 and 1, for as long as the view exists.
 */
package com.bravebex.dzfpsgj.module.invoice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzfpsgj.databinding.FragmentInvoiceDiscernBinding
import com.bravebex.dzfpsgj.module.camara.FunctionObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvoiceDiscernFragment :
    Hilt_InvoiceDiscernFragment<FragmentInvoiceDiscernBinding>() {

    val viewModel: OcrInvoiceViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.page = this

        viewModel.dataLiveData.observe(viewLifecycleOwner, FunctionObserver(InvoiceDiscernObserver(this, 0)))
        viewModel.type.observe(viewLifecycleOwner, FunctionObserver(InvoiceDiscernObserver(this, 1)))
    }
}
