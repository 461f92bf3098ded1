/*
 * Shows the detail page for one video whose "id" and "title" come from the launching intent. On
 * every resume it sizes the header to the 750:410 image ratio, refreshes the static login user and
 * requests the detail again. The success callback fills the cover, date, description and
 * play-count line. It lists related videos through VideoGridAdapter, or shows the recommendation
 * label when there are none, and makes the start button open the returned mobile URL in an
 * external player.
 */
package com.miretia.xiaoer_public.function_package.media.video.upvideo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoInformationActivity extends SupperFragmentActivity implements View.OnClickListener {
    private int imgWidth = 750; //图片实际宽度
    private int imgHeight = 410; //图片实际高度
    @BindView(R.id.iv_video_info)
    ImageView ivVideoInfo;
    @BindView(R.id.iv_video_info_start)
    ImageView ivVideoInfoStart;
    @BindView(R.id.re_video_info_vip)
    RelativeLayout reVideoInfoVip;
    @BindView(R.id.act_video_name)
    TextView actVideoName;
    @BindView(R.id.tv_video_count)
    TextView tvVideoCount;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R.id.tv_video_description)
    TextView tvVideoDescription;
    @BindView(R.id.grid_video_information)
    RecyclerView gridVideoInformation;
    private VideoGridAdapter adapter;
    private String id;
    private List<Map<String, Object>> relativeList = new ArrayList<>();
    private String url;
    @BindView(R.id.scroll_video)
    ScrollView scrollVideo;
    private TextView tv_video_recommend;//推荐视频
    private String title;
    public static User loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_information);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        tv_video_recommend = findViewById(R.id.tv_video_recommend);
        title = intent.getStringExtra("title");
        setTitleText(title);
        initView();
    }

    /**
     * Ratio of screen width to the 750-pixel design width; a 1080-pixel screen gives 1.44.
     */
    public float getScreenScale() {
        return (float) (Utils.getScreenWidth(this)) / imgWidth;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With a 1.44 scale the 410-pixel design height becomes 590 pixels; this is applied on
        // every resume, before any data arrives.
        int height = (int) (getScreenScale() * imgHeight);
        reVideoInfoVip.getLayoutParams().height = height;
        // Static field, so it is shared by every instance and overwritten each time any instance
        // resumes.
        loginUser = UserHelper.getLoginUser(VideoInformationActivity.this);
        // Requesting on every resume reloads the page when the user comes back from the external
        // player.
        getVideoInfo();
    }

    private void initView() {
        actVideoName.setText(title);
        //滑动到顶部，不触发listView
        scrollVideo.smoothScrollTo(0, 0);
        // Lets the list scroll together with the surrounding ScrollView instead of scrolling on
        // its own.
        gridVideoInformation.setNestedScrollingEnabled(false);
        gridVideoInformation.setLayoutManager(new LinearLayoutManager(VideoInformationActivity.this));
    }

    @Override
    public void onClick(View v) {
        // Only the start button's id is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.iv_video_info_start://开始播放
                ivVideoInfoStart.setVisibility(View.GONE);
                Toast.makeText(this, "播放视频", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void getVideoInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("videoId",id);
        String videoInformation = "https://ltapi.house-portal.example/apiv1/news/viewVideoDetail";
        RequestHelper.readDataFromUrl(VideoInformationActivity.this, param, videoInformation, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                // The detail fields sit under the "content" key of the response map.
                Map<String, Object> map = (Map<String, Object>) content.get("content");
                String pic = (String) map.get("videoPic");
                DownloadPictureHelper.getInstance().downPic(VideoInformationActivity.this, pic, ivVideoInfo);
                // Kept in a field because the start button's listener reads it later, at click
                // time.
                url = map.get("urlForMobile").toString().trim();
                String updateTime = (String) map.get("updateTime");
                String description = (String) map.get("description");
                String videoTypeName = (String) map.get("videoTypeName");
                String videoTime = (String) map.get("videoTime");
                String videoCount = (String) map.get("videoCount");

                // Expects updateTime to be at least ten characters long; a "yyyy-MM-dd..." value
                // is shown as "yyyy.MM.dd" followed by the publish suffix.
                tvVideoTime.setText(updateTime.substring(0, 10).replace("-", ".") + "发布");
                tvVideoDescription.setText("简介:" + description);
                // Builds the line as type name, a dot, the count with the play suffix, a dot, then
                // the duration.
                tvVideoCount.setText(videoTypeName + "·" + videoCount + "次播放·" + videoTime);
                relativeList = (List<Map<String, Object>>) map.get("relative");
                // A missing or empty "relative" list shows the recommendation label instead of
                // installing an adapter.
                if (relativeList == null || relativeList.size() == 0) {
                    tv_video_recommend.setVisibility(View.VISIBLE);
                } else {
                    adapter = new VideoGridAdapter(VideoInformationActivity.this, relativeList);
                    gridVideoInformation.setAdapter(adapter);
                }
                ivVideoInfoStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // An implicit view intent typed video/mp4, so any installed app that
                        // handles that type can play the URL.
                        intent.setDataAndType(Uri.parse(url), "video/mp4");
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void doFail(int code) {
                // The same message is shown whatever the failure code is.
                PromptHelper.displayMessage(VideoInformationActivity.this, "网络不稳定");
            }
        });
    }
}
