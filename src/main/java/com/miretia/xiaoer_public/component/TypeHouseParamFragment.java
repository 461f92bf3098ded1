/*
 * Shows the parameter panel for one house type. Views are looked up in onViewCreated, so either
 * startView overload must run after it; each overload fills texts, hides rows whose input is empty
 * and then lines up title widths. The short overload fills room type, type, area, an optional
 * extra row and the project name, and hides the puZai, puzai free-area and building rows on every
 * call. The long overload also sets unit and total price, a price-flag image and those three rows.
 * Project id, type and name stored by startView feed onClick, which opens the project's detail
 * screen or a web calculator page.
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

public class TypeHouseParamFragment extends Fragment implements View.OnClickListener {

    private TextView unitPrice, totalPrice, paramType, freeArea, priceUnit, totalUnit;
    private TextView puzaiFreeArea;
    private TextView area;
    private TextView building;
    private TextView roomType;

    private LinearLayout freeAreaLayout;
    private LinearLayout puzaiFreeAreaLayout;
    private LinearLayout buildingLayout;

    private ImageView counter;
    private ImageView ivLayoutPrice;
    private TextView tvParamName;
    private LinearLayout llParamName;
    private LinearLayout puZaiLayout;

    private TextView roomTypeTitle;
    private TextView areaTitle;
    private TextView buildingTitle;
    private TextView typeTitle;
    private TextView freeAreaTitle;
    private TextView puzaiFreeTitle;

    private int marginLeft;

    /**
     * Title columns: every leftTitle view is given areaTitle's measured width and every rightTitle
     * view freeAreaTitle's, so the labels in each column line up.
     */
    private TextView[] leftTitle;
    private TextView[] rightTitle;

    /**
     * Set by startView and read by onClick for the detail-screen extras; all are null until the
     * first startView call, and mState is set only by the long overload.
     */
    private String mProjectName, mProjectType, mProjectId, mState;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment manager attaches the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_param_type_house, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // getDimension returns pixels as a float and the cast drops the fraction, e.g. 15.75
        // becomes 15.
        marginLeft = (int) (getActivity().getResources().getDimension(R.dimen.valuation_margin_left));

        puZaiLayout = view.findViewById(R.id.param_puZai);
        unitPrice = view.findViewById(R.id.unit_price);
        totalPrice = view.findViewById(R.id.total_price);
        ivLayoutPrice = view.findViewById(R.id.iv_layout_price);
        tvParamName = view.findViewById(R.id.tv_param_name);
        llParamName = view.findViewById(R.id.ll_param_name);
        counter = view.findViewById(R.id.param_counter);
        roomType = view.findViewById(R.id.param_room_type);
        area = view.findViewById(R.id.param_area);
        paramType = view.findViewById(R.id.param_type);
        freeAreaLayout = view.findViewById(R.id.free_area_layout);
        freeArea = view.findViewById(R.id.param_free_area);
        puzaiFreeAreaLayout = view.findViewById(R.id.param_puzai_free_area_layout);
        puzaiFreeArea = view.findViewById(R.id.param_puzai_free_area);
        buildingLayout = view.findViewById(R.id.param_building_layout);
        building = view.findViewById(R.id.param_building);

        roomTypeTitle = view.findViewById(R.id.param_room_type_title);
        areaTitle = view.findViewById(R.id.param_area_title);
        typeTitle = view.findViewById(R.id.param_type_title);
        freeAreaTitle = view.findViewById(R.id.free_area_title);
        puzaiFreeTitle = view.findViewById(R.id.param_puzai_free_area_title);
        buildingTitle = view.findViewById(R.id.param_building_title);

        priceUnit = view.findViewById(R.id.price_unit);
        totalUnit = view.findViewById(R.id.total_price_unit);

        // The arrays are built after the lookups above so they hold the bound views rather than
        // nulls.
        leftTitle = new TextView[]{roomTypeTitle, areaTitle, puzaiFreeTitle, buildingTitle};
        rightTitle = new TextView[]{typeTitle, freeAreaTitle};

        // Both the name text and its enclosing layout open the detail screen, so a tap on either
        // reaches the same onClick branch.
        counter.setOnClickListener(this);
        tvParamName.setOnClickListener(this);
        llParamName.setOnClickListener(this);

    }

    /**
     * Gives each view in views a fixed width. A width of 0 or less, or a null or empty array,
     * leaves them untouched. Every view's layout params must be LinearLayout.LayoutParams, or the
     * cast throws ClassCastException.
     */
    private void setWidth(TextView[] views, int width) {

        if (width > 0 && views != null && views.length > 0) {
            for (int i = 0; i < views.length; i++) {
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) views[i].getLayoutParams();
                param.width = width;
                views[i].setLayoutParams(param);
            }
        }
    }

    /**
     * Short form: stores the project fields for onClick and hides the three optional rows it has
     * no data for. It shows freeAreaStr only when it is non-empty and leaves both price views as
     * they were.
     */
    public void startView(String roomTypeStr, String paramTypeStr, String areaStr,
                          String freeAreaStr, String moTypeStr, String projectName, String projectId, String projectType) {

        mProjectName = projectName;
        mProjectType = projectType;
        mProjectId = projectId;

        puZaiLayout.setVisibility(View.GONE);
        puzaiFreeAreaLayout.setVisibility(View.GONE);
        buildingLayout.setVisibility(View.GONE);

        roomType.setText(roomTypeStr);

        area.setText(PromptHelper.removeZero(areaStr) + "㎡");

        paramType.setText(paramTypeStr);

        if (TextUtils.isEmpty(freeAreaStr)) {
            freeAreaLayout.setVisibility(View.GONE);
        } else {
            freeAreaLayout.setVisibility(View.VISIBLE);
            freeArea.setText(freeAreaStr);
        }

        tvParamName.setText(projectName);

        // getMeasuredWidth returns 0 until the view has been measured, and setWidth then does
        // nothing. For example, if areaTitle measured 120 px, all four left titles become 120 px
        // wide.
        int w2 = areaTitle.getMeasuredWidth();
        setWidth(leftTitle, w2);

        int w = freeAreaTitle.getMeasuredWidth();
        setWidth(rightTitle, w);
    }

    /**
     * Full form: also drives the sale-state row, the price-flag image, both prices, and the puzai
     * free-area and building rows. state must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    public void startView(String unitPriceStr, String totalPriceStr, String roomTypeStr,
                          String paramTypeStr, String areaStr, String freeAreaStr,
                          String puzaiFreeAreaStr, String buildingStr, String dynamic, String layoutPriceFlag,
                          String projectName, String projectId, String projectType, String state) {

        mProjectName = projectName;
        mProjectType = projectType;
        mProjectId = projectId;
        mState = state;

        // Only the three listed state strings change puZaiLayout; any other value keeps its
        // previous visibility.
        switch (state) {
            case "在售":
                puZaiLayout.setVisibility(View.VISIBLE);
                break;
            case "待售":
                puZaiLayout.setVisibility(View.VISIBLE);
                break;
            case "售罄":
                puZaiLayout.setVisibility(View.GONE);
                break;
        }

        // An empty flag hides the image; "1" picks one drawable and any other non-empty value
        // picks the other.
        if (!TextUtils.isEmpty(layoutPriceFlag)) {
            ivLayoutPrice.setVisibility(View.VISIBLE);
            if ("1".equals(layoutPriceFlag)) {
                ivLayoutPrice.setImageResource(R.drawable.page_xf_detail_img_qj);
            } else {
                ivLayoutPrice.setImageResource(R.drawable.page_xf_detail_img_jj);
            }
        } else {
            ivLayoutPrice.setVisibility(View.GONE);
        }

        // The checks below run on removeZero's output. A result that is empty or exactly "0" shows
        // "待定" and hides the unit label; a result such as "15000" is shown with priceUnit visible.
        unitPriceStr = PromptHelper.removeZero(unitPriceStr);
        totalPriceStr = PromptHelper.removeZero(totalPriceStr);
        if (TextUtils.isEmpty(unitPriceStr) || "0".equals(unitPriceStr)) {
            unitPrice.setText("待定");
            priceUnit.setVisibility(View.GONE);
        } else {
            unitPrice.setText(unitPriceStr);
            priceUnit.setVisibility(View.VISIBLE);
        }

        // Same rule for the total price and its unit label.
        if (TextUtils.isEmpty(totalPriceStr) || "0".equals(totalPriceStr)) {
            totalPrice.setText("待定");
            totalUnit.setVisibility(View.GONE);
        } else {
            totalPrice.setText(totalPriceStr);
            totalUnit.setVisibility(View.VISIBLE);
        }

        tvParamName.setText(projectName);
        roomType.setText(roomTypeStr);
        paramType.setText(paramTypeStr);
        area.setText(PromptHelper.removeZero(areaStr) + "㎡");

        if (!TextUtils.isEmpty(freeAreaStr)) {
            freeAreaLayout.setVisibility(View.VISIBLE);
            // freeAreaTitle's text is set only here; the short startView leaves whatever text it
            // last held.
            freeAreaTitle.setText("朝向");
            freeArea.setText(freeAreaStr);
        } else {
            freeAreaLayout.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(puzaiFreeAreaStr)) {
            puzaiFreeAreaLayout.setVisibility(View.GONE);
        } else {
            puzaiFreeAreaLayout.setVisibility(View.VISIBLE);
            puzaiFreeArea.setText(puzaiFreeAreaStr);
        }

        if (TextUtils.isEmpty(buildingStr)) {
            buildingLayout.setVisibility(View.GONE);
        } else {
            buildingLayout.setVisibility(View.VISIBLE);
            building.setText(buildingStr);
        }

        // Measured widths come from the last layout pass, not from the visibility changes made in
        // this call.
        int w2 = areaTitle.getMeasuredWidth();
        setWidth(leftTitle, w2);

        int width = freeAreaTitle.getMeasuredWidth();
        setWidth(rightTitle, width);
    }

    /**
     * Optional callback; while it is null, detail-screen clicks report nothing.
     */
    private AllReplyClicklistener replyClicklistener;

    public void setReplyClicklistener(AllReplyClicklistener replyClicklistener) {
        this.replyClicklistener = replyClicklistener;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_param_name:
            case R.id.tv_param_name:
                // The extras carry the values from the last startView call and are null before any
                // call.
                Intent intent = new Intent(getContext(), NewHouseDetailActivity.class);
                intent.putExtra("projectId", mProjectId);
                intent.putExtra("projectType", mProjectType);
                intent.putExtra("projectName", mProjectName);
                startActivity(intent);
                if (replyClicklistener != null) {
                    // Notifies the listener after the detail screen has been started, passing a
                    // one-element array holding 4.
                    replyClicklistener.reply(new int[]{4});
                }
                break;
            case R.id.param_counter:
                // Opens the in-app web page with the counter title string, a fixed calculator
                // address and a "jty" extra of "1".
                Intent intent2 = new Intent(getActivity(), HtmlShowActivity.class);
                intent2.putExtra("title", getString(R.string.page_title_counter));
                intent2.putExtra("url", "https://m.house-portal.example/static/calc.htm");
                intent2.putExtra("jty", "1");
                startActivity(intent2);
                break;
        }
    }

}
