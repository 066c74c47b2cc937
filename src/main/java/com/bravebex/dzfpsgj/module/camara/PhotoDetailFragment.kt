/*
 * Shows one preview page, with an ImageViewModel scoped to this fragment by viewModels(), so each
 * page has its own.
 */
package com.bravebex.dzfpsgj.module.camara

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzfpsgj.databinding.FragmentPhotoDetailBinding
import com.garvevia.base.base.DispatchLambda
import dagger.hilt.android.AndroidEntryPoint

/**
 * 照片预览中的一页：显示参数 image 指向的图片
 */
@AndroidEntryPoint
class PhotoDetailFragment : Hilt_PhotoDetailFragment<FragmentPhotoDetailBinding>() {

    val viewModel: ImageViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes with viewLifecycleOwner, so updates stop when the view is destroyed and a
        // recreated view starts with a fresh observer.
        viewModel.image.observe(viewLifecycleOwner, FunctionObserver(DispatchLambda(2, this)))
    }
}
