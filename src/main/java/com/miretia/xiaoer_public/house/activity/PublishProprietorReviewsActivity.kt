/*
 * Runs the screen where a user writes or edits a review of a project: five star ratings, text of
 * at least 10 characters, optional owner details, an anonymity switch and up to 8 photos from the
 * camera or the photo picker. When the commentId extra is non-empty, reviewsCallBackData loads the
 * saved review and fills the form. Publishing first validates the form with checkInfo.
 * prepareFormFiles then uploads compressed photos one per postImage call, and judgeImage waits
 * until every slot holds a URL. covertAndSendUploadedUrls then hands the list to publishrRviews,
 * and a successful post shows a dialog that closes the screen. Photo state is split between the
 * singleton imgKeeper and imgList, the adapter's list, which keeps an add-photo tile as its last
 * entry, so indexes in the two must stay aligned.
 */
package com.miretia.xiaoer_public.house.activity

import android.Manifest
import android.app.Dialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityPublishProprietorReviewsBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.tools.FileManager
import com.miretia.xiaoer_public.commonutil.view.bigkoo.pickerview.TimePopupWindow
import com.miretia.xiaoer_public.crop.util.RatingBar
import com.miretia.xiaoer_public.function_package.filter.CommonFilterActivity
import com.miretia.xiaoer_public.house.adapter.PublishReviewsPicAdapter
import com.miretia.xiaoer_public.house.choosephotos.ChoosePhotosActivity
import com.miretia.xiaoer_public.house.choosephotos.ImageItem
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 发布点评
 */
class PublishProprietorReviewsActivity : BaseActivity<ActivityPublishProprietorReviewsBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    /**
     * Single dialog shared by showPop and showPopupWindow; it is created on first use and then
     * reused with new content each time.
     */
    private var popupWindow: Dialog? = null
    private var loadingDialog: Dialog? = null
    /**
     * bmp is the add-photo tile image used while no photo is chosen; newBmp replaces it once at
     * least one photo sits in front of the tile.
     */
    private var newBmp: Bitmap? = null
    private var bmp: Bitmap? = null
    /**
     * Set from the filter page result for request code 27 or from a loaded review, and sent as
     * propertyType.
     */
    private var commentPropertyTypeId: String? = null
    /**
     * Set from the filter page result for request code 28 or from a loaded review, and sent as
     * buySources.
     */
    private var purchasechannelsId: String? = null
    /**
     * Each score is a star position from 0 to 5, where 0 means not yet rated; checkInfo rejects
     * any zero and publishrRviews sends their sum as the total score.
     */
    private var locationPos: Int = 0 //区位环境
    private var trafficPos = 0 //交通网络
    private var completePos = 0 //配套成熟度
    private var environmentPos = 0 //居住氛围
    private var performancePos = 0//工作人员服务态度
    private var publishReviewsPicAdapter: PublishReviewsPicAdapter? = null
    /**
     * The adapter's list: chosen photos followed by the add-photo tile, so it is never empty after
     * initView.
     */
    private val imgList: MutableList<ImageItem> = ArrayList()
    private var item: ImageItem? = null
    private var bmpPath: String? = null
    private var newBmpPath: String? = null
    private var imm: InputMethodManager? = null
    /**
     * isYezhu and isNiming use "1" for yes and "2" for no as sent to the server; isOwner mirrors
     * isYezhu == "1" for the owner-only checks in checkInfo.
     */
    private var isYezhu: String? = "2"
    private var isNiming: String = "2"
    private var isOwner = false

    /**
     * Shared image store; its working list decides the 8-photo limit and which files get uploaded,
     * and onDestroy clears it.
     */
    private val imgKeeper: ImageItemKeeper = ImageItemKeeper.getInstance()
    /**
     * Display name of the photo the camera is writing; after the camera returns, queryPicture uses
     * it to find the image, and it is reset to null once processing succeeds.
     */
    var fileName: String? = null
    /**
     * Intent extras are read lazily on first use, and a missing extra becomes an empty string.
     */
    private val projectId: String by lazy { intent.getStringExtra("projectId") ?: "" }
    private val projectName: String by lazy { intent.getStringExtra("projectName") ?: "" }
    private val commentId: String by lazy { intent.getStringExtra("commentId") ?: "" }
    private var filePhotoPath: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("点评" + projectName)
        initView()
    }

    /**
     * Semicolon- or comma-joined image URLs; once non-empty, prepareFormFiles reuses it instead of
     * uploading again.
     */
    private var mUploadedImageUrls: String? = null

    private fun initView() {
        vb.managementPracticesText.setOnClickListener {
            val intent = Intent(this, HtmlShowActivity::class.java)
            intent.putExtra("url", "https://m.portal.example/static/Review_specification.htm")
            intent.putExtra("jty", "1")
            intent.putExtra("title", "用户点评内容管理规范")
            startActivity(intent)
        }

        // The nickname is checked before checkInfo, so an empty nickname is reported even when
        // other fields are also invalid.
        vb.proprietorPublishText.setOnClickListener {
            //点击发表
            if (vb.etName.text.toString().isEmpty()) {
                PromptHelper.displayMessage(this, "请输入留言马甲")
                return@setOnClickListener
            }
            if (checkInfo()) {
                prepareFormFiles()
            }
        }

        // A non-empty commentId means edit mode, and the form is filled from the server.
        if (commentId.isNotEmpty()) {
            reviewsCallBackData()
        } else {
            // New reviews start not anonymous, which matches the initial isNiming value of "2".
            vb.togBtn.isChecked = false
        }

        // Selects work list type 5 before any image is added, so all later adds and removes act on
        // that list.
        switchImageKeeper(5)
        val applicationInfo = applicationInfo
        val resources = resources
        // Resolves the tile drawable by name at runtime; getIdentifier returns 0 when no drawable
        // has that name.
        val resId = resources.getIdentifier(
            "page_txpj_btn_sczp_font", "drawable",
            applicationInfo.packageName
        )
        bmp = BitmapFactory.decodeResource(getResources(), resId)
        newBmp = BitmapFactory.decodeResource(getResources(), R.drawable.page_txpj_btn_sczp)
        // Both tile images are written to files so the adapter can show the tile from a path like
        // any photo.
        bmpPath = FileManager.saveImageFiles(this, bmp)
        newBmpPath = FileManager.saveImageFiles(this, newBmp)
        item = ImageItem()
        item!!.imagePath = bmpPath
        imgList!!.add(item!!)
        publishReviewsPicAdapter = PublishReviewsPicAdapter(this, imgList)
        vb.actPublishProprietorReviewsPic.adapter = publishReviewsPicAdapter
        // Tapping the last cell (the tile) adds a photo; tapping any other cell deletes that photo
        // from both imgKeeper and imgList by the same index.
        vb.actPublishProprietorReviewsPic.setOnItemClickListener { parent, view, position, id ->
            if (position == imgList!!.size - 1) {
                //点击最后一位
                if (imgKeeper.workingList.size == 8) {
                    PromptHelper.displayMessage(this, "亲，最多选择8张图片！")
                } else {
                    PromptHelper.showReturnDialog(
                        this, "请选择方式", "相机", "相册",
                        object : PromptHelper.OnDialogClick {
                            override fun dialogInnerSure() {
                                requestCameraPermission()
                            }

                            override fun dialogInnerBack() {
                                // 判断手机存储权限
                                openPhotoPicker()
                            }
                        })
                }
            } else {
                // After removal the tile image is chosen by list size: with one photo plus the
                // tile (size 2), deleting the photo leaves size 1, so the tile returns to bmpPath.
                imgKeeper.remove(position)
                imgList!!.removeAt(position)
                imgList[imgList.size - 1].imagePath = if (imgList.size > 1) newBmpPath else bmpPath
                if (publishReviewsPicAdapter != null) {
                    publishReviewsPicAdapter!!.notifyDataSetChanged()
                }
            }
        }
        // Anonymity is tracked only through this listener and the edit-mode load.
        vb.togBtn.setOnCheckedChangeListener { compoundButton, b -> isNiming = if (b) "1" else "2" }
        // Owner fields are shown only for owners, and checkInfo requires them only when isOwner is
        // true.
        vb.actPublishReviewsOwnerImg.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                vb.actPublishProprietorReviewsOwnerWrite.visibility = View.VISIBLE
                isYezhu = "1"
                isOwner = true
            } else {
                vb.actPublishProprietorReviewsOwnerWrite.visibility = View.GONE
                isYezhu = "2"
                isOwner = false
            }
        }

        vb.etProprietorReviewsContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            // Shows how many characters are still needed to reach 10, or the total once 10 is
            // reached; for example, 3 characters show 7 remaining. This counts the raw length,
            // while checkInfo counts trimmed text.
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                vb.tvProprietorReviewsContent.text =
                    if (s.length < 10) "还差" + (10 - s.length) + "个字" else "已输入" + s.length + "个字"
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Each bar updates its own label and its own score field through the lambda.
        setupRatingBar(vb.locationRatingBar, vb.tvLocationStar) { locationPos = it }
        setupRatingBar(vb.trafficRatingBar, vb.tvTrafficStar) { trafficPos = it }
        setupRatingBar(vb.completeRatingBar, vb.tvCompleteStar) { completePos = it }
        setupRatingBar(vb.environmentRatingBar, vb.tvEnvironmentStar) { environmentPos = it }
        setupRatingBar(vb.performanceRatingBar, vb.tvPerformanceStar) { performancePos = it }
    }

    /**
     * The listener's mark argument is ignored; only the star position is used for the label and
     * the stored score.
     */
    private fun setupRatingBar(ratingBar: RatingBar, textView: TextView, updatePos: (Int) -> Unit) {
        ratingBar.setmOnStarChangeListener { mark, pos ->
            getStartContent(pos, textView)
            updatePos(pos)
        }
    }

    /**
     * Without the camera permission this only requests it (request code 110) and shows the
     * explanation panel; the camera starts only in the branch where the permission is already
     * granted.
     */
    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 110)
            showPermissionExplanation("相机权限使用说明", "为了上传照片或视频认证服务, 请允许示例网访问相机")
        } else {
            startCameraIntent()
        }
    }

    /**
     * Same pattern as the camera path, but for read access to storage before opening
     * ChoosePhotosActivity.
     */
    private fun openPhotoPicker() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 110)
            showPermissionExplanation("手机存储权限使用说明", "为了正常展示或上传图片及视频, 请开启设备上的照片, 媒体内容和文件授权")
        } else {
            startPhotoPickerIntent()
        }
    }

    /**
     * These views are referenced directly rather than through the view binding vb.
     */
    private fun showPermissionExplanation(title: String, description: String) {
        llCameraPerssion.visibility = View.VISIBLE
        tv_title.text = title
        tv_illustrate.text = description
    }

    /**
     * A time-based display name is generated, and a MediaStore entry is created under it so the
     * camera writes its output there; queryPicture later finds the picture by this name.
     */
    private fun startCameraIntent() {
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg" ?: return
        val imageUri = createImageUri(fileName!!)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        }
        startActivityForResult(intent, RESULT_CODE_REVIEWS_PHOTO)
    }

    private fun startPhotoPickerIntent() {
        val intent = Intent(this, ChoosePhotosActivity::class.java)
        startActivityForResult(intent, RESULT_CODE_REVIEWS_ALUM)
    }

    /**
     * On Android 10 and above the image goes to DCIM/Camera through RELATIVE_PATH; on older
     * versions the DATA column gives an absolute path in the app's external files directory. A
     * null insert result throws.
     */
    private fun createImageUri(fileName: String): Uri {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
            } else {
                put(MediaStore.Images.Media.DATA, "${getExternalFilesDir(null)!!.absolutePath}/$fileName")
            }
            put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG")
        }
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
    }

    /**
     * 获取点评回调数据
     */
    fun reviewsCallBackData() {
        // Requests the saved review by commentId and copies its fields into both the views and the
        // member fields that publishrRviews reads.
        val map = mutableMapOf<String, Any>()
        map["commentId"] = commentId
        RequestHelper.readDataFromUrl(this, map, "https://api.portal.example/apiv1/other/viewCommentInfo", object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {//总数据
                // Without a content map the method returns, and the form stays blank.
                val datas = jsonMap["content"] as? Map<*, *> ?: return
                val imgList = datas["pic"] as? List<Map<String, String>>
                // Server pictures are added to work list 5, and getAlumPic then rebuilds imgList
                // from it.
                switchImageKeeper(5)
                getAlumPic(imgList)
                // Scores arrive as strings; getNum turns any value that is missing or not numeric
                // into 0.
                locationPos = getNum(datas["scoreSection"])
                trafficPos = getNum(datas["scoreTraffic"])
                completePos = getNum(datas["scoreSupporting"])
                environmentPos = getNum(datas["scoreEnvironment"])
                performancePos = getNum(datas["scoreSatisfaction"])

                vb.locationRatingBar.setSelectedNumber(locationPos)
                vb.trafficRatingBar.setSelectedNumber(trafficPos)
                vb.completeRatingBar.setSelectedNumber(completePos)
                vb.environmentRatingBar.setSelectedNumber(environmentPos)
                vb.performanceRatingBar.setSelectedNumber(performancePos)
                vb.etProprietorReviewsContent.setText(datas["virtues"] as? String)
                // Price and area are filled only when they are non-zero Doubles, so empty values
                // leave the field hint in place.
                setTextIfNotZero(vb.actPublishProprietorReviewsPrice, datas["price"])
                setTextIfNotZero(vb.actPublishProprietorReviewsArea, datas["area"])
                setTextIfNotEmpty(vb.actPublishProprietorReviewsWay, datas["buySourcesName"])
                purchasechannelsId = datas["buySources"] as? String
                setTextIfNotEmpty(vb.actPublishProprietorReviewsPropertyType, datas["propertyTypeName"])
                commentPropertyTypeId = datas["propertyType"] as? String
                // Keeps only the year-month prefix of addTime, which matches the yyyy-MM text that
                // publishrRviews splits.
                setDateIfValid(vb.actPublishProprietorReviewsTime, datas["addTime"])
                vb.togBtn.isChecked = (datas["isNiming"] as? String) == "1"
                // isNiming is derived from the switch after setting it, so the two cannot
                // disagree.
                isNiming = if (vb.togBtn.isChecked) "1" else "2"
                isYezhu = datas["isYeZhu"] as? String
                // Owner state drives the checkbox, the flag and the visibility of the owner fields
                // together.
                isOwner = isYezhu == "1"
                vb.actPublishReviewsOwnerImg.isChecked = isOwner
                vb.actPublishProprietorReviewsOwnerWrite.visibility = if (isOwner) View.VISIBLE else View.GONE
            }

            override fun doFail(result: Int) {}
        })
    }

    // 设置非零数值
    private fun setTextIfNotZero(view: TextView, value: Any?) {
        // Only Double values are shown; a String or Int value, or a result equal to "0", leaves
        // the view unchanged.
        val stringValue = (value as? Double)?.toString()?.let { PromptHelper.removeZero(it) }
        if (stringValue?.isNotEmpty() == true && stringValue != "0") {
            view.setText(stringValue)
        }
    }

    // 设置非空文本
    private fun setTextIfNotEmpty(view: TextView, value: Any?) {
        val stringValue = value as? String
        if (stringValue?.isNotEmpty() == true) {
            view.setText(stringValue)
        }
    }

    // 设置时间
    private fun setDateIfValid(view: TextView, value: Any?) {
        // Values shorter than 7 characters leave the time field untouched.
        val dateString = value?.toString() ?: ""
        if (dateString.isNotEmpty() && dateString.length >= 7) {
            view.setText(dateString.substring(0, 7))
        }
    }


    /**
     * 获取等级
     */
    private fun getNum(obj: Any?): Int {
        // Examples: "4" gives 4; "x", null or an Int value gives 0, because only Strings are
        // parsed.
        return (obj as? String)?.toIntOrNull() ?: 0
    }


    protected fun switchImageKeeper(type: Int) {
        imgKeeper.switchWorkList(type)
    }

    /**
     * Builds the form for the publish request; the optional map from covertAndSendUploadedUrls
     * already holds "pic", and every other key is added here.
     */
    private fun publishrRviews(param: MutableMap<String, Any?>? = null) {
        val params = param ?: mutableMapOf()
        params["forTask"] = 1
        params["sessionId"] = getNotNullSessionId(this)
        params["commentId"] = commentId
        params["isYeZhu"] = isYezhu
        params["projectId"] = projectId
        params["virtues"] = vb.etProprietorReviewsContent.text.toString().trim()
        // Middle dots in the project name are replaced with spaces before sending.
        params["projectName"] = projectName.replace("·", " ")
        params["money"] = vb.actPublishProprietorReviewsPrice.text.toString()
        params["area"] = vb.actPublishProprietorReviewsArea.text.toString()
        // For owners, the time text in yyyy-MM form is split so that characters 0 to 3 become the
        // year and everything after the dash becomes the month; non-owners send empty strings.
        if (isYezhu == "1") {
            val time = vb.actPublishProprietorReviewsTime.text.toString()
            params["year"] = time.substring(0, 4)
            params["month"] = time.substring(5)
        } else {
            params["year"] = ""
            params["month"] = ""
        }
        // (propertyType:物业类型,buySources:购房渠道,isNiMing:是否匿名)
        params["propertyType"] = commentPropertyTypeId
        params["buySources"] = purchasechannelsId
        params["isNiMing"] = isNiming

        params["scoreSection"] = locationPos
        params["scoreTraffic"] = trafficPos
        params["scoreSupporting"] = completePos
        params["scoreEnvironment"] = environmentPos
        params["scoreSatisfaction"] = performancePos
        params["commentUserName"] = vb.etName.text.toString()
        // Total score is the plain sum, from 5 to 25 once checkInfo passes; for example 5+4+3+4+5
        // gives 21.
        params["score"] = locationPos + trafficPos + completePos + environmentPos + performancePos
        // Only success reacts, by showing the confirmation dialog; a failure leaves the screen as
        // it is.
        RequestHelper.readDataFromUrl(this, params, "https://api.portal.example/apiv1/other/addComment", object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                showPop()
            }

            override fun doFail(result: Int) {}
        })
    }

    /**
     * 发布成功弹窗
     */
    private fun showPop() {
        // Shows the success dialog; its button hides the keyboard, dismisses the dialog and
        // finishes the activity.
        val layoutView: View =
            LayoutInflater.from(this).inflate(R.layout.proprietor_pop, null) //View对象
        val publishOk =
            layoutView.findViewById<View>(R.id.proprietor_ok)!! as Button
        publishOk.setOnClickListener {
            if (imm != null) {
                imm!!.hideSoftInputFromWindow(this@PublishProprietorReviewsActivity.window.decorView.windowToken, 0)
            }
            if (popupWindow != null) {
                popupWindow!!.dismiss()
            }
            finish()
        }
        // The dialog is created once and reused; only its content view is replaced on each show.
        if (popupWindow == null) {
            // 创建对象, 并设置样式
            popupWindow = Dialog(this, com.netease.nim.demo.R.style.Translucent_NoTitle)
        }
        // 指定弹窗的layout和宽高
        val popupWidth = resources.getDimension(R.dimen.free_cart_dialog_width).toInt()
        val layout = ViewGroup.LayoutParams(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.setContentView(layoutView, layout)
        popupWindow!!.show()
    }

    /**
     * Checks run in a fixed order and only the first failing one shows a message. Owner checks for
     * time, type and channel compare the text against its placeholder, so they work only while
     * those views start with exactly that text.
     */
    fun checkInfo(): Boolean {
        if (locationPos == 0 || trafficPos == 0 || completePos == 0
            || environmentPos == 0 || performancePos == 0
        ) {
            PromptHelper.displayMessage(this, "请对所有类别进行星级评定")
        } else if (vb.etProprietorReviewsContent.text.trim().isEmpty()) {
            PromptHelper.displayMessage(this, "请输入楼盘印象")
        } else if (vb.etProprietorReviewsContent.text.trim().length < 10) {
            PromptHelper.displayMessage(this, "评价详细不能小于10个字")

            //如果是业主就要填写 价格,面积,时间,类型,渠道
        } else if (isOwner && TextUtils.isEmpty(vb.actPublishProprietorReviewsPrice.text)) {
            PromptHelper.displayMessage(this, "请填写价格")

        } else if (isOwner && TextUtils.isEmpty(vb.actPublishProprietorReviewsArea.text)) {
            PromptHelper.displayMessage(this, "请填写面积")

        } else if (isOwner && vb.actPublishProprietorReviewsTime.text == "请选择年份、月份") {
            PromptHelper.displayMessage(this, "请填写时间")

        } else if (isOwner && vb.actPublishProprietorReviewsPropertyType.text == "请选择类型") {
            PromptHelper.displayMessage(this, "请填写类型")

        } else if (isOwner && vb.actPublishProprietorReviewsWay.text == "请选择渠道") {
            PromptHelper.displayMessage(this, "请填写渠道")
        } else {
            return true
        }
        return false
    }

    /**
     * Dispatches taps by view id to the tip dialog, the two filter pages or the year-month picker.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.act_publish_proprietor_reviews_benefit_tv -> showPopupWindow(vb.actPublishProprietorReviewsBenefitTv)
            R.id.act_publish_proprietor_reviews_property_ll -> {
                Log.e("TAG", "物业类型")
                //点击物业类型
                CommonFilterActivity.startFilterPage(
                    this@PublishProprietorReviewsActivity,
                    27,
                    commentPropertyTypeId
                )
            }
            R.id.act_publish_proprietor_reviews_timell -> {
                //点击了时间 进入时间选择器
                val timePopupWindow = TimePopupWindow(
                    this@PublishProprietorReviewsActivity, TimePopupWindow.Type.YEAR_MONTH
                )
                //时间选择后回调
                timePopupWindow.setOnTimeSelectListener { date: Date ->
                    vb.actPublishProprietorReviewsTime.setTextColor(Color.parseColor("#333333"))
                    vb.actPublishProprietorReviewsTime.text =
                        SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date)
                }
                // The keyboard is hidden so it does not cover the picker at the bottom.
                timePopupWindow.showAtLocation(vb.actPublishProprietorReviewsTimell, Gravity.BOTTOM, 0, 0)
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(this@PublishProprietorReviewsActivity.window.decorView.windowToken, 0)
            }

            R.id.act_publish_proprietor_reviews_wayll -> {
                Log.e("TAG", "购房渠道")
                //点击渠道
                CommonFilterActivity.startFilterPage(
                    this@PublishProprietorReviewsActivity, 28,
                    purchasechannelsId
                )
            }
        }
    }

    /**
     * One slot per file being uploaded: null while pending, "-1" after a failure, otherwise the
     * returned URL.
     */
    private var images = emptyArray<String?>()


    /**
     * Called after each successful upload; the scan leaves uploadStatus at -1 only when every slot
     * holds a real URL. With three uploads and one still pending, a null slot stops the submit,
     * and the last success to arrive triggers it. return@forEachIndexed only moves to the next
     * element.
     */
    private fun judgeImage() {
        var uploadStatus = -1 // 用于标识上传状态
        images.forEachIndexed { index, value ->
            when {
                TextUtils.isEmpty(value) || value!!.equals("-1") -> {
                    uploadStatus = index // 记录异常状态的图片位置
                    return@forEachIndexed
                }
            }
        }
        if (uploadStatus == -1) {
            dismissDialogIfNeeded() // 根据条件决定是否关闭对话框

            // 收集并合并图片URL
            val uploadedImageUrls = images.joinToString(";") { it ?: "" }.also { mUploadedImageUrls = it }

            // 重新生成上传的字符串
            mUploadedImageUrls = imgKeeper.regenerateUploadedString(uploadedImageUrls, "qt/comment")

            // 转换并发送上传的URL
            covertAndSendUploadedUrls(mUploadedImageUrls)
        }
    }


    /**
     * 关闭对话框（仅当对话框存在且正在显示时）
     */
    private fun dismissDialogIfNeeded() {
        // Closes the loading dialog only if it exists and is showing, so the many success and
        // failure callbacks can call it freely.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * type is the slot index in images where this file's URL is stored.
     */
    private fun postImage(files: File, type: Int) {
        RequestHelper.postImages(
            this, "https://api.portal.example/apiv1/base/upload", arrayOf(files), "", "qt/comment",
            getNotNullSessionId(this), object : RequestHelper.RequestCallback {

                override fun doSuccess(jsonMap: Map<String, Any>) {
                    // Any non-String content would throw in this cast.
                    images[type] = jsonMap["content"] as String?
                    judgeImage()
                }

                // A failed slot is marked "-1", so judgeImage never submits; mUploadedImageUrls
                // stays empty, and the next publish tap uploads everything again.
                override fun doFail(result: Int) {
                    dismissDialogIfNeeded()
                    images[type] = "-1"
                }
            })
    }


    /**
     * Three paths: upload kept photos when no URLs exist yet, reuse URLs from an earlier attempt,
     * or publish without pictures.
     */
    fun prepareFormFiles() {
        // 设置数据
        if (imgKeeper.size() > 0 && TextUtils.isEmpty(mUploadedImageUrls)) {

            loadingDialog = PromptHelper.createLoadingDialog(this, "")
            loadingDialog?.show()
            val uploadFileArray: Array<File> = imgKeeper.generateCompressedFileArray(this)
            // No new files to upload, for example when only server pictures are kept in edit mode;
            // the URL string is rebuilt from the keeper with folder "qt".
            if (uploadFileArray.isEmpty()) {
                dismissDialogIfNeeded()
                // 没有要上传的文件, 使用服务器图片
                mUploadedImageUrls = imgKeeper.regenerateUploadedString(mUploadedImageUrls, "qt")
                covertAndSendUploadedUrls(mUploadedImageUrls)
                return
            }
            var index = 0
            // 有文件要上传
            images = arrayOfNulls(uploadFileArray.size)
            // 提交图片到服务器
            for (file in uploadFileArray) {
                postImage(file, index++)
            }
        } else if (!TextUtils.isEmpty(mUploadedImageUrls)) {
            covertAndSendUploadedUrls(mUploadedImageUrls)
        } else {
            // No photos chosen, so the review is posted without a pic field.
            publishrRviews(null)

        }
    }

    /**
     * Converts the separator from ";" to "," (for example "a;b" becomes "a,b") and stores the
     * result, so a retry after a failed post reuses it.
     */
    fun covertAndSendUploadedUrls(uploadedImageUrl: String?) {
        if (uploadedImageUrl.isNullOrEmpty()) {
            publishrRviews(null)
        } else {
            val param: MutableMap<String, Any?> = LinkedHashMap()
            mUploadedImageUrls = uploadedImageUrl.replace(";", ",")
            param["pic"] = mUploadedImageUrls
            //进行数据提交
            publishrRviews(param)
        }
    }

    //获取相册图片
    fun getAlumPic(imageUrl: List<Map<String, String>>?) {

        if (imageUrl != null) {
            for (imge in imageUrl) {
                val item = ImageItem()
                item.imagePath = imge["smallImageUrl"]
                // item ends as the last added image.
                this.item = item
                imgKeeper.add(item)
            }
        }


        val workingList: MutableList<ImageItem> = imgKeeper.workingList

        val difference: MutableList<ImageItem> = arrayListOf()
        for (item in workingList) {
            // Membership uses ImageItem equality, so items already shown are not added twice.
            if (!imgList.contains(item)) {
                difference.add(item)
            }
        }

        for (imageItem in difference) {
            // Inserting at size - 1 keeps the tile last.
            imgList.add(imgList.size - 1, imageItem)
        }
        val size = imgList.size
        // Once a photo precedes it, the tile switches to newBmpPath.
        imgList[size - 1].imagePath = if (imgList.size > 1) newBmpPath else bmpPath
        // A new adapter is created on each sync instead of notifying the old one.
        publishReviewsPicAdapter = PublishReviewsPicAdapter(this, imgList)
        vb.actPublishProprietorReviewsPic.adapter = publishReviewsPicAdapter
    }

    override fun onDestroy() {
        // Clears the shared keeper so its photos do not carry over to the next use of the
        // singleton.
        imgKeeper.clearAll()
        super.onDestroy()
    }

    /**
     * Handles filter choices (27, 28), the camera (101) and the picker (102).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            // 27: 物业类型, 28: 购房渠道
            if (requestCode in arrayOf(27, 28)) {
                val textView = when (requestCode) {
                    27 -> {
                        commentPropertyTypeId = data.getStringExtra("id")
                        vb.actPublishProprietorReviewsPropertyType
                    }
                    else  -> {
                        purchasechannelsId = data.getStringExtra("id")
                        vb.actPublishProprietorReviewsWay
                    }
                }

                // The view keeps its placeholder if the result carries no display text.
                val selectedText = data.getStringExtra("selected")
                if (selectedText != null) {
                    textView.setText(selectedText)
                    textView.setTextColor(Color.BLACK)
                }
            }

        }
        // Runs whenever fileName is set, without checking resultCode.
        if (requestCode == RESULT_CODE_REVIEWS_PHOTO && !TextUtils.isEmpty(fileName)) {
            Log.d("PublishProprietorReview", "照片的路径：${filePhotoPath}")
            queryPicture()
        }
        // The keeper is synced after the picker returns, whatever the result code.
        if (requestCode == RESULT_CODE_REVIEWS_ALUM) {
            getAlumPic(null)
        }
    }


    /**
     * 获取等级
     */
    private fun getStartContent(position: Int, tv: TextView) {
        // Maps star positions 1 to 5 to rating labels; 0 or any other value clears the label.
        tv.text = when (position) {
            0 -> ""
            1 -> "很差"
            2 -> "一般"
            3 -> "还行"
            4 -> "不错"
            5 -> "很好"
            else -> ""
        }
    }

    /**
     * 显示发布提示弹窗
     */
    private fun showPopupWindow(view: View) {
        // Shows the tip dialog in the shared dialog; its button only hides the keyboard and
        // dismisses, without finishing the screen.
        val layoutView: View =
            LayoutInflater.from(this).inflate(R.layout.publish_pop, null) //View对象
        val tv =
            layoutView.findViewById<View>(R.id.tv_publish_content)!! as TextView
        val publishOk =
            layoutView.findViewById<View>(R.id.btn_publish_ok)!! as Button
        publishOk.setOnClickListener {
            if (imm != null) {
                imm!!.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
            if (popupWindow != null) {
                popupWindow!!.dismiss()
            }
        }
        if (popupWindow == null) {
            // 创建对象, 并设置样式
            popupWindow = Dialog(this, com.netease.nim.demo.R.style.Translucent_NoTitle)
        }
        // 指定弹窗的layout和宽高
        val popupWidth = resources.getDimension(R.dimen.free_cart_dialog_width).toInt()
        val layout = ViewGroup.LayoutParams(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.setContentView(layoutView, layout)
        popupWindow!!.show()
    }


    // 查询并处理图片
    private fun queryPicture() {
        // Looks up MediaStore rows whose display name equals fileName and adds each decodable
        // image of at least 450 by 450 pixels. The first image that is too small shows a message
        // and returns, and so does an exception; both paths skip clearing fileName.
        try {
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                "${MediaStore.Images.Media.DISPLAY_NAME}=? ",
                arrayOf(fileName),
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                        val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                        getBitmapFromUri(contentUri)?.let { bitmap ->
                            if (isValidImage(bitmap)) {
                                processValidBitmap(bitmap)
                            } else {
                                PromptHelper.displayMessage(this, "抱歉照片不合要求，请您上传（450*450像素以上）照片")
                                return
                            }
                        }
                    } while (cursor.moveToNext())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        fileName = null
    }

    // 从 URI 获取 Bitmap
    private fun getBitmapFromUri(uri: Uri): Bitmap? {
        // Returns null when the stream cannot be opened or decoded, and the row is then skipped
        // silently.
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }

    // 验证图片是否有效
    private fun isValidImage(bitmap: Bitmap): Boolean {
        // Both sides must be at least 450 pixels; for example 450x600 passes and 449x800 fails.
        return bitmap.width >= 450 && bitmap.height >= 450
    }

    // 处理有效的 Bitmap
    private fun processValidBitmap(bitmap: Bitmap) {
        // The bitmap is written to a file so the item has a path like the other images.
        item = ImageItem().apply {
            imagePath = FileManager.saveImageFiles(this@PublishProprietorReviewsActivity, bitmap)
        }
        // The keeper is given 8 as the limit for this add.
        imgKeeper.addUnlimitedImage(item, 8)
        imgList.add(imgList.size - 1, item!!)
        // Same tile update as after a removal, with the tile staying last.
        imgList[imgList.size - 1].imagePath = if (imgList.size > 1) newBmpPath else bmpPath
        publishReviewsPicAdapter = PublishReviewsPicAdapter(this, imgList)
        vb.actPublishProprietorReviewsPic.adapter = publishReviewsPicAdapter
    }

    companion object {
        /**
         * Request codes for the camera and the picker, distinct from 27, 28 and the permission
         * code 110.
         */
        private const val RESULT_CODE_REVIEWS_PHOTO = 101
        private const val RESULT_CODE_REVIEWS_ALUM = 102
    }
}
