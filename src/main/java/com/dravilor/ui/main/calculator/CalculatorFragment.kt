/*
 * Shows a WebView page whose URL and toolbar title come from the fragment arguments written by
 * newInstance. The order is fixed: onCreate reads the title, then onViewCreated sets up the
 * toolbar and calls setupWebView. setupWebView shows a progress dialog, enables JavaScript,
 * installs a client and loads the URL. The client closes the dialog when a page finishes. It sends
 * links marked "#new" to a separate web screen and links marked "#openinapp" to openInApp, which
 * turns query values into ids for the size details screen.
 */
package com.dravilor.ui.main.calculator

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dravilor.NavigatorImpl
import com.dravilor.R
import com.dravilor.i.binding.BaseActivity
import com.dravilor.i.binding.BaseFragment
import com.dravilor.databinding.WebToolbarBinding
import com.dravilor.util.AppUtils
import com.dravilor.util.NavigationCallbacks
import com.dravilor.util.ProgressDialog

open class CalculatorFragment : BaseFragment<WebToolbarBinding>() {
    /**
     * Created with the fragment so the same dialog can be shown in setupWebView and later
     * dismissed from the WebViewClient through getLoadingDialog.
     */
    private var loadingDialog = AppUtils.createProgressDialog(null)
    /**
     * Replaced in onCreate from "extra_title". A null or empty value is swapped for
     * R.string.toolbar_name in onViewCreated.
     */
    private var title: String? = ""
    override fun getLayoutId() = R.layout.fragment_load_calculator

    override fun initViews() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Stays visible until onPageFinished dismisses it.
        loadingDialog?.show(childFragmentManager, "")
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Copies whatever title the WebView reports at the moment a load starts onto the
                // host activity.
                getHostActivity(this@CalculatorFragment).setTitle(view?.title)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Dismisses only while the fragment is still attached, because a page can finish
                // loading after the fragment has left its activity.
                if (isAdded && !isDetached && activity != null)
                    getLoadingDialog(this@CalculatorFragment)?.dismiss()
            }

            // Returning true keeps the WebView from loading the URL itself, and false lets it load
            // normally. The checks run in order, so a URL containing both "#new" and "#openinapp"
            // takes the "#new" branch.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                when {
                    url == null -> return false
                    url.contains("#new") -> {
                        NavigatorImpl().withContext(getHostActivity(this@CalculatorFragment))
                            .openWebViewWithListing(
                                url, "", ""
                            )
                        return true
                    }
                    url.contains("#openinapp") -> {
                        openInApp(url)
                        return true
                    }
                    else -> return false
                }

            }
        }

        // The "!!" throws if the arguments are missing or newInstance was given a null url.
        binding.webView.loadUrl(arguments?.getString("extra_url")!!)
    }

    companion object {

        /**
         * Writes the keys "extra_url" and "extra_title", which setupWebView and onCreate read
         * back.
         */
        fun newInstance(url: String?, title: String?): CalculatorFragment {
            val fragment = CalculatorFragment()
            val args = Bundle()
            args.putString("extra_url", url)
            args.putString("extra_title", title)
            fragment.arguments = args
            return fragment
        }

        /**
         * These helpers let the anonymous WebViewClient reach the fragment's base activity and its
         * loading dialog.
         */
        private fun getHostActivity(fragment: CalculatorFragment): BaseActivity<*> {
            return fragment.baseActivity
        }

        private fun getLoadingDialog(fragment: CalculatorFragment): ProgressDialog? {
            return fragment.loadingDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            title = requireArguments().getString("extra_title")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar and the title fallback apply only when the host activity implements
        // NavigationCallbacks. Otherwise the page still loads without them.
        if (baseActivity is NavigationCallbacks) {
            if (title == null || title!!.isEmpty()) {
                title = getString(R.string.toolbar_name)
            }
            (baseActivity as NavigationCallbacks?)?.setupToolbar(binding.toolbar.toolbar, title)
        }
        // Runs after super.onViewCreated because setupWebView needs the inflated binding.
        setupWebView()
    }

    /**
     * Example: "page?screen=3&pattern=12#openinapp" gives screenId 3 and patternId 12. Missing
     * parts leave 0. A non-numeric value throws NumberFormatException. The pattern id is passed
     * first.
     */
    open fun openInApp(url: String) {
        var screenId = 0
        var patternId = 0
        var query: String
        // Only the text after the first '?' is used. Its first '&'-separated pair supplies the
        // screen id and its second pair supplies the pattern id.
        val splitUrlToGetData = url.split("?")
        if (splitUrlToGetData.size > 1) {
            query = splitUrlToGetData[1]
            val secondSplitUrl = query.split("&")
            // A query with no '&', such as "page?screen=3#openinapp", leaves both ids at 0.
            if (secondSplitUrl.size > 1) {
                val screenParam = secondSplitUrl[0]
                val screenIdUrl = screenParam.split("=")
                if (screenIdUrl.size > 1) screenId = screenIdUrl[1].toInt()
                val patternIdUrl = secondSplitUrl[1]
                val patternIdDataUrl = patternIdUrl.split("=")
                if (patternIdDataUrl.size > 1) {
                    // The pattern value must carry a '#' suffix. For example,
                    // "pattern=12#openinapp" yields 12, but a bare "pattern=12" leaves patternId
                    // at 0.
                    val patternValueParts = patternIdDataUrl[1].split("#")
                    if (patternValueParts.size > 1) patternId = patternValueParts[0].toInt()
                }
            }
        }
        NavigatorImpl().withContext(getHostActivity(this))
            .openSizeDetails(patternId, screenId, "", false, false)
    }

}
