/*
 * Lets ready-made View objects act as items in a multitype RecyclerView list. Each row is a
 * ChildViewHeightLayout whose layout params follow the orientation of the RecyclerView's layout
 * manager. On bind, the item view is detached from any previous parent and placed into the row,
 * replacing whatever the row held before.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.miretia.xiaoer_public.function_package.tool.custom.ChildViewHeightLayout;

import me.drakeet.multitype.ItemViewBinder;

public class ViewItemBinder extends ItemViewBinder<View, ViewItemBinder.ViewViewHolder> {
    
    public class ViewViewHolder extends RecyclerView.ViewHolder{
        
        public ViewViewHolder(View itemView) {
            super(itemView);
        }
    }


    private final int layoutWidth;
    private final int layoutHeight;

    public ViewItemBinder() {
        this.layoutWidth =  -1000;
        this.layoutHeight = -1000;
    }

    @Override
    protected ViewViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ChildViewHeightLayout viewHeightLayout = new ChildViewHeightLayout(viewGroup.getContext());
        ViewGroup.LayoutParams layoutParams = getRightLayoutParams(viewGroup, layoutWidth,layoutHeight);
        viewHeightLayout.setLayoutParams(layoutParams);
        return new ViewViewHolder(viewHeightLayout);
    }
    /**
     * For a vertical linear layout or staggered grid, the row matches the parent's width and wraps
     * its height; when horizontal, it wraps its width and matches the parent's height.
     * GridLayoutManager extends LinearLayoutManager, so it takes the first branch.
     */
    public static ViewGroup.LayoutParams getRightLayoutParams(ViewGroup parent, final int width, final int height) {
        ViewGroup.LayoutParams layoutParams = null;
        RecyclerView.LayoutManager layoutManager = parent instanceof RecyclerView ? ((RecyclerView) parent).getLayoutManager()
                : null;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            if (gridLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        // A parent that is not a RecyclerView, or that has no layout manager, also ends up here.
        if (layoutParams == null) {
            //Can't recognize the type of LayoutManager, just use the default.
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return layoutParams;
    }



    @Override
    protected void onBindViewHolder(ViewViewHolder viewViewHolder, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams != null){
            // The view's own layout params are saved as its tag and reused when it is added to the
            // row below.
            view.setTag(layoutParams);
        }else {
            layoutParams = view.getLayoutParams();
        }
        ChildViewHeightLayout viewHeightLayout = (ChildViewHeightLayout) viewViewHolder.itemView;
        // Rows are recycled, so the previous item's view is removed first.
        viewHeightLayout.removeAllViews();
        // A View can have only one parent; without this, addView would throw IllegalStateException
        // if the view were still inside another row or container.
        if(view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if(layoutParams != null){
            viewHeightLayout.addView(view,layoutParams);
        }else {
            viewHeightLayout.addView(view);
        }
    }

}
