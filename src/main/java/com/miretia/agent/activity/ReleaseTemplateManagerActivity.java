/*
 * Lists the user's templates for one house type and page, and lets the user create and delete them
 * before returning to the caller. onCreate reads sizes and intent extras, builds a list with
 * pull-to-refresh above a fixed bottom bar, then requests page 1 with code 313. The title bar's
 * right button toggles a delete mode on the adapter and relabels the bottom button, and these
 * labels are the only record of the mode. Deletes go out with code 315 and reload from page 1, as
 * does a RESULT_OK from the edit screen; either one sets isEdit, so leaving the screen reports
 * RESULT_OK to the caller.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.miretia.agent.adapter.ReleaseTemplateManagerAdapter;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseTemplateManagerActivity extends SupperFragmentActivity implements View.OnClickListener {
    // 模板 的标记
    public final static int TEMPLATE_MANAGER_REQUEST = 119;

    // 新加模板
    private TextView createBtn;
    /**
     * Placeholder shown when the list is empty; it is added after the refresh layout, so it covers
     * the list while it is visible.
     */
    private View noMsgLayout;
    private SwipeRecyclerView srl;
    /**
     * Created on the first non-empty reply, so null means no template has loaded yet; the manage
     * toggle and the delete path both check for it.
     */
    private ReleaseTemplateManagerAdapter managerAdapter = null;
    private BaseSwipeRefreshLayout refreshLayout;// 刷新加载控件

    private int dip8, dip18, dip44, dip45, dip62;
    private User loginUser;
    /**
     * houseType defaults to 1 and pageKey to the sell point page when the intent lacks them; both
     * go into every list request.
     */
    private int houseType, pageKey;
    // 是否有模板改动，0没有，1有（返回时据此回传结果）
    private int isEdit = 0;
    /**
     * Page index that starts at 1; every reload path resets it to 1 and clears the adapter before
     * fetching.
     */
    private int page = 1;

    public ReleaseTemplateManagerActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        initData();
        // createView needs the dip sizes from initData, and initData2 needs the refreshLayout that
        // createView builds, so this order must hold.
        setContentView(createView());
        loginUser = UserHelper.getLoginUser(this);
        initData2();
        // loginUser must be set first because getData puts its session id into the request.
        getData();
    }

    private void initData() {
        dip8 = (int) getResources().getDimension(R.dimen.dip_8);
        dip18 = (int) getResources().getDimension(R.dimen.dip_18);
        dip44 = (int) getResources().getDimension(R.dimen.dip_44);
        dip45 = (int) getResources().getDimension(R.dimen.dip_45);
        dip62 = (int) getResources().getDimension(R.dimen.dip_62);
        setTitleText("模板管理");
        // supper_right_button_tv comes from the base activity; its label, "管理" or "完成", also
        // serves as the delete mode flag that onClick reads.
        supper_right_button_tv.setVisibility(View.VISIBLE);
        supper_right_button_tv.setText("管理");
        supper_right_button_tv.setTextColor(0xff666666);
        supper_right_button_tv.setOnClickListener(this);
        // Sends the title bar back button to onClick, so it can report RESULT_OK the same way
        // onBackPressed does.
        setBackListener(this);

        Intent intent = getIntent();
        pageKey = intent.getIntExtra("inputKey", ReleaseInputActivity.PAGE_TYPE_SELL_POINT);
        houseType = intent.getIntExtra("houseType", 1);
    }

    private void initData2() {
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Goes back to the first page and clears the rows, so the reply is not added after
                // stale items.
                page = 1;
                if (null != managerAdapter) {
                    managerAdapter.clearData();
                }
                getData();
                // The indicator is stopped right after the request is issued, without waiting for
                // httpBack.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // Moves to the next page; templateData adds the reply to the existing rows, and an
                // empty reply leaves them as they are.
                page++;
                getData();
                refreshLayout.setLoadMore(false);
            }
        });
    }

    private View createView() {
        RelativeLayout rootLayout = new RelativeLayout(this);
        rootLayout.setBackgroundColor(Color.WHITE);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(lp);

        LinearLayout buttomJubing = new LinearLayout(this);
        buttomJubing.setOrientation(LinearLayout.VERTICAL);
        // The generated id lets the refresh layout and the placeholder sit ABOVE this bottom bar,
        // so neither is hidden behind it.
        buttomJubing.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams buttomJubingP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttomJubingP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rootLayout.addView(buttomJubing, buttomJubingP);
        // 定义界面
        ImageView typeImage = new ImageView(this);
        typeImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        typeImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_xzfh_tab_img_ty);
        LinearLayout.LayoutParams typeImageLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttomJubing.addView(typeImage, typeImageLayout);

        LinearLayout lowLayout = new LinearLayout(this);
        lowLayout.setOrientation(LinearLayout.VERTICAL);
        lowLayout.setBackgroundColor(Color.WHITE);
        lowLayout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lowLayoutP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip62);
        buttomJubing.addView(lowLayout, lowLayoutP);
        // 创建按钮
        createBtn = new TextView(this);
        createBtn.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidff6f28);
        createBtn.setTextSize(17);
        createBtn.setTextColor(Color.WHITE);
        createBtn.setGravity(Gravity.CENTER);
        createBtn.setText("创建模板");
        createBtn.setOnClickListener(this);
        LinearLayout.LayoutParams createBtnP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip45);
        createBtnP.leftMargin = dip18;
        createBtnP.rightMargin = dip18;
        lowLayout.addView(createBtn, createBtnP);

        // 下拉刷新
        refreshLayout = new BaseSwipeRefreshLayout(this);
        RelativeLayout.LayoutParams refreshLayoutP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayoutP.addRule(RelativeLayout.ABOVE, buttomJubing.getId());
        rootLayout.addView(refreshLayout, refreshLayoutP);

        //创建列表
        srl=new SwipeRecyclerView(this);
        srl.setLayoutManager(new LinearLayoutManager(this));
        ViewGroup.LayoutParams lps=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayout.addView(srl, lps);

        // 创建无数据提示
        noMsgLayout = LayoutInflater.from(this).inflate(com.miretia.dalvinia_public.R.layout.list_no_msg_layout, null);
        RelativeLayout.LayoutParams noMsgLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        noMsgLayoutParams.addRule(RelativeLayout.ABOVE, buttomJubing.getId());
        rootLayout.addView(noMsgLayout, noMsgLayoutParams);
        TextView tv = noMsgLayout.findViewById(com.miretia.dalvinia_public.R.id.list_no_house_msg);
        tv.setText("暂无模板");

        return rootLayout;
    }

    private void getData() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("thePower", 2);
        params.put("page", page);
        params.put("pageSize", 100);
        params.put("sessionId", loginUser.getSessionId());
        params.put("houseType", houseType);
        if (pageKey == ReleaseInputActivity.PAGE_TYPE_SELL_POINT) {
            params.put("infoType", 1);
        } else {
            params.put("infoType", 2);
        }
        httpDataAgent("https://api.housing-portal.example/apiv1/other/queryMyTempletList", params, 313, false);
    }

    @Override
    protected void httpBack(Map<String, Object> backMap, int requestCode) {
        super.httpBack(backMap, requestCode);
        // Every response goes through the inherited handler first; 313 carries the list and 315
        // confirms a delete.
        if (requestCode == 313) {
            templateData(backMap);
        } else if (requestCode == 315) {
            delTemplate(backMap);
        }
    }

    /**
     * After a delete the list is reloaded from page 1; the contents of backMap are not read.
     */
    private void delTemplate(Map<String, Object> backMap) {
        PromptHelperB.displayMessage(this, "删除成功");
        page = 1;
        // The adapter is non-null here in practice, since delete mode can only be turned on when
        // it exists.
        if (null != managerAdapter) {
            managerAdapter.clearData();
            getData();
        }
    }

    private void templateData(Map<String, Object> backMap) {
        // The rows sit under the "content" key; a missing key or an empty list is treated as no
        // data.
        List<Map<String, Object>> content = (List<Map<String, Object>>) backMap.get("content");
        if (content != null && content.size() != 0) {
            noMsgLayout.setVisibility(View.GONE);
            // The adapter is built and attached only when the first rows arrive, so the list has
            // no adapter until then.
            if (null == managerAdapter) {
                managerAdapter = new ReleaseTemplateManagerAdapter(this);
                srl.setAdapter(managerAdapter);
            }
            managerAdapter.addItemList(content);
        } else {
            // The placeholder appears only when nothing is displayed, so an empty later page keeps
            // existing rows visible; after a refresh clears the adapter, an empty reply shows it.
            if (null == managerAdapter || managerAdapter.getItemCount() == 0) {
                noMsgLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(supper_right_button_tv)) {
            // The right button's label holds the mode: "完成" means delete mode is on, and this
            // press turns it off and restores both labels.
            if ("完成".equals(supper_right_button_tv.getText().toString().trim())) {
                if (null != managerAdapter) {
                    managerAdapter.setEdit(0);
                }
                createBtn.setText("创建模板");
                supper_right_button_tv.setText("管理");
            } else {
                // Delete mode needs at least one loaded template; otherwise the user is asked to
                // create one first.
                if (null != managerAdapter) {
                    createBtn.setText("删除");
                    supper_right_button_tv.setText("完成");
                    managerAdapter.setEdit(1);
                } else {
                    PromptHelperB.displayMessage(this, "请先创建模板");
                }
            }
        } else if (v.equals(createBtn)) {
            // The bottom button has two roles, told apart by its label: "删除" deletes the selected
            // rows, and any other label opens the editor.
            if ("删除".equals(createBtn.getText().toString().trim())) {
                // The change flag is raised on the press itself, before it is known whether any
                // row was selected or the request succeeded.
                isEdit = 1;
                if (null != managerAdapter) {
                    String ids = managerAdapter.delItem();
                    // delItem returns the ids to remove as one string; an empty result means no
                    // request is sent.
                    if (!TextUtils.isEmpty(ids)) {
                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("sessionId", loginUser.getSessionId());
                        params.put("ids", ids);
                        Log.e("TAG","删除模版" + ids);
                        httpDataAgent("https://api.housing-portal.example/apiv1/other/deleteTemplet",params,315,false);
                    }
                }
            } else {
                // Reuses this screen's intent so houseType and inputKey carry over; removing
                // "item" makes the editor open in create mode with no id.
                Intent intent = getIntent();
                intent.removeExtra("item");
                intent.setClass(this, ReleaseTemplateEditActivity.class);
                startActivityForResult(intent, ReleaseTemplateEditActivity.TEMPLATE_EDIT_REQUEST);
            }
        } else if (v.equals(back)) {
            if (1 == isEdit) {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a save from the editor, which ends with RESULT_OK, triggers the reload from page 1.
        if (requestCode == ReleaseTemplateEditActivity.TEMPLATE_EDIT_REQUEST && resultCode == RESULT_OK) {
            page = 1;
            if (null != managerAdapter) {
                managerAdapter.clearData();
            }
            getData();
            isEdit = 1;
        }
    }

    @Override
    public void onBackPressed() {
        // System back reports the same result as the title bar back button does in onClick.
        if (1 == isEdit) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}
