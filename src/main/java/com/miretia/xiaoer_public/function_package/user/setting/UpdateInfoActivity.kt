/*
 * Shows the signed-in member's profile and lets them edit nickname or username, sex, years of
 * service and avatar. The flow starts in getInfo, which loads the profile and fills the views and
 * the permission flags. Those flags later gate the click handlers and decide which fields
 * subSaveData sends. A new avatar goes a separate way: it is picked or photographed, cropped to a
 * square in CropActivity, held in the shared ImageItemKeeper, uploaded to OSS by prepareFormFiles,
 * and its object key is then sent by modifyInfo. Both save paths end by calling getInfo again.
 */
package com.miretia.xiaoer_public.function_package.user.setting

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bigkoo.pickerview.listener.OnDismissListener
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityUpdateInfoBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.tools.FileManager
import com.miretia.xiaoer_public.crop.UCrop
import com.miretia.xiaoer_public.function_package.release.ProjectDataMap
import com.miretia.xiaoer_public.function_package.release.ReleasePickerCustomListener
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool
import com.miretia.xiaoer_public.function_package.user.activity.CropActivity
import com.miretia.xiaoer_public.house.choosephotos.ChoosePhotosActivity
import com.miretia.xiaoer_public.house.choosephotos.ImageItem
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.netease.nim.uikit.common.util.sys.TimeUtil
import java.io.File
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles clicks for every editable row itself, and is the dismiss listener of the
 * years-of-service picker, so onDismiss runs whenever that picker closes.
 */
class UpdateInfoActivity : BaseActivity<ActivityUpdateInfoBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT), View.OnClickListener,
    OnDismissListener {

    /**
     * Holds the picker's column maps. createBaseData appends one entry on each call, and onDismiss
     * reads only entry 0.
     */
    private val pickerDataList = mutableListOf<Map<String, Any?>>()
    /**
     * Holds "1" when the server allows a nickname change. A missing field is stored as the text
     * "null", which never equals "1".
     */
    private var canModifyNickName: String = ""
    private var pickerCustomListener: ReleasePickerCustomListener? = null
    /**
     * Output file for UCrop, a fixed name in the cache directory, so each crop overwrites the
     * previous one.
     */
    private var mDestinationUri: Uri? = null
    /**
     * Empty until getInfo succeeds. "1" and "2" pick different views and different save fields.
     */
    private var memberType: String = ""
    /**
     * Mobile-privacy flag from the server, passed on to PersonNumberSetActivity. "1" masks the
     * number here.
     */
    private var mobileView: String = ""
    /**
     * Holds "1" when the avatar may be changed now. Any other value, including "null", blocks the
     * head click and shows the wait tip.
     */
    private var canUploadAvatar: String = ""
    /**
     * Set in every getInfo success before it is read. Reading it earlier would throw, as it is
     * lateinit.
     */
    private lateinit var memAge: String
    /**
     * Stored from the profile as text, so a missing value becomes "null".
     */
    private var nextModifyNickNameTime: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_info)
        // Registering here pairs with the unregister in onDestroy. It lets onEvent reload the
        // profile while this screen is alive.
        EventBus.getDefault().register(this)
        setTitleText(getString(R.string.page_title_personal_data))
        vb.tvSumit.setOnClickListener(this)
        vb.btnPersonalHead.setOnClickListener(this)
        vb.btnPersonalName.setOnClickListener(this)
        vb.btnPersonalSex.setOnClickListener(this)
        vb.btnPersonalNumber.setOnClickListener(this)
        vb.btnYearsService.setOnClickListener(this)
        vb.btnServiceProvider.setOnClickListener(this)
        vb.tvPersonalName.setOnClickListener(this)
        vb.tvSex.setOnClickListener(this)
        vb.tvPersonalNumber.setOnClickListener(this)
        vb.tvYearsService.setOnClickListener(this)
        vb.tvServiceProvider.setOnClickListener(this)
        // The crop target is fixed before any image result can arrive, because onActivityResult
        // only starts UCrop when this is non-null.
        mDestinationUri = Uri.fromFile(File(cacheDir, "cropImage.jpeg"))
        // The profile is loaded at once. Until it returns, memberType is empty and subSaveData
        // does nothing.
        getInfo()
    }

 /**
  * Selects which work list of the shared ImageItemKeeper later add, size and clearAll calls act
  * on. Both avatar sources select 6 before launching.
  */
 fun switchImageKeeper( type:Int) {
        ImageItemKeeper.getInstance()
            .switchWorkList(type)
    }

    override fun onDestroy() {
        // Clears the shared image selection, so a half-finished avatar pick does not carry over to
        // the next screen that uses ImageItemKeeper.
        ImageItemKeeper.getInstance().clearAll()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Semicolon-separated uploaded image path(s), set after a successful OSS upload. While it is
     * non-empty, prepareFormFiles reuses it instead of uploading again.
     */
    var mUploadedImageUrls = ""
    /**
     * Runs on the main thread because it touches views through getInfo. Only the mobile-privacy
     * refresh message triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMsg: MessageMsg) {
        if (eventMsg.getmMsg() == "refresh_mobile_confidentiality_status") {
            getInfo()
        }
    }

    /**
     * Fetches the member's editable profile and state flags with only the session id, then
     * rewrites every view from the response. It runs on create, after each save and on the refresh
     * event.
     */
    private fun getInfo() {
        val param = mapOf(
            "sessionId" to getNotNullSessionId(this),


            )
        RequestHelper.readDataFromUrl(
            this, param,
            "https://api.estate.example/apiv1/newBase/checkMemberForChange",
            Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any?>) {
                    // Every field below is read from the "content" map, and each one is cast
                    // straight to String.
                    val map: Map<String, Any>? = jsonMap["content"] as Map<String, Any>?

                    memberType = map?.get("memberType") as String
                    // "1" means a submitted nickname is waiting for review, which shows the review
                    // label. It is only used for members whose type is not "1".
                    val nickNameAwaitingState =
                        map["nickNameAwaitingState"] as String
                    val username = map["username"] as String?
                    val nickName = map["nickName"] as String?
                    if ("1" == memberType) {
                        if (!username.isNullOrEmpty()) {

                            vb.tvPersonalName.setText(username)
                        }
                    } else {
                        if ("1" == nickNameAwaitingState) {
                            vb.tvPernameExamine.visibility = View.VISIBLE
                            if (!nickName.isNullOrEmpty()) {

                                vb.tvPersonalName.setText(nickName)
                            }
                        } else {
                            vb.tvPernameExamine.visibility = View.GONE

                            if (!nickName.isNullOrEmpty()) {

                                vb.tvPersonalName.setText(nickName)
                            }
                        }
                    }
                    // A missing "sex" becomes an empty string here, which is not "0", so it
                    // displays as 女 and is later sent back empty.
                    sex = (map["sex"] as String?) ?: ""
                    vb.tvSex.setText(if ("0" == sex) "男" else "女")

                    // The number is only shown when it is exactly 11 characters. Otherwise the
                    // view keeps what it had.
                    val mobile = map["mobile"] as String?
                    if (mobile!=null&&mobile.length == 11) {
                        if ("1" == memberType) {
                            mobileView = (map["mobileView"] as String?).toString()
                            if ("1" == mobileView) {
                                // Masks the middle four digits. For example, "13812345678" becomes
                                // "138" + "****" + "5678", from substrings 0..3 and 7..11.
                                vb.tvPersonalNumber.setText(
                                    "${mobile.substring(0, 3)}****${mobile.substring(7, 11)}")
                            } else {
                                vb.tvPersonalNumber.setText(mobile)
                            }
                        } else {
                            vb.tvPersonalNumber.setText(mobile)
                        }
                    }
                    // toString on a missing value gives "null", so a missing flag counts the same
                    // as "not allowed" wherever it is compared to "1".
                    canModifyNickName = ((map["canModifyNickName"] as String?).toString())
                    nextModifyNickNameTime = (map["nextModifyNickNameTime"] as String?).toString()
                    canUploadAvatar = (map["canUploadAvatar"] as String?).toString()
                    // The tip is shown whenever upload is not allowed. Its text is only replaced
                    // when a next-upload time is present, and the time is reformatted by TimeUtil.
                    val nextUploadAvatarTime: String? = map["nextUploadAvatarTime"] as String?
                    if ("1" != canUploadAvatar) {
                        vb.tvTips.visibility = View.VISIBLE
                        if (!nextUploadAvatarTime.isNullOrEmpty()) {
                            vb.tvTips.text =
                                "您的头像30天后可修改；下次修改时间" + TimeUtil.getYYMMDDHHMMSSFromYYMMDD(nextUploadAvatarTime)
                        }
                    } else {

                        vb.tvTips.visibility = View.GONE

                    }
                    // A missing age becomes an empty string. Type "2" members then see the default
                    // "1-3年".
                    memAge = ((map["memAge"] as String?) ?: "")
                    // Type "1" members never see the service-years or provider rows, and no picker
                    // is built for them. Any other type except "2" leaves both rows as the layout
                    // has them.
                    if ("1" == memberType) {
                        vb.btnServiceProvider.visibility =
                            View.GONE
                        vb.btnYearsService.visibility = View.GONE
                    } else if ("2" == memberType) {
                        vb.btnYearsService.visibility = View.VISIBLE
                        if (memAge.isEmpty()) {
                            vb.tvYearsService.text = "1-3年"
                        } else {
                            vb.tvYearsService.text = memAge

                        }
                        // The provider row is shown only for a real provider name. An empty value
                        // or "其他" hides it.
                        val joinMember = map["joinMember"] as String?
                        if (!joinMember.isNullOrEmpty()&&"其他"!=joinMember)
                        {
                            vb.tvServiceProvider.text = joinMember
                            vb.btnServiceProvider.visibility =
                                View.VISIBLE

                        } else {
                            vb.btnServiceProvider.visibility =
                                View.GONE

                        }
                        // Builds the years picker only for type "2". For other types
                        // pickerCustomListener stays null and the years click does nothing.
                        createBaseData()


                    }

                    // Avatar display depends on the review state. With "1", the pending image is
                    // shown along with the review label. With "2", the live avatar is shown and
                    // tvUpdataHead is hidden. With any other or empty state, the live avatar is
                    // shown with tvUpdataHead visible. In every case an empty URL falls back to
                    // the default head drawable and hides tvUpdataHead.
                    val avatarAwaiting =
                        map["avatarAwaiting"] as String?
                    val avatarAwaitingState =
                        map["avatarAwaitingState"] as String?
                    if (!avatarAwaitingState.isNullOrEmpty()) {
                        if ("1" == avatarAwaitingState) {
                            vb.tvTobeReviewed.visibility = View.VISIBLE

                            if (!avatarAwaiting.isNullOrEmpty()) {
                                DownloadPictureHelper.getInstance()
                                    .downPic(
                                        this@UpdateInfoActivity,
                                        avatarAwaiting,
                                        vb.ivUserHead
                                    )
                                vb.tvUpdataHead.visibility = View.VISIBLE


                            } else {
                                vb.ivUserHead.setImageResource(R.drawable.icon_load_head)
                                vb.tvUpdataHead.visibility = View.GONE

                            }
                        } else if ("2" == avatarAwaitingState) {
                            vb.tvTobeReviewed.visibility = View.GONE
                            val avatar = map["avatar"] as String?

                            if (!avatar.isNullOrEmpty()) {
                                DownloadPictureHelper.getInstance()
                                    .downPic(
                                        this@UpdateInfoActivity,
                                        avatar,
                                        vb.ivUserHead
                                    )
                                vb.tvUpdataHead.visibility = View.GONE


                            } else {
                                vb.ivUserHead.setImageResource(R.drawable.icon_load_head)
                                vb.tvUpdataHead.visibility = View.GONE

                            }
                        } else {
                            vb.tvTobeReviewed.visibility = View.GONE
                            val avatar = map["avatar"] as String?

                            if (!avatar.isNullOrEmpty()) {
                                DownloadPictureHelper.getInstance()
                                    .downPic(
                                        this@UpdateInfoActivity,
                                        avatar,
                                        vb.ivUserHead
                                    )
                                vb.tvUpdataHead.visibility = View.VISIBLE


                            } else {
                                vb.ivUserHead.setImageResource(R.drawable.icon_load_head)
                                vb.tvUpdataHead.visibility = View.GONE

                            }
                        }
                    } else {
                        vb.tvTobeReviewed.visibility = View.GONE
                        val avatar = map["avatar"] as String?

                        if (!avatar.isNullOrEmpty()) {
                            DownloadPictureHelper.getInstance()
                                .downPic(
                                    this@UpdateInfoActivity,
                                    avatar,
                                    vb.ivUserHead
                                )
                            vb.tvUpdataHead.visibility = View.VISIBLE


                        } else {
                            vb.ivUserHead.setImageResource(R.drawable.icon_load_head)
                            vb.tvUpdataHead.visibility = View.GONE

                        }
                    }


                }

                // A failed profile load only shows a network-unstable message. The views and flags
                // keep their previous values.
                override fun doFail(result: Int) {
                    PromptHelper.displayMessage(baseContext, "网络不稳定")
                }
            }, false
        )

    }

    /**
     * Builds one picker column from the five service-year names. Each name is wrapped in a
     * ProjectDataMap under "year", which onDismiss reads back by the selected index.
     */
    private fun createBaseData() {

        val yearList = mutableListOf<Any>()
        val dataYear = getMemAge()
        for (i in dataYear.indices) {
            val dataMap = ProjectDataMap<String, Any?>("year")
            val value = dataYear[i]["name"]

            dataMap.put("year", value as String)
            yearList.add(dataMap)

        }
        val propertyListMap = mutableMapOf<String, Any?>()
        // The column map has an empty title, one selectable column ("selectNum" 1), and that
        // column's items under key "1".
        propertyListMap.put("title", "");

        propertyListMap.put("selectNum", 1);
        propertyListMap.put("1", yearList)
        pickerDataList.add(propertyListMap)
        // The listener gets this activity as its dismiss callback, which is how a choice reaches
        // onDismiss.
        pickerCustomListener = ReleasePickerCustomListener(this, pickerDataList, this)
        pickerCustomListener!!.setTitleType(1)
        pickerCustomListener!!.setTextBoldCenter(true)

    }

    /**
     * "0" is shown as 男 and "1" as 女. It changes only when loaded or picked, and is sent only on
     * submit.
     */
    private var sex: String = ""
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_personal_head -> {
                // Avatar changes are ignored while the server reports they are not allowed, which
                // matches the wait tip shown by getInfo.
                if ("1" != canUploadAvatar) {
                    return
                }
                PromptHelper.selectImagePopup(
                    this,
                    getBottomLine(),
                    object : PromptHelper.OnPopWindowClick {
                        override fun popPhotos() {
                            // Without storage permission, the tap requests it with code 110, shows
                            // the explanation panel and returns. The gallery is not opened on this
                            // tap.
                            if (ContextCompat.checkSelfPermission(
                                    this@UpdateInfoActivity,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                requestPermissions(
                                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                    110
                                )

                                llCameraPerssion.visibility = View.VISIBLE
                                tv_title.text = "手机存储权限使用说明"
                                tv_illustrate.text = "为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权"
                                return
                            }
                            switchImageKeeper( 6)
                            // The "avatar" extra is passed to the chooser. The selection comes
                            // back through ImageItemKeeper and is handled under USER_PHOTOTS.
                            this@UpdateInfoActivity.startActivityForResult(
                                Intent(
                                    this@UpdateInfoActivity,
                                    ChoosePhotosActivity::class.java
                                ).apply {
                                    putExtra("avatar", true);
                                },
                                USER_PHOTOTS
                            )
                        }

                        override fun popCarme() {
                            // Camera permission is handled the same way as storage: request with
                            // code 110, show the explanation panel and return.
                            if (ContextCompat.checkSelfPermission(
                                    this@UpdateInfoActivity,
                                    Manifest.permission.CAMERA
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                requestPermissions(
                                    arrayOf(Manifest.permission.CAMERA),
                                    110
                                )
                                llCameraPerssion.visibility = View.VISIBLE
                                tv_title.text = "相机权限使用说明"
                                tv_illustrate.text = "为了上传照片或视频 认证服务,请允许示例网访问相机"
                                return
                            }
                            switchImageKeeper( 6)
                            // No EXTRA_OUTPUT is given, so the camera returns its photo as a
                            // thumbnail bitmap in the result extras under "data", or as a Uri.
                            // onActivityResult handles both.
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            startActivityForResult(intent, USER_PICTURE)
                        }
                    })

            }
            R.id.btn_personal_name, R.id.tv_personal_name -> {
                // Editing is allowed only when canModifyNickName is "1". Otherwise a
                // can't-change-now message is shown.
                if ("1" == canModifyNickName) {
                    val intent =
                        Intent(this@UpdateInfoActivity, InformationActivity::class.java)
                    // Key "dataTyoe" carries the USER_NAME code into InformationActivity, and the
                    // edited name comes back under the same key.
                    intent.putExtra("dataTyoe", USER_NAME)
                    intent.putExtra("name", vb.tvPersonalName.text.toString())
                    startActivityForResult(intent, USER_NAME)
                }
                else{
                    PromptHelper.displayMessage(this@UpdateInfoActivity,"暂时无法修改昵称")
                }
            }
            R.id.btn_personal_sex, R.id.tv_sex -> {
                PromptHelper.selectSexPopup(

                    this@UpdateInfoActivity,
                    getBottomLine(),
                    object : PromptHelper.OnSexPopClick {
                        // Choosing a sex only updates the field and label. Nothing is sent until
                        // submit.
                        override fun backMan() {
                            sex = "0"
                            vb.tvSex.setText("男")

                        }

                        override fun backWoMan() {
                            sex = "1"
                            vb.tvSex.setText("女")

                        }

                    })
            }
            R.id.btn_personal_number, R.id.tv_personal_number -> {
                // Only type "1" members can open the mobile settings. It is not started for a
                // result, so changes show up here only through onEvent.
                if ("1" != memberType) {
                    return
                }

                val intent =
                    Intent(this@UpdateInfoActivity, PersonNumberSetActivity::class.java)
                intent.putExtra("mobileView",mobileView)
                startActivity(intent)
            }
            R.id.btn_years_service, R.id.tv_years_service -> {

                // Shows column 0 of the years picker. The chosen value is applied in onDismiss.
                pickerCustomListener?.showPicker(0, "")
            }
            R.id.tv_sumit -> {
                subSaveData()
            }

        }
    }

    /**
     * Saves the text fields. Type "2" sends nickName, sex and memAge (the years label text), and
     * every other type sends username and sex. On success it refreshes the profile and closes the
     * screen.
     */
    private fun subSaveData() {
        // Nothing is saved until getInfo has loaded the profile: the empty fields would
        // overwrite the stored name and sex.
        if (memberType.isEmpty()) {
            return
        }
        val params: MutableMap<String, Any?> =
            mutableMapOf()
        params.put("sessionId", getNotNullSessionId(this))
        // The fixed flag fxrReborn=1 is sent with every update request here and in modifyInfo.
        params.put("fxrReborn", 1);
        if ("2" == memberType) {
            params.put("nickName", vb.tvPersonalName.text.toString())
            params.put("sex", sex)
            params.put("memAge", vb.tvYearsService.text.toString())
        } else {
            params.put("username", vb.tvPersonalName.text.toString())
            params.put("sex", sex)
        }
        // The logged copy drops the session id, because map minus key returns a new map and leaves
        // params as it was.
        Log.e("TAG", "提交参数" + JSON.toJSONString(params - "sessionId"))
        RequestHelper.readDataFromUrl(
            this, params,
            "https://api.estate.example/apiv1/base/updateMember",
            Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any?>) {

                    // Only type "1" members trigger the extra im/updateUinfo call after a save.
                    if ("1" == memberType) {
                        updateInfo()
                    }
                    PromptHelper.displayMessage(this@UpdateInfoActivity, "保存成功")
                    getInfo()
                    ImageItemKeeper.getInstance()
                        .clearAll()
                    // Closes the screen 500 ms after success, so the saved message stays visible a
                    // moment before finish.
                    Handler().postDelayed(Runnable {

                        finish()
                    }, 500);


                }

                // A failed save does nothing here, and the screen stays open with the edits.
                override fun doFail(result: Int) {
                }
            }, true
        )
    }
    /**
     * Sends the session id to the IM user-info endpoint after a profile or avatar change. Both the
     * result and any failure are ignored.
     */
    private fun updateInfo() {
        val param = mapOf(
            "sessionId" to getNotNullSessionId(this),


            )
        RequestHelper.readDataFromUrl(
            this, param,
            "https://api.estate.example/apiv1/im/updateUinfo",
            Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any?>) {


                }

                override fun doFail(result: Int) {
                }
            }, false
        )
    }
    /**
     * Request codes for startActivityForResult. UCrop uses its own REQUEST_CROP.
     */
    private val USER_NAME = 1
    private val USER_PHOTOTS = 4
    private val USER_PICTURE = 5
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the name result needs OK and data. The camera, crop and gallery branches below
        // check their own conditions.
        if (data != null && resultCode == RESULT_OK) {
            when (requestCode) {
                USER_NAME -> {

                    data.run {
                        // Reads the new name from the "dataTyoe" key InformationActivity sends
                        // back. A missing extra clears the label.
                        val name = getStringExtra("dataTyoe")
                        vb.tvPersonalName.setText(name)
                    }
                }


            }
        }
        // Runs whatever the result code is. A cancelled capture usually has no data, which leaves
        // uri null, so nothing happens.
        if (requestCode == USER_PICTURE) {
            var extras: Bundle? = null
            try {
                extras = data?.extras
            } catch (e: Exception) {
                return
            }
            var uri: Uri? = null
            val photo: Bitmap? = extras?.get("data") as Bitmap?
            uri = if (data?.data != null) {
                data.data
            } else if (photo != null) {
                Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, photo, null, null))
            } else {
                null
            }

            if (uri != null) {
                mDestinationUri?.let {
                    // Crops the picked image to a square 1:1 in CropActivity, writing to
                    // mDestinationUri. The result comes back as UCrop.REQUEST_CROP.
                    UCrop.of(uri, it)
                        .withTargetActivity(CropActivity::class.java)
                        .withAspectRatio(1f, 1f)
                        .start(this@UpdateInfoActivity)
                }
            }
        }
        //裁剪返回
        if (requestCode == UCrop.REQUEST_CROP && data != null) {
            // The cropped image must be placed in ImageItemKeeper by handleCropResult before
            // prepareFormFiles reads it.
            handleCropResult(data)
            prepareFormFiles()
        }
        //图库返回
        if (requestCode == USER_PHOTOTS) {
            // The result code is not checked here. An upload starts only if the chooser left at
            // least one item in ImageItemKeeper.
            if (ImageItemKeeper.getInstance()
                    .size() > 0
            ) {

                val bm =
                    BitmapFactory.decodeFile(
                        ImageItemKeeper.getInstance()
                            .getIndexItem().imagePath
                    )
                vb.ivUserHead.setImageBitmap(bm)

                prepareFormFiles()
            }
        }

    }
    /**
     * Shows the cropped bitmap and saves it to a file through FileManager. It then replaces the
     * keeper's contents with just that item, so the later upload takes the cropped image. Failures
     * only show a can't-crop message.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, resultUri)
                vb.ivUserHead.setImageBitmap(bitmap)
                //维护弹出图片到集合里边
                val imageItem = ImageItem()
                imageItem.imagePath =
                    FileManager.saveImageFiles(this@UpdateInfoActivity, bitmap)
                if (ImageItemKeeper.getInstance() != null) ImageItemKeeper.getInstance().clearAll()
                ImageItemKeeper.getInstance().add(imageItem, true)
            } catch (ioException: IOException) {
                PromptHelper.displayMessage(this@UpdateInfoActivity, "无法剪切选择图片")
            }
        } else {
            PromptHelper.displayMessage(this@UpdateInfoActivity, "无法剪切选择图片")
        }
    }
    /**
     * Decides how the avatar is sent. If there is a selected image and nothing uploaded yet, it
     * compresses and uploads the first file. If a URL is already stored, it resubmits that URL.
     * With neither, it calls modifyInfo with no picture.
     */
    fun prepareFormFiles() {
        if (ImageItemKeeper.getInstance().size() > 0 && TextUtils.isEmpty(mUploadedImageUrls)) {
            val loadingDialog = PromptHelper.createLoadingDialog(this@UpdateInfoActivity, "")
            loadingDialog.show()
            // Compression is done by ImageItemKeeper. Only files[0] is ever uploaded.
            val files: Array<File> =
                ImageItemKeeper.getInstance().generateCompressedFileArray(this@UpdateInfoActivity)
            Log.e("TAG", "上传图片地址" + files[0].path)
            if (files.size > 0) {
                // Uploads under the "oss_images/memberavatar/" prefix. The object key from the
                // request becomes the stored path.
                OSSTool.getInstance(this@UpdateInfoActivity, "ossTypePic")
                    .uploadPicFile("oss_images/memberavatar/",
                        null,
                        files[0].path,
                        object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(
                                request: PutObjectRequest,
                                result: PutObjectResult?
                            ) {
                                //上传成功
                                val returnPath = request.objectKey
                                Log.e("TAG", "成功后返回的地址" + returnPath)
                                loadingDialog.dismiss()

                                // The stored value comes from regenerateUploadedString, and
                                // covertAndSendUploadedUrls splits it on ";".
                                mUploadedImageUrls =
                                    ImageItemKeeper.getInstance().regenerateUploadedString(
                                        returnPath,
                                        "qt"
                                    )
                                // Posts the submit to the main thread, since it reads shared state
                                // and starts a request from the OSS callback.
                                runOnUiThread {
                                    covertAndSendUploadedUrls(
                                        mUploadedImageUrls
                                    )
                                }
                            }

                            override fun onFailure(
                                request: PutObjectRequest,
                                clientException: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                // On failure the dialog is closed and mUploadedImageUrls stays
                                // empty, so the next call uploads again.
                                loadingDialog.dismiss()
                            }
                        })
            } else {
                // With no compressed file, the string is rebuilt from the current, still empty
                // value, which usually sends modifyInfo without a picture.
                mUploadedImageUrls =
                    ImageItemKeeper.getInstance().regenerateUploadedString(mUploadedImageUrls, "qt")
                covertAndSendUploadedUrls(
                    mUploadedImageUrls
                )
            }
        } else if (!TextUtils.isEmpty(mUploadedImageUrls)) {
            covertAndSendUploadedUrls(mUploadedImageUrls)
        } else {
            Log.e("TAG", "111111")
            // No image was chosen, so only the session fields are sent to the avatar endpoint.
            modifyInfo()
        }
    }

    /**
     * Sends "pic" (the whole stored string) and "defaultPic" (the entry at the keeper's index
     * position). For example, "a.jpg;" splits to ["a.jpg"], and index 0 gives "a.jpg". An index
     * out of range just omits defaultPic.
     */
    protected fun covertAndSendUploadedUrls(uploadedImageUrl: String?) {//数据提交
        if (TextUtils.isEmpty(uploadedImageUrl)) {
           modifyInfo()
            return
        }
        val paramss: MutableMap<String, Any?> =
            mutableMapOf()
        // Both pic and the split read the field, not the parameter. Every caller passes that same
        // field.
        paramss["pic"] = mUploadedImageUrls
        try {
            val thumbnailPath: Array<String> =
                mUploadedImageUrls.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            paramss["defaultPic"] =
                thumbnailPath[ImageItemKeeper.getInstance().getIndexPosition()]
        } catch (indexOutOfBoundsException: IndexOutOfBoundsException) {
        }
        modifyInfo( paramss)
    }
    /**
     * Posts to changeMemberPic with the given fields plus the session id and fxrReborn. The added
     * pairs override same-named keys in params.
     */
    private fun modifyInfo(
        params: Map<String, Any?>? = null
    ) {
        val requestParams = (params ?: emptyMap()) + listOf(
            "sessionId" to getNotNullSessionId(this),
            "fxrReborn" to 1
        )

        // Logs only the caller's params, so the session id is not written to the log.
        Log.e("TAG", "修改头像" + JSON.toJSONString(params));
        RequestHelper.readDataFromUrl(
            this, requestParams,
            "https://api.estate.example/apiv1/base/changeMemberPic",
            Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any?>) {

                    // After success it refreshes the IM info and reloads the profile, which shows
                    // the new avatar and its review state. It then clears the keeper, so a later
                    // prepareFormFiles does not upload the same image again.
                    updateInfo()
                    getInfo();
                    ImageItemKeeper.getInstance()
                        .clearAll()


                }

                // Failure is ignored. The image stays in the keeper, and mUploadedImageUrls keeps
                // any uploaded path.
                override fun doFail(result: Int) {
                }

            }, false
        );


    }
    /**
     * Returns the five service-year choices as id/name maps, with ids "0" to "4" paired by
     * position with the names. createBaseData uses only the names.
     */
    private fun getMemAge(): List<Map<String, Any>> {

        val ids = arrayOf("0", "1", "2", "3", "4")
        val names = arrayOf("1-3年", "3-5年", "5-7年", "7-9年", "10年以上")
        return ids.zip(names).map { (id, name) -> mapOf("id" to id, "name" to name) }
    }

    /**
     * Builds the same five id/name pairs as getMemAge, but as mutable HashMaps in a mutable list.
     */
    private fun getMemAge22(): MutableList<MutableMap<String, Any>> {

        val list: MutableList<MutableMap<String, Any>> = ArrayList()


        val id = arrayOf("0", "1", "2", "3", "4")
        val name = arrayOf("1-3年", "3-5年", "5-7年", "7-9年", "10年以上")
        for (i in id.indices) {
            val map = java.util.HashMap<String, Any>()
            map["id"] = id[i]
            map["name"] = name[i]
            list.add(map)
        }
        return list
    }

    /**
     * Called when the years picker closes. If "select1" holds a selected index, it reads the
     * "year" text of that item from column "1" of the first picker entry and shows it. An empty
     * value leaves the label unchanged.
     */
    override fun onDismiss(`object`: Any?) {
        val map = pickerDataList[0]
        if (map["select1"]!=null) {
            val index = map["select1"] as Int
            // The items are the ProjectDataMap objects added in createBaseData, read back here as
            // mutable maps.
            val second = map["1"] as MutableList<MutableMap<String, Any>>
            val time = second[index]["year"] as String?
            if (!TextUtils.isEmpty(time)) {
                vb.tvYearsService.text = time
            }
        }
    }
}
