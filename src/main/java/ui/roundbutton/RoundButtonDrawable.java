/*
 * Builds a GradientDrawable for a round button from QMUIRoundButton style attributes: fill colors,
 * border color and width, and either a uniform radius or four corner radii. The attributes also
 * include a flag that ties the radius to the drawable's size. fromAttributes reads these values
 * once and configures the shape. Afterwards onBoundsChange keeps a pill shape while the flag
 * holds, and onStateChange recolors the stroke from the border ColorStateList whenever the view
 * state changes.
 */
package ui.roundbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.qmuiteam.qmui.R;

public final class RoundButtonDrawable extends GradientDrawable {

    /**
     * Kept so onStateChange can pick the stroke color for each state; while null, the stroke keeps
     * the color given at creation.
     */
    public ColorStateList borderColor;
    /**
     * Stroke width in pixels, reused by onStateChange when it reapplies the stroke with a new
     * color.
     */
    public int borderWidth;
    public boolean radiusAdjustBounds;

    public static RoundButtonDrawable fromAttributes(final Context context,
                                                     final AttributeSet attrs,
                                                     final int defStyle) {
        TypedArray array =
                context.obtainStyledAttributes(
                        attrs, R.styleable.QMUIRoundButton, defStyle, 0);
        ColorStateList bgColor = array.getColorStateList(
                R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList strokeColor = array.getColorStateList(
                R.styleable.QMUIRoundButton_qmui_borderColor);
        int strokeWidthDef = 0;
        int strokeWidth = array.getDimensionPixelSize(
                R.styleable.QMUIRoundButton_qmui_borderWidth, strokeWidthDef);
        boolean isRadiusAdjustBounds = array.getBoolean(
                        R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);

        int radius = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int radiusTopLeft = array.getDimensionPixelSize(
                R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int radiusTopRight = array.getDimensionPixelSize(
                R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int radiusBottomLeft = array.getDimensionPixelSize(
                R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int radiusBottomRight = array.getDimensionPixelSize(
                R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        // Recycled only after every attribute has been read, since the TypedArray must not be
        // touched afterwards.
        array.recycle();

        RoundButtonDrawable drawable = new RoundButtonDrawable();
        drawable.radiusAdjustBounds = true;
        drawable.borderWidth = 0;
        drawable.setColor(bgColor);
        drawable.borderWidth = strokeWidth;
        drawable.borderColor = strokeColor;
        drawable.setStroke(strokeWidth, strokeColor);
        // Bounds-based rounding only applies when neither per-corner radii nor a fixed radius are set
        if (radiusTopLeft > 0 || radiusTopRight > 0 || radiusBottomLeft > 0 || radiusBottomRight > 0) {
            // GradientDrawable expects eight values, an x and y radius pair per corner, ordered
            // top-left, top-right, bottom-right, bottom-left. Equal pairs make each corner
            // circular.
            drawable.setCornerRadii(new float[]{
                    radiusTopLeft, radiusTopLeft,
                    radiusTopRight, radiusTopRight,
                    radiusBottomRight, radiusBottomRight,
                    radiusBottomLeft, radiusBottomLeft});
            // Explicit corner radii override both the uniform radius and the size-based flag.
            isRadiusAdjustBounds = false;
        } else {
            drawable.setCornerRadius(radius);
            // The flag survives only when the uniform radius is not positive. For example, a
            // radius of 8px with the flag true yields false, which keeps fixed 8px corners.
            isRadiusAdjustBounds = radius <= 0 && isRadiusAdjustBounds;
        }
        drawable.radiusAdjustBounds = isRadiusAdjustBounds;
        return drawable;
    }

    @Override
    public final boolean isStateful() {
        // Reports stateful when the border list varies by state, so onStateChange is called even
        // if the fill color is fixed.
        return (borderColor != null && borderColor.isStateful()) || super.isStateful();
    }

    @Override
    public final void onBoundsChange(final Rect bounds) {
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds) {
            // Half the shorter side rounds the short ends fully; for example, 200x60 bounds give a
            // radius of 30. Integer division drops the half pixel on odd sizes.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
    }

    @Override
    public final boolean onStateChange(final int[] stateSet) {
        boolean superRet = super.onStateChange(stateSet);
        if (borderColor != null) {
            // Falls back to 0, fully transparent, when no entry in the list matches the state set.
            final int colorForState = borderColor.getColorForState(stateSet, 0);
            setStroke(borderWidth, colorForState);
            // Returns true whenever a border list exists, which asks the framework to redraw even
            // if the color is unchanged.
            return true;
        }
        return superRet;
    }
}
