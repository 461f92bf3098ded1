/*
 * Adapts a list of album buckets to grid cells, each showing the bucket name, its count and its
 * first image as a cover. Cells are recycled through a Holder stored as the view tag. Covers load
 * through DownloadPictureHelper.localPic, using pixel sizes read once from dimension resources
 * when the adapter is built.
 */
package com.miretia.agent.management_module.choosephotos.agent;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.netease.nim.demo.R;

import java.io.File;
import java.util.List;

/**
 * 目录列表
 */
public class ImageBucketAgentAdapter extends BaseAdapter {

	final String TAG = getClass().getSimpleName();
	Activity act;
	List<ImageBucketAgent> dataList;

	public ImageBucketAgentAdapter(Activity act, List<ImageBucketAgent> list) {
		this.act = act;
		dataList = list;
		initAdapter();
	}

	private void initAdapter() {
		// Dimensions are converted to pixels and truncated to int once, so getView does not
		// re-read resources for each cell.
		dip128 = (int) act.getResources().getDimension(R.dimen.dip_128);
		dip156 = (int) act.getResources().getDimension(com.miretia.dalvinia_public.R.dimen.dip_156);
	}



	@Override
	public int getCount() {
		// A null list yields an empty grid rather than an exception.
		return dataList != null ? dataList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns no bucket object; the click handler in ChoosePhotosAgentActivity works from the
		// position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private int dip128, dip156;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder;

		if (convertView == null) {
			holder = new Holder();
			convertView = View.inflate(act, com.miretia.dalvinia_public.R.layout.item_image_bucket, null);
			holder.iv = (ImageView) convertView.findViewById(com.mobile.auth.R.id.image);
			holder.selected = (ImageView) convertView.findViewById(com.miretia.dalvinia_public.R.id.isselected);
			holder.name = (TextView) convertView.findViewById(com.miretia.dalvinia_public.R.id.name);
			holder.count = (TextView) convertView.findViewById(com.miretia.dalvinia_public.R.id.count);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		ImageBucketAgent item = dataList.get(position);
		holder.count.setText("" + item.count);
		holder.name.setText(item.bucketName);
		// The selection mark stays hidden on every bucket cell, because picking happens only in
		// the image grid.
		holder.selected.setVisibility(View.GONE);

		if (item.imageList != null && item.imageList.size() > 0) {
			String thumb = item.imageList.get(0).thumbnailPath;

			String pic = item.imageList.get(0).imagePath;

			// The cover uses the first image's full-size path, which is also stored as the image
			// view's tag.
			holder.iv.setTag(pic);
			File file = new File(pic);
			DownloadPictureHelper.localPic(file, holder.iv, dip156, dip128);

		} else {
			// Clears any cover left on a recycled cell so an empty bucket shows no image.
			holder.iv.setImageBitmap(null);
			Log.e(TAG, "no images in bucket " + item.bucketName);
		}

		return convertView;
	}

	class Holder {
		private ImageView iv;
		private ImageView selected;
		private TextView name;
		private TextView count;
	}
}
