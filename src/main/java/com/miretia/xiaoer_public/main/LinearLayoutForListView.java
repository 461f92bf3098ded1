/*
 * A LinearLayout that adds one child view for every item of a CommonMapListAdapter, with no
 * scrolling or recycling. setAdapter moves the shared observer from the old adapter to the new one
 * and builds the children. After that, every onChanged or onInvalidated call rebuilds all the
 * children. Clicks are passed to the OnItemClickListener along with the item and its position.
 */
package com.miretia.xiaoer_public.main;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;

public class LinearLayoutForListView extends LinearLayout{

    private Context mContext;
    private CommonMapListAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /**
     * Using one observer instance lets setAdapter unregister it from the previous adapter.
     */
    private final ListDataSetObserver dataSetObserver = new ListDataSetObserver();

    public LinearLayoutForListView(Context context) {
        super(context);
        this.mContext = context;
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public void setAdapter(CommonMapListAdapter adapter){
        if (this.adapter != null){
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        // The adapter must not be null, because it is used here without a check.
        adapter.registerDataSetObserver(dataSetObserver);
        bindView();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    private void bindView(){
        if (adapter == null){
            return;
        }
        // The children are cleared first, so getChildAt(i) is always null during the loop and the
        // adapter never receives a view to reuse.
        removeAllViews();
        for (int i=0;i<adapter.getCount();i++){
            View view = adapter.getView(i,getChildAt(i),null);
            final Object item = adapter.getItem(i);
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so setting it after setAdapter still
                    // takes effect.
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClicked(view, item, position);
                    }
                }
            });
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // In horizontal mode, width 0 with weight 1 gives every item an equal width. In
            // vertical mode, weight 1 splits any spare height among the items.
            if (getOrientation() == LinearLayout.HORIZONTAL){
                layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            }else {
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            layoutParams.weight = 1;
            addView(view,layoutParams);
        }
    }

    class ListDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            bindView();
        }

        @Override
        public void onInvalidated() {
            bindView();
        }
    }

    public interface OnItemClickListener{
        public void onItemClicked(View view, Object item, int position);
    }

}
