/*
 * Shows the result of a loan calculation: four summary figures and a month-by-month repayment
 * table, all taken from Intent extras. initData reads the extras, then initView fills the text
 * views and builds one map per month for ComputedResultAdapter. initData must run first because
 * initView reads the lists that it replaces.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.adapter.ComputedResultAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 计算结果页
 */

public class ComputedResultActivity extends SupperFragmentActivity {
    private TextView act_Reimbursement_amount, act_total_lending, act_interest_payment, act_loans_months;
    private ListView act_computed_result_list;
    private String reimbursementAmount, totalLending, interestPayment, loansMonths;
    /**
     * The three lists read from extras are replaced in initData. yearList, monthList and dataList
     * are filled in initView.
     */
    private List<String> myhkList = new ArrayList<>();
    private List<String> mylxList = new ArrayList<>();
    private List<String> zbjList = new ArrayList<>();
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<Map<String, Object>> dataList = new ArrayList<>();
    private ComputedResultAdapter computedResultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_computed_result);
        setTitleText(R.string.page_title_computed_result);
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        reimbursementAmount = intent.getStringExtra("reimbursementAmount");
        totalLending = intent.getStringExtra("totalLending");
        interestPayment = intent.getStringExtra("interestPayment");
        loansMonths = intent.getStringExtra("loansMonths");
        // If an extra is missing, these lists become null and initView throws. The interest and
        // oddCorpus lists must be at least as long as repayment, because they are indexed with the
        // same i.
        myhkList = intent.getStringArrayListExtra("repayment");
        mylxList = intent.getStringArrayListExtra("interest");
        zbjList = intent.getStringArrayListExtra("oddCorpus");
    }

    private void initView() {
        act_Reimbursement_amount = (TextView) findViewById(R.id.act_Reimbursement_amount);
        act_total_lending = (TextView) findViewById(R.id.act_total_lending);
        act_interest_payment = (TextView) findViewById(R.id.act_interest_payment);
        act_loans_months = (TextView) findViewById(R.id.act_loans_months);
        act_computed_result_list = (ListView) findViewById(R.id.act_computed_result_list);

        // The three money figures are shown as received, followed by the 万元 unit text. loansMonths
        // has no unit.
        act_Reimbursement_amount.setText("还款总额　" + reimbursementAmount + "万元");
        act_total_lending.setText("贷款总额　" + totalLending + "万元");
        act_interest_payment.setText("支付利息　" + interestPayment + "万元");
        act_loans_months.setText("贷款月数　" + loansMonths);

        // The row count comes from the repayment list. Index i maps to year i/12+1 and month
        // i%12+1. For example, i=0 gives year 1 month 1, i=11 gives year 1 month 12, and i=12
        // satisfies 13%12==1, which resets the row to year 2 month 1.
        for (int i = 0, year = 0, month = 0; i < myhkList.size(); i++) {
            month++;
            if ((i + 1) % 12 == 1) {
                month = 1;
                year++;
            }

            // These are appended once per i, so get(i) below reads the value just added.
            yearList.add(String.valueOf(year));
            monthList.add(String.valueOf(month));

            //实例化一个map
            Map<String, Object> map = new HashMap<>();

            //将数据添加到map中
            map.put("myhk", myhkList.get(i).toString());
            // The oddCorpus entry is stored under the "sybj" key, next to the repayment and
            // interest values for the same month.
            map.put("mylx", mylxList.get(i).toString());
            map.put("sybj", zbjList.get(i).toString());
            map.put("year", yearList.get(i).toString());
            map.put("month", monthList.get(i).toString());

            //存储数据，一条数据对应一个map，然后将所有map组成一个list
            dataList.add(map);
        }

        // Each map in dataList is one table row carrying the five keys set above.
        computedResultAdapter = new ComputedResultAdapter(ComputedResultActivity.this, dataList);
        act_computed_result_list.setAdapter(computedResultAdapter);
    }
}
