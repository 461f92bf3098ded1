/*
 * A screen where the user writes a house's core selling point, up to 500 characters, and can pick
 * house features from a grid loaded over the network; it then returns both to the caller. onCreate
 * reads the incoming extras and sizes, builds the whole layout in code, then requests the feature
 * list. The response creates or refreshes a GridViewAdapter, preset with the incoming houseTrait
 * string. A watcher on the input trims overlong text and keeps the n/500 counter current. Tapping
 * 完成 needs non-empty text and returns sellPoint and, when available, houseTrait; tapping the blank
 * area hides the keyboard.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.price.MyTextWatcher;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

public class ReleaseSellPointActivity extends SupperFragmentActivity
    implements View.OnClickListener {

    public final static int REQUEST_SELL_POINT = 35;

    private int dip4;
    private int dip5;
    private int dip6;
    private int dip8;
    private int dip10;
    private int dip15;
    private int dip17;
    private int dip18;
    private int dip20;
    private int dip22;
    private int dip25;
    private int dip47;
    private int dip64;
    private int dip115;
    /**
     * Character limit enforced by InputTitleWatcher. The counter's first label in createView
     * writes 500 as a literal, so the two must change together.
     */
    private int maxNum = 500;

    private LinearLayout rootLayout;
    private TextView completeText;
    /**
     * One span instance colours the count part of every counter label the watcher builds.
     */
    private ForegroundColorSpan colorSpan;
    private EditText inputText;
    private TextView inputLength;
    private MyGridViewForScrollView gridViewForScrollView;
    private GridViewAdapter viewAdapter;
    private String sellPoint;
    /**
     * Preselected features taken from the launching intent and handed to the grid adapter when the
     * list arrives. On completion the value comes from the adapter, not from this field.
     */
    private String houseTrait;
    /*入口：show--发布房源 hide -- 首套房*/
    private String type = "show";

    public ReleaseSellPointActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before createView, which reads the sizes, sellPoint and type that it
        // fills. getData runs last so the grid exists when the response arrives.
        initData();
        View view = createView();
        setContentView(view);
        setTitleText("核心卖点");
        setTitleViewColor(0xfff7f7f7);
        setStatusBarColor(0xfff7f7f7);
        getData();
    }

    private void initData(){

        dip4 = (int)getResources().getDimension(R.dimen.dip_4);
        dip5 = (int)getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip6 = (int)getResources().getDimension(R.dimen.dip_6);
        dip8 = (int)getResources().getDimension(R.dimen.dip_8);
        dip10 = (int)getResources().getDimension(R.dimen.dip_10);
        dip15 = (int)getResources().getDimension(R.dimen.dip_15);
        dip17 = (int)getResources().getDimension(R.dimen.dip_17);
        dip18 = (int)getResources().getDimension(R.dimen.dip_18);
        dip20 = (int)getResources().getDimension(R.dimen.dip_20);
        dip22 = (int)getResources().getDimension(R.dimen.dip_22);
        dip25 = (int)getResources().getDimension(R.dimen.dip_25);
        dip47 = (int)getResources().getDimension(R.dimen.dip_47);
        dip64 = (int)getResources().getDimension(R.dimen.dip_64);
        dip115 = (int)getResources().getDimension(R.dimen.dip_115);

        colorSpan = new ForegroundColorSpan(0xffff6928);

        Intent intent = getIntent();
        sellPoint = intent.getStringExtra("sellPoint");
        houseTrait = intent.getStringExtra("houseTrait");
        String typeExtra = intent.getStringExtra("type");
        // With no type extra, the default "show" keeps the feature section visible.
        if(typeExtra != null){
            type = typeExtra;
        }
    }

    private View createView(){

        RelativeLayout layout = new RelativeLayout(this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        //完成布局
        LinearLayout completeLayout = new LinearLayout(this);
        completeLayout.setOrientation(LinearLayout.VERTICAL);
        completeLayout.setBackgroundColor(Color.WHITE);
        completeLayout.setId(ToolHelper.generateViewId());
        completeLayout.setGravity(Gravity.CENTER);
        // The finish bar is pinned to the bottom, the shadow sits above it and rootLayout above
        // the shadow, so the content fills the remaining height.
        RelativeLayout.LayoutParams completeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip64);
        completeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        completeParams.leftMargin = dip15;
        completeParams.rightMargin = dip15;
        layout.addView(completeLayout, completeParams);

        completeText = new TextView(this);
        completeText.setTextSize(16);
        completeText.setTextColor(0xffffffff);
        completeText.setText("完成");
        completeText.setGravity(Gravity.CENTER);
        completeText.setOnClickListener(this);
        completeText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_gradientff692b_ff9925);
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip47);
        completeLayout.addView(completeText, textLayoutParams);

        //阴影
        View yinying = new View(this);
        yinying.setId(ToolHelper.generateViewId());
        yinying.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_gradientf7f7f7_ffffff);
        RelativeLayout.LayoutParams yingLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip15);
        yingLayoutParams.addRule(RelativeLayout.ABOVE, completeLayout.getId());
        layout.addView(yinying, yingLayoutParams);

        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setBackgroundColor(Color.WHITE);
        rootLayout.setPadding(0, dip17, 0, 0);
        // rootLayout takes clicks so that taps outside the input reach onClick and hide the
        // keyboard.
        rootLayout.setOnClickListener(this);
        RelativeLayout.LayoutParams rootLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayoutParam.addRule(RelativeLayout.ABOVE, yinying.getId());
        layout.addView(rootLayout, rootLayoutParam);

        //核心卖点标题
        TextView tipTitle = new TextView(this);
        tipTitle.setTextSize(18);
        tipTitle.setTextColor(0xff333333);
        tipTitle.getPaint().setFakeBoldText(true);
        tipTitle.setText("核心卖点");
        LinearLayout.LayoutParams tipTitleLayoutParam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        tipTitleLayoutParam.leftMargin = dip15;
        rootLayout.addView(tipTitle, tipTitleLayoutParam);

        //输入布局
        RelativeLayout inputLayout = new RelativeLayout(this);
        inputLayout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solidf7f7f7);
        LinearLayout.LayoutParams relativeParam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip115);
        relativeParam.topMargin = dip15;
        relativeParam.bottomMargin = dip22;
        relativeParam.leftMargin = dip15;
        relativeParam.rightMargin = dip15;
        rootLayout.addView(inputLayout, relativeParam);

        //输入了多少个字
        inputLength = new TextView(this);
        inputLength.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        inputLength.setTextColor(0xffababab);
        inputLength.setId(ToolHelper.generateViewId());
        // Starts at zero. When sellPoint is preset below, the watcher replaces this label with the
        // real count.
        SpannableString spannableString = new SpannableString("0/" + "500");
        spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        inputLength.setText(spannableString);
        RelativeLayout.LayoutParams inputTextLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        inputTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        inputTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        inputTextLayoutParams.rightMargin = dip10;
        inputTextLayoutParams.bottomMargin = dip10;
        inputLayout.addView(inputLength, inputTextLayoutParams);

        //输入框本体
        inputText = new EditText(this);
        inputText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        inputText.setHintTextColor(0xffababab);
        inputText.setTextColor(0xff222222);
        inputText.setHint("请输入房源的亮点");
        inputText.setGravity(Gravity.TOP);
        inputText.setBackground(null);
        inputText.setPadding(dip10, dip5, dip10, 0);
        // The watcher is attached before the preset text is set, so setText(sellPoint) triggers
        // it. The counter then shows the preset length, and the text is cut to maxNum if it is
        // longer.
        inputText.addTextChangedListener(new InputTitleWatcher((inputText)));
        inputText.setLineSpacing(dip4, 1);
        if(!TextUtils.isEmpty(sellPoint)){
            inputText.setText(sellPoint);
        }
        RelativeLayout.LayoutParams inputTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        inputTextParams.addRule(RelativeLayout.ABOVE, inputLength.getId());
        inputLayout.addView(inputText, inputTextParams);

        //分隔条
        View buguan = new View(this);
        buguan.setBackgroundColor(0xfff7f7f7);
        LinearLayout.LayoutParams buguanParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip10);
        rootLayout.addView(buguan, buguanParams);

        //补充房源特色
        TextView buchongTitle = new TextView(this);
        buchongTitle.setTextSize(15);
        buchongTitle.setTextColor(0xff222222);
        buchongTitle.setText("房屋特色（选填，最多4个）");
        LinearLayout.LayoutParams buchongTitleParam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        buchongTitleParam.leftMargin = dip15;
        buchongTitleParam.topMargin = dip20;
        rootLayout.addView(buchongTitle, buchongTitleParam);

        gridViewForScrollView = new MyGridViewForScrollView(this);
        gridViewForScrollView.setColumnWidth(4);
        gridViewForScrollView.setNumColumns(4);
        gridViewForScrollView.setHorizontalSpacing(dip8);
        gridViewForScrollView.setSelector(new ColorDrawable(0));
        LinearLayout.LayoutParams gridViewLayoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        gridViewLayoutParams.leftMargin = dip15;
        gridViewLayoutParams.rightMargin = dip15;
        gridViewLayoutParams.topMargin = dip17;
        rootLayout.addView(gridViewForScrollView, gridViewLayoutParams);

        // Uses contains, not equals, so any type containing "hide" hides the divider, the feature
        // title and the grid; the feature request in getData still runs.
        if(type.contains("hide")){
            buguan.setVisibility(View.GONE);
            buchongTitle.setVisibility(View.GONE);
            gridViewForScrollView.setVisibility(View.GONE);
        }

        return layout;
    }

    private void getData(){
        String url = "https://ltapi.dalvinia.com/apiv1/house/viewHouseTrait";
        // The number picks the branch in the success callback that hands the response to
        // specialData.
        httpData(url, null, 67);
    }

    @Override
    public void onClick(View view) {
        if(view.equals(completeText)){

            String input = inputText.getText().toString();
            // Empty text blocks completion with a prompt, so features cannot be returned on their
            // own.
            if(TextUtils.isEmpty(input)){
                PromptHelper.displayMessage(this, "请输入房源的亮点");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("sellPoint", input);
            // viewAdapter stays null when the feature list never arrived or was empty, and then no
            // houseTrait extra is sent.
            if(null != viewAdapter){
                String houseTrait = viewAdapter.getHouseTrait();
                if(!TextUtils.isEmpty(houseTrait)){
                    intent.putExtra("houseTrait", houseTrait);
                }
            }
            setResult(RESULT_OK, intent);
            finish();

        } else if(view.equals(rootLayout)){

            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                // getCurrentFocus() returns null when no view has focus; the catch turns the
                // resulting exception into a logged stack trace.
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 房源特色
     * @param map
     */
    private void specialData(Map<String, Object> map){
        // The response's content entry is used as the feature list. A missing or empty list leaves
        // the grid with no adapter.
        List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("content");
        if(list != null && list.size() > 0){
            // The adapter is created once and reused for later responses. Each time, setHouseTrait
            // is called before setItemList.
            if(null == viewAdapter){
                viewAdapter = new GridViewAdapter(this);
                gridViewForScrollView.setAdapter(viewAdapter);
            }
            viewAdapter.setHouseTrait(houseTrait);
            viewAdapter.setItemList(list);
        }
    }

    /**
     * 网络请求
     * @param url
     * @param requestMap
     * @param type
     */
    private void httpData(String url, Map<String, Object> requestMap, int type) {
        // Inside the callback, type is this method's int parameter, which hides the String field
        // of the same name.
        RequestHelper.readDataFromUrl(this, requestMap, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> map) {

                if(type == 67){
                    specialData(map);
                }
            }

            @Override
            public void doFail(int errId) {

            }
        }, false);
    }

    /**
     * Keeps the input within maxNum characters and updates the counter after every change. It
     * first runs MyTextWatcher's onTextChanged and writes through its mTextView, which here is
     * inputText.
     */
    class InputTitleWatcher extends MyTextWatcher{

        public InputTitleWatcher(TextView textView) {
            super(textView);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);

            if(maxNum < s.length()){
                // When an edit goes past the limit, only the part of the inserted text that fits
                // is kept. For example, with 498 characters and 5 pasted at start 100, the length
                // is 503 and len = 5 - 3 = 2, so selEndIndex = 102. The new text is the first 102
                // characters plus everything from index 105, which is 102 + 398 = 500, and the
                // cursor goes after the two kept characters.
                int len = count - (s.length() - maxNum);
                int selEndIndex = len + start;
                String newTxt = s.subSequence(0, selEndIndex).toString()
                        + s.subSequence(start + count, s.length());
                // setText re-enters this watcher with exactly maxNum characters and takes the else
                // branch; the label set below matches that result.
                mTextView.setText(newTxt);
                ((EditText)mTextView).setSelection(selEndIndex);
                SpannableString txt = new SpannableString(maxNum + "/" + maxNum);
                txt.setSpan(colorSpan, 0, String.valueOf(maxNum).length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                inputLength.setText(txt);
            }else{
                int length = s.length();
                // The coloured span covers only the count digits; for example, 37/500 colours the
                // first two characters.
                SpannableString txt = new SpannableString(length + "/" + maxNum);
                txt.setSpan(colorSpan, 0, String.valueOf(length).length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                inputLength.setText(txt);
            }
        }
    }
}
