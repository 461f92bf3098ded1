package com.miretia.xiaoer_public.function_package.tool;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Tells listeners when the soft keyboard opens (with its height) or closes, judged from how much
 * of the activity's root view the window still shows after each layout.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View activityRootView;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(visible);
        int heightDiff = activityRootView.getRootView().getHeight() - (visible.bottom - visible.top);
        // More than a quarter of the screen hidden: the keyboard is up (status and navigation bars are less).
        boolean opened = heightDiff > activityRootView.getRootView().getHeight() / 4;
        if (opened && !isSoftKeyboardOpened) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (!opened && isSoftKeyboardOpened) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
