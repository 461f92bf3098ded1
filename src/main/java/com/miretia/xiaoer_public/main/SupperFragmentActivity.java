/*
 * Base activity that wraps each subclass's screen in a shared frame. The frame holds a status-bar
 * spacer, a configurable title bar (back button, title text, radio-group switch, search box, tab
 * strip, right-hand text and image buttons), a floating audio layout and an optional bottom tab
 * bar. onCreate inflates the frame, then runs initData, initView and initBottomTabView in that
 * order, so view fields are usable only after super.onCreate returns. setContentView is overridden
 * so subclass layouts go into the inner content container instead of replacing the frame.
 * Lifecycle hooks report pages to StatService, keep the floating layout in sync and publish resume
 * and activity-result events through RxJava subjects. Title and home-page clicks are routed to
 * other screens, some behind an identity-authentication request, and httpDataAgent gives
 * subclasses a request path with overridable httpBack callbacks.
 */
package com.miretia.xiaoer_public.main;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.mobstat.StatService;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.ActivityResult;
import com.miretia.xiaoer_public.commonutil.MyEditText;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.IntentHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.view.dialog.HomeOcrIdCardDialog;
import com.miretia.xiaoer_public.commonutil.view.dialog.NewGpsPermissionDialog;
import com.miretia.xiaoer_public.commonutil.view.widget.PagerSlidingTabStrip;
import com.miretia.xiaoer_public.component.DownloadService;
import com.miretia.xiaoer_public.component.LocationManager;
import com.miretia.xiaoer_public.function.MineActivity;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.media.music.XiaoErBottomLayout;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.function_package.release.ModifyHousInformationActivity;
import com.miretia.xiaoer_public.function_package.release.ReleaseSecondActivity;
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchActivity;
import com.miretia.xiaoer_public.function_package.search.house.SearchSubNewActivity;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.home.HomeActivity;
import com.miretia.xiaoer_public.house.activity.DirectSellingPlatformActivity;
import com.miretia.xiaoer_public.house.activity.OfficeReleaseActivity;
import com.miretia.xiaoer_public.house.activity.RentOutHouseActivity;
import com.miretia.xiaoer_public.house.activity.ShopsHouseActivity;
import com.miretia.xiaoer_public.house.map.activity.TencentMapActivity;
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity;
import com.miretia.xiaoer_public.main.widget.BottomTabView;
import com.miretia.xiaoer_public.point.housingloan.MortgageCalculatorActivity;
import com.miretia.xiaoer_public.price.PriceOfHouseMarkActivity;
import com.miretia.xiaoer_public.scheme.HelpFindHouseActivity;
import com.miretia.xiaoer_public.scheme.SeeCarActivity;
import com.tencent.tauth.Tencent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Subclasses must call super.onCreate before touching any of the public view fields, because those
 * fields are only filled by findViewById inside it.
 */
public class SupperFragmentActivity extends AppCompatActivity {

    /**
     * Hidden with INVISIBLE rather than GONE on screens that show the bottom tab bar, so the title
     * layout keeps its spacing.
     */
    public LinearLayout back;
    /**
     * Static and shared by every instance; each onCreate overwrites both values from dimension
     * resources, truncated to whole pixels.
     */
    public static int suspendLeft;
    public static int suspendBottom;
    public TextView tv_title,tv_illustrate;
    public LinearLayout llCameraPerssion;
    private LinearLayout supper_status_bar_ll;
    private TextView fake;
    private RelativeLayout supperRootLayout;
    private RelativeLayout super_main_layout_rl;
    private LinearLayout super_main_layout_parent;
    private LinearLayout supper_main_content_ll;
    public RelativeLayout supper_title_view_rl;
    public ImageView supper_main_back_img;
    private TextView supperRightAddButtonTv;
    private LinearLayout supper_tabs_title_ll;

    protected LinearLayout supper_search_box_ll;
    protected MyEditText supper_search_box_et;

    /**
     * Set to true only by the StatusBarTheme constructor. In onCreate it chooses between drawing
     * behind the status bar with a sized base_statusbar_view, and calling fitSystemBar instead.
     */
    protected boolean fullScreen = false;
    /**
     * Read only when fullScreen is true; otherwise the status bar flags are left alone.
     */
    protected StatusBarTheme statusBarTheme = StatusBarTheme.LIGHT;

    /**
     * 沉浸式状态栏
     */
    public enum StatusBarTheme{
        LIGHT,//白色 提示文字和图标 为灰色
        DARK,//黑色 提示文字和图标 为白色
    }

    protected TextView supper_title_tv;
    public TextView supper_right_button_tv;
    public TextView supper_right_button_image_text;
    public ImageView supper_image_button_iv;
    public ImageView supper_img_btn;
    public PagerSlidingTabStrip title_tabs;

    private RadioGroup supper_title_group;
    private RadioButton supper_title_left;
    private RadioButton supper_title_right;
    private RadioButton supper_title_radio_center;
    private RelativeLayout supper_main_bottom_mainmenu_ll;

    private View statusBarView;
    /**
     * Same view as back, since both come from supper_back_button_ll; it is the view handed to a
     * custom back listener.
     */
    private LinearLayout backLayout;
    /**
     * When null, the back button falls back to IntentHelper.goBack in supperButtonClick.
     */
    private View.OnClickListener backListener;

    /*** 小二直播相关*/
    public final static String SUSPEND_XIAOER_KEY = "suspendXiaoerKey";
    public final static int SUSPEND_XIAOER_SHOW = 10;
    public final static int SUSPEND_XIAOER_GONE = 20;
    /**
     * Read from the launching intent in initView, defaulting to SUSPEND_XIAOER_SHOW. Any other
     * value, such as SUSPEND_XIAOER_GONE, stops onResume and judgeXiaoerSuspend from touching the
     * floating layout.
     */
    public int suspendStatus = SUSPEND_XIAOER_SHOW;


    private View bottomLine;
    private View bottomUpLine;

    /**
     * When this extra is true, a non-home screen also shows the bottom tab bar;
     * EXTRA_KEY_BOTTOM_TAB then names which tab is selected.
     */
    public static final String EXTRA_KEY_SHOW_MENU = "showMenu";/*底部底部导航显示官网首页*/
    public static final String EXTRA_KEY_BOTTOM_TAB = "EXTRA_KEY_BOTTOM_TAB";
    private XiaoErBottomLayout suspendLayout;

    private Tencent mTencent;//QQWeb分享
    /**
     * Soft references let the garbage collector reclaim a bitmap under memory pressure; onDestroy
     * recycles only the ones still reachable.
     */
    private final List<SoftReference<Bitmap>> mBitmapStack = new ArrayList<>();
    private String logName;

    /**
     * Created with the constructing thread's looper. Activities are constructed on the main
     * thread, so posted runnables run on the UI thread.
     */
    private Handler handler = new Handler();
    private Dialog loadingDialog;
    /**
     * PublishSubject does not replay, so a subscriber only receives resumes that happen after it
     * subscribes.
     */
    private final PublishSubject<Unit> mResumeSubject = PublishSubject.create();
    /**
     * Same non-replaying behaviour as mResumeSubject: subscribe before starting the activity whose
     * result you need.
     */
    private final PublishSubject<ActivityResult> mActivityResultSubject = PublishSubject.create();

    public SupperFragmentActivity() {
    }


    /**
     * 沉浸式状态栏
     */
    public SupperFragmentActivity(StatusBarTheme statusBarTheme) {
        // The framework creates activities through the no-argument constructor, so a subclass
        // chooses immersive mode by calling this constructor from its own no-argument constructor.
        super();
        this.fullScreen = true;
        this.statusBarTheme = statusBarTheme;
    }

    /**
     * 改变沉浸式状态栏白的和黑的
     *
     * @param statusBarTheme
     */
    public void setStatusBarTheme(StatusBarTheme statusBarTheme) {
        // Only the light-status-bar bit is changed, so other flags survive. For example,
        // LAYOUT_STABLE and LAYOUT_FULLSCREEN set in onCreate are kept while LIGHT adds the bit
        // (dark icons) and DARK clears it (light icons).
        View decorView = getWindow().getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        if (statusBarTheme == StatusBarTheme.LIGHT) {
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(uiOptions);
    }


    public void hideStatusBarView() {
        // statusBarView is assigned in onCreate, so this and setStatusBarColor must not be called
        // before super.onCreate has run.
        statusBarView.setVisibility(View.GONE);
    }

    public void setStatusBarColor(int colr) {
        statusBarView.setBackgroundColor(colr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("BaseActivity", getClass().getSimpleName());
        super.onCreate(savedInstanceState);
        if (fullScreen) {
            // These flags let the window content draw underneath the status bar; the spacer view
            // sized further down pushes the frame back below it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            setStatusBarTheme(statusBarTheme);
        }
        // Calls the superclass method directly because the overridden setContentView adds into
        // supper_main_content_ll, which does not exist until this frame is inflated.
        super.setContentView(R.layout.supper_main_layout);
        Tencent.setIsPermissionGranted(true);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext(), "com.miretia.dalvinia_public.fileprovider");
        // A static reference that always points at the most recently created activity.
        MyApp.mContext = this;
        // The keyboard starts hidden, and when it opens the window pans instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        statusBarView = findViewById(R.id.base_statusbar_view);
        if (fullScreen) {
            statusBarView.setVisibility(View.VISIBLE);
            // Sizes the spacer to the platform status bar height, so the title bar starts right
            // below the status bar even though the content is drawn underneath it.
            statusBarView.getLayoutParams().height = getSystemBarHeight();
        }
        // The order matters: initBottomTabView uses back, which initView assigns, and fitSystemBar
        // needs supper_status_bar_ll from initView.
        initData();
        initView();
        initBottomTabView();
        if (!fullScreen) {
            fitSystemBar();
        }
    }

    private void initData() {
        suspendLeft = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        suspendBottom = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_76);
        ToolHelper.testLogShow(this);
        // Default statistics page name; onPageStart and setTitleText replace it later.
        logName = getClass().getSimpleName();
    }

    /**
     * Reapplied to the title bar in every onResume, so a colour set through setTitleViewColor or
     * setTitleViewBgColor persists across pauses. Defaults to opaque white.
     */
    private int titleColor = 0xffffffff;

    private void initView() {
        tv_title=findViewById(R.id.tv_title);
        tv_illustrate=findViewById(R.id.tv_illustrate);
        llCameraPerssion=findViewById(R.id.ll_camera_perssion);
        supperRootLayout = findViewById(R.id.supper_root_layout);
        supper_main_content_ll = findViewById(R.id.supper_main_content_ll);
        supper_title_view_rl = findViewById(R.id.supper_title_view_rl);
        supper_title_tv = findViewById(R.id.supper_title_tv);
        supper_main_bottom_mainmenu_ll = findViewById(R.id.supper_main_bottom_mainmenu_ll);
        supper_status_bar_ll = findViewById(R.id.supper_status_bar_ll);
        supper_right_button_tv = findViewById(R.id.supper_right_button_tv);
        supper_right_button_image_text = findViewById(R.id.supper_right_button_image_text);
        supperRightAddButtonTv = findViewById(R.id.supper_right_add_button_tv);
        supper_image_button_iv = findViewById(R.id.supper_image_button_iv);
        supper_search_box_ll = findViewById(R.id.supper_search_box_ll);
        supper_search_box_et = findViewById(R.id.supper_search_box_et);
        supper_tabs_title_ll = findViewById(R.id.supper_tabs_title_ll);
        back = findViewById(R.id.supper_back_button_ll);
        title_tabs = findViewById(R.id.title_tabs);
        supper_main_back_img = findViewById(R.id.supper_main_back_img);
        super_main_layout_parent = findViewById(R.id.super_main_layout_parent);
        supper_img_btn = findViewById(R.id.supper_img_btn);
        super_main_layout_rl = findViewById(R.id.super_main_layout_rl);
        supper_title_group = findViewById(R.id.supper_title_group);
        supper_title_left = findViewById(R.id.supper_title_radio_left);
        supper_title_right = findViewById(R.id.supper_title_radio_right);
        supper_title_radio_center = findViewById(R.id.supper_title_radio_center);
        bottomLine = findViewById(R.id.base_bottom_line);
        bottomUpLine = findViewById(R.id.base_bottom_up_line);

        backLayout = findViewById(R.id.supper_back_button_ll);

        suspendLayout = findViewById(R.id.xiaoer_suspend_layout);

        suspendStatus = getIntent().getIntExtra(SUSPEND_XIAOER_KEY, SUSPEND_XIAOER_SHOW);

        // The floating layout becomes visible only when the intent allows it and the static
        // XiaoErBottomLayout flag is already on; otherwise it keeps its layout-defined visibility.
        if (suspendStatus == SUSPEND_XIAOER_SHOW && XiaoErBottomLayout.isIsVisible()) {
            suspendLayout.setVisibility(View.VISIBLE);
        }
        // One dialog per activity, created with an empty message and reused by showLoading and
        // dismissLoading.
        loadingDialog = PromptHelper.createLoadingDialog(this, "");
    }

    private void initBottomTabView() {

        BottomTabView bottomTabView = findViewById(R.id.bottom_tab_view);
        // The unread badge view is captured even when the bar stays hidden; onResume passes it to
        // IMTool only while the bar is visible.
        fake = bottomTabView.getUnreadView();

        boolean showMenuTab = getIntent().getBooleanExtra(EXTRA_KEY_SHOW_MENU, false);

        // The bottom bar is shown only on HomeActivity or when the intent carries showMenu true;
        // every other screen returns here with the bar left hidden.
        if (!(this instanceof HomeActivity) && !showMenuTab) {
            return;
        }

        String bottomTabName = getIntent().getStringExtra(EXTRA_KEY_BOTTOM_TAB);

        if (bottomTabName != null) {
            // The extra must hold the exact name of a BottomTab constant; valueOf throws
            // IllegalArgumentException for any other string.
            bottomTabView.updateTab(BottomTabView.BottomTab.valueOf(bottomTabName));
        } else {
            bottomTabView.updateTab(BottomTabView.BottomTab.HOME);
        }
        showMainBottomBar();
        back.setVisibility(View.INVISIBLE);

    }


    public View getBottomLine() {
        return bottomLine;
    }

    public View getBottomUpLine() {
        return bottomUpLine;
    }
    public View getCameraPerssion(){return llCameraPerssion;}
    public View getTvitle(){return tv_title;}
    public View getTvIllustrate(){return tv_illustrate;}
    public View getSupperParent() {
        return super_main_layout_parent;
    }

    public XiaoErBottomLayout getSuspendLayout() {
        return suspendLayout;
    }

    public RelativeLayout getSupperRootLayout() {
        return supperRootLayout;
    }


    /**
     * 显示加载进度
     */
    public void showLoading(){
        // No isShowing check here, unlike dismissLoading.
        loadingDialog.show();
    }

    /**
     * 关闭加载进度对话框
     */
    public void dismissLoading(){
        if(loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * 设置左上角返回点击事件
     *
     * @param backListener 返回点击事件
     */
    public void setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
    }

    /**
     * Only VISIBLE is acted on, and only while the shared flag is on; any other value leaves the
     * layout unchanged rather than hiding it.
     */
    public void suspendLayoutVisible(int visible) {
        if (visible == View.VISIBLE) {
            if (XiaoErBottomLayout.isIsVisible()) {
                suspendLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setSuspendLayoutShow(boolean ifShow) {
        // The shared visible flag is switched on when showing but never switched off here.
        if (!XiaoErBottomLayout.isIsVisible() && ifShow) {
            XiaoErBottomLayout.setIsVisible(ifShow);
        }
        if (ifShow) {
            // Passes state 2 when showing and 3 when hiding, then judgeXiaoerSuspend resyncs
            // visibility with the shared flag.
            suspendLayout.setState(2);
        } else {
            suspendLayout.setState(3);
        }
        judgeXiaoerSuspend();
    }

    protected void onPageStart(String pageName) {
        // Replaces logName, so later onResume and onPause calls report statistics under this name.
        logName = pageName;
        StatService.onPageStart(this, pageName);
    }

    public TextView getSupperRightAddButtonTv() {
        return supperRightAddButtonTv;
    }

    @Override
    protected void onResume() {
        // Page start is reported before super.onResume and only when a name exists; onPause
        // reports the end with the same field.
        if (!TextUtils.isEmpty(logName)) {
            StatService.onPageStart(this, logName);
        }
        super.onResume();
        if (suspendStatus ==SUSPEND_XIAOER_SHOW) {
            judgeXiaoerSuspend();
            judgeXiaoerPlay();
            suspendLayout.onResume();
        }
        // Restores the title background saved in titleColor.
        supper_title_view_rl.setBackgroundColor(titleColor);
        // Instant-messaging setup runs only while the bottom bar is visible and the SDK has
        // finished initialising. Any exception is printed so that resume still completes and the
        // resume event is still emitted.
        if (supper_main_bottom_mainmenu_ll.getVisibility() == View.VISIBLE && MyApp.nimSdkInitCompleted) {
            try {
                IMTool.requestMessages(this);
                IMTool.registerIM();
                IMTool.setFake(fake);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Emitted last, so subscribers run after the base class has updated its views.
        mResumeSubject.onNext(Unit.INSTANCE);
    }

    public Observable<Unit> resumes() {
        return mResumeSubject;
    }

    public void judgeXiaoerPlay() {
        if (suspendLayout != null && XiaoErBottomLayout.isIsVisible() && !AudioPlayer.hasPlaying()) {
            if (2 == suspendLayout.getState()) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 50);
            }
        }
    }

    /**
     * Shows or hides the floating layout to match the shared XiaoErBottomLayout flag, and only
     * when this screen allows it. Then judgePlayStatus is posted 10 ms later, so it runs in a
     * later main-thread message after the visibility change.
     */
    public void judgeXiaoerSuspend() {
        if (suspendLayout != null) {
            if (suspendStatus==SUSPEND_XIAOER_SHOW) {
                if (XiaoErBottomLayout.isIsVisible()) {
                    suspendLayout.setVisibility(View.VISIBLE);
                } else {
                    suspendLayout.setVisibility(View.GONE);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        suspendLayout.judgePlayStatus();
                    }
                }, 10);

            }

        }
    }

    public boolean setOnAllClickListener(AllReplyClicklistener clicklistener) {
        // Returns false when the layout has no floating view, telling the caller that no listener
        // was attached.
        if (suspendLayout == null) {
            return false;
        }
        suspendLayout.setClicklistener(clicklistener);
        return true;
    }


    @Override
    protected void onPause() {
        // Ends the page under the current logName; if the title changed since onResume, start and
        // end are reported under different names.
        StatService.onPageEnd(this, logName);
        super.onPause();
        // Unlike onResume, this runs whatever suspendStatus is.
        suspendLayout.onPause();
    }

    public void pushImageStack(Bitmap bitmap) {
        // Bitmaps pushed here are recycled in onDestroy, so callers must not draw them once the
        // activity is destroyed.
        SoftReference<Bitmap> value = new SoftReference<>(bitmap);
        mBitmapStack.add(value);
    }


    @Override
    protected void onDestroy() {
        // Drains the list from the front. Cleared references and bitmaps that are already recycled
        // are skipped, so each live bitmap is recycled exactly once.
        while (mBitmapStack.size() > 0) {
            SoftReference<Bitmap> soft = mBitmapStack.remove(0);
            if (soft == null)
                continue;
            Bitmap temp = soft.get();
            if (temp == null)
                continue;
            if (temp.isRecycled())
                continue;
            temp.recycle();
            System.out.println("Recycle bitmap");
        }
        if (loadingDialog != null) {
            // Dismissing before super.onDestroy keeps the dialog from outliving its window.
            dismissLoading();
        }

        super.onDestroy();
        // When the home screen is destroyed while no download runs, every task of this app is
        // finished and removed from recents, closing the whole app.
        if (this instanceof HomeActivity && !DownloadService.isRunning) {
            ActivityManager activityManager = (ActivityManager) getApplication().getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
            for (ActivityManager.AppTask appTask : appTaskList) {
                appTask.finishAndRemoveTask();
            }
        }
    }

    /**
     * 将radioGroup放在标题的中间
     *
     * @param left     左边的文字
     * @param right    右边的文字
     * @param listener
     */
    public void enableRadioGroup(String left, String right, RadioGroup.OnCheckedChangeListener listener) {
        // Empty texts keep the layout's labels. The group appears only with a non-null listener,
        // but the plain title is hidden in every case.
        if (!TextUtils.isEmpty(left)) {
            supper_title_left.setText(left);
        }
        if (!TextUtils.isEmpty(right)) {
            supper_title_right.setText(right);
        }
        if (listener != null) {
            supper_title_group.setVisibility(View.VISIBLE);
            supper_title_group.setOnCheckedChangeListener(listener);
        }
        supper_title_tv.setVisibility(View.GONE);
    }

    /**
     * Needs at least two strings, or reading textStr[1] throws ArrayIndexOutOfBoundsException.
     * With two, they fill left and right; with three or more, [0] is left, [1] centre (made
     * visible) and [2] right, and later entries are ignored.
     */
    public void enableRadioGroup(RadioGroup.OnCheckedChangeListener listener, String... textStr) {
        supper_title_left.setText(textStr[0]);
        if (textStr.length < 3) {
            supper_title_right.setText(textStr[1]);
        } else {
            supper_title_right.setText(textStr[2]);
            supper_title_radio_center.setText(textStr[1]);
            supper_title_radio_center.setVisibility(View.VISIBLE);
        }
        if (listener != null) {
            supper_title_group.setVisibility(View.VISIBLE);
            supper_title_group.setOnCheckedChangeListener(listener);
        }
        supper_title_tv.setVisibility(View.GONE);
    }

    /**
     * 右侧按钮（初始化）
     *
     * @param textStr  文字
     * @param listener
     */
    public void enableRightButton(String textStr, View.OnClickListener listener) {
        // The text changes only for non-empty input; the button becomes visible and clickable only
        // when a listener is given.
        if (!TextUtils.isEmpty(textStr)) {
            supper_right_button_tv.setText(textStr);
        }
        if (listener != null) {
            supper_right_button_tv.setVisibility(View.VISIBLE);
            supper_right_button_tv.setOnClickListener(listener);
        }
    }

    /**
     * 右侧按钮(商用需求改变字体颜色)
     *
     * @param textStr
     * @param listener
     */
    public void enableSYRighttext(String textStr, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(textStr)) {
            supper_right_button_tv.setText(textStr);
            // The button starts grey (102,102,102). The watcher below turns it orange (255,82,40)
            // while the search box has text, and grey again when it is cleared. Each call adds
            // another watcher.
            supper_right_button_tv.setTextColor(Color.rgb(102, 102, 102));
            supper_search_box_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (!TextUtils.isEmpty(charSequence)) {
                        supper_right_button_tv.setTextColor(Color.rgb(255, 82, 40));
                    } else {
                        supper_right_button_tv.setTextColor(Color.rgb(102, 102, 102));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
        if (listener != null) {
            supper_right_button_tv.setVisibility(View.VISIBLE);
            supper_right_button_tv.setOnClickListener(listener);
        }
    }

    /**
     * 右侧文字（初始化）
     *
     * @param textStr
     * @param listener
     */
    public void enableRighttext(String textStr, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(textStr)) {
            supper_right_button_tv.setText(textStr);
            // Same as enableRightButton but also forces the text colour; enableEditRighttext below
            // differs only in the colour used.
            supper_right_button_tv.setTextColor(Color.parseColor("#303030"));
        }
        if (listener != null) {
            supper_right_button_tv.setVisibility(View.VISIBLE);
            supper_right_button_tv.setOnClickListener(listener);
        }
    }

    public void enableEditRighttext(String textStr, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(textStr)) {
            supper_right_button_tv.setText(textStr);
            supper_right_button_tv.setTextColor(Color.rgb(51, 51, 51));
        }
        if (listener != null) {
            supper_right_button_tv.setVisibility(View.VISIBLE);
            supper_right_button_tv.setOnClickListener(listener);
        }
    }

    /**
     * 获取右上角按钮布局
     */
    public TextView getContrastText() {
        return supper_right_button_tv;
    }

    /**
     * 右上角带图文字按钮（初始化）
     *
     * @return
     */
    public TextView getContrastImageText() {
        return supper_right_button_image_text;
    }

    /**
     * 设置右上角按钮文字颜色，为空时为白色
     */

    public void enableRightButtonTextColor(String textColor) {
        // Null gives white. Other strings go to Color.parseColor, which throws
        // IllegalArgumentException for text it cannot parse.
        if (textColor == null) {
            supper_right_button_tv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            supper_right_button_tv.setTextColor(Color.parseColor(textColor));
        }
    }

    /**
     * 右侧图形按钮 （初始化）
     *
     * @param resId    图片
     * @param listener 事件
     */
    public void enableImageButton(int resId, View.OnClickListener listener) {
        // Nothing happens without a listener; resId is then ignored and the button stays in its
        // layout-defined state.
        if (listener != null) {
            supper_image_button_iv.setVisibility(View.VISIBLE);
            supper_image_button_iv.setImageResource(resId);
            supper_image_button_iv.setOnClickListener(listener);
        }
    }

    public ImageView getSupper_image_button_iv(){
        return supper_image_button_iv;
    }
    /**
     * 左侧图形按钮
     *
     * @param resId    图片
     * @param listener 事件
     */
    public void enableImgLeftButton(int resId, View.OnClickListener listener) {
        // Same rule as enableImageButton, applied to the left-hand image button.
        if (listener != null) {
            supper_img_btn.setVisibility(View.VISIBLE);
            supper_img_btn.setImageResource(resId);
            supper_img_btn.setOnClickListener(listener);
        }
    }

    /**
     * 搜素框（初始化带点击删除功能）
     */
    public void sySearchBox(int hintId, boolean enableTextWatch, TextWatcher textWatcher, AllReplyClicklistener onClickListener) {
        // Runs the plain setup first, then hands the clear-text callback to the custom edit field.
        sySearchBox(hintId, enableTextWatch, textWatcher);
        supper_search_box_et.setClearText(onClickListener);
    }

    /**
     * 只是点击功能，不设置输入功能
     *
     * @param hintId
     * @param enableTextWatch
     * @param listener
     */
    public void sySearchBox(int hintId, boolean enableTextWatch, boolean hideRightText, View.OnClickListener listener) {
        // A null watcher means no listener is added. The field then loses its cursor, input type
        // and focus, so a tap only reaches the click listener and never opens the keyboard.
        sySearchBox(hintId, enableTextWatch, null);
        supper_search_box_et.setCursorVisible(false);
        supper_search_box_et.setInputType(InputType.TYPE_NULL);
        supper_search_box_et.setFocusable(false);
        supper_search_box_et.setFocusableInTouchMode(false);
        supper_search_box_et.setOnClickListener(listener);
        if (hideRightText) {
            supper_right_button_tv.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索框（初始化）
     *
     * @param hintId          提示语
     * @param enableTextWatch
     */
    public void sySearchBox(int hintId, boolean enableTextWatch, TextWatcher textWatcher) {
        // A hintId of 0 keeps the current hint. A watcher is added only when the flag is true and
        // the watcher is not null. The title and tab strip are hidden so the box takes their
        // place.
        if (hintId != 0) {
            supper_search_box_et.setHint(hintId);
        }
        supper_search_box_ll.setVisibility(View.VISIBLE);
        supper_title_tv.setVisibility(View.GONE);
        supper_tabs_title_ll.setVisibility(View.GONE);
        if (enableTextWatch && textWatcher != null) {
            supper_search_box_et.addTextChangedListener(textWatcher);
        }
    }

    //搜索框点击跳转（设置点击不能输入）
    public void setSearchClicklistener(int hintId, View.OnClickListener listener) {
        // Unlike the other search setups, there is no zero check, so hintId must be a valid string
        // resource. The listener is set on both the container and the unfocusable field, so a tap
        // on either triggers it.
        supper_search_box_ll.setVisibility(View.VISIBLE);
        supper_title_tv.setVisibility(View.GONE);
        supper_tabs_title_ll.setVisibility(View.GONE);
        supper_search_box_ll.setOnClickListener(listener);
        supper_search_box_et.setHint(hintId);
        supper_search_box_et.setFocusable(false);
        supper_search_box_et.setOnClickListener(listener);
    }

    /**
     * 搜索框（非滚动式列表）
     *
     * @param hintId   提示语
     * @param listener 事件
     */
    public void enableSearchBox(int hintId, TextView.OnEditorActionListener listener) {
        if (hintId != 0) {
            supper_search_box_et.setHint(hintId);
        }
        // The box is shown only when a listener is given, and the tab strip is left as it is.
        if (listener != null) {
            supper_search_box_ll.setVisibility(View.VISIBLE);
            supper_title_tv.setVisibility(View.GONE);
            supper_search_box_et.setOnEditorActionListener(listener);
        }
    }

    /**
     * 搜索框（滚动式列表）
     *
     * @param hintId          提示语
     * @param enableTextWatch 是否滚动
     * @param textWatcher     滚动事件
     */
    public void enableSearchBox(int hintId, boolean enableTextWatch, String key, String houseName, String houseTypes, int position, TextWatcher textWatcher) {
        // When enableTextWatch is false, the box becomes a button that opens a search screen and
        // returns with request code 0.
        if (hintId != 0) {
            supper_search_box_et.setHint(hintId);
        }
        supper_search_box_ll.setVisibility(View.VISIBLE);
        supper_title_tv.setVisibility(View.GONE);
        supper_tabs_title_ll.setVisibility(View.GONE);
        if (enableTextWatch) {
            if (textWatcher != null) {
                supper_search_box_et.addTextChangedListener(textWatcher);
            }
        } else {
            // 点击搜索框跳转到搜索界面
            supper_search_box_et.setFocusable(false);
            supper_search_box_et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchClick();
                    // Key "1" or the 小区 house name takes this branch, which forwards the current
                    // intent's extras. Example: key "1" with another house name opens
                    // HomeSearchActivity with the copied extras; the 小区 name opens
                    // SearchSubNewActivity.
                    if ("1".equals(key) || "小区".equals(houseName)) {
                        Intent intent = new Intent();
                        if (houseName != null && houseName.equals("小区")) {//小区
                            intent.setClass(SupperFragmentActivity.this, SearchSubNewActivity.class);
                        } else {
                            intent.setClass(SupperFragmentActivity.this, HomeSearchActivity.class);
                        }
                        // Copies every extra of the launching intent first, so the puts below
                        // overwrite any keys with the same name.
                        intent.putExtras(getIntent());
                        intent.putExtra("key", key);
                        intent.putExtra("houseName", houseName);
                        // Sends the field's current trimmed text, not its hint.
                        intent.putExtra("hintText", supper_search_box_et.getText().toString().trim());
                        intent.putExtra("houseTypes", houseTypes);

                        intent.putExtra("position", position);
                        startActivityForResult(intent, 0);
                        // Passing 0 for both animations makes the screen switch without a
                        // transition.
                        overridePendingTransition(0, 0);
                    } else {
                        // The fallback branch opens HomeSearchActivity without copying the
                        // launching intent's extras.
                        Intent intent = new Intent(SupperFragmentActivity.this, HomeSearchActivity.class);
                        intent.putExtra("key", key);
                        intent.putExtra("houseName", houseName);
                        intent.putExtra("hintText", supper_search_box_et.getText().toString().trim());
                        intent.putExtra("houseTypes", houseTypes);
                        intent.putExtra("position", position);
                        startActivityForResult(intent, 0);
                        overridePendingTransition(0, 0);
                    }
                }
            });
        }
    }

    /**
     * Hook called before each tap-to-search navigation; the base version does nothing.
     */
    protected void searchClick() {
    }

    /**
     * 选项卡题目（初始化）
     */
    public void enableTabTitle(String[] strId) {
        // An empty array leaves the title bar untouched; otherwise the tab strip replaces both the
        // search box and the title text.
        if (strId.length == 0) {
            return;
        }
        supper_tabs_title_ll.setVisibility(View.VISIBLE);
        supper_search_box_ll.setVisibility(View.GONE);
        supper_title_tv.setVisibility(View.GONE);
    }

    /**
     * 沉浸式
     */
    public void fitSystemBar() {
        // getSystemBarHeight falls back to 72 px, so this branch is skipped only if the platform
        // resource resolves to 0. Example: a 63 px status bar gets a translucent flag and a 63 px
        // spacer.
        int navBarHeight = getSystemBarHeight();
        if (navBarHeight > 0) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags = attributes.flags | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
            supper_status_bar_ll.getLayoutParams().height = navBarHeight;
        }
    }

    public void removeStatusBar() {
        // Only shrinks the spacer to 0; the translucent status flag set by fitSystemBar stays on.
        int navBarHeight = supper_status_bar_ll.getLayoutParams().height;
        if (navBarHeight > 0) {
            supper_status_bar_ll.getLayoutParams().height = 0;
        }
    }

    private void getScreenParameter() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        defaultDisplay.getWidth();
        defaultDisplay.getHeight();
    }

    public int getSystemBarHeight() {
        // Looks up the platform's own status_bar_height dimension; if it is missing it returns 72
        // px, while getBarHeight returns 0 in that case.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 72;
    }

    private int getNavBarHeight() {
        // Same lookup for the navigation bar, returning 0 when the dimension does not exist.
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public void showMainBottomBar() {
        supper_main_bottom_mainmenu_ll.setVisibility(View.VISIBLE);
        // The content container gets a bottom margin equal to the bar height so the bar does not
        // cover content. The cast requires its parent to be a RelativeLayout.
        int bottomDp = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.main_bottom_bar_height);
        ((RelativeLayout.LayoutParams) supper_main_content_ll.getLayoutParams()).bottomMargin = bottomDp;
    }

    public void hideSupperTitleView() {
        supper_title_view_rl.setVisibility(View.GONE);
    }

    /**
     * 设置标题颜色
     *
     * @param color
     */
    public void setTitleViewColor(int color) {
        // 0 means white. Color.TRANSPARENT is also 0, so a transparent title bar cannot be
        // requested this way. The chosen colour is stored so onResume reapplies it.
        if (color == 0) {
            //如果传入的参数为0，则标题背景色为白色
            supper_title_view_rl.setBackgroundColor(Color.parseColor("#FFFFFF"));
            titleColor = 0xffffffff;
        } else {
            supper_title_view_rl.setBackgroundColor(color);
            titleColor = color;
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param color
     */
    public void setTitleViewBgColor(int color) {
        // 0 selects the light scheme: #F5F5F5 background, black title and grey back icon. Any
        // other colour gets white text and the title_back icon. Both paths update titleColor for
        // onResume.
        if (color == 0) {
            supper_title_view_rl.setBackgroundColor(Color.parseColor("#F5F5F5"));
            supper_title_tv.setTextColor(Color.parseColor("#000000"));
            supper_main_back_img.setImageResource(com.netease.nim.demo.R.drawable.supper_gray_back_img);
            titleColor = 0xfff5f5f5;
        } else {
            supper_title_view_rl.setBackgroundColor(color);
            supper_title_tv.setTextColor(Color.parseColor("#FFFFFF"));
            supper_main_back_img.setImageResource(R.drawable.title_back);
            titleColor = color;
        }
    }

    public void setBackImage(int resId) {
        supper_main_back_img.setImageResource(resId);
    }

    public void setTitleText(int titleID) {
        // Goes through the String overload, so the title is also recorded and becomes the
        // statistics page name.
        String title = getResources().getString(titleID);
        setTitleText(title);
    }

    /**
     * 设置标题文字颜色
     *
     * @param color
     */
    public void setTitleTvColor(int color) {
        // As with setTitleViewColor, 0 means white here, so fully transparent text cannot be set.
        if (color == 0) {
            //如果传入的参数为0，则标题文字颜色为白色
            supper_title_tv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            supper_title_tv.setTextColor(color);
        }
    }

    /**
     * 根据控件样式 切换返回Btn图标
     *
     * @param isFilter
     */
    public void setBackBtnStyle(boolean isFilter) {
        // true selects the grey back icon; false swaps in the close icon, not a white arrow.
        if (isFilter) {/*筛选控件返回Btn 显示灰色系*/
            supper_main_back_img.setImageResource(com.netease.nim.demo.R.drawable.supper_gray_back_img);
        } else {/*普通控件返回Btn 显示白色系*/
            supper_main_back_img.setImageResource(R.drawable.page_login_nav_btn_close);
        }
    }

    /*设置状态条颜色*/
    public void setTitleBarColor(int colorId) {
        Log.e("TAG", "color" + colorId);
        // The argument goes straight to setBackgroundColor, so it is treated as an ARGB value; 0
        // selects #333333.
        if (colorId != 0) {
            supper_status_bar_ll.setBackgroundColor(colorId);
        } else {
            supper_status_bar_ll.setBackgroundColor(Color.parseColor("#333333"));//默认黑色(暗色调状态栏)
        }
    }

    /*返回Btn setting*/
    public void setBackBarColor(int resID) {
        back.setBackgroundResource(resID);
    }

    private String titleName;

    public void setTitleText(String titleStr) {
        // The title is also stored as logName, so later onResume and onPause statistics use it as
        // the page name.
        this.titleName = titleStr;
        supper_title_tv.setText(titleStr);
        logName = titleStr;
    }

    public String getTitleText() {
        return titleName;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the root's XML layout params, which are replaced with
        // MATCH_PARENT. Views are added, not swapped, so a second call stacks another view in the
        // container.
        View convertView = LayoutInflater.from(this).inflate(layoutResID, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        supper_main_content_ll.addView(convertView, params);
    }

    @Override
    public void setContentView(View convertView) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The view must not already have a parent, or addView throws IllegalStateException.
        supper_main_content_ll.addView(convertView, params);
    }

    public void addContentFragment(Fragment fragment, String tag) {
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes fragments already in this container but not views added through
        // setContentView. commit is asynchronous and throws IllegalStateException after the state
        // has been saved.
        ft.replace(R.id.supper_main_content_ll, fragment, tag);
        ft.commit();
    }

    public void addContentFragment(Fragment fragment, String tag, boolean isAddBack) {
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.supper_main_content_ll, fragment, tag);
        // With isAddBack, the transaction goes on the back stack under the same tag, so Back
        // undoes the replacement.
        if (isAddBack) {
            ft.addToBackStack(tag);
        }
        ft.commit();
    }

    /**
     * 标题点击事件
     */
    public void supperButtonClick(View view) {
        // Dispatches on the view id. Most cases compare against R.string constants, so those
        // branches run only for views whose id was set to that string resource's value.
        switch (view.getId()) {
            case R.id.supper_back_button_ll:
                // Hides the keyboard twice, once through the focused view's window token and once
                // through the decor view's token.
                if (getCurrentFocus() != null) {
                    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    if (manager == null) {
                        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    }
                    manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                if (backListener != null) {
                    // A custom listener receives the back layout as its view, not the view that
                    // was clicked.
                    backListener.onClick(backLayout);
                } else {
                    IntentHelper.goBack(this);
                }

                break;
            case com.netease.nim.demo.R.string.page_title_mine:
                startActivity(new Intent(this, MineActivity.class));
                break;
            case R.string.wo_yao_zufang:
                Log.e("TAG", "5555566666");
                Intent intent = new Intent(SupperFragmentActivity.this, HelpFindHouseActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.string.page_loan_calculate:
                startActivity(new Intent(this, MortgageCalculatorActivity.class));
                break;
            case R.string.page_title_query_house_price:
                startActivity(new Intent(this, PriceOfHouseMarkActivity.class));
                break;
            case R.string.page_title_sell_houses:
                // Selling opens DirectSellingPlatformActivity directly for a logged-in user, with
                // no authentication request; renting and shop rental go through getSupLimitsInfo
                // instead.
                if (UserHelper.isLogin(this)) {
                    user = UserHelper.getLoginUser(this);
                    Intent intent1 = new Intent(this, DirectSellingPlatformActivity.class);
                    intent1.putExtra("sellingType", 1);
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(this, CodeLoginActivity.class));
                }
                break;
            case R.string.page_title_find_house:
                Intent houseIntent = new Intent(SupperFragmentActivity.this, HelpFindHouseNewActivity.class);
                // The find-house and find-new-house entries both open the same screen at position
                // 0.
                houseIntent.putExtra("position", 0);
                startActivity(houseIntent);
                break;
            case R.string.page_title_find_new_house:
                Intent newHouseIntent = new Intent(SupperFragmentActivity.this, HelpFindHouseNewActivity.class);
                newHouseIntent.putExtra("position", 0);
                startActivity(newHouseIntent);
                break;
            case R.string.page_title_rent_house:
                if (UserHelper.isLogin(this)) {
                    user = UserHelper.getLoginUser(this);
                    getSupLimitsInfo(2);
                } else {
                    startActivity(new Intent(this, CodeLoginActivity.class));
                }
                break;
            case R.string.page_title_bus:
                startActivity(new Intent(this, SeeCarActivity.class));

                break;
            case R.string.page_title_shops_rental:
                if (UserHelper.isLogin(this)) {
                    user = UserHelper.getLoginUser(this);
                    getSupLimitsInfo(3);
                } else {
                    startActivity(new Intent(this, CodeLoginActivity.class));
                }
                break;
            case R.string.page_title_office_mine:
                startActivity(new Intent(this, MineActivity.class));
                break;
            case R.string.page_title_map:
                Intent mapIntent = new Intent(this, TencentMapActivity.class);
                mapIntent.putExtra("contentType", 12);
                startActivity(mapIntent);
                break;

            case R.string.i_want_buy_house_office:
                Intent i_want_buy1 = new Intent(SupperFragmentActivity.this, HelpFindHouseNewActivity.class);
                i_want_buy1.putExtra("position", 2);
                startActivity(i_want_buy1);
                break;
            case R.string.i_want_buy_house_shop:
                Intent i_want_buy = new Intent(SupperFragmentActivity.this, HelpFindHouseNewActivity.class);
                i_want_buy.putExtra("position", 2);
                startActivity(i_want_buy);
                break;
            case R.string.page_title_new_house_shop:
                Log.e("TAG", "点击你 点击你");
                // Both new-property entries open the common list with type 27; they differ only in
                // projectType, 3 here and 4 for offices.
                FilterBean filterBean = new FilterBean();
                filterBean.projectType = "3";
                CommonListActivity.startCommonList(this, 27, filterBean);
                break;
            case R.string.page_title_new_office_houses:
                FilterBean filterBean1 = new FilterBean();
                filterBean1.projectType = "4";
                CommonListActivity.startCommonList(this, 27, filterBean1);
                break;

            default:
                break;
        }
    }

    /**
     * Time of the last back press on the home screen, used for the press-twice-to-exit check.
     */
    private long lastBackClick = 0;

    @Override
    public void onBackPressed() {
        if (this instanceof HomeActivity) {
            // Example: a press at t=5000 ms only shows the prompt and records the time; a second
            // press at 5600 ms (600 ms later) falls through and leaves. A press more than 1000 ms
            // after the last one prompts again.
            if (System.currentTimeMillis() - lastBackClick > 1000) {
                PromptHelper.displayMessage(this, getString(R.string.return_msg));
                lastBackClick = System.currentTimeMillis();
                AudioPlayer audioPlayer = AudioPlayer.getInstance(this, "sayRoom");

                String playId = audioPlayer.getAudioID();

                if (!TextUtils.isEmpty(playId)) {
                    // The current audio id is saved through SPUtils only when it is not empty.
                    SPUtils.put(this, "POSITION", "player", playId);
                }
                return;
            }
            lastBackClick = System.currentTimeMillis();
            // A failure while stopping location updates is printed so that it does not block
            // leaving the app.
            try {
                LocationManager.getInstance(getApplicationContext()).stop();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Screens other than HomeActivity skip the check and go straight to the default back
        // handling.
        super.onBackPressed();
    }

    /**
     * 隐藏或者显示FrameLayout
     */
    public void visiableAdvertise(FrameLayout fl, int visibility) {
        fl.setVisibility(visibility);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Subscribers get the result before it is forwarded to the Tencent SDK, which is given a
        // null listener.
        mActivityResultSubject.onNext(new ActivityResult(requestCode, resultCode, data));
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
    }

    public Observable<ActivityResult> activityResult() {
        return mActivityResultSubject;
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so this works even when no view has focus.
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    protected int getDimenById(int dimenId) {
        // Converts the dimension to pixels and drops the fraction by casting.
        return (int) getResources().getDimension(dimenId);
    }

    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Window alpha runs from 0 to 1 and covers the whole window. For example, 0.5f dims
        // everything, and only a later call with 1f restores it.
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);
    }

    public RelativeLayout getBaseContentView() {
        return super_main_layout_rl;
    }
    /*********************下面是首页四个点击的跳转内容*********************************/
    /*******
     * 获取权限（用户认证）
     ****/
    private User user;

    public void getSupLimitsInfo(int sellingType) {
        // A logged-in user is required; the session id is read from the returned user without a
        // null check.
        user = UserHelper.getLoginUser(this);
        Map<String, Object> paramsInfo = new HashMap<>();
        paramsInfo.put("sessionId", user.getSessionId());
        String httpUrl = "https://api.example/apiv1/other/viewMemberIdCardAuthenticationInfo";
        // Request type 107 tells httpLimitsInfo how to read the reply, and sellingType is carried
        // through to choose the destination screen.
        httpLimitsInfo(httpUrl, paramsInfo, 107, sellingType);
    }

    private void httpLimitsInfo(String httpUrl, Map<String, Object> params, final int requestType, final int sellingType) {
        RequestHelper.readDataFromUrl(this, params, httpUrl, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // Only type 107 is handled. Status "0" or "2" (after removeZero) shows the ID-card
                // dialog; any other status, or null, goes straight to jumpLogic. Example: "1"
                // opens the publishing screen.
                if (requestType == 107) {
                    Map<String, Object> mapContent = (Map<String, Object>) map.get("content");
                    String authenticationStatus = PromptHelper.removeZero(String.valueOf(mapContent.get("authenticationStatus")));
                    if (authenticationStatus != null) {
                        if ("0".equals(authenticationStatus) || "2".equals(authenticationStatus)) {
                            ocrIdCardDialog(sellingType);
                        } else {
                            jumpLogic(sellingType);
                        }
                    } else {
                        jumpLogic(sellingType);
                    }
                }
            }

            @Override
            public void doFail(int errorCode) {
            }
        });
    }

    /**********
     * 首页点击逻辑
     *
     * @param sellingType
     */
    private void jumpLogic(int sellingType) {
        // Maps 1 to sell, 2 to rent-out, 3 to shops and 4 to office publishing; any other value
        // starts nothing.
        if (sellingType == 1) {
            Intent releaseHouse = new Intent(this, ReleaseSecondActivity.class);
            releaseHouse.putExtra("house_type", "sellHouse");
            startActivity(releaseHouse);
        } else if (sellingType == 2) {
            Intent intentRentSell = new Intent(this, RentOutHouseActivity.class);
            intentRentSell.putExtra("house_type", "rentHouse");
            startActivity(intentRentSell);
        } else if (sellingType == 3) {
            Intent rentHouse = new Intent(this, ShopsHouseActivity.class);
            startActivity(rentHouse);
        } else if (sellingType == 4) {
            Intent officeReleaseActivity = new Intent(this, OfficeReleaseActivity.class);
            startActivity(officeReleaseActivity);
        }
    }

    private void ocrIdCardDialog(final int sellingType) {
        HomeOcrIdCardDialog ocrIdCardDialog = new HomeOcrIdCardDialog(this);
        ocrIdCardDialog.show();
        // Confirming opens ModifyHousInformationActivity with the same sellingType; closing the
        // dialog another way does nothing.
        ocrIdCardDialog.setOnDialogClickListener(new HomeOcrIdCardDialog.OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                Intent intent = new Intent(SupperFragmentActivity.this, ModifyHousInformationActivity.class);
                intent.putExtra("sellingType", sellingType);
                startActivity(intent);
            }
        });
    }

    /*****每次返回前将配置重置为默认值*******/
    @Override
    public Resources getResources() {
        // Every call resets the Resources configuration to Configuration defaults, such as
        // fontScale 1, before returning. Resources are therefore resolved without the user's
        // system font-size setting, including the many lookups this class makes.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("TAG", "****" + Arrays.toString(permissions));
        Log.e("TAG","****"+Arrays.toString(grantResults));
        // The camera hint is hidden on every permission result, whatever the request code.
        llCameraPerssion.setVisibility(View.GONE);
        // Only request code 110 is handled. An empty result array, as from a cancelled request,
        // falls through both branches and shows nothing.
        if (requestCode == 110) {
            //0  同意 -1 拒绝
            if (grantResults != null && grantResults.length == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("TAG", "同意11");
                } else {
                    Log.e("TAG", "拒绝");
                    NewGpsPermissionDialog dialog = new NewGpsPermissionDialog(this);
                    // With one permission, a denial shows the dialog for camera or fine location;
                    // any other permission gets the generic text.
                    switch (permissions[0]) {
                        case "android.permission.CAMERA":
                            dialog.setData("CAMERA");
                            break;
                        case "android.permission.ACCESS_FINE_LOCATION":
                            dialog.setData("ACCESS_FINE_LOCATION");
                            break;
                        default:
                            dialog.setData("相关");
                            break;
                    }
                    dialog.show();
                }
            } else if(grantResults != null && grantResults.length == 2){
                // For two permissions, index 0 is treated as storage and index 1 as camera, so
                // requests using code 110 must list them in that order. When both are granted,
                // nothing is shown.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    Log.e("TAG", "拒绝相机"+permissions[1]);
                    NewGpsPermissionDialog dialog = new NewGpsPermissionDialog(this);
                    dialog.setData("CAMERA");
                    dialog.show();
                }else if (grantResults[0] == PackageManager.PERMISSION_DENIED &&grantResults[1] == PackageManager.PERMISSION_GRANTED){
                    Log.e("TAG", "拒绝读写"+permissions[0]);
                    NewGpsPermissionDialog dialog = new NewGpsPermissionDialog(this);
                    dialog.setData("READ_EXTERNAL_STORAGE");
                    dialog.show();
                }else if (grantResults[0] == PackageManager.PERMISSION_DENIED &&grantResults[1] == PackageManager.PERMISSION_DENIED){
                    Log.e("TAG", "拒绝全部"+permissions[0]);
                    NewGpsPermissionDialog dialog = new NewGpsPermissionDialog(this);
                    dialog.setData("CAMERA_READ_EXTERNAL_STORAGE");
                    dialog.show();
                }
            }
        }
    }

    public int getBarHeight() {
        // Same lookup as getSystemBarHeight, but it returns 0 instead of 72 when the dimension is
        // missing.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }


    /***
     * 获取数据
     **/
    protected void httpDataAgent(final String url, Map<String, Object> param, final int type, boolean canCancelable) {
        // A null map is replaced by a new one, but a caller's map is changed in place by adding
        // fxrReborn=1. The request is then sent with flag 1.
        Map<String, Object> paramInfo = param == null ? new HashMap<String, Object>() : param;
        paramInfo.put("fxrReborn", 1);
        httpDataAgent(url, paramInfo, type, 1, canCancelable);
    }


    protected void httpDataAgent(final String url, final Map<String, Object> param, final int type, final int flag, boolean canCancelable) {
        // On success both httpBack overloads run, the three-argument one first, so a subclass may
        // override either. On failure httpBackFail runs; type lets one subclass tell its requests
        // apart.
        RequestHelperAgent.httpRequire(this, param, url, new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                httpBack(map,param, type);
                httpBack(map, type);
            }

            @Override
            public void doFail(int errorCode) {
                httpBackFail(errorCode, type);
            }
        }, flag, canCancelable);

    }

    /**
     * Default callbacks do nothing; subclasses override the ones they need.
     */
    protected void httpBack(Map<String, Object> map, int type) {
    }
    protected void httpBack(Map<String, Object> result,Map<String, Object> param, int type) {
    }
    //网络请求失败回调的方法
    protected void httpBackFail(int code, int type) {
    }

    public void clear() {
    }
    /**
     * Id of the view returned by getSupperRightAddButtonTv, for callers that match on view ids.
     */
    public int getSupperRightAddId(){
        return R.id.supper_right_add_button_tv;
    }

}
