/*
 * Shows the photo paths held in the view model's list as pages and lets the user rotate the
 * current photo, delete it or leave. Rotating updates the page view's angle, writes a rotated JPEG
 * into the cache directory, swaps that path into the list and deletes the old file if it was
 * cached. Deleting removes the entry, rebuilds the pager adapter and re-selects a valid page.
 * Leaving returns the list to the calling activity as "updated_list", and resultSent keeps
 * finishWithResult from sending it twice.
 */
package com.bravebex.dzfpsgj.module.camara

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravebex.dzfpsgj.databinding.FragmentPhotoBinding
import app.ids.ViewIds
import java.io.File
import java.io.FileOutputStream

class PhotoFragment : Hilt_PhotoFragment<FragmentPhotoBinding>(), View.OnClickListener {

    val viewModel by viewModels<PositionListViewModel>(
        ownerProducer = { this }
    )
    var resultSent: Boolean = false
    lateinit var pagerAdapter: FragmentStateAdapter
    
    /**
     * A null list is returned as an empty array, and setResult must come before finish for the
     * caller to receive it.
     */
    fun finishWithResult() {
        // 防止重复发送结果
        if (resultSent) {
            return
        }
        resultSent = true

        val resultIntent = Intent()
        resultIntent.putStringArrayListExtra("updated_list", ArrayList(viewModel.list.value ?: emptyList()))
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    fun onListEmpty() = finishWithResult()

    fun rotateImage(degrees: Float) {
        val currentPosition = binding.viewPager.currentItem
        // FragmentStateAdapter tags each page fragment "f" plus its item id, so this lookup finds
        // the page only while item ids equal positions.
        val currentFragment = childFragmentManager.findFragmentByTag("f$currentPosition") as? PhotoDetailFragment
        if (currentFragment == null) {
            Toast.makeText(requireContext(), "无法获取当前图片", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val imageView = currentFragment.binding.rotatableImageView
            
            // Kotlin's % keeps the sign of the left side. For example, 0 - 90 gives -90, which the
            // next step turns into 270, and 270 + 90 gives 0.
            imageView.rotationAngle = (imageView.rotationAngle + degrees) % 360f
            if (imageView.rotationAngle < 0) {
                imageView.rotationAngle += 360f
            }
            
            imageView.invalidate()

            saveRotatedBitmap(currentPosition, currentFragment)
            
            Toast.makeText(requireContext(), "旋转成功", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            Toast.makeText(requireContext(), "旋转失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    
    fun saveRotatedBitmap(position: Int, fragment: PhotoDetailFragment) {
        // Works on a copy so that assigning it back gives the LiveData a new list object.
        val currentList = viewModel.list.value?.toMutableList()
        
        // Nothing is saved when the list is missing or the position is out of range.
        if (currentList == null || position < 0 || position >= currentList.size) {
            return
        }

        try {
            val imageView = fragment.binding.rotatableImageView
            val rotatedBitmap = imageView.getRotatedBitmap()
            
            if (rotatedBitmap != null) {
                // 创建新的文件保存旋转后的图片
                val fileName = "rotated_${System.currentTimeMillis()}.jpg"
                // The millisecond timestamp gives each rotation a new file name.
                val newFile = File(requireContext().cacheDir, fileName)
                
                // Writes at JPEG quality 90; use closes the stream even if compress throws.
                FileOutputStream(newFile).use { out ->
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                }
                
                // The bitmap is recycled right after compress and must not be touched again.
                rotatedBitmap.recycle()
                
                // 删除旧文件（如果是缓存文件）
                val oldPath = currentList[position]
                // Content URIs are not files, and only paths whose parent directory contains
                // "cache" are deleted, so files elsewhere are left in place.
                if (!oldPath.startsWith("content://")) {
                    val oldFile = File(oldPath)
                    if (oldFile.parent?.contains("cache") == true && oldFile.exists()) {
                        oldFile.delete()
                    }
                }
                
                // 更新列表
                currentList[position] = newFile.absolutePath
                
                // 更新viewModel
                viewModel.list.value = currentList
                
                // 重新加载图片
                val newPath = newFile.absolutePath
                
                // Reloads the page from the new file.
                fragment.binding.rotatableImageView.loadImage(newPath)
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.function_1 -> {
                rotateImage(-90f) // 向左旋转90度
            }
            ViewIds.function_2 -> {
                rotateImage(90f) // 向右旋转90度
            }
            ViewIds.function_3 -> {
                val currentPosition = binding.viewPager.currentItem
                val currentList = viewModel.list.value?.toMutableList()
                
                if (currentList != null && currentList.isNotEmpty()) {
                    val pathToRemove = currentList.getOrNull(currentPosition)
                    
                    currentList.removeAt(currentPosition)
                    
                    if (pathToRemove != null && !pathToRemove.startsWith("content://")) {
                        val file = File(pathToRemove)
                        if (file.parent?.contains("cache") == true && file.exists()) {
                            file.delete()
                        }
                    }
                    
                    // 更新viewModel
                    viewModel.list.value = currentList
                    
                    // 如果还有图片，切换到合适的位置
                    if (currentList.isNotEmpty()) {
                        // Clamps to the new last index. For example, with 3 photos, deleting index
                        // 2 leaves size 2, so page 1 is shown, while deleting index 0 stays on 0.
                        val newPosition = if (currentPosition >= currentList.size) currentList.size - 1 else currentPosition
                        
                        // The adapter is rebuilt with 1 as its second argument, where creation
                        // used 0, instead of notifying the old adapter.
                        pagerAdapter = PhotoPagerAdapter(this, 1)
                        binding.viewPager.adapter = pagerAdapter
                        // Posting defers the page change until after the new adapter has been
                        // attached.
                        binding.viewPager.post {
                            binding.viewPager.setCurrentItem(newPosition, false)
                        }
                    }
                }
            }
            ViewIds.back -> {
                finishWithResult()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.onClick = this

        pagerAdapter = PhotoPagerAdapter(this, 0)
        binding.viewPager.adapter = pagerAdapter
        // Keeps one page on each side of the visible one alive.
        binding.viewPager.offscreenPageLimit = 1
        
        val currentPos = viewModel.position.value ?: 0
        // Restores the position stored in the view model without animation.
        binding.viewPager.setCurrentItem(currentPos, false)
        
        binding.viewPager.registerOnPageChangeCallback(PhotoPageChangeListener(this))
        
        // Once the list empties, for example after deleting the last photo, this sets the result
        // directly without going through finishWithResult or its resultSent flag.
        viewModel.list.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                // 列表为空，直接退出页面
                requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                    putStringArrayListExtra("updated_list", ArrayList())
                })
                requireActivity().finish()
                return@observe
            }
        }
        
        // Tied to viewLifecycleOwner, so the back handler is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, PhotoBackPressedCallback(this))
    }
}
