/*
 * Edits one text field of a property listing, picked by the INPUT_KEY int extra, and returns the
 * edited text to the caller through setResult. onCreate reads the existing values and the page
 * type from the launching intent, sets the page title and the length limits, builds the view in
 * code, prefills the editor, and then, for the selling-point and service-introduction pages only,
 * requests the user's saved templates. The response with request code 313 is turned into data for
 * a one-column picker, and closing the picker copies the chosen template's Content into the
 * editor. A text watcher caps the text at maxNum and updates the counter. The right title-bar
 * button opens ReleaseTemplateManagerActivity with request code 119, and an OK result reloads the
 * templates.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.release.ReleasePickerCustomListener;
import com.miretia.xiaoer_public.function_package.tool.ProjectDataMap;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.price.MyTextWatcher;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 输入编辑页面
 */

public class ReleaseInputActivity extends SupperFragmentActivity implements View.OnClickListener
{
    /**
     * Pixel sizes read from dimension resources in initData; the int cast drops any fraction.
     * dip132 is the fixed height of the editor.
     */
    private int dip3;
    private int dip4;
    private int dip5;
    private int dip10;
    private int dip11;
    private int dip132;
    private int dip13;
    private int dip15;
    private int dip16;
    private int dip18;
    private int dip20;
    private int dip40;
    private int dip45;


    /**
     * Intent extra key for the page type; if it is missing, initData falls back to
     * PAGE_TYPE_TITLE.
     */
    public static final String INPUT_KEY = "inputKey";
    /**
     * Page types are compared only with ==. An unknown value gets no title and keeps the 10/30
     * limits, gets the house-detail hint in createView, and is returned under "businessHistory" in
     * onClick.
     */
    public static final int PAGE_TYPE_TITLE = 51;
    public static final int PAGE_TYPE_SELL_POINT = 53;
    public static final int PAGE_TYPE_SERVICE_INTRODUCE = 55;
    public static final int PAGE_TYPE_HOUSE_DETAIL = 57;
    public static final int PAGE_TYPE_ADDRESS = 64;
    public static final int PAGE_TYPE_BUSINESS_HISTORY = 67;
    public static final int PAGE_TYPE_BLUE_ADDRESS = 69;

    //已经输入的内容
    private String title;
    /**
     * Prefilled values read from the intent extras of the same names; initData2 uses only the one
     * that matches pageKey.
     */
    private String sellPoint;
    private String serviceIntroduce;
    private String houseDetail;
    private String address;
    private String businessHistory;
    private String blueAddress;

    private EditText inputText;
    private TextView inputNum;
    private TextView submit;
    private TextView clearText;

    //页面类型，用于标记
    private int pageKey;
    /**
     * Read in onCreate before getData, which needs its session id for the template request.
     */
    private User loginUser;

    //字数范围
    private int minNum = 10;
    /**
     * The defaults 10/30 apply to the title and address pages; initData overrides both for the
     * other types. The address page skips the minimum check in onClick, and the watcher does not
     * cap it.
     */
    private int maxNum = 30;
    /**
     * Sent with the template query and read from the intent with a default of 1.
     */
    private int houseType = 1;


    private TextView useTemplate;
    /**
     * Created only after a non-empty template response, so it stays null until then and the
     * use-template and dismiss handlers skip it.
     */
    private ReleasePickerCustomListener pickerCustomListener;
    /**
     * Holds at most one picker-configuration map; getData clears it before each reload so that
     * templateData's append does not stack duplicates.
     */
    private List<Map<String, Object>> templateList;


    public ReleaseInputActivity()
    {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Order matters here. initData must run before createView, which reads pageKey and maxNum.
        // createView creates inputText, which initData2 fills. loginUser must be set before
        // getData uses its session id.
        initData();
        View rootView = createView();
        setContentView(rootView);
        loginUser = UserHelper.getLoginUser(this);

        initData2();
        getData();
    }

    private void initData()
    {
        dip3 = (int) getResources().getDimension(R.dimen.dip_3);
        dip4 = (int) getResources().getDimension(R.dimen.dip_4);
        dip5 = (int) getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip10 = (int) getResources().getDimension(R.dimen.dip_10);
        dip11 = (int) getResources().getDimension(R.dimen.dip_11);
        dip13 = (int) getResources().getDimension(R.dimen.dip_13);
        dip15 = (int) getResources().getDimension(R.dimen.dip_15);
        dip16 = (int) getResources().getDimension(R.dimen.dip_16);
        dip18 = (int) getResources().getDimension(R.dimen.dip_18);
        dip20 = (int) getResources().getDimension(R.dimen.dip_20);
        dip40 = (int) getResources().getDimension(R.dimen.dip_40);
        dip45 = (int) getResources().getDimension(R.dimen.dip_45);
        dip132 = (int) getResources().getDimension(R.dimen.dip_132);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        sellPoint = intent.getStringExtra("sellPoint");
        serviceIntroduce = intent.getStringExtra("serviceIntroduce");
        houseDetail = intent.getStringExtra("houseDetail");
        address = intent.getStringExtra("address");
        blueAddress = intent.getStringExtra("blueAddress");
        businessHistory = intent.getStringExtra("businessHistory");
        // pageKey decides the title, limits, hint, visible widgets, validation and result key for
        // the whole page.
        pageKey = intent.getIntExtra(INPUT_KEY, PAGE_TYPE_TITLE);

        houseType = intent.getIntExtra("houseType", 1);

        //设置标题文字
        if (pageKey == PAGE_TYPE_TITLE)
        {
            setTitleText("标题");
        }
        else if (pageKey == PAGE_TYPE_HOUSE_DETAIL)
        {
            setTitleText("房源详情");
            // House detail allows 20 to 300 characters.
            minNum = 20;
            maxNum = 300;
        }
        else if (pageKey == PAGE_TYPE_BUSINESS_HISTORY)
        {
            setTitleText("经营历史");
            // A minimum of 0 means any non-empty business history passes the length check in
            // onClick.
            minNum = 0;
            maxNum = 1000;
        }
        else if (pageKey == PAGE_TYPE_ADDRESS)
        {
            setTitleText("地址");
        }
        else if (pageKey == PAGE_TYPE_BLUE_ADDRESS)
        {
            // Blue-address limits are 0 to 100, and onClick skips the minimum check for this type.
            setTitleText("蓝牌地址");
            minNum = 0;
            maxNum = 100;
        }
        else if (pageKey == PAGE_TYPE_SELL_POINT || pageKey == PAGE_TYPE_SERVICE_INTRODUCE)
        {
            if (pageKey == PAGE_TYPE_SELL_POINT)
            {
                setTitleText("核心卖点");
            }
            else if (pageKey == PAGE_TYPE_SERVICE_INTRODUCE)
            {
                setTitleText("服务介绍");
            }

            minNum = 20;
            maxNum = 300;

            // The template-management button appears only on the two template-capable pages;
            // onClick handles its click.
            supper_right_button_tv.setVisibility(View.VISIBLE);
            supper_right_button_tv.setText("模板管理");
            supper_right_button_tv.setTextColor(0xff666666);
            supper_right_button_tv.setOnClickListener(this);

        }

    }

    private void initData2()
    {
        //填入原来的内容
        if (pageKey == PAGE_TYPE_TITLE && !TextUtils.isEmpty(title))
        {
            inputText.setText(title);
            inputText.setSelection(title.length());
        }
        else if (pageKey == PAGE_TYPE_SELL_POINT && !TextUtils.isEmpty(sellPoint))
        {
            inputText.setText(sellPoint);
            inputText.setSelection(sellPoint.length());
        }
        else if (pageKey == PAGE_TYPE_SERVICE_INTRODUCE && !TextUtils.isEmpty(serviceIntroduce))
        {
            inputText.setText(serviceIntroduce);
            inputText.setSelection(serviceIntroduce.length());
        }
        else if (pageKey == PAGE_TYPE_HOUSE_DETAIL && !TextUtils.isEmpty(houseDetail))
        {
            inputText.setText(houseDetail);
            inputText.setSelection(houseDetail.length());
        }
        else if (pageKey == PAGE_TYPE_ADDRESS && !TextUtils.isEmpty(address))
        {
            inputText.setText(address);
            inputText.setSelection(address.length());
        }
        else if (pageKey == PAGE_TYPE_BLUE_ADDRESS && !TextUtils.isEmpty(blueAddress))
        {
            inputText.setText(blueAddress);
            inputText.setSelection(blueAddress.length());
        }
        else if (pageKey == PAGE_TYPE_BUSINESS_HISTORY && !TextUtils.isEmpty(businessHistory))
        {
            inputText.setText(businessHistory);
            inputText.setSelection(businessHistory.length());
        }
    }

    private void getData()
    {
        // Only the selling-point and service-introduction pages fetch templates; the other pages
        // send no request.
        if (pageKey == PAGE_TYPE_SELL_POINT || pageKey == PAGE_TYPE_SERVICE_INTRODUCE)
        {
            // Cleared here because onActivityResult calls getData again, and templateData appends
            // to this list.
            if (templateList != null)
            {
                templateList.clear();
            }

            Map<String, Object> params = new HashMap<>();
            // Asks for page 1 with up to 100 templates; infoType is 1 for selling points and 2 for
            // service introductions.
            params.put("thePower", 1);
            params.put("page", 1);
            params.put("pageSize", 100);
            params.put("sessionId", loginUser.getSessionId());
            params.put("houseType", houseType);
            if (pageKey == PAGE_TYPE_SELL_POINT)
            {
                params.put("infoType", 1);
            }
            else
            {
                params.put("infoType", 2);
            }


            // Request code 313 routes the response through httpBack to templateData.
            httpDataAgent("https://api.housing.example/apiv1/other/queryMyTempletList", params, 313, false);
        }
    }

    @Override
    protected void httpBack(Map<String, Object> respondMap, int requestCode)
    {
        // The superclass is called first; only code 313 is handled here.
        super.httpBack(respondMap, requestCode);
        if (requestCode == 313)
        {
            templateData(respondMap);
        }
    }

    private void templateData(Map<String, Object> respondMap)
    {
        // An unchecked cast of "content". A null or empty list hides the use-template button and
        // returns before the picker data is rebuilt.
        List<Map<String, Object>> list = (List<Map<String, Object>>) respondMap.get("content");
        if (list == null || list.size() == 0)
        {
            useTemplate.setVisibility(View.GONE);
            return;
        }
        else
        {
            useTemplate.setVisibility(View.VISIBLE);
        }

        if (templateList == null)
        {
            templateList = new ArrayList<>();
        }

        List<Map<String, Object>> phaseList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++)
        {
            // Each template row is copied into a ProjectDataMap so that onDismiss can later read
            // its "Content" entry by position.
            ProjectDataMap<String, Object> pdm = new ProjectDataMap<String, Object>("TempletName");
            pdm.putAll(list.get(i));
            phaseList.add(pdm);
        }


        // Picker configuration with an empty title, one column (selectNum 1) and that column's
        // items under key "1". onDismiss reads the chosen index from this same map under
        // "select1".
        Map<String, Object> map = new HashMap<>();
        map.put("title", "");
        map.put("selectNum", 1);
        map.put("1", phaseList);


        templateList.add(map);

        // A new picker is built for every response and receives dismissListener, which fills the
        // editor.
        pickerCustomListener = new ReleasePickerCustomListener(this, templateList, dismissListener);
        pickerCustomListener.setTitleType(1);
    }

    /**
     * Reads templateList.get(0), which exists once templateData has built the picker. If "select1"
     * is null, nothing was chosen and the editor is left as it is. Empty Content is ignored.
     * Otherwise setText runs the watcher, so a 350-character template on a 300-limit page is cut
     * to 300.
     */
    OnDismissListener dismissListener = new OnDismissListener() {

        @Override
        public void onDismiss(Object o)
        {
            Map<String, Object> secondMap = templateList.get(0);
            Integer selectPosition = (Integer) secondMap.get("select1");
            if (selectPosition != null)
            {
                List<ProjectDataMap<String, Object>> plist = (List<ProjectDataMap<String, Object>>) secondMap.get("1");
                ProjectDataMap<String, Object> pdm = plist.get(selectPosition);
                String content = (String) pdm.get("Content");
                if (!TextUtils.isEmpty(content))
                {
                    inputText.setText(content);
                }
            }
        }


    };


    /**
     * Builds a vertical layout. It holds the 132dip editor, then a row with the clear button on
     * the right, the counter to its left (not on the address page) and the use-template button
     * (hidden until templates load). A 1px divider, the contact-info hint (title page only) and
     * the submit button follow.
     */
    private View createView()
    {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(0xffffffff);
        linearLayout.setPadding(dip18, dip18, dip18, 0);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //输入框
        inputText = new EditText(this);
        inputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        inputText.setHintTextColor(0xff999999);
        inputText.setTextColor(0xff000000);
        // The final else gives the house-detail hint, and it also covers any unknown page type.
        if (pageKey == PAGE_TYPE_TITLE)
        {
            inputText.setHint("简单的说出房源标题，至少10个字");
        }
        else if (pageKey == PAGE_TYPE_SERVICE_INTRODUCE)
        {
            inputText.setHint("请输入服务介绍，至少输入20字");
        }
        else if (pageKey == PAGE_TYPE_SELL_POINT)
        {
            inputText.setHint("请输入核心卖点，至少输入20字");
        }
        else if (pageKey == PAGE_TYPE_ADDRESS)
        {
            inputText.setHint("请输入商铺地址");
        }
        else if (pageKey == PAGE_TYPE_BLUE_ADDRESS)
        {
            inputText.setHint("请输入蓝牌地址");
        }
        else if (pageKey == PAGE_TYPE_BUSINESS_HISTORY)
        {
            inputText.setHint("请输入经营历史");
        }
        else
        {
            inputText.setHint("请输入房源详情，至少输入20字");
        }

        inputText.setGravity(Gravity.TOP);
        inputText.setBackground(null);

        // The watcher is attached before initData2 sets the text, so prefilled content updates the
        // counter and is capped.
        inputText.addTextChangedListener(new InputTitleWatcher(inputText));


        inputText.setLineSpacing(dip4, 1);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip132);
        linearLayout.addView(inputText, param);

        RelativeLayout relativeLayout = new RelativeLayout(this);
        linearLayout.addView(relativeLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        clearText = new TextView(this);
        clearText.setText("清空");
        clearText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        clearText.setTextColor(0xff333333);
        clearText.setGravity(Gravity.CENTER);
        clearText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidf5f5f5);
        clearText.setPadding(0, dip3, 0, dip3);
        // A generated id is needed so that inputNum can be laid out LEFT_OF clearText.
        clearText.setId(ToolHelper.generateViewId());


        clearText.setOnClickListener(this);
        RelativeLayout.LayoutParams textParam1 = new RelativeLayout.LayoutParams(dip40, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParam1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        textParam1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        relativeLayout.addView(clearText, textParam1);


        // The address page has no counter. The watcher checks the same condition, so inputNum is
        // never used while it is null.
        if (pageKey != PAGE_TYPE_ADDRESS)
        {
            inputNum = new TextView(this);
            inputNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            inputNum.setTextColor(0xff999999);
            // Starts at "0/max"; the watcher keeps it current after that.
            inputNum.setText("0/" + maxNum);

            RelativeLayout.LayoutParams textParam2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParam2.addRule(RelativeLayout.LEFT_OF, clearText.getId());
            textParam2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            textParam2.rightMargin = dip10;
            relativeLayout.addView(inputNum, textParam2);
        }

        if (pageKey == PAGE_TYPE_SELL_POINT || pageKey == PAGE_TYPE_SERVICE_INTRODUCE)
        {
            useTemplate = new TextView(this);
            useTemplate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            useTemplate.setTextColor(0xffff6f28);
            useTemplate.setText("使用模板");
            useTemplate.setPadding(0, dip3, 0, dip3);
            useTemplate.setGravity(Gravity.CENTER_VERTICAL);


            useTemplate.setOnClickListener(this);
            // Hidden until templateData receives at least one template.
            useTemplate.setVisibility(View.GONE);
            RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            relativeLayout.addView(useTemplate, textParam);
        }


        View line = new View(this);
        line.setBackgroundColor(0xffe0e0e0);
        LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineParam.topMargin = dip10;
        linearLayout.addView(line, lineParam);


        if (pageKey == PAGE_TYPE_TITLE)
        {
            TextView hint = new TextView(this);
            hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            hint.setTextColor(0xff999999);
            hint.setLineSpacing(dip3, 1);
            hint.setText("不能出现任一联系方式（包括但不限于QQ、微信、电话、网址、MSN、邮箱等）");

            LinearLayout.LayoutParams hintParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            hintParam.topMargin = dip13;
            linearLayout.addView(hint, hintParam);
        }


        submit = new TextView(this);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        submit.setTextColor(0xffffffff);
        submit.setGravity(Gravity.CENTER);
        submit.setText("完成");
        submit.setOnClickListener(this);
        submit.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidff6f28);
        LinearLayout.LayoutParams text = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip45);
        text.topMargin = dip16;
        linearLayout.addView(submit, text);

        return linearLayout;
    }

    @Override
    public void onClick(View view)
    {
        // Setting empty text runs the watcher, which resets the counter to "0/max".
        if (view.equals(clearText))
        {
            inputText.setText("");
        }
        else if (view.equals(submit))
        {
            //完成

            String inputString = inputText.getText().toString();
            // Empty input shows a message specific to the page and does not finish the activity.
            if (TextUtils.isEmpty(inputString))
            {
                if (pageKey == PAGE_TYPE_TITLE)
                {
                    PromptHelperB.displayMessage(this, "请输入标题");
                }
                else if (pageKey == PAGE_TYPE_SELL_POINT)
                {
                    PromptHelperB.displayMessage(this, "请输入核心卖点");
                }
                else if (pageKey == PAGE_TYPE_SERVICE_INTRODUCE)
                {
                    PromptHelperB.displayMessage(this, "请输入服务介绍");
                }
                else if (pageKey == PAGE_TYPE_HOUSE_DETAIL)
                {
                    PromptHelperB.displayMessage(this, "请输入房源详情");
                }
                else if (pageKey == PAGE_TYPE_ADDRESS)
                {
                    PromptHelperB.displayMessage(this, "请输入商铺地址");
                }
                else if (pageKey == PAGE_TYPE_BLUE_ADDRESS)
                {
                    PromptHelperB.displayMessage(this, "请输入蓝牌地址");
                }
                else
                {
                    PromptHelperB.displayMessage(this, "请输入经营历史");
                }
                return;
            }
            else if (pageKey != PAGE_TYPE_ADDRESS && pageKey != PAGE_TYPE_BLUE_ADDRESS && minNum > inputString.length())
            {
                if (pageKey == PAGE_TYPE_TITLE)
                {
                    PromptHelperB.displayMessage(this, "房源标题至少输入10个字");
                }
                else
                {
                    PromptHelperB.displayMessage(this, "最少输入" + minNum + "个字");
                }
                return;
            }

            // Each result uses the same extra name that the caller passed in for that field.
            Intent intent = new Intent();
            if (pageKey == PAGE_TYPE_TITLE)
            {
                intent.putExtra("title", inputString);
            }
            else if (pageKey == PAGE_TYPE_SELL_POINT)
            {
                intent.putExtra("sellPoint", inputString);
            }
            else if (pageKey == PAGE_TYPE_SERVICE_INTRODUCE)
            {
                intent.putExtra("serviceIntroduce", inputString);
            }
            else if (pageKey == PAGE_TYPE_HOUSE_DETAIL)
            {
                intent.putExtra("houseDetail", inputString);
            }
            else if (pageKey == PAGE_TYPE_ADDRESS)
            {
                intent.putExtra("address", inputString);
            }
            else if (pageKey == PAGE_TYPE_BLUE_ADDRESS)
            {
                intent.putExtra("blueAddress", inputString);
            }
            else
            {
                intent.putExtra("businessHistory", inputString);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.equals(supper_right_button_tv))
        {
            // Closes any open picker, then starts the manager with this activity's own intent
            // retargeted by setClass, so it receives the same extras, including pageKey and
            // houseType.
            if (pickerCustomListener != null)
            {
                pickerCustomListener.dismiss();
            }

            Intent intent = getIntent();
            intent.setClass(this, ReleaseTemplateManagerActivity.class);
            startActivityForResult(intent, 119);

        }
        else if (view.equals(useTemplate))
        {
            // Does nothing until templates have loaded; the keyboard is hidden first so it does
            // not cover the picker.
            if (pickerCustomListener != null)
            {

                hideInput();
                pickerCustomListener.showPicker(0, "");
            }


        }
    }


    @Override
    protected void onPause()
    {
        super.onPause();
        // Hides the keyboard whenever the page loses the foreground.
        hideInput();
    }

    //监听输入的内容
    class InputTitleWatcher extends MyTextWatcher
    {

        /**
         * The EditText given here is the mTextView that onTextChanged edits.
         */
        public InputTitleWatcher(TextView view)
        {
            super(view);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            super.onTextChanged(s, start, before, count);
            if (pageKey != PAGE_TYPE_ADDRESS)
            {
                // Keeps the text before the edit, as many inserted chars as still fit, and the
                // text after the edit. For example, with maxNum 30 and 29 chars, inserting 3 at
                // start 10 gives a length of 32 and index = 10+3-2 = 11. The result is s[0,11)
                // plus s[13,32), which is 30 chars, with the cursor at 11.
                if (maxNum < s.length())
                {
                    int index = start + count - (s.length() - maxNum);
                    String sub1 = s.subSequence(0, index).toString();
                    String sub2 = s.subSequence(start + count, s.length()).toString();
                    // This setText calls onTextChanged again with a length equal to maxNum, which
                    // takes the else branch. The line after it then sets the counter to max/max
                    // anyway.
                    mTextView.setText(sub1 + sub2);
                    ((EditText) mTextView).setSelection(index);


                    //已经超过了总数
                    inputNum.setText(maxNum + "/" + maxNum);
                }
                else
                {
                    inputNum.setText(s.length() + "/" + maxNum);
                }
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The superclass gets the result first.
        super.onActivityResult(requestCode, resultCode, data);


        // When the template manager returns OK, getData clears and reloads the templates so the
        // picker reflects any edits.
        if (requestCode == 119 && resultCode == RESULT_OK)
        {
            getData();
        }
    }
}
