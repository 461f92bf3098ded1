/*
 * Shows a house project's photo album as a swipeable pager with a scrollable row of group tabs
 * above it. Groups come from the "picData" intent extra or, if that is absent, from a network
 * request. buildTabs flattens every group's pictures into one pager list and records each group's
 * size. locatePosition uses those sizes to turn a pager index into a position within a group,
 * which drives the "n/size" counter, the tab highlight and the extra caption. The all-pictures
 * button waits for the groups to arrive, using a polling thread, before opening
 * HouseAllPicActivity.
 */
package com.miretia.xiaoer_public.function_package.house.newdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskPagerAdapter;
import com.miretia.xiaoer_public.commonutil.ui.PagerKeeper;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.VideoHelper;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.house.activity.TypeOfHouseActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.polites.android.GestureImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HousePhotoActivity extends SupperFragmentActivity implements View.OnClickListener {

    /**
     * 1-based index of the visible picture within its own group, shown as the left half of the
     * counter and used to index the group's "pic" list after subtracting 1.
     */
    public Integer currentPosition = 1;
    public Integer currentGroupSize;
    private String projectId;
    private double targetPosition;
    private int initialIndex = 0;
    private String itemId;
    private int selectedTab = 0;
    private int tabMargin;
    private int tabPadding;
    private int scrollOffset;
    private int textBottomMargin;
    private int buttonHeight;
    private int tabHeight;
    private int scrollHeight;
    private int buttonWidth;
    private LinearLayout navigatorLayout;
    private ViewPager mainPager;
    private TextView pageText;
    private List<PagerKeeper> pagerKeepers;
    private ImageTaskPagerAdapter pagerAdapter;
    private List<TextView> tabViews;
    private List<Map<String, Object>> allPics;
    private List<Map<String, Object>> floorPlanPics;
    private String currentPhotoType;
    private TextView descriptionText;
    private TextView lineView;
    private LinearLayout countLayout;
    private TextView lookTypeButton;
    private TextView allPicButton;
    private TextView separatorView;
    private String propertyType, projectName, phone, regionName;
    private ArrayList<Map<String, Object>> picGroups;
    /**
     * Shared between the polling thread in openAllPics and the UI thread; clearing it from doFail
     * or onDestroy stops the polling loop and the pending open.
     */
    private volatile boolean waitingForAlbums;
    /**
     * Picture counts per group in tab order; their running sums map a pager index to its group.
     */
    private List<Integer> groupSizes;
    private HousePhotoActivity.PageChangeListener pageListener;
    private int currentTabIndex;
    private HorizontalScrollView tabScroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: extras must be read and views found before loadDimens, because setupViews
        // needs both, and buildTabs needs tabHeight and tabPadding.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_photo);
        hideSupperTitleView();
        setTitleText(R.string.page_title_hardbound_room_photo_album);
        readIntentExtras();
        findViews();
        loadDimens();
        // Preloaded groups skip the request and hide the all-pictures button; otherwise the tabs
        // are built when loadAlbums succeeds.
        if (picGroups != null && picGroups.size() > 0) {
            allPicButton.setVisibility(View.GONE);
            buildTabs();
        } else {
            loadAlbums();
        }
    }

    private void openAllPics() {
        // Until the groups have loaded, a background thread polls every 50 ms; a second tap while
        // it is waiting returns early so only one poller runs.
        if (picGroups == null) {
            if (waitingForAlbums) {
                return;
            }
            waitingForAlbums = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 等待一个条件执行
                    while (picGroups == null && waitingForAlbums) {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // 通知 ui 线程
                    HousePhotoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is checked again here because a failed request or onDestroy
                            // may have cleared it while this runnable was queued. Clearing it then
                            // calling openAllPics again takes the launch branch, since picGroups
                            // is now set.
                            if (!waitingForAlbums) {
                                return;
                            }
                            waitingForAlbums = false;
                            openAllPics();
                        }
                    });
                }
            }).start();
        } else {
            // The activity's own intent is reused, so every original extra such as projectId
            // travels along with the group data.
            Intent intent = getIntent();
            intent.setClass(this, HouseAllPicActivity.class);
            intent.putExtra("picData", picGroups);
            intent.putExtra("selectTab", selectedTab);
            startActivity(intent);
        }
    }

    public void readIntentExtras() {
        projectId = getIntent().getStringExtra("projectId");
        targetPosition = getIntent().getDoubleExtra("position", 0);
        itemId = getIntent().getStringExtra("id");

        propertyType = getIntent().getStringExtra("propertyType");
        projectName = getIntent().getStringExtra("projectName");
        phone = getIntent().getStringExtra("phone");
        regionName = getIntent().getStringExtra("regionName");

        picGroups = (ArrayList<Map<String, Object>>) getIntent()
                .getSerializableExtra("picData");

    }

    private TextView createTabView(String name, boolean isVideo) {
        // Names longer than four characters are cut to their first four; for example, a
        // six-character group name shows only its first four characters.
        String title = name == null || name.length() <= 4 ? name : name.substring(0, 4);
        TextView item = new TextView(this);
        item.setText(title);
        item.setTextColor(0xffffffff);
        item.setTextSize(13);
        item.setGravity(Gravity.CENTER);
        item.setPadding(tabPadding, 0, tabPadding, 0);
        // A generated id lets onClick send the tap to selectTabById through its default branch.
        item.setId(ToolHelper.generateViewId());
        item.setOnClickListener(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tabHeight);
        layoutParams.rightMargin = tabMargin;
        item.setLayoutParams(layoutParams);

        item.setSingleLine(true);
        if (isVideo) {
            item.setBackgroundResource(R.drawable.back_corner_solidff6f28);
        } else {
            item.setBackgroundResource(R.drawable.back_corner_solid000000);
        }
        return item;
    }

    public void findViews() {
        navigatorLayout = findViewById(R.id.photo_navigater);
        mainPager = findViewById(R.id.main_pager);
        pageText = findViewById(R.id.page_text);
        descriptionText = (TextView) findViewById(R.id.tv_hxt_gone);
        lineView = findViewById(R.id.tv_line);
        separatorView = findViewById(R.id.tv_lines);
        allPicButton = findViewById(R.id.house_photo_all_pic);
        tabScroll = findViewById(R.id.h1);
        countLayout = findViewById(R.id.pictures_count);
        allPicButton.setOnClickListener(this);
        findViewById(R.id.back_layout).setOnClickListener(this);
    }

    private void loadDimens() {
        // 文字的上下左右间隔
        tabMargin = (int) getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        tabPadding = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_13);
        scrollOffset = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        textBottomMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        buttonHeight = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_26);
        tabHeight = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_31);
        scrollHeight = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_60);
        buttonWidth = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_69);

        setupViews();
    }

    private void setupViews() {
        lineView.setVisibility(View.GONE);
        separatorView.getBackground().setAlpha(50);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) countLayout.getLayoutParams();
        lp.bottomMargin = 0;
        // Places the counter row three tab margins from the right edge, with no bottom margin.
        lp.rightMargin = tabMargin * 3;
        countLayout.setLayoutParams(lp);

        descriptionText.setTextSize(14);
        descriptionText.setTextColor(0xffffffff);
        descriptionText.setMaxLines(1);
        descriptionText.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) descriptionText.getLayoutParams();
        layoutParams.bottomMargin = textBottomMargin;
        layoutParams.width = 0;
        layoutParams.weight = 1;
        descriptionText.setLayoutParams(layoutParams);

        lookTypeButton = new TextView(this);
        lookTypeButton.setGravity(Gravity.CENTER);
        lookTypeButton.setTextColor(0xffcccccc);
        lookTypeButton.setTextSize(11);
        lookTypeButton.setText("查看该户型");
        // This fixed id is how onClick recognises the look-type button; it is added next to the
        // counter and shown only for the floor-plan group.
        lookTypeButton.setId(R.id.look_type_photo_house);
        lookTypeButton.setOnClickListener(this);
        lookTypeButton.setBackgroundResource(R.drawable.back_corner2_solid000000_strokecccccc);
        LinearLayout.LayoutParams layparas = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
        layparas.leftMargin = tabMargin * 2;
        countLayout.addView(lookTypeButton, layparas);

        (tabScroll.getLayoutParams()).height = scrollHeight;
        // The listener is registered before any adapter exists, so onPageSelected guards on
        // allPics being null.
        pageListener = new HousePhotoActivity.PageChangeListener();
        mainPager.addOnPageChangeListener(pageListener);
    }

    private void loadAlbums() {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        // Asks the album endpoint for this project's groups; the response's "content" list has the
        // same shape as the "picData" extra.
        params.put("forMobile", 1);
        RequestHelper.request(this, params, "https://ltapi.estateapp.example/apiv1/house/viewProjectAlbums", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                picGroups = (ArrayList<Map<String, Object>>) map.get("content");
                buildTabs();
            }

            @Override
            public void doFail(int code) {
                // Stops any poller waiting in openAllPics, because picGroups will stay null.
                waitingForAlbums = false;
            }
        }, false);
    }

    @Override
    protected void onDestroy() {
        // Ends the polling loop and makes its queued UI runnable return without starting another
        // activity.
        waitingForAlbums = false;
        super.onDestroy();
    }

    private void buildTabs() {
        groupSizes = new ArrayList<>();
        allPics = new ArrayList<>();
        tabViews = new ArrayList<>();

        // Example: groups with 3, 5 and 2 pictures give allPics of size 10 and groupSizes [3, 5,
        // 2], and three tabs in the same order.
        for (int i = 0; i < picGroups.size(); i++) {
            String tabName = picGroups.get(i).get("name").toString();
            TextView tabItem = createTabView(tabName, false);
            tabViews.add(tabItem);
            List<Map<String, Object>> groupItems = (List<Map<String, Object>>) picGroups.get(i).get("pic");
            navigatorLayout.addView(tabItem);
            // The floor-plan group's pictures are kept for the look-type button, which reads them
            // by the current position.
            if ("户型图".equals(tabName)) {
                floorPlanPics = groupItems;
            }
            allPics.addAll(groupItems);
            groupSizes.add(groupItems.size());
        }
        setupPager(allPics);
    }

    private void setupPager(List<Map<String, Object>> navigatorGroups) {
        pagerKeepers = new ArrayList<>();
        for (int index = 0; index < navigatorGroups.size(); index++) {
            // A non-zero "position" extra names a photoId to open on. The first picture whose
            // photoId parses to that value becomes the start page, and resetting the target to 0
            // stops further comparisons.
            if (targetPosition != 0) {
                if (targetPosition == Double.valueOf((String) navigatorGroups.get(index).get("photoId"))) {
                    initialIndex = index;
                    targetPosition = 0;
                }
            }
            currentPhotoType = (String) navigatorGroups.get(index).get("photoType");
            String photoKind = (String) navigatorGroups.get(index).get("photoType");
            View pagerView = getLayoutInflater().inflate(R.layout.house_photo_item, null);
            GestureImageView mainPic = pagerView.findViewById(R.id.pic);
            String imageUrl = (navigatorGroups.get(index).get("url")).toString().trim();
            String descriptionText = (navigatorGroups.get(index).get("title")).toString().trim();
            String videoPath = null;
            // Video entries carry their playback path in "description" and show a play icon over
            // the picture.
            if ("spkf".equals(photoKind)) {
                videoPath = (String) navigatorGroups.get(index).get("description");
                ImageView videoIcon = pagerView.findViewById(R.id.video_image);
                videoIcon.setVisibility(View.VISIBLE);
                // When the "id" extra was "spkf", the first video is opened at once in an external
                // player, with a MIME type taken from the path's extension. Clearing itemId keeps
                // later videos from opening too.
                if ("spkf".equals(itemId)) {
                    VideoHelper.prepareForPlayback();
                    Intent videoIntent = new Intent("android.intent.action.VIEW");
                    String extension = MimeTypeMap.getFileExtensionFromUrl(videoPath);
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    videoIntent.setDataAndType(Uri.parse(videoPath), mimeType);
                    startActivity(videoIntent);
                    itemId = "";
                }
            }
            // Panorama entries get an extra parameter built from their photoId; other kinds pass
            // null there.
            if ("swqj".equals(currentPhotoType)) {
                pagerKeepers.add(new PagerKeeper(pagerView, mainPic, imageUrl, videoPath,
                        PromptHelper.panoramaParam(String.valueOf(navigatorGroups.get(index).get("photoId"))), descriptionText, photoKind));
            } else {
                pagerKeepers.add(new PagerKeeper(pagerView, mainPic, imageUrl, videoPath, null, descriptionText, photoKind));
            }
        }

        pagerAdapter = new ImageTaskPagerAdapter(this, pagerKeepers);
        mainPager.setAdapter(pagerAdapter);
        mainPager.setCurrentItem(initialIndex);
        // With no pictures there is no group to locate, and locatePosition would fail on an empty
        // size list, so the counter is left untouched.
        if (navigatorGroups.isEmpty()) {
            return;
        }

        int[] tempArr = locatePosition(initialIndex);
        // The pager index is 0-based, so 1 is added to get the within-group number that the
        // counter shows.
        currentPosition = tempArr[0] + 1;
        currentGroupSize = tempArr[1];
        currentTabIndex = tempArr[2];
        updateIndicator(picGroups.get(currentTabIndex).get("name").toString(), true);
    }

    /**
     * Returns the 0-based offset within the group, the group's size and the group's index. Example
     * with sizes [3, 5, 2] and index 4: the running sum reaches 3, then 8 > 4 at group 1, whose
     * start is 8 - 5 = 3, giving [1, 5, 1]. The index must be below the total, or the loop runs
     * past the last group and get throws.
     */
    private int[] locatePosition(int globalIndex) {
        int groupNum = 0;
        int accumulated = 0;
        for (; groupNum < groupSizes.size(); groupNum++) {
            accumulated += groupSizes.get(groupNum);
            if (accumulated > globalIndex) {
                break;
            }
        }
        int localIndex = accumulated - groupSizes.get(groupNum);
        return new int[]{globalIndex - localIndex, groupSizes.get(groupNum), groupNum};
    }


    private void updateIndicator(String tabTitle, boolean listView) {
        // Example: the second picture of a five-picture group shows "2/5".
        pageText.setText(String.valueOf(currentPosition) + "/" + String.valueOf(currentGroupSize));
        // Tab backgrounds are redrawn only when the group changes, which the callers signal with
        // listView.
        if (listView) {
            for (int i = 0; i < tabViews.size(); i++) {
                if (i != currentTabIndex) {
                    tabViews.get(i).setBackgroundResource(R.drawable.back_corner_solid000000);
                } else {
                    tabViews.get(i).setBackgroundResource(R.drawable.back_corner_solidff6f28);
                    final int cur = i;
                    // Posted so the tab's window position is read after layout; the scroll moves
                    // the highlighted tab to just scrollOffset from the left of the window.
                    tabScroll.post(new Runnable() {
                        @Override
                        public void run() {
                            int[] temp = new int[2];
                            tabViews.get(cur).getLocationInWindow(temp);
                            tabScroll.smoothScrollBy(temp[0] - scrollOffset, 0);
                        }

                    });
                }
            }
        }
        // Only the floor-plan and panorama groups show a caption line. Floor plans use the title
        // with "平" replaced by "㎡ ", and panoramas use the description.
        if ("户型图".equals(tabTitle) || "全景看房".equals(tabTitle)) {
            descriptionText.setVisibility(View.VISIBLE);
            List<Map<String, Object>> listps = (List<Map<String, Object>>) picGroups.get(currentTabIndex).get("pic");
            if (listps.size() >= currentPosition - 1) {
                String temp;
                if ("户型图".equals(tabTitle)) {
                    temp = ((listps.get(currentPosition - 1)).get("title")).toString().trim().replace("平", "㎡ ");
                } else {
                    temp = ((listps.get(currentPosition - 1)).get("description")).toString().trim();
                }
                descriptionText.setText(temp);
            }
            if ("户型图".equals(tabTitle)) {

                // The look-type button appears only for floor plans, so when it is tapped
                // currentPosition indexes floorPlanPics.
                lookTypeButton.setVisibility(View.VISIBLE);
            } else {
                lookTypeButton.setVisibility(View.GONE);
            }
        } else {
            descriptionText.setVisibility(View.GONE);
            lookTypeButton.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.house_photo_all_pic:
                openAllPics();
                break;
            case R.id.look_type_photo_house:
                // Nothing happens when no group is named "户型图".
                if (floorPlanPics == null) return;

                // The floor plan's "smallType" and "layId" are sent to TypeOfHouseActivity as
                // "room" and "photoId", together with the project details read from the intent.
                String smallType = (String) floorPlanPics.get(currentPosition - 1).get("smallType");
                String layId = (String) floorPlanPics.get(currentPosition - 1).get("layId");
                Intent intent1 = new Intent(this, TypeOfHouseActivity.class);
                intent1.putExtra("projectId", projectId);
                intent1.putExtra("projectType", propertyType);
                intent1.putExtra("phone", phone);
                intent1.putExtra("projectName", projectName);
                intent1.putExtra("regionName", regionName);
                intent1.putExtra("room", smallType);
                intent1.putExtra("photoId", layId);
                intent1.putExtra("projectValue", phone);
                startActivity(intent1);
                break;
            case R.id.back_layout:
                finish();
                break;
            default:
                // Any other id belongs to a generated tab view.
                selectTabById(v.getId());
                break;
        }
    }

    /**
     * Jumps the pager to the tapped group's first picture and highlights only that tab. The page
     * change then runs onPageSelected, which updates the counter and caption.
     */
    private void selectTabById(int id) {
        for (int k = 0; k < tabViews.size(); k++) {
            if (id == tabViews.get(k).getId()) {
                mainPager.setCurrentItem(getGroupStartIndex(k));
                tabViews.get(k).setBackgroundResource(R.drawable.back_corner_solidff6f28);
            } else {
                tabViews.get(k).setBackgroundResource(R.drawable.back_corner_solid000000);
            }
        }
    }

    /**
     * 获取某一组图片首张图片在mainPager对应的位置
     */
    private int getGroupStartIndex(int tabIndex) {
        // Sums the sizes of all groups before tabIndex. Example: sizes [3, 5, 2] and tab 2 give 3
        // + 5 = 8.
        int count = 0;
        for (int m = 0; m < groupSizes.size() && tabIndex > m; m++) {
            count += groupSizes.get(m);
        }
        return count;
    }

    /**
     * Keeps the counter, tab highlight and caption in step with swipes by mapping each selected
     * page back to its group.
     */
    class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // Pages can be selected before buildTabs has run, when there are no groups yet to map
            // against.
            if (allPics == null) return;
            int[] status = locatePosition(position);
            currentPosition = status[0] + 1;
            currentGroupSize = status[1];
            String tabTitle = ((Map<String, Object>) picGroups.get(status[2])).get("name").toString();
            // While the swipe stays in the same group, only the counter and caption change;
            // crossing into another group also re-highlights and scrolls the tabs.
            if (currentTabIndex == status[2]) {
                updateIndicator(tabTitle, false);
            } else {
                currentTabIndex = status[2];
                updateIndicator(tabTitle, true);
            }
        }

    }

}
