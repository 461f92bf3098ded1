/*
 * Fixed strip of ten amenity icons. Each position shows a highlighted or plain drawable depending
 * on whether that amenity's name occurs in dataTemp. Header and footer counts are zero, so only
 * item holders are ever created.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;

public class AllocationAdapter extends HeaderViewRecyclerAdapter<RecyclerView.ViewHolder> {
	private Context context;
	/**
	 * allocation, vIds and nIds are parallel arrays, so position i uses allocation[i], vIds[i] and
	 * nIds[i]. All three must keep the same order and length.
	 */
	private String allocation[] = {"床","热水器","洗衣机","空调","冰箱","电视","宽带","沙发","衣柜","暖气"};
	private int[] vIds = {R.drawable.page_zfxq_list_img_bed,
			  R.drawable.page_zfxq_list_img_rsq,
			  R.drawable.page_zfxq_list_img_xyj,
  			  R.drawable.page_zfxq_list_img_ktg,
			  R.drawable.page_zfxq_list_img_bq,
			  R.drawable.page_zfxq_list_img_tv,
			  R.drawable.page_zfxq_list_img_wifiz,
			  R.drawable.page_zfxq_list_img_sf,
			  R.drawable.page_zfxq_list_img_yg,
			  R.drawable.page_zfxq_list_img_nqg
	};
	private int[] nIds = {R.drawable.page_zfxq_list_img_nbed,R.drawable.page_zfxq_list_img_nrsq,R.drawable.page_zfxq_list_img_nxyj,R.drawable.page_zfxq_list_img_nktg,R.drawable.page_zfxq_list_img_nbq,R.drawable.page_zfxq_list_img_ntv,R.drawable.page_zfxq_list_img_nwf,R.drawable.page_zfxq_list_img_nsf,R.drawable.page_zfxq_list_img_yga,R.drawable.page_zfxq_list_img_nnqg};
	/**
	 * Matched by substring, so no separator is needed. Example: "床,空调" highlights positions 0 and
	 * 3, and every other position gets its nIds icon.
	 */
	private String dataTemp = "";
	
	public AllocationAdapter(Context context,String dataTemp){
		this.context = context;
		this.dataTemp = dataTemp;
	}

	@Override
	public int getItemViewCount() {
		// The item count follows the name array, so adding a name needs a matching entry in both
		// drawable arrays.
		return allocation.length;
	}

	@Override
	public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.adapter_allocation, parent, false);
		return new AllocationHolder(view);
	}

	public class AllocationHolder extends RecyclerView.ViewHolder{
		ImageView adapter_allocation_img;
		public AllocationHolder(View itemView) {
			super(itemView);
			adapter_allocation_img = itemView.findViewById(R.id.adapter_allocation_img);
		}

	}

	@Override
	public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		AllocationHolder allocationHolder = (AllocationHolder)holder;
		if (dataTemp.contains(allocation[position])){
			allocationHolder.adapter_allocation_img.setImageResource(vIds[position]);
		}else{
			allocationHolder.adapter_allocation_img.setImageResource(nIds[position]);
		}
	}

	//返回头部View个数
	@Override
	public int getHeaderViewCount() {
		// With zero headers and footers, the create methods that return null are not reached.
		return 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
		return null;
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

	}

	@Override
	public int getFooterViewCount() {
		return 0;
	}

	@Override
	public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

	}

	@Override
	public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
		return null;
	}
}
