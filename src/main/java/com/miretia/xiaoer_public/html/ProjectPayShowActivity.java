/*
 * Shows a web page in a WebView under a native title bar with a share button, and optionally a
 * news favourite heart, a membership button and a viewing-tour contact bar. Each of these is
 * switched on by Intent extras, which initData reads before initView loads the page. initView
 * decides the jty query parameter, routes payment, phone and file-chooser requests, and injects a
 * script. That script reports the page's images back through the html_show JavaScript bridge to
 * showSource, which picks the share picture. Taps reach onClick, whose share branch builds title,
 * link and picture from the extras and from network results handled in httpData.
 */
package com.miretia.xiaoer_public.html;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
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

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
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
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.home.HomeUtil;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.scheme.SeeCarActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Nearly all state comes from the launching Intent. initData reads it once, and the share branch
 * of onClick consults it later.
 */
public class ProjectPayShowActivity extends SupperFragmentActivity {
    private LinearLayout html_shut_down_button_ll;
    private TextView html_title_tv;
    private ImageView html_image_button_iv;
    private WebView webview;
    /**
     * Starts as the "url" extra, but each share tap overwrites it with the WebView's current
     * address, stripped and tagged, so later callbacks such as the news response see that
     * rewritten value.
     */
    private String url;
    private String panUrl;
    private User loginUser;
    private String jty;
    private String type;
    private Dialog progress;
    /**
     * Share picture. It starts as the "pic" extra and is replaced by showSource or by the brand
     * response; it becomes "" when no suitable page image is found.
     */
    private String pic;
    /**
     * Image addresses that showSource removes before choosing a share picture; filled at the end
     * of initData.
     */
    private List<String> logoImg = new ArrayList<String>();
    private String share;

    private boolean redirect = false;
    private String inforTitle = "";
    //楼盘品牌简介
    private String brandDesc = "";

    //是否需要显示分享按钮
    private int shareVisiable = 0;
    /**
     * Stays -1 when the extra is absent; only the two constants below change behaviour, in
     * getTourismImage and in the share branch.
     */
    private int htmlType = -1;
    public static final int HTML_TOURISM_PURCHASING = 1000;
    public static final int HTML_TOURISM_SILK_BAG = 1001;

    /**
     * Keeps the launch URL untouched, because url itself is rewritten on share taps and the xiaoer
     * share needs the original.
     */
    private String xiaoerUrl;//小二详情页的分享连接
    private String title;
    private String vip;
    private Button btnVip;
    private String isVip;//1是续费，非1是开通
    private String news;//控制是否新闻
    private String newId;//收藏新闻的id
    private ImageView iv_collect_news;//控制新闻收藏的按钮
    private CollectionHouseUtil collectionHouseUtil;
    private boolean collectionState = false;
    /**
     * Request parameters shared by addParam, checkCollection and both favourite calls, so every
     * call carries the session and news id most recently written by addParam.
     */
    Map<String, Object> collectionParam = new HashMap<>();
    private String newsId;
    private Map<String, Object> newsM;
    private InputMethodManager imm;
    private String subTitle;
    private String wxSubTitle;
    private String messageId;
    private String taskId;
    private String source;
    /**
     * Set when the heart is tapped while logged out; checkCollection then replays that tap once
     * login returns through onResume.
     */
    private boolean isCollectionLogion = false;
    //看房团一键咨询
    private String isKft;
    private ImageView iv_kft_dzlx;
    private TextView tv_kft_dzlx;
    /**
     * Set to "1" or "0" by getKFTCount from the tour response; stays null until that response
     * arrives.
     */
    private String kft;
    private String xiaoer;
    private String shareTitle;//看房团和小二的分享标题
    /**
     * Sign-up dialog created on first use by showMfbmPop and reused afterwards, with its content
     * view replaced on each showing.
     */
    private Dialog popupWindow;

    private ImageView iv_html_back;
    private LinearLayout ll_kft_lxt;
    private RelativeLayout barLayout;
    private int shareDefaultPic;
    private String shareDesc;//分享的描述
    private String sharePic;//分享的图片
    /**
     * Request code shared by take() and onActivityResult for the image picker.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Pending callbacks from the WebView file chooser: the single-Uri one comes from the
     * openFileChooser variants, the array one from onShowFileChooser. Each is set to null once
     * answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Output file given to camera apps by take(); returned when the picker reports success without
     * a data Uri.
     */
    private Uri imageUri;

    /**
     * When true, leaving the last history entry starts the home screen before finishing.
     */
    private boolean isBack = false;

    /**
     * initData must run before initView, because initView reads url, jty and loginUser and uses
     * views looked up there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
        setContentView(R.layout.activity_html_show);
        hideSupperTitleView();

        initData();
        initView();
    }

    //初始化传参
    public void initData() {
        // 关闭按钮
        html_shut_down_button_ll = findViewById(R.id.html_shut_down_button_ll);
        // 标题
        html_title_tv = findViewById(R.id.html_title_tv);
        //分享
        html_image_button_iv = findViewById(R.id.html_image_button_iv);
        iv_kft_dzlx = findViewById(R.id.iv_kft_dzlx);
        tv_kft_dzlx = findViewById(R.id.tv_kft_dzlx);
        btnVip = findViewById(R.id.btn_vip_open);
        iv_collect_news = findViewById(R.id.iv_collect_news);
        iv_html_back = findViewById(R.id.iv_html_back);
        ll_kft_lxt = findViewById(R.id.ll_kft_lxt);
        barLayout = findViewById(R.id.html_show_bar_layout);
        // url
        Intent intent = getIntent();
        // Every extra is read once here; the later code depends on these fields, not on the
        // Intent.
        url = intent.getStringExtra("url");
        xiaoerUrl = url;
        jty = intent.getStringExtra("jty");
        // loginUser is fetched only when logged in and stays null otherwise; the code that reads
        // it checks isLogin first.
        if (UserHelper.isLogin(ProjectPayShowActivity.this)) {
            loginUser = UserHelper.getLoginUser(ProjectPayShowActivity.this);
        }
        redirect = intent.getBooleanExtra("redirect", false);
        title = intent.getStringExtra("title");
        vip = intent.getStringExtra("vip");
        isVip = intent.getStringExtra("isVip");
        type = intent.getStringExtra("type");
        htmlType = intent.getIntExtra("htmlType", -1);

        shareVisiable = intent.getIntExtra("shareVisiable", 0);
        news = intent.getStringExtra("news");//是否是新闻
        newId = intent.getStringExtra("newId");//新闻id
        subTitle = intent.getStringExtra("subTitle");//分享描述
        wxSubTitle = intent.getStringExtra("wxSubTitle");//分享标题
        pic = intent.getStringExtra("pic");
        panUrl = intent.getStringExtra("panUrl");
        shareTitle = intent.getStringExtra("shareTitle");
        isKft = intent.getStringExtra("kft");//看房团
        xiaoer = intent.getStringExtra("xiaoer");//是否是小二详情页
        collectionHouseUtil = new CollectionHouseUtil();
        isBack = intent.getBooleanExtra("isBack", false);

        shareDefaultPic = intent.getIntExtra("shareDefaultPic", 0);
        shareDesc = intent.getStringExtra("shareDesc");
        sharePic = intent.getStringExtra("sharePic");
        source = intent.getStringExtra("startSource");
        taskId = intent.getStringExtra("taskId");
        messageId = intent.getStringExtra("messageId");
        share = intent.getStringExtra("share");

        /**从推送通知进入时调用sendFeedbackMessage统计点击数*/
        if ("push".equals(source)) {
            // Feedback is sent only when both ids are present. A push launch without them is
            // handled in back navigation, which then opens the home screen.
            if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(messageId)) {
                boolean result = PushManager.getInstance().sendFeedbackMessage(this, taskId, messageId, 90110);
                Log.d("RobCustomerResourceActi", "call sendFeedbackMessage = " + (result ? "success" : "failed"));
            }
        }
        /**1代表新闻，是否展示收藏红心*/
        if ("1".equals(news)) {
            // The heart exists only for news. collection() wires its tap, and onResume then
            // queries its state through checkCollection.
            iv_collect_news.setVisibility(View.VISIBLE);
            collection();
        }
        //判断是否是看房团
        if (!TextUtils.isEmpty(isKft)) {
            // The tour response is request type 44; getKFTCount handles it and switches the bottom
            // bar between its two layouts.
            httpData("https://ltapi.estate-demo.example/apiv1/other/viewXiaoCondoTour", null, 44);
        }

        //判断是否需要续费或开通会员的按钮
        if ("1".equals(vip)) {
            // Visibility depends on vip and the label on isVip; a tap opens the membership screen
            // and passes isVip through.
            btnVip.setVisibility(View.VISIBLE);
        } else {
            btnVip.setVisibility(View.GONE);
        }
        if ("1".equals(isVip)) {
            btnVip.setText("立即续费");
        } else {
            btnVip.setText("立即开通");
        }
        btnVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProjectPayShowActivity.this, OpenMemberActivity.class);
                intent.putExtra("vip", isVip);
                startActivity(intent);
            }
        });

        // A title over 12 characters keeps its first 11 and gains "...", so a 15-character title
        // shows as 14 characters. A null title falls back to the generic details string.
        if (title != null && title.length() > 12) {
            title = title.substring(0, 11) + "...";
            html_title_tv.setText(title);
        } else if (title != null && title.length() <= 12) {
            html_title_tv.setText(title);
        } else {
            html_title_tv.setText(R.string.page_title_common_details);
        }

        // The share icon image is set only for jty, coupon, panUrl or brand pages. It is skipped
        // for the appointment title, when shareVisiable is not 0, or when share is "2".
        // onPageStarted separately controls the view's visibility.
        if ((jty != null || getString(R.string.coupon_note).equals(title) || !TextUtils.isEmpty(panUrl)
                || (!TextUtils.isEmpty(type) && "brand".equals(type)))
                && !"预约看房".equals(title) && shareVisiable == 0 && !"2".equals(share)) {
            //分享
            html_image_button_iv.setImageResource(R.drawable.page_inf_btn_share);
        }

        // showSource filters these addresses out so that site logos and the loading image are
        // never chosen as the share picture.
        logoImg.add("https://m.estate-demo.example/images/home/wxpro.jpg");
        logoImg.add("https://m.estate-demo.example/images/home/logo_appd.png");
        logoImg.add("https://m.estate-demo.example/images/news_logo.jpg");
        logoImg.add("https://static.estate-demo.example/m/images/loading.gif");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webview is null only if initView was never reached; hiding then destroying it releases
        // the page with the activity.
        if (webview != null) {
            webview.setVisibility(View.GONE);
            webview.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webview != null) {
            if (webview.getUrl() != null && Pattern.matches(".*estate-demo\\.example/orderPay/.*", webview.getUrl())) {
                webview.clearHistory();
                webview.loadUrl(webview.getUrl());
            }
            // Resumes the page and JavaScript timers; resumeTimers applies to all WebViews in the
            // process.
            webview.onResume();
            webview.resumeTimers();
        }
        // Re-checks the favourite state on every resume, which is also how a tap made before login
        // gets replayed.
        if ("1".equals(news)) {
            checkCollection();
        }
    }

    /**
     * 处理文件选择和看房团页面的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshed because the user may have logged in on a screen opened from here.
        if (UserHelper.isLogin(ProjectPayShowActivity.this)) {
            loginUser = UserHelper.getLoginUser(ProjectPayShowActivity.this);
        }
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // With no pending callback, a picker result is ignored.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
            // A cancelled pick, or one that returns no data, gives null here.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            // The array callback takes precedence and has its own parsing, including multiple
            // selections.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                Log.e("result", "" + result);
                if (result == null) {
                    // With RESULT_OK and no data Uri, the camera wrote to imageUri. On cancel,
                    // null is delivered so the page's upload request still ends.
                    mUploadMessage.onReceiveValue(resultCode == RESULT_OK ? imageUri : null);
                    mUploadMessage = null;
                    Log.e("imageUri", "" + imageUri);
                } else {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }
        } else if (requestCode == 44) {
            // Request 44 is the tour screen started from onClick; reloading shows any changes made
            // there.
            webview.reload();
        }
    }

    /**
     * Builds the Uri array for the array callback. With RESULT_OK and no intent, the camera file
     * is returned. Otherwise ClipData items are collected, and a data string, when present,
     * replaces them, so a picker that sets both yields only the data Uri. Each path delivers one
     * value and clears the field, so the next chooser request starts with no stale callback.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            return;
        }

        Uri[] results = null;

        if (resultCode == RESULT_OK) {
            if (intent == null) {
                results = new Uri[]{imageUri};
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

        if (results != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        } else {
            // Reached when an OK result had neither ClipData nor a data string, which falls back
            // to imageUri, or when the pick was cancelled, which passes null.
            results = resultCode == RESULT_OK ? new Uri[]{imageUri} : null;
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        }

    }

    //拍照或从相册选择图片
    private void take() {
        // Each call makes a new timestamped name under the public Pictures/MyApp folder and stores
        // its Uri in imageUri before any picker opens.
        File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES)
                , "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        File file = new File(imageStorageDir + File.separator + "IMG_"
                + String.valueOf(System.currentTimeMillis())
                + ".jpg");
        imageUri = ImageTaskPagerAdapter.getUriForFile(this, file.getPath());

        final List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        // Builds one explicit capture intent per installed camera activity, each told to write to
        // imageUri.
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent i = new Intent(captureIntent);
            i.setComponent(new ComponentName(res.activityInfo.packageName,
                    res.activityInfo.name));
            i.setPackage(packageName);
            i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(i);

        }
        final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // The gallery picker is the main chooser target and the camera intents are extra choices;
        // whichever the user picks answers to FILECHOOSER_RESULTCODE.
        final Intent chooserIntent = Intent.createChooser(i, "请选择");
        //设置摄像头intent为附加项
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents
                .toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
    }

    /**
     * Configures the WebView, loads the first page and installs the page and chrome clients. It
     * relies on url and jty from initData.
     */
    public void initView() {
        webview = findViewById(R.id.three_protect_webview);
        WebSettings webSettings = webview.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // JavaScript must be on for the injected image script and for the html_show bridge.
        webSettings.setJavaScriptEnabled(true);
        if (url == null) {
            Log.d("HtmlShowActivity", "url是空的");
        }
        // The page loads as given when there is no jty extra or its URL already contains jty.
        // Otherwise jty is appended with ? or &, depending on whether a query exists: the session
        // id when logged in and isOwnHost passes, else the literal 1. So a guest URL ending in
        // a?x=2 gains &jty=1.
        if (jty == null || url.contains("jty")) {
            webview.loadUrl(url);

        } else {
            if (UserHelper.isLogin(ProjectPayShowActivity.this) && isOwnHost(url)) {

                if (url.contains("?")) {
                    webview.loadUrl(url + "&jty=" + loginUser.getSessionId());
                } else {
                    webview.loadUrl(url + "?jty=" + loginUser.getSessionId());
                }
                Log.d("1111", url);

            } else {
                if (url.contains("?")) {
                    webview.loadUrl(url + "&jty=" + 1);
                    Log.d("1111", url + "&jty=1");
                } else {
                    webview.loadUrl(url + "?jty=" + 1);
                    Log.d("1111", url + "?jty=1");
                }
            }
        }

        // Exposes this activity to page script as window.html_show; only @JavascriptInterface
        // methods, here showSource, can be called.
        webview.addJavascriptInterface(this, "html_show");

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    //重定向与referer
                    if (url.startsWith("https://wx.tenpay.com")) {
                        Map<String, String> extraHeaders = new HashMap<String, String>();
                        extraHeaders.put("Referer", "https://estate-demo.example");
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                if (url.indexOf("tel:") > -1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(url));
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Any earlier loading dialog is dismissed first, so redirect chains do not stack
                // dialogs.
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                try {
                    progress = PromptHelper.createLoadingDialog(ProjectPayShowActivity.this, "");
                    progress.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //加载url2秒后强制关闭progress框
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The delayed runnable closes the dialog 2000 ms after the page starts,
                        // even if onPageFinished never arrives; the check skips a dialog that is
                        // already gone.
                        if (progress != null && progress.isShowing()) {
                            try {
                                progress.dismiss();
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 2000);
                // share "2" hides the share icon on every page load, which the agreement pages
                // rely on.
                if ("2".equals(share)) {
                    html_image_button_iv.setVisibility(View.GONE);
                } else {
                    html_image_button_iv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Injects the image collector after each load; getTourismImage returns early
                // except for the silk-bag type.
                getTourismImage(view, url);
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });

        WebChromeClient chromeClient = new WebChromeClient() {
            // The alert text is shown through PromptHelper and the result is confirmed at once, so
            // page script continues without a native dialog.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                PromptHelper.displayMessage(ProjectPayShowActivity.this, message);
                result.confirm();
                return true;
            }

            //选择文件的回调
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Stores the array callback and opens the picker; returning true means the result
                // will be delivered later through onActivityResultAboveL.
                mUploadCallbackAboveL = filePathCallback;
                take();
                return true;
            }

            // 旧版WebView选择文件的回调
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // These single-Uri variants have no @Override; each stores the legacy callback and
                // opens the same picker.
                mUploadMessage = uploadMsg;
                take();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                take();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                mUploadMessage = uploadMsg;
                take();
            }


        };

        webview.setWebChromeClient(chromeClient);
        // Registers the WebView and its chrome client with the StatService analytics library.
        StatService.trackWebView(this, webview, chromeClient);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Returns true only for https links whose lowercased host is the site's domain or ends with a
     * dot followed by it. A host that merely ends with the same text without the dot fails, as do
     * http links and links without a host. This gates sending the session id as jty.
     */
    private static boolean isOwnHost(String link) {
        String host = Uri.parse(link).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        return "https".equalsIgnoreCase(Uri.parse(link).getScheme())
                && (host.equals("estate-demo.example") || host.endsWith(".estate-demo.example"));
    }

    /**
     * 注入js函数监听
     */
    private void getTourismImage(WebView view, String url) {
        // Skips other page types and the three tNews pages, which share the title without a
        // picture. For the rest, the script collects every img src in document order and sends the
        // JSON array to showSource.
        if (htmlType != HTML_TOURISM_SILK_BAG) {
            return;
        }
        if (url.contains("https://m.estate-demo.example/tNews1.htm") ||
                url.contains("https://m.estate-demo.example/tNews2.htm") ||
                url.contains("https://m.estate-demo.example/tNews3.htm")) {
            return;
        }
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");  " +
                "var array=new Array();  " +
                "for(var j=0;j<objs.length;j++){ " +
                "array[j]=objs[j].src; " +
                "}" +
                "javascript:window.html_show.showSource(JSON.stringify(array));" +
                "})()");
    }

    /**
     * Called from page script on a WebView background thread, and writes only pic. An empty string
     * leaves pic unchanged. Logos are removed, then leading entries are dropped until one is on
     * the image-cloud host, so [logo, other-site banner, cloud photo, x] yields the cloud photo.
     * With no cloud image, pic becomes "".
     */
    @JavascriptInterface
    public void showSource(String html) {
        if (!TextUtils.isEmpty(html)) {
            List<String> imageArr = new Gson().fromJson(html, new TypeToken<List<String>>() {
            }.getType());
            if (imageArr != null && imageArr.size() > 0) {
                imageArr.removeAll(logoImg);
                while (imageArr.size() > 0 && !imageArr.get(0).contains("https://imageicloud.estate-demo.example")) {
                    imageArr.remove(0);
                }
                if (imageArr.size() != 0) {
                    pic = imageArr.get(0);
                } else {
                    pic = "";
                }
            } else {
                pic = "";
            }
        }
    }

    /**
     * Created while the activity is constructed on the main thread; used only for the delayed
     * dialog close in onPageStarted.
     */
    private Handler handler = new Handler();

    /**
     * Dispatches by view id. The share case tries its branches in order and the first match
     * decides title, link and picture: brand type, the two tourism types, pic720 links, tour,
     * xiaoer, jty, coupon title, then the generic share.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            //返回键
            case R.id.html_back_button_ll:
                // Once the user starts moving back, the close button becomes visible, giving a
                // one-tap exit from deep history.
                html_shut_down_button_ll.setVisibility(View.VISIBLE);
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    // At the first history entry the activity finishes. When isBack is set, or the
                    // launch came from a push lacking ids, the home screen is started first.
                    if (isBack || ("push".equals(source) && (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(messageId)))) {
                        Intent intentHome = HomeUtil.INSTANCE.createHomeIntent(this);
                        startActivity(intentHome);
                    }
                    finish();
                }
                if (imm == null) {
                    imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                }
                // The keyboard is hidden after every back tap, whichever path ran.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                break;

            //关闭按钮
            case R.id.html_shut_down_button_ll:
                ProjectPayShowActivity.this.finish();
                break;

            //分享按钮

            case R.id.html_image_button_iv:
                // The share link starts from the live page address; a link containing jty is cut
                // at its "?", dropping the whole query.
                url = webview.getUrl();
                if (url.contains("jty")) {
                    url = url.substring(0, url.indexOf("?"));
                }
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                String date = dateFormat.format(new Date(System.currentTimeMillis()));
                // Logged-in users get a uid appended, built by PromptHelper.changePositive10To32
                // from the phone number minus its first character, plus an eight-digit yyyyMMdd
                // date. sendShare reports the tagged link.
                if (UserHelper.isLogin(this)) {
                    StringBuffer stringBuffer = new StringBuffer();
                    String phone = loginUser.getTelNumber();
                    String uid = PromptHelper.changePositive10To32(Long.parseLong(phone.substring(1)), stringBuffer);
                    url = url + (url.contains("?") ? "&" : "?") + "uid=" + uid + "&date=" + date;
                    //分享数据统计
                    sendShare(url);
                }
                //品牌分享
                if (!TextUtils.isEmpty(type) && "brand".equals(type)) {
                    // Brand shares cut the query again, so the uid and date are not kept.
                    int site = url.indexOf("?");
                    if (site != -1) {
                        url = url.substring(0, site);
                    }
                    if (!TextUtils.isEmpty(pic)) {
                        ShareFunctionUtil.showShare(this, true, null, true, title, url, null, pic, brandDesc);
                    } else {
                        ShareFunctionUtil.showShare(this, true, null, true, title, url, null, null,
                                R.drawable.wsslc, brandDesc);
                    }
                } else if (htmlType == HTML_TOURISM_PURCHASING) {
                    ShareFunctionUtil.showShare(this, true, null, true, title, url, "", pic,
                            "旅居一方，自在优家，点击了解更多楼盘详情。");
                } else if (htmlType == HTML_TOURISM_SILK_BAG) {
                    // The three tNews pages share with the stored title and no picture. Other
                    // pages use the page title up to its first underscore, so "Villa_Site" becomes
                    // "Villa", together with the pic chosen by showSource.
                    if (url.contains("https://m.estate-demo.example/tNews1.htm") ||
                            url.contains("https://m.estate-demo.example/tNews2.htm") ||
                            url.contains("https://m.estate-demo.example/tNews3.htm")) {
                        inforTitle = title;
                        ShareFunctionUtil.showShare(this, false, null, true, inforTitle, url, "", "", "");
                    } else {
                        if (url.contains("?")) {
                            url = url.substring(0, url.indexOf("?"));
                        }
                        String webTitle = webview.getTitle();
                        int sindex = webTitle.indexOf("_");
                        if (sindex != -1) {
                            webTitle = webTitle.substring(0, sindex);
                        }
                        ShareFunctionUtil.showShare(this, true, null, true, webTitle, url, "", pic,
                                "生活•旅行•家——旅居全球，美好共享！");
                    }

                } else if (url.contains("pic720")) {
                    // When wxSubTitle is present it replaces title as the heading; subTitle is
                    // always the description.
                    if (!TextUtils.isEmpty(wxSubTitle)) {
                        ShareFunctionUtil.showShare(this, true, null, true, wxSubTitle, url, "", pic, subTitle);
                    } else {
                        ShareFunctionUtil.showShare(this, true, null, true, title, url, "", pic, subTitle);
                    }

                } else if (!TextUtils.isEmpty(isKft)) {
                    // kft "1" means the tour response had content, so its condoTour text is the
                    // description; otherwise fixed invitation text is used.
                    if ("1".equals(kft)) {
                        if (url.contains("?")) {
                            url = url.substring(0, url.indexOf("?"));
                        }
                        ShareFunctionUtil.showShare(this, true, null,
                                true, "看房团又双叒叕来了！！就等你了~", url, "", "",
                                R.drawable.kftwxxt, shareTitle);
                    } else {
                        if (url.contains("?")) {
                            url = url.substring(0, url.indexOf("?"));
                        }
                        ShareFunctionUtil.showShare(this, true, null,
                                true, "全城楼盘随心看，等你来开团", url, "", "",
                                R.drawable.kftwxxt, "免费看房团，带你一站式看房");
                    }
                } else if (!TextUtils.isEmpty(xiaoer) && "1".equals(xiaoer)) {

                    if (url.contains("?")) {
                        url = url.substring(0, url.indexOf("?"));
                    }
                    // Uses the launch URL in xiaoerUrl rather than the rewritten url; links
                    // containing xegjs get the manager wording.
                    if (xiaoerUrl.contains("xegjs")) {
                        ShareFunctionUtil.showShare(this, true, null,
                                true, "我是购房管家，帮你选房", xiaoerUrl, "",
                                "", R.drawable.xegjfx, "专为买房人服务");
                    } else {
                        ShareFunctionUtil.showShare(this, true, null,
                                true, "购房专家来支招，找他们去买房，妥妥哒", xiaoerUrl, "",
                                "", R.drawable.syxegjfx, "买房卖房也有潜规则哦");
                    }
                } else if (null != jty) {
                    // A non-empty shareTitle takes priority over title.
                    if (!TextUtils.isEmpty(shareTitle) && shareTitle.length() != 0) {
                        inforTitle = shareTitle;
                    } else {
                        inforTitle = title;
                    }
                    // News shares wait for request 42; its response in httpData opens the share
                    // with the fetched title, picture and description.
                    if ("1".equals(news)) {
                        if (url.contains("?")) {
                            url = url.substring(0, url.indexOf("?"));
                        }
                        // Every digit left in the stripped URL is concatenated, so an address
                        // whose only digits are 4567 gives newsId "4567".
                        newsId = Pattern.compile("[^0-9]").matcher(url).replaceAll("").trim();
                        Map<String, Object> paRmap = new HashMap<>();
                        paRmap.put("newsId", newsId);
                        httpData("https://ltapi.estate-demo.example/apiv1/news/viewNewsDetail", paRmap, 42);
                    } else {
                        if (!TextUtils.isEmpty(pic)) {
                            ShareFunctionUtil.showShare(this, false, null, true,
                                    "示例地产 -" + inforTitle, url, "", pic, "");
                        } else {
                            ShareFunctionUtil.showShare(this, false, null, true,
                                    "示例地产 -" + inforTitle, url, "", "", "");
                        }
                    }
                } else if (getString(R.string.coupon_note).equals(title)) {
                    //优惠协议分享
                    ShareFunctionUtil.showShare(this, false, null, true,
                            title, url, "", "", "");
                } else {
                    // Missing shareTitle and sharePic are filled from title and pic and kept in
                    // the fields, so later taps reuse them.
                    if (TextUtils.isEmpty(shareTitle)) {
                        shareTitle = title;
                    }
                    if (TextUtils.isEmpty(sharePic)) {
                        sharePic = pic;
                    }
                    ShareFunctionUtil.showShare(this, shareTitle, url, null, sharePic, shareDefaultPic, shareDesc);
                }
                break;
            // The tour screen's result returns as request 44 and reloads the page.
            case R.id.iv_kft_dzlx:
            case R.id.tv_kft_dzlx:
                Intent intent1 = new Intent(this, SeeCarActivity.class);
                startActivityForResult(intent1, 44);
                break;
            case R.id.tv_kft_mfbm:

                showMfbmPop();
                break;
            case R.id.ll_kft_call:
                // The dial intent starts only after the user confirms the dialog.
                PromptHelper.showReturnDialog(this, "是否呼叫电话？", "确定", "",
                        new PromptHelper.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "400-000-0000");
                                intent.setData(data);
                                startActivity(intent);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                break;

            default:
                break;
        }
    }

    /**
     * Mirrors the back button: web history first, then optionally the home screen, and otherwise
     * the default back behaviour. Unlike the back button, the close button is shown only when
     * going back in history.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            html_shut_down_button_ll.setVisibility(View.VISIBLE);
            webview.goBack();
        } else {
            if (isBack || ("push".equals(source) && (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(messageId)))) {
                Intent intentHome = HomeUtil.INSTANCE.createHomeIntent(this);
                startActivity(intentHome);
                finish();
            } else {
                super.onBackPressed();
            }

        }
    }

    /**
     * collectionState chooses between add and remove, and both success callbacks re-query through
     * checkCollection so the heart follows the server state. A logged-out tap opens fast login and
     * sets isCollectionLogion.
     */
    private void collection() {
        iv_collect_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserHelper.isLogin(ProjectPayShowActivity.this)) {
                    PromptHelper.fastLogin(ProjectPayShowActivity.this);
                    isCollectionLogion = true;
                } else {
                    /**
                     * false:未收藏  true:已收藏
                     */
                    if (!collectionState) {
                        // addParam refreshes the shared parameters; the add stops when there is no
                        // news id.
                        if (!addParam()) {
                            return;
                        }
                        collectionHouseUtil.addCollectionNews(ProjectPayShowActivity.this, collectionParam, new CollectionHouseUtil.OnOperationCollectionSuccessed() {
                            @Override
                            public void onOperationSuccessed() {
                                checkCollection();
                            }
                        });
                    } else {
                        collectionHouseUtil.removeCollection(ProjectPayShowActivity.this, collectionParam, new CollectionHouseUtil.OnOperationCollectionSuccessed() {
                            @Override
                            public void onOperationSuccessed() {
                                checkCollection();
                            }
                        });

                    }
                }

            }
        });

    }

    //看房团报名
    private void showMfbmPop() {
        // Builds a fresh content view on each call and puts it into the one reused dialog.
        View mMfbmView = LayoutInflater.from(ProjectPayShowActivity.this).inflate(R.layout.kft_appointment_pop, null);
        ImageView iv_kft_dismiss = mMfbmView.findViewById(R.id.iv_kft_dismiss);
        TextView et_kft_name = mMfbmView.findViewById(R.id.et_kft_name);
        CheckBox notice_check_box = mMfbmView.findViewById(R.id.notice_check_box);
        TextView tv_notice_reminder = mMfbmView.findViewById(R.id.tv_notice_reminder);
        PhoneCodeButton kft_get_code = mMfbmView.findViewById(R.id.kft_get_code);
        TextView et_kft_code = mMfbmView.findViewById(R.id.et_kft_code);
        TextView tv_kft_submit = mMfbmView.findViewById(R.id.tv_kft_submit);
        TextView et_kft_phone = mMfbmView.findViewById(R.id.et_kft_phone);
        // Consent is read from the loginC store. Only checking the box writes it; unchecking
        // leaves a stored true in place.
        boolean notice = (boolean) SPUtils.get(this, "loginC", "notice", false);
        notice_check_box.setChecked(notice);
        notice_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SPUtils.put(ProjectPayShowActivity.this, "loginC", "notice", true);
                }
            }
        });
        SpannableString spannableString = new SpannableString("我已阅读并同意《示例地产用户服务协议》、《示例地产隐私政策》");
        // Offsets count back from the end of the 30-character text. The colour runs from index 7
        // (the first 《) to the end; the service link covers 7 up to 20, including the 、; the
        // privacy link covers 20 to 30. Editing the text means recomputing these offsets.
        spannableString.setSpan(new ForegroundColorSpan(0xffff6f28), spannableString.length() - 23
                , spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClick(AgreementClick.SERVICE), spannableString.length() - 23,
                spannableString.length() - 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClick(AgreementClick.PRIVACY), spannableString.length() - 10,
                spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_notice_reminder.setMovementMethod(LinkMovementMethod.getInstance());
        tv_notice_reminder.setHighlightColor(Color.WHITE);
        tv_notice_reminder.setText(spannableString);
        // Logged-in users submit with their session, so the phone field is locked to the account
        // number and the code fields are hidden.
        if (UserHelper.isLogin(this)) {
            et_kft_phone.setEnabled(false);
            et_kft_phone.setText(loginUser.getTelNumber());
            et_kft_code.setVisibility(View.GONE);
            kft_get_code.setVisibility(View.GONE);
        }
        iv_kft_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imm == null) {
                    imm = (InputMethodManager) ProjectPayShowActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                }
                imm.hideSoftInputFromWindow(et_kft_phone.getWindowToken(), 0);
                popupWindow.dismiss();
            }
        });
        tv_kft_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: phone, then the code for guests only, then name. The name
                // is sent under the region key.
                String phone = et_kft_phone.getText().toString().trim();
                String name = et_kft_name.getText().toString().trim();
                String code = et_kft_code.getText().toString().trim();
                Map<String, Object> paramMap = new HashMap<String, Object>();
                loginUser = UserHelper.getLoginUser(ProjectPayShowActivity.this);
                if (UserHelper.isLogin(ProjectPayShowActivity.this)) {
                    paramMap.put("sessionId", loginUser.getSessionId());
                } else {
                    paramMap.put("phone", phone);
                    paramMap.put("code", code);
                }
                if (TextUtils.isEmpty(phone)) {
                    PromptHelper.displayMessage(ProjectPayShowActivity.this, "请输入您的手机号");
                    return;
                }
                if (!UserHelper.isLogin(ProjectPayShowActivity.this) && TextUtils.isEmpty(code)) {
                    PromptHelper.displayMessage(ProjectPayShowActivity.this, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    PromptHelper.displayMessage(ProjectPayShowActivity.this, "请输入您的姓名");
                    return;
                }
                paramMap.put("type", "4");
                paramMap.put("region", name);
                paramMap.put("area", "小二管家看房团");
                boolean notice = (boolean) SPUtils.get(ProjectPayShowActivity.this, "loginC", "notice", false);
                // Submitting needs both the stored flag and a checked box; success (request 43)
                // closes the dialog and reloads the page.
                if (notice && notice_check_box.isChecked()) {
                    httpData("https://ltapi.estate-demo.example/apiv1/active/otherGuide",
                            paramMap, 43);
                } else {
                    PromptHelper.displayMessage(ProjectPayShowActivity.this, "请仔细阅读并同意用户服务协议及隐私政策");
                }
            }
        });
        // Touching outside does not close the dialog, so it closes through the dismiss icon or a
        // successful submit.
        if (popupWindow == null) {
            popupWindow = new Dialog(this, com.netease.nim.demo.R.style.Translucent_NoTitle);
            popupWindow.setCanceledOnTouchOutside(false);
        }
        popupWindow.setContentView(mMfbmView);
        popupWindow.show();

    }

    /**
     * Does nothing when logged out or without a news id. The callback stores collectionState. If
     * the item is not collected and a tap was made before login, performClick replays it, which
     * adds the favourite, and the flag is cleared so the replay happens once.
     */
    private void checkCollection() {
        if (UserHelper.isLogin(this)) {
            if (!addParam()) {
                return;
            }
            collectionHouseUtil.checkCollection(this, collectionParam, iv_collect_news, new CollectionHouseUtil.OnCollectionStatus() {
                @Override
                public void onChangeStatus(boolean isCollection) {
                    collectionState = isCollection;
                    if (!collectionState && isCollectionLogion) {
                        collectionState = false;
                        iv_collect_news.performClick();
                        isCollectionLogion = false;
                    }
                }
            });
        }
    }

    /**
     * Refreshes loginUser and overwrites the shared map with session id, news id and type 6. The
     * map is written even when the method returns false for an empty id.
     */
    private boolean addParam() {
        loginUser = UserHelper.getLoginUser(this);
        collectionParam.put("sessionId", loginUser.getSessionId());
        collectionParam.put("houseId", newId);
        collectionParam.put("type", 6);//6代表新闻收藏
        return !TextUtils.isEmpty(newId);
    }

    /**
     * 看房团一键咨询
     *
     * @param map
     */
    void getKFTCount(Map<String, Object> map) {
        // Non-empty content means a tour exists: kft becomes "1", condoTour becomes shareTitle,
        // and the tour bar replaces the consult text. Empty or missing content gives "0" and shows
        // the text view.
        Map<String, Object> content = (Map<String, Object>) map.get("content");
        if (content != null && content.size() > 0) {
            kft = "1";
            shareTitle = (String) content.get("condoTour");
        } else {
            kft = "0";
        }
        if ("1".equals(kft)) {
            tv_kft_dzlx.setVisibility(View.GONE);
            ll_kft_lxt.setVisibility(View.VISIBLE);
            iv_kft_dzlx.setVisibility(View.VISIBLE);
        } else {
            ll_kft_lxt.setVisibility(View.GONE);
            tv_kft_dzlx.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求接口数据
     */
    private void httpData(String url, Map<String, Object> pamam, final int type) {
        // Posts pamam to url and dispatches the success map by the caller's type code; failures
        // are ignored. The url parameter shadows the field, so case 42 reads this.url, the address
        // onClick rewrote.
        RequestHelper.readDataFromUrl(this, pamam, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                switch (type) {
                    case 41://品牌
                        // The brand response replaces title, slogan and picture and updates the
                        // title bar.
                        Map<String, Object> contentBrand = (Map<String, Object>) map.get("content");
                        title = (String) contentBrand.get("brand_name");
                        brandDesc = (String) contentBrand.get("brand_slogan");
                        pic = (String) contentBrand.get("pic");
                        html_title_tv.setText(title);
                        break;
                    case 42://新闻
                        // The share waits for this response, so nothing opens when the request
                        // fails.
                        newsM = (Map<String, Object>) map.get("content");
                        sharePic = (String) newsM.get("pic");
                        shareTitle = (String) newsM.get("title");
                        String desc = (String) newsM.get("description");
                        ShareFunctionUtil.showShare(ProjectPayShowActivity.this, true, null,
                                true, shareTitle, ProjectPayShowActivity.this.url, desc, sharePic, desc);
                        break;
                    case 43://看房团报名成功
                        popupWindow.dismiss();
                        webview.reload();
                        PromptHelper.displayMessage(ProjectPayShowActivity.this, "提交成功，工作人员会尽快与您联系");
                        break;
                    case 44:
                        getKFTCount(map);
                        break;
                }

            }

            @Override
            public void doFail(int code) {
            }
        });
    }


    /**
     * 分享数据统计
     *
     * @param url
     */
    void sendShare(String url) {
        // Reports a shared link. Both callbacks are empty, so the outcome never affects the share
        // itself.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("url", url);
        RequestHelper.readDataFromUrl(this, paramMap, "https://ltapi.estate-demo.example/apiv1/other/appNewsShare",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                    }

                    @Override
                    public void doFail(int code) {
                    }
                }, false);
    }


    /**
     * Clickable span for the two agreement titles. It draws no underline and opens this activity
     * again on the matching agreement page.
     */
    class AgreementClick extends ClickableSpan {
        private String type;
        public static final String SERVICE = "示例地产用户服务协议";
        public static final String PRIVACY = "示例地产隐私政策";

        public AgreementClick(String type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(ProjectPayShowActivity.this, ProjectPayShowActivity.class);
            intent.putExtra("title", type);
            // jty "1" makes initView append a jty parameter, and share "2" keeps the share icon
            // hidden on that page.
            intent.putExtra("jty", "1");
            if (SERVICE.equals(type)) {
                intent.putExtra("url", "https://m.estate-demo.example/static/protocol.htm");
            } else {
                intent.putExtra("url", "https://m.estate-demo.example/static/newMPrivacy.htm");
            }
            intent.putExtra("share", "2");
            startActivity(intent);
        }
    }
}
