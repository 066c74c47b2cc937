/*
 * Collects a birth year-month and a worker category, computes the raised retirement age and the
 * retirement year and month, and opens a result screen with them. The view model's LiveData drives
 * the two row labels through observers, so a confirmed picker dialog only has to update the view
 * model for the label to follow. The query step reads the same LiveData values, turns the category
 * and birth date into a count of added months, and passes four integers to FragmentAttachActivity,
 * which hosts AgeResultFragment.
 */
package com.bravebex.dzfpsgj.module.agecalc

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ids.ViewIds
import app.ui.ToastHelper
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.getContextOf
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.bravebex.dzfpsgj.databinding.ActivityAgeInputBinding
import com.bravebex.dzfpsgj.databinding.ViewSelectDataBinding
import com.bravebex.dzfpsgj.databinding.ViewSelectYearMonthBinding

@AndroidEntryPoint
class AgeCalcInputActivity :
    Hilt_AgeCalcInputActivity<ActivityAgeInputBinding>(),
    View.OnClickListener {

    val viewModel by viewModels<AgeCalcViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setOnClick(this)
        val dfld = viewModel.selectedYearMonth
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed;
        // the month is not zero-padded, so March 1990 shows as "1990-3".
        dfld.observe(viewLifecycleOwner) {
            val tv = binding.selectYearMonth.rightView as TextView
            tv.text = "${it.year}-${it.month}"
        }
        val male = viewModel.gender
        male.observe(viewLifecycleOwner) {
            val tv = binding.selectGender.rightView as TextView
            // The gender value is used as an index into genderOptions, so it must stay within
            // 0..2.
            tv.text = viewModel.genderOptions[it]
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            ViewIds.select_year_month -> {
                val  binding = ViewSelectYearMonthBinding.inflate(layoutInflater).also {
                    it.lifecycleOwner = viewLifecycleOwner
                }
                // The picker spans from 60 years back up to today and starts on the saved choice,
                // or on today if there is none yet.
                binding.wheelLayout.setRange(
                    DateEntity.yearOnFuture(-60),
                    DateEntity.today(),
                    viewModel.selectedYearMonth.value ?: DateEntity.today()
                )
                AlertDialog.Builder(requireContext())
                    .setTitle("出生年月")
                    .setView(binding.root)
                    .setNegativeButton("取消", DismissDialogListener(0))
                    .setPositiveButton("确定", PickerConfirmListener(this, binding, 0))
                    .show()
            }
            ViewIds.select_gender -> {
                val binding = ViewSelectDataBinding.inflate(layoutInflater)
                binding.wheelView.setData(viewModel.genderOptions)
                // The !! relies on the view model giving gender a default of 0.
                binding.wheelView.setDefaultPosition(viewModel.gender.value!!)
                AlertDialog.Builder(requireContext())
                    .setView(binding.root)
                    .setPositiveButton("确定",PickerConfirmListener(this,binding, 1))
                    .setNegativeButton("取消",DismissDialogListener(1))
                    .show()
            }
            ViewIds.query -> {
                query()
            }
        }
    }
    private fun query(){
        val ym = viewModel.selectedYearMonth.value
        if (ym == null) {
            ToastHelper.showFragmentMessage(this, "请选择出生年月")
            return
        }
        val gender = viewModel.gender.value
        val year = ym.year
        val month = ym.month
        var buckets = 0 // 在原退休年龄上增加的月数
        var retireYears = 0 // 原退休年龄
        when (gender) {
            0 -> {
                retireYears = 60
                if (year in 1965..1976) {
                    // Each started 4-month window of birth dates adds one month. For example, a
                    // man born in 1970-05 gets (5*12+4)/4+1 = 17 added months. Births before 1965
                    // add nothing, and births after 1976 get the 36-month cap.
                    buckets = ((year - 1965) * 12 + month - 1) / 4 + 1
                } else if (year <= 1976) {
                    buckets = 0
                } else {
                    buckets = 36
                }
            }

            1 -> {
                // 原法定退休年龄55周岁女职工
                retireYears = 55
                if (year in 1970..1981) {
                    buckets = ((year - 1970) * 12 + month - 1) / 4 + 1
                } else if (year <= 1981) {
                    buckets = 0
                } else {
                    buckets = 36
                }
            }

            2 -> {
                // 原法定退休年龄50周岁女职工
                retireYears = 50
                if (year in 1975..1984) {
                    // This category steps every 2 months, so a birth in 1980-03 gives (5*12+2)/2+1
                    // = 32 months, with a cap of 60.
                    buckets = ((year - 1975) * 12 + month - 1) / 2 + 1
                } else if (year <= 1984) {
                    buckets = 0
                } else {
                    buckets = 60
                }
            }

            else -> {
                // Any other index falls back to 50 years with no added months.
                buckets = 0
                retireYears = 50
            }
        }
        // For the 1970-05 example: 17 months is 1 year and 5 months, giving age 61 and year
        // 1970+60+1+(4+5)/12 = 2031. The month is (4+5)%12+1 = 10, and the month carry rolls into
        // the year.
        val year_ = buckets / 12
        val num00 = retireYears + year_
        val num11 = buckets % 12
        val zdL = year + retireYears + year_ + (month - 1 + num11) / 12
        val num22 = (month - 1 + num11) % 12 + 1
        // 结果页数据：退休年龄、退休年份、退休月份、增加的月数
        val vars = arrayOf(num00, zdL, num22, buckets)
        val data = listOf(*vars)
        val bundle = bundleOf("data" to data)
        val intent = Intent(getContextOf(), FragmentAttachActivity::class.java)
        // FragmentAttachActivity is told which fragment to host by its class name under
        // "fragmentClass".
        bundle.putSerializable("fragmentClass", AgeResultFragment::class.java.name)
        intent.putExtras(bundle)
        startActivity(intent, null)
    }
}
