/*
 * Shows two copies of the same pin-scheduling fragment, one set for immediate effect and one for a
 * booked time, and switches between them with the title-bar radio group. The first fragment is
 * added when the activity is created. The second is added only the first time its tab is picked,
 * and after that the two are hidden and shown in turn. Three static fields carry a payment
 * outcome. When payStatus is 2 and payResult is true, resuming, the system back key and the title
 * back button all return status as the result, reset both flags and finish.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.miretia.agent.fragment.StickTimeFragment;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class StickTimeActivity extends SupperFragmentActivity implements
        RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    public static final int STICK = 29;
    /**
     * 立即生效
     */
    public static final int STICK_ACTIVITY_IMMEDIATELY = 30;
    /**
     * 预约顶置
     */
    public static final int STICK_ACTIVITY_TIME = 31;
    private StickTimeFragment stickTimeFragment;
    private StickTimeFragment stickOrderFragment;
    private Fragment[] fragments;
    private int currentTabIndex = 0;
    private int index = 0;
    /**
     * These flags are static, so they outlive this instance. They are reset to false and -1 once
     * consumed, so a later instance does not return a stale result or finish straight away.
     */
    public static boolean payResult = false;
    public static int payStatus;
    public static int status;

    public StickTimeActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stick_time_agent);
        TextView stickTimeTv = findViewById(R.id.activity_stick_time_prompt);
        stickTimeTv.setFocusable(true);
        stickTimeTv.requestFocus();
        Intent intent = getIntent();
        String houseId = intent.getStringExtra("houseId");
        String houseType = intent.getStringExtra("houseType");
        Log.e("TAG", "houseType" + houseType);
        // Both fragments are the same class and differ only in the status constant and the tag
        // string ("is_stick" or "order_stick") passed with the house id and type.
        stickTimeFragment = new StickTimeFragment();
        stickTimeFragment.setStatus(STICK_ACTIVITY_IMMEDIATELY);
        stickOrderFragment = new StickTimeFragment();
        stickOrderFragment.setStatus(STICK_ACTIVITY_TIME);
        enableRadioGroup(this, getString(R.string.now_stick), getString(R.string.order_stick));
        stickTimeFragment.setDate(houseId, houseType, "is_stick");
        stickOrderFragment.setDate(houseId, houseType, "order_stick");
        fragments = new Fragment[]{stickTimeFragment, stickOrderFragment};
        // Only the first tab's fragment is added here, which matches currentTabIndex starting at
        // 0.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_stick_time_ll, stickTimeFragment).show(stickTimeFragment).commit();
        setBackListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unrecognised id leaves index unchanged, so no transaction runs.
        if (checkedId == R.id.supper_title_radio_left) {
            index = 0;
        } else if (checkedId == R.id.supper_title_radio_right) {
            index = 1;
        }
        // Hide the current fragment, add the target if it is not yet added, then show it. For
        // example, the first tap on the right tab hides fragments[0], adds fragments[1] and shows
        // it, and later taps only hide and show.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager()
                    .beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.activity_stick_time_ll, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        currentTabIndex = index;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a payment result that is set while this screen is covered
        // closes it as soon as the user returns.
        if (payStatus == 2 && payResult) {
            setResult(status);
            payStatus = -1;
            payResult = false;
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (payStatus == 2 && payResult) {
            setResult(status);
            payStatus = -1;
            payResult = false;
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.supper_back_button_ll) {
            // The back button always finishes, but it sets the result only when the payment flags
            // show success.
            if (payStatus == 2 && payResult) {
                setResult(status);
                payStatus = -1;
                payResult = false;
            }
            finish();
        }
    }
}
