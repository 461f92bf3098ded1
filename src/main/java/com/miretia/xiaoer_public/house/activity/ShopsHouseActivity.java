/*
 * Hosts the shop listing forms as pages of a ViewPager under a tab strip: all three kinds by
 * default, or only the one picked by the "shopType" extra. The shopId extra is passed to the
 * adapter along with the titles. The title-bar back button and the hardware back key both ask for
 * confirmation before finish. Activity results are forwarded to the fragment for the visible page.
 * onDestroy empties the shared ImageItemKeeper.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.widget.PagerSlidingTabStrip;
import com.miretia.xiaoer_public.house.adapter.ShopsHouseAdapter;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

/**
 * 商铺
 */
public class ShopsHouseActivity extends SupperFragmentActivity {
    private PagerSlidingTabStrip tabs;
    private ViewPager pager;
    private ShopsHouseAdapter myAdapter;
    private String shopType;
    private String shopId;
    /**
     * Indexed by shopType minus one, so shopType "1" to "3" picks one of these three titles.
     */
    public static final String[] TITLES = new String[]{"商铺出售", "出租转租",
            "出兑转让"};

    public ShopsHouseActivity() {
        // Asks the base activity for the light status bar theme.
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops_house);
        setTitleText(getString(R.string.shio_rent_or_sell));
        Intent intent = getIntent();
        shopType = intent.getStringExtra("shopType");
        shopId=intent.getStringExtra("shopId");
        initView();
        // back is the title-bar button inherited from SupperFragmentActivity; this listener only
        // opens the dialog, and finish happens in dialogInnerSure.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptHelper.showReturnDialog(ShopsHouseActivity.this, "信息未发布,确认离开吗?", "确定", "", new PromptHelper.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        finish();
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first press of a held key, so one dialog opens
        // per press. Returning true consumes the key so the default back handling does not also
        // close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            PromptHelper.showReturnDialog(this, "信息未发布,确认离开吗?", "确定", "", new PromptHelper.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    finish();
                }

                @Override
                public void dialogInnerBack() {

                }
            });
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Clears images held by the ImageItemKeeper singleton before the activity goes, so they do
        // not carry over to the next time this screen is opened.
        ImageItemKeeper.getInstance().clearAll();
        super.onDestroy();
    }

    private void initView() {
        pager = this.findViewById(R.id.pager);
        tabs = this.findViewById(R.id.tabs);

        String[] titles = TITLES;
        if (shopType != null && !TextUtils.isEmpty(shopType)) {
            // Shows a single tab. For example, shopType "2" gives TITLES[1], the rent or sublet
            // tab alone. The value must parse as an integer from 1 to 3.
            titles = new String[]{TITLES[Integer.valueOf(shopType) - 1]};
        }
        myAdapter = new ShopsHouseAdapter(getSupportFragmentManager(), titles,shopId);
        pager.setAdapter(myAdapter);
        tabs.setViewPager(pager);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the fragment the adapter returns for the page now showing, before
        // the default handling runs.
        myAdapter.getItem(pager.getCurrentItem())
                .onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
