/*
 * Popup share board that pages a list of BoardItem entries through a MeasureHeightViewPager, eight
 * per page in two rows of four. initData reads the pixel sizes and picks a default height from the
 * item count. initView builds the pager and lets it push measured page heights back into the
 * popup. ShareAdapter builds each page when the pager asks for it. Tapping an item passes its
 * ShareType to the listener set through setBoardListener, if there is one, and then dismisses the
 * popup.
 */
package com.miretia.xiaoer_public.function_package.user.share_party;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.function_package.base.BasePopupwindow;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.price.MeasureHeightViewPager;
import com.netease.yunxin.nertc.ui.R;

import java.util.List;

/* 分享板框 */
public class ShareBoard extends BasePopupwindow {
    private Context mContext;
    private MeasureHeightViewPager viewPager;

    /**
     * Pixel sizes read from dimension resources in initData; createItemView uses them for padding,
     * corner rounding, icon size and text margin.
     */
    private int dip5, dip50,dip20;
    /**
     * Items shown in list order; getCount and initData treat null as an empty list.
     */
    private List<BoardItem> itemList;
    private ShareBoardListener boardListener;

    /**
     * Keeps the list reference itself, so pages are built from whatever the list holds at that
     * time.
     */
    public ShareBoard(Context mContext, List<BoardItem> itemList) {
        super(mContext);
        this.mContext = mContext;
        this.itemList = itemList;
    }

    /**
     * May be left unset; taps then only dismiss the popup.
     */
    public void setBoardListener(ShareBoardListener listener){
        this.boardListener = listener;
    }

    @Override
    protected View initView() {
        viewPager = new MeasureHeightViewPager(getmContext());

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewPager.setLayoutParams(layoutParams);
        viewPager.setAdapter(new ShareAdapter());

        /* 设置多view的不同高度 */
        viewPager.setClicklistener(new AllReplyClicklistener(){
            @Override
            public void reply(Object value) {
                // The pager reports a page height as a boxed int; zero or negative values are
                // ignored, so the popup keeps its current height.
                int height = (int) value;
                if(height > 0){
                    setHeight(height);
                }
            }
        });

        return viewPager;
    }

    @Override
    protected void initData() {
        // Base setup runs first, then the sizes used for the height and the item views are read.
        super.initData();

        dip5 = (int) getmContext().getResources().getDimension(R.dimen.dip_5);
        dip20 = (int) getmContext().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        dip50 = (int) getmContext().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_50);

        /* 设置高度 */
        if(itemList != null && 4 < itemList.size()){
            // More than four items need a second row, so five items give dip50*3 + dip20 + dip5.
            setDefaultHeight(dip50 * 3 + dip20 + dip5);
        }else{
            // Four or fewer items, or a null list, fit one row: dip50*2 + dip5.
            setDefaultHeight(dip50 * 2 + dip5);
        }
    }

    /**
     * Each page holds up to eight consecutive items; a page is built new in instantiateItem and
     * removed in destroyItem.
     */
    class ShareAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if(itemList == null){
                return 0;
            }

            // Ceiling division by eight: 10 items give 10/8 + 1 = 2 pages, 16 give exactly 2, and
            // 0 give 0.
            return itemList.size() % 8 == 0 ? itemList.size() / 8 : (itemList.size() / 8) + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page layout itself as the key, so an identity check is
            // enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LinearLayout layout = new LinearLayout(getmContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(Color.WHITE);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            int startPosition = position * 8;
            // Clamps the page range to the last item: with 10 items, page 1 runs from 8 to min(15,
            // 9) = 9.
            int endPosition = (startPosition + 8 - 1) > (itemList.size() - 1) ? (itemList.size() - 1) : (startPosition + 8 - 1);

            for(int i = startPosition; i <= endPosition; i ++){
                // The in-page index (0 to 7) selects the row; items are added in order, so row 0
                // exists before row 1 is requested.
                createItemView(layout, itemList.get(i), i - startPosition);
            }

            container.addView(layout);
            return layout;
        }

        /**
         * Puts in-page indices 0 to 3 in row 0 and 4 to 7 in row 1.
         */
        private void createItemView(LinearLayout parentLayout, BoardItem item, int i){
            LinearLayout defaultLayout;
            if(i / 4 == 0){
                /* 上面一部分 */
                defaultLayout = (LinearLayout) parentLayout.getChildAt(0);
            }else{
                /* 下面一部分  */
                defaultLayout = (LinearLayout) parentLayout.getChildAt(1);
            }
            // getChildAt gives null while the row is absent, so the first item of each row creates
            // it.
            if(defaultLayout == null){
                defaultLayout = new LinearLayout(getmContext());
                defaultLayout.setOrientation(LinearLayout.HORIZONTAL);
                parentLayout.addView(defaultLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            LinearLayout itemLayout = new LinearLayout(getmContext());
            itemLayout.setOrientation(LinearLayout.VERTICAL);
            itemLayout.setGravity(Gravity.CENTER);
            itemLayout.setPadding(0,dip20, 0, dip20 );
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Zero width with weight 1 splits a row equally among its items; a row of two gives
            // each one half the width.
            itemParams.weight = 1;
            defaultLayout.addView(itemLayout, itemParams);

            RoundAngleImageView imageView = new RoundAngleImageView(getmContext());
            imageView.setRoundWidth(dip5);
            imageView.setRoundHeight(dip5);
            imageView.setImageResource(item.itemImage);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setBackgroundColor(Color.WHITE);
            // The icon is a fixed dip50 square with corners rounded by dip5.
            itemLayout.addView(imageView, new LinearLayout.LayoutParams(dip50, dip50));

            TextView textView = new TextView(getmContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setTextColor(Color.DKGRAY);
            textView.setText(item.itemName);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.topMargin = dip5;
            itemLayout.addView(textView, textParams);

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed after every tap, whether or not a listener is set.
                    if(boardListener != null){
                        boardListener.shareBoardClick(item.shareType);
                    }

                    dismissPopup();
                }
            });
        }

        /* 销毁位置 */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page layout that instantiateItem added for this position.
            container.removeView((View) object);
        }
    }

}
