/*
 * Keeps an activity's content view sized to the visible window area, so a soft keyboard shrinks
 * the content instead of covering it. assistActivity builds an instance that hooks a global-layout
 * listener onto the first child of android.R.id.content. On each layout pass the usable height is
 * recomputed. Only when it differs from the last value seen is the child's layout-params height
 * set and a new layout requested.
 */
package com.miretia.xiaoer_public.html;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    /**
     * 将activity对象传入该类中，键盘弹出时按可见区域调整内容视图高度
     * @param activity 需要调整的Activity
     */
    public static void assistActivity (Activity activity) {
        // The instance is not stored; the listener registered in the constructor holds it and
        // keeps it reachable.
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass with a non-zero usable height always sets the height.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private Activity activity;

    private AndroidBug5497Workaround(Activity activity) {
        this.activity=activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A loss of more than a quarter of the root height counts as a keyboard: a 2000 px
            // root with 1200 px usable leaves an 800 px gap over 500, so the height becomes 1200;
            // with 1900 px usable it stays 2000.
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int takenStartPointY=r.top;

        Rect r2=new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r2);
        // The child's visible-frame height plus the decor view's visible-frame top offset.
        return (r2.bottom-r2.top)+takenStartPointY;
    }

}
