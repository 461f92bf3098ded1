/*
 * Shows media items as square cells built in code and keeps the picking state that decides how
 * each cell looks and reacts. selectType and selectNum come from the setters, then togglePick
 * renumbers the pick badges, derives selectType again and redraws every cell. onBindViewHolder
 * reads that state to dim cells, and open starts the preview or the editor for a result that goes
 * to the activity passed in as context. On each item, itemNO holds its pick order, 0 when not
 * picked, and position holds its index, set once in the constructor.
 */
package com.miretia.agent.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicPreviewPictureActivity;
import com.miretia.xiaoer_public.housevideo.VideoEditActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * The grid of DynamicMediaSelectActivity, four cells a row, as the app's housevideo
 * DynamicMediaShowAdapter: a picture cell has a numbered pick badge (up to 9 pictures) and opens
 * the picture preview; a video cell shows its length and opens the video editor when at least 30
 * seconds long. While pictures are picked, videos are dimmed, and the other way round. Every badge
 * tap reports the picked count to the click listener.
 */
public class DynamicMediaShowAdapter extends RecyclerView.Adapter<DynamicMediaShowAdapter.MediaViewHolder> {
    /**
     * The ninth pick fills the limit; a tenth tap only shows a message and leaves every number
     * unchanged.
     */
    private static final int MAX_PICK = 9;
    private final Context context;
    /**
     * Held as given rather than copied; the adapter writes position and itemNO into these items,
     * so the caller's objects carry the pick numbers.
     */
    private final List<DynamicMediaSelectActivity.MediaItem> itemList;
    /**
     * Integer quarter of the screen width, e.g. a 1080 px screen gives 270 px cells; up to 3 px of
     * remainder go unused.
     */
    private final int cellWidth;
    /**
     * 0 nothing picked, 1 pictures picked, 2 a video chosen.
     */
    private int selectType = 0;
    /**
     * togglePick assumes the picked items are numbered 1 to selectNum with no gaps, so a value
     * passed to setSelectNum must match the items' itemNO values.
     */
    private int selectNum = 0;
    /**
     * May be null; badge taps then update only the grid.
     */
    private AllReplyClicklistener clicklistener;
    private RecyclerView mediaRL;

    public DynamicMediaShowAdapter(Context context, List<DynamicMediaSelectActivity.MediaItem> itemList) {
        this.context = context;
        this.itemList = itemList;
        cellWidth = context.getResources().getDisplayMetrics().widthPixels / 4;
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                // Positions are written once here, so items added to the list later keep whatever
                // position they already had.
                itemList.get(i).position = i;
            }
        }
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    /**
     * The list this adapter fills; the screen clears it when it goes away.
     */
    public void setMediaRL(RecyclerView mediaRL) {
        this.mediaRL = mediaRL;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(parent.getContext(), cellWidth);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        final DynamicMediaSelectActivity.MediaItem item = itemList.get(position);
        boolean picture = item.mediaType == 1;
        // The picture is decoded at the cell size minus the padding gap, e.g. 270 - 15 = 255 px at
        // density 3.
        int inner = cellWidth - holder.gap;
        // A file path wins over an in-memory bitmap when both are set.
        if (!TextUtils.isEmpty(item.imagePath)) {
            DownloadPictureHelper.localPic(new File(item.imagePath), holder.image, inner, inner);
        } else {
            holder.image.setImageBitmap(item.imageBitmap);
        }
        holder.time.setVisibility(picture ? View.GONE : View.VISIBLE);
        holder.time.setText(videoTime(item.videoTime));
        holder.badge.setVisibility(picture ? View.VISIBLE : View.GONE);
        // An unpicked picture shows an empty badge on a translucent background instead of a
        // number.
        holder.badge.setText(item.itemNO > 0 ? String.valueOf(item.itemNO) : "");
        holder.badge.setBackgroundColor(item.itemNO > 0 ? 0xFFFF6F28 : 0x66000000);
        // A picture is dimmed when a video is chosen, or when pictures are being picked and this
        // one is picked; a video is dimmed whenever pictures are picked. With selectType 1, a
        // picture with itemNO 3 gets the dark shade, an unpicked picture none, and every video the
        // light shade.
        boolean dimmed = picture ? selectType == 2 || (selectType == 1 && item.itemNO > 0) : selectType == 1;
        holder.shade.setVisibility(dimmed ? View.VISIBLE : View.GONE);
        holder.shade.setBackgroundColor(picture && selectType == 1 ? 0x804A4F54 : 0x80FFFFFF);
        // The position is read at tap time, not captured at bind time.
        holder.itemView.setOnClickListener(v -> open(item, holder.getAdapterPosition()));
        holder.badge.setOnClickListener(v -> togglePick(item));
    }

    /**
     * Casts context to Activity, so the adapter must be built with an Activity context.
     */
    private void open(DynamicMediaSelectActivity.MediaItem item, int position) {
        Intent intent = new Intent();
        if (item.mediaType == 1) {
            // While a video is chosen, a tap on a picture does nothing.
            if (selectType != 2) {
                intent.setClass(context, DynamicPreviewPictureActivity.class);
                intent.putExtra("previewPosition", position);
                ((Activity) context).startActivityForResult(intent, 135);
            }
        } else if (selectType != 1) {
            // Compared in milliseconds: a 29500 ms video is refused with a message, and 30000 ms
            // opens the editor.
            if (item.videoTime < 30 * 1000) {
                PromptHelperB.displayMessage(context, "请选择大约30秒的视频");
                return;
            }
            intent.setClass(context, VideoEditActivity.class);
            intent.putExtra("videoPath", item.videoPath);
            intent.putExtra("videoTime", item.videoTime);
            ((Activity) context).startActivityForResult(intent, 86);
        }
    }

    private void togglePick(DynamicMediaSelectActivity.MediaItem item) {
        // Unpicking closes the gap in the numbers: picks 1, 2 and 3 with 2 removed become 1, 0 and
        // 2, and selectNum drops to 2.
        if (item.itemNO > 0) {
            int removed = item.itemNO;
            item.itemNO = 0;
            for (DynamicMediaSelectActivity.MediaItem other : itemList) {
                if (other.itemNO > removed) {
                    other.itemNO--;
                }
            }
            selectNum--;
        } else if (selectNum < MAX_PICK) {
            // Pre-increment numbers the first pick 1 and the ninth pick 9.
            item.itemNO = ++selectNum;
        } else {
            PromptHelperB.displayMessage(context, "你最多只能选择" + MAX_PICK + "个图片");
        }
        // Derived only from the count, so a badge tap turns an earlier value of 2 into 0 or 1.
        selectType = selectNum > 0 ? 1 : 0;
        // Redraws everything because renumbering and dimming can change any cell.
        notifyDataSetChanged();
        if (clicklistener != null) {
            // Reported even when the limit was hit and nothing changed.
            clicklistener.reply(selectNum);
        }
    }

    /**
     * Milliseconds as HH:MM:SS, e.g. 3725000 gives "01:02:05".
     */
    private static String videoTime(long millis) {
        // Sub-second remainders are dropped, and hours are not capped, so 360000000 ms gives
        // "100:00:00".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View shade;
        final TextView time, badge;
        final int gap;

        MediaViewHolder(Context context, int cellWidth) {
            super(new FrameLayout(context));
            // 5 dp in pixels, e.g. 15 px at density 3; it is used for padding, margins and the
            // badge size.
            gap = (int) (5 * context.getResources().getDisplayMetrics().density);
            FrameLayout cell = (FrameLayout) itemView;
            cell.setLayoutParams(new RecyclerView.LayoutParams(cellWidth, cellWidth));
            // Padding only on the right and bottom leaves the visible gaps between neighbouring
            // cells.
            cell.setPadding(0, 0, gap, gap);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            time = new TextView(context);
            time.setTextColor(Color.WHITE);
            time.setTextSize(11);
            time.setBackgroundColor(0x802F3133);
            time.setPadding(gap, 0, gap, 0);
            cell.addView(time, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            // Added after the image and the time label, so the shade covers both; the badge is
            // added last and stays above the shade, so it can still be tapped on a dimmed cell.
            shade = new View(context);
            cell.addView(shade, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            badge = new TextView(context);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(11);
            badge.setGravity(Gravity.CENTER);
            // Four gaps, i.e. a 20 dp square badge in the top end corner.
            int size = gap * 4;
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            badgeParams.setMargins(gap, gap, gap, gap);
            cell.addView(badge, badgeParams);
        }
    }
}
