// Stand-in for NERTC video call's TeamG2Activity: there is no call to show, so the screen closes at once.
package com.netease.yunxin.nertc.ui.team;

import android.app.Activity;
import android.os.Bundle;

public class TeamG2Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
