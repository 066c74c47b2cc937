/*
 * Holds the integer resource ID of the app name string.
 */
package app.resources;

public abstract class StringRes {
  public static int app_name = 0x7f12001c;
}
