/*
 * Lets the user finish an office listing by choosing industry and trait options and editing a
 * description, then submits the whole listing. onCreate reads ids from the Intent. Without a
 * shopId it loads the two option grids with nothing preselected. With one, getData first loads the
 * stored house and copies its values into fields, and only then loads the grids with the stored
 * comma-separated selections. Submit turns the stored picture list into image parameters, and
 * publishInformation merges them with the fields, the edited description and both adapters'
 * selections. A successful post opens the certification screen with the returned houseId and
 * closes this one.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.release.rentalshops.ShopsOfficeCertificationActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.FeaturesGridViewAdapter;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerfectForOfficeActivity extends SupperFragmentActivity implements View.OnClickListener {

    @BindView(R.id.ll_office_perfect_notice)
    LinearLayout llOfficePerfectNotice;
    @BindView(R.id.mgs_office_perfect_configuration)
    MyGridViewForScrollView mgsOfficePerfectConfiguration;
    @BindView(R.id.mgs_office_perfect_features)
    MyGridViewForScrollView mgsOfficePerfectFeatures;
    @BindView(R.id.tv_office_perfect_describe)
    TextView tvOfficePerfectDescribe;
    @BindView(R.id.tv_office_perfect_environment)
    EditText tvOfficePerfectEnvironment;
    @BindView(R.id.btn_office_perfect_temporarily)
    Button btnOfficePerfectTemporarily;
    @BindView(R.id.btn_office_perfect_submit)
    Button btnOfficePerfectSubmit;
    /**
     * Listing values copied from the viewHouseEntity content in getData and sent back unchanged by
     * publishInformation. description is only shown in the editor; the text sent is re-read from
     * the field. All of these stay null when no shopId was passed.
     */
    private String title, shopcategories, truearea, floor, totalfloornumber, unit, propertyfee, description, containfee, payment, fitmenttype, housetrait, mindustry, officename, iscut;
    /**
     * Built in getConfiguration's success callback from the industry filter list, and null until
     * that request succeeds; publishInformation refuses to run while it is null.
     */
    protected FeaturesGridViewAdapter featureGridViewAdapter = null;
    /**
     * Built in getSpecial's success callback from the trait filter list; it is null until then,
     * which blocks publishing just like the other adapter.
     */
    protected FeaturesGridViewAdapter specialGridViewAdapter = null;
    private User user;
    /**
     * shopId comes from the Intent and is then replaced by the content's shopid; officeType comes
     * only from the Intent; officeId is set only by getData.
     */
    private String shopId, officeType,officeId;
    private String subname;
    private String mTempSession;
    /**
     * Picture entries from the content's picEntityList, used as input on submit; null when no
     * entity was loaded, which leads to a submit with no image keys.
     */
    List<Map<String, Object>> pictureImgList;

    /**
     * Passed as `from` to choose the grid's selection mode: this value appends an extra item with
     * an empty id and uses mode -1. getConfiguration is always called with it.
     */
    private final int CONFIGURATION_RENT = 1;

    /**
     * Selects mode 5 with no extra item; getSpecial is always called with this value.
     */
    private final int CONFIGURATION_SELL = 2;
    public PerfectForOfficeActivity() {
        // Hands the light status-bar theme to the base activity.
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_office);
        ButterKnife.bind(this);
        setTitleText("发布成功");
        user = UserHelper.getLoginUser(this);
        Intent intent = getIntent();
        shopId = intent.getStringExtra("shopId");
        officeType = intent.getStringExtra("officeType");
        subname = intent.getStringExtra("subName");
        Log.e("TAG", "SUBNAME" + subname);

        btnOfficePerfectSubmit.setOnClickListener(this);
        btnOfficePerfectTemporarily.setOnClickListener(this);

        // With no house to load, both grids are fetched at once with empty selections. Otherwise
        // getData runs first so the stored mindustry and housetrait can preselect items.
        if (shopId == null || TextUtils.isEmpty(shopId)) {
            getConfiguration(this, mgsOfficePerfectConfiguration, "https://api.house-listing.example/apiv1/house/officeIndustryFilter", CONFIGURATION_RENT, "");
            getSpecial(this, mgsOfficePerfectFeatures, "https://api.house-listing.example/apiv1/house/officeTraitFilter", CONFIGURATION_SELL, "");

        } else {
            getData();
        }

    }

    /**
     * Requests the stored house with houseType "4", the same type later given to the certification
     * screen. The grid requests are started from the success callback, so preselection never runs
     * before the entity values arrive.
     */
    public void getData() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", user.getSessionId());
        params.put("houseId", shopId);
        params.put("houseType", "4");
        RequestHelper.readDataFromUrl(this, params, "https://api.house-listing.example/apiv1/house/viewHouseEntity", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // The response's content is cast to a map of string values; each listing field is
                // read by its server key.
                Map<String, Object> contentMap = (Map<String, Object>) map.get("content");
                title = (String) contentMap.get("title");
                officeId = (String) contentMap.get("officeid");
                shopId = (String) contentMap.get("shopid");
                officename = (String) contentMap.get("officename");
                shopcategories = (String) contentMap.get("shopcategories");
                iscut = (String) contentMap.get("iscut");
                // truearea passes through PromptHelper.removeZero; every other value is kept
                // exactly as received.
                truearea = PromptHelper.removeZero((String) contentMap.get("truearea"));
                floor = (String) contentMap.get("floor");
                totalfloornumber = (String) contentMap.get("totalfloornumber");
                unit = (String) contentMap.get("unit");
                propertyfee = (String) contentMap.get("propertyfee");
                description = (String) contentMap.get("describe");
                containfee = (String) contentMap.get("containfee");
                payment = (String) contentMap.get("payment");
                fitmenttype = (String) contentMap.get("fitmenttype");
                containfee = (String) contentMap.get("containfee");
                housetrait = (String) contentMap.get("housetrait");
                mindustry = (String) contentMap.get("mindustry");
                tvOfficePerfectEnvironment.setText(description);

                // Kept for the submit button, which hands it to covertAndSendUploadedUrls.
                pictureImgList = (List<Map<String, Object>>) contentMap.get("picEntityList");

                List<Map<String, String>> pictureImgUrlList = (List<Map<String, String>>) contentMap.get("picEntityList");

                // Both grids are loaded only now, with the comma-separated ids just read, so the
                // saved choices can show as selected.
                getConfiguration(PerfectForOfficeActivity.this, mgsOfficePerfectConfiguration, "https://api.house-listing.example/apiv1/house/officeIndustryFilter", CONFIGURATION_RENT, mindustry);
                getSpecial(PerfectForOfficeActivity.this, mgsOfficePerfectFeatures, "https://api.house-listing.example/apiv1/house/officeTraitFilter", CONFIGURATION_SELL, housetrait);


            }

            @Override
            public void doFail(int failCode) {
                PromptHelper.displayMessage(PerfectForOfficeActivity.this, "网络不稳定");
            }
        });
    }

    /**
     * Sends the full listing to addShopsHouse. Both adapters must exist because the two selections
     * are read from them. A null imgMap becomes an empty map, so the request then carries no
     * imgvalue or showtuindex.
     */
    public void publishInformation(Map<String, Object> imgMap) {
        if (featureGridViewAdapter == null || specialGridViewAdapter == null) {
            PromptHelper.displayMessage(this, "网络不稳定");
            return;
        }
        if (imgMap == null) {
            imgMap = new HashMap<String, Object>();
        }
        String sessionId;
        // The login user is read again on each publish. A logged-in session wins; otherwise
        // mTempSession is used, and if that is empty the method returns without sending or showing
        // anything.
        user = UserHelper.getLoginUser(this);
        if (UserHelper.isLogin(this)) {
            sessionId = user.getSessionId();
        } else {
            if (TextUtils.isEmpty(mTempSession)) {
                return;
            }
            sessionId = mTempSession;
        }
        imgMap.put("shoptype", officeType);
        imgMap.put("officeid", officeId);
        imgMap.put("shopid", shopId);
        imgMap.put("sessionId", sessionId);
        imgMap.put("officename", officename);
        imgMap.put("title", title);
        imgMap.put("shopcategories", shopcategories);
        imgMap.put("truearea", truearea);
        imgMap.put("unit", unit);
        imgMap.put("propertyfee", propertyfee);
        imgMap.put("floor", floor);
        imgMap.put("totalfloornumber", totalfloornumber);
        imgMap.put("fitmenttype", fitmenttype);
        // Sends the trimmed editor text, so the user's edits replace the loaded description.
        imgMap.put("describe", tvOfficePerfectEnvironment.getText().toString().trim());
        // The industry grid's selection is sent as mindustry and the trait grid's as housetrait,
        // overriding any loaded values.
        imgMap.put("mindustry", featureGridViewAdapter.getSelectedFeature());
        imgMap.put("housetrait", specialGridViewAdapter.getSelectedFeature());
        RequestHelper.readDataFromUrl(this, imgMap, "https://api.house-listing.example/apiv1/house/addShopsHouse", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // The returned content is turned into a string and passed through removeZero to
                // form the houseId for the next screen.
                String  houseId = PromptHelper.removeZero(map.get("content").toString());
                startActivity(new Intent(PerfectForOfficeActivity.this, ShopsOfficeCertificationActivity.class).putExtra("houseId", houseId).putExtra("houseType", "4"));
                finish();
            }

            @Override
            public void doFail(int failCode) {
                PromptHelper.displayMessage(PerfectForOfficeActivity.this, "网络不稳定");
            }
        });

    }
    // 上传图片集合
    protected void covertAndSendUploadedUrls(List<Map<String, Object>> output) {
        // Builds imgvalue by stripping the fixed image prefix from each entry's smallimageurl and
        // joining the results with commas. For two entries made of that prefix plus a.jpg and
        // b.jpg, imgvalue becomes "a.jpg,b.jpg". The joined string and the default index are then
        // passed to publishInformation.
        String shopimgvalue = null;
        // A null or empty list still publishes the listing, just without image parameters.
        if (output == null || output.size() == 0) {
            publishInformation(null);
            return;
        }
        Map<String, Object> imgMap = new HashMap<String, Object>();

        for (int i = 0; i < output.size(); i++) {
            if (i == 0) {
                shopimgvalue = String.valueOf(output.get(i).get("smallimageurl"))
                        .replace("http://images.house-listing.example/sy/esf/fy/middle/", "");
            } else {
                shopimgvalue +=","+ String.valueOf(output.get(i).get("smallimageurl"))
                        .replaceAll("http://images.house-listing.example/sy/esf/fy/middle/", "");
            }

            // Only a String "1" matches. If several entries match, the last index wins; if none
            // match, showtuindex is left out.
            if ("1".equals(output.get(i).get("isdefault"))) {
                imgMap.put("showtuindex", "" + i);
            }

        }
        imgMap.put("imgvalue", shopimgvalue);

        publishInformation(imgMap);
    }
    /**
     * Fetches an option list with no parameters and shows it in the given grid through
     * featureGridViewAdapter. The preselected ids come from splitting the comma string, so "3,7"
     * gives ["3","7"]; an empty or null string gives an empty list.
     */
    protected void getConfiguration(Context context, final MyGridViewForScrollView myGridViewForScrollView, String url, final int from, String mindustry) {

        RequestHelper.readDataFromUrl(context, null, url, Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        final List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("content");
                        int selectMode;
                        if (from == CONFIGURATION_RENT) {
                            Map<String, Object> itemMap = new HashMap<String, Object>();
                            itemMap.put("id", "");
                            itemMap.put("name", "全部");
                            // The extra item is appended to the response list itself, so it
                            // becomes the last entry in the grid.
                            list.add(itemMap);
                            selectMode = -1;
                        } else if (from == CONFIGURATION_SELL) {
                            selectMode = 5;
                        } else {
                            // Any other `from` value makes the mode equal to the item count.
                            selectMode = list.size();
                        }
                        List<String> al = new ArrayList<String>();
                        if (!TextUtils.isEmpty(mindustry)) {
                            String[] strings = mindustry.split(",");
                            al = Arrays.asList(strings);
                        }
                        // Each successful call replaces the adapter, so publishInformation always
                        // reads the grid that was loaded most recently.
                        featureGridViewAdapter = new FeaturesGridViewAdapter(context, list, selectMode, al);
                        myGridViewForScrollView.setAdapter(featureGridViewAdapter);
                    }

                    @Override
                    public void doFail(int failCode) {
                        PromptHelper.displayMessage(context, "网络不稳定");
                    }
                }, false);


    }

    /**
     * Works the same way as getConfiguration but builds specialGridViewAdapter from the trait
     * list. With CONFIGURATION_SELL it uses mode 5 and adds no extra item.
     */
    protected void getSpecial(Context context, final MyGridViewForScrollView myGridViewForScrollView, String url, final int from, String housetrait) {


        RequestHelper.readDataFromUrl(context, null, url, Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        final List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("content");
                        int selectMode;
                        if (from == CONFIGURATION_RENT) {
                            Map<String, Object> itemMap = new HashMap<String, Object>();
                            itemMap.put("id", "");
                            itemMap.put("name", "全部");
                            list.add(itemMap);
                            selectMode = -1;
                        } else if (from == CONFIGURATION_SELL) {
                            selectMode = 5;
                        } else {
                            selectMode = list.size();
                        }

                        List<String> ls = new ArrayList<String>();
                        if (!TextUtils.isEmpty(housetrait)) {
                            String[] strings = housetrait.split(",");
                            ls = Arrays.asList(strings);
                        }
                        // Replaced on each success; publishInformation reads housetrait from this
                        // adapter's selection.
                        specialGridViewAdapter = new FeaturesGridViewAdapter(context, list, selectMode, ls);
                        myGridViewForScrollView.setAdapter(specialGridViewAdapter);
                    }

                    @Override
                    public void doFail(int failCode) {
                        PromptHelper.displayMessage(context, "网络不稳定");
                    }
                }, false);

    }

    @Override
    public void onClick(View v) {
        // The temporary button closes the screen without publishing. Submit starts the chain
        // through covertAndSendUploadedUrls, even when pictureImgList is null.
        switch (v.getId()) {
            case R.id.btn_office_perfect_temporarily:
                finish();
                break;
            case R.id.btn_office_perfect_submit:
                covertAndSendUploadedUrls(pictureImgList);
                break;
            default:
                break;
        }
    }

}
