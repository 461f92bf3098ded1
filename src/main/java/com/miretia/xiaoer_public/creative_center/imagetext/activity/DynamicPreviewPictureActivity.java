/*
 * Shows the pictures from the media selection page full screen in a swipeable ViewPager, lets the
 * user select or deselect each one with a numbered badge, and keeps a horizontal strip of selected
 * thumbnails above a "完成" button. onCreate reads sizes and the shared item list, builds the whole
 * view tree in code, then keeps only the pictures, renumbers their position to pager indices and
 * fills the strip. Selection order lives in each MediaItem's itemNO (1-based, 0 when unselected,
 * -1 when dimmed in preview-only mode), and selectNum counts the current selections. Strip child i
 * is meant to mirror selectList entry i, and each child holds the thumbnail at index 0 and a
 * highlight overlay at index 1, which most methods rely on. Leaving by system back or the back
 * button returns selectNum with RESULT_OK; the finish button returns it with DYNAMIC_FINISH.
 */
package com.miretia.xiaoer_public.creative_center.imagetext.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicMediaSelectPicActivity.MediaItem;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DynamicPreviewPictureActivity extends SupperFragmentActivity implements OnClickListener{

	private LinearLayout backLayout, chooseLayout;
	private ViewPager viewPager;
	private TextView selectText, accomplishText;
	private HorizontalScrollView scrollView;
	private LinearLayout scrollRootLayout;
	
	/**
	 * Pixel sizes read once from dimension resources in initData; createView and showSelectView
	 * use them for every size and margin.
	 */
	private int dip2, dip3, dip6, dip9, dip10, dip11, dip12, dip13, dip15, dip16,
				dip18, dip22, dip30, dip46, dip50, dip54, dip62;
	
	/**
	 * 从这个页面的position到第几页
	 */
	private int previewPosition;
	/**
	 * 上个页面点击的是第几个
	 */
	private int position;
	/**
	 * 点击进来已选的几个
	 */
	private int selectNum;
	
	/**
	 * Pictures shown in the pager, taken from itemList or selectList; screenList rewrites each
	 * item's position to its index here, so position doubles as a pager page number.
	 */
	private List<DynamicMediaSelectPicActivity.MediaItem> allPicList;
	/**
	 * Source items from the selection page; the itemNO and position changes made here are made on
	 * these same objects.
	 */
	private List<DynamicMediaSelectPicActivity.MediaItem> itemList;
	/**
	 * Selected pictures sorted by itemNO; index i matches child i of scrollRootLayout, which
	 * onClick uses to map a thumbnail tap back to a page.
	 */
	private List<DynamicMediaSelectPicActivity.MediaItem> selectList;
	/**
	 * 在预览页面点击完成
	 */
	public static final int DYNAMIC_FINISH = 120;
	public static final int PREVIEW_SHOW = 135;
	/**
	 * 进来预览的类型，-1表示只预览已选的图片
	 */
	private int previewType = 0;
	
	public DynamicPreviewPictureActivity() {
		super(StatusBarTheme.DARK);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// initData must run first: createView calls showResultNum, which reads selectNum, and
		// sizes every view from the dip fields; initData2 then needs the views createView built.
		initData();
		View view = createView();
		
		setContentView(view);
		hideSupperTitleView();
		setStatusBarColor(0xff2f3133);
		
		initData2();
	}
	
	private void initData() {
		dip2 = (int) getResources().getDimension(R.dimen.dip_2);
		dip3 = (int) getResources().getDimension(R.dimen.dip_3);
		dip6 = (int) getResources().getDimension(R.dimen.dip_6);
		dip9 = (int) getResources().getDimension(R.dimen.dip_9);
		dip10 = (int) getResources().getDimension(R.dimen.dip_10);
		dip11 = (int) getResources().getDimension(R.dimen.dip_11);
		dip12 = (int) getResources().getDimension(R.dimen.dip_12);
		dip13 = (int) getResources().getDimension(R.dimen.dip_13);
		dip15 = (int) getResources().getDimension(R.dimen.dip_15);
		dip16 = (int) getResources().getDimension(R.dimen.dip_16);
		dip18 = (int) getResources().getDimension(R.dimen.dip_18);
		dip22 = (int) getResources().getDimension(R.dimen.dip_22);
		dip30 = (int) getResources().getDimension(R.dimen.dip_30);
		dip46 = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46);
		dip50 = (int) getResources().getDimension(R.dimen.dip_50);
		dip54 = (int) getResources().getDimension(R.dimen.dip_54);
		dip62 = (int) getResources().getDimension(R.dimen.dip_62);
		
		// A missing extra gives -1, which initData2 and screenList treat as preview-only mode,
		// showing just the selected pictures.
		previewPosition = getIntent().getIntExtra("previewPosition", -1);
		position = getIntent().getIntExtra("position", 0);
		// When the selection page is gone or closing, the count and list come from its static
		// accessors instead of the live instance.
		if(DynamicMediaSelectPicActivity.selectActivity == null 
				|| DynamicMediaSelectPicActivity.selectActivity.isFinishing()){
			selectNum = DynamicMediaSelectPicActivity.getSelectDataNum();
			itemList = DynamicMediaSelectPicActivity.getItemDataList();
		} else {
			selectNum = DynamicMediaSelectPicActivity.selectActivity.getSelectNum();
			itemList = DynamicMediaSelectPicActivity.selectActivity.getItemList();
		}
	}
	private void initData2() {
		// The strip is filled only when something is already selected; otherwise it stays hidden
		// until showSelect reveals it.
		if(selectNum == 0){
			scrollView.setVisibility(View.GONE);
		} else {
			scrollView.setVisibility(View.VISIBLE);
			createSelect();
		}
		
		// screenList must run before the adapter is built, because it fills allPicList and
		// converts previewPosition from an item position to a pager index.
		screenList();
		viewPager.setAdapter(new DynamicPreviewAdapter(this, allPicList));
		viewPager.addOnPageChangeListener(pageChangeListener);
		// In preview-only mode the first selected item's position has already been rewritten to
		// its pager index, so this opens on it, or on page 0 when nothing is selected.
		if(-1 == previewPosition){
			previewType = -1;
			if(selectList != null && selectList.size() > 0){
				previewPosition = selectList.get(0).position;
			} else {
				previewPosition = 0;
			}
		}
		viewPager.setCurrentItem(previewPosition, false);
		
		// showPage is called directly so the badge and strip match the opening page.
		showPage(previewPosition);
	}
	private void screenList(){
		if(itemList == null){
			return;
		}
		// The list object is reused when present, so the adapter can keep the same reference.
		if(allPicList == null){
			allPicList = new ArrayList<DynamicMediaSelectPicActivity.MediaItem>();
		} else {
			allPicList.clear();
		}
		
		// Preview-only mode takes selectList, already in itemNO order; otherwise every picture in
		// itemList is taken, with items whose mediaType is not 1 left out.
		if(-1 == previewPosition){
			for(int i = 0; i < selectList.size(); i++){
				//全部是图片
				if(1 == selectList.get(i).mediaType){
					allPicList.add(selectList.get(i));
				}
			}
		} else {
			for(int i = 0; i < itemList.size(); i++){
				//全部是图片
				if(1 == itemList.get(i).mediaType){
					allPicList.add(itemList.get(i));
				}
			}
		}
		// Converts item positions to pager indices. For example, pictures at item positions 0, 3
		// and 5 with previewPosition 3 end up with positions 0, 1 and 2, and previewPosition
		// becomes 1.
		for (int i = 0; i < allPicList.size(); i++) {
			if(-1 != previewPosition 
					&& previewPosition == allPicList.get(i).position){
				previewPosition = i;
			}
			allPicList.get(i).position = i;
		}
	}
	/**
	 * 创建已选中的图片
	 */
	private void createSelect(){
		// Builds the thumbnails in two passes: the first collects selected pictures in list order
		// and creates one strip child for each, and the second rebinds those children in itemNO
		// order after sorting.
		if(itemList == null){
			return;
		}
		if(selectList == null){
			selectList = new ArrayList<DynamicMediaSelectPicActivity.MediaItem>();
		}
		DynamicMediaSelectPicActivity.MediaItem mediaItem;
		/**
		 * 已选了几个
		 */
		int nowSelect = 0;
		for(int i = 0; i < itemList.size(); i++){
			mediaItem = itemList.get(i);
			if(mediaItem.itemNO > 0//图片已被选了
					&& 1 == mediaItem.mediaType//全部是图片
					){
				selectList.add(mediaItem);
				showSelectView(nowSelect, mediaItem);
				nowSelect++;
				// Stops once selectNum selections have been found, so at most selectNum children
				// are created.
				if(nowSelect >= selectNum){
					break;
				}
			}
		}
		//sort(按照已选的顺序排序)
		Collections.sort(selectList, new Comparator<DynamicMediaSelectPicActivity.MediaItem>() {
			@Override
			public int compare(MediaItem o1, MediaItem o2) {
				// Only the sign of the difference is returned, so items with smaller itemNO,
				// picked earlier, come first.
				int ret = o1.itemNO - o2.itemNO;
				if(ret < 0){
					return -1;
				} else if(ret > 0){
					return 1;
				} else {
					return 0;//相等为0
				}
			}
		});
		// Each child index now exists, so showSelectView reuses it and reloads the image for the
		// item in sorted order.
		for(int i = 0; i < selectList.size(); i++){
			showSelectView(i, selectList.get(i));
		}
	}
	/**
	 * 创建已选item
	 * @param nowSelect
	 * @param mediaItem
	 */
	private void showSelectView(int nowSelect, MediaItem mediaItem){
		// Reuses the child at index nowSelect when it exists, for example one hidden by
		// removeSelect; otherwise it appends a new 62-dip cell.
		RoundAngleImageView roundAngleImageView;
		if(scrollRootLayout.getChildCount() > nowSelect){
			RelativeLayout selectLayout = (RelativeLayout) scrollRootLayout.getChildAt(nowSelect);
			roundAngleImageView = (RoundAngleImageView) selectLayout.getChildAt(0);
			roundAngleImageView.setVisibility(View.VISIBLE);
		} else {
			RelativeLayout selectLayout = new RelativeLayout(this);
			selectLayout.setOnClickListener(this);
			LinearLayout.LayoutParams tempLLP = new LinearLayout.LayoutParams(dip62, dip62);
			tempLLP.leftMargin = dip6;
			tempLLP.rightMargin = dip6;
			scrollRootLayout.addView(selectLayout, tempLLP);

			roundAngleImageView = new RoundAngleImageView(this);
			roundAngleImageView.setScaleType(ScaleType.CENTER_CROP);
			roundAngleImageView.setRoundHeight(dip3);
			roundAngleImageView.setRoundWidth(dip3);
			roundAngleImageView.setBackgroundColor(0xff000000);
			RelativeLayout.LayoutParams tempLP = new RelativeLayout.LayoutParams(dip62, dip62);
			selectLayout.addView(roundAngleImageView, tempLP);
			
			// Overlay at child index 1, hidden by default; showSelect and resetShowItem show it to
			// mark the thumbnail of the current page.
			View view = new View(this);
			view.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solid00000000_stroke2colorff6f28);
			view.setVisibility(View.GONE);
			tempLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			selectLayout.addView(view, tempLP);
		}
		// Runs for both reused and new cells, so a reused cell always receives the new item's
		// image.
		DownloadPictureHelper.downPic(this, new File(mediaItem.imagePath), roundAngleImageView);
	}

	private View createView(){
		RelativeLayout rootLayout = new RelativeLayout(this);
		rootLayout.setBackgroundColor(0xff2f3133);
		rootLayout.setId(ToolHelper.generateViewId());
		rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		//标题所在的RelativeLayout的id
		int generateViewId;
		
		RelativeLayout titleLayout = new RelativeLayout(this);
		generateViewId = ToolHelper.generateViewId();
		titleLayout.setId(generateViewId);
		rootLayout.addView(titleLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip46));
		
		backLayout = new LinearLayout(this);
		backLayout.setOrientation(LinearLayout.VERTICAL);
		backLayout.setOnClickListener(this);
		backLayout.setGravity(Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams tempRLP = new RelativeLayout.LayoutParams(dip50, RelativeLayout.LayoutParams.MATCH_PARENT);
		titleLayout.addView(backLayout, tempRLP);
		
		ImageView backImageView = new ImageView(this);
		backImageView.setImageResource(com.miretia.dalvinia_public.R.drawable.page_xeb_nav_btn_rtn);
		LinearLayout.LayoutParams tempLLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dip22);
		tempLLP.leftMargin = dip10;
		backLayout.addView(backImageView, tempLLP);
		
		chooseLayout = new LinearLayout(this);
		chooseLayout.setOrientation(LinearLayout.HORIZONTAL);
		chooseLayout.setGravity(Gravity.CENTER_VERTICAL);
		chooseLayout.setOnClickListener(this);
		tempRLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		tempRLP.rightMargin = dip15;
		tempRLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		tempRLP.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		titleLayout.addView(chooseLayout, tempRLP);
		
		selectText = new TextView(this);
		selectText.setTextSize(11);
		selectText.setTextColor(0xffffffff);
		selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_unselect);
		tempLLP = new LinearLayout.LayoutParams(dip16, dip16);
		tempLLP.rightMargin = dip9;
		selectText.setGravity(Gravity.CENTER);
		chooseLayout.addView(selectText, tempLLP);
		
		TextView textLine = new TextView(this);
		textLine.setTextSize(15);
		textLine.setTextColor(0xffffffff);
		textLine.setText("选择");
		tempLLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		chooseLayout.addView(textLine, tempLLP);

		// The pager fills everything below the title; the bottom bar and strip are added later, so
		// they are drawn over it with translucent backgrounds.
		viewPager = new ViewPager(this);
		tempRLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		tempRLP.addRule(RelativeLayout.BELOW, titleLayout.getId());
		rootLayout.addView(viewPager, tempRLP);

		RelativeLayout showLayout = new RelativeLayout(this);
		generateViewId = ToolHelper.generateViewId();
		showLayout.setId(generateViewId);
		showLayout.setBackgroundColor(0xef2f3133);
		tempRLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip54);
		tempRLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		rootLayout.addView(showLayout, tempRLP);

		accomplishText = new TextView(this);
		accomplishText.setTextSize(14);
		accomplishText.setPadding(dip10, 0, dip10, 0);
		// Sets the finish button's text and colours from selectNum, which initData has already
		// set.
		showResultNum();
		accomplishText.setGravity(Gravity.CENTER);
		accomplishText.setOnClickListener(this);
		tempRLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, dip30);
		tempRLP.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		tempRLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		tempRLP.rightMargin = dip18;
		showLayout.addView(accomplishText, tempRLP);
		
		scrollView = new HorizontalScrollView(this);
		scrollView.setHorizontalScrollBarEnabled(false);
		scrollView.setPadding(0, dip12, 0, 0);
		scrollView.setBackgroundColor(0xef2f3133);
		// Hidden until initData2 or showSelect finds a selection.
		scrollView.setVisibility(View.GONE);
		scrollView.setFillViewport(true);
		tempRLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		tempRLP.addRule(RelativeLayout.ABOVE, showLayout.getId());
		rootLayout.addView(scrollView, tempRLP);
		
		scrollRootLayout = new LinearLayout(this);
		scrollRootLayout.setOrientation(LinearLayout.HORIZONTAL);
		scrollRootLayout.setPadding(dip11, 0, dip11, 0);
		scrollView.addView(scrollRootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return rootLayout;
	}
	
	/**
	 * Runs on every page change. A selected page gets its thumbnail highlighted and its number in
	 * the badge; an unselected page clears every highlight and empties the badge.
	 */
	private void showPage(int position){
		if(allPicList.get(position).itemNO > 0){
			showSelect(position);
			selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_select);
		} else {
			resetSelect();
			selectText.setText("");
			selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_unselect);
		}
	}
	/**
	 * An active, numbered label such as "完成(3)" when something is selected, and a grey plain label
	 * at zero.
	 */
	private void showResultNum() {
		if(selectNum > 0){
			accomplishText.setText("完成(" + selectNum + ")");
			accomplishText.setTextColor(0xffffffff);
			accomplishText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solidff6f28);
		} else {
			accomplishText.setText("完成");
			accomplishText.setTextColor(0xff999999);
			accomplishText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solid424446);
		}
	}
	private void showSelect(int position) {
		// Clears all highlights first, so only one thumbnail is marked at a time.
		resetSelect();
		if(selectList == null){
			selectList = new ArrayList<DynamicMediaSelectPicActivity.MediaItem>();
			scrollView.setVisibility(View.VISIBLE);
		}
		RelativeLayout mediaLayout = null;
		MediaItem mediaItem = null;
		//selectList里面已有
		for(int i = 0; i < selectList.size(); i++){
			mediaItem = selectList.get(i);
			// An item already in selectList only gets its thumbnail highlighted, the strip
			// scrolled to it and its number shown; selectNum is unchanged.
			if(position == mediaItem.position){
				if(i < scrollRootLayout.getChildCount()){
					mediaLayout = (RelativeLayout) scrollRootLayout.getChildAt(i);
					mediaLayout.getChildAt(1).setVisibility(View.VISIBLE);
					selectScroll(i);
					selectText.setText(String.valueOf(mediaItem.itemNO));
				}
				return;
			}
		}
		// A new selection is appended, so its strip cell belongs at index selectNum.
		mediaItem = allPicList.get(position);
		selectList.add(mediaItem);
		
		// A cell hidden earlier by removeSelect is made visible again and reused; otherwise a new
		// cell is appended.
		if(selectNum < scrollRootLayout.getChildCount()){
			mediaLayout = (RelativeLayout) scrollRootLayout.getChildAt(selectNum);
			mediaLayout.setVisibility(View.VISIBLE);
			DownloadPictureHelper.downPic(this, new File(mediaItem.imagePath), (ImageView) mediaLayout.getChildAt(0));
		} else {
			showSelectView(scrollRootLayout.getChildCount(), mediaItem);
		}
		
		// An item that already has a number keeps it; an unnumbered one gets the next number, for
		// example 3 when two are selected.
		if(mediaItem.itemNO == 0){
			mediaItem.itemNO = selectNum + 1;
		}
		selectScroll(selectNum);
		mediaLayout = (RelativeLayout) scrollRootLayout.getChildAt(selectNum);
		mediaLayout.getChildAt(1).setVisibility(View.VISIBLE);

		// Incremented only after selectNum has served as the new cell's index.
		selectNum++;
		
		selectText.setText(String.valueOf(mediaItem.itemNO));
	}
	private void removeSelect(int position){
		MediaItem mediaItem;
		for(int i = 0; i < selectList.size(); i++){
			mediaItem = selectList.get(i);
			if(position == mediaItem.position){
				// In normal mode the entry leaves selectList. Its cell is removed when a visible
				// cell follows, so later thumbnails shift left and stay aligned with selectList;
				// otherwise it is hidden and kept for reuse.
				if(-1 != previewType){
					if(i != selectList.size() - 1
							&& scrollRootLayout.getChildAt(i + 1).getVisibility() == View.VISIBLE){
						scrollRootLayout.removeViewAt(i);
					} else {
						scrollRootLayout.getChildAt(i).setVisibility(View.GONE);
					}
					selectList.remove(i);
				} else {
					// In preview-only mode the cell and list entry stay, so indices never shift;
					// the overlay is dimmed and itemNO becomes -1 so resetSelect and the choose
					// toggle can tell it apart from an unselected picture.
					RelativeLayout relativeLayout = (RelativeLayout) scrollRootLayout.getChildAt(i);
					relativeLayout.getChildAt(1).setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solid80ffffff);
					mediaItem.itemNO = -1;
				}
				return;
			}
		}
	}
	/**
	 * Reselects a dimmed item in preview-only mode without changing selectList or the strip. With
	 * entries A(1), B(-1) and C(2), reselecting B gives it 2 and moves C to 3.
	 */
	private void resetShowItem(MediaItem mediaItem){
		if(selectList == null){
			return;
		}
		MediaItem selectItem;
		RelativeLayout selectListLayout;
		View view;
		int isHeight = 0, nowSelect = 0;
		for(int i = 0; i < selectList.size(); i++){
			
			// Once the reselected item is passed, each later selected entry moves up by one.
			if(1 == isHeight){
				selectItem = selectList.get(i);
				if(selectItem.itemNO > 0){
					selectItem.itemNO++;
				}
			}
			
			selectItem = selectList.get(i);
			if(selectItem.position == mediaItem.position){
				// The reselected item takes the number after the selected entries before it. For
				// example, with two selected before it, it gets 3.
				selectItem.itemNO = nowSelect + 1;
				
				selectListLayout = (RelativeLayout) scrollRootLayout.getChildAt(i);
				view = selectListLayout.getChildAt(1);
				view.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solid00000000_stroke2colorff6f28);
				view.setVisibility(View.VISIBLE);
				selectText.setText(String.valueOf(selectItem.itemNO));
				selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_select);
				
				isHeight = 1;
				selectNum++;
			}
			// Counts every entry still numbered, including one just reselected, so a match gets
			// one more than the numbered entries before it.
			if(selectItem.itemNO > 0){
				nowSelect++;
			}
		}
	}
	private void resetSelect() {
		RelativeLayout item;
		// Indexes selectList by child index, relying on the two staying aligned; in preview-only
		// mode dimmed cells keep the dim overlay and every other cell's overlay is hidden.
		for(int i = 0; i < scrollRootLayout.getChildCount(); i++){
			item = (RelativeLayout) scrollRootLayout.getChildAt(i);
			if(-1 == previewType){
				if(-1 == selectList.get(i).itemNO){
					item.getChildAt(1).setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solid80ffffff);
				} else {
					item.getChildAt(1).setVisibility(View.GONE);
				}
			} else {
				item.getChildAt(1).setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * 把多的序号重新序列，取消图片后，大于这个值都减1
	 * @param itemNO
	 */
	private void resetSelectNum(int itemNO){
		MediaItem mediaItem;
		// num is how many selections have a number above the removed one, so the loop can stop
		// after renumbering that many. For example, with selectNum 4 and itemNO 2, items 3 and 4
		// become 2 and 3.
		int num = selectNum - itemNO, isNum = 0;
		for(int i = 0; i < allPicList.size(); i++){
			if(itemNO < allPicList.get(i).itemNO){
				mediaItem = allPicList.get(i);
				mediaItem.itemNO--;
				isNum++;
				if(isNum >= num){
					break;
				}
			}
		}
	}
	
	/**
	 * Keeps the badge and the strip highlight in step with the page after each swipe.
	 */
	ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			super.onPageSelected(position);
			showPage(position);
		}
	};

	private void selectScroll(final int select){
		// Posted so it runs after layout, when a newly added cell has a real position on screen.
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				int[] location = new int[2];
				View childAt = scrollRootLayout.getChildAt(select);
				childAt.getLocationInWindow(location);

				// Scrolls by the cell's x offset in the window minus dip12, bringing the cell near
				// the left edge. For example, a cell at x 300 with dip12 at 36 scrolls by 264.
				scrollView.smoothScrollBy(location[0] - dip12, 0);
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		MediaItem mediaItem;
		if(v.equals(backLayout)){
			Intent intent = new Intent();
			intent.putExtra("selectNum", selectNum);
			setResult(RESULT_OK, intent);
			finish();
		} else if(v.equals(chooseLayout)){
			// The toggle acts on the page being shown: a numbered page is deselected, otherwise it
			// is selected while fewer than 9 are selected, and at 9 a message is shown instead.
			int currentItem = viewPager.getCurrentItem();
			mediaItem = allPicList.get(currentItem);
			if(mediaItem.itemNO > 0 ){
				// Renumbering must use the old itemNO before it is cleared; removeSelect runs
				// last, and in preview-only mode it replaces the 0 with -1.
				resetSelectNum(mediaItem.itemNO);
				mediaItem.itemNO = 0;
				selectNum--;
				selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_unselect);
				selectText.setText("");
				removeSelect(currentItem);
			} else if(9 > selectNum){
				// Preview-only mode restores the dimmed entry in place, while normal mode appends
				// it to the strip through showSelect.
				if(-1 == previewType){
					resetShowItem(mediaItem);
				} else {
					showSelect(currentItem);
				}
				selectText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_sytp_btn_select);
			} else {
				PromptHelper.displayMessage(this, "你最多只能选择9个图片");
			}
			showResultNum();
		} else if(v.equals(accomplishText)){
			// Finishing with nothing selected does nothing, so DYNAMIC_FINISH always carries at
			// least one selection.
			if(selectNum > 0){
				Intent intent = new Intent();
				intent.putExtra("selectNum", selectNum);
				setResult(DYNAMIC_FINISH, intent);
				finish();
			}
		} else {
			RelativeLayout item;
			// Any other click is taken as a thumbnail tap; the matching selectList entry's
			// position is its pager index, so the pager jumps straight there.
			for(int i = 0; i < scrollRootLayout.getChildCount(); i++){
				item = (RelativeLayout) scrollRootLayout.getChildAt(i);
				if(v.equals(item)){
					mediaItem = selectList.get(i);
					viewPager.setCurrentItem(mediaItem.position, false);
					return;
				}
			}
		}
	}
	@Override
	public void onBackPressed() {
		// Reports the count with RESULT_OK just like the back button, so the calling page learns
		// of changes even when the user does not finish.
		Intent intent = new Intent();
		intent.putExtra("selectNum", selectNum);
		setResult(RESULT_OK, intent);
		super.onBackPressed();
	}
}
