package com.garvevia.base.page

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import app.ui.ToastHelper

class WebPageClient(val activity: WebActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.binding.progress.isVisible = false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.binding.progress.isVisible = true
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        var intent: Intent
        val url = request.url.toString()
        // Both branches return true, so the WebView never tries to load these schemes itself, even
        // when starting the intent fails; here a failure, such as no app handling the link, is
        // caught and shown as a toast.
        if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
            try {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.requireContext().startActivity(intent)
            } catch (e: Exception) {
                ToastHelper.showFragmentMessage(activity, "启动失败")
            }
            return true
        } else if (url.startsWith("intent:")) {
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                // BROWSABLE limits resolution to activities that accept links from the web, and
                // clearing the selector as well stops it from redirecting that resolution.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // 网页给出的 intent 不允许指定具体组件
                intent.component = null
                intent.selector = null
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
