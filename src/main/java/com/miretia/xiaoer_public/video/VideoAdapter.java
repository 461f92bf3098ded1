/*
 * Feeds a list of playable video rows from a JSON array; each row holds its own player, player
 * controller, title text and a mark overlay. push appends a batch and clean empties the list, and
 * each is followed by a full refresh. onBindViewHolder hands the row's JSON object to its holder.
 * The holder loads the cover into the controller, sets the title and length, prepares the player
 * with the row's mobileUrl and shows the overlay. The two fade animations are single instances
 * shared by every holder.
 */
package com.miretia.xiaoer_public.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {

    private Context mContext;

    /**
     * Starts empty and grows only through push; clean is the only way rows are dropped.
     */
    private JSONArray list = new JSONArray();

    // 遮罩层淡入淡出动画
    private Animation fadeIn = new AlphaAnimation(0f, 1f);
    private Animation fadeOut = new AlphaAnimation(1f, 0f);

    /**
     * Package-private, so only code in this package can create the adapter; both fades are set to
     * 300 ms here.
     */
    VideoAdapter(Context context){
        this.mContext = context;
        fadeIn.setDuration(300);
        fadeOut.setDuration(300);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoHolder holder = new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.video_list_item,parent,false));
        // Every new holder gets its own controller, and a recycled holder keeps it across binds,
        // so bindData only updates the controller's contents.
        TxVideoPlayerController controller = new TxVideoPlayerController(mContext);
        holder.setController(controller);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.bindData(list.getJSONObject(position));
        // The bound position is stored as the player view's tag, overwriting any tag left from an
        // earlier row.
        holder.mVideoPlayer.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void push(JSONArray items){
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void clean(){
        // Notifies at once so the RecyclerView drops its old item count before any later layout.
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns null for an index outside 0 to size-1 instead of throwing.
     */
    public JSONObject getItem(int i){
        if (i >= 0 && i < list.size()) return list.getJSONObject(i);
        return null;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nice_video_player)
        public NiceVideoPlayer mVideoPlayer;

        @BindView(R.id.video_title)
        TextView mTitle;

        @BindView(R.id.center_marks)
        public View mMarks;

        public TxVideoPlayerController mController;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first, because the sizing code below reads mVideoPlayer.
            ButterKnife.bind(this,itemView);
            ViewGroup.LayoutParams params = mVideoPlayer.getLayoutParams();
            // The player fills the screen width at 16:9; on a 1080-pixel-wide screen the height is
            // 1080 * 9 / 16 = 607.5, cut to 607.
            params.width = itemView.getResources().getDisplayMetrics().widthPixels;
            params.height = (int) (params.width * 9f / 16f);
            mVideoPlayer.setLayoutParams(params);
        }

        public void setController(TxVideoPlayerController controller){
            mController = controller;
            mVideoPlayer.setController(controller);    //设置控制器

        }

        public void bindData(JSONObject obj){
            // bindData reads mController, so the controller must be set before binding;
            // onCreateViewHolder sets it before returning the holder.
            DownloadPictureHelper.getInstance().downPic(itemView.getContext(),obj.getString("bigPicUrl"),mController.imageView());
            mController.setTitle(obj.getString("title"));
            mController.setLength(obj.getString("newVideoTime"));
            mVideoPlayer.setUp(obj.getString("mobileUrl"), null);
            mTitle.setText(obj.getString("title"));
            // The overlay is made visible on each bind, so a recycled row does not keep the hidden
            // state from a fade-out.
            mMarks.setVisibility(View.VISIBLE);
        }

        public void fadeInMarks(){
            mMarks.startAnimation(fadeIn);
            mMarks.setVisibility(View.VISIBLE);
        }

        public void fadeOutMarks(){
            mMarks.startAnimation(fadeOut);
            // Visibility is set right after the shared fade starts, so the mark is GONE as soon as
            // this method returns.
            mMarks.setVisibility(View.GONE);
        }
    }
}
