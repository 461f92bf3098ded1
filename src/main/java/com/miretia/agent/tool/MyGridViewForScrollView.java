/*
 * A GridView that grows to show every row inside a scrolling parent instead of scrolling itself.
 * onMeasure passes a very large AT_MOST height so all rows get measured. setAdapter also sets the
 * layout height from the first item's measured height times the row count.
 */
package com.miretia.agent.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 解决gridview在scrollview中不滚动的问题
 */
public class MyGridViewForScrollView extends GridView{


    public MyGridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridViewForScrollView(Context context) {

        super(context);
    }

    public MyGridViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Runs after super.setAdapter so that getAdapter returns the new adapter.
        updateHeight();
    }

    private void updateHeight(){
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        //GridView的总高度
        int totalHeight;
        
        //item数量
        int count = adapter.getCount();
        
        if (count == 0) {
            return;
        }

        // 获取Item的布局，测量，得到item的高度
        View view = adapter.getView(0, null, null);
        // Zero specs are UNSPECIFIED in both directions, so item 0 reports its natural height;
        // every row is assumed to be that tall.
        view.measure(0, 0);
        int itemHeight = view.getMeasuredHeight();

        //得到每行item个数
        int columnCount = getNumColumns();

        //得到行数
        int rowCount = count/columnCount + ((count%columnCount != 0)? 1 : 0);
        totalHeight = rowCount* itemHeight;

        //得到GridView的layoutParams并赋值高度
        ViewGroup.LayoutParams gridParams = getLayoutParams();
        gridParams.height = totalHeight;
    }

    @Override
    public int getNumColumns() {

        // When the superclass reports -1, 4 columns are assumed, so the row count never divides by
        // -1.
        if(super.getNumColumns()!=-1){
            return super.getNumColumns();
        }else{
            return 4;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by 2 keeps the size inside the bits MeasureSpec reserves for size, and AT_MOST
        // lets the grid take as much height as its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
