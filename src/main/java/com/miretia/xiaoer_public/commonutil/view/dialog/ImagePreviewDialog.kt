/*
 * A full-screen dialog that pages through a list of image URLs with zoomable PhotoViews and a
 * "current/total" indicator. An inline PagerAdapter builds one PhotoView per page, loads it with
 * Glide and attaches it to the ViewPager; tapping any image closes the dialog. The pager opens at
 * startPosition and a page listener keeps the indicator text in step with the selected page.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bm.library.PhotoView
import com.bumptech.glide.Glide
import com.miretia.dalvinia_public.R

class ImagePreviewDialog(context: Context, private val images: List<String>, private val startPosition: Int) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private lateinit var viewPager: androidx.viewpager.widget.ViewPager
    private lateinit var indicator: android.widget.TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_image_preview)

        // The pager id comes from a different R class than the layout and the indicator id.
        viewPager = findViewById(com.netease.nim.demo.R.id.viewPager)
        indicator = findViewById(R.id.indicator)

        val adapter = object : androidx.viewpager.widget.PagerAdapter() {
            override fun getCount(): Int = images.size

            // The page key is the PhotoView itself, matching what instantiateItem returns.
            override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

            override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any {
                // Each page gets a fresh view; destroyItem removes it, so views are not reused
                // between pages.
                val photoView = PhotoView(context)
                photoView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                photoView.scaleType = ImageView.ScaleType.FIT_CENTER

                // Glide is bound to the dialog's context, and the view stretches to the pager with
                // FIT_CENTER until the user zooms.
                Glide.with(context)
                    .load(images[position])
                    .into(photoView)

                photoView.setOnClickListener {
                    dismiss()
                }

                container.addView(photoView)
                return photoView
            }

            override fun destroyItem(container: android.view.ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }

        viewPager.adapter = adapter
        viewPager.currentItem = startPosition
        // The listener is added only after currentItem is set, so the starting page's indicator
        // has to be written by hand here.
        updateIndicator(startPosition)

        viewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateIndicator(position)
            }
        })
    }

    private fun updateIndicator(position: Int) {
        // Positions are zero-based, so the first of 5 images shows as "1/5".
        indicator.text = "${position + 1}/${images.size}"
    }
}
