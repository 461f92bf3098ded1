// Stand-in for NERTC video call's UIServiceManager: holds the UIService given at setup.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.yunxin.nertc.nertcvideocall.model.UIService;

public class UIServiceManager {
    private static final UIServiceManager INSTANCE = new UIServiceManager();
    private UIService uiService;

    private UIServiceManager() {
    }

    public static UIServiceManager getInstance() {
        return INSTANCE;
    }

    public UIService getUiService() {
        return uiService;
    }

    public void setUiService(UIService uiService) {
        this.uiService = uiService;
    }
}
