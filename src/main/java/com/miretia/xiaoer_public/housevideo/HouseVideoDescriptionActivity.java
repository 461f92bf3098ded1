/*
 * Shows a screen with a back button and an upload-video button for a listing identified by the
 * houseId and houseType intent extras. Tapping upload first checks read access to external
 * storage; without it the permission is requested and an explanation panel is shown, otherwise the
 * media picker is opened with the listing extras and its static selection state seeded, and this
 * screen finishes.
 */
package com.miretia.xiaoer_public.housevideo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.List;

public class HouseVideoDescriptionActivity extends SupperFragmentActivity implements View.OnClickListener {

    private LinearLayout supperBackButtonLl;
    private TextView videoUpload;
    private List<DynamicMediaSelectActivity.MediaItem> selectList;
    private String houseId = "";
    private String houseType = "";

    public HouseVideoDescriptionActivity() {
        // Passes LIGHT to the base activity to choose its status bar theme.
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_video_description);
        hideSupperTitleView();
        // The eight-digit colour is ARGB, so ff makes this light grey fully opaque.
        setStatusBarColor(Color.parseColor("#fff5f5f5"));
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent, replacing the empty-string
        // defaults.
        houseId = intent.getStringExtra("houseId");
        houseType = intent.getStringExtra("houseType");
        Log.e("TAG", "房源1id" + houseId);
        supperBackButtonLl = findViewById(R.id.ll_back);
        videoUpload = findViewById(R.id.tv_upload_video);
        videoUpload.setOnClickListener(this);
        supperBackButtonLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                //关闭当前Activity
                finish();
                break;
            case R.id.tv_upload_video:
                //上传视频
                //检查权限
                int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    //没有权限，请求权限
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 110);
                    llCameraPerssion.setVisibility(View.VISIBLE);
                    tv_title.setText("手机存储权限使用说明");
                    tv_illustrate.setText("为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权");
                    return;
                }
                Intent addMedia = new Intent(this, DynamicMediaSelectActivity.class);
                addMedia.putExtra("houseId",houseId);
                addMedia.putExtra("houseType",houseType);
                Log.e("TAG", "房源2id" + houseId);
                addMedia.putExtra("fromList",1);
                DynamicMediaSelectActivity.setItemDataList(selectList);
                // A null selectList gives a count of 0 instead of throwing.
                DynamicMediaSelectActivity.setSelectDataNum(selectList == null ? 0 : selectList.size());
                // The picker launch is posted 50 ms later on this thread's looper, after finish
                // has been called below.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivityForResult(addMedia, DynamicMediaSelectActivity.REQUEST_MEDIA_SELECT);
                    }
                }, 50);
                finish();
                break;
        }
    }
}
