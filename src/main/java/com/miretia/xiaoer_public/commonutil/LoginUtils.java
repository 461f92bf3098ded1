/*
 * Two static helpers read device facts through the application context MyApp.mContext: a text form
 * of the device IP address and the real screen size as "width*height". getDeviceIpAddress picks
 * its lookup from the code returned by NetworkStatusTool.isWifiConnect.
 */
package com.miretia.xiaoer_public.commonutil;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.miretia.xiaoer_public.application.MyApp;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

import org.apache.http.conn.util.InetAddressUtils;

public class LoginUtils {
	/** 获取设备的IP地址 */
	public static String getDeviceIpAddress() {
		// On Wi-Fi, the int address from WifiInfo is turned into dotted text by
		// Formatter.formatIpAddress.
		if (NetworkStatusTool.IS_WIFI == NetworkStatusTool.isWifiConnect(MyApp.mContext)) {
			try {
				WifiManager wifiManager = (WifiManager) MyApp.mContext
						.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				int ipAddress = wifiInfo.getIpAddress();
				return Formatter.formatIpAddress(ipAddress);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (NetworkStatusTool.IS_CANCEL == NetworkStatusTool.isWifiConnect(MyApp.mContext)) {
			try {
				List<NetworkInterface> interfaces = Collections
						.list(NetworkInterface.getNetworkInterfaces());
				// On cellular, this walks every interface and returns the first non-loopback
				// address that is IPv4, so IPv6 addresses are skipped.
				for (NetworkInterface intf : interfaces) {
					List<InetAddress> addrs = Collections.list(intf
							.getInetAddresses());
					for (InetAddress addr : addrs) {
						if (!addr.isLoopbackAddress()) {
							String ipv4 = addr.getHostAddress();
							if (InetAddressUtils.isIPv4Address(ipv4)) {
								return ipv4;
							}
						}
					}
				}
			} catch (SocketException ex) {
				Log.e("localip", ex.toString());
			}
		} else if (NetworkStatusTool.IS_ENTER == NetworkStatusTool.isWifiConnect(MyApp.mContext)) {
			// With no usable network, a fixed message is returned instead of an address, so a
			// non-empty result is not always an IP.
			return "无网ip获取失败";
		}
		// An empty string comes back when a lookup throws or when no IPv4 address is found.
		return "";
	}

	public static String getPixels() {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) MyApp.mContext.getSystemService(Context.WINDOW_SERVICE);
		// Real metrics include the system bars, giving for example "1080*2340".
		wm.getDefaultDisplay().getRealMetrics(metrics);
		StringBuilder builder = new StringBuilder();
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		builder.append(width);
		builder.append("*");
		builder.append(height);
		return builder.toString();
	}
}
