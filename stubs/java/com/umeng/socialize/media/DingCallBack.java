// Stand-in for the Umeng share SDK's DingCallBack: the DingTalk share-result screen. No share is ever made, so
// it has no result to pass on and closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
