/*
 * Covers the screen with a picker for creating either a video draft or an image-text draft, opened
 * from a SupperFragmentActivity. Tapping either option first dismisses the popup. It then checks
 * READ_EXTERNAL_STORAGE: if the permission is missing, it requests it and fills the host's
 * explanation panel; if granted, it starts the matching edit activity. Tapping the empty area or
 * touching outside also dismisses. Every dismissal resets the host's background alpha.
 */
package com.miretia.xiaoer_public.creative_center.widget

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.miretia.dalvinia_public.databinding.LayoutCreativeTypePopBinding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicImageTextEditActivity
import com.miretia.xiaoer_public.creative_center.video.activity.DynamicVideoEditActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity

//创作中心类型选择弹窗
class CreativeTypePopupWindow(context: SupperFragmentActivity) : PopupWindow(context) {
    private val vb = LayoutCreativeTypePopBinding.inflate(LayoutInflater.from(context))

    init {
        // MATCH_PARENT in both directions lets the popup span the whole window, so the root view
        // can treat taps on empty space as a cancel.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        val cd = ColorDrawable(0x00000000)
        setBackgroundDrawable(cd)
        // This runs on every dismiss path: either option, a tap on the root, or an outside touch.
        setOnDismissListener {
            context.backgroundAlpha(1f)
        }
        contentView = vb.root
        // Taps on the two option views are handled by their own click listeners and do not reach
        // this root listener.
        contentView.singleClicks().autoDispose(context as LifecycleOwner).subscribe {
            dismiss()
        }
        vb.tvVideo.singleClicks().autoDispose(context).subscribe {
            // Dismissing first means the popup is already gone when the permission dialog or the
            // new activity appears.
            dismiss()
            // The check runs on every tap, so once the permission is granted, the next tap goes
            // straight to the editor.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                context.requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 110
                )
                // The explanation panel is made visible at the same moment the system permission
                // request is issued.
                context.llCameraPerssion.visibility = View.VISIBLE
                context.tv_title.setText("手机存储权限使用说明")
                context.tv_illustrate.setText("为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权")
            } else {
                // The Intent has no extras, so the editor receives nothing from this popup.
                context.startActivity(
                    Intent(
                        context,
                        DynamicVideoEditActivity::class.java,
                    )
                )
            }
        }
        // This branch repeats the video branch step for step; only the activity it finally starts
        // is different.
        vb.tvImageText.singleClicks().autoDispose(context).subscribe {
            dismiss()
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                context.requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 110
                )
                context.llCameraPerssion.visibility = View.VISIBLE
                context.tv_title.setText("手机存储权限使用说明")
                context.tv_illustrate.setText("为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权")
            } else {
                context.startActivity(
                    Intent(
                        context,
                        DynamicImageTextEditActivity::class.java,
                    )
                )
            }
        }
    }
}
