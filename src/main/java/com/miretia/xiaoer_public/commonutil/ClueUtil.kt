package com.miretia.xiaoer_public.commonutil

import android.content.Context
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper

/**
 * Saves a sales lead ("clue") for the signed-in user when they ask about a listing: which kind of
 * contact (type, e.g. "IM咨询"), the source code of the entry point (guide, e.g. "110"), what was
 * asked about (area) and the question text (parame). Nothing is sent when nobody is signed in;
 * the answer is not shown.
 */
object ClueUtil {

    private const val URL = "https://api.example/apiv1/active/saveGuide"

    /** Source code of the market map entry on the new-house detail page. */
    private const val GUIDE_MAP = "112"

    @JvmStatic
    @JvmOverloads
    fun saveGuide(context: Context, type: String, guide: String, area: String, parame: String? = null) {
        val user = UserHelper.getLoginUser(context) ?: return
        val params = HashMap<String, Any>()
        params["sessionId"] = user.sessionId ?: ""
        params["type"] = guide
        params["housetype"] = type
        params["italy"] = if (parame.isNullOrEmpty()) area else "$area：$parame"
        RequestHelper.readDataFromUrl(context, params, URL, Keys.ADD_RESULT, object : RequestHelper.RequestCallback {
            override fun doSuccess(content: Map<String, Any>) {}
            override fun doFail(status: Int) {}
        }, false)
    }

    @JvmStatic
    fun saveGuideForMap(context: Context) {
        saveGuide(context, "地图", GUIDE_MAP, "查看区域市场地图")
    }
}
