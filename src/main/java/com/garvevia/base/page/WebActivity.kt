/*
 * Web page screen. It enables JavaScript and DOM storage on the layout's web view, attaches its
 * own page and Chrome clients, then loads a lazily provided url.
 */
package com.garvevia.base.page

import android.os.Bundle
import android.view.View
import com.garvevia.base.ad.AdMarker
import com.garvevia.base.base.ProviderFunction
import com.garvevia.base.databinding.ActivityWebBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 网页：打开 extra url 给出的地址
 */
@AndroidEntryPoint
class WebActivity : Hilt_WebActivity<ActivityWebBinding>() {
    lateinit var webDependency: AdMarker

    /**
     * Computed on first read in onViewCreated and cached afterwards.
     */
    private val url by lazy(ProviderFunction(1, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebPageClient(this)
        binding.webView.webChromeClient = WebChromeClientImpl(this)
        // Loading comes last so the settings and clients apply from the first page; the cast
        // throws if the value is not a String.
        binding.webView.loadUrl(url as String)
    }
}
