package com.bravebex.dzfpsgj.module.picture

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bravebex.dzfpsgj.databinding.FragmentEditPhotoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Objects
import kotlinx.coroutines.launch
import util.ToastHelper

@AndroidEntryPoint
class EditPhotoFragment : Hilt_EditPhotoFragment<FragmentEditPhotoBinding>() {

    val viewModel: EditPhotoViewModel by viewModels()

    var dialog: Dialog? = null
    var matrix: Matrix? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.page = this
        viewModel.specData.observe(viewLifecycleOwner, Observer { spec ->
            val currentSpec = spec ?: return@Observer
            binding.photoPrompt.resetPrompt(currentSpec)
            binding.spinnerSpec.adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                currentSpec.spec
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            binding.spinnerSpec.setSelection(0)
        })
        binding.photoImage.setIsDetail(true)
        viewModel.imageData.observe(viewLifecycleOwner, Observer { path ->
            Glide.with(binding.photoImage)
                .load(path)
                .apply(
                    RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .into(binding.photoImage.ivSource)
            matrix = null
            binding.imageBackground.background = null
            binding.imageBackground.setBackgroundColor(Color.TRANSPARENT)
        })
        viewModel.processing.observe(viewLifecycleOwner, Observer { processing ->
            if (processing == true) {
                if (dialog == null || dialog?.isShowing != true) {
                    dialog = ProgressDialog.show(requireContext(), "", "加载中")
                }
            } else {
                dialog?.dismiss()
                dialog = null
            }
        })
        viewModel.saving.observe(viewLifecycleOwner, Observer { saving ->
            if (saving == true) {
                if (dialog == null || dialog?.isShowing != true) {
                    dialog = ProgressDialog.show(requireContext(), "", "保存中")
                }
            } else {
                dialog?.dismiss()
                dialog = null
            }
        })
    }

    fun applyPreset(preset: Int) {
        val option = when (preset) {
            1 -> BackgroundOption("白色", color = Color.WHITE)
            2 -> BackgroundOption("蓝色", color = 0xFF2386F4.toInt())
            3 -> BackgroundOption("深蓝色", color = 0xFF2154F4.toInt())
            4 -> BackgroundOption("红色", color = 0xFFFF0200.toInt())
            5 -> BackgroundOption("渐变色", startColor = 0xFFC4201F.toInt(), endColor = 0x00FFFFFF)
            6 -> BackgroundOption("渐变色", startColor = 0xFF4B8AC8.toInt(), endColor = 0x00FFFFFF)
            7 -> BackgroundOption("渐变色", startColor = 0xFFA8A8A8.toInt(), endColor = 0x00FFFFFF)
            else -> null
        } ?: return

        if (viewModel.processing.value != false) {
            applyBackground(option, this)
            return
        }

        val path = viewModel.imageData.value
        Objects.toString(path)
        val token = viewModel.token.value
        if (!token.isNullOrEmpty()) {
            token.take(20)
            if (!path.isNullOrEmpty()) {
                val isContentUri = path.startsWith("content://")
                viewModel.saving.value = true
                viewModel.viewModelScope.launch {
                    viewModel.processImage(path, isContentUri)
                }
            } else {
                ToastHelper.show(viewModel.application, "图片路径为空")
                viewModel.processing.value = false
            }
        } else {
            ToastHelper.show(viewModel.application, "接口不可用")
            viewModel.processing.value = false
        }
        // Apply the chosen background once the image has been processed
        viewModel.processing.observe(viewLifecycleOwner, Observer { processing ->
            if (processing == true) {
                applyBackground(option, this)
            }
        })
    }

    fun saveBitmap(bitmap: Bitmap): Boolean {
        return try {
            val displayName = "IDPhoto_${System.currentTimeMillis()}.jpg"
            val outputStream: OutputStream?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val uri = requireContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?: return false
                outputStream = requireContext().contentResolver.openOutputStream(uri)
            } else {
                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!picturesDir.exists()) picturesDir.mkdirs()
                val file = File(picturesDir, displayName)
                outputStream = FileOutputStream(file)
                @Suppress("DEPRECATION")
                requireContext().contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    ContentValues().apply {
                        put(MediaStore.MediaColumns.DATA, file.absolutePath)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    }
                )
            }
            outputStream?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                stream.flush()
                true
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        @JvmStatic
        fun applyBackground(option: BackgroundOption, fragment: EditPhotoFragment) {
            with(fragment) {
                when {
                    option.color != null -> {
                        binding.imageBackground.setBackgroundColor(option.color)
                    }
                    option.startColor != null && option.endColor != null -> {
                        val drawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(option.startColor, option.endColor)
                        )
                        binding.imageBackground.background = drawable
                    }
                }
                viewModel.statusMessage.value = option.name
            }
        }
    }
}
