/*
 * GridView meant to sit inside a scrolling parent and show every row instead of scrolling itself.
 * It measures with an unbounded AT_MOST height. When an adapter is set, it also presets its layout
 * height to the number of rows times the height of the first item.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 重写onmeasure方法使得gridview能够自适应scrollview的wrap_content
 */
public class  AgentMyGridViewForScrollView extends GridView {

    public AgentMyGridViewForScrollView(Context context, AttributeSet attr) {
        super(context, attr);

    }

    public AgentMyGridViewForScrollView(Context context) {
        super(context);

    }

    public AgentMyGridViewForScrollView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        updateHeight();
    }

    private void updateHeight() {
        ListAdapter listAdapter = getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        //获取adapter的总数
        int rawCount = listAdapter.getCount();
        if (rawCount == 0) {
            return;
        }
        View listItem = listAdapter.getView(0, null, null);
        // measure(0, 0) measures the first item with unspecified width and height. Every row is
        // assumed to be that tall.
        listItem.measure(0, 0);  // 计算子项View 的宽高
        // The row count is a ceiling division. For 10 items in 4 columns it is 10/4 + 1 = 3 rows,
        // times the item height.
        int count = getNumColumns();
        //根据列数设置高度
        totalHeight = (rawCount / count + (rawCount % count != 0 ? 1 : 0)) * listItem.getMeasuredHeight(); // 统计所有子项的总高度

        ViewGroup.LayoutParams params = getLayoutParams();
        // The height is written straight into the existing layout params without requesting a
        // layout, so it applies on the next layout pass.
        params.height = totalHeight;
    }

    @Override
    public int getNumColumns() {
        // Falls back to 4 columns when the superclass reports -1.
        if (super.getNumColumns() != -1)
            return super.getNumColumns();
        else
            return 4;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold. With AT_MOST,
        // GridView reports its full content height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }


}
