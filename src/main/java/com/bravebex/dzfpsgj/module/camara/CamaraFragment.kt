/*
 * Shows a live camera preview in a TextureView and saves the shown frame as a photo. Once the
 * texture is available, openCamera checks the camera permission, picks a lens and a buffer size,
 * and opens the device. onOpened then builds a session whose repeating request draws into the
 * texture. The camera fields are shared state: closeCamera clears them, and the view model
 * observers use them to switch the torch or to close and reopen on the other lens. A shot writes
 * the frame to a JPEG, adds its path to the view model's items and opens a review screen whose
 * returned list replaces those items.
 */
package com.bravebex.dzfpsgj.module.camara

import android.Manifest
import android.content.Intent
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
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.garvevia.base.ad.AdLaunchChecker
import com.garvevia.base.base.BaseApp
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.launchResultWhenCreated
import com.bravebex.dzfpsgj.R
import com.bravebex.dzfpsgj.databinding.FragmentCamaraBinding
import appcontext.AppContextHolder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.ToastHelper
import navigation.Navigator
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs
import com.bravebex.dzfpsgj.util.PermissionRequester

@AndroidEntryPoint
class CamaraFragment : Hilt_CamaraFragment<FragmentCamaraBinding>(), View.OnClickListener {

    val viewModel: CameraViewModel by viewModels()
    
    var cameraManager: CameraManager? = null
    var cameraDevice: CameraDevice? = null
    /**
     * cameraDevice is set on the main looper, while captureSession is set on the background
     * thread. Null means not open, and every use checks for it first.
     */
    var captureSession: CameraCaptureSession? = null
    /**
     * Torch changes edit this builder and take effect only when updateRepeatingRequest rebuilds
     * the request.
     */
    var requestBuilder: CaptureRequest.Builder? = null
    
    /**
     * Stays null until the first open picks the first back lens. A lens switch overwrites it
     * before reopening.
     */
    var currentCameraId: String? = null
    /**
     * Starts on first access. It is quit only in onDestroy, so it outlives a view being recreated.
     */
    val backgroundThread by lazy { HandlerThread("CameraBackground").apply { start() } }
    val backgroundHandler by lazy { Handler(backgroundThread.looper) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.vm = viewModel
        binding.onClick = this
        
        cameraManager = ContextCompat.getSystemService(requireContext(), CameraManager::class.java)
        
        // Opening waits for the texture, because the preview size goes into its buffer and its
        // Surface becomes the session target.
        binding.surfaceView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                openCamera(width, height)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
        
        setupObservers()
    }

    fun openCamera(width: Int, height: Int) {
        val manager = cameraManager ?: return
        
        val permission = Manifest.permission.CAMERA
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            // If no lens faces back, the id stays null and the next line returns without opening
            // anything.
            if (currentCameraId == null) {
                currentCameraId = findCameraId(CameraCharacteristics.LENS_FACING_BACK)
            }
            val cameraId = currentCameraId ?: return
            val characteristics = manager.getCameraCharacteristics(cameraId)
            
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val choices = map?.getOutputSizes(SurfaceTexture::class.java)
            // Takes the first size within 0.1 of 16:9, in the map's own order, and otherwise the
            // largest area. Example: 1920x1080 gives 1.778, so it is chosen. 1440x1080 gives
            // 1.333, which is 0.44 off, so it is skipped.
            val optimalSize = choices?.find { 
                abs(it.width.toFloat() / it.height - (16f / 9)) < 0.1f 
            } ?: choices?.maxByOrNull { it.width * it.height }

            if (optimalSize != null) {
                binding.surfaceView.surfaceTexture?.setDefaultBufferSize(optimalSize.width, optimalSize.height)
            }

            try {
                // These callbacks run on the main looper, so the view check in onOpened runs on
                // the UI thread.
                manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                    override fun onOpened(camera: CameraDevice) {
                        // 打开前已离开页面：closeCamera 已执行过，由这里关闭
                        if (view == null) { camera.close(); return }
                        cameraDevice = camera
                        createCameraCaptureSession()
                    }

                    // Nothing reopens after a disconnect. A new open comes only from a new
                    // texture, a lens switch or a permission retry.
                    override fun onDisconnected(camera: CameraDevice) {
                        camera.close()
                        cameraDevice = null
                    }

                    override fun onError(camera: CameraDevice, error: Int) {
                        camera.close()
                        cameraDevice = null
                    }
                }, Handler(Looper.getMainLooper()))
            } catch (e: SecurityException) {
                // 权限检查已在外部进行，这里捕获异常防止崩溃
            }
            // Once permission is granted, this return keeps the permission request below from
            // running.
            return
        }

        // 未授权时先申请相机权限，授权后重新打开相机
        val retry = { openCamera(width, height) }
        // A grant reruns the whole method. A denial leaves the preview empty.
        PermissionRequester.requestCamera(requireContext()) { _, granted ->
            if (granted) retry()
        }
    }

    private fun createCameraCaptureSession() {
        // If either piece is missing, setup stops here and says nothing.
        val texture = binding.surfaceView.surfaceTexture ?: return
        val device = cameraDevice ?: return

        try {
            // The same Surface is both the request target and the session's only output, because a
            // session rejects targets it was not configured with.
            val surface = Surface(texture)
            requestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            requestBuilder?.addTarget(surface)

            device.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    captureSession = session
                    // Starts frames flowing into the texture.
                    updateRepeatingRequest()
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {}
            }, backgroundHandler)
        } catch (e: Exception) {
            Log.e("CamaraFragment", "preview setup failed", e)
            // On failure the device is closed and cleared, so later calls see no camera.
            device.close()
            cameraDevice = null
        }
    }

    /**
     * Runs after configuring and after each torch toggle. Before a session exists, the null
     * session makes this a no-op.
     */
    fun updateRepeatingRequest() {
        try {
            requestBuilder?.let { builder ->
                captureSession?.setRepeatingRequest(builder.build(), null, backgroundHandler)
            }
        } catch (e: Exception) {
            ToastHelper.showFragmentMessage(this, "预览启动失败")
        }
    }

    private fun closeCamera() {
        // The session is closed before its device. requestBuilder is cleared too, so a torch
        // toggle before the next open changes nothing.
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        requestBuilder = null
    }

    fun findCameraId(facing: Int): String? {
        // Returns the first id in the manager's list order whose LENS_FACING equals facing.
        // Returns null if nothing matches or the manager is missing.
        return cameraManager?.cameraIdList?.firstOrNull { id ->
            cameraManager?.getCameraCharacteristics(id)?.get(CameraCharacteristics.LENS_FACING) == facing
        }
    }

    private fun setupObservers() {
        // LiveData replays its current value each time the view starts, so the torch setting is
        // applied again whenever a builder exists.
        viewModel.isLoading.observe(viewLifecycleOwner) { on ->
            requestBuilder?.set(
                CaptureRequest.FLASH_MODE,
                if (on == true) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
            )
            updateRepeatingRequest()
        }
        // The closure keeps lastFacing. The first value delivered is only recorded, and only a
        // later change closes and reopens the camera.
        var lastFacing: Boolean? = null
        viewModel.hasFailed.observe(viewLifecycleOwner) { front ->
            if (lastFacing != null && lastFacing != front) {
                closeCamera()
                currentCameraId = findCameraId(
                    if (front == true) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
                )
                // If findCameraId returned null, openCamera falls back to searching for a back
                // lens.
                openCamera(binding.surfaceView.width, binding.surfaceView.height)
            }
            lastFacing = front
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.camara_back -> activity?.finish()
            // Each toggle flips the value. Null counts as false, so the first tap sets it to true.
            R.id.camara_light -> viewModel.isLoading.let { it.value = it.value != true }
            R.id.camara_line -> viewModel.isEnabled.let { it.value = it.value != true }
            R.id.camara_turn -> viewModel.hasFailed.let { it.value = it.value != true }
            R.id.camara_shoot -> takePhoto()
            R.id.camara_pic -> {
                // Shows a reward ad and hands the outcome to CameraActionCallback, given this
                // fragment and 1.
                val adKeys = BaseApp.adKeys
                (AppContextHolder.get().iAdConfig as AdLaunchChecker)
                    .showRewardAd(this, "reward_app", "YOUR_REWARD_AD_CODE_ID", CameraActionCallback(this, 1))
            }
        }
    }

    private fun takePhoto() {
        // isAvailable turns true only once the SurfaceTexture exists, so a shot taken before the
        // preview opens stops here.
        if (!binding.surfaceView.isAvailable) {
            ToastHelper.showFragmentMessage(this, "预览未就绪")
            return
        }

        try {
            // 直接截取预览界面图像
            val bitmap = binding.surfaceView.bitmap ?: run {
                ToastHelper.showFragmentMessage(this, "获取图片失败")
                return
            }
            
            val fileName = "capture_${System.currentTimeMillis()}.jpg"
            // The file goes in the cache directory, which the system may clear.
            val file = File(requireContext().cacheDir, fileName)
            
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }

            // Builds and assigns a new list so observers see a new value. Null items start as an
            // empty list.
            val currentItems = (viewModel.items.value ?: emptyList()).toMutableList()
            currentItems.add(file.absolutePath)
            viewModel.items.value = currentItems

            // 先进入照片预览（旋转、删除），返回后带着预览后的图片去识别
            val review = Intent(requireContext(), FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", "com.bravebex.dzfpsgj.module.camara.PhotoFragment")
                .putStringArrayListExtra("list", ArrayList(currentItems.map { it.toString() }))
                .putExtra("position", currentItems.size - 1)
            // The review screen opens PhotoFragment at the new photo's index, the last one. Only a
            // returned list replaces the items, so a cancel keeps the new shot. A non-empty list
            // is passed to Navigator with the type, or 0 when unset.
            launchResultWhenCreated(ActivityResultContracts.StartActivityForResult(), review) { result ->
                val reviewed = result.data?.getStringArrayListExtra("updated_list")
                if (reviewed != null) {
                    viewModel.items.value = reviewed
                    if (reviewed.isNotEmpty()) Navigator.navigate(this, viewModel.type.value ?: 0, reviewed)
                }
            }
        } catch (e: Exception) {
            ToastHelper.showFragmentMessage(this, "拍照失败")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, an onOpened that arrives late sees no view and closes its own device.
        closeCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages already due run before the looper stops.
        backgroundThread.quitSafely()
    }
}
