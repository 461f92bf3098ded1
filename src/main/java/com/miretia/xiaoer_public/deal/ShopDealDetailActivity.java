/*
 * Shows the detail page for one shop deal. onCreate reads the region, plate, category and house id
 * from the launching intent, builds the title, then requests the shop detail by houseId. The
 * request callback fills the picture gallery, the info fragment, the more-listings fragment and
 * the owner views, and stores title, imgUrl, agencyId and ownerPhone in fields. The share button,
 * getTel and buttonClick read those fields later, so they see null or initial values until the
 * request has succeeded.
 */
package com.miretia.xiaoer_public.deal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.component.DealShopInfoFragment;
import com.miretia.xiaoer_public.component.HeadPicGalleryFragment;
import com.miretia.xiaoer_public.function_package.user.util.Encryption;
import com.miretia.xiaoer_public.house.activity.DisclaimerUtil;
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDealDetailActivity extends SupperFragmentActivity {

    private String accid;
    private String regionName;
    private String palteName;
    private String houseId;
    /**
     * Holds the "content" object of the last successful detail response; only the request callback
     * sets and reads it.
     */
    private Map<String, Object> map;
    private DealShopInfoFragment dealShopInfoFragment;
    /**
     * Share image URL; the callback sets it to the first picture's URL, or back to empty when the
     * response has no pictures.
     */
    private String imgUrl = "";
    /**
     * Shop title from the response; share and the broker list both use it, and it is null before
     * the first successful response.
     */
    private String title;
    @BindView(R.id.iv_shop_detail_pic)
    CircleImageView ivShopDetailPic;
    @BindView(R.id.tv_deal_shop_detail_name)
    TextView tvDealShopDetailName;
    @BindView(R.id.tv_deal_shop_detail_phone)
    TextView tvDealShopDetailPhone;
    @BindView(R.id.ll_deal_shop_phone)
    LinearLayout llDealShopPhone;
    @BindView(R.id.rent_buttom_ll)
    LinearLayout rentButtomLl;
    @BindView(R.id.ll_shop_deal_call)
    LinearLayout llShopDealCall;
    @BindView(R.id.ll_shop_deal_agent)
    LinearLayout llShopDealAgent;
    @BindView(R.id.tv_shop_deal_get_disclaimer)
    TextView tvShopDealGetDisclaimer;
    /**
     * Owner phone as returned by Encryption.deEncrypto; getTel dials this value.
     */
    private String ownerPhone;
    private String ownerPhone1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_deal_detail);
        // Looks up the views of the layout set just above, so it has to follow setContentView.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        regionName = intent.getStringExtra("region");
        String categoryId = intent.getStringExtra("categoryId");
        palteName = intent.getStringExtra("plateName");
        houseId = intent.getStringExtra("houseId");
        // Joins the non-empty parts with no separator: region "A", plate null and category "C"
        // give "AC", and three empty parts give an empty title.
        String titleName = "";
        if (!TextUtils.isEmpty(regionName)) {
            titleName += regionName;
        }
        if (!TextUtils.isEmpty(palteName)) {
            titleName += palteName;
        }
        if (!TextUtils.isEmpty(categoryId)) {
            titleName += categoryId;
        }
        setTitleText(titleName);

        // The load runs asynchronously, so the fields the share listener reads are filled only
        // when its callback runs.
        getShopDetailData();
//        分享
        enableImageButton(R.drawable.page_inf_btn_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For houseId "123" this builds .../txnDetail/123-3.htm.
                String url = "https://m.estate-share.example/txnDetail/" + houseId + "-3.htm";
                ShareFunctionUtil.showShare(ShopDealDetailActivity.this, false, null,
                        true, title, url, "", imgUrl, "");
            }
        });

        // Fills tvShopDealGetDisclaimer for this house; this call is separate from the detail
        // request.
        DisclaimerUtil.getDisclaimerData(this, "2", tvShopDealGetDisclaimer, houseId);
    }

    public void getShopDetailData() {
        // The only request parameter is shopId, which takes the houseId from the intent.
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", houseId);
        Log.e("TAG", "商铺详情参数" + params);
        RequestHelper.readDataFromUrl(ShopDealDetailActivity.this, params,
                "https://api.estate-share.example/apiv1/house/viewShopDetail", new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // The payload sits under "content", and every later lookup in this
                        // callback reads from this map.
                        map = (Map<String, Object>) result.get("content");
                        List<Map<String, Object>> pics = (List<Map<String, Object>>) map.get("pic");
                        HeadPicGalleryFragment shoopintPicFragment = (HeadPicGalleryFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.shop_deal_pic_fragment);

                        // With pictures, the gallery gets the list and its count as a string (3
                        // pictures give "3"), and the first picture's "pic" URL becomes the share
                        // image. Without pictures, the gallery view is hidden.
                        if (pics != null && pics.size() > 0) {
                            shoopintPicFragment.startView(pics, String.valueOf(pics.size()),
                                    houseId, "1");
                            imgUrl = (String) pics.get(0).get("pic");
                        } else {
                            shoopintPicFragment.getView().setVisibility(View.GONE);
                            imgUrl = "";
                        }

                        dealShopInfoFragment = (DealShopInfoFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.shop_deal_info_fragment);
                        // The info fragment receives the whole content map together with the house
                        // id.
                        dealShopInfoFragment.startView(map, houseId);
                        title = (String) map.get("title");
                        String memberType = (String) map.get("memberType");
                        String shopType = (String) map.get("shopType");
                        String intermediaryName = (String) map.get("intermediaryName");
                        String plateId = (String) map.get("plateId");
                        // A missing or non-numeric memberType makes Integer.valueOf throw
                        // NumberFormatException, which is caught here. In that case the owner name
                        // is not set and the agent row keeps its clickability.
                        try {
                            int  keeperSize = Integer.valueOf(memberType);
                            final String[] keeperKind = getResources().getStringArray(R.array.keeper_kind);
                            final String named = (String) map.get("houseOwner");
                            tvDealShopDetailName.setText(named);
                            // A memberType of 1 makes the agent row non-clickable.
                            if (keeperSize == 1) {
                                llShopDealAgent.setClickable(false);
                            }
                        } catch (NumberFormatException | IndexOutOfBoundsException e) {

                        }
                        // Loads the headPic URL into the round image view.
                        DownloadPictureHelper.getInstance().downPic(ShopDealDetailActivity.this,
                                (String) map.get("headPic"), ivShopDetailPic);

                        // buttonClick later reads agencyId, and getTel later reads ownerPhone.
                        agencyId = (String) map.get("agencyId");
                        ownerPhone =  (String)  map.get("ownerPhone");
                        ownerPhone = Encryption.deEncrypto(ownerPhone);
                        ownerPhone1 =(String) map.get("ownerPhone1");
                        ownerPhone1 = Encryption.deEncrypto(ownerPhone1);
                        // The phone row's text shows the intermediary name, not a number.
                        tvDealShopDetailPhone.setText(intermediaryName);

                        DealShopMoreListFragment dealShopMoreListFragment = (DealShopMoreListFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.shop_deal_more_fragment);
                        // Related-listings query: the current houseId under "except", plus the
                        // shop type and plate id from this response.
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("except", houseId);
                        maps.put("typeId", shopType);
                        maps.put("plateId", plateId);
                        dealShopMoreListFragment.startView(maps, shopType);

                    }

                    @Override
                    public void doFail(int code) {

                    }
                });
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still confirms the
     * call; ownerPhone "123" gives the URI tel:123.
     */
    public void getTel() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + ownerPhone);
        intent.setData(data);
        startActivity(intent);
    }
    private String agencyId;
    /**
     * Handles the phone row and the agent row by view id; any other view falls through the switch
     * with no effect.
     */
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.ll_deal_shop_phone:
                getTel();
                break;
            case R.id.ll_shop_deal_agent:
                // Opens the broker shop list with the agency id and title from the last response
                // and a fixed houseType of "shops".
                Intent intent = new Intent(ShopDealDetailActivity.this,
                        NewBrokerShopsActivity.class);
                intent.putExtra("agencyId", agencyId);
                intent.putExtra("houseType", "shops");
                intent.putExtra("title", title);
                startActivity(intent);
                break;
        }
    }
}
