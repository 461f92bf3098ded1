/*
 * Shows one listing's detail in a RentDetailFragment placed in the common container, reading the
 * listing id, type code (1 sale, 2 rent, 3 shop, 4 office), picture, title and review state from
 * the launching Intent in init. The type code picks the table name sent with refresh requests and
 * the share address. As a LinkResult, result(code) takes 1 to request an immediate refresh or 3 to
 * delete, and stores the code in status so the shared request callback can tell the two successes
 * apart. Sharing builds a summary from the "item" map, hands it to ShareFunctionUtil and logs the
 * action through GetNetData.
 */
package com.miretia.agent.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.dialog.DeletePromptDialog;
import com.miretia.agent.dialog.DetailDialog;
import com.miretia.agent.fragment.RentDetailFragment;
import com.miretia.agent.management_module.callback.LinkResult;
import com.miretia.agent.management_module.connect.GetNetData;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.agent.utils.ShareFunctionUtil;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.dialog.MyDialog;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.tencent.mm.opensdk.utils.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 房源详情
 * 1：出售 2：出租 3：商铺 4：写字楼
 */
public class DetailActivity extends SupperFragmentActivity implements LinkResult,View.OnClickListener {

    private RentDetailFragment rentDetailFragment;
    private DetailDialog detailDialog;
    private String houseId;
    private String type;
    /**
     * Last code passed to result; the request callback reads it when a response arrives to choose
     * the delete or refresh outcome.
     */
    private int status;
    /**
     * True only when the stateId extra is "3"; isDo uses it to block refresh on listings that are
     * not approved.
     */
    private boolean isDone=false;
    private GetNetData data;
    private String isIdCardNum;
    /**
     * Listing fields from the "item" extra; shareHouse reads its string values to build the share
     * summary.
     */
    private Map<String,Object> map;
    /**
     * A non-empty value marks a transfer listing; it switches shareHouse to the transfer address
     * and is passed on to the fragment.
     */
    private String bargain;
    private String title;
    private String pic;
    private String shareUrl;
    private String bargainUrl;
    public static InterimDetailActivity detailContext;

    /**
     * Table name sent with the refresh request, set in init from the type code; it stays null for
     * a code outside 1 to 4.
     */
    private String linkTable;
    /**
     * When non-empty and not the literal text "null", deletion shows a prompt dialog instead of
     * sending a delete request.
     */
    private String homeId;
    private String rentType;
    private Intent intent;
    /**
     * Set only when no house type is given; while true, onBackPressed ignores the back key.
     */
    private boolean isBackHome=false;

    public boolean isBackHome() {
        return isBackHome;
    }

    public DetailActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies the common_fragment container that init adds the fragment into, so
        // it must be set before init runs.
        setContentView(R.layout.common_fragment);
        setTitleViewColor(Color.parseColor("#ffffff"));
        setTitleTvColor(Color.parseColor("#ffffff"));
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Adds a share image button to the title bar; init calls this only when the isBargain extra is
     * true.
     */
    private void share() {
        enableImageButton(R.drawable.page_list_nav_btn_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareHouse();
            }
        });
    }

    /**
     * Transfer listings share a fixed address built from houseId and type, with the field title
     * used as both text and title. Others join map values with " | "; for rent with region "A",
     * room 2, hall 1, toilet 1, no fitment, area "80" and price "p", the text is "A | 2室1厅1卫 | 80㎡
     * | p".
     */
    private void shareHouse() {
        if(!TextUtils.isEmpty(bargain)){/*房源转让*/
            bargainUrl="https://m.house-share.example/txnDetail/"+houseId+"-"+type+".htm";
            ShareFunctionUtil.share(this,bargainUrl,title,title,pic,"");
        }else{
            String title=null;
            String contentString=null;
            String shopType= (String) map.get("shopType");
            String price= (String) map.get("price");
            String region= (String) map.get("regionName");
            String areaObject = (String) map.get("trueArea");
            // Prefers the true area and falls back to the build area when the true area is null or
            // empty.
            if (TextUtils.isEmpty(areaObject)) {
                areaObject = (String) map.get("buildArea");
            }
            switch (type) {
                case "2":
                    title = "二手房出租";
                    String room= (String) map.get("room");
                    String hall= (String) map.get("hall");
                    String toilet= (String) map.get("toilet");
                    String fitmenttype= (String) map.get("fitmenttype");/*装修情况*/
                    contentString =region+" | "+room+"室"+hall+"厅"+toilet+"卫";
                    if(!TextUtils.isEmpty(fitmenttype)){
                        contentString+=" | "+fitmenttype;
                    }
                    contentString+=" | "+areaObject+"㎡"
                            +" | "+price;
                    shareUrl = "https://m.house-share.example/fang3/" + houseId + ".htm";
                    ShareFunctionUtil.share(this,shareUrl,contentString,title,pic,null);
                    break;
                case "1":
                    shareUrl = "https://m.house-share.example/fang2/" + houseId + ".htm";
                    title = "二手房出售";
                    String subName= (String) map.get("subName");
                    String room2= (String) map.get("room");
                    String hall2= (String) map.get("hall");
                    String toilet2= (String) map.get("toilet");
                    contentString =subName+" | "+region+" | "+room2+"室"+hall2+"厅"+toilet2+"卫"+" | "+areaObject+"㎡"
                            +" | "+("0万".equals(price) ? "面议" : price);
                    ShareFunctionUtil.share(this,shareUrl,contentString,title,pic,null);
                    break;
                case "4":
                    // Offices use shopType "4" for the rental title; any other value gives the
                    // sale title.
                    if("4".equals(shopType)){
                        title="写字楼出租";
                    }else{
                        title="写字楼出售";
                    }
                    shareUrl="https://m.house-share.example/fang5/"+houseId+".htm";
                    contentString =region+" | "+areaObject+"㎡"+" | "+price;
                    ShareFunctionUtil.share(this,shareUrl,contentString,title,pic,null);
                    break;
                case "3":
                    // Shops map shopType 1, 2 and 3 to sale, rent and transfer titles; any other
                    // value leaves title null.
                    switch (shopType) {
                        case "1":
                            title = "商铺出售";
                            break;
                        case "2":
                            title = "商铺出租";
                            break;
                        case "3":
                            title = "商铺出兑";
                            break;
                    }
                    shareUrl="https://m.house-share.example/fang4/"+houseId+".htm";
                    contentString =region+" | "+areaObject+"㎡"+" | "+price;
                    ShareFunctionUtil.share(this,shareUrl,contentString,title,pic,null);
                    break;
            }
        }
        // Here title is the field set in init, because the local title declared in the else block
        // is out of scope at this point.
        data.addLogs("房源分享", title);
    }

    private void init() {
        data = new GetNetData(this);
        Intent intent = getIntent();
        boolean isBargain = intent.getBooleanExtra("isBargain", false);
        // The item map is read before share is wired up, so a later tap on the share button finds
        // it set.
        map = (Map<String, Object>) intent.getSerializableExtra("item");
        if (isBargain) {
            /*转发*/
            share();
        }
        String statesId = intent.getStringExtra("stateId");
        // Only stateId "3" counts as approved; null or any other value clears isDone.
        if("3".equals(statesId)){
            isDone=true;/*审核通过*/
        }else{
            isDone=false;
        }
        /*1：出售 2：出租 3：商铺 4：写字楼*/
        type = intent.getStringExtra("houseType");
        isIdCardNum = intent.getStringExtra("isIdCardNum");
        Log.e("TAG", "-----" + isBargain);
        Log.e("TAG", "!!!!!" + JSON.toJSONString(map));
        Log.e("TAG", "-----" + statesId);
        Log.e("TAG", "-----" + type);
        Log.e("TAG", "-----" + isIdCardNum);
        // With no house type, the title bar is hidden, isBackHome is read and no fragment is
        // added, so rentDetailFragment stays null on this path.
        if(TextUtils.isEmpty(type)){
            hideSupperTitleView();
            isBackHome=intent.getBooleanExtra("isBackHome",false);
            String projectId = intent.getStringExtra("projectId");
        }else {
            rentDetailFragment=new RentDetailFragment();
                houseId = intent.getStringExtra("houseId");
                rentType = intent.getStringExtra("rentType");
                title = intent.getStringExtra("title");
                pic = intent.getStringExtra("pic");
                homeId = intent.getStringExtra("homeId");
                bargain = intent.getStringExtra("bargain");/*房源转让*/
                // The transfer flag goes to the fragment before idType and before the fragment is
                // attached.
                if (!TextUtils.isEmpty(bargain)) {
                    rentDetailFragment.isBargain(bargain);/*房源转让特殊处理*/
                }
                // Hands the fragment the id, type, approval flag and picture before the
                // transaction adds it.
                rentDetailFragment.idType(houseId, type, isDone,pic);
                getSupportFragmentManager().beginTransaction().add(R.id.common_fragment, rentDetailFragment, "DetailFragment").commit();
                if ("2".equals(type)) {
                    linkTable = "RentHouseInfo";
                    shareUrl = "https://m.house-share.example/fang3/" + houseId + ".htm";
                } else if ("1".equals(type)) {
                    linkTable = "SaleHouseInfo";
                    shareUrl = "https://m.house-share.example/fang2/" + houseId + ".htm";
                } else if ("3".equals(type)) {
                    linkTable = "Shops";
                    shareUrl = "https://m.house-share.example/fang4/" + houseId + ".htm";
                } else if ("4".equals(type)) {
                    linkTable = "Offices";
                    shareUrl = "https://m.house-share.example/fang5/" + houseId + ".htm";
                }
            // A listing with neither a stateId nor a picture is treated as a draft, and the
            // fragment hides its bottom buttons.
            if(TextUtils.isEmpty(statesId)&&TextUtils.isEmpty(pic)){/*房源草稿*/
                rentDetailFragment.setHideBottomBtn(true);
            }
        }

    }

    /*1：刷新 3：删除*/
    @Override
    public void result(int code) {
        // Status is saved before any request so the callback can branch on it later; for example
        // result(3) followed by a successful delete shows the deleted message and closes the
        // screen.
        this.status=code;
        intent=new Intent();
        if(code==1){
            // When isDo blocks the refresh, this return also skips the dialog dismissal below.
            if(isDo()){
                return;
            }
            /*刷新*/
            Map<String, Object> params = new HashMap<>();
            params.put("sessionId", UserHelper.getLoginUser(this).sessionId);
            params.put("houseIds",houseId);/*	多个用逗号隔开*/
            params.put("linkTable",linkTable);/*	房源表名	string*/
            RequestHelperAgent.httpRequire(this, params,"https://api.house-share.example/apiv1/house/forthwithAutoRefresh", callback, true);
        }else if(code==3){
            deleteHouse();
        }
        // Closes the detail dialog after either code, provided it was created.
        if (detailDialog != null) {
            detailDialog.dismiss();
        }
    }

    /**
     * Returns true, after showing a message, when the listing is not approved or when the
     * fragment's push state equals the push label; false lets the refresh go on.
     */
    private boolean isDo(){
        if(!isDone){/*审核未通过*/
            PromptHelperB.displayMessage(this, "审核未通过，或未审核房源无法进行该操作");
            return true;
        }
        if("推送".equals(rentDetailFragment.getIsPush())) {
            PromptHelperB.displayMessage(this, "请先推送再进行此操作");
            return true;
        }
        return false;
    }
    /*删除房源*/
    private void deleteHouse(){
        // With a linked homeId, only a prompt dialog with a phone number is shown and no request
        // is sent.
        if(!TextUtils.isEmpty(homeId)&&!"null".equals(homeId)){
            new DeletePromptDialog(this, R.style.MyDialogNoAnimation,"400-000-0000").show();
        }else{
            final MyDialog dialog = new MyDialog(this, R.style.MyDialogBackgroundBlack);
            dialog.setData(null, "确定要删除该房源吗？", null,null);
            dialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {
                @Override
                public void leftClick() {
                    dialog.dismiss();
                }

                @Override
                public void rightClick() {
                    // The confirm button sends the delete with id, type and session; the outcome
                    // arrives in callback, which sees status 3.
                    Map<String, Object> params = new HashMap<>();
                    params.put("sessionId", UserHelper.getLoginUser(DetailActivity.this).sessionId);
                    params.put("houseId", houseId);
                    params.put("houseType", type);
                    RequestHelperAgent.httpRequire(DetailActivity.this, params, "https://api.house-share.example/apiv1/house/deleteHouse", callback, true);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Shared by both refresh and delete requests; it branches on status, since the response map
     * itself is not inspected.
     */
    RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> map) {
            if(status==3){
                PromptHelperB.displayMessage(DetailActivity.this, "房源删除成功！");
                // The listing no longer exists after deletion, so the detail screen closes.
                finish();
            }else if(status==1){
                PromptHelperB.displayMessage(DetailActivity.this, "房源立即刷新成功！");
                data.addLogs("推送立即刷新","推送立即刷新");
            }
        }

        @Override
        public void doFail(int id) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment receives the result first, and then the base class does.
        rentDetailFragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only starts the given intent; its target and extras are chosen by the caller.
     */
    public static final void startCommonList(Context context, Intent intent) {
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onBackPressed() {
        // While isBackHome is true the back key does nothing, so the screen has to be left some
        // other way.
        if(!isBackHome){
            super.onBackPressed();
        }
    }
}
