/*
 * Sends two reporting requests whose results nobody waits on: one counts an audio play, and one
 * records a dialled number, adding the logged-in user's session when there is one. Both skip the
 * request for an empty id, only log a successful response, and ignore failures.
 */
package com.miretia.xiaoer_public.commonutil.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.HashMap;
import java.util.Map;

public class AudioTotal {
	/** 记录播放数 */
	public static void total(String audioId,Context context) {
		if(TextUtils.isEmpty(audioId) || "aaa".equals(audioId)){
			Log.e("AudioTotal_total","audio's id is null************");
			return ;
		}
		Map<String,Object> queryParamMap=new HashMap<String,Object>();
		queryParamMap.put("audioId", audioId);
		RequestHelper.readDataFromUrl(context,queryParamMap, "https://api.house-listing.example/apiv1/news/playAudio",null, new RequestHelper.RequestCallback() {
			
			@Override
			public void doSuccess(Map<String, Object> results) {
				
				Log.e("AudioTotal_total", results.toString());
			}
			
			@Override
			public void doFail(int rspCode) {
			}
		},false);
	}

	/** 记录拨打号码 */
	public static void phoneRecord(String mainId, Context context, String type) {
		if(TextUtils.isEmpty(mainId)){
			Log.e("phoneRecord","phoneRecord's id is null************");
			return ;
		}
		// Callers who are not logged in still send the record, just without sessionId.
		User user=UserHelper.getLoginUser(context);
		Map<String,Object> queryParamMap=new HashMap<String,Object>();
		queryParamMap.put("mainId", mainId);
		// type is sent as given, even when it is null.
		queryParamMap.put("type", type);
		if(user!=null){
			queryParamMap.put("sessionId", user.getSessionId());
		}
		RequestHelper.readDataFromUrl(context,queryParamMap, "https://api.house-listing.example/apiv1/other/phoneRecord",null, new RequestHelper.RequestCallback() {
			@Override
			public void doSuccess(Map<String, Object> results) {
				Log.e("phoneRecord_total", results.toString());
			}
			@Override
			public void doFail(int rspCode) {
				return;
			}
		},false);
	}
}
