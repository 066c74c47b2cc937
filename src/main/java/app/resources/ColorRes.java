/*
 * Holds integer IDs for color resources, one public static int per color name, for passing to
 * Android lookups such as getColor; nothing here resolves a color value itself. The IDs share
 * their leading hex digits with one another and differ in them from the drawable, layout and view
 * IDs in the sibling classes.
 */
package app.resources;

/**
 * 资源类
 */
public abstract class ColorRes {
  /**
   * Being static but not final, these fields are not compile-time constants, so none can be a
   * switch case label, and reassigning one at runtime changes every later read.
   */
  public static int area_border_bg = 0x7f06001d;

  public static int black = 0x7f060022;

  public static int black_text = 0x7f060023;

  public static int black_text_7 = 0x7f060024;

  public static int black_text_8 = 0x7f060025;

  public static int blue = 0x7f060026;

  public static int color_accent = 0x7f060042;

  public static int color_primary = 0x7f060043;

  public static int color_primary_dark = 0x7f060044;

  public static int on_primary = 0x7f060305;

  public static int orange = 0x7f060306;

  public static int orangecolor = 0x7f060307;

  public static int tabNormal = 0x7f060378;

  public static int tabSelected = 0x7f060379;

  public static int textValueDisabled = 0x7f06037c;

  public static int textValueNormal = 0x7f06037d;

  public static int text_333 = 0x7f06037e;

  public static int title_text = 0x7f06037f;

  public static int transparent = 0x7f060382;

  public static int white = 0x7f060384;

  public static int white_10 = 0x7f060385;

  public static int white_20 = 0x7f060386;

  public static int white_30 = 0x7f060387;

  public static int white_40 = 0x7f060388;

  public static int white_50 = 0x7f060389;

  public static int white_6 = 0x7f06038a;

  public static int white_60 = 0x7f06038b;

  public static int white_70 = 0x7f06038c;

  public static int white_80 = 0x7f06038d;

  public static int white_90 = 0x7f06038e;

  public static int window_bg = 0x7f06038f;

  public static int wm_category_bg_normal = 0x7f060390;

  public static int wm_category_bg_selected = 0x7f060391;

  public static int wm_category_text_normal = 0x7f060392;

  public static int wm_category_text_selected = 0x7f060393;

  public static int yellow = 0x7f060394;
}
