/*
 * Holds window and status-bar helpers for activities, an image-picker launcher, a search for an
 * appcompat Toolbar in a view tree, a dp-to-pixel conversion, and byte routines: HKDF, a Poly1305
 * authenticator built on little-endian 32-bit helpers, and a text check for an okio Buffer. The
 * status-bar path starts at applyStatusBarStyle. On its first call it probes the dark-icon hooks
 * in order and records the one that worked in the shared statusBarMode. Later calls replay only
 * that choice. setMeizuStatusBarDarkIcon always runs setLightStatusBar, which in turn may run
 * setMiuiStatusBarDarkIcon.
 */
package app.ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.BaseApp
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.bravebex.dzfpsgj.util.PickResultListener
import appcontext.AppContextHolder
import java.io.EOFException
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.regex.Pattern
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min
import okio.Buffer
import picker.PictureImageEngine
import statusbar.CutoutAttachListener
import statusbar.RomInfo

/**
 * Shared state for applyStatusBarStyle: 1 means not yet probed, 2 the setMiuiStatusBarDarkIcon
 * path, 3 setMeizuStatusBarDarkIcon, 4 plain setLightStatusBar; any other value does nothing.
 */
var statusBarMode: Int = 1

/**
 * Asks for dark status-bar icons through the insets controller above API 30, otherwise through the
 * legacy light-status-bar bit, ORed in so other visibility flags survive.
 */
fun setLightStatusBar(window: Window) {
    when {
        Build.VERSION.SDK_INT > 30 -> {
            WindowCompat.getInsetsController(window, window.decorView)
                ?.isAppearanceLightStatusBars = true
        }
        else -> {
            val decorView = window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
    // When romVersionName is "v9", the reflection hook is applied on top of the standard flag.
    RomInfo.ensureLoaded()
    if ("v9" == RomInfo.romVersionName) setMiuiStatusBarDarkIcon(window)
}

/**
 * Applies setLightStatusBar first in every case. On a RomInfo.isFlyme device with major version
 * below 7 the result is whether the reflection hook succeeds; otherwise it is
 * RomInfo.supportsLightStatusBar(). A null window returns false.
 */
fun setMeizuStatusBarDarkIcon(window: Window?): Boolean {
    if (window != null) {
        setLightStatusBar(window)
        RomInfo.ensureLoaded()
        val version = RomInfo.displayVersion
        val isBelowSeven = (version?.takeIf { it.isNotEmpty() }?.let {
            try {
                // Takes the first dotted triple whose last part is one digit: "6.3.0" gives major
                // 6 and true, "8.1.2" gives false, and no match or a parse error gives false.
                val m = Pattern.compile("(\\d+\\.){2}\\d").matcher(it)
                val found = m.find()
                val v = if (found) m.group() else ""
                val parts = v.split("\\.".toRegex())
                found && v.isNotEmpty() && parts.isNotEmpty() && parts[0].toInt() < 7
            } catch (ignored: Throwable) {
                false
            }
        } ?: false)

        if ((RomInfo.isFlyme.get() as Boolean) && isBelowSeven) {
            try {
                // ORs the static dark-icon flag into the non-public meizuFlags field, then
                // reassigns window.attributes so the window applies it; any reflection failure
                // ends in false.
                val layoutParams = window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                    .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                val flags = meizuFlags.getInt(layoutParams)
                meizuFlags.setInt(layoutParams, flags or darkFlag.getInt(null))
                window.attributes = layoutParams
                return true
            } catch (ignored: Exception) {
            }
        } else if (RomInfo.supportsLightStatusBar()) {
            return true
        }
    }
    return false
}

/**
 * Reads a static int from a LayoutParams class looked up by name and invokes setExtraFlags on the
 * window with that value passed twice; true only if every reflection step succeeds.
 */
fun setMiuiStatusBarDarkIcon(window: Window?): Boolean {
    if (window != null) {
        val clazz = window.javaClass
        try {
            val managerClass = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val dark = managerClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                .getInt(managerClass)
            val setExtraFlags = clazz.getMethod("setExtraFlags", *arrayOf(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType))
            setExtraFlags.invoke(window, dark, dark)
            return true
        } catch (ignored: Exception) {
        }
    }
    return false
}

/**
 * Opens a single-image gallery with no camera tile and sends the selection to onResult. The
 * branches repeat the chain so each smart cast reaches a create overload for its type; other
 * owners throw IllegalStateException.
 */
fun openImagePicker(owner: LifecycleOwner, onResult: (result: List<LocalMedia?>?) -> Unit) {
    when (owner) {
        is Activity -> PictureSelector.create(owner)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngine.instance)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .forResult(PickResultListener(0, onResult))
        is Fragment -> PictureSelector.create(owner)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngine.instance)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .forResult(PickResultListener(0, onResult))
        else -> throw IllegalStateException()
    }
}

/**
 * A null activity is ignored. For example "v7" with a failing hook and a true
 * supportsLightStatusBar ends in mode 3.
 */
fun applyStatusBarStyle(activity: FragmentActivity?) {
    activity ?: return
    val window = activity.window
    when (statusBarMode) {
        1 -> {
            RomInfo.ensureLoaded()
            // result is not used
            "v9" == RomInfo.romVersionName
            RomInfo.ensureLoaded()
            if ("v5" == RomInfo.romVersionName || "v6" == RomInfo.romVersionName ||
                "v7" == RomInfo.romVersionName || "v8" == RomInfo.romVersionName) {
                if (setMiuiStatusBarDarkIcon(window)) {
                    statusBarMode = 2
                    return
                }
            }
            // This call already set the light flags even when it returns false, so the fallback
            // sets them again before recording mode 4.
            if (setMeizuStatusBarDarkIcon(window)) {
                statusBarMode = 3
                return
            }
            setLightStatusBar(window)
            statusBarMode = 4
        }
        // Return values are ignored here, so a cached hook that stops working is never re-probed.
        2 -> setMiuiStatusBarDarkIcon(window)
        3 -> setMeizuStatusBarDarkIcon(window)
        4 -> setLightStatusBar(window)
        else -> Unit
    }
}

fun setTransparentStatusBar(activity: Activity) {
    val window = activity.window
    // Skipped only when RomInfo.limitsTranslucentBars is true below API 26.
    if (!(RomInfo.limitsTranslucentBars.get() as Boolean) || Build.VERSION.SDK_INT >= 26) {
        if (Build.VERSION.SDK_INT >= 28) {
            // An attached decor view with a display cutout gets short-edges mode; an unattached
            // one cannot report insets yet, so a CutoutAttachListener is registered instead.
            window.decorView?.let { decorView ->
                if (ViewCompat.isAttachedToWindow(decorView)) {
                    if (decorView.rootWindowInsets != null && decorView.rootWindowInsets.displayCutout != null) {
                        val attributes = window.attributes
                        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                        window.attributes = attributes
                    }
                } else {
                    decorView.addOnAttachStateChangeListener(CutoutAttachListener(window))
                }
            }
        }
        val newVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = newVisibility
        // The status bar color is drawn only when the translucent flag is cleared and the window
        // draws system bar backgrounds, so both must precede setting TRANSPARENT.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Depth-first, pre-order: each child is tested before its subtree, the receiver itself is never
 * tested, and subclasses match but the platform android.widget.Toolbar does not.
 */
fun View.findToolbarChild(): View? {
    if (this is ViewGroup) {
        for (index in 0 until this.childCount) {
            val child = this.getChildAt(index)
            if (Toolbar::class.java.isInstance(child)) {
                return child
            }
            if (child is ViewGroup) {
                child.findToolbarChild()?.let { return it }
            }
        }
    }
    return null
}

fun dpToPx(dp: Int): Int {
    // reading the field loads BaseApp; the value itself is unused
    val registry = BaseApp.registry
    // Truncates toward zero: 3 dp at density 2.625 gives 7.875, returned as 7.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        AppContextHolder.context.resources.displayMetrics
    ).toInt()
}

/**
 * HKDF extract-and-expand. The one-byte counter caps output at 255 blocks, hence the size check:
 * 8160 bytes for HmacSHA256. An empty salt is replaced by macLength zero bytes.
 */
@Throws(GeneralSecurityException::class)
fun hkdf(algorithm: String, ikm: ByteArray, salt: ByteArray, info: ByteArray, size: Int): ByteArray {
    val mac = Mac.getInstance(algorithm)
    if (size > mac.macLength * 255) throw GeneralSecurityException("size too large")
    var effectiveSalt = salt
    if (effectiveSalt.isEmpty()) effectiveSalt = ByteArray(mac.macLength)
    mac.init(SecretKeySpec(effectiveSalt, algorithm))
    val prk = mac.doFinal(ikm)
    val result = ByteArray(size)
    var ctr = 1
    var pos = 0
    mac.init(SecretKeySpec(prk, algorithm))
    var digest = ByteArray(0)
    // Each block is HMAC(prk, previous | info | counter), counter from 1. For HmacSHA256 and size
    // 42: block 1 fills bytes 0 to 31, block 2 breaks the loop and its first 10 bytes are copied
    // after it.
    while (true) {
        mac.update(digest)
        mac.update(info)
        mac.update(ctr++.toByte())
        digest = mac.doFinal()
        if (pos + digest.size >= size) break
        System.arraycopy(digest, 0, result, pos, digest.size)
        pos += digest.size
    }
    System.arraycopy(digest, 0, result, pos, size - pos)
    return result
}

/**
 * Masking stops sign extension: bytes 01 00 00 80 give 2147483649, not a negative value.
 */
fun readLittleEndianInt(buf: ByteArray, pos: Int): Long {
    var value = (buf[pos].toInt() and 0xFF)
    value = value or ((buf[pos + 1].toInt() and 0xFF) shl 8)
    value = value or ((buf[pos + 2].toInt() and 0xFF) shl 16)
    value = value or ((buf[pos + 3].toInt() and 0xFF) shl 24)
    return value.toLong() and 0xFFFFFFFFL
}

/**
 * Key bytes 0 to 15 form the clamped multiplier r and bytes 16 to 31 the final addend s.
 * Arithmetic modulo 2^130 - 5 uses five 26-bit limbs, so product sums fit in a Long. Empty text
 * yields s.
 */
fun poly1305Mac(key: ByteArray, text: ByteArray): ByteArray {
    if (key.size != 32) throw IllegalArgumentException("The key length in bytes must be 32.")
    // Offsets 0, 3, 6, 9, 12 with shifts 0 to 8 start the limbs at bits 0, 26, 52, 78, 104; each
    // mask also applies the clamping.
    val r0 = readLittleEndianInt(key, 0) and 0x3ffffff
    val r1 = readLittleEndianInt(key, 3) shr 2 and 0x3ffff03
    val r2 = readLittleEndianInt(key, 6) shr 4 and 0x3ffc0ff
    val r3 = readLittleEndianInt(key, 9) shr 6 and 0x3f03fff
    val r4 = readLittleEndianInt(key, 12) shr 8 and 0x00fffff
    // 2^130 is 5 modulo 2^130 - 5, so products past limb 4 fold back times 5.
    val s1 = r1 * 5
    val s2 = r2 * 5
    val s3 = r3 * 5
    val s4 = r4 * 5
    val block = ByteArray(17)
    var pos = 0
    var h0: Long = 0
    var h1: Long = 0
    var h2: Long = 0
    var h3: Long = 0
    var h4: Long = 0
    var blockSize: Int
    while (pos < text.size) {
        blockSize = min(16, text.size - pos)
        System.arraycopy(text, pos, block, 0, blockSize)
        // For a full block the 1 lands in block[16], shifted into bit 24 of limb 4 (bit 128); a
        // 5-byte final block gets it at block[5] with zeros after.
        block[blockSize] = 1
        if (blockSize != 16) Arrays.fill(block, blockSize + 1, 17, 0)
        h0 += readLittleEndianInt(block, 0) and 0x3ffffff
        h1 += (readLittleEndianInt(block, 3) shr 2) and 0x3ffffff
        h2 += (readLittleEndianInt(block, 6) shr 4) and 0x3ffffff
        h3 += (readLittleEndianInt(block, 9) shr 6) and 0x3ffffff
        h4 += ((readLittleEndianInt(block, 12) shr 8) and 0x3ffffff) or (block[16].toLong() shl 24)
        // The carry out of limb 4 re-enters limb 0 times 5, keeping limbs near 26 bits.
        val d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1
        var d1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2
        var d2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3
        var d3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4
        var d4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0
        d1 += d0 shr 26
        d2 += d1 shr 26
        d3 += d2 shr 26
        d4 += d3 shr 26
        h0 = d0 and 0x3ffffff
        h1 = d1 and 0x3ffffff
        h2 = d2 and 0x3ffffff
        h3 = d3 and 0x3ffffff
        h4 = d4 and 0x3ffffff
        h0 += (d4 shr 26) * 5
        h1 += h0 shr 26
        h0 = h0 and 0x3ffffff
        pos += 16
    }
    h2 += h1 shr 26
    h1 = h1 and 0x3ffffff
    h3 += h2 shr 26
    h2 = h2 and 0x3ffffff
    h4 += h3 shr 26
    h3 = h3 and 0x3ffffff
    h0 += (h4 shr 26) * 5
    h4 = h4 and 0x3ffffff
    h1 += h0 shr 26
    h0 = h0 and 0x3ffffff
    // g = h + 5 - 2^130; its sign picks h or g as the reduced value
    var g0 = h0 + 5
    var g1 = h1 + (g0 shr 26)
    g0 = g0 and 0x3ffffff
    var g2 = h2 + (g1 shr 26)
    g1 = g1 and 0x3ffffff
    var g3 = h3 + (g2 shr 26)
    g2 = g2 and 0x3ffffff
    val g4 = h4 + (g3 shr 26) - (1L shl 26)
    g3 = g3 and 0x3ffffff
    // The arithmetic shift yields all ones when g4 is negative, keeping h, or zero, selecting g,
    // without a branch.
    val mask = g4 shr 63
    val nmask = mask.inv()
    h0 = h0 and mask or (g0 and nmask)
    h1 = h1 and mask or (g1 and nmask)
    h2 = h2 and mask or (g2 and nmask)
    h3 = h3 and mask or (g3 and nmask)
    h4 = h4 and mask or (g4 and nmask)
    // Repacks the limbs into 32-bit words at bits 0, 32, 64, 96.
    h0 = (h0 or (h1 shl 26)) and 0xffffffffL
    h1 = ((h1 shr 6) or (h2 shl 20)) and 0xffffffffL
    h2 = ((h2 shr 12) or (h3 shl 14)) and 0xffffffffL
    h3 = ((h3 shr 18) or (h4 shl 8)) and 0xffffffffL
    // Adds s with carries; the carry out of h3 is dropped, giving the sum modulo 2^128.
    h0 += readLittleEndianInt(key, 16)
    h1 += (h0 shr 32) + readLittleEndianInt(key, 20)
    h2 += (h1 shr 32) + readLittleEndianInt(key, 24)
    h3 += (h2 shr 32) + readLittleEndianInt(key, 28)
    h3 = h3 and 0xffffffffL
    val mac = ByteArray(16)
    writeLittleEndian32(mac, h0 and 0xffffffffL, 0)
    writeLittleEndian32(mac, h1 and 0xffffffffL, 4)
    writeLittleEndian32(mac, h2 and 0xffffffffL, 8)
    writeLittleEndian32(mac, h3, 12)
    return mac
}

/**
 * Higher bits of i are ignored; bytes go least significant first.
 */
fun writeLittleEndian32(buf: ByteArray, i: Long, pos: Int) {
    var value = i
    var i2 = 0
    while (i2 < 4) {
        buf[pos + i2] = (value and 0xffL).toInt().toByte()
        i2++
        value = value shr 8
    }
}

/**
 * Copies at most 64 bytes without consuming the receiver and decodes up to 16 code points, which
 * never need more than 64 bytes. A 0x00 gives false, tab passes, an empty buffer gives true, and a
 * buffer ending mid-sequence gives false.
 */
fun Buffer.isTextBuffer(): Boolean {
    return try {
        val sample = Buffer()
        val effectiveByteCount = size.coerceAtMost(64L)
        copyTo(sample, 0, effectiveByteCount)
        var i = 0
        while (i < 16) {
            if (sample.exhausted()) break
            val codePoint = sample.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
            i++
        }
        true
    } catch (_: EOFException) {
        false
    }
}
