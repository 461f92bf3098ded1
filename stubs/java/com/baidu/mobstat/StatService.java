// Stand-in for the Baidu Mobstat SDK's StatService: page and web-view statistics are accepted and dropped.
package com.baidu.mobstat;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class StatService {
    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void trackWebView(Context context, WebView webView, WebChromeClient chromeClient) {
    }
}
