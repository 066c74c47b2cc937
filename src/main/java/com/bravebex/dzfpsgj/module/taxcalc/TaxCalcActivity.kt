/*
 * Drives a tax calculation screen by binding TaxCalcViewModel to the layout, routing its LiveData
 * to TaxResultObserver for display, and opening pickers that write choices back to the view model.
 * Taps reach onClick through binding.onClick. The city comes from a separate screen started for a
 * result, the month from a wheel dialog, and the two deduction lists from dialogs that edit
 * copies. Pickers change the screen only through the view model's update methods, whose LiveData
 * the observers then render.
 */
package com.bravebex.dzfpsgj.module.taxcalc

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.getContextOf
import com.garvevia.base.util.launchResultWhenCreated
import com.bravebex.dzfpsgj.databinding.ActivityTaxCalcBinding
import com.bravebex.dzfpsgj.databinding.ViewSelectDataBinding
import com.bravebex.dzfpsgj.databinding.ViewSelectTax3Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxCalcActivity : Hilt_TaxCalcActivity<ActivityTaxCalcBinding>(),
    View.OnClickListener {
    val viewModel by viewModels<TaxCalcViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = null
        binding.onClick = this
        binding.radio1.isChecked = true
        binding.vm = viewModel

        (binding.yearResult.rightView as TextView).hint = "请输入"
        // The type number picks which row each observer fills: 2 the city, 3 the month, 4 the
        // select_3 total, 0 the select_4 total as a percent, and 1 the yearly result.
        viewModel.cityData.observe(viewLifecycleOwner, Observer(TaxResultObserver(this, 2)))
        viewModel.monthData.observe(viewLifecycleOwner, Observer(TaxResultObserver(this, 3)))
        viewModel.type3Data.observe(viewLifecycleOwner, Observer(TaxResultObserver(this, 4)))
        viewModel.type4Data.observe(viewLifecycleOwner, Observer(TaxResultObserver(this, 0)))
        viewModel.mappedInput1.observe(viewLifecycleOwner, Observer(TaxResultObserver(this, 1)))
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.bravebex.dzfpsgj.R.id.select_city -> {
                // Starts FragmentAttachActivity with CitySelectFragment's class name under the
                // fragmentClass extra, and reads the chosen city back from the result extra.
                val intent = Intent(getContextOf(), FragmentAttachActivity::class.java)
                intent.putExtras(Bundle().apply {
                    putSerializable("fragmentClass", CitySelectFragment::class.java.name)
                })
                launchResultWhenCreated(
                    ActivityResultContracts.StartActivityForResult(),
                    intent
                ) {
                    (it.data?.extras?.get("result") as? String)?.let { city ->
                        viewModel.updateCity(city)
                    }
                }
            }

            com.bravebex.dzfpsgj.R.id.select_month -> {
                val binding = ViewSelectDataBinding.inflate(layoutInflater)
                val viewModel = viewModel
                // The selection reaches the view model only when 确定 is pressed, and 取消 just closes
                // the dialog.
                binding.wheelView.setData((1..12).map { "${it}月" })
                binding.wheelView.setDefaultValue(viewModel.monthData.value)
                AlertDialog.Builder(requireContext())
                    .setView(binding.root)
                    .setPositiveButton("确定") { _, _ ->
                        viewModel.updateMonth(binding.wheelView.getCurrentItem<String>())
                    }
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .show()
            }

            com.bravebex.dzfpsgj.R.id.select_3 -> {
                val binding = DataBindingUtil.inflate<ViewSelectTax3Binding>(
                    layoutInflater,
                    com.bravebex.dzfpsgj.R.layout.view_select_tax_3,
                    null,
                    false
                )
                // Lets LiveData used in the dialog layout update its views while the screen's view
                // lifecycle is active.
                binding.lifecycleOwner = viewLifecycleOwner
                // Edits go to copies of each item, so cancelling leaves the view model's list
                // untouched, and only the confirm button hands the edited copies to updateType3. A
                // null type3Data value gives a null list.
                binding.list = viewModel.type3Data.value?.map { it.copy() }
                AlertDialog.Builder(requireContext())
                    .setTitle("专项附加扣除")
                    .setView(binding.root)
                    .setPositiveButton("确定") { _, _ -> viewModel.updateType3(binding.list) }
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .show()
            }

            com.bravebex.dzfpsgj.R.id.select_4 -> {
                val binding = DataBindingUtil.inflate<ViewSelectTax3Binding>(
                    layoutInflater,
                    com.bravebex.dzfpsgj.R.layout.view_select_tax_3,
                    null,
                    false
                )
                binding.lifecycleOwner = viewLifecycleOwner
                // Uses the same copy-then-confirm pattern as select_3 with the same dialog layout,
                // applied to type4Data and updateType4.
                binding.list = viewModel.type4Data.value?.map { it.copy() }
                AlertDialog.Builder(requireContext())
                    .setTitle("五险一金扣除")
                    .setView(binding.root)
                    .setPositiveButton("确定") { _, _ -> viewModel.updateType4(binding.list) }
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }
}
