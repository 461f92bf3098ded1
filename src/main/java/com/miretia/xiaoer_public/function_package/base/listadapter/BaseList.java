/*
 * Gives each data item of a RecyclerView list its own view logic on top of BaseListAdapter. The
 * adapter calls convert with the holder, the item, its position and the item count. convert stores
 * these values, then inflate fills the shared base frame with the subclass layout and wires the
 * click handlers, and finally bindContentView fills the views. Subclasses supply the layout id and
 * the two content hooks, and read the stored values through the getters while those hooks run.
 */
package com.miretia.xiaoer_public.function_package.base.listadapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.miretia.dalvinia_public.R;

public abstract class BaseList {
    private Context mContext;
    private BaseListAdapter listAdapter;
    private FrameLayout rootLayout;
    private Object obj;
    private int position,totalPosition;
    private View rootView;

    public BaseList(BaseListAdapter listAdapter){
        this.listAdapter=listAdapter;
    }

    public Context getmContext() {
        return mContext;
    }

    public Object getObj() {//列表数据源
        return obj;
    }

    public int getPosition() {//刷新位置
        return position;
    }

    public int getTotalPosition() {//总数量
        return totalPosition;
    }

    public BaseListAdapter getListAdapter() {//列表适配器,根据需要可以调用其中的对外供使用的方法
        return listAdapter;
    }

    public View getRootView() {//获取当前item的根对象
        return rootView;
    }


    /**
     * The values are stored first, then inflated, then bound, because both hooks read the root
     * view, context and item through the getters. The adapter reuses one instance for each item
     * key, so these fields hold whatever the latest bind passed in.
     */
    public void convert(BaseListAdapter.BaseViewHolder viewHolder, Object obj, int position, int totalPosition) {
        rootView = viewHolder.getItemView();
        mContext = rootView.getContext();
        this.obj = obj;
        this.position = position;
        this.totalPosition = totalPosition;
        inflate();
        bindContentView();
    }

    protected void inflate() {
        rootLayout = findViewById(R.id.base_list_root);
        // A recycled holder already holds the content layout, so the layout is inflated only into
        // an empty frame. inflateContentView still runs on every bind, so subclasses look up their
        // views again each time.
        if (rootLayout.getChildCount() == 0) {
            View.inflate(rootView.getContext(), getContentResId(), rootLayout);
        }
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener(v);
            }
        });
        rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClickListener(v);
                // Returning true consumes the long press, so an ordinary click does not also fire
                // after it.
                return true;
            }
        });
        inflateContentView();
    }

    /**
     * The search starts from the holder's item view, so this only works after convert has set
     * rootView.
     */
    protected <T extends View> T findViewById(int viewId) {
        return rootView.findViewById(viewId);
    }

    protected  void onItemClickListener(View view){}
    protected  void onItemLongClickListener(View view){}

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected abstract int getContentResId();
}
