/*
 * Lists every entry of CityData.cities, binds each entry into an item layout, and reports a tapped
 * city to the given CitySelectFragment through onCitySelected.
 */
package com.bravebex.dzfpsgj.module.taxcalc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.util.BindingViewHolder
import com.bravebex.dzfpsgj.databinding.ItemCitiesBinding
import data.CityData

class CityAdapter(val listener: CitySelectFragment) : RecyclerView.Adapter<BindingViewHolder>() {
    override fun getItemCount(): Int {
        return CityData.cities.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemCitiesBinding
        binding.item = CityData.cities[position]
        holder.itemView.setOnClickListener {
            // Reads the position at tap time rather than capturing the bound position, so the
            // reported city matches where the holder sits now.
            listener.onCitySelected(CityData.cities[holder.bindingAdapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemCitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Gives the item root the parent's lifecycle owner so bindings inside the item can find
        // one.
        binding.root.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
        return BindingViewHolder(binding)
    }
}
