/*
 * Shows a four-column grid of local images and videos to pick from, builds each cell in code, and
 * lets the user number up to 18 images in the order they tap them. Each MediaItem holds its own
 * pick number in itemNO, which is 0 when the item is not picked. The adapter keeps the running
 * count in selectNum and a mode in selectType, and the mode decides which cells get a mask. A tap
 * on a badge updates the item and its bound holder at once and renumbers later picks through
 * resetSelectNum. When the count moves between 0 and 1, notifyData repaints the masks on the
 * visible cells. Every change of count is passed to the AllReplyClicklistener.
 */
package com.miretia.xiaoer_public.creative_center.imagetext.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicMediaSelectPicActivity;
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicPreviewPictureActivity;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.netease.nim.demo.R;
import com.tencent.mm.opensdk.utils.Log;

import java.io.File;
import java.util.List;

public class DynamicMediaShowPicAdapter extends RecyclerView.Adapter<DynamicMediaShowPicAdapter.MediaViewHolder> {
    private Context mContext; // 获取上下文
    private List<DynamicMediaSelectPicActivity.MediaItem> itemList; // 全部数据
    private int imageWidth; // 宽

    private int dip20; // 视频栏的高
    private int dip16;
    private int dip6; // 视频文字距离左边的距离
    private int dip5; // 设置item之间的距离
    private int dip4; // 圆角宽度
    private int dip3; // 视频栏距离两边的距离

    /**
     * Index of the first cell in the last grid row. Cells before it get bottom spacing; cells in
     * the last row get none.
     */
    private int lastLineNum = 0; // 最后一行第一个条目的位置
    private int selectType = 0; //已选择类型  0:无，1:全部图片，2:全部视频
    /**
     * Number of picked items. It also serves as the next pick number, so it must stay equal to the
     * largest itemNO in use.
     */
    private int selectNum = 0; //已选择条数

    private AllReplyClicklistener clicklistener; // 点击回调接口

    /**
     * Must be set through setMediaRL, with a GridLayoutManager, before the first pick or unpick
     * that calls notifyData.
     */
    private RecyclerView mediaRL; // 活动的RecyclerView，用于获取当前可见的条目

    /**
     * The context is cast to FragmentActivity while sizing cells and to Activity when a preview is
     * opened, so it must be an activity.
     */
    public DynamicMediaShowPicAdapter(Context context, List<DynamicMediaSelectPicActivity.MediaItem> items) {
        mContext = context;
        this.itemList = items;
        initAdapter();
    }

    /**
     * Reads the spacing sizes in pixels, derives the square cell size, finds where the last row
     * starts and stamps each item with its list index.
     */
    private void initAdapter() {
        dip3 = (int) mContext.getResources().getDimension(R.dimen.dip_3);
        dip4 = (int) mContext.getResources().getDimension(R.dimen.dip_4);
        dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip6 = (int) mContext.getResources().getDimension(R.dimen.dip_6);
        dip16 = (int) mContext.getResources().getDimension(R.dimen.dip_16);
        dip20 = (int) mContext.getResources().getDimension(R.dimen.dip_20);
        // Four columns share the screen width minus three dip5 gaps and 3 spare pixels. With a
        // 1080 px screen and dip5 = 15 px, this gives (1080 - 45 - 3) / 4 = 258 px.
        imageWidth = (Utils.getScreenWidth((FragmentActivity) mContext) - dip5 * 3 - 3) / 4;
        if (null != itemList) {
            // With 10 items, 10 % 4 = 2, so the last row starts at 8 and only positions 8 and 9
            // lose bottom spacing. With 8 items the full last row starts at 8 - 4 = 4. An empty
            // list gives -4, which no position is below.
            if (0 == (itemList.size() % 4)) { // 刚好是4的倍数的话
                lastLineNum = (itemList.size() / 4) * 4 - 4;
            } else {
                lastLineNum = (itemList.size() / 4) * 4;
            }
            for (int i = 0; i < itemList.size(); i++) {
                itemList.get(i).position = i;
            }
        }
    }

    public void setClicklistener(AllReplyClicklistener itemClickListener) {
        this.clicklistener = itemClickListener;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public void setMediaRL(RecyclerView mediaRL) {
        this.mediaRL = mediaRL;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(createItemView());
    }

    /**
     * Fills a recycled cell for one item. Images (mediaType 1) show the pick badge. Other items
     * show the duration bar and no badge. The mask is chosen from selectType: in image mode,
     * picked images get the dark mask and videos get the light one; in any other non-zero mode,
     * images get the light mask and videos get none.
     */
    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        DynamicMediaSelectPicActivity.MediaItem item = itemList.get(position);
        if (1 == item.mediaType) {
            File file = new File(item.imagePath);
            DownloadPictureHelper.localPic(file, holder.angleImageView, imageWidth, imageWidth);
            holder.videoLayout.setVisibility(View.GONE);
            holder.selectLayout.setVisibility(View.VISIBLE);
            if (0 != selectType) { // 已选择类型  0:无，1:全部图片，2:全部视频
                if (1 == selectType) { // 1:全部显示图片
                    if (item.itemNO <= 0) {
                        holder.shadowImage.setVisibility(View.GONE);
                    } else {    // 选中的条目
                        holder.shadowImage.setVisibility(View.VISIBLE);
                        if (1 != selectType) {
                            holder.shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid80ffffff);
                        } else {
                            holder.shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid804a4f54);
                        }
                    }
                } else {
                    holder.shadowImage.setVisibility(View.VISIBLE);
                    if (1 != selectType) {
                        holder.shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid80ffffff);
                    } else {
                        holder.shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid804a4f54);
                    }
                }
            } else {
                holder.shadowImage.setVisibility(View.GONE);
            }
        } else {
            holder.selectLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.imagePath)) {
                // 将获取到的视频略缩图显示出来
                holder.angleImageView.setImageBitmap(item.imageBitmap);
            } else {
                DownloadPictureHelper.downPic(mContext, new File(item.imagePath), holder.angleImageView);
            }
            holder.videoLayout.setVisibility(View.VISIBLE);
            holder.videoTime.setText(getVideoTime(item.videoTime));
            // 每次刷新的时候都对显示进行判断
            if (0 != selectType) {
                if (2 != selectType) {
                    holder.shadowImage.setVisibility(View.VISIBLE);
                    holder.shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid80ffffff);
                } else {
                    holder.shadowImage.setVisibility(View.GONE);
                }
            } else {
                holder.shadowImage.setVisibility(View.GONE);
            }
        }
        // Only image cells show the badge, so only they get their number refreshed here.
        if (holder.selectLayout.getVisibility() == View.VISIBLE) {
            if (item.itemNO > 0) {
                Log.e("TAG", "itemNo" + item.itemNO);//选中
                holder.selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_select);
                holder.selectText.setText(String.valueOf(item.itemNO));
            } else {
                holder.selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_unselect);
                holder.selectText.setText("");
            }
        }
        // 处理每个item间距
        int paddingBottom = lastLineNum > position ? dip5 : 0;
        holder.itemRootLayout.setPadding(0, 0, dip5, paddingBottom); // 右边加Padding
        // The badge of the holder that bound this item last. That holder may show another item by
        // now, so resetSelectNum rebinds renumbered items instead of writing to it.
        item.view = holder.selectText;
        // The listener reads this position on each tap, so it has to follow whichever item the
        // holder shows now.
        holder.clickListener.setInfo(position);
    }

    /**
     * Turns milliseconds into zero-padded HH:MM:SS, leaving hours unbounded. For 3725000 ms: 3725
     * s gives ss = 5 and mm = 62, then hh = 1 and mm = 2, giving "01:02:05".
     */
    private String getVideoTime(long videoTime) {
        videoTime = videoTime / 1000;
        int ss = (int) (videoTime % 60); // 秒
        int mm = (int) (videoTime / 60);
        int hh = mm / 60; // 小时
        mm = mm % 60; // 分钟
        StringBuffer sb = new StringBuffer();
        if (10 > hh) {
            sb.append("0").append(hh).append(":");
        } else {
            sb.append(hh).append(":");
        }
        if (10 > mm) {
            sb.append("0").append(mm).append(":");
        } else {
            sb.append(mm).append(":");
        }
        if (10 > ss) {
            sb.append("0").append(ss);
        } else {
            sb.append(ss);
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }


    /**
     * 重新设置序号
     *
     * @param itemNO 当前图片的序号
     */
    private void resetSelectNum(int itemNO) {
        // This is how many numbers sit above the removed one, so the scan can stop early. With
        // selectNum = 5 and itemNO = 2, three items (3, 4, 5) become 2, 3, 4.
        int selectTemp = selectNum - itemNO; // 只设置比它大的号码
        int reSet = 0; //设置号码的个数
        for (int i = 0; i < itemList.size(); i++) {
            if (itemNO < itemList.get(i).itemNO) {
                DynamicMediaSelectPicActivity.MediaItem mediaItem = itemList.get(i);
                reSet++;
                mediaItem.itemNO--;
                notifyItemChanged(i);
                if (reSet >= selectTemp) {
                    return;
                }
            }
        }
    }

    /**
     * 刷新活动页面，该显示的显示，不该显示的就隐藏
     *
     * @param type 需要加蒙版的媒体类型，0:无
     */
    private void notifyData(int type) {
        GridLayoutManager layoutManager = (GridLayoutManager) mediaRL.getLayoutManager();
        //获取第一个可见view的位置
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        //获取最后一个可见view的位置
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        // The layout manager returns -1 when no cell is visible, so the range is clamped into the
        // list before indexing.
        if (0 > firstItemPosition) {
            firstItemPosition = 0;
        }
        if (lastItemPosition >= itemList.size()) {
            lastItemPosition = itemList.size() - 1;
        }
        for (int i = firstItemPosition; i <= lastItemPosition; i++) {
            if (i >= itemList.size()) {
                break;
            }
            RelativeLayout mRelativeLayout = (RelativeLayout) layoutManager.findViewByPosition(i);
            // Child 2 is the mask because createItemView adds the image, the duration bar, the
            // mask and the badge in that order.
            RoundAngleImageView ra = (RoundAngleImageView) mRelativeLayout.getChildAt(2);
            if (0 == type) {
                if (0 == itemList.get(i).itemNO) { // 只隐藏原来没有选中的
                    ra.setVisibility(View.GONE);
                }
            } else {
                if (type == itemList.get(i).mediaType) { // 给该类型的条目加蒙版
                    ra.setVisibility(View.VISIBLE);
                    ra.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid80ffffff);
                } else {
                    if (0 == itemList.get(i).itemNO) { // 只隐藏原来没有选中的
                        ra.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 创建内部条目
     */
    private View createItemView() {
        RelativeLayout mRelativeLayout = new RelativeLayout(mContext);
        mRelativeLayout.setPadding(0, 0, dip5, dip5); // 右下加Padding
        mRelativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 1.显示图片
        RoundAngleImageView angleImageView = new RoundAngleImageView(mContext);
        angleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        angleImageView.setRoundWidth(dip4);
        angleImageView.setRoundHeight(dip4);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        mRelativeLayout.addView(angleImageView, imageParams);
        // 2.视频时间
        LinearLayout videoLayout = new LinearLayout(mContext);
        videoLayout.setOrientation(LinearLayout.HORIZONTAL);
        videoLayout.setGravity(Gravity.CENTER_VERTICAL);
        videoLayout.setPadding(dip6, 0, 0, 0);
        videoLayout.setVisibility(View.GONE);
        videoLayout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solid802f3133);
        RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip20);
        videoParams.leftMargin = dip3;
        videoParams.rightMargin = dip3;
        // Puts the bar dip3 above the bottom of the square image. With imageWidth 258, dip20 60
        // and dip3 9, the top margin is 189.
        videoParams.topMargin = imageWidth - dip20 - dip3;
        mRelativeLayout.addView(videoLayout, videoParams);
        // 2.1显示视频图标
        ImageView videoIamge = new ImageView(mContext);
        videoIamge.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        videoIamge.setImageResource(com.miretia.dalvinia_public.R.drawable.page_sytp_img_vedio);
        LinearLayout.LayoutParams videoIamgeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        videoLayout.addView(videoIamge, videoIamgeParams);
        // 2.2显示视频时间
        TextView videoTimeTx = new TextView(mContext);
        videoTimeTx.setTextSize(11);
        videoTimeTx.setTextColor(Color.WHITE);
        LinearLayout.LayoutParams videoTimeTxParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        videoTimeTxParams.leftMargin = dip5;
        videoLayout.addView(videoTimeTx, videoTimeTxParams);
        // 3.蒙版
        RoundAngleImageView angleImageViewShadow = new RoundAngleImageView(mContext);
        angleImageViewShadow.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid804a4f54);
        angleImageViewShadow.setRoundWidth(dip4);
        angleImageViewShadow.setRoundHeight(dip4);
        angleImageViewShadow.setScaleType(ImageView.ScaleType.CENTER_CROP);
        angleImageViewShadow.setVisibility(View.GONE);
        RelativeLayout.LayoutParams rideoDrawableParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        mRelativeLayout.addView(angleImageViewShadow, rideoDrawableParams);
        // 4.选择个数
        LinearLayout selectLayout = new LinearLayout(mContext);
        selectLayout.setOrientation(LinearLayout.VERTICAL);
        selectLayout.setPadding(dip5, dip5, dip5, dip5);
        RelativeLayout.LayoutParams selectLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        mRelativeLayout.addView(selectLayout, selectLayoutParams);
        // 4.1 选择图标
        TextView selectImageView = new TextView(mContext);
        selectImageView.setTextSize(11);
        selectImageView.setTextColor(Color.WHITE);
        selectImageView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_unselect);
        selectImageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams selectImageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectLayout.addView(selectImageView, selectImageParams);
        return mRelativeLayout;
    }

    /**
     * Finds the views by child index, using the order createItemView sets up. One listener serves
     * both the whole cell and the badge area, and onClick tells them apart by the view that was
     * tapped.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        private final RoundAngleImageView angleImageView;
        private final LinearLayout videoLayout;               // 视频时间,播放图标
        private final TextView videoTime;               // 视频时间
        private final RoundAngleImageView shadowImage;        // 阴罩图层
        private final LinearLayout selectLayout;              // 选择按钮布局
        private final TextView selectText;                    // 设置文字
        private final MediaClickListener clickListener; // 图片的点击事件
        private final RelativeLayout itemRootLayout;   // item的根布局，右边和底部含有内边距

        public MediaViewHolder(View itemView) {
            super(itemView);
            itemRootLayout = (RelativeLayout) itemView;
            angleImageView = (RoundAngleImageView) itemRootLayout.getChildAt(0);
            videoLayout = (LinearLayout) itemRootLayout.getChildAt(1);
            shadowImage = (RoundAngleImageView) itemRootLayout.getChildAt(2);
            selectLayout = (LinearLayout) itemRootLayout.getChildAt(3);
            selectText = (TextView) selectLayout.getChildAt(0);
            // Index 1 is the time text, because the video icon is added to the bar first.
            videoTime = (TextView) videoLayout.getChildAt(1);
            clickListener = new MediaClickListener();
            itemRootLayout.setOnClickListener(clickListener);
            selectLayout.setOnClickListener(clickListener);
        }

        /**
         * 点击监听
         */
        class MediaClickListener implements View.OnClickListener {
            private int position;

            public void setInfo(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // A tap on the cell body opens the image preview at this position and returns a
                // result to the activity. Videos, and images while the mode is 2, do nothing here.
                if (v.equals(itemRootLayout)) { // 跳转至大图显示界面
                    DynamicMediaSelectPicActivity.MediaItem item = itemList.get(position);
                    Intent intent = new Intent();
                    if (1 == item.mediaType) {
                        if (2 != selectType) { // 已选择视频时不跳转
                            intent.setClass(mContext, DynamicPreviewPictureActivity.class);
                            intent.putExtra("previewPosition", position);
                            ((Activity) mContext).startActivityForResult(intent, DynamicPreviewPictureActivity.PREVIEW_SHOW);
                        }
                    }
                } else if (v.equals(selectLayout)) { // 选择或者取消条目
                    DynamicMediaSelectPicActivity.MediaItem item = itemList.get(position);
                    // Unpicking renumbers the later picks before clearing this item's number and
                    // lowering the count, because resetSelectNum needs both old values.
                    if (item.itemNO > 0) {      // 这时是在取消选择
                        resetSelectNum(item.itemNO);
                        item.itemNO = 0;
                        selectNum--;
                        selectText.setText(""); // 清除序号
                        selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_unselect); // 未选择时的指示
                        shadowImage.setVisibility(View.GONE); // 取消蒙版
                        // When the last pick is removed, the mode goes back to none and the masks
                        // on unpicked visible cells are cleared.
                        if (0 == selectNum) { // 都不选中这里只作了未选择的显示
                            selectType = 0;
                            notifyData(0);
                        }
                    } else {   // 这时表示在选择
                        // 最多选择18条数据
                        selectNum++;
                        if (18 >= selectNum) {
                            item.itemNO = selectNum;
                            selectText.setText(String.valueOf(selectNum)); // 显示序号
                            selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_select); // 选择时的指示
                            shadowImage.setVisibility(View.VISIBLE); // 选择时变为蒙版
                            shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid804a4f54);
                        } else {
                            selectNum = 18;
                            PromptHelperB.displayMessage(mContext, "你最多只能选择18个图片");
                        }
                        // The first pick switches to image mode and masks the visible videos with
                        // the light overlay.
                        if (1 == selectNum) { // 选中第一个时
                            selectType = 1;  // 1:全部显示图片
                            notifyData(2);
                        }
                    }
                    // The listener is called after every badge tap, including a refused pick over
                    // the limit, and gets the current count.
                    if (null != clicklistener) {
                        clicklistener.reply(selectNum);
                    }
                }
            }
        }
    }
}
