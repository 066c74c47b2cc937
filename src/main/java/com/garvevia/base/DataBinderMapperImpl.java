/*
 * Maps layout resource ids to data-binding objects for views inflated from this module's layouts.
 * A static table turns each layout id into a small local index. getDataBinder checks the root
 * view's tag against the expected "layout/<name>_0" string for that index and builds the matching
 * binding class, either with new or by class name through newBinding. getLayoutId and
 * convertBrIdToString answer reverse lookups from shared tables. collectDependencies returns two
 * further mappers that the data-binding runtime also consults.
 */
package com.garvevia.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.databinding.ActivityFeedbackBindingImpl;
import com.garvevia.base.databinding.ActivityPrivacyListBindingImpl;
import com.garvevia.base.databinding.ActivityWebBindingImpl;
import com.garvevia.base.databinding.DialogChannelConfigBindingImpl;
import com.garvevia.base.databinding.DialogLoginAgreementBindingImpl;
import com.garvevia.base.databinding.ItemSampleBindingImpl;

import app.resources.LayoutNameMap;
import app.resources.LayoutRes;
import com.bravebex.dzfpsgj.BR;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 1;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;
  private static final int LAYOUT_ACTIVITYLOGINDEFAULT = 3;
  private static final int LAYOUT_ACTIVITYPRIVACYLIST = 4;
  private static final int LAYOUT_ACTIVITYWEB = 5;
  private static final int LAYOUT_DIALOGCHANNELCONFIG = 6;
  private static final int LAYOUT_DIALOGLOGINAGREEMENT = 7;
  private static final int LAYOUT_ITEMSAMPLE = 8;

  /**
   * Sized for the eight entries put in the static block below; it is filled once, when the class
   * loads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(LayoutRes.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    layoutIds.put(LayoutRes.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIds.put(LayoutRes.activity_login_default, LAYOUT_ACTIVITYLOGINDEFAULT);
    layoutIds.put(LayoutRes.activity_privacy_list, LAYOUT_ACTIVITYPRIVACYLIST);
    layoutIds.put(LayoutRes.activity_web, LAYOUT_ACTIVITYWEB);
    layoutIds.put(LayoutRes.dialog_channel_config, LAYOUT_DIALOGCHANNELCONFIG);
    layoutIds.put(LayoutRes.dialog_login_agreement, LAYOUT_DIALOGLOGINAGREEMENT);
    layoutIds.put(LayoutRes.item_sample, LAYOUT_ITEMSAMPLE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layout id absent from the table yields 0, so the switch is skipped and the method
    // returns null rather than throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view of a known layout with no tag cannot be matched to a variant, so it fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          // Only the "_0" tag is accepted; any other tag on a known layout throws
          // IllegalArgumentException naming the received tag.
          if ("layout/activity_account_setting_0".equals(tag)) {
            // The account-setting and login-default bindings are built reflectively through
            // newBinding, while the other six are constructed directly.
            return newBinding("ActivityAccountSettingBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINDEFAULT: {
          if ("layout/activity_login_default_0".equals(tag)) {
            return newBinding("ActivityLoginDefaultBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYLIST: {
          if ("layout/activity_privacy_list_0".equals(tag)) {
            return new ActivityPrivacyListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANNELCONFIG: {
          if ("layout/dialog_channel_config_0".equals(tag)) {
            return new DialogChannelConfigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_channel_config is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINAGREEMENT: {
          if ("layout/dialog_login_agreement_0".equals(tag)) {
            return new DialogLoginAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAMPLE: {
          if ("layout/item_sample_0".equals(tag)) {
            return new ItemSampleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sample is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the layout table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from LayoutNameMap, and 0 is the value
    // callers see as not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Resolves a binding-variable id to its name through the shared BR.keys table.
    String tmpVal = BR.keys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the library's base-adapter mapper first, then the
    // common-base module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvevia.commonbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the layout's binding by its class name: the account-setting and login pages' bindings
   * are not in this source (nothing here opens those pages).
   */
  private static ViewDataBinding newBinding(String impl, DataBindingComponent component, View view) {
    // getConstructor finds only a public (DataBindingComponent, View) constructor. A missing
    // class, a missing constructor or an exception thrown inside the constructor each surface as
    // IllegalStateException, with the original exception kept as the cause.
    try {
      return (ViewDataBinding) Class.forName("com.garvevia.base.databinding." + impl)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(impl + " is not in the build", e);
    }
  }
}
