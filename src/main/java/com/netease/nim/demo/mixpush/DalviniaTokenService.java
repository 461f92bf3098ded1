/*
 * Android service that reads vendor push tokens from its start intent and queues each non-empty
 * one as a "token" MessageBean on the shared MessageManger instance. It checks the HWToken,
 * OPPOToken, MIToken and VIVOToken extras in that order and prefixes each value with its own
 * vendor code: HW_, OP_, XM_ or VV_. It keeps no state between starts.
 */
package com.netease.nim.demo.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.assist.MessageBean;
import com.igexin.assist.action.MessageManger;

/**
 * 三方推送本地注册
 */

public class DalviniaTokenService extends Service {

	/**
	 * Returning null means the service can be started but not bound.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent!=null){
			// Any exception while reading extras or queuing a bean is printed and swallowed, so
			// tokens queued before the failure stay queued and later ones are skipped.
			try {
				/* 华为手机上报厂商TOKEN */
				String hwToken = intent.getStringExtra("HWToken");
				if (!TextUtils.isEmpty(hwToken)) {
					Log.d("Assist_", "onStartCommand: token HW = " + hwToken);
					MessageBean bean = new MessageBean(this, "token", "HW_" + hwToken);
					MessageManger.getInstance().addMessage(bean);
				}
				/* OPPO手机上报厂商TOKEN */
				String opToken = intent.getStringExtra("OPPOToken");
				if (!TextUtils.isEmpty(opToken)) {
					Log.d("Assist_",  "onStartCommand: token OP = " + opToken);
					MessageBean bean = new MessageBean(this, "token", "OP_" + opToken);
					MessageManger.getInstance().addMessage(bean);
				}
				/* 小米手机上报厂商TOKEN */
				String miToken = intent.getStringExtra("MIToken");
				if (!TextUtils.isEmpty(miToken)) {
					Log.d("Assist_",  "onStartCommand: token XM = " + miToken);
					MessageBean bean = new MessageBean(this, "token", "XM_" + miToken);
					MessageManger.getInstance().addMessage(bean);
				}
				/* VIVO手机上报厂商TOKEN */
				String vivoToken = intent.getStringExtra("VIVOToken");
				if (!TextUtils.isEmpty(vivoToken)) {
					Log.d("Assist_", "onStartCommand: token VV = " + vivoToken);
					MessageBean bean = new MessageBean(this, "token", "VV_" + vivoToken);
					MessageManger.getInstance().addMessage(bean);
				}
				Log.d("Assist_", "onStartCommand: 汇报结束.");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The restart mode comes from the base Service; a redelivered null intent skips all token
		// handling above.
		return super.onStartCommand(intent, flags, startId);
	}
}
