/*
 * Title bar over a new-house detail page. Each button has two copies, one in the expanded layer
 * and one in the collapsed layer, and both copies are merged into a single click stream so they
 * act alike. setData supplies the project id and detail that the share, contrast, chat and collect
 * actions read; until it runs, those taps do nothing and the collect icon shows as not collected.
 * The collection state is fetched on setData and on onResume, and a collect tap made while logged
 * out is remembered and completed by the first check after login. The collapsed layer starts
 * transparent, and the host fades it through setCollpasedTitleAlpha.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseTitleBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.api.entity.RandomProjectInfos
import com.miretia.xiaoer_public.commonutil.CollectionHouseUtil
import com.miretia.xiaoer_public.commonutil.PopupDailyLimitUtil
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.view.popwindow.RecommendNewHousePopup
import com.miretia.xiaoer_public.house.activity.ContrastNewHouseActivity
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.newhouse.sendNewHouseMessage
import io.reactivex.rxjava3.core.Observable

/**
 * 新房详情页标题栏：展开（透明，盖在头图上）与收缩（滚动后淡入）两套图标：返回、对比、收藏、咨询、分享。
 * Back offers the recommended projects popup (once a day) before leaving.
 */
class NewHouseTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this FrameLayout itself, and the binding is kept for all later
     * view access.
     */
    private val vb: LayoutNewHouseTitleBinding =
        LayoutNewHouseTitleBinding.bind(inflate(context, R.layout.layout_new_house_title, this))
    private val collectionHouseUtil by lazy { CollectionHouseUtil() }

    private var projectId = ""
    private var houseDetail: NewHouseDetail? = null
    private var collectionState = false
    /**
     * Set when a collect tap needs a login first; the next checkCollection after login reads it
     * and collects automatically.
     */
    private var collectAfterLogin = false
    /**
     * Recommended projects supplied by the host; this may still be null when the popup opens.
     */
    private var recommendNewHouseData: List<RandomProjectInfos>? = null
    private var recommendPopup: RecommendNewHousePopup? = null

    init {
        Observable.merge(vb.ivCollapsedBack.singleClicks(), vb.ivExpandedBack.singleClicks()).autoDispose(this).subscribe {
            showRecommendPopup()
        }
        Observable.merge(vb.ivCollapsedShare.singleClicks(), vb.ivExpandedShare.singleClicks()).autoDispose(this).subscribe {
            // Share needs the detail for the title, address and cover, so without it the tap is
            // ignored; the cover is the first picture's URL, or an empty string when there is
            // none.
            val detail = houseDetail ?: return@subscribe
            val shareUrl = "https://m.property-app.example/fang1/$projectId-${detail.projectType}.htm"
            ShareFunctionUtil.showShare(context, detail.projectName, shareUrl, detail.projectAddress,
                detail.pic.firstOrNull()?.url ?: "", 0, "新房")
        }
        Observable.merge(vb.ivCollapsedCollect.singleClicks(), vb.ivExpandedCollect.singleClicks()).autoDispose(this).subscribe {
            handleCollectClick()
        }
        Observable.merge(vb.ivCollapsedPk.singleClicks(), vb.ivExpandedPk.singleClicks()).autoDispose(this).subscribe {
            val detail = houseDetail ?: return@subscribe
            // The project is placed at the head of the stored contrast list before the contrast
            // screen starts, so that screen finds it.
            saveContrastData(projectId, detail.projectType)
            context.startActivity(Intent(context, ContrastNewHouseActivity::class.java).putExtra("start", true))
        }
        Observable.merge(vb.ivCollapsedChat.singleClicks(), vb.ivExpandedChat.singleClicks())
            .checkIsLogin(context).autoDispose(this).subscribe {
                houseDetail?.let { sendNewHouseMessage(context, projectId, it) }
            }
        // Starts fully transparent, so only the expanded layer shows until scrolling raises the
        // alpha.
        setCollpasedTitleAlpha(0f)
    }

    /** The project shown; its collection state is read at once. */
    fun setData(projectId: String, startHomePage: Boolean, houseDetail: NewHouseDetail) {
        this.projectId = projectId
        this.houseDetail = houseDetail
        // Both fields are set before checkCollection, which uses projectId to build its request.
        checkCollection()
    }

    /** Opacity (0 to 1) of the collapsed bar, which fades in as the page scrolls. */
    fun setCollpasedTitleAlpha(alpha: Float) {
        // Assigns only when the value differs, so repeated scroll callbacks with the same alpha
        // change nothing.
        if (vb.titleCollapsedLayout.alpha != alpha) {
            vb.titleCollapsedLayout.alpha = alpha
        }
    }

    /** Called on each resume of the screen: re-reads the collection state (and completes a collect started before login). */
    fun onResume() {
        checkCollection()
    }

    fun setRecommendNewHouseData(data: List<RandomProjectInfos>) {
        recommendNewHouseData = data
    }

    fun updatePopupData(data: List<RandomProjectInfos>) {
        recommendNewHouseData = data
        // An open popup receives the new list at once; otherwise only the stored list changes,
        // ready for the next popup.
        recommendPopup?.updateData(data)
    }

    /**
     * Builds a fresh request map on every call, made of the session id, the project id and type
     * "4".
     */
    private fun collectionParam(): MutableMap<String, Any> =
        mutableMapOf("sessionId" to getNotNullSessionId(context), "houseId" to projectId, "type" to HOUSE_TYPE)

    private fun handleCollectClick() {
        // Without a project id from setData, there is nothing to collect.
        if (projectId.isEmpty()) return
        if (!UserHelper.isLogin(context)) {
            collectAfterLogin = true
            // The cast requires this view to be created with an Activity context.
            PromptHelper.fastLogin(context as Activity)
        } else if (!collectionState) {
            // Both requests refresh the state through checkCollection when they finish, instead of
            // flipping the icon locally.
            collectionHouseUtil.addCollection(context, collectionParam()) { checkCollection() }
        } else {
            collectionHouseUtil.removeCollection(context, collectionParam()) { checkCollection() }
        }
    }

    private fun checkCollection() {
        // When logged out or without a project, the icon shows as not collected and no request is
        // made.
        if (projectId.isEmpty() || !UserHelper.isLogin(context)) {
            updateCollectIcon(false)
            return
        }
        collectionHouseUtil.checkNewCollection(context, collectionParam(), vb.ivExpandedCollect) { state ->
            collectionState = state
            // After login, a pending collect runs once. If the project is not yet collected, the
            // tap is replayed and, now logged in, adds it; if it already is, the icon just shows
            // as collected. The flag is cleared on both branches before anything else, so the
            // replay cannot repeat.
            if (collectAfterLogin && !state) {
                collectAfterLogin = false
                handleCollectClick()
            } else {
                collectAfterLogin = false
                updateCollectIcon(state)
            }
        }
    }

    private fun updateCollectIcon(selected: Boolean) {
        // Keeps collectionState in step with the icon, so the next tap adds or removes
        // accordingly.
        collectionState = selected
        vb.ivCollapsedCollect.setImageResource(if (selected) R.drawable.ic_collect_selected else R.drawable.ic_collect_collapsed)
        vb.ivExpandedCollect.setImageResource(if (selected) R.drawable.ic_collect_selected else R.drawable.ic_collect_expanded)
    }

    /**
     * The contrast list: a JSON list of {"0": projectId, "1": projectType}, newest first, one entry a
     * project (the same store ContrastNewHouseActivity reads).
     */
    private fun saveContrastData(projectId: String, projectType: String) {
        val sp = context.getSharedPreferences("contrastData", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = sp.getString("contrastData", "")
        val list: MutableList<Map<String, String>> = if (json.isNullOrEmpty()) mutableListOf()
        else gson.fromJson(json, object : TypeToken<MutableList<Map<String, String>>>() {}.type)
        // Dropping any entry with the same id before inserting at the head keeps one entry per
        // project and moves a repeated one to the front. Example: [B, A] plus A becomes [A, B].
        list.removeAll { it["0"] == projectId }
        list.add(0, mapOf("0" to projectId, "1" to projectType))
        // contrastAdd is set to 1 in the same edit, and commit writes synchronously before the
        // contrast screen starts.
        sp.edit().putString("contrastData", gson.toJson(list)).putInt("contrastAdd", 1).commit()
    }

    /** Back: the recommended projects popup at most once a day, else leave (through the screen's back). */
    private fun showRecommendPopup() {
        val activity = context as Activity
        // When today's popup has already been shown, back acts at once.
        if (!PopupDailyLimitUtil.canShowNewHousePopup(context)) {
            activity.onBackPressed()
            return
        }
        // The popup's leave action runs the screen's real back. Its refresh action asks the host
        // for new data only when the host is NewHouseDetailActivity.
        recommendPopup = RecommendNewHousePopup(activity, recommendNewHouseData).apply {
            setOnLeaveListener { activity.onBackPressed() }
            setOnRefreshDataListener { (activity as? NewHouseDetailActivity)?.refreshRecommendNewHouses() }
            showAtBottom(activity.window.decorView)
        }
        // Marked as shown right after it opens, so later back taps that day skip the popup.
        PopupDailyLimitUtil.markNewHousePopupShown(context)
    }

    private companion object {
        /** Collection type of a new-house project. */
        const val HOUSE_TYPE = "4"
    }
}
