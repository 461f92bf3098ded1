/*
 * Lists up to 15 scheduled entries, each a map with the keys number, sth, stm, space, line and id.
 * A row shows the hour and minute as HH:MM, a detail line, and a change button that opens
 * SettingModelActivity with that entry's fields. It also shows an action button whose label and
 * enabled state come from the status array. A tap on the action button is handed, with the row's
 * map, to onClickCheck. Callers must call addData and selectItem before rows are bound, with
 * status at least as long as the rows shown, and must set onClickCheck before any tap.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.activity.SettingModelActivity;
import com.miretia.agent.management_module.callback.CommentOnClick;
import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

public class OrderAdapter extends HeaderViewRecyclerAdapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<Map<String,Object>> dataTemp;
	/**
	 * Status per row, matched to dataTemp by position: empty or null picks one label, "1" picks
	 * another, and "2" disables the button and greys it.
	 */
	private String[] status;
	public CommentOnClick onClickCheck;

	public OrderAdapter(Context context) {
		this.context = context;
	}


	public void addData(List<Map<String,Object>> dataTemp){
		// Only stores the list; the caller is left to refresh the view.
		this.dataTemp = dataTemp;

	}

	public CommentOnClick getOnClickCheck() {
		return onClickCheck;
	}

	public void setOnClickCheck(CommentOnClick onClickCheck) {
		this.onClickCheck = onClickCheck;
	}

	public void selectItem(String []temp){
		this.status=temp;
	}

	@Override
	public int getItemViewCount() {
		// Shows at most 15 rows: 20 entries give 15, 3 entries give 3, and no list gives 0.
		return dataTemp == null ? 0 : (dataTemp.size()>15?15:dataTemp.size());
	}

	@Override
	public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.adapter_order, null);
		return new OrderHolder(view);
	}

	@Override
	public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
		final Map<String,Object>item = dataTemp.get(position);
		final OrderHolder orderHolder = ((OrderHolder) holder);
		final String number = (String) item.get("number");
		String sth = (String) item.get("sth");
		String stm = (String) item.get("stm");
		// Pads a one-digit hour with a leading zero, so "7" becomes "07", while "12", null and ""
		// stay as they are.
		sth = !TextUtils.isEmpty(sth)&&sth.length()==1?"0"+sth:sth;
		final String finalMinute = !TextUtils.isEmpty(stm)&&stm.length()==1?"0"+stm:stm;
		// Final copies let the click listeners below capture the padded values.
		final String finalSth = sth;
		final String space = (String) item.get("space");
		final String line = (String) item.get("line");
		final String id = (String) item.get("id");
		orderHolder.adapter_order_time.setText(finalSth+":"+finalMinute);
		orderHolder.adapter_order_detail.setText("间隔"+space+"分钟  预约"+number+"次");
		orderHolder.adapter_order_change.setText("修改");
		// Holders are recycled, so the button is first reset to the look captured in the holder;
		// without this, a row that was once in state "2" would stay grey and disabled.
		orderHolder.adapter_order_refresh.setEnabled(true);
		orderHolder.adapter_order_refresh.setBackground(orderHolder.refreshBackground);
		orderHolder.adapter_order_refresh.setTextColor(orderHolder.refreshTextColors);
		if (TextUtils.isEmpty(status[position])){
			orderHolder.adapter_order_refresh.setText("预约");
		}else if ("1".equals(status[position])){
			orderHolder.adapter_order_refresh.setText("取消");
		}else if ("2".equals(status[position])){
			orderHolder.adapter_order_refresh.setEnabled(false);
			orderHolder.adapter_order_refresh.setBackgroundResource( R.drawable.corner_gray_big );
			orderHolder.adapter_order_refresh.setTextColor(Color.parseColor("#7c7c7c"));
		}

		orderHolder.adapter_order_change.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the padded hour and minute, not the raw map values.
				Intent intent = new Intent(context, SettingModelActivity.class);
				intent.putExtra("number",number);
				intent.putExtra("sth",finalSth);
				intent.putExtra("stm",finalMinute);
				intent.putExtra("space",space);
				intent.putExtra("line",line);
				intent.putExtra("id",id);
				context.startActivity(intent);
			}
		});
		orderHolder.adapter_order_refresh.setTag(position);
		orderHolder.adapter_order_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// onClickCheck must be set by now; it gets the button and the row's map.
				onClickCheck.moreBtn(orderHolder.adapter_order_refresh,item);
			}
		});
	}

	@Override
	public int getFooterViewCount() {
		return 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
		return null;
	}

	@Override
	public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

	}

	@Override
	public int getHeaderViewCount() {
		return 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
		return null;
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

	}

	public class OrderHolder extends RecyclerView.ViewHolder {
		TextView adapter_order_time;
		TextView adapter_order_detail;
		TextView adapter_order_refresh;
		TextView adapter_order_change;
		Drawable refreshBackground;
		ColorStateList refreshTextColors;

		public OrderHolder(View view) {
			super(view);
			adapter_order_time = view.findViewById(R.id.adapter_order_time);
			adapter_order_detail = view.findViewById(R.id.adapter_order_detail);
			adapter_order_change = view.findViewById(R.id.adapter_order_change);
			adapter_order_refresh = view.findViewById(R.id.adapter_order_refresh);
			// Saves the layout's own background and text colors once, so every bind can restore
			// them.
			refreshBackground = adapter_order_refresh.getBackground();
			refreshTextColors = adapter_order_refresh.getTextColors();
		}
	}
}
