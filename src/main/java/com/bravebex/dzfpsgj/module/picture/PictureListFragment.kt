/*
 * Binds an IdPhotoSpecViewModel and a HomeItemClickListener made with 3 into the layout, then
 * sends every position value to a FunctionObserver that wraps DispatchLambda(8, this).
 */
package com.bravebex.dzfpsgj.module.picture

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.garvevia.base.base.DispatchLambda
import com.bravebex.dzfpsgj.databinding.FragmentPictureListBinding
import com.bravebex.dzfpsgj.module.camara.FunctionObserver
import com.bravebex.dzfpsgj.module.home.HomeItemClickListener

/**
 * 一个分类的规格列表：按页码筛选规格（DispatchLambda 8），点击打开规格页
 */
class PictureListFragment : Hilt_PictureListFragment<FragmentPictureListBinding>() {

    val viewModel: IdPhotoSpecViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.onItemClick = HomeItemClickListener(this, 3)
        // Because the observer is tied to viewLifecycleOwner, delivery stops once this view is
        // destroyed and starts again with the next one.
        viewModel.position.observe(viewLifecycleOwner, FunctionObserver(DispatchLambda(8, this)))
    }
}
