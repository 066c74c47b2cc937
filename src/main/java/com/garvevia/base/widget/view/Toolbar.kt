/*
 * AppCompat Toolbar that falls back to AppCompat's back-arrow drawable when no navigation icon was
 * set.
 */
package com.garvevia.base.widget.view

import android.content.Context
import android.util.AttributeSet

/**
 * 页面标题栏：AppCompat 的 Toolbar，未指定返回图标时带默认的返回箭头
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : androidx.appcompat.widget.Toolbar(context, attrs, defStyleAttr) {
    /**
     * Runs after the superclass read the attributes, so an XML navigationIcon is kept.
     */
    init {
        if (navigationIcon == null) {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        }
    }
}
