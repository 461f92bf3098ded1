/*
 * Builds a two-layout title bar for a second-hand house detail page: an expanded header and a
 * collapsed header whose alpha the host changes. In init, each pair of matching buttons from the
 * two layouts is merged into one click stream, so both headers share the handlers for back,
 * poster, collect, share, compare and chat. Icon styling is driven by subjects: updateContent
 * pushes the good-house flag, setAccid pushes the chat account, and onResume pushes a resume tick
 * and reruns the collection check. combineLatest streams redraw the collect, compare and chat
 * icons only after each of their inputs has emitted at least once, so nothing restyles until both
 * updateContent and onResume have run.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutSecondHandHouseDetailTitleBinding
import com.miretia.xiaoer_public.api.entity.CheckForSaleHousePkEntity
import com.miretia.xiaoer_public.api.entity.SameCommunityHouse
import com.miretia.xiaoer_public.api.entity.SharePosterEntity
import com.miretia.xiaoer_public.commonutil.CollectionHouseUtil
import com.miretia.xiaoer_public.commonutil.PopupDailyLimitUtil
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.lifecycleOwner
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.helper.PersonClickTool
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.tools.IMTool
import com.miretia.xiaoer_public.commonutil.view.popwindow.RecommendHousePopup
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHousePkActivity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 二手房详情页标题栏视图
 * 包含展开状态和收缩状态两套布局
 */
class SecondHandHouseDetailTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Bound once in init to the inflated layout; every view in both headers is reached through it.
     */
    private val vb: LayoutSecondHandHouseDetailTitleBinding
    /**
     * Last collected flag reported by checkNewCollection; a collect tap reads it to choose between
     * adding and removing.
     */
    private var collectionState = false
    /**
     * Set when a collect tap had to start a login; the next checkCollection reads and clears it to
     * decide whether to replay that tap.
     */
    private var isCollectionLogion = false
    /**
     * List handed to each new recommendation popup; stays null if neither setter ran before the
     * back press.
     */
    private var recommendHouseData: List<SameCommunityHouse>? = null
    /**
     * Holds the most recently created popup so updatePopupData can push new data into it; null
     * until the first back press that passes the daily limit.
     */
    private var recommendPopup: RecommendHousePopup? = null

    // 聊天点击通知
    private val chatClickSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Stays empty until setHouseId; addParam refuses an empty value, so collection checks and
     * removals do nothing until it is set.
     */
    private var houseId: String = ""
    /**
     * Both share fields are written by updateContent and read only by the share click; a null
     * picture is stored as an empty string.
     */
    private var shareTitle: String = ""
    private var sharePic: String = ""

    /**
     * Lazy, so the helper is created on the first collect tap or collection check.
     */
    private val collectionHouseUtil: CollectionHouseUtil by lazy {
        CollectionHouseUtil()
    }
    /**
     * One map reused by every removal and check; addParam rewrites it before each use, and the
     * remove and check calls after a removal share the same instance.
     */
    private val stateParam = hashMapOf<String, Any>()

    /**
     * Fed only by updateContent; it is an input to all three icon-style streams, so none of them
     * emits before updateContent is first called.
     */
    private val isGoodHouseChanges: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Carries the collected flag from checks and removals; together with the good-house flag it
     * picks the collapsed collect icon.
     */
    private val collectChecks: PublishSubject<Boolean> = PublishSubject.create()
    private val accidChanges: PublishSubject<String> = PublishSubject.create()
    /**
     * One tick per onResume; it reruns the compare lookup and the unread check for chat.
     */
    private val resumes: PublishSubject<Unit> = PublishSubject.create()

    // 查询当前房源是否已加入对比，并更新对比图标
    private val checkPkHouse: (Boolean) -> Observable<Unit> = { isGoodHouse ->
        if (!UserHelper.isLogin(context)) {
            // When logged out, the compare icon is drawn as not selected without any request, and
            // just(Unit) keeps the same return type for switchMap.
            updatePkIconStyle(isGoodHouse, false)
            Observable.just(Unit)
        } else {
            // houseId is sent as a Long here, so it has to hold only digits by the time the first
            // resume tick arrives.
            val param = mapOf("houseId" to houseId.toLong(), "sessionId" to getNotNullSessionId(context))
            RequestHelper.readObservableDataFromUrl(context, "https://ltapi.dalvinia.com/apiv1/house/checkForSaleHousePk", param, CheckForSaleHousePkEntity::class.java, false)
                    .doOnNext {
                        // Only a state of "1" counts as already in the compare list; a missing
                        // body or content becomes "" and is drawn as not selected.
                        val state = it.data?.content?.state ?: ""
                        updatePkIconStyle(isGoodHouse, state == "1")
                    }
                    .map { }
        }
    }

    init {
        // inflate attaches the layout to this FrameLayout and returns this view, which the binding
        // then binds.
        vb = LayoutSecondHandHouseDetailTitleBinding.bind(inflate(context, R.layout.layout_second_hand_house_detail_title, this))

        // 返回按钮（展开/收缩两套都绑定）
        autoDispose(
                Observable.merge(
                        vb.ivCollapsedBack.clicks(),
                        vb.ivExpandedBack.clicks()
                ),
                lifecycleOwner = this.lifecycleOwner
        ).subscribe {
            // Back does not finish the page directly; showRecommendPopup decides whether to show
            // the popup or finish. Unlike the other buttons, this stream has no singleClick.
            PersonClickTool.click(context, "esf_detailpage_topnav_previousbutton_click", houseId, "2")
            showRecommendPopup()
        }
        // 海报按钮
        autoDispose(
                Observable.merge(
                        vb.ivCollapsedPoster.clicks(),
                        vb.ivExpandedPoster.clicks()
                )
                    .singleClick()
                    .doOnNext {
                        PersonClickTool.click(context, "esf_detailpage_topnav_poster_click", houseId, "2")
                        UmengAnalyticsHelper.onButtonClick(context, "二手房详情页", "二手房详情页", null, null,
                            "二手房", "海报", "标题栏")
                    }
                    .switchMap {
                        // switchMap drops the result of an earlier poster request still in flight
                        // when a new tap comes in, so only the latest response opens a dialog.
                        RequestHelper.readObservableDataFromUrl(context, "https://ltapi.dalvinia.com/apiv1/house/getSharePoster", mapOf("houseId" to houseId), SharePosterEntity::class.java, false)
                    },
                lifecycleOwner = this.lifecycleOwner
        ).subscribe {
            // A response with null data opens no dialog.
            if (it.data != null) {
                SecondHandHousePosterDialog(context, it.data?.content!!).show()
            }
        }

        // 收藏按钮
        autoDispose(
                Observable.merge(
                        vb.ivCollapsedCollect.clicks(),
                        vb.ivExpandedCollect.clicks()
                )
                    .singleClick()
                    .doOnNext {
                        PersonClickTool.click(context, "esf_detailpage_topnav_collect_click", houseId, "2")
                    },
                lifecycleOwner = this.lifecycleOwner
        ).subscribe {
            // All add, remove and login handling lives in handleCollectClick.
            handleCollectClick()
        }

        // 分享按钮
        autoDispose(
                Observable.merge(
                        vb.ivCollapsedShare.clicks(),
                        vb.ivExpandedShare.clicks()
                )
                    .singleClick()
                    .doOnNext {
                        PersonClickTool.click(context, "esf_detailpage_topnav_share_click", houseId, "2")
                    },
                lifecycleOwner = this.lifecycleOwner
        ).subscribe {
            // Logged-out users share this bare URL; logged-in users get query parameters appended
            // below.
            var shareUrl = "https://m.dalvinia.com/fang2/$houseId.htm"
            // Gives an eight-digit year-month-day string for today, formatted with the China
            // locale.
            val df = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            val datetime = df.format(Date(System.currentTimeMillis()))

            if (UserHelper.isLogin(context)) {
                // uid comes from the login phone number minus its first character, parsed as a
                // Long and passed through PromptHelper.changePositive10To32. The report call that
                // follows has an empty callback, and the share sheet opens without waiting for it.
                shareUrl += "?uid=" + PromptHelper.changePositive10To32(UserHelper.getLoginUser(context).telNumber.substring(1).toLong(), StringBuffer())+"&date="+datetime
                RequestHelper.readBaseDataFromUrl(context, "https://ltapi.dalvinia.com/apiv1/other/appNewsShare", mapOf("url" to shareUrl), false) {}
            }
            // The share sheet gets whichever URL was built above, with the title and picture from
            // the latest updateContent.
            ShareFunctionUtil.showShare(context, shareTitle, shareUrl, "", sharePic, 0, "二手房出售")
        }

        // PK对比按钮
        autoDispose(
                Observable.merge(
                        vb.ivCollapsedPk.clicks(),
                        vb.ivExpandedPk.clicks()
                )
                    .singleClick()
                    .doOnNext {
                        PersonClickTool.click(context, "esf_detailpage_topnav_pk_click", houseId, "2")
                        UmengAnalyticsHelper.onButtonClick(context, "二手房详情页", "二手房详情页", null, null,
                            "二手房", "房源对比", "标题栏")
                    }
                    .checkIsLogin(context),
                lifecycleOwner = this.lifecycleOwner
        ).subscribe {
            // The compare screen gets only the house id as an extra.
            val intent = Intent(context, SecondHousePkActivity::class.java)
            intent.putExtra("houseId", houseId)
            context.startActivity(intent)
        }

        // 聊天按钮
        autoDispose(
                Observable.merge(
                        vb.ivCollapsedChat.clicks(),
                        vb.ivExpandedChat.clicks()
                )
                    .singleClick()
                    .doOnNext {
                        PersonClickTool.click(context, "esf_detailpage_topnav_IM_click", houseId, "2")
                        UmengAnalyticsHelper.onOnlineConsult(context, "二手房", houseId)
                    },
                lifecycleOwner = this.lifecycleOwner
        ).subscribe {
            // The tap is only forwarded here; opening a conversation is left to whoever subscribes
            // through chatClicks.
            chatClickSubject.onNext(Unit)
        }

        // 收藏图标样式更新
        autoDispose(
                Observable.combineLatest(
                        isGoodHouseChanges,
                        collectChecks
                ) { isGoodHouse, isSelected ->
                    updateCollectIconStyle(isGoodHouse, isSelected)
                },
                lifecycleOwner = this.lifecycleOwner
        ).subscribe { }

        // 对比按钮更新
        autoDispose(
                Observable.combineLatest(isGoodHouseChanges, resumes) { isGoodHouse, _ -> isGoodHouse }
                        .switchMap { isGoodHouse -> checkPkHouse(isGoodHouse) },
                lifecycleOwner = this.lifecycleOwner
        ).subscribe { }

        // 聊天按钮更新
        autoDispose(
                Observable.combineLatest(
                        isGoodHouseChanges,
                        accidChanges.startWithItem(""),
                        resumes
                ) { isGoodHouse, accid, _ ->
                    updateChatIconStyle(isGoodHouse, accid)
                },
                lifecycleOwner = this.lifecycleOwner
        ).subscribe { }

        // 收缩标题区域初始为全透明
        setCollpasedTitleAlpha(0f)
    }

    /**
     * Only stores the id and starts no refresh; collection and compare state load on the next
     * onResume.
     */
    fun setHouseId(houseId: String) {
        this.houseId = houseId
    }

    /**
     * Each accid redraws the chat icons, provided the good-house flag and at least one resume tick
     * have already arrived.
     */
    fun setAccid(accid: String) {
        accidChanges.onNext(accid)
    }

    /**
     * Only the exact string "1" marks a good house; null or any other value is treated as
     * ordinary. Because updateIconStyle runs last, every call resets the collapsed header to fully
     * transparent.
     */
    fun updateContent(forGoodHouse: String?, shareTitle: String, sharePic: String?) {
        this.shareTitle = shareTitle
        this.sharePic = sharePic ?: ""
        isGoodHouseChanges.onNext(forGoodHouse == "1")

        // 好房源时显示房源图标
        vb.ivHouseIcon.visibility = if (forGoodHouse == "1") View.VISIBLE else View.GONE

        // 更新收缩状态图标样式
        updateIconStyle(forGoodHouse == "1")
    }

    /**
     * Both headers' chat buttons are always shown or hidden together.
     */
    fun updateChatVisible(visible: Boolean) {
        vb.ivCollapsedChat.visibility = if (visible) View.VISIBLE else View.GONE
        // 展开状态下也同步
        vb.ivExpandedChat.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Maps a 0–255 value onto 0–1, for example 128 gives about 0.502; unlike the Float overload,
     * it assigns even when the value is unchanged.
     */
    fun setCollpasedTitleAlpha1(alpha: Int) {
        vb.titleCollapsedLayout.alpha = alpha / 255f
    }

    /**
     * 设置收缩状态标题区域的透明度
     * @param alpha 透明度 0f~1f
     */
    fun setCollpasedTitleAlpha(alpha: Float) {
        // Writes only when the value differs, so calling this repeatedly with the same alpha
        // leaves the view untouched.
        if (vb.titleCollapsedLayout .alpha != alpha) {
            vb.titleCollapsedLayout.alpha = alpha
        }
    }

    /**
     * 对外暴露聊天按钮点击事件
     */
    fun chatClicks(): PublishSubject<Unit> {
        // Returns the subject itself, so one Unit arrives per chat tap that passes singleClick.
        return chatClickSubject
    }

    /**
     * The resume tick goes out first, refreshing the compare and chat icons, and then the
     * collection state is queried again.
     */
    fun onResume() {
        resumes.onNext(Unit)
        checkCollection()
    }

    /**
     * 根据是否为好房源更新收缩状态的背景和图标样式
     */
    private fun updateIconStyle(isGoodHouse: Boolean) {
        // Only the collapsed header's background, back, poster and share icons change here; its
        // collect, compare and chat icons are set by their own streams.
        if (isGoodHouse) {
            // 好房源
            vb.titleCollapsedLayout.setBackgroundResource(R.drawable.bg_phoenix)
            vb.ivCollapsedBack.setImageResource(R.drawable.page_xf_btn_backtrack)
            vb.ivCollapsedPoster.setImageResource(R.drawable.ic_poster_expanded)
            vb.ivCollapsedShare.setImageResource(R.drawable.ic_share_expanded)
        } else {
            // 普通房源：白色背景
            vb.titleCollapsedLayout.setBackgroundColor(Color.WHITE)
            // This back drawable comes from another module's R class, not from the layout's own
            // resources.
            vb.ivCollapsedBack.setImageResource(com.netease.nim.demo.R.drawable.supper_gray_back_img)
            vb.ivCollapsedPoster.setImageResource(R.drawable.ic_poster_collapsed)
            vb.ivCollapsedShare.setImageResource(R.drawable.ic_share_collapsed)
        }
        // 同时重置收缩标题区域透明度
        setCollpasedTitleAlpha(0f)
    }

    /**
     * A collected house always gets the selected icon, whatever its good-house flag. Only the
     * collapsed collect icon is set here.
     */
    private fun updateCollectIconStyle(isGoodHouse: Boolean, isSelected: Boolean) {
        if (isSelected) {
            // 已收藏，使用已收藏图标
            vb.ivCollapsedCollect.setImageResource(R.drawable.ic_collect_selected)
        } else if (isGoodHouse) {
            // 好房源收藏图标
            vb.ivCollapsedCollect.setImageResource(R.drawable.ic_collect_expanded)
        } else {
            // 普通房源收藏图标
            vb.ivCollapsedCollect.setImageResource(R.drawable.ic_collect_collapsed)
        }
    }

    /**
     * For a good house both headers use the expanded drawables; for an ordinary house the
     * collapsed button switches to the collapsed drawables, while the expanded one still uses the
     * expanded set.
     */
    internal fun updatePkIconStyle(isGoodHouse: Boolean, isSelected: Boolean) {
        if (isGoodHouse) {
            // 好房源：展开/收缩使用相同的PK图标
            if (isSelected) {
                vb.ivExpandedPk.setImageResource(R.drawable.ic_pk_expanded_selected)
                vb.ivCollapsedPk.setImageResource(R.drawable.ic_pk_expanded_selected)
            } else {
                vb.ivExpandedPk.setImageResource(R.drawable.ic_pk_expanded_default)
                vb.ivCollapsedPk.setImageResource(R.drawable.ic_pk_expanded_default)
            }
        } else {
            // 普通房源
            if (isSelected) {
                vb.ivExpandedPk.setImageResource(R.drawable.ic_pk_expanded_selected)
                vb.ivCollapsedPk.setImageResource(R.drawable.ic_pk_collapsed_selected)
            } else {
                vb.ivExpandedPk.setImageResource(R.drawable.ic_pk_expanded_default)
                vb.ivCollapsedPk.setImageResource(R.drawable.ic_pk_collapsed_default)
            }
        }
    }

    /**
     * A return of 0 from IMTool.refresh1Messages is treated as read, and an empty accid skips the
     * call and shows the read icon. The expanded chat icon always uses the expanded drawables;
     * only the collapsed one depends on the good-house flag.
     */
    private fun updateChatIconStyle(isGoodHouse: Boolean, accid: String) {
        if (isGoodHouse) {
            // 好房源聊天图标
            if (accid.isNotEmpty()) {
                val isRead = IMTool.refresh1Messages(true, accid) == 0
                if (isRead) {
                    vb.ivCollapsedChat.setImageResource(R.drawable.ic_chat_expanded_read)
                    vb.ivExpandedChat.setImageResource(R.drawable.ic_chat_expanded_read)
                } else {
                    vb.ivCollapsedChat.setImageResource(R.drawable.ic_chat_expanded_unread)
                    vb.ivExpandedChat.setImageResource(R.drawable.ic_chat_expanded_unread)
                }
            } else {
                vb.ivCollapsedChat.setImageResource(R.drawable.ic_chat_expanded_read)
                vb.ivExpandedChat.setImageResource(R.drawable.ic_chat_expanded_read)
            }
        } else {
            // 普通房源聊天图标
            if (accid.isNotEmpty()) {
                val isRead = IMTool.refresh1Messages(true, accid) == 0
                if (isRead) {
                    vb.ivCollapsedChat.setImageResource(R.drawable.ic_chat_collapsed_read)
                    vb.ivExpandedChat.setImageResource(R.drawable.ic_chat_expanded_read)
                } else {
                    vb.ivCollapsedChat.setImageResource(R.drawable.ic_chat_collapsed_unread)
                    vb.ivExpandedChat.setImageResource(R.drawable.ic_chat_expanded_unread)
                }
            } else {
                vb.ivCollapsedChat.setImageResource(R.drawable.ic_chat_collapsed_read)
                vb.ivExpandedChat.setImageResource(R.drawable.ic_chat_expanded_read)
            }
        }
    }

    private fun handleCollectClick() {
        if (!UserHelper.isLogin(context)) {
            // Casts context to Activity, so this view must be inflated with an Activity context.
            // The flag set next lets the post-login check finish this collection.
            PromptHelper.fastLogin(context as Activity)
            isCollectionLogion = true
        } else {
            if (!collectionState) {
                // After adding, checkCollection re-reads the state, so the icon follows the server
                // result instead of being assumed selected. The type sent is HOUSE_TYPE.
                collectionHouseUtil.addCollection(context, mapOf("sessionId" to getNotNullSessionId(context), "houseId" to houseId, "type" to HOUSE_TYPE)) {
                    checkCollection()
                }
            } else {
                // With an empty houseId the tap to remove is ignored without any request.
                if (!addParam()) {
                    return
                }
                collectionHouseUtil.removeCollection(context, stateParam) {
                    // This re-check writes the state and publishes it directly instead of going
                    // through checkCollection, so isCollectionLogion plays no part here.
                    collectionHouseUtil.checkNewCollection(context, stateParam, vb.ivExpandedCollect) {
                        collectionState = it
                        collectChecks.onNext(it)
                    }
                }
            }
        }
    }

    /**
     * Writes sessionId and houseId before testing for an empty id, so a failed call still changes
     * those two entries and leaves any earlier type in place.
     */
    private fun addParam(): Boolean {
        stateParam["sessionId"] = getNotNullSessionId(context)
        stateParam["houseId"] = houseId
        if (TextUtils.isEmpty(houseId)) {
            return false
        }
        stateParam["type"] = "1"
        return true
    }

    private fun checkCollection() {
        // When logged out, the house is published as not collected without a request, and any
        // pending login tap stays pending.
        if (!UserHelper.isLogin(context)) {
            collectChecks.onNext(false)
        } else {
            if (!addParam()) {
                return
            }
            collectionHouseUtil.checkNewCollection(context, stateParam, vb.ivExpandedCollect) {
                collectionState = it
                // When the login was started from the collect button and the house is not yet
                // collected, the check replays that tap so the collection finishes after login. In
                // every other case it drops any pending tap and publishes the state.
                if (isCollectionLogion && !it) {
                    isCollectionLogion = false
                    // performClick goes through the same clicks stream, so analytics and
                    // singleClick run before handleCollectClick. Now logged in with
                    // collectionState false, that tap adds the collection.
                    vb.ivExpandedCollect.performClick()
                } else {
                    isCollectionLogion = false
                    collectChecks.onNext(it)
                }
            }
        }
    }

    /**
     * Only stores the list; it is read when the next popup is built.
     */
    fun setRecommendHouseData(data: List<SameCommunityHouse>) {
        recommendHouseData = data
    }

    /**
     * Replaces the stored list and also refreshes a popup that is already open, if there is one.
     */
    fun updatePopupData(data: List<SameCommunityHouse>) {
        recommendHouseData = data
        recommendPopup?.updateData(data)
    }

    private fun showRecommendPopup() {
        // Once the daily limit is reached, back simply finishes the activity with no popup.
        if (!PopupDailyLimitUtil.canShowSecondHousePopup(context)) {
            val activity = context as Activity
            activity.finish()
            return
        }

        val activity = context as Activity
        // A new popup is built on each back press. Leaving finishes the activity, and a refresh
        // request reaches the host only when the host is a SecondHouseDetailActivity; with any
        // other host it is ignored.
        recommendPopup = RecommendHousePopup(activity, recommendHouseData).apply {
            setOnLeaveListener {
                (this@SecondHandHouseDetailTitleView.context as Activity).finish()
            }
            setOnRefreshDataListener {
                val houseDetailActivity = this@SecondHandHouseDetailTitleView.context as? SecondHouseDetailActivity
                houseDetailActivity?.refreshRecommendHouses()
            }
            // The popup is anchored to the bottom of the window's decor view.
            val parentView = (this@SecondHandHouseDetailTitleView.context as Activity).window.decorView
            showAtBottom(parentView)
        }
        // The showing is recorded only after the popup is displayed, so it counts toward the next
        // daily-limit check.
        PopupDailyLimitUtil.markSecondHousePopupShown(context)
    }

    private companion object {
        /**
         * Sent as the type when adding; addParam writes the same value "1" as a literal for checks
         * and removals.
         */
        const val HOUSE_TYPE = "1"
    }
}
