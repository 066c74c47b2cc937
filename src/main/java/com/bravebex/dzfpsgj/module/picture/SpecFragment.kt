/*
 * Screen that shows photo specs. It binds the view model and the fragment itself into the layout.
 * The action bar title follows the selected spec.
 */
package com.bravebex.dzfpsgj.module.picture

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzfpsgj.databinding.FragmentSpecBinding
import app.ui.applyStatusBarStyle

class SpecFragment : Hilt_SpecFragment<FragmentSpecBinding>() {
    val viewModel: SpecViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarStyle(requireActivity())
        binding.vm = viewModel
        binding.page = this

        // When nothing is selected, or the spec has no title, the title falls back to the default
        // text.
        viewModel.selectedItem.observe(viewLifecycleOwner) { spec->
            binding.actionBar.title = spec?.title?:"一寸照片"
        }
    }
}
