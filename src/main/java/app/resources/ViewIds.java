/*
 * Holds integer IDs of views declared in layouts, as public static fields that code passes to
 * findViewById or compares with View.getId to find or tell apart widgets. The class holds no state
 * or logic beyond these values.
 */
package app.resources;

public abstract class ViewIds {
  /**
   * These two come first because uppercase letters sort before lowercase in ASCII and the IDs rise
   * in that order; for the same reason scrollIndicatorDown precedes scrollView, since 'I' sorts
   * before 'V'.
   */
  public static int DRAG_EDGE_LEFT = 0x7f090004;

  public static int DRAG_EDGE_RIGHT = 0x7f090005;

  public static int alertTitle = 0x7f09004b;

  public static int auditing_group = 0x7f090059;

  public static int buttonPanel = 0x7f090073;

  public static int buy_now = 0x7f090074;

  public static int by_default = 0x7f090075;

  public static int cancel = 0x7f09007e;

  public static int channel_group = 0x7f09008a;

  public static int confirm = 0x7f090099;

  /**
   * Generic names such as content, title and custom are single IDs, so every layout using the name
   * shares the same value and a lookup is only unambiguous within one view hierarchy.
   */
  public static int content = 0x7f09009d;

  public static int contentPanel = 0x7f09009e;

  public static int custom = 0x7f0900a6;

  public static int customPanel = 0x7f0900a7;

  public static int delete_account = 0x7f0900b0;

  public static int forceHide = 0x7f0900fb;

  public static int forceShow = 0x7f0900fc;

  public static int icon = 0x7f090123;

  public static int login_agreement = 0x7f090150;

  public static int login_app_name = 0x7f090151;

  public static int login_by_qq = 0x7f090152;

  public static int login_by_wechat = 0x7f090153;

  public static int login_logo = 0x7f090154;

  public static int logo = 0x7f090155;

  public static int logout = 0x7f090156;

  public static int menu_icon = 0x7f090173;

  public static int menu_title = 0x7f090174;

  public static int native_ad_view = 0x7f090199;

  public static int parentPanel = 0x7f0901c5;

  public static int phone = 0x7f0901cd;

  public static int progress = 0x7f0901d4;

  public static int scrollIndicatorDown = 0x7f090224;

  public static int scrollIndicatorUp = 0x7f090225;

  public static int scrollView = 0x7f090226;

  public static int submit = 0x7f090264;

  public static int subtitle = 0x7f090266;

  public static int tabListener = 0x7f09026c;

  public static int textSpacerNoButtons = 0x7f09027e;

  public static int textSpacerNoTitle = 0x7f09027f;

  public static int title = 0x7f090291;

  public static int title_template = 0x7f090295;

  public static int toolbar = 0x7f090297;

  public static int topPanel = 0x7f09029a;

  public static int user_avatar = 0x7f090321;

  public static int user_name = 0x7f090322;

  public static int user_time = 0x7f090323;

  /**
   * Because none of these fields is final, they cannot be case labels in a switch on View.getId,
   * so click handlers must test them with if-else comparisons.
   */
  public static int web_view = 0x7f090331;
}
