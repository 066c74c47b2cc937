/*
 * Puts this fragment, its category view model and a HomeItemClickListener made with this fragment
 * and 2 into the layout's variables. It then gives the view pager a PhotoPagerAdapter built with
 * this fragment and 2.
 */
package com.bravebex.dzfpsgj.module.picture

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.bravebex.dzfpsgj.databinding.FragmentPicureBinding
import com.bravebex.dzfpsgj.module.camara.PhotoPagerAdapter
import com.bravebex.dzfpsgj.module.home.HomeItemClickListener

/**
 * 证件照首页：上方五个分类，下方每个分类一页规格列表（PictureListFragment，参数 position）
 */
@AndroidEntryPoint
class PictureFragment : Hilt_PictureFragment<FragmentPicureBinding>() {

    /**
     * viewModels() scopes the model to this fragment, so it lives across configuration changes.
     */
    val viewModel: PhotoCategoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.onItemClick = HomeItemClickListener(this, 2)
        binding.viewPager.adapter = PhotoPagerAdapter(this, 2)
    }
}
