/*
 * Renders a block with an optional title, a three-part count line and a button image, and sends a
 * support request when the button is tapped. setData stores the activity id, block id and content,
 * styles the block, and fills in the text and button. The click subscription set up in init reads
 * those stored ids, so a tap only does anything after setData has given it an id. A successful
 * reply replaces only the middle count text.
 */
package com.miretia.xiaoer_public.cmstopic.widght

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicBoostViewBinding
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.PromotionEmpowerContent
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.cmstopic.applyBlockBackground
import com.miretia.xiaoer_public.cmstopic.makeBlockContentStyle
import com.miretia.xiaoer_public.cmstopic.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.squareup.picasso.Picasso

class CmsTopicBoostView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val vb = LayoutCmsTopicBoostViewBinding.bind(
        inflate(context, R.layout.layout_cms_topic_boost_view, this)
    )

    private var currentId: String? = null
    /**
     * This is read only after currentId is non-null. Because currentId starts as null and both
     * values are set together in setData, a tap before setData returns before it reaches this
     * field.
     */
    private lateinit var currentBlockId: String
    private var currentData: PromotionEmpowerContent? = null

    init {
        vb.ivBoostButton.singleClicks()
            .autoDispose(this)
            .subscribe {
                cheerForActivity()
            }
    }

    fun setData(
        id: String?,
        title: String?,
        blockId: String,
        config: TopicBlockConfig,
        data: PromotionEmpowerContent?,
        baselineScreenWidth: Int
    ) {
        currentId = id
        currentBlockId = blockId
        currentData = data

        makeBlockPadding(this, config, baselineScreenWidth)
        makeBlockContentStyle(vb.blockContentContainer, config, baselineScreenWidth)
        applyBlockBackground(vb.blockContentContainer, vb.ivBoostBackground, config, "#333333")

        if (!title.isNullOrBlank()) {
            vb.tvTitle.text = title
            vb.tvTitle.visibility = View.VISIBLE
        } else {
            vb.tvTitle.visibility = View.GONE
        }

        // Entries 0, 1 and 2 of textContentList supply the prefix, the number and the suffix. A
        // missing list or index gives an empty string, so a two-entry list leaves the suffix to
        // fall back to its default below.
        val prefix = data?.textContentList?.getOrNull(0)?.title.orEmpty()
        val number = data?.textContentList?.getOrNull(1)?.title.orEmpty()
        val suffix = data?.textContentList?.getOrNull(2)?.title.orEmpty()

        vb.tvBoostPrefix.text = prefix.takeIf { it.isNotBlank() } ?: "已为沈城地产加油助力"
        vb.tvBoostDesc.text = number.takeIf { it.isNotBlank() } ?: "0"
        vb.tvBoostSuffix.text = suffix.takeIf { it.isNotBlank() } ?: "次"

        val buttonImageUrl = data?.buttonImageUrl
        if (!buttonImageUrl.isNullOrBlank()) {
            // The default background resource is cleared so the loaded image is not drawn over it.
            vb.ivBoostButton.setBackgroundResource(0)
            Picasso.get().load(buttonImageUrl).into(vb.ivBoostButton)
        } else {
            // An image loaded by an earlier setData call is removed before the default background
            // is restored.
            vb.ivBoostButton.setImageDrawable(null)
            vb.ivBoostButton.setBackgroundResource(R.drawable.bg_cms_topic_boost_button)
        }
    }

    private fun cheerForActivity() {
        // Without an activity id, no request is sent.
        val activityId = currentId ?: return
        ApiFactoryPro.instance.postSupportPlusOne(activityId, currentBlockId)
            .autoDispose(this)
            .subscribe({ result ->
                val count = result.data?.count ?: return@subscribe
                vb.tvBoostDesc.text = count.toString()
            }, {
                // On failure the shown count stays as it is.
            })
    }
}
