/*
 * Stand-in for the UMeng analytics SDK (com.umeng.umsdk:common): the served SDK cannot run under
 * Robolectric (its classes fail the JVM's bytecode verifier), and analytics are a service this
 * project does not rebuild. Only the members the app calls; it records the set-up and reports
 * nothing anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static String sAppkey;
    public static String sChannel;
    public static boolean isInit;
    private static boolean logEnabled;

    public static void preInit(Context context, String appkey, String channel) {
        sAppkey = appkey;
        sChannel = channel;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        isInit = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** The device has no OAID service here: the listener gets an empty id. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid("");
    }
}
