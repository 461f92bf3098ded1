/*
 * A vertical photo-upload strip for feedback: a horizontal list shows the images held in the
 * shared ImageItemKeeper, with a trailing add slot while fewer than three are held. Tapping the
 * add slot stores a fresh file name and opens the image-selection popup. A camera result (request
 * 68) uses that stored name to find the shot in MediaStore, saves a copy and adds it to the
 * keeper. An album result (request 69) only redraws. Deleting removes from the keeper, and every
 * change is shown by rebuilding the adapter list in updatePhotoData.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemSecondHandHouseFeedbackPhotoBinding
import com.miretia.dalvinia_public.databinding.LayoutSecondHandHouseFeedbackUploadBinding
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getLifecycleOwner
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.tools.FileManager
import com.miretia.xiaoer_public.function_package.release.SelectImagePopupTool
import com.miretia.xiaoer_public.house.choosephotos.ImageItem
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper
import com.miretia.xiaoer_public.house.choosephotos.ShowFillImg
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.squareup.picasso.Picasso

import java.io.File

class SecondHandHouseFeedbackUploadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The cast runs during init, because the activity-result subscriptions touch it there, so the
     * view can only be inflated inside a SupperFragmentActivity.
     */
    private val activity by lazy { context as SupperFragmentActivity }

    private lateinit var vb: LayoutSecondHandHouseFeedbackUploadBinding

    private val imageItemKeeper by lazy { ImageItemKeeper.getInstance() }

    /**
     * Starts with one null so that only the add slot shows until updatePhotoData first runs.
     */
    private val photoAdapter by lazy { PhotoAdapter(listOf(null)) }

    /**
     * Written on each add-slot tap and read later by handlePhoto to find the camera image, so a
     * second tap before the result arrives replaces the name being looked up.
     */
    private var fileName = ""

    init {
        orientation = VERTICAL
        vb = LayoutSecondHandHouseFeedbackUploadBinding.bind(inflate(context, R.layout.layout_second_hand_house_feedback_upload, this))
        vb.rvPhoto.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvPhoto.adapter = photoAdapter

        photoAdapter.itemChildClicks().filter { it.view.id == R.id.iv_add_photo }.singleClick().schedule().autoDispose(getLifecycleOwner()).subscribe {
            // The millisecond timestamp gives each tap a distinct name such as IMG_<millis>.jpg.
            fileName = "IMG_" + System.currentTimeMillis() + ".jpg"
            SelectImagePopupTool.selectImagePopup111(
                activity,
                activity.bottomLine,
                fileName,
                activity.llCameraPerssion,
                activity.tv_title,
                activity.tv_illustrate
            )
        }

        photoAdapter.itemChildClicks().filter { it.view.id == R.id.iv_delete_photo }.singleClick().schedule().autoDispose(getLifecycleOwner()).subscribe {
            // The position maps directly onto workingList because the null add slot is only ever
            // last, and the delete icon is hidden on that slot.
            imageItemKeeper.workingList.removeAt(it.position)
            updatePhotoData()
        }

        photoAdapter.itemChildClicks().filter { it.view.id == R.id.iv_photo }.singleClick().schedule().autoDispose(getLifecycleOwner()).subscribe {
            ShowFillImg.showImgPagerDialog(activity, imageItemKeeper.workingList, it.position, "")
        }

        // 68: photo taken with the camera
        activity.activityResult().filter { it.requestCode == 68 }.schedule().autoDispose(getLifecycleOwner()).subscribe {
            handlePhoto()
        }

        // 69: photos picked from the album
        activity.activityResult().filter { it.requestCode == 69 }.schedule().autoDispose(getLifecycleOwner()).subscribe {
            updatePhotoData()
        }
    }

    /**
     * Queries MediaStore for images whose DISPLAY_NAME equals fileName. For each match it decodes
     * the full image, saves a copy through FileManager, adds that copy to the keeper and redraws.
     * Any exception is printed and swallowed, and the cursor is closed in finally whether or not
     * the query succeeded.
     */
    private fun handlePhoto() {
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.ImageColumns._ID),
                MediaStore.Images.ImageColumns.DISPLAY_NAME + "=? ",
                arrayOf(fileName),
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0))
                    // use closes the stream even if decoding throws.
                    val originalBitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                    val file = FileManager.saveImageFiles(context, originalBitmap)
                    val imageItem = ImageItem().also {
                        it.imagePath = file
                        it.isIndex = true
                    }
                    imageItemKeeper.add(imageItem)
                    updatePhotoData()
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
    }

    private fun updatePhotoData() {
        val data = imageItemKeeper.workingList
        // Worked example: two images give three rows (two photos plus the add slot), while three
        // images give three photo rows and no add slot. The limit of three is kept only by hiding
        // that slot.
        if (data.size < 3) {
            // trailing null is the "add photo" slot
            photoAdapter.setList(data + null)
        } else {
            photoAdapter.setList(data)
        }
    }

    private class PhotoAdapter(data: List<ImageItem?>) : QuickAdapter<ImageItem?, ItemSecondHandHouseFeedbackPhotoBinding>(data) {
        init {
            addChildClickViewIds(R.id.iv_photo, R.id.iv_add_photo, R.id.iv_delete_photo)
        }

        /**
         * A non-null item shows its file with a delete button. A null item shows only the add
         * button.
         */
        override fun convert(holder: VBViewHolder<ItemSecondHandHouseFeedbackPhotoBinding>, item: ImageItem?) {
            holder.vb.run {
                if (item != null) {
                    ivPhoto.visibility = VISIBLE
                    ivAddPhoto.visibility = GONE
                    ivDeletePhoto.visibility = VISIBLE
                    Picasso.get().load(File(item.imagePath)).into(ivPhoto)
                } else {
                    ivPhoto.visibility = GONE
                    ivAddPhoto.visibility = VISIBLE
                    ivDeletePhoto.visibility = GONE
                }
            }
        }
    }
}
