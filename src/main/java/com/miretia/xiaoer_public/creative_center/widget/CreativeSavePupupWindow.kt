/*
 * Shows a small two-item popup that reports a save tap or a delete tap, each through its own
 * PublishSubject, and closes itself after either tap. Callers take the streams from saveClicks and
 * deleteClicks. They should subscribe before showing the popup, since a PublishSubject passes on
 * only events emitted after subscription. The click subscriptions are bound with autoDispose to
 * the constructing context, which must be a LifecycleOwner.
 */
package com.miretia.xiaoer_public.creative_center.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import com.miretia.dalvinia_public.databinding.LayoutCreativeSavePopBinding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.price.ScreenUtil
import io.reactivex.rxjava3.subjects.PublishSubject

//创作中心稿件保存/删除
class CreativeSavePupupWindow(context: Context) : PopupWindow(context) {
    //稿件保存点击
    private val saveSubject = PublishSubject.create<Unit>()
    //稿件删除点击
    private val deleteSubject = PublishSubject.create<Unit>()
    private val vb = LayoutCreativeSavePopBinding.inflate(LayoutInflater.from(context))

    init {
        // Sizes are given in dp and converted to pixels, so the popup keeps the same physical size
        // across screen densities.
        width = ScreenUtil.dp2px(129f)
        height = ScreenUtil.dp2px(141f)
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        // 0x00000000 is fully transparent ARGB, so only the inflated layout is visible.
        val cd = ColorDrawable(0x00000000)
        setBackgroundDrawable(cd)
        contentView = vb.root
        // If the context is not a LifecycleOwner, this cast throws during construction.
        vb.tvSave.singleClicks().autoDispose(context as LifecycleOwner).subscribe {
            saveSubject.onNext(Unit)
            dismiss()
        }
        // After the cast above, Kotlin smart-casts context, so it can be passed without casting
        // again.
        vb.tvDelete.singleClicks().autoDispose(context).subscribe {
            deleteSubject.onNext(Unit)
            dismiss()
        }
    }

    /**
     * Returns the subject itself rather than a read-only Observable.
     */
    fun saveClicks() = saveSubject
    fun deleteClicks() = deleteSubject
}
