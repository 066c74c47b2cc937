/*
 * Shows the mine page. It hands itself to the binding so the bound rows' listeners can reach it,
 * and it wires the tax and retirement-age tool rows by hand. Both tools open
 * FragmentAttachActivity with the tool's fully qualified class name under the fragmentClass extra.
 */
package com.bravebex.dzfpsgj.module

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bravebex.dzfpsgj.R
import com.bravebex.dzfpsgj.module.agecalc.AgeCalcInputActivity
import com.bravebex.dzfpsgj.module.taxcalc.TaxCalcActivity
import com.garvevia.base.base.FragmentAttachActivity
import com.bravebex.dzfpsgj.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting page raises the binding's page bit, so the next bind attaches the four row
        // listeners.
        binding.page = this
        // 工具入口：个税计算、退休年龄计算
        view.findViewById<View>(R.id.mine_tax_calc)!!.setOnClickListener { open(TaxCalcActivity::class.java) }
        // !! throws NullPointerException if the inflated layout has no view with this id.
        view.findViewById<View>(R.id.mine_age_calc)!!.setOnClickListener { open(AgeCalcInputActivity::class.java) }
    }

    private fun open(page: Class<*>) = startActivity(
        Intent(requireContext(), FragmentAttachActivity::class.java).putExtra("fragmentClass", page.name)
    )
}
