/*
 * Shows a loan repayment summary: the reference rate, the total repayment, the total interest in
 * units of ten thousand, the monthly payment, and a two-slice pie chart. ButterKnife binds most
 * views in onCreateView, and fragment_see_detail is looked up by hand there. startView must
 * therefore come after onCreateView: it stores the price, sets which views are visible, then
 * setLoanData fills them from string values in the map and draws the chart.
 */
package com.miretia.xiaoer_public.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class LoanPieChartFragment extends Fragment{

    @BindView(R.id.fragment_total_price)
    TextView fragment_total_price;//本息总额Tv
    @BindView(R.id.fragment_interest_rata_data)
    TextView  fragment_interest_rata_data;//利率值
    @BindView(R.id.fragment_accumulation_fund_interest_data_tv)
    TextView fragment_accumulation_fund_interest_data_tv;
    @BindView(R.id.chart)
    PieChartView chartView;
    @BindView(R.id.fragment_interest_rata_price)
    TextView fragment_interest_rata_price;//利息总额
    @BindView(R.id.fragment_loan_pie_chart_title)
    LinearLayout fragment_loan_pie_chart_title;


    @BindView(R.id.simple_list_untiprice)
    TextView simple_list_untiprice;//每月金额Tv
    @BindView(com.netease.nim.uikit.R.id.line)
    View line;
    @BindView(R.id.fragment_first_month_price)
    TextView fragment_first_month_price;
    /**
     * Not annotated, so ButterKnife leaves it alone; it is found manually in onCreateView.
     */
    TextView fragment_see_detail;//查看详情 比例界面的

    private String price;
    public LoanPieChartFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root layout parameters are not applied.
        View rootView = inflater.inflate(R.layout.fragment_loan_pie_chart, null);
        fragment_see_detail = rootView.findViewById(R.id.fragment_see_detail);
        ButterKnife.bind(this, rootView);

        return rootView;
    }



    /**
     * The map must hold string values under refRate, totalInterest, everyMonth and total. price is
     * shown unconverted with the 万元 suffix, and schemeType is passed on but setLoanData does not
     * read it.
     */
    public void startView(Map<String,Object> map, String schemeType, List<String> yearList, List<String> principleList, List<String> interestList, String price, Double method) {
        this.price = price;
        line.setVisibility(View.GONE);
        fragment_loan_pie_chart_title.setVisibility(View.VISIBLE);
        fragment_see_detail.setVisibility(View.GONE);
        simple_list_untiprice.setVisibility(View.VISIBLE);
        setLoanData(map,schemeType);
    }

    private void setLoanData(Map<String,Object> map,String schemeType) {
        fragment_accumulation_fund_interest_data_tv.setVisibility(View.GONE);

        fragment_interest_rata_data.setText(map.get("refRate")+"%");
        fragment_total_price.setText(price + "万元");
        //利息总额（万元）
        double finalNum = (Double.parseDouble((String) map.get("totalInterest")) / 10000);
        // new BigDecimal(double) keeps the double's exact binary value, so HALF_UP rounding acts
        // on that value and not on the decimal text.
        BigDecimal b = new BigDecimal(finalNum);

        double f2 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        fragment_interest_rata_price.setText(f2+ "万元");
        fragment_first_month_price.setText((String) map.get("everyMonth")+"元/月");
        simple_list_untiprice.setText((String) map.get("everyMonth")+"元/月");

        //本息总额 总利息
        showChartView(
                Double.valueOf((String) map.get("total")), Color.parseColor("#99CC01"),//总本息
                f2 * 10000, Color.parseColor("#FFCC00"));//总利息
    }

    /**
     * Slice sizes are relative, so the pie compares "total" against interest, drawn from doubles
     * narrowed to float. Labels and the centre circle are switched off, so the chart shows colours
     * only.
     */
    private void showChartView(double totalAmount, int totalColor, double interestAmount, int interestColor) {
        // 饼图数据
        List<SliceValue> values = new ArrayList<>();
        values.add(new SliceValue((float) totalAmount, totalColor));//本息总额
        values.add(new SliceValue((float) interestAmount, interestColor));//利息总额
        PieChartData pieData = new PieChartData(values);
        pieData.setHasLabels(false);
        pieData.setHasLabelsOnlyForSelected(false);
        pieData.setHasLabelsOutside(false);
        pieData.setHasCenterCircle(false);
        chartView.setPieChartData(pieData);
    }
}
