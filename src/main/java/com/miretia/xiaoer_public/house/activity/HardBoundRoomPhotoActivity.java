/*
 * Loads the photo album for the intent's layId and shows it in a ViewPager, with tabs added to
 * photo_navigater and a "label n/total" text above. The hardboundRoomFlag extra picks the layout:
 * in album mode one tab is built over "pic", and in type mode up to two tabs are built, over "pic"
 * and "layPic". Each album switch builds a fresh list of PagerKeeper (inflated view, PhotoView,
 * trimmed url) and passes it to changePage, which replaces both the adapter and the page listener.
 * tArray holds the tabs in the order they were added, so clickTextView can address a tab by index.
 * page, pageNum and photoName carry the counter state between the builders and the listener.
 */
package com.miretia.xiaoer_public.house.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskPagerAdapter;
import com.miretia.xiaoer_public.commonutil.ui.PagerKeeper;
import com.miretia.xiaoer_public.commonutil.view.bigkoo.pickerview.lib.DensityUtil;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HardBoundRoomPhotoActivity extends SupperFragmentActivity
{

	private String projectId;
	private String layId;
	private ViewPager viewPager;
	private ImageTaskPagerAdapter imageAdapter;// PagerAdapter
	public Map<String, Object> jsonTemp = null;
	private List<TextView> tArray;
	/**
	 * Total page count of the album currently shown; it is set whenever keepers are built and read
	 * by the page listener.
	 */
	public Integer page;// 结束页
	/**
	 * One-based number of the visible page, reset to 1 when an album is built.
	 */
	public Integer pageNum = 1; // 页码纠正
	private String url = "https://ltapi.housing.example/apiv1/house/viewDecorateAlbum";// 接口地址
	private LinearLayout photo_navigater;
	private TextView page_text;// 导航栏页下标
	private List<String> photoName;// 相册名字
	private String hardboundRoomFlag;// 用于判断进入的是样板间还是户型图标识
	/**
	 * Zero-based start page from the intent, applied by changePage to every new adapter.
	 */
	private Integer position = 0;
	private TextView line;
	private TextView lines;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hard_bound_room_photo);
		setTitleText(R.string.page_title_hardbound_room_photo_album);
		initData();
		initView();
		getHardBoundRoomPhoto();
	}

	private void initData()
	{
		photoName = new ArrayList<String>();// 相册名字
		projectId = getIntent().getStringExtra("projectId");
		layId = getIntent().getStringExtra("layId");
		position = getIntent().getIntExtra("position", 0);
		hardboundRoomFlag = getIntent().getStringExtra("hardboundRoomFlag");
		tArray = new ArrayList<TextView>();
	}

	private void initView()
	{
		photo_navigater = findViewById(R.id.photo_navigater);
		viewPager = findViewById(R.id.main_pager);
		page_text = findViewById(R.id.page_text);
		line = findViewById(R.id.tv_line);
		lines = findViewById(R.id.tv_lines);
		// Drawable alpha runs from 0 to 255, so 50 leaves both divider backgrounds about a fifth
		// opaque.
		line.getBackground().setAlpha(50);
		lines.getBackground().setAlpha(50);
	}

	public void getHardBoundRoomPhoto()
	{

		Map<String, Object> param = new HashMap<String, Object>();
		param.put("layId", layId);
		RequestHelper.readDataFromUrl(this, param, url, new RequestHelper.RequestCallback()
		{
			@Override
			public void doSuccess(Map<String, Object> jsonTemp)
			{
				Map<String, Object> tempContent = (Map<String, Object>) jsonTemp
						.get("content");
				// Album mode: one tab is created without a click listener, and every photo title
				// is collected for the page text.
				if ("hardbound_room_album".equals(hardboundRoomFlag))// 相册标识
				{
					final List<Map<String, Object>> mapTemp = (List<Map<String, Object>>) tempContent
							.get("pic");
					TextView tv = generateTag("样板间", false);
					// The outer loop runs once per photo, adding one title per pass. Each pass
					// rebuilds the full keepers list and calls changePage after every added page.
					// With 3 photos, photoName ends with 3 titles and changePage runs 9 times, the
					// last call holding all 3 pages.
					for (int i = 0; i < mapTemp.size(); i++)
					{
						final List<PagerKeeper> keepers = new ArrayList<PagerKeeper>();
						pageNum = 1;// 当前页码数
						page = mapTemp.size();// 总页码数
						// The label and counter are joined without a separator, e.g. the first
						// title followed by "1/3".
						page_text.setText((String) mapTemp.get(0).get("title") + pageNum + "/" + page);
						photoName.add((String) mapTemp.get(i).get("title"));
						for (int j = 0; j < mapTemp.size(); j++)
						{
							View view = getLayoutInflater().inflate(R.layout.house_photo_item, null);
							PhotoView imageView = view
									.findViewById(R.id.pic);
							imageView.enable();
							String dataPath = mapTemp.get(j).get("url").toString().trim();
							keepers.add(new PagerKeeper(view, imageView, dataPath));
							changePage(keepers, (String) mapTemp.get(j).get("title"));
						}
					}
					tArray.add(tv);
					photo_navigater.addView(tv);// 分类导航条
				}
				else if ("hardbound_room_type".equals(hardboundRoomFlag))// 户型标识
				{
					// Type mode: the "pic" tab starts highlighted and its pages are loaded at
					// once, while the "layPic" tab loads only when tapped.
					if (tempContent.get("pic") != null)
					{

						final List<Map<String, Object>> mapTemp = (List<Map<String, Object>>) tempContent.get("pic");
						TextView tv = generateTag("样板间", true);
						for (int i = 0; i < mapTemp.size(); i++)
						{
							final List<PagerKeeper> keepers = new ArrayList<PagerKeeper>();
							pageNum = 1;
							page = mapTemp.size();
							page_text.setText(tv.getText().toString() + pageNum + "/" + page);
							for (int j = 0; j < mapTemp.size(); j++)
							{
								View view = getLayoutInflater().inflate(R.layout.house_photo_item, null);
								final PhotoView imageView = view
										.findViewById(R.id.pic);
								imageView.enable();
								String dataPath = mapTemp
										.get(j).get("url").toString().trim();
								keepers.add(new PagerKeeper(view, imageView,
										dataPath));
							}
							// This acts on the adapter still attached; changePage applies position
							// again to the new one.
							viewPager.setCurrentItem(position);
							changePage(keepers, tv.getText().toString());
							tv.setOnClickListener(new View.OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									// Index 0 matches this tab because it is the first one added
									// to tArray in this branch.
									clickTextView(0, mapTemp);
								}
							});
						}
						tArray.add(tv);
						photo_navigater.addView(tv);// 分类导航条
					}
					// The loop below only sets the same listener once per entry, so with an empty
					// layPic list the tab is added with no click listener.
					if (tempContent.get("layPic") != null)
					{
						final List<Map<String, Object>> mapTmp = (List<Map<String, Object>>) tempContent.get("layPic");
						final TextView tv = generateTag("户型图", false);
						for (int i = 0; i < mapTmp.size(); i++)
						{
							tv.setOnClickListener(new View.OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									tv.setTextColor(Color.parseColor("#EF5200"));
									final List<PagerKeeper> keepers = new ArrayList<PagerKeeper>();
									pageNum = 1;
									page = mapTmp.size();
									page_text.setText(tv.getText().toString() + pageNum + "/" + page);
									for (int j = 0; j < mapTmp.size(); j++)
									{
										View view = getLayoutInflater().inflate(R.layout.house_photo_item, null);
										final PhotoView imageView = view
												.findViewById(R.id.pic);
										imageView.enable();
										String dataPath = mapTmp.get(j).get("url").toString().trim();
										keepers.add(new PagerKeeper(view, imageView, dataPath));
									}
									changePage(keepers, tv.getText().toString());
									// Un-highlights every other tab, compared by identity.
									for (int i = 0; i < tArray.size(); i++)
									{
										if (tArray.get(i) != tv)
										{
											tArray.get(i).setTextColor(Color.WHITE);
										}
									}
								}
							});
						}
						tArray.add(tv);
						photo_navigater.addView(tv);// 分类导航条
					}
				}
			}

			@Override
			public void doFail(int errorCode)
			{

			}
		});
	}

	/**
	 * 点击相册标签的响应
	 */
	public void clickTextView(int i, List<Map<String, Object>> mapTemp)
	{
		// Highlights the tab at index i, rebuilds pages from mapTemp and shows them, and resets
		// every other tab to white; an index outside tArray only whitens all tabs.
		for (int j = 0; j < tArray.size(); j++)
		{
			if (j == i)// 当前列表
			{
				tArray.get(j).setTextColor(Color.parseColor("#EF5200"));
				final List<PagerKeeper> keepers = new ArrayList<PagerKeeper>();
				pageNum = 1;
				page = mapTemp.size();
				page_text.setText(tArray.get(j).getText().toString() + pageNum + "/" + page);
				for (int k = 0; k < mapTemp.size(); k++)
				{
					View view = getLayoutInflater().inflate(R.layout.house_photo_item, null);
					final PhotoView imageView = view
							.findViewById(R.id.pic);
					imageView.enable();
					String dataPath = mapTemp.get(k).get("url").toString().trim();
					keepers.add(new PagerKeeper(view, imageView, dataPath));
				}
				changePage(keepers, tArray.get(j).getText().toString());
			}
			else
			{
				tArray.get(j).setTextColor(Color.WHITE);
			}
		}
	}

	/**
	 * 得到动态tab标签
	 */
	private TextView generateTag(String strTitle, boolean complete)
	{
		String title = strTitle;
		// Labels longer than 5 characters are cut to their first 5.
		if (strTitle.length() > 5)
		{
			title = strTitle.substring(0, 5);
		}
		TextView tv = new TextView(this);

		tv.setText(title);
		tv.setGravity(Gravity.CENTER);
		tv.setPadding(10, 5, 10, 5);
		// Height is 30dp converted to pixels, while padding and margins are raw pixels.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(this, 30));
		lp.setMargins(8, 8, 8, 8);
		tv.setLayoutParams(lp);
		tv.setSingleLine(true);
		if (complete)// 第一个tab 不切换 默认红色
		{
			tv.setTextColor(Color.parseColor("#EF5200"));
		}
		else
		{
			tv.setTextColor(Color.WHITE);
		}

		return tv;
	}

	/**
	 * 切换相册
	 * 
	 * @param keepers
	 */
	public void changePage(final List<PagerKeeper> keepers, final String photo_name)
	{
		imageAdapter = new ImageTaskPagerAdapter(this, keepers);
		viewPager.setAdapter(imageAdapter);
		// setOnPageChangeListener replaces any earlier listener, so only the latest album's
		// handler stays active.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			@Override
			public void onPageScrollStateChanged(int arg0)
			{
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2)
			{
			}

			@Override
			public void onPageSelected(int arg0)
			{
				pageNum = arg0 + 1;// 纠正显示
				if ("hardbound_room_album".equals(hardboundRoomFlag))
				{
					// Shows photoName at the selected index; an index past the list leaves the
					// text as it was. For example, arg0 2 gives the third title followed by "3/"
					// and the page count.
					for (int i = photoName.size() - 1; i >= 0; i--)
					{
						if (arg0 == i)
						{
							page_text.setText(photoName.get(i) + pageNum + "/" + page);
						}
					}
				}
				else if ("hardbound_room_type".equals(hardboundRoomFlag))
				{
					page_text.setText(photo_name + pageNum + "/" + page);
				}
			}
		});
		// ViewPager clamps the item to the adapter's range, so a position past the end opens on
		// the last page.
		viewPager.setCurrentItem(position);
	}

}
