/*
 * Pairs attribute-ID arrays, passed to obtainStyledAttributes, with int index fields that select a
 * position in the resulting TypedArray. Each index field named Group_attr points into the array
 * named Group.
 */
package app.resources;

public abstract class StyleableRes {
  public static int IconTitleSubView_android_src = 0;

  /**
   * An index follows the attribute's position in its array, not declaration order: subtitle is 2
   * though it is declared before title at 1.
   */
  public static int IconTitleSubView_android_subtitle = 2;

  public static int IconTitleSubView_android_title = 1;

  public static int ListMenuItem_android_spacing = 3;

  public static int ListMenuItem_android_src = 4;

  /**
   * For example, ListMenuItem_android_text is 5, which selects the sixth entry of ListMenuItem,
   * 0x0101014f.
   */
  public static int ListMenuItem_android_text = 5;

  public static int ListMenuItem_android_textColor = 2;

  public static int ListMenuItem_android_textSize = 0;

  public static int ListMenuItem_android_textStyle = 1;

  public static int ListMenuItem_rightArrow = 6;

  public static int ListMenuItem_rightArrowTint = 7;

  public static int ListMenuItem_rightLayout = 8;

  public static int ListMenuItem_showRightLayout = 9;

  public static int ListMenuItem_subtitleLayout = 10;

  public static int MineUserLayout_classOfLogin = 0;

  public static int MineUserLayout_showBuyNow = 1;

  public static int MineUserLayout_userAvatarNotLogin = 2;

  public static int MineUserLayout_userIsAuditing = 3;

  public static int MineUserLayout_userNameNotLogin = 4;

  public static int MineUserLayout_userVipTimeNotVip = 5;

  public static int MineUserLayout_userVipTimePattern = 6;

  public static int SwipeRevealLayout_dragFromEdge = 0;

  public static int[] IconTitleSubView = new int[] {
    0x01010119,
    0x010101e1,
    0x010102d1
  };

  /**
   * ListMenuItem has eleven entries, and its index fields cover positions 0 through 10, so adding
   * an attribute means updating both the array and every index after it.
   */
  public static int[] ListMenuItem = new int[] {
    0x01010095,
    0x01010097,
    0x01010098,
    0x01010113,
    0x01010119,
    0x0101014f,
    0x7f04056f,
    0x7f040570,
    0x7f040571,
    0x7f04059d,
    0x7f0405df
  };

  public static int[] MineUserLayout = new int[] {
    0x7f0400f9,
    0x7f040597,
    0x7f0406b3,
    0x7f0406b4,
    0x7f0406b5,
    0x7f0406b6,
    0x7f0406b7
  };

  public static int[] SwipeRevealLayout = new int[] {
    0x7f0401a7
  };
}
