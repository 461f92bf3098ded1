/*
 * Screen where a logged-in user applies for a claim by entering an agent phone number, ticking
 * claim items and submitting. onCreate runs initView, initData and getData in that order: initData
 * needs the views, and getData needs the user and houseType that initData sets. getData fetches
 * the items with type 61 to fill the adapter. A submit click runs checkData, which fills
 * submitParam, then posts it with type 62. On success the form is hidden and the success layout is
 * shown. Failed requests are ignored.
 */
package com.miretia.xiaoer_public.function;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyClaimsActivity extends SupperFragmentActivity implements View.OnClickListener {
    private EditText agentName;
    private TextView accountPhone;
    private TextView applySubmit;
    private TextView applyAgreement;
    private RecyclerView claimRL;
    private ScrollView scrollView;
    private LinearLayout successLayout;

    private ApplyClaimAdapter claimAdapter;

    private String houseType;
    private String id;

    private User user;

    /**
     * The span range 5 to 15 used in initData indexes into this exact string, so rewording it
     * moves the highlighted title.
     */
    private final String agreementText = "理赔规则以《安心交易保障规则》为准，示例平台和中国人民财产保险股份有限公司保留最终解释权";

    /**
     * The same map is reused on every submit, and checkData overwrites each key before a request
     * is sent.
     */
    private Map<String , Object> submitParam = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_apply_laims);
        setTitleText("申请理赔");
        initView();
        initData();
        getData();

    }

    private void initView(){
        scrollView = findViewById(R.id.claim_scrollview);
        agentName = findViewById(R.id.agent_name_edit);
        claimRL = findViewById(R.id.claim_rl);
        accountPhone = findViewById(R.id.account_phone_text);
        applySubmit = findViewById(R.id.apply_submit);
        applyAgreement = findViewById(R.id.apply_agreement_text);
        successLayout = findViewById(R.id.claim_submit_success_layout);

        applySubmit.setOnClickListener(this);
    }

    private void initData(){
        Intent intent = getIntent();
        houseType = intent.getStringExtra("houseType");
        id = intent.getStringExtra("id");

        String text = agreementText;
        SpannableString spannableString = new SpannableString(text);
        // Highlights the rule title 《安心交易保障规则》 and makes it clickable
        spannableString.setSpan(new ForegroundColorSpan(0xff377bdd),5,15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The clickable span covers the same range as the colour, so only the title opens the
        // rules page.
        spannableString.setSpan(new AgreementClick(),5,15,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        applyAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        applyAgreement.setHighlightColor(Color.WHITE);
        applyAgreement.setText(spannableString);

        // Claim items are laid out in two columns.
        claimRL.setLayoutManager(new GridLayoutManager(this,2));
        claimAdapter = new ApplyClaimAdapter(this);
        claimRL.setAdapter(claimAdapter);

        // The user is dereferenced directly here and used later for sessionId in both requests.
        user = UserHelper.getLoginUser(this);
        accountPhone.setText(user.telNumber);

    }

    private void getData(){
        Map<String ,Object > queryMap = new HashMap<>();
        queryMap.put("sessionId",user.sessionId);
        queryMap.put("houseType",houseType);
        httpData("https://api.example/apiv1/other/getSafeSettleFilter",queryMap,61);
    }

    private void claimData(Map<String , Object > data){
        // The response is expected to hold a "content" list of maps, each with "name" and "id" for
        // the adapter.
        List<Map<String, Object>> content = (List<Map<String, Object>>) data.get("content");
        claimAdapter.setItemList(content);
    }
    /**
     * The response data is not read; a successful submit only switches the visible layout.
     */
    private void submitData(Map<String , Object > data){
        scrollView.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
    }


    /**
     * type picks the handler: 61 loads items, 62 completes a submit, and any other value does
     * nothing.
     */
    private void httpData(String url,Map<String ,Object > queryMap,int type){
        RequestHelper.readDataFromUrl(this, queryMap, url, new RequestHelper.RequestCallback() {
            @Override
            public void doFail(int errorCode) {

            }

            @Override
            public void doSuccess(Map<String, Object> data) {
                if(type == 61){
                    claimData(data);
                }else if(type == 62){
                    submitData(data);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.apply_submit){
            if(checkData()){
                httpData("https://api.example/apiv1/other/askForAgentSafeSettle",submitParam,62);
            }
        }
    }

    private boolean checkData(){
        // Despite the field name, this input is treated as the agent's phone number.
        String phone = agentName.getText().toString();
        // The number must be 11 characters starting with "1": "13800000000" passes, but
        // "23800000000" or a 10-character input fails. isEmpty is checked first, so substring is
        // never called on an empty string.
        if(TextUtils.isEmpty(phone) || (!"1".equals(phone.substring(0,1)) || 11 != phone.length())){
            PromptHelper.displayMessage(this, "请输入正确的经纪人电话号码");
            return false;
        }
        // agentMobile is stored before the selection check, so it stays in the map even when that
        // check then fails.
        submitParam.put("agentMobile",phone);

        String check = null;
        if(claimAdapter != null){
            check = claimAdapter.getSelectIds();
        }
        // getSelectIds returns "" when nothing is ticked, which stops the submit here.
        if(TextUtils.isEmpty(check)){
            PromptHelper.displayMessage(this, "请选择理赔项");
            return false;
        }
        submitParam.put("reason",check);

        submitParam.put("sessionId",user.sessionId);
        submitParam.put("houseType",houseType);
        submitParam.put("id",id);

        return true;
    }

    /**
     * The agreement link draws with no underline and opens the rights notice page in
     * HtmlShowActivity, passing a title, a url and the "jty" and "share" extras.
     */
    class AgreementClick extends ClickableSpan{

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent1 = new Intent(ApplyClaimsActivity.this, HtmlShowActivity.class);
            intent1.putExtra("title", "安心交易保障用户权益须知");
            intent1.putExtra("jty", "1");
            intent1.putExtra("url", "https://m.example/static/security_right.htm");
            intent1.putExtra("share", "2");
            startActivity(intent1);
        }
    }

}
