// Stand-in for NERTC video call's VideoCallOptions.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.yunxin.nertc.model.ProfileManager;

public class VideoCallOptions {
    private final String logRootPath;
    private final UIService uiService;
    private final ProfileManager profileManager;

    public VideoCallOptions(String logRootPath, UIService uiService, ProfileManager profileManager) {
        this.logRootPath = logRootPath;
        this.uiService = uiService;
        this.profileManager = profileManager;
    }

    public UIService getUiService() {
        return uiService;
    }
}
