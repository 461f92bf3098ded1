/*
 * Lets the user pick media from the device in a four-column grid and hands the pick back to the
 * calling screen through static fields and a result code. onCreate reads sizes and the fromList
 * extra, builds the view tree in code, then starts a background thread that loads video and image
 * buckets. Each load adds to queryStatus and posts dataTidy to the UI thread, which builds the
 * list only after both have reported. dataTidy restores an earlier pick held in the static
 * itemDataList, and the adapter then reports new counts through clicklistener. Done, preview and
 * back each end in their own result code.
 */
package com.miretia.xiaoer_public.creative_center.video.activity;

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
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicPreviewPictureActivity;
import com.miretia.xiaoer_public.creative_center.video.adapter.DynamicMediaShowAdapter;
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
import java.util.HashMap;
import java.util.List;

public class DynamicMediaSelectActivity extends SupperFragmentActivity implements View.OnClickListener {


    /**
     * One grid entry; dataTidy fills it from a VideoItem with mediaType 2, and its imagePath is
     * the key used to match an earlier pick.
     */
    public static class MediaItem implements Serializable {
        public int mediaType = 0;     //2视频
        public String videoPath = null;
        public String imagePath = null;
        public long videoTime = 0;   //视频时间长度
        public long videoSize = 0;   //视频大小
        public Bitmap imageBitmap;   //图片位图

        /**
         * 0 means not picked; after dataTidy, picked entries are numbered from 1 with no gaps.
         */
        public int itemNO = 0;      //这个数据所在项
        public long lastModified = 0;    //获取文件修改时间

        public int position;    //这个数据所在列表位置
        public View view;    //这个数据View
    }
    //按修改时间倒序
    Comparator<MediaItem> comparator = new Comparator<MediaItem>() {
        // Orders newest first by comparing the sign instead of casting the long difference to int,
        // which could overflow. For example lastModified 200 against 100 gives result 100, so -1
        // is returned and the 200 entry sorts ahead.
        public int compare(MediaItem s1, MediaItem s2) {
            try {
                long result = s1.lastModified - s2.lastModified;

                if (result > 0) {
                    return -1;
                } else if (result == 0) {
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


    private int dip5;
    private int dip10;
    private int dip18;
    private int dip30;
    private int dip54;

    /**
     * Written from the loader thread and read in dataTidy; since video adds 1 and image adds 2,
     * only the value 3 means both have reported, in either order.
     */
    private int queryStatus = 0;    //0初始、 1完成视频获取数据 [+1] 、 2完成图片获取数据 [+2]、3完成所有数据获取 [完成3为3完成]
    private Dialog progress;

    //视频列表获取数据文件夹
    private List<VideoBucket> videoBuckets;
    //图片
    private List<ImageBucket> imageBuckets;

    private List<MediaItem> itemList;   //汇总的数据列表
    private RecyclerView mediaRL;   //数据
    private TextView previewText;     //预览
    private TextView accomplishText;  //完成

    private int selectNum = 0;   //选择完成后的数量 主要用于显示
    /**
     * Static so the pick outlives this activity: the caller reads them after the result, and a new
     * instance reads itemDataList in dataTidy to restore the pick.
     */
    private static int selectDataNum; //选择的数据数量
    private static List<MediaItem> itemDataList;    //选择后的数据
    private DynamicMediaShowAdapter mediaShowAdapter;
    /**
     * Read from the fromList extra in initData; any value other than 0 makes back and the title
     * back button return RESULT_BACK instead of finishing with no result.
     */
    private int fromList = 0; // 0-正常模式 1-直接返回模式

    public final static int REQUEST_MEDIA_SELECT = 102;
    public final static int RESULT_MEDIA_IMAGE = 118;   //数据选择 结果状态 (图片)
    public final static int RESULT_MEDIA_VIDEO = 119;   //数据选择 结果状态 (视频)
    public final static int RESULT_BACK = 120;   //直接返回状态
    /**
     * Set to the newest instance in onCreate and cleared in onDestroy only while it still points
     * at that instance.
     */
    public static DynamicMediaSelectActivity selectActivity;
    public static int getSelectDataNum() {
        return selectDataNum;
    }
    public static void setSelectDataNum(int selectDataNu) {
        selectDataNum = selectDataNu;
    }
    public static List<MediaItem> getItemDataList() {
        return itemDataList;
    }
    public static void setItemDataList(List<MediaItem> itemDataLis) {
        itemDataList = itemDataLis;
    }
    public int getSelectNum() {
        return selectNum;
    }
    public List<MediaItem> getItemList() {
        return itemList;
    }


    public DynamicMediaSelectActivity() {super(StatusBarTheme.DARK);}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG","DynamicMediaSelectActivity");
        // initData must come first because createView uses the dip sizes, and createView must come
        // before initData2 because dataTidy writes to mediaRL, previewText and accomplishText.
        selectActivity=this;
        initData();
        setContentView(createView());
        initData2();
    }

    private void initData() {
        // The int casts truncate each dimension to whole pixels.
        dip5 = (int) getResources().getDimension(R.dimen.dip_5);
        dip10 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip18 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        dip30 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        dip54 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_54);

        setTitleViewColor(0xff2f3133);//顶部标题栏背景颜色
        setTitleText("所有视频");
        setStatusBarColor(0xff2f3133);//状态栏颜色
        supper_title_tv.setTextColor(Color.parseColor("#ffffffff"));//标题文字颜色
        supper_main_back_img.setImageResource(com.miretia.dalvinia_public.R.drawable.page_xeb_nav_btn_rtn);
        setBackListener(this);

        // Defaults to 0 when the Intent has no fromList extra.
        fromList = this.getIntent().getIntExtra("fromList",0);

    }

    private void initData2() {
        // The dialog stays up until dataTidy dismisses it once both loads have finished; a failure
        // to show is only logged so loading still starts.
        progress = PromptHelperB.createLoadingDialog(this,"");
        try {
            progress.show();
        } catch (Exception e) {e.printStackTrace();}
        //数据初始化
        new Thread(new Runnable() {
            @Override
            public void run() {
                //视频数据
                VideoHelper.getInstance().init(DynamicMediaSelectActivity.this)
                        .getVideoBucketList(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object obj) {
                        videoBuckets = (List<VideoBucket>) obj;

                        // Either load may be the second to report, and dataTidy handles both
                        // orders by waiting for the sum 3.
                        queryStatus += 1;
                        // dataTidy touches views and the adapter, so it is posted to the UI thread
                        // instead of being called from this loader thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dataTidy();
                            }
                        });
                    }
                }, true);
                //图片数据
                AlbumHelper albumHelper = AlbumHelper.getHelper();
                albumHelper.init(DynamicMediaSelectActivity.this);
                imageBuckets = albumHelper.getImagesBucketList(true);

                queryStatus += 2;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dataTidy();
                    }
                });
            }
        }).start();
    }
    private void dataTidy() {
        // Does nothing until both loads have reported, so the first of the two posted calls has no
        // effect.
        if (3 == queryStatus) {

            // A fresh list built only from videoBuckets, skipping null buckets, null item lists
            // and null items.
            itemList = new ArrayList<>();

            //数据整理 视频数据
            if (videoBuckets != null) {
                for (int i = 0; i < videoBuckets.size(); i++) {
                    VideoBucket bucket = videoBuckets.get(i);
                    if (bucket == null || bucket.itemList == null) continue;
                    for (int j = 0; j < bucket.itemList.size(); j++) {
                        VideoItem item = bucket.itemList.get(j);
                        if (item == null) continue;

                        MediaItem mediaItem = new MediaItem();
                        mediaItem.mediaType = 2;
                        mediaItem.videoPath = item.path;
                        mediaItem.videoSize = item.videoSize;
                        mediaItem.videoTime = item.time;
                        mediaItem.imagePath = item.imagePath;
                        mediaItem.imageBitmap = item.imageBitmap;
                        try {
                            File file = new File(item.path);
                            // A missing file makes lastModified return 0, and a null path makes
                            // new File throw, which the catch also turns into 0, so such videos
                            // sort last.
                            mediaItem.lastModified = file.lastModified();
                        } catch (Exception e) {
                            mediaItem.lastModified = 0;
                        }
                        itemList.add(mediaItem);
                    }
                }
            }
            // Sorting comes before restoration, so entries that share an itemNO are renumbered in
            // newest-first order.
            Collections.sort(itemList,comparator);  //视频排序

            //从动态传递过来的数据 如有则整理
            if (itemDataList != null && itemList != null) {
                // Keyed by imagePath: an entry without one can never be restored, and if two
                // earlier entries share a path the later one wins.
                HashMap<String, MediaItem> map = new HashMap<>();
                for (MediaItem item : itemDataList) {
                    if (!TextUtils.isEmpty(item.imagePath)) map.put(item.imagePath, item);
                }

                // Restored numbers are closed up to 1..n in their earlier order, and the count is the
                // number of selected matches. For example, restored itemNO values 1 and 3 become 1 and 2.
                int maxNO = 0;
                for (MediaItem item : itemList) {
                    if (!TextUtils.isEmpty(item.imagePath) && map.containsKey(item.imagePath)) {
                        item.itemNO = map.get(item.imagePath).itemNO;
                        if (item.itemNO > maxNO) maxNO = item.itemNO;
                    }
                }
                int count = 0;
                // Number 0 is never visited because no starts at 1, so unmatched entries stay
                // unpicked; each pass gives the next count to every entry holding that number.
                for (int no = 1; no <= maxNO; no++) {
                    for (MediaItem item : itemList) {
                        if (item.itemNO == no) item.itemNO = ++count;
                    }
                }
                selectNum = count;
                // Shows the restored count on the done button before the adapter exists.
                showStatus(count);
            }

            // Dismissed before the adapter is attached; a dismiss error is only logged.
            if (progress != null && progress.isShowing()) {try {progress.dismiss();} catch (Exception e) {e.printStackTrace();}}

            mediaShowAdapter = new DynamicMediaShowAdapter(this, itemList);

            // The adapter starts in select type 1 when a restored pick exists and 0 otherwise, the
            // same rule onActivityResult applies again.
            mediaShowAdapter.setSelectNum(selectNum);
            if(selectNum==0){
                mediaShowAdapter.setSelectType(0);
            }else{
                mediaShowAdapter.setSelectType(1);
            }
            mediaShowAdapter.setClicklistener(clicklistener);
            mediaShowAdapter.setMediaRL(mediaRL);
            mediaRL.setAdapter(mediaShowAdapter);

        }
    }
    /**
     * The adapter passes the new pick count as an Integer; any other object is ignored.
     */
    AllReplyClicklistener clicklistener = new AllReplyClicklistener() {
        @Override
        public void reply(Object obj) {
            if (obj instanceof Integer) {
                selectNum = (int) obj;
                showStatus(selectNum);
            }
        }
    };
    private void showStatus(int num) {
        // A positive count gives the done button its active look and puts the count in its label,
        // for example 3 gives 完成(3); zero or less brings back the grey style.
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

    private View createView() {
        RelativeLayout rootView = new RelativeLayout(this);
        rootView.setBackgroundColor(0xff2f3133);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        //底部
        RelativeLayout bottomRL = new RelativeLayout(this);
        // The bar is created hidden; its id is generated so the grid can be placed above it.
        bottomRL.setVisibility(View.GONE);
        bottomRL.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip54);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rootView.addView(bottomRL, lp1);
        previewText = new TextView(this);
        previewText.setTextSize(15.0f);
        previewText.setTextColor(0xff999999);
        previewText.setText("预览");
        previewText.setPadding(dip18, 0, dip18, 0);
        previewText.setGravity(Gravity.CENTER);
        previewText.setOnClickListener(this);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomRL.addView(previewText, lp2);
        accomplishText = new TextView(this);
        accomplishText.setTextSize(14.0f);
        accomplishText.setTextColor(0xff999999);
        accomplishText.setPadding(dip10, 0, dip10, 0);
        accomplishText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solid424446);
        accomplishText.setGravity(Gravity.CENTER);
        accomplishText.setText("完成");
        accomplishText.setOnClickListener(this);
        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip30);
        lp3.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp3.rightMargin=dip18;
        bottomRL.addView(accomplishText, lp3);

        //数据
        mediaRL = new RecyclerView(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mediaRL.setLayoutManager(layoutManager);
        // The grid is made dip5 wider than the screen and fills the height above the bottom bar.
        RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(Utils.getScreenWidth(this)+dip5, ViewGroup.LayoutParams.MATCH_PARENT);
        lp4.addRule(RelativeLayout.ABOVE, bottomRL.getId());
        rootView.addView(mediaRL, lp4);


        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The title back button comes here because initData passes this activity to
        // setBackListener.
        if (v.getId() == com.miretia.dalvinia_public.R.id.supper_back_button_ll) {
            // With fromList 0 the activity finishes without setting a result; otherwise the caller
            // gets RESULT_BACK.
            if(fromList==0){
                finish();
            }else{
                setResult(RESULT_BACK);
                finish();
            }
        } else if (v.equals(previewText)) {
            // Preview opens only with at least one pick, and its answer comes back to
            // onActivityResult under PREVIEW_SHOW.
            if(selectNum>0){
                Intent intent=new Intent(this, DynamicPreviewPictureActivity.class);
                startActivityForResult(intent,DynamicPreviewPictureActivity.PREVIEW_SHOW);
            }
        }else if (v.equals(accomplishText)) {
            if (selectNum > 0) {
                // The whole itemList is published, picked or not, together with the count, before
                // RESULT_MEDIA_IMAGE is set, so the caller can read both statics once the result
                // arrives.
                setSelectDataNum(selectNum);
                setItemDataList(itemList);
                setResult(RESULT_MEDIA_IMAGE);
                finish();
            }
        }
    }

    //点击设备返回键 会触发
    @Override
    public void onBackPressed() {
        // Same rule as the title back button.
        if(fromList==0){
            finish();
        }else{
            setResult(RESULT_BACK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==DynamicPreviewPictureActivity.PREVIEW_SHOW){
            if (resultCode == Activity.RESULT_OK) {
                // The preview may have changed the pick, so the count comes from its Intent and
                // defaults to 0.
                selectNum = data.getIntExtra("selectNum",0);

                //重置列表位置
                if (itemList != null) {
                    // Positions are reset to list indexes so each entry again matches its place in
                    // itemList.
                    for (int i = 0; i < itemList.size(); i++) {
                        itemList.get(i).position = i;
                    }
                }

                showStatus(selectNum);
                // The adapter is still null if the loads have not finished.
                if(mediaShowAdapter!=null){
                    mediaShowAdapter.setSelectNum(selectNum);
                    if(selectNum==0){
                        mediaShowAdapter.setSelectType(0);
                    }else{
                        mediaShowAdapter.setSelectType(1);
                    }
                    mediaShowAdapter.notifyDataSetChanged();
                }
            }else if(resultCode==DynamicPreviewPictureActivity.DYNAMIC_FINISH){
                // DYNAMIC_FINISH from the preview ends the whole selection: the count and list are
                // published, then forwarded as an image result.
                selectDataNum = data.getIntExtra("selectNum",0);
                setItemDataList(itemList);
                setResult(RESULT_MEDIA_IMAGE);
                finish();
            }
        }else if(requestCode==86){
            // For request code 86 an OK result with data is passed on unchanged as
            // RESULT_MEDIA_VIDEO, and this screen closes.
            if (resultCode == Activity.RESULT_OK && data!=null) {
                setResult(RESULT_MEDIA_VIDEO,data);
                Log.e("TAG","截取完视频直接返回");
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the adapter's reference to the grid so it does not hold the destroyed view tree.
        if (mediaShowAdapter != null) mediaShowAdapter.setMediaRL(null);
        // The identity check keeps a newer instance's reference when an older one is destroyed
        // later.
        if (selectActivity == this) selectActivity = null;
    }
}
