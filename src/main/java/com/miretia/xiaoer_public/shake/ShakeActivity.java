/*
 * Runs a shake-to-win screen: an accelerometer listener detects a shake, plays a sound, shows a
 * loading animation for three seconds, then asks the server for a shake result and shows it as a
 * project, gift, video, audio or text card inside the addPopup container. Two Handlers drive the
 * timing: mHandler carries the delayed show and hide messages, and handler runs the short delayed
 * animation and cleanup tasks. The flags isRefresh (a shake is being handled or a card is on
 * screen) and isSecond (the "already shaken" prompt is up) are shared by the sensor listener, the
 * handlers and the dismiss paths, and they decide whether a new shake is taken. Cards close by an
 * upward swipe, by back, or when the activity finishes, and each close path resets the flags and
 * the idle animation.
 */
package com.miretia.xiaoer_public.shake;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.MyGifView;
import com.miretia.xiaoer_public.function_package.house.newdetail.VideoPlayerActivity;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.tool.WifiStatusTool;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.main.CircularView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.tencent.mm.opensdk.utils.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks for the back row, the rules icon and the gift icon, all wired in onCreate;
 * everything else on the screen is driven by sensor events and handler messages.
 */
public class ShakeActivity extends SupperFragmentActivity implements View.OnClickListener {


    private SensorManager sensorManager;
    private SensorEventListener shakeListener;
    /**
     * Shake threshold in m/s², taken from the accelerometer range and capped at 40 by
     * ShakeSensorListener's constructor; it is static, so every instance of this screen shares the
     * last computed value.
     */
    private static int ACCELERATE_VALUE;

    private InputMethodManager imm;

    private MyGifView gifImageView;
    /**
     * True from the moment a shake is taken until the result card is dismissed or the request
     * fails; while it is set, a new shake shows the prompt instead of starting another request.
     */
    private boolean isRefresh = false;
    /**
     * True while the "already shaken" prompt is shown; together with isRefresh it makes
     * onSensorChanged ignore every reading.
     */
    private boolean isSecond = false;
    private long startTime = 0;
    /**
     * Time of the last accelerometer reading that crossed the threshold, used to require a quiet
     * gap of more than one second before a shake counts.
     */
    private long nowTime = 0;
    /**
     * Runs the short UI delays (container clearing, idle GIF reset, sound start); onDestroy clears
     * it so none of them fire after the activity is gone.
     */
    private Handler handler = new Handler();
    private AudioPlayer audioPlayer;

    private ImageView ivShakeVoiceStar;
    private SeekBar shakePlaySeek;
    private PopupWindow rulePopup;
    private LinearLayout addPopup;
    private LinearLayout addPrompt;
    private int videoImageHeight;
    private int backHeight;
    private int backWidth;
    private int voiceHeight;
    private String mobileVideo;
    private String sessionId;
    private int dip18;
    private int dip25;
    private int dip46;
    View bottomLine;
    private boolean isShake = false;
    /**
     * Static, so the logged-in user loaded by one instance is reused by later ones; getList and
     * getShakeState reload it before every request.
     */
    public static User loginUser;
    @BindView(R.id.ll_shake_back)
    LinearLayout shakeBack;
    @BindView(R.id.activity_main)
    RelativeLayout shakeRoot;
    @BindView(R.id.iv_shake_rules)
    ImageView ivShakeRules;
    @BindView(R.id.iv_shake_gift_go)
    ImageView ivShakeGiftGo;


    /**
     * Builds the screen, computes card sizes, starts the prize-list request and, when started with
     * isShake and a non-empty "data" map, shows that result at once instead of waiting for a
     * shake.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake);
        ButterKnife.bind(this);

        hideSupperTitleView();

        // Default session id from preferences, replaced by the logged-in user's id below and again
        // in getList.
        sessionId = (String) SPUtils.get(this, "sessionId", "sessionId", "");
        gifImageView = findViewById(R.id.gif_kft);

        bottomLine = findViewById(R.id.shake_bottom_line);
        addPopup = findViewById(R.id.add_popup);
        addPrompt = findViewById(R.id.add_prompt);
        gifImageView.setMovieResource(R.drawable.page_yyk_dt_gif_yd);

        ivShakeRules.setOnClickListener(this);
        ivShakeGiftGo.setOnClickListener(this);
        shakeBack.setOnClickListener(this);


        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // Threshold = maximum range minus two resolution steps, e.g. range 39.2 and resolution
            // 0.0012 give (int) 39.1976 = 39; without an accelerometer it stays at its previous
            // value, 0 on first use.
            ACCELERATE_VALUE = (int) (sensor.getMaximumRange() - 2 * sensor.getResolution());
        }
        if(loginUser == null && UserHelper.isLogin(this)){
            loginUser = UserHelper.getLoginUser(this);
            sessionId = loginUser.getSessionId();
        }
        shakeListener = new ShakeSensorListener();
        initData();
        getList();
        // A result passed in by the caller skips the shake; isRefresh is set first so a shake
        // during startup does not start a second request.
        isShake = getIntent().getBooleanExtra("isShake", false);
        Log.e("TAG", "isShake" + isShake);
        if (isShake) {
            final HashMap jsonMap = (HashMap) getIntent().getSerializableExtra("data");
            if(jsonMap != null && jsonMap.size()>0){
                isRefresh = true;
                // Posting through the view defers shakeData until the view is attached and the
                // layout exists, since the card sizes and the container must be ready.
                getBottomUpLine().post(new Runnable() {
                    @Override
                    public void run() {
                        shakeData(jsonMap);
                    }
                });
            }
        }
    }

    /**
     * dip18 and dip46 must be read before countHeight, which uses them to compute the available
     * height.
     */
    private void initData() {
        dip17 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_17);
        dip18 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        dip25 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_25);
        dip46 = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46);
        countHeight();
    }

    /**
     * dip17 is read in initData and the other three in countHeight; all are pixel sizes from
     * dimension resources.
     */
    private int dip17, dip52, dip68, dip7;

    /**
     * Sizes every result card to a 19:32 portrait box that fits the screen, then derives the video
     * image height (598:328) and the audio cover height (510:410) from the card width.
     */
    private void countHeight() {
        dip7 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_7);
        dip52 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_52);
        dip68 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_68);

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight() - getBarHeight();
        backWidth = width - dip52;
        // Example: width 1080 and dip52 = 156 gives backWidth 924 and backHeight 924 / 19 × 32 =
        // 1556.
        backHeight = (int) (backWidth / 19.0 * 32.0);
        // Height left after the status bar, two dip18 margins and the dip46 header; the card may
        // not exceed it.
        int h = height - dip18 * 2 - dip46;
        // When the card is too tall it is fitted by height instead, e.g. h = 1400 gives backHeight
        // 1400 and backWidth 1400 / 32 × 19 = 831, and both image heights use that narrower width.
        if (h < backHeight) {
            backHeight = h;
            backWidth = (int) (backHeight / 32.0 * 19.0);
            videoImageHeight = (int) ((backWidth - dip7 * 2) / 598.0 * 328.0);
            voiceHeight = (int) ((backWidth - dip68) / 510.0 * 410.0);
        } else {

            // Here backWidth still equals width − dip52, so this is the same formula as the branch
            // above, written out from the screen width.
            videoImageHeight = (int) ((width - dip7 * 2 - dip52) / 598.0 * 328.0);
            voiceHeight = (int) ((width - dip52 - dip68) / 510.0 * 410.0);
        }
    }

    @Override
    protected void onResume() {
        // Fastest sampling so that short, sharp shakes are not missed; onPause unregisters, so
        // shakes are only detected while the screen is in front.
        sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
        super.onResume();
        if(loginUser == null){
            loginUser = UserHelper.getLoginUser(this);
        }
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(shakeListener);
        // Only a finishing activity closes its prompt and card; a pause from another screen on top
        // leaves them in place for the return.
        if (isFinishing()) {
            dismissAll();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops pending show and hide messages and delayed UI tasks so none of them touch views or
        // start a request after destruction.
        mHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Closes everything in the order prompt, result card, rules popup; the prompt is cleared after
     * its 100 ms out animation, and clearing it also resets isSecond and cancels the pending
     * prompt-hide message.
     */
    private void dismissAll() {
        if (addPrompt != null && addPrompt.getChildCount() > 0) {
            if (addPrompt != null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_inout_anim);
                addPrompt.startAnimation(animation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addPrompt.removeAllViews();
                        isSecond = false;
                        mHandler.removeMessages(2);
                    }
                }, 100);
            }
        }
        dismiss();
        // The rules popup is not dismissed here; it only gets the closing animation style, applied
        // with update.
        if (rulePopup != null && rulePopup.isShowing()) {
            rulePopup.setAnimationStyle(R.style.DialogOutAndInStyleClose);
            rulePopup.update();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shake_back:
                finish();
                break;
            case R.id.iv_shake_rules:
                showRulesPop();
                break;
            case R.id.iv_shake_gift_go:
                startActivity(new Intent(ShakeActivity.this, ShakeGiftActivity.class));
                break;

        }

    }


    /**
     * Puts a result card into the addPopup container filling it, with an entry animation; dismiss
     * clears it again.
     */
    private void addPop(View view) {
        if (addPopup != null) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_in_anim);
            addPopup.startAnimation(animation);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            addPopup.addView(view, layoutParams);
        }
    }

    /**
     * Same as addPop but for the small prompt container, which several paths clear after a 100 ms
     * animation.
     */
    private void addPrompt(View view) {
        if (addPrompt != null) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_outin_anim);
            addPrompt.startAnimation(animation);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            addPrompt.addView(view, layoutParams);
        }
    }

    /**
     * Default overload; -1 means "use DialogOutAndInStyle" in the two-argument version.
     */
    private PopupWindow popupShow(View view) {
        return popupShow(view, -1);
    }


    //弹出基础框
    private PopupWindow popupShow(View view, int style) {
        // Full-screen popup anchored below getBottomUpLine; with a navigation bar the height is
        // the measured root height, otherwise screen height minus status bar.
        int height;
        int width;
        ToolHelper.getNavigationBarHeight(this);
        if (ToolHelper.checkDeviceHasNavigationBar(this)) {
            // 有导航栏时高度取根布局的测量高度
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager manager = this.getWindowManager();
            Display display = manager.getDefaultDisplay();
            display.getMetrics(dm);
            width = dm.widthPixels;
            height = shakeRoot.getMeasuredHeight();
        } else {
            DisplayMetrics dm = ToolHelper.getHasVirtualKey(this);
            width = dm.widthPixels;
            height = dm.heightPixels - getBarHeight();
        }
        final PopupWindow projectPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        projectPopup.setWidth(width);
        projectPopup.setHeight(height);
        projectPopup.setFocusable(true);
        projectPopup.setOutsideTouchable(true);
        projectPopup.setBackgroundDrawable(new BitmapDrawable());
        if (style == -1) {
            projectPopup.setAnimationStyle(R.style.DialogOutAndInStyle);
        } else {
            projectPopup.setAnimationStyle(style);
        }
        projectPopup.setClippingEnabled(false);
        // A view without a window token cannot anchor a popup, so showing waits for attach, and
        // the listener removes itself after the first successful show.
        if (getBottomUpLine().getWindowToken() != null) {
            if (!projectPopup.isShowing()) {
                projectPopup.showAsDropDown(getBottomUpLine());
            }
        } else {
            getBottomUpLine().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (v.getWindowToken() != null) {
                        if (projectPopup != null && !projectPopup.isShowing()) {
                            projectPopup.showAsDropDown(getBottomUpLine());
                        }
                        v.removeOnAttachStateChangeListener(this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        // On close, if the prompt was up only isSecond is cleared; otherwise a pending result is
        // reset to the idle GIF. Audio is stopped either way.
        projectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isSecond) {
                    isSecond = false;
                } else {
                    if (isRefresh) {
                        isRefresh = false;

                        gifImageView.setMovieResource(R.drawable.page_yyk_dt_gif_yd);
                    }
                }
                if (audioPlayer != null && audioPlayer.isPlaying()) {
                    audioPlayer.stop();
                }
            }
        });
        return projectPopup;
    }

    /**
     * One second after a card appears, the shake GIF returns to the idle animation, matching the
     * loading GIF the handler set three seconds earlier.
     */
    private void toStartPage() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gifImageView.setMovieResource(R.drawable.page_yyk_dt_gif_yd);
            }
        }, 1000);
    }

    /**
     * Fills the project card from the result map (all values read as strings, missing keys give
     * null) and adds it; a tap opens the project detail, an upward swipe closes it. shakePrize is
     * not read here.
     */
    private void showProjectPop(Map<String, Object> shakeResult, final String shakePrize) {
        LayoutInflater from = LayoutInflater.from(this);
        View popView = from.inflate(R.layout.shake_project_pop, null);
        TextView tvShakeProject = popView.findViewById(R.id.tv_shake_project);
        LinearLayout llShakeProjcet = popView.findViewById(R.id.ll_shake_projcet);
        TextView tvShakeArea = popView.findViewById(R.id.tv_shake_area);
        TextView tvShakeLayout = popView.findViewById(R.id.tv_shake_layout);
        TextView tvShakeAddress = popView.findViewById(R.id.tv_shake_address);
        ImageView ivShakeLogo = popView.findViewById(R.id.iv_shake_logo);
        ImageView ivShakePriceType = popView.findViewById(R.id.iv_shake_price_type);
        ImageView ivProjectStatus = popView.findViewById(R.id.iv_project_status);
        ImageView ivShakeProjectBg = popView.findViewById(R.id.iv_shake_project_bg);
        RelativeLayout relativeLayout = popView.findViewById(R.id.main_info_layout);
        TextView tvUnitPrice = popView.findViewById(R.id.tv_unit_price);
        TextView tvPriceUnit = popView.findViewById(R.id.tv_price_unit);

        String projectId = null;
        String projectType = null;
        String projectName = null;
        if (shakeResult != null) {
            String priceApp = (String) shakeResult.get("priceApp");
            String layout = (String) shakeResult.get("layout");
            String area = (String) shakeResult.get("area");
            String projectStatus = (String) shakeResult.get("projectStatus");
            String background = (String) shakeResult.get("background");
            projectType = (String) shakeResult.get("projectType");
            String priceType = (String) shakeResult.get("priceType");
            String logo = (String) shakeResult.get("logo");
            String projectAddress = (String) shakeResult.get("projectAddress");
            projectId = (String) shakeResult.get("projectId");
            projectName = (String) shakeResult.get("projectName");

            // The price-type badge shows only when both priceType and priceApp are non-empty and
            // priceApp is not "0", "待定" or "面议"; "均价" picks one badge, any other type the other.
            if (!TextUtils.isEmpty(priceType) && !TextUtils.isEmpty(priceApp) && !"0".equals(priceApp) && !"待定".equals(priceApp) && !"面议".equals(priceApp)) {
                ivShakePriceType.setVisibility(View.VISIBLE);
                if ("均价".equals(priceType)) {
                    ivShakePriceType.setImageResource(R.drawable.page_xf_detail_img_jj);
                } else {
                    ivShakePriceType.setImageResource(R.drawable.page_xf_detail_img_qj);
                }
            } else {
                ivShakePriceType.setVisibility(View.GONE);
            }
            // No status hides the status badge; "在售" uses one badge and any other non-empty status
            // the second.
            if (TextUtils.isEmpty(projectStatus)) {
                ivProjectStatus.setVisibility(View.GONE);
            } else {
                ivProjectStatus.setVisibility(View.VISIBLE);
                if ("在售".equals(projectStatus)) {
                    ivProjectStatus.setImageResource(R.drawable.page_yyk_xm_img_zs);
                } else {
                    ivProjectStatus.setImageResource(R.drawable.page_yyk_xm_img_ds);
                }
            }

            tvShakeAddress.setText(projectAddress);
            tvShakeLayout.setText(layout);
            tvShakeProject.setText(projectName);
            // Price "0" is shown as "待定" with the unit hidden; any other value, including null, is
            // shown as is with the unit.
            if ("0".equals(priceApp)) {
                tvPriceUnit.setVisibility(View.GONE);
                tvUnitPrice.setText("待定");
            } else {
                tvPriceUnit.setVisibility(View.VISIBLE);
                tvUnitPrice.setText(priceApp);
            }
            tvShakeArea.setText(area);
            DownloadPictureHelper.getInstance().downPic(this, logo, ivShakeLogo);
            DownloadPictureHelper.getInstance().downPic(this, background, ivShakeProjectBg);
        }
        addPop(popView);
        // Size is applied after addPop so the card's main layout takes the box computed in
        // countHeight.
        relativeLayout.getLayoutParams().width = backWidth;
        relativeLayout.getLayoutParams().height = backHeight;
        toStartPage();
        final String finalProjectId = projectId;
        final String finalProjectType = projectType;
        final String finalProjectName = projectName;
        llShakeProjcet.setOnTouchListener(new View.OnTouchListener() {
            float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float endY = event.getY();
                        // Y grows downward, so startY − endY > 100 means a swipe up of over 100
                        // px, e.g. 600 → 450 gives 150 and dismisses.
                        if (startY - endY > 100) {
                            dismiss();
                        } else if (Math.abs(startY - endY) < 2){
                            Intent intent = new Intent(ShakeActivity.this, NewHouseDetailActivity.class);
                            intent.putExtra("projectId", finalProjectId);
                            intent.putExtra("projectType", finalProjectType);
                            intent.putExtra("projectName", finalProjectName);
                            startActivity(intent);
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Closes the result card: out animation, container cleared after 1000 ms, isRefresh cleared at
     * once so a new shake is taken, audio stopped and the idle GIF restored.
     */
    private void dismiss() {
        if (addPopup != null) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_out_anim);
            addPopup.startAnimation(animation);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    addPopup.removeAllViews();
                }
            }, 1000);
            isRefresh = false;
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
        }
        gifImageView.setMovieResource(R.drawable.page_yyk_dt_gif_yd);
    }


    /**
     * Asks the server for this shake's result with the current user's session; on failure
     * isRefresh is cleared and the idle GIF is restored so the user can shake again.
     */
    private void getShakeState() {
        Map<String, Object> map = new HashMap<>();
        loginUser = UserHelper.getLoginUser(this);
        map.put("sessionId", loginUser.getSessionId());
        RequestHelper.readDataFromUrl(this, map, "https://api.portal.example/apiv1/active/shakeResult", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonUtil) {
                // The after-shake sound is started 110 ms later on the shared "shakeAfter" player,
                // then the result is shown.
                shakeMediaInit();
                shakeData(jsonUtil);
            }

            @Override
            public void doFail(int cmdhead) {
                isRefresh = false;
                gifImageView.setMovieResource(R.drawable.page_yyk_dt_gif_yd);
            }
        }, false);

    }

    private void shakeMediaInit() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The raw resource is opened as a file descriptor so the MediaPlayer can read it
                // by offset and length; the finally block closes it whether playback starts or
                // not.
                AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.shake_after);
                AudioPlayer player = AudioPlayer.getInstance(ShakeActivity.this, "shakeAfter");
                player.init();
                player.setSingle(true);
                try {
                    // reset clears whatever the shared player held before, since setDataSource is
                    // only allowed in the idle state.
                    player.getMediaPlayer().reset();
                    player.getMediaPlayer().setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                            file.getLength());
                    player.getMediaPlayer().prepare();
                    player.getMediaPlayer().start();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        file.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 110);
    }

    /**
     * 振动后按摇一摇结果类型展示对应的弹层
     *
     * @param jsonUtil 接口返回的数据
     */
    private void shakeData(Map<String, Object> jsonUtil) {
        // Vibrates twice in a 300 ms pattern, then reads "content" from the response, updates the
        // gift icon from shakePrize and builds the card for shakeType; an unknown type shows
        // nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                VibratorHelper.Vibrate(ShakeActivity.this, new long[]{300, 300}, false);
            }
        }, 0);
        isRefresh = true;
        // Assumes a "content" map with string values; shakeResult inside it may be null, which
        // each card method checks.
        Map<String, Object> data = (Map<String, Object>) jsonUtil.get("content");
        String mShakeType = (String) data.get("shakeType");
        String shakePrize = (String) data.get("shakePrize");

        // A missing or "0" shakePrize hides the gift entry; any other value shows it, overriding
        // what getList set.
        if(TextUtils.isEmpty(shakePrize) || "0".equals(shakePrize)){
            ivShakeGiftGo.setVisibility(View.GONE);
        }else{
            ivShakeGiftGo.setVisibility(View.VISIBLE);
        }

//		shakeType 1=楼盘、2=礼品、3=视频、4=音频
        Map<String, Object> shakeResult = (Map<String, Object>) data.get("shakeResult");
        if ("1".equals(mShakeType)) {
            showProjectPop(shakeResult, shakePrize);
        }
//		shakeType 1 展示楼盘
        else if ("2".equals(mShakeType)) {//2展示礼品
            showGiftPop(shakeResult,shakePrize);
        } else if ("3".equals(mShakeType)) {
            showVideoPop(shakeResult,shakePrize);
        } else if ("4".equals(mShakeType)) {
            showVoicePop(shakeResult,shakePrize);
        } else if ("5".equals(mShakeType)) {
            showSoupPop(shakeResult,shakePrize);
        }

    }

    /**
     * Text card: content text over a rounded background image from "bg"; only an upward swipe over
     * 100 px closes it.
     */
    private void showSoupPop(Map<String, Object> shakeResult, final String shakePrize) {
        LayoutInflater from = LayoutInflater.from(this);
        View popView = from.inflate(R.layout.shake_soup_pop, null);
        TextView tvShakeSoup = popView.findViewById(R.id.tv_shake_soup);
        CircularView ivSoupBg = popView.findViewById(R.id.iv_soup_bg);
        LinearLayout llDismiss = popView.findViewById(R.id.ll_soup_dissmiss);
        LinearLayout llShakePop = popView.findViewById(R.id.ll_shake_pop);
        RelativeLayout relativeLayout = popView.findViewById(R.id.main_info_layout);
        // The dip_15 dimension is passed to CircularView.setR for the background image.
        float r = this.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        ivSoupBg.setR(r);
        if(shakeResult != null){
            String content = (String) shakeResult.get("content");
            String bg = (String) shakeResult.get("bg");
            tvShakeSoup.setText(content);
            DownloadPictureHelper.getInstance().downPic(this,bg,ivSoupBg);
        }

        addPop(popView);
        relativeLayout.getLayoutParams().width = backWidth;
        relativeLayout.getLayoutParams().height = backHeight;
        toStartPage();

        llShakePop.setOnTouchListener(new View.OnTouchListener(){
            float startY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float endY = event.getY();
                        if (startY - endY>100) {
                            dismiss();
                        }
                        break;
                }
                return true;
            }
        });

    }

    /**
     * Opens the rules popup with the default dialog animation; the close icon dismisses it, which
     * runs the dismiss listener set in popupShow.
     */
    private void showRulesPop() {
        LayoutInflater from = LayoutInflater.from(this);
        View popView = from.inflate(R.layout.shake_rules_pop, null);
        LinearLayout llRoot = popView.findViewById(R.id.root_rule);
        ImageView ivKftDismiss = popView.findViewById(R.id.iv_kft_dismiss);
        LinearLayout llRulesCenterLayout = popView.findViewById(R.id.rules_center_layout);
        // Bottom padding of dip25 on the centre block.
        llRulesCenterLayout.setPadding(0, 0, 0, dip25);
        rulePopup = popupShow(popView,R.style.default_dialog_anim);
        ivKftDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulePopup.dismiss();
            }
        });
        // A listener that does nothing still makes the root clickable, so taps inside the content
        // are consumed by it.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                return ;
            }
        });

    }

    /**
     * @param shakeResult
     * @Title: showVideoPop
     * @Description: 播放视频
     */
    private void showVideoPop(Map<String, Object> shakeResult, final String shakePrize) {
        // Video card: shows cover and title and stores the video URL in mobileVideo for playVideo;
        // tapping the cover goes through the network check in shakePlayWIFI.
        LayoutInflater from = LayoutInflater.from(this);
        View popView = from.inflate(R.layout.shake_video_pop, null);
        LinearLayout llDismiss = popView.findViewById(R.id.ll_video_dissmiss);
        LinearLayout llVideo = popView.findViewById(R.id.ll_shake_video);

        RoundAngleImageView ivShakeVideoBg = popView.findViewById(R.id.iv_video_bg);
        TextView tvShakeVideoCon = popView.findViewById(R.id.tv_video_content);
        RelativeLayout relativeLayout = popView.findViewById(R.id.main_info_layout);
        if(shakeResult != null){
            mobileVideo = (String) shakeResult.get("mobileVideo");
            String videoPic = (String) shakeResult.get("videoPic");
            String videoTitle = (String) shakeResult.get("videoTitle");
            DownloadPictureHelper.getInstance().downPic(this,videoPic,ivShakeVideoBg);
            tvShakeVideoCon.setText(TextUtils.isEmpty(videoTitle) ? "" : videoTitle);

            ivShakeVideoBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shakePlayWIFI("video");
                }
            });
        }
        addPop(popView);
        relativeLayout.getLayoutParams().width = backWidth;
        relativeLayout.getLayoutParams().height = backHeight;
        // The cover height comes from countHeight's 598:328 ratio of the card width, and
        // postInvalidate redraws it at that size.
        ivShakeVideoBg.getLayoutParams().height = videoImageHeight;
        ivShakeVideoBg.postInvalidate();
        toStartPage();
        llVideo.setOnTouchListener(new View.OnTouchListener(){
            float startY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float endY = event.getY();
                        if (startY - endY>100) {
                            dismiss();
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * @param shakeResult
     * @Title: showVoicePop
     * @Description: 播放音频
     */
    private void showVoicePop(Map<String, Object> shakeResult, final String shakePrize) {
        // Audio card: starts the track on the shared "shake" player, shows title, cover and
        // duration, and links the SeekBar, progress runnable and player status callbacks to it.
        LayoutInflater from = LayoutInflater.from(this);
        View popView = from.inflate(R.layout.shake_voice_pop, null);
        shakePlaySeek = popView.findViewById(R.id.shake_play_seek);
        // Progress is in thousandths of the track, so 500 means halfway regardless of length.
        shakePlaySeek.setMax(1000);
        ivShakeVoiceStar = popView.findViewById(R.id.iv_shake_voice_star);
        ImageView ivShakeVoiceBg = popView.findViewById(R.id.iv_shake_voice_bg);
        final TextView tvMusicDuration = popView.findViewById(R.id.shake_music_duration);
        TextView tvMusicTitle = popView.findViewById(R.id.tv_music_title);//标题
        final TextView tvMusicDurationPlayed = popView.findViewById(R.id.shake_music_duration_played);//已播
        LinearLayout llVoice = popView.findViewById(R.id.ll_shake_voice);
        RelativeLayout relativeLayout = popView.findViewById(R.id.main_info_layout);
        // One ShakeRunnable is kept for the activity and reused for each audio card; setData below
        // points it at the new SeekBar and text.
        if(runnable == null){
            runnable = new ShakeRunnable();
        }
        audioPlayer = AudioPlayer.getInstance(this, "shake");
        if(shakeResult != null){
            final String AudioPath = (String) shakeResult.get("AudioPath");
            String mobilePic = (String) shakeResult.get("mobilePic");
            String title = (String) shakeResult.get("Title");
            tvMusicTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            String audioId = (String) shakeResult.get("ID");
            DownloadPictureHelper.getInstance().downPic(this,mobilePic,ivShakeVoiceBg);
            startTime = System.currentTimeMillis();
            System.currentTimeMillis();
            if (audioPlayer != null && !TextUtils.isEmpty(AudioPath)) {
                audioPlayer.comparePlay(AudioPath);
                audioPlayer.setAudioID(audioId);
                // Shows the total length as mm:ss, e.g. 125000 ms gives "02:05".
                tvMusicDuration.setText(makeTimeString(audioPlayer.getMediaPlayer().getDuration()));
            }
            // Starts progress polling 200 ms later and connects user dragging to seeking.
            addSeek(shakePlaySeek, runnable, tvMusicDurationPlayed);
            runnable.setData(shakePlaySeek, tvMusicDurationPlayed);
            ivShakeVoiceStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plays through the network check only when a path exists and nothing is
                    // playing; otherwise the button returns to the play icon and a playing track
                    // is paused.
                    if (audioPlayer != null && !TextUtils.isEmpty(AudioPath) && !audioPlayer.isPlaying()) {
                        shakePlayWIFI("voice");
                    } else {
                        ivShakeVoiceStar.setImageResource(R.drawable.page_xesf_detail_btn_play);
                        if (audioPlayer != null && audioPlayer.isPlaying()) {
                            audioPlayer.pause();
                            judgeXiaoerSuspend();
                            judgeXiaoerPlay();
                        }
                    }

                }
            });
        }
        audioPlayer.setAudioOnClick(new AudioPlayer.AudioOnClick() {

            @Override
            public void isStatus(int i) {
                // Status 0 refreshes the duration label, 5 resets the button, seek bar and played
                // time to zero, and 2 only resets the button icon.
                switch (i) {
                    case 0:
                        tvMusicDuration.setText(makeTimeString(audioPlayer.getMediaPlayer().getDuration()));
                        break;
                    case 5:
                        ivShakeVoiceStar.setImageResource(R.drawable.page_xesf_detail_btn_play);
                        shakePlaySeek.setProgress(0);
                        tvMusicDurationPlayed.setText("00:00");

                        break;
                    case 2:
                        ivShakeVoiceStar.setImageResource(R.drawable.page_xesf_detail_btn_play);
                        break;
                }
            }
        });
        addPop(popView);
        relativeLayout.getLayoutParams().width = backWidth;
        relativeLayout.getLayoutParams().height = backHeight;
        // Cover height from countHeight's 510:410 ratio.
        ivShakeVoiceBg.getLayoutParams().height = voiceHeight;
        ivShakeVoiceBg.postInvalidate();
        toStartPage();
        llVoice.setOnTouchListener(new View.OnTouchListener(){
            float startY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float endY = event.getY();
                        if (startY - endY>100) {
                            // Swiping the audio card away stops the player first, then dismiss.
                            audioPlayer.stop();
                            dismiss();
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Shared between showVoicePop, addSeek and playVoice; it re-posts itself with this same
     * reference.
     */
    private ShakeRunnable runnable;

    /**
     * Starts the first progress update after 200 ms and turns user drags into seeks.
     */
    private void addSeek(SeekBar shakePlaySeek, final ShakeRunnable runnable, final TextView tvMusicDurationPlayed) {
        shakePlaySeek.postDelayed(runnable, 200);
        shakePlaySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (audioPlayer.getMediaPlayer() == null) {
                    return;
                }
                // Progress to milliseconds, e.g. progress 500 on a 200000 ms track gives 500 ×
                // 200000 / 1000 = 100000.
                int music = progress * audioPlayer.getMediaPlayer().getDuration() / 1000;// 换算成时间戳
                if (fromUser) {// 只有用户touch才会触发progress

                    // On API 26 and later SEEK_CLOSEST lands on the exact position; older versions
                    // use the plain seekTo.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        audioPlayer.getMediaPlayer().seekTo(music, MediaPlayer.SEEK_CLOSEST);// 直接跳转到该点进行播放
                    } else {
                        audioPlayer.getMediaPlayer().seekTo(music);// 直接跳转到该点进行播放
                    }
                    tvMusicDurationPlayed.setText(makeTimeString(music));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * @param shakeResult
     * @Title: showGiftPop
     * @Description: 显示礼品详情页()
     */
    private void showGiftPop(Map<String, Object> shakeResult, final String shakePrize) {
        // Gift card: gift image, project logo, the rule text and a pickup period built from start
        // and end times; only an upward swipe closes it.
        LayoutInflater from = LayoutInflater.from(this);
        View popView = from.inflate(R.layout.shake_gift_pop, null);

        ImageView ivGiftBg = popView.findViewById(R.id.iv_gift_bg);//礼品的图片url
        ImageView ivGiftLogo = popView.findViewById(R.id.iv_gift_logo);//楼盘图片
        TextView tvGiftTime = popView.findViewById(R.id.tv_gift_time);//领取时间
        TextView tvGiftContent = popView.findViewById(R.id.tv_gift_content);//礼品介绍
        LinearLayout llGift = popView.findViewById(R.id.ll_shake_gift);
        RelativeLayout relativeLayout = popView.findViewById(R.id.main_info_layout);

        if (shakeResult != null) {
            String giftPic = (String) shakeResult.get("giftPic"); //礼品图片
            String gifyRule = (String) shakeResult.get("giftRule");//礼品规则，用来生成介绍
            String giftStartTime = (String) shakeResult.get("sendStartTime"); //领取开始时间
            String projectId = (String) shakeResult.get("projectId");
            String logo = (String) shakeResult.get("logo");
            String giftEndTime = (String) shakeResult.get("sendEndTime"); //领取结束时间
            // If the end time contains a dot that is not its last character, only the part after
            // the first dot is kept, e.g. "a.b" gives "b"; a null end time would throw here.
            int i1 = giftEndTime.indexOf(".");
            if (i1 != -1 && i1 +1 < giftEndTime.length()) {
                giftEndTime = giftEndTime.substring(i1 + 1);
            }

            // Each "/" in the rule text starts a new line.
            tvGiftContent.setText(gifyRule.replaceAll("/", "\n"));//换行符

            tvGiftTime.setText("领取时间:" + giftStartTime + "~" + giftEndTime);

            DownloadPictureHelper.getInstance().downPic(this, giftPic, ivGiftBg);
            DownloadPictureHelper.getInstance().downPic(this, logo, ivGiftLogo);
        }
        addPop(popView);
        relativeLayout.getLayoutParams().width = backWidth;
        relativeLayout.getLayoutParams().height = backHeight;
        toStartPage();
        llGift.setOnTouchListener(new View.OnTouchListener(){
            float startY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float endY = event.getY();
                        if (startY - endY>100) {
                            dismiss();
                        }
                        break;
                }
                return true;
            }
        });

    }

    /**
     * @Title: playVideo
     * @Description: 调用视频播放页面
     */
    public void playVideo() {
        // Opens the video player with the URL stored by the last showVideoPop.
        Intent in = new Intent(this, VideoPlayerActivity.class);
        in.putExtra("url", mobileVideo);
        startActivity(in);
    }

    /**
     * @Title: playVoice
     * @Description: 调用音频播放
     */
    public void playVoice() {
        // Pauses every other AudioPlayer and the suspend layout before playing, then shows the
        // stop icon and restarts progress polling, which stops by itself when playback ends.
        AudioPlayer.pauseAll();
        getSuspendLayout().playPause();
        audioPlayer.play();
        ivShakeVoiceStar.setImageResource(R.drawable.page_xesf_detail_btn_stop);
        shakePlaySeek.postDelayed(runnable, 200);
    }

    /**
     * @Title: shakePlayWIFI
     * @Description:调用网络判断
     */
    private void shakePlayWIFI(String type) {
        // Once MyApp.shakeVideo or shakeVoice is set, that media type plays without the network
        // dialog for the rest of the app process.
        final String shakeType = type;
        if (MyApp.shakeVideo && "video".equals(shakeType)) {
            playVideo();
            return;
        }
        if (MyApp.shakeVoice && "voice".equals(shakeType)) {
            playVoice();
            return;
        }
        // Reply 1 plays only this time; reply 3 plays and sets the MyApp flag so later taps skip
        // the check; any other reply does nothing.
        WifiStatusTool.isWifi(this, getResources().getString(R.string.wifi_status_msg), new AllReplyClicklistener() {
            @Override
            public void reply(Object event) {
                int i = (int) event;
                switch (i) {
                    case 1:
                        if ("video".equals(shakeType)) {
                            playVideo();
                        } else if ("voice".equals(shakeType)) {
                            playVoice();
                        }

                        break;
                    case 3:
                        if ("video".equals(shakeType)) {
                            MyApp.shakeVideo = true;
                            playVideo();
                        } else if ("voice".equals(shakeType)) {
                            MyApp.shakeVoice = true;
                            playVoice();
                        }

                        break;
                    default:

                        break;
                }
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Minutes are not capped at 59, e.g. 3725000 ms gives 62 minutes and 5 seconds, "62:05".
     */
    public String makeTimeString(long milliSecs) {
        StringBuffer sb = new StringBuffer();
        long m = milliSecs / (60 * 1000);

        sb.append(m < 10 ? "0" + m : m);
        sb.append(":");
        long s = (milliSecs % (60 * 1000)) / 1000;
        sb.append(s < 10 ? "0" + s : s);
        return sb.toString();
    }

    /**
     * Shows the prompt into addPrompt; tapping it closes it after a 100 ms animation, resets
     * isSecond and cancels the pending auto-hide message.
     */
    private void showPromptPop() {
        LayoutInflater from = LayoutInflater.from(this);
        View popView = from.inflate(R.layout.shake_prompt_dialog, null);
        LinearLayout llRoot = popView.findViewById(R.id.root_prompt);
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addPrompt != null) {
                    Animation animation = AnimationUtils.loadAnimation(ShakeActivity.this, R.anim.dialog_inout_anim);
                    addPrompt.startAnimation(animation);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addPrompt.removeAllViews();
                            isSecond = false;
                            mHandler.removeMessages(2);
                        }
                    }, 100);
                }
            }
        });
        addPrompt(popView);
    }

    /**
     * Packs show, startTime and endTime into the message; a show message is sent after startTime
     * ms and a hide message after endTime ms, so (1, 0, 3000, true) fires now and its hide pass
     * three seconds later.
     */
    private void showThreeSecondNotify(int what, long startTime, long endTime, boolean isShow) {
        Message message = mHandler.obtainMessage();
        Map<String, Object> map = new HashMap<>();
        map.put("show", isShow);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        message.obj = map;
        message.what = what;
        if (isShow) {
            mHandler.sendMessageDelayed(message, startTime);
        } else {
            mHandler.sendMessageDelayed(message, endTime);
        }
    }

    /**
     * Two-phase timer: each show message re-sends itself as a hide message after endTime. For what
     * 1 the hide phase sends the request; for what 2 it closes the prompt.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            Map<String, Object> map = (Map<String, Object>) msg.obj;
            boolean show = (boolean) map.get("show");
            long startTime = (long) map.get("startTime");
            long endTime = (long) map.get("endTime");
            if (show) {
                switch (msg.what) {
                    // Loading GIF from its first frame, then getShakeState runs three seconds
                    // later.
                    case 1:

                        ShakeActivity.this.gifImageView.setMovieResource(R.drawable.page_yyk_dt_gif_ydjz);
                        ShakeActivity.this.gifImageView.setMovieTime(0);
                        showThreeSecondNotify(msg.what, startTime, endTime, false);
                        break;
                    case 2:
                        // 弹出提示信息
                        isSecond = true;
                        // The prompt and its auto-hide are only scheduled when the prompt
                        // container is empty, so repeated shakes do not stack prompts, though
                        // isSecond is set anyway.
                        if(addPrompt != null && addPrompt.getChildCount() == 0){
                            showPromptPop();
                            showThreeSecondNotify(msg.what, startTime, endTime, false);
                        }
                        break;
                }
            } else
            {
                switch (msg.what) {
                    case 1:
                        // The three-second wait is over, so the result request starts; isRefresh
                        // is still true, so shakes now show the prompt.
                        getShakeState();
                        break;
                    case 2: // 关闭提示信息
                        if (addPrompt != null) {
                            Animation animation = AnimationUtils.loadAnimation(ShakeActivity.this, R.anim.dialog_inout_anim);
                            addPrompt.startAnimation(animation);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addPrompt.removeAllViews();
                                    isSecond = false;
                                    mHandler.removeMessages(2);
                                }
                            }, 100);
                        }
                        break;
                }
            }
            // Returning false lets the Handler also call its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    /**
     * @ClassName: ShakeSensorListener
     * @Description: 摇一摇的传感器
     */
    private class ShakeSensorListener implements SensorEventListener {

        /**
         * Caps the static threshold at 40 when the listener is created in onCreate, after the
         * threshold is read from the sensor.
         */
        private ShakeSensorListener() {
            if(ACCELERATE_VALUE > 40){
                ACCELERATE_VALUE = 40;
            }
        }

        /**
         * Turns accelerometer readings into shake actions, debounced by nowTime, starting either a
         * new result cycle or the "already shaken" prompt.
         */
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            if (isRefresh && isSecond ) {
                return;
            }
            // A threshold of zero or less shows the "not supported" message on every reading, and
            // the check below still runs with that threshold.
            if (ACCELERATE_VALUE <= 0) {
                PromptHelper.displayMessage(ShakeActivity.this, "您的手机不支持摇一摇");
            }
            float[] values = sensorEvent.values;
            float x = Math.abs(values[0]);
            float y = Math.abs(values[1]);
            float z = Math.abs(values[2]);
            // Any one axis reaching the threshold counts, e.g. x = 41 with a threshold of 40.
            if (x >= ACCELERATE_VALUE || y >= ACCELERATE_VALUE || z >= ACCELERATE_VALUE) {
                long nowTime1 = System.currentTimeMillis();
                // nowTime is updated on every strong reading, so continuous shaking fires only
                // once; another action needs more than a second without a reading over the
                // threshold.
                if (nowTime1 - nowTime > 1000) {
                    if (!isRefresh) {
                        // A new player per shake, released when the sound completes.
                        MediaPlayer player = MediaPlayer.create(ShakeActivity.this, R.raw.shake_now);
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.release();
                            }
                        });
                        player.start();
                        isRefresh = true;
                        showThreeSecondNotify(1, 0, 3000, true);
                    } else if (!isSecond && addPopup != null && addPopup.getChildCount() > 0) {
                        showThreeSecondNotify(2, 0, 3000, true);
                    }
                }
                nowTime = nowTime1;
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    }

    /**
     * Back closes the prompt first, then an open result card, and only then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (addPrompt != null && addPrompt.getChildCount() > 0) {
            if (addPrompt != null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_inout_anim);
                addPrompt.startAnimation(animation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addPrompt.removeAllViews();
                        isSecond = false;
                        mHandler.removeMessages(2);
                    }
                }, 100);
            }
        } else if (addPopup != null && addPopup.getChildCount() > 0) {
            dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Moves the audio SeekBar and played-time label every 200 ms while the shared player is
     * playing, and stops re-posting once playback stops.
     */
    class ShakeRunnable implements Runnable {

        private SeekBar playSeek;

        private TextView musicDurationPlayed;

        /**
         * Must be called before run can do anything; with no SeekBar set, run is a no-op.
         */
        public void setData(SeekBar playSeek, TextView musicDurationPlayed) {
            this.playSeek = playSeek;
            this.musicDurationPlayed = musicDurationPlayed;
        }

        /**
         * Example: 30000 ms played of 120000 gives 1000 × 30000 / 120000 = 250. The position is
         * only shown when the duration is positive and below the fixed bound, and any exception
         * ends the polling silently.
         */
        @Override
        public void run() {
            if (playSeek != null) {
                try {
                    long current = audioPlayer.getMediaPlayer().getCurrentPosition();
                    long duration = audioPlayer.getMediaPlayer().getDuration();
                    if (duration > 0 && duration < 627080716) {
                        if (audioPlayer.getMediaPlayer().isPlaying()) {
                            float pos = 1000 * current / duration;
                            playSeek.setProgress((int) pos);
                            musicDurationPlayed.setText(makeTimeString(current));
                        }
                    }
                    if (audioPlayer.getMediaPlayer().isPlaying()) {
                        playSeek.postDelayed(runnable, 200);
                    } else {
                        playSeek.removeCallbacks(runnable);
                    }

                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Requests one prize entry for the user to decide whether the gift icon is shown; a failure
     * leaves the icon as it is.
     */
    void getList() {
        Map<String, Object> param = new HashMap<>();
        loginUser = UserHelper.getLoginUser(this);
        sessionId = loginUser.getSessionId();
        param.put("sessionId", sessionId);
        param.put("page", "1");
        param.put("pageSize", "1");
        RequestHelper.readDataFromUrl(this, param, "https://api.portal.example/apiv1/active/shakePrize", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonUtil) {
                List<Map<String, String>> list = (List<Map<String, String>>) jsonUtil.get("content");
                if(list != null && list.size() > 0){
                    ivShakeGiftGo.setVisibility(View.VISIBLE);
                }else{
                    ivShakeGiftGo.setVisibility(View.GONE);
                }
            }
            @Override
            public void doFail(int cmdhead) {

            }
        }, false);
    }

}
