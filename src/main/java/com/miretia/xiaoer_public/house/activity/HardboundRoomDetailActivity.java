/*
 * Shows the detail screen for one fully decorated home layout, loaded from the server by project
 * and layout ids taken from the launching Intent. onCreate binds the views, reads the extras and
 * sets up the fading header and click handlers in initData, then starts the network request. When
 * the request succeeds, the response fills a swipeable picture pager with a page counter, the text
 * fields and a horizontal list of brief items, and it stores the phone number. onClick later dials
 * that number. The scroll listener turns the header from transparent to opaque as the page
 * scrolls.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.ui.IvPagerAdapter;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.HardboundRoomDetailAdapter;
import com.miretia.xiaoer_public.main.MyScrollView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.tencent.mm.opensdk.utils.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全屋精装详情
 */

public class HardboundRoomDetailActivity extends SupperFragmentActivity implements View.OnClickListener {


    @BindView(R.id.house_detail_house_type)
    RecyclerView houseDetailHouseType;

    @BindView(R.id.act_hardbound_room_title)
    TextView actHardboundRoomTitle;
    @BindView(R.id.act_hardbound_room_style)
    TextView actHardboundRoomStyle;
    @BindView(R.id.act_hardbound_room_standard)
    TextView actHardboundRoomStandard;
    @BindView(R.id.act_hardbound_room_layout)
    TextView actHardboundRoomLayout;
    @BindView(R.id.act_hardbound_room_area)
    TextView actHardboundRoomArea;
    @BindView(R.id.act_hardbound_room_discribe_ll)
    LinearLayout actHardboundRoomDiscribeLl;
    @BindView(R.id.act_hardbound_room_describe)
    TextView actHardboundRoomDescribe;
    @BindView(R.id.act_hardbound_room_notice)
    TextView actHardboundRoomNotice;
    @BindView(R.id.act_hardbound_room_select_intro)
    LinearLayout actHardboundRoomSelectIntro;
    @BindView(R.id.ll_hard_phone)
    LinearLayout llHardPhone;
    @BindView(R.id.hardbound_detail_scrollview)
    MyScrollView hardboundDetailScrollview;
    @BindView(R.id.iv_hardbound_house_back)
    ImageView ivHardboundHouseBack;
    @BindView(R.id.ll_hardbound_house_back)
    LinearLayout llHardboundHouseBack;
    @BindView(R.id.hardbound_house_title_tv)
    TextView hardboundHouseTitleTv;
    @BindView(R.id.rl_new_house_title)
    RelativeLayout rlHardboundouseTitle;
    @BindView(R.id.ll_hard_project)
    LinearLayout llHardProject;
    @BindView(R.id.tv_house_detail_house_type)
    TextView tvHouseDetailHouseType;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_num_change)
    TextView tv_num_change;
    @BindView(R.id.iv_pic_white_back)
    ImageView iv_pic_white_back;
    @BindView(R.id.tv_house_title)
    TextView tv_house_title;

    /**
     * Scroll distance, in pixels, over which the header fades in. The scroll listener compares
     * scrollY against it.
     */
    private int ADImgHeight = 130;


    private HardboundRoomDetailAdapter adapter;
    private String projectId;
    private String layId;
    private User user;
    private String projectName;
    private String status;
    /**
     * Picture list from the response's "laypic" entry. It stays null until the request succeeds
     * and is read again by the page counter.
     */
    private List<Map<String, Object>> layMap;
    /**
     * Phone number from the response. A tap on the phone area does nothing while this is null.
     */
    private String commosionTel;
    private IvPagerAdapter imageAdapter;

    public HardboundRoomDetailActivity() {
        // Passes the dark status bar theme to the base activity.
        super(StatusBarTheme.DARK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hardbound_room_detail);

        hideStatusBarView();
        hideSupperTitleView();
        // Sizes the placeholder view to the system bar height so the custom header starts below
        // the status bar.
        findViewById(R.id.title_statusbar_view).getLayoutParams().height = getSystemBarHeight();

        // Must run after setContentView and before initData, because initData uses the bound
        // views.
        ButterKnife.bind(this);

        initData();
        // Runs after initData because the request parameters are the projectId and layId that
        // initData reads.
        getHardboundRoomDetailData();

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TAG", "position滑动到" + position);
                // The counter is 1-based: position 2 of 5 pictures shows "3/5". It reads layMap,
                // which is only set when the response arrives.
                tv_num_change.setText(position + 1 + "/" + layMap.size());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initData() {

        Intent intent = getIntent();
        // The extras are read only when projectId is not already set. status is read from the
        // Intent on every call.
        if (projectId == null) {
            projectId = intent.getStringExtra("projectId");
            layId = intent.getStringExtra("layId");
        }
        status = intent.getStringExtra("status");

        // projectName has not been loaded yet at this point. doSuccess sets the header title again
        // after the response arrives.
        hardboundHouseTitleTv.setText(projectName);
        // The back icon, the title and the header background all start fully transparent, matching
        // the scrollY == 0 case below.
        ivHardboundHouseBack.setAlpha(0);
        hardboundHouseTitleTv.setAlpha(0);
        rlHardboundouseTitle.getBackground().setAlpha(0);
        hardboundDetailScrollview.setScrollViewListener(new MyScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int i, int scrollY, int i2, int i3) {
                if (scrollY == 0) {
                    ivHardboundHouseBack.setAlpha(0);
                    hardboundHouseTitleTv.setAlpha(0);
                    rlHardboundouseTitle.getBackground().setAlpha(0);
                } else if (scrollY < ADImgHeight && scrollY > 0) {
                    // The alpha grows linearly up to 230 on the 0-255 scale. For scrollY 65,
                    // 65/130*230 = 115, and the text alpha is 115/255 ≈ 0.45. TextView takes alpha
                    // as a float from 0 to 1, while the icon and the background take 0-255.
                    int alpha = (int) ((new Float(scrollY) / new Float(ADImgHeight) * 230));
                    ivHardboundHouseBack.setAlpha(alpha);

                    hardboundHouseTitleTv.setAlpha(alpha / 255f);

                    rlHardboundouseTitle.getBackground().setAlpha(alpha);
                } else if (scrollY >= ADImgHeight) {
                    // At or past 130 px, everything is set fully opaque.
                    ivHardboundHouseBack.setAlpha(255);
                    hardboundHouseTitleTv.setAlpha(1);
                    rlHardboundouseTitle.getBackground().setAlpha(255);
                }
            }
        });

        //　首次进入　SP
        SPUtils.put(HardboundRoomDetailActivity.this, "new", "first", "yes");

        //点击事件
        ivHardboundHouseBack.setOnClickListener(this);
        // Both back icons and the phone area are routed to onClick.
        iv_pic_white_back.setOnClickListener(this);
        llHardPhone.setOnClickListener(this);

        // When status is "3", the project section is removed from the layout.
        if ("3".equals(status)) {
            llHardProject.setVisibility(View.GONE);
        }
    }


    //获取全屋精装房源信息
    public void getHardboundRoomDetailData() {

        Map<String, Object> params = new HashMap<>();

        params.put("layId", layId);
        params.put("projectId", projectId);
        // doSuccess receives the parsed response map. It expects a "content" map holding "laypic",
        // "brief", "buildArea" as a Double, and string fields.
        RequestHelper.readDataFromUrl(HardboundRoomDetailActivity.this, params, "https://api.homelisting.example/apiv1/house/viewDecorateDetail", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> paramMap) {

                Map<String, Object> content = (Map<String, Object>) paramMap.get("content");

                // Stored in a field so the page listener can report the list size.
                layMap = (List<Map<String, Object>>) content.get("laypic");
                List<Map<String, Object>> brief = (List<Map<String, Object>>) content.get("brief");

                //获取户型总数
                String picCount = (String) content.get("picCount");

                //户型图viewpager
                imageAdapter = new IvPagerAdapter(HardboundRoomDetailActivity.this, layMap, layId);
                // The pager adapter also receives layId along with the picture list.
                vp.setAdapter(imageAdapter);

                vp.setCurrentItem(0);
                // Shows "1/N" for the first page, because selecting page 0 on a fresh adapter does
                // not trigger onPageSelected.
                tv_num_change.setText(1 + "/" + layMap.size());

                Double dBuildArea = (Double) content.get("buildArea");
                // The Double is turned into text and passed through PromptHelper.removeZero before
                // "㎡" is appended.
                String sBuildArea = String.valueOf(dBuildArea.doubleValue());
                // 去掉浮点行尾数
                String buildArea = PromptHelper.removeZero(sBuildArea);

                actHardboundRoomStandard.setText((String) content.get("decorStandard"));

                String decorDesc = (String) content.get("decorDesc");

                // The description and its heading are shown or hidden together, depending on
                // whether decorDesc is empty.
                if (!TextUtils.isEmpty(decorDesc)) {
                    tv_house_title.setVisibility(View.VISIBLE);
                    actHardboundRoomDescribe.setVisibility(View.VISIBLE);
                    actHardboundRoomDescribe.setText((String) content.get("decorDesc"));

                } else {
                    actHardboundRoomDescribe.setVisibility(View.GONE);
                    tv_house_title.setVisibility(View.GONE);
                }

                projectName = (String) content.get("ProjectName");
                // The phone number comes from the "sortelTel" key.
                commosionTel = (String) content.get("sortelTel");

                actHardboundRoomStyle.setText((String) content.get("decor"));
                // Joins the project name and the layout title with three spaces.
                actHardboundRoomTitle.setText(projectName + "   " + (String) content.get("title"));
                actHardboundRoomArea.setText(buildArea + "㎡");

                hardboundHouseTitleTv.setText(projectName);
                // roomType is concatenated as-is with "居室", whatever its runtime type is.
                actHardboundRoomLayout.setText(content.get("roomType") + "居室");

                /**
                 * 数据部分
                 */
                //房型布局
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HardboundRoomDetailActivity.this);
                // The brief items scroll horizontally.
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                houseDetailHouseType.setLayoutManager(linearLayoutManager);

                // When brief is missing or empty, the heading is hidden and the RecyclerView gets
                // no adapter.
                if (brief == null || brief.size() == 0) {
                    tvHouseDetailHouseType.setVisibility(View.GONE);
                } else {

                    //适配基本户型
                    adapter = new HardboundRoomDetailAdapter(brief, HardboundRoomDetailActivity.this);

                    houseDetailHouseType.setAdapter(adapter);
                }

            }

            // On failure nothing changes. The views keep the state that initData gave them, and
            // commosionTel stays null.
            @Override
            public void doFail(int code) {

            }
        });

    }

    @Override
    protected void onResume() {
        // user is refreshed on every resume while logged in. If the user is not logged in, the
        // field keeps its previous value, which is null before the first login.
        super.onResume();
        //user
        if (UserHelper.isLogin(HardboundRoomDetailActivity.this)) {
            user = UserHelper.getLoginUser(HardboundRoomDetailActivity.this);
        }
    }

    /**
     * Exposes the layout id read from the Intent.
     */
    public String getLayId() {
        return layId;
    }

    @Override
    public void onClick(View v) {
        // Both back icons simply close the screen.
        switch (v.getId()) {
            case R.id.iv_hardbound_house_back:
                finish();
                break;
            case R.id.iv_pic_white_back:
                finish();
                break;
            case R.id.ll_hard_phone:
                if (commosionTel == null) {
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // "转" is replaced by two commas, which dialers treat as pauses. For example,
                // "1234转56" becomes "tel:1234,,56". ACTION_DIAL only opens the dialer and does not
                // place the call.
                intent.setData(Uri.parse("tel:" + commosionTel.replace("转", ",,")));
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
