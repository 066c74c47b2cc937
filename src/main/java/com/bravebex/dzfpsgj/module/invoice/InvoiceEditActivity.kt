/*
 * Puts this screen and a view model obtained through the viewModels delegate into the layout
 * binding once the view exists, so the layout's expressions can reach both.
 */
package com.bravebex.dzfpsgj.module.invoice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzfpsgj.databinding.ActivityInvoiceEditBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvoiceEditActivity : Hilt_InvoiceEditActivity<ActivityInvoiceEditBinding>() {

    val vm: InvoiceDetailViewModel by viewModels()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.page = this
        binding.vm = vm
    }


}
