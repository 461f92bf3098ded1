/*
 * Hosts a three-page ViewPager with a custom tab strip, where each tab is a text view plus an
 * underline view, and opens on the page given by the position intent extra. Tab clicks and page
 * swipes both end in tabSelect, which restyles the tabs, records mSelectPosition, and tells the
 * adapter's newHouseFragment which step to show and which data to clear. Back handling reads
 * mSelectPosition and, on page 0, asks that fragment whether leaving is allowed. onActivityResult
 * also reads it to forward results to the current page's fragment. setHeightData lets other code
 * resize the llPageHeight container.
 */
package com.miretia.xiaoer_public.scheme;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class HelpFindHouseActivity extends SupperFragmentActivity implements View.OnClickListener {
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.popularity_text)
    TextView popularityText;
    @BindView(R.id.popularity_view)
    View popularityView;
    @BindView(R.id.houses_layout)
    LinearLayout housesLayout;
    @BindView(R.id.buzz_text)
    TextView buzzText;
    @BindView(R.id.buzz_view)
    View buzzView;
    @BindView(R.id.buzz_111)
    TextView buzz111;
    @BindView(R.id.shop_address_view)
    View shopAddressView;
    @BindView(R.id.find_house_des)
    TextView findHouseDes;
    @BindView(R.id.act_rent_house_rl)
    LinearLayout actRentHouseRl;
    @BindView(R.id.help_find_house_img)
    ImageView helpFindHouseImg;
    @BindView(R.id.find_house_title)
    TextView findHouseTitle;
    @BindView(R.id.ll_page_height)
    public LinearLayout llPageHeight;
    /**
     * Index of the selected tab, 0 to 2; initView sets it from the position extra and tabSelect
     * updates it after that.
     */
    public int mSelectPosition = 0;
    private TextView[] tabText;
    private View[] tabView;
    public HelpFindHouseFragmentAdapter myAdapter;

    public HelpFindHouseActivity() {
        super(SupperFragmentActivity.StatusBarTheme.DARK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_find_house);
        ButterKnife.bind(this);
        // When true, the inherited title bar is hidden; otherwise the bar is coloured and given an
        // empty title. The status bar gets the same colour either way.
        boolean showMenu = getIntent().getBooleanExtra("showMenu", false);
        Log.e("TAG", "showMenu" + showMenu);

        if (showMenu) {
            hideSupperTitleView();
        } else {
            setTitleViewBgColor(Color.parseColor("#FD921B"));
            setTitleText("");
        }

        setStatusBarColor(Color.parseColor("#FD921B"));
        initView();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key closes the activity only when backAction
        // decides to.
        backAction();

    }

    private void backAction() {
        if (mSelectPosition == 0) {
            // On page 0 the fragment can veto leaving; if canBack returns false, back does
            // nothing.
            if (myAdapter.newHouseFragment.canBack()) {
                finish();
            }
        } else {
            finish();
        }
    }


    private void initView() {
        pager = findViewById(R.id.pager);

        myAdapter = new HelpFindHouseFragmentAdapter(getSupportFragmentManager());
        pager.setAdapter(myAdapter);

        popularityText.setOnClickListener(this);
        buzzText.setOnClickListener(this);
        buzz111.setOnClickListener(this);

        // Any value other than 0 or 1 gets the shop title. For values above 2, tabSelect's length
        // check skips them and ViewPager clamps the page.
        mSelectPosition = getIntent().getIntExtra("position", 0);

        Log.e("TAG", "位置" + mSelectPosition);
        if (mSelectPosition == 0) {
            findHouseTitle.setText("我要买房");
        } else if (mSelectPosition == 1) {
            findHouseTitle.setText("我要租房");
        } else {
            findHouseTitle.setText("商铺选址");
        }
        // Runs before the tab arrays exist and before the listener is attached, so this first jump
        // never reaches onPageSelected, which indexes tabView.
        pager.setCurrentItem(mSelectPosition);
        tabText = new TextView[]{
                popularityText, buzzText, buzz111,
        };
        tabView = new View[]{
                popularityView, buzzView, shopAddressView
        };


        // A limit of 2 keeps both other pages alive from any page, so all three fragments and the
        // data entered in them survive tab switches.
        pager.setOffscreenPageLimit(2);
        pager.addOnPageChangeListener(listener);

        tabSelect(mSelectPosition);
        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backAction();
            }
        });
    }

    ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int i) {
            super.onPageSelected(i);
            // A click has already run tabSelect before setCurrentItem, so the underline is visible
            // and the step reset is not repeated; a swipe is what gets through this check.
            if (tabView[i].getVisibility() != View.VISIBLE) {
                tabSelect(i);
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the fragment at the selected page before the activity's own
        // handling runs.
        myAdapter.getItem(mSelectPosition).onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popularity_text:
                tabSelect(0);
                pager.setCurrentItem(0);
                hideKeyboard();

                break;
            case R.id.buzz_text:
                tabSelect(1);
                pager.setCurrentItem(1);
                hideKeyboard();

                break;
            case R.id.buzz_111:
                tabSelect(2);
                pager.setCurrentItem(2);
                hideKeyboard();
                break;
        }
    }

    private void tabSelect(int i) {
        // Indexes past the three tabs are ignored, and a tab whose underline is already visible
        // counts as selected and is left alone.
        if (tabText.length > i) {
            if (tabView[i].getVisibility() != View.VISIBLE) {
                for (int j = 0; j < tabText.length; j++) {
                    tabText[j].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    tabText[j].getPaint().setFakeBoldText(false);
                    tabView[j].setVisibility(View.GONE);
                }
                tabText[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tabText[i].getPaint().setFakeBoldText(true);
                tabView[i].setVisibility(View.VISIBLE);
                mSelectPosition = i;

                if (myAdapter.newHouseFragment != null) {
                    int currentStep;

                    // Tab 1 maps to step 4, tab 2 to step 5 and anything else to step 1. For
                    // example, tapping the second tab calls configStepView(4) and then
                    // deleteData(4).
                    if (i == 1) {
                        currentStep = 4;
                    } else if (i == 2) {
                        currentStep = 5;
                    } else {
                        currentStep = 1;
                    }
                    myAdapter.newHouseFragment.configStepView(currentStep);
                    myAdapter.newHouseFragment.deleteData(currentStep);
                }
            }
        }
    }

    private void hideKeyboard() {
        // peekDecorView returns null while the window has no decor yet; then there is nothing to
        // hide the keyboard from.
        View localView = getWindow().peekDecorView();
        if (localView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }


    public void setHeightData(int valueHigh) {
        // valueHigh is in pixels. The width is set to the container's current measured width,
        // which reads 0 if it has not been laid out yet.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llPageHeight.getLayoutParams();
        lp.width = llPageHeight.getWidth();
        lp.height = valueHigh;
        llPageHeight.setLayoutParams(lp);
    }
}
