/*
 * Loads url into a JavaScript-enabled WebView once the base activity has set up its binding. The
 * toolbar's up arrow and the back key both go through onBackPressed. When listingUrl is not empty,
 * leaving opens the listing of type through the injected launcher and finishes this screen.
 * Otherwise the default back handling runs.
 */
package com.dravilor.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import com.dravilor.R
import com.dravilor.databinding.ActivityOnlineWebViewDetailBinding
import com.dravilor.i.binding.BaseActivity
import dagger.android.AndroidInjection

/**
 * Shows an online detail page (news, post or event). OnlineWebViewDetailActivity_ sets url,
 * listingUrl and type from the intent before onCreate; up and back return to that listing when
 * there is one.
 */
open class BaseOnlineWebViewActivity : BaseActivity<ActivityOnlineWebViewDetailBinding>() {

    /**
     * These are lateinit and are read in onCreate and onBackPressed, so they must be set before
     * onCreate runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var url: String
    lateinit var listingUrl: String
    lateinit var type: String

    override fun getLayoutId() = R.layout.activity_online_web_view_detail

    protected open fun afterInject() {
        AndroidInjection.inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(this, R.id.toolbar, null, true)
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(url)
    }

    override fun onBackPressed() {
        // The main screen opens the listing of this type (see MainActivityBase.start).
        if (listingUrl.isNotEmpty()) {
            // Finishing after the start keeps this page off the back stack, so back from the
            // listing does not return here.
            launcher.withContext(this).openProductList(type, listingUrl)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(context: Context, url: String, listingUrl: String, type: String) {
            OnlineWebViewDetailActivity_.intent(context).url(url).listingUrl(listingUrl).type(type).start()
        }
    }
}
