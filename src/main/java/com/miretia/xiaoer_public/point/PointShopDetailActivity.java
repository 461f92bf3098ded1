/*
 * Shows one point-shop gift, lets the user pick a quantity and hands the order on to
 * PointOrderAddActivity. onCreate binds the views, then initView requests the gift by the giftId
 * intent extra. The success callback fills the views and the WebView description, and sets the
 * price, balance and leftSum fields. The plus, minus and submit buttons share one listener that
 * routes to buttonClick, which reads those fields, so until a successful response the plus and
 * submit branches do nothing. Returning from either started screen reloads the logged-in user.
 */
package com.miretia.xiaoer_public.point;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class PointShopDetailActivity extends SupperFragmentActivity {
    private WebView descriptionView;
    private ImageView shop_detail_top_pic;
    private TextView detail_title,detail_number, detail_left_number,detail_price,detail_sum;
    private String  giftId;

    private Button point_order_submit;
    private ImageView button_plus,button_reduce;
    private User loginUser;
    /**
     * sum is the chosen quantity and starts at 1; price, balance and leftSum stay null until the
     * detail response parses them.
     */
    private Integer sum=1,price,balance,leftSum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_shop_detail);
        setTitleText(R.string.page_title_point_details);
        shop_detail_top_pic=findViewById(R.id.shop_detail_top_pic);
        point_order_submit=findViewById(R.id.point_order_submit);
        // listener is a field initializer, so it is already set when onCreate runs.
        point_order_submit.setOnClickListener(listener);
        descriptionView=findViewById(R.id.webview);
        detail_title=findViewById(R.id.detail_title);
        detail_number=(TextView)findViewById(R.id.detail_number);
        detail_left_number=(TextView)findViewById(R.id.detail_left_number);
        detail_price=(TextView)findViewById(R.id.detail_price);
        button_plus=findViewById(R.id.button_plus);
        button_plus.setOnClickListener(listener);
        button_reduce=(ImageView)findViewById(R.id.button_reduce);
        button_reduce.setOnClickListener(listener);
        detail_sum=(TextView)findViewById(R.id.detail_sum);
        initData();
        initView();
    }

    public void initData(){
        if (UserHelper.isLogin(this)) {
            loginUser= UserHelper.getLoginUser(this);
        }
    }

    public void initView(){
        // The request is keyed on the giftId extra, and the same value is later passed on as
        // goodsId.
        giftId=getIntent().getStringExtra("giftId");
        Map<String,Object> arg = new HashMap<>();
        arg.put("id",giftId);
        String url = "https://api.pointshop.example/apiv1/other/viewGood";
        RequestHelper.readDataFromUrl(this,arg,url, Keys.POINT_DETAIL, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                Map<String,Object> dataMap = (Map<String, Object>) data.get("content");
                DownloadPictureHelper.getInstance().downPic(PointShopDetailActivity.this,(String) dataMap.get("pic"),shop_detail_top_pic);
                detail_title.setText((String)dataMap.get("title"));
                detail_price.setText((String)dataMap.get("integration"));
                // Integer.parseInt throws NumberFormatException if integration is missing or not a
                // plain integer string, which ends the callback before the later fields are set.
                price=Integer.parseInt((String)dataMap.get("integration"));
                detail_number.setText((String)dataMap.get("goodsNumber"));
                leftSum=Integer.parseInt((String)dataMap.get("number"));
                // A number of 0 or below disables submit; for example, number "0" gives leftSum 0
                // and a disabled button.
                if(leftSum<=0){
                    point_order_submit.setEnabled(false);
                }else point_order_submit.setEnabled(true);
                detail_left_number.setText((String)dataMap.get("balance"));
                balance=Integer.parseInt((String)dataMap.get("balance"));
                String description = (String) dataMap.get("description");
                //设置禁止一切交互
                WebSettings webSettings = descriptionView.getSettings();
                webSettings.setJavaScriptEnabled(false);
                //设置允许访问文件数据
                webSettings.setAllowFileAccess(true);
                //不显示webview缩放按钮
                webSettings.setBuiltInZoomControls(false);
                webSettings.setSupportZoom(false);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setDefaultTextEncodingName("utf-8");
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                // The description is HTML taken from the response and loaded with no base URL, so
                // relative links in it have nothing to resolve against.
                descriptionView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    private View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            buttonClick(v);
        }
    };

    public void buttonClick(View view){
        switch(view.getId()){
            case R.id.button_plus:
                //count不可大于当前数量
                if (balance==null) break;
                // Quantity is capped by balance: with balance 3, taps take sum from 1 to 3, and a
                // fourth tap shows the toast instead.
                if (sum<balance){
                    sum++;
                    detail_sum.setText(sum.toString());
                }else{
                    Toast.makeText(this,"商品数量不能多余商品剩余数量",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.button_reduce:
                // Quantity never drops below 1.
                if (sum>1) {
                    sum--;
                    detail_sum.setText(sum.toString());
                }
                break;
            case R.id.point_order_submit:
                if (UserHelper.isLogin(this)){
                    // Submit goes ahead only once a loaded leftSum is positive, which matches the
                    // enabled state set in doSuccess.
                    if(leftSum!=null && leftSum>0) {
                        Intent i = new Intent(PointShopDetailActivity.this, PointOrderAddActivity.class);
                        i.putExtra("goodsId", giftId);
                        i.putExtra("sum",sum);
                        // For example, price 200 with sum 3 sends 600. price is non-null here
                        // because leftSum is parsed after it.
                        i.putExtra("totalPrice",price*sum);
                        startActivityForResult(i,0);
                    }
                }else{//未登录跳转登陆界面
                    PromptHelper.displayMessage(this,"请登录");
                    Intent i = new Intent(this,CodeLoginActivity.class);
                    startActivityForResult(i,0);
                }
                break;
        }
    }

    /**
     * Any result, from the order screen or the login screen, re-runs initData so that loginUser
     * reflects a login made there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initData();
    }

}
