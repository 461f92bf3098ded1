/*
 * Runs a feedback form for a second-hand house. The form has a list of feedback types loaded from
 * the server, a remark box with a character counter, and images held by the shared image keeper.
 * Each input handler writes into one mutable parameter map. Tapping submit compresses and uploads
 * the images, stores the resulting URL list under feedbackUrl, and then posts the map. Because
 * both steps use switchMap, a newer tap drops the results of an earlier, unfinished chain.
 */
package com.miretia.xiaoer_public.house.secondhand

import android.os.Bundle
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.touches
import com.jakewharton.rxbinding4.widget.textChanges
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySecondHandHouseFeedbackBinding
import com.miretia.dalvinia_public.databinding.ItemSecondHandHouseFeedbackTypeBinding
import com.miretia.xiaoer_public.api.entity.BaseResultEntity
import com.miretia.xiaoer_public.api.entity.HouseFeedbackType
import com.miretia.xiaoer_public.api.entity.HouseFeedbackTypeListEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.tools.StringReplaceUtil
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool
import com.miretia.xiaoer_public.house.choosephotos.ImageItem
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper
import com.miretia.xiaoer_public.main.SupperFragmentActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class SecondHandHouseFeedbackActivity :
    BaseActivity<ActivitySecondHandHouseFeedbackBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    /**
     * Shared keeper instance; onCreate resets it, and the upload code reads its working list when
     * submit is tapped.
     */
    private val imageItemKeeper by lazy {
        ImageItemKeeper.getInstance()
    }

    /**
     * Request parameters that the click and text handlers fill in; houseId falls back to an empty
     * string when the intent has no such extra.
     */
    private val param by lazy {
        mutableMapOf(
            "sessionId" to UserHelper.getLoginUser(this).sessionId,
            "houseId" to (intent.getStringExtra("houseId") ?: ""),
            "houseType" to "1"
        )
    }

    /**
     * Starts empty and is filled by setList once the type request returns.
     */
    private val typeAdapter by lazy { TypeAdapter(emptyList()) }

    /**
     * A currentPosition of -1 leaves every row unchecked, since no adapter position equals -1.
     */
    private class TypeAdapter(
        data: List<HouseFeedbackType>,
        var currentPosition: Int = -1
    ) :
        QuickAdapter<HouseFeedbackType, ItemSecondHandHouseFeedbackTypeBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemSecondHandHouseFeedbackTypeBinding>,
            item: HouseFeedbackType
        ) {
            // The checkbox is checked only for the row whose adapter position matches
            // currentPosition, so at most one row shows as checked.
            val position = holder.bindingAdapterPosition
            with(holder.vb) {
                tvType.text = item.name
                cbConfirm.isChecked = currentPosition == position
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_second_hand_house_feedback)
        setTitleText(R.string.second_hand_house_feedback_title)

        vb.rvType.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvType.adapter = typeAdapter
        vb.tvPhone.text = StringReplaceUtil.userNameReplaceWithStar(
            UserHelper.getLoginUser(this).telNumber
        )

        // While a finger is down, the parent is asked not to intercept touches, so the remark box
        // can scroll its own text. Returning false lets the EditText still handle the event.
        vb.etRemark.touches { event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> vb.etRemark.parent.requestDisallowInterceptTouchEvent(
                    true
                )
                MotionEvent.ACTION_UP -> vb.etRemark.parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            false
        }.autoDispose(this).subscribe { }
        typeAdapter.itemClicks().schedule().autoDispose(this)
            .subscribe { position ->
                typeAdapter.currentPosition = position
                // Rebinds every row so the previously checked row is unchecked and the new one is
                // checked.
                typeAdapter.notifyDataSetChanged()
                vb.tvSubmit.isEnabled = true
                // Stores the id of the chosen type, taken from the adapter data at the clicked
                // position.
                param["illegalType"] = typeAdapter.data[position].id
            }
        vb.etRemark.textChanges().autoDispose(this).subscribe {
            // The counter shows the current text length, so typing "abc" shows 3.
            vb.tvRemarkCount.text = getString(R.string.second_hand_house_feedback_remark_count, it.length)
            param["feedbackExplain"] = it.toString()
        }

        // 先上传图片，再提交反馈
        vb.tvSubmit.singleClicks()
            .switchMap { uploadImage() }
            .doOnNext { uploadPath ->
                param["feedbackUrl"] = uploadPath
            }
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { submitFeedBack() }
            .autoDispose(this).subscribe { result ->
                if (result.error == null) {
                    // The message and finish happen only when the result has no error; otherwise
                    // the screen stays open.
                    PromptHelper.displayMessage(this, "提交成功")
                    finish()
                }
            }
        //获取二手房违反规定类型
        RequestHelper.readObservableDataFromUrl(
            this,
            "https://api.example/apiv1/other/saleHouseIllegalTypeFeedbackFilter",
            emptyMap(),
            HouseFeedbackTypeListEntity::class.java,
            true
        ).autoDispose(this).subscribe { result ->
            val data = result.data
            // With no data no type can be chosen, so the screen closes.
            if (data != null) {
                typeAdapter.setList(data.content)
            } else
                finish()
        }

        // Resets the keeper and selects its working list before any image is added on this screen.
        imageItemKeeper.clearAll()
        imageItemKeeper.switchWorkList(16)
    }

    /**
     * A lambda, so each call reads the keeper's current working list.
     */
    private val imageList: () -> List<ImageItem> = {
        imageItemKeeper.workingList
    }
    /**
     * Emits one string per subscription. It emits an empty string when there are no images, when
     * compression yields no files, or when the upload result is not a String; otherwise it emits
     * the regenerated upload path.
     */
    private val uploadImage: () -> Observable<String> = {
        Observable.create<String> { emitter ->
            //空文件直接返回
            if (imageList().isEmpty())
                emitter.onNext("")
            else {
                // The loading dialog is cancelled in both the no-file branch and the upload
                // callback.
                val dialog = PromptHelper.createLoadingDialog(this@SecondHandHouseFeedbackActivity, "")
                dialog?.show()
                val targetFiles =
                    imageItemKeeper.generateCompressedFileArray(this@SecondHandHouseFeedbackActivity)
                //无支持的文件
                if (targetFiles.isNullOrEmpty()) {
                    dialog?.cancel()
                    emitter.onNext("")
                } else {
                    //上传文件
                    OSSTool.getInstance(this@SecondHandHouseFeedbackActivity, "ossTypePic").uploadFiles(
                        targetFiles,
                        "oss_images/feedback/",
                    ) { result ->
                        dialog?.cancel()
                        if (result is String) {
                            // After a successful upload, each item's uploadPath is cleared and the
                            // compressed files are deleted before the path is emitted.
                            val destPath = imageItemKeeper.regenerateUploadedString(result, "esf/fy")
                            imageList().map {
                                it.uploadPath = null
                            }
                            //删除本地创建的缓存文件
                            targetFiles.map {
                                // Removes the compressed copies that generateCompressedFileArray
                                // created.
                                it.delete()
                            }
                            emitter.onNext(destPath)
                        } else
                            emitter.onNext("")
                    }
                }
            }
        }.map { ossUploadPath ->
            val ossPath = if (ossUploadPath.isNotEmpty())
                // Splits on ";", drops empty parts, prefixes each part with the image host and
                // joins the results with ","; for example, "a.jpg;b.jpg;" becomes two
                // comma-separated URLs.
                ossUploadPath.split(";").filter { it.isNotEmpty() }.joinToString(",") {
                    "https://images.example/$it"
                }
            else
                ""
            ossPath
        }
    }

    /**
     * Sends a copy of param made with toMap, so later edits to the map do not change this request.
     */
    private val submitFeedBack: () -> Observable<BaseResultEntity> = {
        RequestHelper.readBaseObservableDataFromUrl(
            this, "https://api.example/apiv1/other/saleHouseIllegalFeedback", param.toMap(), true
        )
    }
}
