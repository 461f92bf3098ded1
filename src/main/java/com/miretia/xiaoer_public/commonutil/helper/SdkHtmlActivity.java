/*
 * Shows a web page named by the url and title intent extras, appending ?jty= followed by the
 * session id when a user is logged in and 1 otherwise. initView configures the WebView before
 * getData loads the address: links open inside the same WebView, each page start shows a loading
 * dialog that a delayed task hides, and downloads go to an outside app through ACTION_VIEW.
 * handler and progress are shared between the page callbacks and onDestroy, which cancels pending
 * tasks, dismisses the dialog and destroys the WebView.
 */
package com.miretia.xiaoer_public.commonutil.helper;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.user.bean.User;

public class SdkHtmlActivity extends AppCompatActivity implements View.OnClickListener{
    private WebView sdkwebview;
    private User loginUser;

    private Handler handler = new Handler();
    private Dialog progress;

    private ImageView imageBack;
    private TextView textView;

    /**
     * The first call lays content out behind the status bar; the second ORs LIGHT_STATUS_BAR onto
     * the flags just set, so the status bar icons turn dark without losing the layout flags.
     */
    public void setStatusBarTheme() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | decor.getSystemUiVisibility());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_web);
        setStatusBarTheme();
        initView();
        getData();
    }

    private void initView() {
        sdkwebview = findViewById(R.id.sdkwebview);
        imageBack = findViewById(R.id.info_back);
        imageBack.setOnClickListener(this);
        textView = findViewById(R.id.tv_title_content);
        final WebSettings webSettings = sdkwebview.getSettings();
        // An https page is never allowed to pull in http resources, and LOAD_NO_CACHE on the next
        // line makes every load come from the network.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        sdkwebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        sdkwebview.getSettings().setDefaultTextEncodingName("UTF-8");
        sdkwebview.getSettings().setJavaScriptEnabled(true);
        //启用DOM存储
        sdkwebview.getSettings().setDomStorageEnabled(true);
        //隐藏缩放控制
        sdkwebview.getSettings().setDisplayZoomControls(false);
        //support zoom
        sdkwebview.getSettings().setSupportZoom(true);
        //启用内置缩放
        sdkwebview.getSettings().setBuiltInZoomControls(true);
        sdkwebview.getSettings().setUseWideViewPort(true);
        sdkwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        String ua = webSettings.getUserAgentString();
        Log.e("TAG", "ua" + ua);

        sdkwebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // TODO 可以在此设置进度条
                super.onProgressChanged(view, newProgress);
            }
        });

        sdkwebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.e("TAG", "-------" + url);
                // Loading the link here and returning true keeps every navigation inside this
                // WebView instead of handing it to a browser.
                view.loadUrl(url);
                String webViewUrl = view.getUrl();

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // 显示加载界面
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                // Any earlier dialog is dismissed just above so redirects do not stack dialogs; a
                // failure to create or show the new one is only logged.
                try {
                    progress = PromptHelper.createLoadingDialog(SdkHtmlActivity.this, "");
                    progress.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The dialog is hidden after 2000 ms whether or not the page has finished, since
                // onPageFinished does not touch it. Each page start posts its own task and every
                // task checks the current dialog, so with a start at 0 ms and a redirect at 1500
                // ms, the first task hides the second dialog at 2000 ms, after only 500 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progress != null && progress.isShowing()) {
                            try {
                                progress.dismiss();
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 2000);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        sdkwebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    /**
     * Both the title and url extras must be present, since a missing title throws on isEmpty. The
     * url is joined with the jty parameter as plain text: for a logged-out user a url u loads as
     * u?jty=1.
     */
    private void getData() {
        if (UserHelper.isLogin(this)) {
            loginUser = UserHelper.getLoginUser(this);
        }
        Intent intent = this.getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        if (!title.isEmpty()){
            textView.setText(title);
        }

        if (UserHelper.isLogin(this)) {
            sdkwebview.loadUrl(url + "?jty=" + loginUser.getSessionId());
        } else {
            sdkwebview.loadUrl(url + "?jty=" + "1");
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.info_back) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping all callbacks removes any pending dismiss task so it cannot run after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }

        if (sdkwebview != null) {
            // The WebView is pointed back at the starting url with its history cleared, then
            // detached from its parent before destroy(), which expects a WebView no longer in the
            // view tree, and the field is cleared.
            Intent intent = getIntent();
            String url = intent.getStringExtra("url");
            sdkwebview.loadUrl(url);
            sdkwebview.clearHistory();

            ((ViewGroup) sdkwebview.getParent()).removeView(sdkwebview);
            sdkwebview.destroy();
            sdkwebview = null;
        }
        super.onDestroy();
    }
}
