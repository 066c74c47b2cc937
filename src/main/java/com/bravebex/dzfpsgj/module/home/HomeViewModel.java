/*
 * Holds three Boolean LiveData flags, each starting at FALSE, so an observer receives false on its
 * first observation instead of no value.
 */
package com.bravebex.dzfpsgj.module.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
   public final MutableLiveData<Boolean> firstFlag;
   public final MutableLiveData<Boolean> secondFlag;
   public final MutableLiveData<Boolean> thirdFlag;

   public HomeViewModel() {
      super();
      this.firstFlag = new MutableLiveData<>(Boolean.FALSE);
      this.secondFlag = new MutableLiveData<>(Boolean.FALSE);
      this.thirdFlag = new MutableLiveData<>(Boolean.FALSE);
   }
}
