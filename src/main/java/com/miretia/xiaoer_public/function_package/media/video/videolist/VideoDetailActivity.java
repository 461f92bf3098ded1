/*
 * Shows one video's details. onCreate reads the videoId extra and requests the detail endpoint,
 * and the response callback fills the header views and the related-video list. The response's
 * content entry supplies both the fields that videoInfo shows and the relative list that goes to
 * the adapter. The title, pic, desc and video fields are set only once that response arrives, so
 * share and play clicks made before then use null values. Sharing builds a page URL from videoId,
 * tags it with the logged-in user's encoded phone number and the current day, reports it to the
 * server, then opens the share panel.
 */
package com.miretia.xiaoer_public.function_package.media.video.videolist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频详情页
 */
public class VideoDetailActivity extends SupperFragmentActivity implements View.OnClickListener {
    private ImageView topImage;
    private TextView titleText;
    private TextView videoType;
    private TextView videoTime;
    private TextView publishTime;
    private TextView intrduce;
    /**
     * Set from the launching intent's videoId extra and used both for the detail request and for
     * the share URL.
     */
    private String videoId;
    private RelativeLayout relatedLayout;
    private RecyclerView recommendRL;

    private VideoDetailOtherAdapter otherAdapter;
    /**
     * title, pic, desc and video keep the last detail response for later use by the share panel
     * and the play action.
     */
    private String title;
    private String pic;
    private String desc;
    private String video;
    /**
     * Read again in onClick before the share URL is built, so a login that happens after onCreate
     * is still picked up.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableImageButton(R.drawable.page_inf_btn_share, this);
        setContentView(R.layout.activity_detail_video);
        if (UserHelper.isLogin(this))
            user = UserHelper.getLoginUser(this);
        // The views must be bound before getData, because the response callback writes into them.
        initView();
        initData();
        getData();
    }
    private void initView(){
        topImage = findViewById(R.id.video_detail_top_image);
        titleText = findViewById(R.id.video_detail_title_text);
        videoType = findViewById(R.id.video_detail_video_type);
        videoTime = findViewById(R.id.video_detail_time);
        publishTime = findViewById(R.id.video_detail_publish_time);
        intrduce = findViewById(R.id.video_detail_introduce);
        relatedLayout = findViewById(R.id.related_recommend_layout);
        recommendRL = findViewById(R.id.video_detail_recommend_rl);
        topImage.setOnClickListener(this);
    }
    private void initData(){
        videoId = getIntent().getStringExtra("videoId");
    }
    private void getData(){
        Map<String,Object> params = new HashMap<>();
        params.put("videoId",videoId);
        // The trailing 5 tags the request, and httpData's success callback uses it to route the
        // result to videoDetail.
        httpData("https://api.homeportal.example/apiv1/news/viewVideoDetail",params,5);
    }
    private void videoDetail(Map<String, Object> stringObjectMap) {
        // Expects the payload under content, with related videos in its relative list; that list
        // may be missing, and recommend handles that case.
        Map<String, Object> content = (Map<String, Object>) stringObjectMap.get("content");
        List<Map<String, Object>> related = (List<Map<String, Object>>) content.get("relative");
        videoInfo(content);
        recommend(related);
    }

    private void videoInfo(Map<String, Object> content){
        title = (String) content.get("videoTitle");
        pic = (String) content.get("videoPic");
        String videoTypeStr = (String) content.get("videoTypeName");
        String videoTimeStr = (String) content.get("videoCount");
        String pTime = (String) content.get("videoTime");
        String puTime = (String) content.get("addTime");
        desc = (String) content.get("description");
        video = (String) content.get("urlForMobile");
        setTitleText(title);
        titleText.setText(title);
        videoType.setText(videoTypeStr);
        videoTime.setText(" · "+videoTimeStr+"次播放 · "+pTime);
        // Keeps only the date part of addTime, the text before the first space, and then turns
        // dashes into dots, so YYYY-MM-DD hh:mm shows as YYYY.MM.DD.
        int wl = puTime.indexOf(" ");
        if (wl != -1) {
            puTime = puTime.substring(0, wl);
        }
        // The replacement is escaped so that a literal dot is inserted.
        puTime = puTime.replaceAll("-", "\\.");
        publishTime.setText(puTime+"发布");
        if (TextUtils.isEmpty(desc)){
            intrduce.setText("简介 ：");
        }else {
            // The span starts at 4, the length of the four-character label prefix, so only the
            // description text gets the darker colour.
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.black_515151));
            SpannableString ss = new SpannableString("简介 ："+desc);
            ss.setSpan(blackSpan,4,4+desc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            intrduce.setText(ss);
        }
        DownloadPictureHelper.getInstance().downPic(this, pic, topImage);
    }

    private void recommend(List<Map<String, Object>> related) {
        if (related == null || related.size() == 0) {
            relatedLayout.setVisibility(View.GONE);
        } else {
            relatedLayout.setVisibility(View.VISIBLE);
            // The adapter is made once; later calls append to the same list instead of replacing
            // it.
            if (otherAdapter == null) {
                otherAdapter = new VideoDetailOtherAdapter(this);
                recommendRL.setLayoutManager(new LinearLayoutManager(this));
                recommendRL.setNestedScrollingEnabled(false);
                recommendRL.setAdapter(otherAdapter);
            }
            otherAdapter.addItemList(related);
        }
    }
    /**
     * 播放视频
     *
     * @param strUrl
     */
    private void startVideo(String strUrl) {
        Intent video = new Intent(Intent.ACTION_VIEW);

        // getFileExtensionFromUrl can return an empty string, so the code falls back to whatever
        // follows the last dot; for example, .../clip.mp4 gives mp4.
        String extension = MimeTypeMap.getFileExtensionFromUrl(strUrl);
        if (TextUtils.isEmpty(extension) && strUrl != null) {
            int lastPointIndex = strUrl.lastIndexOf(".");
            if (-1 != lastPointIndex) {
                extension = strUrl.substring(lastPointIndex + 1, strUrl.length());
            }
        }

        // type is null when the extension is unknown, and the intent is then sent without a MIME
        // type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        try {
            // Uri.parse throws NullPointerException for a null URL, as when no detail has loaded
            // yet; that case shows a toast instead.
            video.setDataAndType(Uri.parse(strUrl), type);
            startActivity(video);
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(VideoDetailActivity.this, "视频链接不存在", Toast.LENGTH_SHORT).show();
        }
    }

    private void httpData(String url, Map<String,Object> params, final int type){
        // Only type 5 is handled on success, and failures do nothing, so the page stays empty.
        RequestHelper.readDataFromUrl(this, params, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> param) {
                if (type == 5){
                    videoDetail(param);
                }

            }

            @Override
            public void doFail(int param) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.supper_image_button_iv:
                // Guests share the bare page URL, while logged-in users get uid and date query
                // parameters appended to it.
                String basePath = "https://m.homeportal.example/video/"+videoId+".htm";
                String shareDate = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
                if (UserHelper.isLogin(this)) {
                    user = UserHelper.getLoginUser(this);
                    // uid is the phone number without its first character, parsed as a long and
                    // passed to PromptHelper.changePositive10To32; a non-numeric remainder makes
                    // parseLong throw NumberFormatException.
                    basePath = basePath+"?uid="+ PromptHelper.changePositive10To32(Long.parseLong(user.getTelNumber().substring(1)),new StringBuffer())
                            +"&date="+shareDate;
                    // Only the tagged URLs of logged-in users are reported to the server.
                    sendShare(basePath);
                }
                // The share panel opens for both guests and users, using the cover picture and
                // description from the last response.
                ShareFunctionUtil.showShare(this, true,null,true,title,basePath,null,pic,desc);
                break;
            case R.id.video_detail_top_image:
                // Plays the urlForMobile value saved from the detail response.
                startVideo(video);
                break;
        }
    }

    //发送分享传递
    void sendShare(String url){
        Map<String, Object> params = new HashMap<>();
        params.put("url",url);
        // Reports the shared URL and ignores the outcome, since both callbacks are empty.
        RequestHelper.readDataFromUrl(this, params, "https://api.homeportal.example/apiv1/other/appNewsShare", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> param) {

            }

            @Override
            public void doFail(int param) {

            }
        }, false);
    }
}
