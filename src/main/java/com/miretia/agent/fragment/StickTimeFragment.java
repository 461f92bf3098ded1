package com.miretia.agent.fragment;

import android.view.View;

import com.miretia.agent.activity.StickTimeActivity;

/**
 * The agent's pin-to-top tab: the app's StickTimeFragment (price list, dates, payment), plus the
 * result code that the agent StickTimeActivity returns once a payment from this tab succeeds.
 */
public class StickTimeFragment extends com.miretia.xiaoer_public.function_package.stick.StickTimeFragment {
    private int status;

    /**
     * StickTimeActivity.STICK_ACTIVITY_IMMEDIATELY or STICK_ACTIVITY_TIME.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void onClick(View v) {
        // Any action on this tab, the pay button included, makes it the tab whose code is returned.
        StickTimeActivity.status = status;
        super.onClick(v);
    }
}
