/*
 * Lists saved creative drafts in a three-column grid, reloads them from DraftUtil whenever the
 * screen resumes, and opens the matching editor when a draft is tapped. Two subscriptions share
 * the adapter's click stream and each filters on isTextImage, so a tap reaches exactly one of
 * them. That subscription starts either the image-text or the video editor, with the draft
 * serialized to JSON under the "draft" extra. The back button finishes the activity, and the add
 * button dims the window and shows a CreativeTypePopupWindow.
 */
package com.miretia.xiaoer_public.creative_center.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityCreativeDraftListBinding
import com.miretia.dalvinia_public.databinding.ItemCreativeDraftBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicImageTextEditActivity
import com.miretia.xiaoer_public.creative_center.util.DraftEntity
import com.miretia.xiaoer_public.creative_center.util.DraftUtil
import com.miretia.xiaoer_public.creative_center.video.activity.DynamicVideoEditActivity
import com.miretia.xiaoer_public.creative_center.widget.CreativeTypePopupWindow
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.price.ScreenUtil
import com.squareup.picasso.Picasso
import java.io.File

/**
 * 创作中心草稿箱列表
 * 图文发布 [DynamicImageTextEditActivity]
 * 视频发布 [DynamicVideoEditActivity]
 */
class CreativeDraftListActivity :
    BaseActivity<ActivityCreativeDraftListBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * First accessed in initView, after setContentView. The empty view is inflated against the
     * RecyclerView's parent so it takes that parent's layout params, but it is not attached there.
     */
    private val adapter by lazy {
        val adapter = DraftAdapter(emptyList())
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_draft, vb.rvDraft.parent as ViewGroup, false)
        adapter.setEmptyView(emptyView)
        adapter
    }

    private val typePopupWindow by lazy {
        CreativeTypePopupWindow(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_creative_draft_list)
        initView()
    }

    private fun initView() {
        hideSupperTitleView()
        vb.rvDraft.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        vb.rvDraft.adapter = adapter

        adapter.itemClicks()
            .map { adapter.data[it] }
            .filter { it.isTextImage }
            .schedule()
            .autoDispose(this)
            .subscribe {
                val intent = Intent(this, DynamicImageTextEditActivity::class.java)
                intent.putExtra("draft", Gson().toJson(it))
                startActivity(intent)
            }

        adapter.itemClicks()
            .map { adapter.data[it] }
            .filter { !it.isTextImage }
            .schedule()
            .autoDispose(this)
            .subscribe {
                val intent = Intent(this, DynamicVideoEditActivity::class.java)
                intent.putExtra("draft", Gson().toJson(it))
                startActivity(intent)
            }
        // take(1) completes the stream after the first click, so repeated taps cannot call finish
        // more than once.
        vb.ivBack.clicks()
            .take(1)
            .autoDispose(this)
            .subscribe {
                finish()
            }

        vb.ivAdd.singleClicks()
            .autoDispose(this)
            .subscribe {
                // The activity window is dimmed to 0.4 alpha before the popup is shown at the top
                // of the window that holds ivAdd.
                backgroundAlpha(0.4F)
                // 在窗口顶部展示
                typePopupWindow.showAtLocation(vb.ivAdd, Gravity.TOP
                    , 0, 0)
                typePopupWindow.update()
            }

        // Reloading on every resume, including the first, makes drafts saved or changed in the
        // editors show up when the user comes back. Each reload replaces the whole list.
        resumes()
            .schedule()
            .autoDispose(this)
            .subscribe {
                adapter.setList(DraftUtil.getDraftList(this))
            }

    }

    private class DraftAdapter(data: List<DraftEntity>) :
        QuickAdapter<DraftEntity, ItemCreativeDraftBinding>(data) {

        override fun convert(holder: VBViewHolder<ItemCreativeDraftBinding>, item: DraftEntity) {
            val position = holder.bindingAdapterPosition
            val itemView = holder.itemView
            val marginLayoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // Items in the third column get no right margin and all others get 2dp; positions 2, 5
            // and 8 give (position + 1) % 3 == 0. A NO_POSITION of -1 also gives 0.
            marginLayoutParams.rightMargin = if ((position + 1) % 3 == 0) 0 else ScreenUtil.dp2px(2F)
            itemView.layoutParams = marginLayoutParams
            val vb = holder.vb
            if (item.isTextImage) {
                vb.ivDraftType.setImageResource(R.drawable.icon_creative_pic)
                // Only the first photo of an image-text draft serves as its cover. A missing draft
                // body or an empty photo list gives null.
                val media = item.draftImageText?.photoList?.firstOrNull()
                // 有图片时加载本地图片,否则显示黑色背景
                if (media != null) {
                    Picasso.get()
                        .load(File(media.imagePath))
                        .into(vb.ivDraftCover)
                    vb.ivDraftCover.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    // Holders are recycled, so each branch sets both the bitmap and the
                    // background. Otherwise a cover or black fill from an earlier item would stay
                    // visible.
                    vb.ivDraftCover.setImageBitmap(null)
                    vb.ivDraftCover.setBackgroundColor(Color.BLACK)
                }
            } else {
                vb.ivDraftType.setImageResource(R.drawable.icon_creative_video)
                val coverPath = item.draftVideo?.coverPath
                if (coverPath != null) {
                    // The video cover is decoded straight from the path. decodeFile returns null
                    // for an unreadable file, which leaves the cover empty over a transparent
                    // background.
                    vb.ivDraftCover.setImageBitmap(BitmapFactory.decodeFile(coverPath))
                    vb.ivDraftCover.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    vb.ivDraftCover.setImageBitmap(null)
                    vb.ivDraftCover.setBackgroundColor(Color.BLACK)
                }
            }
        }
    }
}
