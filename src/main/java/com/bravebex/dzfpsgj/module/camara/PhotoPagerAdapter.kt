/*
 * Supplies ViewPager2 pages for two hosts. For types 0 and 1 it pages over the PhotoFragment view
 * model's list, giving each PhotoDetailFragment its item under "image". For any other type it
 * pages over PictureFragment's categories, giving each PictureListFragment its index under
 * "position".
 */
package com.bravebex.dzfpsgj.module.camara

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvevia.base.base.BindingFragment
import com.bravebex.dzfpsgj.module.picture.PictureFragment
import com.bravebex.dzfpsgj.module.picture.PictureListFragment
import com.bravebex.dzfpsgj.module.picture.PhotoCategoryViewModel

class PhotoPagerAdapter(
    private val fragment: BindingFragment<*>,
    private val type: Int
) : FragmentStateAdapter(fragment) {
    /**
     * A null list counts as 0 pages.
     */
    override fun getItemCount() = when(type){
        0 -> (fragment as PhotoFragment).viewModel.list.value?.size ?: 0
        1 -> (fragment as PhotoFragment).viewModel.list.value?.size ?: 0
        else -> (fragment as PictureFragment).viewModel.categories.size
    }

    override fun createFragment(position: Int): Fragment {
        return when(type){
            0 -> {
                val image = (fragment as PhotoFragment).viewModel.list.value!![position]
                PhotoDetailFragment().apply {
                    // The "image" key matches the one ImageViewModel reads from its
                    // SavedStateHandle.
                    arguments = bundleOf("image" to image)
                }
            }
            1 -> {
                val image = (fragment as PhotoFragment).viewModel.list.value!![position]
                PhotoDetailFragment().apply {
                    arguments = bundleOf("image" to image)
                }
            }
            else -> PictureListFragment().apply {
                // Only the index is passed, for example 2 for the third category, under the key
                // that PositionListViewModel reads.
                arguments = bundleOf("position" to position)
            }
        }
    }
}
