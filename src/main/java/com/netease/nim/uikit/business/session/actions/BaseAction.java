package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;

/**
 * An action offered in the session screen (pick a photo, open a list, ...). Its request codes
 * carry its index, so the screen hands each activity result back to the action that asked.
 */
public abstract class BaseAction {

    private final int iconResId;

    private final int titleId;

    private int index;

    private Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public Activity getActivity() {
        return container.activity;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public abstract void onClick();

    /**
     * requestCode is the code given to makeRequestCode, without the index.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Request code for the action at index: the index above the low 8 bits that hold requestCode.
     */
    public int makeRequestCode(int index, int requestCode) {
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    /**
     * Index of the action a request code from makeRequestCode belongs to, or -1.
     */
    public static int actionIndex(int requestCode) {
        return (requestCode >> 8) - 1;
    }
}
