package com.miretia.xiaoer_public.price;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.miretia.xiaoer_public.AllReplyClicklistener;

/**
 * A ViewPager whose height follows its current page: it measures the page at the current item
 * (or the first page before one is selected) and takes that height. When the page changes, the
 * new page's height is measured again and handed to the click listener (an Integer), so a host
 * of variable height (for example a popup) can resize itself.
 */
public class MeasureHeightViewPager extends ViewPager {

    private AllReplyClicklistener clicklistener;

    public MeasureHeightViewPager(Context context) {
        this(context, null);
    }

    public MeasureHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
                if (clicklistener != null) {
                    clicklistener.reply(measurePage(position, getMeasuredWidth()));
                }
            }
        });
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = measurePage(getCurrentItem(), getMeasuredWidth());
        if (height > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    /**
     * The height the page at position wants at the given width; 0 when it is not attached. Pages
     * are the children whose left edge sits at position times the pager width.
     */
    private int measurePage(int position, int width) {
        View page = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (page == null || (width > 0 && child.getLeft() == position * width)) {
                page = child;
            }
        }
        if (page == null || width <= 0) {
            return 0;
        }
        page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return page.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
    }
}
