/*
 * A dropdown selector made of an inflated header (selected text, arrow and background) and a
 * PopupWindow holding a ListView fed by DropDownAdapter. Clicking the view toggles showDropDown,
 * which restyles the header, shows or dismisses the popup and records the state in isDropDown.
 * Tapping a row stores the selection in the adapter, tells the listener, writes the text into the
 * header and closes the popup. setData creates the adapter, so it must run before setSelected. The
 * adapter keeps the selection as a string and finds its row with indexOf.
 */
package com.miretia.agent.tool;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;

import java.util.ArrayList;

public class OlDropdown extends RelativeLayout {

    /**
     * Null until setData runs; setSelected dereferences it.
     */
    DropDownAdapter mAdapter;

    @BindView(R.id.ol_spinner_selected_tv)  TextView selected;
    @BindView(R.id.ol_spinner_indicator)  ImageView indicator;
    @BindView(R.id.ol_spinner)  RelativeLayout spinner;
    PopupWindow window;
    ListView mDropList;
    OnSelectListener listener;
    /**
     * Tracks whether the popup is showing; only showDropDown changes it, and clicks toggle from
     * it.
     */
    boolean isDropDown = false;

    public OlDropdown(Context context) {
        super(context);
        initView();
    }

    public OlDropdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OlDropdown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Data must be non-empty, because the header is filled with data.get(0) at the end.
     */
    public void setData(ArrayList<String> data) {
        mAdapter = new DropDownAdapter(getContext(), data);
        mDropList.setAdapter(mAdapter);
        mDropList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is stored before notifyDataSetChanged so the redrawn rows move the
                // indicator to the tapped item.
                mAdapter.setSelected(position);
                mAdapter.notifyDataSetChanged();
                if (listener != null)
                    listener.onSelect(position, mAdapter.getSelected());
                selected.setText(mAdapter.getSelected());
                // A row can only be tapped while the popup is open, so the negation closes it.
                showDropDown(!isDropDown);
            }
        });
        // Matches the adapter's initial selection, which is also item 0.
        selected.setText(data.get(0));
    }

    public void setSelected(int position) {
        mAdapter.setSelected(position);
        selected.setText(mAdapter.getSelected());
        if (listener != null)
            listener.onSelect(position, null);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        if (listener != null)
            listener.onSelect(0, null);
    }

    private void initView() {
        // attachToRoot is true, so the header is added to this layout before ButterKnife.bind
        // fills selected, indicator and spinner.
        LayoutInflater.from(getContext()).inflate(R.layout.ol_dropdown_view, this, true);
        ButterKnife.bind(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(layoutParams);

        mDropList = new ListView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Dimension resources are converted to pixels and truncated to int for the list's side and
        // top margins.
        int margin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        int marginTop = (int) getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        params.setMargins(margin,marginTop,margin,0);
        mDropList.setLayoutParams(params);
        mDropList.setBackgroundResource(R.drawable.pin_gray_line_white_bg_corner5);
        mDropList.setDivider(new ColorDrawable(getContext().getResources().getColor(com.netease.nim.demo.R.color.gray7)));
        mDropList.setDividerHeight(1);
        linearLayout.addView(mDropList);

        // The popup owns the wrapper layout; it spans the full width and wraps the list's height.
        window = new PopupWindow(linearLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDropDown(!isDropDown);
            }
        });
    }

    /**
     * False restores the closed styling and dismisses the popup; true applies the open styling and
     * anchors the popup below the spinner header.
     */
    public void showDropDown(boolean display) {
        if (!display) {
            spinner.setBackgroundResource(R.drawable.pin_gray_line_white_bg_corner5);
            selected.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red));
            indicator.setImageResource(R.drawable.ol_arrow_down);
            window.dismiss();
        } else {
            spinner.setBackgroundResource(R.drawable.pin_wilte_line_red_bg_corner5);
            selected.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.white));
            indicator.setImageResource(R.drawable.ol_arrow_up);
            window.showAsDropDown(spinner);
        }
        isDropDown = display;
    }

    /**
     * Holds the option strings and the current selection as a value, not as an index.
     */
    public static class DropDownAdapter extends BaseAdapter {

        ArrayList<String> data;
        Context context;
        String selected;

        public DropDownAdapter(Context context, ArrayList<String> data) {
            // Null data fails at once; an empty list is accepted and starts with an empty
            // selection.
            if (data == null) throw new RuntimeException("DropDownAdapter could not process null data");
            this.context = context;
            this.data = data;
            this.selected = data.size() == 0 ? "" : data.get(0);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null)
                view = LayoutInflater.from(context).inflate(R.layout.ol_dropdown_item, null);
            TextView itemTV = view.findViewById(R.id.ol_item_text);
            TextView indicatorTV = view.findViewById(R.id.ol_item_indicator);
            itemTV.setText(data.get(i));
            // With duplicate strings indexOf returns the first match, so only that copy is
            // highlighted even if a later copy was tapped.
            if (getSelectedPosition() == i) {
                indicatorTV.setVisibility(View.VISIBLE);
                itemTV.setTextColor(0XFFFF5200);
            }
            else {
                indicatorTV.setVisibility(View.INVISIBLE);
                itemTV.setTextColor(0XFF999999);
            }
            return view;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(int position) {
            // A position outside the list throws IndexOutOfBoundsException from data.get.
            selected = data.get(position);
        }

        public int getSelectedPosition() {
            // Returns -1 when the selection is not in the list, such as the empty string of an
            // empty list, so no row is highlighted.
            return data.indexOf(selected);
        }
    }

    public interface OnSelectListener {
        public void onSelect(int position, String value);
    }
}
