package com.miretia.xiaoer_public.commonutil;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkStatusTool {
	/**
	 * isWifiConnect returns these values, though the shown callers compare against the literals 1,
	 * 2 and 3. 2 means cellular and 3 means no usable network.
	 */
	public static final int IS_WIFI = 1;
	public static final int IS_CANCEL = 2;
	public static final int IS_ENTER = 3;

	/**
	 * Any exception is reported as 3 rather than thrown.
	 */
	public static int isWifiConnect(Context context) {
		try {
			return isWifiConnectMore29(context);
		} catch (Exception e) {
			e.printStackTrace();
			return 3;
		}
	}

	private static int isWifiConnectMore29(Context context) {
		// "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
		Network network = cm.getActiveNetwork();
		if (network == null) {
			return 3;
		} else {
			NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
			if (capabilities == null) {
				return 3;
			} else {
				// Wi-Fi is tested before cellular, so Wi-Fi wins when both are present.
				boolean hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
				if (!hasInternet) {
					return 3;
				} else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
					return 1;
				} else {
					return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 2 : 3;
				}
			}
		}
	}

	private static int isWifiConnectLess29(Context context) {
		NetworkInfo activeNetwork = isConnect(context);
		if (activeNetwork == null) {
			return 3;
		} else {
			int type = activeNetwork.getType();
			int subType = activeNetwork.getSubtype();
			int status = 3;
			if (type == ConnectivityManager.TYPE_WIFI) {
				if (activeNetwork.isConnected()) {
					status = 1;
				}
			} else if (type == ConnectivityManager.TYPE_MOBILE && subType == TelephonyManager.NETWORK_TYPE_UMTS && activeNetwork.isConnected()) {
				status = 2;
			}

			return status;
		}
	}

	private static NetworkInfo isConnect(Context context) {
		return ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
	}

	/**
	 * Returns true as soon as any network reports CONNECTED. A null or empty list gives false.
	 */
	public static boolean isNetworkAvailable(Activity context) {
		ConnectivityManager mgr = (ConnectivityManager)context.getApplicationContext().getSystemService("connectivity");
		if (mgr == null) {
			return false;
		} else {
			NetworkInfo[] info = mgr.getAllNetworkInfo();
			if (info != null && info.length > 0) {
				for(int i = 0; i < info.length; ++i) {
					System.out.println(i + "===状态===" + info[i].getState());
					System.out.println(i + "===类型===" + info[i].getTypeName());
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}

			return false;
		}
	}
}
