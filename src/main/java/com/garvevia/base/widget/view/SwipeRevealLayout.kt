/*
 * Swipe-to-reveal row. ViewDragHelper lets only the main child be dragged, horizontally, between 0
 * and minus the action view's width. mainLeft remembers the offset so later layout passes keep it.
 * On release the view settles fully open or closed, and computeScroll drives that settle frame by
 * frame.
 */
package com.garvevia.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper

/**
 * 侧滑显示的列表项：第一个子 View 是底层的操作区（靠右），最后一个子 View 是主内容，
 * 向左拖动主内容即露出操作区。
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /**
     * Both views are read from child order on every access; with a single child they are the same
     * view.
     */
    private val secondaryView: View get() = getChildAt(0)
    private val mainView: View get() = getChildAt(childCount - 1)

    /** 主内容当前的左偏移（0 为关闭，-操作区宽度为打开） */
    private var mainLeft = 0

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = child === mainView

        // A nonzero range lets the helper treat horizontal moves on the main view as drags.
        override fun getViewHorizontalDragRange(child: View): Int = secondaryView.width

        // For example, with a 240 px action view, left −300 becomes −240 and 20 becomes 0.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(-secondaryView.width, 0)

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // Saved so onLayout, which can run again at any time, places the main view at the
            // dragged offset instead of 0.
            mainLeft = left
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // A leftward fling opens and a rightward one closes. With no velocity, position
            // decides: with 240 px, left −130 opens and −100 closes.
            val open = xvel < 0 || (xvel == 0f && releasedChild.left < -secondaryView.width / 2)
            dragHelper.settleCapturedViewAt(if (open) -secondaryView.width else 0, 0)
            // Starts the redraws that make computeScroll advance the settle.
            invalidate()
        }
    })

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The row is as tall as its tallest child.
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(mainView.measuredWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t
        // The action view is pinned to the right edge; the main view covers the full width over
        // it, shifted by mainLeft.
        secondaryView.layout(width - secondaryView.measuredWidth, 0, width, height)
        mainView.layout(mainLeft, 0, mainLeft + width, height)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Returning true keeps the gesture's later events coming here so the drag continues.
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }
}
