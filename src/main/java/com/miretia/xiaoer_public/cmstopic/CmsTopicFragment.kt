/*
 * Builds a topic page from a layout fetched by activity id: the response sets the page background,
 * title, bottom padding and a stack of block views, one per block the server sends. The lazily
 * built request stores the latest layout in currentEntity as a side effect, and the share button
 * reads that field, so sharing does nothing until a layout has arrived. makeBlocks matches each
 * block's type string against the TopicBlockType field names, turns the block's content into a
 * typed list through mapContent, and adds one matching widget to blockContainer. The companion
 * factory writes the id argument that activityId later reads.
 */
package com.miretia.xiaoer_public.cmstopic

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.databinding.FragmentCmsTopicBinding
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.api.entity.PageLayoutTopicEntity
import com.miretia.xiaoer_public.api.entity.PromotionButtonTextContent
import com.miretia.xiaoer_public.api.entity.PromotionEmpowerContent
import com.miretia.xiaoer_public.api.entity.PromotionImageTextContent
import com.miretia.xiaoer_public.api.entity.PromotionProjectTabContent
import com.miretia.xiaoer_public.api.entity.PromotionSecondHandHouseTabContent
import com.miretia.xiaoer_public.api.entity.PromotionStatsContent
import com.miretia.xiaoer_public.api.entity.PromotionVideoContent
import com.miretia.xiaoer_public.api.entity.TopicPageBlock
import com.miretia.xiaoer_public.base.fragment.BaseNavigationFragment
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicActivityHeatView
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicBoostView
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicBrandImageGridView
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicBrandTextGridView
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicDoubleGraphicListView
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicDoubleVideoView
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicGrandOpeningView
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicGraphicCardListView
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicGraphicColumnView
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicGraphicRowView
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicNewHouseView
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicSecondHouseView
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicSingleVideoListView
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.transform
import com.miretia.xiaoer_public.function_package.tool.ToolHelper
import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty
import com.miretia.xiaoer_public.function_package.user.share_party.ShareResultListener
import com.miretia.xiaoer_public.function_package.user.share_party.ShareType
import com.miretia.xiaoer_public.function_package.user.share_party.ShareWeb
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Observable

class CmsTopicFragment : BaseNavigationFragment<FragmentCmsTopicBinding>() {

    /**
     * Read lazily from the arguments under the key "id" that newInstance writes; a fragment built
     * without that argument falls back to an empty id.
     */
    private val activityId: String by lazy {
        arguments?.getString("id") ?: ""
    }

    /**
     * Set only inside getApiData's switchMap, before the layout is emitted, and read by the share
     * click, which returns early while it is still null.
     */
    private var currentEntity: PageLayoutTopicEntity? = null

    /**
     * Built on first access, which is the subscription in init. A response whose data is null
     * turns into an empty Observable, so no layout reaches the subscriber and currentEntity keeps
     * its previous value.
     */
    private val getApiData: Observable<PageLayoutTopicEntity> by lazy {
        ApiFactoryPro.getInstance().getTopicPageLayouts(activityId).switchMap {
            val data = it.data ?: return@switchMap Observable.empty()
            currentEntity = data
            Observable.just(data)
        }
    }

    /**
     * Binds the back and share clicks before subscribing to the layout request. Each subscription
     * goes through autoDispose(this), which ties it to this fragment.
     */
    override fun init() {
        vb.ivBack.clicks().autoDispose(this).subscribe {
            requireActivity().onBackPressed()
        }
        vb.ivCollapsedShare.clicks().autoDispose(this).subscribe {
            // A click that comes before the layout has loaded is ignored.
            val entity = currentEntity ?: return@subscribe
            val share = entity.config.share
            // When there is no share config, or a title is missing, both titles fall back to the
            // same fixed default text.
            val appTitle = share?.appTitle ?: "房交会"
            val timelineTitle: String = share?.timelineTitle ?: "房交会"
            // The share image is the app image, or the timeline image when the app image is null.
            val appImage = share?.appImage ?: share?.timelineImage
            val finalUrl = share?.shareLink
            // timelineTitle is never null at this point, so only an empty string switches to
            // appTitle. For example, timelineTitle "" with appTitle "Fair" gives a description of
            // "Fair".
            val finalTitle: String = if (TextUtils.isEmpty(timelineTitle)) appTitle else timelineTitle

            var shareImage: String? = appImage
            // Any image URL containing ".gif" is replaced with an empty string, so an animated
            // image is never passed to the share sheet.
            if (shareImage?.contains(".gif") == true) {
                shareImage = ""
            }

            // The sheet is offered only for the two share types listed below. The web title is
            // appTitle and the description is the chosen finalTitle.
            val shareForParty = ShareForParty(requireContext())
            shareForParty.setShareInfo(ShareWeb().apply {
                webTitle = appTitle
                webDesc = finalTitle
                webLinks = finalUrl
                imagePath = shareImage
            }).setShareType(
                ShareType.WEIXIN,
                ShareType.WEIXIN_CIRCLE
            ).setResultListener(object : ShareResultListener {
                // The result, error and cancel callbacks do nothing, so the outcome of a share
                // changes no state on the page.
                override fun onResult(shareType: ShareType) {}

                override fun onError(shareType: ShareType) {}

                override fun onCancel(shareType: ShareType) {}
            }).shareOpen()
        }
        // Runs once for each layout that getApiData emits. It applies the page styling first, then
        // builds the blocks, then sets the title.
        getApiData.autoDispose(this).subscribe {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the config color must be in a form it accepts, such as "#RRGGBB".
            it.config.backgroundColor?.also { color ->
                vb.root.setBackgroundColor(Color.parseColor(color))
            }
            // Blank or null background URLs are skipped, so ivPage keeps whatever it showed
            // before.
            it.config.backgroundImage?.takeIf { s -> !s.isNullOrBlank() }?.also { imgUrl ->
                Picasso.get().load(imgUrl).into(vb.ivPage)
            }

            // Only the first block's margin is checked. It is split on single spaces, and tokens
            // that are not numbers are dropped, so "10 abc 5" gives [10.0, 5.0].
            it.blocks.firstOrNull()?.also { p ->
                p.config?.also { pl ->
                    pl.margin?.also { margins ->
                        val value = margins.split(" ").mapNotNull { mar ->
                            mar.toFloatOrNull()
                        }
                        // The parsed numbers only decide whether the shift happens. The amount is
                        // always adaptPx of 85 at the page's baseline screen width.
                        if (value.isNotEmpty()) {
                            val adaptPx =
                                adaptPx(requireContext(), 85f, it.config.baselineScreenWidth)
                            val layoutParams = vb.blockContainer.layoutParams as LinearLayout.LayoutParams
                            // A negative top margin pulls the block container up by that many
                            // pixels, over the view above it.
                            layoutParams.topMargin = -adaptPx
                            vb.blockContainer.layoutParams = layoutParams
                        }
                    }
                }
            }

            // 底部安全距离
            val bottomMargin = ToolHelper.getNavigationBarHeight(requireContext())
            // Only the bottom padding changes: it becomes the navigation bar height so the last
            // block is not hidden behind it. The other three sides keep their current padding.
            vb.blockContainer.run {
                setPadding(paddingLeft, paddingTop, paddingRight, bottomMargin)
            }
            // The title is set after the blocks are added.
            makeBlocks(it)
            // Title
            vb.title.text = it.title
        }
    }

    /**
     * Walks the blocks in the order the server sends them and appends each widget to
     * blockContainer, so that order is the order on screen. Views are added after any children the
     * container already holds.
     */
    private fun makeBlocks(topicEntity: PageLayoutTopicEntity) {
        val baselineScreenWidth = topicEntity.config.baselineScreenWidth
        topicEntity.config.backgroundImage
        // Each block is configured with the same page-level baseline width.
        for (block in topicEntity.blocks) {
            // Each block's raw config is converted once here and shared with whichever widget its
            // type selects.
            val blockConfig = block.config.toBlockConfig()
            // The when matches block.type against each constant's fieldName. A type that matches
            // no branch adds no view, and only the first branch that matches a value ever runs.
            when (block.type) {
                TopicBlockType.PromotionStats.fieldName -> {
                    // continue skips this block when the mapped content is empty, so no empty
                    // stats view is added.
                    val statsContent = block.mapContent(PromotionStatsContent::class.java).firstOrNull() ?: continue
                    val view = CmsTopicActivityHeatView(requireContext()).apply {
                        setData(blockConfig, statsContent, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionEmpower.fieldName -> {
                    // This branch has no continue: when there is no content, null goes to the
                    // boost view, which is still added. It is the only branch that also passes the
                    // topic id and the block id.
                    val emprContent = block.mapContent(PromotionEmpowerContent::class.java).firstOrNull()
                    val view = CmsTopicBoostView(requireContext()).apply {
                        setData(topicEntity.id, block.title, block.id, blockConfig, emprContent, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionVideoList.fieldName -> {
                    // The list-based branches share one rule: if mapContent returns an empty list,
                    // the block is skipped and no view is added.
                    val videos = block.mapContent(PromotionVideoContent::class.java).takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicSingleVideoListView(requireContext()).apply {
                        setData(blockConfig, block.title, videos, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionImageGalleryThumbnail.fieldName -> {
                    val images = block.mapContent(BlockImage::class.java).takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicGrandOpeningView(requireContext()).apply {
                        // Only the gallery branches also pass the block's subtitle.
                        setData(blockConfig, block.title, block.subTitle, images, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionImageTextRow.fieldName -> {
                    val imageTexts = block.mapContent(PromotionImageTextContent::class.java).takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicGraphicRowView(requireContext()).apply {
                        setData(blockConfig, block.title, imageTexts, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionImageTextTwoColumnList.fieldName -> {
                    val imageTexts = block.mapContent(PromotionImageTextContent::class.java).takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicDoubleGraphicListView(requireContext()).apply {
                        setData(blockConfig, block.title, imageTexts, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionVideoList.fieldName -> {
                    val videos = block.mapContent(PromotionVideoContent::class.java).takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicSingleVideoListView(requireContext()).apply {
                        setData(blockConfig, block.title, videos, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionVideoTwoColumnList.fieldName -> {
                    val videos = block.mapContent(PromotionVideoContent::class.java).takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicDoubleVideoView(requireContext()).apply {
                        setData(blockConfig, block.title, videos, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionImageTextOneColumnList.fieldName -> {
                    val imageTexts = block.mapContent(PromotionImageTextContent::class.java).takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicGraphicCardListView(requireContext()).apply {
                        setData(blockConfig, block.title, imageTexts, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionImageTextColumn.fieldName -> {
                    val imageTexts = block.mapContent(PromotionImageTextContent::class.java).takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicGraphicColumnView(requireContext()).apply {
                        setData(blockConfig, block.title, imageTexts, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionProjectTabbedList.fieldName -> {
                    val houseTabContent = block.mapContent(PromotionProjectTabContent::class.java).takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicNewHouseView(requireContext()).apply {
                        // The new-house view also receives the page title, as does the second-hand
                        // view below.
                        setData(topicEntity.title, blockConfig, block.title, houseTabContent, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionSecondHandHouseList.fieldName -> {
                    val houseTabContent = block.mapContent(PromotionSecondHandHouseTabContent::class.java).takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicSecondHouseView(requireContext()).apply {
                        setData(topicEntity.title, blockConfig, block.title, houseTabContent, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionBrandTextGrid.fieldName -> {
                    // Button entries with a null text are dropped. If every entry is dropped, the
                    // block is skipped by the continue below.
                    val buttonTexts = block.mapContent(PromotionButtonTextContent::class.java).mapNotNull {
                        it.text
                    }.takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicBrandTextGridView(requireContext()).apply {
                        setData(blockConfig, block.title, buttonTexts, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionBrandImageGrid.fieldName -> {
                    val images = block.mapContent(BlockImage::class.java).takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicBrandImageGridView(requireContext()).apply {
                        setData(blockConfig, block.title, images, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionBrandTextGrid.fieldName -> {
                    val buttonTexts = block.mapContent(PromotionButtonTextContent::class.java).mapNotNull {
                        it.text
                    }.takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicBrandTextGridView(requireContext()).apply {
                        setData(blockConfig, block.title, buttonTexts, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
                TopicBlockType.PromotionImageGalleryThumbnail.fieldName -> {
                    val images = block.mapContent(BlockImage::class.java).takeIf { it.isNotEmpty() } ?: continue
                    val view = CmsTopicGrandOpeningView(requireContext()).apply {
                        setData(blockConfig, block.title, block.subTitle, images, baselineScreenWidth)
                    }
                    vb.blockContainer.addView(view)
                }
            }
        }
    }

    /**
     *   转换模型
     */
    private fun <T> TopicPageBlock<*>.mapContent(clazz: Class<T>): List<T> {
        // Takes the content field of each item in this block's data, in order.
        val data = data.map {
            it.content
        }
        // transform turns the raw contents into a List<T> of the requested class.
        return data.transform(clazz)
    }

    companion object {

        /**
         * Stores the id under "id", the same key the activityId delegate reads.
         */
        fun newInstance(id: String): CmsTopicFragment {
            return CmsTopicFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }

    }


}
