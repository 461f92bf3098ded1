/*
 * Builds, entirely in code, a four-step vertical timeline with a centred heading, and colours the
 * progress up to a given step. initData reads dimension resources into fields, and createView uses
 * them to build the heading and one row per listData entry, keeping each row in viewList. Each row
 * is a RelativeLayout whose children are added in a fixed order: title, subtitle, top line, bottom
 * line, dot. getData depends on that order. It takes a step index and turns the titles bold and
 * the lines and dots orange up to that step. removeRestored is a static helper for the host, which
 * removes old instances from a FragmentManager.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.List;

public class CertificationFlowFragment extends BasePackFragment {
    /**
     * Each entry holds a step title and its description; the array order is both the display order
     * and the index that getData receives.
     */
    private static final String[][] listData = {
            {"身份认证", "为保障房源交易安全,需进行身份认证"},
            {"房本认证", "为保证房源真实有效,需核实房产证与产权人信息"},
            {"信息核实", "安居宝客服会将您提交的信息进行核实"},
            {"认证成功", "在安居宝平台以真房源展示,前排展示,增加曝光量"},
    };

    private int dip1;
    private int dip2;
    private int dip3;
    private int dip4;
    private int dip5;
    private int dip6;
    private int dip8;
    private int dip10;
    private int dip13;
    private int dip15;
    private int dip16;
    private int dip18;
    private int dip20;
    private int dip28;
    private int dip32;
    private int dip35;
    private int dip38;
    private int dip40;
    private int dip45;
    /**
     * One row per listData entry, in the same order; cleared and refilled on every createView.
     */
    private List<ViewGroup> viewList = new ArrayList<>();
    /**
     * Top offset that lines up the dot with the first line of the title; it is measured once by
     * the first row built and then reused for every later row.
     */
    private int margin = 0;

    /**
     * Removes the flow fragments restored with a recreated activity. They point at the previous
     * container id, which the new activity generates anew, so it adds a fresh one instead.
     */
    public static void removeRestored(FragmentManager manager) {
        // Iterates over a copy because each synchronous remove changes the manager's own fragment
        // list during the loop.
        for (Fragment old : new ArrayList<>(manager.getFragments())) {
            if (old instanceof CertificationFlowFragment) {
                // commitNowAllowingStateLoss removes the fragment immediately and does not throw
                // if the state has already been saved.
                manager.beginTransaction().remove(old).commitNowAllowingStateLoss();
            }
        }
    }



    @Override
    protected void initData() {
        // createView reads all of these fields, so they must be set before it runs; until then
        // they are 0.
        super.initData();
        dip1 = (int)getResources().getDimension(R.dimen.dip_1);
        dip2 = (int)getResources().getDimension(R.dimen.dip_2);
        dip3 = (int)getResources().getDimension(R.dimen.dip_3);
        dip4 = (int)getResources().getDimension(R.dimen.dip_4);
        dip5 = (int)getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip6 = (int)getResources().getDimension(R.dimen.dip_6);
        dip8 = (int)getResources().getDimension(R.dimen.dip_8);
        dip10 = (int)getResources().getDimension(R.dimen.dip_10);
        dip13 = (int)getResources().getDimension(R.dimen.dip_13);
        dip15 = (int)getResources().getDimension(R.dimen.dip_15);
        dip16 = (int)getResources().getDimension(R.dimen.dip_16);
        dip18 = (int)getResources().getDimension(R.dimen.dip_18);
        dip20 = (int)getResources().getDimension(R.dimen.dip_20);
        dip28 = (int)getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_28);
        dip32 = (int)getResources().getDimension(R.dimen.dip_32);
        dip35 = (int)getResources().getDimension(R.dimen.dip_35);
        dip38 = (int)getResources().getDimension(R.dimen.dip_38);
        dip40 = (int)getResources().getDimension(R.dimen.dip_40);
        dip45 = (int)getResources().getDimension(R.dimen.dip_45);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout headTitleLayout = new LinearLayout(getActivity());
        headTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
        headTitleLayout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Header row: two short grey lines, dip28 wide and 1 pixel tall, with the bold title
        // between them, all centred horizontally.
        layoutParams.topMargin = dip35;
        root.addView(headTitleLayout,layoutParams);

        View line0 = new View(getActivity());
        line0.setBackgroundColor(0xffe0e0e0);
        layoutParams = new LinearLayout.LayoutParams(dip28,1);
        layoutParams.rightMargin = dip5;
        headTitleLayout.addView(line0,layoutParams);

        TextView title = new TextView(getActivity());
        // The one-argument setTextSize uses sp; the subtitle below sets dip explicitly.
        title.setTextSize(18);
        title.setTextColor(0xff222222);
        title.setText("真房源认证流程");
        title.getPaint().setFakeBoldText(true);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        headTitleLayout.addView(title,layoutParams);

        View line1 = new View(getActivity());
        line1.setBackgroundColor(0xffe0e0e0);
        layoutParams = new LinearLayout.LayoutParams(dip28,1);
        layoutParams.leftMargin = dip5;
        headTitleLayout.addView(line1,layoutParams);

        TextView subTitle = new TextView(getActivity());
        subTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        subTitle.setTextColor(0xff666666);
        subTitle.setText("排序优先 · 增加曝光 · 独有标识");
        subTitle.setGravity(Gravity.CENTER);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = dip5;
        layoutParams.bottomMargin = dip32;
        root.addView(subTitle,layoutParams);

        // Clearing first keeps viewList indices equal to listData indices when the view is
        // rebuilt.
        viewList.clear();
        for(int i=0;i<listData.length;i++){
            // The first row gets type 1 and the last gets type 2; the rest get 0. With the four
            // entries the types are 1, 0, 0, 2. A single entry would take type 1, because the
            // first check wins.
            if(i == 0){
                viewList.add(createItemView(root,1,listData[i][0],listData[i][1]));
            }else if(listData.length - 1 == i){
                viewList.add(createItemView(root,2,listData[i][0],listData[i][1]));
            }else {
                viewList.add(createItemView(root,0,listData[i][0],listData[i][1]));
            }
        }
        return root;
    }

    private ViewGroup createItemView(LinearLayout root,int type,String title,String subTitleStr){
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setBackgroundColor(0xffffffff);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = dip20;
        // Each row is added to root directly, indented by dip20; the returned layout is only a
        // reference for viewList.
        root.addView(layout,layoutParams);

        TextView titleTv = new TextView(getActivity());
        titleTv.setTextSize(15);
        titleTv.setTextColor(0xff222222);
        titleTv.setMaxLines(1);
        titleTv.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams rLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        rLayoutParams.leftMargin = dip15;
        titleTv.setText(title);
        layout.addView(titleTv,rLayoutParams);

        TextView subTitle = new TextView(getActivity());
        subTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
        subTitle.setTextColor(0xff666666);
        subTitle.setText(subTitleStr);
        subTitle.setId(ToolHelper.generateViewId());
        // The bottom padding sits inside the subtitle's bounds, and the bottom line aligns to
        // those bounds, so the line runs through this gap down to the next row.
        subTitle.setPadding(0,0,dip15,dip16);
        rLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        rLayoutParams.addRule(RelativeLayout.ALIGN_LEFT,titleTv.getId());
        rLayoutParams.addRule(RelativeLayout.BELOW,titleTv.getId());
        rLayoutParams.topMargin = dip5;
        layout.addView(subTitle,rLayoutParams);

        // Measured with unspecified specs on the first row only; the margin centres the dip8 dot
        // on the title. Example: a measured height of 60 with dip8 at 24 gives (60 - 24) / 2 = 18.
        // A title shorter than the dot gives 0.
        if(this.margin <= 0){
            titleTv.measure(0,0);
            this.margin = (titleTv.getMeasuredHeight() - dip8 ) / 2;
            if(this.margin < 0){
                this.margin = 0;
            }
        }
        int margin = this.margin;

        View topLine = new View(getActivity());
        topLine.setBackgroundColor(0xffe6e6e6);
        topLine.setId(ToolHelper.generateViewId());
        // The first row hides its top line, so the timeline starts at the first dot.
        if(1 == type){
            topLine.setVisibility(View.INVISIBLE);
        }else {
            topLine.setVisibility(View.VISIBLE);
        }
        rLayoutParams = new RelativeLayout.LayoutParams(dip2,ViewGroup.LayoutParams.MATCH_PARENT);
        rLayoutParams.leftMargin = dip3;
        // The MATCH_PARENT height set above is replaced here: the top line stops dip4 below the
        // dot's top edge, so the dot covers where it ends.
        rLayoutParams.height = margin + dip4;
        layout.addView(topLine,rLayoutParams);

        View btLine = new View(getActivity());
        btLine.setBackgroundColor(0xffe6e6e6);
        // The last row hides its bottom line, so the timeline ends at the last dot.
        if(2 == type){
            btLine.setVisibility(View.INVISIBLE);
        }else {
            btLine.setVisibility(View.VISIBLE);
        }
        rLayoutParams = new RelativeLayout.LayoutParams(dip2,ViewGroup.LayoutParams.MATCH_PARENT);
        rLayoutParams.leftMargin = dip3;
        // Runs from just under the top line to the subtitle's bottom edge, joining the dot to the
        // next row's top line.
        rLayoutParams.addRule(RelativeLayout.BELOW,topLine.getId());
        rLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM,subTitle.getId());
        layout.addView(btLine,rLayoutParams);

        View round = new View(getActivity());
        round.setId(ToolHelper.generateViewId());
        round.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solideeeeee);
        rLayoutParams = new RelativeLayout.LayoutParams(dip8,dip8);
        rLayoutParams.topMargin = margin;
        layout.addView(round,rLayoutParams);
        return layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void getData(Object... extras) {
        // At least one argument is required, and the first must be a non-null Integer step index;
        // anything else throws.
        int position = (Integer) extras[0];
        for(int i=0;i<viewList.size();i++){
            // Only rows 0 through position change; later rows keep whatever colours they already
            // have.
            if(i > position){
                break;
            }
            ViewGroup viewGroup = viewList.get(i);
            // Child indices follow the order of the addView calls in createItemView: 0 title, 2
            // top line, 3 bottom line, 4 dot.
            TextView title = (TextView) viewGroup.getChildAt(0);
            View top = viewGroup.getChildAt(2);
            View bottom = viewGroup.getChildAt(3);
            View dot = viewGroup.getChildAt(4);
            title.getPaint().setFakeBoldText(true);
            top.setBackgroundColor(0xffff6f28);

            dot.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidff6f28);

            // A finished step also turns its bottom line orange, while the current step's bottom
            // line stays grey. Example: with position 2, rows 0 and 1 are fully orange, row 2 has
            // an orange top line and dot with a grey bottom line, and row 3 is unchanged.
            if(i < position){
                bottom.setBackgroundColor(0xffff6f28);
            }else {
                bottom.setBackgroundColor(0xffe6e6e6);
            }
        }
    }
}
