/*
 * Maps binding layout keys to the layout IDs in LayoutRes, filling the map once in a static block
 * when the class first loads.
 */
package app.resources;

import java.util.HashMap;

/**
 * A generated class to resolve binding layout names to IDs.
 */
public abstract class LayoutNameMap {
  public static final HashMap<String, Integer> layoutIds = new HashMap<>(8);

  static {
    // Each value is read from LayoutRes and boxed at load time, so reassigning a LayoutRes field
    // later leaves this map unchanged.
    layoutIds.put("layout/activity_account_setting_0", LayoutRes.activity_account_setting);
    layoutIds.put("layout/activity_feedback_0", LayoutRes.activity_feedback);
    layoutIds.put("layout/activity_login_default_0", LayoutRes.activity_login_default);
    layoutIds.put("layout/activity_privacy_list_0", LayoutRes.activity_privacy_list);
    layoutIds.put("layout/activity_web_0", LayoutRes.activity_web);
    layoutIds.put("layout/dialog_channel_config_0", LayoutRes.dialog_channel_config);
    layoutIds.put("layout/dialog_login_agreement_0", LayoutRes.dialog_login_agreement);
    layoutIds.put("layout/item_sample_0", LayoutRes.item_sample);
  }
}
