/*
 * Backs a list in one of two modes, set by whichever of immediateContent or orderContent was
 * called last. Mode 0 draws price options from maps. It keeps a single checked row and passes a
 * copy of the clicked row to the SelectPosition callback. Mode 1 draws OrderStickBean rows whose
 * all-day and half-day flags are flipped in place by clicks. After each flip it posts message 291
 * to the caller's handler. Neither content setter redraws the list, so the caller must do that.
 */
package com.miretia.xiaoer_public.function_package.stick;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickTimeAdapter extends BaseAdapter {
	// 上下文对象
	private Context context;
	// 数据
	private List<Map<String, Object>> dataTemp;
	// 接口对象
	private SelectPosition selectPosition;
	// 选中的项
	private int isCheck;
	// 更新
	private final int what = 291;
	// 更新
	private int status = what;
	// 列表类型：0 立即竖房，1 预约竖房
	private int type = 0;
	/**
	 * Toggle clicks change these beans in place, so the caller's list sees every change.
	 */
	private List<OrderStickBean> orderList;
	private Handler handler;

	/**
	 * 选中项接口
	 */
	interface SelectPosition {
		public void select(Map<String, Object> data);
	}

	public StickTimeAdapter(Context context) {
		this.context = context;
	}

	public SelectPosition getSelectPosition() {
		return selectPosition;
	}

	public void setSelectPosition(SelectPosition selectPosition) {
		this.selectPosition = selectPosition;
	}

	/**
	 * 放入立即竖房
	 */
	public void immediateContent(List<Map<String, Object>> dataTemp) {
		// Switching type keeps the other mode's list but ignores it until type switches back.
		type = 0;
		this.dataTemp = dataTemp;
	}

	/**
	 * 放入预约竖房
	 */
	public void orderContent(List<OrderStickBean> orderList, Handler handler) {
		type = 1;
		this.orderList = orderList;
		this.handler = handler;
	}

	@Override
	public int getCount() {
		int size = 0;
		// Any type other than 0 or 1 reports an empty list.
		if (type == 0) {
			size = (dataTemp == null) ? 0 : dataTemp.size();
		} else if (type == 1) {
			size = (orderList == null) ? 0 : orderList.size();
		}
		return size;
	}

	@Override
	public Object getItem(int position) {
		if (type == 0) {
			return dataTemp.get(position);
		} else {
			return orderList.get(position);
		}
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (type == 0) {
			StickTimeHolder holder = new StickTimeHolder();
			final Map<String, Object> map = dataTemp.get(position);
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.adapter_stick_time, null);
				holder.adapter_stick_time_money = (TextView) convertView.findViewById(R.id.adapter_stick_time_money);
				holder.adapter_stick_time_discount = (TextView) convertView.findViewById(R.id.adapter_stick_time_discount);
				holder.adapter_stick_time_favourable = (TextView) convertView.findViewById(R.id.adapter_stick_time_favourable);
				holder.adapter_stick_time_check = (ImageView) convertView.findViewById(R.id.adapter_stick_time_check);
				holder.adapter_stick_time_ll = (LinearLayout) convertView.findViewById(R.id.adapter_stick_time_ll);
				// This caches the layout's original favourable text on first inflate. A recycled
				// view that last showed the final row can then get that text back.
				holder.favourableText = holder.adapter_stick_time_favourable.getText();
				convertView.setTag(holder);
			} else {
				holder = (StickTimeHolder) convertView.getTag();
			}
			// 方式 + 竖房费用
			SpannableStringBuilder cs_pay_method_money = CommonUtil.changeTextColor((String) map.get("time"), (String) map.get("money"), "元");
			holder.adapter_stick_time_money.setText(cs_pay_method_money);

			// 折扣
			final String discount = (String) map.get("discount");
			// A discount of "0" hides both labels. Otherwise, for example, "8" is shown as "8"
			// followed by the discount string resource.
			if ("0".equals(discount)) {
				holder.adapter_stick_time_discount.setVisibility(View.GONE);
				holder.adapter_stick_time_favourable.setVisibility(View.GONE);
			} else {
				// 折数 + 折扣
				holder.adapter_stick_time_discount.setText(discount+ context.getString(R.string.discount));
				holder.adapter_stick_time_discount.setVisibility(View.VISIBLE);
				holder.adapter_stick_time_favourable.setVisibility(View.VISIBLE);
			}

			// The last row gets the overflow text and every other row gets the cached text.
			// Because rows are recycled, both branches must set the text.
			if (position == dataTemp.size() - 1) {
				holder.adapter_stick_time_favourable.setText(context.getString(R.string.overflow));
			} else {
				holder.adapter_stick_time_favourable.setText(holder.favourableText);
			}

			// what (291) works as the "no row" value for isCheck, which starts at 0, not at what.
			if (isCheck != what && isCheck == position) {
				holder.adapter_stick_time_check.setImageResource(R.drawable.page_ljzd_img_dg);
			} else {
				holder.adapter_stick_time_check.setImageResource(R.drawable.page_ljzd_img_notsel);
			}

			// 更新状态
			if (status == what) {
				// 更新选中状态
				holder.adapter_stick_time_check.setImageResource(R.drawable.page_ljzd_img_dg);
				// Example: on a fresh adapter, if position 0 is drawn first, isCheck becomes 0 and
				// status becomes -1. This default choice is never reported through selectPosition,
				// since only a click calls select.
				isCheck = position;
				status = -1;
			}

			// The redraw after a click resets every other row's icon. The callback gets a new map
			// with only id, money, time and discount.
			// selectPosition must be set before any click, or this throws.
			holder.adapter_stick_time_ll.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// 给选中状态赋值
					isCheck = position;
					// 复制给新的map
					Map<String, Object> newMap = new HashMap<String, Object>();
					// 给newMap赋值
					newMap.put("id", map.get("id"));
					newMap.put("money", map.get("money"));
					newMap.put("time", map.get("time"));
					newMap.put("discount", map.get("discount"));
					// 传送
					selectPosition.select(newMap);
					// 更新listView
					notifyDataSetChanged();
				}
			});

		} else if (type == 1) {
			OrderHolder holder = new OrderHolder();
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.adapter_stick_order, null);
				holder.adapter_stick_order_month_day = (TextView) convertView.findViewById(R.id.adapter_stick_order_month_day);
				holder.adapter_stick_order_week = (TextView) convertView.findViewById(R.id.adapter_stick_order_week);
				holder.adapter_stick_order_all = (ImageView) convertView.findViewById(R.id.adapter_stick_order_all);
				holder.adapter_stick_order_half = (ImageView) convertView.findViewById(R.id.adapter_stick_order_half);
				holder.adapter_stick_order_half_ll = (LinearLayout) convertView.findViewById(R.id.adapter_stick_order_half_ll);
				holder.adapter_stick_order_all_ll = (LinearLayout) convertView.findViewById(R.id.adapter_stick_order_all_ll);
				convertView.setTag(holder);
			} else {
				holder = (OrderHolder) convertView.getTag();
			}
			holder.adapter_stick_order_month_day.setText(orderList.get(position).getDate());//日期
			holder.adapter_stick_order_week.setText(orderList.get(position).getWeek());//周
			// A flag of 0 hides the icon and any other value shows it. INVISIBLE keeps the icon's
			// space, so the row layout doesn't shift.
			if (orderList.get(position).getAllDay() == 0) {
				holder.adapter_stick_order_all.setVisibility(ImageView.INVISIBLE);
			} else {
				holder.adapter_stick_order_all.setVisibility(ImageView.VISIBLE);
			}
			if (orderList.get(position).getHalfDay() == 0) {
				holder.adapter_stick_order_half.setVisibility(ImageView.INVISIBLE);
			} else {
				holder.adapter_stick_order_half.setVisibility(ImageView.VISIBLE);
			}
			
			holder.adapter_stick_order_all_ll.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Any nonzero flag becomes 0, and 0 becomes 1.
					if (orderList.get(position).getAllDay() == 0) {
						orderList.get(position).setAllDay(1);
					} else {
						orderList.get(position).setAllDay(0);
					}
					// The adapter doesn't redraw itself in mode 1. The handler passed to
					// orderContent must receive message 291 and refresh the list for the icons to
					// change.
					handler.sendEmptyMessage(what);
				}
			});
			
			holder.adapter_stick_order_half_ll.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (orderList.get(position).getHalfDay() == 0) {
						orderList.get(position).setHalfDay(1);
					} else {
						orderList.get(position).setHalfDay(0);
					}
					handler.sendEmptyMessage(what);
				}
			});
		}

		return convertView;
	}

	/**
	 * Each field is looked up once when the row is inflated and reused through the view tag when
	 * the row is recycled.
	 */
	class StickTimeHolder {

		TextView adapter_stick_time_discount;
		TextView adapter_stick_time_favourable;
		TextView adapter_stick_time_money;
		ImageView adapter_stick_time_check;
		LinearLayout adapter_stick_time_ll;
		CharSequence favourableText;

	}

	/**
	 * Each field is looked up once when the row is inflated and reused through the view tag when
	 * the row is recycled.
	 */
	class OrderHolder {

		TextView adapter_stick_order_month_day;// 月日
		TextView adapter_stick_order_week;// 星期
		ImageView adapter_stick_order_all;// 全天check
		ImageView adapter_stick_order_half;// 半天check
		LinearLayout adapter_stick_order_half_ll;//半天
		LinearLayout adapter_stick_order_all_ll;//全天

	}

}
