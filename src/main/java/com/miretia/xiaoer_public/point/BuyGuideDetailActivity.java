/*
 * Shows one buy-guide article whose id, share title, description and page title arrive as intent
 * extras. onCreate binds the views, sets the page title and share button, and then requests the
 * article detail. Setting up the share button also posts a visit report, so each onCreate sends
 * both requests. The detail callback fills the text views, builds the article HTML and stores it
 * in htmlContent, which the share button later reads. Until that callback succeeds, htmlContent
 * and title stay null.
 */
package com.miretia.xiaoer_public.point;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.SplitWordsUtil;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class BuyGuideDetailActivity extends SupperFragmentActivity {
    private String buyGuideId;
    private TextView countView;
    private TextView fromView;
    private String htmlContent;
    private String shareTitle;
    private TextView timeView;
    private String title;
    private TextView titleView;
    private String description;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_guide_detail);
        this.webView = findViewById(R.id.guide_content_webview);
        this.titleView = findViewById(R.id.guide_title);
        this.fromView = findViewById(R.id.guide_from);
        this.timeView = findViewById(R.id.guide_time);
        this.countView = findViewById(R.id.act_buy_guide_detail_count);
        // The id is read before initShareButton and loadData run, because both requests and the
        // share URL use it.
        this.buyGuideId = getIntent().getStringExtra("buyGuideId");
        this.shareTitle = getIntent().getStringExtra("shareTitle");
        this.description = getIntent().getStringExtra("description");
        String activityTitle = getIntent().getStringExtra("title");
        // An empty or missing "title" extra falls back to the fixed string resource.
        if (!TextUtils.isEmpty(activityTitle)) {
            setTitleText(activityTitle);
        } else {
            setTitleText(R.string.page_title_news_details);
        }
        initShareButton();
        loadData();
    }

    public void initShareButton() {
        enableImageButton(R.drawable.page_inf_btn_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link is built from the article id alone, so it can be made even before
                // the detail has loaded.
                String shareUrl = "https://m.propertyhub.example/news/" + BuyGuideDetailActivity.this.buyGuideId + ".htm";
                // htmlContent is passed as it is at click time: null before the detail request
                // succeeds, and afterwards the body with the author footer but without the
                // wrapHtml head.
                ShareFunctionUtil.share(BuyGuideDetailActivity.this, true, null, true, BuyGuideDetailActivity.this.shareTitle, shareUrl, BuyGuideDetailActivity.this.htmlContent, "", BuyGuideDetailActivity.this.description);
            }
        });
        // Running the visit report here, rather than from loadData, ties it to button setup in
        // onCreate.
        recordVisit();
    }

    public void loadData() {
        loadNewsDetail();
    }

    // Reports the view to the server; the response is ignored
    public void recordVisit() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", this.buyGuideId);
        RequestHelper.request(this, paramMap, "http://app.propertyhub.example/News/addone", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
            }

            @Override
            public void doFail(int errorCode) {
            }
        });
    }

    public void loadNewsDetail() {
        Map<String, Object> request = new HashMap<>();
        request.put("id", this.buyGuideId);
        RequestHelper.requestWithResultType(this, request, "http://app.propertyhub.example/News/detail", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                // Concatenating with an empty string turns any value type into text, so trim
                // applies even when the title is not a String.
                BuyGuideDetailActivity.this.title = ("" + jsonMap.get("title")).trim();
                BuyGuideDetailActivity.this.titleView.setText(BuyGuideDetailActivity.this.title);
                BuyGuideDetailActivity.this.countView.setText((String) jsonMap.get("visitedTimes"));
                BuyGuideDetailActivity.this.fromView.setText((String) jsonMap.get("source"));
                String time = (String) jsonMap.get("time");
                // Only the first 16 characters of the trimmed time string are shown, so the value
                // needs at least that length.
                BuyGuideDetailActivity.this.timeView.setText(time.trim().substring(0, 16));
                String originalHtmlContent = (String) jsonMap.get("content");
                // The content goes through SplitWordsUtil.formatHtml before the footer is added,
                // so the footer itself is not reformatted.
                String SplitHtmlContent = SplitWordsUtil.formatHtml(originalHtmlContent);
                // The author value is put straight into the markup and is kept in htmlContent for
                // sharing.
                BuyGuideDetailActivity.this.htmlContent = SplitHtmlContent + "<div style = \"text-align:right; font-size:16px; color:#000000\">(编辑:" + jsonMap.get("author") + ")";
                WebSettings webSettings = BuyGuideDetailActivity.this.webView.getSettings();
                // Scripts, file access and zoom are all turned off; disabling zoom matches the
                // user-scalable=no viewport set in wrapHtml.
                webSettings.setJavaScriptEnabled(false);
                webSettings.setAllowFileAccess(false);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setSupportZoom(false);
                webSettings.setDefaultTextEncodingName("utf-8");
                webSettings.setAppCacheEnabled(true);
                // -1 is WebSettings.LOAD_DEFAULT
                webSettings.setCacheMode(-1);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                // With a null base URL, the page loads from the data string alone rather than from
                // a site origin.
                BuyGuideDetailActivity.this.webView.loadDataWithBaseURL(null, BuyGuideDetailActivity.this.wrapHtml(BuyGuideDetailActivity.this.htmlContent), "text/html", "utf-8", null);
            }

            @Override
            public void doFail(int errorCode) {
            }
        });
    }

    private String wrapHtml(String bodyHTML) {
        // The viewport meta fits the page to the device width. The img rule caps images at 95%
        // width and keeps their aspect ratio, so wide pictures stay inside the column.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 95%; width:auto; height:auto;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
