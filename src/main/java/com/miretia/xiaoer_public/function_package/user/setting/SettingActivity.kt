/*
 * Runs the settings screen. `initView` sets up the rows from the login state. When a user is
 * logged in, `getData` fetches member info, and the reply decides whether the customer service row
 * appears. `onClick` routes each tapped row to a web page, a login flow, logout, cache clearing, a
 * dialog or the update check in `detectionUpdate`. The recommendation switch lives in the
 * "recommend" preferences, and `onSureClickListener` is the dialog callback that turns it off.
 * `loginUser` is set only on logged-in paths, and the account deletion row that reads it is
 * visible only in that state.
 */
package com.miretia.xiaoer_public.function_package.user.setting

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySettingBinding
import com.miretia.xiaoer_public.base.activity.BaseActivity
import com.miretia.xiaoer_public.cancellation.AccountCancellationActivity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.SPUtils
import com.miretia.xiaoer_public.commonutil.ToAppStoreUtils
import com.miretia.xiaoer_public.commonutil.helper.AliFastLoginHelper
import com.miretia.xiaoer_public.commonutil.helper.IntentHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.SdkHtmlActivity
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.dialog.RecommendSwitchDialog
import com.miretia.xiaoer_public.component.DownloadService
import com.miretia.xiaoer_public.function_package.tool.NotificationsUtils
import com.miretia.xiaoer_public.function_package.tool.SimpleDialog
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity
import com.miretia.xiaoer_public.function_package.user.bean.User
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService

/**
 * Implements `RecommendSwitchDialog.OnDialogClickListener`, so the dialog opened from the
 * `ll_recommend` row can call back into this activity once it has been registered as the listener.
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>(BaseActivity.StatusBarTheme.LIGHT), RecommendSwitchDialog.OnDialogClickListener {
    /**
     * Only the `update_info`, `update_password` and `ll_filing` branches assign this lateinit
     * field. The other branches declare a local `val intent` that shadows it.
     */
    private lateinit var intent: Intent
    /**
     * This lateinit field is assigned in `initView`/`getData` when logged in and again during
     * cache clearing. Reading it before any assignment throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var loginUser: User
    /**
     * Key "isrecommend" holds "norecommend" when recommendations are off. Any other value,
     * including the "" default for a missing key, counts as on.
     */
    private val sp by lazy { getSharedPreferences("recommend", MODE_PRIVATE) }
    /**
     * `onClick` resets "callorder" to 0 here once logout succeeds.
     */
    private val callorder by lazy { getSharedPreferences("TEL_NUM", MODE_PRIVATE) }
    /**
     * Runs when the user confirms in `RecommendSwitchDialog`. It updates the label and stores the
     * off value. `commit` writes synchronously, so the next `getString` sees it.
     */
    override fun onSureClickListener() {
        vb.tvRecommend.text = getString(R.string.setting_close)
        sp.edit().putString("isrecommend","norecommend").commit()
    }

    /**
     * Three rows are hidden when logged out. The customer service row is never made visible here:
     * only the `getData` reply can show it.
     */
    override fun initView() {
        vb.versionNumber.text = "Version $version"
        if(!UserHelper.isLogin(this)) {
            vb.logout.visibility = View.GONE
            vb.llAccountDel.visibility = View.GONE
            vb.llCustomerService.visibility = View.GONE
        } else{
            vb.logout.visibility = View.VISIBLE
            loginUser = UserHelper.getLoginUser(this)
            vb.llAccountDel.visibility = View.VISIBLE
            getData()
        }
        // A missing key yields "", which selects `setting_open`.
        val string = sp.getString("isrecommend", "")
        vb.tvRecommend.text = getString(if ("norecommend"==
            (string))R.string.setting_close else R.string.setting_open
        )
    }

    /**
     * Reads the package info anew on every access. It feeds the "Version …" label in `initView`.
     */
    val version: String get() = packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS).versionName

    /**
     * Reloads the stored user so the current sessionId is sent. The 47 passed on is the tag that
     * `httpData` uses to pick this reply's handler.
     */
    fun getData() {
        loginUser = UserHelper.getLoginUser(this)
        //传入参数
        val params = mapOf("sessionId" to loginUser.sessionId)
        httpData("https://api.housing.example/apiv1/newBase/fetchMemberInfo", params, 47)
    }

    /**
     * `type` only selects the branch in `doSuccess`, and 47 is the only one handled. Failures are
     * ignored, so the customer service row keeps the GONE state set in `initView`.
     */
    private fun httpData(url: String, param: Map<String, String>, type: Int) {
        RequestHelper.readDataFromUrl(this, param, url, Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any?>) {
                when (type) {
                    47 -> {
                        // If "content" or "memberType" is missing, `s` is null and the row stays
                        // GONE. Only the exact string "2" shows it.
                        val map = jsonMap["content"] as Map<*, *>?
                        var s = map?.get("memberType") as String?
                        vb.llCustomerService.visibility = if ("2" == s)View.VISIBLE else View.GONE
                    }
                }
            }

            override fun doFail(result: Int) {}
        }, false)
    }

    /**
     * Re-checks on every focus gain, so the label updates after the user returns from the system
     * settings opened by `ll_notice`.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if(hasFocus) {
            vb.tvNotice.text = if(!NotificationsUtils.isNotificationEnabled(this)) "未开启,去设置修改" else "已开启"
        }
    }

    /**
     * Dispatches on `view.id`. Ids not matched by any branch do nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.ll_notice -> NotificationsUtils.toNotificationSetting(this)
            R.id.ll_set_service -> {
                val intent = Intent(this, SdkHtmlActivity::class.java)
                intent.putExtra("url", "https://m.housing.example/static/protocol.htm")
                intent.putExtra("title", "示例平台用户服务协议")
                startActivity(intent)
            }
            R.id.ll_set_privacy -> {
                val intent = Intent(this, SdkHtmlActivity::class.java)
                intent.putExtra("url", "https://m.housing.example/static/newMPrivacy.htm")
                intent.putExtra("title", "示例平台隐私政策")
                startActivity(intent)
            }
            // The `HtmlShowActivity` pages receive the extra "jty" = "1", while the
            // `SdkHtmlActivity` pages receive only the url and title.
            R.id.disclaimer -> {
                val intent = Intent(this, HtmlShowActivity::class.java)
                intent.putExtra("url", "https://m.housing.example/static/mzsm.htm")
                intent.putExtra("title", resources.getString(R.string.page_title_disclaimer))
                intent.putExtra("jty", "1")
                startActivity(intent)
            }
            R.id.user_help -> {
                val intent = Intent(this, HtmlShowActivity::class.java)
                intent.putExtra("url", "https://m.housing.example/static/sybz.htm")
                intent.putExtra("title", resources.getString(R.string.page_title_user_help))
                intent.putExtra("jty", "1")
                startActivity(intent)
            }
            // A logged-in user gets `UpdateInfoActivity` with request code 0. Otherwise the
            // one-tap login is used when `AliFastLoginHelper.getFastState()` is true, and the code
            // login screen when it is not. The `update_password` branch follows the same pattern.
            R.id.update_info -> if (UserHelper.isLogin(this)) {
                val intent = Intent(this, UpdateInfoActivity::class.java)
                startActivityForResult(intent, 0)
            } else {
                //一键登录
                if (AliFastLoginHelper.getFastState()) {
                    AliFastLoginHelper.configLoginTokenLand(this)
                } else {
                    intent = Intent(this, CodeLoginActivity::class.java)
                    startActivityForResult(intent, 0)
                }
            }
            R.id.update_password -> if (UserHelper.isLogin(this)) {
                intent = Intent(this, UpdatePasswordActivity::class.java)
                startActivityForResult(intent, 0)
            } else {
                //一键登录
                if (AliFastLoginHelper.getFastState()) {
                    AliFastLoginHelper.configLoginTokenLand(this)
                } else {
                    intent = Intent(this, CodeLoginActivity::class.java)
                    startActivityForResult(intent, 0)
                }
            }
            R.id.detection_update -> detectionUpdate()

            // The NIM logout and the "isLogout" flag run before the server logout, so both happen
            // even when `onFailed` is reached. Only success resets "callorder", deletes the
            // authorization and navigates back.
            R.id.logout -> {
                // 云信退出登录
                NIMClient.getService(AuthService::class.java).logout()
                SPUtils.put(this, "isLogout", "isLogout", "1")
                UserHelper.userLogout(this, object : UserHelper.LoginListener {
                    override fun onSuccess() {
                        callorder.edit().putInt("callorder",0).commit()
                        UserHelper.deleteAuthorized(this@SettingActivity)
                        IntentHelper.goBack(this@SettingActivity)
                    }

                    override fun onFailed() {

                    }
                })
            }
            // Runs only after the user confirms. A logged-in user is sent to the code login screen
            // with guide "1", the stored user is deleted and the activity finishes. The clearing
            // steps below run in both the logged-in and logged-out cases.
            R.id.clear_cache -> {
                PromptHelper.showReturnDialog(this, "确定要清理缓存文件吗？", "确定", "", object :
                    PromptHelper.OnDialogClick {
                    override fun dialogInnerSure() {
                        if (UserHelper.isLogin(this@SettingActivity)){
                            val intent= Intent(this@SettingActivity,CodeLoginActivity::class.java)
                            intent.putExtra("guide","1")
                            startActivity(intent)
                            // loginUser is read again here, since the login may have happened
                            // after initView.
                            loginUser = UserHelper.getLoginUser(this@SettingActivity)
                            UserHelper.deleteUser(this@SettingActivity, loginUser)
                            finish()
                        }
                        getSharedPreferences("saveSearchData", MODE_PRIVATE).edit().clear().commit()
                        getSharedPreferences("uid", MODE_PRIVATE).edit().clear().commit()
                        DataCleanManager.cleanApplicationData(baseContext)
                        // "isTaskFirst" is read before the data is wiped and written back
                        // afterwards, so it survives the clean. If it was unset, true is restored.
                        val booleanValue = SPUtils.get(this@SettingActivity, "isTaskFirst", "isTaskFirst", true) as Boolean
                        UserHelper.deleteAuthorized(this@SettingActivity)
                        SPUtils.put(this@SettingActivity, "isTaskFirst", "isTaskFirst", booleanValue)
                        PromptHelper.displayMessage(baseContext, "清理完成")
                    }

                    override fun dialogInnerBack() {}
                })
            }
            R.id.about_us -> {
                val intent = Intent(this, HtmlShowActivity::class.java)
                intent.putExtra("url", "https://m.housing.example/static/about_us.htm")
                intent.putExtra("title", resources.getString(R.string.page_title_about_us))
                intent.putExtra("jty", "1")
                startActivity(intent)
            }
            // Passes the telephone number and member type of the user loaded in `initView`. This
            // row is visible only when logged in.
            R.id.ll_account_del -> {
                val intent = Intent(this, AccountCancellationActivity::class.java)
                intent.putExtra("tel",loginUser.telNumber)
                startActivity(intent.putExtra("memberType",loginUser.memberType))
            }
            // Shows an information dialog whose only button is the cancel text.
            R.id.report ->{
                val builder = SimpleDialog.Builder(this)
                builder.setTitleText("举报电话")
                builder.setTextText("400-000-0000")
                builder.setCancelText("确定")
                builder.create().show()
            }
            R.id.ll_filing->{
                intent=Intent(this, SdkHtmlActivity::class.java)
                intent.putExtra("url","https://beian.miit.gov.cn/#/Integrated/recordQuery")
                intent.putExtra("title", "ICP/IP地址/域名信息备案管理系统")
                startActivity(intent)
            }
            // Confirming opens the dialer through `ACTION_DIAL` with the number filled in. The
            // user still places the call, so no call permission is involved.
            R.id.ll_customer_service->{
                PromptHelper.showReturnDialog(this, "400-000-0001",
                    "呼叫","",object : PromptHelper.OnDialogClick {
                        override fun dialogInnerSure() {
                            if(!TextUtils.isEmpty("400-000-0001")) {
                                val intent = Intent(Intent.ACTION_DIAL)
                                val data = Uri.parse("tel:" + "400-000-0001" + " ")
                                intent.data = data
                                startActivity(intent)
                            }
                        }
                        override fun dialogInnerBack() {
                        }
                    })
            }
            // When recommendations are off, one tap turns them on at once. When they are on, only
            // the confirmation in the dialog, through `onSureClickListener`, turns them off.
            R.id.ll_recommend->{
                if ("norecommend"==
                    sp.getString("isrecommend", "")
                ){
                    vb.tvRecommend.text = "开启"
                    sp.edit().putString("isrecommend","isrecommend").commit()
                }else{
                    val recommendSwitchDialog = RecommendSwitchDialog(this)
                    recommendSwitchDialog.show()
                    recommendSwitchDialog.setOnDialogClickListener(this)
                }
            }
        }
    }

    /**
     * Asks the version endpoint with type "1" and compares the reply's "content.version" with the
     * installed versionName.
     */
    private fun detectionUpdate() {
        // 获取请求参数数据
        val params: MutableMap<String, String?> = HashMap()

        val type = "1"
        // 构造请求参数数据
        params["type"] = type

        // 发起数据请求
        RequestHelper.readDataFromUrl(
            this,
            params,
            "https://api.housing.example/apiv1/other/version",
            Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String,Any>) {
                    val packageManager = packageManager
                    var packageInfo: PackageInfo? = null
                    if (packageManager != null) {
                        packageInfo = packageManager.getPackageInfo(packageName, 0)
                    }
                    // If `versionName` is null, `toString()` yields "null". `compareVersions` then
                    // compares that text as a string against the server version.
                    val versionName = packageInfo?.versionName
                    val map = jsonMap["content"] as Map<*, *>?
                    val version = map?.get("version") as String?
                    if (version != null) {
                        // Versions are compared component by component, numerically where both
                        // parts are numbers, so the update prompt appears only when the server
                        // version is newer than the installed versionName. For "2.10.0" against
                        // "2.9.0" the prompt shows. An equal version shows the no-update message.
                        if (compareVersions(version, versionName.toString()) >0){
                            // The three buttons map to `dialogInnerSure` (download the APK),
                            // `dialogInnerBack` (ignore) and `dialogInnerMarket` (open an app
                            // store).
                            PromptHelper.showUpdtateDialog( this@SettingActivity, "有新版本是否更新", "下载APK", "忽略", "应用商店",
                                object : PromptHelper.OnUpdateDialogClick {
                                    override fun dialogInnerSure() {
                                        // 启动下载服务，参数是App名字、下载地址和md5
                                        val veruprl = map?.get("url") as String?
                                        if (veruprl != null&&veruprl.isNotEmpty()){
                                            val md5 = map?.get("md5") as String?
                                            val downloadService = Intent(this@SettingActivity, DownloadService::class.java)
                                            downloadService.putExtra("appName", "exampleapp$version")
                                            downloadService.putExtra("url", veruprl)
                                            downloadService.putExtra("md5", md5)
                                            startService(downloadService)
                                        }
                                    }
                                    override fun dialogInnerBack() {

                                    }
                                    override fun dialogInnerMarket() {
                                        // If `ToAppStoreUtils.start` returns false, the download
                                        // page opens through an `ACTION_VIEW` intent instead.
                                        if (!ToAppStoreUtils.start(this@SettingActivity)){
                                            val intent = Intent()
                                            intent.action = "android.intent.action.VIEW"
                                            val url = Uri.parse("https://download.housing.example/app.php")
                                            intent.data = url
                                            startActivity(intent)
                                        }
                                    }
                                })
                        }else{
                            PromptHelper.displayMessage(this@SettingActivity, "此版本不需要更新")
                        }
                    }
                }
                override fun doFail(msg: Int) {
                }
            },
            false
        )
    }

    /**
     * Returns a negative number, zero or a positive number as `a` is older, equal or newer than
     * `b`. Missing parts count as "0", so "1.2" equals "1.2.0".
     */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.trim().split(".")
        val y = b.trim().split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val p = x.getOrNull(i)?.trim() ?: "0"
            val q = y.getOrNull(i)?.trim() ?: "0"
            val pn = p.toIntOrNull()
            val qn = q.toIntOrNull()
            // When either part is not a pure number, the parts are compared as strings. For "9a"
            // against "10a", '9' sorts after '1', so "1.9a" compares as newer than "1.10a".
            val c = if (pn != null && qn != null) pn.compareTo(qn) else p.compareTo(q)
            if (c != 0) return c
        }
        return 0
    }
}
