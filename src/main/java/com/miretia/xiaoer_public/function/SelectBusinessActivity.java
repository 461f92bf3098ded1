/*
 * Lets a signed-in user pick one business tag from a server-supplied grid, bind it to their
 * account, and then open the screen chosen by the caller. onCreate reads the caller's pos and
 * agencyId, loads the tag list into the inner adapter, and wires the submit view. Tapping a cell
 * records its code, name and index in the activity's fields. Submit posts them with the session id
 * under request code 121, and httpBack answers that code by routing on pos after a short delay and
 * closing. A static helper performs a default binding and the same routing without this screen.
 */
package com.miretia.xiaoer_public.function;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.agent.activity.ManageHouseActivity;
import com.miretia.agent.activity.ReleaseOfficeHouseActivity;
import com.miretia.agent.activity.ReleaseRentHouseActivity;
import com.miretia.agent.activity.ReleaseSecondHouseActivity;
import com.miretia.agent.activity.ReleaseShopHouseActivity;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.CommonProUtil;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @页面功能 选择经营标签
 */
public class SelectBusinessActivity extends SupperFragmentActivity {
     @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
     @BindView(R.id.tv_sumit)
    TextView tv_sumit;
    private SelectBusinessAdapter adapter;
    /**
     * Holds the list last returned by the tag request; after the first load it is the same list
     * object the adapter displays.
     */
    private List<Map<String, Object>> itemList;
    /**
     * Destination selector taken from the launching intent's "pos" extra; it is read in onCreate
     * and used only after a successful bind.
     */
    private int clickPos;
    private String agencyId;
    /**
     * code and buizName are copied from the tapped cell's map and stay null until a cell is
     * tapped.
     */
    private String code;
    private String buizName;
    /**
     * Index of the highlighted cell, or -1 when none is selected; the adapter compares each bound
     * position to it.
     */
    private int pos = -1;
    public SelectBusinessActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_business);
        // Binding must follow setContentView because the fields are looked up in the layout just
        // set, and initData and initView use them afterward.
        ButterKnife.bind(this);
        setTitleText("请选择您的服务人员");
        Intent intent = getIntent();
        // A missing "pos" extra yields 0, which matches no route, so the screen would close after
        // binding without opening anything.
        clickPos = intent.getIntExtra("pos",0);
        agencyId = intent.getStringExtra("agencyId");
        initData();
        initView();
    }

    private void initView() {
        tv_sumit.setOnClickListener(v -> {
            // Submission is refused only when both values are empty; before any tap both are null,
            // which TextUtils.isEmpty treats as empty.
            if (TextUtils.isEmpty(code)&&TextUtils.isEmpty(buizName)) {
                PromptHelperB.displayMessage(SelectBusinessActivity.this,"请选择您的服务人员");
                return;
            } else {
                    HashMap<String, Object> params = new HashMap<>();
                    // The login user is dereferenced directly, so a logged-in user is a
                    // precondition for submitting.
                    params.put("sessionId", UserHelper.getLoginUser(SelectBusinessActivity.this).getSessionId());
                    params.put("code", code);
                    params.put("buizName", buizName);
                    Log.e("TAG","提交参数"+"code="+code+", buizName="+buizName);
                    // Request code 121 links this request to the branch in httpBack; changing one
                    // without the other stops the redirect.
                    httpDataAgent("https://api.agent-app.example/apiv1/base/bindMemberBuizName", params, 121, false);


            }
        });
    }


    private void initData() {
        adapter = new SelectBusinessAdapter(this);
        // Three columns, so for example seven tags fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setAdapter(adapter);
        // The request starts only after the adapter is attached, so the reply can be appended to
        // it immediately.
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // No parameters are sent; each map in the reply's "content" list is read for its "code"
        // and "name" entries.
        RequestHelper.readDataFromUrl(MyApp.mContext, params, "https://api.agent-app.example/apiv1/base/viewBuizList", null, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                // The value is cast without a check, so "content" must hold a list of maps.
                itemList = (List<Map<String, Object>>)data.get("content");
                adapter.addItemList(itemList);
            }

            @Override
            public void doFail(int errorId) {

            }
        }, false);
    }

    @Override
    protected void httpBack(Map<String, Object> resultMap, int urlAction) {
        // The base handling runs first for every request code.
        super.httpBack(resultMap, urlAction);
        if (urlAction == 121) {
            Log.e("TAG","绑定成功");
            // After 500 ms the routing runs on the thread that created the Handler, then this
            // screen finishes so back navigation does not return to it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    JumpBrokerHouse(clickPos);

                    finish();
                }
            },500);

        }
    }

    /**
     * Same as the three-argument form with no agencyId, so type 10 opens the shops screen with a
     * null agencyId extra.
     */
    public static void bindMemeber(Context context,int type){
        bindMemeber(context,type, null);
    }

    /**
     * Binds the default business for the current session with fxrReborn set to 1, and only when
     * the reply carries no error opens the destination for type; values outside 1 to 10 open
     * nothing.
     */
    public static void bindMemeber(Context context,int type,String agencyId){
        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId", CommonProUtil.INSTANCE.getSessionId(context));
        params.put("fxrReborn",1);
        RequestHelper.readBaseDataFromUrl(context,"https://api.agent-app.example/apiv1/base/bindMemberDefault", params, false, entity -> {
            if (entity.getError() == null) {
                // This intent is used only by case 1; every other case builds its own.
                Intent intent = new Intent(context, ManageHouseActivity.class);
                // Example: type 3 opens ManageHouseActivity with accountType "second" and
                // houseType "3"; types 1 to 4 differ only in houseType.
                switch (type){
                    case 1:
                        intent.putExtra("accountType", "second");
                        intent.putExtra("houseType","1");
                        context.startActivity(intent);
                        break;
                    case 2:
                        Intent intent2 = new Intent(context, ManageHouseActivity.class);
                        intent2.putExtra("accountType", "second");
                        intent2.putExtra("houseType","2");
                        context.startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(context, ManageHouseActivity.class);
                        intent3.putExtra("accountType", "second");
                        intent3.putExtra("houseType","3");
                        context.startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(context, ManageHouseActivity.class);
                        intent4.putExtra("accountType", "second");
                        intent4.putExtra("houseType","4");
                        context.startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 = new Intent(context, ReleaseSecondHouseActivity.class);//发布二手房
                        intent5.putExtra("houseType", "1");
                        intent5.putExtra("accountType", "second");
                        context.startActivity(intent5);
                        break;
                    // Case 6 sends only houseType, and case 7 sends no extras at all.
                    case 6:
                        Intent intent6 = new Intent(context, ReleaseRentHouseActivity.class);
                        intent6.putExtra("houseType", "1");
                        context.startActivity(intent6);
                        break;
                    case 7:
                        context.startActivity(new Intent(context, ReleaseShopHouseActivity.class));
                        break;
                    case 8:
                        Intent intent8 = new Intent(context, ReleaseOfficeHouseActivity.class);
                        intent8.putExtra("accountType", "second");
                        context.startActivity(intent8);
                        break;
                    case 9:
                        context.startActivity(new Intent(context, ShopSettingActivity.class));
                        break;
                    // Only this case uses agencyId.
                    case 10:
                        Intent intent10 = new Intent(context, NewBrokerShopsActivity.class);
                        intent10.putExtra("agencyId",agencyId);
                        context.startActivity(intent10);
                        break;

                }
            }

        });
    }

    /**
     * Mirrors the switch in bindMemeber but starts activities from this screen; the parameter
     * shadows the field of the same name, and any value outside 1 to 10 starts nothing.
     */
    private void JumpBrokerHouse(int clickPos) {
        Intent intent;
        if(1 == clickPos){
             intent = new Intent(SelectBusinessActivity.this, ManageHouseActivity.class);
            intent.putExtra("accountType", "second");
            intent.putExtra("houseType","1");
            startActivity(intent);
        }else if(2 == clickPos){
            Intent intent1 = new Intent(SelectBusinessActivity.this, ManageHouseActivity.class);
            intent1.putExtra("accountType", "second");
            intent1.putExtra("houseType","2");
            startActivity(intent1);
        }else if(3 == clickPos){
            Intent intent1 = new Intent(SelectBusinessActivity.this, ManageHouseActivity.class);
            intent1.putExtra("accountType", "second");
            intent1.putExtra("houseType","3");
            startActivity(intent1);
        }else if(4 == clickPos){
            Intent intent1 = new Intent(SelectBusinessActivity.this, ManageHouseActivity.class);
            intent1.putExtra("accountType", "second");
            intent1.putExtra("houseType","4");
            startActivity(intent1);
        }else if(5 == clickPos){
            Intent release = new Intent(SelectBusinessActivity.this, ReleaseSecondHouseActivity.class);//发布二手房
            release.putExtra("houseType", "1");
            release.putExtra("accountType", "second");
            startActivity(release);
        }else if(6 == clickPos){
            Intent intent_rent = new Intent(SelectBusinessActivity.this, ReleaseRentHouseActivity.class);
            intent_rent.putExtra("houseType", "1");
            startActivity(intent_rent);
        } else if(7 == clickPos){
            startActivity(new Intent(SelectBusinessActivity.this, ReleaseShopHouseActivity.class));
        }else if(8 == clickPos){
            Intent release = new Intent(SelectBusinessActivity.this, ReleaseOfficeHouseActivity.class);
            release.putExtra("accountType", "second");
            startActivity(release);
        }else if (9 == clickPos){
            startActivity(new Intent(SelectBusinessActivity.this, ShopSettingActivity.class));
        }else if (10 == clickPos){
            Intent intent10 = new Intent(SelectBusinessActivity.this, NewBrokerShopsActivity.class);
            intent10.putExtra("agencyId",agencyId);
            startActivity(intent10);
        }

    }


    /**
     * Shows each tag map as a grid cell and writes the tapped cell's data into the enclosing
     * activity's code, buizName and pos fields; as an inner class it reads and writes those fields
     * directly.
     */
    public class SelectBusinessAdapter extends RecyclerView.Adapter{
        /**
         * Used only as the context for inflating cells.
         */
        private SelectBusinessActivity context;
        private List<Map<String, Object>> itemList;
        public SelectBusinessAdapter(SelectBusinessActivity context){
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A list that was never set counts as zero items, so the grid stays empty until data
            // arrives.
            return this.itemList == null?0:this.itemList.size();
        }

        public void setItemList(List<Map<String, Object>> itemList) {
            // The given list is kept by reference, so later addAll and clear calls on this adapter
            // also change the caller's list.
            this.itemList = itemList;
            notifyDataSetChanged();
        }

        public void addItemList(List<Map<String, Object>> itemList){
            // The first batch replaces the null list even when that batch is null or empty; later
            // batches are appended only when non-empty.
            if (this.itemList == null) {
                this.setItemList(itemList);
            } else {
                if (itemList!=null&&itemList.size()>0){
                    this.itemList.addAll(itemList);
                    notifyDataSetChanged();
                }
            }
        }

        /**
         * 清除数据
         */
        public void clearData(){
            // Clearing empties the held list itself, which is shared with whoever supplied it.
            if (this.itemList != null && this.itemList.size() > 0) {
                this.itemList.clear();
                notifyDataSetChanged();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select_business, parent, false);
            return new BusinessHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The item is fetched by position, so the list must hold at least getItemCount
            // entries.
            Map<String, Object> item = itemList.get(position);
            BusinessHolder businessHolder = (BusinessHolder)holder;
            // Only the cell whose index equals pos gets the selected colours; every other cell is
            // reset, because a recycled holder keeps the look of the cell it last showed.
            if (position == pos){
                businessHolder.item_name.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.white));
                businessHolder.item_bg.setBackgroundResource(R.drawable.bg_shape_c_ff6f28_cor6);
            }else {
                businessHolder.item_name.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.color_black_333333));
                businessHolder.item_bg.setBackgroundResource(R.drawable.bg_shape_c_ffffff_cor6);
            }
            String content = (String)item.get("name");
            businessHolder.item_name.setText(content);
            // The listener captures position at bind time; since every tap calls
            // notifyDataSetChanged, all cells are rebound and their listeners replaced.
            businessHolder.item_bg.setOnClickListener(v -> {
                code = (String)itemList.get(position).get("code");
                buizName = (String)itemList.get(position).get("name");
                // Setting pos before the full refresh moves the highlight: the old cell is redrawn
                // plain and the new one as selected.
                pos = position;
                // The submit view keeps this background after the first tap; it only changes
                // styling, and submission is still gated by the empty check.
                tv_sumit.setBackgroundResource(R.drawable.shape_ff6f28_cor_5_solid);
                notifyDataSetChanged();
            });

        }


        /**
         * Holds the cell's label and the container that takes both the selection background and
         * the tap listener.
         */
        public class BusinessHolder extends RecyclerView.ViewHolder {
             TextView item_name;
              LinearLayout item_bg;
            public BusinessHolder(View itemView) {
                super(itemView);
                item_name = itemView.findViewById(R.id.item_name);
                item_bg = itemView.findViewById(R.id.item_bg);
            }
        }
    }


}
