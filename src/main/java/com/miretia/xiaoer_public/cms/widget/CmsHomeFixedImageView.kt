/*
 * Shows a CMS block image pinned to the bottom-end corner of its RelativeLayout parent, sizes it
 * from the bitmap's aspect ratio, and opens the block's link on tap. setData starts a Picasso load
 * whose Target sets the bitmap and then adjusts the layout params. This happens at once if the
 * view is already laid out, or after the next layout pass otherwise. Block height and padding from
 * config are scaled with adaptPx against baselineScreenWidth.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.cms.adaptPx
import com.miretia.xiaoer_public.cms.handleLinkClick
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class CmsHomeFixedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        // Lets the view's height follow the bitmap's aspect ratio once process sets a width.
        adjustViewBounds = true
    }

    // Held here so the loader's weak reference stays valid until the load completes.
    private var imageTarget: Target? = null

    fun setData(config: BlockConfig, data: BlockImage, baselineScreenWidth: Int) {
        Picasso.get().load(data.image)
            .into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                    this@CmsHomeFixedImageView.setImageBitmap(bitmap)

                    // Width is the aspect ratio times the block height, with 60 as the default. A
                    // 300x100 bitmap with no blockHeight gives ratio 3 and width 180 before
                    // adaptPx scaling.
                    val ratio = bitmap.width.toFloat() / bitmap.height
                    val width = ratio * (config.blockHeight ?: 60f)

                    fun process() {
                        // The cast requires the parent to be a RelativeLayout; any other layout
                        // params throw ClassCastException.
                        val lp = this@CmsHomeFixedImageView.layoutParams as RelativeLayout.LayoutParams
                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        lp.addRule(RelativeLayout.ALIGN_PARENT_END)
                        lp.width = adaptPx(width, baselineScreenWidth)
                        config.padding?.let {
                            // Padding is four space-separated numbers, of which only the second
                            // (end) and third (bottom) are used. For example, "0 12 8 0" gives
                            // margins adaptPx(12) and adaptPx(8). Fewer than four values, or any
                            // non-numeric part, makes this throw.
                            val (_, end, bottom, _) = it.split(" ").map { adaptPx(it.toFloat(), baselineScreenWidth) }
                            lp.marginEnd = end
                            lp.bottomMargin = bottom
                        }
                        this@CmsHomeFixedImageView.layoutParams = lp
                    }

                    // If the view is laid out with no layout pending, the params are applied
                    // immediately. Otherwise a one-shot listener applies them after the next
                    // layout.
                    if (this@CmsHomeFixedImageView.isLaidOut && !this@CmsHomeFixedImageView.isLayoutRequested) {
                        process()
                    } else {
                        this@CmsHomeFixedImageView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                // The listener is removed first, so the layout triggered by
                                // process's own params change does not run it again.
                                v.removeOnLayoutChangeListener(this)
                                process()
                            }
                        })
                    }
                }

                // A failed load leaves the current image unchanged.
                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            }.also { imageTarget = it })
        // Taps pass data.link to handleLinkClick, and the subscription is bound to this view
        // through autoDispose.
        this.singleClicks()
            .autoDispose(this)
            .subscribe {
                context.handleLinkClick(data.link)
            }
    }
}
