/*
 * Hosts two tabs, a tourism fragment and a video fragment, in one frame and switches between them
 * when the title items are tapped. onCreate wires the clicks, builds both fragments and selects
 * the tourism tab by simulating a tap, so the first display goes through the same onClick path as
 * a user tap. Each switch swaps the highlighted tab, hides the other fragment and tells the video
 * fragment to pause or release. A static reference to the live instance lets setVideoNotify raise
 * a flag from outside, so that the next onResume releases the video with the login session instead
 * of resuming playback.
 */
package com.miretia.xiaoer_public.tourism;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class TourismVideoActivity extends SupperFragmentActivity implements View.OnClickListener{

    /**
     * Set in initData and cleared in onDestroy only when it still points at this instance, so a
     * newer instance created before an older one is destroyed keeps its reference.
     */
    private static TourismVideoActivity activity;
    private LinearLayout backLayout;
    private ImageView tourismImage;
    private TextView tourismText;
    private View tourismView;
    private ImageView videoImage;
    private TextView videoText;
    private View videoView;
    private ImageView shareImage;
    private RelativeLayout titleRL;

    private TourismFragment tourismFragment;
    private AirVideoFragment airVideoFragment;
    private boolean videoNotify = false;

    /**
     * Does nothing when no instance is live, so a flag set before onCreate or after onDestroy is
     * dropped.
     */
    public static void setVideoNotify(boolean videoNotify) {
        if(activity != null) {
            activity.videoNotify = videoNotify;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_tourism);

        initView();
        initData();
        getData();
    }

    private void initView() {
        backLayout = findViewById(R.id.supper_back_button_ll);
        tourismImage = findViewById(R.id.tourism_image);
        tourismText = findViewById(R.id.tourism_text);
        tourismView = findViewById(R.id.tourism_view);
        videoImage = findViewById(R.id.video_image);
        videoText = findViewById(R.id.video_text);
        videoView = findViewById(R.id.video_view);
        shareImage = findViewById(R.id.tourism_image_button_iv);
        titleRL = findViewById(R.id.supper_title_view_rl);

        backLayout.setOnClickListener(this);
        tourismImage.setOnClickListener(this);
        tourismText.setOnClickListener(this);
        videoImage.setOnClickListener(this);
        videoText.setOnClickListener(this);
        shareImage.setOnClickListener(this);
    }

    private void initData() {
        hideSupperTitleView();

        activity = this;
        tourismFragment = new TourismFragment();
        airVideoFragment = new AirVideoFragment();

        // Both fragments must exist before this line, because the tourism branch of onClick calls
        // videoPause on the video fragment; the click also adds and shows the first fragment.
        tourismText.performClick();
        setOnAllClickListener(clicklistener);
    }

    private void getData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video fragment is not visible while the tourism tab is shown, because showFragment
        // hides it then, so nothing is resumed for it.
        if(airVideoFragment != null && airVideoFragment.isVisible()) {
            // The notify flag is cleared only when it is acted on; if the user is not logged in it
            // stays set for a later resume.
            if(videoNotify && UserHelper.isLogin(this)) {
                airVideoFragment.releaseVideo(this, UserHelper.getLoginUser(this).getSessionId(), true);
                videoNotify = false;
            } else {
                airVideoFragment.playVideoJudge();
            }
        }
        titleRL.setBackgroundColor(0xfff5f5f5);
    }

    @Override
    protected void onDestroy() {
        if(activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.supper_back_button_ll:
                finish();
                break;
            case R.id.tourism_image:
            case R.id.tourism_text:
                // The selected tab gets 16dp bold text and its indicator, and the other tab gets
                // 14dp regular text with its indicator gone; the share button shows only on this
                // tab.
                shareImage.setVisibility(View.VISIBLE);
                tourismImage.setVisibility(View.VISIBLE);
                tourismText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tourismText.getPaint().setFakeBoldText(true);
                tourismView.setVisibility(View.VISIBLE);
                videoImage.setVisibility(View.GONE);
                videoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                videoText.getPaint().setFakeBoldText(false);
                videoView.setVisibility(View.GONE);
                airVideoFragment.videoPause();
                showFragment(tourismFragment, airVideoFragment);
                judgeXiaoerPlay();
                break;
            case R.id.video_image:
            case R.id.video_text:
                shareImage.setVisibility(View.GONE);
                videoImage.setVisibility(View.VISIBLE);
                videoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                videoText.getPaint().setFakeBoldText(true);
                videoView.setVisibility(View.VISIBLE);
                tourismImage.setVisibility(View.GONE);
                tourismText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tourismText.getPaint().setFakeBoldText(false);
                tourismView.setVisibility(View.GONE);
                showFragment(airVideoFragment, tourismFragment);
                // Runs after the fragment is shown; without a login the session id passed is an
                // empty string.
                airVideoFragment.releaseVideo(this, UserHelper.isLogin(this) ? UserHelper.getLoginUser(this).sessionId : "", false);
                break;
            case R.id.tourism_image_button_iv:
                ShareFunctionUtil.showShare(this, true, "", true, "悦居网\"旅居地产\"",
                        "https://m.tourism-portal.example/tourist.htm",
                        "", "https://images.tourism-portal.example/ad/2018/12/11/150615790.jpg", R.drawable.page_lj_img_banner,
                        "生活·旅行·家——旅居全球,美好共享!");
                break;
        }
    }

    /**
     * Type 10 is ignored and type 20 pauses the video; any other value, or an object that is not
     * an Integer, does nothing.
     */
    AllReplyClicklistener clicklistener = new AllReplyClicklistener() {
        @Override
        public void reply(Object object) {
            if(object instanceof Integer) {
                Integer type = (Integer)object;
                if(10 == type) {
                    return;
                } else if(20 == type) {
                    if(airVideoFragment != null) {
                        airVideoFragment.videoPause();
                    }
                }
            }
        }
    };

    /**
     * Adds fNow to the frame on first use and afterwards only toggles visibility, so each fragment
     * keeps its state across tab switches; fOld is hidden only if it was ever added.
     */
    private void showFragment(Fragment fNow, Fragment fOld) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(!fNow.isAdded()) {
            transaction.add(R.id.tourism_video_frame, fNow);
        }
        if(fOld.isAdded()) {
            transaction.hide(fOld);
        }
        transaction.show(fNow).commit();
    }
}
