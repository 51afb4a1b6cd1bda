/*
 * Opens url with JavaScript on once the base activity has built the binding, and keeps later link
 * clicks inside the same WebView. The toolbar's up arrow acts exactly like the back key.
 */
package com.dravilor.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import com.dravilor.R
import com.dravilor.databinding.WebViewBinding
import com.dravilor.i.binding.BaseActivity
import dagger.android.AndroidInjection

/**
 * Shows url in a WebView under a toolbar; WebViewActivity_ sets url from the intent before onCreate.
 */
open class BaseWebViewActivity : BaseActivity<WebViewBinding>() {

    /**
     * This is lateinit and onCreate reads it, so it must be set before then, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url: String

    override fun getLayoutId() = R.layout.activity_web_view

    protected open fun afterInject() {
        AndroidInjection.inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(this, R.id.toolbar, null, true)
        // Links stay inside this WebView instead of opening a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up goes through onBackPressed so both exits share one path; returning true stops
            // further handling of the home item.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(context: Context, url: String) {
            WebViewActivity_.intent(context).url(url).start()
        }
    }
}
