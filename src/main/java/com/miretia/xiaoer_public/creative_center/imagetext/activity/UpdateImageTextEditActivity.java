/*
 * Loads an existing image-text note by the id passed in the intent, fills the title, description,
 * location and related-property fields from the detail response, and shows its pictures in a
 * horizontal list. Location and related property are changed through picker activities started
 * with request codes 33 and 34. Their results overwrite the stored coordinates, property id, name,
 * action type and image in onActivityResult, and the clear icons empty the same state. Publishing
 * checks the form in onClick, then upDateImageText sends the edited texts with the stored ids,
 * coordinates and cover. On success it posts a refresh event and closes after one second; a failed
 * detail load closes the screen at once.
 */
package com.miretia.xiaoer_public.creative_center.imagetext.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.event.MessageMsg;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.creative_center.activity.RelatedPropertiesActivity;
import com.miretia.xiaoer_public.creative_center.activity.WhereAreYouActivity;
import com.miretia.xiaoer_public.creative_center.imagetext.adapter.PicItemDecoration;
import com.miretia.xiaoer_public.creative_center.imagetext.adapter.PicTextMgrAdapter;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//编辑图文更新页面
public class UpdateImageTextEditActivity extends SupperFragmentActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_description)
    EditText et_description;
    @BindView(R.id.et_title)
    EditText et_title;
    /**
     * Location text. upDateImageText sends this text as locationName, and the publish check
     * requires it to be non-empty.
     */
    @BindView(R.id.tv_address)
    EditText tv_address;
    /**
     * Bound to R.id.tv_glfy. Its text, not subName, is what upDateImageText sends as
     * relativeTitle.
     */
    @BindView(R.id.tv_glfy)
    EditText tv_glfw;
    @BindView(R.id.tv_sava)
    TextView tv_sava;
    @BindView(R.id.tv_public_video)
    TextView tv_public_video;
    @BindView(R.id.base_RelativeLayout)
    RelativeLayout base_RelativeLayout;
    @BindView(R.id.iv_clear_address)
    ImageView iv_clear_address;
    @BindView(R.id.iv_select_address)
    ImageView iv_select_address;
    @BindView(R.id.iv_clear_glfy)
    ImageView iv_clear_glfy;
    @BindView(R.id.iv_select_glfy)
    ImageView iv_select_glfy;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.delArea)
    LinearLayout delArea;
    @BindView(R.id.delete_icon)
    ImageView delIcon;

    /**
     * Read once in onCreate and may be null. If it is, the detail request goes without a session
     * id and publishing stops with a login prompt.
     */
    private User loginUser;
    /**
     * The related-property name and location label, set by the detail load or the pickers and
     * reset to empty strings by the clear icons.
     */
    private String subName,locationName;
    /**
     * Coordinates are kept as strings, copied from the detail response or the location picker, and
     * sent unchanged on update.
     */
    private String longitude,latitude;
    /**
     * Related property id, sent as relativeId. It is set by the detail load or the property picker
     * and emptied by its clear icon.
     */
    private String houseId;
    private String relativeImg;
    /**
     * Note id from the launching intent's "id" extra. It keys both the detail query and the
     * update.
     */
    private String id;
    /**
     * Taken from the detail load and only sent back on update.
     */
    private String coverImage;
    /**
     * Loaded with the detail, but replaced by the property picker's result. Clearing the property
     * does not reset it.
     */
    private String actualType;

    private PicTextMgrAdapter adapter;

    public UpdateImageTextEditActivity() {
        // Passes the light status-bar theme to the base activity.
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSupperTitleView();
        // The layout must be set before ButterKnife.bind, which looks up every bound view and
        // throws if one is missing.
        setContentView(R.layout.activity_imagetext_edit);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        loginUser = UserHelper.getLoginUser(this);

        // The adapter is attached before the detail request starts, so the pictures set in
        // doSuccess go into a list that is already on screen.
        adapter = new PicTextMgrAdapter(this);
        // 布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(manager);
        // 添加间距
        recycler_view.addItemDecoration(new PicItemDecoration(dp2px(6)));
        recycler_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Starts the detail load; the form stays empty until it returns.
        getImageTextInfo();

    }

    //查询图文详情
    private void getImageTextInfo(){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",id);
        // The session id is added only when a user is logged in.
        if (loginUser != null){
            params.put("sessionId", loginUser.getSessionId());
        }
        // 日志中不输出sessionId
        Map<String, Object> logParams = new HashMap<String, Object>(params);
        logParams.remove("sessionId");
        // Only the copy without sessionId is logged; params itself still carries it to the
        // request.
        Log.e("TAG","参数"+JSON.toJSONString(logParams));
        RequestHelper.readDataFromUrl(MyApp.mContext, params, "https://api.example/apiv1/note/checkDetailForChange",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // Every field is read from the response's content map and cast to String,
                        // so a value of another type in any of them fails the cast.
                        Map<String, Object> content = (Map<String, Object>) result.get("content");
                        String id = (String) content.get("id");

                        //标题
                        String title = (String) content.get("title");
                        //描述
                        String forDesc = (String) content.get("forDesc");
                        //地址
                         locationName = (String) content.get("locationName");
                        //经度
                        longitude = (String) content.get("longitude");
                        //纬度
                        latitude = (String) content.get("latitude");
                        //封面
                        coverImage = (String) content.get("coverImage");
                        //动作类型
                        actualType = (String) content.get("actualType");
                        //关联房源名字
                         subName = (String) content.get("relativeTitle");
                        //关联房源id
                         houseId = (String) content.get("relativeId");
                        relativeImg = (String) content.get("relativeImg");
                        // Each field is filled only when its value is non-empty; otherwise the
                        // layout's defaults stay. For the property and the address, showing a
                        // value swaps the select icon for the clear icon.
                        if (!TextUtils.isEmpty(subName)) {
                            tv_glfw.setText(subName);
                            iv_clear_glfy.setVisibility(View.VISIBLE);
                            iv_select_glfy.setVisibility(View.INVISIBLE);
                        }
                        if (!TextUtils.isEmpty(title)){
                            et_title.setText(title);
                        }
                        if (!TextUtils.isEmpty(forDesc)){
                            et_description.setText(forDesc);
                        }
                        if (!TextUtils.isEmpty(locationName)){
                            tv_address.setText(locationName);
                            iv_clear_address.setVisibility(View.VISIBLE);
                            iv_select_address.setVisibility(View.INVISIBLE);
                        }
                        // The picture list goes only to the adapter; upDateImageText does not send
                        // it back.
                        List<String> pics = (List<String>) content.get("pics");
                        adapter.setItemList(pics);


                    }

                    @Override
                    public void doFail(int errorCode) {
                        // A failed load shows a message and closes the editor.
                        PromptHelper.displayMessage(UpdateImageTextEditActivity.this,"获取详情失败");
                        finish();
                    }
                }, false);
    }

    public int dp2px(float dp) {
        // Converts dp to pixels with the display metrics. The cast truncates, so 6dp at density
        // 1.75 gives 10.5, which is returned as 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 102 is only logged. 33 is the location picker and 34 the related-property
        // picker, both started from onClick.
        if (requestCode == 102) {
            Log.e("TAG", "=====" + requestCode);
        } else if (requestCode == 33) {
            // A cancelled result, or one without data, leaves every field as it was.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // All three values are overwritten from the result. The label and icons change
                    // only when the returned name is non-empty, so an empty name keeps the old
                    // label with the new coordinates.
                    locationName = data.getStringExtra("name");
                    longitude = data.getStringExtra("longitude");
                    latitude = data.getStringExtra("latitude");
                    if (!TextUtils.isEmpty(locationName)) {
                        tv_address.setText(locationName);
                        iv_clear_address.setVisibility(View.VISIBLE);
                        iv_select_address.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else if (requestCode == 34) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The id, name, action type and image are all replaced from the result. The
                    // label changes only when subName is non-empty.
                    houseId = data.getStringExtra("houseId");
                    subName = data.getStringExtra("subName");
                    actualType = data.getStringExtra("actualType");
                    // The picked property's image replaces the one from the detail load.
                    relativeImg = data.getStringExtra("relativeImg");
                    if (!TextUtils.isEmpty(subName)) {
                        tv_glfw.setText(subName);
                        iv_clear_glfy.setVisibility(View.VISIBLE);
                        iv_select_glfy.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    //发布上传请求
    private void upDateImageText() {
        // Nothing is sent without a logged-in user.
        if (loginUser == null) {
            PromptHelper.displayMessage(UpdateImageTextEditActivity.this, "请先登录");
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", loginUser.getSessionId());
        params.put("id", id);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // Location, title, description and related title come from the visible fields, so typed
        // edits are sent. Coordinates, ids, cover, action type and image come from the stored
        // fields.
        params.put("locationName", tv_address.getText().toString());
        params.put("title", et_title.getText().toString());
        params.put("forDesc", et_description.getText().toString());
        params.put("dataType",0);
        params.put("coverImage",coverImage);
        params.put("actualType", actualType);
        params.put("relativeTitle", tv_glfw.getText().toString());
        params.put("relativeId", houseId);
        params.put("relativeImg", relativeImg);
        // 日志中不输出sessionId
        Map<String, Object> logParams = new HashMap<String, Object>(params);
        logParams.remove("sessionId");
        // Logs the copy without sessionId, while params keeps it for the request.
        Log.e("TAG", "更新上传参数" + logParams);
        RequestHelper.readDataFromUrl(MyApp.mContext, params, "https://api.example/apiv1/note/changeNoteAndVideo",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        Map<String, Object> content = (Map<String, Object>) result.get("content");
                        PromptHelper.displayMessage(UpdateImageTextEditActivity.this,"修改成功");

                        // After one second the refresh_mynotelist event is posted on the default
                        // EventBus and the editor closes. The Handler uses the Looper of the
                        // thread running doSuccess.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                EventBus.getDefault().post(new MessageMsg("refresh_mynotelist"));
                                finish();
                            }
                        }, 1000);
                    }

                    @Override
                    public void doFail(int errorCode) {
                        // On failure the editor stays open with all edits kept, so publishing can
                        // be tried again.
                        PromptHelper.displayMessage(UpdateImageTextEditActivity.this,"更新失败");
                    }
                }, true);
    }



    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Back closes the screen, the address and property fields open
        // their pickers, publish checks the form and then sends, and the clear icons reset their
        // state.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                Intent address = new Intent(this, WhereAreYouActivity.class);
                startActivityForResult(address, 33);
                break;
            case R.id.tv_public_video:
                // The title needs at least 5 characters, counted as UTF-16 units: a 4-character
                // title is rejected and a 5-character one passes. The checks run in order and stop
                // at the first failure.
                if (TextUtils.isEmpty(et_title.getText().toString()) || 5 > et_title.getText().toString().length()) {
                    PromptHelperB.displayMessage(this, "标题字数少于5字");
                    return;
                }
                if (TextUtils.isEmpty(et_description.getText().toString())) {
                    PromptHelperB.displayMessage(this, "请添加作品描述");
                    return;
                }
                // The check reads the field's text, so a cleared location blocks publishing.
                if (TextUtils.isEmpty(tv_address.getText().toString())) {
                    PromptHelperB.displayMessage(this, "请添加位置");
                    return;
                }
                upDateImageText();
                break;
            case R.id.tv_glfy:
                Intent fy = new Intent(this, RelatedPropertiesActivity.class);
                startActivityForResult(fy, 34);
               // Uses the no_anoim resource for both the enter and exit transitions of the picker.
               this.overridePendingTransition(R.anim.no_anoim,R.anim.no_anoim);
                break;
            case R.id.iv_clear_glfy:
                // Clearing the property empties its id, name and image. actualType keeps its last
                // value and is still sent.
                subName = "";
                houseId = "";
                relativeImg = "";
                tv_glfw.setText("");
                iv_clear_glfy.setVisibility(View.INVISIBLE);
                iv_select_glfy.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_clear_address:
                // Clearing the location sets the coordinates to empty strings, which
                // upDateImageText then sends.
                locationName = "";
                latitude = "";
                longitude = "";
                tv_address.setText("");
                iv_clear_address.setVisibility(View.INVISIBLE);
                iv_select_address.setVisibility(View.VISIBLE);
                break;

        }
    }
}
