package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-session settings of the P2P screen: the actions above the input row and the call button.
 */
public class SessionCustomization {

    /**
     * Actions for a session with account; asked again whenever the screen re-judges its actions.
     */
    public List<BaseAction> createActions(String account) {
        return new ArrayList<>();
    }

    /**
     * Sets up the title bar's call button; by default it stays hidden.
     */
    public void bindCallView(Activity activity, String account, ImageView callView) {
        callView.setVisibility(View.GONE);
    }
}
