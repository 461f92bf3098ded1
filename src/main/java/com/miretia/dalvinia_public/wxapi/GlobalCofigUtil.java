/*
 * Holds app-wide settings in a lazily created single instance: the current app version, VIP and
 * purchase payment success flags, and a purchase amount string. The version checks compare
 * appVersion against values stored through SPUtils, so setAppVersion must run before
 * isVersionChanged or isVersionChangedContrast can give a meaningful answer. setNewVersion resets
 * several stores and records appVersion. After that, isVersionChanged returns false as long as the
 * version is non-empty.
 */
package com.miretia.dalvinia_public.wxapi;

import android.content.Context;

import com.miretia.xiaoer_public.commonutil.SPUtils;

public class GlobalCofigUtil {


    private static GlobalCofigUtil sGlobalCofigUtil;

    /**
     * Creates the instance on the first call; later calls return the same object, so the fields
     * below act as shared state.
     */
    public static GlobalCofigUtil getInstance() {
        if (sGlobalCofigUtil == null) {
            sGlobalCofigUtil = new GlobalCofigUtil();
        }
        return sGlobalCofigUtil;
    }

    /**
     * Defaults to empty, which makes both version checks return true: an empty stored value fails
     * the length test, and any other stored value differs from "".
     */
    private String appVersion = "";

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /*
     * 是否pay后的回调是否成功
     * */
    private boolean isVipPaySucess = false;

    public boolean isVipPaySucess() {
        return isVipPaySucess;
    }

    public void setVipPaySucess(boolean vipPaySucess) {
        isVipPaySucess = vipPaySucess;
    }

    /**
     * Defaults to false and, like the VIP flag, changes only through its setter.
     */
    private boolean isPurchaseSuccess = false;

    public boolean isPurchasePaySucess() {
        return isPurchaseSuccess;
    }

    public void setPurchasePaySucess(boolean purchaseSuccess) {
        isPurchaseSuccess = purchaseSuccess;
    }

    private String purchaseMoney = "";

    public String getPurchaseMoney() {
        return purchaseMoney;
    }

    public void setPurchaseMoney(String money) {
        purchaseMoney = money;
    }


    /**
     * 判断版本是否更改
     */
    public boolean isVersionChanged(Context context) {
        String version = (String) SPUtils.get(context, "POSITION", "sp_version", "");
        // Example: a stored "1.2" with appVersion "1.3" returns true, and a stored "1.3" returns
        // false. When nothing is stored, the "" default comes back and the method returns true.
        if (version == null || version.length() == 0 || !version.equals(appVersion)) {
            return true;
        }
        return false;
    }

    /**
     * 比较版本是否更新
     */
    public boolean isVersionChangedContrast(Context context) {
        // Reads the separate "ContrastVersion" store, which only setVersionChangedContrast writes.
        // It can therefore track a different version from the one setNewVersion records.
        String version = (String) SPUtils.get(context, "ContrastVersion", "sp_version", "");
        if (version == null || version.length() == 0 || !version.equals(appVersion)) {
            return true;
        }
        return false;
    }

    public void setVersionChangedContrast(Context context,String version) {
        SPUtils.put(context, "ContrastVersion", "sp_version", version);
    }

    public void setNewVersion(Context context) {
        // Clearing POSITION must come before the put below; otherwise the version just written
        // would be wiped.
        SPUtils.clear(context, "POSITION");
        SPUtils.clear(context, "newHouse");
        SPUtils.clear(context, "secondhouse");
        SPUtils.clear(context, "rentHouse");
        SPUtils.put(context, "POSITION", "sp_version", appVersion);
    }
}
