/*
 * Hosts a WebView screen that loads the URL passed in the Intent, appends a jty query parameter,
 * and decides for each link the page opens whether to dial, open a native screen, open a map app
 * or reload the link in place with jty added. Intent extras read in initData decide which toolbar
 * parts appear: VIP button, security-card bars, tour buttons, collect star and share icon.
 * initView must run after initData because it reads url, jty, loginUser and the big-map flag. Page
 * events update shared fields such as pic, title and brandDesc, which the share button in onClick
 * later combines in a fixed priority order. Pages on the app's own https domain can call back
 * through the html_show JavaScript bridge, gated by ownPage; a big-map mode switches to software
 * rendering with zoom and blocks touches until the page settles.
 */
package com.miretia.xiaoer_public.html;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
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

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.miretia.dalvinia_public.R;
import com.miretia.dalvinia_public.wxapi.OpenMemberActivity;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.CollectionHouseUtil;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.AmapUtil;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskPagerAdapter;
import com.miretia.xiaoer_public.commonutil.view.LogUtil;
import com.miretia.xiaoer_public.commonutil.view.dialog.CommentDialog;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareImage;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareType;
import com.miretia.xiaoer_public.home.HomeActivity;
import com.miretia.xiaoer_public.home.HomeUtil;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.scheme.SeeCarActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlShowActivity extends SupperFragmentActivity {
    /**
     * Address of the big-map image page; isBigMapImageUrl compares each loaded URL to it, with or
     * without a query string, to switch big-map mode on for that page alone.
     */
    private static final String BIG_MAP_IMAGE_URL = "https://event.estate.example/static/2026/m0429/img/big-map.jpg";
    private LinearLayout onclick_comment,btn_second_security;
    private LinearLayout html_shut_down_button_ll,ll_second_security,ll_security;
    private LinearLayout ll_kft_lxt;
    private ImageView iv_html_back;
    private TextView tv_kft_dzlx;
    private ImageView iv_kft_dzlx;
    private TextView tv_security_num;
    private Button btnVip;
    /**
     * vip "1" shows the membership button and the dark toolbar style set in onResume; isVip "1"
     * changes the button label to renew and is forwarded to OpenMemberActivity.
     */
    private String isVip, vip;
    private TextView html_title_tv;
    private ImageView html_image_button_iv;
    private ImageView iv_collect_news;
    private LinearLayout llback;
    private WebView webview;
    private LinearLayout llWebView;
    private RelativeLayout barLayout;
    /**
     * The Intent that started this screen, kept so redirect mode can reuse it with a new url extra
     * to open another instance of this activity.
     */
    private Intent html;
    private String title;
    private String subTitle;
    private String wxSubTitle;
    private String pic;
    private String type;
    private String kft;
    private String share;
    private String shareDesc;
    private String shareDefault;
    private String sharePic;
    private String inforTitle;
    private String news;
    private String jty;
    private String panUrl;
    private String xiaoer;
    private String isKft;
    /**
     * When true, every non-tel link the page opens starts a new instance of this screen instead of
     * loading in the same WebView.
     */
    private boolean redirect = false;
    private boolean is3Dsp = false;
    private View bottomLine;
    /**
     * URLs that showSource strips from the page's image list, so site logos and the loading
     * animation are not picked as the share picture.
     */
    private List<String> logoImg = new ArrayList<>();
    private String projectName;
    private String phone;
    /**
     * Starts as the Intent URL and is rewritten along the way: jty is appended in initView, brand
     * pages store their URL in onPageStarted, the share click replaces it with webview.getUrl(),
     * and news shares append uid and date.
     */
    private String url;
    private String isFastComment="0";
    private String newId="";
    private String newsType;
    private String brandDesc = "";
    private int shareVisiable = 0;
    /**
     * Last URL seen by shouldOverrideUrlLoading, starting as the Intent URL; the xiaoer share
     * branch checks it to choose between the butler and the expert share texts.
     */
    private String xiaoerUrl;
    /**
     * -1 when the extra is absent; HTML_TOURISM_PURCHASING and HTML_TOURISM_SILK_BAG select
     * tourism share texts, and the silk-bag value also turns on page-image scraping in
     * getTourismImage.
     */
    private int htmlType = -1;
    private boolean collectionState = false;
    /**
     * One map reused by the add, remove and check collection calls; addParam refills sessionId,
     * houseId and type before each use.
     */
    Map<String, Object> collectionParam = new HashMap<>();
    private User loginUser;
    private CollectionHouseUtil collectionHouseUtil;
    private User user;
    private Map<String, Object> newsM;
    private String shareTitle;
    private int shareDefaultPic;
    private String taskId;
    private String messageId;
    private String source;
    private String categoryId;
    private ImageView ivHouseInfoCall;
    private String latitude;
    private String longitude;
    /**
     * Set when the star is tapped while logged out; after login, the next checkCollection sees it,
     * replays the tap once and clears it.
     */
    private boolean isCollectionLogion = false;
    private String marketMap;
    /**
     * Created on the main thread, so its delayed runnables (loading-dialog fallback dismissal,
     * big-map touch unlock) run where views may be touched.
     */
    private Handler handler = new Handler();
    /**
     * When true, leaving the screen with no WebView history starts the home screen before
     * finishing.
     */
    private boolean isBack = false;
    private boolean evtntTag = false;
    private boolean isPageLoaded = false; // 跟踪页面是否加载完成
    /**
     * Set once from the marketMap extra and kept for the whole screen; dynamicMarketMapMode is
     * toggled by navigation instead, and isMarketMapModeActive ORs the two.
     */
    private boolean intentMarketMapMode = false;
    private boolean dynamicMarketMapMode = false;
    /**
     * True when no title extra was given; onReceivedTitle then fills the toolbar from the first
     * usable page title and clears it.
     */
    private boolean needGetWebTitle = false;
    private volatile boolean ownPage = false; // 当前页面是否为本应用的页面，仅此时应答 html_show
    /**
     * Loading dialog; onPageStarted dismisses the old one before creating a new one so only the
     * latest stays on screen.
     */
    private Dialog progress;

    /**
     * Clickable span for the two agreement titles in the tour sign-up form; the type holds one of
     * the two title constants and picks which document page to open.
     */
    class AgreementClick extends ClickableSpan {

        public static final String PRIVACY = "示例房产隐私政策";
        public static final String SERVICE = "示例房产用户服务协议";
        private String type;

        public AgreementClick(String type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            // Underline is turned off here; the orange color comes from a separate
            // ForegroundColorSpan set in showMfbmPop.
            tp.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Opens the document in a new instance of this screen; jty "1" makes initView add the
            // jty parameter and share "2" keeps the share icon hidden.
            Intent html = new Intent(HtmlShowActivity.this, HtmlShowActivity.class);
            html.putExtra("title", type);
            html.putExtra("jty", "1");
            if (SERVICE.equals(type)) {
                html.putExtra("url", "https://m.estate.example/static/protocol.htm");
            } else {
                html.putExtra("url", "https://m.estate.example/static/newMPrivacy.htm");
            }
            html.putExtra("share", "2");
            startActivity(html);
        }
    }

    /**
     * Pending file-chooser callbacks: mUploadMessage for the single-Uri openFileChooser hooks,
     * mUploadCallbackAboveL for onShowFileChooser. Each is answered once in onActivityResult and
     * then cleared so the WebView can ask again.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Content URI of the file take() prepares for a camera shot; it is returned to the page when
     * the chooser result carries no data.
     */
    private Uri imageUri;
    /**
     * Values compared with htmlType, which comes from the htmlType Intent extra.
     */
    public static final int HTML_TOURISM_PURCHASING = 1000;
    public static final int HTML_TOURISM_SILK_BAG = 1001;
    private InputMethodManager imm;
    /**
     * One dialog shared by the tour sign-up form and the security-card notice; it is created on
     * first use and its content view is swapped each time.
     */
    private Dialog popupWindow;
    private OutputStream outputStream;

    public HtmlShowActivity() {
        // Passes the light status-bar theme to the superclass before any view exists.
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_show);
        hideSupperTitleView();
        setStatusBarColor(Color.parseColor("#ffF5F5F5"));
        Log.d("BaseActivity", this.getClass().getSimpleName());
        // initData must come first: it reads the extras and sets url, jty, loginUser and
        // intentMarketMapMode, all of which initView uses to build and load the page.
        initData();
        initView();
    }

    public void initData() {
        onclick_comment = findViewById(R.id.onclick_comment);
        btn_second_security = (LinearLayout) findViewById(R.id.btn_second_security);
        html_shut_down_button_ll = findViewById(R.id.html_shut_down_button_ll);
        ll_second_security = findViewById(R.id.ll_second_security);
        ll_security = findViewById(R.id.ll_security);
        html_title_tv = findViewById(R.id.html_title_tv);
        html_image_button_iv = findViewById(R.id.html_image_button_iv);
        iv_kft_dzlx = findViewById(R.id.iv_kft_dzlx);
        tv_kft_dzlx = findViewById(R.id.tv_kft_dzlx);
        btnVip = findViewById(R.id.btn_vip_open);
        iv_collect_news = findViewById(R.id.iv_collect_news);
        iv_html_back = findViewById(R.id.iv_html_back);
        ll_kft_lxt = findViewById(R.id.ll_kft_lxt);
        tv_security_num = findViewById(R.id.tv_security_num);
        barLayout = findViewById(R.id.html_show_bar_layout);
        llback = findViewById(R.id.ll_back);
        llWebView = findViewById(R.id.ll_webView);
        //获取上一个界面传过来的 url
        html = getIntent();
        url = html.getStringExtra("url");

        // Each extra is read into a field here; absent string extras are null, absent booleans
        // false and absent ints the given defaults (-1 for htmlType, 0 for shareVisiable and
        // shareDefaultPic).
        isFastComment = html.getStringExtra("isFastComment");
        newsType = html.getStringExtra("newsType");
        is3Dsp = html.getBooleanExtra("is3Dsp", false);
        xiaoerUrl = url;
        jty = html.getStringExtra("jty");
        if (UserHelper.isLogin(HtmlShowActivity.this)) {
            loginUser = UserHelper.getLoginUser(this);
        }
        phone = html.getStringExtra("phone");
        projectName = html.getStringExtra("projectName");
        redirect = html.getBooleanExtra("redirect", false);
        title = html.getStringExtra("title");
        vip = html.getStringExtra("vip");
        isVip = html.getStringExtra("isVip");
        type = html.getStringExtra("type");
        htmlType = html.getIntExtra("htmlType", -1);
        shareVisiable = html.getIntExtra("shareVisiable", 0);
        news = html.getStringExtra("news");
        newId = html.getStringExtra("newId");
        subTitle = html.getStringExtra("subTitle");
        wxSubTitle = html.getStringExtra("wxSubTitle");
        pic = html.getStringExtra("pic");
        panUrl = html.getStringExtra("panUrl");
        shareTitle = html.getStringExtra("shareTitle");
        isKft = html.getStringExtra("kft");
        xiaoer = html.getStringExtra("xiaoer");
        collectionHouseUtil = new CollectionHouseUtil();
        isBack = html.getBooleanExtra("isBack", false);
        shareDefaultPic = html.getIntExtra("shareDefaultPic", 0);
        shareDesc = html.getStringExtra("shareDesc");
        sharePic = html.getStringExtra("sharePic");
        source = html.getStringExtra("startSource");
        taskId = html.getStringExtra("taskId");
        messageId = html.getStringExtra("messageId");
        share = html.getStringExtra("share");   //"2" 不可分享
        shareDefault = html.getStringExtra("shareDefault");    //是否使用默认分享icon  1：使用默认
        categoryId = html.getStringExtra("categoryId");
        marketMap =  html.getStringExtra("marketMap");
        intentMarketMapMode = "1".equals(marketMap);
        evtntTag = html.getBooleanExtra("event_tab",false);

        latitude = html.getStringExtra("latitude");
        longitude = html.getStringExtra("longitude");

        Log.e("TAG", "接收地址" + xiaoerUrl);
        Log.e("TAG", "接收项目名" + projectName);
        Log.e("TAG", "接收项目图片" + pic);
        Log.e("TAG", "接收项目type" + type);
        // URLs containing security_second show the second-hand card bar and fetch its count;
        // security_rent shows the rent bar, whose button calls receiveSecurity with type "2".
        if (url.contains("security_second")) {
            ll_second_security.setVisibility(View.VISIBLE);
            getSecurityNum();
        } else {
            ll_second_security.setVisibility(View.GONE);
        }

        if (url.contains("security_rent")) {
            ll_security.setVisibility(View.VISIBLE);
        } else {
            ll_security.setVisibility(View.GONE);
        }
        // Reports the click back to the push SDK with its task and message ids when the screen was
        // opened from a push that carries both ids.
        if ("push".equals(source) && !TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(messageId)) {
            boolean success = PushManager.getInstance().sendFeedbackMessage(this, taskId, messageId, 90110);
            Log.d("RobCustomerResourceActi", "call sendFeedbackMessage = " + (success ? "success" : "failed"));
        }
        // 收藏
        if ("1".equals(news)) {
            iv_collect_news.setVisibility(View.VISIBLE);
            collection();
        }

        // 看房团
        if (!TextUtils.isEmpty(isKft)) {
            httpData("https://api.estate.example/apiv1/other/viewXiaoCondoTour", null, 44);
        }

        if (UserHelper.isLogin(this)){
            user = UserHelper.getLoginUser(HtmlShowActivity.this);
        }

        if ("1".equals(vip)) {
            btnVip.setVisibility(View.VISIBLE);
        } else {
            btnVip.setVisibility(View.GONE);
        }

        if ("1".equals(isVip)){
            btnVip.setText("立即续费");
        }else{
            btnVip.setText("立即开通");
        }

        // isFastComment "1" shows the comment button and also opens the comment dialog at once for
        // newId and newsType.
        if("1".equals(isFastComment)){
            onclick_comment.setVisibility(View.VISIBLE);
            CommentDialog commentDialog = new CommentDialog(this);
            commentDialog.setData(newId,newsType);
            commentDialog.show();
        }else {
            onclick_comment.setVisibility(View.GONE);
        }

        btnVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HtmlShowActivity.this, OpenMemberActivity.class);
                intent.putExtra("vip", isVip);
                startActivity(intent);
            }
        });


        // 没有传入标题时，由网页标题填充
        if (title != null && title.length() > 12) {
            Log.e("TAG", "设置1title" + title);
            html_title_tv.setText(title.substring(0, 11) + "...");
        } else if (title != null && title.length() <= 12) {
            Log.e("TAG", "设置2title" + title);
            html_title_tv.setText(title);
        } else {
            Log.e("TAG", "设置3title" + title);
            needGetWebTitle = true;
        }

        // The share icon image is set only for pages that are jty, coupon, panorama, brand or
        // market-map pages, and only when the title is not the viewing-booking one, shareVisiable
        // is 0 and share is not "2".
        if (jty != null || getString(R.string.coupon_note).equals(title) || !TextUtils.isEmpty(panUrl) ||
                ((!TextUtils.isEmpty(type) && "brand".equals(type)))|| "1".equals(marketMap)) {
                if(
                !"预约看房".equals(title) && shareVisiable == 0 && !"2".equals(share)
            ) {
                html_image_button_iv.setImageResource(R.drawable.page_inf_btn_share);
            }
        }
        //建立图片集合
        logoImg.add("https://m.estate.example/images/home/wxpro.jpg");
        logoImg.add("https://m.estate.example/images/home/logo_appd.png");
        logoImg.add("https://m.estate.example/images/news_logo.jpg");
        logoImg.add("https://static.estate.example/m/images/loading.gif");

    }


    /**
     * 获取保障卡数量
     */
    private void getSecurityNum() {
        // Fetches the number of security cards for the logged-in session and shows it in the
        // second-hand bar.
        Map<String, Object> params = new HashMap<>();
        user = UserHelper.getLoginUser(this);
        params.put("sessionId", user.getSessionId());
        RequestHelper.readDataFromUrl(this, params, "https://api.estate.example/apiv1/other/viewAgentSafeGuradRecordCount", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // The JSON number arrives as a double, so a count of 3 becomes the text 3.0 before
                // PromptHelper.removeZero is applied to it.
                double cardNum = (double) result.get("content");
                tv_security_num.setText(PromptHelper.removeZero(String.valueOf(cardNum)));
            }

            @Override
            public void doFail(int resultState) {

            }
        });
    }

    /**
     * 生命周期方法：Activity销毁
     */
    @Override
    protected void onDestroy() {
        // The WebView is hidden first so no redraw flashes before destroy releases it.
        super.onDestroy();
        // 清理WebView资源
        if (webview != null) {
            webview.setVisibility(View.GONE);  // 隐藏WebView避免显示刷新效果
            webview.destroy();
        }
    }

    /**
     * 生命周期方法：Activity恢复
     * 例如：从其他页面返回后，检查收藏状态并更新UI
     */
    @Override
    protected void onResume() {
        // Re-checks the collect state on every resume, so it reflects changes made elsewhere and
        // finishes a collect the user started before logging in; the icon is reset to
        // not-collected until checkCollection answers.
        super.onResume();
        if ("1".equals(news)) {
            // 默认未收藏状态
            iv_collect_news.setVisibility(View.VISIBLE);
            iv_collect_news.setImageResource(R.drawable.page_detail_nav_btn_nsel);
            Map params = new HashMap();
            if (UserHelper.isLogin(HtmlShowActivity.this)){
                loginUser = UserHelper.getLoginUser(this);
                params.put("sessionId",loginUser.getSessionId());
                params.put("houseId",newId);
                params.put("type",6);
            }
            checkCollection();

        }

        // 更新顶部栏和按钮样式，根据VIP状态
        if ("1".equals(vip)) {
            barLayout.setBackgroundColor(0xff2f2f31);
            html_title_tv.setTextColor(0xffffffff);
            html_image_button_iv.setImageResource(R.drawable.page_jjrdp_nav_btn_share);
            iv_html_back.setImageResource(R.drawable.title_back);
        } else {
            barLayout.setBackgroundColor(0xfff5f5f5);
            html_title_tv.setTextColor(0xff000000);
            html_image_button_iv.setImageResource(R.drawable.page_inf_btn_share);
            iv_html_back.setImageResource(com.netease.nim.demo.R.drawable.supper_gray_back_img);
        }
    }

    /**
     * 生命周期方法：Activity结果返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // FILECHOOSER_RESULTCODE answers the page's file chooser; request 44 comes back from
        // SeeCarActivity started by the tour guide buttons and reloads the page.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // Nothing is waiting for a file, so the result is dropped.
            if (mUploadMessage == null && mUploadCallbackAboveL == null) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                Log.e("result", "" + result);
                if (result == null) {
                    // With no data but RESULT_OK the camera wrote into imageUri, so that URI is
                    // returned; a cancel returns null so the page's pending upload ends.
                    mUploadMessage.onReceiveValue(resultCode == RESULT_OK ? imageUri : null);
                    mUploadMessage = null;
                    Log.e("imageUri", "" + imageUri);
                } else {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }
        } else if (requestCode == 44) {
            // 刷新WebView
            webview.reload();
        }
    }

    /**
     * Builds the Uri array for onShowFileChooser. Example: OK with a gallery pick gives a
     * dataString, so result is that one Uri; OK with no Intent means a camera shot and gives
     * {imageUri}; a cancel gives null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] result = null;
        if (resultCode == RESULT_OK) {
            if (intent == null) {
                result = new Uri[] {imageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        result[i] = item.getUri();
                    }
                }
                // A single dataString replaces any array built from ClipData, so when both are
                // present only the one Uri is returned.
                if (dataString != null) {
                    result = new Uri[] {Uri.parse(dataString)};
                }
            }
        }
        // The callback is answered on every path, with null on cancel, and then cleared; the
        // WebView needs that answer before it will open another chooser.
        if(result != null){
            mUploadCallbackAboveL.onReceiveValue(result);
            mUploadCallbackAboveL = null;
        } else {
            result = resultCode == RESULT_OK ? new Uri[] {imageUri} : null;
            mUploadCallbackAboveL.onReceiveValue(result);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * Prepares a timestamp-named JPEG file under the public Pictures directory and opens a chooser
     * that offers the gallery plus every camera app; the result comes back to onActivityResult
     * with FILECHOOSER_RESULTCODE.
     */
    private void take() {
        // Create a file to hold the captured image
        File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
        imageUri = ImageTaskPagerAdapter.getUriForFile(this, file.getPath());

        // A content URI of the app's FileProvider: from Android 7 a file URI may not leave the app
        List<Intent> cameraIntents = new ArrayList<>();

        // Create an intent for capturing photos from the camera
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = this.getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);

        // One explicit Intent per installed camera activity, each told to write its picture to
        // imageUri through EXTRA_OUTPUT.
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(intent);
        }

        // Create a file chooser intent to select an image from the gallery app
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");

        // Combine camera and gallery intents
        Intent chooserIntent = Intent.createChooser(galleryIntent, "请选择");
        // Camera intents go in as initial intents, so they appear next to the gallery choice in
        // the same chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[0]));

        // Start the intent chooser
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
    }



    /**
     * 初始化View
     */
    public void initView() {
        // Configures the WebView, loads the first URL, then installs the bridge, page client,
        // long-press saving, chrome client and download handling.
        webview = findViewById(R.id.three_protect_webview);
        WebSettings setting = webview.getSettings();

        // Compatibility mode lets https pages load some http sub-resources instead of blocking
        // them all.
        setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        // 启用后端数据库，用于存储浏览信息
        setting.setDatabaseEnabled(true);
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 启动时就是大图页，开启大图模式
        if (isMarketMapModeActive()) {
            enableMarketMapMode(setting);
        }

        if (url == null) {
            Log.e("HtmlShowActivity", "url是空的");
        }
        // Adds jty when the flag was passed and the URL lacks it: the session id when logged in,
        // else 1. Example: a.htm logged out becomes a.htm?jty=1 and is also stored in url;
        // a.htm?x=2 loads as a.htm?x=2&jty=1 while url keeps the shorter form.
        if (jty != null && !url.contains("jty")) {//先判断Url是否包含jty
            if (UserHelper.isLogin(HtmlShowActivity.this)) {
                if (url.contains("?")) {
                    webview.loadUrl(url + "&jty=" + loginUser.getSessionId());
                } else {
                    url = (url + "?jty=" + loginUser.getSessionId());
                    webview.loadUrl(url);
                }
            } else {
                if (url.contains("?")) {
                    webview.loadUrl(url + "&jty=1");
                } else {
                    url = (url + "?jty=1");
                    webview.loadUrl(url);
                }
            }
        } else {
            webview.loadUrl(url);
        }
        // Exposes this activity's @JavascriptInterface methods to page script as window.html_show,
        // the name the script injected by getTourismImage calls.
        webview.addJavascriptInterface(this, "html_show");
        webview.setWebViewClient(new WebViewClient() {

            // Handles every link the page opens and returns true, so the WebView never follows a
            // link by itself; each branch either hands the URL elsewhere or loads a rewritten URL.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.e("TAG", "url11" + url);
                // Once the user has moved past the first page, the close button appears so the
                // screen can be left without walking back through history.
                html_shut_down_button_ll.setVisibility(View.VISIBLE);
                //Activity 加载的 url
                xiaoerUrl = url;

                // Entering the big-map image page turns on dynamic big-map mode; onPageStarted
                // turns it off again when a different page starts.
                if (isBigMapImageUrl(url)) {
                    dynamicMarketMapMode = true;
                    enableMarketMapMode(view.getSettings());
                }

                // 非看房团页面隐藏看房团相关按钮
                if (!url.contains("xeCondoTour")) {
                    iv_kft_dzlx.setVisibility(View.GONE);
                    ll_kft_lxt.setVisibility(View.GONE);
                }

                Log.e("TAG", "url" + url);
                // tel: links open the dialer; in redirect mode other links start a new instance of
                // this screen with the link as its url extra.
                if (url.indexOf("tel:") > -1) {
                    jiaoYan(url);
                } else {
                    if (redirect) {
                        html.putExtra("url", url);
                        startActivity(html);
                    } else {
                        // 百度地图链接交给百度地图app导航
                        if (url.contains("api.map.baidu.com")) {
                            AmapUtil amapUtil = AmapUtil.getInstance(HtmlShowActivity.this);
                            // The installed-package list is compared in lower case, so the map
                            // app's package name is lowered before the lookup.
                            if (amapUtil.getApkList().contains("com.baidu.BaiduMap".toLowerCase())) {
                                amapUtil.openBaiduNavi(HtmlShowActivity.this,latitude, longitude, projectName);
                            } else {
                                PromptHelper.displayMessage(HtmlShowActivity.this, "请下载百度地图app");
                            }
                            // 二手房链接打开二手房详情页
                        } else if (patterSecondCompile(url)) {
                            // Pulls the second-hand house id from a fang2 link: a URL containing
                            // fang2/123.htm opens SecondHouseDetailActivity with houseId 123.
                            Pattern pattern;
                            String house = null;
                            pattern = Pattern.compile("fang2/(\\d+).htm");
                            Matcher matcher = pattern.matcher(url);
                            boolean found = matcher.find();
                            int i = matcher.groupCount();

                            if (found) {
                                house = matcher.group(1);
                                Intent intent = new Intent(HtmlShowActivity.this, SecondHouseDetailActivity.class);
                                intent.putExtra("houseId", house);
                                startActivity(intent);
                            }
                        } else if (url.contains("weixin://dl/business/")) {
                            //如果是微信小程序跳转  则拦截掉
                            return true;
                        } else {
                            // ownPage drops to false before the new load starts, so bridge calls
                            // arriving between here and onPageStarted from a foreign page are
                            // refused.
                            if (!isOwnHost(url)) ownPage = false; // 离开本应用页面时立即停止应答 html_show
                            // Reloads in place with jty added: b.htm?p=1 becomes b.htm?p=1&jty=1,
                            // a tour URL with no query loads unchanged, any other URL gets ?jty=1.
                            if (url.contains("?")) {
                                view.loadUrl(url + "&jty=1");
                            } else if (url.contains("xeCondoTour")) {
                                view.loadUrl(url);
                            } else {
                                view.loadUrl(url + "?jty=1");
                            }
                        }
                    }
                }
                view.getUrl();
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // ownPage follows the page actually starting, so the bridge answers only while an
                // https page on the app's own domain is shown.
                ownPage = isOwnHost(url);

                // A started page that is not the big-map image ends dynamic mode; Intent-driven
                // mode stays on for the whole screen.
                if (!intentMarketMapMode && dynamicMarketMapMode && !isBigMapImageUrl(url)) {
                    dynamicMarketMapMode = false;
                    disableMarketMapMode(view.getSettings());
                }

                // 重置页面加载状态
                if (isMarketMapModeActive()) {
                    // Touches stay blocked in big-map mode until onPageFinished or onReceivedError
                    // unlocks them.
                    isPageLoaded = false;
                }

                // 确保进度条不为空并且正在显示
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }

                try {
                    // 显示新的进度条
                    progress = PromptHelper.createLoadingDialog(HtmlShowActivity.this, "");
                    progress.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fallback that closes the loading dialog after 2 seconds even when onPageFinished
                // has not come yet.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progress != null) {
                            if (progress.isShowing()) {
                                try {
                                    progress.dismiss();
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, 2000);

                //订单、简历等页面不显示分享按钮
                if (url.contains("https://m.estate.example/tOrder") ||
                        url.contains("resume") || "2".equals(share) || url.contains("https://event.estate.example") && !isMarketMapModeActive()) {
                    html_image_button_iv.setVisibility(View.GONE);
                } else {
                    html_image_button_iv.setVisibility(View.VISIBLE);
                }

                // Runs after the check above, so its visibility rules override the ones just set.
                tourismShare(url);
                //品牌展示区：根据页面获取品牌信息
                if (!TextUtils.isEmpty(type) && "brand".equals(type)) {
                    // Brand pages store their URL for sharing; a brandCompany page asks for brand
                    // details. Example: .../brandCompany/57.htm yields brandId 57 and request 41
                    // later sets title, brandDesc and pic; other pages fall back to the default
                    // brand text with no picture.
                    HtmlShowActivity.this.url = url;
                    int begin = url.indexOf("brandCompany/");
                    if (begin == -1) {
                        HtmlShowActivity.this.title = "品牌展示区";
                        HtmlShowActivity.this.brandDesc = "足不出户 云看房";
                        HtmlShowActivity.this.pic = null;
                    } else {
                        int end = url.lastIndexOf(".htm");
                        if (end != -1) {
                            begin = begin + "brandCompany/".length();
                            String substring = url.substring(begin, end);
                            Map<String, Object> param = new HashMap<>();
                            param.put("brandId", substring);
                            httpData("https://api.estate.example/apiv1/house/viewBrandDetail", param, 41);
                        }
                    }
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs the image-scraping script for silk-bag pages, unlocks touches in big-map
                // mode and closes the loading dialog.
                super.onPageFinished(view, url);
                // 获取分享用的图片
                getTourismImage(view, url);

                // 大图模式：延迟标记页面加载完成
                if (isMarketMapModeActive()) {
                    // 增加延迟，确保WebView内部元素完全就绪
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                isPageLoaded = true;
                                Log.e("TAG", "地图页面加载完成，允许触摸");
                            } catch (Exception e) {
                                Log.e("HtmlShowActivity", "设置加载完成状态异常", e);
                            }
                        }
                    }, 1000); // 1秒延迟，确保WebView稳定
                }

                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A failed load still unlocks touches in big-map mode; otherwise the WebView would
                // stay untouchable.
                super.onReceivedError(view, errorCode, description, failingUrl);
                // 记录错误信息
                Log.e("HtmlShowActivity", "页面加载错误: " + description + ", URL: " + failingUrl);

                if (isMarketMapModeActive()) {
                    isPageLoaded = true; // 即使加载失败也允许触摸
                }
            }
        });


        // Long press saves an image under the finger: on Android below 13 without read-storage
        // permission it asks for it and shows an explanation panel instead; otherwise a URL image
        // is downloaded and a data URI is decoded, then either is written to the gallery.
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // 检查是否已经获得了READ_EXTERNAL_STORAGE权限
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(HtmlShowActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                    // 如果没有权限，请求权限
                    HtmlShowActivity.this.requestPermissions(permission, 110);
                    llCameraPerssion.setVisibility(View.VISIBLE);
                    tv_title.setText("手机存储权限使用说明");
                    tv_illustrate.setText("为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权");
                    return true;
                }
                WebView.HitTestResult result = webview.getHitTestResult();
                // For image hits getExtra() holds the image source, either a URL or a data: URI.
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE
                        || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 如果有权限，获取图片
                    String base64Image = result.getExtra();
                    // Anything not starting with data:image is treated as a downloadable URL; data
                    // URIs fall through to base64 decoding.
                    if (base64Image != null && !base64Image.startsWith("data:image")) {
                        downloadAndSaveImage(base64Image);
                        return true;
                    }
                    Bitmap bitmap = CommonUtil.decodeBase64ToBitmap(base64Image);
                    if (bitmap != null) {
                        // 保存图片
                        saveImageToGallery(bitmap);
                    }
                }
                return true;
            }
        });

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                PromptHelper.displayMessage(HtmlShowActivity.this, message);
                result.confirm();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
                Log.e("TAG", "onReceivedTitle webTitle: " + webTitle);

                // 只有在需要动态获取标题且webTitle不是URL时才更新标题
                if (needGetWebTitle && !TextUtils.isEmpty(webTitle)) {
                    // 检查 webTitle 是否是 URL 形式的字符串
                    if (webTitle.startsWith("http://") || webTitle.startsWith("https://")) {
                        // 如果是 URL 形式的字符串，则忽略，不更新标题
                        Log.e("TAG", "忽略URL形式的title: " + webTitle);
                    } else {
                        String displayTitle;
                        if (webTitle.length() > 12) {
                            // 截取前12个字符，并添加省略号
                            displayTitle = webTitle.substring(0, 12) + "...";
                        } else {
                            displayTitle = webTitle;
                        }
                        html_title_tv.setText(displayTitle);
                        // 标题已获取，不再需要动态获取
                        needGetWebTitle = false;
                    }
                }
            }

            // For Android 5.0+
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Each chooser hook stores its callback before take() starts the chooser;
                // onActivityResult later answers whichever callback is set.
                mUploadCallbackAboveL = filePathCallback;
                take();
                return true;
            }

            // For Android 3.0+, above compatible
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                take();
            }

            // For Android 3.0+, above compatible
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                take();
            }

            // For Android 4.1+
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                take();
            }
        };

        // Set up the WebView client for file uploads
        webview.setWebChromeClient(webChromeClient);

        // Registers the WebView and this chrome client with the Baidu mobile statistics SDK so
        // page views are tracked.
        StatService.trackWebView(this, webview, webChromeClient);

        //需要这个来解决网页里的apk的下载
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    /**
     * Big-map settings: software layer, wide viewport with overview fit, zoom by pinch without
     * on-screen controls, and file and content access. The touch listener consumes every event
     * while isPageLoaded is false.
     */
    private void enableMarketMapMode(WebSettings setting) {
        // 初始化页面加载状态
        isPageLoaded = false;

        // 使用软件绘制
        webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);

        // 设置触摸监听器，页面加载完成前拦截触摸
        webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // 检查页面是否加载完成
                    return !isPageLoaded; // 如果页面未加载完成，拦截触摸事件
                } catch (Exception e) {
                    Log.e("HtmlShowActivity", "触摸事件处理异常", e);
                    return true; // 发生异常时拦截触摸事件
                }
            }
        });
    }

    /**
     * Undoes enableMarketMapMode: marks the page loaded, removes the touch blocker, returns to a
     * hardware layer and switches zoom off.
     */
    private void disableMarketMapMode(WebSettings setting) {
        // 标记页面已加载完成，解除触摸拦截
        isPageLoaded = true;
        // 清理触摸拦截器
        webview.setOnTouchListener(null);

        // 恢复硬件加速
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // 关闭缩放
        setting.setSupportZoom(false);

        // 清理缩放控件
        setting.setBuiltInZoomControls(false);
        setting.setDisplayZoomControls(false);
    }

    private boolean isMarketMapModeActive() {
        // True when big-map mode was requested by the Intent or entered by navigating to the
        // big-map image page.
        return intentMarketMapMode || dynamicMarketMapMode;
    }

    /**
     * 本应用的页面：https 且主机为应用自己的 .example 域名
     */
    private static boolean isOwnHost(String link) {
        // A URL without a host, such as tel: or a relative string, gives null and counts as
        // foreign; otherwise both the https scheme and the app's own domain suffix are required,
        // with the host lowered first.
        String host = Uri.parse(link).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        return "https".equalsIgnoreCase(Uri.parse(link).getScheme()) && host.endsWith(".example");
    }

    /**
     * Matches the big-map address exactly or with a query string. Example: the constant plus ?v=2
     * cuts at index of ? and compares equal; queryIndex > 0 excludes a URL that starts with ?.
     */
    private boolean isBigMapImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (BIG_MAP_IMAGE_URL.equals(url)) {
            return true;
        }
        int queryIndex = url.indexOf('?');
        return queryIndex > 0 && BIG_MAP_IMAGE_URL.equals(url.substring(0, queryIndex));
    }

    /**
     * 点击网页链接电话服务
     * @param url
     */
    private void jiaoYan(String url) {
        Log.e("TAG", "网页电话" + url);
        Intent phone = new Intent(Intent.ACTION_DIAL);
        // Each 转 in the link becomes ",,", two dialer pause characters, so digits after it are
        // sent after the call connects.
        phone.setData(Uri.parse("tel:" + url.replace("转", ",,")));
        startActivity(phone);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //旅游专题分享按钮
    private void tourismShare(String url) {

        // In big-map mode the share icon is always shown and the rules below are skipped.
        if (isMarketMapModeActive()) {
            html_image_button_iv.setVisibility(View.VISIBLE);
            return;
        }
        //部分页面不可分享
        if (url.contains("https://m.estate.example/tNews1.htm") || (url.contains("vip") || "2".equals(share) || url.contains("https://m.estate.example/static/calc.htm") || url.contains("https://event.estate.example"))    ) {
            html_image_button_iv.setVisibility(View.GONE);
        } else {
            html_image_button_iv.setVisibility(View.VISIBLE);
        }
        //去除职位详情等界面右上角的分享按钮
        if ("职位详情".equals(title) || "帮助".equals(title)
                ||"活动说明".equals(title) || "AI宜居测评".equals(title)) {
            // INVISIBLE rather than GONE keeps the icon's space in the toolbar, so the title does
            // not shift.
            html_image_button_iv.setVisibility(View.INVISIBLE);
        }

        // Checked last so event pages show the share icon whatever the rules above decided.
        if(evtntTag){
            html_image_button_iv.setImageResource(R.drawable.page_inf_btn_share);
            html_image_button_iv.setVisibility(View.VISIBLE);
        }
    }


    //获取页面图片用于分享
    private void getTourismImage(WebView webView, String url) {
        // For silk-bag pages other than the three tNews pages, injects script that collects every
        // img src and passes the JSON array to showSource through the html_show bridge.
        if (htmlType == HTML_TOURISM_SILK_BAG && (!url.contains("https://m.estate.example/tNews1.htm") && !url.contains("https://m.estate.example/tNews2.htm") && !url.contains("https://m.estate.example/tNews3.htm"))) {
            webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");  var array=new Array();  for(var j=0;j<objs.length;j++){ array[j]=objs[j].src; }javascript:window.html_show.showSource(JSON.stringify(array));})()");
        }
    }

    /**
     * 通过微信打开小程序
     */
    @JavascriptInterface
    public void appNeedFun(String jsonString) {
        // Launches a WeChat mini program from page JSON with path and userName. Bridge methods run
        // on a WebView background thread, so the not-installed message is posted to the UI thread.
        if (!ownPage) return;

        //解析获得的json串
        JSONObject jsonObject = JSON.parseObject(jsonString);
        Log.e("TAG", "jsonObject" + JSON.toJSONString(jsonObject));
        String path = jsonObject.getString("path");
        String userName = jsonObject.getString("userName");
        // 调用微信的 api 来跳转小程序
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // A WeChat client whose supported API level is below the SDK's pay level, or is absent,
        // gets a message instead of a launch request.
        if (api.getWXAppSupportAPI() < com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PromptHelper.displayMessage(HtmlShowActivity.this, R.string.wechat_not_installed);
                }
            });
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // 0-正式版，1-测试版，2-体验版
        api.sendReq(req);
    }

    //获取页面中用于分享的图片
    @JavascriptInterface
    public void showSource(String src) {
        // Picks the share picture from the page's images. Example: [logo, a.png, an image-host
        // URL] loses the logo, then drops a.png because it is not on the image host, so pic
        // becomes that image-host URL; no match leaves pic empty.
        if (ownPage && !TextUtils.isEmpty(src)) {
            Gson gson = new Gson();
            List<String> imgs = gson.fromJson(src, new TypeToken<List<String>>() {
            }.getType());
            if (imgs != null && imgs.size() > 0) {
                imgs.removeAll(logoImg);
                while (imgs.size() > 0 && !imgs.get(0).contains("https://images.estate.example")) {
                    imgs.remove(0);
                }
                if (imgs.size() > 0) {
                    pic = imgs.get(0);
                } else {
                    pic = "";
                }
            } else {
                pic = "";
            }
        }
    }


    /**
     * AI评测分享 方法
     * @param base64Image base64图片数据
     */
    @JavascriptInterface
    public void aiEvaluationShare(String base64Image) {
        // Shares a base64 image from the page to WeChat chat and Moments; decoding and the share
        // dialog run on the UI thread.
        if (!ownPage) return;
        LogUtil.e("TAG", "AI评测分享" + base64Image);
        // 在UI线程中执行分享
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Empty data and undecodable data each show their own message and stop before a
                // share dialog opens.
                if (TextUtils.isEmpty(base64Image)) {
                    PromptHelper.displayMessage(HtmlShowActivity.this, "分享图片不能为空");
                    return;
                }
                
                try {
                    // 将base64转换为Bitmap
                    Bitmap bitmap = CommonUtil.decodeBase64ToBitmap(base64Image);
                    if (bitmap == null) {
                        PromptHelper.displayMessage(HtmlShowActivity.this, "图片解析失败，请重试");
                        return;
                    }
                    
                    // 使用ShareForParty分享图片
                    ShareImage shareImage = new ShareImage();
                    shareImage.bitmap = bitmap;
                    
                    ShareForParty shareForParty = new ShareForParty(HtmlShowActivity.this);
                    shareForParty.setShareInfo(shareImage)
                            .setShareType(ShareType.WEIXIN, ShareType.WEIXIN_CIRCLE)
                            .shareOpen();
                } catch (Exception e) {
                    Log.e("HtmlShowActivity", "AI评测分享失败", e);
                    PromptHelper.displayMessage(HtmlShowActivity.this, "分享失败，请重试");
                }
            }
        });
    }

    @JavascriptInterface
    public void onImageClick(String finalImageUrl) {
        // Saves an image the page reports: strings starting with data:image or base64, are decoded
        // directly, anything else is downloaded first; empty input is ignored.
        if (!ownPage) return;
        LogUtil.e("TAG", "AI评测保存图片" + finalImageUrl);
        // 在UI线程中执行保存操作
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(finalImageUrl)) {
                    return;
                }
                
                // 判断是否是base64格式
                if (finalImageUrl.startsWith("data:image") || finalImageUrl.startsWith("base64,")) {
                    // base64格式，直接解析
                    saveBase64Image(finalImageUrl);
                } else {
                    // 普通图片URL，需要下载
                    downloadAndSaveImage(finalImageUrl);
                }
            }
        });
    }

    /**
     * 保存base64格式的图片
     * @param base64Image base64图片数据
     */
    private void saveBase64Image(String base64Image) {
        // Decodes on the calling thread and saves; a null bitmap or any thrown error shows a
        // failure message instead.
        try {
            Bitmap bitmap = CommonUtil.decodeBase64ToBitmap(base64Image);
            if (bitmap != null) {
                saveImageToGallery(bitmap);
            } else {
                PromptHelper.displayMessage(HtmlShowActivity.this, "图片解析失败，请重试");
            }
        } catch (Exception e) {
            Log.e("HtmlShowActivity", "保存base64图片失败", e);
            PromptHelper.displayMessage(HtmlShowActivity.this, "图片保存失败，请重试");
        }
    }

    /**
     * 下载并保存普通图片URL
     * @param imageUrl 图片URL
     */
    private void downloadAndSaveImage(String imageUrl) {
        // 在后台线程中下载图片
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                // Fetches the image on a background thread and decodes it; any status other than
                // 200, a malformed URL or an I/O error yields null.
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                try {
                    URL url = new URL(imageUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        inputStream = connection.getInputStream();
                        return BitmapFactory.decodeStream(inputStream);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Disconnects and closes the stream on every path, including early returns and
                    // errors.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return null;
            }
            
            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // Runs on the UI thread, so saving and messages can touch the activity directly.
                if (bitmap != null) {
                    saveImageToGallery(bitmap);
                } else {
                    PromptHelper.displayMessage(HtmlShowActivity.this, "图片下载失败，请重试");
                }
            }
        }.execute();
    }

    /**
     * Click handler for the toolbar, tour, comment and security views; the share case picks one
     * share source by testing its branches in order, and the first match wins.
     */
    public void onClick(View v) {
        //处理按钮点击
        switch (v.getId()) {
            // 返回按钮
            case R.id.html_back_button_ll:
                // 如果标题不为空，并且是"帮助"
                if (!TextUtils.isEmpty(title) && title != null && "帮助".equals(title)) {
                    html_shut_down_button_ll.setVisibility(View.INVISIBLE);
                } else {
                    html_shut_down_button_ll.setVisibility(View.VISIBLE);
                }

                // 如果WebView可以返回的话，就返回，否则直接调用finish关掉当前Activity
                if (webview != null && webview.canGoBack()) {
                    webview.goBack();
                } else {
                    if (isBack || ("push".equals(source) && (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(messageId)))) {
                        startActivity(HomeUtil.INSTANCE.createHomeIntent(this));

                    }
                    finish();
                }
                break;
            // 关闭按钮
            case R.id.html_shut_down_button_ll:
                // 需要时先回到首页
                if (isBack || ("push".equals(source) && (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(messageId)))) {
                    startActivity(new Intent(this, HomeActivity.class));
                }
                finish();
                break;
            // Card type "1" is for second-hand houses, "2" for rentals; success shows the security
            // notice.
            case R.id.btn_second_security:
                receiveSecurity("1");
                break;
            case R.id.btn_rent_security:
                receiveSecurity("2");
                break;
            // 右上角分享按钮：
            case R.id.html_image_button_iv:
                // 获取WebView中的URL
                url = webview.getUrl();
                // An article id wins over every other branch: getShareInfo fetches title, text and
                // image from the server.
                if (!TextUtils.isEmpty(newId)) {
                    getShareInfo(newId);
                } else if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(type) && "brand".equals(type)) {
                    // 品牌展示区文章
                    if (!TextUtils.isEmpty(pic)) {
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, title, url, null, pic, 0, brandDesc);
                    } else {
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, title, url, null, null, R.drawable.wsslc, brandDesc);
                    }
                } else if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(type) && "waiter".equals(type)) {
                    //楼盘评测分享
                    if ("小二甄选楼盘评测".equals(title)){
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, "小二甄选-" + projectName, url, null, pic, 0,
                                "示例房产甄选楼盘,多维度客观评测项目,用心帮你把关,帮你找到最心仪的楼盘");
                    }else{
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, "示例房产-" + projectName + "项目楼盘评测", url, null, pic, 0,
                                projectName +"楼盘评测，户型，配套，园区，交通多维度客观评测");
                    }

                } else if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(type) && "buyguide".equals(type)) {
                    Log.e("TAG", "点击是资讯");

                } else if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(type) && "sand_table".equals(type)) {
                    //分享沙盘图
                    ShareFunctionUtil.showShare(HtmlShowActivity.this, projectName, url, null, pic, 0, projectName +"-楼盘沙盘图");
                } else if (!TextUtils.isEmpty(url) && htmlType == HTML_TOURISM_PURCHASING) {
                    //旅游一方文章
                    ShareFunctionUtil.showShare(HtmlShowActivity.this, title, url, null, pic, 0, "旅居一方，自在优家，点击了解更多楼盘详情。");
                } else if (!TextUtils.isEmpty(url) && htmlType == HTML_TOURISM_SILK_BAG) {
                    //分享的旅游
                    if (url.contains("https://m.estate.example/tNews1.htm") || url.contains("https://m.estate.example/tNews2.htm") || url.contains("https://m.estate.example/tNews3.htm")) {
                        // The title is also stored in inforTitle while being passed to the share
                        // dialog.
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, inforTitle = (title), url, null, null, 0, null);
                    } else {
                        // Uses the page title up to its first underscore: Trip_Site shares as
                        // Trip; a title without an underscore is used whole.
                        String titleName = webview.getTitle();
                        int i = titleName.indexOf("_");
                        if (i != -1){
                            titleName = titleName.substring(0, i);
                        }
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, titleName, url, null, pic, 0, "生活•旅行•家——旅居全球，美好共享！");
                    }
                } else if (!TextUtils.isEmpty(url) && url.contains("pic720")) {
                    //全景的分享
                    if (!TextUtils.isEmpty(wxSubTitle)) {
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, wxSubTitle, url, null, pic, 0, subTitle);
                    } else {
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, title, url, null, pic, 0, subTitle);
                    }
                } else if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(isKft)) {
                    //看房团的分享
                    if ("1".equals(kft)) {
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, "看房团又双叒来了！！就等你了~", url, null, null, R.drawable.kftwxxt, shareTitle);
                    } else {
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, "全城楼盘随心看，等你来开团", url, null, null, R.drawable.kftwxxt, "免费看房团，带你一站式看房");
                    }
                } else if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(xiaoer) && "1".equals(xiaoer)) {
                    //分享web页面到微信
                    if (xiaoerUrl.contains("xegjs")){
                        //管家分享
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, "我是购房管家，帮你选房",xiaoerUrl, null, null, R.drawable.xegjfx, "专为买房人服务");
                    }else {
                        //小二分享
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, "购房专家来支招，找他们去买房，妥妥哒",xiaoerUrl, null, null, R.drawable.syxegjfx, "买房卖房也有潜规则哦");
                    }

                } else if(!TextUtils.isEmpty(url) && (isMarketMapModeActive() || evtntTag)) {
                    // Big-map and event pages share with shareTitle when present, else title, plus
                    // the share picture, default picture and description from the Intent.
                    if (!TextUtils.isEmpty(shareTitle) && shareTitle.length() != 0) {
                        inforTitle = shareTitle;
                    } else {
                        inforTitle = title;
                    }
                    ShareFunctionUtil.showShare(HtmlShowActivity.this, inforTitle, url, null, sharePic, shareDefaultPic, shareDesc);
                } else if (!TextUtils.isEmpty(url) && jty != null) {
                    if (!TextUtils.isEmpty(shareTitle) && shareTitle.length() != 0) {
                        inforTitle = shareTitle;
                    } else {
                        inforTitle = title;
                    }
                    // News articles go through patterCompile, which fetches article details and
                    // shares from the request-42 handler.
                    if ("1".equals(news)) {
                        //资讯分享的内链
                        patterCompile(url);
                    } else if (!TextUtils.isEmpty(pic)) {
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, "示例房产 -" + inforTitle, url, null, pic, 0, null);
                    } else {
                        ShareFunctionUtil.showShare(HtmlShowActivity.this, "示例房产 -" + inforTitle, url, null, null, 0, null);
                    }
                } else if (!TextUtils.isEmpty(url) && getString(R.string.coupon_note).equals(title)) {
                    ShareFunctionUtil.showShare(HtmlShowActivity.this, title, url, null, null, 0, null);
                } else if (!TextUtils.isEmpty(url)) {
                    // Fallback for every other page: a missing shareTitle or sharePic is filled
                    // from title or pic and kept in the field for later shares.
                    if (TextUtils.isEmpty(shareTitle)) {
                        shareTitle = title;
                        Log.e("TAG", "5555555");
                    }
                    if (TextUtils.isEmpty(sharePic)){
                        sharePic=pic;
                    }
                    ShareFunctionUtil.showShare(HtmlShowActivity.this, shareTitle, url, null, sharePic, shareDefaultPic, shareDesc);
                }
                break;
            // 看房团导览按钮
            case R.id.iv_kft_dzlx:
            case R.id.tv_kft_dzlx:
                // Result code 44 makes onActivityResult reload the page when SeeCarActivity
                // returns.
                startActivityForResult(new Intent(HtmlShowActivity.this, SeeCarActivity.class), 44);
                break;
            case R.id.onclick_comment:
                CommentDialog commentDialog = new CommentDialog(this);
                commentDialog.setData(newId,newsType);
                commentDialog.show();
                break;
            // 看房团
            case R.id.ll_kft_call:
                PromptHelper.showReturnDialog(this, "是否呼叫电话？", "确定", "", new PromptHelper.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        Intent phone = new Intent(Intent.ACTION_DIAL);
                        phone.setData(Uri.parse("tel:" + "400-000-0000"));
                        startActivity(phone);
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });

                break;
            case R.id.tv_kft_mfbm:
                showMfbmPop();
                break;
            case R.id.ll_back:
                this.finish();
                break;
        }
    }
    /**
     * 系统返回键调用
     */
    @Override
    public void onBackPressed() {
        // Same exit rules as the toolbar back button: web history first, then home for isBack or
        // an incomplete push, else the default back behavior.
        if (webview.canGoBack()) {
            html_shut_down_button_ll.setVisibility(View.VISIBLE);
            webview.goBack();
        } else if (isBack || ("push".equals(source) && (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(messageId)))) {
            startActivity(HomeUtil.INSTANCE.createHomeIntent(this));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 收藏
     */
    private void collection() {
        // Star click: logged-out users go to login with isCollectionLogion set; logged-in users
        // add or remove the article by collectionState, and each success re-checks the state so
        // the icon and flag follow the server.
        iv_collect_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserHelper.isLogin(HtmlShowActivity.this)) {
                    PromptHelper.fastLogin(HtmlShowActivity.this);
                    isCollectionLogion = true;
                    return;
                }
                if (!collectionState) {
                    // addParam returns false when newId is empty, so no add request goes out
                    // without an article id.
                    if (!addParam()) return;
                    collectionHouseUtil.addCollectionNews(HtmlShowActivity.this, collectionParam, new CollectionHouseUtil.OnOperationCollectionSuccessed() {
                        @Override
                        public void onOperationSuccessed() {
                            /**
                             * 取消/添加收藏成功，检测收藏状态
                             */
                            checkCollection();
                        }
                    });
                } else {
                    collectionHouseUtil.removeCollection(HtmlShowActivity.this, collectionParam, new CollectionHouseUtil.OnOperationCollectionSuccessed() {
                        @Override
                        public void onOperationSuccessed() {
                            /**
                             * 取消/添加收藏成功，检测收藏状态
                             */
                            checkCollection();
                        }
                    });
                }


            }
        });
    }

    /**
     * 收藏检测后的回调
     */
    private void checkCollection() {
        /**
         * 检测收藏的状态
         */
        if (UserHelper.isLogin(HtmlShowActivity.this)){
            // Only logged-in users with an article id are checked; CollectionHouseUtil gets the
            // star view and reports the state through onChangeStatus.
            if (!addParam()) return;
            collectionHouseUtil.checkCollection(HtmlShowActivity.this, collectionParam, iv_collect_news, new CollectionHouseUtil.OnCollectionStatus() {
                @Override
                public void onChangeStatus(boolean status) {
                    collectionState = status;
                    // After a login started from the star, a not-collected answer replays the star
                    // click once so the collect the user asked for goes through.
                    if (!collectionState && isCollectionLogion) {
                        collectionState = false;
                        //收藏逻辑
                        iv_collect_news.performClick();
                        isCollectionLogion = false;
                    }
                }
            });
        }

    }
    /**
     * Builds the tour sign-up form in the shared dialog; submit validates the fields and the
     * agreement, then posts request 43, whose success closes the dialog and reloads the page.
     */
    private void showMfbmPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.kft_appointment_pop, null);//加载布局文件
        ImageView ivKftDismiss = view.findViewById(R.id.iv_kft_dismiss);
        TextView etKftName = view.findViewById(R.id.et_kft_name);
        CheckBox cbAgree = view.findViewById(R.id.notice_check_box);
        TextView tvAgree = view.findViewById(R.id.tv_notice_reminder);
        PhoneCodeButton tvCode = view.findViewById(R.id.kft_get_code);
        TextView etKftCode = view.findViewById(R.id.et_kft_code);
        TextView tvKftSubmit = view.findViewById(R.id.tv_kft_submit);
        TextView etKftPhone = view.findViewById(R.id.et_kft_phone);
        // The checkbox starts from the stored agreement flag; checking it stores true, while
        // unchecking does not change the stored value.
        cbAgree.setChecked((boolean) SPUtils.get(this, "loginC", "notice", false));
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    SPUtils.put(HtmlShowActivity.this, "loginC", "notice", true);
                }
            }
        });
        //用户协议提示
        SpannableString spannableString = new SpannableString("我已阅读并同意《示例房产用户服务协议》、《示例房产隐私政策》");
        // The text has 30 characters, so length minus 23 is index 7, the start of the
        // service-agreement title, and length minus 10 is index 20, the start of the privacy
        // title; orange covers both and each title gets its own click span.
        spannableString.setSpan(new ForegroundColorSpan(0xFFFF6F28), spannableString.length() - 23, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new HtmlShowActivity.AgreementClick(HtmlShowActivity.AgreementClick.SERVICE), spannableString.length() - 23, spannableString.length() - 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new HtmlShowActivity.AgreementClick(HtmlShowActivity.AgreementClick.PRIVACY), spannableString.length() - 10, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setHighlightColor(Color.WHITE);
        tvAgree.setText(spannableString);
        // Logged-in users submit with their session, so the phone is filled in and locked and the
        // code field and code button are hidden.
        if (UserHelper.isLogin(this)) {
            etKftPhone.setEnabled(false);
            etKftPhone.setText(loginUser.getTelNumber());
            etKftCode.setVisibility(View.GONE);
            tvCode.setVisibility(View.GONE);
        }
        ivKftDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imm == null) {
                    imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                }
                imm.hideSoftInputFromWindow(etKftPhone.getWindowToken(), 0);
                popupWindow.dismiss();
            }
        });
        tvKftSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = etKftPhone.getText().toString().trim();
                String name = etKftName.getText().toString().trim();
                String code = etKftCode.getText().toString().trim();
                Map<String, Object> params = new HashMap<>();
                loginUser = UserHelper.getLoginUser(HtmlShowActivity.this);
                // Logged-in submissions send the session id; others send phone and verification
                // code, which the checks below require.
                if (UserHelper.isLogin(HtmlShowActivity.this)) {
                    params.put("sessionId", loginUser.getSessionId());
                } else {
                    params.put("phone", phone);
                    params.put("code", code);
                }
                if (TextUtils.isEmpty(phone)) {
                    PromptHelper.displayMessage(HtmlShowActivity.this, "请输入您的手机号");
                    return;
                }
                if (!UserHelper.isLogin(HtmlShowActivity.this) && TextUtils.isEmpty(code)) {
                    PromptHelper.displayMessage(HtmlShowActivity.this, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    PromptHelper.displayMessage(HtmlShowActivity.this, "请输入您的姓名");
                    return;
                }
                params.put("type", "4");
                params.put("region", name);
                params.put("area", "小二管家看房团");
                // Both the stored agreement flag and the current checkbox state must be true
                // before the request is sent.
                if ((boolean) SPUtils.get(HtmlShowActivity.this, "loginC", "notice", false) && cbAgree.isChecked()) {
                    httpData("https://api.estate.example/apiv1/active/otherGuide", params, 43);
                } else {
                    PromptHelper.displayMessage(HtmlShowActivity.this, "请仔细阅读并同意用户服务协议及隐私政策");
                }
            }
        });

        // The dialog is created once and reused; outside taps do not close it, so the dismiss icon
        // is the way out.
        if (popupWindow == null) {
            popupWindow = new Dialog(this, com.netease.nim.demo.R.style.Translucent_NoTitle);
            popupWindow.setCanceledOnTouchOutside(false);
        }
        popupWindow.setContentView(view);
        popupWindow.show();
    }
    /**
     * 添加收藏相关参数
     *
     * @return true：newId 不为空 false：newId 为空
     */
    private boolean addParam() {
        // Fills collectionParam with the session, article id and type 6 before checking newId; the
        // session comes from the stored login, so callers check login first.
        loginUser = UserHelper.getLoginUser(this);
        collectionParam.put("sessionId", loginUser.getSessionId());
        collectionParam.put("houseId", newId);
        collectionParam.put("type", 6);
        if (TextUtils.isEmpty(newId)) {
            return false;
        }
        return true;
    }

    /**
     * A non-empty content map means a tour exists: kft becomes "1", shareTitle takes its condoTour
     * text and the tour bar replaces the plain guide label; otherwise kft is "0" and only the
     * label shows.
     */
    void getKFTCount(Map<String, Object> result) {
        Map<String, Object> map = (Map<String, Object>) result.get("content");
        if (map != null && map.size() > 0) {
            kft = "1";
            shareTitle = (String) map.get("condoTour");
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
     * Sends a request and routes the success by requestCode: 41 brand details, 42 news share, 43
     * tour sign-up done, 44 tour lookup. Failures are ignored.
     */
    private void httpData(String requestUrl, Map<String, Object> param, int requestCode) {

        RequestHelper.readDataFromUrl(this, param, requestUrl, new RequestHelper.RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> result) {
                switch (requestCode) {
                    case 41:
                        // Brand details replace title, brandDesc and pic used by the brand share
                        // branch and update the toolbar title.
                        Map<String, Object> content = (Map<String, Object>) result.get("content");
                        title = (String) content.get("brand_name");
                        brandDesc = (String) content.get("brand_slogan");
                        pic = (String) content.get("pic");
                        html_title_tv.setText(title);
                        break;
                    case 42:
                        //uid 为去掉首位的手机号转换成32进制的值，date 为 yyyyMMdd 格式
                        String format = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
                        if (UserHelper.isLogin(HtmlShowActivity.this)){
                            String changePositive10To32 = PromptHelper.changePositive10To32(Long.parseLong(loginUser.getTelNumber().substring(1)), new StringBuffer());
                            url = url + (url.contains("?") ? "&" : "?") + "uid=" + changePositive10To32 + "&date=" + format;
                            sendShare(url);
                        }
                        newsM = (Map<String, Object>) result.get("content");
                        sharePic = (String) newsM.get("pic");
                        shareTitle = (String) newsM.get("title");
                        String description = (String) newsM.get("description");
                        sharePic = (String) newsM.get("pic");
                        String imgUrl = (String) newsM.get("imgUrl");
                        Log.e("TAG", "url" + url);

                        // 分类 149 且 shareDefault 为 1 时使用默认分享图标
                        if (("149").equals(categoryId)  && "1".equals(shareDefault)) {
                            Log.e("TAG", "显示默认分享icon");
                            ShareFunctionUtil.showShare(HtmlShowActivity.this, true, null, true, shareTitle, url, description, null, description);
                        } else {
                            Log.e("TAG", "显示分享icon1111" + sharePic);
                            ShareFunctionUtil.showShare(HtmlShowActivity.this, true, null, true, shareTitle, url, description, sharePic, description);
                        }
                        break;
                    case 43:
                        // The sign-up succeeded: the form closes and the page reloads so it can
                        // show the new state.
                        popupWindow.dismiss();
                        webview.reload();
                        PromptHelper.displayMessage(HtmlShowActivity.this, "提交成功，工作人员会尽快与您联系");
                        break;
                    case 44:
                        getKFTCount(result);
                        break;
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    /**
     * app分享统计
     */
    void sendShare(String url) {
        // Reports a shared link to the server; both outcomes are ignored.
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        RequestHelper.readDataFromUrl(this, params, "https://api.estate.example/apiv1/other/appNewsShare", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {

            }

            @Override
            public void doFail(int resultState) {

            }
        }, false);
    }

    /**
     * 领取保障卡
     */
    void receiveSecurity(String type) {
        // Claims a security card of the given house type for the logged-in session and shows the
        // notice dialog on success.
        Map<String, Object> params = new HashMap<>();
        user = UserHelper.getLoginUser(this);
        params.put("houseType", type);
        params.put("sessionId", user.getSessionId());
        RequestHelper.readDataFromUrl(this, params, "https://api.estate.example/apiv1/other/addAgentSafeGuradRecord", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                showSecurityPop();
            }

            @Override
            public void doFail(int resultState) {

            }
        });
    }

    /**
     * Shows the card-claimed notice in the shared dialog; only the close icon has an action.
     */
    private void showSecurityPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_security, null);//加载布局文件
        ImageView ivSecurityDismiss = view.findViewById(R.id.iv_security_dismiss);
        TextView tvSecurityContent = view.findViewById(R.id.tv_security_content);
        TextView tvPolicy = view.findViewById(R.id.tv_policy_see);

        tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        tvSecurityContent.setText("领取的保障卡已放到\n\"我的-我的保障\"");
        ivSecurityDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imm == null) {
                    imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                }
                popupWindow.dismiss();
            }
        });

        if (popupWindow == null) {
            popupWindow = new Dialog(this, com.netease.nim.demo.R.style.Translucent_NoTitle);
            popupWindow.setCanceledOnTouchOutside(false);
        }
        popupWindow.setContentView(view);
        popupWindow.show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // For one specific static page, once the window has focus and layout has run, the WebView
        // is stretched to the screen width and lifted by the measured height of the back bar,
        // which is then shown below it.
        if (hasFocus && (url != null && url.equals("https://static.estate.example/html/hmChm.html"))) {
            Context mContext = MyApp.mContext;

            int width =  ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llWebView.getLayoutParams();
            int viewHeight = llback.getMeasuredHeight();
            params.width = width;
            params.setMargins(0, 0, 0, viewHeight);
            llWebView.setLayoutParams(params);
            llback.setVisibility(View.VISIBLE);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     *获取分享详情
     */
    public void getShareInfo(String newId) {
        // Fetches share details for an article and opens the share dialog with the article's
        // mobile page link, jty=1 appended.
        Map<String, Object> params = new HashMap<>();
        params.put("newsId", newId);

        RequestHelper.readDataFromUrl(MyApp.mContext,
                params,
                "https://api.estate.example/apiv1/news/getShareInfo",
                null,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        Map<String, Object> content = (Map<String, Object>) result.get("content");
                        // The id may arrive as a JSON double, whose text form looks like 123.0, so
                        // it passes through PromptHelper.removeZero before being put into the
                        // link.
                        String newsId = PromptHelper.removeZero(String.valueOf(content.get("newsId")));
                        String title = (String) content.get("title");
                        String description = (String) content.get("description");
                        String imageUrl = (String) content.get("imageUrl");

                        ShareFunctionUtil.showShare(
                                HtmlShowActivity.this,
                                true,
                                null,
                                true,
                                title,
                                "https://m.estate.example/news/"+newsId+".htm?jty=1",
                                description,
                                imageUrl, description);

                    }

                    @Override
                    public void doFail(int resultState) {
                    }
                }, false
        );
    }
    private void patterCompile(String url) {
        Pattern pattern;
        String house = null;
        // Finds the article id in a news link: a URL containing news/8812.htm gives 8812, which
        // request 42 uses to load the article for sharing; no match sends nothing.
        pattern = Pattern.compile("news/(\\d+).htm");
        Matcher matcher = pattern.matcher(url);
        boolean found = matcher.find();
        int i = matcher.groupCount();

        if (found) {
            house = matcher.group(1);
            Log.e("TAG", "house正则" + house);
            Map<String, Object> params = new HashMap<>();
            params.put("newsId", house);
            httpData("https://api.estate.example/apiv1/news/viewNewsDetail", params, 42);
        }
    }
    private Boolean patterSecondCompile(String url) {
        Pattern pattern;
        String house = null;
        // True when the URL contains fang2/ followed by digits and htm, the same pattern
        // shouldOverrideUrlLoading uses to extract the house id.
        pattern = Pattern.compile("fang2/(\\d+).htm");
        Matcher matcher = pattern.matcher(url);
        boolean found = matcher.find();
        int i = matcher.groupCount();
        if (found) {
            return true;
        } else {
            return false;
        }
    }

    private void saveImageToGallery(Bitmap bitmap) {
        // 根据系统版本选择保存方式
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            // Below Android 10 the bitmap goes in through MediaStore.insertImage, followed by a
            // media-scan broadcast and a success message.
            MediaStore.Images.Media.insertImage(HtmlShowActivity.this.getContentResolver(), bitmap, "title", "description");

            try {
                Uri currentHeadFile = ImageTaskPagerAdapter.getUriForFile(HtmlShowActivity.this, "/sdcard/layout/" + System.currentTimeMillis() + ".jpg");
                // 通知系统扫描媒体库
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, currentHeadFile));
                // 显示成功消息
                PromptHelper.displayMessage(HtmlShowActivity.this, "图片保存成功");
            } catch (Exception e) {
                e.printStackTrace();
                PromptHelper.displayMessage(HtmlShowActivity.this, "图片保存失败，请重试");
            }
        } else {
            // From Android 10 a MediaStore row named by the current time is inserted under
            // Pictures/ and the bitmap is written to it as a JPEG at quality 100; any error shows
            // the failure message.
            String picName = System.currentTimeMillis() + ".jpg";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DESCRIPTION, "description");
            values.put(MediaStore.Images.Media.DISPLAY_NAME, picName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.TITLE, "Image.jpg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/");
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try {
                outputStream = getContentResolver().openOutputStream(uri);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
                PromptHelper.displayMessage(HtmlShowActivity.this, "图片保存成功");
            } catch (Exception e) {
                e.printStackTrace();
                PromptHelper.displayMessage(HtmlShowActivity.this, "图片保存失败，请重试");
            }
        }
    }
}
