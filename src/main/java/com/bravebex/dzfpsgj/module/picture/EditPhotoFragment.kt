/*
 * Edits an ID photo: it shows the current spec, loads the working image, lets the user pick a
 * background preset and saves a bitmap to the shared Pictures collection. Data arrives through the
 * view model's LiveData. specData drives the prompt and spinner, and imageData reloads the image
 * and resets the matrix and background. The processing and saving flags both toggle one shared
 * progress dialog. applyPreset either paints the background at once or starts ProcessImagePipeline
 * and waits for processing to turn true. Top-level helpers format the prompt text and fit the
 * background box to the spec's aspect ratio.
 */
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
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec
import com.bravebex.dzfpsgj.databinding.FragmentEditPhotoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.launch
import app.ui.ToastHelper

@AndroidEntryPoint
class EditPhotoFragment : Hilt_EditPhotoFragment<FragmentEditPhotoBinding>() {

    val viewModel: EditPhotoViewModel by viewModels()

    /**
     * One progress dialog shared by the processing and saving observers; whichever flag turns
     * false dismisses and clears it.
     */
    var dialog: Dialog? = null
    /**
     * Saved zoom and pan for the photo view. It is cleared on each new image, so setupImageMatrix
     * does nothing until it is set again.
     */
    var matrix: Matrix? = null
    /**
     * The observer added by the last applyPreset call, kept so the next call can remove it and
     * only one preset waits on processing at a time.
     */
    private var presetObserver: Observer<Boolean?>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.page = this
        // Null specs are ignored. The spinner holds only the current spec's name, so selection 0
        // is always that spec.
        viewModel.specData.observe(viewLifecycleOwner, Observer { spec ->
            val currentSpec = spec ?: return@Observer
            binding.photoPrompt.resetPrompt(currentSpec)
            IndexedObserver(this, 0).invoke(currentSpec)
            binding.spinnerSpec.adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                listOf(currentSpec.spec)
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            binding.spinnerSpec.setSelection(0)
        })
        binding.photoImage.setIsDetail(true)
        // Both Glide caches are skipped so an image rewritten under the same path is loaded fresh.
        // The previous matrix and background are dropped because they belonged to the old image.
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
                // A new dialog is shown only when none is showing, so repeated true values do not
                // stack dialogs.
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

    /**
     * Preset numbers 1 to 7 map to a background, and any other number returns without doing
     * anything. For example, 2 gives a solid color, while 5 gives a top-to-bottom gradient.
     */
    fun applyPreset(preset: Int) {
        val option = when (preset) {
            1 -> BackgroundConfig("白色", solidColor = Color.WHITE)
            2 -> BackgroundConfig("蓝色", solidColor = 0xFF2386F4.toInt())
            3 -> BackgroundConfig("深蓝色", solidColor = 0xFF2154F4.toInt())
            4 -> BackgroundConfig("红色", solidColor = 0xFFFF0200.toInt())
            5 -> BackgroundConfig("渐变色", gradientStart = 0xFFC4201F.toInt(), gradientEnd = 0x00FFFFFF)
            6 -> BackgroundConfig("渐变色", gradientStart = 0xFF4B8AC8.toInt(), gradientEnd = 0x00FFFFFF)
            7 -> BackgroundConfig("渐变色", gradientStart = 0xFFA8A8A8.toInt(), gradientEnd = 0x00FFFFFF)
            else -> null
        } ?: return

        // A processing value of true or null paints the background straight away and starts no
        // pipeline.
        if (viewModel.processing.value != false) {
            applyBackground(option, this)
            return
        }

        val path = viewModel.imageData.value
        val token = viewModel.token.value
        // A missing token or path shows a toast and sets processing to false. The observer below
        // is still registered in every branch that reaches this point.
        if (!token.isNullOrEmpty()) {
            if (!path.isNullOrEmpty()) {
                val isContentUri = path.startsWith("content://")
                // saving is raised before the pipeline is launched. The save dialog therefore
                // shows while the pipeline runs, and running in viewModelScope ties the work to
                // the view model rather than to this view.
                viewModel.saving.value = true
                viewModel.viewModelScope.launch {
                    ProcessImagePipeline(viewModel, path, isContentUri).run()
                }
            } else {
                ToastHelper.showMessage(viewModel.context, "图片路径为空")
                viewModel.processing.value = false
            }
        } else {
            ToastHelper.showMessage(viewModel.context, "接口不可用")
            viewModel.processing.value = false
        }
        // Apply the chosen background once the image has been processed
        presetObserver?.let { viewModel.processing.removeObserver(it) }
        val observer = Observer<Boolean?> { processing ->
            if (processing == true) {
                applyBackground(option, this)
            }
        }
        presetObserver = observer
        viewModel.processing.observe(viewLifecycleOwner, observer)
    }

    /**
     * 恢复之前记下的图片缩放与平移
     */
    fun setupImageMatrix() {
        matrix?.let { binding.photoImage.setImageMatrix(it) }
    }

    /**
     * Returns true only after the bitmap has been compressed into an open stream. A null
     * MediaStore uri, a null stream or any exception yields false. Files are named with the
     * current millisecond timestamp, as IDPhoto_<millis>.jpg.
     */
    fun saveBitmap(bitmap: Bitmap): Boolean {
        return try {
            val displayName = "IDPhoto_${System.currentTimeMillis()}.jpg"
            val outputStream: OutputStream?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 on, the image is inserted into MediaStore under Pictures and
                // written through the returned uri, so no file path is needed.
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val uri = requireContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?: return false
                outputStream = requireContext().contentResolver.openOutputStream(uri)
            } else {
                // Before Android 10, the file is written directly into the public Pictures folder,
                // which is created if it is missing. Its absolute path is registered in MediaStore
                // through the DATA column before any bytes are written.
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
            // JPEG at quality 95. use closes the stream even if compress throws.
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
        fun applyBackground(option: BackgroundConfig, fragment: EditPhotoFragment) {
            with(fragment) {
                when {
                    option.solidColor != null -> {
                        binding.imageBackground.setBackgroundColor(option.solidColor)
                    }
                    option.gradientStart != null && option.gradientEnd != null -> {
                        val drawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(option.gradientStart, option.gradientEnd)
                        )
                        binding.imageBackground.background = drawable
                    }
                }
                viewModel.statusMessage.value = option.typeName
            }
        }
    }
}

/**
 * 提示当前规格的名称与像素尺寸
 */
fun TextView.resetPrompt(spec: PhotoSpec) {
    // With at least two size entries the prompt reads like "title spec  295px×413px"; otherwise
    // only the title and spec are shown.
    text = "${spec.title} ${spec.spec}" + if (spec.size.size >= 2) "  ${spec.size[0]}px×${spec.size[1]}px" else ""
}

/**
 * 背景按规格的宽高比放进它的父布局，例如 295×413 的规格在 1000×1000 的区域里是 714×1000
 */
fun applySpecSizeConstraint(fragment: EditPhotoFragment, spec: PhotoSpec) {
    val background = fragment.binding.imageBackground
    val parent = background.parent as View
    val width = parent.width - parent.paddingLeft - parent.paddingRight
    val height = parent.height - parent.paddingTop - parent.paddingBottom
    // Returns early while the parent has no inner size yet, for example before layout, or when the
    // spec has fewer than two size values.
    if (spec.size.size < 2 || width <= 0 || height <= 0) return
    // The smaller ratio keeps the box inside both dimensions. For 295×413 in 1000×1000,
    // 1000/295≈3.39 and 1000/413≈2.42, so 2.42 is used, and the products are truncated toward
    // zero.
    val scale = minOf(width / spec.size[0].toFloat(), height / spec.size[1].toFloat())
    background.layoutParams = background.layoutParams.apply {
        this.width = (spec.size[0] * scale).toInt()
        this.height = (spec.size[1] * scale).toInt()
    }
}
