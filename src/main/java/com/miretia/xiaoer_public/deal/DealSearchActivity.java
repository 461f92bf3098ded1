/*
 * Search screen that returns a trimmed keyword as the "title" extra with result code 1, then
 * finishes. Both the cancel text and the keyboard's search action return the typed text in the
 * same way. The launching intent is reused as the result data, and its "position" extra picks the
 * hint text.
 */
package com.miretia.xiaoer_public.deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class DealSearchActivity extends SupperFragmentActivity {

    @BindView(R.id.iv_deal_search)
    ImageView ivDealSearch;
    @BindView(R.id.et_deal_search)
    EditText etDealSearch;
    @BindView(R.id.act_search_plot_cancel)
    TextView actSearchPlotCancel;
    /**
     * The launching intent, which is reused as the result so any extras it already carries go back
     * with the title.
     */
    private Intent intent;
    private int position;
    @BindView(R.id.deal_search_bar_layout)
    LinearLayout barLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_search);
        ButterKnife.bind(this);
        hideSupperTitleView();
        initView();
    }

    private void initView() {
        intent = getIntent();
        // Positions 0 and 1 share one hint and 2 uses another; any other value keeps the layout's
        // hint.
        position = intent.getIntExtra("position", 0);
        if (position == 0) {
            etDealSearch.setHint("请输入小区名称开始找房");
        } else if (1 == position) {
            etDealSearch.setHint("请输入小区名称开始找房");
        } else if (2 == position) {
            etDealSearch.setHint("请输入您感兴趣的楼盘或地段名");
        }
        actSearchPlotCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel also returns the typed text, so the caller gets the same result as with a
                // search.
                intent.putExtra("title", etDealSearch.getText().toString().trim());
                setResult(1, intent);
                finish();
            }
        });
        etDealSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    InputMethodManager manager = ((InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE));
                    // HIDE_NOT_ALWAYS with toggleSoftInput hides a keyboard the user opened by
                    // tapping the field.
                    manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    intent.putExtra("title", etDealSearch.getText().toString().trim());
                    setResult(1, intent);
                    finish();
                    return true;
                }
                // Other editor actions return false, so the widget's default handling still
                // applies.
                return false;
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The search bar background is reapplied on every resume.
        barLayout.setBackgroundColor(0xffefefef);
    }
}
