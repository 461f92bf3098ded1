/*
 * Shows a titled list of strings in a bottom sheet and highlights the row whose text equals the
 * current choice. The constructor inflates the layout once and attaches an inner adapter that
 * reads this dialog's own data list and selected field. setData replaces both and refreshes the
 * adapter, so it can be called again before each show. A tap stores the row's text as the new
 * choice, dismisses the sheet, then calls the callback.
 */
package com.miretia.agent.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.miretia.dalvinia_public.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet with a title and a list of choices. The current choice is shown in orange; a tap
 * reports the chosen text and position and closes the sheet.
 */
public class BottomSheetDialogView extends BottomSheetDialog {
    /**
     * May be null; a tap then only records the choice and closes the sheet.
     */
    private final OnItemClick onItemClick;
    /**
     * Kept as this dialog's own list, so later changes to the caller's list do not reach the
     * adapter.
     */
    private final List<String> data = new ArrayList<>();
    private final TextView titleView;
    private final RecyclerView recyclerView;
    /**
     * Matched with equals against each row's text, so null highlights no row; a tap overwrites it,
     * and reopening without setData highlights the last tapped row.
     */
    private String selected;

    public interface OnItemClick {
        void itemClick(String text, int position);
    }

    public BottomSheetDialogView(Context context, OnItemClick onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_dialog_recycler_view, null);
        titleView = view.findViewById(R.id.bottom_sheet_tv);
        recyclerView = view.findViewById(R.id.bottom_sheet_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new ItemAdapter());
        setContentView(view);
    }

    /**
     * @param selected the choice to mark, compared as text
     */
    public void setData(List<String> data, String title, String selected) {
        // A null list leaves the sheet empty rather than failing.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        this.selected = selected;
        titleView.setText(title);
        // A full refresh is used because both the rows and the highlighted row can change at once.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dialog_bottom_sheet, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String text = data.get(position);
            TextView textView = holder.itemView.findViewById(R.id.adapter_dialog_bottom_sheet_text);
            textView.setText(text);
            // Matching is by text, so duplicates are all highlighted: data ["A", "B", "A"] with
            // selected "A" colours rows 0 and 2.
            textView.setTextColor(text.equals(selected) ? 0xFFFF6F28 : 0xFF222222);
            holder.itemView.setOnClickListener(v -> {
                // Dismiss runs before the callback, so the callback sees the sheet already
                // closing; the reported position is read at tap time and can differ from the
                // bind-time position.
                selected = text;
                dismiss();
                if (onItemClick != null) {
                    onItemClick.itemClick(text, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
