/*
 * Screen for publishing an office listing for rent or for sale, with one tab per title in a
 * ViewPager driven by OfficeReleasePagerAdapter. The intent's shopType chooses either a single tab
 * or both, and shopId is handed to the adapter. Both the toolbar back button and the hardware back
 * key ask for confirmation before leaving. Activity results go to the fragment on the visible
 * page, and the shared ImageItemKeeper image lists are cleared when the screen is destroyed.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.widget.PagerSlidingTabStrip;
import com.miretia.xiaoer_public.house.adapter.OfficeReleasePagerAdapter;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class OfficeReleaseActivity extends SupperFragmentActivity{

    @BindView(R.id.tab_office_release)
    PagerSlidingTabStrip tabOfficeRelease;
    @BindView(R.id.pager_office_release)
    ViewPager pagerOfficeRelease;

    /**
     * Tab titles in index order: index 0 is rent and index 1 is sell; onCreate indexes into this
     * array from shopType.
     */
    public final static String TITLES[] = new String[]{
            "写字楼出租",
            "写字楼出售"
    };

    private OfficeReleasePagerAdapter officeReleasePagerAdapter;
    private String shopType,shopId;
    public OfficeReleaseActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_release);
        ButterKnife.bind(this);
        setTitleText("写字楼租售");
        // Toolbar back only finishes after confirmation and sets no result code, unlike the
        // hardware back key in onKeyDown.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PromptHelper.showReturnDialog(OfficeReleaseActivity.this,"信息未发布,确认离开吗?","确定","",new PromptHelper.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    OfficeReleaseActivity.this.finish();
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            }
                    );
            }
        });
        Intent intent = getIntent();
        shopType = intent.getStringExtra("shopType");
        shopId = intent.getStringExtra("shopId");
        String[] titles = null;
        // shopType is parsed as an integer and offset by 4, so "4" gives index 0 (rent) and "5"
        // gives index 1 (sell). Any other number falls outside the two-entry array, and a
        // non-numeric value throws NumberFormatException. With no shopType, both tabs are shown.
        if(shopType != null && !TextUtils.isEmpty(shopType)){
            titles = new String[]{TITLES[(Integer.valueOf(shopType) - 1) - 3]};
        }else{
            titles = TITLES;
        }
        officeReleasePagerAdapter = new OfficeReleasePagerAdapter(getSupportFragmentManager(),titles,shopId);
        pagerOfficeRelease.setAdapter(officeReleasePagerAdapter);
        // The tab strip is attached only after the pager has its adapter, so it can read the
        // titles.
        tabOfficeRelease.setViewPager(pagerOfficeRelease);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is passed to the fragment the adapter returns for the current page index,
        // before the superclass handles it.
        officeReleasePagerAdapter.getItem(pagerOfficeRelease.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Selected images are held in the ImageItemKeeper singleton, so they are emptied here to
        // keep them out of the next listing screen.
        ImageItemKeeper.getInstance().clearAll();
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first press, so holding the key does not stack
        // dialogs. After confirmation, result code 6 is set before finishing.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            PromptHelper.showReturnDialog(this,"信息未发布,确认离开吗?","确定","",new PromptHelper.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            setResult(6);
                            finish();
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    }
            );
            // Returning true consumes the key, so the activity does not close until the dialog's
            // confirm callback runs.
            return true;
         }
        return super.onKeyDown(keyCode, event);
    }
}
