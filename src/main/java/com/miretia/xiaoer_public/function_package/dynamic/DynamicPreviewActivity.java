/*
 * Shows one dynamic post full screen inside HomeDynamicPreviewFragment. onCreate adds the
 * fragment, reads the item position, picture index and post id from the intent, starts watching
 * system volume and requests the post detail. detailData packs the reply, the positions and the
 * volume flag into the fragment's arguments, and makes the fragment visible once the window is
 * attached. Volume changes are reduced to a 0/1 flag pushed into those arguments by refreshVolume.
 * On back, the fragment sets its result data before the activity finishes.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.tool.VolumeChangeObserver;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DynamicPreviewActivity extends SupperFragmentActivity {
    @Deprecated
    private int isLogin = 0;
    private int isAttach = 0;
    private int position;
    private int picPosition;
    private String dynamicId;
    private HomeDynamicPreviewFragment previewFragment;
    private VolumeChangeObserver changeObserver;
    /**
     * A flag, not a level: 0 when the system volume is muted and 1 otherwise.
     */
    private int volume = 1;
    /**
     * Request code that DynamicListActivity.onActivityResult checks.
     */
    public static final int DYNAMIC_PREVIEW = 87;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSupperTitleView();
        removeStatusBar();
        previewFragment = new HomeDynamicPreviewFragment();
        FragmentManager supportFM = getSupportFragmentManager();
        // The fragment is added before it has arguments; detailData supplies them later.
        supportFM.beginTransaction().add(R.id.supper_main_content_ll,
                previewFragment, "DynamicPreview").commit();
        initData();
        getData();
    }
    private void initData(){
        Intent intent = getIntent();
        position = intent.getIntExtra("itemPosition", 0);
        picPosition = intent.getIntExtra("picPosition", 0);
        dynamicId = intent.getStringExtra("dynamicId");
        if (UserHelper.isLogin(this)) {
            isLogin = 1;
        }
        changeObserver = new VolumeChangeObserver(this);
        changeObserver.setOnVolumeChangeListener(new VolumeChangeObserver.OnVolumeChangeListener() {
            @Override
            public void onVolumeChange(int currentVolume) {
                // Refreshes only when the flag or the fragment's own volume disagrees with the new
                // state, so stepping the volume between nonzero levels causes no refresh.
                if (currentVolume == 0){
                    if (volume != 0 || previewFragment.getVolume() != 0){
                        volume = 0;
                        refreshVolume();
                    }
                }else if (currentVolume != 0){
                    if (volume == 0 || previewFragment.getVolume() == 0){
                        volume = 1;
                        refreshVolume();
                    }
                }
            }
        });
        changeObserver.registerVolumeReceiver();
        // Seeds the flag from the volume level at start.
        int currentVolume = changeObserver.getCurrentVolume();
        if (currentVolume == 0){
            volume = 0;
        }else {
            volume = 1;
        }
    }
    private void refreshVolume(){
        try {
            Bundle bundle = previewFragment.getArguments();
            // Arguments are null until detailData runs. In that case nothing happens here, and
            // detailData copies the volume itself.
            if (bundle == null){
                return;
            }
            bundle.putInt("volume",volume);
            previewFragment.refreshData();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void getData(){
        Map<String,Object> data = new HashMap<String, Object>();
        if (UserHelper.isLogin(this)){
            User user = UserHelper.getLoginUser(this);
            data.put("sessionId", user.sessionId);
        }
        data.put("dynamicId",dynamicId);
        httpData("https://api.listing.example/apiv1/news/viewDynamicInfoDetail", data,60);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pushes the current flag again, for example when the volume changed while the screen was
        // away.
        refreshVolume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (changeObserver != null){
            // Pairs with registerVolumeReceiver in initData.
            changeObserver.unregisterVolumeReceiver();
        }
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed so the result data is set before the activity finishes.
        previewFragment.setBackData();
        super.onBackPressed();
    }

    private void detailData(Map<String, Object> substance) {
        Map<String,Object> content = (Map<String, Object>) substance.get("content");
        if (content !=null && content.size() > 0){
            Bundle bundle = new Bundle();
            // The content is copied into a HashMap so it can be stored as Serializable.
            Map<String,Object> dynamicDetail = new HashMap<>();
            dynamicDetail.putAll(content);
            bundle.putSerializable("detailData",(Serializable) dynamicDetail);
            bundle.putInt("itemPosition",position);
            bundle.putInt("picPosition",picPosition);
            bundle.putInt("volume",volume);
            previewFragment.setArguments(bundle);
            // If the window is already attached, the fragment is shown now; otherwise
            // onAttachedToWindow shows it.
            if (1 == isAttach){
                previewFragment.setUserVisibleHint(true);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttach = 1;
        if (previewFragment != null){
            previewFragment.setUserVisibleHint(true);
        }
    }
    private void httpData(String url, Map<String, Object> dataMap, final int type) {
        RequestHelper.readDataFromUrl(this,dataMap, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> resultMap) {
                switch (type){
                    case 60:
                        detailData(resultMap);
                        break;
                }
            }
            @Override
            public void doFail(int responseCode) {

            }
        });
    }
}
