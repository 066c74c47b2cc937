/*
 * Stand-in for the UMeng crash SDK (com.umeng.umsdk:apm): the served version lacks
 * enableKillProcessAfterCrash and loads a native library; crash reporting is a service this
 * project does not rebuild. It keeps the setting the app makes.
 */
package com.umeng.umcrash;

public class UMCrash {
    public static boolean killProcessAfterCrash = true;

    public static void enableKillProcessAfterCrash(boolean enabled) {
        killProcessAfterCrash = enabled;
    }
}
