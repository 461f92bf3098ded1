/*
 * Item decoration for a horizontal thumbnail strip that puts leftSpace before the first thumbnail
 * and rightSpace after the last, leaving the rest flush. Its setters change the spaces and call
 * notifyDataSetChanged on the given adapter so offsets are measured again. setRecyclerView must be
 * called before layout, since getItemOffsets reads that view's LinearLayoutManager.
 */
package com.miretia.xiaoer_public.housevideo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EditSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int leftSpace, rightSpace;
    private int thumbnailsCount;
    private RecyclerView recyclerView;
    private VideoEditAdapter videoEditAdapter;

    public EditSpacingItemDecoration(int leftSpace, int rightSpace, int thumbnailsCount) {
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.thumbnailsCount = thumbnailsCount;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setVideoEditAdapter(VideoEditAdapter videoEditAdapter) {
        this.videoEditAdapter = videoEditAdapter;
    }

    public void setLeftSpace(int leftSpace) {
        setLeftSpace(leftSpace, false);
    }

    /**
     * Without interpolation only a smaller space is applied; with it any value is taken. Example:
     * growing from 100 to 140 with interpolation gives dx 40, and the list scrolls by 40 when the
     * first thumbnail is fully visible.
     */
    public void setLeftSpace(int leftSpace, boolean interpolation) {
        if (!interpolation && leftSpace >= this.leftSpace) {
            return;
        }

        // 左restore的处理要特殊一点
        if (interpolation && leftSpace >= this.leftSpace) {
            int dx = leftSpace - this.leftSpace;
            this.leftSpace = leftSpace;
            notifyData();
            if (null != recyclerView && ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0) {
                recyclerView.scrollBy(dx, 0);
            }
        } else {
            this.leftSpace = leftSpace;
            notifyData();
        }

    }

    public void setRightSpace(int rightSpace) {
        setRightSpace(rightSpace, false);
    }

    /**
     * Same acceptance rule as the left side, without any scroll correction.
     */
    public void setRightSpace(int rightSpace, boolean interpolation) {
        if (!interpolation && rightSpace >= this.rightSpace) {
            return;
        }

        this.rightSpace = rightSpace;
        notifyData();
    }

    public int getLeftSpace() {
        return leftSpace;
    }

    public int getRightSpace() {
        return rightSpace;
    }

    private void notifyData() {
        if (null != videoEditAdapter) {
            videoEditAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // thumbnailsCount, not the adapter's count, decides which position gets the right space.
        int itemPosition = parent.getChildAdapterPosition(view);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Position 0 gets the left space only while the list is at its start, or before anything
        // is laid out, when the first visible position is -1.
        int firstVisItemPosition = layoutManager.findFirstVisibleItemPosition();
        // 第一View 设置左边距
        if (itemPosition == 0 && (-1 == firstVisItemPosition || firstVisItemPosition == 0)) {
            outRect.left = leftSpace;
            outRect.right = 0;

        } else if (itemPosition == thumbnailsCount - 1) {
            // 最后View 设置右边距
            outRect.left = 0;
            outRect.right = rightSpace;

        } else {
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
