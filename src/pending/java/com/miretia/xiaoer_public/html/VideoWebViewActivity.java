package com.miretia.xiaoer_public.html;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.miretia.dalvinia_public.databinding.ActivityLiveWebViewBinding;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

/**
 * 直播看房等视频网页：intent 传 title 和 url，页面内播放视频
 */
public class VideoWebViewActivity extends SupperFragmentActivity {
    private ActivityLiveWebViewBinding vb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ActivityLiveWebViewBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        hideSupperTitleView();

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        vb.tvTitle.setText(title == null ? "" : title);
        // 视频页没有收藏和分享
        vb.ivCollectNews.setVisibility(View.GONE);
        vb.htmlImageButtonIv.setVisibility(View.GONE);
        vb.htmlShutDownButtonLl.setVisibility(View.GONE);
        vb.btnBack.setOnClickListener(v -> onBackPressed());
        vb.ivHtmlBack.setOnClickListener(v -> onBackPressed());
        vb.htmlShutDownButtonLl.setOnClickListener(v -> finish());

        WebSettings setting = vb.webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setMediaPlaybackRequiresUserGesture(false);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        vb.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    // 进入下一级页面后可直接关闭
                    vb.htmlShutDownButtonLl.setVisibility(View.VISIBLE);
                    return false;
                }
                // tel: 等其他协议交给系统
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception ignored) {
                }
                return true;
            }
        });
        if (!TextUtils.isEmpty(url)) {
            vb.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (vb.webView.canGoBack()) {
            vb.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        vb.webView.destroy();
        super.onDestroy();
    }
}
