/*
 * Shows one audio or video card and, for audio, keeps its title, image and play/stop icon in step
 * with a shared AudioPlayer taken from AudioPlayer.getInstance. onViewCreated binds the views and
 * fires the layout callback, and onActivityCreated fetches the player. setData then seeds the
 * player's playlist, shows the first item and may hand its path to comparePlay. Taps go through
 * isPlay and play, which toggle playback and the host's suspend bar, and the player reports back
 * through isStatus. setData reads getView() and the bound views, so it must run after the view
 * exists, and the host activity must be a SupperFragmentActivity because of the casts.
 */
package com.miretia.xiaoer_public.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.function_package.tool.WifiStatusTool;
import com.miretia.xiaoer_public.main.AudioListActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.video.VideoDetailActivity;

import java.util.List;
import java.util.Map;

/**
 * 听听房
 * A simple {@link Fragment} subclass.
 */
public class EvaluationHouseFragment extends Fragment implements AudioPlayer.AudioOnClick {

    /**
     * Besides the label text, this decides whether an audio tap also opens AudioListActivity: that
     * happens only when it is 0, or when the category label was tapped.
     */
    private int isHome = 0;// 1 是首页看的 0不是首页看的
    /**
     * Only "2" takes the audio branch on click; any other value, not just "1", opens the video
     * screen.
     */
    private String type = "2";// 2是 音频 1是视频
    private String videoId;

    private RelativeLayout listenLayout;
    private ImageView infoImage;
    private String title;
    private String pic;
    private TextView listenTitle;
    private ImageView playBtn;
    /**
     * Called from both onViewCreated and setForLayout, so the callback receives the root view
     * whichever of the two runs last.
     */
    private ChangeForLayout forLayout;
    /**
     * The list handed to firstPlay when the player has no audio ID yet.
     */
    private List<Map<String, Object>> audiosList;
    /**
     * Along with path, holds the first item of the latest setData list; both are set to null once
     * handed to the player on click, so later logic falls back to the player's own audio ID.
     */
    private String id;
    private AudioPlayer audioPlayer;

    private TextView categoryNameText;
    private String path;
    private ImageView voiceImage;

    /**
     * Only pauses; it leaves the play button icon unchanged.
     */
    public void pause() {
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.pause();
            }
        }
    }

    public interface ChangeForLayout {
        void changeForLayout(View view);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public EvaluationHouseFragment() {
        // Required empty public constructor
    }

    /**
     * Casts to whatever type the caller assigns to; a mismatched view type fails with
     * ClassCastException at the assignment. It needs getView(), so it only works after
     * onCreateView has returned.
     */
    @SuppressWarnings("unchecked")
    private <T> T findViewById(int id) {
        return (T) getView().findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_evaluation_house, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        if (getView() != null) {
            if (forLayout != null) {
                forLayout.changeForLayout(getView());
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Creating the player here means it exists before onResume reads it.
        initData();
    }

    private void initView() {
        listenLayout = findViewById(R.id.listen_house_layout);
        //图片父布局
        RelativeLayout imageSonLayout = findViewById(R.id.image_show_layout);
        //类型图片
        infoImage = findViewById(R.id.listen_house_info_image);
        playBtn = findViewById(R.id.listen_play_image);
        listenTitle = findViewById(R.id.listen_house_title);
        categoryNameText = findViewById(R.id.evaluation_categoryName_text);
        voiceImage = findViewById(R.id.listen_house_voice_image);
        imageSonLayout.setOnClickListener(clickListener);
        categoryNameText.setOnClickListener(clickListener);
    }

    private void initData() {
        // The player is fetched once and reused, but setContext runs on every call so it gets the
        // current activity.
        if (audioPlayer == null) {
            audioPlayer = AudioPlayer.getInstance(getActivity(), "sayRoom");
        }

        audioPlayer.setContext(getActivity());
    }

    public void setForLayout(ChangeForLayout forLayout) {
        this.forLayout = forLayout;
        if (getView() != null) {
            if (forLayout != null) {
                forLayout.changeForLayout(getView());
            }
        }
    }

    public void setIsHome(int isHome) {
        this.isHome = isHome;
    }

    /**
     * There are two branches. If the player already holds a list, that list is kept unless the new
     * one is at least as long, while the card still shows list item 0. For example, with 5 items
     * in the player and 3 passed in, the player keeps its 5. If the player holds nothing, an empty
     * list hides the card, and otherwise the list becomes the playlist.
     */
    public void setData(List<Map<String, Object>> list) {
        // Makes sure audioPlayer is set even when setData runs before onActivityCreated.
        initData();
        audiosList = list;
        //如果是第一次打开页面，audioplayer里面的资源已经没有被释放，所以播放列表应该是audioplayer里面的列表
        if (audioPlayer.getAudiosList() != null && audioPlayer.getAudiosList().size() > 0) {
            audioPlayer.init();
            getView().setVisibility(View.VISIBLE);
            audioPlayer.setAudioOnClick(this);
            //新列表不比播放器里的列表短时才替换
            if (list != null && list.size() >= audioPlayer.getAudiosList().size()) {
                audioPlayer.setAudiosList(list);
            }

            if (list != null && list.size() > 0) {
                getListenData(list, 0);
                path = (String) list.get(0).get("AudioPath");
                id = (String) list.get(0).get("ID");
                //悬浮播放栏未显示时直接切换到当前音频
                if (((SupperFragmentActivity) getActivity()).getSuspendLayout().getVisibility() != View.VISIBLE) {
                    audioPlayer.comparePlay(path);
                    audioPlayer.setAudioID(id);
                } else {
                    // The icon becomes "play" when the player is idle or is playing a different
                    // ID; otherwise it is left as it is.
                    if (!audioPlayer.isPlaying() || (!TextUtils.isEmpty(id) && !id.equals(audioPlayer.getAudioID()))) {
                        playBtn.setImageResource(R.drawable.page_index_xesf_btn_play);
                    }
                }
            }
        } else {//第一次点进去

            // A null or empty list hides the whole card and does not touch the player.
            if (list == null || list.size() == 0) {
                getView().setVisibility(View.GONE);
            } else {
                audioPlayer.init();
                getView().setVisibility(View.VISIBLE);
                audioPlayer.setAudioOnClick(this);
                audioPlayer.setAudiosList(list);
                getListenData(list, 0);
                path = (String) list.get(0).get("AudioPath");
                id = (String) list.get(0).get("ID");
                if (((SupperFragmentActivity) getActivity()).getSuspendLayout().getVisibility() != View.VISIBLE) {
                    audioPlayer.comparePlay(path);
                    audioPlayer.setAudioID(id);
                } else {
                    if (!audioPlayer.isPlaying() || (!TextUtils.isEmpty(id) && !id.equals(audioPlayer.getAudioID()))) {
                        playBtn.setImageResource(R.drawable.page_index_xesf_btn_play);
                    }
                }
            }
        }
    }

    /**
     * Reads the Title, audioPic and CategoryName keys at pos, which must be a valid index. The
     * label is hidden and the title centred only in the non-home branch, and nothing undoes this
     * if isHome later becomes 1.
     */
    private void getListenData(List<Map<String, Object>> list, int pos) {
        title = (String) list.get(pos).get("Title");
        pic = (String) list.get(pos).get("audioPic");
        String categoryName = (String) list.get(pos).get("CategoryName");
        //听听房歌单,普通歌单首页时  的展示

        if (1 == isHome) {
            if ("2".equals(type)) {//首页音频 首字段显示 小二说房
                categoryNameText.setText("小二说房");
            } else {
                categoryNameText.setText(categoryName);
            }
            voiceImage.setVisibility(View.GONE);
        } else {
            categoryNameText.setVisibility(View.GONE);
            voiceImage.setVisibility(View.VISIBLE);
            listenTitle.setGravity(Gravity.CENTER_HORIZONTAL);

        }
        listenTitle.setText(title);

        DownloadPictureHelper.getInstance().downPic(getActivity(), pic, infoImage);
    }

    /**
     * 底部图片展示逻辑
     *
     * @param url 图片地址
     */
    public void setImage(String url) {
        DownloadPictureHelper.getInstance().downPic(getActivity(), url, infoImage);
    }

    /**
     * 页面点击处理
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.evaluation_categoryName_text:
                case R.id.image_show_layout:
                    if ("2".equals(type)) {
                        if (audioPlayer.isPlaying()) {
                            // If this card's audio is the current one, or no id is held, the tap
                            // simply toggles pause or resume through play.
                            if (TextUtils.isEmpty(id) || audioPlayer.getAudioID().equals(id)) {
                                play(getActivity());
                            } else {
                                // Switches the player to this card's audio, then clears path and
                                // id so the next tap toggles the now-current item.
                                audioPlayer.comparePlay(path);
                                audioPlayer.setAudioID(id);
                                path = null;
                                id = null;
                                isPlay();
                                //从首页过来 或者 点击的是分类名停止当前音频 就应该跳入音频详情页 播放当前音频  停在首页 不用处理
                                if (0 == isHome || v.getId() == R.id.evaluation_categoryName_text) {
                                    Intent intent = new Intent(getActivity(), AudioListActivity.class);
                                    startActivity(intent);
                                }
                            }
                        } else {//播放的可能不是这个音频了  包括当前第一个不是要播放的
                            // When the player is idle, it switches only if the held id differs
                            // from the player's. isPlay then starts or resumes whatever the player
                            // now holds.
                            if (!TextUtils.isEmpty(id) && !id.equals(audioPlayer.getAudioID())) {
                                audioPlayer.comparePlay(path);
                                audioPlayer.setAudioID(id);
                                path = null;
                                id = null;
                            }
                            isPlay();//可能播放的是刚切换的
                            //从首页过来 或者 点击的为分类名称 就应该跳入音频详情页 播放当前音频  停在首页 不用处理
                            if (0 == isHome || v.getId() == R.id.evaluation_categoryName_text) {
                                Intent intent = new Intent(getActivity(), AudioListActivity.class);
                                startActivity(intent);
                            }
                        }
                    } else {//跳转视频页播放视频
                        // The video screen receives videoId (null if setVideoId was never called),
                        // a fixed suspendXiaoerKey of 20, and isHome.
                        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                        intent.putExtra("videoId", videoId);
                        intent.putExtra("suspendXiaoerKey", 20);
                        intent.putExtra("isHome", isHome);
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The stop icon is shown only while the player is playing this card's audio, or when no id
        // is held; every other case shows the play icon.
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            if (TextUtils.isEmpty(id) || id.equals(audioPlayer.getAudioID())) {
                playBtn.setImageResource(R.drawable.page_index_xesf_btn_stop);
            } else {//当前播放id不一样，则只设置会否开始播放

                playBtn.setImageResource(R.drawable.page_index_xesf_btn_play);
            }
        } else {
            playBtn.setImageResource(R.drawable.page_index_xesf_btn_play);
        }
        // The listener is registered again because the shared player may have been given another
        // listener elsewhere. The shown item is refreshed from the player's list, preferring this
        // card's id over the player's current ID.
        if (audioPlayer.getAudiosList() != null && audioPlayer.getAudiosList().size() > 0) {

            //设置监听
            audioPlayer.setAudioOnClick(this);
            if (!TextUtils.isEmpty(id)) {
                setImage(audioPlayer.getAudiosList(), id);
            } else {
                setImage(audioPlayer.getAudiosList(), audioPlayer.getAudioID());
            }

        }

    }

    /**
     * 如果传done的id传进来就是传进来的，如果没有就是默认展示的值
     */
    private void setImage(List<Map<String, Object>> list, String doneId) {
        if (TextUtils.isEmpty(doneId)) {
            getListenData(list, 0);
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (((String) list.get(i).get("ID")).equals(doneId)) {
                    getListenData(list, i);
                    break;
                }
            }
        }

    }

    /**
     * If MyApp.listenInHouse is already true, the Wi-Fi check is skipped. Reply code 3 sets that
     * flag, so later calls in the app skip the check too, and reply code 2 plays nothing.
     */
    private void isPlay() {
        audioPlayer.init();
        if (MyApp.listenInHouse) {
            play(getActivity());
        } else {
            WifiStatusTool.isWifi(getActivity(), getActivity().getResources().getString(R.string.wifi_status_msg), new AllReplyClicklistener() {
                @Override
                public void reply(Object value) {
                    int isWifi = (int) value;
                    switch (isWifi) {
                        case 1://wifi情况下
                            play(getActivity());
                            break;
                        case 2://showDialog  不会返回的坐标
                            break;
                        case 3://提示后可以播放了

                            MyApp.listenInHouse = true;
                            play(getActivity());
                            break;
                    }
                }
            });
        }
    }

    /**
     * An empty player audio ID means nothing is loaded yet, so it shows the suspend bar, starts
     * audiosList through firstPlay and tags the category "home". Otherwise it toggles pause or
     * resume, hiding the bar on pause and showing it on resume. Both paths end by calling
     * onResume(1) on the suspend layout.
     */
    private void play(Context context) {
        if (TextUtils.isEmpty(audioPlayer.getAudioID())) {
            ((SupperFragmentActivity) getActivity()).setSuspendLayoutShow(true);
            audioPlayer.setContext(context);
            audioPlayer.firstPlay(audiosList);
            audioPlayer.setCategoryName("home");
            playBtn.setImageResource(R.drawable.page_index_xesf_btn_stop);
        } else {

            if (audioPlayer.isPlaying()) {
                ((SupperFragmentActivity) getActivity()).setSuspendLayoutShow(false);
                audioPlayer.pause();
                playBtn.setImageResource(R.drawable.page_index_xesf_btn_play);
            } else {
                audioPlayer.play();
                ((SupperFragmentActivity) getActivity()).setSuspendLayoutShow(true);
                playBtn.setImageResource(R.drawable.page_index_xesf_btn_stop);
            }
        }

        ((SupperFragmentActivity) getActivity()).getSuspendLayout().onResume(1);
    }

    @Override
    public void isStatus(int statusPlayer) {

        // Codes 3 and 4 redraw the title and image from the player's current ID. Code 0 shows the
        // stop icon only if this card's audio is current or no id is held. Codes 2 and 6 show the
        // play icon, and other codes are ignored.
        switch (statusPlayer) {
            case 3:
            case 4://切换曲目时刷新展示
                setImage(audioPlayer.getAudiosList(), audioPlayer.getAudioID());
                break;
            case 0:
                if (TextUtils.isEmpty(id) || id.equals(audioPlayer.getAudioID())) {
                    playBtn.setImageResource(R.drawable.page_index_xesf_btn_stop);
                }
                break;
            case 2:
            case 6:
                playBtn.setImageResource(R.drawable.page_index_xesf_btn_play);
                break;
            default:
                break;
        }
    }
}
