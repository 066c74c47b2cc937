/*
 * Shows a live camera preview, lets the user choose a shooting countdown, and saves the preview
 * frame as a JPEG in the cache directory before opening the photo editor with that file's path.
 * onViewCreated binds the view model and click handler, gets the CameraManager and installs a
 * surface listener. openCamera picks a camera and a preview size, then opens the device with its
 * callbacks on the main thread, where onDestroyView closes it, and the session's on a lazily
 * started background thread. updatePreview starts repeating
 * requests only after captureSession and captureRequest have both been assigned. onDestroyView
 * closes the session, then the device; onDestroy stops the thread.
 */
package com.bravebex.dzfpsgj.module.picture

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import app.ui.ToastHelper

import com.bravebex.dzfpsgj.R
import com.bravebex.dzfpsgj.databinding.FragmentEditCamaraBinding
import com.bravebex.dzfpsgj.module.camara.CameraActionHandler
import com.bravebex.dzfpsgj.module.camara.CameraStateCallback
import com.bravebex.dzfpsgj.module.camara.CameraSurfaceListener
import com.bravebex.dzfpsgj.module.camara.CamaraCallbackAction
import com.bravebex.dzfpsgj.module.camara.FunctionObserver
import com.bravebex.dzfpsgj.module.camara.PermissionResultHandler
import com.bravebex.dzfpsgj.module.home.HomeItemClickListener
import com.bravebex.dzfpsgj.module.home.PermissionResultHandler as HomePermissionCallback

import java.io.File
import java.io.FileOutputStream

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import com.bravebex.dzfpsgj.util.PermissionRequester

class EditCamaraFragment : Hilt_EditCamaraFragment<FragmentEditCamaraBinding>(), View.OnClickListener {

    /**
     * Null until openCamera picks the back-facing camera; after that the stored id is reused
     * instead of being searched for again.
     */
    var cameraId: String? = null
    var cameraManager: CameraManager? = null
    var cameraDevice: CameraDevice? = null
    var captureSession: CameraCaptureSession? = null
    var captureRequest: CaptureRequest.Builder? = null

    // ViewModel
    val viewModel by viewModels<PictureViewModel>()

    /**
     * The thread is created and started the first time value is read, so no thread runs until a
     * handler is first needed.
     */
    val backgroundThread = lazy {
        HandlerThread("CameraBackgroundThread").apply {
            start()
        }
    }

    /**
     * Camera device callbacks and repeating preview requests are delivered on this looper rather
     * than on the main thread.
     */
    val backgroundHandler = lazy { Handler(backgroundThread.value.looper) }

    /**
     * Stores the delay in seconds that the shoot button reads, and sets isReady back to false; for
     * example, time_1 stores 3, so the capture waits 3000 ms.
     */
    fun setCountdown(sec: Int) {
        viewModel.count.value = sec
        viewModel.isReady.value = false
    }

    /**
     * Returns the first id whose LENS_FACING equals facing, or null when cameraManager is unset,
     * the list is empty or no camera matches.
     */
    fun findCameraIdByFacing(facing: Int): String? {

        val cameraIdList = cameraManager?.cameraIdList ?: return null

        return cameraIdList.firstNotNullOfOrNull { id ->

            val cameraCharacteristics = cameraManager?.getCameraCharacteristics(id) ?: return@firstNotNullOfOrNull null

            val lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)

            if (lensFacing == facing) id else null
        }
    }


    @SuppressLint("MissingPermission")
    fun openCamera(width: Int, height: Int) {

        // Returns silently while onViewCreated has not yet assigned the manager.
        val c_Manager = cameraManager ?: return


        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

            if (cameraId == null) {
                // 默认开后置
                cameraId = findCameraIdByFacing(CameraCharacteristics.LENS_FACING_BACK)
            }


            // Stops here when no back-facing camera was found.
            val camera_id = cameraId ?: return
            val characteristics = c_Manager.getCameraCharacteristics(camera_id)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)

            // 手机支持的预览尺寸
            val previewSizes = map?.getOutputSizes(SurfaceTexture::class.java)
            // Takes the first supported size whose ratio is within 0.1 of 16:9. For example,
            // 1920x1080 gives about 1.778 and is accepted, while 1440x1080 gives 1.333, is 0.444
            // away and is rejected.
            val targetRatio = 16f / 9f
            var previewSize: Size? = previewSizes?.firstOrNull {
                val ratio = it.width.toFloat() / it.height
                abs(ratio - targetRatio) < 0.1f
            }

            // Falls back to the largest area. For example, between 1280x960 (1,228,800 pixels) and
            // 640x480, it picks 1280x960.
            if (previewSize == null) {
                previewSize = previewSizes?.maxByOrNull { it.width * it.height }
            }


            // Setting the buffer size before the camera opens makes frames arrive at the chosen
            // size. This is skipped when no size was found or the surface texture is null.
            previewSize?.let {
                binding.surfaceView.surfaceTexture?.setDefaultBufferSize(
                    it.width,
                    it.height
                )
            }


            try {
                c_Manager.openCamera(camera_id, CameraStateCallback(this, 2), Handler(Looper.getMainLooper()))
            } catch (_: SecurityException) {

            }

        } else {

            // Without CAMERA permission, the request is handed over together with an action that
            // carries the same width and height.
            PermissionRequester.requestCamera(
                requireContext(),
                PermissionResultHandler(
                    2,
                    CamaraCallbackAction(this, width, height, 2),
                    this
                )
            )

        }
    }

    /**
     * Builds a fresh request from the builder on every call, so changes made to the builder take
     * effect on the next call. Any exception, such as one from a closed session, is told to the user.
     */
    fun updatePreview() {
        try {
            if (captureRequest != null && captureSession != null) {
                captureSession!!.setRepeatingRequest(
                    captureRequest!!.build(), null, backgroundHandler.value
                )
            }
        } catch (_: Exception) {
            ToastHelper.showFragmentMessage(this, "预览启动失败")
        }
    }


    /**
     * The session is closed before the device it belongs to. Nulling both fields makes later
     * updatePreview calls do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        captureRequest = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (backgroundThread.isInitialized()) {
            backgroundThread.value.quitSafely()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 绑定业务
        binding.vm = viewModel
        binding.onClick = this
        // openCamera returns early while this is null, so it is assigned before the surface
        // listener is installed.
        cameraManager = ContextCompat.getSystemService(requireContext(), CameraManager::class.java)
        binding.surfaceView.surfaceTextureListener = CameraSurfaceListener(this, 2)
        viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserver(EditCameraCallback(this, 0)))

        // A mutable holder, starting out null, that is shared with the isSaving observer.
        val photoPath = Ref.ObjectRef<String?>()
        viewModel.isSaving.observe(viewLifecycleOwner, FunctionObserver(CameraActionHandler(3, photoPath, this)))

        binding.onItemClick = HomeItemClickListener(this, 1)
    }

    /**
     * Saves a copy of the frame currently on screen, not a separate camera still, as a JPEG at
     * quality 90. If no bitmap is available, a failure toast is shown. Any exception, including a
     * null selectedItem, shows the capture-failed toast instead.
     */
    fun capturePhoto() {
        try {
            binding.surfaceView.bitmap?.let { bitmap ->
                val fileName = "edit_capture_${System.currentTimeMillis()}.jpg"
                val file = File(requireContext().cacheDir, fileName)
                // 保存文件
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                }
                // 跳转
                ToastHelper.launchPhotoEditor(
                    this@EditCamaraFragment,
                    file.absolutePath,
                    viewModel.selectedItem.value!!
                )
            } ?: run {
                Toast.makeText(requireContext(), "获取图片失败", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "拍照失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.edit_back -> {
                activity?.finish()
            }

            R.id.edit_time -> {
                // A null value counts as false, so the first tap sets the flag to true; the next
                // three branches work the same way.
                viewModel.isReady.value = !(viewModel.isReady.value ?: false)
            }

            R.id.edit_spin -> {
                viewModel.isError.value = !(viewModel.isError.value ?: false)
            }

            R.id.edit_turn -> {
                viewModel.isSaving.value = !(viewModel.isSaving.value ?: false)
            }

            R.id.edit_shoot -> {
                // 拍照
                if (!binding.surfaceView.isAvailable) {
                    Toast.makeText(requireContext(), "预览未就绪", Toast.LENGTH_SHORT).show()
                    return
                }

                // 获取倒计时
                val delay = viewModel.count.value ?: 0
                // For example, a count of 10 posts capturePhoto to run on the view's thread after
                // 10,000 ms.
                if (delay > 0) {
                    // 倒计时拍照
                    Toast.makeText(requireContext(), "${delay}秒后拍照", Toast.LENGTH_SHORT).show()
                    binding.surfaceView.postDelayed({ capturePhoto() }, delay * 1000L)
                } else {
                    capturePhoto()
                }
            }

            R.id.edit_photo -> {
                // 申请存储权限
                PermissionRequester.request(
                    requireContext(),
                    "存储权限说明：\n上传图片需要申请存储权限，拒绝后将无法使用此功能",
                    listOf(
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"
                    ),
                    HomePermissionCallback(1, this)
                )
            }

            // Tapping the main area closes both toggled states at once.
            R.id.all_main -> {
                viewModel.isReady.value = false
                viewModel.isError.value = false
            }

            R.id.time_0 -> {
                setCountdown(0)
            }

            R.id.time_1 -> {
                setCountdown(3)
            }

            R.id.time_2 -> {
                setCountdown(10)
            }
        }
    }
}
