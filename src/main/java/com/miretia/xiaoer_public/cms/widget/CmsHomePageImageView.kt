/*
 * Shows a page's background image and signals when the view's height may have changed. setData
 * loads backgroundImage with Picasso, and heightChangeSubject emits once the load succeeds or
 * fails, or at once when there is no image. adjustViewBounds lets the view resize to the image's
 * aspect ratio, which is why the height can change. heightChanges hands out a PublishSubject, so a
 * subscriber sees only events emitted after it subscribes, and it should subscribe before setData
 * is called.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.miretia.xiaoer_public.api.entity.PageConfig
import com.miretia.xiaoer_public.cms.handleLinkClick
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class CmsHomePageImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val heightChangeSubject = PublishSubject.create<Unit>()

    init {
        // Lets the view's bounds follow the loaded image's aspect ratio instead of a fixed size.
        adjustViewBounds = true
    }

    fun setMinHeight(minHeight: Int) {
        this.minimumHeight = minHeight
    }

    fun setData(config: PageConfig) {
        // A null or blank background emits the event and returns from setData, so no image is
        // loaded and no click handler is attached.
        val background = config.backgroundImage
            ?.takeIf { it.isNotBlank() }
            ?: run {
                heightChangeSubject.onNext(Unit)
                return
            }

        Picasso.get()
            .load(background)
            .into(this, object : Callback {
                // Success and failure both emit, because either way the final size is known.
                override fun onSuccess() {
                    heightChangeSubject.onNext(Unit)
                }

                override fun onError(e: Exception?) {
                    heightChangeSubject.onNext(Unit)
                }
            })

        // Tapping the image opens backgroundLink. This is only reached when a background image
        // exists.
        singleClicks().autoDispose(this).subscribe {
            context.handleLinkClick(config.backgroundLink)
        }
    }

    /**
     * 当背景图加载完成（或加载失败、没有背景图）时，会发出一个事件。
     */
    fun heightChanges(): Observable<Unit> = heightChangeSubject
}
