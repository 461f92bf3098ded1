/*
 * Lists rental types taken from the rent filter data and opens a common list screen for the chosen
 * one. Once the filter data loads, the first row is dropped and an extra 小区找房 row, marked with
 * PLOT_KEY, is appended.
 */
package com.miretia.xiaoer_public.house.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.filter.FilterConfig;
import com.miretia.xiaoer_public.function_package.filter.FilterUtil;
import com.miretia.xiaoer_public.main.CommonListActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RentTypeActivity extends SupperFragmentActivity {
	
	private ListView mListView;
	private List<Map<String, Object>> listData;
	/**
	 * Sentinel id for the appended row. Real rows use the ids from the filter data.
	 */
	private static final String PLOT_KEY="-1";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitleText(R.string.page_title_rent_type);
		
		mListView=new ListView(this);
		mListView.setDivider(null);
		mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		setContentView(mListView);
		// The list stays empty until the filter load calls onLoad.
		FilterUtil.generateFilterAdapter(this, FilterConfig.FILTER_TYPE_RENT, null, null, adapterLoadedListener);
	}
	
	//创建适配器,向下一个界面传值
	FilterUtil.OnFilterAdapterLoadedListener adapterLoadedListener = new FilterUtil.OnFilterAdapterLoadedListener() {
		@Override
		public void onLoad(List<Map<String, Object>> data, final String[] key, String title,int arg) {
			
			// Without data the list stays empty.
			if (data==null)return;
			//去掉第一行
			List<Map<String, Object>> listFix = new ArrayList<>();
			listFix.addAll(data);
			// data must hold at least one row, or this removal throws.
			listFix.remove(0);
			
			Map<String, Object> map=new HashMap<String, Object>();
			// key[3] names the id column and key[4] the label column. The adapter displays only
			// key[4].
			map.put(key[3], PLOT_KEY);
			map.put(key[4], "小区找房");
			listFix.add(map);
			
			listData=listFix;
			SimpleAdapter adapter=new SimpleAdapter(RentTypeActivity.this, listData, R.layout.simple_list_item,
					new String[]{key[4]}, new int[]{R.id.simple_list_text});
			mListView.setAdapter(adapter);
			mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					String key_id = (String) listData.get(position).get(key[3]);
					String key_name = (String) listData.get(position).get(key[4]);
					
					// The appended row opens list 13 with no filter. Any other row passes its id
					// and name in slot 15 of a FilterBean to list 12.
					if (PLOT_KEY.equals(key_id)) {
						CommonListActivity.startCommonList(RentTypeActivity.this, 13,null);
					} else {
						//传值
						FilterBean data = new FilterBean();
						data.keyData[15][0] = key_id;
						data.keyData[15][1] = key_name;
						CommonListActivity.startCommonList(RentTypeActivity.this, 12,data);
					}
				}
			});
		}
	};
}
