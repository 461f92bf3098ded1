/*
 * Shows a list of video maps as RecyclerView item rows through HeaderViewRecyclerAdapter, with
 * zero header and footer counts. Each item inflates adapter_video_info_more, and DVHolder holds
 * its image and three text views. onBindItemViewHolder reads the "videoTitle", "videoPic",
 * "videoCount" and "videoTime" keys and loads the picture through DownloadPictureHelper.
 */
package com.miretia.xiaoer_public.function_package.media.video.upvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;

import java.util.List;
import java.util.Map;

public class VideoGridAdapter extends HeaderViewRecyclerAdapter {

    private Context mContext;

    /**
     * Held by reference and must not be null, since getItemViewCount reads its size.
     */
    private List<Map<String, Object>> moreModels;

    public VideoGridAdapter(Context context, List<Map<String, Object>> models) {
        super();
        this.mContext = context;
        this.moreModels = models;
    }

    @Override
    public int getItemViewCount() {
        return moreModels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        // Inflated with a null parent, so the root layout params from the XML are not applied
        // against the RecyclerView.
        View root = LayoutInflater.from(mContext).inflate(R.layout.adapter_video_info_more, null);
        return new DVHolder(root);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DVHolder dvHolder = (DVHolder) holder;
        // All four values are cast to String, so each must be a String or null.
        Map<String, Object> items = moreModels.get(position);
        String title = (String) items.get("videoTitle");
        String imgPic = (String) items.get("videoPic");
        String count = (String) items.get("videoCount");
        String time = (String) items.get("videoTime");
        dvHolder.tvCount.setText(count);
        dvHolder.tvTime.setText(time);
        dvHolder.tvTitle.setText(title);
        DownloadPictureHelper.getInstance().downPic(mContext, imgPic, dvHolder.ivBg);
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    class DVHolder extends RecyclerView.ViewHolder {

        ImageView ivBg;

        TextView tvTitle;

        TextView tvCount;

        TextView tvTime;

        public DVHolder(View root) {
            super(root);
            ivBg = root.findViewById(R.id.iv_video_picture);
            tvTitle = root.findViewById(R.id.video_more_title);
            // tvCount reads the tv_video_time view and tvTime the tv_video_length view, so
            // "videoCount" text lands in the time view.
            tvCount = root.findViewById(R.id.tv_video_time);
            tvTime = root.findViewById(R.id.tv_video_length);
        }
    }
}
