/*
 * Shows a residential-complex detail screen built entirely in code. It has a MultiTypeView list
 * fed by fragmentDataList, a title bar laid over the list whose opacity and highlighted tab follow
 * the scroll, and a bottom expert bar with call and chat buttons. Each onResume requests the
 * detail with code 25; onDetailLoaded fills list entries 0 to 6 and fires three follow-up
 * requests, and their handlers (86, 87, 92) set values on entries found through
 * getOrCreateFragment and pass the list to adapter.a again. The static instance and bannerHolder
 * let the static banner adapter and callback reach whichever screen is live. ScrollListener and
 * its two posted tasks read and write the package-private scroll fields here, so tab taps and
 * scrolling share scrollOffset, pendingScrollState and pendingPosition.
 */
package com.miretia.xiaoer_public.function_package.house.plot;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.LinkedTreeMap;
import com.miretia.xiaoer_public.ResultCallback;
import com.miretia.xiaoer_public.commonutil.CollectionHouseUtil;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.video.ScreenHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.house.detail.BannerAdapter;
import com.miretia.xiaoer_public.function_package.house.detail.BannerCallback;
import com.miretia.xiaoer_public.function_package.house.detail.BannerFragment;
import com.miretia.xiaoer_public.function_package.house.detail.PhotoBannerBuilder;
import com.miretia.xiaoer_public.function_package.house.detail.PhotoPagerAdapter;
import com.miretia.xiaoer_public.function_package.house.plot.allpic.AllPicActivity;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.model.UserAccount;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.interaction.defaultmessage.SendMainMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.shizhefei.view.multitype.MultiTypeView;
import com.shizhefei.view.multitype.provider.FragmentData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小区详情
 */

public class PlotDetailActivity extends SupperFragmentActivity implements View.OnClickListener {
    //通用
    private MultiTypeView contentView;
    /**
     * Created once, on the first successful detail load, over fragmentDataList; it stays null
     * until then, which is why the follow-up handlers test it before passing the list back.
     */
    private com.shizhefei.view.multitype.e adapter;

    private int dividerHeight; //分割线高度
    private int lineSpacing; //各行间距
    private int topDividerHeight; //顶部分割线高度
    private int iconMargin; //图标与文本，左右文本的间距
    private int iconPaddingSmall; //小间距内边距
    private int textPaddingSmall; //小文本内边距
    private int sidePadding; //边缘内边距
    private int textPaddingMedium; //中等文本内边距
    private int pagePadding; //页面内边距
    private int avatarSize; // 头像尺寸
    private int iconSizeLarge; //图标尺寸-大（36dp）
    private float tabSpacing; //tab之间间距
    /**
     * Read from the launching intent's "houseId" extra. It is sent as "subId" in every request and
     * as "houseId" in the collect calls, and fillCollectParams refuses to go on while it is empty.
     */
    private String houseId;
    private CollectionHouseUtil collectionUtil;
    /**
     * Set by bannerCallback when the banner fragment creates its holder, set back to the resumed
     * screen's holder in onResume and cleared in onDestroy. It is null until then, so every use
     * checks for null first.
     */
    private static BannerFragment.BannerHolder bannerHolder;
    /**
     * This screen's own banner holder, kept so onResume can put it back into the static
     * bannerHolder after another instance of this screen has replaced it.
     */
    private BannerFragment.BannerHolder screenBannerHolder;
    /**
     * Tab order matters: a tab's child index in tabContainer is the index onClick maps to list
     * positions 2, 3, 4 and 6, and the index ScrollListener picks from the scroll position.
     */
    private String[] tabTitles = {"基本信息", "评价解读", "租售情况", "周边信息"};
    /**
     * Raw list mixing FragmentData entries with one trailing TextView. The index hints given to
     * getOrCreateFragment set the order banner, base info, plot info, expert comment, price chart,
     * house info, map, then the optional nearby lists; tab mapping and scroll math depend on these
     * positions. Entries are only appended, never removed.
     */
    private List fragmentDataList = new ArrayList();

    /**
     * Static so it can be handed to the banner fragment through PhotoBannerBuilder; it reaches the
     * live screen only through instance. Each banner item's image comes from its "photoUrl" key.
     */
    private static BannerAdapter bannerAdapter = new BannerAdapter<LinkedTreeMap<String, Object>>() {
        @Override
        public String getImageUrl(List<LinkedTreeMap<String, Object>> list, int position) {
            return (String) list.get(position).get("photoUrl");
        }

        @Override
        public void onItemClick(List<LinkedTreeMap<String, Object>> list, int position) {
            super.onItemClick(list, position);
            // instance is null once the last live screen has been destroyed, and the click is then
            // ignored.
            if (instance == null) {
                return;
            }
            // Once an album response has filled photoList, later clicks open the pager directly.
            // Before that the album is requested with code 88, and the clicked position travels in
            // the params so requestData can hand it to onAlbumLoaded.
            if (instance.photoList != null && instance.photoList.size() != 0) {
                instance.showPhotoPager(position);
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("subId", instance.houseId);
            params.put("position", position);
            instance.request("https://api.realty.example/apiv1/house/viewSubdistrictAlbums", params, 88);
        }

        @Override
        public String getIndicatorText(List<LinkedTreeMap<String, Object>> list, int position) {
            if (list == null) {
                return super.getIndicatorText(list, position);
            }
            // One-based counter over the banner: the third of eight photos, position 2, reads
            // "3/8".
            return (position + 1) + "/" + list.size();
        }
    };

    /**
     * Static bridge from the banner's share and collect buttons to the live screen; it calls the
     * same share and toggleCollect as the title-bar buttons.
     */
    private static BannerCallback bannerCallback = new BannerCallback() {
        @Override
        public void onShareClick() {
            super.onShareClick();
            if (instance != null) {
                instance.share();
            }
        }

        @Override
        public void onCollectClick() {
            super.onCollectClick();
            if (instance != null) {
                instance.toggleCollect();
            }
        }

        @Override
        public void onHolderCreated(BannerFragment.BannerHolder holder) {
            super.onHolderCreated(holder);
            // Stored statically even when instance is null, so the collect-state handlers can
            // update the banner's collect icon through bannerHolder.
            bannerHolder = holder;
            if (instance != null) {
                instance.screenBannerHolder = holder;
            }
        }
    };

    //标题
    private ImageView backButton, shareButton, favoriteButton;
    private TextView titleText;
    private LinearLayout tabContainer; //tab容器
    private int dip76Px; //76dp单位像素
    int tabHeight;//Tab栏高度
    int titleBarHeight; //标题栏高度
    private View bottomDivider;
    /**
     * Starts at -1 so the first selectTab(0) is not skipped by selectTab's equality check.
     */
    private int selectedTab = -1;

    //专家评语条
    private TextView callButton, chatButton;
    private int buttonWidth, buttonHeight; //按钮宽度，按钮高度
    private CircleImageView expertAvatar;
    private LinearLayout expertInfoLayout;
    private TextView expertNameText;
    private TextView expertTitleText;
    private int callBarHeight; //调用栏高度
    private RelativeLayout expertLayout;
    private View expertDivider;

    private List<Map<String, Object>> pics; //图片列表
    /**
     * Set when collect is tapped while logged out. The next refreshCollectState after login clears
     * it and replays the tap if the plot is still not collected.
     */
    private boolean pendingCollectFlag = false;
    /**
     * Latest state from queryCollection; toggleCollect adds a collection when it is false and
     * cancels it when it is true.
     */
    private boolean collected;
    /**
     * Reused across calls and refilled by fillCollectParams before each query or cancel.
     */
    private Map<String, Object> collectParams = new HashMap<>();
    /**
     * Last content of the houses request (code 87), kept so a later detail reload can attach it to
     * the house-info entry again.
     */
    private LinkedTreeMap<String, Object> houseMap;
    /**
     * Last non-empty price-trend content (code 86), attached again to the price-chart entry on
     * each detail reload.
     */
    private LinkedTreeMap<String, Object> priceTendMap;
    /**
     * Flat list of album photos, each tagged with its group's "name". onAlbumLoaded rebuilds it,
     * and every pager built by showPhotoPager shares it.
     */
    private ArrayList<LinkedTreeMap<String, Object>> photoList = new ArrayList<>();
    /**
     * Album groups as the album request returned them; passed whole to AllPicActivity.
     */
    private ArrayList<LinkedTreeMap<String, Object>> itemList;
    private PhotoPagerAdapter<LinkedTreeMap<String, Object>> photoPager;
    /**
     * Points at the most recently created or resumed screen for the static banner callbacks;
     * cleared in onDestroy when it still points at that screen.
     */
    private static PlotDetailActivity instance;
    /**
     * IM account of the expert, looked up by mobile on the first chat tap and reused after that.
     */
    private String imAccount;
    private int dip240Px;

    /**
     * The expert's phone and member id from the detail's expertComment. The call button, the IM
     * lookup, the map entry and the broker-shop link all use them, and they keep earlier values
     * when a later response has no expertComment.
     */
    private String mobile;
    private String agencyId;
    private String hasExpert;
    /**
     * Disclaimer text shown in the trailing TextView that onNearbyLoaded adds.
     */
    private String claimDetail;
    /**
     * Filled by bindRegionInfo. share() and onDetailLoaded build the same share title from these
     * fields, so they are null until the first detail response.
     */
    private String regionName;
    private String plateName;
    private String plotTitle;
    private String unitPrice;

    /**
     * Package-private because ScrollListener and its tasks read them. statusBarHeight plus
     * scrollThreshold is the line below the list top where a tab's section should start.
     */
    int statusBarHeight; //状态栏高度
    int scrollThreshold; //滑动阈值
    LinearLayout titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the views are built so the static banner callbacks can already reach this
        // screen.
        instance = this;
        initData();
        View contentView = createContentView();
        setContentView(contentView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another instance of this screen may have taken the statics while this one was in the
        // background, so both are pointed back at this screen.
        instance = this;
        bannerHolder = screenBannerHolder;
        // Detail and collect state are reloaded on every resume, so returning from login or
        // another screen shows fresh data; getOrCreateFragment reuses the existing list entries.
        loadDetail();
        refreshCollectState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the statics only if they still belong to this screen, so destroying an older
        // instance does not cut off a newer one.
        if (instance == this) {
            bannerHolder = null;
            instance = null;
        }
    }

    private void initData() {
        // Converts each dimension resource to pixels once. The fields are used for layout here and
        // for the scroll math in ScrollListener and its tasks.
        dividerHeight = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_1);
        lineSpacing = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_2);
        topDividerHeight = (int) getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        iconMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_8);
        iconPaddingSmall = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        textPaddingSmall = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_13);
        sidePadding = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        textPaddingMedium = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_16);
        pagePadding = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        avatarSize = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_34);
        iconSizeLarge = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_36);
        tabHeight = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_40);
        buttonHeight = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_44);
        titleBarHeight = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46);
        callBarHeight = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_64);
        dip76Px = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_76);
        scrollThreshold = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_87);
        buttonWidth = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_100);
        dip240Px = (int) getResources().getDimension(com.miretia.dalvinia_public.R.dimen.dip_240);


        //开启沉浸式
        fitSystemBar();
        // The status bar height is read after immersive mode is on. It becomes the title bar's top
        // margin and an offset in every scroll calculation.
        removeStatusBar();
        statusBarHeight = getSystemBarHeight();

        houseId = getIntent().getStringExtra("houseId");
        collectionUtil = new CollectionHouseUtil();
        int screenWidth = ScreenHelper.getScreenWidth(this);
        TextView textView = new TextView(this);
        textView.setTextSize(13);
        // Tab spacing is derived from text width: the four titles hold 16 characters in total,
        // measured here at the tabs' 13sp size.
        float textWidth = textView.getPaint().measureText("测");
        final float spacingCount = 16 * textWidth;
        float leftWidth = screenWidth - (pagePadding * 2);
        // Example: with a 1080 px screen, pagePadding 54 and one character 39 px wide, leftWidth
        // is 972 and the titles take 624, so tabSpacing is (972 − 624) / 3 = 116. addTab splits it
        // into 58 px margins on each inner side.
        tabSpacing = (leftWidth - spacingCount) / 3;

    }

    /**
     * Builds a RelativeLayout root from the bottom up: a 1 px bottom divider, then the bottom
     * container holding the expert divider and expert bar, then the list above that container, and
     * last the title bar.
     */
    private View createContentView() {
        hideSupperTitleView();
        
        RelativeLayout parent = new RelativeLayout(this);
        parent.setBackgroundColor(Color.WHITE);
        LayoutParams parentParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        parent.setLayoutParams(parentParams);

        // Besides marking the bottom, this view is the anchor passed to photoPager.show.
        bottomDivider = new View(this);
        RelativeLayout.LayoutParams bottomDividerParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 1);
        bottomDividerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        parent.addView(bottomDivider, bottomDividerParams);

        LinearLayout bottomContainer = new LinearLayout(this);
        // Needs an id so the list can be placed ABOVE it.
        bottomContainer.setId(ToolHelper.generateViewId());
        bottomContainer.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams bottomContainerParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottomContainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        parent.addView(bottomContainer, bottomContainerParams);

        expertDivider = new View(this);
        expertDivider.setVisibility(View.GONE);
        expertDivider.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_gradientffffff_f6f6f6);
        expertDivider.setId(ToolHelper.generateViewId());
        LinearLayout.LayoutParams expertDividerParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, topDividerHeight);
        bottomContainer.addView(expertDivider, expertDividerParams);

        // Added after the expert divider, so the divider sits directly above the bar inside the
        // vertical container.
        expertLayout = (RelativeLayout) createExpertBar(bottomContainer);


        contentView = new MultiTypeView(this);
        contentView.addOnScrollListener(scrollListener);
        RelativeLayout.LayoutParams contentViewParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The list ends above the bottom container, so when the expert bar and its divider are
        // GONE it reaches the bottom of the screen.
        contentViewParams.addRule(RelativeLayout.ABOVE, bottomContainer.getId());
        parent.addView(contentView, contentViewParams);

        // Added last so it draws over the list; it starts fully transparent and ScrollListener
        // fades it in.
        titleBar = (LinearLayout) createTitleBar(parent);
        return parent;
    }

    /**
     * 创建标题栏视图。
     *
     * @param parent 父视图
     */
    private View createTitleBar(RelativeLayout parent) {
        titleBar = new LinearLayout(this);
        titleBar.setOrientation(LinearLayout.VERTICAL);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setAlpha(0f); //设置初始透明度，使视图完全透明
        titleBar.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams titleBarParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        parent.addView(titleBar, titleBarParams);

        RelativeLayout mainTitleLayout = new RelativeLayout(this);
        LinearLayout.LayoutParams mainTitleLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, titleBarHeight);
        // In immersive mode the root runs under the status bar, so the title row is pushed down by
        // the bar's height.
        mainTitleLayoutParams.topMargin = statusBarHeight;
        titleBar.addView(mainTitleLayout, mainTitleLayoutParams);

        backButton = new ImageView(this);
        backButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        backButton.setPadding(sidePadding, 0, sidePadding, 0);
        backButton.setImageResource(com.netease.nim.demo.R.drawable.supper_gray_back_img);
        backButton.setOnClickListener(this);
        RelativeLayout.LayoutParams backButtonParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mainTitleLayout.addView(backButton, backButtonParams);

        shareButton = new ImageView(this);
        shareButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        shareButton.setPadding(iconPaddingSmall, 0, pagePadding, 0);
        shareButton.setId(ToolHelper.generateViewId());
        shareButton.setImageResource(com.miretia.dalvinia_public.R.drawable.page_inf_btn_share);
        shareButton.setOnClickListener(this);
        RelativeLayout.LayoutParams shareButtonParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        shareButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        mainTitleLayout.addView(shareButton, shareButtonParams);

        favoriteButton = new ImageView(this);
        favoriteButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        favoriteButton.setPadding(pagePadding, 0, iconPaddingSmall, 0);
        favoriteButton.setImageResource(com.miretia.dalvinia_public.R.drawable.page_detail_nav_btn_nsel);
        favoriteButton.setOnClickListener(this);
        RelativeLayout.LayoutParams favoriteButtonParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Favorite sits to the left of share, which is pinned to the right edge.
        favoriteButtonParams.addRule(RelativeLayout.LEFT_OF, shareButton.getId());
        mainTitleLayout.addView(favoriteButton, favoriteButtonParams);

        titleText = new TextView(this);
        titleText.setTextSize(17);
        titleText.setTextColor(0xFF222222);
        titleText.getPaint().setFakeBoldText(true);
        RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mainTitleLayout.addView(titleText, titleTextParams);

        tabContainer = new LinearLayout(this);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setPadding(pagePadding, 0, pagePadding, 0);
        LinearLayout.LayoutParams subTitleLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, tabHeight);
        titleBar.addView(tabContainer, subTitleLayoutParams);

        // The first tab gets no left margin and the last no right margin, so the outer tabs line
        // up with the container's pagePadding.
        for (int i = 0; i < tabTitles.length; i++) {
            if (i == 0) {
                addTab(tabContainer, tabTitles[i], 1, 0);
            } else if (tabTitles.length - 1 == i) {
                addTab(tabContainer, tabTitles[i], 0, 1);
            } else {
                addTab(tabContainer, tabTitles[i], 0, 0);
            }
        }
        // Highlights the first tab before any scroll event arrives.
        selectTab(0);

        View divider = new View(this);
        divider.setBackgroundColor(0xFFEDEDED);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, dividerHeight);
        titleBar.addView(divider, dividerParams);
        return titleBar;
    }

    /**
     * 添加选项卡到容器中
     *
     * @param tabContainer 选项卡容器
     * @param title 选项卡标题
     * @param alignParentLeft 是否左对齐
     * @param alignParentRight 是否右对齐
     */
    private void addTab(LinearLayout tabContainer, String title, int alignParentLeft, int alignParentRight) {
        TextView textView = new TextView(this);
        textView.setTextSize(13);
        textView.setTextColor(0xFF222222);
        textView.setText(title);
        // Every tab shares the activity's click handler, which identifies it by its index in
        // tabContainer.
        textView.setOnClickListener(this);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // A flag of 0 means that margin is added. Inner sides get half of tabSpacing each, so
        // neighbouring tabs end up one full tabSpacing apart.
        if (alignParentLeft == 0) {
            param.leftMargin = (int) (tabSpacing / 2);
        }
        if (alignParentRight == 0) {
            param.rightMargin = (int) (tabSpacing / 2);
        }
        tabContainer.addView(textView, param);
    }

    /**
     * Bottom bar with the expert's avatar, name and two buttons, laid out from the right: call at
     * the edge, chat to its left, avatar at the left edge, and the info column between avatar and
     * chat. It stays GONE until bindExpertComment shows it.
     */
    private View createExpertBar(LinearLayout bottomContainer) {
        expertLayout = new RelativeLayout(this);
        expertLayout.setBackgroundColor(Color.WHITE);
        expertLayout.setId(ToolHelper.generateViewId());
        expertLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams commenterLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, callBarHeight);
        bottomContainer.addView(expertLayout, commenterLayoutParams);

        callButton = new TextView(this);
        callButton.setId(ToolHelper.generateViewId());
        callButton.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner4_solidffff701b);
        callButton.setGravity(Gravity.CENTER);
        callButton.setText("打电话");
        callButton.setTextSize(15);
        callButton.getPaint().setFakeBoldText(true);
        callButton.setTextColor(Color.WHITE);
        callButton.setOnClickListener(this);
        RelativeLayout.LayoutParams callButtonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        callButtonParams.rightMargin = pagePadding;
        // -1 is the value of RelativeLayout.TRUE.
        callButtonParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        callButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        expertLayout.addView(callButton, callButtonParams);

        chatButton = new TextView(this);
        chatButton.setId(ToolHelper.generateViewId());
        chatButton.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner4_solidfffdb901);
        chatButton.setGravity(Gravity.CENTER);
        chatButton.setText("在线问");
        chatButton.setTextSize(15);
        chatButton.setTextColor(Color.WHITE);
        chatButton.getPaint().setFakeBoldText(true);
        chatButton.setOnClickListener(this);
        RelativeLayout.LayoutParams chatButtonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        chatButtonParams.rightMargin = iconMargin;
        chatButtonParams.leftMargin = iconMargin;
        chatButtonParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        chatButtonParams.addRule(RelativeLayout.LEFT_OF, callButton.getId());
        expertLayout.addView(chatButton, chatButtonParams);

        expertAvatar = new CircleImageView(this);
        expertAvatar.setId(ToolHelper.generateViewId());
        expertAvatar.setOnClickListener(this);
        expertAvatar.setBorderColor(Color.WHITE);
        RelativeLayout.LayoutParams expertAvatarParams = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
        expertAvatarParams.leftMargin = pagePadding;
        expertAvatarParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        expertLayout.addView(expertAvatar, expertAvatarParams);

        expertInfoLayout = new LinearLayout(this);
        expertInfoLayout.setOrientation(LinearLayout.VERTICAL);
        expertInfoLayout.setOnClickListener(this);
        RelativeLayout.LayoutParams expertInfoLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        expertInfoLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        expertInfoLayoutParams.addRule(RelativeLayout.RIGHT_OF, expertAvatar.getId());
        expertInfoLayoutParams.addRule(RelativeLayout.LEFT_OF, chatButton.getId());
        expertInfoLayoutParams.leftMargin = iconMargin;
        expertLayout.addView(expertInfoLayout, expertInfoLayoutParams);

        expertNameText = new TextView(this);
        expertNameText.setTextSize(14);
        expertNameText.getPaint().setFakeBoldText(true);
        expertNameText.setTextColor(0xFF1C1C1C);
        LinearLayout.LayoutParams expertNameTextParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        expertInfoLayout.addView(expertNameText, expertNameTextParams);

        expertTitleText = new TextView(this);
        expertTitleText.setTextSize(11);
        expertTitleText.setTextColor(0xFF898989);
        // Only the name line is filled from data; this second line is fixed text.
        expertTitleText.setText("经纪人");
        LinearLayout.LayoutParams expertTitleTextParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        expertTitleTextParams.topMargin = lineSpacing;
        expertInfoLayout.addView(expertTitleText, expertTitleTextParams);

        return expertLayout;
    }

    /**
     * sessionId is sent only when a user is logged in; request code 25 routes the response to
     * onDetailLoaded.
     */
    private void loadDetail() {
        Map<String, Object> params = new HashMap<>();
        if (UserHelper.isLogin(this)) {
            params.put("sessionId", UserHelper.getUser(this).sessionId);
        }
        params.put("subId", houseId);
        request("https://api.realty.example/apiv1/house/viewNewSubdistrictDetail", params, 25); //小区详情
    }

    @Override
    public void onClick(View view) {
        // Views are matched against the stored buttons; a view that matches none of them is
        // treated as a tab.
        if (view.equals(backButton)) {
            finish();
        } else if (view.equals(shareButton)) {
            share();
        } else if (view.equals(favoriteButton)) {
            toggleCollect();
        } else if (view.equals(callButton)) {
            // Dials the expert's mobile set by bindExpertComment. The call is placed only when
            // CALL_PHONE has already been granted.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
            try {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                    return;
                startActivity(intent);
            } catch (Exception ex) {
            }
        } else if (view.equals(chatButton)) {
            // Chat needs a login. Both branches queue the same greeting naming the plot through
            // SendMainMessage before opening the one-to-one session. The first tap looks up the IM
            // account by the expert's mobile and caches it in imAccount.
            if (UserHelper.isLogin(this)) {
                if (TextUtils.isEmpty(imAccount)) {
                    IMTool.getImAccount(this, mobile, -1, new ResultCallback() {
                        @Override
                        public void onResult(Object o) {
                            imAccount = (String) o;
                            String sendMessage = "你好，我想了解一下" + plotTitle + "小区。";
                            IMMessage message = MessageBuilder.createTextMessage(imAccount, SessionTypeEnum.P2P, sendMessage);
                            SendMainMessage.getInstance().addMessage(message);
                            SessionHelper.startP2PSession(PlotDetailActivity.this, imAccount);//单聊
                        }
                    });
                } else {
                    String imText = "你好，我想了解一下" + plotTitle + "小区。";
                    IMMessage message = MessageBuilder.createTextMessage(imAccount, SessionTypeEnum.P2P, imText);
                    SendMainMessage.getInstance().addMessage(message);
                    SessionHelper.startP2PSession(this, imAccount);//单聊
                }
            } else {
                PromptHelper.toLogin(this);
            }
        } else if (view.equals(expertAvatar) || view.equals(expertInfoLayout)) {
            // Avatar and name both open the broker's shop, keyed by the expert's memberId stored
            // as agencyId.
            Intent intent = new Intent(this, BrokerShopsActivity.class);
            intent.putExtra("agencyId", agencyId);
            startActivity(intent);
        } else {
            // Index of the tapped tab; it stays 0 if the view is not among tabContainer's
            // children.
            int selectedIndex = 0;
            for (int i = 0; i < tabContainer.getChildCount(); i++) {
                if (view.equals(tabContainer.getChildAt(i))) {
                    selectedIndex = i;
                    break;
                }
            }
            // Tapping the tab that is already highlighted does not scroll.
            if (selectedIndex == selectedTab) {
                return;
            }
            // Maps tab index to list position: 0 → 2, 1 → 3, 2 → 4, 3 → 6. ScrollListener uses the
            // same positions to highlight tabs.
            if (selectedIndex == 0) {
                scrollToTab(2); // 基本信息
            } else if (1 == selectedIndex) {
                scrollToTab(3); // 评价解读
            } else if (2 == selectedIndex) {
                scrollToTab(4); // 租售情况
            } else if (3 == selectedIndex) {
                scrollToTab(6); // 周边信息
            }
        }
    }

    /**
     * Shares the plot's web page with a title built from region, plate, name and formatted unit
     * price. The image is the first banner picture, or none when the detail has no pictures.
     */
    private void share() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        String targetUrl = "https://m.realty.example/sub/" + houseId + ".htm";
        String title = regionName + plateName + "的" + plotTitle + "小区最新均价为" + unitPrice + "元/平，快来看看吧";
        // The year count in this line is recomputed from the current year on each share.
        String content = "买房卖房就上宜居在线，专注沈阳房地产市场" + (currentYear - 1998) + "年，服务千万购房百姓。";
        String imageUrl = null;
        if (pics != null && pics.size() > 0) {
            imageUrl = (String) pics.get(0).get("photoUrl");
        }
        ShareFunctionUtil.share(this, title, targetUrl, null, imageUrl, 0, content);
    }

    /**
     * Takes one of three paths. When logged out it opens login and remembers the tap. When not
     * collected it adds a collection and then re-queries through refreshCollectState. When
     * collected it cancels with collectParams, then queries and updates both icons directly.
     */
    private void toggleCollect() {
        if (!UserHelper.isLogin(this)) {
            PromptHelper.toLogin(this);
            pendingCollectFlag = true;
            return;
        }
        if (!this.collected) {
            UserAccount account = UserHelper.getUser(this);
            Map<String, Object> params = new HashMap<>();
            params.put("sessionId", account.getSessionId());
            params.put("houseId", houseId);
            // fillCollectParams writes the same "type" value for queries and cancels.
            params.put("type", "8");
            this.collectionUtil.addCollection(this, params, new CollectionHouseUtil.Callback() {
                @Override
                public void onComplete() {
                    refreshCollectState();
                }
            });
            return;
        }

        // Stops when houseId is empty, before any cancel request is sent.
        if (!fillCollectParams()) {
            return;
        }
        this.collectionUtil.cancelCollection(this, collectParams, new CollectionHouseUtil.Callback() {
            @Override
            public void onComplete() {
                // Re-queries instead of assuming the cancel succeeded, then stores the state and
                // repaints the banner and title-bar icons. This path does not look at
                // pendingCollectFlag.
                PlotDetailActivity.this.collectionUtil.queryCollection(PlotDetailActivity.this, PlotDetailActivity.this.collectParams, null,
                        new CollectionHouseUtil.StateCallback() {
                            @Override
                            public void onState(boolean isChecked) {
                                //刷新图片
                                PlotDetailActivity.this.collected = isChecked;
                                if (bannerHolder != null) {
                                    bannerHolder.setCollectState(isChecked ? 1 : 0);
                                }

                                if (isChecked) {
                                    favoriteButton.setImageResource(com.miretia.dalvinia_public.R.drawable.page_detail_list_btn_selsc);
                                } else {
                                    favoriteButton.setImageResource(com.miretia.dalvinia_public.R.drawable.page_detail_nav_btn_nsel);
                                }
                            }
                        });

            }
        });
    }

    /**
     * For logged-in users with a non-empty houseId, queries the collect state and repaints the
     * title-bar and banner icons.
     */
    private void refreshCollectState() {
        if (!UserHelper.isLogin(this)) {
            return;
        }
        if (!fillCollectParams()) {
            return;
        }
        this.collectionUtil.queryCollection(this, collectParams, null, new CollectionHouseUtil.StateCallback() {
            @Override
            public void onState(boolean isChecked) {
                //刷新图片
                collected = isChecked;
                // After a login started by toggleCollect, a plot that is still not collected gets
                // the tap replayed. The flag is cleared first, so the follow-up query from
                // addCollection's callback takes the else branch and only repaints.
                if (pendingCollectFlag && !collected) {
                    pendingCollectFlag = false;
                    favoriteButton.performClick();
                } else {
                    if (bannerHolder != null) {
                        bannerHolder.setCollectState(isChecked ? 1 : 0);
                    }
                    if (isChecked) {
                        favoriteButton.setImageResource(com.miretia.dalvinia_public.R.drawable.page_detail_list_btn_selsc);
                    } else {
                        favoriteButton.setImageResource(com.miretia.dalvinia_public.R.drawable.page_detail_nav_btn_nsel);
                    }
                }
            }
        });
    }

    /**
     * Needs a logged-in user; both callers check login first. Returns false when houseId is null
     * or empty, although sessionId and houseId have already been written by then.
     */
    private boolean fillCollectParams() {
        UserAccount account = UserHelper.getUser(this);
        collectParams.put("sessionId", account.getSessionId());
        collectParams.put("houseId", houseId);
        if (TextUtils.isEmpty(houseId)) {
            return false;
        }
        collectParams.put("type", "8");
        return true;
    }

    /**
     * Handles code 25. The adapter and its factory are created on the first response only; later
     * reloads reuse them along with the existing list entries.
     */
    private void onDetailLoaded(Map<String, Object> result) {
        if (adapter == null) {
            com.shizhefei.view.multitype.b factory = new com.shizhefei.view.multitype.b(getSupportFragmentManager());
            adapter = new com.shizhefei.view.multitype.e<>(fragmentDataList, factory);
            contentView.setAdapter(adapter);
        }

        // Region and expert fields are read first because the share title, mobile and hasExpert
        // set there are copied into the map entry further down.
        LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) result.get("content");
        bindRegionInfo(data);
        bindExpertComment(data);

        pics = (List<Map<String, Object>>) data.get("pics");
        String title = (String) data.get("title");
        claimDetail = (String) data.get("claimDetail");
        titleText.setText(title);

        PhotoBannerBuilder bannerBuilder = new PhotoBannerBuilder();
        bannerBuilder.setPics(pics);
        bannerBuilder.setAdapter(bannerAdapter);
        PhotoBannerBuilder.BannerConfig bannerConfig = new PhotoBannerBuilder.BannerConfig();
        bannerConfig.setCallback(bannerCallback);
        bannerConfig.setStatusBarHeight(statusBarHeight);
        bannerBuilder.setConfig(bannerConfig);
        // On the first load the list is empty, so each getOrCreateFragment call appends and the
        // hints 0 to 6 become the actual positions. On reloads the same entries are found and
        // their values are set again.
        FragmentData detailHeadBanner = getOrCreateFragment(BannerFragment.class, 0, "DetailHeadBannerFragment");
        detailHeadBanner.a("bannerParam", bannerBuilder);
        getOrCreateFragment(PlotDetailBaseInfoFragment.class, 1, "PlotDetailBaseInfoFragment")
                .a("data", data);

        FragmentData detailPlotInfo = getOrCreateFragment(PlotDetailPlotInfoFragment.class, 2, "PlotDetailPlotInfoFragment");
        detailPlotInfo.a("data", data);
        FragmentData pricePresentFragmentData = getOrCreateFragment(ExpertCommentFragment.class, 3, "ExpertCommentFragment");
        pricePresentFragmentData.a("subId", houseId);
        pricePresentFragmentData.a("data", data);
        FragmentData detailMap = getOrCreateFragment(PlotPriceChartFragment.class, 4, "PlotPriceChartFragment");
        ArrayList<LinkedTreeMap<String, Object>> roomFilter = (ArrayList<LinkedTreeMap<String, Object>>) data.get("roomFilter");
        detailMap.a("roomFilter", roomFilter);
        // Price trend and houses arrive from follow-up requests of an earlier load. Reattaching
        // the cached maps keeps the chart and house info filled on reload until fresh responses
        // come.
        if (priceTendMap != null && priceTendMap.size() > 0) {
            detailMap.a("priceTendMap", priceTendMap);
        }
        FragmentData recommendInfo = getOrCreateFragment(PlotHouseInfoFragment.class, 5, "PlotHouseInfoFragment");
        String saleCount = (String) data.get("saleCount");
        String rentCount = (String) data.get("rentCount");
        String dealCount = (String) data.get("dealCount");
        recommendInfo.a("saleCount", saleCount);
        recommendInfo.a("rentCount", rentCount);
        recommendInfo.a("dealCount", dealCount);
        recommendInfo.a("subId", houseId);
        recommendInfo.a("subName", title);
        if (houseMap != null && houseMap.size() > 0) {
            recommendInfo.a("houseMap", houseMap);
        }
        ArrayList<LinkedTreeMap<String, Object>> nearBySub = (ArrayList<LinkedTreeMap<String, Object>>) data.get("nearBySub");
        FragmentData nearbyFragmentData = getOrCreateFragment(PlotMapFragment.class, 6, "PlotMapFragment");
        String latitude = (String) data.get("latitude");
        String longitude = (String) data.get("longitude");
        String address = (String) data.get("address");
        nearbyFragmentData.a("latitude", latitude);
        nearbyFragmentData.a("longitude", longitude);
        nearbyFragmentData.a("plotName", title);
        nearbyFragmentData.a("address", address);
        // mobile and hasExpert were set a moment ago by bindExpertComment.
        nearbyFragmentData.a("mobile", mobile);
        nearbyFragmentData.a("hasExpert", hasExpert);
        nearbyFragmentData.a("subId", houseId);

        // Same title text that share() builds, handed to the map entry together with the first
        // picture.
        String sharePic = null;
        String shareTitle = regionName + plateName + "的" + title + "小区最新均价为" + unitPrice + "元/平，快来看看吧";
        if (pics != null && pics.size() > 0) {
            sharePic = (String) pics.get(0).get("photoUrl");
        }
        nearbyFragmentData.a("shareTitle", shareTitle);
        nearbyFragmentData.a("sharePic", sharePic);
        // The map entry gets the detail's nearBySub here; onNearbyLoaded later overwrites it with
        // the nearby response's list.
        nearbyFragmentData.a("data", nearBySub);

        // One params map serves all three follow-ups: code 86 for the price trend, 87 for houses
        // and 92 for the nearby lists. The 92 request shows no loading dialog, and each handler
        // finds its entry through getOrCreateFragment.
        Map<String, Object> trendParams = new HashMap<>();
        trendParams.put("subId", houseId);
        trendParams.put("latitude", latitude);
        trendParams.put("longitude", longitude);
        request("https://api.realty.example/apiv1/other/fetchSubTrendings", trendParams, 86);
        request("https://api.realty.example/apiv1/house/fetchSubHouses", trendParams, 87);
        requestData("https://api.realty.example/apiv1/house/fetchSubRecommend", trendParams, 92, false);

        // The list is handed to adapter.a only after every entry has its values set.
        adapter.a(fragmentDataList, true);
    }

    /**
     * The bar and its divider are shown only when hasExpert is "1" and expertComment is non-empty;
     * otherwise both stay hidden.
     */
    private void bindExpertComment(Map<String, Object> data) {
        hasExpert = (String) data.get("hasExpert");
        if ("1".equals(hasExpert)) {
            expertLayout.setVisibility(View.VISIBLE);
            expertDivider.setVisibility(View.VISIBLE);
        } else {
            expertLayout.setVisibility(View.GONE);
            expertDivider.setVisibility(View.GONE);
        }


        Map<String, Object> expertComment = (Map<String, Object>) data.get("expertComment");
        if (expertComment != null && expertComment.size() > 0) {
            String memberPic = (String) expertComment.get("memberPic");
            String realName = (String) expertComment.get("realName");
            // mobile and agencyId are written only here, so without an expertComment they keep
            // their previous values.
            mobile = (String) expertComment.get("mobile");
            agencyId = (String) expertComment.get("memberId");
            DownloadPictureHelper.getInstance().loadImage(this,memberPic, expertAvatar);
            expertNameText.setText(realName);
        } else {
            expertLayout.setVisibility(View.GONE);
            expertDivider.setVisibility(View.GONE);
        }


    }

    private void bindRegionInfo(Map<String, Object> data) {
        regionName = (String) data.get("regionName");
        plateName = (String) data.get("plateName");
        plotTitle = (String) data.get("title");
        // unitPrice may be a number or missing. String.valueOf turns it into text, "null" when
        // missing, before formatPrice sees it.
        unitPrice = PromptHelper.formatPrice(String.valueOf(data.get("unitPrice")));
    }

    /**
     * Handles code 86. Missing or empty content is ignored, so an earlier trend stays in place.
     */
    private void onPriceTrendLoaded(Map<String, Object> result) {
        LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) result.get("content");
        if (data == null || data.size() <= 0) {
            return;
        }
        this.priceTendMap = data;
        // Once the detail has loaded, the price-chart entry is at position 4.
        FragmentData fragmentData = getOrCreateFragment(PlotPriceChartFragment.class, 4, "PlotPriceChartFragment");
        if (fragmentData == null) {
            return;
        }
        fragmentData.a("priceTendMap", priceTendMap);
        if (adapter != null) {
            adapter.a(fragmentDataList, true);
        }
    }

    /**
     * Looks first at indexHint, then scans the whole list for an entry whose b() is fragmentClass,
     * and appends a new entry only when neither finds one. The scan runs only when the list is
     * longer than indexHint, so a shorter list always gets a new entry. Matching is by class alone
     * and title is used only on creation, so the two PlotHouseListFragment entries are told apart
     * only by their hinted positions.
     */
    private FragmentData getOrCreateFragment(Class fragmentClass, int indexHint, String title) {
        if (indexHint < fragmentDataList.size()) {
            Object item = fragmentDataList.get(indexHint);
            if (item instanceof FragmentData) {
                FragmentData fragmentData = (FragmentData) item;
                if (fragmentData.b() == fragmentClass) {
                    return fragmentData;
                }
            }
            for (int i = 0; i < fragmentDataList.size(); i++) {
                Object candidate = fragmentDataList.get(i);
                if (candidate instanceof FragmentData && ((FragmentData) candidate).b() == fragmentClass) {
                    return (FragmentData) candidate;
                }

            }
        }
        // Example: with the seven detail entries and no nearby lists yet, a call with hint 8 finds
        // size 7, skips the scan and appends at position 7.
        FragmentData fragmentData = new FragmentData(fragmentClass, title);
        fragmentDataList.add(fragmentData);
        return fragmentData;
    }

    /**
     * Handles code 87. The content is cached in houseMap even when it is null or empty, then set
     * on the house-info entry at position 5.
     */
    private void onHouseMapLoaded(Map<String, Object> result) {
        LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) result.get("content");
        this.houseMap = data;
        FragmentData recommendInfo = getOrCreateFragment(PlotHouseInfoFragment.class, 5, "PlotHouseInfoFragment");
        if (recommendInfo != null) {
            recommendInfo.a("houseMap", data);
            if (adapter != null) {
                adapter.a(fragmentDataList, true);
            }
        }
    }


    /**
     * Handles code 92, which only onDetailLoaded issues, so entries 0 to 6 already exist.
     * nearBySub feeds the base-info and map entries, and each nearby-list entry is added only when
     * its list is non-empty.
     */
    private void onNearbyLoaded(Map<String, Object> result) {
        Map<String, Object> data = (Map<String, Object>) result.get("content");

        ArrayList<LinkedTreeMap<String, Object>> nearBySub = (ArrayList<LinkedTreeMap<String, Object>>) data.get("nearBySub");
        ArrayList<LinkedTreeMap<String, Object>> nearByEstate = (ArrayList<LinkedTreeMap<String, Object>>) data.get("nearByProject");
        FragmentData detailBaseInfo = getOrCreateFragment(PlotDetailBaseInfoFragment.class, 1, "PlotDetailBaseInfoFragment");
        detailBaseInfo.a("nearBySub", nearBySub);
        FragmentData nearbyFragmentData = getOrCreateFragment(PlotMapFragment.class, 6, "PlotMapFragment");
        nearbyFragmentData.a("data", nearBySub);

        // On a first nearby response with only projects present, the project list lands at
        // position 7, because getOrCreateFragment appends when the list is shorter than the hint.
        if (nearBySub != null && nearBySub.size() > 0) {
            FragmentData nearbyList = getOrCreateFragment(PlotHouseListFragment.class, 7, "PlotHouseListFragment_sub");
            nearbyList.a("title", "周边小区");
            nearbyList.a("listType", "sub");
            nearbyList.a("data", nearBySub);
        }

        if (nearByEstate != null && nearByEstate.size() > 0) {
            FragmentData nearbyList = getOrCreateFragment(PlotHouseListFragment.class, 8, "PlotHouseListFragment_project");
            nearbyList.a("title", "周边楼盘");
            nearbyList.a("listType", "project");
            nearbyList.a("data", nearByEstate);
        }
        // A disclaimer TextView is created only when the last item is not already one. A reused
        // view changes only its visibility, so its text stays the claimDetail from when it was
        // built.
        Object lastItem = fragmentDataList.get(fragmentDataList.size() - 1);
        TextView tailView;
        if (lastItem instanceof TextView) {
            tailView = (TextView) lastItem;
        } else {
            tailView = new TextView(this);
            tailView.setTextSize(9);
            tailView.setTextColor(0xFFACACAC);
            tailView.setPadding(pagePadding, textPaddingSmall, pagePadding, textPaddingSmall);
            tailView.setText(claimDetail);
            tailView.setLineSpacing(lineSpacing, 1);
            tailView.setBackgroundColor(0xFFF6F6F6);
            tailView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            fragmentDataList.add(tailView);
        }
        // Hidden when the detail has no claimDetail.
        if (TextUtils.isEmpty(claimDetail)) {
            tailView.setVisibility(View.GONE);
        } else {
            tailView.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.a(fragmentDataList, true);
        }
    }

    /**
     * Handles code 88. It flattens the album groups into photoList and opens the pager at the
     * tapped banner position. Example: groups {name A, pic [p1, p2]} and {name B, pic [p3]} give
     * [p1, p2, p3] with names A, A, B. An empty album only shows a toast.
     */
    private void onAlbumLoaded(Map<String, Object> result, int position) {
        itemList = (ArrayList<LinkedTreeMap<String, Object>>) result.get("content");
        if (itemList == null || itemList.size() == 0) {
            PromptHelper.showToast(this, "该小区没有上传图片");
            return;
        }
        photoList.clear();
        for (int i = 0; i < itemList.size(); i++) {
            LinkedTreeMap<String, Object> item = itemList.get(i);
            ArrayList<LinkedTreeMap<String, Object>> sublist2 = (ArrayList<LinkedTreeMap<String, Object>>) item.get("pic");
            String name = (String) item.get("name");
            if (sublist2 != null) {
                for (int j = 0; j < sublist2.size(); j++) {
                    Map<String, Object> pic = sublist2.get(j);
                    // Writes the group name into each photo map of the response so that bindTitle
                    // can show it.
                    pic.put("name", name);
                }
                photoList.addAll(sublist2);
            }
        }
        showPhotoPager(position);
    }

    /**
     * Builds a new pager over photoList on each call, starting at position, and shows it anchored
     * on the live screen's bottomDivider. The all-pictures button opens AllPicActivity with the
     * album groups under request code 68, which onActivityResult handles.
     */
    private void showPhotoPager(int position) {
        photoPager = new PhotoPagerAdapter<LinkedTreeMap<String, Object>>(instance, photoList) {
            @Override
            public String getPhotoUrl(List<LinkedTreeMap<String, Object>> list, int position) {
                return (String) list.get(position).get("photoUrl");
            }

            @Override
            public void bindTitle(TextView textView, List<LinkedTreeMap<String, Object>> list, int position) {
                String text = (String) list.get(position).get("name");
                textView.setText(text);
            }

            @Override
            public void onAllPicClick(Context context) {
                super.onAllPicClick(context);
                Intent intent = new Intent(context, AllPicActivity.class);
                intent.putExtra("subId", houseId);
                intent.putExtra("itemList", itemList);
                PlotDetailActivity.this.startActivityForResult(intent, 68);
            }
        };
        photoPager.setStartPosition(position);
        photoPager.show(instance.bottomDivider);
    }

    /**
     * Same as requestData, but with the loading dialog shown.
     */
    private void request(String url, Map<String, Object> params, int requestCode) {
        requestData(url, params, requestCode, true);
    }

    /**
     * Routes each success to its handler by requestCode. Other codes and all failures leave the
     * screen unchanged, since doFail has no body.
     */
    private void requestData(String url, Map<String, Object> params, int requestCode, boolean showDialog) {
        RequestHelper.request(this, params, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                switch (requestCode) {
                    case 25:
                        onDetailLoaded(result);
                        break;
                    case 92:
                        onNearbyLoaded(result);
                        break;
                    case 86:
                        onPriceTrendLoaded(result);
                        break;
                    case 87:
                        onHouseMapLoaded(result);
                        break;
                    case 88:
                        // Only code 88 puts "position" into params, and it is read back here from
                        // that same map.
                        int position = (int) params.get("position");
                        onAlbumLoaded(result, position);
                        break;
                }
            }

            @Override
            public void doFail(int requestCode) {

            }
        }, showDialog);
    }

    /**
     * Fades the title bar in as view scrolls up. Alpha is the distance its top has moved above the
     * list top divided by targetPageScroll, capped at 1; for example, a top of −150 with a target
     * of 600 gives 0.25. A target of 0 or less means nothing has been measured yet, so the alpha
     * is left alone.
     */
    void updateTitleAlpha(View view, int targetPageScroll) {
        if (targetPageScroll <= 0) {
            return;
        }
        float scrolledDistance = 0 - view.getTop();
        float alpha = scrolledDistance / targetPageScroll;
        alpha = alpha >= 1 ? 1 : alpha;
        titleBar.setAlpha(alpha);
    }


    /**
     * Set to a negative offset by scrollToTab when jumping to an earlier item. ScrollListener
     * applies it once the smooth scroll settles, then resets it to 0.
     */
    int scrollOffset = 0;
    /**
     * 1 while a jump to a later item waits for the smooth scroll to settle; ScrollListener then
     * posts ScrollAfterSettleTask and resets it.
     */
    int pendingScrollState = 0;
    /**
     * Target list position of that pending jump; ScrollAfterSettleTask measures the item just
     * before it.
     */
    int pendingPosition = -1;
    RecyclerView.OnScrollListener scrollListener = new ScrollListener(this);

    /**
     * Decides which list position counts as current for tab highlighting. It starts from the first
     * visible item, steps past following items 5 px tall or less, and adds one when the first
     * item's bottom is at or above the line statusBarHeight + scrollThreshold. Example: with the
     * line at 333, first visible position 2 with top −900 and height 1200 ends at 300, and item 3
     * has height 0; the skip gives 3 and the bottom check gives 4.
     */
    int findScrollTargetPosition(LinearLayoutManager layoutManager) {
        int firstCompItem = layoutManager.findFirstVisibleItemPosition();
        View firstCompItemView = layoutManager.findViewByPosition(firstCompItem);
        int firstItemHeight = firstCompItemView.getHeight();
        int firstItemTop = firstCompItemView.getTop();
        int firstItemParentSpaceUsed = firstItemHeight + firstItemTop;

        // 跳过紧随其后的高度极小的条目
        View comItemView = layoutManager.findViewByPosition(firstCompItem + 1);
        // The bottom check below still uses the first visible item, not the last item skipped
        // here.
        while (comItemView != null && 5 >= comItemView.getHeight()) {
            firstCompItem++;
            comItemView = layoutManager.findViewByPosition(firstCompItem + 1);
        }

        if (firstItemParentSpaceUsed > scrollThreshold + statusBarHeight) {
            return firstCompItem;
        } else {
            return firstCompItem + 1;
        }
    }

    /**
     * 选中指定的选项卡。
     *
     * @param position 选项卡的位置索引。
     */
    void selectTab(int position) {
        // onScrolled calls this on every scroll event, so an unchanged tab returns here without
        // restyling.
        if (position == selectedTab) {
            return;
        }
        // Resets every tab before highlighting one; each child of tabContainer is a TextView added
        // by addTab.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView preTab = ((TextView) tabContainer.getChildAt(i));
            preTab.setTextColor(0xFF222222);
            preTab.getPaint().setFakeBoldText(false);
        }
        TextView tabText = (TextView) tabContainer.getChildAt(position);
        tabText.setTextColor(0xFFFF6F28);
        tabText.getPaint().setFakeBoldText(true);
        selectedTab = position;
    }

    /**
     * 滚动至指定选项卡的位置
     *
     * @param targetTab 目标选项卡的索引
     */
    private void scrollToTab(int targetTab) {
        // Picks one of three ways to scroll, depending on whether the target position is on
        // screen, above it or below it.
        LinearLayoutManager layoutManager = (LinearLayoutManager) contentView.getLayoutManager();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (targetTab >= firstVisible && targetTab <= lastVisible) {
            // 需要滚动到的tab在当前显示的tab第1个与最后1个之间，直接使用scrollBy方式滚动到所指定的tab
            View view = layoutManager.findViewByPosition(targetTab);
            // Puts the target's top scrollThreshold + statusBarHeight below the list top, just
            // under the title bar. Example: with the line at 333, a target top of 1500 gives a
            // scroll of 1167.
            int scrollDistance = view.getTop() - scrollThreshold - statusBarHeight;
            contentView.scrollBy(0, scrollDistance);
        } else if (targetTab < firstVisible) {
            // Scrolling back, the smooth scroll stops with the target at the top. The negative
            // offset, applied by ScrollListener once idle, moves it down below the title bar.
            scrollOffset = -(scrollThreshold + statusBarHeight);
            contentView.smoothScrollToPosition(targetTab);
        } else if (targetTab > lastVisible) {
            // For a later item the list first scrolls smoothly to the item before it. Once idle,
            // ScrollAfterSettleTask measures that item and scrolls the rest of the way.
            pendingScrollState = 1;
            pendingPosition = targetTab;
            contentView.smoothScrollToPosition(targetTab - 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 68 is the AllPicActivity result. The pager jumps to the chosen picture, 0 by
        // default, only while it is still showing.
        if (requestCode == 68 && resultCode == RESULT_OK && data != null) {
            int position = data.getIntExtra("position", 0);
            if (photoPager != null && photoPager.isShowing()) {
                photoPager.setCurrentItem(position);
            }
        }
    }
}
