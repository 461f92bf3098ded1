/*
 * Application object that sets up the app's process-wide services. It registers a global
 * pull-to-refresh header when the class loads. In onCreate it configures the NIM client with
 * cached login credentials, and it leaves push, crash reporting, maps, IM UI kit and analytics
 * setup to initAll, which the handler runs once on its first message. Lifecycle callbacks track
 * the currently resumed activity, so the online-status observer can kick the user out from a live
 * screen. Other modules reach it through getInstance, the static mContext and flag fields, and its
 * ResultBack dispatcher, and much of the setup runs only in the main process.
 */
package com.miretia.xiaoer_public.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.heytap.msp.push.HeytapPushManager;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.support.common.ActivityMgr;
import com.iflytek.sparkchain.core.SparkChain;
import com.iflytek.sparkchain.core.SparkChainConfig;
import com.igexin.sdk.PushManager;
import com.miretia.xiaoer_public.commonutil.IMUtilKt;
import com.miretia.xiaoer_public.commonutil.helper.ModuleRequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.function_package.tool.UUIDS;
import com.miretia.xiaoer_public.function_package.user.activity.WelcomeActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.refresh.AppRefreshHeader;
import com.mobile.auth.R;
import com.netease.nim.demo.NIMInitManager;
import com.netease.nim.demo.NimSDKOptionConfig;
import com.netease.nim.demo.common.util.crash.AppCrashHandler;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nim.demo.contact.ContactHelper;
import com.netease.nim.demo.event.DemoOnlineStateContentProvider;
import com.netease.nim.demo.mixpush.DemoMixPushMessageHandler;
import com.netease.nim.demo.mixpush.DemoPushContentProvider;
import com.netease.nim.demo.session.NimDemoLocationProvider;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.interaction.callproject.CallProjectTool;
import com.netease.nim.uikit.interaction.callproject.base.ResultBack;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.IManualProvidePushTokenCallback;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.mixpush.model.MixPushTypeEnum;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class MyApp extends Application implements ResultBack,Application.ActivityLifecycleCallbacks {
    static {
        //注册全局下拉刷新控件
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Runs when MyApp is first loaded, before onCreate. Every SmartRefreshLayout created
            // later therefore gets an AppRefreshHeader with colorPrimary on white, unless that
            // layout sets its own header.
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new AppRefreshHeader(context);
            }
        });
    }
    private static final String TAG = "GetuiSdkDemo";
    public static final String TAG1 = "dev11";
    private boolean isInitialed = false;
    /**
     * Assigned in onCreate, so getInstance returns null until the platform has created the
     * Application.
     */
    private static MyApp instance;
    /**
     * Holds the resumed activity without keeping it alive. The lifecycle callbacks replace the
     * reference object rather than changing it, and it starts out empty.
     */
    private WeakReference<Activity> topActivityRef = new WeakReference<>(null);
    public static Context mContext;
    /**
     * Read and written through result("notify"). It starts false.
     */
    public static boolean isNotify;
    public static boolean isStart=true;
    public static boolean isVideo;
    public static boolean shakeVoice;
    public static boolean isFirst;
    public static boolean playInFlow;
    public static boolean listenInHouse;
    public static boolean recommendVideo;
    public static boolean shakeVideo;

    /**
     * Created while the Application is being built, on the main thread, so handleMessage runs
     * there too. Any message triggers the deferred initAll whatever its what or obj, and
     * isInitialed turns every later message into a no-op.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (isInitialed) {
                return;
            }
            initAll();
            // The flag is set only after initAll returns. If initAll throws, the flag stays false
            // and the next message tries the full setup again.
            isInitialed = true;
        }

    };

    @Override
    public Object result(Object object) {

        Object[] objs = (Object[]) object;
        String key = (String) objs[0];
        switch (key) {
            case "notify":
                // The second element is optional. ["notify"] only reads the flag, while ["notify",
                // true] sets it and then returns true.
                if (objs.length >= 2) {
                    Object o = objs[1];
                    if (o != null) {
                        // Throws ClassCastException unless the element is a Boolean.
                        isNotify = (boolean) o;
                    }
                }
                return isNotify;

            case "loginInfo":

                return loginInfo(this);

            case "account":

                // Called for its side effect. When the cached user has both IM fields, the account
                // is stored in DemoCache before it is read below; otherwise whatever account
                // DemoCache already held is returned.
                MyApp.loginInfo(this);

                return DemoCache.getAccount();

        }

        return null;

    }

    public static MyApp getInstance() { return instance; }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    /**
     * Static and shared. Each loginInfo call overwrites it with the latest cached user, which may
     * be null.
     */
    private static User user;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both references are set first, so everything later in onCreate and in initAll can use
        // them.
        instance = this;
        mContext = this;
        // Activity 声明周期管理
        if (NIMUtil.isMainProcess(this)) {
            // Registered only in the main process. In other processes topActivityRef therefore
            // stays empty and the observer never kicks anyone out.
            registerActivityLifecycleCallbacks(this);
        }
        // Wires the request helper, IMTool.projectMethod and this application into the shared
        // CallProjectTool before any SDK is configured.
        CallProjectTool.getProjectTool().setRequest(ModuleRequestHelper.getInstance());
        CallProjectTool.getProjectTool().setProjectMethod(IMTool.projectMethod);
        CallProjectTool.getProjectTool().setMyApp(this);

        // 关闭 Android 9 及以上系统的隐藏 API 警告弹框
        disableAPIDialog();

        // 网易云.
        DemoCache.setContext(this);

        // loginInfo returns null when there is no usable cached user, and then config receives
        // null credentials. The rest of NIM setup waits for initAll.
        SDKOptions options = NimSDKOptionConfig.getSDKOptions(this);
        NIMClient.config(this, loginInfo(this), options);

    }

    private void initGTsdk() {
        // SDK初始化，第三方程序启动时，都要进行SDK初始化工作
        PushManager.getInstance().preInit(this);
        PushManager.getInstance().initialize(this);
    }

    private void initSparkChainSDK() {
        // An init return of 0 counts as success and any other code as failure. Both outcomes and
        // any exception are only logged, so the caller continues either way.
        try {
            // 创建 SparkChain 配置，传入 AppID、APIKey 和 APISecret
            SparkChainConfig config = SparkChainConfig.builder()
                    .appID("YOUR_SPARKCHAIN_APP_ID")
                    .apiKey("YOUR_SPARKCHAIN_API_KEY")
                    .apiSecret("YOUR_SPARKCHAIN_API_SECRET");

            // 使用 SparkChain 的静态方法 init 并传递配置信息
            int result = SparkChain.getInst().init(getApplicationContext(), config);
            if (result == 0) {
                Log.e("MyApp", "SparkChain SDK 初始化成功");
            } else {
                Log.e("MyApp", "SparkChain SDK 初始化失败，错误码: " + result);
            }
        } catch (Exception e) {
            Log.e("MyApp", "SparkChain SDK 初始化异常: " + e.getMessage(), e);
        }
    }
    /**
     * Runs at most once, through the handler. Privacy agreements are set before their SDKs
     * initialize, the mix-push config is attached before NIMClient.initSDK, and appIM runs after
     * the NIM SDK is initialized.
     */
    public void initAll() {
        //个推sdk初始化
        initGTsdk();

        //隐私政策弹框
        TencentMapInitializer.setAgreePrivacy(true);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //获取设备型号并且转化为String
        String deviceModel = Build.MODEL;
        // 设置机器型号
        CrashReport.setDeviceModel(mContext, deviceModel);

        // Built and stored on the shared options right before initSDK is called.
        NimSDKOptionConfig.options.mixPushConfig = NimSDKOptionConfig.buildMixPushConfig();
        NIMClient.initSDK();

        //获取手机唯一标识符
        UUIDS uuids = UUIDS.buidleID(this);
        uuids.check();
        // 初始化ToastUtils库
        ToastUtils.init(this);

        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        // A BaiduMapSDKException is swallowed. The coordinate type below is still set and the
        // remaining setup continues.
        try {
            SDKInitializer.initialize(getApplicationContext());
        } catch (BaiduMapSDKException e) {
        }
        //设置返回经纬度坐标类型
        SDKInitializer.setCoordType(CoordType.BD09LL);

        // The result only decides whether a log line is written and gates nothing else.
        if (shouldInit()) {
            Log.e("TAG", "shouldInit");
        }

        appIM();

        // 初始化友盟统计
        initUmengAnalytics();
    }

    /**
     * In secondary processes this returns immediately and no analytics are set up. Otherwise the
     * policy grant goes before preInit, which goes before init. Any exception is logged and not
     * rethrown.
     */
    private void initUmengAnalytics() {
        if (!NIMUtil.isMainProcess(this)) {
            return;
        }

        try {
            // 从 AndroidManifest.xml 读取友盟配置
            String uMengAppKey = getMetaDataValue("UMENG_APPKEY", "YOUR_UMENG_APPKEY");
            String uMengChannel = getMetaDataValue("UMENG_CHANNEL", "Android");

            // 预初始化友盟统计
            UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
            com.umeng.commonsdk.UMConfigure.preInit(this, uMengAppKey, uMengChannel);

            // 正式初始化友盟统计
            UMConfigure.init(this, uMengAppKey, uMengChannel,
                    UMConfigure.DEVICE_TYPE_PHONE, null);

            // 自动采集页面统计
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

            Log.d(TAG, "友盟统计初始化成功 - AppKey: " + uMengAppKey + ", Channel: " + uMengChannel);
        } catch (Exception e) {
            Log.e(TAG, "友盟统计初始化失败", e);
        }
    }

    /**
     * 从 AndroidManifest.xml 的 meta-data 中读取配置值
     * @param key 配置项的键名
     * @param defaultValue 默认值
     * @return 配置值
     */
    private String getMetaDataValue(String key, String defaultValue) {
        // Falls back to defaultValue when the manifest has no meta-data bundle, when the key is
        // absent, or when the lookup throws. For example, a missing UMENG_CHANNEL yields
        // "Android".
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(
                    getPackageName(),
                    PackageManager.GET_META_DATA
            );

            if (appInfo != null && appInfo.metaData != null) {
                String value = appInfo.metaData.getString(key);
                return value != null ? value : defaultValue;
            }
        } catch (Exception e) {
            Log.e(TAG, "读取 meta-data 失败: " + key, e);
        }
        return defaultValue;
    }

    /**
     * Does nothing below API 28. On newer systems it uses reflection to set mHiddenApiWarningShown
     * on the current ActivityThread, so the framework treats the hidden-API warning as already
     * shown.
     */
    private void disableAPIDialog() {
        // 检测API是否大于28，P版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            // 通过反射获取到activityThreadClass
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            // 获取当前 ActivityThread 实例
            Method activityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            activityThread.setAccessible(true);
            Object thread = activityThread.invoke(null);
            Field mHiddenApiWarningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(thread, true);
        } catch (Exception e) {
            // Any reflection failure, such as a missing method or field, is printed and ignored,
            // and startup goes on.
            e.printStackTrace();
        }
    }

    private boolean shouldInit() {
        // Returns true only if some running process has both this pid and the bare package name. A
        // process named "<package>:push" with this pid would not match.
        ActivityManager am = ((ActivityManager) getSystemService(ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets up the crash handler in every process. Push listeners, pinyin, UIKit, NIM init, the
     * status observer, the token callback and unread counting are main-process only.
     */
    public void appIM() {
        AppCrashHandler.getInstance(this);
        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(this)) {

            // 注册华为推送监听
            ActivityMgr.INST.init(this);
            // 注册OPPO推送监听
            HeytapPushManager.init(this, true);

            // 注册混合推送demo示例的回调
            NIMPushClient.registerMixPushMessageHandler(new DemoMixPushMessageHandler());


            // init pinyin
            PinYin.init(this);
            // Called after PinYin.init, in that order.
            PinYin.validate();

            // 初始化UIKit模块
            initUIKit();

            // Applies the stored user preference only after UIKit is initialized.
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

            NIMInitManager.getInstance().init(true);
            // Set only in the main process, after NIMInitManager.init returns. In every other
            // process it stays false.
            MyApp.nimSdkInitCompleted = true;

            // Safe to call again, because the method checks its own registered flag.
            registerOnlineStatusObserver();
            NIMPushClient.registerManuallyProvidePushTokenCallback(new IManualProvidePushTokenCallback() {
                // Returns the stored vendor token with a 3-character marker in front. The first
                // marker, when it is one of VV_, HW_, XM_, OP_, HO_ at the start of the string,
                // picks the push type; otherwise the passed-in type is kept. The first 3
                // characters are always dropped, so "XM_abc" gives ("XM_" type, "abc"), and an
                // empty or 3-character value gives an empty token.
                @Override
                public Pair<MixPushTypeEnum, String> onToken(MixPushTypeEnum pushType) {

                    SharedPreferences preferences = getSharedPreferences("DeviceToken", Context.MODE_PRIVATE);
                    String string = preferences.getString("DeviceToken", "");
                    Log.d(TAG1, "获取存储的厂商Token   " + string);

                    // 存储的 Token 前 3 位为厂商前缀
                    if (!TextUtils.isEmpty(string) && 3 < string.length()) {
                        String str = string;
                        if (str.startsWith("VV_")) {
                            pushType = MixPushTypeEnum.VIVO;
                            Log.d(TAG1, "vivo");
                        } else if (str.startsWith("HW_")) {
                            Log.d(TAG1, "华为");
                            pushType = MixPushTypeEnum.HUA_WEI;
                        } else if (str.startsWith("XM_")) {
                            Log.d(TAG1, "小米");
                            pushType = MixPushTypeEnum.XIAO_MI;
                        } else if (str.startsWith("OP_")) {
                            Log.d(TAG1, "oppo");
                            pushType = MixPushTypeEnum.OPPO;
                        } else if (str.startsWith("HO_")) {
                            Log.d(TAG1, "荣耀");
                            pushType = MixPushTypeEnum.HONOR;
                        }
                    }

                    Log.d(TAG1, "上报IMtoken" + string);
                    String token = string.length() > 3 ? string.substring(3, string.length()) : "";
                    return new Pair<>(pushType, token);


                }
            });

            // Starts observing unread counts last, after NIM init and the observers above are in
            // place.
            IMUtilKt.observeUnreadMessageCount();

        }

    }

    /**
     * Returns credentials only when the user is logged in and both the IM accid and the token are
     * non-empty. Only in that case is the account also written into DemoCache. A user with an
     * empty token gives null and leaves DemoCache unchanged.
     */
    public static LoginInfo loginInfo(Context context) {
        // 如果缓存不存在，返回 null。否则，返回 LoginInfo，然后调用 NIM SDK 的登录接口进行自动登录。
        if (!UserHelper.isLogin(context)) {
            return null;
        }
        user = UserHelper.getLoginUser(context);
        if (user != null && !isEmpty(user.getImAccid()) && !isEmpty(user.getImToken())) {
            // 自动登录
            DemoCache.setAccount(user.getImAccid());
            return new LoginInfo(user.getImAccid(), user.getImToken());
        }
        return null;
    }


    private void initUIKit() {
        // 初始化，使用 uikit 默认的用户信息提供者
        NimUIKit.init(this, buildUIKitOptions());

        // 设置地理位置提供者。如果需要发送地理位置消息，该参数必须提供。如果不需要，可以忽略。
        NimUIKit.setLocationProvider(new NimDemoLocationProvider());

        // IM 会话窗口的定制初始化。
        SessionHelper.init();

        // 通讯录列表定制初始化
        ContactHelper.init();

        // 添加自定义推送文案以及选项，请开发者在各端（Android、IOS、PC、Web）消息发送时保持一致，以免出现通知不一致的情况
        NimUIKit.setCustomPushContentProvider(new DemoPushContentProvider());

        //在线状态定制初始化
        NimUIKit.setOnlineStateContentProvider(new DemoOnlineStateContentProvider());
    }

    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(this) + "/" + "app";
        return options;
    }


    public static boolean isEmpty(CharSequence str) {
        // True for null or "", false for any non-empty text, including " ".
        return (str == null || str.length() == 0);
    }

    /**
     * Also written by appIM, so readers can check whether main-process NIM setup has finished.
     */
    public static boolean nimSdkInitCompleted;
    private boolean onlineStatusObserverRegistered = false;
    /**
     * Reacts only to status codes that wontAutoLogin reports as final. The kick-out is skipped
     * when no activity is resumed, when the top activity is the WelcomeActivity or is finishing,
     * and a skipped event is not retried.
     */
    private final Observer<StatusCode> onlineStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            if (code != null && code.wontAutoLogin()) {
                Activity topActivity = topActivityRef.get();
                if (topActivity != null && !(topActivity instanceof WelcomeActivity) && !topActivity.isFinishing()) {
                    UserHelper.kickOut(code, topActivity);
                }
            }
        }
    };

    /**
     * 注册用户在别处登录观察者
     */
    private void registerOnlineStatusObserver() {
        // Guards against registering the same observer twice. In a non-main process the flag stays
        // false.
        if (onlineStatusObserverRegistered) {
            return;
        }
        if (!NIMUtil.isMainProcess(this)) {
            return;
        }
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, true);
        onlineStatusObserverRegistered = true;
    }

    /**
     * Android does not call onTerminate on production devices. These unregistrations run only in
     * emulated process environments.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        if (onlineStatusObserverRegistered) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
            onlineStatusObserverRegistered = false;
        }
        if (NIMUtil.isMainProcess(this)) {
            unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Replaced on every resume, so the reference always points at the most recently resumed
        // activity.
        this.topActivityRef = new WeakReference<>(activity);

        if (NIMUtil.isMainProcess(this)) {
            try {
                MobclickAgent.onResume(activity);
            } catch (Exception e) {
                Log.e(TAG, "友盟统计onResume失败", e);
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Cleared only if the pausing activity is the one stored. A late pause from an older
        // activity cannot wipe out a newer resumed one.
        if (this.topActivityRef.get() == activity) {
            this.topActivityRef = new WeakReference<>(null);
        }
        if (NIMUtil.isMainProcess(this)) {
            try {
                MobclickAgent.onPause(activity);
            } catch (Exception e) {
                Log.e(TAG, "友盟统计onPause失败", e);
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Uses the same identity check as onActivityPaused, so a destroyed activity that is no
        // longer on top leaves the reference alone.
        if (this.topActivityRef.get() == activity) {
            this.topActivityRef = new WeakReference<>(null);
        }
    }

}
