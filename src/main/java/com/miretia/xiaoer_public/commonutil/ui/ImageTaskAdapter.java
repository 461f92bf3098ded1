/*
 * Builds banner pages for a ViewPager from PagerKeeper entries. Each page is either the entry's
 * own prebuilt layout or a freshly inflated image_item template. The template's overlays, title
 * side and corner style follow the entry's type and the adapter's imgType, textStyle and flag. The
 * setters only store values, so they affect pages instantiated after the call, and pages already
 * built keep their look.
 */
package com.miretia.xiaoer_public.commonutil.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;

import java.util.List;

public class ImageTaskAdapter extends PagerAdapter {

	private  List<PagerKeeper> mViews;
	private Context context;

	/** 图片类型（圆角或矩形）*/
	private ImgType imgType;
	public enum ImgType {
		/**圆角矩形*/
		Round,
		/**普通矩形*/
		None
	}

	/** 文字右边还是左边*/
	private TextStyle textStyle = TextStyle.Right;
	public enum TextStyle {
		/**右边*/
		Right,
		/**左边*/
		Left
	}

	/**
	 * 图片标志
	 * 0(不显示)
	 * 1(显示)
	 *
	 */
	private int flag;

	public ImageTaskAdapter(Context context, List<PagerKeeper> lstPk) {
		mViews = lstPk;
		this.context=context;
	}

	public void setImgType(ImgType imgType) {
		this.imgType = imgType;
	}

	public void setTextStyle(TextStyle textStyle) {
		this.textStyle = textStyle;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The modulo maps any position onto the list, e.g. with 3 entries position 4 reads index
		// 1.
		PagerKeeper pk = mViews.get(position % mViews.size());
		// A prebuilt layout is added as is, and none of the overlays, title handling or image
		// loading below are applied to it.
		if(pk.layout != null){
			container.addView(pk.layout);
			return pk.layout;
		}
		View view = LayoutInflater.from(context).inflate(R.layout.image_item,null);
		TextView tv_title =  view.findViewById(R.id.title_for_banner);
		RoundAngleImageView iv = view.findViewById(R.id.pic);
		ImageView ivRight = view.findViewById(R.id.iv_right);
		ImageView videoImage = view.findViewById(R.id.video_image);
		ImageView shadowImage = view.findViewById(R.id.banner_shadow_image);
		FrameLayout shakeLayout = view.findViewById(R.id.act_shake_image);
		FrameLayout threeDLayout = view.findViewById(R.id.act_3d_image);
		//是否显示文字
		String title = pk.title;

		// An unset imgType (null) counts as not round, so all four corners stay square.
		boolean isRound = imgType == ImgType.Round;
		iv.isAngle(isRound, isRound, isRound, isRound);
		// The right-hand icon shows only when the pager sits in NewHouseDetailActivity and flag is
		// 1; flag starts at 0.
		if(context instanceof NewHouseDetailActivity&& flag==1){
			ivRight.setVisibility(View.VISIBLE);
		}else{
			ivRight.setVisibility(View.GONE);
		}
		if("spkf".equals(pk.type)){
			videoImage.setVisibility(View.VISIBLE);
		}else {
			videoImage.setVisibility(View.GONE);
		}
		if("swqj".equals(pk.type)){
			shakeLayout.setVisibility(View.VISIBLE);
		}else {
			shakeLayout.setVisibility(View.GONE);
		}
		if("3Dsp".equals(pk.type)){
			threeDLayout.setVisibility(View.VISIBLE);
		}else {
			threeDLayout.setVisibility(View.GONE);
		}
		RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams)tv_title.getLayoutParams();
		// Each branch removes the opposite parent-alignment rule before adding its own, because
		// with both rules set the title would stretch across the parent. The title background is
		// replaced only for round images; otherwise the template's background stays.
		if (textStyle == TextStyle.Left) {
			//文字对齐位置
			titleLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			titleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			//圆角
			if (imgType == ImgType.Round) {
				//底色
				tv_title.setBackgroundResource(R.drawable.text_round_shape);
			}
		}else {
			//文字对齐位置
			titleLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
			titleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			//圆角
			if(imgType == ImgType.Round){
				//底色
				tv_title.setBackgroundResource(R.drawable.back_cornerlefttop_rightbottom4_solid333333);
			}
		}
		tv_title.setLayoutParams(titleLayoutParams);

		// An empty or null title hides the caption entirely.
		if(TextUtils.isEmpty(title)){
			tv_title.setVisibility(View.GONE);
		}else {
			tv_title.setVisibility(View.VISIBLE);
			tv_title.setText(title);
		}
		container.addView(view);
		// The picture is requested only after the view is attached and only for a non-empty url;
		// otherwise the template's default image stays.
		if(!TextUtils.isEmpty(pk.url)) {
			DownloadPictureHelper.getInstance().downZoomablePic(context,pk.url,iv);
		}
		return view;
	}

	@Override
	public int getCount() {
		return (mViews == null) ? 0 : mViews.size();
	}

	@Override
	public boolean isViewFromObject(View v, Object obj) {
		// A page is matched by identity, since instantiateItem returns the very view it added.
		return v == obj;
	}
}
