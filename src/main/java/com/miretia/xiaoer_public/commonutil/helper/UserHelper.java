/*
 * Manages the signed-in user: it logs in by password, SMS code, token, third-party data, phone
 * binding or registration, keeps that user in a static cache backed by a User database table, and
 * then signs the user in to the instant-messaging SDK. Each login route sends a request through
 * RequestHelper and hands the response content to handleLoginResult. That method builds a new
 * cached User, saves it with updateUserDB, tells the listener and starts loginIM. loginIM fetches
 * IM credentials with getAccid, stores them on the same cached user and row, then logs in. Logout
 * paths delete the row and clear stored session data.
 */
package com.miretia.xiaoer_public.commonutil.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.LoginUtils;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.dao.BaseDataDao;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.function_package.user.model.UserAccount;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.event.OnlineStateEventManager;
import com.netease.nim.demo.login.LogoutHelper;
import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.common.framework.infra.Handlers;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.interaction.callproject.CallProjectTool;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * All members are static, so the cached user and the helpers below are shared by every caller in
 * the process.
 */
public class UserHelper {

    /**
     * Schema version that updateUserDB upgrades the database to before it writes a user row.
     */
    private static int newVersin = 3;
    /**
     * Cache of the current user, shared by the login, IM and logout methods; it may hold a
     * logged-out user until getLoginUser reloads it.
     */
    private static User sLoginUser;


    /**
     * @return 获取当前用户
     */
    public static User getLoginUser(Context context) {
        // The database is read only when the cache is empty or holds a logged-out user; otherwise
        // the cached object is returned as is.
        if (sLoginUser == null || sLoginUser.isLogout()) {
            try {
                // getHelper and releaseHelper are reference counted, so each early return below
                // after a successful getHelper calls releaseHelper first to keep the count
                // balanced.
                BaseDataDao baseHelper = OpenHelperManager.getHelper(context, BaseDataDao.class);
                if (null == baseHelper) {
                    // With no helper there is nothing to release, so this falls straight back to
                    // the session id kept in preferences.
                    return getTempUserFromSP(context);
                }
                try {
                    if (null == baseHelper.getWritableDatabase()) {
                        OpenHelperManager.releaseHelper();
                        return getTempUserFromSP(context);
                    }
                    // Calling getWritableDatabase here also opens or upgrades the database, so a
                    // failure to open is caught by the handler below rather than at query time.
                    Log.d("UserHelper", "baseHelper.getWritableDatabase().getVersion():" + baseHelper.getWritableDatabase().getVersion());
                } catch (Exception e) {
                    e.printStackTrace();
                    OpenHelperManager.releaseHelper();
                    return getTempUserFromSP(context);
                }
                Dao dao = baseHelper.createDao(User.class);
                if (null == dao) {
                    OpenHelperManager.releaseHelper();
                    return getTempUserFromSP(context);
                }
                try {
                    List<User> userList = dao.queryForAll();
                    // Only the first row is used; the table is expected to hold at most one user.
                    // An empty table sets the cache to null.
                    sLoginUser = userList.size() > 0 ? userList.get(0) : null;
                } catch (SQLException e) {
                    // A failed query leaves sLoginUser unchanged, so the method may still return a
                    // previously cached logged-out user or null.
                    e.printStackTrace();
                }

                OpenHelperManager.releaseHelper();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    OpenHelperManager.releaseHelper();
                } catch (Exception ee) {
                }
                // Any other failure, including one from releaseHelper itself, ends in the
                // preferences fallback. The nested try keeps a second exception from escaping.
                return getTempUserFromSP(context);
            }
        }

        return sLoginUser;
    }

    /**
     * Builds a partial User that carries only the session id that dropDaoTable saved. It returns
     * null when no id is stored or reading preferences fails.
     */
    private static User getTempUserFromSP(Context context) {
        try {
            String sessionId = (String) SPUtils.get(context, "App", "temp_session_id", "");
            if (!TextUtils.isEmpty(sessionId)) {
                User user = new User();
                user.setSessionId(sessionId);
                return user;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * When nobody is logged in this opens the code-login screen, shows a prompt and returns null,
     * so callers must handle null.
     */
    public static String getMemberType(Context context) {
        if (UserHelper.isLogin(context)) {
            return UserHelper.getLoginUser(context).getMemberType();
        }
        context.startActivity(new Intent(context, CodeLoginActivity.class));
        PromptHelper.displayMessage(context, R.string.please_login);
        return null;
    }

    /**
     * Before the User table is dropped, its session id is copied to preferences so that
     * getLoginUser can still return a user carrying it through getTempUserFromSP. Other classes
     * are dropped without this step.
     */
    public static <T> int dropDaoTable(Context context, Class<T> sdDataExData1Cls) {
        if (sdDataExData1Cls == User.class) {
            User user = UserHelper.getLoginUser(context);
            if (user != null && !TextUtils.isEmpty(user.getSessionId())) {
                SPUtils.put(context, "App", "temp_session_id",user.getSessionId());
            }
        }
        int n = 0;
        BaseDataDao baseHelper = OpenHelperManager.getHelper(context, BaseDataDao.class);
        // The returned count is whatever dropBaoTable reports; the helper is released afterwards.
        n = baseHelper.dropBaoTable(sdDataExData1Cls);
        OpenHelperManager.releaseHelper();

        return n;
    }

    /**
     * Deletes the given user's row and then calls cleanUser on the object. cleanUser runs only if
     * the delete did not throw, and releaseHelper runs in every case.
     */
    public static int deleteUser(Context context, User loginUser) {
        int n = 0;
        BaseDataDao baseHelper = OpenHelperManager.getHelper(context, BaseDataDao.class);
        Dao dao = baseHelper.createDao(User.class);
        try {
            n = dao.delete(loginUser);
            loginUser.cleanUser();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }

        return n;
    }


    /**
     * Saves the user as an upsert keyed by phone number and returns true only when exactly one row
     * was created or updated.
     */
    public static boolean updateUserDB(Context context, User loginUser) {
        boolean result = false;

        BaseDataDao baseHelper = OpenHelperManager.getHelper(context, BaseDataDao.class);
        SQLiteDatabase db = baseHelper.getWritableDatabase();
        int oldVersion = db.getVersion();
        // Example: a database stored at version 2 triggers onUpgrade(db, source, 2, 3); a database
        // already at 3 or higher is left alone.
        if (newVersin > oldVersion) {
            //如果新版本大于旧版本 那就更新
            baseHelper.onUpgrade(db, baseHelper.getConnectionSource(), oldVersion, newVersin);
        }
        Dao dao = baseHelper.createDao(User.class);
        try {
            QueryBuilder queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("telNumber", loginUser.getTelNumber());
            List<User> userList = queryBuilder.query();
            int count;
            if (userList.size() < 1) {
                count = dao.create(loginUser);
            } else {
                User user = userList.get(0);
                // Copying the stored row's id onto the object makes dao.update overwrite that row
                // instead of failing to match.
                loginUser.userId = user.userId;
                count = dao.update(loginUser);
            }

            if (count == 1) {
                result = true;
            }
        } catch (SQLException e) {
            // On a database exception the user sees the parameter-error prompt and then, below,
            // the login database-error prompt as well.
            PromptHelper.displayMessage(context, R.string.system_error_param);
            result = false;
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }

        // Any false result, including a row count other than one, shows the database-error prompt.
        if (!result) {
            PromptHelper.displayMessage(context, R.string.db_error_login);
        }
        return result;
    }

    /*====================登陆判断✔️ start===================*/

    /**
     * @return 获取登陆状态
     */
    public static boolean isLogin(Context context) {
        // Goes through getLoginUser, so this can reload the user from the database or from
        // preferences.
        User user = UserHelper.getLoginUser(context);
        return user != null&&!user.isLogout();
    }

    /** isLogin 的旧名称 */
    public static boolean isLoggedIn(Context context) {
        return isLogin(context);
    }

    /** The signed-in user as older screens read it; null when nobody is signed in. */
    public static UserAccount getUser(Context context) {
        User user = getLoginUser(context);
        // Each call wraps the current user in a new UserAccount; the wrapper is not cached.
        return user == null ? null : new UserAccount(user);
    }

    public static UserAccount getUserAccount(Context context) {
        return getUser(context);
    }

    public static UserAccount getUserInfo(Context context) {
        return getUser(context);
    }

    /*====================登陆判断✔️ end===================*/

    /*======刷新验证码 start=====*/
    public static void requestCode(final Context context, final String telNumber, final RequestHelper.RequestCallback callback) {
        // The map is filled only inside the first callback, once the server time is known.
        final Map param = new HashMap<>();
        // Two chained requests: the first fetches the server's current time, and the second sends
        // the code request signed with that time.
        RequestHelper.readDataFromUrl(context, null, "https://api.estate-portal.example/apiv1/other/getCurrentTime", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {

                String currentTimeString = (String) result.get("content");
                // The signature is the large-form MD5 of a fixed prefix, the phone number and the
                // server time string, and the server time is sent alongside it.
                String md5content = "estateportal#" + telNumber + currentTimeString;
                param.put("mobile", telNumber);
                param.put("timeMillis", currentTimeString);
                param.put("md5", MD5.GetBigMD5Code(md5content));
                param.put("client", "3");
                // The caller's callback receives the result of this second request only.
                RequestHelper.readDataFromUrl(context, param, "https://api.estate-portal.example/apiv1/other/sendCode", Keys.CODE_RESULT, callback);
            }

            @Override
            public void doFail(int result) {
                // A failure to get the server time is passed to the caller's callback as well, so
                // it gets exactly one of its two methods either way.
                callback.doFail(result);
            }
        },false);
    }



    /*======刷新验证码 end=====*/

    /*======MD5登录 start=====*/
    public static void md5login(final Context context, final String userName, final String MD5pwd, final LoginListener listener,boolean isPayPassWordRequest) {
        // The password arrives already hashed; login uses GetMD5Code for it. loginType 0 marks a
        // password login and useCodeLogin sends 1.
        Map map = new HashMap();
        map.put("password", MD5pwd);
        map.put("mobile", userName);
        map.put("loginWay", "3");
        map.put("loginType", "0");
        // Device brand and model plus a client label are sent, joined with vertical bars.
        map.put("loginVersion", Build.BRAND+"|"+Build.MODEL+"|大众版1.45.5");
        map.put("screenResolution", LoginUtils.getPixels());
        Log.e("TAG", "手机号密码登录");
        RequestHelper.readDataFromUrl(context, map, "https://api.estate-portal.example/apiv1/newBase/normalNewLogin", Keys.LOGIN_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                Map contentMap = (Map) result.get("content");
                SharedPreferences preferences = context.getSharedPreferences("uid", Context.MODE_PRIVATE);
                // Records that the session did not come from third-party login before the shared
                // result handler runs.
                preferences.edit().putBoolean("platformLogin",false).commit();
                // The typed phone number and the hashed password are passed on, so the saved user
                // keeps the number as entered.
                handleLoginResult(context, contentMap, userName, MD5pwd, listener);
            }

            @Override
            public void doFail(int result) {
                listener.onFailed();
            }
        },false);
    }
    /*======MD5登录 end=====*/

    /*======快速登录快捷方式 start=====*/
    public static void fastTokenLogin(final Context context, String token, final LoginListener loginListener, boolean isSave) {

        Map map = new HashMap<>();
        map.put("accessToken", token);
        map.put("loginWay", "3");
        map.put("loginVersion", Build.BRAND+"|"+Build.MODEL+"|大众版1.45.5");
        map.put("screenResolution", LoginUtils.getPixels());
        Log.e("TAG", "--------");
        RequestHelper.readDataFromUrl(context, map, "https://api.estate-portal.example/apiv1/newBase/onClickLogin", Keys.LOGIN_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                Map contentMap = (Map) result.get("content");
                Log.e("TAG", "doSuccess");
                // No phone number or password is passed, so handleLoginResult takes the number
                // from the response and stores a null password.
                handleLoginResult(context, contentMap, null, null, loginListener);
            }

            @Override
            public void doFail(int result) {
                Log.e("TAG", "doFail"+result);
                loginListener.onFailed();
            }
        },false);
    }

    /*======快速登录快捷方式 end=====*/

    /*====== 第三方登录到服务器start=====*/
    public static void platformLogin(final Context context, final Map<String, Object> result, final LoginListener listener,boolean isIdSave) {
        // The caller's map is sent unchanged as the request body, and isIdSave goes through as the
        // request's last flag.
        Log.e("TAG", "三方登录参数"+JSON.toJSONString(result));
        RequestHelper.readDataFromUrl(context, result, "https://api.estate-portal.example/apiv1/newBase/newThirdLogin", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> resultMap) {

                // When the response has no content map, neither listener method runs.
                if (resultMap.get("content") != null) {
                    Map map = (Map) resultMap.get("content");
                    //调用登录
                    handleLoginResult(context, map, null, null, listener);
                }

            }

            @Override
            public void doFail(int result) {
                listener.onFailed();
            }
        },isIdSave);
    }
    /*====== 第三方登录到服务器end=====*/


    /*=====处理登录api结果 start=====*/
    public static void handleLoginResult(final Context context, Map<String, Object> contentMap, String mobile, String pwd, LoginListener listener) {
        // Every field is read as a String, so the server must send these values as strings; a
        // value of another type throws ClassCastException here.
        String sessionId = (String) contentMap.get("sessionId");
        String realName = (String) contentMap.get("username");
        String sex = (String) contentMap.get("sex");
        String beginTime = (String) contentMap.get("beginTime");
        String endTime = (String) contentMap.get("endTime");
        String totalScore = (String) contentMap.get("totalScore");
        String pic = (String) contentMap.get("pic");
        String mobileNumber = (String) contentMap.get("mobile");
        String tempMemberType = (String) contentMap.get("memberType");
        // removeZero from PromptHelper is applied to the member type and authentication status
        // before they are stored.
        String memberType = PromptHelper.removeZero(tempMemberType);
        String tempAuStr = (String) contentMap.get("authenticationStatus");
        String authenticationStatus = PromptHelper.removeZero(tempAuStr);
        String accessToken = (String) contentMap.get("accessToken");
        String refreshToken = (String) contentMap.get("refreshToken");

        // The session id goes to the sessionId preferences file, which deleteAuthorized clears
        // later. The temporary id saved by dropDaoTable is removed because a real login replaces
        // it.
        SPUtils.put(context, "sessionId", "sessionId", sessionId);
        SPUtils.remove(context,"App","temp_session_id");
        if (TextUtils.isEmpty(totalScore)) {
            totalScore = "0";
        }
        // The cache is replaced with a fresh object rather than updated, so fields from an earlier
        // user, such as IM credentials, are not carried over.
        sLoginUser = new User();
        sLoginUser.setAccessToken(accessToken);
        sLoginUser.setRefreshToken(refreshToken);
        // A phone number from the caller is preferred; for example, a password login keeps the
        // number as typed, while token and third-party logins use the server's.
        if (TextUtils.isEmpty(mobile)) {
            sLoginUser.setTelNumber(mobileNumber);
        } else {
            sLoginUser.setTelNumber(mobile);
        }
        sLoginUser.setPassword(pwd);
        sLoginUser.setRealName(realName);
        sLoginUser.setSex(sex);
        sLoginUser.setSessionId(sessionId);
        sLoginUser.setAuthenticationStatus(authenticationStatus);
        sLoginUser.setBeginTime(beginTime);
        sLoginUser.setEndTime(endTime);
        // isDefault is always set to 1 on login.
        sLoginUser.setIsDefault(1);
        sLoginUser.setTotalScore(totalScore);
        sLoginUser.setAvatar(pic);
        sLoginUser.setMemberType(memberType);
        // The listener is told the result of the database write, not of the server call, which had
        // already succeeded.
        if (updateUserDB(context, sLoginUser)) {
            listener.onSuccess();
        } else {
            listener.onFailed();
        }
        // IM login starts after the listener runs and whether or not the save worked. loginIM
        // itself checks that a user is logged in.
        loginIM(context);
    }
    /*=====处理登录api结果 end=====*/

    /*====================登录IM✔️ start===================*/
    static RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
        @Override
        public void onSuccess(LoginInfo loginInfo) {
            DemoCache.setAccount(loginInfo.getAccount());
            Log.d("UserHelper", DemoCache.getNotificationConfig().notificationSound);
            NIMClient.updateStatusBarNotificationConfig(DemoCache.getNotificationConfig());
        }

        @Override
        public void onFailed(int code) {


        }

        @Override
        public void onException(Throwable exception) {
        }
    };

    /**
     * Holds the application context rather than the one passed in, so an Activity is not kept
     * alive by this static field.
     */
    private static Context mContext;

    public static void loginIM(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
        // IM login is started only for a logged-in user when MyApp reports no saved IM login info.
        if (UserHelper.isLogin(context) && MyApp.loginInfo(context) == null) {
            if (sLoginUser == null) {
                sLoginUser = getLoginUser(context);
            }
            // 获取IM账号后登录IM
            getAccid(context, sLoginUser.getSessionId(), new LoginListener() {
                @Override
                public void onSuccess() {
                    // The user is read again because getAccid may have replaced the cached object.
                    sLoginUser = UserHelper.getLoginUser(context);
                    UserHelper.loginIM(sLoginUser.getImAccid(), sLoginUser.getImToken());
                    DemoCache.setAccount(sLoginUser.getImAccid());
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    public static void loginIM(String accid, String token) {
        LoginInfo loginInfo = new LoginInfo(accid, token);
        // Results arrive in the shared callback above.
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(callback);

    }

    /**
     * Logs in with ready-made credentials and no callback; null input is ignored.
     */
    public static void loginIM(LoginInfo loginInfo) {
        if (loginInfo != null) {
            NIMClient.getService(AuthService.class).login(loginInfo);
        }
    }

    /**
     * Asks the server for the IM account and token for this session, saves them on the cached
     * user, and reports to the listener, which may be null.
     */
    public static void getAccid(final Context context, final String sessionId, final LoginListener resultListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        RequestHelper.readDataFromUrl(context, params, "https://api.estate-portal.example/apiv1/im/getImUserInfo", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                Map contentMap = (Map) result.get("content");
                // The cache may have been cleared since the request started, so it is reloaded
                // before it is written to.
                if (sLoginUser == null || sLoginUser.isLogout()) {
                    sLoginUser = getLoginUser(context);
                }
                try {
                    // A missing content map throws NullPointerException at this get. It is handled
                    // like a failed request: IM credentials are cleared, saved, and the IM session
                    // is logged out.
                    String accid = (String) contentMap.get("accid");
                    String token = (String) contentMap.get("token");
                    sLoginUser.setImAccid(accid);
                    sLoginUser.setImToken(token);
                    // The listener learns whether the credentials were saved, not just whether
                    // they were fetched.
                    if (updateUserDB(context, sLoginUser)) {
                        if (resultListener != null) {
                            resultListener.onSuccess();
                        }
                    } else {
                        if (resultListener != null) {
                            resultListener.onFailed();
                        }
                    }
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                    sLoginUser.setImAccid(null);
                    sLoginUser.setImToken(null);
                    updateUserDB(context, sLoginUser);
                    LogoutHelper.logout();
                    if (resultListener != null) {
                        resultListener.onFailed();
                    }
                }
            }

            @Override
            public void doFail(int errorCode) {
                // A failed request also clears any stored IM credentials and logs out of IM, so
                // stale credentials are not reused.
                sLoginUser.setImAccid(null);
                sLoginUser.setImToken(null);
                updateUserDB(context, sLoginUser);
                LogoutHelper.logout();

                if (resultListener != null) {
                    resultListener.onFailed();
                }
            }
        },false);
    }

    /*====================登录IM✔️ end===================*/

    /*==========手机号、密码登录 start======*/
    public static void login(final Context context, String telNumber, String pwd, final LoginListener listener) {
        // The phone must be non-empty and pass isMobileNO, and the password non-empty. Each
        // failure shows a prompt and calls onFailed.
        if ("".equals(telNumber) || !MatcherHelper.isMobileNO(telNumber)) {
            PromptHelper.displayMessage(context, R.string.mobile_number_invalid);
            listener.onFailed();
        } else if ("".equals(pwd)) {
            PromptHelper.displayMessage(context, R.string.password_invalid);
            listener.onFailed();
        } else {
            // The plain password is hashed here with GetMD5Code before md5login sends it.
            md5login(context, telNumber, MD5.GetMD5Code(pwd), listener,true);
        }
    }
    /*==========手机号、密码登录 end======*/

    /*==========使用验证码进行登录 start======*/
    public static void useCodeLogin(final Context context, final String userName, String code, final LoginListener loginListener) {
        if ("".equals(userName) || !MatcherHelper.isMobileNO(userName)) {
            PromptHelper.displayMessage(context, R.string.mobile_number_invalid);
            loginListener.onFailed();
        } else if ("".equals(code) || !MatcherHelper.isUserName(code)) {
            PromptHelper.displayMessage(context, R.string.phone_code_invalid);
            loginListener.onFailed();
        } else {

            Map map = new HashMap();
            map.put("code", code);
            map.put("mobile", userName);
            map.put("loginWay", "3");
            // loginType 1 marks an SMS-code login.
            map.put("loginType", "1");
            map.put("loginVersion", Build.BRAND+"|"+Build.MODEL+"|大众版1.45.5");
            map.put("screenResolution", LoginUtils.getPixels());
            Log.e("TAG", "手机号验证码登录");
            RequestHelper.readDataFromUrl(context, map, "https://api.estate-portal.example/apiv1/newBase/normalNewLogin", Keys.CODE_LOGIN, new RequestHelper.RequestCallback() {
                @Override
                public void doSuccess(Map<String, Object> result) {
                    Map contentMap = (Map) result.get("content");
                    SharedPreferences preferences = context.getSharedPreferences("uid", Context.MODE_PRIVATE);
                    preferences.edit().putBoolean("platformLogin",false).commit();
                    // The code is not stored; the saved user gets a null password.
                    handleLoginResult(context, contentMap, userName, null, loginListener);
                }

                @Override
                public void doFail(int result) {
                    loginListener.onFailed();
                }
            },false);
        }
    }



    //绑定用户手机号  和用户注册走相同流程
    public static void bindMobile(final Context context, Map<String, Object> param, String url, final LoginListener loginListener) {

        // Uses the readDataFromUrl overload that takes no result key.
        RequestHelper.readDataFromUrl(context, param, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                Map contentMap = (Map) map.get("content");
                // The phone number and password saved for the user are read from the request map
                // under telNumber and pwd.
                handleLoginResult(context, contentMap, (String) param.get("telNumber"), (String) param.get("pwd"), loginListener);
            }

            @Override
            public void doFail(int result) {
                loginListener.onFailed();
            }
        });
    }
    /*==========使用验证码进行登录 end======*/

    /*=============注册同时登录 start===========*/
    public static void register(final Context context, final String phoneNumber, final String password, final String code, final LoginListener listener) {
        // Each check below shows a prompt and returns without calling the listener.
        if (TextUtils.isEmpty(phoneNumber)) {
            PromptHelper.displayMessage(context, R.string.mobile_number_is_null);
            return;
        }
        if (!MatcherHelper.isMobileNO(phoneNumber)) {
            PromptHelper.displayMessage(context, R.string.mobile_number_invalid);
            return;
        }
        // An empty password is allowed; otherwise its length must be 6 to 20 inclusive. For
        // example, 5 characters is rejected and 20 is accepted.
        if (!TextUtils.isEmpty(password) && ((password.length() < 6) || (password.length() > 20))) {
            PromptHelper.displayMessage(context, context.getString(R.string.password_content_restrictions));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            PromptHelper.displayMessage(context, R.string.phone_code_invalid);
            return;
        }
        Map param = new HashMap<String, String>();
        param.put("mobile", phoneNumber);
        param.put("code", code);
        if (TextUtils.isEmpty(password)) {
            // With no password, the SMS code is registered as the password.
            param.put("pwd", code);
        } else {
            param.put("pwd", password);
        }
        param.put("regWay", "3");
        param.put("regVersion", Build.BRAND+"|"+Build.MODEL);

        RequestHelper.readDataFromUrl(context, param, "https://api.estate-portal.example/apiv1/base/regsuccess", Keys.REGIST_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> resultMap) {
                PromptHelper.displayMessage(context, R.string.net_success_register);
                if (TextUtils.isEmpty(password)) {
                    // After registration the same value is used to log in, so login validates it
                    // again and hashes it with MD5 as it would a typed password.
                    login(context, phoneNumber, code, listener);
                } else {
                    login(context, phoneNumber, password, listener);
                }
            }

            @Override
            public void doFail(int result) {
                listener.onFailed();
            }
        });
    }

    /*=============注册同时登录 end===========*/

    /*=============推出终端登录 APPstart===========*/
    public static void logoutApp(final Context context) {
        // The context must be an Activity because the confirmation dialog is built on it.
        if (UserHelper.isLogin(context)) {
            PromptHelper.showReturnDialog((Activity) context, context.getString(R.string.log_back_in), context.getString(R.string.pickerview_submit), "", new PromptHelper.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    // Confirming removes the user, clears the session and third-party
                    // authorization, and opens the code-login screen.
                    UserHelper.userLogout(context, new UserHelper.LoginListener() {
                        @Override
                        public void onSuccess() {
                            UserHelper.deleteAuthorized(context);
                            context.startActivity(new Intent(context, CodeLoginActivity.class));
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }

                @Override
                public void dialogInnerBack() {
                    // The back choice only deletes the database row and leaves the stored session
                    // id and third-party authorization in place.
                    UserHelper.deleteUser(context, UserHelper.sLoginUser);
                }
            });
        } else {
            context.startActivity(new Intent(context, CodeLoginActivity.class));
        }
    }


    /**
     * Does nothing, and never calls the listener, when nobody is logged in.
     */
    public static void userLogout(Context context, LoginListener cancleAppointmentListener2) {
        if (UserHelper.isLogin(context)) {
            // The row is deleted and then cleanUser is called on the cached object. The object
            // stays in sLoginUser, and later getLoginUser calls reload it from the database if it
            // reports itself logged out.
            UserHelper.deleteUser(context, UserHelper.sLoginUser);
            UserHelper.sLoginUser.cleanUser();
            if (cancleAppointmentListener2 != null) {
                cancleAppointmentListener2.onSuccess();
            }
        }
    }

    public static void deleteAuthorized(Context context) {
        // Clears the preferences file where handleLoginResult stores the session id, then logs out
        // of third-party sharing.
        SPUtils.clear(context, "sessionId");
        ShareForParty shareForParty = new ShareForParty(context);
        shareForParty.logout();
    }

    /*=============登出 end===========*/

    /**
     * type 为 0 时 content 是验证码，为 1 时是密码
     */
    public static void quickUserInfo(Context context, String telNumber, String content, int type, UserCallback callback) {
        // Both code and password are checked with isUserName.
        if (TextUtils.isEmpty(telNumber) || !MatcherHelper.isMobileNO(telNumber)) {
            PromptHelper.displayMessage(context, R.string.mobile_number_invalid);
        } else if (type == 0 && (TextUtils.isEmpty(content) || !MatcherHelper.isUserName(content))) {
            PromptHelper.displayMessage(context, R.string.phone_code_invalid);
        } else if (type == 1 && (TextUtils.isEmpty(content) || !MatcherHelper.isUserName(content))) {
            PromptHelper.displayMessage(context, R.string.password_invalid);
        } else {
            // Only a password, type 1, is hashed, here with GetBigMD5Code. For example, type 0
            // sends the code as typed, and any type other than 0 or 1 skips the content check and
            // sends it unhashed.
            quickLogin(context, telNumber, type == 1 ? MD5.GetBigMD5Code(content) : content, callback);
        }
    }

    /**
     * type 为 0 时 content 是验证码，为 1 时是密码
     */
    public static void quickUserRegister(Context context, String telNumber, String content, int type, UserCallback callback) {
        if (TextUtils.isEmpty(telNumber) || !MatcherHelper.isMobileNO(telNumber)) {
            PromptHelper.displayMessage(context, R.string.mobile_number_invalid);
        } else if (type == 0 && (TextUtils.isEmpty(content) || !MatcherHelper.isUserName(content))) {
            PromptHelper.displayMessage(context, R.string.phone_code_invalid);
        } else if (type == 1 && (TextUtils.isEmpty(content) || !MatcherHelper.isUserName(content))) {
            PromptHelper.displayMessage(context, R.string.password_invalid);
        } else {
            quickRegister(context, telNumber, type == 1 ? MD5.GetBigMD5Code(content) : content, callback);
        }
    }

    private static void quickLogin(Context context, String telNumber, String pwd, UserCallback callback) {
        Map map = new HashMap();
        map.put("telNumber", telNumber);
        map.put("pwd", pwd);
        map.put("memberType", "1");
        map.put("loginWay", "3");
        map.put("loginVerion", Build.BRAND+"|"+Build.MODEL);
    }

    private static void quickRegister(Context context, String telNumber, String code, final UserCallback listener) {
        Map map = new HashMap();
        map.put("telNumber", telNumber);
        map.put("code", code);
        map.put("loginWay", "3");
        map.put("loginVerion", Build.BRAND+"|"+Build.MODEL);
        RequestHelper.readDataFromUrl(context, map, "https://api.estate-portal.example/apiv1/base/register", Keys.CODE_LOGIN, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> resultMap) {
                // A null response map calls neither callback method.
                if (resultMap == null) {
                    return;
                }
                listener.doSuccess(resultMap);
            }

            @Override
            public void doFail(int result) {
                listener.doFail(result);
            }
        },false);
    }

    /**
     * 回调登录信息
     */
    public interface UserCallback {
        void doSuccess(Map<String, Object> resultMap);

        void doFail(int result);
    }

    /*=============登录结果回调 start===========*/
    public interface LoginListener {
        void onSuccess();

        void onFailed();
    }

    /**
     * Adds a success callback that also carries a message.
     */
    public interface CodeLoginListener extends LoginListener {
        void onSuccess(String message);
    }

    /*=============登录结果回调 end===========*/

    private static Observer<List<OnlineClient>> clientsObserver = new Observer<List<OnlineClient>>() {
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            if (onlineClients == null) {
                return;
            }

            long currentLoginTime = CallProjectTool.getProjectTool().getLoginTime();
            // 遍历在线终端信息
            for (OnlineClient onlineClient : onlineClients) {
                // 如果该终端登录时间早于当前登录时间，踢掉
                if (onlineClient.getLoginTime() < currentLoginTime - 1000) {
                    if (onlineClient.getClientType() == 2 || onlineClient.getClientType() == 1) {
                        kickOtherOut(onlineClient);
                    }
                }
            }
        }
    };

    private static void kickOtherOut(final OnlineClient onlineClient) {
        // Asks the IM service to sign the given client out. Only success is acted on.
        NIMClient.getService(AuthService.class).kickOtherClient(onlineClient)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // 踢掉类型为1的终端后，延迟刷新在线状态
                        if (onlineClient.getClientType() == 1) {
                            // The online state is republished 2500 ms later on the shared handler,
                            // and only after a type-1 client was kicked.
                            Handlers.sharedHandler(DemoCache.getContext()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    OnlineStateEventManager.publishOnlineStateEvent(true);
                                }
                            }, 2500);
                        }
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }

    public static void kickOtherIM() {
    }

    /**
     * The saved IM token is cleared first, so it is not reused. The password-error case also shows
     * a prompt, and every case ends with the account-occupied dialog, so the context must be an
     * Activity.
     */
    public static void kickOut(StatusCode code, Context context) {
        Preferences.saveUserToken("");

        if (code == StatusCode.PWD_ERROR) {
            LogUtil.e("Auth", "user password error");
            PromptHelper.displayMessage(context, R.string.login_failed);
        } else {
            LogUtil.e("Auth", "Kicked!");
        }

        displayAccountOccuptied(context);
    }

    /**
     * Shows a dialog that cannot be closed by touching outside it or by pressing back. Its button
     * is the only way out: it logs the user out of the app and IM, then leaves the screen.
     */
    public static void displayAccountOccuptied(final Context context) {
        final Activity activity = (Activity) context;
        final Dialog dialog = new Dialog(activity, com.netease.nim.demo.R.style.Translucent_NoTitle);
        View view = activity.getLayoutInflater().inflate(R.layout.occupied_dialog, null);
        // The dialog view is 300 pixels wide, since layout params are in pixels, and fills its
        // parent's height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        Button ok_button = view.findViewById(R.id.ok_button);
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Clears the ReleaseDraft preferences file before logging out.
                SPUtils.clear(context, "ReleaseDraft");
                UserHelper.userLogout(context, new UserHelper.LoginListener() {
                    @Override
                    public void onSuccess() {
                        NIMClient.getService(AuthService.class).logout();
                        UserHelper.deleteAuthorized(context);
                        IntentHelper.goBack((Activity)context);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back key keeps the dialog open until the button is pressed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        try {
            // show can throw when the Activity's window is no longer valid; such exceptions are
            // ignored and no dialog appears.
            dialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Returns the current counter value and advances it atomically, retrying when another thread
     * changed it in between. The upper limit keeps IDs below those that aapt generates.
     */
    public static int generateViewId() {
        int max_id = 0xffffff;

        for (; ; ) {
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > max_id) {
                // Example: a counter at 0xFFFFFF returns 0xFFFFFF and sets the next value to 1, so
                // 0 is never handed out.
                newValue = 1; // Roll over to 1, not 0.
            }
            // compareAndSet fails if another thread advanced the counter first, and the loop then
            // retries with the new value.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * Starts at 1, so the first generated ID is 1.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

}
