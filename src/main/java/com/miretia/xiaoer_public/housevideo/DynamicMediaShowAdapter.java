/*
 * Lays out a four-column grid of local images and videos, builds each cell in code, and keeps a
 * numbered multi-select of up to nine images. The owning screen passes the item list, then sets
 * the RecyclerView, the select type and count, and an optional listener. Each cell's click handler
 * changes item.itemNO, selectNum and selectType in place and reports the new count to the
 * listener. Binding reads selectType to shade cells that can't be picked, while notifyData
 * repaints only on-screen cells when the select mode flips. Image taps open a preview and video
 * taps open an editor, both started for a result.
 */
package com.miretia.xiaoer_public.housevideo;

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

import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicPreviewPictureActivity;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.netease.nim.demo.R;
import com.tencent.mm.opensdk.utils.Log;

import java.io.File;
import java.util.List;

public class DynamicMediaShowAdapter extends RecyclerView.Adapter<DynamicMediaShowAdapter.MediaViewHolder> {

    /**
     * Shared with the caller: initAdapter writes each item's index into position, and selection
     * state (itemNO, view) is stored on the items themselves.
     */
    private List<DynamicMediaSelectActivity.MediaItem> itemList;
    private Context mContext;

    //0-未选择，1-已选择图片，2-已选择视频
    private int selectType = 0;
    //当前记录选择的数量
    private int selectNum = 0;
    //最后一行的起始位置，最后一行不留底部间距
    private int lastLineNum;
    /**
     * Optional; it is given the new selectNum after every badge tap.
     */
    private AllReplyClicklistener clicklistener;

    /**
     * notifyData reads this view's layout manager directly, so it must be set, with a
     * GridLayoutManager, before the first selection change.
     */
    private RecyclerView mediaRL;

    /**
     * Side of each square cell in pixels, computed once from the screen width.
     */
    private int imageWidth;
    private int dip5;
    private int dip3;
    private int dip4;
    private int dip6;
    private int dip20;
    private int dip16;

    /**
     * The list's size is read only at construction, so a later change to its length leaves
     * lastLineNum as computed here.
     */
    public DynamicMediaShowAdapter(Context context, List<DynamicMediaSelectActivity.MediaItem> list) {
        mContext = context;
        itemList = list;
        initAdapter();
    }

    private void initAdapter() {
        // Dimensions are read once here; createItemView and binding reuse them for every cell.
        dip3 = (int) mContext.getResources().getDimension(R.dimen.dip_3);
        dip4 = (int) mContext.getResources().getDimension(R.dimen.dip_4);
        dip5  = (int)mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip6 = (int) mContext.getResources().getDimension(R.dimen.dip_6);
        dip16 = (int)mContext.getResources().getDimension(R.dimen.dip_16);
        dip20 = (int) mContext.getResources().getDimension(R.dimen.dip_20);
        // mContext must be a FragmentActivity for this cast. Four columns share the screen width
        // minus three dip5 gaps and three more pixels: a 1080 px screen with a dip5 of 15 px gives
        // (1080 - 45 - 3) / 4 = 258.
        imageWidth = (Utils.getScreenWidth((FragmentActivity)mContext) - 3*dip5 - 3)/4;

        if(itemList != null)
        {
            //如果刚好是4取数最后还要显示一行，此处避免这种情况
            if(itemList.size() % 4 == 0)
            {
                // Example: 8 items give 8 / 4 * 4 - 4 = 4, so positions 4 to 7 form the last row.
                lastLineNum = (itemList.size() / 4)*4 - 4;
            }else
            {
                // Example: 10 items give 10 / 4 * 4 = 8, so positions 8 and 9 form the last row.
                lastLineNum = (itemList.size() / 4)*4;
            }
            //记录每一项的位置
            for(int i = 0; i < itemList.size(); i++)
            {
                // This adapter writes position only here, so a later change to the list leaves the
                // stored indexes as they were.
                itemList.get(i).position = i;
            }
        }

    }

    public void setClicklistener(AllReplyClicklistener newListener)
    {
        clicklistener = newListener;
    }

    /**
     * 0 means nothing is selected, 1 images, 2 a video; binding and click handling both branch on
     * it.
     */
    public void setSelectType(int type)
    {
        selectType = type;
    }

    /**
     * Numbering and renumbering assume the selected items carry badges 1 to selectNum, so this
     * must match how many items have itemNO above zero.
     */
    public void setSelectNum(int totalNum)
    {
        selectNum = totalNum;
    }

    public void setMediaRL(RecyclerView mediarl)
    {
        mediaRL = mediarl;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(createItemView());
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        // Every visual state of the cell is set on each branch, so a recycled holder carries
        // nothing over from the item it showed before.
        DynamicMediaSelectActivity.MediaItem item = itemList.get(position);
        // mediaType 1 is treated as an image; any other value takes the video branch.
        if(1 == item.mediaType)
        {
            File imageFile = new File(item.imagePath);
            DownloadPictureHelper.localPic(imageFile, holder.angleImageView, imageWidth, imageWidth);
            holder.videoLayout.setVisibility(View.GONE);
            holder.selectLayout.setVisibility(View.VISIBLE);
            // Shade rules for images: none while nothing is selected; with images selected,
            // unselected ones stay clear and selected ones get the dark shade; with any other
            // nonzero mode every image gets the light shade.
            if(0 != selectType)
            {
                if(1 == selectType && item.itemNO <= 0)
                {
                    holder.shadowImage.setVisibility(View.GONE);
                }else
                {
                    holder.shadowImage.setVisibility(View.VISIBLE);
                    if(1 != selectType)
                    {
                        holder.shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid80ffffff);
                    }else
                    {
                        holder.shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid804a4f54);
                    }
                }
            }else
            {
                holder.shadowImage.setVisibility(View.GONE);
            }
        }else
        {
            Log.e("TAG","imagePath"+item.imagePath);
            holder.selectLayout.setVisibility(View.GONE);
            // With no thumbnail path, the bitmap already held by the item is shown instead.
            if(TextUtils.isEmpty(item.imagePath))
            {
                holder.angleImageView.setImageBitmap(item.imageBitmap);
            }else {
                DownloadPictureHelper.downPic(mContext,new File(item.imagePath),holder.angleImageView);
            }
            holder.videoLayout.setVisibility(View.VISIBLE);
            holder.videoTime.setText(getVideoTime(item.videoTime));
            // Videos get the light shade whenever selectType is neither 0 nor 2, and stay clear
            // otherwise.
            if(0 != selectType)
            {
                if(2 != selectType)
                {
                    holder.shadowImage.setVisibility(View.VISIBLE);
                    holder.shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid80ffffff);
                }else
                {
                    holder.shadowImage.setVisibility(View.GONE);
                }

            }else
            {
                holder.shadowImage.setVisibility(View.GONE);
            }
        }
        // Only image cells show the badge; it shows the item's selection order, or a blank
        // unselected look.
        if(holder.selectLayout.getVisibility() == View.VISIBLE)
        {
            if(item.itemNO > 0)
            {
                holder.selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_select);
                holder.selectText.setText(String.valueOf(item.itemNO));
            }else
            {
                holder.selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_unselect);
                holder.selectText.setText("");
            }
        }

        int bottomNum;
        // Cells in the last row get no bottom padding; every cell keeps dip5 on the right.
        if(lastLineNum <= position)
        {
            bottomNum = 0;
        }else
        {
            bottomNum = dip5;
        }
        holder.itemRootLayout.setPadding(0,0,dip5,bottomNum);

        // Points at the badge of the holder that bound this item last. resetSelectNum rebinds
        // renumbered items instead of writing here, since that holder may show another item by now.
        item.view= holder.selectText;
        // The click listener reads this position later, so clicks use the index from the holder's
        // latest bind.
        holder.clickListener.setInfo(position);
    }

    /**
     * 得到视屏的时间格式
     * @param videoTime
     * @return
     */
    private String getVideoTime(long videoTime) {
        // Example: 3725000 ms gives second 3725, s 5, mi 62, min 2 and hour 1, written as
        // 01:02:05; hours of 10 or more are written unpadded.
        long second = videoTime/1000;
        int s = (int) (second % 60);
        int mi = (int) (second/60);
        int min = mi % 60;
        int hour = mi/60;
        StringBuffer time = new StringBuffer();
        if(10 > hour)
        {
            time.append("0").append(hour).append(":");
        }else
        {
            time.append(hour).append(":");
        }
        if(10 > min)
        {
            time.append("0").append(min).append(":");
        }else
        {
            time.append(min).append(":");
        }
        if(10 > s)
        {
            time.append("0").append(s);
        }else
        {
            time.append(s);
        }
        return time.toString();
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * 重置选择的数量
     * @param no
     */
    private void resetSelectNum(int no)
    {
        // Every item numbered above no moves down one, so numbers stay 1 to selectNum - 1 once no
        // is freed; resetData is how many such items exist. Example: selectNum 5 and no 2 give
        // resetData 3, items 3, 4, 5 become 2, 3, 4, and the loop stops after the third.
        int resetData = selectNum - no;
        int useData = 0;
        for(int i = 0; i < itemList.size(); i++)
        {
            // When no equals selectNum, no item is above it and the loop ends without changes.
            if(no < itemList.get(i).itemNO)
            {
                itemList.get(i).itemNO--;
                // Rebound, not written to item.view: the holder the item was last bound to may show
                // another item by now, or the item may never have been bound.
                notifyItemChanged(i);
                useData ++;
                if(useData >= resetData)
                    break;
            }
        }
    }

    /**
     * 刷新选择的图片，视屏
     * @param type 0-正常，1-图片，2-视频
     */
    private void notifyData(int type)
    {
        // Only cells currently laid out are repainted; cells scrolled off screen pick up the new
        // state from selectType when they are bound again.
        GridLayoutManager layoutManager = (GridLayoutManager) mediaRL.getLayoutManager();
        RoundAngleImageView roundAngleImageView;
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        int lastPos = layoutManager.findLastVisibleItemPosition();
        if (firstPos < 0) {
            firstPos = 0;
        }
        // Clamps the range to the list so the loop doesn't index past its end.
        if (lastPos >= itemList.size()) {
            lastPos = itemList.size() - 1;
        }
        for (int i = firstPos; i <= lastPos; i++) {
            if(i >= itemList.size())
                break;
            RelativeLayout itemLayout = (RelativeLayout) layoutManager.findViewByPosition(i);
            //阴影
            roundAngleImageView = (RoundAngleImageView)itemLayout.getChildAt(2);
            // Cells of the given media type get the light shade; other cells lose their shade
            // unless they are selected. With type 0 only the hiding branch can run.
            if (0 != type && type == itemList.get(i).mediaType) {
                roundAngleImageView.setVisibility(View.VISIBLE);
                roundAngleImageView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid80ffffff);
            } else if (itemList.get(i).itemNO == 0) {
                roundAngleImageView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Item的布局
     * @return
     */
    private View createItemView() {
        // Child order matters: MediaViewHolder and notifyData fetch views by index, so the image,
        // the video bar, the shade and the badge area must stay at 0, 1, 2 and 3.
        RelativeLayout itemLayout = new RelativeLayout(mContext);
        // Binding overwrites this padding, dropping the bottom part for the last row.
        itemLayout.setPadding(0,0,dip5,dip5);
        itemLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RoundAngleImageView angleImageView = new RoundAngleImageView(mContext);
        angleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        angleImageView.setRoundWidth(dip4);
        angleImageView.setRoundHeight(dip4);
        itemLayout.addView(angleImageView,new RelativeLayout.LayoutParams(imageWidth,imageWidth));

        //视屏的时间长度
        LinearLayout videoLayout = new LinearLayout(mContext);
        videoLayout.setOrientation(LinearLayout.HORIZONTAL);
        videoLayout.setGravity(Gravity.CENTER_VERTICAL);
        videoLayout.setPadding(dip6, 0, 0, 0);
        videoLayout.setVisibility(View.GONE);
        videoLayout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solid802f3133);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip20);
        layoutParams.leftMargin = dip3;
        layoutParams.rightMargin = dip3;
        // Places the video bar at the bottom of the square: its dip20 height plus a dip3 gap are
        // taken off the cell side.
        layoutParams.topMargin = imageWidth - dip20 - dip3;
        itemLayout.addView(videoLayout,layoutParams);
        ImageView videoImage = new ImageView(mContext);
        videoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        videoImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_sytp_img_vedio);
        videoLayout.addView(videoImage,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView videoTime = new TextView(mContext);
        videoTime.setTextSize(11);
        videoTime.setTextColor(Color.WHITE);
        LinearLayout.LayoutParams timeParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        timeParam.leftMargin = dip5;
        // The duration text is the bar's second child, after the icon, and the holder fetches it
        // by that index.
        videoLayout.addView(videoTime, timeParam);

        //阴影
        RoundAngleImageView shadowImage = new RoundAngleImageView(mContext);
        shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid804a4f54);
        shadowImage.setRoundWidth(dip4);
        shadowImage.setRoundHeight(dip4);
        shadowImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        shadowImage.setVisibility(View.GONE);
        // Same size as the image and added after it, so the shade sits over the picture and under
        // the badge.
        itemLayout.addView(shadowImage, new RelativeLayout.LayoutParams(imageWidth, imageWidth));

        //选择区域
        LinearLayout selectLayout = new LinearLayout(mContext);
        selectLayout.setOrientation(LinearLayout.VERTICAL);
        selectLayout.setPadding(dip5,dip5,dip5,dip5);
        RelativeLayout.LayoutParams selectParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Anchors the badge area to the cell's top-right corner.
        selectParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        itemLayout.addView(selectLayout,selectParams);
        TextView selectText = new TextView(mContext);
        selectText.setTextSize(11);
        selectText.setTextColor(Color.WHITE);
        selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_unselect);
        selectText.setGravity(Gravity.CENTER);
        selectLayout.addView(selectText,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        return itemLayout;
    }

     /**
      * Fetches its views by child index from createItemView and owns one click listener that
      * serves both the whole cell and the badge area.
      */
     public class MediaViewHolder extends RecyclerView.ViewHolder{
         private final RoundAngleImageView angleImageView;
         private final TextView videoTime;
         private final LinearLayout videoLayout;
         private final LinearLayout selectLayout;
         private final TextView selectText;
         private final RoundAngleImageView shadowImage;
         private final RelativeLayout itemRootLayout;
         private final MediaClickListener clickListener;

        public MediaViewHolder(View itemView) {
            super(itemView);
            itemRootLayout = (RelativeLayout) itemView;
            angleImageView = (RoundAngleImageView) itemRootLayout.getChildAt(0);
            videoLayout = (LinearLayout) itemRootLayout.getChildAt(1);
            shadowImage =(RoundAngleImageView) itemRootLayout.getChildAt(2);
            selectLayout = (LinearLayout) itemRootLayout.getChildAt(3);
            selectText = (TextView) selectLayout.getChildAt(0);
            videoTime = (TextView) videoLayout.getChildAt(1);
            clickListener = new MediaClickListener();
            // One listener per holder; onClick tells the two targets apart by comparing the
            // clicked view.
            itemRootLayout.setOnClickListener(clickListener);
            selectLayout.setOnClickListener(clickListener);
        }



        class MediaClickListener implements View.OnClickListener{

            private int position;
            public void setInfo(int pos)
            {
                position = pos;
            }

            @Override
            public void onClick(View v) {
                // A cell tap opens the preview for images unless a video is selected, or the
                // editor for videos unless images are selected; both start for a result, so the
                // host activity receives the outcome.
                if(v.equals(itemRootLayout))
                {
                    DynamicMediaSelectActivity.MediaItem item = itemList.get(position);
                    Intent intent = new Intent();
                    if(item.mediaType == 1)
                    {
                        //未选择视屏时才能预览图片
                        if(2 != selectType)
                        {
                            intent.setClass(mContext, DynamicPreviewPictureActivity.class);
                            // The preview is given the item's list index.
                            intent.putExtra("previewPosition",position);
                            ((Activity)mContext).startActivityForResult(intent, DynamicPreviewPictureActivity.PREVIEW_SHOW);
                        }
                    }else
                    {
                        if(1 != selectType)
                        {
                            // Videos shorter than 30000 ms are refused with a prompt.
                            if(30 * 1000 > item.videoTime)
                            {
                                PromptHelper.displayMessage(mContext, "请选择大约30秒的视频");
                                return;
                            }
                            intent.setClass(mContext, VideoEditActivity.class);
                            intent.putExtra("videoPath", item.videoPath);
                            intent.putExtra("videoTime", item.videoTime);
                            ((Activity)mContext).startActivityForResult(intent, 86);
                        }
                    }
                }else if(v.equals(selectLayout))
                {
                    DynamicMediaSelectActivity.MediaItem item = itemList.get(position);
                    // Tapping a numbered badge deselects the item: higher numbers shift down
                    // first, then this item is cleared and the count drops.
                    if(item.itemNO > 0)
                    {
                        //点击已选择的图片
                        resetSelectNum(item.itemNO);
                        item.itemNO = 0;
                        selectNum--;
                        selectText.setText("");
                        selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_unselect);
                        shadowImage.setVisibility(View.GONE);
                        // When the last selection is removed, the mode returns to none and visible
                        // shades are cleared.
                        if(0 == selectNum)
                        {
                            selectType = 0;
                            notifyData(0);
                        }
                    }else
                    {
                        // The count is raised before the limit check, so a tenth tap is undone by
                        // setting it back to 9 after the prompt.
                        selectNum++;
                        if(9 >= selectNum)
                        {
                            item.itemNO = selectNum;
                            selectText.setText(String.valueOf(selectNum));
                            selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_select);
                            shadowImage.setVisibility(View.VISIBLE);
                            shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid804a4f54);
                        }else
                        {
                            selectNum = 9;
                            PromptHelper.displayMessage(mContext, "你最多只能选择9个图片");
                        }
                        // The first selection switches the mode to images and gives visible video
                        // cells the light shade.
                        if(1 == selectNum)
                        {
                            selectType = 1;
                            notifyData(2);
                        }
                    }
                    // The listener hears the count after both selecting and deselecting, including
                    // a refused tenth tap, which reports 9.
                    if(null != clicklistener)
                    {
                        clicklistener.reply(selectNum);
                    }
                }
            }
        }
    }

}
