package com.bravebex.dzfpsgj.module.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
   public final MutableLiveData firstFlag;
   public final MutableLiveData secondFlag;
   public final MutableLiveData thirdFlag;

   public HomeViewModel() {
      super();
      this.firstFlag = new MutableLiveData(Boolean.FALSE);
      this.secondFlag = new MutableLiveData(Boolean.FALSE);
      this.thirdFlag = new MutableLiveData(Boolean.FALSE);
   }
}
