/*
 * Adapts a ScanFragment and a position into a one-argument Kotlin function whose action depends on
 * mode. Modes 0 and 1 schedule a task on the fragment's lifecycle scope, and every other mode
 * hands a list to Navigator.
 */
package com.bravebex.dzfpsgj.module.scan;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.Navigator;

public final class ScanLifecycleCallback implements Function1<Object, Unit> {
    // Selects which of the three callbacks this instance acts as
    public final int mode;
    public final ScanFragment fragment;
    /**
     * Passed unchanged to whichever task or navigation call the mode selects.
     */
    public final int position;

    public ScanLifecycleCallback(ScanFragment fragment, int position, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Unit invoke(Object o) {
        switch (mode) {
            // Modes 0 and 1 unbox the argument as a Boolean. A non-Boolean throws
            // ClassCastException, and null throws NullPointerException.
            case 0:
                {
                    ((Boolean) o).booleanValue();
                    ScanFragment fragment = this.fragment;
                    // launchWhenResumed holds the task until the fragment's lifecycle is at least
                    // resumed, and suspends it while the lifecycle is below that state.
                    LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new ResumeActionTask(fragment, position));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Boolean) o).booleanValue();
                    ScanFragment fragment = this.fragment;
                    LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new ResumeFollowUpTask(fragment, position));
                    return Unit.INSTANCE;
                }
            // Any mode other than 0 or 1, such as 2 or -1, casts the argument to a List and
            // navigates with it.
            default:
                {
                    List list = (List) o;
                    Navigator.navigate(this.fragment, position, list);
                    return Unit.INSTANCE;
                }
        }
    }
}
