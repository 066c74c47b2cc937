/*
 * Horizontal list row built in code. Init reads the ListMenuItem styled attributes once and adds
 * four children in order: icon, title, right view, arrow. It then recycles the attribute array.
 * The title takes all spare width by weight 1, pushing the right view and arrow to the end. A
 * missing icon or arrow drawable hides that view.
 */
package com.garvevia.base.widget.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvevia.base.R

/**
 * 列表菜单项：左侧图标与标题，右侧是 rightLayout 指定的视图（默认一个文本）和箭头
 */
class ListMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val iconView: ImageView = ImageView(context)
    val titleView: TextView = TextView(context)
    val rightView: View
    val arrowView: ImageView = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // defStyleAttr lets a theme attribute supply defaults. The array stays open for every read
        // below and must be recycled only after the last one.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ListMenuItem, defStyleAttr, 0)
        val icon = a.getDrawable(R.styleable.ListMenuItem_android_src)
        iconView.setImageDrawable(icon)
        // GONE rather than INVISIBLE, so an absent icon leaves no space, its end margin included.
        iconView.visibility = if (icon == null) GONE else VISIBLE
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginEnd = a.getDimensionPixelSize(R.styleable.ListMenuItem_android_spacing, 0)
        })

        titleView.text = a.getText(R.styleable.ListMenuItem_android_text)
        // The default is the TextView's current size already in pixels, hence the PX unit; an sp
        // unit would scale it a second time.
        titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(R.styleable.ListMenuItem_android_textSize, titleView.textSize)
        )
        a.getColorStateList(R.styleable.ListMenuItem_android_textColor)?.let { titleView.setTextColor(it) }
        // For example, textStyle bold gives Typeface.BOLD, while the NORMAL default keeps the
        // current typeface.
        titleView.setTypeface(titleView.typeface, a.getInt(R.styleable.ListMenuItem_android_textStyle, Typeface.NORMAL))
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        val rightLayout = a.getResourceId(R.styleable.ListMenuItem_rightLayout, 0)
        rightView = if (rightLayout != 0) {
            // attachToRoot is false, so the view is not added yet but gets this layout's
            // LinearLayout params from the inflated XML.
            LayoutInflater.from(context).inflate(rightLayout, this, false)
        } else {
            TextView(context).apply { gravity = Gravity.END or Gravity.CENTER_VERTICAL }
        }
        rightView.visibility = if (a.getBoolean(R.styleable.ListMenuItem_showRightLayout, true)) VISIBLE else GONE
        // A plain TextView has no params, so it falls back to wrap_content on both axes.
        addView(rightView, rightView.layoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        val arrow = a.getDrawable(R.styleable.ListMenuItem_rightArrow)
        arrowView.setImageDrawable(arrow)
        arrowView.visibility = if (arrow == null) GONE else VISIBLE
        a.getColorStateList(R.styleable.ListMenuItem_rightArrowTint)?.let { arrowView.imageTintList = it }
        addView(arrowView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        a.recycle()
    }
}
