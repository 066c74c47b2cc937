/*
 * Lists cities vertically through a CityAdapter that is handed this fragment. onCitySelected ends
 * the screen by giving the hosting activity a RESULT_OK result that carries the city, then
 * finishing it.
 */
package com.bravebex.dzfpsgj.module.taxcalc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravebex.dzfpsgj.databinding.ActivitySelectCityBinding
import com.garvevia.base.base.BindingFragment

/**
 * 城市选择，选中的城市以 result 返回
 */
class CitySelectFragment : BindingFragment<ActivitySelectCityBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = CityAdapter(this)
    }

    fun onCitySelected(city: String) {
        // The result is set before finish so that it is the one the caller receives.
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("result", city))
        requireActivity().finish()
    }
}
