package com.miretia.xiaoer_public.tourism;

/**
 * Callbacks for a paged view: setup finished, a page released, and a page selected.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成
    * */
    void onInitComplete();

    /**
     * 释放
     * @param isNext 是否是向下一页滑动
     * @param position 位置
     * */
    void onPageRelease(boolean isNext,  int position);

    /**
     * 选中
     * @param position 位置
     * @param isBottom 是否滑动到底部
     * */
    void onPageSelected(int position, boolean isBottom);
}
