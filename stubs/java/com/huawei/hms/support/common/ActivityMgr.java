// Stand-in for Huawei HMS's ActivityMgr: init is accepted; nothing is tracked.
package com.huawei.hms.support.common;

import android.app.Application;

public final class ActivityMgr {
    public static final ActivityMgr INST = new ActivityMgr();

    private ActivityMgr() {
    }

    public void init(Application application) {
    }
}
