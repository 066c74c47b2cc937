/*
 * Kotlin no-argument callback that finishes the activity hosting fragment. The fragment must be
 * set before invoke, and when getActivity is null nothing happens.
 */
package com.bravebex.dzfpsgj.databinding;

import android.app.Activity;

import com.bravebex.dzfpsgj.module.picture.InfoFragment;

import kotlin.jvm.functions.Function0;

public final class ExitInfoFragmentAction implements Function0 {
    public InfoFragment fragment;

    @Override
    public Object invoke() {
        Activity fragmentActivity = this.fragment.getActivity();
        if (fragmentActivity != null) {
            fragmentActivity.finish();
        }
        return null;
    }
}
