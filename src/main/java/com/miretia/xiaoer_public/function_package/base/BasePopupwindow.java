/*
 * Provides an abstract base for bottom-anchored popup windows bound to a Context, plus shared
 * helpers for photo picking, image upload and HTTP requests. A subclass supplies its layout
 * through initView, and showPopup drives popupCreate, which runs initData, builds the PopupWindow
 * around that view, then calls getData and initData2. Each instance registers itself in a static
 * map keyed by its Context. The hosting activity forwards activity results through
 * onPopupResultJudeg, which passes them to every popup of that context that is currently showing.
 * Picked photos go into ImageItemKeeper, prepareFormFiles uploads them to OSS, and the resulting
 * URL string reaches the subclass through covertAndSendUploadedUrls.
 */
package com.miretia.xiaoer_public.function_package.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.AnimationUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.tool.SoftKeyboardStateHelper;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.choosephotos.ChoosePhotosActivity;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePopupwindow {
	/** 图片返回 **/
	public final static int RESULT_PHOTO = 241;
	/**
	 * Result types sit in the high bits of a request code: popupCameraWindow sends (type << 8) +
	 * requestCode. For example, a camera pick with caller code 5 gives 242 * 256 + 5 = 61957.
	 * Caller codes above 255 would overlap the type bits.
	 */
	public final static int RESULT_CODE_CAP_PICTURE = 242;
	public final static int RESULT_CODE_TAKE_PHOTOTS = 243;
	/**
	 * Status bar height, filled in by initData for subclasses to use in their layouts.
	 */
	protected int barHeight;
	/**
	 * Full display height, recorded by createPopup each time the window is built.
	 */
	protected int height;
	/** 虚拟键的高度 **/
	private int virtualBarHeight = 0;
	/** 默认的窗口宽与高,不设置则使用标准宽高，即屏幕宽与高，如果设置则按设置的宽与高显示 **/
	private int defaultWidth = -1;
	/**
	 * A value of -1 means the screen size is used. Both defaults are read only in createPopup, so
	 * they must be set before showPopup to take effect.
	 */
	private int defaultHeight = -1;
	/**
	 * Set when the camera option is chosen, so a subclass can find the captured file once the
	 * capture result arrives.
	 */
	public String filePhotoPath;
	/**
	 * Tracks whether the picture strip in the camera popup is expanded, so the toggle button knows
	 * which way to animate.
	 */
	private boolean isPicVisibile = true;
	/**
	 * Holds the uploaded image URL string. Once it is non-empty, prepareFormFiles reuses it
	 * instead of uploading again.
	 */
	private String mUploadedImageUrls;
	private Context mContext;
	PopupWindow.OnDismissListener	dismissListener = new PopupWindow.OnDismissListener(){

        @Override
        public void onDismiss() {
        	
        }
    };
	private SoftKeyboardStateHelper stateHelper;
	private PopupWindow window;
	/**
	 * Shared by all instances and all contexts. Entries keep their popups, and the contexts used
	 * as keys, reachable until unRegister removes them.
	 */
	private static Map<Context, List<BasePopupwindow>> popupMap;


	/**
	 * Registration happens here, but the PopupWindow itself is built only later, when showPopup
	 * runs.
	 */
	public BasePopupwindow(Context ctx) {
		this.mContext = ctx;
		register();
	}

	/**
	 * Creates the map lazily on first use. The contains check stops one instance from being listed
	 * twice under the same context.
	 */
	private void register(){
		if(popupMap == null){
			popupMap = new HashMap<Context, List<BasePopupwindow>>();
		}
		
		List<BasePopupwindow> popupList;
		if(popupMap.containsKey(this.mContext)){
			popupList = popupMap.get(mContext);
		} else {
			popupList = new ArrayList<BasePopupwindow>();
			popupMap.put(mContext, popupList);
		}
		
		if(!popupList.contains(this)){
			popupList.add(this);
		}
	}
	
	/**
	 * Drops the whole list for that context at once. After this, onPopupResultJudeg ignores
	 * results for it.
	 */
	public static void unRegister(Context mContext){
		if(popupMap == null){
			return;
		}
		if(popupMap.containsKey(mContext)){
			popupMap.remove(mContext);
		}
	}
	
	/**
	 * Called from showPopup on every show, so each show builds a fresh PopupWindow and
	 * SoftKeyboardStateHelper. initData runs first because createPopup and showPopup depend on the
	 * values it sets.
	 */
	public void popupCreate() {
		// 初始化数据
		initData();
		// 创建popup
		createPopup(initView());
		
		getData();
		
		initData2();
	}
	

	// ---------------------------------------------
	//
	// 以下方法尽量复写,因为有默认处理
	//
	// ---------------------------------------------

	/**
	 * 复写弹出窗体布局
	 * 
	 * @return
	 */
	protected abstract View initView();
	
	/**
	 * 获取窗体依赖的部分数据，此处获取的数据一般是用到其它的窗体相关的数据
	 */
	protected void initData2(){
		
	}

	/**
	 * 复写一些基本数据的初始化
	 */
	protected void initData() {
		// Runs on every popupCreate, so bar heights are measured again each time the window is
		// shown.
		barHeight = ToolHelper.getBarHeight(getmContext());
		// On MIUI the offset is forced to zero. virtualBarHeight becomes the y offset in
		// showAtLocation, which lifts the window above the navigation keys.
		if(ToolHelper.isMIUI()){
			virtualBarHeight = 0;
		} else {
			virtualBarHeight = ToolHelper.getVirtualBarHeight(mContext);
		}
	}

	protected void getData(){
		
	}
	
	/**
	 * 创建弹出窗体
	 * 
	 * @param view
	 */
	private void createPopup(View view) {
		// Starts from the display size, then applies any width or height set through
		// setDefaultWidth or setDefaultHeight.
		WindowManager wManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		int winWidth = wManager.getDefaultDisplay().getWidth();
		height = wManager.getDefaultDisplay().getHeight();
		int winHeight = height;
		
		//如果定义的宽不等于-1则使用定义的宽
		if(-1 != defaultWidth){
			winWidth = defaultWidth;
		}
		//如果定义的高不等于-1则使用定义的高
		if(-1 != defaultHeight){
			winHeight = defaultHeight;
		} else {
			if(ToolHelper.isOPPO() || ToolHelper.isMIUI()){
				winHeight = height;
			}
		}
		
		window = new PopupWindow(view, winWidth, winHeight);
		// Focusable and outside-touchable, together with a background drawable, let a touch
		// outside the window dismiss it.
		window.setFocusable(true);
		window.setOutsideTouchable(true);
		window.setBackgroundDrawable(new BitmapDrawable());
		window.setAnimationStyle(R.style.popwin_anim_bottom_up);
		// With clipping disabled, the window may extend past the screen edges, which matters when
		// the y offset plus full height exceed the display.
		window.setClippingEnabled(false);
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
		// This call replaces the mode set on the line before, so the window ends up with
		// ADJUST_RESIZE.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		// stateHelper exists only after this line. setStateListener called before popupCreate
		// would find it null, so listeners belong in getData, initData2 or later.
		stateHelper = new SoftKeyboardStateHelper(view);
	}
	
	/**
	 * 设置弹出窗体宽
	 * @param width
	 */
	public void setDefaultWidth(int width){
		this.defaultWidth = width;
	}
	
	/**
	 * 设置弹出窗体高
	 * @param height
	 */
	public void setDefaultHeight(int height){
		this.defaultHeight = height;
	}
	
	/**
	 * 设置弹出窗的高度
	 * @param height
	 */
	public void setHeight(int height){
		// Does nothing until the window exists. Otherwise it resizes to the full screen width and
		// the given height, and the cast requires mContext to be a FragmentActivity.
		if(window == null){
			return;
		}
		int width = Utils.getScreenWidth((FragmentActivity) mContext);
		window.update(width, height);
	}
	
	/**
	 * 设置状态监听
	 * @param listener
	 */
	protected void setStateListener(SoftKeyboardStateHelper.SoftKeyboardStateListener listener){
		if(listener == null){
			return;
		}
		stateHelper.addSoftKeyboardStateListener(listener);
	}
	
	/**
	 * 重新设置动画效果
	 * @param styleId
	 */
	public void setAnimationStyle(int styleId){
		// The window must already exist, which means this only works after popupCreate.
		window.setAnimationStyle(styleId);
	}
	
	/**
	 * 额外显示工作
	 */
	protected void extraShow(){
		
	}
	
	/**
	 * 额外消失工作
	 */
	protected void extraDismiss(){
		
	}
	
	protected Context getmContext() {
		return mContext;
	}

	/**
	 * 获取dimens中的指定宽
	 * 
	 * @param id
	 * @return
	 */
	protected int getDimenById(int id) {
		return (int) mContext.getResources().getDimension(id);
	}

	/**
	 * 弹出窗体
	 * 
	 * @param v
	 */
	public void showPopup(final View v) {
		// A view without a window token cannot anchor a popup. If the view is attached, the popup
		// is built and shown now; otherwise showing waits for attachment.
		if(v.getWindowToken() != null){
			popupCreate();
			if (window != null && !window.isShowing()) {
				window.showAtLocation(v, Gravity.BOTTOM, 0, virtualBarHeight);
				//子类扩展方法
				extraShow();
			}
			return;
		}
		
		v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewDetachedFromWindow(View arg0) {
				
			}
			
			@Override
			public void onViewAttachedToWindow(View arg0) {
				if(arg0.getWindowToken() != null){
					popupCreate();
					if (window != null && !window.isShowing()) {
						window.showAtLocation(v, Gravity.BOTTOM, 0, virtualBarHeight);
						//子类扩展方法
						extraShow();
					}
					// The listener removes itself after the first show, so later attach events do
					// not rebuild the popup.
					arg0.removeOnAttachStateChangeListener(this);
				}
			}
		});
	}

	protected void dismissPopup() {
		// extraDismiss runs before dismiss, and only when the window is actually showing.
		if (window != null && window.isShowing()) {
			extraDismiss();
			window.dismiss();
		}
	}

	/**
	 * 弹出窗体是否显示
	 * @return
	 */
	public boolean isShowing(){
		return (window != null && window.isShowing()); 
	}
	
	/***************************
	* 
	*  
	*    以下为Activity结果轮询Popupwindow相关代码
	*    
	*    如果弹出窗体是从activity中启动，则需要在该activity中第一位置添加以下方法
	*    void onActivityResultHandler(int requestCode, int resultCode, Intent intent) {
    *				BasePopupwindow.onPopupResultJudeg(this, requestCode, resultCode, intent);
    *				switch (requestCode) {
    *		。。。。。。。。。。。。
    *		。。。。。。。。。。。。
    *		 }
	*    
	****************************/
	public static void onPopupResultJudeg(Context ctx, int requestCode, int resultCode, Intent intent){
		// The request code is passed through unchanged, so subclasses decode it themselves: 61957
		// >> 8 gives 242 (camera) and 61957 & 0xFF gives caller code 5. Popups that are not
		// showing receive nothing.
		if(popupMap == null || !popupMap.containsKey(ctx) || popupMap.get(ctx) == null){
			return;
		}
		List<BasePopupwindow> popupList = popupMap.get(ctx);
		for(int i=0;i<popupList.size();i++){
			if(popupList.get(i).isShowing()){
				popupList.get(i).onPopupResult(requestCode, resultCode, intent);
			}
		}
	}
	
	/**
	 * 切记，此方法子类如果实现，则需要调用该方法以处理弹出框结果的异步
	 * 
	 * 子类在使用该方法的时候便需要判断子类到底是属于那个子类，
	 * 
	 * 将intent结果设置到对标的子类中进行本窗体结果便利与处理
	 * 
	 * 子类根据requestCode进行结果的判断与处理
	 */
	public void onPopupResult(int requestCode, int resultCode, Intent intent){
		
	}
	
	
	/************************************************************************************************************
	 ** 
	 ** 以下为一些固定的调用方法与处理操作
	 ** 
	 ************************************************************************************************************/

	
	/**
	 * 数据提交
	 */
	protected void httpData(String serviceId, Map<String, Object> params, final int type){
		// Failures are ignored. Only successful data reaches httpDataBack, with type telling the
		// subclass which request answered.
		if(mContext == null){
			return;
		}
		
		RequestHelper.readDataFromUrl(
				mContext, 
				params, 
				serviceId, 
				new RequestHelper.RequestCallback() {
					@Override
					public void doSuccess(Map<String, Object> data) {
						httpDataBack(data, type);
					}
					
					@Override
					public void doFail(int reason) {
						
					}
				});
	}
	
	// 用来处理通过httpData为请求返回哪个页面的问题
	protected void httpDataBack(Map<String, Object> data, int type) {
		
	}
	
	/**
	 * 弹出相机选择图片popupwindow
	 * 
	 * @param type
	 * @param photoPath
	 * @param isShowMessage
	 *            为false时隐藏提示布局
	 * @param requestCode
	 *            确定获取图片的请求码
	 */
	protected void popupCameraWindow(final int type, String photoPath,boolean isShowMessage,
			final int requestCode) {
		// Builds a separate chooser popup. The local window shadows the field, so showing and
		// dismissing here leave the main popup untouched.
		View inflate = ((LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.popup_camera_window, null);
		final PopupWindow window = new PopupWindow(inflate,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		final Animation rotate = AnimationUtils.loadAnimation(mContext,
				R.anim.widget_rotate);
		rotate.setFillAfter(true);
		final ImageView popup_button_img = (ImageView) inflate
				.findViewById(R.id.popup_button_img);
		final LinearLayout popup_picture_ll = (LinearLayout) inflate
				.findViewById(R.id.popup_picture_ll);
		RelativeLayout popup_button_ll = inflate.findViewById(R.id.popup_button_ll);
		// A non-empty photoPath hides the picture strip and disables its toggle. Otherwise the
		// strip starts expanded and isPicVisibile is reset to match.
		if(!TextUtils.isEmpty(photoPath)){
			popup_picture_ll.setVisibility(View.GONE);
			popup_button_img.setVisibility(View.GONE);
			popup_button_img.setEnabled(false);
			popup_button_ll.setEnabled(false);
		}else {
			popup_picture_ll.setVisibility(View.VISIBLE);
			popup_button_img.setVisibility(View.VISIBLE);
			popup_button_img.setEnabled(true);
			popup_button_ll.setEnabled(true);
			isPicVisibile = true;
		}
		// The reminder layout is hidden when isShowMessage is false.
		if(!isShowMessage){
			View message_item_layout1= inflate.findViewById(R.id.reminder_layout);
			message_item_layout1.setVisibility(View.GONE);
		}
		//拍照
		LinearLayout popup_taking_photos_ll = inflate.findViewById(R.id.popup_taking_photos_ll);
		//从相册选择
		LinearLayout popup_choose_from_album_ll = inflate.findViewById(R.id.popup_choose_from_album_ll);
		final RelativeLayout popup_bottom_window = inflate.findViewById(R.id.popup_bottom_window);
		//取消
		TextView popup_cancel_tv = inflate.findViewById(R.id.popup_cancel_tv);
		popup_bottom_window.setVisibility(View.VISIBLE);
		popup_bottom_window.setAnimation(AnimationUtil.moveToViewLocation());
		//照片按钮布局
		popup_button_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isPicVisibile is an instance field. It is reset to true when the window opens
				// with the strip shown, and by the cancel button.
				if (isPicVisibile) {
					// fillAfter keeps the arrow in its rotated position after the animation ends.
					popup_button_img.startAnimation(rotate);
					popup_button_img.setImageResource(R.drawable.page_fb_photo_img_down);
					popup_picture_ll.setVisibility(View.GONE);
					popup_picture_ll.setAnimation(AnimationUtil.moveToViewBottom());
					isPicVisibile = false;
				}else {
					popup_button_img.startAnimation(rotate);
					popup_picture_ll.setVisibility(View.VISIBLE);
					popup_button_img.setImageResource(R.drawable.page_fb_photo_img_up);
					popup_picture_ll.setAnimation(AnimationUtil.moveToViewLocation());
					isPicVisibile = true;
				}
			}
		});
		//拍照
		popup_taking_photos_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Switching the keeper first makes sure photos from this pick land in the work
				// list for type.
				switchImageKeeper(type);
				Intent intentcap = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE); // "android.media.action.IMAGE_CAPTURE"
				// 定义Image_Uri 存放路径
				ContentValues values = new ContentValues(2);
			
			
				// A MediaStore row is inserted with this path and a JPEG MIME type. Its URI is
				// handed to the camera as EXTRA_OUTPUT, so the photo is written there.
				filePhotoPath = FileManager.getCameraPath(mContext);
				
				values.put(MediaStore.Images.ImageColumns.DATA, filePhotoPath);
				values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
				intentcap
						.putExtra(
								MediaStore.EXTRA_OUTPUT,
								mContext.getContentResolver()
										.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
												values));
				// 请求码高字节为结果类型，低字节为调用方的请求码
				((Activity) mContext).startActivityForResult(intentcap, (RESULT_CODE_CAP_PICTURE << 8) + requestCode);
				popup_bottom_window.setVisibility(View.GONE);
				popup_bottom_window.setAnimation(AnimationUtil.moveToViewBottom());
				window.dismiss();
				
			}
		});
		// 从相册选择
		popup_choose_from_album_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchImageKeeper(type);
				// The album path uses the app's own ChoosePhotosActivity rather than a system
				// picker, with result type 243 in the high bits.
				Intent intentcap = new Intent(mContext,ChoosePhotosActivity.class);
				((Activity) mContext).startActivityForResult(intentcap, (RESULT_CODE_TAKE_PHOTOTS << 8) + requestCode);
				popup_bottom_window.setVisibility(View.GONE);
				popup_bottom_window.setAnimation(AnimationUtil.moveToViewBottom());
				window.dismiss();
			}
		});
		// 取消
		popup_cancel_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isPicVisibile = true;
				popup_bottom_window.setVisibility(View.GONE);
				popup_bottom_window.setAnimation(AnimationUtil.moveToViewBottom());
				window.dismiss();
			}
		});
		window.setFocusable(true);
		// The 0xb0 alpha gives a mostly opaque black backdrop behind the chooser.
		window.setBackgroundDrawable(new ColorDrawable(0xb0000000));
		// The anchor comes from getBottomLine, so mContext must be a SupperFragmentActivity here.
		// The click handlers also cast it to Activity.
		window.showAtLocation(((SupperFragmentActivity)mContext).getBottomLine(), Gravity.BOTTOM, 0, 0);
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				System.out.println("popWindow消失");
			}
		});

	}
	
	/**
	 * 打开对应类型的图片仓库
	 * @param type
	 */
	protected void switchImageKeeper(int type){
		ImageItemKeeper.getInstance().switchWorkList(type);
	}
	
	/**
	 * 封装表单文件
	 * @param context
	 */
	protected void prepareFormFiles(final Context context){
		// If the user is not logged in, the method returns without calling
		// covertAndSendUploadedUrls, so the subclass gets no callback.
		User user = UserHelper.getLoginUser(context);
		if(!UserHelper.isLogin(mContext)){//检查登录
			return;
		}
		user.getSessionId();
		// Images are uploaded only when the keeper has items and nothing was cached yet. A cached
		// result is reused in the else branch.
		if(ImageItemKeeper.getInstance().size() >0 && TextUtils.isEmpty(mUploadedImageUrls)){//即有图片需要上传，则需要将图片优先上传到OSS服务器
			final Dialog dialog =PromptHelper.createLoadingDialog(mContext, "");
			dialog.show();
			File[] files = ImageItemKeeper.getInstance().generateCompressedFileArray(mContext);
			// With no compressed files to upload, the URL string is rebuilt from existing entries
			// and sent right away, without going through OSS.
			if(files == null || files.length<=0){
				mUploadedImageUrls = ImageItemKeeper.getInstance().regenerateUploadedString(mUploadedImageUrls,"esf/fy");
				dialog.dismiss();
				covertAndSendUploadedUrls(mUploadedImageUrls);
				return;
			}
			// The reply may arrive off the UI thread, which is why the subclass callback is posted
			// through runOnUiThread. A non-String reply closes the dialog and sends nothing.
			OSSTool.getInstance(mContext, "ossTypePic").uploadSecndFiles(files, new AllReplyClicklistener() {

				@Override
				public void reply(Object object) {
					if(dialog != null && dialog.isShowing()){
						dialog.dismiss();
					}
					if(object instanceof String){
						mUploadedImageUrls = (String)object;
						mUploadedImageUrls = ImageItemKeeper.getInstance().regenerateUploadedString(mUploadedImageUrls,"esf/fy");
						((Activity)mContext).runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								covertAndSendUploadedUrls(mUploadedImageUrls);
							}
						});
					}
				}
			});
		} else {
			// With no images and nothing cached, no callback is made.
			if(!TextUtils.isEmpty(mUploadedImageUrls)){
				covertAndSendUploadedUrls(mUploadedImageUrls);
			}
		}
	}
	
	/**
	 * 将图片列表转换为可以显示的ImageButton
	 */
	protected void prepareNetImageItem(List<Map<String, String>> imgList, String key){
		// Only the first entry is checked for the key. Later entries are still added even when
		// their path is missing.
		if(imgList == null || imgList.isEmpty() || imgList.get(0) == null || TextUtils.isEmpty(imgList.get(0).get(key))){
			return;
		}
		for(int i=0;i<imgList.size();i++){
			ImageItem item = new ImageItem();
			item.imagePath = imgList.get(i).get(key);
			// An entry whose isdefault is "1" becomes the index image.
			if("1".equals(imgList.get(i).get("isdefault"))){
				item.isIndex = true;
			}
			ImageItemKeeper.getInstance().add(item);
		}		
	}
	
	/**
	 * 子类需要重载该方法以进行数据提交
	 */
	protected void covertAndSendUploadedUrls(String imgUrl){
		
	}
}
