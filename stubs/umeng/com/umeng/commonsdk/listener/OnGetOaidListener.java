/* Stand-in for the UMeng analytics SDK: see com.umeng.commonsdk.UMConfigure. */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
