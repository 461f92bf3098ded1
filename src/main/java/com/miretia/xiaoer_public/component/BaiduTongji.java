/*
 * Loads the native library baidu_tongji when the class initializes and exposes four native string
 * getters.
 */
package com.miretia.xiaoer_public.component;

public class BaiduTongji {
    static {
        System.loadLibrary("baidu_tongji");
    }

    public native String native_get1();
    public native String native_get2();
    public native String native_get3();
    public native String native_get4();
}
