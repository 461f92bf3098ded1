/*
 * Sorts the active network into one of three int codes and separately checks whether any network
 * reports itself connected. isWifiConnect uses the NetworkCapabilities path and maps any exception
 * to the no-network code. LoginUtils branches on these codes to choose how it looks up the IP
 * address.
 */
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
	 * isWifiConnect returns these values. 2 means cellular and 3 means no usable network.
	 */
	public static final int IS_WIFI = 1;
	public static final int IS_CANCEL = 2;
	public static final int IS_ENTER = 3;

	public static int isWifiConnect(Context context) {
		try {
			return isWifiConnectMore29(context);
		} catch (Exception e) {
			e.printStackTrace();
			return IS_ENTER;
		}
	}

	private static int isWifiConnectMore29(Context context) {
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		Network network = cm.getActiveNetwork();
		// A null active network or null capabilities both count as no usable network.
		if (network == null) {
			return IS_ENTER;
		} else {
			NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
			if (capabilities == null) {
				return IS_ENTER;
			} else {
				// Wi-Fi is tested before cellular, so Wi-Fi wins when both are present.
				boolean hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
				// A network without the INTERNET capability counts as none, even on Wi-Fi.
				if (!hasInternet) {
					return IS_ENTER;
				} else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
					return IS_WIFI;
				} else {
					// Other transports, such as Ethernet or VPN, fall through to the no-network
					// code.
					return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? IS_CANCEL : IS_ENTER;
				}
			}
		}
	}

	/**
	 * This is the NetworkInfo-based classification. Mobile counts only when the subtype is UMTS
	 * and connected, so any other mobile subtype gives IS_ENTER.
	 */
	private static int isWifiConnectLess29(Context context) {
		NetworkInfo activeNetwork = isConnect(context);
		if (activeNetwork == null) {
			return IS_ENTER;
		} else {
			int type = activeNetwork.getType();
			int subType = activeNetwork.getSubtype();
			int status = IS_ENTER;
			if (type == ConnectivityManager.TYPE_WIFI) {
				if (activeNetwork.isConnected()) {
					status = IS_WIFI;
				}
			} else if (type == ConnectivityManager.TYPE_MOBILE && subType == TelephonyManager.NETWORK_TYPE_UMTS && activeNetwork.isConnected()) {
				status = IS_CANCEL;
			}

			return status;
		}
	}

	private static NetworkInfo isConnect(Context context) {
		return ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	}

	/**
	 * Scans every NetworkInfo, printing each state and type to stdout, and returns true at the
	 * first CONNECTED entry.
	 */
	public static boolean isNetworkAvailable(Activity context) {
		ConnectivityManager mgr = (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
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
