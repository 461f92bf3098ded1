/*
 * Backs a ListView of recharge options, each a map with name and id strings. A row shows the name
 * run through CommonUtil.modifyNum with a fixed suffix, and shows the raw name again in the price
 * field. The row gets a highlighted background when its id equals the one given to setItem. A tap
 * on a row hands its map to onItemClick.select.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.agent.management_module.callback.SelectPosition;
import com.miretia.agent.utils.CommonUtil;
import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

public class RechargeAgentAdapter extends BaseAdapter{
	private Context context;
	private List<Map<String,Object>> dataTemp;
	private SelectPosition onItemClick;

	public SelectPosition getOnItemClick() {
		return onItemClick;
	}

	public void setOnItemClick(SelectPosition onItemClick) {
		this.onItemClick = onItemClick;
	}

	/**
	 * Stores the id to highlight; the list is not redrawn here, so callers refresh it themselves.
	 */
	public void setItem(String position){
		this.id = position;
	}
	private String id;
	public RechargeAgentAdapter(Context context, List<Map<String,Object>> dataTemp) {
		this.context = context;
		this.dataTemp = dataTemp;
	}

	@Override
	public int getCount() {
		return dataTemp == null ?0: dataTemp.size();
	}

	@Override
	public Object getItem(int position) {
		return dataTemp.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		// Finds the child views once per inflated row and keeps them in the tag, so a recycled row
		// reuses them.
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_recharge_agent, null);
			holder.adapter_recharge_coin=(TextView) convertView.findViewById(R.id.adapter_recharge_coin);
			holder.adapter_recharge_price=(TextView) convertView.findViewById(R.id.adapter_recharge_price);
			holder.adapter_recharge_ll=(LinearLayout) convertView.findViewById(R.id.adapter_recharge_ll);
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder) convertView.getTag();
		}
		final Map<String,Object> item = dataTemp.get(position);
		String string = (String) item.get("name");
		double a;
		try{
			a=Double.parseDouble(string);
		}catch(Exception e){
		}
		string = CommonUtil.modifyNum(string);
		string+="个小二币";
		holder.adapter_recharge_coin.setText(string);
		holder.adapter_recharge_price.setText((String) item.get("name"));
		// Every item needs a non-null id string; when no id was set, no row matches and all rows
		// get the plain background.
		if(((String) item.get("id")).equals(id)){
			holder.adapter_recharge_ll.setBackgroundResource(R.drawable.recharge_check);
		}else {
			holder.adapter_recharge_ll.setBackgroundResource(R.drawable.bidding_adapter_btn);
		}
		holder.adapter_recharge_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// onItemClick must be set before a tap.
				onItemClick.select(item);
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView adapter_recharge_coin;
		TextView adapter_recharge_price;
		LinearLayout adapter_recharge_ll;
	}
}
