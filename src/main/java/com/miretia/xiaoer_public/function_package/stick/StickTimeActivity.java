/*
 * Shows two StickTimeFragment instances for the house id and house type passed in the launching
 * intent. One is set up with the "is_stick" flag and the other with "order_stick", and the title
 * radio group switches between them. Only the first fragment is attached at creation. The second
 * is added the first time its tab is chosen. After that, both are toggled with hide and show, so
 * neither is recreated when switching tabs.
 */
package com.miretia.xiaoer_public.function_package.stick;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class StickTimeActivity extends SupperFragmentActivity implements RadioGroup.OnCheckedChangeListener {
	
	//立即竖房fragment对象
	private StickTimeFragment stickTimeFragment;
	//预约竖房fragment对象
	private StickTimeFragment stickOrderFragment;
	//fragment数组
    private Fragment[] fragments;
    //当前下标
    private int currentTabIndex = 0;
    //点击下标
    private int index = 0;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stick_time);
		
		TextView activity_stick_time_prompt=findViewById(R.id.activity_stick_time_prompt);
		activity_stick_time_prompt.setFocusable(true);
		activity_stick_time_prompt.requestFocus();
		
		Intent intent = this.getIntent();
		//房源id
		String houseId = intent.getStringExtra("houseId");
		//房源类型
		String houseType = intent.getStringExtra("houseType");
		
		stickTimeFragment = new StickTimeFragment();
		stickOrderFragment = new StickTimeFragment();
		
		// The activity itself is passed as the listener, so taps on the two title options arrive
		// in onCheckedChanged.
		enableRadioGroup(this.getString(R.string.now_stick),this.getString(R.string.order_stick), this);
		//修改titleView文字颜色
		setTitleViewColor(0);
		//初始化标记
		stickTimeFragment.setDate(houseId, houseType,"is_stick");
		stickOrderFragment.setDate(houseId, houseType,"order_stick");
		
		fragments = new Fragment[] { stickTimeFragment, stickOrderFragment};
		
		// After the activity is recreated, the FragmentManager brings back the old fragments from
		// saved state. Removing them in the same transaction keeps those stale copies from sitting
		// in the container beside the two new instances.
		FragmentTransaction initTrx = getSupportFragmentManager().beginTransaction();
		for (Fragment restored : getSupportFragmentManager().getFragments()) {
			if (restored instanceof StickTimeFragment) {
				initTrx.remove(restored);
			}
		}
		// Only the first tab is attached here. stickOrderFragment stays unattached until
		// onCheckedChanged adds it.
		initTrx
			.add(R.id.activity_stick_time_ll, stickTimeFragment)
			.show(stickTimeFragment)
			.commit();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// An id other than the two title buttons leaves index at its last value, so nothing is
		// switched.
		if(checkedId==R.id.supper_title_radio_left){
			index = 0;
		}else if(checkedId==R.id.supper_title_radio_right){
			index = 1;
		}
		 if (currentTabIndex != index) {
             FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
             trx.hide(fragments[currentTabIndex]);
             // The order fragment is added lazily on its first selection. Later switches only hide
             // and show it.
             if (!fragments[index].isAdded()) {
                 trx.add(R.id.activity_stick_time_ll, fragments[index]);
             }
             trx.show(fragments[index]).commit();
         }
         currentTabIndex = index;
	}
}
