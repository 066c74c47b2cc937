/*
 * Shows a recognition result. It binds RecognizeResultViewModel and itself to the layout, then
 * follows the view model's newFlag to switch the title and edit state through
 * ResultActionCallback.
 */
package com.bravebex.dzfpsgj.module.first

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzfpsgj.databinding.FragmentResultBinding
import com.bravebex.dzfpsgj.module.camara.FunctionObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResultFragment : Hilt_ResultFragment<FragmentResultBinding>() {

    val viewModel: RecognizeResultViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = viewModel
        binding.page = this

        // Nested scrolling is turned off, so the list does not take part in nested scroll on its
        // own.
        binding.recyclerView.isNestedScrollingEnabled = false

        // The observer uses the view lifecycle, so it is removed when the view is destroyed.
        viewModel.newFlag.observe(viewLifecycleOwner, FunctionObserver(ResultActionCallback(this, 0)))

    }
}
