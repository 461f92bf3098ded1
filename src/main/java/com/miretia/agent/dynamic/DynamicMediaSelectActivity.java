/*
 * Lets the user pick from the device's videos in a four-column grid and hands the selection back
 * to the caller through static fields and a result code. onCreate builds the layout in code, shows
 * a loading dialog and starts both a video query and an image query. dataTidy waits until both
 * have reported, then turns each video into a MediaItem, sorts newest first, re-applies an earlier
 * selection held in itemDataList and installs the adapter. The adapter reports the selection count
 * through clicklistener, and Done, or a return from the preview screen, copies the list and count
 * into the static fields before finishing.
 */
package com.miretia.agent.dynamic;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicPreviewPictureActivity;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.house.choosephotos.AlbumHelper;
import com.miretia.xiaoer_public.house.choosephotos.ImageBucket;
import com.miretia.xiaoer_public.housevideo.VideoBucket;
import com.miretia.xiaoer_public.housevideo.VideoHelper;
import com.miretia.xiaoer_public.housevideo.VideoItem;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.yunxin.nertc.ui.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DynamicMediaSelectActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * Count published on completion. It is static so the caller can read it after this activity
     * finishes.
     */
    private static int selectDataNum = 0;
    /**
     * Shared across launches: completion stores itemList here, and dataTidy on the next launch
     * reads it to restore the earlier marks.
     */
    private static List<MediaItem> itemDataList = null;
    public static final int RESULT_MEDIA_IMAGE = 118;
    public static final int RESULT_MEDIA_VIDEO = 119;
    public static final int REQUEST_MEDIA_SELECT = 102;
    /**
     * Points at the live instance from onCreate until onDestroy.
     */
    public static DynamicMediaSelectActivity selectActivity = null;
    public static final int RESULT_BACK = 120;
    private List<ImageBucket> imageBuckets;
    private List<VideoBucket> videoBuckets;
    private Dialog progress;
    private int queryStatus = 0;//视频获取后加1，图片获取后加2，为3时全部获取到
    private RecyclerView mediaRL;
    private int dip5;
    private int dip10;
    private int dip18;
    private int dip30;
    private int dip54;
    private TextView previewText;
    private TextView accomplishText;
    /**
     * Count shown on the Done button. It is updated by the adapter callback, by the preview result
     * and by the restore step in dataTidy.
     */
    private int selectNum = 0;
    /**
     * Comes from the "fromList" extra, default 0. A nonzero value makes back send RESULT_BACK
     * before finishing, and 0 just finishes.
     */
    private int fromList = 0;

    private List<MediaItem> itemList;

    public static int getSelectDataNum() {
        return selectDataNum;
    }

    public static void setSelectDataNum(int selectDataNum) {
        DynamicMediaSelectActivity.selectDataNum = selectDataNum;
    }

    public static List<MediaItem> getItemDataList() {
        return itemDataList;
    }

    public static void setItemDataList(List<MediaItem> itemDataList) {
        DynamicMediaSelectActivity.itemDataList = itemDataList;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public List<MediaItem> getItemList() {
        return itemList;
    }

    private DynamicMediaShowAdapter mediaShowAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG","DynamicMediaSelectActivity");
        selectActivity = this;
        // Must run before createView, which sizes views from the dip values read here.
        initData();
        setContentView(createView());
        // Runs after setContentView because dataTidy writes to mediaRL and to the bottom-bar text
        // views.
        initData2();
    }

    private void initData() {
        dip5 = (int) getResources().getDimension(R.dimen.dip_5);
        dip10 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip18 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        dip30 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        dip54 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_54);
        setTitleViewColor(0xff2f3133);
        setTitleText("所有视频");
        supper_title_tv.setTextColor(Color.parseColor("#ffffffff"));
        supper_main_back_img.setImageResource(com.miretia.dalvinia_public.R.drawable.page_xeb_nav_btn_rtn);
        setBackListener(this);
        fromList = getIntent().getIntExtra("fromList", 0);
    }

    private void initData2() {
        // The show call is wrapped in try so a failure to show does not stop the queries. dataTidy
        // dismisses the dialog.
        progress = PromptHelperB.createLoadingDialog(this, "");
        if (null != progress) {
            try {
                progress.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The video result arrives through this callback and adds 1. dataTidy does nothing until
        // the image step has also added 2.
        VideoHelper.getInstance().init(this).getVideoBucketList(new AllReplyClicklistener() {
            @Override
            public void reply(Object object) {
                videoBuckets = (List<VideoBucket>) object;
                queryStatus++;
                dataTidy();
            }
        }, true);

        AlbumHelper helper = AlbumHelper.getHelper();
        helper.init(this);
        imageBuckets = helper.getImagesBucketList(true);
        // Whichever step finishes second sees 3 and builds the grid. If the callback comes first
        // the value goes 1 then 3, and if the images come first it goes 2 then 3. The exact check
        // means any later call leaves the built list alone.
        queryStatus += 2;
        dataTidy();
    }

    private void dataTidy() {
        if (3 == queryStatus) {
            itemList = new ArrayList();
            if (null != videoBuckets) {
                for (int i = 0; i < videoBuckets.size(); i++) {
                    VideoBucket videoBucket = videoBuckets.get(i);
                    // Null buckets, null item lists and null items are skipped and produce no grid
                    // cell.
                    if (null != videoBucket && null != videoBucket.itemList) {
                        for (int j = 0; j < videoBucket.itemList.size(); j++) {
                            VideoItem videoItem = videoBucket.itemList.get(j);
                            if (null != videoItem) {

                                MediaItem mediaItem = new MediaItem();
                                mediaItem.mediaType = 2;
                                mediaItem.videoPath = videoItem.path;
                                mediaItem.videoSize = videoItem.videoSize;
                                mediaItem.videoTime = videoItem.time;
                                mediaItem.imagePath = videoItem.imagePath;
                                mediaItem.imageBitmap = videoItem.imageBitmap;
                                itemList.add(mediaItem);
                            }
                        }
                    }
                }
            }

            // Orders items newest first by file modification time, using comparator.
            Collections.sort(itemList, comparator);

            // Restores an earlier selection. Each grid item takes the itemNO of the stored item
            // with the same imagePath, and the largest itemNO seen is tracked.
            if (null != itemDataList && null != itemList) {
                int itemSize = itemDataList.size();
                int selectSize = 0;
                int itemNO = 0;
                for (int i = 0, len = itemList.size(); i < len; i++) {
                    MediaItem mediaItem1 = itemList.get(i);
                    for (int m = 0; m < itemDataList.size(); m++) {
                        MediaItem mediaItem2 = itemDataList.get(m);
                        // Items with an empty imagePath never match, so they stay unselected.
                        if (!TextUtils.isEmpty(mediaItem1.imagePath) && mediaItem1.imagePath.equals(mediaItem2.imagePath)) {
                            mediaItem1.itemNO = mediaItem2.itemNO;
                            if (mediaItem1.itemNO > itemNO) {
                                itemNO = mediaItem1.itemNO;
                            }
                            selectSize++;
                            break;
                        }
                    }

                    // Stops once as many matches as stored items have been found. For example,
                    // with 2 stored items found at positions 0 and 5, scanning ends after position
                    // 5.
                    if (selectSize >= itemSize) {
                        break;
                    }
                }

                // selectNum becomes the largest restored itemNO, not the number of matches.
                selectNum = itemNO;
                showStatus(itemNO);
            }

            if (null != progress) {
                if (progress.isShowing()) {
                    try {
                        progress.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            mediaShowAdapter = new DynamicMediaShowAdapter(this, itemList);
            mediaShowAdapter.setSelectNum(selectNum);
            // Select type 0 is used when nothing is chosen and 1 otherwise. onActivityResult
            // applies the same rule.
            if (selectNum == 0) {
                mediaShowAdapter.setSelectType(0);
            } else {
                mediaShowAdapter.setSelectType(1);
            }
            mediaShowAdapter.setClicklistener(clicklistener);
            // The adapter keeps this RecyclerView until onDestroy passes null.
            mediaShowAdapter.setMediaRL(mediaRL);
            mediaRL.setAdapter(mediaShowAdapter);
        }
    }

    /**
     * Sorts by descending lastModified. For o1 at 2000 and o2 at 1000, l is 1000, so it returns -1
     * and o1 comes first. The sign is returned instead of the long difference, which need not fit
     * in an int.
     */
    Comparator<MediaItem> comparator = new Comparator<MediaItem>() {
        @Override
        public int compare(MediaItem o1, MediaItem o2) {
            // Any exception, such as the NullPointerException new File throws for a null path,
            // makes the pair compare as equal. File.lastModified returns 0 for a missing file,
            // which sorts it last.
            try {
                File file1 = getFile(o1);
                File file2 = getFile(o2);
                Long l1 = file1.lastModified();
                Long l2 = file2.lastModified();
                long l = l1 - l2;
                if (l > 0) {
                    return -1;
                } else if (0 == l) {
                    return 0;
                } else {
                    return 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

    };

    /**
     * Only mediaType 1 uses imagePath. Any other type, including the default 0, uses videoPath.
     */
    private File getFile(MediaItem mediaItem) {
        if (1 == mediaItem.mediaType) {
            return new File(mediaItem.imagePath);
        } else {
            return new File(mediaItem.videoPath);
        }
    }

    /**
     * The adapter reports the new selection count as an Integer, and other objects are ignored.
     */
    AllReplyClicklistener clicklistener = new AllReplyClicklistener() {
        @Override
        public void reply(Object object) {
            if (object instanceof Integer) {
                selectNum = (int) object;
                showStatus(selectNum);
            }
        }
    };

    /**
     * A positive count highlights both bottom-bar texts and shows the count on Done, such as
     * 完成(3). Zero greys them out.
     */
    private void showStatus(int selectNum) {
        if (selectNum > 0) {
            accomplishText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solidff6f28);
            accomplishText.setText("完成(" + selectNum + ")");
            accomplishText.setTextColor(0xffffffff);
            previewText.setTextColor(0xffffffff);
        } else {
            accomplishText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solid424446);
            accomplishText.setText("完成");
            accomplishText.setTextColor(0xff999999);
            previewText.setTextColor(0xff999999);
        }
    }


    /**
     * Builds a bottom bar of height dip54 pinned to the parent bottom, with Preview on the left
     * and Done centered on the right. The grid fills the space above the bar.
     */
    private View createView() {
        RelativeLayout mainLL = new RelativeLayout(this);
        mainLL.setBackgroundColor(0xff2f3133);
        mainLL.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout bottomRelativeLayout = new RelativeLayout(this);
        bottomRelativeLayout.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams bottomRelativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip54);
        bottomRelativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        mainLL.addView(bottomRelativeLayout, bottomRelativeLayoutParams);

        previewText = new TextView(this);
        previewText.setTextSize(15);
        previewText.setTextColor(0xff999999);
        previewText.setText("预览");
        previewText.setPadding(dip18, 0, dip18, 0);
        previewText.setGravity(Gravity.CENTER);
        previewText.setOnClickListener(this);
        RelativeLayout.LayoutParams previewTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomRelativeLayout.addView(previewText, previewTextParams);

        accomplishText = new TextView(this);
        accomplishText.setTextSize(14);
        accomplishText.setTextColor(0xff999999);
        accomplishText.setPadding(dip10, 0, dip10, 0);
        accomplishText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solid424446);
        accomplishText.setGravity(Gravity.CENTER);
        accomplishText.setText("完成");
        accomplishText.setOnClickListener(this);
        RelativeLayout.LayoutParams accomplishTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip30);
        accomplishTextParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        accomplishTextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        accomplishTextParams.rightMargin = dip18;
        bottomRelativeLayout.addView(accomplishText, accomplishTextParams);

        mediaRL = new RecyclerView(this);
        mediaRL.setLayoutManager(new GridLayoutManager(this, 4));
        // The grid is made dip5 wider than the screen.
        int screenWidth = Utils.getScreenWidth(this) + dip5;
        RelativeLayout.LayoutParams mediaRLParams = new RelativeLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        mediaRLParams.addRule(RelativeLayout.ABOVE, bottomRelativeLayout.getId());
        mainLL.addView(mediaRL, mediaRLParams);

        return mainLL;
    }

    @Override
    public void onClick(View v) {
        // Back-button id from the base class title bar. setBackListener in initData routes its
        // clicks here.
        if (v.getId() == com.miretia.dalvinia_public.R.id.supper_back_button_ll) {
            if (fromList == 0) {
                finish();
            } else {
                setResult(RESULT_BACK);
                finish();
            }
        } else if (v.equals(previewText)) {
            // Preview and Done both ignore taps while nothing is selected.
            if (selectNum > 0) {
                Intent intent2 = new Intent(this, DynamicPreviewPictureActivity.class);
                startActivityForResult(intent2, 135);
            }
        } else if (v.equals(accomplishText)) {
            if (selectNum > 0) {
                selectDataNum = selectNum;
                // Publishes the whole itemList, not only the chosen items. Each item's itemNO
                // carries its selection state.
                itemDataList = itemList;
                setResult(RESULT_MEDIA_IMAGE);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same exit rule as the title bar back button.
        if (fromList == 0) {
            finish();
        } else {
            setResult(RESULT_BACK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (135 == requestCode) {
            if (RESULT_OK == resultCode) {
                // The preview screen sends back an updated count. Every item's position is then
                // reset to its list index before the grid is refreshed.
                selectNum = intent.getIntExtra("selectNum", 0);
                if (null != itemList) {
                    for (int i = 0; i < itemList.size(); i++) {
                        MediaItem mediaItem = itemList.get(i);
                        mediaItem.position = i;
                    }
                }

                showStatus(selectNum);
                if (null != mediaShowAdapter) {
                    mediaShowAdapter.setSelectNum(selectNum);
                    if (selectNum == 0) {
                        mediaShowAdapter.setSelectType(0);
                    } else {
                        mediaShowAdapter.setSelectType(1);
                    }
                    mediaShowAdapter.notifyDataSetChanged();
                }
            } else if (RESULT_BACK == resultCode) {
                selectDataNum = intent.getIntExtra("selectNum", 0);
                itemDataList = itemList;
                setResult(RESULT_MEDIA_IMAGE);
                finish();
            }
        } else if (86 == requestCode) {
            Log.e("TAG", "截取完视频返回");
            if (RESULT_OK == resultCode && null != intent) {
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * One grid cell. It is built in dataTidy, published through itemDataList and restored by
     * matching imagePath.
     */
    public static class MediaItem implements Serializable {
        public int mediaType = 0;   //0-默认，1-图片，2-视频
        public String imagePath;
        public long videoSize;
        public long videoTime;
        public String videoPath;
        public View view;
        /**
         * Starts at 0. The restore step copies a stored value here, and the largest such value
         * becomes selectNum.
         */
        public int itemNO = 0;
        public int position;
        public Bitmap imageBitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points at this instance, so a newer instance created in the
        // meantime keeps its reference.
        if (selectActivity == this) {
            selectActivity = null;
        }

        if (null != mediaShowAdapter) {
            // Drops the adapter's reference to this activity's RecyclerView.
            mediaShowAdapter.setMediaRL(null);
        }
    }
}
