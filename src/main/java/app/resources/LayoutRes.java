/*
 * Holds integer IDs of layout resources for inflation or setContentView.
 */
package app.resources;

public abstract class LayoutRes {
  public static int activity_account_setting = 0x7f0c001c;

  public static int activity_feedback = 0x7f0c001f;

  public static int activity_login_default = 0x7f0c0024;

  public static int activity_privacy_list = 0x7f0c0026;

  public static int activity_web = 0x7f0c002a;

  public static int dialog_channel_config = 0x7f0c003c;

  /**
   * Of the twelve fields, only dialog_common and the three view_ layouts have no key in
   * LayoutNameMap, so a lookup of their key there returns null.
   */
  public static int dialog_common = 0x7f0c003d;

  public static int dialog_login_agreement = 0x7f0c0047;

  public static int item_sample = 0x7f0c006a;

  public static int view_icon_title_sub = 0x7f0c0124;

  public static int view_menu_item = 0x7f0c0125;

  public static int view_mine_user = 0x7f0c0126;
}
