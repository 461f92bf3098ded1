/*
 * Presents third-party login choices as a two-column grid and turns a successful platform
 * authorization into a server login. onCreateView builds the BoardItem list from the fixed
 * ShareType array and hands it to ThirdLoginAdapter along with resultListener, which receives the
 * authorization outcomes. On success, tryLogin packs the platform user data into a map and sends
 * it through RequestHelper. A reply without content forwards to MobilePhoneLoginActivity;
 * otherwise UserHelper handles the content, and its success callback stores the request JSON in
 * the "uid" preferences and finishes the host activity with RESULT_OK. sp and mGuide are fields
 * that those later callbacks read.
 */
package com.miretia.xiaoer_public.function_package.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.commonutil.LoginUtils
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.function_package.user.share_party.BoardItem
import com.miretia.xiaoer_public.function_package.user.share_party.LoginResultListener
import com.miretia.xiaoer_public.function_package.user.share_party.ShareType
import com.miretia.xiaoer_public.home.HomeUtil

import java.util.LinkedHashMap

class ThirdLoginFragment : Fragment() {
    private var recyclerView:RecyclerView?=null
    private var shareAdapter: ThirdLoginAdapter? = null
    private var platforms: MutableList<BoardItem>? = mutableListOf()
    /**
     * The order here sets the grid order: WEIXIN fills the first cell and QQ the second.
     */
    private val list = arrayOf(
        ShareType.WEIXIN,
        ShareType.QQ

    )
    private var tvChatToKf: TextView? = null
    /**
     * Opened in onCreateView; if it is still null when a login succeeds, the ?. calls skip both
     * preference writes.
     */
    var sp: SharedPreferences? = null
    /**
     * Read only when the server replies, so setGuideData can still change it after a request is
     * sent; "1" opens the home screen on success, and the value is passed to
     * MobilePhoneLoginActivity as "guide".
     */
    var  mGuide:String? = null




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.umeng_auth, container, false)
        recyclerView=view.findViewById<RecyclerView>(R.id.list)
        tvChatToKf = view.findViewById<TextView>(R.id.tv_chat_to_kf)
        tvChatToKf?.setOnClickListener {
            PromptHelper.showReturnDialog(activity, "是否呼叫？",
                    "确定", "", object : PromptHelper.OnDialogClick {
                    override fun dialogInnerSure() {
                        startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:4000000000")))
                    }
                    override fun dialogInnerBack() {
                    }
                })
        }
        recyclerView?.layoutManager=GridLayoutManager(activity,2)
        // The preferences must exist before any login callback, since the success path stores the
        // serialized request in them.
        sp = activity?.getSharedPreferences("uid", Context.MODE_PRIVATE)

        // Must run before the adapter is built, so the adapter receives the filled list rather
        // than the empty initial one.
        initPlatforms()

        shareAdapter = ThirdLoginAdapter(activity, platforms, resultListener)
        recyclerView?.adapter = shareAdapter

        return view
    }

    private fun initPlatforms() {
        // Empties the old list object and then replaces the reference, so anything still holding
        // the previous list sees it empty.
        platforms?.clear()
        platforms = initItemData(list.toMutableList())
    }

    private fun initItemData(typeList: MutableList<ShareType>?): MutableList<BoardItem>? {
        // A null type list yields a null platform list, and that null is what the adapter then
        // receives.
        if (typeList == null) return null
        val list: MutableList<BoardItem> = mutableListOf()
        for (i in typeList.indices) {
            val boardItem = BoardItem()
            boardItem.shareType = typeList[i]
            itemData(boardItem)
            list.add(boardItem)
        }
        return list
    }
    private fun itemData(item: BoardItem) {
        // Types other than QQ and WEIXIN keep the BoardItem defaults for image and name.
        when (item.shareType) {
            ShareType.QQ -> {
                item.itemImage = R.drawable.page_login_btn_qq
                item.itemName = "QQ"
            }
            ShareType.WEIXIN -> {
                item.itemImage = R.drawable.page_login_btn_wx
                item.itemName = "微信"
            }
            else -> {}
        }
    }
    fun setGuideData(guide:String?){
        mGuide=guide
    }

    /**
     * The property initializer runs at construction, so the listener is ready when onCreateView
     * passes it to the adapter, even though it is declared later.
     */
    var resultListener: LoginResultListener = object : LoginResultListener {
        override fun onResult(shareType: ShareType, data: Map<String, *>) {

            Toast.makeText(activity, getString(R.string.authorization_success), Toast.LENGTH_SHORT).show()
            // Refreshes the grid before the server login starts; errors and cancels only show a
            // toast.
            shareAdapter?.notifyDataSetChanged()
            tryLogin(shareType,data)
        }

        override fun onError(shareType: ShareType) {
            Toast.makeText(activity, getString(R.string.authorization_failure), Toast.LENGTH_SHORT).show()
        }

        override fun onCancel(shareType: ShareType) {
            Toast.makeText(activity, R.string.cancel_authorization, Toast.LENGTH_SHORT).show()
        }
    }


    // 登录
    fun tryLogin(platform: ShareType, data: Map<String, Any?>) {
        //uid 唯一标识id
        val map: MutableMap<String, Any?> = LinkedHashMap()
        Log.e("TAG", "ThirdLoginFragment登录$platform")
        // Any platform other than QQ or WEIXIN leaves loginWay out of the request.
        if (platform === ShareType.QQ) {
            Log.e("TAG", "QQ")
            map["loginWay"] = "23"
        } else if (platform=== ShareType.WEIXIN) {
            Log.e("TAG", "微信")
            map["loginWay"] = "13"
        }
        // Keys missing from the authorization data become null values in the request map.
        map["uid"] = data.get("openId")
        map["name"] = data.get("nickname")
        map["imageUrl"] = data.get("headImageUrl")
        map["loginVersion"] = Build.BRAND + "|" + Build.MODEL + "|大众版1.45.5"
        map["screenResolution"] = LoginUtils.getPixels()
        val json = Gson()
        // Serialized once here, so the same JSON is stored on success and forwarded to the
        // phone-login screen.
        val param = json.toJson(map)
        val loginListener: UserHelper.LoginListener = object : UserHelper.LoginListener {
            override fun onSuccess() {
                if (platform === ShareType.WEIXIN) { UmengAnalyticsHelper.onUserLogin(requireContext(), "微信", "成功") }
                PromptHelper.displayMessage(activity, R.string.net_success_login)
                if ("1" == mGuide) {
                    val startIntent6 = HomeUtil.createHomeIntent(requireContext())
                    startActivity(startIntent6)
                }
                // Two separate editors, each committed synchronously, so platformParam is written
                // before platformLogin is set to true.
                sp?.edit()?.putString("platformParam", param)?.commit()
                sp?.edit()?.putBoolean("platformLogin", true)?.commit()
                val it = activity?.intent
                activity?.setResult(Activity.RESULT_OK, it)
                activity?.finish()
            }

            override fun onFailed() {
                // A failed login only records analytics, and only for WEIXIN; no message is shown
                // here.
                if (platform === ShareType.WEIXIN) { UmengAnalyticsHelper.onUserLogin(requireContext(), "微信", "失败") }
            }
        }

        val callback: RequestHelper.RequestCallback = object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, *>) {
                // A reply without content sends the user to MobilePhoneLoginActivity with the
                // request JSON as "mobile", and the current activity finishes.
                if (jsonMap["content"] == null) {
                    startActivity(Intent(activity, MobilePhoneLoginActivity::class.java).putExtra("mobile", param)
                            .putExtra("guide", mGuide))
                    activity?.finish()
                } else {
                    // Only this branch reaches loginListener, so the preference writes, the home
                    // screen and RESULT_OK happen only when the server returns content.
                    UserHelper.handleLoginResult(activity, jsonMap["content"] as Map<String, Any>?, null,
                            null, loginListener)
                }
            }

            override fun doFail(result: Int) {
            }
        }

        RequestHelper.readDataFromUrl(activity, map, "https://api.example/apiv1/newBase/newThirdLogin", callback)
    }

}
