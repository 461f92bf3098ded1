/*
 * A full-screen popup offering two creation entries, video and image-text, on top of a
 * SupperFragmentActivity. Tapping an entry dismisses the popup, then either opens the matching
 * editor activity with sourceType "plaza" or, when storage read permission is missing, requests it
 * and fills the host activity's own permission explanation panel. The host's llCameraPerssion,
 * tv_title and tv_illustrate views are used directly, which is why the constructor takes that
 * activity type rather than a plain Context. Every dismissal path ends in onDismissCallback.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.miretia.dalvinia_public.databinding.LayoutCreativeSquarePopBinding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicImageTextEditActivity
import com.miretia.xiaoer_public.creative_center.video.activity.DynamicVideoEditActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class CreativeSquarePopupWindow(context: SupperFragmentActivity) : PopupWindow(context) {

    /**
     * Invoked from the dismiss listener, so back presses, outside touches and the click handlers
     * below all reach it.
     */
    var onDismissCallback: (() -> Unit)? = null
    private val vb: LayoutCreativeSquarePopBinding = LayoutCreativeSquarePopBinding.inflate(LayoutInflater.from(context))

    init {
        // 基础设置
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        // Giving the popup a background drawable lets outside touches and back presses dismiss it;
        // transparent keeps the layout's own look.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener { onDismissCallback?.invoke() }

        // 设置内容视图
        setContentView(vb.root)

        // A click anywhere on the content root closes the popup; the entry views consume their own
        // clicks first.
        contentView.singleClicks().autoDispose(context).subscribe {
            dismiss()
        }
        vb.llVideo.singleClicks().autoDispose(context).subscribe {
            // Dismissing before the permission check means the popup is gone whether the editor
            // opens or the explanation panel shows.
            dismiss()
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The request goes through the host activity, so the result is delivered to its
                // permission callback with this request code; nothing here reopens the editor
                // after a grant.
                context.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 110)
                // The panel is shown next to the system prompt to explain why storage access is
                // asked for.
                context.llCameraPerssion.visibility = View.VISIBLE
                context.tv_title.text = "手机存储权限使用说明"
                context.tv_illustrate.text = "为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权"
            } else {
                context.startActivity(Intent(context, DynamicVideoEditActivity::class.java).apply { putExtra("sourceType", "plaza") })
            }
        }
        // Same flow as the video entry, differing only in the editor activity it opens.
        vb.llArticle.singleClicks().autoDispose(context).subscribe {
            dismiss()
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                context.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 110)
                context.llCameraPerssion.visibility = View.VISIBLE
                context.tv_title.text = "手机存储权限使用说明"
                context.tv_illustrate.text = "为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权"
            } else {
                context.startActivity(Intent(context, DynamicImageTextEditActivity::class.java).apply { putExtra("sourceType", "plaza") })
            }
        }

        // Uses a plain listener, unlike the entries above.
        vb.ivClose.setOnClickListener { dismiss() }
    }

}
