/*
 * Shows a list bound to a WordListViewModel and sends item clicks through a HomeItemClickListener
 * built with this fragment and 4.
 */
package com.bravebex.dzfpsgj.module.scan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzfpsgj.databinding.FragmentScanListBinding
import com.bravebex.dzfpsgj.module.home.HomeItemClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanListFragment : Hilt_ScanListFragment<FragmentScanListBinding>() {

    /**
     * viewModels() scopes the instance to this fragment, so it lives through configuration changes
     * but ends when the fragment is removed.
     */
    val viewModel: WordListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.onItemClick = HomeItemClickListener(this, 4)
    }
}
