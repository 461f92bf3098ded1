/*
 * Builds, entirely in code, a ranking screen of agents: a title bar with a back button, a banner,
 * a region picker that drops down over the screen, and a pull-to-refresh, load-more list fed by
 * OutstandingAgentsAdapter. onCreate runs initData for sizes, then createView, then getData, which
 * wires up the list and sends the first page request and the region request. Both requests go
 * through httpData, which routes each response by a type code. The shared param map carries page,
 * pageSize and the chosen regionID into every list request. listGeneration lets a refresh or a
 * region change drop list responses still in flight.
 */
package com.miretia.xiaoer_public.function_package.house;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutstandingAgentsActivity extends SupperFragmentActivity implements View.OnClickListener {

    /**
     * Combined width of the "区域：" label and the region box beside it; the box gets whatever the
     * label's measured width leaves.
     */
    private int spaceWidth;

    private int dip2;
    private int dip3;
    private int dip8;
    private int dip10;
    private int dip20;
    private int dip45;
    private int dip46;
    private int dip50;
    private int dip120;

    private int dip318;

    /**
     * Vertical offset from which the banner text box is placed; it scales with screen width.
     */
    private int backTextHeight;

    /**
     * Left margin of the region label.
     */
    private int leftWidth;

    private ImageView backImage;

    private TextView showRegionText;

    private LinearLayout selectLayout;
    private TextView placeText;
    private RecyclerView selectRL;

    private ImageView selectImage;

    private BaseSwipeRefreshLayout refreshLayout;
    private RecyclerView listRL;
    private OutstandingAgentsAdapter agentsAdapter;

    private LinearLayout noMsgLayout;

    private String regionId;

    /**
     * One-based number of the next list page. OnMore raises it before requesting, doFail lowers it
     * again, and a refresh or region pick resets it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Raised on every list reset (refresh or region pick). httpData captures it per request, so
     * only list responses started after the latest reset are applied.
     */
    private int listGeneration;

    /**
     * Reused for every list request. page and pageSize are overwritten each time, while regionID,
     * once a region click sets it, stays for later pages and refreshes. Before any pick there is
     * no regionID key.
     */
    private Map<String,Object> param = new HashMap<String,Object>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setContentView(createView());
        getData();
    }

    /**
     * Must run before createView, which reads every size set here. getDimension returns pixels as
     * a float, and the casts truncate.
     */
    private void initData(){
        dip2 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_2);
        dip3 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
        dip8 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_8);
        dip10 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip20 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        dip45 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_45);
        dip46 = (int)getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46);
        dip50 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_50);

        dip120 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_120);

        dip318 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_318);

        int width = Utils.getScreenWidth(this);
        // For example, with width 1080: 1080*195/857 = 245.74, stored as 245.
        backTextHeight = (int)(width * 195 * 1.0 / 857);

        // For example, with dip318 = 954 px and width 1080: 954*648/1318 = 469.04, plus
        // (1080-954)/2 = 63 by integer division, gives 532.04, stored as 532.
        leftWidth = (int)(dip318 * 1.0 / 1318 * 648 + (width - dip318)/2);
        // Same example: 954*570/1318 = 412.58, stored as 412.
        spaceWidth = (int)(dip318 * 1.0 / 1318 * 570);
        setTitleBarColor(0xfffa983f);
        hideSupperTitleView();
    }

    /**
     * Builds the whole view tree and stores the views that other methods change. Children of
     * contentLayout draw in the order they are added, later over earlier, so the dropdown and its
     * arrow are added after the region box.
     */
    private View createView(){
        RelativeLayout mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.WHITE);
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout titleLayout = new RelativeLayout(this);
        titleLayout.setBackgroundColor(0xfffa983f);
        // The generated ids are what the RelativeLayout rules below use to refer to this view.
        titleLayout.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dip46);
        mainLayout.addView(titleLayout,titleParams);

        backImage = new ImageView(this);
        backImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        backImage.setImageResource(R.drawable.page_jjrdp_nav_btn_rtn);
        int dip15 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        backImage.setPadding(0,0,dip15,0);
        backImage.setOnClickListener(this);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(dip50,ViewGroup.LayoutParams.MATCH_PARENT);
        titleLayout.addView(backImage,backParams);

        TextView titleText = new TextView(this);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        titleText.setTextColor(Color.WHITE);
        titleText.setText("优秀经纪人风云榜");
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        titleLayout.addView(titleText,textParams);

        RelativeLayout contentLayout = new RelativeLayout(this);
        contentLayout.setBackgroundColor(0xffFF8126);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        contentParams.addRule(RelativeLayout.BELOW,titleLayout.getId());
        mainLayout.addView(contentLayout,contentParams);

        ImageView topImage = new ImageView(this);
        topImage.setImageResource(R.drawable.page_list_top_bg);
        topImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        topImage.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayout.addView(topImage,topParams);

        // refreshParams gets its BELOW rule and top margin further down, once showRegionText has
        // an id. The same params object stays attached, so those changes still apply at layout
        // time.
        refreshLayout = new BaseSwipeRefreshLayout(this);
        RelativeLayout.LayoutParams refreshParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout.addView(refreshLayout,refreshParams);

        listRL = new RecyclerView(this);
        // scrollListener is a field set when the activity object is constructed, so it already
        // exists here even though it is declared further down.
        listRL.addOnScrollListener(scrollListener);
        ViewGroup.LayoutParams listParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayout.addView(listRL,listParams);

        TextView topText = new TextView(this);
        topText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        topText.setTextColor(Color.WHITE);
        topText.setText("优居平台优选全城“以诚信为本，靠服务取胜”的实力派经纪人登录榜单，助您实现安居梦想。");
        topText.setPadding(dip10,0,dip10,0);
        topText.setGravity(Gravity.CENTER_VERTICAL);
        topText.setBackgroundResource(R.drawable.page_list_top_wbk);
        RelativeLayout.LayoutParams wbkParams = new RelativeLayout.LayoutParams(dip318,dip45+dip10);
        // The box starts at backTextHeight + dip10 and is dip45 + dip10 high, so its bottom edge
        // is at backTextHeight + dip10 + dip45 + dip10, the offset the region row below uses.
        wbkParams.topMargin = backTextHeight + dip10;
        wbkParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        contentLayout.addView(topText,wbkParams);

        TextView showRegionTitle = new TextView(this);
        showRegionTitle.setTextColor(Color.WHITE);
        showRegionTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        showRegionTitle.setText("区域：");
        showRegionTitle.setPadding(0,dip2,0,dip3);
        showRegionTitle.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams showTitleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // measure(0,0) passes UNSPECIFIED specs and yields the natural size before layout; both
        // the centring below and the region box width need it.
        showRegionTitle.measure(0,0);
        // Subtracting half the label's own height centres it vertically on the banner box's bottom
        // edge.
        showTitleParams.topMargin = backTextHeight + dip10 + dip45 + dip10 - showRegionTitle.getMeasuredHeight() / 2;
        showTitleParams.leftMargin = leftWidth;
        contentLayout.addView(showRegionTitle,showTitleParams);

        showRegionText = new TextView(this);
        showRegionText.setBackgroundResource(R.drawable.back_corner6_solidffffff_strokef6931f);
        showRegionText.setText("全部");
        showRegionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        showRegionText.setTextColor(0xfff6941f);
        showRegionText.setPadding(dip10,dip2,0,dip3);
        showRegionText.setId(ToolHelper.generateViewId());
        showRegionText.setOnClickListener(this);
        // For example, with spaceWidth 412 and a 126 px label, the box is 286 px wide.
        RelativeLayout.LayoutParams showRegionParams = new RelativeLayout.LayoutParams(spaceWidth - showRegionTitle.getMeasuredWidth(),ViewGroup.LayoutParams.WRAP_CONTENT);
        showRegionText.measure(0,0);
        showRegionParams.topMargin = backTextHeight + dip10 + dip45 + dip10 - showRegionText.getMeasuredHeight() / 2;
        showRegionParams.addRule(RelativeLayout.RIGHT_OF,showRegionTitle.getId());
        contentLayout.addView(showRegionText,showRegionParams);

        selectLayout = new LinearLayout(this);
        selectLayout.setOrientation(LinearLayout.VERTICAL);
        selectLayout.setVisibility(View.GONE);
        selectLayout.setBackgroundResource(R.drawable.back_corner6_solid00ffffff_strokef6931f);
        // Same width as the region box and aligned to its top-left corner, so when shown the
        // dropdown covers the box; its height is fixed at dip120.
        RelativeLayout.LayoutParams selectLayoutParams = new RelativeLayout.LayoutParams(spaceWidth - showRegionTitle.getMeasuredWidth(),dip120);
        selectLayoutParams.addRule(RelativeLayout.ALIGN_TOP,showRegionText.getId());
        selectLayoutParams.addRule(RelativeLayout.ALIGN_LEFT,showRegionText.getId());
        contentLayout.addView(selectLayout,selectLayoutParams);

        // Has no text set. It sits at the top of the dropdown where the region box lies, and
        // tapping it closes the dropdown.
        placeText = new TextView(this);
        placeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        placeText.setPadding(0,dip2,0,0);
        placeText.setOnClickListener(this);
        LinearLayout.LayoutParams placeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        selectLayout.addView(placeText,placeParams);

        selectRL = new RecyclerView(this);
        selectRL.setBackgroundResource(R.drawable.back_cornerbottom5_solidffffff);
        selectRL.setPadding(0,dip2,0,dip3);
        selectRL.setLayoutManager(new LinearLayoutManager(this));
        LinearLayout.LayoutParams rlParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        rlParams.leftMargin = dip2;
        rlParams.rightMargin = dip2;
        rlParams.bottomMargin = dip2;
        selectLayout.addView(selectRL,rlParams);

        // Added after selectLayout, so the arrow stays drawn above the open dropdown, aligned to
        // the region box's right edge.
        selectImage = new ImageView(this);
        selectImage.setImageResource(R.drawable.page_list_icon_zk);
        selectImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        RelativeLayout.LayoutParams selectImageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        selectImageParams.addRule(RelativeLayout.ALIGN_TOP,showRegionText.getId());
        selectImageParams.addRule(RelativeLayout.ALIGN_BOTTOM,showRegionText.getId());
        selectImageParams.addRule(RelativeLayout.ALIGN_RIGHT,showRegionText.getId());
        selectImageParams.rightMargin = dip10;
        contentLayout.addView(selectImage,selectImageParams);

        refreshParams.addRule(RelativeLayout.BELOW,showRegionText.getId());
        refreshParams.topMargin = dip20;

        // Visible from the start, since no visibility is set; listData hides it once a page brings
        // rows.
        noMsgLayout = new LinearLayout(this);
        noMsgLayout.setGravity(Gravity.CENTER);
        noMsgLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams noMsgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        noMsgParams.addRule(RelativeLayout.BELOW,showRegionText.getId());
        contentLayout.addView(noMsgLayout,noMsgParams);

        ImageView noMsgImage = new ImageView(this);
        noMsgImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        noMsgImage.setImageResource(R.drawable.page_zw);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        noMsgLayout.addView(noMsgImage,imageParams);

        TextView noMsgText = new TextView(this);
        noMsgText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        noMsgText.setTextColor(Color.WHITE);
        noMsgText.setText("此区域暂无优秀经纪人");
        LinearLayout.LayoutParams textParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        noMsgLayout.addView(noMsgText,textParams1);

        return mainLayout;
    }

    /**
     * Must run after createView. It sets the adapter and the refresh listener, then requests page
     * 1 without a regionID, then requests the region list with no parameters.
     */
    private void getData(){
        listRL.setLayoutManager(new LinearLayoutManager(this));
        agentsAdapter = new OutstandingAgentsAdapter(this);
        listRL.setAdapter(agentsAdapter);
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The page resets and the generation is raised before clearing, so a list response
                // already on its way is dropped rather than added to the fresh list.
                page = 1;
                listGeneration++;
                if (agentsAdapter != null) {
                    agentsAdapter.clearData();
                }
                getListData();
                // The refresh indicator stops as soon as the request is sent, not when the
                // response arrives.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page moves on before the request. A failed response steps it back in doFail,
                // so the next load-more asks for the same page again.
                page += 1;
                getListData();
                refreshLayout.setLoadMore(false);
            }
        });
        getListData();

        httpData("https://api.listings.example/apiv1/house/viewRegions",null,73);
    }

    private void getListData(){
        param.put("page",page);
        param.put("pageSize",pageSize);
        httpData("https://api.listings.example/apiv1/other/memberTop",param,72);
    }

    /**
     * Three click targets share this listener. Opening the dropdown scrolls the region list back
     * to its first row and switches the box background and the arrow to their open-state
     * drawables. The placeText branch hides the dropdown and restores the closed-state ones.
     */
    @Override
    public void onClick(View view) {
        if(view.equals(backImage)){
            finish();
        } else if(view.equals(showRegionText)){
            selectRL.scrollToPosition(0);
            showRegionText.setBackgroundResource(R.drawable.back_cornertop6_solidffffff_strokeltbf6931f);
            selectLayout.setVisibility(View.VISIBLE);
            selectImage.setImageResource(R.drawable.page_list_icon_sq);
        } else if(view.equals(placeText)){
            selectLayout.setVisibility(View.GONE);
            selectImage.setImageResource(R.drawable.page_list_icon_zk);
            showRegionText.setBackgroundResource(R.drawable.back_corner6_solidffffff_strokef6931f);
        }
    }

    /**
     * Any scroll of the agent list while the dropdown is open closes it, with the same
     * closed-state drawables as the placeText branch.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if(selectLayout.getVisibility() == View.VISIBLE){
                selectLayout.setVisibility(View.GONE);
                selectImage.setImageResource(R.drawable.page_list_icon_zk);
                showRegionText.setBackgroundResource(R.drawable.back_corner6_solidffffff_strokef6931f);
            }
        }
    };

    /**
     * Reads the rows under "content". A non-empty list is added and hides the empty view. A null
     * or empty list shows the empty view only if the adapter holds nothing, so an empty page 3
     * after 20 rows leaves those rows showing.
     */
    private void listData(Map<String,Object> map){
        List<Map<String,Object>> msgList = (List<Map<String,Object>>)map.get("content");
        if(msgList != null && msgList.size() > 0){
            agentsAdapter.addItemList(msgList);
            noMsgLayout.setVisibility(View.GONE);
        } else {
            if(agentsAdapter.getItemCount() == 0){
                noMsgLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the picker from "content" and puts a 全部 row at index 0 whose id is an empty string; a
     * null or empty response still gives that one row. With three regions returned, the picker has
     * four rows. Region responses are not checked against listGeneration.
     */
    private void filterList(Map<String,Object> map){
        List<Map<String,Object>> list = (List<Map<String,Object>>)map.get("content");
        if(list == null){
            list = new ArrayList<Map<String,Object>>();
        }
        Map<String,Object> cityMap = new HashMap<String,Object>();
        cityMap.put("id","");
        cityMap.put("name","全部");
        if(list.size() == 0){
            list.add(cityMap);
        }else{
            list.add(0,cityMap);
        }
        RegionListAdapter adapter = new RegionListAdapter();
        adapter.setItemList(list);
        selectRL.setAdapter(adapter);
    }

    /**
     * Adapter for picker rows. Each row is a single-line TextView, cut off with an ellipsis,
     * showing the map's "name".
     */
    class RegionListAdapter extends RecyclerView.Adapter<RegionListAdapter.RegionViewHolder>{

        private List<Map<String,Object>> itemList;

        public void setItemList(List<Map<String,Object>> itemList) {
            this.itemList = itemList;
            notifyDataSetChanged();
        }

        @Override
        public RegionListAdapter.RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RegionViewHolder(createItemView());
        }

        @Override
        public void onBindViewHolder(RegionListAdapter.RegionViewHolder holder, int position) {
            String name = (String)itemList.get(position).get("name");
            holder.filterText.setText(name);
            // Each holder keeps one listener for its lifetime; every bind updates the position
            // that listener reads from itemList.
            holder.clickListener.setInfo(position);
        }

        @Override
        public int getItemCount() {
            return itemList == null ? 0 : itemList.size();
        }

        private View createItemView(){
            TextView text = new TextView(OutstandingAgentsActivity.this);
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            text.setTextColor(0xfff6941f);
            text.setPadding(dip8,0,0,dip2);
            text.setMaxLines(1);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            return text;
        }

        public class RegionViewHolder extends RecyclerView.ViewHolder {

            private final TextView filterText;
            private final RegionClickListener clickListener;

            public RegionViewHolder(View itemView) {
                super(itemView);
                filterText = (TextView)itemView;
                clickListener = new RegionClickListener();
                filterText.setOnClickListener(clickListener);
            }

            class RegionClickListener implements View.OnClickListener{

                private int position;
                public void setInfo(int position) {
                    this.position = position;
                }

                @Override
                public void onClick(View v) {
                    // Picking a row resets page, generation and adapter as OnFresh does, stores
                    // the region id in param for this and later list requests, then closes the
                    // dropdown.
                    Map<String,Object> map = itemList.get(position);
                    regionId = (String)map.get("id");
                    showRegionText.setText((CharSequence) map.get("name"));
                    param.put("regionID",regionId);
                    page = 1;
                    listGeneration++;
                    if(agentsAdapter != null){
                        agentsAdapter.clearData();
                    }
                    getListData();

                    selectLayout.setVisibility(View.GONE);
                    selectImage.setImageResource(R.drawable.page_list_icon_zk);
                    showRegionText.setBackgroundResource(R.drawable.back_corner6_solidffffff_strokef6931f);
                }
            }

        }
    }

    /**
     * type decides how a response is routed: 72 goes to listData, 73 to filterList, and any other
     * value is ignored. A failed list page steps the page counter back.
     */
    private void httpData(String url, Map<String, Object> param, final int type) {
        // The generation is captured when the request starts. A type 72 success or failure is
        // acted on only if no reset has happened since.
        final int generation = listGeneration;
        RequestHelper.readDataFromUrl(this, param, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                switch (type){
                    case 72:
                        if (generation == listGeneration) {
                            listData(data);
                        }
                        break;
                    case 73:
                        filterList(data);
                        break;
                    default:break;
                }
            }

            @Override
            public void doFail(int message) {
                // The page > 1 check keeps the counter from going below one, so a failed first
                // page leaves it at 1.
                if (type == 72 && generation == listGeneration && page > 1) {
                    page -= 1;
                }
            }
        });
    }
}
