/*
 * Lists audio entries, each a map of strings, and adds lastView blank white footer rows after
 * them. getItemCount and getItemViewType split positions: indices below the list size are audio
 * rows and the rest are footers. onBindViewHolder fills a row and highlights it by comparing the
 * shared AudioPlayer's current id and state. A per-row Listener handles taps: it passes through a
 * network-choice gate kept in MyApp.listenInHouse, calls the player and then the MyClick callback,
 * and toggles the hosting activity's suspend layout. setMyClick must be called before any row is
 * tapped, since playing() calls myClick without a null check.
 */
package com.miretia.xiaoer_public.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.function_package.tool.WifiStatusTool;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

public class AudioItemAdapter extends RecyclerView.Adapter {
    private Context context;

    public static final int AUDIO_TYPE_ITEM = 4;
    public static final int AUDIO_TYPE_LAST = 5;
    /**
     * Obtained once in the constructor; its current audio id and playing flag decide each row's
     * highlight on every bind.
     */
    private AudioPlayer player;
    private List<Map<String, Object>> mItems;
    /**
     * Pixel height of each footer row; getDimension returns a float, and the cast drops the
     * fraction.
     */
    private int dip52;
    /**
     * Number of footer rows counted after the items; 0 means no footer.
     */
    private int lastView = 0;

    private MyClick myClick;
    /**
     * Handed to the player as its category name on every play.
     */
    private String status;

    public void setMyClick(MyClick myClick) {
        this.myClick = myClick;
    }

    public void setLastView(int lastView) {
        this.lastView = lastView;
    }

    public AudioItemAdapter(Context context, List<Map<String, Object>> mItems) {
        this.context = context;
        this.mItems = mItems;
        player = AudioPlayer.getInstance(context, "sayRoom");
        dip52 = (int) context.getResources().getDimension(R.dimen.dip_52);

    }

    /**
     * Receives the tapped row's title, id, path, the full list and its position, after playClick
     * has run.
     */
    interface MyClick {
        public void getTitle(String title, String audioId, String audioPath, List<Map<String, Object>> mItems, int position);
    }

    public void setStatus(String status){
        this.status = status;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (AUDIO_TYPE_LAST == viewType) {
            return new LastViewHolder(createLastView());
        } else {
            View view = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.audio_item, null);
            return new ItemViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows carry no data, so there is nothing to bind.
        if (AUDIO_TYPE_LAST == getItemViewType(position)) {
        } else {
            Map<String, Object> map = mItems.get(position);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            String title = (String) map.get("Title");
            String audioPath = (String) map.get("AudioPath");
            String audioId = (String) map.get("ID");
            // Dots become slashes here and turn back into dots below, so the shown text is the
            // original with any slashes also turned into dots, e.g. "a.b/c" becomes "a/b/c" and is
            // shown as "a.b.c".
            String audioCreateTime = ((String) map.get("UpdateTime")).replace(".", "/");
            String labelTitle = (String) map.get("CategoryName");
            int duration = CommonUtil.stringToInt((String) map.get("AudioLength"), 70);
            String newDuration = CommonUtil.secondToMinutes(duration);
            viewHolder.audio_item_label_title.setText(audioCreateTime.replace("/", "."));
            viewHolder.audio_item_title.setText(title);
            viewHolder.audio_item_label.setText(labelTitle);
            viewHolder.audio_item_time.setText(newDuration);
            // Three states: the current audio while playing is orange with one icon, the current
            // audio while stopped is orange with another icon, and any other row is black.
            // getAudioID() must not return null here.
            if(player.isPlaying()&&player.getAudioID().equals(audioId)){
                viewHolder.audio_item_title.setTextColor(Color.parseColor("#ff5200"));
                viewHolder.iv_audio_item.setImageResource(com.miretia.dalvinia_public.R.drawable.page_xesf_list_btn_bf);
            } else if(!player.isPlaying()&&player.getAudioID().equals(audioId)){
                viewHolder.audio_item_title.setTextColor(Color.parseColor("#ff5200"));
                viewHolder.iv_audio_item.setImageResource(com.miretia.dalvinia_public.R.drawable.page_xesf_list_select_btn_zt);
            } else {
                viewHolder.audio_item_title.setTextColor(Color.parseColor("#000000"));
                viewHolder.iv_audio_item.setImageResource(com.miretia.dalvinia_public.R.drawable.page_xesf_list_btn_zt);
            }

            // A single Listener serves both the icon and the row body; playing(View) tells them
            // apart by view id.
            Listener listener = new Listener(audioId, audioPath, title, position, viewHolder.iv_audio_item);
            //点击播放
            viewHolder.iv_audio_item.setOnClickListener(listener);
            //点击跳转详情页
            viewHolder.audio_item_ll.setOnClickListener(listener);

        }
    }

    class Listener implements View.OnClickListener {
        private String audioId;
        private String audioPath;
        private String title;
        private int position;
        private ImageView iv_audio_item;

        public Listener(String audioId, String audioPath, String title, int position, ImageView iv_audio_item) {
            this.audioId = audioId;
            this.audioPath = audioPath;
            this.title = title;
            this.position = position;
            this.iv_audio_item = iv_audio_item;
        }

        @Override
        public void onClick(View v) {
            isPlay(v);

        }

        /**
         * When listenInHouse is already true, the network prompt is skipped. Otherwise the reply
         * code decides: 1 plays, 2 does nothing, and 3 sets listenInHouse so later taps skip the
         * prompt, then plays.
         */
        private void isPlay(final View v) {
            if (MyApp.listenInHouse){
                playing(v);
            }else {
                WifiStatusTool.isWifi(context, context.getResources().getString(com.miretia.dalvinia_public.R.string.wifi_status_msg), new AllReplyClicklistener() {
                    @Override
                    public void reply(Object obj) {
                        // The reply object is unboxed to an int, so a non-Integer reply would
                        // throw ClassCastException.
                        int index = (int) obj;
                        switch (index) {
                            case 1:
                                playing(v);
                                break;
                            case 2:
                                break;
                            case 3:
                                //使用流量
                                MyApp.listenInHouse = true;
                                playing(v);
                                break;
                        }
                    }
                });
            }
        }

        private void playing(View v) {
            switch (v.getId()) {
                case com.miretia.dalvinia_public.R.id.audio_item_ll://跳转详情页面,跳转的同时进行播放
                    // A row tap on the audio that is already playing skips playing(), so the
                    // current playback is left untouched. In every case the detail screen then
                    // opens with extra suspendXiaoerKey set to 20.
                    if (player != null && player.isPlaying() && audioId.equals(player.getAudioID())) {

                    } else {
                        playing();
                    }
                    context.startActivity(new Intent(context, AudioDetailActivity.class).putExtra("suspendXiaoerKey", 20));
                    break;
                case com.miretia.dalvinia_public.R.id.iv_audio_item://点击播放和暂停
                    // An icon tap always goes to the player, and playClick decides whether that
                    // starts or stops playback.
                    playing();
                    break;
            }
        }

        /**
         * The category and context are set before playClick so the call sees them. playClick's
         * boolean then shows or hides the suspend layout, and the cast requires context to be a
         * SupperFragmentActivity.
         */
        private void playing() {
            player.setCategoryName(status);
            player.setContext(context);
            boolean isSuspendFlag = player.playClick(audioId,
                    audioPath, mItems, position);
            myClick.getTitle(title, audioId, audioPath, mItems, position);
            if (isSuspendFlag) {
                ((SupperFragmentActivity)context).setSuspendLayoutShow(true);
            } else {
                ((SupperFragmentActivity)context).setSuspendLayoutShow(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        // With a null list only footers are counted; for example, 3 items and lastView 1 give 4
        // positions.
        if (mItems == null) {
            return lastView;
        }
        return lastView + mItems.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Continuing the example, positions 0 to 2 are items and position 3 is the footer.
        if (mItems != null && position < mItems.size()) {
            return AUDIO_TYPE_ITEM;
        } else {
            return AUDIO_TYPE_LAST;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView audio_item_label_title, audio_item_title, audio_item_label, audio_item_time;
        ImageView iv_audio_item;
        LinearLayout audio_item_ll;

        /**
         * The child views are looked up once per holder and reused on every rebind.
         */
        public ItemViewHolder(View view) {
            super(view);
            audio_item_label_title = view.findViewById(com.miretia.dalvinia_public.R.id.audio_item_label_title);
            audio_item_title = view.findViewById(com.miretia.dalvinia_public.R.id.audio_item_title);
            audio_item_label = view.findViewById(com.miretia.dalvinia_public.R.id.audio_item_label);
            audio_item_time = view.findViewById(com.miretia.dalvinia_public.R.id.audio_item_time);
            iv_audio_item = view.findViewById(com.miretia.dalvinia_public.R.id.iv_audio_item);
            audio_item_ll = view.findViewById(com.miretia.dalvinia_public.R.id.audio_item_ll);
        }
    }

    /**
     * The footer is a plain white View, full width and dip52 tall, with no content and no click
     * handling.
     */
    private View createLastView() {
        View inflate = new View(context);
        inflate.setBackgroundColor(Color.WHITE);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip52));
        return inflate;
    }

    /**
     * Holds only the footer view; it has no fields because onBindViewHolder never touches footers.
     */
    public class LastViewHolder extends RecyclerView.ViewHolder {

        public LastViewHolder(View itemView) {
            super(itemView);
        }
    }
}
