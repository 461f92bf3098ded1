/*
 * Collects the Activity objects the running process holds by reading private framework fields
 * through reflection: the Application's loaded-APK object, then its activity thread, then that
 * thread's map of activity records, then each record's activity field. The result is a new list,
 * or null when any step throws.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityTool {

    /**
     * 利用 反射 获取当前应用进程中所有的 Activity 实例对象
     */
    public static List<Activity> getActivitiesByApplication(Application application){
        // Stays empty if the activity map is not a Map, so an empty list and null mean different
        // things to callers.
        List<Activity> list = new ArrayList<>();
        try {
            // Each getDeclaredField looks only at the object's runtime class, so a missing name
            // throws NoSuchFieldException and ends in the catch below.
            Field mLoadedApkField = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(application);

            Field mActivityThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object mActivityThread = mActivityThreadField.get(mLoadedApk);

            Field mActivitiesField = mActivityThread.getClass().getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(mActivityThread);

            if(mActivities instanceof Map){
                Map<Object, Object> map = (Map<Object, Object>) mActivities;
                for (Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) map.entrySet()) {
                    Object activityClientRecord = entry.getValue();

                   Field activityField = activityClientRecord.getClass().getDeclaredField("activity");
                   activityField.setAccessible(true);
                   list.add((Activity) activityField.get(activityClientRecord));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failure is reported as null rather than a partial list, even if some activities were
            // already added.
            list=null;
        }
        return list;
    }


}
