/*
 * Shows a bottom card for one new-house project on the map and handles its favourite button.
 * show() fills the card with the project's picture, name, area range, address, up to three type
 * tags and price, then slides the card up into place. Tapping the card logs an analytics event and
 * opens the project detail screen. Tapping the heart adds or removes the favourite through
 * CollectionHouseUtil and then asks for the state again, which updates collectionState and the
 * icon. show() must run before any tap, because the click listeners read the lateinit data.
 */
package com.miretia.xiaoer_public.house.map.view

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHouseTypeBinding
import com.miretia.dalvinia_public.databinding.NewMapUpPopBinding
import com.miretia.xiaoer_public.api.entity.MapSubWayProject
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.CollectionHouseUtil
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.price.ScreenUtil
import com.squareup.picasso.Picasso

@SuppressLint("SetTextI18n")
class MapSubWayPop @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {


    companion object {
        /**
         * The slide-in starts 42 + 25 = 67dp below the resting place; show() turns this into
         * pixels with ScreenUtil.dp2px.
         */
        private const val BAR_HEIGHT_DP = 42
        private const val BAR_MARGIN_BOTTOM_DP = 25
    }

    /**
     * Created with an empty list; show() swaps in each project's tags with setList.
     */
    private val tepeAdater: TypeAdapter by lazy { TypeAdapter(listOf()) }

    /**
     * Set only by show(). Tapping the card or the heart before the first show() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: MapSubWayProject

    private lateinit var vb: NewMapUpPopBinding


    //addParam方法集中处理的参数
    private val stateParam = HashMap<String, Any>()

    /**
     * Last known favourite state. judgeCollection uses it to choose between add and remove, and
     * the checkNewCollection callbacks overwrite it.
     */
    private var collectionState: Boolean = false //恢复默认的状态

    //是否跳转登入
    private var isCollectionLogion: Boolean = false

    //填充收藏状态的请求参数,房屋ID为空时返回false
    private fun addParam(mHouseId: String, mHouseType: String): Boolean {
        // sessionId and houseId are written before the empty check, so with an empty id the shared
        // map keeps the type from an earlier call.
        stateParam["sessionId"] = getNotNullSessionId(context)
        stateParam["houseId"] = mHouseId
        if (TextUtils.isEmpty(mHouseId)) {
            return false
        }
        stateParam["type"] = mHouseType
        return true
    }

    /**
     * 收藏点击逻辑
     */
    private fun judgeCollection(mHouseId: String, mHouseType: String, ivPicCollection: ImageView) {
        // The context is cast to Activity for the login prompt, so this view must be inflated with
        // an Activity context.
        if (!UserHelper.isLogin(context)) {
            PromptHelper.fastLogin(context as Activity)
            isCollectionLogion = true
        } else {
            if (!collectionState) {
                //如果是未收藏状态--要做出收藏成功的动作,否则什么都不做
                val params = HashMap<String, Any>()
                params["sessionId"] = getNotNullSessionId(context)
                params["houseId"] = mHouseId
                params["type"] = mHouseType
                CollectionHouseUtil().addCollection(context, params) {
                    checkCollection(mHouseId, mHouseType, ivPicCollection)
                }
            } else {
                //如果是已收藏状态--取消收藏后刷新收藏状态
                if (!addParam(mHouseId, mHouseType)) {
                    return
                }
                CollectionHouseUtil().removeCollection(context, stateParam) {
                    // After removal the state is read again. A true result means the house is
                    // still saved and shows the orange icon; false shows gray.
                    CollectionHouseUtil().checkNewCollection(
                        context,
                        stateParam,
                        ivPicCollection
                    ) { success ->
                        collectionState = success
                        if (success) {
                            ivPicCollection.setImageResource(R.drawable.page_map_btn_sc_orange)
                        } else {
                            ivPicCollection.setImageResource(R.drawable.page_map_btn_sc_gray)

                        }
                    }
                }
            }
        }
    }

    /**
     * 获取当前房屋的收藏状态
     */
    private fun checkCollection(mHouseId: String, mHouseType: String, ivPicCollection: ImageView) {
        // When logged out nothing is asked, so the icon stays gray as show() left it.
        if (UserHelper.isLogin(context)) {
            if (!addParam(mHouseId, mHouseType)) {
                return
            }
            CollectionHouseUtil().checkNewCollection(
                context,
                stateParam,
                ivPicCollection
            ) { success ->
                collectionState = success
                if (success) {
                    ivPicCollection.setImageResource(R.drawable.page_map_btn_sc_orange)
                } else {
                    ivPicCollection.setImageResource(R.drawable.page_map_btn_sc_gray)

                }
            }
        }
    }

    init {
        // inflate attaches the layout to this view, and the binding is made from the returned
        // root.
        vb = NewMapUpPopBinding.bind(inflate(context, R.layout.new_map_up_pop, this))


        // The tag list scrolls sideways.
        vb.rvCommunityType.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvCommunityType.adapter = tepeAdater

        setOnClickListener {
            UmengAnalyticsHelper.onHousingClick(
                context,
                "地图找房",
                "无",
                "无",
                "新房",
                data.projectId
            )
            context.startActivity(
                Intent(
                    context,
                    NewHouseDetailActivity::class.java
                ).putExtra("projectId", data.projectId)
            )

        }
        vb.addCollectImage.setOnClickListener {
            // Uses the same type value "4" that show() passes to checkCollection.
            judgeCollection(data.projectId, "4", vb.addCollectImage)
        }
    }


    fun show(data: MapSubWayProject) {
        this.data = data
        // Resets to the default before the async check, so the previous project's state and icon
        // do not carry over to this card.
        collectionState = false
        vb.addCollectImage.setImageResource(R.drawable.page_map_btn_sc_gray)
        checkCollection(data.projectId, "4", vb.addCollectImage)
        visibility = VISIBLE

        // 移动动画
        val anim = ValueAnimator.ofInt(ScreenUtil.dp2px((BAR_HEIGHT_DP + BAR_MARGIN_BOTTOM_DP).toFloat()), 0)
        // Moves translationY linearly from the 67dp offset in pixels down to 0 over 500ms. For
        // example, at density 3 that is 201px down to 0, and each frame sets the current value as
        // the offset.
        anim.duration = 500
        anim.interpolator = LinearInterpolator()
        anim.addUpdateListener({
            val top = it.animatedValue as Int
            translationY = top.toFloat()
        })
        anim.start()

        // A local copy that shadows the property for the rest of the method.
        val vb = vb
        // With no image URL, a placeholder drawable is shown in place of a loaded picture.
        if (!data.imageUrl.isNullOrEmpty()) {
            Picasso.get().load(data.imageUrl).into(vb.houseBigPicture)
        } else {
            vb.houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
        }
        vb.houseName.text = data.projectName

        // 面积代码
        val areaTexts = arrayOf(data.area.minArea, data.area.maxArea)
        // A range is shown only when both min and max are non-null; otherwise the area text is
        // left empty.
        val areaText =
            if (areaTexts.filterNotNull().size == 2) {
                "${stripTrailingZeros(data.area.minArea)}~${stripTrailingZeros(data.area.maxArea)}㎡"
            } else {
                null
            }
        vb.houseNewArea.text = areaText ?: ""

        vb.houseAddress.text = data.projectAddress

        // 标签代码
        val map = makeTypeList(data)
        tepeAdater.setList(map)
        // The tag row is hidden when the project has no matching tags.
        vb.rvCommunityType.visibility= if(map.isNotEmpty()){ View.VISIBLE}else{View.GONE}

        // 价格代码
        when {
            // Status "3" is checked first, so a sold-out project shows the sold-out text even when
            // it has a price; the unit and price-type icon are hidden.
            data.projectStatus == "3" -> {
                vb.housePrice.text = "新房已售完"
                vb.housePriceUnit.visibility = GONE
                vb.priceTypeImage.visibility = GONE
            }
            data.mPrice == null -> {
                vb.housePrice.text = "待定"
                vb.housePriceUnit.visibility = GONE
                vb.priceTypeImage.visibility = GONE
            }
            else -> {
                // The price number goes through removeZero, and the unit label comes from a string
                // resource.
                vb.housePrice.text = PromptHelper.removeZero(data.mPrice.priceMoney.toString())
                vb.housePriceUnit.text = context.getString(R.string.price_of_area)
                vb.housePriceUnit.visibility = VISIBLE
                vb.priceTypeImage.visibility = VISIBLE
            }
        }
        // This runs separately from the branch above. Any other priceType leaves the previous
        // image in place, and in the first two branches the icon is hidden anyway.
        when (data.mPrice?.priceType) {
            "起价" -> {
                vb.priceTypeImage.setImageResource(R.drawable.page_xf_detail_img_qj)
            }
            "均价" ->
                vb.priceTypeImage.setImageResource(R.drawable.page_xf_detail_img_jj)
        }
    }

    fun dismiss() {
        // Only hides the card, with no reverse animation; the next show() starts from the offset
        // again.
        visibility = GONE
    }

    /**
     * Each item's root view is cast to TextView and shows one tag label.
     */
    class TypeAdapter(data: List<String>) : QuickAdapter<String, ItemCommunitySecondHouseTypeBinding>(data) {

        override fun convert(holder: VBViewHolder<ItemCommunitySecondHouseTypeBinding>, item: String) {
            (holder.itemView as TextView).text = item
        }
    }

    /**
     * Pairs each label with its flag, keeps those whose flag is "1" in this fixed order, and
     * returns at most three. For example, flags set for 洋房, 商铺, 别墅 and 公寓 give 洋房, 商铺, 别墅.
     */
    private fun makeTypeList(data: MapSubWayProject): List<String> {
        val names = listOf("普宅", "洋房", "商铺", "写字间", "别墅", "公寓")
        val types = listOf(data.ifpz, data.isyf, data.issp, data.isxzj, data.isbs, data.isgy)
        return names.zip(types).filter { it.second == "1" }.map { it.first }.take(3)
    }
}
