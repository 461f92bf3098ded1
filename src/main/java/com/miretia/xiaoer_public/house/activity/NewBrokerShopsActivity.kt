/*
 * Shows an agent's shop page: onCreate hides the shared title bars, wires listeners and requests
 * the shop header, and the header response decides which pages the ViewPager gets. httpData sends
 * every request and uses its numeric type to route the reply, 210 to topData and 71 to setIsFocus.
 * topData and setViewPager fill the shared fragments list and only then assign a
 * VideoChannelAdapter, which reads that list directly. onClick handles follow and unfollow, share,
 * chat, call and navigation, and several of these read fields that topData sets, so they see null
 * until a header with agentState "1" has arrived.
 */
package com.miretia.xiaoer_public.house.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityNewBrokerShopsBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.PhoneUtil
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.tools.IMTool
import com.miretia.xiaoer_public.function_package.tool.AddAgentPhone
import com.miretia.xiaoer_public.house.brandstore.BrandStoreActivity
import com.miretia.xiaoer_public.house.brandstore.fragment.FragmentEmpty
import com.miretia.xiaoer_public.house.brandstore.fragment.FragmentInstitutionHouse
import com.miretia.xiaoer_public.house.brandstore.fragment.FragmentWorks
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.netease.nim.demo.session.SessionHelper
import org.greenrobot.eventbus.EventBus

class NewBrokerShopsActivity : BaseActivity<ActivityNewBrokerShopsBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT), 
    View.OnClickListener {
    
    /**
     * These header fields stay null unless topData receives agentState "1"; accid is instead
     * filled on the first chat click.
     */
    private var id: String? = null
    private var username: String? = null
    private var pic: String? = null
    /**
     * Mirrors the last follow state applied through setIsFocus.
     */
    private var isFocus = false
    private var agentState: String? = null
    private var intermediaryName: String? = null
    private var agentIntermediaryAlias: String? = null
    private var sortTel: String? = null
    private var accid: String? = null
    private var fragmentWorks: FragmentWorks? = null
    /**
     * Pages in display order; VideoChannelAdapter indexes this list, so position 0 is the house or
     * empty page and position 1 is the works page when present.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private var fragmentEmpty: FragmentEmpty? = null
    
    /**
     * Falls back to an empty string when the extra is missing; it is sent as memberId in every
     * request and used in the share link.
     */
    private val agencyId: String by lazy {
        intent.getStringExtra("agencyId") ?: ""
    }
    
    /**
     * Only the exact value "hide" matters: setIsFocus then hides both follow icons whatever the
     * follow state.
     */
    private val hideFollowButton: String by lazy {
        intent.getStringExtra("hideFollowButton") ?: ""
    }

    /**
     * Four "0"/"1" flags in the fixed order sale, rent, shop, office, overwritten by each
     * setViewPager call before being handed to FragmentInstitutionHouse.
     */
    private val arrays = arrayOfNulls<String>(4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        hideStatusBarView()
        // With the shared title and status bar views hidden, this view is sized to the system bar
        // height so the page's own header takes that space.
        vb.titleStatusbarView.layoutParams.height = getSystemBarHeight()
        initView()
        getData()
    }

    private fun initView() {
        // The pager holds at most two pages, so a limit of 2 keeps every page alive while
        // switching tabs.
        vb.viewPager.offscreenPageLimit = 2
        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Moves the underline indicator between the house and works tabs; no other positions
            // exist because at most two pages are added.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        vb.ivTabSelectHouse.visibility = View.VISIBLE
                        vb.ivTabSelectWorks.visibility = View.INVISIBLE
                    }
                    1 -> {
                        vb.ivTabSelectHouse.visibility = View.INVISIBLE
                        vb.ivTabSelectWorks.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // changedListener is a property initialised at construction, so it already exists when
        // onCreate reaches this line.
        vb.brokerAppbarLayout.addOnOffsetChangedListener(changedListener)

        vb.tabSelectHouse.setOnClickListener(this)
        vb.tabSelectWorks.setOnClickListener(this)
        vb.ivWhiteBack.setOnClickListener(this)
        vb.ivAddfollow.setOnClickListener(this)
        vb.ivFollow.setOnClickListener(this)
        vb.ivLiaobei.setOnClickListener(this)
        vb.ivPhone.setOnClickListener(this)
        vb.ivGrayBack.setOnClickListener(this)
        vb.ivGrayShare.setOnClickListener(this)
        vb.ivWhiteShare.setOnClickListener(this)
        // Registering this listener makes the view clickable; topData may later turn that off,
        // which works only because that call comes after this one.
        vb.topBackView.setOnClickListener(this)
        vb.ivFinish.setOnClickListener(this)
    }

    /**
     * Fires request type 210, whose reply httpData hands to topData.
     */
    fun getData() {
        httpData(
            "https://api.property-portal.example/apiv1/agentIntermediary/getAgentIntermediaryIndex",
            mapOf("memberId" to agencyId),
            210
        )
    }

    /**
     * agentState "0" shows the closed banner and hides the bottom buttons without reading any
     * other field; "1" fills the header and builds the pages; any other value, including null,
     * leaves the layout untouched.
     */
    internal fun topData(jsonMap: Map<String, Any>) {
        val map = jsonMap["content"] as Map<*, *>?
        agentState = map?.get("agentState") as String?
        
        if ("0" == agentState) {
            setTitleText("该店铺已关闭")
            vb.rlClosingStatus.visibility = View.VISIBLE
            vb.rlBottomButton.visibility = View.GONE
        } else if ("1" == agentState) {
            vb.rlClosingStatus.visibility = View.GONE
            vb.rlBottomButton.visibility = View.VISIBLE
            
            id = map?.get("id") as String?
            pic = map?.get("pic") as String?
            username = map?.get("username") as String?
            intermediaryName = map?.get("intermediaryName") as String?
            agentIntermediaryAlias = map?.get("agentIntermediaryAlias") as String?
            val plates = map?.get("plates") as String?
            val subName = map?.get("subNames") as String?
            val houseCount = map?.get("houseCounts") as String?
            val videoAndNoteNum = map?.get("videoAndNoteNum") as String?
            sortTel = map?.get("sortTel") as String?
            
            if (!pic.isNullOrEmpty()) {
                DownloadPictureHelper.getInstance().downPic(this, pic, vb.ivAgentHead)
            }
            
            if (!username.isNullOrEmpty()) {
                vb.tvAgentName.text = username
            }
            
            // "0" hides the agency name and badge and turns off clicks on the header area, which
            // blocks the jump to BrandStoreActivity; "1" shows both; other values keep the layout
            // defaults.
            val intermediaryState = map?.get("intermediaryState") as String?
            when (intermediaryState) {
                "0" -> {
                    vb.tvAgentMediation.visibility = View.INVISIBLE
                    vb.goodAgentImage.visibility = View.INVISIBLE
                    // Must run after initView's setOnClickListener, because setting a click
                    // listener makes the view clickable again.
                    vb.topBackView.isClickable = false
                }
                "1" -> {
                    vb.tvAgentMediation.visibility = View.VISIBLE
                    vb.goodAgentImage.visibility = View.VISIBLE
                }
            }
            
            vb.tvAgentMediation.text = intermediaryName
            vb.tvGentIntermediaryAlias.text = agentIntermediaryAlias
            vb.tvRegionProject.text = plates
            vb.tvAgentLocation.text = subName
            vb.tabSelectHouse.text = "房源 $houseCount"
            vb.tabSelectWorks.text = "作品 $videoAndNoteNum"
            vb.tvBrokerHome.text = "$username" + "的主页"
            
            val saleCount = map?.get("saleCount") as String?
            val rentCount = map?.get("rentCount") as String?
            val shopCount = map?.get("shopCount") as String?
            val officeCount = map?.get("officeCount") as String?
            val hasHouseFlag = map?.get("hasHouseFlag") as String?
            
            // Pages depend on whether the agent has houses and/or works
            when {
                "0" == hasHouseFlag && "0" == videoAndNoteNum -> {
                    vb.tvEmpty.visibility = View.VISIBLE
                    fragmentEmpty = FragmentEmpty()
                    fragments.add(fragmentEmpty as FragmentEmpty)
                    val adapter = VideoChannelAdapter(supportFragmentManager)
                    vb.viewPager.adapter = adapter
                }
                "0" == hasHouseFlag && "0" != videoAndNoteNum -> {
                    vb.tvEmpty.visibility = View.GONE
                    vb.rlWorks.visibility = View.VISIBLE
                    fragmentEmpty = FragmentEmpty()
                    fragments.add(fragmentEmpty as FragmentEmpty)
                    fragmentWorks = FragmentWorks()
                    fragmentWorks!!.setData(agencyId)
                    fragments.add(fragmentWorks as FragmentWorks)
                    val adapter = VideoChannelAdapter(supportFragmentManager)
                    vb.viewPager.adapter = adapter
                }
                "0" != hasHouseFlag && "0" == videoAndNoteNum -> {
                    setViewPager(saleCount, rentCount, shopCount, officeCount, hasHouseFlag, "1")
                }
                "0" != hasHouseFlag && "0" != videoAndNoteNum -> {
                    vb.rlWorks.visibility = View.VISIBLE
                    setViewPager(saleCount, rentCount, shopCount, officeCount, hasHouseFlag, "2")
                }
            }
        }
    }

    /**
     * Shows the dark title bar once the app bar has collapsed to within 5 px of its full range.
     * For example, with totalScrollRange 300, an offset of -296 passes (295 <= 296) and shows it,
     * while -290 hides it.
     */
    var changedListener: AppBarLayout.OnOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        private var offset = 0
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (appBarLayout.totalScrollRange - 5 <= Math.abs(verticalOffset.toDouble())) {
                vb.rlBlackStyleTitle.visibility = View.VISIBLE
            } else {
                vb.rlBlackStyleTitle.visibility = View.GONE
            }
            offset = verticalOffset
        }
    }

    /**
     * Each count maps to "0" only when it equals "0"; any other value, null included, becomes "1".
     * For example, sale "0", rent "12", shop null, office "0" gives ["0","1","1","0"].
     */
    fun setViewPager(saleCount: String?, rentCount: String?, shopCount: String?, 
                    officeCount: String?, hasHouseFlag: String?, isShowWorks: String) {
        arrays[0] = if ("0" == saleCount) "0" else "1"
        arrays[1] = if ("0" == rentCount) "0" else "1"
        arrays[2] = if ("0" == shopCount) "0" else "1"
        arrays[3] = if ("0" == officeCount) "0" else "1"

        val fragment = FragmentInstitutionHouse.newInstance(arrays, "", agencyId, hasHouseFlag, "broker")
        // If newInstance returns null, no house page is added and a works page added below would
        // sit at position 0 instead of 1.
        fragment?.let { fragments.add(it) }

        // Only "2" adds the works page; topData passes "1" when the agent has no videos or notes.
        if ("2" == isShowWorks) {
            fragmentWorks = FragmentWorks()
            fragmentWorks!!.setData(agencyId)
            fragments.add(fragmentWorks as FragmentWorks)
        }
        val adapter = VideoChannelAdapter(supportFragmentManager)
        vb.viewPager.adapter = adapter
    }

    /**
     * Runs on every return to the screen, so the follow icons update after PromptHelper.fastLogin
     * or after changes made elsewhere; logged-out users send no request and the icons keep their
     * layout defaults.
     */
    override fun onResume() {
        super.onResume()
        if (UserHelper.isLogin(this)) {
            httpData(
                "https://api.property-portal.example/apiv1/news/checkFollow",
                mapOf(
                    "sessionId" to getNotNullSessionId(this),
                    "memberId" to agencyId
                ),
                71
            )
        }
    }

    /**
     * type picks the reply handler: 71 for the follow check and 210 for the header; other types
     * and every failure are ignored.
     */
    private fun httpData(url: String, param: Map<String, Any?>, type: Int) {
        RequestHelper.readDataFromUrl(this, param, url, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                when (type) {
                    71 -> {
                        // Only the string "1" means followed; any other content, including null,
                        // is applied as not followed.
                        val content = jsonMap["content"] as String?
                        setIsFocus("1" == content)
                    }
                    210 -> topData(jsonMap)
                }
            }

            override fun doFail(result: Int) {}
        })
    }

    /**
     * The "hide" check comes first and returns early, so the follow state is still stored but
     * never shown.
     */
    fun setIsFocus(isFocus: Boolean) {
        this.isFocus = isFocus
        if ("hide" == hideFollowButton) {
            vb.ivFollow.visibility = View.GONE
            vb.ivAddfollow.visibility = View.GONE
            return
        }

        if (isFocus) {
            vb.ivFollow.visibility = View.VISIBLE
            vb.ivAddfollow.visibility = View.GONE
        } else {
            vb.ivFollow.visibility = View.GONE
            vb.ivAddfollow.visibility = View.VISIBLE
        }
    }

    /**
     * Updates the icons only after the server confirms, then posts "refresh_tiktok2" on EventBus
     * for any subscribers.
     */
    fun addFocus() {
        RequestHelper.readDataFromUrl(
            this,
            mapOf(
                "sessionId" to getNotNullSessionId(this),
                "memberId" to agencyId
            ), "https://api.property-portal.example/apiv1/news/focusMember", Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    isFocus = true
                    setIsFocus(isFocus)
                    EventBus.getDefault().post(MessageMsg("refresh_tiktok2"))
                }

                override fun doFail(result: Int) {}
            })
    }

    /**
     * The reverse of addFocus: on success it stores false, swaps the icons back and posts the same
     * "refresh_tiktok2" event.
     */
    fun canceFocus() {
        val map = HashMap<String, Any?>()
        map["sessionId"] = getNotNullSessionId(this)
        map["memberId"] = agencyId
        RequestHelper.readDataFromUrl(
            this,
            map, "https://api.property-portal.example/apiv1/news/cancelMemberFocus", Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    isFocus = false
                    setIsFocus(isFocus)
                    EventBus.getDefault().post(MessageMsg("refresh_tiktok2"))
                }

                override fun doFail(result: Int) {}
            })
    }

    /**
     * Reads the activity's fragments list directly, so the list must be filled before the adapter
     * is assigned, which topData and setViewPager both do.
     */
    inner class VideoChannelAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments?.size ?: 0
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_addfollow -> {
                if (UserHelper.isLogin(this)) {
                    addFocus()
                } else {
                    PromptHelper.fastLogin(this)
                }
            }
            R.id.iv_follow -> {
                if (UserHelper.isLogin(this)) {
                    canceFocus()
                } else {
                    PromptHelper.fastLogin(this)
                }
            }
            // Every back and close icon simply finishes the activity.
            R.id.iv_white_back, R.id.iv_gray_back, R.id.iv_finish -> finish()
            R.id.tab_select_house -> vb.viewPager.currentItem = 0
            // Page 1 is the works page only when two pages were added; with one page the tab has
            // nothing to its right.
            R.id.tab_select_works -> vb.viewPager.currentItem = 1
            R.id.iv_gray_share, R.id.iv_white_share -> {
                ShareFunctionUtil.showShare(
                    this,
                    "${username}的店铺",
                    "https://m.property-portal.example/jjrsf/$agencyId-1.htm?jty=1",
                    null,
                    pic,
                    0,
                    "沈阳二手房经纪人房源信息-示例房产网"
                )
            }
            R.id.iv_liaobei -> {
                if (UserHelper.isLogin(this)) {
                    // The IM account is looked up once from sortTel and cached in accid, so later
                    // chat clicks open the session without another lookup.
                    if (TextUtils.isEmpty(accid)) {
                        IMTool.getAgentIM(this, sortTel, -1) { str ->
                            accid = str as String
                            SessionHelper.startP2PSession(this, accid, false)
                        }
                    } else {
                        SessionHelper.startP2PSession(this, accid, false)
                    }
                } else {
                    PromptHelper.fastLogin(this)
                }
            }
            R.id.iv_phone -> {
                // Opens the dialler for sortTel, which is null if the header never loaded, and
                // records the call against agencyId.
                PhoneUtil.getTel(this, sortTel)
                AddAgentPhone.addPhone(this, agencyId, "5", "")
            }
            R.id.top_back_view -> {
                // Opens the brand store only for an open shop, the only case in which topData sets
                // id.
                if ("1" == agentState) {
                    val intent = Intent(this, BrandStoreActivity::class.java)
                    intent.putExtra("agencyId", agencyId)
                    intent.putExtra("shopId", id)
                    startActivity(intent)
                }
            }
        }
    }
}
