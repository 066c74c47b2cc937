/*
 * Relays a WebView's load progress to the progress view and each received page title to the
 * toolbar of the given WebActivity.
 */
package com.garvevia.base.page;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garvevia.base.databinding.ActivityWebBinding;

public final class WebChromeClientImpl extends WebChromeClient {

    public final WebActivity activity;

    public WebChromeClientImpl(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Super runs first, then the value is passed on unchanged; getBinding must return an
        // ActivityWebBinding or the cast fails.
        super.onProgressChanged(view, newProgress);
        ((ActivityWebBinding) activity.getBinding()).progress.setWebProgress(newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        ((ActivityWebBinding) activity.getBinding()).toolbar.setTitle(title);
    }
}
