/*
 * Drives ItemTouchHelper for the picture row of PicMgrAdapter. getMovementFlags lets picture cells
 * be dragged in four directions, onMove passes each swap to the adapter, onChildDraw tracks
 * whether the moving cell overlaps deleteArea, and clearView applies the result when the finger
 * lifts. The dragging and inside flags are the shared state: onSelectedChanged sets them at drag
 * start, onChildDraw updates inside, and clearView reads and resets both. A drop therefore removes
 * the picture only if the last active frame overlapped the area. Scale and alpha values that are
 * set take effect at the next drag start.
 */
package com.miretia.xiaoer_public.creative_center.imagetext.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag of the pictures of PicMgrAdapter: dropping on another picture reorders, and
 * dropping over deleteArea removes the picture. The dragged cell is scaled and faded; the listener
 * hears when a drag starts and ends and when the cell enters or leaves the delete area.
 */
public class PicDragHelperCallback extends ItemTouchHelper.Callback {

    public interface DragListener {
        void onDragStart();

        void onDragFinish(boolean isInside);

        /** isIdle: the change comes from the end of the drag, not from the finger. */
        void onDragAreaChange(boolean isInside, boolean isIdle);
    }

    private final PicMgrAdapter adapter;
    private final View deleteArea;
    /**
     * Applied to the dragged cell at drag start; clearView always restores 1, whatever value was
     * set here.
     */
    private float scale = 1.2f;
    private float alpha = 1f;
    private DragListener dragListener;
    /**
     * The last overlap state reported to the listener; onChildDraw calls onDragAreaChange only
     * when this flips, so each entry and each exit is heard once.
     */
    private boolean inside;
    /**
     * True from the drag start in onSelectedChanged until clearView, so clearView removes or
     * notifies only after a drag that this callback started.
     */
    private boolean dragging;

    public PicDragHelperCallback(PicMgrAdapter adapter, View deleteArea) {
        this.adapter = adapter;
        this.deleteArea = deleteArea;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero flags mean the add cell can never be picked up.
        if (viewHolder instanceof PicMgrAdapter.PicAddViewHolder) {
            return 0;
        }
        // The swipe flags are 0, matching isItemViewSwipeEnabled returning false.
        int drag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Refusing the add cell as a target keeps it at the end of the row; returning false tells
        // ItemTouchHelper that no move happened.
        if (target instanceof PicMgrAdapter.PicAddViewHolder) {
            return false;
        }
        // Positions are read at each call because earlier moves in the same drag have already
        // shifted them.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Other states, such as IDLE with a null holder when a drag ends, only pass through to
        // super; the cell's look is reset in clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            dragging = true;
            // Cleared so that a drag starting after one that ended inside does not begin as
            // inside.
            inside = false;
            viewHolder.itemView.setScaleX(scale);
            viewHolder.itemView.setScaleY(scale);
            viewHolder.itemView.setAlpha(alpha);
            if (dragListener != null) {
                dragListener.onDragStart();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Skips the settle animation after release (isCurrentlyActive is false), so the overlap
        // state frozen at release decides the outcome in clearView.
        if (!dragging || !isCurrentlyActive || deleteArea == null) {
            return;
        }
        // Example: a cell spanning screen y 800 to 1000 overlaps an area whose top is at y 950, so
        // nowInside becomes true.
        boolean nowInside = overlapsDeleteArea(viewHolder.itemView);
        if (nowInside != inside) {
            inside = nowInside;
            if (dragListener != null) {
                dragListener.onDragAreaChange(inside, false);
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The reset runs for every cleared holder, even outside a drag, so a reused view never
        // keeps the enlarged, faded look.
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        viewHolder.itemView.setAlpha(1f);
        if (!dragging) {
            return;
        }
        dragging = false;
        // The state of the last active frame decides the drop: inside removes the picture, outside
        // keeps the reordered position.
        boolean removed = inside;
        inside = false;
        if (removed) {
            // The adapter position already reflects every onMove swap of this drag.
            adapter.removeItem(viewHolder.getAdapterPosition());
        }
        if (dragListener != null) {
            // The area change is sent with isIdle true before onDragFinish, so a listener can
            // reset its delete-area state before it handles the result.
            dragListener.onDragAreaChange(false, true);
            dragListener.onDragFinish(removed);
        }
    }

    /** Whether the dragged cell, where it is drawn now, reaches into the delete area. */
    private boolean overlapsDeleteArea(View itemView) {
        // Both rects use screen coordinates, so the cell and the area compare correctly even
        // though they have different parents; the cell's location includes its current drag
        // translation.
        int[] item = new int[2];
        itemView.getLocationOnScreen(item);
        int[] area = new int[2];
        deleteArea.getLocationOnScreen(area);
        Rect itemRect = new Rect(item[0], item[1], item[0] + itemView.getWidth(), item[1] + itemView.getHeight());
        Rect areaRect = new Rect(area[0], area[1], area[0] + deleteArea.getWidth(), area[1] + deleteArea.getHeight());
        // Rects that only share an edge do not count as intersecting.
        return Rect.intersects(itemRect, areaRect);
    }
}
