/*
 * Shows invoice history with a selection mode. A tap on an item's check view, or any tap while
 * edit mode is on, toggles that invoice in the view model's checked set; other taps open the
 * invoice's detail. The delete button asks for confirmation, then passes deletion to a coroutine
 * helper. Edit-mode changes are observed for the view's lifetime and routed back through this
 * fragment.
 */
package com.bravebex.dzfpsgj.module.invoice

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.garvevia.base.base.DispatchLambda
import com.garvevia.base.base.OnItemActionListener
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.databinding.FragmentInvoiceHistoryBinding
import com.bravebex.dzfpsgj.module.camara.FunctionObserver
import dagger.hilt.android.AndroidEntryPoint
import app.ids.ViewIds
import com.bravebex.dzfpsgj.util.AppHelpers

/**
 * Changes the set in place, then assigns the same value back so its observers are notified. The !!
 * calls throw if no set is held yet.
 */
private fun InvoiceHistoryFragment.toggleSelection(invoice: Invoice) {
    if (vm.checkedItems.value!!.contains(invoice)) vm.checkedItems.value!!.remove(
        invoice
    ) else vm.checkedItems.value!!.add(invoice)
    vm.checkedItems.value = vm.checkedItems.value
}

@AndroidEntryPoint
class InvoiceHistoryFragment : Hilt_InvoiceHistoryFragment<FragmentInvoiceHistoryBinding>(),
    OnItemActionListener, View.OnClickListener {

    val vm by viewModels<InvoiceHistoryViewModel>()
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.vm = vm
        binding.page = this
        binding.moreData = mapOf(
            3 to vm.inEditMode,
            1 to vm.checkedItems
        )
        binding.delete.setOnClickListener(this)
        vm.inEditMode.observe(viewLifecycleOwner, FunctionObserver(DispatchLambda(4, this)))
    }

    override fun onItemAction(root: View, v: View, item: Any?, i: Int) {
        val invoice = item as Invoice
        // Taps on the check view always toggle; other taps need inEditMode to hold a value, or !!
        // throws.
        if (v.id == ViewIds.item_check) toggleSelection(invoice) else if (vm.inEditMode.value!!) toggleSelection(
            invoice
        )
        else AppHelpers.openInvoiceDetail(this, invoice)
    }


    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.delete -> {
                // A null or empty selection shows no dialog, so deletion never starts with nothing
                // chosen.
                if (!vm.checkedItems.value.isNullOrEmpty()) {
                    AlertDialog.Builder(requireContext())
                        .setMessage("是否确定删除选择的发票?")
                        .setPositiveButton("取消") { _, _ -> }
                        .setNegativeButton("确定") { _, _ ->
                            DeleteInvoiceFragmentCoroutine(this).delete()
                        }.show()
                }
            }
        }
    }
}
