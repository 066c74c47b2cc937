/*
 * ViewPager2 page listener that copies the selected page index into the fragment's view model.
 */
package com.bravebex.dzfpsgj.module.camara;

import androidx.viewpager2.widget.ViewPager2;

public final class PhotoPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PhotoFragment getFragment;

    public PhotoPageChangeListener(PhotoFragment fragment) {
        super();
        this.getFragment = fragment;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        // Writes the zero-based page index; for example, swiping to the third page sets position
        // to 2.
        this.getFragment.getViewModel().getPosition().setValue(i);
    }
}
