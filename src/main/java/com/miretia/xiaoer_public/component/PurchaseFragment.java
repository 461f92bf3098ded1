/*
 * Shows a purchase-discount panel for one house and opens a discount request screen from it.
 * onCreateView inflates the layout, looks up most views by hand and binds the sale label through
 * ButterKnife. Callers then pass the house details to content, which stores them and requests the
 * payable amount for the house type. The response fills the money and sale labels and decides
 * whether the panel is shown. Tapping the panel either starts BuyDiscountActivity with the stored
 * details and fetched values, or asks the user to log in.
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.house.activity.BuyDiscountActivity;

import java.util.HashMap;
import java.util.Map;

public class PurchaseFragment extends Fragment {

    /**
     * Values for type, forwarded unchanged as the "type" extra. SECOND is the default when setType
     * is never called.
     */
    public static final int SECOND=1;
    public static final int RENT=2;

    @BindView(R.id.fragment_purchase_sale)
    TextView fragmentPurchaseSale;
    Unbinder unbinder;
    private TextView fragment_purchase_money;
    private LinearLayout fragment_purchase_ll;
    private LinearLayout fragment_grab_gifts_ll_parent;

    private String mHouseId;
    private String mAddress;
    private String mTitle;
    private String mHousePrice;
    private String mPic;
    private int mHouseType;
    private String mMoney;
    private String mPurchaseInfo;
    private int type=SECOND;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_purchase, null);
        initView(view);
        // The returned Unbinder is released in onDestroyView. Binding must happen here so that
        // fragmentPurchaseSale is set before any response arrives.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Call this before the panel is tapped, because the value is read only when the discount
     * screen is started.
     */
    public void setType(int type){
        this.type=type;
    }

    /**
     * 需要传进来的数据
     *
     * @param houseId      房源基本信息
     * @param houseName    房源名称
     * @param houseAddress 房源地址
     */
    public void content(String houseId, String houseName, String houseAddress, String housePrice, String housePic, int houseType) {
        mHouseId = houseId;
        mTitle = houseName;
        mAddress = houseAddress;
        mHousePrice = housePrice;
        mPic = housePic;
        mHouseType = houseType;

        // The request callback writes to views found in initView, so content must be called after
        // onCreateView has run.
        initData();
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // Only the house type is sent. The id, name and other details stay local and are used only
        // when building the intent.
        map.put("houseType", mHouseType);
        RequestHelper.readDataFromUrl(getActivity(), map, "https://ltapi.housing.example/apiv1/other/getHousePayMoney", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> dataMap) {
                Map<String, Object> map = (Map<String, Object>) dataMap.get("content");
                // A missing or empty content map hides the whole panel. Otherwise the panel is
                // made visible and filled: for a content of sale, money and describe, money and
                // sale are shown and describe is kept for the intent.
                if (null != map && map.size() > 0) {
                    fragment_grab_gifts_ll_parent.setVisibility(View.VISIBLE);
                    String mSale = (String) map.get("sale");
                    mMoney = (String) map.get("money");
                    mPurchaseInfo = (String) map.get("describe");
                    fragment_purchase_money.setText(mMoney);
                    fragmentPurchaseSale.setText(mSale);
                } else {
                    fragment_grab_gifts_ll_parent.setVisibility(View.GONE);
                }
            }

            @Override
            public void doFail(int code) {

            }
        }, false);
    }

    private RelativeLayout rlPurchaseBg;

    private void initView(View view) {
        fragment_grab_gifts_ll_parent = view.findViewById(R.id.fragment_grab_gifts_ll_parent);
        fragment_purchase_money = view.findViewById(R.id.fragment_purchase_money);
        fragment_purchase_ll = view.findViewById(R.id.fragment_purchase_ll);
        rlPurchaseBg = view.findViewById(R.id.rl_purchase_bg);
        // The background is set in code, overriding whatever the layout declares for this view.
        rlPurchaseBg.setBackgroundResource(R.drawable.page_zf_img_bg_zk);
        fragment_purchase_ll.setOnClickListener(purchaseClickListener);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound field so the fragment does not hold the destroyed view. A
        // second unbind on the same Unbinder would throw.
        unbinder.unbind();
    }

    View.OnClickListener purchaseClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            int i = v.getId();
            if (i == R.id.fragment_purchase_ll) {// 申请折扣 跳转
                // Logged-out users get the fast-login prompt instead. The tap does nothing else,
                // so they must tap again after logging in.
                boolean isLogin = UserHelper.isLogin(getActivity());
                if (isLogin) {

                    Intent intent = new Intent(getActivity(), BuyDiscountActivity.class);

                    intent.putExtra("projectId", mHouseId);
                    intent.putExtra("projectName", mTitle);
                    intent.putExtra("address", mAddress);
                    intent.putExtra("housePrice", mHousePrice);
                    intent.putExtra("houseType", mHouseType);
                    intent.putExtra("pic", mPic);
                    intent.putExtra("money", mMoney);
                    intent.putExtra("purchaseInfo", mPurchaseInfo);
                    intent.putExtra("type",type);
                    startActivity(intent);
                } else {
                    PromptHelper.fastLogin(getActivity());
                }
            }
        }
    };

}
