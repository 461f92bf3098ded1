/*
 * Plays audio through one Android MediaPlayer per AudioPlayer object. Objects from getInstance are
 * kept in a static map keyed by media key, so pauseAll and hasPlaying can reach them; getHelper
 * returns a separate shared object with a null key that is not in the map. A track starts through
 * playClick or forePlayClick, which route via isPlay/play or forePlay to startPlay: init creates
 * the MediaPlayer lazily, addAudioData resets and prepares it synchronously, and play requests
 * transient audio focus before starting. Each state change goes out as an int status code to
 * audioOnClick and to every listener in audioOnClickList. The track list, position and audioID are
 * shared by next, last and onCompletion, which step through the list and wrap at either end.
 */
package com.miretia.xiaoer_public.function_package.media.video.upvideo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Util;
import com.miretia.xiaoer_public.commonutil.video.AudioTotal;
import com.miretia.xiaoer_public.function_package.tool.ActivityTool;
import com.miretia.xiaoer_public.function_package.tool.WifiStatusTool;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as its MediaPlayer's completion listener, so onCompletion drives auto-advance.
 */
public class AudioPlayer implements MediaPlayer.OnCompletionListener{
	private MediaPlayer mediaPlayer;

	private Context context;
	/**
	 * Application context set by getHelper and getInstance and shared by all players; used for the
	 * audio service, data sources, toasts and the activity lookup.
	 */
	private static Context mContext;
	public AudioOnClick audioOnClick;
	public List<AudioOnClick> audioOnClickList;
	private static AudioPlayer instance = null;
	private String mediaKey;
	private static Map<String , AudioPlayer> playerMap = new HashMap<>();
	/**
	 * Media key of the player that last got focus and started; the focus listener skips the
	 * suspend-layout work when it equals "sayRoom".
	 */
	private static String playingKey;
	private String audioID = "";
	/**
	 * Index into audiosList of the current track; setAudioID, next, last and onCompletion keep it
	 * in step with audioID.
	 */
	private int position;
	private AudioManager am;
	private String categoryName = "";
	private boolean isSingle = false; //判断是否是单次为播放
	/**
	 * Pauses every mapped player that is playing, then asks each SupperFragmentActivity of the
	 * application to re-check its suspend view. The cast and lookup run only for a non-empty map,
	 * so getInstance has already set mContext.
	 */
	public static void pauseAll() {

		if(playerMap.size()==0){
			return;
		}
		for (Map.Entry<String,AudioPlayer> entry : playerMap.entrySet()) {
			AudioPlayer audioPlayer = entry.getValue();
			if (audioPlayer != null) {
				if (audioPlayer.isPlaying()) {
					audioPlayer.pause();
				}
			}
		}
		List<Activity> activities = ActivityTool.getActivitiesByApplication((Application)mContext);
		if(activities!=null) {
			for(int i=0;i<activities.size();i++){
				if(activities.get(i) instanceof SupperFragmentActivity){
					((SupperFragmentActivity)activities.get(i)).judgeXiaoerSuspend();
				}
			}
		}
	}

	/**
	 * Only players in the map are checked, not the getHelper one.
	 */
	public static boolean hasPlaying(){
		for (Map.Entry<String,AudioPlayer> entry : playerMap.entrySet()) {
			AudioPlayer audioPlayer = entry.getValue();
			if(audioPlayer.isPlaying()) {
				return true;
			}
		}
		return false;
	}
	/**
	 * 获取共享的播放器并绑定当前页面
	 *
	 * @param context
	 */
	public synchronized static AudioPlayer getHelper(Context context) {
		mContext = context.getApplicationContext();
		// Double-checked creation of the single shared player; its null media key keeps it out of
		// playerMap.
		if (instance == null) {
			synchronized (AudioPlayer.class) {
				if (instance == null) {
					instance = new AudioPlayer(null);
				}
			}
		}
		// The context is rebound on every call, so the latest caller's context is used for the
		// Wi-Fi prompt in isPlay and detailPlay.
		instance.setContext(context);
		MyApp application = (MyApp) (((Activity) context).getApplication());
		return instance;
	}

	/**
	 * The context is rebound on every call, so the latest caller's context wins.
	 */
	public synchronized static AudioPlayer getInstance(Context context, String mediaKey) {
		mContext = context.getApplicationContext();
		// A key mapped to null is treated as absent and gets a new player; each distinct key, null
		// included, has its own player.
		if (!playerMap.containsKey(mediaKey) || playerMap.get(mediaKey) == null) {
			synchronized (AudioPlayer.class) {
				if (!playerMap.containsKey(mediaKey) || playerMap.get(mediaKey) == null) {
					playerMap.put(mediaKey, new AudioPlayer(mediaKey));
				}
			}
		}
		AudioPlayer audioPlayer = playerMap.get(mediaKey);
		audioPlayer.setContext(context);
		return audioPlayer;
	}

	private AudioPlayer(String mediaKey) {
		this.mediaKey = mediaKey;
	}

	public void setContext(Context context) {
		this.context = context;
		// Uses mContext rather than the given context, so mContext must be set before this runs,
		// as both factory methods do.
		am = (AudioManager) mContext.getSystemService(mContext.AUDIO_SERVICE);
	}

	/**
	 * Receives one of the status codes declared below.
	 */
	public interface AudioOnClick{
		void isStatus(int status);
	}

	/**
	 * PLAYING comes from play, PAUSE from pause and focus changes, NEXT_PLAY from next, last and
	 * auto-advance, REFRESH_LIST before a new track loads, COMPLETION when looping,
	 * SINGLE_COMPLETE in single mode, STOP_PLAY from stop.
	 */
	public static final int PLAYING = 0;
	public static final int COMPLETION = 1;
	public static final int PAUSE = 2;
	public static final int NEXT_PLAY = 3;
	public static final int REFRESH_LIST = 4;
	public static final int SINGLE_COMPLETE = 5;
	public static final int STOP_PLAY = 6;

	public AudioOnClick getAudioOnClick() {
		return audioOnClick;
	}
	public void setAudioOnClick(AudioOnClick audioOnClick) {
	    this.audioOnClick = audioOnClick;
	}

	/**
	 * The contains check drops duplicates, so a listener gets each status once.
	 */
	public void addAudioOnClick(AudioOnClick audioOnClick){
			if(audioOnClickList ==null){
				audioOnClickList = new ArrayList<>();
			}
			if(!audioOnClickList.contains(audioOnClick)){
				audioOnClickList.add(audioOnClick);
			}
	}

	public void removeAudioOnClick(AudioOnClick audioOnClick){
		if(audioOnClickList ==null){
			return;
		}
		if(audioOnClickList.contains(audioOnClick)){
			audioOnClickList.remove(audioOnClick);
		}
	}

	public void setSingle(boolean single) {
		isSingle = single;
	}

	public int getPosition() {
		return position;
	}
	public MediaPlayer getMediaPlayer() {
		return mediaPlayer;
	}
	public void setPosition(int position) {
		this.position = position;
	}

	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public List<Map<String, Object>> getAudiosList() {
		return audiosList;
	}
	public void setAudiosList(List<Map<String, Object>> audiosList) {
		this.audiosList = audiosList;
	}
	public String getAudioID() {
		return audioID;
	}
	/**
	 * Also moves position to the first entry whose "ID" equals the new ID; with IDs a, b, c and ID
	 * b, position becomes 1. With no match, position keeps its old value.
	 */
	public void setAudioID(String audioID) {
		this.audioID = audioID;
		if(audiosList!=null){
			for(int i=0;i<audiosList.size();i++){
				if(((String) audiosList.get(i).get("ID")).equals(audioID)){
					position = i;
					break;
				}
			}
		}
	}

	public void playClick(String ID, String path){
		playClick(ID, path,null,0);
	}

	/**
	 * Loads and starts the path without the toggle, pauseAll or Wi-Fi check, then leaves
	 * audiosList null and position 0.
	 */
	public void forePlayClick(String ID,String path){
		forePlay(ID,path,null,0);
	}

	public boolean playClick(String ID, String path,  List<Map<String,Object>> mItems,int position){
	    return playClick(ID,path,mItems,position,true);
	}
	/**
	 * Works as a toggle: the current track while playing is paused and false returned; anything
	 * else goes to isPlay and true is returned whatever the Wi-Fi reply is.
	 */
	public boolean playClick(String ID, String path,  List<Map<String,Object>> mItems,int position,boolean isPlay){
		if(this.audioID.equals(ID)&&isPlaying()){
			pause();
			return false;
		}
		isPlay(ID,path,mItems,position);
		return true;
	}

	/**
	 * Reaches list listeners only; each caller notifies audioOnClick separately.
	 */
	private void setStatus(int statusCode){
		//判断是否有子页面在监听
		if(audioOnClickList!=null){
		    for(int i=0; i<audioOnClickList.size(); i++){
		     	 audioOnClickList.get(i).isStatus(statusCode);
			}
		}

	}

	//刷新模版
	private void forePlay(String ID,String path,List<Map<String,Object>> mItems,int position){
		// The ID is matched against the old list, since the new list is stored only after the
		// track starts.
		setAudioID(ID);
		if(audioOnClick!=null){
			audioOnClick.isStatus(REFRESH_LIST);
		}
		setStatus(REFRESH_LIST);
		startPlay(path);
		setAudiosList(mItems);
		setPosition(position);
	}

	private void play(String ID,String path,List<Map<String,Object>> mItems,int position){
		// Pauses all mapped players first, this one too if mapped, so the same-ID branch below
		// resumes from the paused point.
		pauseAll();
		if(this.audioID.equals(ID)&&!isPlaying()&&mediaPlayer!=null){
			try {
				play();
			} catch (Exception e) {
				// If resuming throws, the path is loaded again from the start.
				startPlay(path);
			}

		}else if(!getAudioID().equals(ID)||!isPlaying()){
			setAudioID(ID);
			if(audioOnClick!=null){
				audioOnClick.isStatus(REFRESH_LIST);
			}
			setStatus(REFRESH_LIST);
			startPlay(path);
		}
		// Stored after starting, so the position argument replaces the one setAudioID found.
		setAudiosList(mItems);
		setPosition(position);
	}

	private void isPlay(final String ID, final String path, final List<Map<String,Object>> mItems, final int position){
		// With MyApp.listenInHouse set, plays at once; otherwise the isWifi reply decides: code 3
		// also sets listenInHouse so later calls skip the prompt, code 1 plays this once, and any
		// other code does nothing.
		if(MyApp.listenInHouse){
			play(ID,path,mItems,position);
		}else{
			init();
			WifiStatusTool.isWifi(context, context.getResources().getString(R.string.wifi_status_msg),new AllReplyClicklistener(){

				@Override
				public void reply(Object obj) {
					int code = (int) obj;
					switch (code){
						case 3:
							MyApp.listenInHouse = true;
							play(ID,path,mItems,position);
							break;
						case 1:
							play(ID,path,mItems,position);
						break;
					}

				}
			});
		}
	}
	private List<Map<String, Object>> audiosList;

	/**
	 * Plays the first entry at position 0; a null or empty list does nothing. Entries need String
	 * "AudioPath" and "ID" values.
	 */
	public void firstPlay(List<Map<String,Object>> mItems){
		if(mItems!=null&&mItems.size()!=0){
			String audioPath = (String) mItems.get(0).get("AudioPath");
			playClick((String) mItems.get(0).get("ID"),audioPath,mItems,0);
		}
	}
	/**
	 * 播放音频
	 *
	 * @param path
	 *            要播放的音频的路径
	 */
	public void startPlay(final String path) {
		// prepare in addAudioData is synchronous, so play can start right after it; a load
		// IOException is only printed and play still runs.
		init();
		addAudioData(path);
		play();
	}
	/**
	 * 加载音频但不播放
	 *
	 * @param path
	 *            要加载的音频的路径
	 */
	public void comparePlay(final String path) {
		init();
		addAudioData(path);
	}

	/**
	 * Starts only when focus is granted, yet PLAYING is reported and AudioTotal.total called
	 * either way; with no MediaPlayer it returns silently.
	 */
	public void play() {
		int result;
		if (mediaPlayer == null) {
			return;
		}

		result = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
		if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			playingKey = mediaKey;
			mediaPlayer.start();
		}
		if(audioOnClick!=null){
			audioOnClick.isStatus(PLAYING);
		}
		setStatus(PLAYING);
		AudioTotal.total(audioID, mContext);
	}

	/**
	 * PAUSE is reported even when no MediaPlayer exists yet.
	 */
	public void pause() {
		if (mediaPlayer != null){
			mediaPlayer.pause();
		}
		if(audioOnClick!=null){
			audioOnClick.isStatus(PAUSE);
		}
		setStatus(PAUSE);
	}

	public boolean isPlaying(){
		if(mediaPlayer==null){
			Log.d("AudioPlayer","播放器为空");
			return false;
		}
		return mediaPlayer.isPlaying();
	}
	public boolean mediaIsEmpty(){
		return mediaPlayer == null;
	}
	/**
	 * After stop sets mediaPlayer to null, the next init builds a fresh player with the completion
	 * listener attached.
	 */
	public void init(){
		if (mediaPlayer == null) {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setOnCompletionListener(this);
		}
	}
	/**
	 * With no MediaPlayer nothing happens, so STOP_PLAY is reported only when a player was
	 * actually released.
	 */
	public void stop(){
		if (mediaPlayer != null){
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer=null;
			am.abandonAudioFocus(afChangeListener);
			if(audioOnClick!=null){
				audioOnClick.isStatus(STOP_PLAY);
			}
			setStatus(STOP_PLAY);

		}
	}
	/**
	 * 加载音频
	 *
	 * @param path
	 *            音频的路径
	 */
	private void addAudioData(String path) {
		try {
			// reset returns the player to idle so a new data source can be set; every caller runs
			// init first, so mediaPlayer exists here.
			mediaPlayer.reset();
			iniProxy();
			mediaPlayer.setDataSource(mContext, Uri.parse(path));
			mediaPlayer.prepare();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Advances with wrap-around and sets audioID directly, without setAudioID's search; with 3
	 * tracks at position 2, position becomes 0. Returns null for a missing or empty list.
	 */
	private String nextAudioPath() {
		String path = "";
		if(audiosList==null||audiosList.size()==0){
			return null;
		}
		position++;
		if(position>=audiosList.size()){
			position=0;
		}
		if (audiosList != null && audiosList.size() > 0) {
			Map<String,Object> map = audiosList.get(position);
			path = (String) map.get("AudioPath");
			audioID = (String) map.get("ID");
		}
		return path;
	}
	/**
	 * Steps back with wrap-around; at position 0 of 4 tracks it becomes 3. The list must be
	 * non-empty, which last checks first.
	 */
	private String  lastAudioPath(){
		String path ="";
		position--;
		if(position<0){
			position = audiosList.size()-1;
		}
		Map<String,Object> map = audiosList.get(position);
		path = (String) map.get("AudioPath");
		audioID = (String) map.get("ID");
		return path;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		if(mediaPlayer.isLooping()){
			if(audioOnClick!=null){
				audioOnClick.isStatus(COMPLETION);
			}
			setStatus(COMPLETION);
			return;
		}
		// After SINGLE_COMPLETE the method returns without advancing.
		if(isSingle){
			if(audioOnClick!=null){
				audioOnClick.isStatus(SINGLE_COMPLETE);
			}
			setStatus(SINGLE_COMPLETE);
			return;

		}
		if(!Util.isConnected(mContext)){
		    Toast.makeText(mContext, R.string.error_play,Toast.LENGTH_SHORT).show();
		    pause();
		    return;
		}
		String path = nextAudioPath();
		// An empty path, from no list or no "AudioPath", ends playback with no status sent.
		if(!TextUtils.isEmpty(path)){
			if(audioOnClick!=null){
				audioOnClick.isStatus(NEXT_PLAY);
			}
			setStatus(NEXT_PLAY);
			startPlay(path);
		}
	}

	/**
	 * Manual advance: unlike onCompletion it skips the network check and passes through the gate
	 * in detailPlay.
	 */
	public void next(){
		final String path=nextAudioPath();
		if(TextUtils.isEmpty(path)){
			return;
		}
		if(audioOnClick!=null){
			audioOnClick.isStatus(NEXT_PLAY);
		}
		setStatus(NEXT_PLAY);
		detailPlay(path);
	}

	public void last(){
		if(audiosList==null||audiosList.size()==0){
			return;
		}
		final String path=lastAudioPath();
		if(audioOnClick!=null){
			audioOnClick.isStatus(NEXT_PLAY);
		}
		setStatus(NEXT_PLAY);
		detailPlay(path);
	}
	/**
	 * Same listenInHouse and Wi-Fi gate as isPlay, but loads the path directly, without pauseAll
	 * or the same-track toggle.
	 */
	private void detailPlay(final String path){
		if(MyApp.listenInHouse){
			startPlay(path);
		}else{
			init();
			WifiStatusTool.isWifi(context, context.getResources().getString(R.string.wifi_status_msg),new AllReplyClicklistener(){

				@Override
				public void reply(Object obj) {
					int code = (int) obj;
					switch (code){
						case 3:
							MyApp.listenInHouse = true;
							startPlay(path);
							break;
						case 1:
							startPlay(path);
							break;
					}
				}
			});
		}
	}
	/**
	 * Unless the last started player is "sayRoom", each focus change pauses the suspend layout of
	 * MyApp.mContext and refreshes every SupperFragmentActivity; PAUSE is then reported for any
	 * change, gains included. Transient loss pauses the player; full loss stops it and abandons
	 * focus.
	 */
	AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
		public void onAudioFocusChange(int focusChange) {
			if(!"sayRoom".equals(playingKey)){
				if(MyApp.mContext!=null&&MyApp.mContext instanceof SupperFragmentActivity){
					((SupperFragmentActivity)MyApp.mContext).getSuspendLayout().playPause();
				}
				List<Activity> activities = ActivityTool.getActivitiesByApplication((Application)mContext);
				if(activities!=null) {
					for(int i=0;i<activities.size();i++){
						if(activities.get(i) instanceof SupperFragmentActivity){
							((SupperFragmentActivity)activities.get(i)).judgeXiaoerSuspend();
						}
					}
				}
			}
			if(audioOnClick!=null){
				audioOnClick.isStatus(PAUSE);
			}
			setStatus(PAUSE);
			if(mediaPlayer == null){
				return;
			}
			if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
				if(mediaPlayer.isPlaying()){
					mediaPlayer.pause();
				}
			} else if(focusChange==AudioManager.AUDIOFOCUS_GAIN){
			}else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
				if(mediaPlayer.isPlaying()){
					mediaPlayer.stop();
				}
				am.abandonAudioFocus(afChangeListener);
			} else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
				if(mediaPlayer.isPlaying()){
					mediaPlayer.stop();
				}
			} else if(focusChange == AudioManager.AUDIOFOCUS_NONE){
				if(mediaPlayer.isPlaying()){
					mediaPlayer.stop();
				}
			}
		}
	};
	/**
	 * Needs an existing MediaPlayer, so call after init or a play call; looping makes onCompletion
	 * report COMPLETION instead of advancing.
	 */
	public void setLooping(boolean looping){
		mediaPlayer.setLooping(looping);
	}

	private void iniProxy(){
	}




}
