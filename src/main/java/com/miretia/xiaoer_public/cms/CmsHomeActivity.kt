/*
 * Hosts the home screen: a ViewPager2 with an optional video page in front of the CMS home page, a
 * two-tab bar, a sliding login prompt bar and a startup version check. initView first asks a
 * switch endpoint whether the video square is on. getData then fetches the home layout to pick one
 * of two home fragment variants, and only after that are the pager and tabs built. From then on
 * isSquareEnabled fixes the home index (1 with the video page, 0 without), and switchToTab keeps
 * the tab colours, navigation bar colour, orientation lock and login prompt in step. In parallel,
 * initSource either forwards a push launch to HtmlShowActivity or runs judgeVersion, which may
 * show an update dialog.
 */
package com.miretia.xiaoer_public.cms

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityCmsHomeBinding
import com.miretia.dalvinia_public.wxapi.GlobalCofigUtil
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.SquareSwitchConfigEntity
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.base.activity.BaseActivity
import com.miretia.xiaoer_public.base.fragment.BaseNavigationFragment
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.ToAppStoreUtils
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.helper.AliFastLoginHelper
import com.miretia.xiaoer_public.commonutil.helper.IntentHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.component.DownloadService
import com.miretia.xiaoer_public.component.LocationManager
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.video.VideoListFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.lang.reflect.Type

class CmsHomeActivity : BaseActivity<ActivityCmsHomeBinding>() {

    /**
     * Assigned only once getData's request finishes, either way, so it stays uninitialized until
     * then; getHomeFragment checks for that.
     */
    private lateinit var fragmentAdapter: MainHomeFragmentAdapter
    /**
     * Stays true when the layout request fails or returns no data, which selects
     * CmsHomeFragmentV2.
     */
    private var hasTabSwitcher = true
    /**
     * False until the switch request answers "true"; until then the tab bar is hidden and home
     * sits at index 0.
     */
    private var isSquareEnabled = false

    /**
     * Starts at 0, so the first back press is always far outside the window and only shows the
     * hint.
     */
    private var lastBackPressTime = 0L
    private val backPressInterval = 2000L

    /**
     * Resolved on first use, so it must not be touched before the content view is set.
     */
    private val loginPromptBar: CardView by lazy {
        findViewById<CardView>(R.id.login_prompt_bar)
    }
    /**
     * Set true only inside the posted show block and false only at the end of the hide animation,
     * so it stays true while the bar is sliding out.
     */
    private var isLoginPromptVisible = false
    /**
     * Remembers whether the prompt was showing when the user left the home page, so switchToTab
     * can bring it back on return.
     */
    private var savedLoginPromptState = false

    /**
     * Tracks whether the home page is currently over its image area; updateHomeTabColorForSelected
     * reads it so the home tab stays readable on the image.
     */
    private var isHomeTabInImageArea = true

    /**
     * Returns the home fragment at index 1 or 0 depending on the video page, or null before the
     * pager exists.
     */
    fun getHomeFragment(): Fragment? {
        return if (::fragmentAdapter.isInitialized) {
            fragmentAdapter.getFragmentAt(if (isSquareEnabled) 1 else 0)
        } else {
            null
        }
    }

    /**
     * spVersion is read by handleVersionResult, so it has to be assigned before the version
     * response arrives.
     */
    override fun initData() {
        if (UserHelper.isLogin(this)) {
            UserHelper.loginIM(MyApp.loginInfo(this))
        }
        spVersion = getSharedPreferences("TEL_NUM", MODE_PRIVATE)
        AliFastLoginHelper.Login(this, object : AliFastLoginHelper.AliOnClick {

            override fun successClick() {

            }
        })
    }

    override fun initView() {
        // Type 41 on the version endpoint acts as a feature switch: the square is enabled only
        // when content.url equals the string "true".
        RequestHelper.readObservableDataFromUrl(
            this,
            "https://api.example/apiv1/other/version",
            mapOf(Pair("type", 41)),
            SquareSwitchConfigEntity::class.java,
            false
        )
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({
                val status = it.data?.content?.url
                isSquareEnabled = status == "true"
                getData()
            }, {
                // A failed switch request still builds the pager, just without the video page.
                getData()
            })
        // Runs the push-forward or version check alongside the switch request rather than after
        // it.
        initSource()
        loginPromptBar.setOnClickListener {
            startActivity(Intent(this@CmsHomeActivity, CodeLoginActivity::class.java))
        }
        
        val initialOrientation = resources.configuration.orientation
        // At this point isSquareEnabled is still false, so in portrait the tab bar starts hidden;
        // initTab shows it later if the switch comes back on.
        updateUIForOrientation(initialOrientation)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val currentOrientation = newConfig.orientation
        Log.d("CmsHomeActivity", "ActivityonConfigurationChanged 执行了，当前是: ${if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) "横屏" else "竖屏"}")
        updateUIForOrientation(currentOrientation)
    }

    private fun updateUIForOrientation(orientation: Int) {
        // Landscape always hides the tabs; portrait restores them only when the video square is
        // on. Any other orientation value leaves the bar as it is.
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                vb.tabContainer.visibility = View.GONE
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                updateTabVisibility()
            }
        }
    }

    private fun getData() {
        ApiFactoryPro.getInstance().getHomePageLayouts().schedule().autoDispose(this)
            .subscribe({ it ->
                it.data?.let {
                    // The CMS layout decides the variant: any block of type TabSwitcher selects
                    // V2, otherwise V1.
                    hasTabSwitcher = it.blocks.any { block ->
                        block.type == HomeBlockType.TabSwitcher.fieldName
                    }
                }
                // Success and error run the same setup, so the screen is always built and locked
                // to portrait once this request ends.
                initViewPager()
                initTab()
                updateNavigationBarColor(vb.viewPager.currentItem)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }, {
                initViewPager()
                initTab()
                updateNavigationBarColor(vb.viewPager.currentItem)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            })

    }

    private fun initViewPager() {
        // Fragments are created up front and handed to the adapter as fixed instances.
        val homeFragment: BaseNavigationFragment<*> =
            if (hasTabSwitcher) CmsHomeFragmentV2.newInstance() else CmsHomeFragmentV1.newInstance()

        val fragments = mutableListOf<Fragment>()

        if (isSquareEnabled) {
            fragments.add(VideoListFragment.newInstance())
        }

        fragments.add(homeFragment)

        fragmentAdapter = MainHomeFragmentAdapter(this, fragments)
        vb.viewPager.adapter = fragmentAdapter

        // With the video page the list is [video, home], so home is 1; without it the list is
        // [home], so home is 0.
        val initialPosition = if (isSquareEnabled) 1 else 0
        vb.viewPager.setCurrentItem(initialPosition, false)

        // 禁用ViewPager的滑动，只允许通过Tab切换
        vb.viewPager.isUserInputEnabled = false
        
        // Any page change, including the initial setCurrentItem, refreshes the tab styling and
        // navigation bar colour and re-locks portrait when home is shown.
        vb.viewPager.pageSelections()
            .autoDispose(this)
            .subscribe { position ->
                updateTabState(position)
                updateNavigationBarColor(position)
                
                if (position == (if (isSquareEnabled) 1 else 0)) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
    }

    private fun initTab() {
        vb.tvTabVideo.setOnClickListener {
            // The video tab is inert while the square is off, since index 0 is then the home page.
            if (!isSquareEnabled) return@setOnClickListener
            if (vb.viewPager.currentItem != 0) {
                UmengAnalyticsHelper.onEvent(this@CmsHomeActivity, "video_tab_click")
                switchToTab(0)
            }
        }

        vb.tvTabHome.setOnClickListener {
            val homePosition = if (isSquareEnabled) 1 else 0
            if (vb.viewPager.currentItem != homePosition) {
                UmengAnalyticsHelper.onEvent(this@CmsHomeActivity, "home_tab_click")
                switchToTab(homePosition)
            }
        }

        updateTabVisibility()
    }

    /**
     * Only the video page (index 0 with the square on) gets a black navigation bar; every other
     * case is white.
     */
    private fun updateNavigationBarColor(position: Int) {
        if (!isSquareEnabled) {
            window.navigationBarColor = Color.WHITE
            return
        }
        
        if (position == 0) {
            window.navigationBarColor = Color.BLACK
        } else {
            window.navigationBarColor = Color.WHITE
        }
    }

    private fun switchToTab(position: Int) {
        val homePosition = if (isSquareEnabled) 1 else 0

        // The prompt state is captured only when leaving from home, so hopping between non-home
        // pages keeps the earlier saved value.
        if (vb.viewPager.currentItem == homePosition) {
            savedLoginPromptState = isLoginPromptVisible
        }

        if (position != homePosition && isLoginPromptVisible) {
            hideLoginPromptBar()
        }

        vb.viewPager.setCurrentItem(position, false)
        updateTabState(position)
        updateNavigationBarColor(position)

        // Forcing portrait on home lets the video page be the only place rotation is allowed.
        if (position == homePosition) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        if (position == homePosition) {
            // Deferred with post so it runs after the page change has been processed; the bar
            // reappears only if it was showing before and the user is still logged out.
            vb.viewPager.post {
                val homeFragment = getHomeFragment()
                when (homeFragment) {
                    is CmsHomeFragmentV1 -> homeFragment.scrollToTop()
                    is CmsHomeFragmentV2 -> homeFragment.scrollToTop()
                }

                if (savedLoginPromptState && !UserHelper.isLogin(this)) {
                    showLoginPromptBar()
                }
            }
        }
    }
    
    /**
     * With the square on, index 0 highlights the video tab and draws the unselected home tab in
     * white, and index 1 highlights home. Without the square, home is always highlighted.
     */
    private fun updateTabState(selectedPosition: Int) {
        val selectedIndicatorBackground = ContextCompat.getDrawable(this, R.drawable.shape_ff5200_cor_1_solid)

        if (isSquareEnabled) {
            when (selectedPosition) {
                0 -> {
                    vb.tvTabVideo.setTextColor(Color.parseColor("#FF5200"))
                    vb.viewIndicatorVideo.background = selectedIndicatorBackground
                    vb.viewIndicatorVideo.visibility = View.VISIBLE
                    updateHomeTabColorForUnselected(true)
                }
                1 -> {
                    updateHomeTabColorForSelected()
                    vb.tvTabVideo.setTextColor(Color.parseColor("#333333"))
                    vb.viewIndicatorVideo.visibility = View.GONE
                }
            }
        } else {
            updateHomeTabColorForSelected()
        }
    }

    /**
     * Stores the image-area state first, so a later switch back to home uses the latest value even
     * if home is not selected now.
     */
    fun updateHomeTabColor(isImageVisible: Boolean) {
        isHomeTabInImageArea = isImageVisible
        val homePosition = if (isSquareEnabled) 1 else 0
        if (vb.viewPager.currentItem == homePosition) {
            updateHomeTabColorForSelected()
        } else {
            updateHomeTabColorForUnselected(isImageVisible)
        }
    }

    /**
     * Over the image area the selected home tab is white with a white indicator; otherwise it is
     * orange with an orange indicator.
     */
    private fun updateHomeTabColorForSelected() {
        if (isHomeTabInImageArea) {
            vb.tvTabHome.setTextColor(Color.WHITE)
            vb.viewIndicatorHome.background = ContextCompat.getDrawable(this, R.drawable.shape_ffffff_cor_1_solid)
        } else {
            vb.tvTabHome.setTextColor(Color.parseColor("#FF5200"))
            vb.viewIndicatorHome.background = ContextCompat.getDrawable(this, R.drawable.shape_ff5200_cor_1_solid)
        }
        vb.viewIndicatorHome.visibility = View.VISIBLE
    }

    /**
     * The unselected home tab has no indicator; its text is white over the image and grey
     * elsewhere.
     */
    private fun updateHomeTabColorForUnselected(isImageVisible: Boolean) {
        if (isImageVisible) {
            vb.tvTabHome.setTextColor(Color.WHITE)
        } else {
            vb.tvTabHome.setTextColor(Color.parseColor("#333333"))
        }
        vb.viewIndicatorHome.visibility = View.GONE
    }

    private fun updateTabVisibility() {
        if (isSquareEnabled) {
            vb.tabContainer.visibility = View.VISIBLE
            vb.llTabVideo.visibility = View.VISIBLE
            vb.llTabHome.visibility = View.VISIBLE
        } else {
            vb.tabContainer.visibility = View.GONE
            vb.llTabVideo.visibility = View.GONE
            vb.llTabHome.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Exits only on a second press within 2000 ms. For example, presses at t=10000 and t=11500
        // differ by 1500, so the second one exits; a press at t=12500 instead would only show the
        // hint again.
        val currentTime = System.currentTimeMillis()

        if (currentTime - lastBackPressTime > backPressInterval) {
            PromptHelper.displayMessage(this, getString(R.string.return_msg))
            lastBackPressTime = currentTime
        } else {
            lastBackPressTime = currentTime
            // Location updates are stopped before the activity closes; any exception from stop()
            // is swallowed so the exit still happens.
            stopLocationService()
            super.onBackPressed()
        }
    }

    private fun stopLocationService() {
        try {
            LocationManager.getInstance(applicationContext).stop()
        } catch (ignored: Exception) {
        }
    }

    fun updateLoginPrompt(needLogin: Boolean) {
        if (needLogin) {
            showLoginPromptBar()
        } else {
            hideLoginPromptBar()
        }
    }

    private fun showLoginPromptBar() {
        // Posted so the bar's height is measured before the start offset is computed. Example: a
        // height of 120 px and a bottom margin of 16 px start the bar 136 px down, then it slides
        // to 0 over 300 ms.
        loginPromptBar.post {
            val bottomMargin = getBottomMargin(loginPromptBar)
            val distance = loginPromptBar.height + bottomMargin

            loginPromptBar.visibility = View.VISIBLE
            loginPromptBar.alpha = 1f
            loginPromptBar.translationY = distance.toFloat()

            // Cancels any hide animation still running, so its end action cannot set the bar back
            // to GONE after this show.
            loginPromptBar.animate().cancel()
            loginPromptBar.animate().translationY(0f).setDuration(300L).start()

            isLoginPromptVisible = true
        }
    }

    private fun hideLoginPromptBar() {
        // Skips the animation when the bar is already hidden or a hide has already finished.
        if (!isLoginPromptVisible) return
        val bottomMargin = getBottomMargin(loginPromptBar)
        val distance = loginPromptBar.height + bottomMargin
        loginPromptBar.animate()
            .translationY(distance.toFloat())
            .setDuration(200L)
            .withEndAction {
                loginPromptBar.visibility = View.GONE
                isLoginPromptVisible = false
            }
            .start()
    }

    /**
     * Layout params without margins count as a margin of 0.
     */
    private fun getBottomMargin(view: View): Int {
        val params = view.layoutParams
        return if (params is ViewGroup.MarginLayoutParams) {
            params.bottomMargin
        } else {
            0
        }
    }

    private fun initSource() {
        val intent = intent
        // A push launch forwards its extras to HtmlShowActivity and returns early, so the version
        // check does not run on that launch.
        if (null != intent) {
            val startSourceFro = intent.getStringExtra("startSource")
            if ("push" == startSourceFro) {
                val pushIntent = Intent(this, HtmlShowActivity::class.java)
                pushIntent.putExtra("startSource", startSourceFro)
                pushIntent.putExtra("taskId", intent.getStringExtra("taskId"))
                pushIntent.putExtra("messageId", intent.getStringExtra("messageId"))
                pushIntent.putExtra("url", intent.getStringExtra("url"))
                pushIntent.putExtra("jty", intent.getStringExtra("jty"))
                pushIntent.putExtra("share", intent.getStringExtra("share"))
                pushIntent.putExtra("news", intent.getStringExtra("news"))
                pushIntent.putExtra("title", intent.getStringExtra("title"))
                startActivity(pushIntent)
                return
            }
        }
        judgeVersion()
    }

    private fun judgeVersion() {
        val thisVersion = getAppVersion()
        GlobalCofigUtil.getInstance().setAppVersion(thisVersion)
        // Type 1 on the same version endpoint returns the app update information, unlike the type
        // 41 switch used in initView.
        val type = "1"
        val map = hashMapOf("type" to type)
        object : RequestHelper(this@CmsHomeActivity, "https://api.example/apiv1/other/version", map) {
            override fun doSuccess(response: ByteArray) {
                super.doSuccess(response)
                val resultStr = String(response)
                val resultType: Type = object : TypeToken<MutableMap<String?, Any?>?>() {}.type
                // The body is parsed into a plain map, so Gson delivers numbers as Double; status
                // is read through Number and then converted to Int.
                val resultMap: MutableMap<String, Any?> = Gson().fromJson(resultStr, resultType)
                val status = (resultMap["status"] as? Number)?.toInt()

                when (status) {
                    1 -> {
                        @Suppress("UNCHECKED_CAST")
                        val versionData = resultMap["content"] as? Map<String, Any?>
                        handleVersionResult(versionData)
                    }
                    // Status 1 carries the version data; 0, -1 and -2 show an error message; any
                    // other status does nothing.
                    0 -> PromptHelper.displayMessage(this@CmsHomeActivity, "参数错误")
                    -1 -> PromptHelper.displayMessage(this@CmsHomeActivity, "系统错误")
                    -2 -> PromptHelper.displayMessage(this@CmsHomeActivity, "获取失败")
                }
            }

            override fun doFail(response: ByteArray) {
                super.doFail(response)
                // A failed request goes to the bad-network restart handler instead of showing the
                // dialog.
                IntentHelper.badInternetRestart(this@CmsHomeActivity)
            }
        }
    }

    /**
     * A null payload, a server version equal to the one saved after a back dismissal, an empty
     * server version or a result of NO_UPDATE all skip the dialog and go to advertPromotopm.
     */
    fun handleVersionResult(versionData: Map<String, Any?>?) {
        if (versionData == null) {
            advertPromotopm()
            return
        }
        val serVerstion = (versionData["version"] as? String) ?: ""
        val serDescribe: String = (versionData["info"] as? String) ?: ""
        val mVersion = spVersion.getString("version", "") ?: ""
        if (mVersion == serVerstion) {
            advertPromotopm()
            return
        }
        if (serVerstion.length > 0) {
            Log.e(
                "CmsHomeActivity",
                "serverVersion: $serVerstion, localVersion: ${GlobalCofigUtil.getInstance().getAppVersion()}"
            )
            // Kept in a field because the dialog callbacks below read it after this method
            // returns.
            flag = compareVersion(serVerstion, GlobalCofigUtil.getInstance().getAppVersion())
            if (flag != 1) {
                PromptHelper.showWelcomUpdtateDialog(
                    this@CmsHomeActivity,
                    serDescribe,
                    serVerstion,
                    false,
                    object : PromptHelper.OnUpdateDialogClick {
                        override fun dialogInnerSure() {
                            // The download service gets the apk url, md5 and a file name built
                            // from the server version, for example demoapp plus 3.2.0.
                            val apkUrl = versionData["url"] as? String
                            val md5 = versionData["md5"] as? String
                            val updateService = Intent(
                                this@CmsHomeActivity, DownloadService::class.java
                            ).apply {
                                putExtra(
                                    "appName",
                                    "demoapp" + serVerstion
                                )
                                putExtra("url", apkUrl)
                                putExtra("md5", md5)
                            }
                            startService(updateService)
                            if (MyApp.isNotify) {
                                finish()
                            }
                        }

                        override fun dialogInnerMarket() {
                            val toLocalMarket = ToAppStoreUtils.start(this@CmsHomeActivity)
                            // When no store app can be opened, the fallback download page is
                            // opened in an external viewer.
                            if (!toLocalMarket) {
                                val uri: Uri =
                                    Uri.parse("https://download.example/app.php")
                                val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }

                        override fun dialogInnerBack() {
                            // The dialog only opens when flag is 0, which equals EQUAL. Backing
                            // out therefore saves the server version, so the same version is not
                            // offered again on later launches.
                            if (flag == EQUAL) {
                                if (!TextUtils.isEmpty(serVerstion)) {
                                    val spEditor: SharedPreferences.Editor =
                                        spVersion.edit()
                                    spEditor.putString("version", serVerstion)
                                    spEditor.apply()
                                }
                                advertPromotopm()
                            } else {
                                finish()
                            }
                        }
                    })
            } else {
                advertPromotopm()
            }
        } else {
            advertPromotopm()
        }
    }

    /**
     * Holds the last compareVersion result and starts at 1, which is NO_UPDATE.
     */
    var flag = 1

    private fun getAppVersion(): String {
        return try {
            // A missing package or a null versionName gives "", which compareVersion treats as no
            // update.
            packageManager.getPackageInfo(this.packageName, 0).versionName ?: ""
        } catch (_: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /**
     * Compares dot-separated segments left to right up to the shorter length. Example: "2.10.0"
     * against "2.9.5" has equal first segments, then 10 > 9, so the result is PROMPT_UPDATE.
     * "2.1.1" against "2.1" stops after two equal segments and returns NO_UPDATE.
     */
    private fun compareVersion(serverVersion: String, localVersion: String): Int {
        if (serverVersion.isEmpty() || localVersion.isEmpty()) {
            return NO_UPDATE
        }
        if (serverVersion.equals(localVersion, ignoreCase = true)) {
            return NO_UPDATE
        }

        val serArr = serverVersion.split(".")
        val locArr = localVersion.split(".")

        for (i in serArr.indices) {
            if (i >= locArr.size) break
            val sMin = serArr[i]
            val lMin = locArr[i]
            val flag = compareApiceVersion(sMin, lMin)
            if (flag == LARGER) {
                return PROMPT_UPDATE
            } else if (flag == SMALLER) {
                return NO_UPDATE
            }
        }

        return NO_UPDATE
    }

    private fun compareApiceVersion(serverVersion: String, localVersion: String): Int {
        // Numeric segments compare as integers, so "10" is greater than "9" rather than less, as a
        // string comparison would make it.
        val s = serverVersion.toIntOrNull() ?: coverChar2Int(serverVersion.toCharArray())
        val l = localVersion.toIntOrNull() ?: coverChar2Int(localVersion.toCharArray())

        if (s > l) {
            return LARGER
        } else if (s < l) {
            return SMALLER
        }
        return EQUAL
    }

    // Non-numeric version segments are turned into a number from their character codes
    private fun coverChar2Int(cs: CharArray): Int {
        // Example: "rc" gives 114 * 10 + 99 = 1239. Long segments wrap around Int without any
        // error.
        var res = 0
        for (c in cs) {
            res = res * 10 + c.code
        }
        return res
    }

    fun advertPromotopm() {
    }

    lateinit var spVersion: SharedPreferences

    companion object {
        /**
         * LARGER, SMALLER and EQUAL are segment results; NO_UPDATE and PROMPT_UPDATE are
         * whole-version results. EQUAL and PROMPT_UPDATE share the value 0.
         */
        private const val LARGER = 1
        private const val SMALLER = 2
        private const val EQUAL = 0
        const val NO_UPDATE: Int = 1
        const val PROMPT_UPDATE: Int = 0
    }

    /**
     * Serves the prebuilt fragment list, so createFragment hands back the same instance for each
     * position instead of building a new one.
     */
    private class MainHomeFragmentAdapter(
        activity: FragmentActivity,
        private val fragments: List<Fragment>
    ) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]

        /**
         * Returns null for an out-of-range index instead of throwing.
         */
        fun getFragmentAt(position: Int): Fragment? = fragments.getOrNull(position)
    }

}
