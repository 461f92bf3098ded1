// Stand-in for NERTC video call's ProfileManager: the user-profile holder handed to VideoCallOptions.
package com.netease.yunxin.nertc.model;

public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();

    private ProfileManager() {
    }

    public static ProfileManager getInstance() {
        return INSTANCE;
    }
}
