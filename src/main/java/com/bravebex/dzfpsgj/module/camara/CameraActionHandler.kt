/*
 * Packs several unrelated callbacks into one function object, choosing the behaviour by the
 * constructor's mode and casting target and extra to whatever that mode needs. Modes 0, 2 and 3
 * switch a camera fragment between its front and back lens when a Boolean flag changes. Mode 1
 * republishes a list size, mode 4 defers work until a fragment is resumed, mode 5 recomputes a
 * formatted tax figure, and any other mode loads ads for a lifecycle owner. If a mode is paired
 * with the wrong argument types, the first cast throws ClassCastException.
 */
package com.bravebex.dzfpsgj.module.camara

import android.hardware.camera2.CameraCharacteristics
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.ad.AdLaunchChecker
import com.garvevia.base.base.BaseApp
import com.bravebex.dzfpsgj.module.home.CamaraInvoiceFragment
import com.bravebex.dzfpsgj.module.picture.EditCamaraFragment
import com.bravebex.dzfpsgj.module.picture.SpecFragment
import com.bravebex.dzfpsgj.module.picture.SpecResumeAction
import com.bravebex.dzfpsgj.module.taxcalc.TaxCalcViewModel
import kotlin.jvm.internal.Ref

class CameraActionHandler(
    val mode: Int,
    val target: Any?,
    val extra: Any?
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                // mode 0: switch between front and back camera of CamaraFragment when the flag changes
                val isPortrait = value as Boolean
                val ref = target as Ref.ObjectRef<Boolean?>
                // The ref keeps the last flag seen across calls. The first call (element null)
                // only records the flag, a repeat of the same value does nothing, and only a
                // change tears the camera down and reopens it.
                if (ref.element != null && ref.element != isPortrait) {
                    val frag = extra as CamaraFragment
                    // The session is closed before the device it was created from, and both fields
                    // are nulled so that a pending CameraSessionCallback.onConfigured finds
                    // cameraDevice null and drops its session.
                    frag.captureSession?.close(); frag.captureSession = null
                    frag.cameraDevice?.close(); frag.cameraDevice = null
                    frag.requestBuilder = null
                    // With no camera id, no manager or no LENS_FACING value, the current lens is
                    // taken as back, so the switch goes to the front lens; a front id instead
                    // yields findCameraId(LENS_FACING_BACK).
                    val facing = frag.currentCameraId?.let { frag.cameraManager?.getCameraCharacteristics(it)?.get(CameraCharacteristics.LENS_FACING) } ?: CameraCharacteristics.LENS_FACING_BACK
                    frag.currentCameraId = frag.findCameraId(if (facing == CameraCharacteristics.LENS_FACING_BACK) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK)
                    val b = frag.binding
                    // When the texture is not yet available, the camera stays closed until
                    // something else calls openCamera, such as CameraSurfaceListener when the
                    // surface appears.
                    if (b.surfaceView.isAvailable) frag.openCamera(b.surfaceView.width, b.surfaceView.height)
                }
                // Recorded on every call, including the first, so the next call compares against
                // the latest flag.
                ref.element = isPortrait
            }
            1 -> {
                // mode 1: publish the size of the view model's list
                val list = value as List<*>
                val observable = target as MediatorLiveData<Int>
                val vm = extra as PositionListViewModel
                // The size is read from vm.list at call time, and an unset list value publishes 0.
                observable.value = vm.list.value?.size ?: 0
            }
            2 -> {
                // mode 2: switch between front and back camera of CamaraInvoiceFragment when the flag changes
                val isPortrait = value as Boolean
                val ref = target as Ref.ObjectRef<Boolean?>
                // Same flow as mode 0, using CamaraInvoiceFragment's cameraId and
                // captureRequestBuilder.
                if (ref.element != null && ref.element != isPortrait) {
                    val frag = extra as CamaraInvoiceFragment
                    frag.captureSession?.close(); frag.captureSession = null
                    frag.cameraDevice?.close(); frag.cameraDevice = null
                    frag.captureRequestBuilder = null
                    val facing = frag.cameraId?.let { frag.cameraManager?.getCameraCharacteristics(it)?.get(CameraCharacteristics.LENS_FACING) } ?: CameraCharacteristics.LENS_FACING_BACK
                    frag.cameraId = frag.findCameraId(if (facing == CameraCharacteristics.LENS_FACING_BACK) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK)
                    val b = frag.binding
                    if (b.surfaceView.isAvailable) frag.openCamera(b.surfaceView.width, b.surfaceView.height)
                }
                ref.element = isPortrait
            }
            3 -> {
                // mode 3: switch between front and back camera of EditCamaraFragment when the flag changes
                val isPortrait = value as Boolean
                val ref = target as Ref.ObjectRef<Boolean?>
                if (ref.element != null && ref.element != isPortrait) {
                    val frag = extra as EditCamaraFragment
                    frag.captureSession?.close(); frag.captureSession = null
                    frag.cameraDevice?.close(); frag.cameraDevice = null
                    frag.captureRequest = null
                    val facing = frag.cameraId?.let { frag.cameraManager?.getCameraCharacteristics(it)?.get(CameraCharacteristics.LENS_FACING) } ?: CameraCharacteristics.LENS_FACING_BACK
                    // Same flow as mode 0, but the opposite lens is looked up through
                    // findCameraIdByFacing.
                    frag.cameraId = frag.findCameraIdByFacing(if (facing == CameraCharacteristics.LENS_FACING_BACK) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK)
                    val b = frag.binding
                    if (b.surfaceView.isAvailable) frag.openCamera(b.surfaceView.width, b.surfaceView.height)
                }
                ref.element = isPortrait
            }
            4 -> {
                // mode 4: run the spec action once SpecFragment is resumed
                value as Boolean
                val frag = target as SpecFragment
                // launchWhenResumed suspends the block until the lifecycle reaches RESUMED, so
                // extra is cast to String only when the action actually runs, and a wrong type
                // fails at that point.
                frag.lifecycleScope.launchWhenResumed { SpecResumeAction(frag, extra as String).run() }
            }
            5 -> {
                // mode 5: recompute the formatted result from the input and both lists
                val tax1Str = (target as TaxCalcViewModel).input1.value as? String
                // A null input makes !! throw, and an unparsable one throws NumberFormatException;
                // both are caught and count as 0.0.
                val tax1 = try { tax1Str!!.toDouble() } catch (e: Exception) { 0.0 }
                // Each entry's value counts as 0.0 when null or unparsable, and a null list sums
                // to 0.0.
                val sum3 = target.type3Data.value?.sumOf { (try { it.value?.toDouble() } catch (e: Exception) { 0.0 }) ?: 0.0 } ?: 0.0
                val sum4 = target.type4Data.value?.sumOf { (try { it.value?.toDouble() } catch (e: Exception) { 0.0 }) ?: 0.0 } ?: 0.0
                // Subtracts the type3 sum from the input, then keeps (100 - sum4) percent of the
                // result. For example, input 1000 with type3 values 100 and 50 and type4 value 10
                // gives (1000 - 150) * 90 / 100 = 765.00. String.format without a locale uses the
                // default one, so the decimal separator follows it.
                val res = String.format("%.2f", (tax1 - sum3) * (100 - sum4) / 100.0)
                (extra as MediatorLiveData<String>).value = res
            }
            else -> {
                // default mode: register ads for owners whose class appears in either map
                val lo = value as LifecycleOwner
                val specAdMap: Map<Class<*>, String> = target as Map<Class<*>, String>
                // Lookup is by the owner's exact runtime class, so a subclass of a mapped class
                // finds no entry.
                specAdMap[lo::class.java]?.let {
                    val ad = BaseApp.application.iAdConfig as AdLaunchChecker
                    ad.loadAd(lo, it, "YOUR_AD_CODE_ID_1")
                }
                val overviewAdMap: Map<Class<*>, String> = extra as Map<Class<*>, String>
                // Checked independently of the first map, so an owner listed in both maps gets two
                // loadAd calls with different codes.
                overviewAdMap[lo::class.java]?.let {
                    val ad = BaseApp.application.iAdConfig as AdLaunchChecker
                    ad.loadAd(lo, it, "YOUR_AD_CODE_ID_2")
                }
            }
        }
        // Function1<Any?, Any> needs a non-null result, and Unit serves for every mode.
        return Unit
    }
}
