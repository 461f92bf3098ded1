/*
 * Static helpers build a ShareWeb (title, description, link, image path, optional image resource
 * id) from loose arguments and hand it to ShareForParty, limited to the WEIXIN and WEIXIN_CIRCLE
 * targets. The share overloads go through createShareWindow, which fills in a default description,
 * falls back to an image from the launching intent or one scraped from content, and attaches a
 * result listener. The showShare variants and executeShareWeb clean up the title and description
 * themselves and drop GIF image paths. Results are either ignored (ShareListener) or shown as
 * prompts through PromptHelperB (ShareWebResultListener).
 */
package com.miretia.agent.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.miretia.xiaoer_public.function_package.user.share_party.ShareBoardListener;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareResultListener;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareType;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareWeb;

public class ShareFunctionUtil {
	
	/**
	 * 一、分享的方式1:
	 * 注意：
	 * 只是简单的分享，后面带的参数都可以设为null
	 * @param webLinks
	 * @param webTitle
	 * @param webDesc 
	 * @param imagePath 
	 * @param content 
	 */
	public static void share(Context activity,String webLinks,String webTitle,String webDesc,String imagePath,
			String content){
		
		// Passes -1 as the image id, and createShareWindow only applies ids above zero, so no
		// image resource is attached.
		share(activity, webLinks, webTitle, webDesc, imagePath, content,-1);
	}
	
	public static void share(Context activity, String webLinks, String webTitle, String webDesc, String imagePath,
			String content, int imageid) {
		// A null listener makes createShareWindow attach the prompting ShareWebResultListener, and
		// the window opens at once.
		createShareWindow(activity, webLinks, webTitle, webDesc, imagePath, content, imageid, null).shareOpen();
		
	}

	/**
	 * 不做任何提示的分享结果处理
	 */
	static class ShareListener implements ShareResultListener{

		private Context mContext;
		public ShareListener(Context context) {
			mContext = context;
		}

		/**
		 * All three callbacks are empty, so share outcomes are silently ignored.
		 */
		@Override
		public void onResult(ShareType type) {
		}

		@Override
		public void onError(ShareType type) {
		}

		@Override
		public void onCancel(ShareType type) {
		}
		
	}
	

	/**
	 * 带其他分享方式的分享，不提示分享结果
	 */
	public static void showShareWithOther(Activity activity,boolean isUseSimpleTitle,boolean isDirShare,
			String shareTitle,String shareWebLinks,String imagePath,int imageid,
			String shareContent,String otherShareType,int imgIcon,int shareType,ShareBoardListener shareBoardListener) {

		// Title truncation, description fallback and GIF filtering happen in executeShareWeb
		// before the board is built.
		ShareWeb shareWeb=executeShareWeb(isUseSimpleTitle, isDirShare, shareTitle, shareWebLinks, imagePath, imageid, shareContent);
		
		// Adds one extra entry to the board through withOtherShareType alongside the two WeChat
		// targets.
		new ShareForParty(activity)
		  		.setShareInfo(shareWeb)
		  		.setShareType(ShareType.WEIXIN,ShareType.WEIXIN_CIRCLE)
		  		.setResultListener(new ShareListener(activity))
				.withOtherShareType(otherShareType,imgIcon,shareType,shareBoardListener)
		  		.shareOpen();	
	}

	
	/**
	 * 二：分享方式2
	 */
	public static void showShare(Activity activity,boolean isUseSimpleTitle,String shareTitle,
			boolean isDirShare,String shareWebTitle,String shareWebLinks,String appLink,String imgUrlPath,String shareContent) {
		
		// An imageid of 0 means no resource id is set on the ShareWeb.
		showShare(activity, isUseSimpleTitle, shareTitle, isDirShare, shareWebTitle, shareWebLinks, appLink, imgUrlPath, 0, shareContent) ;
	}
	/**
	 * 二：分享方式2
	 */
	public static void showShare(Activity activity,boolean isUseSimpleTitle,String shareTitle,
			boolean isDirShare,String shareWebTitle,String shareWebLinks,String appLink,String imgUrlPath,int imageid,String shareContent) {

		// In simple-title mode a null description becomes the full title before truncation;
		// otherwise the description is always replaced by the untruncated title.
		if (isUseSimpleTitle) {
			if (null == shareContent) {
				shareContent =shareWebTitle;
			}
			// Needs a non-null title here. A title longer than 30 characters keeps its first 30
			// plus "...", so a 40-character title becomes 33 characters.
			if (shareWebTitle.length() > 30) {
				shareWebTitle = shareWebTitle.substring(0, 30) + "...";
			}
		} else {
			shareContent =shareWebTitle;
		}
		// Any path containing .gif is blanked to an empty string; a null path stays null.
		if(imgUrlPath!=null&&imgUrlPath.contains(".gif")){
			imgUrlPath = "";
		}
		
		ShareWeb shareWeb=new ShareWeb();
		
		shareWeb.webTitle = shareWebTitle;
		shareWeb.webDesc = shareContent;
		shareWeb.webLinks = shareWebLinks;
		shareWeb.imagePath = imgUrlPath;
		// Zero skips the assignment and leaves imageid as ShareWeb initialises it.
		if (imageid != 0) {
			shareWeb.imageid = imageid;
		}
		
		new ShareForParty(activity).setShareInfo(shareWeb)
				.setShareType(ShareType.WEIXIN,ShareType.WEIXIN_CIRCLE)
				.setResultListener(new ShareWebResultListener(activity)).shareOpen();
	}
	
	/**
	 * 三：分享方式3
	 */
	public static void showShare(Activity activity,String shareTitle,String shareLink,String shareTitle2,
			String imgUrlPath,int imageId,String shareContent) {
		
		// Unlike method 2, a null or empty description falls back to the title, and the title is
		// never truncated.
		if (TextUtils.isEmpty(shareContent)) {
			shareContent = shareTitle;
		}
		
		if(imgUrlPath!=null&&imgUrlPath.contains(".gif")){
			imgUrlPath = "";
		}
		
		ShareWeb shareWeb=new ShareWeb();
		
		shareWeb.webTitle = shareTitle;
		shareWeb.webDesc = shareContent;
		shareWeb.webLinks = shareLink;
		shareWeb.imagePath = imgUrlPath;
		if (imageId != 0) {
			shareWeb.imageid = imageId;
		}
		
		new ShareForParty(activity).setShareInfo(shareWeb)
				.setShareType(ShareType.WEIXIN,ShareType.WEIXIN_CIRCLE)
				.setResultListener(new ShareWebResultListener(activity)).shareOpen();
	}

	/**
	 * 创建分享窗口，未传入监听时使用默认的ShareWebResultListener
	 */
	public static ShareForParty createShareWindow(Context activity, String shareWebLinks, String shareWebTitle,
			String shareWebDesc,String imagePath, String content, int imageid,Object listener) {

		// Null, empty, or "undefined" in any casing is replaced by a fixed default description;
		// toLowerCase is only reached when the text is non-empty.
		shareWebDesc = TextUtils.isEmpty(shareWebDesc) || "undefined".equals(shareWebDesc.toLowerCase()) ? "示例网-让买房卖房更简单": shareWebDesc;

		if(TextUtils.isEmpty(imagePath)){
			// The context must be an Activity when no image path is given. The launching intent's
			// "image" extra is tried first, then a URL scraped from content.
			imagePath = ((Activity)activity).getIntent().getStringExtra("image");
			//避免没有图片
			if(TextUtils.isEmpty(imagePath)){
				imagePath = getPic(content);
			}
		}

		ShareWeb shareWeb=new ShareWeb();
		shareWeb.webTitle = shareWebTitle;
		shareWeb.webDesc = shareWebDesc;
		shareWeb.webLinks = shareWebLinks;
		shareWeb.imagePath = imagePath;
		// Only positive ids are applied, so the -1 from share() is ignored.
		if (imageid > 0) {
			shareWeb.imageid = imageid;
		}
		
		// The listener must be null or a ShareResultListener, or the cast throws
		// ClassCastException; null selects ShareWebResultListener.
		ShareResultListener shareResultListener=(ShareResultListener)listener;
		shareResultListener=shareResultListener==null?new ShareWebResultListener(activity):shareResultListener;
		
		// Returned unopened so callers can still adjust it before calling shareOpen.
		return new ShareForParty(activity).setShareInfo(shareWeb)
				.setShareType(ShareType.WEIXIN,ShareType.WEIXIN_CIRCLE)
				.setResultListener(shareResultListener);

	}
	
	/**
	 * 默认的分享结果处理，提示分享结果
	 */
	public static class ShareWebResultListener implements ShareResultListener{

		private Context mContext;
		public ShareWebResultListener(Context context) {
			mContext = context;
		}

		@Override
		public void onResult(ShareType type) {
			
			// Success is prompted only for WEIXIN, WEIXIN_CIRCLE and QQ; other types succeed
			// silently.
			if(type==ShareType.WEIXIN || type==ShareType.WEIXIN_CIRCLE ||type==ShareType.QQ){
				PromptHelperB.displayMessage(mContext, "分享成功了");
			} 
		}

		@Override
		public void onError(ShareType type) {
			
			// Errors and cancels are prompted for every share type.
			PromptHelperB.displayMessage(mContext, "分享失败");
			
		}

		@Override
		public void onCancel(ShareType type) {
			
			PromptHelperB.displayMessage(mContext, "分享取消了");
			
		}
		
	}

	/**
	 * 从分享内容中截取图片链接
	 * @param shareInfo
     * @return
     */
	public static String getPic(String shareInfo) {
		Log.e("TAG","content"+shareInfo);
		// Null or empty input returns null, while input with no match returns an empty string.
		if (TextUtils.isEmpty(shareInfo)){
			return null;
		}
		String s = "http://images.";
		String s2 =  ".jpg";

		int mStart = 0;
		int mEnd = 0;

		// 截取图片链接
		mStart = shareInfo.indexOf(s);
		// Finds the first ".jpg" after the marker. With no marker, mStart is -1 and indexOf
		// searches from 0, but the -1 check below still rejects it.
		mEnd = shareInfo.indexOf(s2, mStart);

		if (mStart == -1 || mEnd == -1) {
			return "";
		}
		String zlUrl = shareInfo.substring(mStart, mEnd + 4);
		return zlUrl;
	}

	/**
	 * Applies the same cleanup as showShare method 2 but returns the ShareWeb instead of opening a
	 * board; shareTitle must be non-null when isUseSimpleTitle is true.
	 */
	public static ShareWeb executeShareWeb(boolean isUseSimpleTitle,
										   boolean isDirShare, String shareTitle, String shareWebLinks, String imgUrlPath,
										   int imageid, String shareContent) {
		if (isUseSimpleTitle) {
			if (null == shareContent) {
				shareContent =shareTitle;
			}
			if (shareTitle.length() > 30) {
				shareTitle = shareTitle.substring(0, 30) + "...";
			}
		} else {
			shareContent =shareTitle;
		}
		if(imgUrlPath!=null&&imgUrlPath.contains(".gif")){
			imgUrlPath = "";
		}

		ShareWeb shareWeb=new ShareWeb();

		shareWeb.webTitle = shareTitle;
		shareWeb.webDesc = shareContent;
		shareWeb.webLinks = shareWebLinks;
		shareWeb.imagePath = imgUrlPath;
		if (imageid != 0) {
			shareWeb.imageid = imageid;
		}

		return shareWeb;
	}



}
