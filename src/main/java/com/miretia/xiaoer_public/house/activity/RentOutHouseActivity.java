/*
 * Hosts the publish form for a house listing and picks a sale form or rental tabs from the
 * house_type extra. For sellHouse, one fragment goes into the sell container and may be prefilled
 * from extras. For rentHouse, a ViewPager with tabs is built from TITLES. Leaving asks for
 * confirmation, and activity results are passed on to whichever form is showing.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.widget.PagerSlidingTabStrip;
import com.miretia.xiaoer_public.house.adapter.RentOutHouseAdapter;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class RentOutHouseActivity extends SupperFragmentActivity {
    private RelativeLayout act_rent_house_rl, act_sell_house_rl;
    //标题
    public static final String[] TITLES = { "整租", "合租"};
    private RentOutHouseAdapter myAdapter;
    //viewpager
    private ViewPager pager;
    //顶部的标签切换
    private PagerSlidingTabStrip tabs;

    /**
     * An optional "1" or "2" from the intent. When set, the rental pager shows only the matching
     * tab.
     */
    private String rentType;
    private String houseId;
    private String houseType;
    
    /**
     * Set only on the sellHouse path, which is also the only path on which onActivityResult uses
     * it.
     */
    private HouseForRentOrSellFragment houseForRentOrSellFragment;

    public RentOutHouseActivity() {
        // Asks the base activity for the light status bar theme.
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_out_house);

        initData();

        // The title-bar back button confirms before leaving but, unlike the back key, finishes
        // without setting a result.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptHelper.showReturnDialog(RentOutHouseActivity.this, "信息未发布,确认离开吗?", "确定", "", new PromptHelper.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * 拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits the dialog to the first key-down, so holding the key does not
        // stack dialogs. Returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            PromptHelper.showReturnDialog(RentOutHouseActivity.this, "信息未发布,确认离开吗?", "确定", "", new PromptHelper.OnDialogClick() {
                @Override
                public void dialogInnerBack() {

                }

                @Override
                public void dialogInnerSure() {
                    // Result code 6 reaches the caller only when the user leaves through the back
                    // key.
                    setResult(6);
                    finish();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initData() {
        Intent intent = getIntent();
        rentType = intent.getStringExtra("rentType");
        houseId = intent.getStringExtra("houseId");
        houseType = intent.getStringExtra("house_type");
        Log.e("TAG", "租房发布页rentType" + rentType);
        Log.e("TAG", "租房发布页houseId" + houseId);
        Log.e("TAG", "租房发布页houseType" + houseType);

        act_rent_house_rl = findViewById(R.id.act_rent_house_rl);
        act_sell_house_rl = findViewById(R.id.act_sell_house_rl);

        // house_type must be present, since equals is called on it directly. Values other than
        // sellHouse and rentHouse set up neither form.
        if (houseType.equals("sellHouse")) {
        	setTitleText(R.string.page_title_sell_house);
        	act_rent_house_rl.setVisibility(View.GONE);
        	act_sell_house_rl.setVisibility(View.VISIBLE);
        	houseForRentOrSellFragment = new HouseForRentOrSellFragment();
        	// forTask defaults to 0 when the extra is absent.
        	houseForRentOrSellFragment.setForTask(getIntent().getIntExtra("forTask", 0));
        	getSupportFragmentManager().beginTransaction().replace(R.id.act_sell_house_rl, houseForRentOrSellFragment, "sellhouse").commit();

        	String subId = intent.getStringExtra("subid");
            String subName = intent.getStringExtra("subName");
            String area = intent.getStringExtra("area");
            String price = intent.getStringExtra("price");
            String currentFloor = intent.getStringExtra("currentFloor");
            String totalFloor = intent.getStringExtra("totalFloor");
            String forwardType = intent.getStringExtra("forwardType");
            String forwardId = intent.getStringExtra("forwardId");

            houseForRentOrSellFragment.setType(4, houseId);
            // The form is prefilled only when both subName and area are non-empty. The other
            // values may be null.
            if (!TextUtils.isEmpty(subName) && !TextUtils.isEmpty(area)) {
                houseForRentOrSellFragment.setView(subId, subName, area, price, currentFloor, totalFloor, forwardType, forwardId);
            }
            // Returning here keeps the rental setup below from running.
            return;
        }
        if (houseType.equals("rentHouse")){
            setTitleText(R.string.page_title_rent_house);
            act_rent_house_rl.setVisibility(View.VISIBLE);
            act_sell_house_rl.setVisibility(View.GONE);
            initView();
        }

    }

    @Override
    protected void onDestroy() {
        // Clears the image selection held by the ImageItemKeeper singleton so that picks do not
        // carry over to the next form.
        ImageItemKeeper.getInstance().clearAll();
        super.onDestroy();
    }
    private void initView() {

        pager = findViewById(R.id.pager);
        tabs = findViewById(R.id.tabs);
        // An empty or null rentType shows both tabs. Otherwise rentType is parsed as a 1-based
        // index, so "2" gives the single title 合租. A value that is not a number or lies outside 1
        // to 2 throws.
        String[] titles = rentType == null || TextUtils.isEmpty(rentType)
                ? TITLES : new String[]{TITLES[Integer.valueOf(rentType) - 1]};
        myAdapter = new RentOutHouseAdapter(getSupportFragmentManager(), titles,houseId);
        pager.setAdapter(myAdapter);
        tabs.setViewPager(pager);
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
    	// Results go either to the sale fragment or to the fragment of the rental tab now showing,
    	// before the base class sees them.
    	if (houseType.equals("sellHouse")) {
    		houseForRentOrSellFragment.onActivityResult(requestCode, resultCode, data);
		}else {
			myAdapter.getItem(pager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
}
