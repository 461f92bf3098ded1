/*
 * Shows a house's video and its review state, can upload a newly chosen local video, and lets the
 * user play or delete the server copy. onCreate reads houseId, houseType and loadManager from the
 * intent. Mode "1" shows a frame of the local file and uploads it, then on success asks the server
 * for the video info; mode "2" only asks for the info. That response fills mediaId, status and
 * playVideoPath, which the play and delete actions use afterwards. A temporary folder on external
 * storage is cleared after each upload result and when leaving through the back button.
 */
package com.miretia.xiaoer_public.housevideo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.house.newdetail.VideoPlayerActivity;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadVideoActivity extends SupperFragmentActivity implements View.OnClickListener {
    //返回
    private LinearLayout supperBackButtonLl;
    /**
     * The empty defaults are replaced in onCreate by intent extras, which are null when the extra
     * is absent.
     */
    private String houseId = "";
    private String houseType = "";
    private String loadManager = "";
    /**
     * Filled by getVideoInfo and sent by delVideo, so delete relies on a successful info request
     * first.
     */
    private String mediaId;
    /**
     * Held as a double because the response's numeric value is unboxed from a Double.
     */
    private double status;
    private ImageView playVideo;
    private ImageView videoDel;
    private ImageView ivVideoPath;
    private LinearLayout llLoad;
    //  相册选择的视频路径集合
    private List<DynamicMediaSelectActivity.MediaItem> selectList;

    //  视频信息
    private ExtractVideoInfoUtil videoInfoUtil;

    private TextView tvStatus;
    //  视频路径
    private String videoPath;
    /**
     * First entry of the server's videoPath list, meaning the playable URL.
     */
    private String playVideoPath = "";
    private RelativeLayout rlVideoUpload;

    /**
     * Its session id goes with both the upload and the delete request.
     */
    private User loginUser;

    public UploadVideoActivity() {
        super(StatusBarTheme.LIGHT);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_video);
        hideSupperTitleView();
        setStatusBarColor(Color.parseColor("#fff5f5f5"));
        loginUser = UserHelper.getLoginUser(this);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        houseId = intent.getStringExtra("houseId");
        houseType = intent.getStringExtra("houseType");
        loadManager = intent.getStringExtra("loadManager");
        ivVideoPath = findViewById(R.id.iv_video_path);
        rlVideoUpload = findViewById(R.id.rl_video_upload);
        llLoad = findViewById(R.id.ll_load);
        playVideo = findViewById(R.id.play_video);
        tvStatus = findViewById(R.id.tv_status);
        videoDel = findViewById(R.id.video_del);
        supperBackButtonLl = findViewById(R.id.ll_back);
        supperBackButtonLl.setOnClickListener(this);
        playVideo.setOnClickListener(this);
        videoDel.setOnClickListener(this);
        // Any loadManager other than "1" or "2" loads nothing, which leaves the screen in its
        // layout state.
        if ("1".equals(loadManager)) {
            getData();
        } else if ("2".equals(loadManager)) {
            getVideoInfo();
        }
        Log.e("TAG", "房源5id" + houseId);
    }

    /**
     * The preview is drawn before the upload starts, so the frame shows while the request runs.
     */
    private void getData() {
        videoPath = getIntent().getStringExtra("videoPath");
        Log.e("TAG", "videoPath" + videoPath);
        showVideo(videoPath);
        upLoadVideo(videoPath);
    }

    /**
     * Sends the file together with the session id, houseId and houseType. Success clears the temp
     * folder, shows a prompt and refreshes the info so the status, play and delete controls
     * appear. Failure only clears the folder and shows a prompt, and ignores resultCode.
     */
    private void upLoadVideo(String videoPath) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("sessionId", loginUser.getSessionId());
        mapData.put("houseId", houseId);
        mapData.put("houseType", houseType);
        Log.e("TAG", "上传参数" + "houseId=" + houseId + ", houseType=" + houseType);
        RequestHelper.uploadFile(this, new File(videoPath),
                "https://api.housevideo.example/apiv1/house/videoupload", mapData, null, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> data) {
                        delTemp();
                        PromptHelper.displayMessage(UploadVideoActivity.this, "视频上传成功");
                        getVideoInfo();
                    }

                    @Override
                    public void doFail(int resultCode) {
                        delTemp();
                        PromptHelper.displayMessage(UploadVideoActivity.this, "上传失败,返回重新上传");
                    }
                });
    }


    /**
     * Returns without a request or any UI change when either id is null or empty.
     */
    public void getVideoInfo() {
        if (TextUtils.isEmpty(houseId) || TextUtils.isEmpty(houseType)) {
            return;
        }
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("houseId", houseId);
        mapData.put("houseType", houseType);
        Log.e("TAG", "获取接口参数" + JSON.toJSONString(mapData));
        RequestHelper.readDataFromUrl(this, mapData, "https://api.housevideo.example/apiv1/house/getHouseVideoPathInfo", Keys.NORMAL_RESULT
                , new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> data) {
                        // Without a content map the whole screen stays as it was.
                        Map<String, Object> content = (Map) data.get("content");
                        if (content != null) {
                            mediaId = (String) content.get("mediaID");
                            // 1 means under review, 3 approved and 4 rejected; any other value
                            // leaves tvStatus with its earlier text, though it is still made
                            // visible below.
                            status = (double) content.get("status");
                            if (status == 1) {
                                tvStatus.setText("视频审核中请耐心等待。审核通过后将直接展示");
                            } else if (status == 3) {
                                tvStatus.setText("您的房源视频已审核通过，在网站上展示");
                            } else if (status == 4) {
                                tvStatus.setText("视频审核未通过");
                            }
                            Log.e("TAG", "mediaId" + mediaId);
                            // INVISIBLE rather than GONE keeps the loading view's space in the
                            // layout.
                            llLoad.setVisibility(View.INVISIBLE);
                            playVideo.setVisibility(View.VISIBLE);
                            tvStatus.setVisibility(View.VISIBLE);
                            videoDel.setVisibility(View.VISIBLE);
                            // Index 0 is the playable URL and index 1 the cover image; a
                            // single-entry list such as ["a.mp4"] sets the URL but loads no cover.
                            List<String> list = (List<String>) content.get("videoPath");
                            if (list != null && list.size() > 0) {
                                playVideoPath = list.get(0);
                                String videoCover = list.size() > 1 ? list.get(1) : null;
                                // In mode "1" the image already holds the frame taken from the
                                // local file, so the server cover is loaded only in mode "2".
                                if ("2".equals(loadManager) && videoCover != null) {
                                    Glide.with(UploadVideoActivity.this).load(videoCover).into(ivVideoPath);
                                }
                            }
                            Log.e("TAG", "URL" + playVideoPath);
                        }
                    }

                    // A failed request leaves the loading view and hidden controls unchanged.
                    @Override
                    public void doFail(int resultCode) {

                    }
                }, false);
    }

    /**
     * Targets a folder named "test" at the root of external storage and hands it to
     * ToolHelper.deleteFolderFile only when it exists.
     */
    private void delTemp() {
        String savePathStr = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "test" + File.separator;
        File savePath = new File(savePathStr);
        if (savePath.exists()) {
            ToolHelper.deleteFolderFile(savePathStr, true);
        }
    }

    /**
     * Skips paths whose file does not exist, and leaves the image unchanged when no frame can be
     * extracted.
     */
    private void showVideo(String videoPath) {
        if (new File(videoPath).exists()) {
            videoInfoUtil = new ExtractVideoInfoUtil(videoPath);
            Bitmap bitmap = videoInfoUtil.extractFrame();
            if (bitmap != null) {
                ivVideoPath.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:    //返回
                Log.e("TAG", "返回键");
                // The temp folder is cleared before the activity finishes, even when no upload has
                // run.
                delTemp();
                finish();
                break;
            case R.id.play_video: //播放视频
                getVideoPath();
                break;
            case R.id.video_del: //删除视频
                delVideoDialog(this);
                break;
        }
    }

    //  播放视频
    private void getVideoPath() {
        // Queries the server again on each tap instead of reusing playVideoPath, so the cover is
        // refreshed too. An empty or missing list shows a prompt that the video is still being
        // transcoded.
        if (TextUtils.isEmpty(houseId) || TextUtils.isEmpty(houseType)) {
            return;
        }
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("houseId", houseId);
        mapData.put("houseType", houseType);
        Log.e("TAG", "获取接口参数" + JSON.toJSONString(mapData));
        RequestHelper.readDataFromUrl(this, mapData, "https://api.housevideo.example/apiv1/house/getHouseVideoPathInfo", Keys.NORMAL_RESULT
                , new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> data) {
                        Map<String, Object> content = (Map) data.get("content");
                        if (content != null) {
                            List<String> list = (List<String>) content.get("videoPath");
                            if (list != null && list.size() > 0) {
                                playVideoPath = list.get(0);
                                String videoCover = list.size() > 1 ? list.get(1) : null;
                                if (videoCover != null) {
                                    Glide.with(UploadVideoActivity.this).load(videoCover).into(ivVideoPath);
                                }

                                // The player receives the URL under the "url" extra.
                                Intent intent = new Intent(UploadVideoActivity.this, VideoPlayerActivity.class);
                                intent.putExtra("url", playVideoPath);
                                Log.e("TAG", "URL" + playVideoPath);
                                startActivity(intent);

                            } else {
                                PromptHelper.displayMessage(UploadVideoActivity.this, "视频转码中，请稍后尝试！");
                            }
                        }
                    }

                    @Override
                    public void doFail(int resultCode) {

                    }
                }, false);
    }


    /**
     * Inflates a delete confirmation from a layout. Confirming runs delVideo and then closes the
     * dialog, while cancelling only closes it; the window size from two dimens is set after
     * show().
     */
    public void delVideoDialog(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_delete_house, null);
        TextView dialogText = dialogView.findViewById(R.id.dialog_text);
        TextView cancelDialog = dialogView.findViewById(R.id.cancel_dialog);
        TextView enterDialog = dialogView.findViewById(R.id.enter_dialog);
        dialogText.setText("您确定删除该视频吗？");
        final android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(context, com.netease.nim.demo.R.style.MyDialogStyles);
        dialogBuilder.setView(dialogView);
        final android.app.AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        enterDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // delVideo only starts an asynchronous request, so the dialog closes before the
                // server answers.
                delVideo();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        if (dialog != null) {
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = (int) context.getResources().getDimension(R.dimen.free_cart_dialog_width);
            lp.height = (int) context.getResources().getDimension(R.dimen.interim_dialog_height);
            dialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * Sends the session id and the mediaId stored by the last successful info request.
     */
    public void delVideo() {
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("sessionId", loginUser.getSessionId());
        mapData.put("mediaId", mediaId);
        Log.e("TAG", "删除视频参数" + "mediaId=" + mediaId);
        RequestHelper.readDataFromUrl(this, mapData, "https://api.housevideo.example/apiv1/house/deleteVideoInfo", Keys.NORMAL_RESULT
                , new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> data) {
                        PromptHelper.displayMessage(UploadVideoActivity.this, "视频删除成功！");
                        // The Handler is tied to the calling thread's looper. finish runs 500 ms
                        // after the success prompt, so the activity stays up for half a second
                        // before closing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 500);
                    }

                    // A failed delete leaves the screen open and shows nothing.
                    @Override
                    public void doFail(int resultCode) {

                    }
                }, true);
    }
}
