/*
 * Shows the info screen. Once the activity exists, it styles the status bar and binds the page,
 * view model and lifecycle owner. It then copies the intent's "path" and "format" extras into the
 * view model's keyword and format; a missing extra becomes null.
 */
package com.bravebex.dzfpsgj.module.picture

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bravebex.dzfpsgj.databinding.FragmentInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.applyStatusBarStyle

@AndroidEntryPoint
class InfoFragment : Hilt_InfoFragment<FragmentInfoBinding>() {

    val viewModel: ExportSettingsViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyStatusBarStyle(activity)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        val intent = requireActivity().intent
        viewModel.keyword.value = intent?.getStringExtra("path")
        viewModel.format.value = intent?.getStringExtra("format")
    }
}
