package com.miretia.xiaoer_public.commonutil.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;

/**
 * One-tap sign-in with the phone's own number (carrier number authentication). The carrier SDK is
 * not part of this build, so one-tap sign-in is never available: getFastState and isAvailable
 * answer false, every attempt fails over to the code sign-in screen, and the success callback
 * given to Login is never called.
 */
public class AliFastLoginHelper {

    /** Told when a one-tap sign-in succeeded. */
    public interface AliOnClick {
        void successClick();
    }

    /** Told when the one-tap environment check has finished. */
    public interface AliLoginCallback {
        void onFinished();
    }

    private static AliOnClick successListener;

    /** Checks whether one-tap sign-in can be offered, then calls back. */
    public static void init(Context context, AliLoginCallback callback) {
        if (callback != null) {
            callback.onFinished();
        }
    }

    public static boolean isAvailable() {
        return false;
    }

    /** Whether the one-tap entry should be shown. */
    public static boolean getFastState() {
        return false;
    }

    /** Registers what to do after a one-tap sign-in on this screen. */
    public static void Login(Activity activity, AliOnClick onClick) {
        successListener = onClick;
    }

    /** Starts the one-tap sign-in page; without it, the code sign-in screen. */
    public static void configLoginTokenLand(Activity activity) {
        login(activity);
    }

    public static void login(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, CodeLoginActivity.class));
        }
    }
}
