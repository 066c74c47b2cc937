/*
 * Holds int resource identifiers for colors as static fields, one per named color, for other code
 * to read by field name.
 */
package app.ids;

public abstract class ColorResources {
    /**
     * Fields are public, static and not final, so any code can reassign a value, and readers see
     * whatever was last written.
     */
    public static int black = 0x7f060022;
    public static int color_08 = 0x7f06003e;
    public static int color_2b = 0x7f06003f;
    public static int color_88 = 0x7f060040;
    public static int color_99 = 0x7f060041;
    public static int purple_200 = 0x7f06033c;
    public static int purple_500 = 0x7f06033d;
    public static int purple_700 = 0x7f06033e;
    public static int selector_main_radio = 0x7f060370;
    public static int selector_tax_radio = 0x7f060371;
    public static int teal_200 = 0x7f06037a;
    public static int teal_700 = 0x7f06037b;
    public static int transparent = 0x7f060382;
    public static int transparent_color = 0x7f060383;
    public static int white = 0x7f060384;
}
