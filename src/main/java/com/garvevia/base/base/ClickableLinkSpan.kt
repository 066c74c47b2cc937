/*
 * Clickable text span: kind 0 opens the user agreement URL, any other kind opens the privacy URL.
 */
package com.garvevia.base.base

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import navigation.Navigator

class ClickableLinkSpan(private val activity: BaseSplashActivity, private val kind: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (kind) {
            0 -> Navigator.navigate(activity, BaseBindingPage.userAgreementUrl)
            else -> Navigator.navigate(activity, BaseBindingPage.privacyUrl)
        }
    }

    /**
     * Both branches do the same thing: they apply the default link styling from ClickableSpan,
     * then remove the underline, whatever the kind.
     */
    override fun updateDrawState(ds: TextPaint) {
        if (kind == 0) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false // 取消下划线
        } else {
            super.updateDrawState(ds)
            ds.isUnderlineText = false // 取消下划线
        }
    }
}
