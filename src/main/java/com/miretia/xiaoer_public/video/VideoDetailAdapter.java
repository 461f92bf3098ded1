/*
 * Binds each video record map to a row holding a VideoView, like, share, comment and full-screen
 * controls, plus an optional link to a property page. onBindItemViewHolder reads string fields
 * from the map and wires click handlers that either start other activities or send requests
 * through RequestHelper. The like handler writes hasLike and videoLikeNum back into the same map,
 * so later binds show the new state. Comments open a bottom dialog built by showPopupWindow, which
 * loads and posts comments; the popupWindow field holds the one current dialog. The context must
 * be an Activity, because several handlers cast it.
 */
package com.miretia.xiaoer_public.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;
import com.miretia.xiaoer_public.function_package.tool.WifiStatusTool;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.activity.TypeOfHouseActivity;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only item rows are produced: header and footer counts are zero, so their create methods
 * returning null and their empty bind methods are never reached.
 */
public class VideoDetailAdapter extends HeaderViewRecyclerAdapter {

    /**
     * Cast to Activity when binding and in click handlers, so it must be an Activity instance.
     */
    private Context context;
    /**
     * Kept by reference, not copied, so the caller's list and these maps are the data shown; the
     * like handler mutates the maps in place.
     */
    private List<Map<String, Object>> items;
    /**
     * Refreshed from UserHelper just before each like or comment request, so it always reflects
     * the current login at send time.
     */
    private User user;
    /**
     * Shared by every row; a second comment dialog is refused while this one is showing, and each
     * showPopupWindow call replaces it.
     */
    private Dialog popupWindow;
    private View.OnTouchListener touchListener;
    /**
     * Forwarded unchanged to VideoLandscapeActivity when a row goes full screen.
     */
    private String videoFeatureName;
    /**
     * Replaced with a new adapter each time a comment load succeeds with a non-empty list.
     */
    private VideoDetailCommentAdapter videoDetailCommentAdapter;
    private int isHome = 0;
    private String videoFeature;

    public VideoDetailAdapter(Context mContext, List<Map<String, Object>> mDatas) {
        this.context = mContext;
        this.items = mDatas;
    }

    /**
     * Read in the VideoVH constructor, so it must be set before rows are created; holders built
     * earlier keep the old listener.
     */
    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setVideoFeatureName(String videoFeatureName) {
        this.videoFeatureName = videoFeatureName;
    }

    public void setVideoFeature(String videoFeature) {
        this.videoFeature = videoFeature;
    }

    public void setIsHome(int type) {
        this.isHome = type;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public int getItemViewCount() {
        // The item count follows the list's current size, so callers that add to the shared list
        // must still notify the adapter.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.adapter_video_detail, parent, false);
        VideoVH mVideoVH = new VideoVH(root);
        // A non-recyclable holder is not reused for another position, so a VideoView bound to one
        // clip is never rebound to a different URL while scrolling.
        mVideoVH.setIsRecyclable(false);
        return mVideoVH;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int i) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int i) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final VideoVH videoVH = (VideoVH) holder;
        final Map<String, Object> item = items.get(position);
        final String title = (String) item.get("title");
        final String videoPic = (String) item.get("videoPic");
        final String mobileUrl = (String) item.get("mobileUrl");
        final String hasLike = (String) item.get("hasLike");
        final String videoId = (String) item.get("videoId");
        final String videoTypeName = (String) item.get("videoTypeName");
        final String videoLikeNum = (String) item.get("videoLikeNum");
        final String videoTypeLogo = (String) item.get("videoTypeLogo");
        final String linkName = (String) item.get("linkName");
        final String linkUrl = (String) item.get("linkUrl");

        // INVISIBLE rather than GONE keeps the link bar's space, so rows with and without a link
        // have the same layout.
        if (!TextUtils.isEmpty(linkName)) {
            videoVH.relevanceLayout.setVisibility(View.VISIBLE);
            videoVH.tvVideoDetailDesc.setText(linkName);
        } else {
            videoVH.relevanceLayout.setVisibility(View.INVISIBLE);
        }

        // Runs on every bind, so while offline the message is shown once for each row that gets
        // bound.
        if(!WifiStatusTool.isNetworkAvailable((Activity) context)){
            PromptHelper.displayMessage(context,"网络好像有问题，请检查您的" +
                    "网络");
        }

        videoVH.relevanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout check must come before the plain fang1 check, because layout links
                // also contain "fang1/". Example: a path ending "fang1/123-2/layout" splits to
                // "123-2/layout", then to "123-2", giving houseId "123" and projectType "2".
                if (linkUrl.contains("/layout")) {
                    String[] arr = linkUrl.split("fang1/");
                    String string = arr[1];
                    String[] arr2 = string.split("/layout");
                    String string2 = arr2[0];
                    String[] arr3 = string2.split("-");
                    String houseId = arr3[0];
                    String projectType = arr3[1];
                    Intent intent = new Intent(context, TypeOfHouseActivity.class);
                    intent.putExtra("projectId", houseId);
                    intent.putExtra("projectType", projectType);
                    context.startActivity(intent);
                } else if (linkUrl.contains("fang1/")) {
                    String[] a2 = linkUrl.split("fang1/");
                    String s = a2[1];
                    String[] a3 = s.split("-");
                    String houseId = a3[0];
                    String projectType = a3[1].replace(".htm", "");
                    Intent intent = new Intent(context, NewHouseDetailActivity.class);
                    intent.putExtra("projectId", houseId);
                    intent.putExtra("projectType", projectType);
                    intent.putExtra("projectName", linkName);
                    context.startActivity(intent);
                } else if (linkUrl.contains("fang2")) {
                    String[] arr = linkUrl.split("fang2/");
                    String houseId = arr[1].replace(".htm", "");
                    Intent mIntent = new Intent(context, SecondHouseDetailActivity.class);
                    mIntent.putExtra("houseId", houseId);
                    context.startActivity(mIntent);
                } else if (linkUrl.contains("sub/")) {
                    String[] arr = linkUrl.split("sub/");
                    String houseId = arr[1].replace(".htm", "");
                    Intent mIntent = new Intent(context, CommunityDetailsActivity.class);
                    mIntent.putExtra("houseId", houseId);
                    context.startActivity(mIntent);
                } else {
                    // Any other link opens in the in-app web page, titled with the link name.
                    context.startActivity(new Intent(context,
                            HtmlShowActivity.class).putExtra("title",
                            linkName)
                            .putExtra("url", linkUrl).putExtra("jty", "1"));
                }
            }
        });


        videoVH.vvVideoDetail.setVideoURI(Uri.parse(mobileUrl));
        // Tagging the VideoView with its URL lets code holding the view tell which clip it was
        // bound to.
        videoVH.vvVideoDetail.setTag(mobileUrl);
        // Cover image and start icon are shown on every bind, so a freshly bound row always starts
        // in its not-playing look.
        videoVH.ivVideoDetail.setVisibility(View.VISIBLE);
        videoVH.iVideoDetailStart.setVisibility(View.VISIBLE);
        // Only "0" counts as not liked; any other value, null included, shows the liked icon.
        if ("0".equals(hasLike)) {
            videoVH.ivVideoLike.setImageResource(R.drawable.page_spbf_btn_dz);
        } else {
            videoVH.ivVideoLike.setImageResource(R.drawable.page_spbf_btn_ydz);
        }
        // A zero count shows the word label instead of the number.
        if ("0".equals(videoLikeNum)) {
            videoVH.tvVideoLike.setText("点赞");
        } else {
            videoVH.tvVideoLike.setText(videoLikeNum);
        }
        // An empty or null logo falls back to the default avatar drawable.
        if (!TextUtils.isEmpty(videoTypeLogo)) {
            DownloadPictureHelper.getInstance().downPic(context, videoTypeLogo, videoVH.videoHeadImage);
        } else {
            videoVH.videoHeadImage.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        }
        videoVH.tvVideoDesc.setText(title);
        videoVH.tvVideoMemberName.setText(videoTypeName);
        // Stores the adapter position on the holder so code holding the holder can map it back to
        // its item.
        videoVH.position = position;
        //横屏
        videoVH.showAllScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is copied into a HashMap because an Intent extra needs a Serializable
                // value and the Map interface type gives no such guarantee; the copy is shallow.
                HashMap<String, Object> maps = new HashMap<>();
                maps.putAll(item);
                Intent intent = new Intent(context, VideoLandscapeActivity.class);
                intent.putExtra("item", maps);
                // Passes the current playback position so the landscape screen can resume from
                // there.
                intent.putExtra("seekbar", videoVH.vvVideoDetail.getCurrentPosition());
                intent.putExtra("videoFeatureName", videoFeatureName);
                intent.putExtra("position", position);
                ((Activity) context).startActivityForResult(intent, 52);
            }
        });
        //分享
        videoVH.llVideoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String _uri = "https://m.househub.example/video/" + videoId + ".htm?jty=1";
                // Both branches pass the link name as the last argument; the split only turns a
                // null or empty name into "".
                if (!TextUtils.isEmpty(linkName)) {
                    ShareFunctionUtil.showShare((Activity) context, true, null, true, title, _uri, "", videoPic, linkName);
                } else {
                    ShareFunctionUtil.showShare((Activity) context, true, null, true, title, _uri, "", videoPic, "");
                }
            }
        });

        //点赞
        videoVH.llVideoLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果登录了
                if (UserHelper.isLogin(context)) {
                    // hasLike is set to "1" before the request goes out, so repeated taps while it
                    // is in flight return here and only one like is sent.
                    if (!"0".equals(item.get("hasLike"))) {
                        return;
                    }
                    item.put("hasLike", "1");
                    Map<String, Object> likeMap = new HashMap<String, Object>();
                    // Likes are sent with newsType "3", while comments use "7".
                    user = UserHelper.getLoginUser(context);
                    likeMap.put("sessionId", user.getSessionId());
                    likeMap.put("newsId", videoId);
                    likeMap.put("newsType", "3");
                    RequestHelper.readDataFromUrl(context, likeMap, "https://api.househub" +
                            ".example/apiv1/news/setNewsLike", Keys.NORMAL_RESULT, new RequestHelper
                            .RequestCallback() {
                        @Override
                        public void doSuccess(Map<String, Object> info) {
                            // The icon switches only on success; on failure it never changed, so
                            // only the map flag needs resetting.
                            videoVH.ivVideoLike.setImageResource(R.drawable.page_spbf_btn_ydz);
                            // videoLikeNum must be numeric here, or parseDouble throws. With "12"
                            // the sum is 13.0 and String.valueOf gives "13.0" before removeZero.
                            // hasLike was already set before the request; the new count is
                            // written back into item too.
                            double newDouble = Double.parseDouble(videoLikeNum) + 1;
                            String newLikeNum = PromptHelper.removeZero(String.valueOf(newDouble));
                            videoVH.tvVideoLike.setText(newLikeNum);
                            item.put("videoLikeNum", newLikeNum);
                        }

                        @Override
                        public void doFail(int errorCause) {
                            // Resetting the flag lets the user tap like again after a failed
                            // request.
                            item.put("hasLike", "0");
                        }
                    }, false);
                } else {
                    PromptHelper.fastLogin((Activity) context);
                }
            }
        });

        //评论
        videoVH.llVideoComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果登录了
                if (UserHelper.isLogin(context)) {
                    // Guards against stacking a second dialog when the button is tapped again
                    // while one is open.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        return;
                    }
                    // Passes the row's type name and logo on so the comment list can show them for
                    // each entry.
                    showPopupWindow(videoId, videoTypeName, videoTypeLogo);
                } else {
                    PromptHelper.fastLogin((Activity) context);
                }
            }
        });


    }

    class VideoVH extends RecyclerView.ViewHolder {
        VideoView vvVideoDetail;
        ImageView ivVideoDetail, iVideoDetailStart, ivVideoLike, videoHeadImage;
        public int position;
        TextView tvVideoDesc, tvVideoMemberName, tvVideoLike;
        LinearLayout llVideoLike, llVideoComments, llVideoShare;
        private final ImageView showAllScreen;
        private final SeekBar videoSeekBar;
        private final RelativeLayout videoLayout;
        RelativeLayout relevanceLayout;
        TextView tvVideoDetailDesc;

        public VideoVH(View itemView) {
            super(itemView);
            videoLayout = itemView.findViewById(R.id.item_video_layout);
            videoLayout.setOnTouchListener(touchListener);
            vvVideoDetail = itemView.findViewById(R.id.vv_video_detail);
            ivVideoDetail = itemView.findViewById(R.id.iv_video_detail);
            iVideoDetailStart = (ImageView) itemView.findViewById(R.id.iv_video_detail_start);
            tvVideoDesc = itemView.findViewById(R.id.tv_video_desc);
            videoHeadImage = (ImageView) itemView.findViewById(R.id.video_head_image);
            tvVideoMemberName = (TextView) itemView.findViewById(R.id.tv_video_member_name);
            llVideoLike = itemView.findViewById(R.id.ll_video_like);
            ivVideoLike = (ImageView) itemView.findViewById(R.id.iv_video_like);
            tvVideoLike = (TextView) itemView.findViewById(R.id.tv_video_like);
            llVideoComments = (LinearLayout) itemView.findViewById(R.id.ll_video_comments);
            llVideoShare = (LinearLayout) itemView.findViewById(R.id.ll_video_share);
            relevanceLayout = itemView.findViewById(R.id.relevance_layout);
            tvVideoDetailDesc = itemView.findViewById(R.id.tv_video_detail_desc);
            showAllScreen = itemView.findViewById(R.id.video_show_all_screen);
            videoSeekBar = itemView.findViewById(R.id.video_seekbar);
        }

    }

    /**
     * Builds and shows a bottom-anchored full-width dialog for one video: it loads up to the first
     * 100 comments, fills the count label and list, and lets the user post a new comment. Window
     * gravity, animation and size are applied after show(), once the dialog's window exists.
     */
    private void showPopupWindow(String videoId, String videoTypeName, String videoTypeLogo) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_video_detail, null);
        popupWindow = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).setView
                (contentView).create();
        popupWindow.setCanceledOnTouchOutside(true);//点击外部消失
        popupWindow.show();
        ImageView ivVideoDetailDismiss = (ImageView) contentView.findViewById(R.id
                .iv_video_Detail_dismiss);
        final ImageView ivCommentCommit = (ImageView) contentView.findViewById(R.id
                .iv_comment_commit);
        final TextView tvVideoDetailNum = (TextView) contentView.findViewById(R.id
                .tv_video_detail_num);
        final EditText etCommentCommit = (EditText) contentView.findViewById(R.id
                .et_comment_content);
        final LinearLayout llNoComment = (LinearLayout) contentView.findViewById(R.id
                .ll_no_comment);
        // Starts disabled because the input is empty; the watcher below keeps enabled state and
        // icon in step with the text.
        ivCommentCommit.setEnabled(false);
        etCommentCommit.addTextChangedListener(new TextWatcher() { //输入框文本改变监听器
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s,//输入文本之前的状态
                                          int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s,//输入文本中的状态
                                      int start, int before, int count) {

                // Any character, whitespace included, enables the button, so the click handler
                // trims and checks again.
                if (String.valueOf(s).length() > 0) {
                    ivCommentCommit.setImageResource(R.drawable.pl_btn_fs);
                    ivCommentCommit.setEnabled(true);
                } else {
                    ivCommentCommit.setImageResource(R.drawable.zy_btn_wfs);
                    ivCommentCommit.setEnabled(false);
                }
            }

        });
        //点击评论
        ivCommentCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: input of only spaces trims to "", so the empty-comment message is shown
                // and no request is sent.
                if (TextUtils.isEmpty(etCommentCommit.getText().toString().trim())) {
                    PromptHelper.displayMessage(context, "不能发布空评论哦~");
                } else {
                    Map<String, Object> maps = new HashMap<String, Object>();
                    maps.put("commentDesc", etCommentCommit.getText().toString().trim());
                    maps.put("newsId", videoId);
                    maps.put("newsType", "7");
                    user = UserHelper.getLoginUser(context);
                    maps.put("sessionId", user.getSessionId());
                    RequestHelper.readDataFromUrl(context, maps, "https://api.househub" +
                            ".example/apiv1/news/addNewsComment", Keys.NORMAL_RESULT, new
                            RequestHelper.RequestCallback() {
                        @Override
                        public void doSuccess(Map<String, Object> stringObjectMap) {
                            // The message says the comment appears after review, and the list is
                            // not refetched here.
                            PromptHelper.displayMessage(context, "评论成功，审核通过后可见");
                            // Clearing the text fires the watcher as well; the explicit reset
                            // below sets the same disabled state.
                            etCommentCommit.setText("");
                            ivCommentCommit.setImageResource(R.drawable.zy_btn_wfs);
                            ivCommentCommit.setEnabled(false);
                            InputMethodManager imm = (InputMethodManager) context.getSystemService
                                    (Context.INPUT_METHOD_SERVICE);
                            // getSystemService may return null, hence the check before hiding the
                            // keyboard.
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(contentView.getWindowToken(), InputMethodManager
                                        .HIDE_NOT_ALWAYS);
                            }
                        }

                        @Override
                        public void doFail(int code) {

                        }
                    }, false);
                }
            }
        });
        //点击关闭
        ivVideoDetailDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The list uses a vertical LinearLayoutManager; its adapter is set only once comments
        // arrive.
        RecyclerView rvVideoDetail = (RecyclerView) contentView.findViewById(R.id
                .rv_video_Detail);
        rvVideoDetail.setLayoutManager(new LinearLayoutManager(context));
        Map<String, Object> map = new HashMap<>();
        map.put("newsType", "7");
        map.put("newsId", videoId);
        //评论页数
        map.put("page", "1");
        //评论每页的条数
        map.put("pageSize", "100");
        RequestHelper.readDataFromUrl(context, map, "https://api.househub.example/apiv1/news/newsComments", Keys.NORMAL_RESULT, new RequestHelper
                .RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> info) {
                // "msg" carries the comment count as a string: "0" shows the plain label, while
                // "5" shows "5条评论".
                if (info.get("msg").equals("0")) {
                    tvVideoDetailNum.setText("评论");
                } else {
                    tvVideoDetailNum.setText((String) info.get("msg") + "条评论");
                }
                List<Map<String, Object>> commentList = (List<Map<String, Object>>) info.get
                        ("content");
                // A null or empty list shows the no-comment view instead of an adapter.
                if (commentList != null && commentList.size() != 0) {
                    llNoComment.setVisibility(View.GONE);
                    videoDetailCommentAdapter = new VideoDetailCommentAdapter(context,
                            commentList);
                    videoDetailCommentAdapter.setTypeName(videoTypeName);
                    videoDetailCommentAdapter.setVideoTypeLogo(videoTypeLogo);
                    rvVideoDetail.setAdapter(videoDetailCommentAdapter);
                } else {
                    llNoComment.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doFail(int errorCause) {
            }
        }, false);

        Window window = popupWindow.getWindow();
        // Bottom gravity with zero decor padding and MATCH_PARENT width makes the dialog span the
        // screen edge to edge at the bottom.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // getDimension converts the dimension resource to pixels as a float, and the cast
        // truncates it to whole pixels.
        layoutParams.height = (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen
                .dip_510);
        window.setAttributes(layoutParams);
    }
}
