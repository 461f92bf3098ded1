/*
 * Feeds a RecyclerView with video cards, each one a map of string fields, and handles the like,
 * share and project-page actions on each card. onBindViewHolder fills a holder from the item at
 * the wrapped position and wires its click listeners. A like tapped while logged out is stored in
 * clickLike and pos, and the next bind of that same position after login sends the request. A
 * successful like request goes through httpData to setLike, which updates the item map, and also
 * the holder if it still shows that item.
 */
package com.miretia.xiaoer_public.tourism;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.AliFastLoginHelper;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirVideoAdapter extends RecyclerView.Adapter<AirVideoAdapter.AirViewHolder> {
    private Context context;
    /**
     * Pending-like flag, set when a logged-out user taps like. It is cleared by the first bind
     * whose adapter position equals pos.
     */
    private boolean clickLike = false;
    private User user;
    private String characterOne;
    private List<Map<String, Object>> items;
    /**
     * Raw adapter position of the pending like, not the wrapped list index, because
     * onBindViewHolder compares it against the unwrapped position.
     */
    private int pos;

    public AirVideoAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.items = items;
        init(context);
    }

    public AirVideoAdapter(Context context) {
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        characterOne = context.getResources().getString(R.string.character_one);
    }

    /**
     * Keeps the caller's list reference, so clearData and addItems change that same list.
     */
    public void setItems(List<Map<String, Object>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearData() {
        if (this.items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * With no list yet, the argument is adopted as-is (even null); otherwise a null argument is
     * ignored.
     */
    public void addItems(List<Map<String, Object>> items) {
        if (this.items == null) {
            setItems(items);
        } else if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Real item count, unlike getItemCount, which reports Integer.MAX_VALUE for two or more items.
     */
    public int getItemNum() {
        return null == items ? 0 : items.size();
    }

    public List<Map<String, Object>> getItems() {
        return items;
    }

    @NonNull
    @Override
    public AirViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_video, parent, false);
        return new AirViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AirViewHolder holder, final int position) {
        // Positions wrap around the real list, e.g. 3 items and position 7 gives 7 % 3 = 1. An
        // empty list is never bound because getItemCount returns 0.
        final int index = position % items.size();
        Map<String, Object> item = items.get(index);
        // setLike checks holder.item to decide whether this holder still shows the item it liked.
        holder.position = index;
        holder.item = item;
        String videoPic = (String) item.get("videoPic");
        final String projectName = (String) item.get("projectName");
        String likeCount = (String) item.get("likeCount");
        final String videoTitle = (String) item.get("videoTitle");
        String videoLike = (String) item.get("videoLike");//0没有点赞
        final String projectId = (String) item.get("projectId");
        String videoUrl = (String) item.get("mobileVideo");
        final String videoId = (String) item.get("videoId");
        final String videoDesc = (String) item.get("videoDesc");
        DownloadPictureHelper.getInstance().downWelcomPic(context, videoPic, holder.img_thumb);
        holder.videoView.setVideoURI(Uri.parse(videoUrl));
        holder.tvProjectName.setText("  " + projectName);
        holder.tvProjectTitle.setText(videoTitle);
        holder.videoLike = videoLike;
        Drawable drawable_good;
        // A like count of "0" always shows the white icon and a bare label. Otherwise the icon is
        // orange only when the user is logged in and videoLike is not "0".
        if ("0".equals(likeCount)) {
            drawable_good = context.getResources().getDrawable(R.drawable.page_kj_btn_zan_white);
            holder.tvProjcetGood.setText("点赞");
        } else {
            if (UserHelper.isLogin(context)) {
                if ("0".equals(holder.videoLike)) {
                    drawable_good = context.getResources().getDrawable(R.drawable.page_kj_btn_zan_white);
                    holder.tvProjcetGood.setText("点赞 " + likeCount);
                } else {
                    drawable_good = context.getResources().getDrawable(R.drawable.page_kj_btn_zan_orange);
                    holder.tvProjcetGood.setText("点赞 " + likeCount);
                }
            } else {
                drawable_good = context.getResources().getDrawable(R.drawable.page_kj_btn_zan_white);
                holder.tvProjcetGood.setText("点赞 " + likeCount);
            }

        }
        // Completes a like started while logged out. The flag is cleared first so later binds of
        // this position do not resend it. The request is sent only if the item is still unliked
        // and the user is now logged in.
        if (clickLike && pos == position) {
            clickLike = false;
            if ("0".equals(videoLike) && UserHelper.isLogin(context)) {
                user = UserHelper.getLoginUser(context);
                //http点赞接口请求
                Map<String, Object> param = new HashMap<>();
                param.put("sessionId", user.sessionId);
                param.put("videoId", videoId);
                // Type 14 is the only type httpData routes to setLike on success.
                httpData("https://api.tourism.example/apiv1/tourist/touristVideoLike", param, 14, index, holder);
            }
        }
        holder.tvProjcetGood.setCompoundDrawablesWithIntrinsicBounds(null, drawable_good, null, null);
        // The name and detail labels open the same project page in HtmlShowActivity.
        holder.tvProjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, HtmlShowActivity.class)
                        .putExtra("url", "https://m.tourism.example/tourist/" + projectId + ".htm")
                        .putExtra("title", projectName)
                        .putExtra("jty", "1"));
            }
        });
        holder.tvProjectDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, HtmlShowActivity.class)
                        .putExtra("url", "https://m.tourism.example/tourist/" + projectId + ".htm")
                        .putExtra("title", projectName)
                        .putExtra("jty", "1"));
            }
        });
        holder.tvProjcetGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果已经点过赞，那么就没必要再发送请求了
                if (!"0".equals(holder.videoLike)) {
                    return;
                }
                // When logged out, the like is remembered for the rebind after login, and the user
                // is sent to the fast login flow or the code login screen.
                if (!UserHelper.isLogin(context)) {
                    clickLike = true;
                    pos = position;
                    PromptHelper.displayMessage(context, R.string.please_login);
                    if (AliFastLoginHelper.getFastState()) {
                        // The cast requires the adapter's context to be an Activity.
                        AliFastLoginHelper.configLoginTokenLand((Activity) context);
                    } else {
                        Intent intent = new Intent(context, CodeLoginActivity.class);
                        intent.putExtra("intent", false);
                        context.startActivity(intent);
                    }
                    TourismVideoActivity.setVideoNotify(true);
                } else {
                    // When logged in, the like is sent at once with the session id and the video
                    // id.
                    user = UserHelper.getLoginUser(context);
                    //http点赞接口请求
                    Map<String, Object> param = new HashMap<>();
                    param.put("sessionId", user.sessionId);
                    param.put("videoId", videoId);
                    httpData("https://api.tourism.example/apiv1/tourist/touristVideoLike", param, 14, index, holder);
                }
            }
        });
        holder.tvProjectShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the video title, its page link and its thumbnail. This also casts context
                // to Activity.
                ShareFunctionUtil.showShare((Activity) context, true, "", true, videoTitle, "https://m.tourism.example/tVideo/" + videoId + ".htm", "", videoPic, 0, "更多好玩、好看、精彩的小视频，尽在示例网旅居地产。");
            }
        });
    }

    /**
     * Returning Integer.MAX_VALUE makes two or more items scroll endlessly through the modulo in
     * onBindViewHolder. A single item is shown once.
     */
    @Override
    public int getItemCount() {
        if (null == items || items.size() == 0) {
            return 0;
        }
        if (items.size() == 1) {
            return 1;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Holds the card's views plus the wrapped index, the bound item map and a copy of its like
     * state.
     */
    public class AirViewHolder extends RecyclerView.ViewHolder {
        TextView tvProjectName, tvProjectTitle, tvProjectDetail, tvProjcetGood, tvProjectShare;
        ImageView img_thumb, img_play;
        VideoView videoView;
        RelativeLayout rootView;
        int position;
        /**
         * The like click listener reads this copy instead of the map value, so setLike's update
         * takes effect without a rebind.
         */
        String videoLike;
        Map<String, Object> item;

        public AirViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProjectName = itemView.findViewById(R.id.tv_project_name);
            tvProjectTitle = itemView.findViewById(R.id.tv_project_title);
            tvProjectDetail = itemView.findViewById(R.id.tv_project_detail);
            tvProjcetGood = itemView.findViewById(R.id.tv_project_good);
            tvProjectShare = itemView.findViewById(R.id.tv_project_share);
            img_thumb = itemView.findViewById(R.id.img_thumb);
            videoView = itemView.findViewById(R.id.video_view);
            img_play = itemView.findViewById(R.id.img_play);
            rootView = itemView.findViewById(R.id.root_view);
        }
    }

    //更新点赞状态
    private void setLike(Map<String, Object> result, int position, AirViewHolder holder) {
        // Marks the item liked and adds one to its count, e.g. "12" parses to 12.0 and is stored
        // as "13". A non-numeric count leaves cnt at 0 and is stored as "1". A fractional "1.5"
        // becomes 2.
        Map<String, Object> item = items.get(position);
        item.put("videoLike", "1");
        String count = (String) item.get("likeCount");
        double cnt = 0;
        try {
            cnt = Double.parseDouble(count);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        int cnt2 = (int) (cnt + 1);
        item.put("likeCount", String.valueOf(cnt2));
        // If the holder has been recycled to another item, only the data changes, and the new
        // state appears on the next bind.
        if (holder.item != item) {
            return;
        }
        holder.videoLike = "1";
        Drawable drawable_good = context.getResources().getDrawable(R.drawable.page_kj_btn_zan_orange);
        holder.tvProjcetGood.setCompoundDrawablesWithIntrinsicBounds(null, drawable_good, null, null);
        holder.tvProjcetGood.setText("点赞 " + cnt2);
    }

    /**
     * Runs the request through RequestHelper. The response body is not read. On failure nothing
     * changes, so the button stays unliked and can be tapped again.
     */
    private void httpData(String address, Map<String, Object> map, final int type, int index, AirViewHolder holder) {
        RequestHelper.readDataFromUrl(context, map, address, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                if (type == 14) {
                    setLike(result, index, holder);
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

}
