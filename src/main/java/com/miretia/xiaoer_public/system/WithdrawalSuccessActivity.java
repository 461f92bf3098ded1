/*
 * Shows a confirmation screen for two cases, chosen by the "account" intent extra: account closure
 * when it equals "1", and a submitted withdrawal otherwise. onCreate sets the title and heading
 * text to match, and shows or hides the notice line and the submission-date line.
 */
package com.miretia.xiaoer_public.system;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WithdrawalSuccessActivity extends SupperFragmentActivity {

    @BindView(R.id.tv_withdrawal_success)
    TextView tvWithdrawalSuccess;
    @BindView(R.id.tv_withdrawal_title)
    TextView tvWithdrawalTitle;
    @BindView(R.id.tv_tv_withdrawal_notice)
    TextView tvTvWithdrawalNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_success);
        ButterKnife.bind(this);
        //判断展示注销账号还是提现兑换成功
        String account = getIntent().getStringExtra("account");
        // A missing extra is null and falls to the withdrawal branch, since "1".equals(null) is
        // false.
        if("1".equals(account)){
            //注销账号
            setTitleText("注销账号");
            tvTvWithdrawalNotice.setVisibility(View.GONE);
            tvWithdrawalSuccess.setVisibility(View.GONE);
            tvWithdrawalTitle.setText("注销已完成");
        }else{
            //提现兑换
            setTitleText("提现兑换");
            tvWithdrawalTitle.setText("提现申请成功");
            tvTvWithdrawalNotice.setVisibility(View.VISIBLE);
            tvWithdrawalSuccess.setVisibility(View.VISIBLE);
        }
        //获取提交时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String date =sdf.format(new Date());
        tvWithdrawalSuccess.setText("您于"+ date +"提交申请，目前系统正在处理");
    }
}
