/*
 * Callbacks for moving an item between positions or dismissing it.
 */
package com.miretia.xiaoer_public.minefunction;

public interface OnItemDragListener {
    void onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
}
