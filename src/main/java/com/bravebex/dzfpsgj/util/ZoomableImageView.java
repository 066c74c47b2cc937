/*
 * Zooms a single child ImageView by copying scale and translation from displayMatrix onto the
 * child's view properties, so the matrix holds the state and the child mirrors it after each
 * setImageMatrix. Pinch and double-tap go to listener objects given this view, and only while
 * isDetail is set. zoomTo scales about a focus point relative to the matrix's current scale,
 * clamps the translation, records currentScale and pushes the result to the child.
 */
package com.bravebex.dzfpsgj.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 可缩放的图片：ivSource 显示图片，displayMatrix 是它的缩放与平移（捏合缩放、双击放大或还原，
 * 只在 isDetail 时响应手势）。
 */
public class ZoomableImageView extends FrameLayout {
    public final ImageView ivSource;
    private final Matrix displayMatrix = new Matrix();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Holds the last requested zoom as set by zoomTo or the setter; matrixScaleOf reads what the
     * matrix actually holds.
     */
    private float currentScale = 1f;
    private float minScale = 1f;
    private float maxScale = 4f;
    private boolean isDetail;

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivSource = new ImageView(context);
        ivSource.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A pivot at the top-left makes view scale and translation combine like the matrix's scale
        // followed by its translate, so the MTRANS values can be used unchanged.
        ivSource.setPivotX(0f);
        ivSource.setPivotY(0f);
        addView(ivSource, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        gestureDetector = new GestureDetector(context, new ZoomDoubleTapListener(this));
    }

    public boolean isDetail() {
        return isDetail;
    }

    public void setIsDetail(boolean detail) {
        isDetail = detail;
    }

    public float getCurrentScale() {
        return currentScale;
    }

    public void setCurrentScale(float scale) {
        currentScale = scale;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public Matrix getDisplayMatrix() {
        return displayMatrix;
    }

    /**
     * Returns the live matrix, as getDisplayMatrix does; edits to it show only after
     * setImageMatrix.
     */
    public Matrix getImageMatrix() {
        return displayMatrix;
    }

    /** Shows the image scaled and moved by [matrix]. */
    public void setImageMatrix(Matrix matrix) {
        if (matrix != displayMatrix) {
            displayMatrix.set(matrix);
        }
        displayMatrix.getValues(values);
        // Only scale and translation reach the child; any rotation or skew in the matrix has no
        // effect.
        ivSource.setScaleX(values[Matrix.MSCALE_X]);
        ivSource.setScaleY(values[Matrix.MSCALE_Y]);
        ivSource.setTranslationX(values[Matrix.MTRANS_X]);
        ivSource.setTranslationY(values[Matrix.MTRANS_Y]);
    }

    public float matrixScaleOf() {
        displayMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Keeps the scaled image over the whole view: no edge of it moves inside. */
    public void fixTranslation() {
        displayMatrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        // The bounds use the view's size, not the drawable's. A 1000-px-wide view at scale 2 keeps
        // MTRANS_X within -1000 to 0, and below scale 1 the bound becomes 0, pinning the image to
        // the left edge.
        float dx = clamp(values[Matrix.MTRANS_X], getWidth() - getWidth() * scale);
        float dy = clamp(values[Matrix.MTRANS_Y], getHeight() - getHeight() * scale);
        displayMatrix.postTranslate(dx - values[Matrix.MTRANS_X], dy - values[Matrix.MTRANS_Y]);
    }

    private static float clamp(float translation, float lowest) {
        return Math.max(Math.min(translation, 0f), Math.min(lowest, 0f));
    }

    public static void zoomTo(ZoomableImageView view, float scale, float focusX, float focusY) {
        // This is a relative factor: going from 2 to 3 gives 1.5, applied about the focus so that
        // point stays still before clamping.
        float factor = scale / view.matrixScaleOf();
        view.currentScale = scale;
        view.displayMatrix.postScale(factor, factor, focusX, focusY);
        view.fixTranslation();
        view.setImageMatrix(view.displayMatrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isDetail) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Claiming the event keeps the rest of the gesture coming to this view.
        return true;
    }
}
