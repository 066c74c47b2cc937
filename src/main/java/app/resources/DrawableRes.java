/*
 * Lists integer IDs of drawable resources, such as icons, dividers and shape backgrounds, as
 * public static fields that view code can hand to Android calls like setImageResource or
 * setBackgroundResource. The class holds no logic or state beyond these fields.
 */
package app.resources;

public abstract class DrawableRes {
  public static int divider_1dp = 0x7f0801cc;

  public static int divider_dialog = 0x7f0801cd;

  public static int ic_back_black = 0x7f0801dd;

  public static int ic_back_white = 0x7f0801de;

  public static int ic_launcher = 0x7f0801e8;

  public static int login_qq = 0x7f080347;

  public static int login_wechat = 0x7f080348;

  public static int menu_item_arrow = 0x7f08035e;

  public static int shape_border_1dp_corner_24 = 0x7f080402;

  public static int shape_border_1dp_corner_6 = 0x7f080403;

  public static int shape_border_1dp_corner_max = 0x7f080404;

  public static int shape_border_corner_6 = 0x7f080405;

  public static int shape_border_dash = 0x7f080406;

  public static int shape_corner_10 = 0x7f080407;

  public static int shape_corner_12 = 0x7f080408;

  public static int shape_corner_16 = 0x7f080409;

  public static int shape_corner_16_include_left_bottom = 0x7f08040a;

  public static int shape_corner_20 = 0x7f08040b;

  /**
   * IDs rise with the names compared character by character, so shape_corner_4 follows
   * shape_corner_20 because '4' sorts after '2'. The values also skip numbers, as 0x7f08040c
   * between these two, so no ID can be derived by stepping from a neighbour.
   */
  public static int shape_corner_4 = 0x7f08040d;

  public static int shape_corner_6 = 0x7f08040e;

  public static int shape_corner_8 = 0x7f08040f;

  public static int shape_corner_bottom_20 = 0x7f080410;

  public static int shape_corner_bottom_32 = 0x7f080411;

  public static int shape_corner_bottom_4 = 0x7f080412;

  public static int shape_corner_max = 0x7f080413;

  public static int shape_corner_top_16 = 0x7f080414;

  public static int shape_corner_top_20 = 0x7f080415;

  public static int shape_corner_top_24 = 0x7f080416;

  public static int shape_corner_top_30 = 0x7f080417;

  public static int shape_corner_top_4 = 0x7f080418;

  public static int shape_corner_top_8 = 0x7f080419;

  /**
   * The same kind of skip appears here: shape_corner_top_8 is 0x7f080419 and shape_space_10 jumps
   * to 0x7f08041c.
   */
  public static int shape_space_10 = 0x7f08041c;

  public static int shape_space_16 = 0x7f08041d;

  public static int shape_space_20 = 0x7f08041e;

  public static int shape_space_6 = 0x7f08041f;

  public static int shape_space_8 = 0x7f080420;

  public static int shape_topleft_bottomright_corner_10 = 0x7f080421;
}
