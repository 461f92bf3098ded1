/*
 * Shows a web page in an embedded WebView and surrounds it with native controls for title,
 * sharing, favourites, phone calls and a tour appointment form. Intent extras copied in initViews
 * (url, jty, redirect, htmlType, news, kft, xiaoer, type) later decide how the first URL is
 * loaded, how in-page links are followed and which share payload the share button builds in
 * onClick. The WebViewClient intercepts navigation and adjusts the share and tour controls for
 * each page. The WebChromeClient turns page alerts into toasts and sends file inputs to a camera
 * or gallery chooser, whose result comes back through onActivityResult. RequestHelper callbacks
 * fill title, shareDesc, picUrl and shareTitle, which later shares read, and houseParams is the
 * one map shared by the favourite add, cancel and query calls.
 */
package com.miretia.xiaoer_public.html;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.miretia.dalvinia_public.R;
import com.miretia.dalvinia_public.wxapi.OpenMemberActivity;
import com.miretia.xiaoer_public.commonutil.CollectionHouseUtil;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskPagerAdapter;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.xiaoer_public.function_package.user.model.UserAccount;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.scheme.SeeCarActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Html内容显示页
 */
@SuppressLint("SetJavaScriptEnabled")
public class KFTShowActivity extends SupperFragmentActivity {
    /**
     * Values for the "htmlType" extra, which onClick and injectImageCollector compare against. The
     * default of -1 matches neither of them.
     */
    public static final int HTML_TOURISM_PURCHASING = 1000;
    /**
     * Only this type runs the image-collector script after each page load. Its share uses the
     * WebView's own page title.
     */
    public static final int HTML_TOURISM_SILK_BAG = 1001;

    private Button vipOpenButton;
    private List<String> imageUrls = new ArrayList<>();
    /**
     * When true, each intercepted link relaunches this activity with the link as its url instead
     * of loading the link in place.
     */
    private boolean redirect = false; // 是否重定向
    private String pageTitle = ""; // 页面标题
    private String shareDesc = ""; // 分享描述
    /**
     * Read from the extra spelled "shareVisiable". The share icon image is set only when this is
     * 0.
     */
    private int shareVisible = 0; // 显示分享按钮
    private int htmlType = -1; // html 页面类型
    /**
     * Last favourite state reported by queryCollectionState. A click on the favourite button
     * cancels when this is true and adds when it is false.
     */
    private boolean collected = false; // 是否收藏

    /**
     * Starts as the intent's url. onPageStarted overwrites it on brand pages, and the share click
     * overwrites it with webView.getUrl() and then strips parts of it.
     */
    private String url; // url
    private String vipFlag; // 是否是vip
    private String isVip; // 是否去续费
    private String pageType;//品牌专区标记
    private String title; // 页面标题
    /**
     * A non-null value adds a jty=1 query parameter on the first load and selects one of the share
     * branches.
     */
    private String jty;
    private String newsFlag;
    private String newId;
    private String picUrl;//分享图片URL
    private String panUrl;
    private String newsId;
    private String newsPic;
    private String shareTitle;
    /**
     * Set to "1" or "0" by loadCondoTourState. It stays null until that response arrives, and
     * while null the tour share uses the generic text.
     */
    private String condoTourFlag;
    private String kftFlag;
    private ImageView kftLocationIcon, shareImageView;
    /**
     * Last URL passed to shouldOverrideUrlLoading. The xiaoer share branch sends this as the link.
     */
    private String currentUrl;
    private TextView dzlxTextView, mfbmTextView;
    private LinearLayout kftLxtLayout, callLayout;

    private String xiaoerFlag;
    private double scale = -1; // 页面缩放比例
    //收藏
    private ImageView collectButton;
    private CollectionHouseUtil collectionHouseUtil;
    /**
     * Shared by fillHouseParams and by the add, cancel and query favourite calls. Entries are
     * overwritten on each fill and never removed.
     */
    Map<String, Object> houseParams = new HashMap<>();
    private UserAccount userInfo;
    private InputMethodManager inputMethodManager;
    private Dialog appointmentDialog;
    private Map<String, Object> newsContent;
    /**
     * Request code for SeeCarActivity. Its result, whatever it is, reloads the page.
     */
    private static final int REQUEST_CODE_USER_NAME_CHOOSE = 44;
    /**
     * Set when the favourite button is tapped while logged out. After login, refreshCollectState
     * clicks the button once to finish the deferred favourite.
     */
    private boolean pendingCollect = false;//是否需要收藏

    private WebView webView;
    private RelativeLayout titleBar;
    private TextView titleView;
    private LinearLayout backButtonLayout; // 导航条，返回按键
    private LinearLayout shutDownLayout;
    /**
     * WebView waits on these for the picked files. Each one is set to null after it delivers a
     * value, so the page is answered only once per request.
     */
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Output file handed to camera apps. It is also returned as the picked file when the chooser
     * comes back without data.
     */
    private Uri cameraImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before initWebView because it copies url and jty, which the first
        // load depends on. userInfo is read only when logged in, so otherwise it stays null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_show);
        hideSupperTitleView();
        initViews();
        initWebView();
        if (UserHelper.isLoggedIn(this)) {
            userInfo = UserHelper.getUserInfo(this);
        }
    }

    /**
     * Binds the views, copies the intent extras into fields, sets up the VIP button and sets the
     * title text.
     */
    public void initViews() {
        this.backButtonLayout = findViewById(R.id.html_back_button_ll);
        this.shutDownLayout = findViewById(R.id.html_shut_down_button_ll);
        this.titleView = findViewById(R.id.html_title_tv);
        shareImageView = (ImageView) findViewById(R.id.html_image_button_iv);
        kftLocationIcon = findViewById(R.id.iv_kft_dzlx);
        dzlxTextView = findViewById(R.id.tv_kft_dzlx);
        mfbmTextView = (TextView) findViewById(R.id.tv_kft_mfbm);
        vipOpenButton = findViewById(R.id.btn_vip_open);
        collectButton = findViewById(R.id.iv_collect_news);
        kftLxtLayout = findViewById(R.id.ll_kft_lxt);
        callLayout = (LinearLayout) findViewById(R.id.ll_kft_call);
        titleBar = findViewById(R.id.html_show_bar_layout);

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        currentUrl = url;
        jty = intent.getStringExtra("jty");
        // 重定向
        redirect = intent.getBooleanExtra("redirect", false);
        title = intent.getStringExtra("title");

        vipFlag = intent.getStringExtra("vip");
        isVip = intent.getStringExtra("isVip");
        pageType = intent.getStringExtra("type");
        // A missing extra gives -1 and a missing "shareVisiable" gives 0, so the shares and the
        // share icon fall to their default paths.
        htmlType = intent.getIntExtra("htmlType", -1);
        shareVisible = intent.getIntExtra("shareVisiable", 0);
        newsFlag = intent.getStringExtra("news");
        newId = intent.getStringExtra("newId");
        picUrl = intent.getStringExtra("pic");//分享图片
        panUrl = intent.getStringExtra("panUrl");
        shareTitle = intent.getStringExtra("shareTitle");//分享标题
        kftFlag = intent.getStringExtra("kft");
        xiaoerFlag = intent.getStringExtra("xiaoer");
        collectionHouseUtil = new CollectionHouseUtil();
        // The favourite button and its click listener exist only on news pages, that is when the
        // "news" extra is "1".
        if ("1".equals(newsFlag)) {
            collectButton.setVisibility(View.VISIBLE);
            //收藏新闻--添加点击事件
            setCollectClickListener();
        }
        // The button is shown only when "vip" is "1". Its label switches to renewal when "isVip"
        // is "1" and to payment otherwise.
        if ("1".equals(vipFlag)) {
            vipOpenButton.setVisibility(View.VISIBLE);
        } else {
            vipOpenButton.setVisibility(View.GONE);
        }
        if ("1".equals(isVip)) {
            vipOpenButton.setText("去续费");
        } else {
            vipOpenButton.setText("去支付");
        }
        // Opens the member page and forwards isVip unchanged.
        vipOpenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent vipIntent = new Intent(KFTShowActivity.this, OpenMemberActivity.class);
                vipIntent.putExtra("vip", isVip);
                startActivity(vipIntent);
            }
        });

        // A 15-character title becomes its first 11 characters plus "...", 14 characters in all.
        // Titles of up to 12 characters are shown whole, and a null title falls back to the
        // generic details string.
        if ((title != null) && (title.length() > 12)) {
            title = title.substring(0, 11) + "...";
            this.titleView.setText(title);
        } else if (title != null && title.length() <= 12) {
            this.titleView.setText(title);
        } else {
            this.titleView.setText(R.string.page_title_common_details);
        }
        // Only sets the icon image. The condition is: jty present, or the coupon title, or a pan
        // url, or the brand type, and in every case the title is not the appointment text and
        // shareVisible is 0. Visibility is set per page in onPageStarted.
        if ((jty != null || (getString(R.string.coupon_note).equals(title)) || !TextUtils.isEmpty(panUrl)
                || (!TextUtils.isEmpty(pageType) && "brand".equals(pageType)))
                && !"预约看房".equals(title) && (shareVisible == 0)) {
            this.shareImageView.setImageResource(R.drawable.page_inf_btn_share);
        }
        imageUrls.add("https://m.househub.example/images/home/wxpro.jpg");
        imageUrls.add("https://m.househub.example/images/home/logo_appd.png");
        imageUrls.add("https://m.househub.example/images/news_logo.jpg");
        imageUrls.add("https://static.househub.example/m/images/loading.gif");
    }

    @Override
    protected void onDestroy() {
        // The null check covers a finish before initWebView ran. Hiding the view before destroy
        // keeps it from drawing while it is torn down.
        super.onDestroy();
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the favourite state on every resume, so returning from login or another
        // screen shows the current state. The icon is reset to unselected until the query answers.
        if ("1".equals(newsFlag)) {
            collectButton.setVisibility(View.VISIBLE);
            collectButton.setImageResource(R.drawable.page_detail_nav_btn_nsel);
            Map<String, Object> houseParams = new HashMap<>();
            if (UserHelper.isLoggedIn(this)) {
                userInfo = UserHelper.getUserInfo(this);
                houseParams.put("sessionId", userInfo.getSessionId());
                houseParams.put("houseId", newId);
                houseParams.put("type", 6);
            }
            //刷新--收藏的状态
            refreshCollectState();
        }
        // Resets the title bar colour each time the activity resumes.
        titleBar.setBackgroundColor(0xfff5f5f5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 belongs to the chooser started by openFileChooser. It is ignored when
        // neither callback is waiting.
        if (requestCode == 1) {
            if ((filePathCallback == null) && (filePathCallbacks == null)) {
                return;
            }
            // The result is null when the user cancelled or no data intent came back.
            Uri result = (data != null) && (resultCode == RESULT_OK) ? data.getData() : null;
            if (filePathCallbacks != null) {
                // The array callback gets the full handling in handleFileResult. The single-URI
                // path below sends the camera file whenever no data URI exists, including on
                // cancel.
                handleFileResult(requestCode, resultCode, data);
            } else if (filePathCallback != null) {
                Log.e("result", "" + result);
                if (result == null) {
                    filePathCallback.onReceiveValue(cameraImageUri);
                    filePathCallback = null;
                    Log.e("imageUri", "" + cameraImageUri);
                } else {
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                }
            }
        }else if (requestCode == REQUEST_CODE_USER_NAME_CHOOSE){
            webView.reload();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1) {
            if (filePathCallbacks == null) {
                return;
            }
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (intent == null) {
                    results = new Uri[]{cameraImageUri};
                } else {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // Sending null on cancel tells WebView that no file was chosen, which lets the page's
            // input fire again later.
            if (results != null) {
                filePathCallbacks.onReceiveValue(results);
                filePathCallbacks = null;
            } else {
                // RESULT_OK with an intent that carries neither data nor clip data falls back to
                // the camera file.
                results = (resultCode == RESULT_OK) ? new Uri[]{cameraImageUri} : null;
                filePathCallbacks.onReceiveValue(results);
                filePathCallbacks = null;
            }
        }
    }

    /**
     * Prepares a camera output file and opens one chooser that offers a gallery image picker plus
     * every camera activity found. Each camera intent writes to cameraImageUri, and the result
     * arrives in onActivityResult under request code 1.
     */
    private void openFileChooser() {
        File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        // The file name is made unique by the current time in milliseconds, for example
        // IMG_<millis>.jpg, under the public Pictures directory in "MyApp".
        File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
        cameraImageUri = ImageTaskPagerAdapter.getUriForFile(this, file.getPath());
        final List<Intent> cameraIntents = new ArrayList<>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        // Each camera app found gets its own explicit intent. When none is installed the list is
        // empty and the chooser offers only the gallery.
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent i = new Intent(captureIntent);
            i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            i.setPackage(packageName);
            i.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            cameraIntents.add(i);
        }
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");
        // The gallery intent is the chooser's main entry, and the camera intents go in as
        // EXTRA_INITIAL_INTENTS.
        final Intent chooserIntent = Intent.createChooser(galleryIntent, "请选择");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, 1);
    }

    /**
     * 初始化页面
     */
    public void initWebView() {
        this.webView = findViewById(R.id.three_protect_webview);
        WebSettings webSettings = this.webView.getSettings();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, http resources are allowed inside https pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);

        // Only logs here. The url extra is a precondition because the loading steps below call
        // methods on it.
        if (this.url == null) {
            Log.d("HtmlShowActivity","url是空的");
        }

        // Tour URLs also start loadCondoTourState, which runs while the page loads.
        if (jty == null) {
            if (url.contains("xeCondoTour")) {
                loadCondoTourState();
            }
            this.webView.loadUrl(url);
        } else {
            if (url.contains("xeCondoTour")) {
                loadCondoTourState();
            }
            // Adds jty=1 with "&" when a query already exists, for example "a.htm?x=2" becomes
            // "a.htm?x=2&jty=1", and with "?" otherwise.
            if (url.contains("?")) {
                this.webView.loadUrl(url + "&jty=1");
            } else {
                this.webView.loadUrl(url + "?jty=1");
            }
        }
        this.webView.setWebViewClient(new WebViewClient() {
            // Returns true for every link, so WebView never follows a link itself. It also shows
            // the close button once the user has left the first page.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                shutDownLayout.setVisibility(View.VISIBLE);
                currentUrl = url;
                if (url.contains("xeCondoTour")) {
                    // Tour links always open a new instance of this activity on the fixed tour
                    // page with the kft and jty extras. The current page stays as it is.
                    startActivity(new Intent(KFTShowActivity.this, KFTShowActivity.class).putExtra("title", "看房团").putExtra("kft", "1").putExtra("url", "https://m.househub.example/xeCondoTour").putExtra("jty", "1"));
                    return true;
                }
                // Hides the tour location and call controls for any non-tour link.
                // loadCondoTourState shows the location icon again only on the tour page.
                kftLocationIcon.setVisibility(View.GONE);
                callLayout.setVisibility(View.GONE);
                // Matches "tel:" anywhere in the link and hands it to the dialer through
                // ACTION_VIEW.
                if ((url.indexOf("tel:")) > -1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    if (redirect) {
                        // Changes this activity's own intent and starts it, so the new instance
                        // receives the same extras with the new url.
                        getIntent().putExtra("url", url);
                        startActivity(getIntent());
                    } else {
                        if (url.contains("?")) {
                            view.loadUrl(url + "&jty=1");
                        } else {
                            view.loadUrl(url + "?jty=1");
                        }
                    }
                }
                view.getUrl();
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hides the share button for the order page. updateShareButton then runs and sets
                // the final visibility.
                super.onPageStarted(view, url, favicon);
                if (url.contains("https://m.househub.example/tOrder")) {
                    shareImageView.setVisibility(View.GONE);
                } else {
                    shareImageView.setVisibility(View.VISIBLE);
                }
                updateShareButton(url);
                // On brand pages the brand id is the text between "brand-" and the last ".htm".
                // For example ".../brand-42.htm" gives id "42" for loadBrandDetail. Without
                // "brand-", the default hall title and description are used and picUrl is cleared,
                // so sharing falls back to the bundled image. Without ".htm", nothing is loaded.
                if (!TextUtils.isEmpty(pageType) && "brand".equals(pageType)) {
                    KFTShowActivity.this.url = url;
                    String keyWord = "brand-";
                    int startIndex = url.indexOf(keyWord);
                    if (startIndex == -1) {
                        title = "安家品牌馆";
                        shareDesc = "优选品牌，全网优质真房源";
                        picUrl = null;//预览图URL
                        titleView.setText(title);
                    } else {
                        int endIndex = url.lastIndexOf(".htm");
                        if (endIndex != -1)
                            loadBrandDetail(url.substring(startIndex + keyWord.length(), endIndex));
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The script is injected only after the page finishes, so its img elements are
                // present.
                injectImageCollector(view, url);
            }
        });

        this.webView.setWebChromeClient(new WebChromeClient() {

            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {//拦截网页的alert，用自己的提示显示
                // Shows the alert text as a toast and confirms at once so page script continues.
                // Returning true stops WebView from showing its own dialog.
                PromptHelper.showToast(KFTShowActivity.this, message);
                result.confirm();
                return true; // 因为前面onJsAlert里已经实现了弹窗功能，所以在此return true
            }

            //加载进度回调
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            //获取Web页中的标题回调
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true commits to calling this callback later, which handleFileResult
                // does with the files or with null.
                KFTShowActivity.this.filePathCallbacks = filePathCallback;
                KFTShowActivity.this.openFileChooser();
                return true;
            }
        });
    }

    private void updateShareButton(String url) {
        // Substring match, so these three news addresses with any query string also hide the share
        // button. All other pages show it.
        if (url.contains("https://m.househub.example/tNews1.htm")
                || url.contains("https://m.househub.example/tNews2.htm")
                || url.contains("https://m.househub.example/tNews3.htm")) {
            shareImageView.setVisibility(View.GONE);
        } else {
            shareImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 注入 JavaScript 收集图片 URL
     */
    private void injectImageCollector(WebView view, String url) {
        // Runs only for the silk-bag type and skips the three news pages. The script collects the
        // src of every img element into an array and passes it as a JSON string to showSource on
        // the page-global html_show object.
        if (htmlType != HTML_TOURISM_SILK_BAG) return;
        if (url.contains("https://m.househub.example/tNews1.htm")
                || url.contains("https://m.househub.example/tNews2.htm")
                || url.contains("https://m.househub.example/tNews3.htm")
                ) return;
        String js = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");  " +
                "var array=new Array();  " +
                "for(var j=0;j<objs.length;j++){ " +
                "array[j]=objs[j].src; " +
                "}" +
                "javascript:window.html_show.showSource(JSON.stringify(array));" +
                "})()";
        view.loadUrl(js);
    }

    /**
     * Posts brandId. On success it overwrites title, shareDesc and picUrl and updates the title
     * view. On failure the earlier values stay, including the defaults set in onPageStarted.
     */
    public void loadBrandDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("brandId", id);
        RequestHelper.request(this, params, "https://ltapi.househub.example/apiv1/house/viewBrandDetail", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                Map<String, Object> content = (Map<String, Object>) result.get("content");
                title = (String) content.get("brand_name");
                shareDesc = (String) content.get("brand_slogan");
                picUrl = (String) content.get("pic");//预览图URL
                titleView.setText(title);
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    public void onClick(View v) {
        // The back control walks the WebView history first and finishes only at the first page.
        // The close control finishes at once.
        switch (v.getId()) {
            case R.id.html_back_button_ll:
                shutDownLayout.setVisibility(View.VISIBLE);
                if (this.webView.canGoBack()) {
                    this.webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.html_shut_down_button_ll:
                finish();
                break;
            case R.id.iv_kft_dzlx:
            case R.id.tv_kft_dzlx:
                // The request code makes onActivityResult reload the page when SeeCarActivity
                // returns.
                startActivityForResult(new Intent(KFTShowActivity.this, SeeCarActivity.class), REQUEST_CODE_USER_NAME_CHOOSE);
                break;
            case R.id.ll_kft_call:
                // The call starts only if CALL_PHONE is already granted. Otherwise the confirm
                // does nothing, because no permission request is made here.
                PromptHelper.showConfirmDialog(this, "是否拨打电话？", "确定", "", new PromptHelper.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4001234567"));
                        if (ActivityCompat.checkSelfPermission(KFTShowActivity.this, Manifest.permission.CALL_PHONE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_kft_mfbm:
                showAppointmentDialog();
                break;
            case R.id.html_image_button_iv:
                // The share link is the page now shown, not the starting url. The branches are
                // checked in order: brand type, purchasing type, silk-bag type, kft flag, xiaoer
                // flag, jty, coupon title, default. The first match wins.
                url = webView.getUrl();
                if (!TextUtils.isEmpty(pageType) && "brand".equals(pageType)) {
                    // Drops the query string, for example ".../brand-42.htm?jty=1" becomes
                    // ".../brand-42.htm". It uses picUrl from loadBrandDetail when present and the
                    // bundled image otherwise.
                    int position = url.indexOf("?");
                    if (position != -1)
                        url = url.substring(0, position);
                    //预览图URL
                    if (!TextUtils.isEmpty(picUrl)) {
                        ShareFunctionUtil.share(this, true, null, true, title, url, null, picUrl, shareDesc);
                    } else {
                        ShareFunctionUtil.shareWithImageRes(this, true, null, true, title, url, null, null, R.drawable.wsslc, shareDesc);
                    }
                } else {
                    if (htmlType == HTML_TOURISM_PURCHASING) {
                        ShareFunctionUtil.share(this, true, null, true,
                                title, url,
                                "", picUrl,
                                "旅居一方，自在优家，点击了解更多楼盘详情。");
                    } else if (htmlType == HTML_TOURISM_SILK_BAG) {
                        if (url.contains("https://m.househub.example/tNews1.htm")
                                || url.contains("https://m.househub.example/tNews2.htm")
                                || url.contains("https://m.househub.example/tNews3.htm")) {
                            pageTitle = title;
                            ShareFunctionUtil.share(this, false, null, true,
                                    pageTitle, url,
                                    "", "", "");

                        } else {
                            // Only the exact "?jty=1" is removed. The title is the WebView title
                            // cut at its first "_", so "Villa_Site" becomes "Villa".
                            url = url.replace("?jty=1", "");
                            String tempTitle = webView.getTitle();
                            int tempPosition = tempTitle.indexOf("_");
                            if (tempPosition != -1)
                                tempTitle = tempTitle.substring(0, tempPosition);
                            ShareFunctionUtil.share(this, true, null, true,
                                    tempTitle, url,
                                    "", picUrl,
                                    "生活•旅行•家——旅居全球，美好共享！");
                        }
                    } else if (!TextUtils.isEmpty(kftFlag)) {
                        // When the server returned tour data, its shareTitle becomes the
                        // description. Otherwise a fixed description is used.
                        if ("1".equals(condoTourFlag)) {
                            if (url.contains("?jty=1")) {
                                url = url.replace("?jty=1", "");
                            }
                            ShareFunctionUtil.shareWithImageRes(this, true, null, true, "看房团又双叒来了！！就等你了~", url, "", "",
                                    R.drawable.kftwxxt, shareTitle);
                        } else {
                            if (url.contains("?jty=1")) {
                                url = url.replace("?jty=1", "");
                            }
                            ShareFunctionUtil.shareWithImageRes(this, true, null, true, "全城楼盘随心看，等你来开团", url, "", "",
                                    R.drawable.kftwxxt, "免费看房团，带你一站式看房");
                        }
                    } else if (!TextUtils.isEmpty(xiaoerFlag) && "1".equals(xiaoerFlag)) {
                        if (url.contains("?jty=1")) {
                            url = url.replace("?jty=1", "");
                        }
                        // This branch sends currentUrl, the last intercepted link, rather than the
                        // stripped url. A link containing "xegjs" selects the steward text and
                        // image.
                        if (currentUrl.contains("xegjs")) {
                            ShareFunctionUtil.shareWithImageRes(this, true, null, true, "我是购房管家，帮你选房", currentUrl, "", "",
                                    R.drawable.xegjfx, "专为买房人服务");
                        } else {
                            ShareFunctionUtil.shareWithImageRes(this, true, null, true, "购房专家来支招，找他们去买房，妥妥哒", currentUrl, "", "",
                                    R.drawable.syxegjfx, "买房卖房也有潜规则哦");
                        }
                    } else if (this.jty != null) {
                        // pageTitle takes shareTitle when it is non-empty and falls back to the
                        // intent title otherwise.
                        if (TextUtils.isEmpty(shareTitle) || shareTitle.length() == 0 ) {
                            pageTitle = title;
                        } else {
                            pageTitle = shareTitle;
                        }
                        if ("1".equals(newsFlag)) {
                            if (url.contains("?jty=1")) {
                                url = url.replace("?jty=1", "");
                            }
                            url = url.replace("&jty=1", "");
                            // The news id is every digit in the URL joined together. For example
                            // ".../news/123.htm" gives "123", while ".../t2/123.htm" gives "2123".
                            // The share itself happens later, in loadNewsDetail.
                            newsId = (Pattern.compile("[^0-9]").matcher(url).replaceAll("")).trim();
                            loadNewsDetail(newsId);
                        } else {
                            if (TextUtils.isEmpty(picUrl)) {
                                ShareFunctionUtil.share(this, false, null, true, pageTitle, url, "", "", "");
                            } else {
                                ShareFunctionUtil.share(this, false, null, true, pageTitle, url, "", picUrl, "");
                            }
                        }
                    } else if (getString(R.string.coupon_note).equals(title)) {
                        ShareFunctionUtil.share(this, false, null, true, title, url, "", "", "");
                    } else {
                        ShareFunctionUtil.share(this, false, null, true, title, url, "", "", "");
                    }
                }

                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key moves through the WebView history first. At the first page the default
        // handling finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webView.canGoBack())) {
            shutDownLayout.setVisibility(View.VISIBLE);
            this.webView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches the news item and shares it. The server title, image and description are used, with
     * the description as both text fields. It also stores shareTitle, which later shares read. url
     * has already been stripped by onClick when the callback runs. On failure nothing is shared.
     */
    private void loadNewsDetail(String newsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("newsId", newsId);
        RequestHelper.request(this, params, "https://ltapi.househub.example/apiv1/news/viewNewsDetail", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                newsContent = (Map<String, Object>) result.get("content");
                newsPic = (String) newsContent.get("pic");
                shareTitle = (String) newsContent.get("title");
                String description = (String) newsContent.get("description");
                ShareFunctionUtil.share(KFTShowActivity.this, true, null, true, shareTitle, url, description, newsPic, description);
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    private void setCollectClickListener() {
        // Logged out: prompts login and marks the favourite as pending. Logged in: adds or cancels
        // according to collected, and both paths re-query the state afterwards. An add is skipped
        // when newId is empty.
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserHelper.isLoggedIn(KFTShowActivity.this)) {
                    //未登录，提示用户登录
                    PromptHelper.promptLogin(KFTShowActivity.this);
                    pendingCollect = true;
                } else {
                    if (!collected) {
                        if (!fillHouseParams())
                            return;

                        collectionHouseUtil.addCollect(KFTShowActivity.this, houseParams, new CollectionHouseUtil.OnCollectChangedListener() {
                            @Override
                            public void onChanged() {
                                refreshCollectState();
                            }
                        });
                    } else {
                        collectionHouseUtil.cancelCollect(KFTShowActivity.this, houseParams, new CollectionHouseUtil.OnCollectChangedListener() {
                            @Override
                            public void onChanged() {
                                refreshCollectState();
                            }
                        });
                    }
                }
            }
        });
    }

    private void refreshCollectState() {
        // Does nothing when logged out. collectButton is handed to the query along with the
        // callback.
        if (UserHelper.isLoggedIn(KFTShowActivity.this)) {
            if (!fillHouseParams())
                return;
            collectionHouseUtil.queryCollectionState(KFTShowActivity.this, houseParams, collectButton, new CollectionHouseUtil.CollectionStateCallback() {
                @Override
                public void onState(boolean status) {
                    collected = status;
                    // A pending favourite found not collected is finished by clicking the button,
                    // which runs the add path. The flag is cleared after the click, so the refresh
                    // that follows the add does not click again.
                    if ((!collected) && pendingCollect) {
                        collected = false;
                        collectButton.performClick();
                        pendingCollect = false;
                    }
                }
            });
        }
    }

    /**
     * Builds a new form view on each call and puts it into one reused dialog.
     */
    private void showAppointmentDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.kft_appointment_pop, null);
        ImageView dismissButton = view.findViewById(R.id.iv_kft_dismiss);
        final CheckBox noticeCheckBox = view.findViewById(R.id.notice_check_box);
        TextView reminderText = view.findViewById(R.id.tv_notice_reminder);
        final TextView nameEdit = view.findViewById(R.id.et_kft_name);
        PhoneCodeButton phoneCodeButton = view.findViewById(R.id.kft_get_code);
        final TextView codeEdit = view.findViewById(R.id.et_kft_code);
        TextView submitButton = view.findViewById(R.id.tv_kft_submit);
        final TextView phoneEdit = view.findViewById(R.id.et_kft_phone);

        // The agreement box starts from the stored preference. Only checking writes it, so once
        // true it stays true.
        noticeCheckBox.setChecked((Boolean) SPUtils.get(this, "loginC", "notice", false));
        noticeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    SPUtils.put(KFTShowActivity.this, "loginC", "notice", true);
            }
        });

        // A logged-in user's phone is fixed to the account number, and the code field and its
        // button are hidden.
        if (UserHelper.isLoggedIn(this)) {
            phoneEdit.setEnabled(false);
            phoneEdit.setText(userInfo.getPhone());
            codeEdit.setVisibility(View.GONE);
            phoneCodeButton.setVisibility(View.GONE);
        }
        SpannableString spannableString = new SpannableString("我已阅读并同意《安家在线用户服务协议》、《安家在线隐私政策》");
        // The text is 30 characters long. The colour runs from index 7 to the end, the service
        // link covers indices 7 to 19 (the first title and the separator), and the privacy link
        // covers indices 20 to 29.
        spannableString.setSpan(new ForegroundColorSpan(0xffff6f28), spannableString.length() - 23, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementSpan(AgreementSpan.SERVICE), spannableString.length() - 23, spannableString.length() - 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementSpan(AgreementSpan.PRIVACY), spannableString.length() - 10, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        reminderText.setMovementMethod(LinkMovementMethod.getInstance());
        reminderText.setHighlightColor(Color.WHITE);
        reminderText.setText(spannableString);
        if (UserHelper.isLoggedIn(this)) {
            phoneEdit.setEnabled(false);
            phoneEdit.setText(userInfo.getPhone());
            codeEdit.setVisibility(View.GONE);
            phoneCodeButton.setVisibility(View.GONE);
        }

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input method manager is fetched on the first use and kept.
                if (inputMethodManager == null)
                    inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(phoneEdit.getWindowToken(), 0);
                appointmentDialog.dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks fields in this order: phone, then the code (only when logged out), then
                // the name. The name is sent under "region" together with a fixed "area" and type
                // 4.
                String phoneNumber = phoneEdit.getText().toString().trim();
                String personName = nameEdit.getText().toString().trim();
                String code = codeEdit.getText().toString().trim();
                Map<String, Object> params = new HashMap<>();
                // userInfo is refreshed here because the login state may have changed since
                // onCreate.
                userInfo = UserHelper.getUserInfo(KFTShowActivity.this);
                if (UserHelper.isLoggedIn(KFTShowActivity.this)) {
                    params.put("sessionId", userInfo.getSessionId());
                } else {
                    params.put("phone", phoneNumber);
                    params.put("code", code);
                }
                if (TextUtils.isEmpty(phoneNumber)) {
                    PromptHelper.showToast(KFTShowActivity.this, "请输入您的手机号");
                } else if (!UserHelper.isLoggedIn(KFTShowActivity.this) && TextUtils.isEmpty(code)) {
                    PromptHelper.showToast(KFTShowActivity.this, "请输入验证码");
                } else if (TextUtils.isEmpty(personName)) {
                    PromptHelper.showToast(KFTShowActivity.this, "请输入您的姓名");
                } else {
                    params.put("type", "4");
                    params.put("region", personName);
                    params.put("area", "安家管家看房团");
                    // Submits only when both the stored flag and the current checkbox are true, so
                    // unchecking the box still blocks the request.
                    if ((Boolean) SPUtils.get(KFTShowActivity.this, "loginC", "notice", false) && noticeCheckBox.isChecked()) {
                        RequestHelper.request(KFTShowActivity.this, params, "https://ltapi.househub.example/apiv1/active/otherGuide", new RequestHelper.RequestCallback() {
                            @Override
                            public void doSuccess(Map<String, Object> map) {
                                // On success it closes the form, reloads the page and thanks the
                                // user. A failure leaves the form open with no message.
                                appointmentDialog.dismiss();
                                webView.reload();
                                PromptHelper.showToast(KFTShowActivity.this, "提交成功，工作人员会尽快与您联系");
                            }

                            @Override
                            public void doFail(int errorCode) {

                            }
                        });
                    } else {
                        PromptHelper.showToast(KFTShowActivity.this, "请仔细阅读并同意用户服务协议及隐私政策");
                    }
                }
            }
        });
        // The dialog is created once and cannot be dismissed by touching outside it. Its content
        // is replaced on every call.
        if (appointmentDialog == null) {
            appointmentDialog = new Dialog(this, com.netease.nim.demo.R.style.Translucent_NoTitle);
            appointmentDialog.setCanceledOnTouchOutside(false);
        }
        appointmentDialog.setContentView(view);
        appointmentDialog.show();
    }

    /**
     * Refreshes the user and writes the session, the news id and type 6 into the shared
     * houseParams. It returns false when newId is empty so callers skip the request. Callers reach
     * it only when logged in.
     */
    private boolean fillHouseParams() {
        userInfo = UserHelper.getUserInfo(KFTShowActivity.this);
        houseParams.put("sessionId", userInfo.getSessionId());
        houseParams.put("houseId", newId);
        houseParams.put("type", 6);
        return !TextUtils.isEmpty(newId);
    }

    /**
     * A clickable agreement title that opens the matching page in a new instance of this activity.
     * Any title other than SERVICE opens the privacy page.
     */
    class AgreementSpan extends ClickableSpan {
        public static final String PRIVACY = "安家在线隐私政策";
        public static final String SERVICE = "安家在线用户服务协议";
        private String title;

        public AgreementSpan(String title) {
            this.title = title;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so only the underline setting is changed here. The link colour
            // comes from the ForegroundColorSpan.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(KFTShowActivity.this, KFTShowActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("jty", "1");
            if (SERVICE.equals(title)) {
                intent.putExtra("url", "https://m.househub.example/static/protocol.htm");
            } else {
                intent.putExtra("url", "https://m.househub.example/static/newMPrivacy.htm");
            }
            intent.putExtra("share", "2");
            startActivity(intent);
        }
    }
    /**
     * Requests the tour state with no parameters. Non-empty content sets the flag to "1", takes
     * shareTitle from "condoTour", shows the tour layout and location icon and hides the plain
     * label. Empty or missing content sets "0" and shows the label. On failure condoTourFlag stays
     * null.
     */
    void loadCondoTourState() {
        RequestHelper.requestWithResultKey(this, null, "https://ltapi.househub.example/apiv1/other/viewXiaoCondoTour", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                Map<String, Object> condoTour = (Map<String, Object>) map.get("content");
                if (condoTour != null && condoTour.size() > 0) {
                    condoTourFlag = "1";
                    shareTitle = (String) condoTour.get("condoTour");
                } else {
                    condoTourFlag = "0";
                }
                if ("1".equals(condoTourFlag)) {
                    dzlxTextView.setVisibility(View.GONE);
                    kftLxtLayout.setVisibility(View.VISIBLE);
                    kftLocationIcon.setVisibility(View.VISIBLE);
                } else {
                    kftLxtLayout.setVisibility(View.GONE);
                    dzlxTextView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        },false);
    }
}
