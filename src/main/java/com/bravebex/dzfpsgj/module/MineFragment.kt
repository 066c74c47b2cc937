package com.bravebex.dzfpsgj.module

import android.os.Bundle
import android.view.View
import com.bravebex.dzfpsgj.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
    }
}
