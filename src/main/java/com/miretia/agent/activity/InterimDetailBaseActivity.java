/*
 * Drives a house-detail screen that runs in one of two modes, picked by the "video" boolean extra.
 * Detail mode shows a list area and a functional zone, and subclasses add rows to them through the
 * createItemView helpers. Video mode hides that list and shows a video panel for upload and review
 * status. The house record comes from the "item" extra; without it, the record is fetched with
 * request code 302 and arrives through httpBack, listItem and then setItemDate, which also fills
 * the panorama fields. onResume reloads the record on each return and, unless an upload is
 * running, refreshes the video panel. Every exit path calls setBackInfo, so the caller always
 * receives an INTERIM_BACK result.
 */
package com.miretia.agent.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.dynamic.DynamicMediaSelectActivity;
import com.miretia.agent.management_module.panorama.PanoramaData;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.tencent.mm.opensdk.utils.Log;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the house-specific rows and visibility by calling the protected setters below
 * after onCreate has bound the shared views.
 */
public class InterimDetailBaseActivity extends SupperFragmentActivity {
    public InterimDetailBaseActivity() {
        super(StatusBarTheme.LIGHT);
    }

    public final static int UPLOAD_VIDEO = 200;
    private LinearLayout functionalZoneLayout;
    private LinearLayout listLayout;
    private LinearLayout videoLayout;
    private ImageView videoImage;
    private TextView videoDel;
    private LinearLayout videoInfo;
    private LinearLayout progressLayout;
    private ImageView videoImagePic;
    private TextView videoName;
    private ProgressBar pb;
    private RelativeLayout videoResultLayout;
    private TextView videoReason;
    private TextView videoUpload;
    private LinearLayout uploadingText;
    /**
     * Set to true when an upload starts and cleared in both upload callbacks. While it is true,
     * back navigation shows a confirmation dialog and onResume skips getVideoInfo, so the progress
     * state is not overwritten.
     */
    private boolean isUpLoading = false;
    /**
     * Holds the house record. It comes from the "item" extra or from the first entry of the 302
     * response, merged with putAll. It is sent back under "item" in setBackInfo, and the panorama
     * entry refuses to open while it is null.
     */
    private HashMap<String, Object> map;
    /**
     * Pixel sizes read once in initSupperData for createItemView: dip51 is the row height, dip50
     * is the inner row, dip10 is the side padding and dip12 is the value's right margin.
     */
    private int dip10, dip12, dip50, dip51;
    /**
     * Shown while the house has no video; its four entries fill all four ruleText views.
     */
    private String[] videoRule = {"1.横向拍摄比竖向拍摄更容易获得用户喜欢",
            "2.视频播放时长不得低于30s呦",
            "3.最大可上传100M视频",
            "4.查看更多规则请点击右上角“规则”按钮"};
    /**
     * Shown once a video exists; with three entries, setVideoRule hides the fourth ruleText view.
     */
    private String[] videoCheck = {"1.视频审核大概需要1-3个工作日，请您耐心等待",
            "2.请详细了解视频规则以提高通过",
            "3.视频未通过不会导致房源下架"};
    private boolean isVideo;

    private LinearLayout detailMenu;

    /**
     * Handed to the media picker's static setters before it opens; while null, the picker is told
     * that 0 items are selected.
     */
    private List<DynamicMediaSelectActivity.MediaItem> selectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters. initSupperData reads the intent so isVideo is known,
        // initSupperView binds views, and initSupperData2 then touches listLayout and detailMenu,
        // which would still be null if the two view steps were swapped. loginUser must be set
        // before getListItemData reads its session id; loading itself is left to onResume.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_detail_interim);
        //获取登录用户
        loginUser = UserHelper.getLoginUser(this);
        initSupperData();
        initSupperView();
        initSupperData2();

    }

    private void initSupperData() {
        // getDimension returns pixels as a float, and the int cast truncates any fraction.
        dip10 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip12 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_12);
        dip50 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_50);
        dip51 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_51);

        Intent intent = getIntent();
        isVideo = intent.getBooleanExtra("video", false);
        // Null when the extra is absent, which later makes getSupperData fetch the record from the
        // server instead.
        map = (HashMap<String, Object>) intent.getSerializableExtra("item");
        houseType = intent.getStringExtra("houseType");
        houseId = intent.getStringExtra("houseId");
        rentType = intent.getStringExtra("rentType");
    }

    private void initSupperData2() {
        supper_right_button_tv.setTextColor(Color.parseColor("#161616"));
        supper_right_button_tv.setText("规则");
        supper_right_button_tv.setOnClickListener(interimBaseClickListener);
        // Video mode shows the rules button and upload trigger and hides the list and detail menu.
        // Because setListLayoutVisible and setBottomMenuLayout check isVideo, subclasses cannot
        // show those areas again in this mode.
        if (isVideo) {
            supper_right_button_tv.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            detailMenu.setVisibility(View.GONE);
            uploadingText.setVisibility(View.VISIBLE);
            setTitleText("房源视频");
        } else {
            setTitleText("房源详情");
        }
    }

    private void getSupperData() {
        // map != null  直接加载本地数据
        // map = null  走服务加载数据
        if (map != null) {
            setItemDate(getIntent(), map);
        } else {
            getListItemData();
        }
    }

    private void initSupperView() {
        functionalZoneLayout = findViewById(R.id.functional_zone_layout);
        videoLayout = findViewById(R.id.video_layout);
        videoImage = findViewById(R.id.video_image);
        videoInfo = findViewById(R.id.video_info_layout);
        videoImagePic = findViewById(R.id.video_image_pic);
        videoName = findViewById(R.id.video_name);
        progressLayout = findViewById(R.id.progress_bar_layout);
        pb = findViewById(R.id.video_progress_bar);
        // The progress bar gets a gray background and a red ClipDrawable clipped horizontally from
        // the left, so the drawable's level fills the bar proportionally from the left edge.
        pb.setBackgroundColor(Color.parseColor("#c4c4c4"));
        ClipDrawable d = new ClipDrawable(new ColorDrawable(getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red)), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        pb.setProgressDrawable(d);
        videoResultLayout = findViewById(R.id.video_result_layout);
        videoDel = findViewById(R.id.video_del);
        videoDel.setOnClickListener(interimBaseClickListener);

        videoReason = findViewById(R.id.video_reason);
        videoUpload = findViewById(R.id.video_upload_text);
        uploadingText = findViewById(R.id.uploading_video_text);
        uploadingText.setOnClickListener(interimBaseClickListener);


        houseVideoLayout = findViewById(R.id.house_video_layout);
        houseVideoLayout.setOnClickListener(interimBaseClickListener);

        videoResultText = findViewById(R.id.house_video_result_text);
        panoramaLayout = findViewById(R.id.panorama_layout);
        panoramaLayout.setOnClickListener(interimBaseClickListener);

        bottomMenuLayout = findViewById(R.id.bottom_menu_layout);

        // The order of these four views matches the rule array indexes used by setVideoRule.
        ruleText = new TextView[]{
                findViewById(R.id.video_rule_one),
                findViewById(R.id.video_rule_two),
                findViewById(R.id.video_rule_three),
                findViewById(R.id.video_rule_four)};


        listLayout = findViewById(R.id.interim_detail_list_layout);
        detailMenu = findViewById(R.id.detail_menu_layout);


        findViewById(R.id.interim_detail_del).setOnClickListener(interimBaseClickListener);
        findViewById(R.id.interim_detail_edit).setOnClickListener(interimBaseClickListener);

    }

    protected void getListItemData() {
        // Asks for page 1 with 10 rows, filtered by houseId; the reply comes back through httpBack
        // with request code 302.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("houseType", houseType);
        map.put("formId", "0");
        map.put("page", 1);
        map.put("pageNum", 10);
        map.put("houseId", houseId);
        map.put("sessionId", loginUser.getSessionId());
        httpDataAgent("https://ltapi.house-agent.example/apiv1/house/viewHouseInfoList", map, 302, false);
    }

    private void listItem(Map<String, Object> contentMap) {
        // Only the first entry of "content" is used; a null or empty list leaves map and the
        // panorama fields unchanged.
        Object content = contentMap.get("content");
        List<Map<String, Object>> houseList = content == null ? null : (List<Map<String, Object>>) content;
        if (houseList != null && houseList.size() > 0) {
            Map<String, Object> map = houseList.get(0);
            if (this.map == null) {
                this.map = new HashMap<>();

            }
            // putAll lays the server fields over the existing map, so keys only set locally (such
            // as panoId after the panorama screen returns) survive unless the server sends the
            // same key.
            this.map.putAll(map);
            setItemDate(getIntent(), this.map);
        }
    }

    @Override
    protected void httpBack(Map<String, Object> contentMap, int requestCode) {
        // The parent handles its own codes first; only 302 is routed to listItem here.
        super.httpBack(contentMap, requestCode);
        if (requestCode == 302) {
            listItem(contentMap);
        }
    }


    /**
     * For each of the four views, shows rule[i] if it exists and hides it otherwise. For example,
     * videoCheck has length 3, so views 0 to 2 show text and view 3 is hidden; entries beyond the
     * fourth are never shown.
     */
    public void setVideoRule(String[] rule) {
        for (int i = 0; i < ruleText.length; i++) {
            if (i >= rule.length) {
                ruleText[i].setVisibility(View.GONE);
            } else {
                ruleText[i].setVisibility(View.VISIBLE);
                ruleText[i].setText(rule[i]);
            }
        }
    }

    private TextView[] ruleText;

    /**
     * One listener serves every clickable view bound in initSupperView and dispatches on the view
     * id.
     */
    View.OnClickListener interimBaseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.supper_right_button_tv:
                    Intent intent = new Intent(InterimDetailBaseActivity.this, HtmlShowActivity.class);
                    intent.putExtra("url", "https://m.house-agent.example/static/about_uploadRules.htm?jty=1");
                    intent.putExtra("title", "上传规则");
                    intent.putExtra("share", "2");
                    startActivity(intent);
                    break;
                case R.id.supper_back_button_ll:
                    // During an upload the user must confirm before leaving; otherwise the current
                    // houseId is returned and the screen closes.
                    if (isUpLoading) backDialog(InterimDetailBaseActivity.this);
                    else {
                        setBackInfo(houseId);
                        finish();
                    }
                    break;
                case R.id.video_del:
                    //删除视频接口
                    delVideoDialog(InterimDetailBaseActivity.this);
                    break;
                case R.id.uploading_video_text:
                    //上传视频或者重新上传视频的接口
                    final int fb = ContextCompat.checkSelfPermission(InterimDetailBaseActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE);
                    // Without storage permission, the permission is requested with code 110 and
                    // the explanation panel is shown; the picker is not opened on this tap, so the
                    // user must tap again after granting.
                    if (fb != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                110);
                        llCameraPerssion.setVisibility(View.VISIBLE);
                        tv_title.setText("手机存储权限使用说明");
                        tv_illustrate.setText("为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权");
                    } else {
                        //从房客通的相册中提取视频文件
                        Intent uploadVideo = new Intent(InterimDetailBaseActivity.this, DynamicMediaSelectActivity.class);
                        uploadVideo.putExtra("fromList", 1);
                        DynamicMediaSelectActivity.setItemDataList(selectList);
                        DynamicMediaSelectActivity.setSelectDataNum(selectList != null ? selectList.size() : 0);
                        // The picker is launched 50 ms later on the main thread; its result
                        // returns as request 102 and is handled in onActivityResult.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivityForResult(uploadVideo, 102);
                            }
                        }, 50);
                    }
                    break;
                case R.id.interim_detail_del:
                    delHouse(InterimDetailBaseActivity.this);
                    break;
                case R.id.interim_detail_edit:
                    editHouse(v);
                    break;
                case R.id.house_video_layout:
                    // Starts a new instance of the runtime subclass, not of this base class, with
                    // the same extras plus video=true, so that subclass opens in video mode for
                    // the same house.
                    Class<? extends InterimDetailBaseActivity> cla = InterimDetailBaseActivity.this.getClass();
                    Intent intent2 = new Intent(InterimDetailBaseActivity.this, cla);
                    intent2.putExtras(getIntent());
                    intent2.putExtra("video", true);
                    startActivity(intent2);
                    break;
                case R.id.panorama_layout:
                    // map is null until either the intent or the 302 reply has supplied the
                    // record.
                    if (map == null) {
                        PromptHelperB.displayMessage(InterimDetailBaseActivity.this, "正在加载数据，请稍后重试");
                    } else {
                        String room = (String) map.get("room");
                        String hall = (String) map.get("hall");
                        String toilet = (String) map.get("toilet");
                        Intent pano = new Intent();
                        pano.putExtra("room", room);
                        pano.putExtra("hall", hall);
                        pano.putExtra("toilet", toilet);
                        pano.putExtra("houseType", houseType);
                        pano.putExtra("rentType", rentType);
                        pano.putExtra("houseId", houseId);
                        pano.putExtra("subName", subName);
                        // Empty or null panorama values are passed as "" so the reminder screen
                        // always receives a string. panoramaData is kept in step with panoId,
                        // which requires setItemDate to have run first.
                        if (!TextUtils.isEmpty(panoId)) {
                            pano.putExtra("panoId", panoId);
                            panoramaData.setPanoId(panoId);
                        } else {
                            pano.putExtra("panoId", "");
                            panoramaData.setPanoId("");
                        }
                        if (!TextUtils.isEmpty(panStatus)) {
                            pano.putExtra("panStatus", panStatus);
                        } else {
                            pano.putExtra("panStatus", "");
                        }
                        if (!TextUtils.isEmpty(panAuditInfo)) {
                            pano.putExtra("panAuditInfo", panAuditInfo);
                        } else {
                            pano.putExtra("panAuditInfo", "");
                        }
                        pano.setClass(InterimDetailBaseActivity.this, PanoramaReminderActivity.class);
                        // The reminder screen's answer returns as request 68.
                        startActivityForResult(pano, 68);
                    }

                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Asks for confirmation before deleting the video. Confirm calls delVideo first and then
     * dismisses, and an outside touch does not close the dialog.
     */
    public void delVideoDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_house, null);
        TextView dialogText = view.findViewById(R.id.dialog_text);
        TextView dialogCancel = view.findViewById(R.id.cancel_dialog);
        TextView dialogEnter = view.findViewById(R.id.enter_dialog);
        dialogText.setText("您确定删除该视频吗？");
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.netease.nim.demo.R.style.MyDialogStyles);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialogEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delVideo();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        if (dialog != null) {
            dialog.show();
            // The window size is changed after show(), using the window the dialog has just
            // displayed.
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = (int) context.getResources().getDimension(R.dimen.free_cart_dialog_width);
            attributes.height = (int) context.getResources().getDimension(R.dimen.interim_dialog_height);
            dialog.getWindow().setAttributes(attributes);
        }
    }

    /**
     * Uses the same dialog layout as delVideoDialog but keeps its default text. Confirm sends the
     * house delete request, which is handled by callback.
     */
    private void delHouse(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_house, null);
        TextView dialogCancel = view.findViewById(R.id.cancel_dialog);
        TextView dialogEnter = view.findViewById(R.id.enter_dialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.netease.nim.demo.R.style.MyDialogStyles);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialogEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only while the dialog is still showing, so a second tap
                // after dismissal sends nothing.
                if (dialog != null && dialog.isShowing()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("sessionId", UserHelper.getLoginUser(InterimDetailBaseActivity.this).getSessionId());
                    map.put("houseId", houseId);
                    map.put("houseId", houseId);
                    map.put("houseType", houseType);
                    RequestHelperAgent.httpRequire(InterimDetailBaseActivity.this, map, "https://ltapi.house-agent.example/apiv1/house/deleteHouse", callback, true);
                    dialog.dismiss();
                }
            }
        });
        if (dialog != null) {
            dialog.show();
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = (int) context.getResources().getDimension(R.dimen.free_cart_dialog_width);
            attributes.height = (int) context.getResources().getDimension(R.dimen.interim_dialog_height);
            dialog.getWindow().setAttributes(attributes);
        }
    }

    /**
     * On a successful house delete, sets "myhouseId" to "0" in the result and closes the screen;
     * on failure nothing happens and the screen stays open.
     */
    RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> content) {
            PromptHelperB.displayMessage(InterimDetailBaseActivity.this, "房源删除成功！");
            setBackInfo("0");
            finish();
        }

        @Override
        public void doFail(int errorCode) {

        }
    };

    /**
     * Copies all incoming extras, then overrides houseId, myhouseId and item, and sets result code
     * INTERIM_BACK (300). Normal exits pass the current houseId and a successful delete passes
     * "0", which lets the caller tell the two apart through "myhouseId".
     */
    protected void setBackInfo(String myHouseId) {
        Intent intent = new Intent();
        intent.putExtras(getIntent());
        intent.putExtra("houseId", houseId);
        intent.putExtra("myhouseId", myHouseId);
        intent.putExtra("item", map);
        setResult(INTERIM_BACK, intent);
    }


    @Override
    public void onBackPressed() {
        // Mirrors the title back button: the dialog appears during an upload, otherwise the result
        // is set before the default back handling closes the screen.
        if (isUpLoading) backDialog(this);
        else {
            setBackInfo(houseId);
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //上传视频接口
        if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String url = null;
                    try {
                        url = data.getStringExtra("videoPath");
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        return;
                    }
                    // The panel switches to the uploading state before the request: progress
                    // shown, result hidden, re-upload label set and the trigger made unclickable
                    // so a second upload cannot start.
                    if (!TextUtils.isEmpty(url)) {
                        //上传视频到服务器
                        videoImage.setVisibility(View.GONE);
                        videoInfo.setVisibility(View.VISIBLE);
                        progressLayout.setVisibility(View.VISIBLE);
                        videoResultLayout.setVisibility(View.GONE);
                        isUpLoading = true;
                        videoName.setText("视频上传中请耐心等待");
                        videoImagePic.setImageResource(R.drawable.page_list_video_loading);
                        videoUpload.setText("重新上传");
                        videoUpload.setBackgroundResource(R.drawable.report_dc);
                        uploadingText.setClickable(false);
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("sessionId", loginUser.getSessionId());
                        map.put("houseId", houseId);
                        map.put("houseType", houseType);
                        Log.e("TAG", "上传参数houseId=" + houseId + ", houseType=" + houseType);
                        // uploadFile gets pb to show progress. Both callbacks clear the flag and
                        // call getVideoInfo, so the panel always ends up showing the server's view
                        // of the video.
                        RequestHelper.uploadFile(this, new File(url),
                                "https://ltapi.house-agent.example/apiv1/house/videoupload", map, pb, new RequestHelper.RequestCallback() {
                                    @Override
                                    public void doSuccess(Map<String, Object> content) {
                                        isUpLoading = false;
                                        PromptHelperB.displayMessage(InterimDetailBaseActivity.this, "视频上传成功");
                                        getVideoInfo();
                                    }

                                    @Override
                                    public void doFail(int errorCode) {
                                        isUpLoading = false;
                                        getVideoInfo();
                                    }
                                });
                    }
                }
            }
        } else if (requestCode == 68) {
            //全景看房返回值回调
            if (data != null) {
                // The new panoId is stored in the field and, if present, in map; then the record
                // is fetched again. When the 302 reply arrives, setItemDate overwrites panoId and
                // panStatus with whatever the merged map holds.
                String pano_id = data.getStringExtra("panoId");
                panoId = pano_id;
                if (map != null) {
                    map.put("panoId", pano_id);
                    String panStatus = data.getStringExtra("panStatus");
                    map.put("panStatus", panStatus);
                }
                getListItemData();
            }
        }
    }

    /**
     * Set from "mediaID" by a successful getVideoInfo and sent by delVideo; it stays null until
     * video info has loaded.
     */
    private String mediaId;

    /**
     * Deletes the video by mediaId. On success the panel returns to the no-video state and the
     * upload rules, but the trigger's clickability and background are left as they were.
     */
    public void delVideo() {
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", loginUser.getSessionId());
        map.put("mediaId", mediaId);
        RequestHelperAgent.httpRequire(InterimDetailBaseActivity.this, map,
                "https://ltapi.house-agent.example/apiv1/house/deleteVideoInfo", new RequestHelperAgent.RequestCallback() {

                    @Override
                    public void doSuccess(Map<String, Object> contentMap) {
                        PromptHelperB.displayMessage(InterimDetailBaseActivity.this, "视频删除成功！");
                        videoImage.setVisibility(View.VISIBLE);
                        videoInfo.setVisibility(View.GONE);
                        videoResultText.setVisibility(View.GONE);
                        setVideoRule(videoRule);
                        videoUpload.setText("上传视频");
                    }

                    @Override
                    public void doFail(int errorCode) {
                    }
                }, true);
    }

    private LinearLayout houseVideoLayout;
    private TextView videoResultText;

    private String panoId;
    private String panStatus;
    private String houseType;
    private String houseId;
    private String subName;
    private String panAuditInfo;
    private String rentType;
    private PanoramaData panoramaData;
    private User loginUser;

    public void getVideoInfo() {
        // Skipped when either id is empty, since the request needs both.
        if (TextUtils.isEmpty(houseId) || TextUtils.isEmpty(houseType)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        Log.e("TAG", "-------获取视频信息参数" + map);
        RequestHelperAgent.httpRequire(InterimDetailBaseActivity.this, map,
                "https://ltapi.house-agent.example/apiv1/house/getHouseVideoPathInfo",
                new RequestHelperAgent.RequestCallback() {

                    @Override
                    public void doSuccess(Map<String, Object> contentMap) {
                        // A null "content" means the house has no video, and the else branch shows
                        // the empty state with the upload rules; any other content shows the
                        // uploaded state.
                        Map<String, Object> map = (Map<String, Object>) contentMap.get("content");
                        if (map != null) {
                            videoImage.setVisibility(View.GONE);
                            videoInfo.setVisibility(View.VISIBLE);
                            progressLayout.setVisibility(View.GONE);
                            videoResultLayout.setVisibility(View.VISIBLE);
                            // These numeric fields are unboxed from Double, so they must arrive as
                            // Double values.
                            double status = (double) map.get("status");
                            String videoImageKey = (String) map.get("videoImageKey");
                            String videoTitle = (String) map.get("videoTitle");
                            String reason = (String) map.get("other2");
                            mediaId = (String) map.get("mediaID");
                            double publishStatus = (double) map.get("publishStatus");
                            //publishStatus 为 1 时不加载封面图
                            if (publishStatus != 1) {
                                DownloadPictureHelper.getInstance().downPic(InterimDetailBaseActivity.this, videoImageKey, videoImagePic, R.drawable.page_list_video_loading);
                            }
                            videoName.setText(videoTitle);
                            videoResultText.setVisibility(View.VISIBLE);
                            // Status 1 shows pending review, 3 shows approved and 4 shows
                            // rejected; other values leave the previous texts. A non-empty reason
                            // then replaces videoReason; for example, status 4 with reason
                            // "blurry" shows the rejected label at the top and "原因：blurry" in the
                            // result row.
                            if (status == 1) {
                                videoResultText.setText("待审核");
                                videoReason.setText("待审核");
                            } else if (status == 3) {
                                videoResultText.setText("审核通过");
                                videoReason.setText("审核通过");
                            } else if (status == 4) {
                                videoResultText.setText("审核未通过");
                                videoReason.setText("审核未通过");
                            }

                            if (!TextUtils.isEmpty(reason)) {
                                videoReason.setText("原因：" + reason);
                            }

                            // With a video present, the shorter review notes replace the upload
                            // rules and re-upload is enabled again.
                            setVideoRule(videoCheck);
                            videoUpload.setText("重新上传");
                            videoUpload.setBackgroundResource(R.drawable.red_login);
                            uploadingText.setClickable(true);
                        } else {
                            videoImage.setVisibility(View.VISIBLE);
                            videoInfo.setVisibility(View.GONE);
                            videoResultText.setVisibility(View.GONE);
                            setVideoRule(videoRule);
                            videoUpload.setText("上传视频");
                            uploadingText.setClickable(true);
                            videoUpload.setBackgroundResource(R.drawable.red_login);
                        }
                    }

                    @Override
                    public void doFail(int errorCode) {
                    }
                }, false);
    }

    /**
     * Shown when leaving during an upload. The confirm button is relabelled to exit, and exiting
     * only dismisses, sets the result and finishes, without touching the running upload request.
     */
    public void backDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_house, null);
        TextView dialogText = view.findViewById(R.id.dialog_text);
        TextView dialogCancel = view.findViewById(R.id.cancel_dialog);
        TextView dialogEnter = view.findViewById(R.id.enter_dialog);
        dialogEnter.setText("退出");
        dialogText.setText("视频上传中，请耐心等待\n退出不会影响视频上传哦");
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.netease.nim.demo.R.style.MyDialogStyles);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialogEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                setBackInfo(houseId);
                finish();
            }
        });
        if (dialog != null) {
            dialog.show();
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = (int) context.getResources().getDimension(R.dimen.free_cart_dialog_width);
            attributes.height = (int) context.getResources().getDimension(R.dimen.interim_dialog_height);
            dialog.getWindow().setAttributes(attributes);
        }
    }

    /**
     * 读取房源的小区名和全景看房信息
     */
    protected void setItemDate(Intent intent, HashMap<String, Object> map) {
        // Called with either the intent map or the merged server map. The panorama fields are
        // overwritten on every call, even with null values.
        if (map != null) {
            //这里面需要把全景看房的标识放进去
            String subName = (String) map.get("subName");
            String panoId = (String) map.get("panoId");
            String panAuditInfo = (String) map.get("panAuditInfo");
            String panStatus = (String) map.get("panStatus");
            // panoramaData is fetched once per activity, keyed by subName, houseType and houseId
            // joined as strings (subName "A", houseType "4" and houseId "12" give "A412"). Its
            // panoId and status are reset only on this first fetch.
            if (panoramaData == null) {
                this.panoramaData = (PanoramaData) PanoramaData.getClassByKey(PanoramaData.panoramaDataClass, subName + houseType + houseId);
                panoramaData.setPanoId(null);
                panoramaData.setStatus(0);
            }
            this.subName = subName;
            this.panoId = panoId;
            this.panAuditInfo = panAuditInfo;
            this.panStatus = panStatus;
        }
    }


    @Override
    protected void onResume() {
        // Runs on first start and after every return from the picker, panorama, rules or video
        // screens, so the record and video panel are refreshed each time.
        super.onResume();
        //从详情界面返回，设置一下当前项的界面
        getSupperData();
        if (!isUpLoading) getVideoInfo();
    }

    private LinearLayout panoramaLayout;
    private LinearLayout bottomMenuLayout;

    protected void setVideoVisible(int visible) {
        houseVideoLayout.setVisibility(visible);
    }

    protected void setPanoramaVisible(int visible) {
        panoramaLayout.setVisibility(visible);
    }

    /**
     * In video mode the call is ignored, so the list stays hidden.
     */
    protected void setListLayoutVisible(int visible) {
        // 视频页面不改变列表的显示
        if (!isVideo) {
            listLayout.setVisibility(visible);
        }
    }

    /**
     * "1" shows the video entry and hides panorama. "3" shows the video entry and hides panorama
     * unless houseType is "4", where panorama visibility is left as the subclass set it. Any other
     * value, null included, hides both.
     */
    protected void setVideoLayoutVisible(String videoStatus) {
        if ("1".equals(videoStatus)) {
            houseVideoLayout.setVisibility(View.VISIBLE);
            panoramaLayout.setVisibility(View.GONE);
        } else if ("3".equals(videoStatus)) {
            houseVideoLayout.setVisibility(View.VISIBLE);
            /**
             显示全景看房的地方在这根据类型类判断去显示
             * 不是全景看房的布局，隐藏全景看房入口
             */
            if (!"4".equals(houseType)) {
                panoramaLayout.setVisibility(View.GONE);
            }

        } else {
            houseVideoLayout.setVisibility(View.GONE);
            panoramaLayout.setVisibility(View.GONE);
        }
    }

    protected void setBottomMenuLayout(int visible) {
        // 视频页面不改变底部菜单的显示
        if (!isVideo) {
            bottomMenuLayout.setVisibility(visible);
        }
    }

    public void setRentType(String rentType) {
        // Only fills rentType when the intent supplied none, so an intent value is never replaced.
        if (TextUtils.isEmpty(this.rentType)) this.rentType = rentType;
    }

    /**
     * Inflates without a parent, so the layout's root parameters are replaced by the match-width,
     * wrap-height ones applied when it is added.
     */
    protected void setHouseItemLayout(int layoutId) {
        setHouseItemLayout(LayoutInflater.from(this).inflate(layoutId, null));
    }

    protected void setHouseItemLayout(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each call inserts at index 0, so the most recently added view appears at the top of the
        // functional zone.
        functionalZoneLayout.addView(view, 0, params);
    }

    protected View[] createListItemLayout(int index, String item, View.OnClickListener clickListener) {
        return createItemView(listLayout, index, item, clickListener);
    }

    public static final int INTERIM_BACK = 300;

    protected View[] createZoneItemLayout(int index, String item, View.OnClickListener clickListener) {
        return createItemView(functionalZoneLayout, index, item, clickListener);
    }

    /**
     * Builds one row: a vertical container of height dip51 holding a dip50 relative row and a 1 px
     * divider, so 50 + 1 = 51. The label sits at the left, and the value and image both align
     * right, with dip12 margin on the value leaving room for the image. The returned array is
     * [row, label, value]; the image is not returned.
     */
    protected View[] createItemView(LinearLayout layout, int index, String item, View.OnClickListener clickListener) {
        LinearLayout itemLayout = new LinearLayout(this);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setPadding(dip10, 0, dip10, 0);
        itemLayout.setOnClickListener(clickListener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip51);
        // An index within the child count inserts there, and a larger one appends; for example,
        // with 3 children, index 5 is appended at the end.
        if (index < layout.getChildCount()) {
            layout.addView(itemLayout, index, params);
        } else {
            layout.addView(itemLayout, params);
        }

        RelativeLayout rLayout = new RelativeLayout(this);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip50);
        itemLayout.addView(rLayout, params);

        TextView text = new TextView(this);
        text.setText(item);
        text.setTextSize(15);
        text.setTextColor(0xff333333);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rLayout.addView(text, textParams);

        TextView value = new TextView(this);
        value.setTextColor(0xffff6f28);
        value.setTextSize(12);
        textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        textParams.rightMargin = dip12;
        rLayout.addView(value, textParams);

        ImageView img = new ImageView(this);
        img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rLayout.addView(img, textParams);

        View line = new View(this);
        line.setBackgroundColor(0xffededed);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        itemLayout.addView(line, params);


        // The row built with index 5 starts hidden, and every other index starts visible.
        if (index == 5) {
            itemLayout.setVisibility(View.GONE);
        } else {
            itemLayout.setVisibility(View.VISIBLE);
        }
        return new View[]{itemLayout, text, value};
    }

    /**
     * The edit button's click arrives here with the clicked view; the base class does nothing with
     * it.
     */
    protected void editHouse(View view) {
        //编辑房源
    }

}
