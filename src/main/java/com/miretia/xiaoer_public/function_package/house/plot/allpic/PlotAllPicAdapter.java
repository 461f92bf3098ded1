/*
 * Builds a two-level list: each outer row shows a group title with its picture count above a
 * nested four-column grid of that group's "pic" entries. Views are built in code, and holders find
 * their children by child index, so the order in the createView methods must match the holders.
 * Each outer holder owns one GridImageAdapter; binding gives it the row's position and picture
 * list. Each grid cell keeps one click listener whose group and picture indexes are refreshed on
 * every bind. A click forwards these to the AllPicClickListener set by the activity. The three dip
 * sizes are read once in the constructor.
 */
package com.miretia.xiaoer_public.function_package.house.plot.allpic;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.function_package.house.secondhand.CustomSquareImageView;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

public class PlotAllPicAdapter extends RecyclerView.Adapter<PlotAllPicAdapter.AllPicViewHolder> {
	private Context mContext;
	private List<Map<String, Object>> itemList;
	private int dip4;
	private int dip12;
	private int dip13;

	private AllPicClickListener clickListener;

	public PlotAllPicAdapter(Context context) {
		this.mContext = context;
		// Converts the dimension resources to whole pixels once, so the createView methods need no
		// resource lookups.
		initAdapter();
	}

	private void initAdapter() {
		dip4 = (int) mContext.getResources().getDimension(R.dimen.dip_4);
		dip12 = (int) mContext.getResources().getDimension(R.dimen.dip_12);
		dip13 = (int) mContext.getResources().getDimension(R.dimen.dip_13);
	}

	/**
	 * Stores the given list and redraws every row.
	 */
	public void setItemList(List<Map<String, Object>> itemList) {
		this.itemList = itemList;
		notifyDataSetChanged();
	}

	public void setClickListener(AllPicClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public AllPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new AllPicViewHolder(createView());
	}

	/**
	 * One grid adapter per outer holder, created once and reused whenever the holder is bound to
	 * another group.
	 */
	public class AllPicViewHolder extends RecyclerView.ViewHolder {
		private final TextView titleText;
		private final RecyclerView gradRL;

		private final GridImageAdapter imageAdapter;

		public AllPicViewHolder(View itemView) {
			super(itemView);
			LinearLayout rootView = (LinearLayout) itemView;
			// Index 0 is the title and index 1 the grid, matching the order in which createView
			// adds them.
			titleText = (TextView) rootView.getChildAt(0);
			gradRL = (RecyclerView) rootView.getChildAt(1);
			imageAdapter = new GridImageAdapter();
			gradRL.setAdapter(imageAdapter);
		}
	}

	@Override
	public void onBindViewHolder(AllPicViewHolder holder, int position) {
		Map<String, Object> itemMap = itemList.get(position);
		String title = (String) itemMap.get("name");
		List<Map<String, Object>> itemAllPicList = (List<Map<String, Object>>) itemMap.get("pic");
		int listImageSize = itemAllPicList == null ? 0 : itemAllPicList.size();
		// Example: name "客厅" with 5 pictures shows "客厅(5)"; a missing or empty "pic" list shows
		// the name alone.
		String titleText = title + (listImageSize == 0 ? "" : "(" + listImageSize + ")");
		holder.titleText.setText(titleText);

		if (itemAllPicList != null && itemAllPicList.size() > 0) {
			// The row index is set before the pictures so the rebinds started by setItemList tag
			// cells with this row.
			holder.imageAdapter.setListPosition(position);
			holder.imageAdapter.setItemList(itemAllPicList);
		}
	}

	@Override
	public int getItemCount() {
		// Shows no rows until setItemList gives a list.
		return itemList == null ? 0 : itemList.size();
	}

	private View createView() {
		LinearLayout rootView = new LinearLayout(mContext);
		rootView.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams rootLP = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		rootView.setLayoutParams(rootLP);

		TextView titleText = new TextView(mContext);
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		titleText.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams titleTextLP = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		titleTextLP.leftMargin = dip4;
		titleTextLP.topMargin = dip13;
		rootView.addView(titleText, titleTextLP);

		RecyclerView gradRL = new RecyclerView(mContext);
		// Four columns; each cell takes a quarter of the grid's width.
		gradRL.setLayoutManager(new GridLayoutManager(mContext, 4));
		LinearLayout.LayoutParams gradRLLP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		gradRLLP.topMargin = dip12;
		rootView.addView(gradRL, gradRLLP);

		return rootView;
	}

	/**
	 * listPosition is the outer group index and position is the picture index within that group.
	 */
	public interface AllPicClickListener {
		public void imageClick(int listPosition, int position);
	}

	class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ImageViewHolder> {
		private List<Map<String, Object>> itemList;
		private int listPosition;

		public void setItemList(List<Map<String, Object>> itemList) {
			this.itemList = itemList;
			notifyDataSetChanged();
		}

		public void setListPosition(int listPosition) {
			this.listPosition = listPosition;
		}

		public class ImageViewHolder extends RecyclerView.ViewHolder {
			private final ImageView itemImage;
			/**
			 * One listener per cell view; onBindViewHolder updates its indexes each time the cell
			 * is reused.
			 */
			private final ImageClickListener imageClickListener;

			public ImageViewHolder(View itemView) {
				super(itemView);
				RelativeLayout rootView = (RelativeLayout) itemView;
				itemImage = (ImageView) rootView.getChildAt(0);

				imageClickListener = new ImageClickListener();
				itemView.setOnClickListener(imageClickListener);
			}

			class ImageClickListener implements View.OnClickListener {
				private int listPosition;
				private int position;

				public void setInfo(int listPosition, int position) {
					this.listPosition = listPosition;
					this.position = position;
				}

				@Override
				public void onClick(View v) {
					// With no listener set, taps do nothing.
					if (clickListener != null) {
						clickListener.imageClick(listPosition, position);
					}
				}
			}
		}

		@Override
		public GridImageAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new ImageViewHolder(createImageView());
		}

		@Override
		public void onBindViewHolder(GridImageAdapter.ImageViewHolder holder, int position) {
			Map<String, Object> imageMap = itemList.get(position);
			String photoUrl = (String) imageMap.get("photoUrl");
			// Starts the image load through the helper, then records which group and picture this
			// cell now shows.
			DownloadPictureHelper.getInstance().downPic(mContext, photoUrl, holder.itemImage);
			holder.imageClickListener.setInfo(listPosition, position);
		}

		@Override
		public int getItemCount() {
			// An empty grid until the outer adapter passes a picture list.
			return itemList == null ? 0 : itemList.size();
		}

		private View createImageView() {
			RelativeLayout rootView = new RelativeLayout(mContext);
			ViewGroup.LayoutParams rootLP = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			rootView.setLayoutParams(rootLP);

			CustomSquareImageView itemImage = new CustomSquareImageView(mContext);
			itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			RelativeLayout.LayoutParams itemImageLP = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			// A dip4 margin on each side of every image leaves a 2 × dip4 gap between neighbouring
			// cells.
			itemImageLP.setMargins(dip4, dip4, dip4, dip4);
			rootView.addView(itemImage, itemImageLP);

			return rootView;
		}
	}
}
