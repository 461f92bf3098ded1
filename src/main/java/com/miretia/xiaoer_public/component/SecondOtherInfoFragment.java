/*
 * Fills the other-information block of a second-hand house detail from the content map mJsonMap.
 * generateView clears and rebuilds two groups of parallel lists, four service rows and six
 * facility rows. Each group goes to ViewAddTool.judgeAndShow with its expand toggle, and each
 * toggle is wired to ViewAddTool.expandAll. The intro text is shown separately with its own
 * toggle. The binding exists only between onCreateView and onDestroyView, so setLayoutMargin and
 * generateView must run in that window.
 */
package com.miretia.xiaoer_public.component;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.databinding.FragmentSecondOtherInfoBinding;
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool;

import java.util.ArrayList;
import java.util.List;

/**
 * The "other information" block of a second-hand house detail, the counterpart of
 * RentOtherInfoFragment: the service intro, four service rows (who we are, promise, process,
 * suggestion) and six facility rows (traffic, school, shops, medical, bank, other), filled by
 * startView(Map) from the detail's content map. Rows without text stay hidden.
 */
public class SecondOtherInfoFragment extends BaseInfoFragment {

    /**
     * Null before onCreateView and after onDestroyView.
     */
    private FragmentSecondOtherInfoBinding vb;

    /** Rows, their texts, titles and values, paired by index. */
    private final List<ViewGroup> estateLinearList = new ArrayList<>();
    private final List<TextView> estateViewList = new ArrayList<>();
    private final List<String> estateStrings = new ArrayList<>();
    private final List<String> estateHeadStrings = new ArrayList<>();

    /**
     * Service rows, paired the same way; their order follows the addRow calls in generateView.
     */
    private final List<ViewGroup> serviceLinearList = new ArrayList<>();
    private final List<TextView> serviceViewList = new ArrayList<>();
    private final List<String> serviceStrings = new ArrayList<>();
    private final List<String> serviceHeadStrings = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false, so the fragment host adds the returned root.
        vb = FragmentSecondOtherInfoBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    /**
     * Sets the left and right margin of every child of the three blocks except the last two (the
     * "see all" toggle and the divider), as RentOtherInfoFragment does.
     */
    public void setLayoutMargin(int margin) {
        setChildMargin(vb.llSecondOtherInfoStyle, margin);
        setChildMargin(vb.llSecondOtherInfoWeAre, margin);
        setChildMargin(vb.llSecondOtherInfoSecurity, margin);
    }

    private void setChildMargin(LinearLayout layout, int margin) {
        // The last two children are skipped, so a block with two or fewer children is left as it
        // is.
        for (int i = 0; i < layout.getChildCount() - 2; i++) {
            ViewGroup.LayoutParams lp = layout.getChildAt(i).getLayoutParams();
            // Only margin-capable layout params are changed; others are skipped.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).leftMargin = margin;
                ((ViewGroup.MarginLayoutParams) lp).rightMargin = margin;
            }
        }
    }

    /**
     * Empty: the rows here come from generateView, not from this view map.
     */
    @Override
    protected void prepareViewMap(SparseArray<TextView> viewMap) {
    }

    @Override
    protected void generateView() {
        // Clearing first keeps a second generateView from appending duplicate rows and breaking
        // the index pairing.
        estateLinearList.clear();
        estateViewList.clear();
        estateStrings.clear();
        estateHeadStrings.clear();
        serviceLinearList.clear();
        serviceViewList.clear();
        serviceStrings.clear();
        serviceHeadStrings.clear();

        // Service rows in display order; the trailing spaces are part of the title text passed on.
        addRow(serviceLinearList, serviceViewList, serviceHeadStrings, serviceStrings,
                vb.llSecondOtherInfoIam, vb.tvSecondOtherInfoWeAre, "我们是谁    ", "weAre");
        addRow(serviceLinearList, serviceViewList, serviceHeadStrings, serviceStrings,
                vb.llSecondOtherInfoPromise, vb.tvSecondOtherInfoPromise, "我的承诺    ", "servicePromise");
        addRow(serviceLinearList, serviceViewList, serviceHeadStrings, serviceStrings,
                vb.llSecondOtherInfoPrecess, vb.tvSecondOtherInfoProcess, "服务流程    ", "serviceProcess");
        addRow(serviceLinearList, serviceViewList, serviceHeadStrings, serviceStrings,
                vb.llSecondOtherInfoSuggestion, vb.tvSecondOtherInfoSuggestion, "服务建议    ", "suggestion");

        // Facility rows; keys such as education and hospital fill the school and medical rows.
        addRow(estateLinearList, estateViewList, estateHeadStrings, estateStrings,
                vb.llSecondOtherInfoTraffic, vb.tvSecondOtherInfoTraffic, "交通   ", "traffic");
        addRow(estateLinearList, estateViewList, estateHeadStrings, estateStrings,
                vb.llSecondOtherInfoSchool, vb.tvSecondOtherInfoSchool, "学校   ", "education");
        addRow(estateLinearList, estateViewList, estateHeadStrings, estateStrings,
                vb.llSecondOtherInfoShops, vb.tvSecondOtherInfoShops, "商场   ", "market");
        addRow(estateLinearList, estateViewList, estateHeadStrings, estateStrings,
                vb.llSecondOtherInfoMedical, vb.tvSecondOtherInfoMedical, "医疗   ", "hospital");
        addRow(estateLinearList, estateViewList, estateHeadStrings, estateStrings,
                vb.llSecondOtherInfoBank, vb.tvSecondOtherInfoBank, "银行   ", "bank");
        addRow(estateLinearList, estateViewList, estateHeadStrings, estateStrings,
                vb.llSecondOtherInfoOther, vb.tvSecondOtherInfoOther, "其他   ", "othersettings");

        // Facility block: the paired lists go to ViewAddTool with this block's toggle and
        // container.
        ViewAddTool.judgeAndShow(getActivity(), estateLinearList, estateViewList, estateHeadStrings, estateStrings,
                vb.expandCheckAllLl, vb.llSecondOtherInfoStyle);
        // The toggle keeps the same list instances, which generateView refills rather than
        // replaces.
        vb.expandCheckAllLl.setOnClickListener(v -> ViewAddTool.expandAll(getActivity(), vb.tvMore, vb.ivTop,
                estateLinearList, estateViewList));

        // The intro text comes from the serviceIntro key, apart from the four service rows.
        ViewAddTool.showIntro(getActivity(), vb.tvSecondOtherInfoSecurity, getStringFromMap("serviceIntro"),
                vb.llSecondOtherInfoWeAre, vb.expandCheckAllLlService);
        // expandAll takes lists, so the single intro layout and its text are wrapped in
        // one-element lists.
        vb.expandCheckAllLlService.setOnClickListener(v -> ViewAddTool.expandAll(getActivity(), vb.tvMoreService,
                vb.ivTopService, listOf(vb.llSecondOtherInfoWeAre), listOf(vb.tvSecondOtherInfoSecurity)));

        // Service block, handled like the facility block.
        ViewAddTool.judgeAndShow(getActivity(), serviceLinearList, serviceViewList, serviceHeadStrings, serviceStrings,
                vb.expandCheckAllLlSafe, vb.llSecondOtherInfoSecurity);
        vb.expandCheckAllLlSafe.setOnClickListener(v -> ViewAddTool.expandAll(getActivity(), vb.tvMoreSafe, vb.ivTopSafe,
                serviceLinearList, serviceViewList));
    }

    /** A missing value is kept as "", so the lists stay paired by index. */
    private void addRow(List<ViewGroup> rows, List<TextView> texts, List<String> heads, List<String> values,
                        ViewGroup row, TextView text, String head, String key) {
        rows.add(row);
        texts.add(text);
        heads.add(head);
        // A null mJsonMap is treated like a missing key.
        Object value = mJsonMap == null ? null : mJsonMap.get(key);
        // Values that are not strings become text through String.valueOf before
        // ViewAddTool.deleteN, so a number 3 becomes "3".
        values.add(value == null ? "" : ViewAddTool.deleteN(String.valueOf(value)));
    }

    /**
     * Returns a mutable ArrayList holding just the one item.
     */
    private static <T> List<T> listOf(T item) {
        List<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held; the next onCreateView
        // creates vb again.
        vb = null;
    }
}
