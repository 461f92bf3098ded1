/*
 * Builds a platform AlertDialog from a list of labels, and sends a tap to the listener added with
 * that label. Items are collected first with addItem, and show builds the list and displays it.
 * Calls after show do not change the dialog already shown.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices with a title; each choice runs its own listener.
 */
public class CustomAlertDialog {

    public interface onSeparateItemClickListener {
        void onClick();
    }

    private final AlertDialog.Builder builder;

    /**
     * Kept index-aligned with listeners: addItem appends to both lists together, so label i always
     * belongs to listener i.
     */
    private final List<String> items = new ArrayList<>();

    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();

    public CustomAlertDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /**
     * 0 leaves the dialog without a title.
     */
    public void setTitle(int titleId) {
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
    }

    public void addItem(String item, onSeparateItemClickListener listener) {
        items.add(item);
        listeners.add(listener);
    }

    public void show() {
        // The items are set only at show time, so every addItem made before show is listed. The
        // tapped index `which` picks the listener at the same position, and a null listener there
        // would throw on tap.
        builder.setItems(items.toArray(new String[0]), (dialog, which) -> listeners.get(which).onClick());
        builder.show();
    }
}
