/*
 * Shows a card that slides up over the map for one new-house project, and lets the user open that
 * project's detail screen or add and remove it as a favourite. show stores the project, resets the
 * favourite icon to gray and asks for its favourite state. It then animates the card upward and
 * fills in the image, name, area, address, type tags and price. Both click handlers read the
 * stored project, so show must run before either can fire. The favourite methods share stateParam
 * and collectionState, and only the check callback updates the state.
 */
package com.miretia.xiaoer_public.house.map.view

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
import android.animation.ValueAnimator

import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHouseTypeBinding
import com.miretia.dalvinia_public.databinding.NewMapUpPopBinding
import com.miretia.xiaoer_public.api.entity.NewProject
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.CollectionHouseUtil
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.price.ScreenUtil
import com.squareup.picasso.Picasso

class MapUpPop @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Added to BAR_HEIGHT_DP to get the card's starting offset below its resting place: 42 +
         * 25 = 67dp.
         */
        private const val BAR_MARGIN_BOTTOM_DP = 25

        private const val BAR_HEIGHT_DP = 42
    }


    /**
     * Holds the last result from checkNewCollection and decides whether a tap removes or adds the
     * favourite.
     */
    private var collectionState: Boolean = false
    /**
     * Reused by every check and remove request, with its keys overwritten each time.
     */
    private val stateParam: MutableMap<String, Any> = hashMapOf()

   /**
    * Set to true when a tap shows the login prompt instead of changing the favourite.
    */
   private  var isCollectionLogion: Boolean = false
    private val tepeAdater by lazy { TypeAdapter(emptyList()) }
    /**
     * Set only by show and read by both click handlers.
     */
    private lateinit var data: NewProject
    private lateinit var vb: NewMapUpPopBinding
    init {
        // inflate attaches the layout to this view, and bind then wraps that hierarchy.
        vb = NewMapUpPopBinding.bind(RelativeLayout.inflate(context, R.layout.new_map_up_pop, this))
        vb.rvCommunityType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vb.rvCommunityType.adapter = tepeAdater
        setOnClickListener {
            UmengAnalyticsHelper.onHousingClick( context, "地图找房", "无", "无", "新房",data.projectId)
            context.startActivity(Intent(context, NewHouseDetailActivity::class.java).putExtra("projectId", data.projectId))
        }
        vb.addCollectImage.setOnClickListener {
            judgeCollection(data.projectId,"4",  vb.addCollectImage)
        }
    }
    /**
     * 是否收藏判断
     */
    private fun judgeCollection(mHouseId: String,mHouseType:String, ivPicCollection: ImageView) {

        // The cast needs this view's context to be an Activity.
        if (!UserHelper.isLogin(context)) {
            PromptHelper.fastLogin(context as Activity)
            isCollectionLogion = true

        } else {
            // After a remove, the state and icon are not set directly but come from a fresh check.
            if (collectionState) {
                // An empty id stops here, before any request is sent.
                if (!addParam(mHouseId,mHouseType)) return
                CollectionHouseUtil().removeCollection(context, stateParam) {
                    CollectionHouseUtil().checkNewCollection(context, stateParam, ivPicCollection) {
                        collectionState = it
                        if (it) {
                            ivPicCollection.setImageResource(R.drawable.page_map_btn_sc_orange)
                        } else {
                            ivPicCollection.setImageResource(R.drawable.page_map_btn_sc_gray)


                        }

                    }
                }
            } else {

                // The add request builds its own map and leaves stateParam alone, then
                // checkCollection refreshes the state and the icon.
                val param = HashMap<String, Any>()
                param["sessionId"] = context.getNotNullSessionId()
                param["houseId"] = mHouseId
                param["type"] = mHouseType
                    CollectionHouseUtil().addCollection(context,param){
                        //刷新收藏接口
                        checkCollection(mHouseId,mHouseType ,ivPicCollection)
                    }

            }
        }
    }

    /**
     * 判断是否被收藏
     */
    private fun checkCollection(mHouseId: String, mHouseType:String, ivPicCollection: ImageView) {
        // When logged out nothing is queried, so the icon keeps the gray reset from show.
        if (UserHelper.isLogin(context)) {
            if (!addParam(mHouseId, mHouseType)) return
            CollectionHouseUtil().checkNewCollection(context, stateParam, ivPicCollection) {
                collectionState = it
                if (it) {
                    ivPicCollection.setImageResource(R.drawable.page_map_btn_sc_orange)
                } else {
                    ivPicCollection.setImageResource(R.drawable.page_map_btn_sc_gray)


                }

            }
        }
    }
    /**
     * sessionId and houseId are written before the empty check, so after a false return stateParam
     * holds an empty houseId next to the previous type.
     */
    private fun addParam(mHouseId: String, mHouseType:String): Boolean {
        stateParam["sessionId"] = context.getNotNullSessionId()
        stateParam["houseId"] = mHouseId
        if (TextUtils.isEmpty(mHouseId)) {
            return false
        }
        stateParam["type"] = mHouseType
        return true
    }
    fun show(data: NewProject) {
        this.data = data
        // Reset before the async check so the previous project's favourite icon does not linger.
        collectionState = false
        vb.addCollectImage.setImageResource(R.drawable.page_map_btn_sc_gray)
        checkCollection(data.projectId, "4", vb.addCollectImage)
        visibility = View.VISIBLE
        // For example, 67dp at density 3 is 201px, and translationY moves linearly from 201 to 0
        // over 500ms.
        val startHeight = ScreenUtil.dp2px((BAR_HEIGHT_DP + BAR_MARGIN_BOTTOM_DP).toFloat())
        val anim = ValueAnimator.ofInt(startHeight, 0).apply {
            duration = 500
            interpolator = LinearInterpolator()
            addUpdateListener {
                translationY = (it.animatedValue as Int).toFloat()
            }

        }
        anim.start()

        // 图像显示
        if (data.imageUrl.isNullOrEmpty()) {
            vb.houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
        } else {
            Picasso.get().load(data.imageUrl).into(vb.houseBigPicture)
        }

        // 楼盘名称
        vb.houseName.text = data.projectName
        // 面积范围
        val areaMin = data.area.minArea
        val areaMax = data.area.maxArea
        // Area text appears only when both bounds are non-null. If either is missing, the text is
        // empty.
        val areaStr = if (listOf(areaMin, areaMax).filterNotNull().size == 2) {
            "${areaMin!!.stripTrailingZeros()}~${areaMax!!.stripTrailingZeros()}㎡"
        } else {
            null
        }.orEmpty()
        vb.houseNewArea.text = areaStr

        //        地址信息
        vb.houseAddress.text = data.projectAddress

        val typeList = makeTypeList(data)
        tepeAdater.setList(typeList)
        // With no flagged types, the tag row takes no space.
        vb.rvCommunityType.visibility = if (typeList.isNotEmpty()) View.VISIBLE else View.GONE


        // Status "3" shows the sold-out text even when a price is present.
        if (data.projectStatus == "3") {
            vb.housePrice.text = "新房已售完"
            vb.housePriceUnit.visibility = View.GONE
            vb.priceTypeImage.visibility = View.GONE
        } else if (data.mPrice == null) {
            vb.housePrice.text = "待定"
            vb.housePriceUnit.visibility = View.GONE
            vb.priceTypeImage.visibility = View.GONE
        } else {
            vb.housePrice.text = PromptHelper.removeZero(data.mPrice?.priceMoney.toString())
            vb.housePriceUnit.text = context.getString(R.string.price_of_area)
            vb.housePriceUnit.visibility = View.VISIBLE
            vb.priceTypeImage.visibility = View.VISIBLE
        }

        // Runs whatever branch was taken above. A priceType other than these two keeps the image
        // from the previous project.
        when(data.mPrice?.priceType){
            "起价"->{
                vb.priceTypeImage.setImageResource(R.drawable.page_xf_detail_img_qj)
            }
            "均价"->{
                vb.priceTypeImage.setImageResource(R.drawable.page_xf_detail_img_jj)
            }

        }


    }

    fun dismiss() {
        // Hides at once with no reverse animation. The next show restarts the slide from the
        // offset.
        visibility = View.GONE
    }

    /**
     * Pairs each label with its flag by position, keeps the flags equal to "1" and returns at most
     * the first three. For example, flags set for 普宅, 洋房, 别墅 and 公寓 give 普宅, 洋房, 别墅.
     */
    private fun makeTypeList(data: NewProject): List<String> {

        val yhList = listOf(
            "普宅", "洋房", "商铺", "写字间", "别墅", "公寓"
        )

        val mflsList = yhList.zip(
            listOf(data.ifpz, data.isyf,  data.issp, data.isxzj, data.isbs,  data.isgy)
        )


        return mflsList.filter { (_, valid) -> valid == "1" }.map { (yh, _) -> yh }.take(3)
    }

    /**
     * convert casts each item's root view to TextView, so the item layout's root must be one.
     */
    class TypeAdapter(data: List<String>) :
        QuickAdapter<String, ItemCommunitySecondHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemCommunitySecondHouseTypeBinding>, item: String) {
            (holder.itemView as TextView).text = item
        }
    }


}
