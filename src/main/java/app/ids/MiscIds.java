/*
 * Holds two static integer identifiers that are not final, so code can reassign them.
 */
package app.ids;

public abstract class MiscIds {
   public static int android_junk_code_keep = 2131820544;
   public static int idphoto_specs = 2131820545;
}
