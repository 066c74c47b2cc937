/*
 * Callback that starts a block on the HomeFragment's lifecycle scope each time it receives a
 * Boolean. The block waits until the fragment is resumed. Kind 0 picks HomePrimaryResumeBlock, and
 * any other kind picks HomeSecondaryResumeBlock.
 */
package com.bravebex.dzfpsgj.module.home;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeFragmentObserver implements Function1<Boolean, Unit> {
   public final int $kind;
   public final HomeFragment fragment;

   public HomeFragmentObserver(HomeFragment fragment, int kind) {
      this.$kind = kind;
      this.fragment = fragment;
   }

   public final Unit invoke(Boolean value) {
      // Unboxing throws NullPointerException for a null value before anything is launched.
      value.booleanValue();
      switch (this.$kind) {
         case 0:
            LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenResumed(new HomePrimaryResumeBlock(this.fragment, null));
            return Unit.INSTANCE;
         default:
            LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenResumed(new HomeSecondaryResumeBlock(this.fragment, null));
            return Unit.INSTANCE;
      }
   }
}
