/*
 * Runs the screen for composing an image-and-text post: picked photos in a draggable horizontal
 * list, a title, a description, an optional location and an optional related property. Photos,
 * location and property each come back from other activities through activityResult() streams
 * keyed by request code. The photo picker is fed and read through static setters and getters on
 * DynamicMediaSelectPicActivity. Back presses and the back icon open a popup that saves or deletes
 * the draft through DraftUtil. Submitting checks the inputs, then either posts an
 * ImageTextDataEvent for the "plaza" source or uploads the images and sends the note with the
 * returned URL string.
 */
package com.miretia.xiaoer_public.creative_center.imagetext.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.agent.utils.PromptHelperB
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityDynamicImagetextEditBinding
import com.miretia.xiaoer_public.api.entity.BaseResultEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.event.ImageTextDataEvent
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.event.ProgressEvent
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.commonutil.view.dialog.UploadProgressDialog
import com.miretia.xiaoer_public.creative_center.activity.RelatedPropertiesActivity
import com.miretia.xiaoer_public.creative_center.activity.WhereAreYouActivity
import com.miretia.xiaoer_public.creative_center.imagetext.ShakeUtil
import com.miretia.xiaoer_public.creative_center.imagetext.adapter.PicDragHelperCallback
import com.miretia.xiaoer_public.creative_center.imagetext.adapter.PicItemDecoration
import com.miretia.xiaoer_public.creative_center.imagetext.adapter.PicMgrAdapter
import com.miretia.xiaoer_public.creative_center.util.CreativeUtil
import com.miretia.xiaoer_public.creative_center.util.DraftEntity
import com.miretia.xiaoer_public.creative_center.util.DraftImageText
import com.miretia.xiaoer_public.creative_center.util.DraftMedia
import com.miretia.xiaoer_public.creative_center.util.DraftUtil
import com.miretia.xiaoer_public.creative_center.widget.CreativeSavePupupWindow
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.price.ScreenUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicImageTextEditActivity :
    BaseActivity<ActivityDynamicImagetextEditBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * Number of photos the picker reports as chosen; updateAdapterData keeps at most this many
     * items, and resetSelectNum uses it as the upper bound of renumbering.
     */
    private var selectNum = 0
    private var uploadPregressDialog: UploadProgressDialog? = null

    /**
     * Draft to edit, parsed once with Gson from the "draft" extra; a missing or empty extra gives
     * null, which makes initDraftIfNeeded open the photo picker instead.
     */
    private val draft by lazy {
        intent.getStringExtra("draft")?.takeIf { it.isNotEmpty() }
            ?.let { Gson().fromJson(it, DraftEntity::class.java) }
    }
    /**
     * Only the value "plaza" changes behaviour: submit then hands the data back over EventBus
     * instead of uploading.
     */
    private val sourceType by lazy { intent.getStringExtra("sourceType") ?: "" }
    private var lastImageProgress: Int = -1

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        setContentView(R.layout.activity_dynamic_imagetext_edit)
        // Registered here and unregistered in onDestroy, so onProgressEvent updates the upload
        // text only while the activity lives.
        EventBus.getDefault().register(this)
        initView()
        // initView runs first, so the picker result streams are subscribed before this call may
        // launch the picker for a new post.
        initDraftIfNeeded()
    }

    private fun initView() {
        with(vb.rvPhoto) {
            layoutManager = LinearLayoutManager(this@DynamicImageTextEditActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(PicItemDecoration(ScreenUtil.dp2px(6f)))
            adapter = photoAdapter
            // Attaching ItemTouchHelper with picDragHelperCallback gives the list drag handling
            // whose listener shows and hides the delete area further down.
            val itemTouchHelper = ItemTouchHelper(picDragHelperCallback)
            itemTouchHelper.attachToRecyclerView(this)
        }

        photoAdapter.setPicClickListener(object : PicMgrAdapter.PicClickListener {
            override fun onPicClick(view: View, pos: Int) {

            }

            override fun onAddClick(view: View) {

                val intent = Intent(
                    this@DynamicImageTextEditActivity,
                    DynamicMediaSelectPicActivity::class.java
                )
                // The picker reads the current selection from these static setters, so they must
                // be set before startActivityForResult; its result is read back the same way in
                // the REQUEST_MEDIA_SELECT stream.
                DynamicMediaSelectPicActivity.setItemDataList(selectList)
                DynamicMediaSelectPicActivity.setSelectDataNum(selectList.size)
                startActivityForResult(intent, DynamicMediaSelectPicActivity.REQUEST_MEDIA_SELECT)
            }
        })

        photoAdapter.setEmptyAnimatorListener { anim, holder ->
            val alpha = (anim.animatedValue as Float * 255).toInt()
            val color = ColorUtils.setAlphaComponent(Color.WHITE, alpha)
            (holder as PicMgrAdapter.PicAddViewHolder).itemView.setBackgroundColor(color)
        }

        // Both the back icon and onBackPressed (through backSubject) open the save popup instead
        // of leaving; the popup is anchored under ivBack and lifted by 18dp.
        vb.ivBack.clicks().mergeWith(backSubject).singleClick().autoDispose(this).subscribe {
            savePopupWindow.showAsDropDown(vb.ivBack, 0, -ScreenUtil.dp2px(18f))
        }

        vb.addressLayout.singleClicks().autoDispose(this).subscribe {
            val intent = Intent(this, WhereAreYouActivity::class.java)
            startActivityForResult(intent, 33)
        }
        // Clears all three location fields, not just the label, so a later save or submit sends
        // empty coordinates; the icons swap back to the select state.
        vb.ivClearAddress.clicks().autoDispose(this).subscribe {
            locationName = ""
            longitude = ""
            latitude = ""
            vb.tvAddress.text = ""

            vb.ivClearAddress.visibility = View.INVISIBLE
            vb.ivSelectAddress.visibility = View.VISIBLE
        }
        vb.houseLayout.singleClicks().autoDispose(this).subscribe {
            startActivityForResult(
                Intent(this, RelatedPropertiesActivity::class.java),
                34
            )
        }

        // Clears the property id, name and image together so none of them is sent stale with the
        // next save or submit.
        vb.ivClearHouse.clicks().autoDispose(this).subscribe {
            subName = ""
            houseId = ""
            relativeImg = ""

            vb.tvHouse.text = ""
            vb.ivClearHouse.visibility = View.INVISIBLE
            vb.ivSelectHouse.visibility = View.VISIBLE
        }

        // take(1) means only the first save, from the button or the popup, is handled; the
        // activity finishes right after it.
        vb.tvSave.clicks().mergeWith(savePopupWindow.saveClicks()).take(1)
            .autoDispose(this).subscribe {
                // Reusing the opened draft's id keeps the saved entity tied to that draft; a new
                // post gets a fresh random UUID.
                val id = draft?.id ?: UUID.randomUUID().toString()
                val title = vb.etTitle.text.toString()
                val forDesc = vb.etDescription.text.toString()

                // Each picked MediaItem is copied field by field into a DraftMedia, the reverse of
                // the mapping in initDraftIfNeeded, so a new MediaItem field must be added in both
                // places.
                val photoList = selectList.map {
                    //通过它生成一个单独的DraftMedia对象
                    DraftMedia(it.mediaType, it.videoPath, it.videoSize, it.videoTime,
                    it.imagePath, it.imageBitmap,it.itemNO,it.position)
                }
                val draftImageText = DraftImageText(
                    title, forDesc, longitude, latitude, locationName,
                    actualType, houseId, subName, relativeImg, photoList
                )
                val draftEntity = DraftEntity(id, draftImageText)
                DraftUtil.saveDraft(this, draftEntity)
                finish()
            }
        //点击删除草稿时，调用的事件
        savePopupWindow.deleteClicks().schedule().autoDispose(this).subscribe {
            // Deleting removes the opened draft (null for a new post) and closes the screen
            // without saving.
            DraftUtil.removeDraft(this, draft)
            finish()
        }

        // Checks run in order and the first failure shows its prompt and returns an empty
        // Observable, so nothing is uploaded for that click. Example: with photos added and a
        // four-character title, the title prompt shows and the description is never checked.
        // Because of switchMap, a new click drops the previous upload stream.
        vb.tvSubmit.singleClicks().switchMap<String> {
            when {
                selectList.isEmpty() -> {
                    PromptHelperB.displayMessage(this, "请添加图片")
                    Observable.empty()
                }
                vb.etTitle.text.length < 5 -> {
                    PromptHelperB.displayMessage(this, "标题字数少于5字")
                    Observable.empty()
                }
                vb.etDescription.text.isEmpty() -> {
                    PromptHelperB.displayMessage(this, "请添加描述信息")
                    Observable.empty()
                }
                // The location check reads the label text, which is only filled when a picked
                // location has a name.
                vb.tvAddress.text.isEmpty() -> {
                    PromptHelperB.displayMessage(this, "请添加位置")
                    Observable.empty()
                }
                // For the plaza source nothing is uploaded here: local image paths and the form
                // values go out in an ImageTextDataEvent, the screen closes, and the empty
                // Observable ends the chain.
                sourceType == "plaza" -> {
                    EventBus.getDefault()
                        .post(
                            ImageTextDataEvent(
                                selectList.map { it.imagePath },
                                vb.etTitle.text.toString(),
                                vb.etDescription.text.toString(),
                                vb.tvAddress.text.toString(),
                                longitude,
                                latitude,
                                houseId,
                                subName,
                                actualType,
                                relativeImg
                            )
                        )
                    finish()
                    Observable.empty()
                }
                else -> CreativeUtil.uploadImage(
                    this,
                    selectList.map { it.imagePath },
                    CreativeUtil.UploadScene.MULTI_IMAGE
                )
            }
        }.observeOn(AndroidSchedulers.mainThread()).switchMap {
            // The upload emits a URL string, which is turned into the createNote request on the
            // main thread; switchMap again drops an earlier request if a new URL arrives.
            submit(it)
        }.autoDispose(this).subscribe {
            // Cache files are deleted whatever the result; only a null error counts as success,
            // which posts a refresh_mynotelist message, removes the draft and closes the screen,
            // while a failure leaves the form open.
            CreativeUtil.deleteCacheFiles(this)
            if (it.error == null) {
                PromptHelper.displayMessage(this, "上传成功")
                EventBus.getDefault().post(MessageMsg("refresh_mynotelist"))
                DraftUtil.removeDraft(this, draft)
                finish()
            }
        }

        //接收DynamicMediaSelectPicActivity返回的选图结果
        activityResult().filter { it.requestCode == DynamicMediaSelectPicActivity.REQUEST_MEDIA_SELECT }.schedule()
            .flatMap {
                // RESULT_MEDIA_IMAGE leads to reading the picker's static data; RESULT_BACK closes
                // this editor as well, which for a new post means backing out of the picker opened
                // at start; other codes are ignored.
                when (it.resultCode) {
                    DynamicMediaSelectPicActivity.RESULT_MEDIA_IMAGE -> {
                        Observable.just(Unit)
                    }
                    DynamicMediaSelectPicActivity.RESULT_BACK -> {
                        finish()
                        Observable.empty()
                    }
                    else -> {
                        Observable.empty()
                    }
                }
            }.schedule().autoDispose(this).subscribe {
                // The count must be read before updateAdapterData, which uses selectNum to limit
                // the list.
                selectNum = DynamicMediaSelectPicActivity.getSelectDataNum()
                //设置数据更新
                updateAdapterData(DynamicMediaSelectPicActivity.getItemDataList())
            }

        // Request code 33 is the location picker started from addressLayout.
        activityResult().filter { it.requestCode == 33 }
            .filter { it.resultCode == Activity.RESULT_OK }
            .schedule().autoDispose(this).subscribe {
                val result = it.data ?: return@subscribe
                locationName = result.getStringExtra("name") ?: ""
                longitude = result.getStringExtra("longitude") ?: ""
                latitude = result.getStringExtra("latitude") ?: ""
                // All three values are stored even when the name is empty, but the label and icons
                // change only for a non-empty name, so submit's location check still fails then.
                if (locationName.isNotEmpty()) {
                    vb.tvAddress.text = locationName
                    vb.ivClearAddress.visibility = View.VISIBLE
                    vb.ivSelectAddress.visibility = View.INVISIBLE
                }
            }

        // Request code 34 is the related-property picker started from houseLayout; the label and
        // icons update only when subName is non-empty.
        activityResult().filter { it.requestCode == 34 }
            .filter { it.resultCode == Activity.RESULT_OK }
            .schedule().autoDispose(this).subscribe {
                val result = it.data ?: return@subscribe
                houseId = result.getStringExtra("houseId") ?: ""
                subName = result.getStringExtra("subName") ?: ""
                actualType = result.getStringExtra("actualType") ?: ""
                relativeImg = result.getStringExtra("relativeImg") ?: ""
                if (subName.isNotEmpty()) {
                    vb.tvHouse.text = subName
                    vb.ivClearHouse.visibility = View.VISIBLE
                    vb.ivSelectHouse.visibility = View.INVISIBLE
                }
            }
    }

    private fun initDraftIfNeeded() {
        // An opened draft restores every field and the photo list and skips the picker; without a
        // draft the picker opens at once with the empty selection and fromList set to 1.
        draft?.draftImageText?.run {
            this@DynamicImageTextEditActivity.longitude = this.longitude
            this@DynamicImageTextEditActivity.latitude = this.latitude
            this@DynamicImageTextEditActivity.locationName = this.locationName
            this@DynamicImageTextEditActivity.actualType = this.actualType
            this@DynamicImageTextEditActivity.houseId = this.houseId
            this@DynamicImageTextEditActivity.subName = this.subName
            this@DynamicImageTextEditActivity.relativeImg = this.relativeImg
            // Rebuilds MediaItems from the stored DraftMedia, mirroring the copy made when saving.
            selectList = photoList.map {
                //通过DraftMedia对象初始化一个MediaItem对象并返回
                val mediaItem =DynamicMediaSelectPicActivity.MediaItem()
                mediaItem.mediaType = it.mediaType
                mediaItem.videoPath = it.videoPath
                mediaItem.videoSize = it.videoSize
                mediaItem.videoTime = it.videoTime
                mediaItem.imagePath = it.imagePath
                mediaItem.imageBitmap = it.imageBitmap
                mediaItem.itemNO = it.itemNO
                mediaItem.position = it.position

                return@map mediaItem
            }.toMutableList()

            with(vb) {
                etTitle.setText(this@run.title)
                etDescription.setText(forDesc)
                tvAddress.text = locationName
                tvHouse.text = subName
            }
            // selectNum is set to the restored count so a later picker result keeps that many
            // items.
            selectNum = selectList.size
            photoAdapter.setItemList(selectList)
        } ?: run {
            DynamicMediaSelectPicActivity.setItemDataList(selectList)
            DynamicMediaSelectPicActivity.setSelectDataNum(selectList.size)
            val intent = Intent(this, DynamicMediaSelectPicActivity::class.java)
            intent.putExtra("fromList", 1)
            startActivityForResult(intent, DynamicMediaSelectPicActivity.REQUEST_MEDIA_SELECT)
        }
    }

    private fun updateAdapterData(data: List<DynamicMediaSelectPicActivity.MediaItem>) {
        // Keeps only items with a positive itemNO and mediaType 1, takes the first selectNum in
        // list order, then sorts by itemNO. Example: itemNO 3, 0, 1 (all type 1) with selectNum 2
        // filter to [3, 1], take both and sort to [1, 3]; since take runs before sortedBy, the cap
        // picks by list position, not by smallest number.
        selectList = data
            .filter { it.itemNO > 0 && it.mediaType==1 }
            .take(selectNum)
            .sortedBy { it.itemNO }
            .toMutableList()
        photoAdapter.setItemList(selectList)
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is routed into the same stream as the back icon, so the popup decides between
        // saving, deleting or staying.
        backSubject.onNext(Unit)
    }

    private val photoAdapter: PicMgrAdapter by lazy {
        // The adapter is built with a 90dp size and proportion 1f; being lazy, it is created on
        // its first use in initView.
        val adapter = PicMgrAdapter(this, ScreenUtil.dp2px(90f))
        adapter.apply {
            proportion = 1f
            notifyDataSetChanged()
        }
    }

    private val savePopupWindow: CreativeSavePupupWindow by lazy {
        // One popup instance serves the back flow, saveClicks and deleteClicks.
        CreativeSavePupupWindow(this)
    }

    private var selectList = mutableListOf<DynamicMediaSelectPicActivity.MediaItem>()
    private var locationName = ""
    private var longitude = ""
    private var latitude = ""
    private var houseId = ""
    private var subName = ""
    private var actualType = ""
    private var relativeImg = ""


    private val backSubject = PublishSubject.create<Unit>()

    /**
     * Builds the createNote request from the current views and fields. url is the comma-separated
     * list from the upload; its first entry becomes the cover, e.g. "a.jpg,b.jpg" gives "a.jpg",
     * and an empty string gives an empty cover.
     */
    private val submit: (String) -> Observable<BaseResultEntity> = { url ->
        RequestHelper.readBaseObservableDataFromUrl(
            this,
            "https://api.example/apiv1/note/createNote",
            mapOf(
                "sessionId" to UserHelper.getLoginUser(this).sessionId,
                "title" to vb.etTitle.text.toString(),
                "forDesc" to vb.etDescription.text.toString(),
                "longitude" to longitude,
                "latitude" to latitude,
                "locationName" to vb.tvAddress.text.toString(),
                "pics" to url,
                "coverImage" to url.split(",").firstOrNull().orEmpty(),
                "actualType" to actualType,
                "relativeTitle" to subName,//关联的楼盘名称
                "relativeId" to houseId,//关联的楼盘ID
                "relativeImg" to relativeImg//关联楼盘图片
            ).also {
                // The logged copy drops sessionId by subtracting that key from the map; the
                // request itself still sends it.
                LogUtil.e("TAG", "图文上传参数" + JSON.toJSONString(it - "sessionId"))
            },
            true
        )
    }

    /**
     * 删除相关
     */
    //控制底部删除按钮所在容器的显示状态的动画
    private val mShowAction by lazy {
        // Grows from 80% to full size about the view's centre while fading in over 150 ms, shown
        // when a drag starts.
        val showScaleAnim = ScaleAnimation(
            0.8f,
            1.0f,
            0.8f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        val showAlphaAnim = AlphaAnimation(0.0f, 1.0f)
        AnimationSet(true).apply {
            addAnimation(showScaleAnim)
            addAnimation(showAlphaAnim)
            duration = 150L
        }
    }
    private val mHideAction by lazy {

        // Mirror of the show animation; a view animation does not change visibility, so the end
        // listener below hides the delete area once it finishes.
        val hideScaleAnim = ScaleAnimation(
            1.0f,
            0.8f,
            1.0f,
            0.8f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        val hideAlphaAnim = AlphaAnimation(1.0f, 0.0f)
        AnimationSet(true).apply {
            addAnimation(hideScaleAnim)
            addAnimation(hideAlphaAnim)
            duration = 150L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    vb.deletePhotoArea.visibility = View.INVISIBLE
                }

                override fun onAnimationStart(animation: Animation) {
                }
            })
        }
    }
    //控制底部删除按钮动画（缩放），在Callback中使用
    private val mDelShowScaleAnim by lazy {

        val showAnim = ScaleAnimation(
            1.0f,
            1.3f,
            1.0f,
            1.3f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // fillAfter keeps the delete area at 1.3 times its size while a dragged photo stays over
        // it.
        showAnim.fillAfter = true
        showAnim.duration = 150L
        showAnim
    }

    private val mDelHideScaleAnim by lazy {

        // Shrinks back from 1.3 without fillAfter, so the area returns to its normal size after
        // 150 ms when the photo leaves.
        val showAnim = ScaleAnimation(
            1.3f,
            1.0f,
            1.3f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        showAnim.duration = 150L
        showAnim
    }

    /**
     * 图片拖动删除控制类
     */
    private val picDragHelperCallback by lazy {
        // The callback gets both the adapter and the delete area, with scale 1.3f and alpha 0.9f
        // passed to it; its listener drives the delete area's visibility, icon and animations.
        PicDragHelperCallback(photoAdapter, vb.deletePhotoArea).also {
            it.setScale(1.3f)
            it.setAlpha(0.9f)
            it.setDragListener(object : PicDragHelperCallback.DragListener {
                override fun onDragStart() {
                    //显示删除区域
                    vb.deletePhotoArea.clearAnimation()
                    vb.deletePhotoArea.visibility = View.VISIBLE
                    vb.deletePhotoArea.startAnimation(mShowAction)
                }

                override fun onDragFinish(isInside: Boolean) {
                    //隐藏删除区域
                    vb.deletePhotoArea.startAnimation(mHideAction)
                    //复原图片
                    vb.deleteIcon.setImageResource(R.drawable.ic_edit_delete)
                }

                override fun onDragAreaChange(isInside: Boolean, isIdle: Boolean) {
                    // Calls with isIdle true change neither the icon nor the scale.
                    if (isIdle) {
                        return
                    }
                    // Entering the area swaps to the deleted icon, keeps it enlarged and calls
                    // ShakeUtil.vibrator with 100; leaving restores the normal icon and size.
                    if (isInside) {
                        vb.deleteIcon.setImageResource(R.drawable.ic_edit_deleted)
                        vb.deletePhotoArea.startAnimation(mDelShowScaleAnim)
                        ShakeUtil.vibrator(this@DynamicImageTextEditActivity, 100)
                    } else {
                        vb.deleteIcon.setImageResource(R.drawable.ic_edit_delete)
                        vb.deletePhotoArea.startAnimation(mDelHideScaleAnim)
                    }
                }
            })
        }
    }

    /**
     * 重置选中序号：序号大于resetNum的项依次减一
     */
    fun resetSelectNum(  resetNum:Int){
        // Example: itemNO 1 to 4 with selectNum 4 and resetNum 2 select items 3 and 4 (take(2)),
        // which become 2 and 3. selectNum itself is not changed here, and the items are updated in
        // place before the adapter gets the list again.
        val resetList = selectList.filter {
            it.itemNO > resetNum
        }.take(selectNum - resetNum)

        resetList.forEach {
            it.itemNO -= 1
        }
        photoAdapter.setItemList(selectList)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgressEvent(event: ProgressEvent) {
        // Runs on the main thread; shows the progress container and writes the event's percentage,
        // e.g. progress 40 shows 40% in the upload text.
        vb.contentView.visibility = View.VISIBLE
        vb.tvPro.text = "图片上传" + event.progress + "%..."
    }
}
