// Stand-in for NERTC video call's NERTCVideoCallActivity: there is no call to show, so the screen closes at once.
package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import android.os.Bundle;

public class NERTCVideoCallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
