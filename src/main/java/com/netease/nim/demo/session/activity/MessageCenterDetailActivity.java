/*
 * Activity whose onCreate only calls the base class; it sets no layout or state.
 */
package com.netease.nim.demo.session.activity;

import android.app.Activity;
import android.os.Bundle;

public class MessageCenterDetailActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
