/*
 * Shows PagerKeeper entries as ViewPager pages whose layouts and image views come prebuilt in each
 * entry, and turns taps into actions chosen by the entry's type. A plain image opens in a zoomable
 * dialog and a long press saves the shown bitmap. The "spkf" and "swqj" types either use an
 * address already on the entry or fetch one from the server by id before starting an activity.
 * Fields carry state between handlers: photosType is rewritten on each tap, panUrl on each
 * successful lookup, and imgDialog is created once and reused.
 */
package com.miretia.xiaoer_public.commonutil.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.bm.library.PhotoView;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.function_package.tool.SavePicTool;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageTaskPagerAdapter extends PagerAdapter {

	/**轮播图实体类*/
	private List<PagerKeeper> mViews;
	private Context context;
	private Dialog imgDialog = null;
	/**
	 * Optional page-independent data; when it has entries it overrides the entry's own title and
	 * address on "swqj" taps.
	 */
	private Map<String, Object> housePan;

	private String photosType;

	public ImageTaskPagerAdapter(Context context, List<PagerKeeper> lstPk) {
		mViews = lstPk;
		this.context=context;
	}
	public ImageTaskPagerAdapter(Context context, List<PagerKeeper> lstPk,Map<String, Object> housePan) {
		mViews = lstPk;
		this.context=context;
		this.housePan=housePan;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the entry's layout rather than the passed object; both are the same view because
		// instantiateItem returns pk.layout.
		container.removeView(mViews.get(position).layout);
	}

	private String panUrl;

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		final PagerKeeper pk = mViews.get(position);
		// The entry's layout is reused rather than inflated, so each listener set below replaces
		// the one from the page's previous instantiation.
		container.addView(pk.layout);
		DownloadPictureHelper.getInstance().downZoomablePic(context,pk.url,pk.image);
		pk.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("TAG","点击"+pk.url);
				photosType = mViews.get(position).type;
				// For "spkf" a stored otherUrl only pauses playing audio; an otherId instead makes
				// getSPKF look up and open the video file.
				if("spkf".equals(photosType)){
					if (!TextUtils.isEmpty(mViews.get(position).otherUrl)) {
						Log.e("TAG","视频11111"+mViews.get(position).otherUrl);
						AudioPlayer.pauseAll();
					} else if(!TextUtils.isEmpty(mViews.get(position).otherId)){
						Log.e("TAG","视频22222"+mViews.get(position).otherId);
						getSPKF(mViews.get(position).otherId);
					}
				}else if ("swqj".equals(photosType)) {
					if (!TextUtils.isEmpty(mViews.get(position).otherUrl)) {
						Log.e("TAG","全景11111"+mViews.get(position).otherUrl);
						Intent intent=new Intent(context, HtmlShowActivity.class);
						// A non-empty housePan supplies the title, address and share fields, with
						// panImageUrl sent as sharePic. Without it only the entry's title and
						// otherUrl are sent, the latter as both url and panUrl.
						if(housePan!=null&&housePan.size()>0){
							Log.e("TAG","全景22222"+JSON.toJSONString(housePan));

							String title= (String) housePan.get("title");
							String url= (String) housePan.get("panUrl");
							String img= (String) housePan.get("panImageUrl");
							String shareTitle= (String) housePan.get("shareTitle");
							String shareDesc= (String) housePan.get("shareDesc");
							intent.putExtra("title",title);
							intent.putExtra("url",url);
							intent.putExtra("shareTitle",shareTitle);
							intent.putExtra("shareDesc",shareDesc);
							intent.putExtra("sharePic",img);
							intent.putExtra("panUrl",url);
						}else {
							Log.e("TAG","全景33333");
							intent.putExtra("title",mViews.get(position).title);
							intent.putExtra("url",mViews.get(position).otherUrl);
							intent.putExtra("panUrl",mViews.get(position).otherUrl);
						}
						context.startActivity(intent);
					} else if (!TextUtils.isEmpty(mViews.get(position).otherId)){
						Log.e("TAG","全景44444"+mViews.get(position).otherId);
						getPhotoType(mViews.get(position).otherId,pk.url);
					}
				}else{
					Log.e("TAG","图片");
					// Any other type opens the image viewer; the cast requires the adapter's
					// context to be an Activity.
					showImgDialog((Activity) context, pk.url);
				}
			}
		});
		pk.layout.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				Log.e("TAG","长按保存"+pk.image);
				// Only a BitmapDrawable can be saved, so any other drawable is skipped; returning
				// true consumes the press so the click action does not also run.
				if (pk.image.getDrawable() instanceof BitmapDrawable) {
					Bitmap bitmap = ((BitmapDrawable) pk.image.getDrawable()).getBitmap();
					SavePicTool.savePic(context,bitmap);
				}
				return true;
			}
		});
		return pk.layout;
	}

	@Override
	public int getCount() {
		return mViews.size();
	}

	@Override
	public boolean isViewFromObject(View v, Object obj) {
		return v == obj;
	}

	//点击图片查看器显示
	private void showImgDialog(final Activity activity, String url) {
		// A tap while the viewer is already open is ignored, so dialogs never stack.
		if (imgDialog != null && imgDialog.isShowing()) {
			return;
		}
		View view = LayoutInflater.from(activity).inflate(R.layout.house_photo_item, null);
		final PhotoView iv = view.findViewById(R.id.pic);
		iv.enable();
		DownloadPictureHelper.getInstance().downZoomablePic(activity, url, iv);
		// The PhotoView is made clickable so the listener below can close the viewer with a tap.
		if (!iv.isClickable()) {
			iv.setClickable(true);
		}
		if (imgDialog == null) {
			imgDialog = new Dialog(activity, R.style.popwin_img_anim_style);
		}
		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imgDialog.dismiss();
			}
		});
		imgDialog.setContentView(view);
		imgDialog.show();
	}

	/*获取VR链接*/
	private void getPhotoType(String panId,String pic) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("panId", panId);
		String url = "https://api.example/apiv1/house/viewPanDetail";
		// On success the callback reads the content map and opens HtmlShowActivity; on failure
		// nothing opens.
		RequestHelper.readDataFromUrl(context, map, url, new RequestHelper.RequestCallback() {
			@Override
			public void doSuccess(Map<String, Object> map) {
				Map<String,Object> content = (Map<String, Object>) map.get("content");
				panUrl = (String)content.get("NewPanUrl");
				String subTitle = "";
				String wxSubTitle = "";
				String title =  (String)content.get("ProjectName");
				// With a wxTitle present, subTitle takes wxSubTitle and wxSubTitle takes wxTitle.
				// Otherwise subTitle joins name, area and layout, e.g. ProjectName Park, BuildArea
				// 89 and LayName B2 give "Park|89㎡|B2", and wxSubTitle is the project name behind
				// a fixed prefix.
				if(!TextUtils.isEmpty((String)content.get("wxTitle"))){
					subTitle =(String)content.get("wxSubTitle");
					wxSubTitle =(String)content.get("wxTitle");
				}else{
					subTitle =  (String)content.get("ProjectName")+"|"+(String)content.get("BuildArea")+"㎡|"+(String)content.get("LayName");
					wxSubTitle = "【VR看房】"+(String)content.get("ProjectName");
				}
				Intent intent = new Intent(context, HtmlShowActivity.class);
				intent.putExtra("title",title );
				intent.putExtra("url", panUrl);
				intent.putExtra("panUrl", panUrl);
				intent.putExtra("pic", pic);
				intent.putExtra("subTitle", subTitle);
				intent.putExtra("wxSubTitle", wxSubTitle);
				context.startActivity(intent);
			}
			@Override
			public void doFail(int what) {

			}
		});
	}

	/*获取视频文件url*/
	private void getSPKF(String mediaId) {
		// Audio is paused before the request, so it stops even if the lookup fails.
		AudioPlayer.pauseAll();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mediaId", mediaId);
		String url = "https://api.example/apiv1/house/getVideoPath";
		RequestHelper.readDataFromUrl(context, map, url, new RequestHelper.RequestCallback() {
			@Override
			public void doSuccess(Map<String, Object> map) {
				Map<String,Object> content = (Map<String, Object>) map.get("content");
				// Only the first entry of videoPath is used; ACTION_VIEW with the video/mp4 type
				// leaves the choice of player to the system.
				List<Object> videoPath = (List<Object>)content.get("videoPath");
				String videoUrl = String.valueOf(videoPath.get(0));
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse(videoUrl), "video/mp4");
				context.startActivity(intent);
			}
			@Override
			public void doFail(int what) {

			}
		});
	}

	/**
	 * The authority is the package name plus ".fileprovider", e.g. package a.b gives
	 * a.b.fileprovider; FileProvider resolves the path only if a provider with that authority and
	 * a matching path is declared.
	 */
	public static Uri getUriForFile(Context context, String path) {
		String authority = context.getPackageName();
		Log.e("TAG","spack"+context.getPackageName());
		Log.e("TAG","Build.VERSION.SDK_INT"+Build.VERSION.SDK_INT);
		authority += ".fileprovider";
		Uri uri = FileProvider.getUriForFile(context, authority, new File(path));
		Log.e("TAG","uri"+uri);
		return uri;
	}
}
