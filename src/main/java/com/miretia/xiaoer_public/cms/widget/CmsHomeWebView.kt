/*
 * Shows a web page for a home-tab category inside this view. setUrl turns on JavaScript and DOM
 * storage, installs a client that decides which links stay in the WebView, then loads the URL.
 * scrollToTop resets the page's scroll position.
 */
package com.miretia.xiaoer_public.cms.widget

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeWebViewBinding

/**
 * 首页分类tab的H5页面：链接类型为 Url 的分类在页内打开网页
 */
class CmsHomeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflates the layout with this FrameLayout as parent and binds it, so the WebView exists from
     * construction on.
     */
    private val vb = LayoutCmsHomeWebViewBinding.bind(
        inflate(
            context,
            R.layout.layout_cms_home_web_view,
            this
        )
    )

    @SuppressLint("SetJavaScriptEnabled")
    fun setUrl(url: String) {
        vb.webView.settings.javaScriptEnabled = true
        vb.webView.settings.domStorageEnabled = true
        // http(s) links stay in this view; other schemes go to the system
        vb.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false lets the WebView load the link itself; a missing scheme becomes
                // "" and counts as non-web.
                if (request.url.scheme.orEmpty().startsWith("http")) return false
                try {
                    // NEW_TASK is added because view.context need not be an Activity; when no app
                    // handles the link, the exception is caught and nothing opens.
                    view.context.startActivity(
                        Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: ActivityNotFoundException) {
                }
                // True keeps the WebView from loading the link, so the current page stays.
                return true
            }
        }
        vb.webView.loadUrl(url)
    }

    fun scrollToTop() {
        vb.webView.scrollTo(0, 0)
    }
}
