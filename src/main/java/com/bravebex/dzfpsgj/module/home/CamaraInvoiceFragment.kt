/*
 * Runs a Camera2 preview inside a texture-backed preview view for an invoice photo screen.
 * onViewCreated registers a surface listener and two view-model flag observers that hand events to
 * callbacks from the camera module. openCamera checks the camera permission, picks the back camera
 * and a buffer size near 16:9, then opens the device with a state callback on the main thread.
 * Once the session and request builder fields are set, updatePreview starts a repeating request on
 * the background handler. Clicks toggle three view-model flags, open a photo picker, or save the
 * current preview frame as a JPEG.
 */
package com.bravebex.dzfpsgj.module.home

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
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bravebex.dzfpsgj.databinding.FragmentCamaraInvoiceBinding
import com.bravebex.dzfpsgj.module.camara.CamaraCallbackAction
import com.bravebex.dzfpsgj.module.camara.CameraActionHandler
import com.bravebex.dzfpsgj.module.camara.CameraStateCallback
import com.bravebex.dzfpsgj.module.camara.CameraSurfaceListener
import com.bravebex.dzfpsgj.module.camara.FunctionObserver
import com.bravebex.dzfpsgj.module.camara.PermissionResultHandler
import dagger.hilt.android.AndroidEntryPoint
import app.ui.ToastHelper
import appcontext.AppContextHolder
import app.ids.ViewIds
import image.sendImageResult
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import com.bravebex.dzfpsgj.util.PermissionRequester

/**
 * 发票拍照页面
 */

@AndroidEntryPoint
class CamaraInvoiceFragment : Hilt_CamaraInvoiceFragment<FragmentCamaraInvoiceBinding>(), View.OnClickListener {

    val viewModel: HomeViewModel by viewModels()

    // 基础Camera2对象
    var cameraManager: CameraManager? = null
    /**
     * These fields stay null until the camera is opened and are nulled again in onDestroyView, so
     * every user must tolerate null; updatePreview returns quietly in that case.
     */
    var cameraDevice: CameraDevice? = null
    var cameraId: String? = null
    var captureSession: CameraCaptureSession? = null
    var captureRequestBuilder: CaptureRequest.Builder? = null

    // 后台线程（执行Camera2回调）
    val backgroundThread: HandlerThread by lazy { HandlerThread("CameraBackground").apply { start() } }
    /**
     * Both values are lazy, so the thread starts only on the first access to either one, such as
     * updatePreview posting its request or onDestroy calling quitSafely.
     */
    val backgroundHandler: Handler by lazy { Handler(backgroundThread.looper) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.onClick=this
        // This may be null, in which case findCameraId and openCamera both return early without
        // opening anything.
        cameraManager = ContextCompat.getSystemService(requireContext(), CameraManager::class.java)
        binding.surfaceView.surfaceTextureListener = CameraSurfaceListener(this, 1)

        viewModel.firstFlag.observe(viewLifecycleOwner, FunctionObserver(CameraCallback(this, 1)))
        val ref = Ref.ObjectRef<Any?>()
        viewModel.secondFlag.observe(viewLifecycleOwner, FunctionObserver(CameraActionHandler(2, ref, this)))
    }
    /**
     * 查找指定朝向的Camera ID
     * @param lensFacing 朝向常量（后置/前置）
     * @return 目标Camera ID（无则返回null）
     */
    fun findCameraId(lensFacing: Int): String? {
        // The result is the first id, in cameraIdList order, whose LENS_FACING equals the
        // argument. A device with only front cameras asked for LENS_FACING_BACK gets null.
        val cameraManager = this.cameraManager ?: return null
        val cameraIds = cameraManager.cameraIdList
        cameraIds?.forEach { cameraId ->
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            characteristics?.get(CameraCharacteristics.LENS_FACING)?.let {
                if (it == lensFacing) return cameraId
            }
        }
        return null
    }

    /**
     * 打开摄像头
     */
    @SuppressLint("MissingPermission")
    fun openCamera(width: Int, height: Int) {
        val cameraManager = this.cameraManager ?: return
        // Without the permission, the size is packed into a CamaraCallbackAction and handed to
        // PermissionRequester, and this pass ends without opening the camera.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            val retryAction = CamaraCallbackAction(this, width, height, 1)
            PermissionRequester.requestCamera(requireContext(), PermissionResultHandler(1, retryAction, this))
            return
        }
        // The id is looked up once and cached, so later calls reuse it; if no back camera exists,
        // the next line returns.
        if (cameraId == null) {
            cameraId = findCameraId(CameraCharacteristics.LENS_FACING_BACK)
        }
        val cameraId = this.cameraId ?: return
        val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
        val map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // 从支持的分辨率中选择（优先选接近16:9的）
        val supportedSizes = map?.getOutputSizes(SurfaceTexture::class.java)
        // The first listed size whose width/height is within 0.1 of 16/9 (about 1.778) wins. For
        // example, 1920x1080 gives 1.778 and qualifies, while 1600x1200 gives 1.333 and does not.
        // Otherwise the size with the largest area is used, and both are null when the
        // configuration map is missing.
        val selectedSize = supportedSizes?.firstOrNull { it ->
            val ratio = it.width.toFloat() / it.height.toFloat()
            val targetRatio = 16f / 9f // 可以改成真实的设备的宽高比
            abs(ratio - targetRatio) < 0.1f
        } ?: supportedSizes?.maxByOrNull { it.width * it.height } // 找不到则用最大的

        // 设置SurfaceTexture缓冲区大小为适配分辨率
        selectedSize?.let { size ->
            binding.surfaceView.surfaceTexture?.setDefaultBufferSize(
                size.width,
                size.height
            )
        }
        try {
            // Device state events arrive on the main thread, while the repeating preview request
            // in updatePreview runs on the background handler.
            cameraManager.openCamera(cameraId, CameraStateCallback(this, 1), Handler(Looper.getMainLooper()))
        } catch (e: SecurityException) {
        }
    }

    /**
     * 更新预览
     */
    fun updatePreview() {
        try {
            // The builder is rebuilt on every call, so changes made to it take effect only when
            // this method runs again.
            val builder = captureRequestBuilder ?: return
            val session = captureSession ?: return
            session.setRepeatingRequest(builder.build(), null, backgroundHandler)
        } catch (e: Exception) {
            ToastHelper.showFragmentMessage(this, "预览启动失败")
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.camara_back -> activity?.finish()

            ViewIds.camara_light -> {
                // An unset value counts as false, so the first tap stores true, and the observer
                // registered in onViewCreated sees the change.
                viewModel.firstFlag.value = !(viewModel.firstFlag.value ?: false)
            }

            ViewIds.camara_turn -> {
                viewModel.secondFlag.value = !(viewModel.secondFlag.value ?: false)
            }
            ViewIds.camara_line -> {
                viewModel.thirdFlag.value = !(viewModel.thirdFlag.value ?: false)
            }

            ViewIds.camara_pic -> {
                AppContextHolder.choosePhotos(this, CameraCallback(this, 0))
            }

            ViewIds.camara_shoot -> {
                // isAvailable stays false until the surface texture exists, so shooting before the
                // preview is ready only shows a message.
                if (!binding.surfaceView.isAvailable) {
                    ToastHelper.showFragmentMessage(this, "预览未就绪")
                    return
                }
                try {
                    // The bitmap is a copy of the frame currently shown, at the view's size, not a
                    // separate full-resolution capture.
                    val bitmap = binding.surfaceView.bitmap ?: run {
                        ToastHelper.showFragmentMessage(this, "获取图片失败")
                        return
                    }
                    // The millisecond timestamp keeps names distinct unless two shots land in the
                    // same millisecond.
                    val fileName = "capture_${System.currentTimeMillis()}.jpg"
                    val file = File(requireContext().cacheDir, fileName)

                    // use closes the stream even if compress throws; the JPEG quality of 90 is on
                    // the 0–100 scale.
                    FileOutputStream(file).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                    }
                    sendImageResult(Pair(file.absolutePath, -1))
                } catch (e: Exception) {
                    ToastHelper.showFragmentMessage(this, "拍照失败")
                }
            }
        }
    }


    /**
     * 生命周期管理（资源释放）
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The session is closed before the device, and the fields are nulled so that any later
        // updatePreview call returns early.
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        captureRequestBuilder = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages already queued on the background looper finish before it stops.
        backgroundThread.quitSafely()
    }
}
