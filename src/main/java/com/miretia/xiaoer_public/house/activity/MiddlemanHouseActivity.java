/*
 * Lists one agent's houses of one type inside a HouseListFragment. A header shows the agent name,
 * the agency name and an avatar, with call and chat buttons. The "companyId" extra picks the mode.
 * When it is empty, the filter, agency id, phone, agency name, project name and avatar come from
 * the intent. Otherwise those fields stay null and the act_second_ll section is hidden.
 * buttonClick handles calling and chatting. Chat requires login, and it looks up the IM account by
 * phone when accid is missing.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.PhoneUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.main.CommonListActivity;
import com.miretia.xiaoer_public.main.HouseListFragment;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.session.SessionHelper;

public class MiddlemanHouseActivity extends SupperFragmentActivity {
    /**
     * The title is picked by contentType: 20 rental, 21 second-hand, 22 shops, 24 offices. Any
     * other value leaves the title unchanged. A null middlemanName makes the title start with
     * "null".
     */
    private void configPageContent(int contentType, FilterBean filter) {
        if (contentType == 20) {
            setTitleText(middlemanName+"的租房房源");
        } else if (contentType == 21) {
            setTitleText(middlemanName+"的二手房房源");
        } else if (contentType == 22) {
            setTitleText(middlemanName+"的商铺房源");
        } else if (contentType == 24) {
            setTitleText(middlemanName+"的写字楼房源");
        }
    }

    /**
     * Static helper that opens CommonListActivity with the given filter and type. It reads no
     * state of this activity.
     */
    public static final void startCommonList(Context context, int contentType, FilterBean filter) {
        Intent startIntent = new Intent(context, CommonListActivity.class);
        startIntent.putExtra("FilterBean", filter);
        startIntent.putExtra("contentType", contentType);

        context.startActivity(startIntent);
    }

    private HouseListFragment listFragment;
    private FilterBean filter;
    private int pageType;
    private String companyId;
    private String accid;
    private String middlemanName;
    private String agencyId;
    private String phone;
   private TextView  phone_call_text_tv;
    private CircleImageView  head_middleman;
    private String intermediaryName;
    private String projectName;
    private String pic;
    private TextView act_second_house_phoneText;

    public MiddlemanHouseActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_middleman_house);

        Intent intent = getIntent();
        companyId = intent.getStringExtra("companyId");
        accid = intent.getStringExtra("accid");
        // When the extra is missing, 20 is used, which selects the rental title.
        pageType = intent.getIntExtra("contentType", 20);
        middlemanName = intent.getStringExtra("isNickName");
        // With no company id, all agent details come from the intent extras. With a company id,
        // filter, agencyId and phone stay null before they are passed to the list fragment.
        if (TextUtils.isEmpty(companyId)) {
            filter = (FilterBean) intent.getSerializableExtra("FilterBean");
            agencyId = intent.getStringExtra("agencyId");
            phone = intent.getStringExtra("phone");
            intermediaryName=intent.getStringExtra("intermediaryName");
            projectName=intent.getStringExtra("projectName");
            pic=intent.getStringExtra("pic");
        } else {
            //需要隐藏小二服务
            findViewById(R.id.act_second_ll).setVisibility(View.GONE);
        }
        configPageContent(pageType, filter);

        //二手房 租房 商铺 写字楼
        listFragment = new HouseListFragment();
        // The list fragment gets the page type and filter first, then the agency and company ids,
        // before it is attached.
        listFragment.setInitialData(this.pageType, filter, null);
        listFragment.setAgencyId(agencyId);
        listFragment.setCompanyId(companyId);

        // replace() with the tag "listFragment" keeps a single list in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.act_middleman_list, listFragment, "listFragment").commit();
         phone_call_text_tv = findViewById(R.id.phone_call_text_tv);
         head_middleman=findViewById(R.id.head_middleman);
         act_second_house_phoneText=findViewById(R.id.act_second_house_phoneText);
         phone_call_text_tv.setText(middlemanName);
         // In company mode intermediaryName is null, and TextView shows null as empty text.
         act_second_house_phoneText.setText(intermediaryName);
        DownloadPictureHelper.getInstance().downPic(this,pic,head_middleman);

    }

    /**
     * Handles the call and chat buttons; other view ids are ignored.
     */
    public void buttonClick(View view) {
        int id = view.getId();
        if (id == R.id.phone_call_button_ll) {
            // Passes the displayed agent name together with the phone extra to PhoneUtil.getTel.
            PhoneUtil.getTel(this, phone_call_text_tv.getText().toString(), phone);
        }
        else if  (id==R.id.chat_image){
            if (UserHelper.isLogin(this)) {
                // Without an accid, the account is looked up by phone. The callback stores it in
                // accid, so later taps skip the lookup and open the chat directly.
                if (TextUtils.isEmpty(accid)) {
                    IMTool.getAgentIM(this, phone, -1, new AllReplyClicklistener() {
                        @Override
                        public void reply(Object obj) {
                            accid=(String)obj;
                            SessionHelper.startP2PSession(MiddlemanHouseActivity.this, accid);
                        }
                    });
                } else {
                    SessionHelper.startP2PSession(this, accid);
                }
            } else {
                // Users who are not logged in get the fast-login prompt instead of a chat.
                PromptHelper.fastLogin(this);
            }
        }
    }
}
