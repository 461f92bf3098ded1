/*
 * Lets the user pick videos from the device in a four-column grid and hands the picks back to the
 * calling screen through static fields. onCreate reads the extras and dimensions, builds the view
 * tree in code, then starts two media queries. dataTidy waits until both queries have reported,
 * turns each video into a MediaItem, sorts newest first, restores numbering from the previously
 * stored list and binds the adapter. The adapter reports the running count through a listener that
 * drives the bottom bar. Finishing stores the whole item list and the count statically and returns
 * RESULT_MEDIA_IMAGE, while a returned video path is forwarded to UploadVideoActivity instead.
 */
package com.miretia.xiaoer_public.housevideo;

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

import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicPreviewPictureActivity;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.house.choosephotos.AlbumHelper;
import com.miretia.xiaoer_public.house.choosephotos.ImageBucket;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.yunxin.nertc.ui.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 类的描述：动态媒体文件选择界面（图片、视频）
 */

public class DynamicMediaSelectActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * Items shown in the grid, built in dataTidy; null until both queries have reported, and a
     * selected entry carries an itemNO above 0.
     */
    private List<MediaItem> itemList;
    private List<VideoBucket> videoBuckets;
    private List<ImageBucket> imageBuckets;
    private RecyclerView mediaRL;
    /**
     * Sum of finished queries: the video query adds 1 and the image query adds 2, so only the
     * value 3 means both are done.
     */
    private int queryStatus = 0;
    private TextView previewText, accomplishText;
    private Dialog progress;
    /**
     * Pixel sizes read in initData and consumed by createView, which is why initData must run
     * before the view is built.
     */
    private int dip5;
    private int dip10;
    private int dip18;
    private int dip30;
    private int dip54;
    /**
     * Current selection count, updated by the adapter listener and by the preview screen's result.
     */
    private int selectNum = 0;
    private DynamicMediaShowAdapter mediaShowAdapter;
    private String houseId, houseType;
    public static final int REQUEST_MEDIA_SELECT = 102;
    public static final int RESULT_MEDIA_IMAGE = 118;
    public static final int RESULT_MEDIA_VIDEO = 119;
    public static final int RESULT_BACK = 120;
    public static DynamicMediaSelectActivity selectActivity;
    private static int selectDataNum;//图片视频选择数量

    public static int getSelectDataNum() {
        return selectDataNum;
    }

    public static void setSelectDataNum(int selectDataNum) {
        DynamicMediaSelectActivity.selectDataNum = selectDataNum;
    }

    /**
     * The static list and count outlive this screen: the finish paths write them, and on the next
     * opening dataTidy reads itemDataList again to restore the numbering.
     */
    public static List<MediaItem> getItemDataList() {
        return itemDataList;
    }

    public static void setItemDataList(List<MediaItem> itemDataList) {
        DynamicMediaSelectActivity.itemDataList = itemDataList;
    }

    private static List<MediaItem> itemDataList;//选择的媒体数据
    private int fromList = 0;//0：返回时直接关闭；其他：返回时回传RESULT_BACK


    public int getSelectNum() {
        return selectNum;
    }

    public List<MediaItem> getItemList() {
        return itemList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG","DynamicMediaSelectActivity");
        // Holds the latest instance in a static field so other screens can reach it. The field is
        // cleared again in onDestroy.
        selectActivity = this;
        // The order matters: createView needs the dip sizes from initData, and initData2 can reach
        // dataTidy synchronously, which uses mediaRL, previewText and accomplishText.
        initData();
        setContentView(createView());
        initData2();
    }

    private void initData() {
        Intent intent = getIntent();
        houseId = intent.getStringExtra("houseId");
        houseType = intent.getStringExtra("houseType");
        Log.e("TAG", "房源3id" + houseId);
        dip5 = (int) getResources().getDimension(R.dimen.dip_5);
        dip10 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip18 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        dip30 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        dip54 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_54);
        setTitleViewColor(0xFF2F3133);
        setTitleText("所有视频");
        supper_title_tv.setTextColor(Color.parseColor("#ffffffff"));
        supper_main_back_img.setImageResource(com.miretia.dalvinia_public.R.drawable.page_xeb_nav_btn_rtn);
        setBackListener(this);
        // Decides what the back button and system back return; 0 means finish with no result set.
        fromList = getIntent().getIntExtra("fromList", 0);
    }

    private void initData2() {
        progress = PromptHelper.createLoadingDialog(this, "");
        // Showing is wrapped so that a failure to show the dialog does not stop the queries below.
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The video result arrives through this callback, possibly after the image query below, so
        // both paths call dataTidy and whichever runs second finds queryStatus at 3.
        VideoHelper.getInstance().init(this).getVideoBucketList(new AllReplyClicklistener() {//查询手机所有视频数据
            @Override
            public void reply(Object object) {
                videoBuckets = (List<VideoBucket>) object;
                queryStatus += 1;
                dataTidy();
            }
        }, true);
        AlbumHelper albumHelper = AlbumHelper.getHelper();
        albumHelper.init(this);
        imageBuckets = albumHelper.getImagesBucketList(true);
        queryStatus += 2;
        dataTidy();
    }

    private void dataTidy() {//数据整理
        // Each query must report exactly once; a repeated report would move queryStatus past 3 and
        // no list would be built.
        if (3 == queryStatus) {//所有数据查询完毕
            itemList = new ArrayList();
            if (null != videoBuckets) {
                for (int i = 0; i < videoBuckets.size(); i++) {
                    VideoBucket videoBucket = videoBuckets.get(i);
                    if (videoBucket != null && videoBucket.itemList != null) {
                        for (int j = 0; j < videoBucket.itemList.size(); j++) {
                            VideoItem videoItem = videoBucket.itemList.get(j);
                            if (videoItem != null) {
                                MediaItem mediaItem = new MediaItem();
                                // Type 2 marks a video, so getFile sorts these entries by the
                                // modification time of videoPath.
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
            // Newest file first, following the comparator below.
            Collections.sort(itemList, comparator);
            // itemDataList is the entire list stored when the screen last finished, so unselected
            // entries with itemNO 0 also match and copy their 0; matching is by imagePath, and an
            // item with an empty imagePath never matches.
            if (null != itemDataList && null != itemList) {
                int selectToal = itemDataList.size();
                int maxNum = 0;
                int nums = 0;
                for (int j = 0; j < itemList.size(); j++) {
                    MediaItem mediaItem = itemList.get(j);
                    for (int i = 0; i < itemDataList.size(); i++) {
                        MediaItem selectedItem = itemDataList.get(i);
                        if (!TextUtils.isEmpty(mediaItem.imagePath)) {
                            if (mediaItem.imagePath.equals(selectedItem.imagePath)) {
                                mediaItem.itemNO = selectedItem.itemNO;
                                if (mediaItem.itemNO > maxNum) {
                                    maxNum = mediaItem.itemNO;
                                }
                                nums++;
                                break;
                            }
                        }
                    }
                    // Stops scanning once as many matches as stored entries have been found, for
                    // example after 10 matches when 10 items were stored.
                    if (nums >= selectToal) {
                        break;
                    }
                }
                // Restored numbers are closed up to 1..n in their earlier order, and the count shown
                // is the number of selected matches. For example, 1, 2 and 5 become 1, 2 and 3.
                int count = 0;
                for (int no = 1; no <= maxNum; no++) {
                    for (int k = 0; k < itemList.size(); k++) {
                        if (itemList.get(k).itemNO == no) {
                            itemList.get(k).itemNO = ++count;
                        }
                    }
                }
                selectNum = count;
                showStatus(count);
            }
            // The loading dialog is closed only after the data is ready, just before the adapter
            // is bound.
            if (progress != null && progress.isShowing()) {
                try {
                    progress.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mediaShowAdapter = new DynamicMediaShowAdapter(this, itemList);
            mediaShowAdapter.setSelectNum(selectNum);
            // Select type 0 is used when nothing is selected and 1 otherwise; the same rule is
            // repeated after the preview screen returns.
            if(selectNum == 0){
                mediaShowAdapter.setSelectType(0);
            }else{
                mediaShowAdapter.setSelectType(1);
            }
            mediaShowAdapter.setClicklistener(clicklistener);
            // The adapter keeps this RecyclerView until onDestroy clears it.
            mediaShowAdapter.setMediaRL(mediaRL);
            mediaRL.setAdapter(mediaShowAdapter);
        }
    }

    Comparator<MediaItem> comparator = new Comparator<MediaItem>() {
        @Override
        public int compare(MediaItem lhs, MediaItem rhs) {
            // Negative puts lhs first, so newer files lead: lhs modified at 2000 and rhs at 1000
            // give val 1000 and -1. Any exception, such as a null path reaching the File
            // constructor, leaves 0 and the pair counts as equal.
            int rev = 0;
            try {
                long val = getFile(lhs).lastModified() - getFile(rhs).lastModified();
                if (val > 0) {
                    rev = -1;
                } else if (val == 0) {
                    rev = 0;
                } else {
                    rev = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return rev;
        }
    };

    /**
     * Picks the path that matches the media type: imagePath for type 1, videoPath for every other
     * type.
     */
    private File getFile(MediaItem mediaItem) {
        File file = null;
        if (1 == mediaItem.mediaType) {//图片
            file = new File(mediaItem.imagePath);
        } else {
            file = new File(mediaItem.videoPath);
        }
        return file;
    }

    AllReplyClicklistener clicklistener = new AllReplyClicklistener() {//图片选择监听器
        @Override
        public void reply(Object object) {
            // The adapter reports the new selection count as an Integer; any other payload is
            // ignored.
            if (object instanceof Integer) {
                selectNum = (int) object;
                showStatus(selectNum);
            }
        }
    };

    private void showStatus(int num) {
        // A positive count turns the finish button active and shows the count, for example 完成(3);
        // zero greys both buttons again.
        if (num > 0) {
            accomplishText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solidff6f28);
            accomplishText.setText("完成(" + num + ")");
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
     * Builds the screen in code: a bottom bar dip54 high pinned to the bottom with preview on the
     * left and finish on the right, and the grid filling the space above it.
     */
    private View createView() {
        RelativeLayout backRL = new RelativeLayout(this);
        backRL.setBackgroundColor(0xff2f3133);
        backRL.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout bottomNum = new RelativeLayout(this);
        // The generated id lets the grid be placed ABOVE this bar.
        bottomNum.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip54);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        backRL.addView(bottomNum, params);

        previewText = new TextView(this);
        previewText.setTextSize(15);
        previewText.setTextColor(0xff999999);
        previewText.setText("预览");
        previewText.setPadding(dip18, 0, dip18, 0);
        previewText.setGravity(Gravity.CENTER);
        previewText.setOnClickListener(this);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomNum.addView(previewText, params1);

        accomplishText = new TextView(this);
        accomplishText.setTextSize(14);
        accomplishText.setTextColor(0xff999999);
        accomplishText.setPadding(dip10, 0, dip10, 0);
        accomplishText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solid424446);
        accomplishText.setGravity(Gravity.CENTER);
        accomplishText.setText("完成");
        accomplishText.setOnClickListener(this);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip30);
        params2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params2.rightMargin = dip18;
        bottomNum.addView(accomplishText, params2);

        mediaRL = new RecyclerView(this);
        mediaRL.setLayoutManager(new GridLayoutManager(this, 4));
        int screenWidth = Utils.getScreenWidth(this);
        // The grid is made dip5 wider than the screen.
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(screenWidth + dip5, ViewGroup.LayoutParams.MATCH_PARENT);
        params3.addRule(RelativeLayout.ABOVE, bottomNum.getId());
        backRL.addView(mediaRL, params3);
        return backRL;
    }

    @Override
    public void onClick(View v) {
        // The title bar's back button reaches this listener through setBackListener in initData.
        if (v.getId() == com.miretia.dalvinia_public.R.id.supper_back_button_ll) {
            if (fromList == 0) {
                finish();
            } else {
                setResult(RESULT_BACK);
                finish();
            }
        } else if (v.equals(previewText)) {
            // Preview opens only when at least one item is selected; its result is handled in
            // onActivityResult.
            if (selectNum > 0) {
                startActivityForResult(new Intent(this, DynamicPreviewPictureActivity.class), 135);
            }
        } else if (v.equals(accomplishText)) {
            if (selectNum > 0) {
                // Hands back the whole item list, not only the selected entries; the caller tells
                // them apart by itemNO.
                selectDataNum = selectNum;
                itemDataList = itemList;
                setResult(RESULT_MEDIA_IMAGE);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // System back follows the same fromList rule as the title bar's back button.
        if (fromList == 0) {
            finish();
        } else {
            setResult(RESULT_BACK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview screen either updates the selection count (RESULT_OK) or asks to finish
        // selection directly (DYNAMIC_FINISH).
        if (requestCode == DynamicPreviewPictureActivity.PREVIEW_SHOW) {
            if (resultCode == RESULT_OK) {
                selectNum = data.getIntExtra("selectNum", 0);
                if (itemList != null) {
                    // Each item's position is reset to its current index in the grid list.
                    for (int i = 0; i < itemList.size(); i++) {
                        MediaItem dynamicShowBean = itemList.get(i);
                        dynamicShowBean.position = i;
                    }
                }
                showStatus(selectNum);
                if (mediaShowAdapter != null) {
                    mediaShowAdapter.setSelectNum(selectNum);
                    if(selectNum == 0){
                        mediaShowAdapter.setSelectType(0);
                    }else{
                        mediaShowAdapter.setSelectType(1);
                    }
                    mediaShowAdapter.notifyDataSetChanged();
                }
            } else if (resultCode == DynamicPreviewPictureActivity.DYNAMIC_FINISH) {
                // Here the stored count comes from the preview screen's extra rather than from
                // selectNum.
                selectDataNum = data.getIntExtra("selectNum", 0);
                itemDataList = itemList;
                setResult(RESULT_MEDIA_IMAGE);
                finish();
            }
        } else if (requestCode == 86) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String videoPath;
                    try {
                        videoPath = data.getStringExtra("videoPath");
                        Log.e("TAG", "截取完视频接收数据" + videoPath);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        return;
                    }
                    if (!TextUtils.isEmpty(videoPath)) {
                        Intent intent = new Intent(this, UploadVideoActivity.class);
                        intent.putExtra("videoPath", videoPath);
                        intent.putExtra("houseId", houseId);//房源id
                        intent.putExtra("houseType", houseType);
                        intent.putExtra("loadManager", "1");
                        Log.e("TAG", "房源4id" + houseId);
                        startActivity(intent);
                        // This screen closes after starting the upload, so leaving the upload
                        // screen does not come back here.
                        finish();
                    }

                }
            }
        }
    }

    /**
     * One grid entry; the video fields are copied from a VideoItem in dataTidy, and imagePath is
     * also the key used to restore a previous selection.
     */
    public static class MediaItem implements Serializable{
        public View view;
        public Bitmap imageBitmap;
        /**
         * 视频或图片路径
         */
        public String videoPath;
        public String imagePath;
        public long videoTime;
        public long videoSize;
        public int mediaType = 0;//0：默认；1：图片；2：视屏
        public int position;//序号
        /**
         * 0 means not selected; otherwise it is the 1-based order in which the item was picked.
         */
        public int itemNO = 0;//选择的序号

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RecyclerView reference that dataTidy gave the adapter.
        if(mediaShowAdapter != null){
            mediaShowAdapter.setMediaRL(null);
        }
        // The static field is cleared only if it still points to this instance, so a newer
        // instance that has replaced it keeps its reference.
        if(selectActivity == this){
            selectActivity = null;
        }
    }
}
