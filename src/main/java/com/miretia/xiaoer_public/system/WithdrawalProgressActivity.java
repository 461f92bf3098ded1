/*
 * Shows the state of the logged-in user's latest withdrawal request. onCreate inflates and binds
 * the views, makes the underlined phone number open the dialer, then calls getStatus. The
 * getStatus request callback fills in times, amount and result, and switches between the data and
 * no-data layouts and among the pending, success and failure states. The views must be bound
 * before getStatus runs, since the callback writes to them.
 */
package com.miretia.xiaoer_public.system;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalProgressActivity extends SupperFragmentActivity {

    /**
     * Filled by the binding class in the same package, so these fields keep default access.
     */
    @BindView(R.id.tv_progress_initiate_time)
    TextView tvProgressInitiateTime;
    @BindView(R.id.tv_progress_with_time)
    TextView tvProgressWithTime;
    @BindView(R.id.tv_progress_result_time)
    TextView tvProgressResultTime;
    @BindView(R.id.tv_progress_title)
    TextView tvProgressTitle;
    @BindView(R.id.ll_progress_result)
    LinearLayout llProgressResult;
    @BindView(R.id.reply_being_processed_layout)
    LinearLayout beingProcessedLayout;
    @BindView(R.id.tv_progress_result_content)
    TextView tvProgressResultContent;
    @BindView(R.id.iv_progress_result)
    ImageView ivProgressResult;
    @BindView(R.id.tv_withdrawal_title)
    TextView tvWithdrawalTitle;
    @BindView(R.id.reply_being_processed_line)
    View beingProcessedLine;
    @BindView(R.id.ll_progress_no_data)
    LinearLayout llProgressNoData;
    @BindView(R.id.tv_progress_call)
    TextView tvProgressCall;
    @BindView(R.id.ll_progress_data)
    LinearLayout llProgressData;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_progress);
        // Must follow setContentView, as the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        setTitleText("提现进度");

        SpannableString spanTwo= new SpannableString("成功后会发送至微信零钱余额，咨询电话：400-000-0000");
        // Index 19 is just past the full-width colon, so only the phone number, up to the end of
        // the text, is underlined.
        spanTwo.setSpan(new UnderlineSpan(), 19, spanTwo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvProgressCall.setText(spanTwo);
        //设置点击拨打电话
        tvProgressCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_DIAL);
                String tel="400-000-0000";
                // Dashes are stripped so the URI holds digits only; ACTION_DIAL fills in the
                // dialer without placing the call.
                Uri uri=Uri.parse("tel:"+tel.replace("-",""));
                intent.setData(uri);
                startActivity(intent);
            }
        });
        getStatus();
    }


    /**
     * 查询提现进度
     */
    void getStatus() {
        Map<String,Object> params = new HashMap<>();
        // The session id of the user logged in at call time is the only request parameter.
        user = UserHelper.getLoginUser(this);
        params.put("sessionId", user.getSessionId());
        RequestHelper.readDataFromUrl(this, params, "https://api.example/apiv1/other/viewWechatPayStatus", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // A null or empty content map means nothing was submitted and selects the no-data
                // layout.
                Map<String,Object> content = (Map<String, Object>) map.get("content");
                //如果返回没有数据，展示没有提交过的布局
                if(content !=null && content.size()!=0){
                    llProgressData.setVisibility(View.VISIBLE);
                    llProgressNoData.setVisibility(View.GONE);
                    //获取支付状态：3 成功，其他非1状态为失败
                    String payStatus = (String) content.get("pay_status");
                    String sendTime = (String) content.get("send_time");
                    // Hyphens become dots for display; the send time fills both the initiated row
                    // and the processing row.
                    tvProgressInitiateTime.setText(sendTime.replaceAll("-","."));
                    tvProgressWithTime.setText(sendTime.replaceAll("-","."));
                    String amount = (String) content.get("amount");
                    // The amount string is in hundredths: "1550" gives 15.5 and "2000" gives 20.0,
                    // since a concatenated double keeps at least one decimal.
                    double amountD = Double.parseDouble(amount)/100;
                    tvWithdrawalTitle.setText("提现 "+ amountD +"元到微信");
                    //判断状态，决定哪些布局显示
                    if(!"1".equals(payStatus)){
                        beingProcessedLayout.setVisibility(View.VISIBLE);
                        beingProcessedLine.setVisibility(View.VISIBLE);
                        if("3".equals(payStatus)){//成功状态
                            tvProgressTitle.setText("提现成功");
                            // INVISIBLE rather than GONE, so the hidden result text still keeps
                            // its space in the layout.
                            tvProgressResultContent.setVisibility(View.INVISIBLE);
                            ivProgressResult.setImageResource(R.drawable.page_txjd_img_green);
                        }else{//失败状态
                            tvProgressTitle.setText("提现失败");
                            tvProgressResultContent.setVisibility(View.VISIBLE);
                            ivProgressResult.setImageResource(R.drawable.page_txjd_img_red);
                        }
                        // Read only for finished requests, and shown with dots in place of
                        // hyphens.
                        String returnTime = content.get("return_time").toString();
                        tvProgressResultTime.setText(returnTime.replaceAll("-","."));
                    }else{
                        beingProcessedLayout.setVisibility(View.GONE);
                        beingProcessedLine.setVisibility(View.GONE);
                    }
                }else{
                    llProgressData.setVisibility(View.GONE);
                    llProgressNoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void doFail(int i) {

            }
        });
    }
}
