/*
 * One-shot observer: when the fragment's view model reports processing as true, it applies the
 * held BackgroundConfig to the fragment and then unregisters itself, so later values are not seen.
 */
package com.bravebex.dzfpsgj.module.picture;

import androidx.lifecycle.Observer;

public final class EditPhotoObserver implements Observer {
    public final EditPhotoFragment photoFragment;
    public final BackgroundConfig photoHandler;

    public EditPhotoObserver(BackgroundConfig option, EditPhotoFragment fragment) {
        this.photoFragment = fragment;
        this.photoHandler = option;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // A false value is ignored and the observer stays registered for the next change.
        if(((Boolean)value).booleanValue()) {
            EditPhotoFragment.applyBackground(this.photoHandler, this.photoFragment);
            this.photoFragment.getViewModel().getProcessing().removeObserver(this);
        }
    }
}
