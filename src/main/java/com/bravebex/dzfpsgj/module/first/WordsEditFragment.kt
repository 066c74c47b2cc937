/*
 * Connects OcrViewModel to an edit screen. It binds the view model and the fragment to the layout,
 * then watches four LiveData values with view-lifecycle observers. Three of them go to
 * WordsEditCallback with ids 0, 1 and 2, and the list goes to MappingFunction(3).
 */
package com.bravebex.dzfpsgj.module.first

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.garvevia.base.util.MappingFunction
import com.bravebex.dzfpsgj.databinding.FragmentWordsEditBinding
import com.bravebex.dzfpsgj.module.camara.FunctionObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WordsEditFragment : Hilt_WordsEditFragment<FragmentWordsEditBinding>() {

    val viewModel: OcrViewModel by viewModels()

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    var dialog: Dialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = viewModel
        binding.page = this
        // Observers are bound to viewLifecycleOwner, so each new view registers them again and
        // they stop when the view is destroyed.
        viewModel.type.observe(
            viewLifecycleOwner, FunctionObserver(WordsEditCallback(this, 0))
        )

        viewModel.listLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(MappingFunction(3))
        )

        viewModel.resultJsonLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(WordsEditCallback(this, 1))
        )

        viewModel.loadingLiveData.observe(viewLifecycleOwner, FunctionObserver(WordsEditCallback(this, 2)))

    }
}
