/*
 * Loads one existing video note by the id passed in the intent, fills the edit form with its
 * description, location, related property and cover, and sends the edited values back to the
 * server. The fields hold the note's values and are written from three places: the load response
 * in getVideoInfo, the location and property picker results in onActivityResult (request codes 33
 * and 34), and the clear buttons in onClick. Submitting first checks that the description and
 * location text are not empty. upDateVideo then posts the fields, and on success it broadcasts a
 * list refresh over EventBus and closes the screen a second later.
 */
package com.miretia.xiaoer_public.creative_center.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.event.MessageMsg;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.creative_center.activity.RelatedPropertiesActivity;
import com.miretia.xiaoer_public.creative_center.activity.WhereAreYouActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.housevideo.DynamicVideoPreviewActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UpdateVideoEditActivity extends SupperFragmentActivity implements View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_description)
    EditText et_description;
    @BindView(R.id.iv_cover)
    ImageView imageview;
    @BindView(R.id.iv_play_video)
    ImageView iv_play_video;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_house)
    TextView tv_glfw;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_submit)
    TextView tv_public_video;
    @BindView(R.id.iv_clear_address)
    ImageView iv_clear_address;
    @BindView(R.id.iv_select_address)
    ImageView iv_select_address;
    @BindView(R.id.iv_clear_house)
    ImageView iv_clear_glfy;
    @BindView(R.id.iv_select_house)
    ImageView iv_select_glfy;
    /**
     * These strings mirror the note being edited. getVideoInfo fills them from the server, the
     * pickers overwrite them, the clear buttons reset the location or property ones to empty
     * strings, and upDateVideo sends them back as they stand.
     */
    private String subName;
    private String id;
    private String actualType;
    private String houseId;
    private String longitude, latitude, videoUrl, relativeImg;
    private String locationName;
    /**
     * Read once in onCreate. When it is null, the load request goes out without a session id and
     * submitting only shows a login prompt.
     */
    private User loginUser;

    public UpdateVideoEditActivity() {
        super(StatusBarTheme.LIGHT);
    }

    private String selectVideoPath;
    private List<DynamicMediaSelectActivity.MediaItem> selectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSupperTitleView();
        setContentView(R.layout.activity_dynamic_video_edit);
        ButterKnife.bind(this);
        // The note id from the launching intent is the key for both the detail request and the
        // update request.
        id = getIntent().getStringExtra("id");
        loginUser = UserHelper.getLoginUser(this);//获取用户信息是否登录
        // Only these views get this activity as click listener. The select icons beside location
        // and property take no clicks here, so the pickers open from the text views.
        iv_back.setOnClickListener(this);
        iv_clear_address.setOnClickListener(this);
        iv_clear_glfy.setOnClickListener(this);
        iv_play_video.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        tv_glfw.setOnClickListener(this);
        tv_public_video.setOnClickListener(this);
        // The save button is hidden, which leaves submit as the only way to store changes from
        // this screen.
        tv_save.setVisibility(View.GONE);
        getVideoInfo();
    }

    /**
     * 获取视频信息
     */
    private void getVideoInfo() {
        // The session id is added only for a logged-in user. logParam is a copy with it removed,
        // so the session id does not reach the log line below.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("id", id);
        if (loginUser != null) {
            param.put("sessionId", loginUser.getSessionId());
        }
        Map<String, Object> logParam = new HashMap<String, Object>(param);
        logParam.remove("sessionId");
        Log.e("TAG", "参数" + JSON.toJSONString(logParam));
        RequestHelper.readDataFromUrl(MyApp.mContext, //Context
                param, //请求参数
                "https://api.example/apiv1/note/checkDetailForChange", //请求url
                Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {

                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        // The content object is read as a string-to-string map. Any key the server
                        // leaves out yields null, and the matching field stays null until a picker
                        // or clear button sets it.
                        Map<String, String> videoInfo = (Map<String, String>) map.get("content");
                        // This local id shadows the field, so upDateVideo later sends the intent's
                        // id, not the one in the response.
                        String id = videoInfo.get("id");
                        String description = videoInfo.get("forDesc");
                        videoUrl = videoInfo.get("videoUrl");
                        String coverImage = videoInfo.get("coverImage");
                        locationName = videoInfo.get("locationName");
                        longitude = videoInfo.get("longitude");
                        latitude = videoInfo.get("latitude");
                        latitude = videoInfo.get("latitude");
                        actualType = videoInfo.get("actualType");
                        subName = videoInfo.get("relativeTitle");
                        houseId = videoInfo.get("relativeId");
                        relativeImg = videoInfo.get("relativeImg");
                        // An empty value leaves the view's existing text untouched instead of
                        // writing an empty string.
                        if (!TextUtils.isEmpty(subName)) {
                            tv_glfw.setText(subName);
                        }
                        if (!TextUtils.isEmpty(description)) {
                            et_description.setText(description);
                        }
                        // With a location present, the clear icon replaces the select icon, which
                        // matches the state a location picker result produces.
                        if (!TextUtils.isEmpty(locationName)) {
                            tv_address.setText(locationName);
                            iv_clear_address.setVisibility(View.VISIBLE);
                            iv_select_address.setVisibility(View.INVISIBLE);
                        }
                        DownloadPictureHelper.getInstance().downPic(UpdateVideoEditActivity.this, coverImage, imageview);
                    }

                    // A load failure is reported and the screen closes, so an empty form cannot
                    // be submitted over the note.
                    @Override
                    public void doFail(int resultCode) {
                        PromptHelper.displayMessage(UpdateVideoEditActivity.this, "获取视频信息失败");
                        finish();
                    }
                },
                false);
    }

    /**
     * 更新视频
     */
    private void upDateVideo() {
        // Without a login there is no session id to send, so the update stops after a prompt.
        if (loginUser == null) {
            PromptHelper.displayMessage(UpdateVideoEditActivity.this, "请先登录");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("sessionId", loginUser.getSessionId());
        param.put("longitude", longitude);
        param.put("latitude", latitude);
        // Location name and property title come from the visible text, while coordinates, ids and
        // the image come from fields. The clear buttons reset both the text and the fields
        // together.
        param.put("locationName", tv_address.getText().toString());
        param.put("forDesc", et_description.getText().toString());
        param.put("id", id);
        param.put("dataType", 1);
        param.put("actualType", actualType);
        param.put("relativeTitle", tv_glfw.getText().toString());
        param.put("relativeId", houseId);//房屋ID
        param.put("relativeImg", relativeImg);
        // As in getVideoInfo, only a copy without the session id is logged.
        Map<String, Object> logParam = new HashMap<>(param);
        logParam.remove("sessionId");
        Log.e("TAG", "更新上传参数" + logParam);
        RequestHelper.readDataFromUrl(MyApp.mContext, //Context
                param, //请求参数
                "https://api.example/apiv1/note/changeNoteAndVideo", //请求url
                Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {

                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        Map<String, String> data = (Map<String, String>) map.get("content");
                        // The prompt appears first. A second later the refresh_mynotelist message
                        // is posted and this screen closes.
                        PromptHelper.displayMessage(UpdateVideoEditActivity.this, "修改成功");
                        //更新视频成功
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new MessageMsg("refresh_mynotelist"));
                                UpdateVideoEditActivity.this.finish();
                            }
                        }, 1000);

                    }

                    @Override
                    public void doFail(int resultCode) {
                        // On failure the screen stays open with the edits intact, so submitting
                        // again resends the same values.
                        PromptHelper.displayMessage(UpdateVideoEditActivity.this, "更新失败");
                    }
                },
                true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These request codes match onClick: 33 is the location picker and 34 is the related
        // property picker. Code 102 is only logged.
        if (requestCode == 102) {
            Log.e("TAG", "=====" + requestCode);
        } else if (requestCode == 33) {
            if (resultCode == RESULT_OK && data != null) {
                // All three location values are replaced whenever the picker returns OK, even if
                // the name is empty, but the text and icons change only for a non-empty name. For
                // example, a result with an empty name and new coordinates updates longitude and
                // latitude, while the old address text stays and is still sent.
                locationName = data.getStringExtra("name");
                longitude = data.getStringExtra("longitude");
                latitude = data.getStringExtra("latitude");
                if (!TextUtils.isEmpty(locationName)) {
                    tv_address.setText(locationName);
                    iv_clear_address.setVisibility(View.VISIBLE);
                    iv_select_address.setVisibility(View.INVISIBLE);
                }
            }
        } else if (requestCode == 34) {
            if (resultCode == RESULT_OK && data != null) {
                // The property picker result sets id, title, type and image together. The title
                // view and icons change only when subName is non-empty.
                houseId = data.getStringExtra("houseId");
                subName = data.getStringExtra("subName");
                actualType = data.getStringExtra("actualType");
                relativeImg = data.getStringExtra("relativeImg");
                Log.e("TAG", "图片" + relativeImg + "    " + subName);
                if (!TextUtils.isEmpty(subName)) {
                    tv_glfw.setText(subName);
                    iv_clear_glfy.setVisibility(View.VISIBLE);
                    iv_select_glfy.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play_video:
                // The preview receives the server's videoUrl under the videoPath key. Before the
                // detail load succeeds, this value is null.
                Intent intent = new Intent(this, DynamicVideoPreviewActivity.class);
                intent.putExtra("videoPath", videoUrl);
                startActivity(intent);
                break;
            case R.id.tv_address:
                startActivityForResult(new Intent(this, WhereAreYouActivity.class), 33);
                break;
            case R.id.tv_house:
                startActivityForResult(new Intent(this, RelatedPropertiesActivity.class), 34);
                overridePendingTransition(R.anim.no_anoim, R.anim.no_anoim);//打开页面时的过渡动画
                break;
            case R.id.tv_submit:
                // Description and location text are both required. If either is empty, a prompt
                // shows and the return skips the update.
                if (TextUtils.isEmpty(et_description.getText().toString())) {
                    PromptHelperB.displayMessage(UpdateVideoEditActivity.this, "请添加描述信息");
                    return;
                }
                // Clearing the location empties this text, so a cleared location blocks submitting
                // until a new place is picked.
                if (TextUtils.isEmpty(tv_address.getText().toString())) {
                    PromptHelperB.displayMessage(UpdateVideoEditActivity.this, "请添加位置");
                    return;
                }
                upDateVideo();
                break;
            case R.id.iv_clear_address:
                // Clearing the location sets the name and coordinates to empty strings, not null,
                // and swaps the icons back so the select icon shows.
                locationName = "";
                latitude = "";
                longitude = "";
                tv_address.setText("");
                iv_clear_address.setVisibility(View.INVISIBLE);
                iv_select_address.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_clear_house:
                // Clearing the property empties its id, title and image. actualType keeps its last
                // value and is still sent on update.
                subName = "";
                houseId = "";
                relativeImg = "";
                tv_glfw.setText("");
                iv_clear_glfy.setVisibility(View.INVISIBLE);
                iv_select_glfy.setVisibility(View.VISIBLE);
                break;
        }

    }
}
