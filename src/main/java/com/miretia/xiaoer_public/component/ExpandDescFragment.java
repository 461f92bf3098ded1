/*
 * Shows a titled block of descriptive text that can be expanded and collapsed, and in "second"
 * mode also shows region, plate and community links. onCreateView binds the views, so it must run
 * before startView. startView cleans up the text, picks which rows to show, stores the caller's
 * map and wires the expand row to expand. Later clicks on the three links read ids from that
 * stored map and open CommonListActivity with a one-field FilterBean.
 */
package com.miretia.xiaoer_public.component;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.main.CommonListActivity;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpandDescFragment extends Fragment implements View.OnClickListener {
    TextView mTitle, tv_expand_desc, mContent;
    String mContentString;
    LinearLayout mBtnCheckAllLL;
    private TextView seeMore;
    private ImageView toTop;
    private TextView house_detail_region, tv_house_second_plate, house_detail_subName, tv_house_second_region, tv_house_second_residential;
    private LinearLayout fragment_second_info_region_ll;
    /**
     * Set by startView and read by onClick, so startView must have run before any of the three
     * links is tapped, because onClick calls get on this map without a null check.
     */
    private Map<String, Object> mList;
    private RelativeLayout relaExpandDescContent;
    private TextView tv_sell_point;//楼盘卖点

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the returned view is not attached here and the fragment
        // machinery attaches it.
        View view = inflater.inflate(R.layout.expand_desc_fragment_layout, null);

        mTitle = view.findViewById(R.id.expand_desc_title_tv);
        tv_expand_desc = view.findViewById(R.id.tv_expand_desc);
        mContent = view.findViewById(R.id.expand_desc_content_tv);
        mBtnCheckAllLL = view.findViewById(R.id.expand_check_all_ll);
        tv_sell_point = view.findViewById(R.id.tv_sell_point);
        seeMore = view.findViewById(R.id.tv_more);
        toTop = view.findViewById(R.id.iv_top);
        // house_detail_region and tv_house_second_region are looked up by the same id and so refer
        // to one TextView; house_detail_subName and tv_house_second_residential do the same.
        house_detail_region = view.findViewById(R.id.tv_house_second_region);
        tv_house_second_plate = view.findViewById(R.id.tv_house_second_plate);
        house_detail_subName = view.findViewById(R.id.tv_house_second_residential);
        tv_house_second_region = view.findViewById(R.id.tv_house_second_region);
        tv_house_second_residential = view.findViewById(R.id.tv_house_second_residential);
        fragment_second_info_region_ll = view.findViewById(R.id.fragment_second_info_region_ll);
        relaExpandDescContent = view.findViewById(R.id.rela_expand_desc_content);

        // All three links share this fragment's onClick, which tells them apart by view id.
        tv_house_second_region.setOnClickListener(this);
        tv_house_second_plate.setOnClickListener(this);
        tv_house_second_residential.setOnClickListener(this);

        return view;
    }


    /**
     * The map must be non-null when second is true, since its values are read straight away; each
     * value read is cast to String, so a value of another type throws ClassCastException.
     */
    public void startView(String title, String Content, boolean second, final Map<String, Object> map) {
        mList = map;
        String newContent = Content;

        if (!TextUtils.isEmpty(Content)) {
            // Any run of whitespace inside a line is later collapsed to one space.
            Pattern pattern = Pattern.compile("\\s+");
            // Windows line endings become plain newlines so the split below sees one separator;
            // lone "\r" characters are removed later by trim.
            newContent = Content.replaceAll("\r\n", "\n");

            String[] lines = newContent.split("\n");
            StringBuilder builder = new StringBuilder();
            Matcher m;
            if (lines != null) {
                // Each line is trimmed, inner whitespace is collapsed and blank lines are dropped;
                // for example "  a\t\tb \r\n\r\n c" becomes lines "a b" and "c", so the builder
                // holds "a b\nc\n".
                for (int i = 0; i < lines.length; i++) {
                    lines[i] = lines[i].trim();
                    m = pattern.matcher(lines[i]);
                    lines[i] = m.replaceAll(" ");
                    if (!TextUtils.isEmpty(lines[i])) {
                        builder.append(lines[i]).append("\n");
                    }
                }
            }

            // Removes the newline left after the last kept line, so the example ends as "a b\nc";
            // if every line was blank the builder stays empty and newContent becomes "".
            if (builder.length() > 0 && builder.lastIndexOf("\n") == (builder.length() - 1)) {
                builder.deleteCharAt(builder.length() - 1);
            }

            newContent = builder.toString();
        }

        if (second) {
            mTitle.setVisibility(View.GONE);
            tv_sell_point.setVisibility(View.VISIBLE);

            String k1 = (String) map.get("subId");

            // The region row appears only for a subId that is neither empty nor "0"; a null subId
            // also hides it.
            if (!TextUtils.isEmpty(k1) && !"0".equals(k1)) {
                fragment_second_info_region_ll.setVisibility(View.VISIBLE);
            } else {
                fragment_second_info_region_ll.setVisibility(View.GONE);
            }

            String regionName = (String) map.get("regionName");
            String subName = (String) map.get("subName");
            String platName = (String) map.get("platName");

            tv_house_second_plate.setText(platName);
            house_detail_region.setText(regionName);
            house_detail_subName.setText(subName);

        } else {
            // With no text outside second mode, the whole fragment view is hidden and the method
            // returns before the title, intro and listener are set.
            if (!second && TextUtils.isEmpty(newContent)) {
                getView().setVisibility(View.GONE);
                return;
            }

            if (!second && !TextUtils.isEmpty(newContent)) {
                tv_sell_point.setVisibility(View.GONE);
            }
        }
        mTitle.setText(title);
        // In second mode this is reached even when the cleaned text is empty.
        ViewAddTool.showIntro(getContext(), mContent, newContent, relaExpandDescContent, mBtnCheckAllLL);
        // The listener is replaced on each startView call, so repeated calls do not stack
        // handlers.
        mBtnCheckAllLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expand();
            }
        });
    }

    /**
     * The current label text decides the direction. If it reads see_all, all lines are shown and
     * the label switches to pack_up with an up arrow; any other label text collapses the text to 4
     * lines and restores see_all with a down arrow.
     */
    private void expand() {
        if (getContext().getString(R.string.see_all).equals(seeMore.getText())) {
            seeMore.setText(getContext().getString(R.string.pack_up));
            toTop.setImageResource(R.drawable.fragment_stayin_up_arrow_icon);
            mContent.setMaxLines(Integer.MAX_VALUE);
        } else {
            mContent.setMaxLines(4);
            seeMore.setText(getContext().getString(R.string.see_all));
            toTop.setImageResource(R.drawable.fragment_stayin_down_arrow_icon);
        }
    }

    /**
     * Only makes the extra hint visible, so it needs the view from onCreateView and does not
     * depend on startView.
     */
    public void rentHint() {
        tv_expand_desc.setVisibility(View.VISIBLE);
    }

    /**
     * 设置字段值，如果为空改为none_data
     */
    private void setTextValue(TextView view, String value) {
        if (TextUtils.isEmpty(value)) {
            view.setText(getString(R.string.none_data));
        } else {
            view.setText(value);
        }
    }

    @Override
    public void onClick(View view) {
        FilterBean filter;
        // Each case sends one id from the stored map; an empty or missing id makes the tap do
        // nothing. Otherwise a FilterBean carrying only that id opens the common list.
        switch (view.getId()) {
            /** 二手房【区域】 */
            case R.id.tv_house_second_region:
                String regionId = (String) mList.get("regionId");
                // 获取到区域id
                if (!TextUtils.isEmpty(regionId)) {
                    filter = new FilterBean();
                    filter.regionId = regionId;
                    CommonListActivity.startCommonList(getActivity(), 1, filter);
                }
                break;
            /** 二手房【板块】 */
            case R.id.tv_house_second_plate:
                String platId = (String) mList.get("platId");
                if (!TextUtils.isEmpty(platId)) {
                    filter = new FilterBean();
                    filter.plateId = platId;
                    CommonListActivity.startCommonList(getActivity(), 1, filter);
                }
                break;
            /** 二手房【小区】 */
            case R.id.tv_house_second_residential:
                String subId = (String) mList.get("subId");
                if (!TextUtils.isEmpty(subId)) {
                    filter = new FilterBean();
                    filter.subId = subId;
                    CommonListActivity.startCommonList(getActivity(), 1, filter);
                }
                break;
            default:
                break;
        }
    }
}
