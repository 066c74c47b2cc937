/*
 * Shows the retirement-age result by giving the binding the list stored under the data argument.
 */
package com.bravebex.dzfpsgj.module.agecalc

import android.os.Bundle
import android.view.View
import com.bravebex.dzfpsgj.databinding.ActivityAgeResultBinding
import com.garvevia.base.base.BindingFragment

/**
 * 退休年龄结果：data 为 退休年龄、退休年份、退休月份、延迟的月数
 */
class AgeResultFragment : BindingFragment<ActivityAgeResultBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set. A missing entry gives null, and the
        // unchecked cast fails only when an element is read as Int.
        @Suppress("UNCHECKED_CAST")
        binding.data = requireArguments().getSerializable("data") as List<Int>?
    }
}
