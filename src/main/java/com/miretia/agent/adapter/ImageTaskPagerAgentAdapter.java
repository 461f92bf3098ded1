/*
 * Shows a list of image pages in a ViewPager, each backed by a PagerKeeper that holds its layout,
 * its image view and a url. When a page is created, its layout joins the container and the picture
 * at its url is loaded into its image. Tapping that image opens a dialog holding a zoomable copy
 * of the same picture. One dialog instance is shared by all pages.
 */
package com.miretia.agent.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.ui.PagerKeeper;

import java.util.List;

public class ImageTaskPagerAgentAdapter extends PagerAdapter {

	private List<PagerKeeper> mViews = null;
	private Context context;
	/**
	 * Built on the first tap and reused afterward; each showing gets a freshly inflated content
	 * view.
	 */
	private Dialog imgDialog = null;

	public ImageTaskPagerAgentAdapter(Context context, List<PagerKeeper> mViews) {
		this.mViews = mViews;
		this.context = context;
	}

	@Override
	public int getCount() {
		return mViews.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// instantiateItem returns the page layout itself, so identity is the right test.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(mViews.get(position).layout);
	}


	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		final PagerKeeper pk = mViews.get(position);
		container.addView(pk.layout);
		DownloadPictureHelper.getInstance().downPic(context,pk.url,pk.image);
		pk.image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Needs the Context given to the constructor to be an Activity.
				showImgDialog((Activity) context, pk.url);
			}
		});
		return pk.layout;
	}

	private void showImgDialog(Activity context, String url) {
		// A tap while the dialog is already up is ignored.
		if (null != imgDialog && imgDialog.isShowing()) {
			return;
		}
		View imgLayer = LayoutInflater.from(context).inflate(R.layout.house_photo_item, null);
		PhotoView photoView = imgLayer.findViewById(R.id.pic);
		photoView.enable();
		DownloadPictureHelper.getInstance().downPic(context,url,photoView);
		if (null == imgDialog) {
			imgDialog = new Dialog(context, R.style.popwin_img_anim_style);
		}
		photoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imgDialog.dismiss();
			}
		});
		imgDialog.setContentView(imgLayer);
		imgDialog.show();
	}

}
