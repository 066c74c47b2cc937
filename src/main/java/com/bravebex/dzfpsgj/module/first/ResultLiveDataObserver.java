/*
 * Callback that recomputes one label of a RecognizeResultViewModel each time it is invoked with a
 * Boolean. It passes the stored MediatorLiveData to the view model's static helpers, and the kind
 * fixed at construction chooses which helper runs.
 */
package com.bravebex.dzfpsgj.module.first;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultLiveDataObserver implements Function1 {
   public final int $kind;
   public final RecognizeResultViewModel updater;
   public final MediatorLiveData liveData;

   public ResultLiveDataObserver(MediatorLiveData liveData, RecognizeResultViewModel updater, int kind) {
      this.$kind = kind;
      this.liveData = liveData;
      this.updater = updater;
   }

   public final Object invoke(Object value) {
      Boolean flag = (Boolean) value;
      // Kinds 0 and 1 call updatePrimaryLabel, and 2 or any other value calls
      // updateSecondaryLabel. A non-Boolean argument fails the cast first with ClassCastException.
      switch (this.$kind) {
         case 0:
            RecognizeResultViewModel.updatePrimaryLabel(this.liveData, this.updater);
            return Unit.INSTANCE;
         case 1:
            RecognizeResultViewModel.updatePrimaryLabel(this.liveData, this.updater);
            return Unit.INSTANCE;
         case 2:
            RecognizeResultViewModel.updateSecondaryLabel(this.liveData, this.updater);
            return Unit.INSTANCE;
         default:
            RecognizeResultViewModel.updateSecondaryLabel(this.liveData, this.updater);
            return Unit.INSTANCE;
      }
   }
}
