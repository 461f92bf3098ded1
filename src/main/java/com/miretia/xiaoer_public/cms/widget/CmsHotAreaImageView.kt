/*
 * Shows one remote image and lays invisible tappable regions over it, each placed by content
 * coordinates. setData loads the image with Picasso, removes regions left from earlier data, and
 * turns each area into a plain View that this FrameLayout sizes and positions by margins. Tapping
 * a region opens its link through handleLinkClick.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCmsHotAreaImageBinding
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.cms.adaptPx
import com.miretia.xiaoer_public.cms.handleLinkClick
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.squareup.picasso.Picasso

/**
 * 图片热区组件
 * 提供「按内容坐标」布局的容器能力：
 * - 热区坐标按基线屏幕宽度换算后，放置可点击的子 View
 */
class CmsHotAreaImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val vb = LayoutCmsHotAreaImageBinding.bind(inflate(context, R.layout.layout_cms_hot_area_image, this))

  fun setData(data: BlockImage, baselineScreenWidth: Int) {
    Picasso.get().load(data.image).into(vb.iv)
    // A view bound again drops the areas of its earlier data; the image is child 0.
    removeViews(1, childCount - 1)
    data.areas?.forEach { area ->
      // 坐标顺序：top, left, width, height
      val adaptedArea = area.coords.split(",").map { coord ->
        adaptPx(this, coord.toFloat(), baselineScreenWidth)
      }
      val v = View(context)
      v.singleClicks().autoDispose(this).subscribe {
        handleLinkClick(context, area.link)
      }
      addView(v, MarginLayoutParams(adaptedArea[2].toInt(), adaptedArea[3].toInt()).apply {
        topMargin = adaptedArea[0].toInt()
        leftMargin = adaptedArea[1].toInt()
      })
    }
  }
}
