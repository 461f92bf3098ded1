/*
 * Builds a frameless share-poster dialog from a SharePoster and lets the user save it as an image.
 * Init fills the binding's views from the poster data: price, area, room layout, title, up to six
 * trait chips, keeper avatar and a QR code decoded from Base64. The cover image is sized and
 * loaded only after the first layout pass, when its width is known. A long press draws the root
 * layout onto a bitmap and hands it to SavePicTool. Both Rx subscriptions need the dialog's
 * context to be a LifecycleOwner.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.globalLayouts
import com.jakewharton.rxbinding4.view.longClicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.DialogSecondHandHousePosterBinding
import com.miretia.dalvinia_public.databinding.ItemSecondHandHousePosterTraitBinding
import com.miretia.xiaoer_public.api.entity.SharePoster
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.RxUtil
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.function_package.tool.SavePicTool
import com.squareup.picasso.Picasso

class SecondHandHousePosterDialog(context: Context, data: SharePoster) :
    Dialog(context, R.style.FramelessDialog) {

    /**
     * Inflated through the dialog's own layoutInflater as the dialog is built; init makes it the
     * content view.
     */
    private val vb = DialogSecondHandHousePosterBinding.inflate(layoutInflater)

    private val mAdapter by lazy {
        TraitAdapter(listOf())
    }

    /**
     * Binds each trait string to a single text view.
     */
    private class TraitAdapter(data: List<String>) :
        QuickAdapter<String, ItemSecondHandHousePosterTraitBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemSecondHandHousePosterTraitBinding>,
            item: String
        ) {
            holder.vb.run {
                tvTrait.text = item
            }
        }
    }

    init {
        setContentView(vb.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val dialogWindow = this.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        // Width is the screen width minus 60dp; e.g. if dp2px gives 180 px on a 1080 px screen,
        // the width is 900.
        lp?.width = context.resources.displayMetrics.widthPixels - dp2px(60, context)
        vb.run {
            rvTrait.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvTrait.adapter = mAdapter
            tvPrice.text = PromptHelper.removeZero(data.price)
            tvArea.text = PromptHelper.removeZero(data.area.toString())
            tvRoom.text = data.room
            tvHall.text = data.hall
            tvToilet.text = data.toilet
            tvTitle.text = data.title
            // Splits on commas, drops blank entries and keeps at most six; "a,,b," yields [a, b].
            val traitList = data.houseTrait.split(",").filter { it.isNotEmpty() }.take(6)
            if (traitList.isNotEmpty()) {
                mAdapter.setList(traitList)
                rvTrait.visibility = View.VISIBLE
            } else {
                rvTrait.visibility = View.GONE
            }
            Picasso.get().load(data.keeperPic2).into(ivKeeperAvatar)
            tvKeeperName.text = data.keeperName2
            // If the decoded bytes are not a valid image, decodeByteArray returns null and the QR
            // view is left empty.
            val qrCodeByte = Base64.decode(data.qrCode, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(qrCodeByte, 0, qrCodeByte.size)
            ivQrcode.setImageBitmap(bitmap)
            // once laid out, size the cover image to a 345:259 ratio
            ivPic.globalLayouts().take(1).to(RxUtil.autoDispose(context as LifecycleOwner)).subscribe {
                ivPic.run {
                    val params = layoutParams
                    // take(1) means this runs once after the first layout, so the width is real;
                    // e.g. a width of 690 gives 690 * 259 / 345 = 518 px.
                    params.height = vb.ivPic.width * 259 / 345
                    Picasso.get().load(data.defaultPic).into(vb.ivPic)
                    layoutParams = params
                }
            }
            // long press renders the poster into a bitmap and saves it
            rootLayout.longClicks().to(RxUtil.autoDispose(context as LifecycleOwner)).subscribe {
                // Uses the root layout's current size, so the dialog must already be laid out with
                // a non-zero size, or createBitmap throws.
                val bmp =
                    Bitmap.createBitmap(vb.rootLayout.width, vb.rootLayout.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bmp)
                // draw() renders the whole view tree, QR code and cover included, onto the bitmap.
                vb.rootLayout.draw(canvas)
                SavePicTool.savePicDirectly(context, bmp)
            }
        }
    }

}
