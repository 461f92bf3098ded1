/*
 * Navigation helpers for activities. goBack closes the current activity with a result.
 * badInternetRestart shows a no-network dialog whose retry button relaunches WelcomeActivity and
 * whose back button closes every task of the app.
 */
package com.miretia.xiaoer_public.commonutil.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.miretia.xiaoer_public.function_package.user.activity.WelcomeActivity;

import java.util.List;

public class IntentHelper {

    public static void goBack(Activity activity) {
        // Result code 0 equals Activity.RESULT_CANCELED, and the activity's own starting intent is
        // returned as the result data.
        activity.setResult(0, activity.getIntent());
        activity.finish();
    }



    public static void badInternetRestart(final Activity activity) {
        PromptHelper.showReturnDialog(activity, "没有可用网络，请在网络通畅时，\r\n点击“重试”继续享受服务", "重试", "", new PromptHelper.OnDialogClick() {
            @Override
            public void dialogInnerSure() {
                Intent mIntent = new Intent(activity, WelcomeActivity.class);
                activity.startActivity(mIntent);
                activity.finish();
            }

            @Override
            public void dialogInnerBack() {
                // getAppTasks lists only this app's tasks, and finishAndRemoveTask ends each one
                // and drops it from the recent tasks list.
                ActivityManager mActivityManager = (ActivityManager) activity.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.AppTask> mAppTaskList = mActivityManager.getAppTasks();
                for (ActivityManager.AppTask task : mAppTaskList) {
                    task.finishAndRemoveTask();
                }
            }
        });
    }
}
