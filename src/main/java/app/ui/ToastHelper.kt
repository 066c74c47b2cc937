/*
 * Gathers theme-attribute lookups, TextView styling, hex conversion, drawable loading and a few UI
 * actions in one singleton. The resolve methods share one lazily created TypedValue in tempValue.
 * Each resolves an attribute into it, reads its type and data, and follows a reference by calling
 * itself with the referenced id. applyTextStyle copies a QMUI style onto a TextView, gathering
 * padding in its loop and applying it once. The message helpers post their toast to the main
 * looper, so they may be called from any thread.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.getContextOf
import com.garvevia.base.util.startActivity
import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec

import com.qmuiteam.qmui.util.QMUIViewHelper

import java.lang.reflect.Method

import kotlin.jvm.Volatile

import com.qmuiteam.qmui.R.styleable as TextStyleAttrs

object ToastHelper {
    /**
     * Scratch value reused by every resolve method instead of allocating per call. Each resolve
     * overwrites it, so any field needed must be read before the next resolve, including a
     * recursive one.
     */
    var tempValue: TypedValue? = null

    /**
     * 获取主题中某个属性对应的 ColorStateList
     */
    fun resolveColorStateList(context: Context, attr: Int, theme: Resources.Theme): ColorStateList? {
        // An attribute id of 0 cannot resolve, so null is returned before the shared value is
        // touched.
        val candidate = attr == 0
        if (candidate) return null
        var type = tempValue
        if (type == null) {
            type = TypedValue()
            tempValue = type
        }
        val resolved = theme.resolveAttribute(attr, type, true)
        if (!resolved) return null
        val typedSize = type
        // Types 28 through 31 are treated as an inline color held in data, so a state list with
        // that single color for every state is built.
        if (typedSize.type in 28..31) return ColorStateList.valueOf(typedSize.data)
        // For a reference, data holds another attribute id. It is read as the argument before the
        // recursive call overwrites the shared value.
        if (typedSize.type == TypedValue.TYPE_REFERENCE) return resolveColorStateList(context, typedSize.data, theme)
        val attrId = typedSize.resourceId
        // A resourceId of 0 means the value is neither an inline color nor backed by a resource,
        // so there is nothing to load.
        if (attrId == 0) return null
        return ContextCompat.getColorStateList(context, attrId)
    }
    /**
     * 给某个 TextView 配置在属性集中通过 [style] 指定的样式
     */
    fun applyTextStyle(textView: TextView, style: Int) {
        // Passing null attributes means only values defined in the style resource itself are read.
        val array = textView.context.obtainStyledAttributes(null,
            TextStyleAttrs.QMUITextCommonStyleDef,
            style,
            0
        )
        // indexCount covers only the attributes the style actually sets, so anything it leaves out
        // keeps the view's current value.
        val N = array.indexCount
        // Padding starts from the view's current values and a side is replaced only when the style
        // sets it. setPadding takes all four sides at once, so it is called after the loop.
        var paddingLeft = textView.paddingLeft
        var paddingRight = textView.paddingRight
        var paddingTop = textView.paddingTop
        var paddingBottom = textView.paddingBottom
        for (i in 0 until N) {
            val attr = array.getIndex(i)
            if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_gravity) {
                textView.gravity = array.getInt(attr, -1)
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_textColor) {
                textView.setTextColor(array.getColorStateList(attr))
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_textSize) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(attr, 0).toFloat())
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_paddingLeft) {
                paddingLeft = array.getDimensionPixelSize(attr, 0)
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_paddingRight) {
                paddingRight = array.getDimensionPixelSize(attr, 0)
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_paddingTop) {
                paddingTop = array.getDimensionPixelSize(attr, 0)
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_paddingBottom) {
                paddingBottom = array.getDimensionPixelSize(attr, 0)
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_singleLine) {
                textView.isSingleLine = array.getBoolean(attr, false)
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_ellipsize) {
                // Values 1 to 4 map to START, MIDDLE, END and MARQUEE; any other value leaves
                // ellipsize unchanged.
                when (array.getInt(attr, 3)) {
                    1 -> textView.ellipsize = TextUtils.TruncateAt.START
                    2 -> textView.ellipsize = TextUtils.TruncateAt.MIDDLE
                    3 -> textView.ellipsize = TextUtils.TruncateAt.END
                    4 -> textView.ellipsize = TextUtils.TruncateAt.MARQUEE
                }
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_maxLines) {
                textView.maxLines = array.getInt(attr, -1)
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_background) {
                QMUIViewHelper.setBackground(textView, array.getDrawable(attr))
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_lineSpacingExtra) {
                // The extra spacing is in pixels with multiplier 1, so each line grows only by
                // that fixed amount.
                textView.setLineSpacing(array.getDimensionPixelSize(attr, 0).toFloat(), 1f)
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_drawablePadding) {
                textView.compoundDrawablePadding = array.getDimensionPixelSize(attr, 0)
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_textColorHint) {
                textView.setHintTextColor(array.getColor(attr, 0))
            } else if (attr == TextStyleAttrs.QMUITextCommonStyleDef_android_textStyle) {
                // A null typeface with a style value lets the platform pick its default typeface
                // in that style.
                textView.setTypeface(null, array.getInt(attr, -1))
            }
        }
        textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        // Recycled only after the last read, because the array must not be used once returned.
        array.recycle()
    }

    /**
     * 获取主题中某个属性对应的 dimen 像素大小
     */
    fun resolveDimensionPixelSize(context: Context, attr: Int): Int {
        var start = tempValue
        if (start == null) {
            start = TypedValue()
            tempValue = start
        }
        val dimenAttr = context.theme.resolveAttribute(attr, start, true)
        // An attribute missing from the theme yields 0 rather than an error.
        if (!dimenAttr) return 0
        val data = start.data
        val dimenIds = tempValue
        // data is read as a complex dimension and converted with the display metrics. For example,
        // 16dp at density 2.0 gives 32 pixels.
        return TypedValue.complexToDimensionPixelSize(data, context.resources.displayMetrics)
    }

    /**
     * 获取主题中某个属性对应的 drawable 对象
     */
    fun resolveDrawable(context: Context, attr: Int, theme: Resources.Theme): Drawable? {
        val candidate = attr == 0
        if (candidate) return null

        var start = tempValue

        if (start == null) {
            start = TypedValue()
            tempValue = start
        }

        val resolved = theme.resolveAttribute(attr, start, true)
        if (!resolved) return null
        val current = start.type
        val matched = current in 28..31
        // An inline color becomes a ColorDrawable filled with that color.
        if (matched) return ColorDrawable(start.data)
        // A reference is followed by resolving the referenced id against the same theme.
        if (current == TypedValue.TYPE_REFERENCE) return resolveDrawable(context, start.data, theme)

        val resId: Int = start.resourceId
        if (resId == 0) return null
        val contextId = tempValue
        // Any exception while loading yields null instead of propagating to the caller.
        return try {
            AppCompatResources.getDrawable(context, resId)
        } catch (ignored: Exception) {
            "resolveDrawable: " + context.resources.getResourceName(resId) + ", " + ignored.message
            null
        }
    }

    /**
     * 构造协程调试用的栈帧
     */
    fun createCoroutineFrame(methodName: String, e: Exception): StackTraceElement {
        // Takes file name and line number from the first frame of e, so e must have at least one
        // frame or the indexing throws.
        val element = e.stackTrace[0]
        // The class name is "_COROUTINE." plus methodName and the method name is "_"; for example
        // "load" gives "_COROUTINE.load".
        return StackTraceElement("_COROUTINE.$methodName", "_", element.fileName, element.lineNumber)
    }

    /**
     * 将十六进制字符串转换为字节数组
     */
    fun hexToBytes(hex: String): ByteArray {
        // An odd length is rejected before any parsing, since each byte needs exactly two
        // characters.
        if (hex.length % 2 != 0) {
            throw IllegalArgumentException("Expected a string of even length")
        }
        val size = hex.length / 2
        val bytes = ByteArray(size)
        for (i in 0 until size) {
            val pos = i * 2
            // Character.digit returns -1 for a non-hex character and accepts both upper and lower
            // case letters.
            val high = Character.digit(hex[pos], 16)
            val low = Character.digit(hex[pos + 1], 16)
            if (high == -1 || low == -1) {
                throw IllegalArgumentException("input is not hexadecimal")
            }
            // For example, "7f" gives 7*16+15 = 127, while "ff" gives 255, which toByte wraps to
            // -1.
            bytes[i] = (high * 16 + low).toByte()
        }
        return bytes
    }

    /**
     * 将字节数组转换为小写十六进制字符串
     */
    fun bytesToHex(bytes: ByteArray): String {
        val builder = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // Masking with 0xff maps negative bytes into 0..255 before indexing the digit string.
            // For example, -1 becomes 255 and is written as "ff".
            val v = b.toInt() and 0xff
            builder.append("0123456789abcdef"[v / 16])
            builder.append("0123456789abcdef"[v % 16])
        }
        return builder.toString()
    }

    /**
     * 获取主题中某个属性对应的 int 值
     */
    fun resolveThemeInt(theme: Resources.Theme, attr: Int): Int {
        var start = tempValue
        if (start == null) {
            start = TypedValue()
            tempValue = start
        }
        val resolved = theme.resolveAttribute(attr, start, true)
        if (!resolved) return 0
        // Only a reference is followed; any other type returns its raw data unchanged.
        val matched = start.type == TypedValue.TYPE_REFERENCE
        if (matched) return resolveThemeInt(theme, start.data)
        return start.data
    }

    /**
     * 获取主题中某个属性对应的 float 值
     */
    fun resolveThemeFloat(theme: Resources.Theme, attr: Int): Float {
        var start = tempValue

        if (start == null) {
            start = TypedValue()
            tempValue = start
        }

        val resolved = theme.resolveAttribute(attr, start, true)

        // float reinterprets the data bits as a float, so the result is meaningful only for
        // float-typed values; 0 is returned when the attribute is unresolved.
        return if (resolved) start.float else 0f
    }

    /**
     * 优先使用 AppCompatResources 加载 drawable；找不到相关类时不再尝试，
     * 资源包与 base context 的包不同时回退到原生的加载方式
     */
    @Volatile
    var appCompatDrawableEnabled = true

    fun loadDrawableCompat(baseContext: Context, resContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
        try {
            // When a theme is given, resContext is wrapped in a ContextThemeWrapper so AppCompat
            // resolves theme attributes against that theme.
            if (appCompatDrawableEnabled) {
                return AppCompatResources.getDrawable(
                    (if (theme != null) ContextThemeWrapper(resContext, theme) else resContext)!!,
                    resId
                )
            }
        } catch (e: NoClassDefFoundError) {
            // Missing AppCompat classes clear the shared flag, so this and every later call go
            // straight to ResourcesCompat.
            appCompatDrawableEnabled = false
        } catch (e: IllegalStateException) {
            // The error is rethrown when both contexts belong to the same package. Otherwise the
            // resources belong to another package and are loaded through ContextCompat.
            if (baseContext.packageName == resContext.packageName) {
                throw e
            }

            return ContextCompat.getDrawable(resContext, resId)
        } catch (ignored: Resources.NotFoundException) {
        }

        // Reached when the flag is off, after a missing-class error, or after a NotFoundException.
        // The given theme is used, or resContext's own theme if it is null.
        return ResourcesCompat.getDrawable(resContext.resources, resId, theme ?: resContext.theme)
    }

    var reflectMethod: Method? = null

    fun launchPhotoEditor(lifecycleOwner: LifecycleOwner, image: String, spec: PhotoSpec) {
        val attachValue = FragmentAttachActivity.DEFAULT_VALUE
        // The target receives the image under "image" and the spec under "spec".
        val bundle = bundleOf("image" to image, "spec" to spec)
        val context = lifecycleOwner.getContextOf()
        val i = Intent(context, FragmentAttachActivity::class.java).apply {
            // The fragment class name goes into the same bundle before it is copied into the
            // intent extras, so all three keys arrive together.
            bundle.putSerializable("fragmentClass", "com.bravebex.dzfpsgj.module.picture.EditPhotoFragment")
            this.putExtras(bundle)

        }
        when {
            // The smart casts let Fragment and Activity use their own startActivity(Intent,
            // Bundle) members. Any other owner goes through the imported extension.
            lifecycleOwner is Fragment -> lifecycleOwner.startActivity(i, null)
            lifecycleOwner is Activity -> lifecycleOwner.startActivity(i, null)
            else -> lifecycleOwner.startActivity(i, null)
        }
    }

    @JvmStatic
    fun showFragmentMessage(fragment: Fragment, message: String) {
        // A detached fragment has no activity, so nothing is shown.
        fragment.activity?.let { showMessage(it, message) }
    }

    @JvmStatic
    fun showMessage(context: Context, message: String) {
        // A new main-looper Handler is made on each call. The toast is created only when the
        // posted block runs, so the context is held until then.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
