/*
 * Shows a four-column grid of local pictures and videos and lets the user number up to nine
 * pictures in the order they are picked. Each cell is built in code, and its children are found by
 * index, so createItemView, MediaViewHolder and notifyData all rely on one child order. Pick state
 * lives in the MediaItem objects (itemNO, position, view) and in the adapter's selectNum and
 * selectType. A tap on a badge changes that state, renumbers the other picks through
 * resetSelectNum, shades cells that can no longer be picked and reports the new count to the
 * AllReplyClicklistener, while a tap on the cell itself opens a preview or edit screen for a
 * result. setMediaRL must be called before the first pick, because notifyData reads that
 * RecyclerView's layout manager as a GridLayoutManager.
 */
package com.miretia.xiaoer_public.creative_center.video.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicPreviewPictureActivity;
import com.miretia.xiaoer_public.creative_center.video.activity.DynamicMediaSelectActivity;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.housevideo.VideoEditActivity;
import com.netease.nim.demo.R;

import java.io.File;
import java.util.List;

/**
 * Pixel sizes are read once from dimension resources when the adapter is built, so every cell
 * keeps the width computed for the screen at that time.
 */
public class DynamicMediaShowAdapter extends RecyclerView.Adapter<DynamicMediaShowAdapter.MediaViewHolder> {

    private Context mContext;
    private List<DynamicMediaSelectActivity.MediaItem> itemList;
    private AllReplyClicklistener clicklistener;
    /**
     * 0 means nothing is picked and nothing is shaded. Picking the first picture sets it to 1, and
     * unpicking the last one sets it back to 0 in onClick.
     */
    private int selectType = 0; // type为1的时候只能添加图片     为2的时候只能添加视频
    /**
     * Count of pictures currently picked, from 0 to 9. A new pick takes the next number, so the
     * highest itemNO in use equals this count.
     */
    private int selectNum = 0;

    private int dip3;

    private int imageWidth;

    private int dip5;
    private int dip4;
    private int dip6;
    private int dip16;
    private int dip20;
    /**
     * Adapter position where the last grid row starts. Cells at or after it get no bottom padding.
     */
    private int lastLineNum;
    /**
     * The RecyclerView that shows this adapter. notifyData changes its visible cells directly
     * through it.
     */
    private RecyclerView mediaRL;

    /**
     * The context is cast to FragmentActivity here and to Activity in onClick, so it must be an
     * activity. The list is shared with the caller, and its items are written to in place.
     */
    public DynamicMediaShowAdapter(Context context, List<DynamicMediaSelectActivity.MediaItem> itemList){
        mContext = context;
        this.itemList = itemList;
        initAdapter();
    }

    private void initAdapter(){
        dip3 = (int) mContext.getResources().getDimension(R.dimen.dip_3);;
        dip4 = (int) mContext.getResources().getDimension(R.dimen.dip_4);
        dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip6 = (int) mContext.getResources().getDimension(R.dimen.dip_6);
        dip16 = (int) mContext.getResources().getDimension(R.dimen.dip_16);
        dip20 = (int) mContext.getResources().getDimension(R.dimen.dip_20);
        // Four square cells share the screen width after three dip5 gaps and 3 more pixels. For
        // example, a 1080 px screen with dip5 at 15 px gives (1080 - 45 - 3) / 4 = 258 px.
        imageWidth = (Utils.getScreenWidth((FragmentActivity) mContext) - dip5 * 3 - 3) / 4;
        if(null != itemList){
            // When the size is a multiple of 4, the last row is full and starts one row earlier.
            // With 10 items it starts at 8; with 8 items it starts at 4.
            if(0 == itemList.size() % 4){
                lastLineNum = (itemList.size() / 4) * 4 - 4;
            }else{
                lastLineNum = (itemList.size() / 4) * 4;
            }
            // Stamps each item with its list index. This is done only here, so later changes to
            // the list are not reflected.
            for(int i = 0; i < itemList.size(); i++){
                itemList.get(i).position = i;
            }
        }
    }


    public void setClicklistener(AllReplyClicklistener listener){
        this.clicklistener = listener;
    }


    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }


    /**
     * Must match the number of items whose itemNO is above 0, because new picks take selectNum + 1
     * and resetSelectNum counts from it.
     */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public void setMediaRL(RecyclerView recyclerView){
        this.mediaRL = recyclerView;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets a new cell from createItemView; viewType is not used.
        return new MediaViewHolder(createItemView());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        DynamicMediaSelectActivity.MediaItem item = itemList.get(position);

        // 1为图片
        if(1 == item.mediaType){
            // Pictures are decoded at the square cell size and always show the pick badge.
            DownloadPictureHelper.localPic(new File(item.imagePath),holder.angleImageView,imageWidth,imageWidth);
            holder.videoLayout.setVisibility(View.GONE);
            holder.selectLayout.setVisibility(View.VISIBLE);
            // For pictures, selectType 0 leaves them unshaded, 1 shades only the picked ones, and
            // any other value shades every picture with the light overlay.
            switch (selectType){
                case 0:
                    holder.shadowImage.setVisibility(View.GONE);
                    break;
                case 1:
                    if(1 <= item.itemNO){
                        holder.shadowImage.setVisibility(View.VISIBLE);
                        if(1 != selectType){
                            holder.shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid80ffffff);
                        }else{
                            holder.shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid804a4f54);
                        }
                    }else{
                        holder.shadowImage.setVisibility(View.GONE);
                    }
                    break;
                default:
                    holder.shadowImage.setVisibility(View.VISIBLE);
                    holder.shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid80ffffff);
                    break;
            }
        }else{
            // Anything that is not type 1 is shown as a video: it has no badge, shows the duration
            // bar, and uses its stored bitmap when imagePath is empty.
            holder.selectLayout.setVisibility(View.GONE);
            if(TextUtils.isEmpty(item.imagePath)){
                holder.angleImageView.setImageBitmap(item.imageBitmap);
            }else{
                DownloadPictureHelper.downPic(mContext, new File(item.imagePath), holder.angleImageView);
            }
            holder.videoLayout.setVisibility(View.VISIBLE);
            holder.videoTime.setText(getVideoTime(item.videoTime));
            // Videos stay unshaded when nothing is picked or when selectType is 2. Otherwise, for
            // example while pictures are being picked, they get the light overlay.
            switch (selectType) {
                case 0:
                    holder.shadowImage.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.shadowImage.setVisibility(View.GONE);
                    break;
                default: {
                    holder.shadowImage.setVisibility(View.VISIBLE);
                    holder.shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid80ffffff);

                }
            }

        }
        // Holders are reused across items, so a cell that shows the badge (only pictures do)
        // always has its number or empty look refreshed here.
        if(View.VISIBLE == holder.selectLayout.getVisibility()){
            if(0 < item.itemNO){
                holder.selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_select);
                holder.selectText.setText(String.valueOf(item.itemNO));
            }else{
                holder.selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_unselect);
                holder.selectText.setText("");
            }
        }
        int bottomPadding = dip5;
        // Removes the bottom gap on the last row. With 10 items, positions 8 and 9 get 0.
        if(lastLineNum <= position){
            bottomPadding = 0;
        }
        holder.itemRootLayout.setPadding(0, 0, dip5, bottomPadding);
        // Records the badge of the holder that bound this item last. That holder may show another
        // item by now, so resetSelectNum rebinds renumbered items instead of writing to it.
        item.view = holder.selectText;
        // The shared click listener reads this index when tapped, so a reused holder must have it
        // reset on every bind.
        holder.clickListener.setInfo(position);
    }

    /**
     * Converts milliseconds to a HH:MM:SS string. For example, 3725000 ms is 3725 s, which is sec
     * 5 and 62 minutes, giving hour 1 and minute 2, so the result is "01:02:05".
     */
    private String getVideoTime(long time){
        long videoTime = time/1000;
        int sec = (int)(videoTime%60);
        int mine = (int)(videoTime/60);
        int hour = mine/60;
        mine = mine % 60;
        StringBuffer timeStringBuffer = new StringBuffer();
        // Each field is padded to two digits. Hours above 99 are printed in full.
        if(10 > hour){
            timeStringBuffer.append("0").append(hour).append(":");
        }else{
            timeStringBuffer.append(hour).append(":");
        }
        if(10 > mine){
            timeStringBuffer.append("0").append(mine).append(":");
        }else{
            timeStringBuffer.append(mine).append(":");
        }
        if(10 > sec){
            timeStringBuffer.append("0").append(sec);
        }else{
            timeStringBuffer.append(sec);
        }
        return timeStringBuffer.toString();
    }


    @Override
    public int getItemCount() {
        return null == itemList ? 0 : itemList.size();
    }

    /**
     * startPosition is the pick number being removed. Every higher number moves down one, and the
     * loop stops after the selectNum - startPosition items that can exist above it. With selectNum
     * 5 and 2 removed, 3, 4, 5 become 2, 3, 4. It must run before selectNum is decremented. The
     * renumbered items are rebound, since the holder an item was last bound to may show another
     * item by now, or the item may never have been bound.
     */
    private void resetSelectNum(int startPosition){
        // num is how many picks rank above the removed one. With selectNum 5 and startPosition 2,
        // it is 3.
        int num = selectNum - startPosition;
        int runNum = 0;
        for(int i = 0; i < itemList.size(); i++){
            if(startPosition < itemList.get(i).itemNO){
                DynamicMediaSelectActivity.MediaItem item = itemList.get(i);
                runNum += 1;
                item.itemNO = item.itemNO -1;
                notifyItemChanged(i);
                if(runNum >= num){
                    break;
                }
            }
        }
    }

    /**
     * Changes the overlays of visible cells in place, without rebinding them, after selectType
     * changes; cells off screen get the new shading from onBindViewHolder. showType 0 hides the
     * overlay on every unpicked visible cell. Any other value shades visible cells whose mediaType
     * equals it and hides the overlay on unpicked cells of other types.
     */
    private void notifyData(int showType){
        GridLayoutManager manager = (GridLayoutManager) mediaRL.getLayoutManager();
        int findFirstVisibleItemPosition =manager.findFirstVisibleItemPosition();
        int findLastVisibleItemPosition =manager.findLastVisibleItemPosition();
        // Both bounds are clamped to the list, because the manager returns -1 when no cell is
        // visible.
        if (findFirstVisibleItemPosition<0) {
            findFirstVisibleItemPosition=0;
        }
        if (findLastVisibleItemPosition>=itemList.size()) {
            findLastVisibleItemPosition=itemList.size()-1;
        }
        for(int i = findFirstVisibleItemPosition; i <= findLastVisibleItemPosition; i++){
            if(i < itemList.size()) {
                // Child 2 of each cell is the overlay, following the order used in createItemView.
                RoundAngleImageView shadowImage = (RoundAngleImageView) ((RelativeLayout) manager.findViewByPosition(i)).getChildAt(2);
                if (0 == showType || showType != itemList.get(i).mediaType) {
                    if (itemList.get(i).itemNO == 0) {
                        shadowImage.setVisibility(View.GONE);
                    }

                } else {
                    shadowImage.setVisibility(View.VISIBLE);
                    shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid80ffffff);
                }
            }
        }
    }


    /**
     * Builds one cell in code: a root with dip5 right and bottom padding holding, in order, the
     * thumbnail, the video duration bar, the overlay and the badge container. MediaViewHolder and
     * notifyData fetch these by index, so adding or reordering children requires changing both.
     */
    private View createItemView(){
        RelativeLayout layout = new RelativeLayout(mContext);
        layout.setPadding(0, 0, dip5, dip5);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RoundAngleImageView angleImageView = new RoundAngleImageView(mContext);
        angleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        angleImageView.setRoundWidth(dip4);
        angleImageView.setRoundHeight(dip4);
        layout.addView(angleImageView,new RelativeLayout.LayoutParams(imageWidth,imageWidth));
        LinearLayout videoPlayLayout = new LinearLayout(mContext);
        videoPlayLayout.setOrientation(LinearLayout.HORIZONTAL);
        videoPlayLayout.setGravity(Gravity.CENTER_VERTICAL);
        videoPlayLayout.setPadding(dip6,0,0,0);
        videoPlayLayout.setVisibility(View.GONE);
        videoPlayLayout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solid802f3133);
        RelativeLayout.LayoutParams videoPlayParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,dip20);
        videoPlayParams.leftMargin = dip3;
        videoPlayParams.rightMargin = dip3;
        // Places the bar inside the thumbnail's lower edge: it is dip20 tall and ends dip3 above
        // the bottom.
        videoPlayParams.topMargin = imageWidth - dip20 - dip3;
        layout.addView(videoPlayLayout,videoPlayParams);
        ImageView videoPalyImage = new ImageView(mContext);
        videoPalyImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        videoPalyImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_sytp_img_vedio);
        videoPlayLayout.addView(videoPalyImage,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView videoTimeTextView = new TextView(mContext);
        videoTimeTextView.setTextSize(11f);
        videoTimeTextView.setTextColor(0xFFFFFFFF);
        LinearLayout.LayoutParams videoTimeParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        videoTimeParam.leftMargin = dip5;
        videoPlayLayout.addView(videoTimeTextView,videoTimeParam);
        RoundAngleImageView shadowImage = new RoundAngleImageView(mContext);
        shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid804a4f54);
        shadowImage.setRoundWidth(dip4);
        shadowImage.setRoundHeight(dip4);
        shadowImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        shadowImage.setVisibility(View.GONE);
        // The overlay is the same size as the thumbnail and is added after it, so it covers the
        // thumbnail when visible.
        layout.addView(shadowImage,new RelativeLayout.LayoutParams(imageWidth,imageWidth));
        LinearLayout selectLayout = new LinearLayout(mContext);
        selectLayout.setOrientation(LinearLayout.VERTICAL);
        selectLayout.setPadding(dip5,dip5,dip5,dip5);
        RelativeLayout.LayoutParams textViewParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Puts the badge in the top-right corner. The container's dip5 padding makes the tap area
        // bigger than the badge.
        textViewParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layout.addView(selectLayout, textViewParam);
        TextView selectTextView = new TextView(mContext);
        selectTextView.setTextSize(11f);
        selectTextView.setTextColor(0xFFFFFFFF);
        selectTextView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_unselect);
        selectTextView.setGravity(Gravity.CENTER);
        selectLayout.addView(selectTextView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }


    /**
     * Caches the cell's children by index and attaches one listener to both the whole cell and the
     * badge container. onClick tells them apart by the view it receives.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder{

        private final RelativeLayout itemRootLayout;
        private final RoundAngleImageView angleImageView;
        private final LinearLayout videoLayout;
        private final TextView videoTime;
        private final RoundAngleImageView shadowImage;
        private final LinearLayout selectLayout;
        private final TextView selectText;
        private final MediaClickListener clickListener;

        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            itemRootLayout = (RelativeLayout) itemView;
            angleImageView = (RoundAngleImageView) itemRootLayout.getChildAt(0);
            videoLayout = (LinearLayout) itemRootLayout.getChildAt(1);
            shadowImage = (RoundAngleImageView) itemRootLayout.getChildAt(2);
            selectLayout = (LinearLayout) itemRootLayout.getChildAt(3);
            selectText = (TextView) selectLayout.getChildAt(0);
            // The time text is child 1 of the bar because the play icon is added first.
            videoTime =(TextView) videoLayout.getChildAt(1);
            clickListener = new MediaClickListener();
            itemRootLayout.setOnClickListener(clickListener);
            selectLayout.setOnClickListener(clickListener);
        }

        /**
         * One listener per holder. Its position is updated on each bind.
         */
        class MediaClickListener implements View.OnClickListener{

            private int position;

            public void setInfo(int position){
                this.position = position;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // A tap on the cell opens a picture preview unless selectType is 2, or the video
                // editor unless selectType is 1. Results return to the hosting activity.
                if(view.equals(itemRootLayout)){
                    DynamicMediaSelectActivity.MediaItem item = itemList.get(position);
                    Intent intent = new Intent();
                    if(item.mediaType == 1){
                        if(2 != selectType){
                            intent.setClass(mContext, DynamicPreviewPictureActivity.class);
                            intent.putExtra("previewPosition",position);
                            ((Activity)mContext).startActivityForResult(intent,DynamicPreviewPictureActivity.PREVIEW_SHOW);
                        }

                    }else{
                        if(1 != selectType){
                            Log.e("TAG","选中视频大小" + item.videoSize);
                            intent.setClass(mContext, VideoEditActivity.class);
                            intent.putExtra("videoPath",item.videoPath);
                            intent.putExtra("videoTime",item.videoTime);
                            ((Activity)mContext).startActivityForResult(intent,86);
                        }
                    }

                }else if(view.equals(selectLayout)){
                    DynamicMediaSelectActivity.MediaItem item = itemList.get(position);
                    // Unpicking: the higher picks are renumbered first, while selectNum still
                    // holds the old count, and then this pick is cleared.
                    if(0 < item.itemNO ){

                        resetSelectNum(item.itemNO);
                        item.itemNO = 0;
                        selectNum -= 1;
                        // The badge and overlay of this holder are changed directly instead of
                        // being rebound.
                        selectText.setText("");
                        selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_unselect);
                        shadowImage.setVisibility(View.GONE);
                        // When the last pick is removed, selectType goes back to 0 and the
                        // overlays on visible unpicked cells are cleared.
                        if(0 == selectNum){
                            selectType = 0;
                            notifyData(0);
                        }
                    }else{
                        // Picking: the item gets the next number. A tenth pick is refused instead:
                        // selectNum is set back to 9, a message is shown, and itemNO stays 0.
                        selectNum += 1;
                        if(9 >= selectNum){
                            item.itemNO = selectNum;
                            selectText.setText(String.valueOf(selectNum));
                            selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_select);
                            shadowImage.setVisibility(View.VISIBLE);
                            shadowImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_solid804a4f54);
                        }else{
                            selectNum = 9;
                            PromptHelperB.displayMessage(mContext,"你最多只能选择9个图片");
                        }

                        // The first pick sets selectType to 1 and shades the visible items of
                        // mediaType 2 through notifyData.
                        if(1 == selectNum){
                            selectType = 1;
                            notifyData(2);
                        }
                    }
                    // The listener gets the count on every badge tap, including a refused tenth
                    // pick, where it gets 9.
                    if(null != clicklistener){
                        clicklistener.reply(selectNum);
                    }
                }

            }
        }


    }
}
