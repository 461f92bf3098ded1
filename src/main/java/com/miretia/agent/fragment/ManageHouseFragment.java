/*
 * Shows an agent's own house listings of one type in a paged list, with a filter bar, a
 * batch-operation bar and one-off dialogs. setType must run before the view is built, because
 * screenView, the adapter and every request read houseType. refreshList resets the page and the
 * rows, then getRentHouseList posts the accumulated mParam; the reply's rows are appended to
 * dataTemp, which the adapter renders from. For each page, getVisitNum sends one request per house
 * to fill visitNums, and the list is redrawn once all of them have answered. Filter choices,
 * search text and batch clicks all feed back into mParam or the selected rows, then reload or post
 * an action.
 */
package com.miretia.agent.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.agent.activity.InterimDetailActivity;
import com.miretia.agent.activity.ReleaseSecondHouseActivity;
import com.miretia.agent.activity.ReleaseShopHouseActivity;
import com.miretia.agent.adapter.CommentListAdapter;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.management_module.callback.StatusBoolean;
import com.miretia.agent.management_module.screen.ScreenBean;
import com.miretia.agent.management_module.screen.ScreenFragment;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ManageHouseFragment extends Fragment implements ScreenFragment.ScreenItemBack,View.OnClickListener{
    /**
     * One-based index of the last page requested; refreshList resets it to 1 and OnMore increments
     * it before each load-more request.
     */
    private int page = 1;
    private User user;
    private LinearLayout fragment_manage_house_all_ll;
    private ImageView fragment_manage_house_all_ck;
    private TextView fragment_manage_house_refresh ;
    private TextView fragment_manage_house_orderRefresh ;
    private TextView fragment_manage_house_cancelStick;
    private RelativeLayout rent_bg;
    private LinearLayout fragment_manage_house_batch,noMsg;
    private BaseSwipeRefreshLayout act_manage_refresh_list;
    private RecyclerView act_manage_rent_house;
    private CommentListAdapter adapter;
    /**
     * Request body kept across requests, so search text, filter keys and paging values from
     * earlier calls stay in it until overwritten.
     */
    private HashMap<String,Object> mParam = new HashMap<>();
    /**
     * The same list instance is handed to the adapter, so changes here appear on screen only after
     * a notifyDataSetChanged call.
     */
    private List<Map<String,Object>> dataTemp = new ArrayList<>();

    private SharedPreferences userSp; // 获取用于获取存储至SharedPreferences：手机号
    /**
     * Maps houseId to a two-entry array of {total visits, last visits} display strings, filled by
     * getVisitNum and read by the adapter.
     */
    private Map<String, String[]> visitNums = new HashMap<>();
    private ScreenFragment screenFragment;

    private String houseType;
    /**
     * Table name sent by refresh(); setType derives it from the house type code, and it stays the
     * sale table for unknown codes.
     */
    private String linkTable = "SaleHouseInfo";

    //IM新需求房源
    private LinearLayout imNoMessage;
    private boolean isIM = false;
    private TextView wantToPublish;

    //是否厅证方式
    private LinearLayout hallMarkLayout;

    /**
     * Read from the host intent; "new" changes publishType for type "1" and is forwarded to the
     * release and detail screens.
     */
    private String accountType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_manage_house, null);
        isIM = getActivity().getIntent().getBooleanExtra("isIM", false);
        accountType = getActivity().getIntent().getStringExtra("accountType");
        user = UserHelper.getLoginUser(MyApp.mContext);
        screenView(view);
        initView(view);

        return view;
    }

    /**
     * Call before the view is created: for example, setType("2") gives linkTable "RentHouseInfo",
     * and onCreateView then builds the rent filters and adapter. A code outside "1" to "4" leaves
     * linkTable unchanged.
     */
    public void setType(String houseType) {
        this.houseType = houseType;
        if ("4".equals(houseType)) {//写字楼、办公室
            linkTable = "Offices";
        } else if ("2".equals(houseType)) {
            linkTable = "RentHouseInfo";
        } else if ("1".equals(houseType)) {
            linkTable = "SaleHouseInfo";
        } else if ("3".equals(houseType)) {//商铺
            linkTable = "Shops";
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
        // Setting the height to 0 collapses the hallmark row while keeping it in the layout; this
        // cast requires its parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) hallMarkLayout.getLayoutParams();
        layoutParams.height = 0;
        hallMarkLayout.setLayoutParams(layoutParams);
    }

    private void initView(View view) {
        // This preference file is opened here, but nothing else in this class reads or writes it.
        userSp = getContext().getSharedPreferences("TEL_NUM", Context.MODE_PRIVATE);

        fragment_manage_house_all_ll= view.findViewById(R.id.fragment_manage_house_all_ll);
        fragment_manage_house_all_ll.setOnClickListener(this);
        fragment_manage_house_all_ck= view.findViewById(R.id.fragment_manage_house_all_ck);
        // The tag holds the current select-all state as a Boolean; onClick reads it and
        // selectAll's callback keeps it in step with the adapter.
        fragment_manage_house_all_ck.setTag(false);
        fragment_manage_house_refresh= view.findViewById(R.id.fragment_manage_house_refresh);
        fragment_manage_house_orderRefresh= view.findViewById(R.id.fragment_manage_house_orderRefresh);
        fragment_manage_house_cancelStick= view.findViewById(R.id.fragment_manage_house_cancelStick);
        fragment_manage_house_refresh.setOnClickListener(this);
        fragment_manage_house_orderRefresh.setOnClickListener(this);
        fragment_manage_house_cancelStick.setOnClickListener(this);

        rent_bg = view.findViewById(R.id.rent_bg);
        fragment_manage_house_batch = view.findViewById(R.id.fragment_manage_house_batch);
        act_manage_refresh_list = view.findViewById(R.id.act_manage_refresh_list);
        act_manage_rent_house = view.findViewById(R.id.fragment_manage_house);
        imNoMessage = view.findViewById(R.id.im_nomessage_layout);
        wantToPublish = view.findViewById(R.id.want_to_publish);
        hallMarkLayout = view.findViewById(R.id.new_list_hallmark_layout);
        noMsg = (LinearLayout) view.findViewById(R.id.list_no_house_msg_root);
        wantToPublish.setOnClickListener(this);

        act_manage_rent_house.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The layout and the adapter share one listener, so pull-to-refresh and load-more run the
        // same paging code.
        act_manage_refresh_list.setOnFreshOrMoreListener(freshOrMoreListener);
        adapter = new CommentListAdapter(getActivity(),dataTemp,houseType);
        adapter.setFreshOrMoreListener(freshOrMoreListener);
        adapter.setVisitMap(visitNums);
        act_manage_rent_house.setAdapter(adapter);
        // Registers the adapter's select callback; it must follow adapter creation, because it
        // calls into the adapter.
        selectAll();

        // When the host was opened after an edit, the first load is left to onResume, which also
        // clears the flag; this avoids loading page 1 twice.
        if (!getActivity().getIntent().getBooleanExtra("edit", false))
            refreshList();
    }

    /**
     * Picks the filter columns by house type and IM mode. The three arrays are parallel: the
     * filter id, the request key that the choice is stored under, and the field read from the
     * chosen item. The final else covers type "3" and any other or unset type.
     */
    private void screenView(View view){
        screenFragment = new ScreenFragment();
        ScreenBean screenBean = new ScreenBean();
        if (!isIM) {
            if("4".equals(houseType)){
                screenBean.setInts(new int[]{23,24,25,26});
                screenBean.setKeys(new String[]{"shopType","regionId","officeArea","state"});
                screenBean.setvKeys(new String[]{"id","id","id","id"});
            }else if("1".equals(houseType)){
                screenBean.setInts(new int[]{4,11,12,7});
                screenBean.setKeys(new String[]{"regionId","trueArea","shopPrice","state"});
                screenBean.setvKeys(new String[]{"id","id","id","id"});
            }else if("2".equals(houseType)){
                screenBean.setInts(new int[]{5,4,7});
                screenBean.setKeys(new String[]{"rentType","regionId","state"});
                screenBean.setvKeys(new String[]{"id","id","id"});
            }else{
                screenBean.setInts(new int[]{6,4,11,7});
                screenBean.setKeys(new String[]{"shopType","regionId","trueArea","state"});
                screenBean.setvKeys(new String[]{"id","id","id","id"});
            }
        } else {
            if("4".equals(houseType)){
                screenBean.setInts(new int[]{23,24,25});
                screenBean.setKeys(new String[]{"shopType","regionId","officeArea"});
                screenBean.setvKeys(new String[]{"id","id","id"});
            } else if("1".equals(houseType)){
                screenBean.setInts(new int[]{4,11,12});
                screenBean.setKeys(new String[]{"regionId","trueArea","shopPrice"});
                screenBean.setvKeys(new String[]{"id","id","id"});
            } else if("2".equals(houseType)){
                screenBean.setInts(new int[]{5,4});
                screenBean.setKeys(new String[]{"rentType","regionId"});
                screenBean.setvKeys(new String[]{"id","id"});
            }else{
                screenBean.setInts(new int[]{6,4,11});
                screenBean.setKeys(new String[]{"shopType","regionId","trueArea"});
                screenBean.setvKeys(new String[]{"id","id","id"});
            }
        }

        screenFragment.title(screenBean);
        screenFragment.setItemBack(this);
        // Uses the activity's fragment manager, so the filter fragment lives in the activity
        // layout under the tag "screen", not inside this fragment.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.common_list_filter_ll,screenFragment,"screen").commit();
    }

    /**
     * Asks the filter fragment to end its current selection; screenView must already have run, or
     * screenFragment is null.
     */
    public void cancelScreen(){
        screenFragment.forceFinish();
    }

    /**
     * 批量操作布局
     */
    public void patch(boolean patch){
        if (patch) {
            fragment_manage_house_batch.setVisibility(View.VISIBLE);
        } else {
            fragment_manage_house_batch.setVisibility(View.GONE);
        }

        if (null != adapter) {
            adapter.editH(patch);
        }
    }

    /**
     * 添加搜索参数
     */
    public void addSearch(String searchTitle){
        mParam.put("searchTitle",searchTitle);
        refreshList();
    }

    /**
     * Fills mParam in place and posts it to the list endpoint; the reply goes to callback. Both
     * arguments are overwritten on every call, while filter and search keys remain from earlier
     * calls.
     */
    private void getRentHouseList(int page,int pageNum){
        // Only second-hand houses ("1") get a publishType, 1 for the "new" account type and 0
        // otherwise, so other types send whatever publishType was last stored.
        if ("1".equals(houseType)) {
            if ("new".equals(accountType)) {//新房中介
                mParam.put("publishType","1");
            } else {
                mParam.put("publishType","0");
            }
        }
        mParam.put("houseType",houseType);
        mParam.put("formId","0");
        mParam.put("page",page);
        mParam.put("pageNum",pageNum);
        mParam.put("sessionId",user.getSessionId());
        if (isIM) {
            // Overrides any state a filter may have set, so IM mode loads listed and unlisted
            // houses alike.
            mParam.put("state","3");//上下架全部加载
        }
        // The log copy leaves out sessionId, while the request itself still carries it.
        HashMap<String,Object> logParam = new HashMap<>(mParam);
        logParam.remove("sessionId");
        Log.e("TAG", "张小明参" + JSON.toJSONString(logParam));
        RequestHelperAgent.httpRequire(getActivity(),mParam,"https://api.house-agent.example/apiv1/house/viewHouseInfoList",callback,true);
    }

    /**
     * Both handlers stop their progress indicators at once, without waiting for the reply; rows
     * arrive later through callback.
     */
    BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener = new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
        @Override
        public void OnFresh() {
            refreshList();
            act_manage_refresh_list.setRefreshing(false);
        }

        @Override
        public void OnMore() {
            // Advances first and then requests; for example, after page 1 has loaded, the next
            // call asks for page 2 with 10 rows.
            page ++;
            getRentHouseList(page,10);
            act_manage_refresh_list.setLoadMore(false);
        }
    };

    RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> map) {
            // An answer that comes after this fragment left its screen (the screen made again,
            // e.g. on a turn) has no screen to show on.
            if (!isAdded()) {
                return;
            }
            // "content" is expected to be a list of row maps; each row needs a String "houseId"
            // for getVisitNum and for batch lookups.
            List<Map<String,Object>> data = (List<Map<String, Object>>) map.get("content");
            if(data == null || data.size() == 0){
                // An empty reply while rows are already shown is taken as the end of paging: the
                // existing rows stay, and only a no-more notice appears.
                if (null != adapter && null != dataTemp && dataTemp.size() != 0) {
                    imNoMessage.setVisibility(View.GONE);
                    PromptHelperB.displayMessage(getActivity(),getString(R.string.no_more_messages));
                    noMsg.setVisibility(View.GONE);
					adapter.notifyDataSetChanged();
                    return;
                }
                // An empty first page shows the IM empty view in IM mode, or the plain no-house
                // view otherwise, and hides the list.
                if(isIM){
                    imNoMessage.setVisibility(View.VISIBLE);
                    noMsg.setVisibility(View.GONE);
                } else {
                    noMsg.setVisibility(View.VISIBLE);
                }
                act_manage_rent_house.setVisibility(View.GONE);
                PromptHelperB.displayMessage(getActivity(),getString(R.string.no_info));
                return;
            }
            noMsg.setVisibility(View.GONE);
            imNoMessage.setVisibility(View.GONE);
            act_manage_rent_house.setVisibility(View.VISIBLE);

            // A fallback that rebuilds the adapter on the shared list if none exists, registering
            // the visit map and select callback as initView does.
            if (null == adapter) {
                adapter = new CommentListAdapter(getActivity(),dataTemp,houseType);
                adapter.setVisitMap(visitNums);
                act_manage_rent_house.setAdapter(adapter);
                selectAll();
            }

            // Visit requests start before the rows are appended; the next line's redraw shows the
            // rows at once, and checkTime redraws again when all visit counts are in.
            getVisitNum(data);
            dataTemp.addAll(data);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void doFail(int reason) {

        }
    };

    /**
     * Sends one click-info request per row, with houseId and houseType in the query and an empty
     * body. Replies may arrive in any order; each is stored in visitNums under the houseId taken
     * from the reply content, not from the row.
     */
    public void getVisitNum(final List<Map<String,Object>> data) {
        int len = data.size();
        Map<String,Object> param = new HashMap<>();
        // A one-element array, so the anonymous callbacks can share and increment one counter
        // across all replies of this page.
        final int[] requestTime = {0};
        for(int x = 0; x < len;x++){
            String url = "https://api.house-agent.example/apiv1/house/getHouseClickInfo?houseId="+(String) data.get(x).get("houseId")
                    +"&houseType="+houseType;
            RequestHelperAgent.httpRequire(getActivity(), param, url, new RequestHelperAgent.RequestCallback() {
                @Override
                public void doSuccess(Map<String, Object> map) {
                    Map<String,Object> content = (Map<String, Object>) map.get("content");
                    String allVisit = PromptHelperB.removeZero(String.valueOf(content.get("allVisit")));
                    String lastVisit = PromptHelperB.removeZero(String.valueOf(content.get("lastVisit")));
                    String houseId = (String) content.get("houseId");
                    visitNums.put(houseId,new String[]{judgeVisit(allVisit),judgeVisit(lastVisit)});

                    // Failures are counted too, so checkTime still reaches the total when some
                    // requests fail.
                    requestTime[0]++;
                    checkTime(requestTime,data.size());
                }

                @Override
                public void doFail(int reason) {
                    requestTime[0]++;
                    checkTime(requestTime,data.size());
                }
            }, true);
        }
    }

    /**
     * 增加次字判断
     */
    public String judgeVisit(String visit){
        Pattern p = Pattern.compile("^[-\\+]?[\\d]");
        boolean i = p.matcher(visit).matches();
        if (i) {
            return visit +"次";
        }else{
            return visit;
        }

    }

    /**
     * Redraws once the counter equals the number of rows in this page; for example, a page of 10
     * redraws after the tenth reply, whether each one succeeded or failed.
     */
    private void checkTime(int[] time,int totalTime){
        if(time[0] == totalTime){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 全选
     */
    private void selectAll(){
        adapter.setSelectOnclick(new StatusBoolean() {
            @Override
            public void result(boolean isAll) {
                if (isAll) {
                    fragment_manage_house_all_ck.setImageResource(R.drawable.page_list_btn_select);
                } else {
                    fragment_manage_house_all_ck.setImageResource(R.drawable.page_list_btn_cancel);
                }
                fragment_manage_house_all_ck.setTag(isAll);
            }
        });
    }

    /**
     * 刷新
     */
    public void refreshList(){
        // Resets paging, rows and visit counts before the request, so a reload never mixes in old
        // rows; the empty redraw clears the list while the reply is pending.
        page = 1;
        dataTemp.clear();
        visitNums.clear();
        if (null != adapter) adapter.notifyDataSetChanged();
        getRentHouseList(page,10);
    }

    @Override
    public void onResume() {
        super.onResume();
        if ("SaleHouseInfo".equals(linkTable)) {


        }
        // The "edit" extra marks a return from editing. It is cleared on the host intent after the
        // reload, so later resumes do not reload again or show the dialog.
        if (getActivity().getIntent().getBooleanExtra("edit", false)) {
            refreshList();
            getActivity().getIntent().putExtra("edit", false);
            // Only second-hand houses get the post-release dialog.
            if ("1".equals(houseType))
                showSecondRelease();
        }
    }

    //二手房发布成功后
    private void showSecondRelease() {
        int small = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        int buttonHeight= (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_35);
        int buttonWidth = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_106);
        int dialogWidth = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_280);

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundResource(R.drawable.back_corner15_solidffffff);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // The width set here applies only inside the view tree; the dialog window's own width is
        // set after show, further down.
        root.setLayoutParams(new ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView iconImage = new ImageView(getActivity());
        iconImage.setImageResource(R.drawable.page_fb_chenggong);
        iconImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LinearLayout.LayoutParams image = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        image.topMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_40);
        root.addView(iconImage, image);

        TextView successText = new TextView(getActivity());
        successText.setTextSize(18);
        successText.setTextColor(0xFF545454);
        successText.setText("发布成功");
        LinearLayout.LayoutParams successParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        successParams.topMargin = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_24);
        root.addView(successText, successParams);

        TextView tipsText = new TextView(getActivity());
        tipsText.setText("悄悄告诉你增加房源曝光度的方法");
        tipsText.setTextSize(15);
        tipsText.setTextColor(0xFF545454);
        LinearLayout.LayoutParams tipsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(tipsText, tipsParams);

        LinearLayout buttonGroup = new LinearLayout(getActivity());
        buttonGroup.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonGroupParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonGroupParams.topMargin = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_28);
        root.addView(buttonGroup, buttonGroupParams);

        TextView cancel = new TextView(getActivity());
        cancel.setBackgroundResource(R.drawable.back_corner_solidffffff_strokeff5200);
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(15);
        cancel.setTextColor(0xFFFF5200);
        cancel.setText("暂不需要");
        buttonGroup.addView(cancel, new LinearLayout.LayoutParams(buttonWidth, buttonHeight));

        TextView sure = new TextView(getActivity());
        sure.setBackgroundResource(R.drawable.back_corner_solidff5200);
        sure.setGravity(Gravity.CENTER);
        sure.setTextSize(15);
        sure.setTextColor(0xFFFFFFFF);
        sure.setText("上传视频");
        LinearLayout.LayoutParams sureParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
        sureParams.leftMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_29);
        buttonGroup.addView(sure, sureParams);

        TextView imageTips = new TextView(getActivity());
        imageTips.setGravity(Gravity.CENTER);
        imageTips.setTextSize(10);
        imageTips.setTextColor(0xFFFF5200);
        imageTips.setText("房源审核通过后上传全景图也有助增加曝光度");
        imageTips.setPadding(0, small, 0, small);
        root.addView(imageTips, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Touching outside does not close the dialog; only the two buttons dismiss it, and the
        // video button does so only when it finds a house id.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),com.netease.nim.demo.R.style.MyDialogStyles);
        builder.setView(root);
        final AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(false);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String houseId = getActivity().getIntent().getStringExtra("houseId");

                // Falls back to "myhouseId" when "houseId" is absent or empty; if both are empty,
                // the click does nothing and the dialog stays open.
                if (TextUtils.isEmpty(houseId)) {
                    houseId = getActivity().getIntent().getStringExtra("myhouseId");
                }

                if (TextUtils.isEmpty(houseId))
                    return;

                Intent intent =  new Intent(getActivity(), InterimDetailActivity.class);
                intent.putExtra("accountType",accountType);
                intent.putExtra("houseId",houseId);
                intent.putExtra("houseType",houseType);
                intent.putExtra("video", true);
                startActivity(intent);
                alert.dismiss();
            }
        });

        // Failures to show are only printed. The code after this still runs and reads the dialog
        // window.
        try {
            alert.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The window width is set after show(), so the dialog is dialogWidth wide instead of the
        // theme's default width.
        WindowManager.LayoutParams params = alert.getWindow().getAttributes();
        params.width = dialogWidth;
        alert.getWindow().setAttributes(params);
    }


    @Override
    public void callBack(Map<String, Object> detail) {
        mParam.putAll(detail);
        if (fragment_manage_house_batch.getVisibility() == View.VISIBLE) {
            adapter.clearCheck();
            fragment_manage_house_all_ck.setImageResource(R.drawable.page_list_btn_cancel);
        }
        refreshList();
    }

    @Override
    public void moreCallBack(Map<String, Object> detail) {

    }

    @Override
    public void onClick(View view) {
        // Read on every click, including the publish and select-all buttons, so the adapter must
        // exist before any click.
        String houseIds = adapter.getSelectedItem();
        int linkType = 1;
        switch (view.getId()) {
            case R.id.want_to_publish:
                // houseType must be set here, since a switch on a null String throws. Codes "2"
                // and "4" map to 1 and 3, and neither starts a screen below; only "1" (0) and "3"
                // (2) do.
                switch (houseType) {
                    case "1":
                        linkType = 0;
                        break;
                    case "2":
                        linkType = 1;
                    break;
                    case "3":
                        linkType = 2;
                        break;
                    case "4":
                        linkType = 3;
                        break;
                }

                if (0 == linkType) {
                    Intent intent = new Intent(getActivity(), ReleaseSecondHouseActivity.class);
                    intent.putExtra("houseType","1");
                    intent.putExtra("accountType",accountType);
                    startActivity(intent);
                } else if(2 == linkType) {
                    Intent intent = new Intent(getActivity(), ReleaseShopHouseActivity.class);
                    // Only the "new" account type passes accountType and rentType "1" to the shop
                    // release screen.
                    if ("new".equals(accountType)) {
                        intent.putExtra("accountType",accountType);
                        intent.putExtra("rentType", "1");
                    }
                    startActivity(intent);
                }
                break;

            case R.id.fragment_manage_house_cancelStick:  //取消置顶
                // Checks the selection against the cached rows only; no request is sent from this
                // branch.
                houseStatus(houseIds,1);
                break;

            case R.id.fragment_manage_house_orderRefresh:  //预约刷新
                // Only validates the selection, just as the branch above it does.
                houseStatus(houseIds,0);
                break;

            case R.id.fragment_manage_house_refresh:  //立即刷新
                // Posts the refresh only when every selected house passes the push check in
                // houseStatus.
                if(houseStatus(houseIds,0)){
                    refresh();
                }
                break;

            case R.id.fragment_manage_house_all_ll:
                // The tag holds the state before this click: when all are selected it calls
                // checkAll(2, true) and shows the unselected icon; otherwise it calls checkAll(1,
                // true) and shows the selected icon. Then it flips the tag.
                boolean selsetAll = (boolean)fragment_manage_house_all_ck.getTag();
                if (selsetAll) {
                    adapter.checkAll(2,true);
                    fragment_manage_house_all_ck.setImageResource(R.drawable.page_list_btn_cancel);
                } else {
                    adapter.checkAll(1,true);
                    fragment_manage_house_all_ck.setImageResource(R.drawable.page_list_btn_select);
                }
                fragment_manage_house_all_ck.setTag(!selsetAll);
                break;
        }
    }

    /**
     * Sends the selected ids, as the adapter reports them, with the table for this house type; the
     * reply only triggers a toast, and the list is not reloaded.
     */
    private void refresh(){
        Map<String,Object> map = new HashMap<>();
        // Looks up the logged-in user again for its session, rather than using the user field read
        // at creation.
        map.put("sessionId",UserHelper.getLoginUser(getActivity()).sessionId);
        map.put("houseIds",adapter.getSelectedItem());
        map.put("linkTable", linkTable);
        RequestHelperAgent.httpRequire(getActivity(), map, "https://api.house-agent.example/apiv1/house/forthwithAutoRefresh", refreshHouseBack, true);
    }

    RequestHelperAgent.RequestCallback refreshHouseBack = new RequestHelperAgent.RequestCallback() {

        @Override
        public void doSuccess(Map<String, Object> map) {
            PromptHelperB.displayMessage(getActivity(), "立即刷新成功");
        }

        @Override
        public void doFail(int reason) {

        }
    };

    /**
     * 当前房源状态
     * @param houseIds  房源id
     * @param type  0 表示预约刷新  1 表示取消置顶
     */
    private boolean houseStatus(String houseIds ,int type){
        if(TextUtils.isEmpty(houseIds)){
            PromptHelperB.displayMessage(getActivity(),"请选择房源后再进行批量操作！");
            return false;
        }else{
            String[] split = houseIds.split(",");
            for(int x = 0; x < split.length;x++){
                for(int y =0; y< dataTemp.size();y++){
                    if(split[x].equals(dataTemp.get(y).get("houseId"))){
                        if(type == 0){
                            Object push = dataTemp.get(y).get("push");
                            if("0".equals(push)){
                                PromptHelperB.displayMessage(getActivity(),getString(R.string.please_select_push_house));
                                return false;
                            }
                        }else if(1 == type){
                            String stickOrderId = (String) dataTemp.get(y).get("stickOrderId");
                            if(TextUtils.isEmpty(stickOrderId)){
                                PromptHelperB.displayMessage(getActivity(),getString(R.string.please_select_stick_house));
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * adapter刷新数据
     */
    public void refreshData(int position) {
        // Removes a row only when the position is valid for both the adapter and the list; any
        // other position is ignored.
        if (null != adapter && position < adapter.getItemCount() && null != dataTemp && dataTemp.size() > position && position >= 0) {
            dataTemp.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends when the position is at or past the end. Otherwise it inserts and removes the row
     * that was pushed down, which replaces it: [A,B,C] with position 1 and X gives [A,X,B,C], then
     * [A,X,C].
     */
    public void refreshData(int position, Map<String, Object> map) {
        if (null != dataTemp ) {
            if (dataTemp.size() <= position) {
                dataTemp.add(map);
                if (null != adapter) adapter.notifyDataSetChanged();
            } else {
                dataTemp.add(position, map);
                refreshData(position + 1);
            }
        }
    }

    //是否显示置顶开关
    private void checkShowGuide(){
        SharedPreferences guide = getActivity().getSharedPreferences("house_guide", Context.MODE_PRIVATE);
        String count = guide.getString("secondStick","");
        if("isShowGuide".equals(count)){
            return;
        }else{

            int dip6 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_6);
            int dip14 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_14);
            int dip15 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
            int dip30 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
            int dip40 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_40);
            int dip60 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_60);

            RelativeLayout root = new RelativeLayout(getActivity());
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            //中间view布局
            RelativeLayout relative = new RelativeLayout(getActivity());
            relative.setId(ToolHelper.generateViewId());
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams
                    (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            root.addView(relative,relativeLayoutParams);
            //中间背景图
            final ImageView batchLayoutBg = new ImageView(getActivity());
            batchLayoutBg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            batchLayoutBg.setId(ToolHelper.generateViewId());
            batchLayoutBg.setImageResource(R.drawable.page_second_list_guide_bg);
            relative.addView(batchLayoutBg, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            //view
            View view = new View(getActivity());
            view.setId(ToolHelper.generateViewId());
            // A 1x1 view aligned to the background's bottom edge acts as an anchor, so the button
            // and close icon are placed above that edge.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(1, 1);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, batchLayoutBg.getId());
            relative.addView(view, layoutParams);
            //引导文字图
            ImageView guideTxt = new ImageView(getActivity());
            guideTxt.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            guideTxt.setImageResource(R.drawable.page_second_list_guide_txt);
            RelativeLayout.LayoutParams guideTxtParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            guideTxtParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            guideTxtParams.topMargin = dip40;
            relative.addView(guideTxt, guideTxtParams);
            //前往查看
            final TextView guideBtn = new TextView(getActivity());
            guideBtn.setTextColor(0xFF78482F);
            guideBtn.setTextSize(18);
            guideBtn.setGravity(Gravity.CENTER);
            guideBtn.setText("前往查看");
            guideBtn.setId(ToolHelper.generateViewId());
            guideBtn.setBackgroundResource(R.drawable.page_second_list_guide_btn);
            RelativeLayout.LayoutParams guideBtnParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            guideBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            guideBtnParams.addRule(RelativeLayout.ABOVE, view.getId());
            guideBtnParams.bottomMargin = dip60;
            relative.addView(guideBtn, guideBtnParams);
            //不再提示
            LinearLayout bottomLayout = new LinearLayout(getActivity());
            bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
            bottomLayout.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Stacks the "do not show again" row above the button, which itself sits dip60 above
            // the anchor.
            bottomLayoutParams.addRule(RelativeLayout.ABOVE, guideBtn.getId());
            bottomLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            bottomLayoutParams.bottomMargin = dip14;
            relative.addView(bottomLayout, bottomLayoutParams);
            final ImageView selected = new ImageView(getActivity());
            selected.setImageResource(R.drawable.page_second_list_guide_unselect);
            selected.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            bottomLayout.addView(selected, new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            final TextView translateTxt = new TextView(getActivity());
            translateTxt.setTextSize(12);
            translateTxt.setTextColor(0xFFFFFFFF);
            translateTxt.setText("不再提示");
            LinearLayout.LayoutParams translateTxtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            translateTxtParams.leftMargin = dip6;
            bottomLayout.addView(translateTxt, translateTxtParams);
            //关闭
            ImageView close = new ImageView(getActivity());
            close.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            close.setImageResource(R.drawable.page_second_list_guide_close);
            close.setPadding(dip15, dip15, dip15, 0);
            RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            closeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            closeParams.addRule(RelativeLayout.ABOVE, view.getId());
            relative.addView(close, closeParams);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), com.netease.nim.demo.R.style.MyDialogStyles);
            builder.setView(root);
            final AlertDialog alert = builder.create();
            alert.setCanceledOnTouchOutside(false);
            // Tick state for "do not show again": 0 is unticked and 1 is ticked. It lives in an
            // array so the click listeners can change it.
            final int[] isCheck = {0};
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (0 == isCheck[0]) {
                        isCheck[0] = 1;
                        selected.setImageResource(R.drawable.page_second_list_guide_select);
                    } else {
                        isCheck[0] = 0;
                        selected.setImageResource(R.drawable.page_second_list_guide_unselect);
                    }
                }
            });
            guideBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), HtmlShowActivity.class);
                    intent.putExtra("hideTitle", "1");
                    intent.putExtra("url", "https://static.house-agent.example/html/topGuide.html");
                    startActivity(intent);
                    // Opening the guide page always saves the flag, whatever the tick state.
                    guide.edit().putString("secondStick", "isShowGuide").commit();
                    if (null != alert && alert.isShowing()) {
                        alert.dismiss();
                    }
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (1 == isCheck[0]) {
                        guide.edit().putString("secondStick", "isShowGuide").commit();
                    }
                    if (null != alert && alert.isShowing()) {
                        alert.dismiss();
                    }
                }
            });
            // alert was created just above and is not shown yet, so the isShowing check returns
            // early only if show() has already been called on it.
            if (null != alert) {
                if (alert.isShowing()) {
                    return;
                }
                try {
                    alert.show();

                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Centers the window and lets its height wrap the content; these attributes are
                // applied after show(), as in showSecondRelease.
                alert.getWindow().setGravity(Gravity.CENTER);
                WindowManager.LayoutParams params = alert.getWindow().getAttributes();
                params.gravity = Gravity.CENTER;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                alert.getWindow().setAttributes(params);
            }
        }

    }
}
