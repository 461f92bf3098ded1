/*
 * Lets the user pick local images from the device albums in a four-column grid and returns the
 * picks through static fields rather than the result Intent. onCreate resolves sizes and the
 * fromList extra, builds the view tree in code, then loads image buckets. It flattens them into
 * MediaItem entries sorted newest first and restores numbering from the previous selection held in
 * itemDataList. The grid adapter reports count changes through clicklistener, which updates
 * selectNum and the bottom bar. Preview opens a second screen, and completing copies selectNum and
 * itemList into the static fields before setResult.
 */
package com.miretia.xiaoer_public.creative_center.imagetext.activity;

import android.app.Activity;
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
import com.miretia.xiaoer_public.creative_center.imagetext.adapter.DynamicMediaShowPicAdapter;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.house.choosephotos.AlbumHelper;
import com.miretia.xiaoer_public.house.choosephotos.ImageBucket;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.housevideo.VideoBucket;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.yunxin.nertc.ui.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择照片或者视频的类
 *
 */
public class DynamicMediaSelectPicActivity extends SupperFragmentActivity implements View.OnClickListener {

    /**
     * Result codes sent to the caller: with RESULT_MEDIA_IMAGE the caller reads the static
     * getters, since no Intent is attached, while RESULT_MEDIA_VIDEO forwards the Intent received
     * for request 86.
     */
    public static final int RESULT_MEDIA_IMAGE = 118;//选择的是照片
    public static final int RESULT_MEDIA_VIDEO = 119;//选择的是视频
    public static final int RESULT_BACK = 120;//点击了返回按钮
    public static final int REQUEST_MEDIA_SELECT = 102;//请求选择相册中的多个图片或者视频

    /**
     * Static, so it outlives this activity after finish; written only on completion, from
     * selectNum or from the preview screen's extras.
     */
    private static int selectDataNum = 0;//点完成选择的个数
    /**
     * After completion this is the whole itemList, picked or not; each item keeps its pick number
     * in itemNO, and dataTidy matches it by imagePath the next time the screen opens.
     */
    private static List<MediaItem> itemDataList;//选择的图片或视频的集合

    public static int getSelectDataNum() {
        return selectDataNum;
    }

    public static void setSelectDataNum(int selectDataNum) {
        DynamicMediaSelectPicActivity.selectDataNum = selectDataNum;
    }

    public static List<MediaItem> getItemDataList() {
        return itemDataList;
    }

    public static void setItemDataList(List<MediaItem> itemDataList) {
        DynamicMediaSelectPicActivity.itemDataList = itemDataList;
    }

    private List<ImageBucket> imageBuckets;//存储图片类文件
    private List<VideoBucket> videoBuckets;//视频类文件

    private int queryStatus = 0;//查询资源的状态
    /**
     * Highest pick number in use, which equals the count of picked items; set by restore, by the
     * adapter callback and by the preview result.
     */
    private int selectNum = 0;//选择的个数
    private RecyclerView mediaRL;//媒体相册的控件
    private DynamicMediaShowPicAdapter mediaShowAdapter;
    private TextView accomplishText;//完成按钮
    private TextView previewText;//图片预览
    private List<MediaItem> itemList;//合计所有图片文件
    public int getSelectNum() {
        return selectNum;
    }

    public List<MediaItem> getItemList() {
        return itemList;
    }

    private Dialog progress;



    /**
     * Pixel sizes resolved once in initData; createView reads them, so initData has to run first.
     */
    private int dip5;
    private int dip10;
    private int dip18;
    private int dip30;
    private int dip54;
    private int fromList = 0;//访问来源,非0为列表
    /**
     * Points at the live instance from onCreate; onDestroy clears it only if it still points here,
     * so an older instance being destroyed cannot wipe a newer one.
     */
    public static DynamicMediaSelectPicActivity selectActivity;

    public DynamicMediaSelectPicActivity() {
        super(StatusBarTheme.DARK);
    }

    /**
     * Order matters: createView needs the sizes from initData, and initData2 needs the views from
     * createView because dataTidy calls showStatus and attaches the adapter to mediaRL.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG","DynamicMediaSelectActivity");
        selectActivity = this;
        initData();
        setContentView(createView());
        initData2();

    }

    private void initData() {
        // getDimension returns a float in pixels, truncated here to int.
        dip5 = (int) getResources().getDimension(R.dimen.dip_5);
        dip10 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip18 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        dip30 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        dip54 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_54);

        setTitleViewColor(0xFF2F3133);
        setTitleText("所有图片");
        setStatusBarColor(0xFF2F3133);
        supper_title_tv.setTextColor(Color.parseColor("#ffffffff"));
        supper_main_back_img.setImageResource(com.miretia.dalvinia_public.R.drawable.page_xeb_nav_btn_rtn);
        setBackListener(this);
        // Defaults to 0 when the extra is absent; non-zero makes both back paths return
        // RESULT_BACK instead of finishing with no result.
        fromList = getIntent().getIntExtra("fromList",0);
    }
    /**
     * Shows the loading dialog, fetches the bucket list on the calling thread and hands off to
     * dataTidy, which dismisses the dialog; a failure to show the dialog is only logged.
     */
    private void initData2(){
        progress = PromptHelperB.createLoadingDialog(this, "");
        try {
            progress.show();
        }catch (Exception e){
            e.printStackTrace();
        }
        AlbumHelper helper = AlbumHelper.getHelper();
        helper.init(DynamicMediaSelectPicActivity.this);
        imageBuckets = helper.getImagesBucketList(true);
        dataTidy();


    }

    /**
     * 数据整理
     */
    private void dataTidy() {
        //将本地的图片文件进行整理,合并
        itemList = new ArrayList<>();
        // Flattens every bucket into one list, skipping null buckets, null image lists and null
        // items; mediaType 1 marks an image, which getFile relies on.
        if (imageBuckets != null) {
            for (int buckIndex = 0; buckIndex < imageBuckets.size(); buckIndex++) {
                ImageBucket imageBuck = imageBuckets.get(buckIndex);
                if (imageBuck != null && imageBuck.imageList != null) {
                    MediaItem item;
                    for (int index = 0; index < imageBuck.imageList.size(); index++) {
                        ImageItem imageItem = imageBuck.imageList.get(index);
                        if (imageItem != null) {
                            item = new MediaItem();
                            item.mediaType = 1;
                            item.imagePath = imageItem.imagePath;
                            // Falls back to the thumbnail path when the image path is null or
                            // empty.
                            if(TextUtils.isEmpty(item.imagePath)){
                                item.imagePath = imageItem.thumbnailPath;
                            }
                            itemList.add(item);
                        }
                    }
                }
            }

        }

        // Newest first by file modification time; this runs before restoring numbers, which are
        // matched by path, so list order does not affect them.
        Collections.sort(itemList, comparator);
        /*
         * 恢复已选择图片的序号
         */

        if (itemDataList != null && itemList != null) {
            // Restores numbers from the previous selection: each current item whose path equals
            // one in itemDataList takes that entry's itemNO, and seletIndex keeps the largest,
            // e.g. restored values 0, 2, 1 give 2.
            int seletIndex = 0;
            int showNum = itemDataList.size();
            int foundNum = 0;
            for (int videoIndex = 0; videoIndex < itemList.size(); videoIndex++) {
                MediaItem item = itemList.get(videoIndex);
                for (int index = 0; index < itemDataList.size(); index++) {
                    MediaItem selectItem = itemDataList.get(index);
                    // Items with an empty path never match, and only the first matching entry is
                    // used.
                    if (!TextUtils.isEmpty(item.imagePath) && item.imagePath.equals(selectItem.imagePath)) {//判断当前循环的图片和已选择的图片是否为相同的图片
                        item.itemNO = selectItem.itemNO;
                        if (item.itemNO > seletIndex) {//取最大的选择序号
                            seletIndex = item.itemNO;
                        }
                        ++foundNum;
                        break;
                    }
                }
                // Stops scanning once matches reach the size of itemDataList, e.g. after the tenth
                // match when it holds ten entries.
                if (foundNum >= showNum) {
                    break;
                }
            }
            // Restored count drives both the bottom bar and the adapter's starting number.
            selectNum = seletIndex;
            showStatus(seletIndex);
        }
        // Dismissed before the adapter is built; dismissal errors are only logged.
        if(progress!=null){
            if(progress.isShowing()){
                try {
                    progress.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
        mediaShowAdapter = new DynamicMediaShowPicAdapter(this, itemList);
        mediaShowAdapter.setSelectNum(selectNum);
        // Type 0 when nothing is picked, 1 otherwise; onActivityResult applies the same rule.
        if(selectNum==0){
            mediaShowAdapter.setSelectType(0);
        }else{
            mediaShowAdapter.setSelectType(1);
        }
        mediaShowAdapter.setClicklistener(clicklistener);
        // Adapter holds the RecyclerView until onDestroy clears it.
        mediaShowAdapter.setMediaRL(mediaRL);
        mediaRL.setAdapter(mediaShowAdapter);
    }

    //根据文件修改时间倒序排序
    Comparator<MediaItem> comparator = new Comparator<MediaItem>() {
        @Override
        public int compare(MediaItem itemDataPop, MediaItem t1) {
            try {
                File file = getFile(itemDataPop);
                File file1 = getFile(t1);
                Long time0 = file.lastModified();
                Long time1 = file1.lastModified();
                // A positive difference means the first file is newer, so it sorts first, e.g.
                // 2000 minus 1000 gives 1000 and returns -1; a missing file reports 0 and sinks to
                // the end.
                long l = time0 - time1;
                if (l > 0) {
                    return -1;
                } else if (l == 0) {
                    return 0;
                } else {
                    return 1;
                }
            }catch (Exception e){
                e.printStackTrace();
                return 0;
            }

        }
    };

    /**
     * mediaType 1 uses imagePath; every other value uses videoPath.
     */
    private File getFile(MediaItem item) {
        if (1 == item.mediaType) {//1: 图片
            return new File(item.imagePath);
        } else {
            return new File(item.videoPath);
        }
    }

    /**
     * A positive count highlights both buttons and shows the count on the done button, e.g. 3
     * gives the label with (3); zero or less restores the grey idle look.
     */
    private void showStatus(int seletIndex) {
        if (seletIndex > 0) {
            accomplishText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solidff6f28);
            accomplishText.setText("完成(" + seletIndex + ")");
            accomplishText.setTextColor(Color.WHITE);
            previewText.setTextColor(Color.WHITE);
        } else {
            accomplishText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solid424446);
            accomplishText.setText("完成");
            accomplishText.setTextColor(0xFF999999);
            previewText.setTextColor(0xFF999999);
        }
    }

    /**
     * Root RelativeLayout with a bottom bar of height dip54 holding preview on the left and done
     * on the right, and the grid stacked above that bar.
     */
    private View createView() {
        RelativeLayout layout = new RelativeLayout(this);
        layout.setBackgroundColor(0xFF2F3133);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //创建底部用来操作和预览的布局
        RelativeLayout bottomRL = new RelativeLayout(this);
        // Generated id lets the grid use the ABOVE rule against this bar.
        bottomRL.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip54);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layout.addView(bottomRL, bottomParams);

        previewText = new TextView(this);
        previewText.setTextSize(15);
        previewText.setTextColor(0xFF999999);
        previewText.setText("预览");
        previewText.setPadding(dip18, 0, dip18, 0);
        previewText.setGravity(Gravity.CENTER);
        previewText.setOnClickListener(this);
        RelativeLayout.LayoutParams preParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomRL.addView(previewText, preParams);


        accomplishText = new TextView(this);
        accomplishText.setTextSize(14);
        accomplishText.setTextColor(0xFF999999);
        accomplishText.setPadding(dip10, 0, dip10, 0);
        accomplishText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solid424446);
        accomplishText.setGravity(Gravity.CENTER);
        accomplishText.setText("完成");
        accomplishText.setOnClickListener(this);
        RelativeLayout.LayoutParams accParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip30);
        accParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        accParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        accParams.rightMargin = dip18;
        bottomRL.addView(accomplishText, accParams);

        mediaRL = new RecyclerView(this);
        // Four columns; the grid is dip5 wider than the screen width.
        mediaRL.setLayoutManager(new GridLayoutManager(this, 4));
        int screenWidth = Utils.getScreenWidth(this);
        RelativeLayout.LayoutParams mRLparams = new RelativeLayout.LayoutParams(screenWidth + dip5, ViewGroup.LayoutParams.MATCH_PARENT);
        mRLparams.addRule(RelativeLayout.ABOVE, bottomRL.getId());
        layout.addView(mediaRL, mRLparams);

        return layout;
    }

    /**
     * The back button id comes from the title bar registered in initData; with fromList 0 the
     * activity finishes without a result, so the caller gets RESULT_CANCELED.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == com.miretia.dalvinia_public.R.id.supper_back_button_ll) {
            if(fromList==0) {
                finish();
            }else{
                setResult(RESULT_BACK);
                finish();
            }
        } else if (view.equals(previewText)) {
            // Preview opens only when something is picked, and the Intent carries no extras.
            if (selectNum > 0) {
                Intent intent = new Intent(this, DynamicPreviewPictureActivity.class);
                startActivityForResult(intent,DynamicPreviewPictureActivity.PREVIEW_SHOW);
            }
        } else if (view.equals(accomplishText)) {
            // Publishes the full itemList and the count through the static fields; nothing happens
            // with zero picks.
            if (selectNum > 0) {
                selectDataNum = selectNum;
                itemDataList = itemList;
                setResult(RESULT_MEDIA_IMAGE);
                finish();
            }
        }
    }
    /**
     * Mirrors the title bar back button; super is not called, so finish does the closing.
     */
    @Override
    public void onBackPressed() {
        if(fromList==0) {
            finish();
        }else{
            setResult(RESULT_BACK);
            finish();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Preview returns RESULT_OK when left without completing and DYNAMIC_FINISH when completed
        // there; both read the count from the selectNum extra.
        if(requestCode==DynamicPreviewPictureActivity.PREVIEW_SHOW){
            Log.e("TAG","图片预览");
            if(resultCode==RESULT_OK){
                Log.e("TAG","点返回");
                selectNum = data.getIntExtra("selectNum",0);
                if(itemList!=null){
                    // Rewrites each item's position to its current index in itemList.
                    for(int index=0;index<itemList.size();index++){
                        itemList.get(index).position = index;
                    }
                }
                showStatus(selectNum);
                if(mediaShowAdapter!=null) {
                    mediaShowAdapter.setSelectNum(selectNum);
                    if (selectNum == 0) {
                        mediaShowAdapter.setSelectType(0);
                    } else {
                        mediaShowAdapter.setSelectType(1);
                    }
                    mediaShowAdapter.notifyDataSetChanged();
                }
            }else if(resultCode==DynamicPreviewPictureActivity.DYNAMIC_FINISH){
                Log.e("TAG","点完成");
                selectDataNum = data.getIntExtra("selectNum",0);
                itemDataList = itemList;
                setResult(RESULT_MEDIA_IMAGE);
                finish();
            }

        }   else if(requestCode==86){
            Log.e("TAG","子");
            // A result for request 86 is passed back unchanged as RESULT_MEDIA_VIDEO, and only
            // when it carries data.
            if(resultCode== Activity.RESULT_OK){
                if(data!=null){
                    Log.e("TAG","啊");
                    setResult(RESULT_MEDIA_VIDEO,data);
                    finish();
                }

            }
        }
    }

    /**
     * One grid entry, either a local image or a video; itemNO of 0 means not picked.
     */
    public static class MediaItem implements Serializable {

        public int mediaType = 0;

        public int itemNO = 0;//当前item的号码，将通过点击后给此字段赋值
        public String imagePath;
        public String videoPath;
        public long videoSize;//视频大小
        public long videoTime;//视频时长
        public Bitmap imageBitmap;
        public View view;

        /**
         * Reset to the list index after returning from preview.
         */
        public int position;

        /**
         * True only when imagePath is non-empty and starts with http, which also covers https.
         */
        public boolean isNetFile() {
            if (!TextUtils.isEmpty(imagePath) && imagePath.startsWith("http")) {
                return true;
            }

            return false;
        }

    }

    /**
     * Drops the adapter's RecyclerView reference and clears the static instance only if it is this
     * one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mediaShowAdapter!=null){
            mediaShowAdapter.setMediaRL(null);
        }
        if (selectActivity == this) {
            selectActivity = null;
        }
    }





    /**
     * The adapter reports the new pick count as an Integer; any other payload is ignored.
     */
    AllReplyClicklistener clicklistener = new AllReplyClicklistener() {
        @Override

        public void reply(Object data) {
            if (data instanceof Integer) {
                selectNum = (int) data;
                showStatus(selectNum);
            }
        }
    };


}
