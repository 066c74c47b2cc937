/*
 * Back-press handler that sends the system back action to the fragment's finishWithResult()
 * instead of the default back navigation.
 */
package com.bravebex.dzfpsgj.module.camara;

import androidx.activity.OnBackPressedCallback;

public final class PhotoBackPressedCallback extends OnBackPressedCallback {
    public final PhotoFragment getFragment;

    public PhotoBackPressedCallback(PhotoFragment fragment) {
        // Passing true enables the callback as soon as it is built, so it intercepts back presses
        // until it is disabled or removed.
        super(true);
        this.getFragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.getFragment.finishWithResult();
    }
}
