/*
 * Collects the remaining details of a house listing, for sale or for rent, and publishes them.
 * initView reads the intent extras: manageHouseType "1" selects sell mode and any other value
 * selects rent mode, and a non-empty houseId means an existing house is being re-edited. In a
 * re-edit, getRentHouseCallBackData loads the saved details into the fields and form, then has
 * getConfiguration and getSpecial rebuild the option grids with the saved choices preselected. The
 * commit button runs covertAndSendUploadedUrls, which turns the photo list into parameters and
 * hands them to publishInformation. publishInformation merges in the fields and grid selections
 * and posts everything to mUrl. Picker rows open a filter page whose choice returns through
 * onActivityResult.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.MyLinearLayout;
import com.miretia.xiaoer_public.function.ManageRentHouseActivity;
import com.miretia.xiaoer_public.function_package.filter.CommonFilterActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.FeaturesGridViewAdapter;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 把出租或出售房屋信息补充完整的界面
 */
public class PerfectRentOrSellActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * 出租房类型-整租
     */
    public static final int RENT_ALL = 1;
    /**
     * 出租房类型-独租
     */
    public static final int RENT_SINGLE = 2;
    /**
     * 出租房类型-床位
     */
    public static final int RENT_BED = 3;
    /**
     * 出售房类型
     */
    public static final int SELL_HOUSE = 4;
    /**
     * 出租房的分类-整租、独租、床位
     */
    private int rentType = 1;
    /**
     * The views below are assigned by PerfectRentOrSellActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and they are null again after unbind.
     */
    @BindView(R.id.iv_perfect_sell)
    ImageView ivPerfectSell;
    @BindView(R.id.mgs_perfect_special)
    MyGridViewForScrollView mgsPerfectSpecial;
    @BindView(R.id.ll_special_rent)
    LinearLayout llSpecialRent;
    @BindView(R.id.tv_perfect_characteristic)
    TextView tvPerfectCharacteristic;
    @BindView(R.id.mgs_perfect_configuration)
    MyGridViewForScrollView mgsPerfectConfiguration;
    @BindView(R.id.tv_perfect_describe)
    TextView tvPerfectDescribe;
    @BindView(R.id.tv_perfect_environment)
    EditText tvPerfectEnvironment;
    @BindView(R.id.myll_perfect)
    MyLinearLayout myllPerfect;
    @BindView(R.id.btn_perfect_commit)
    Button btnPerfectCommit;
    @BindView(R.id.tv_perfect_upholstering)
    TextView tvPerfectUpholstering;
    @BindView(R.id.ll_perfect_upholstering)
    LinearLayout llPerfectUpholstering;
    @BindView(R.id.tv_perfect_way)
    TextView tvPerfectWay;
    @BindView(R.id.ll_perfect_way)
    LinearLayout llPerfectWay;
    @BindView(R.id.ll_perfect_otherestablish)
    LinearLayout llPerfectOtherestablish;
    @BindView(R.id.btn_back)
    Button btnBack;

    /**
     * Logged-in user; its session id goes with the detail request, and publishInformation fetches
     * it again before posting.
     */
    private User user;
    // mUrl：要调用的url名称
    private String mUrl;
    // houseId：住房的id
    private String houseId;
    // houseType：判断houseType=1，出售;否则出租
    private String houseType;
    // 用于存放照片信息
    List<Map<String, Object>> pictureImgList;
    /**
     * These fields hold the re-edited house as loaded by getRentHouseCallBackData. For a new
     * listing only fitmenttypId and rentpaytypeId can be set, by onActivityResult. The rest reach
     * publishInformation as null, except rentprice, which it turns into "0", and subid, which it
     * sends as "".
     */
    private String houseTrait;
    private String subname;
    private String room;
    private String hall;
    private String toilet;
    private String buildarea;
    private String title;
    private String description;
    private String houseowner;
    private String ownerphone;
    private String subid;
    private String renttype;
    private String floor;
    private String totalfloornumber;
    private String fitmenttypeValue;
    private String forwardtypeId;
    /**
     * fitmenttypId and rentpaytypeId come either from the loaded detail or from the filter page
     * result, and are passed back to the filter page as the current choice.
     */
    private String fitmenttypId;
    private String rentpaytypeId;
    private String saleprice;
    private String bedroom;
    private String rentprice;
    private String singleRoomTypeId;
    private String saletype;
    /**
     * option 的特征
     */
    protected FeaturesGridViewAdapter featureGridViewAdapter = null;
    /**
     * Adapter of the rent-only special grid. publishInformation reads the rent selections only
     * when this and featureGridViewAdapter both exist.
     */
    protected FeaturesGridViewAdapter specialGridViewAdapter = null;
    /**
     * Modes for the grid loaders: RENT appends an extra "全部" option to the server list, while SELL
     * leaves the list as it is.
     */
    private final int CONFIGURATION_RENT = 1;
    private final int CONFIGURATION_SELL = 2;
    // Only the latest grid request of each kind may install its adapter.
    private int configurationRequestSeq = 0;
    private int specialRequestSeq = 0;
    // Set once the re-edited house's detail has loaded; until then a re-edit is not published.
    private boolean detailLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to precede initView, because initView touches the bound views
        // straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_rent_sell);
        ButterKnife.bind(this);
        // 初始化视图
        initView();
    }

    // 初始化页面布局
    private void initView() {
        // Loaded before the mode branch because getRentHouseCallBackData reads the session id from
        // it.
        user = UserHelper.getLoginUser(this);
        Intent intent = getIntent();
        // 接受intent的参数
        mUrl = intent.getStringExtra("mUrl");
        houseType = intent.getStringExtra("manageHouseType");
        houseId = intent.getStringExtra("houseId");
        // 设置标题
        setTitleText("发布成功");
        // 判断是出售房或者出租房
        if ("1".equals(houseType)) {
            tvPerfectCharacteristic.setText(R.string.features);
            // Sell mode replaces the mUrl from the intent with the sale publish address. In the
            // re-edit branch below, houseTrait is still null at this point because the detail
            // reply has not arrived. That grid load therefore preselects nothing until the detail
            // callback requests it again.
            mUrl = "https://api.houseapp.example/apiv1/house/addSaleHouse";
            // 判断用户是否是使用重新发布功能还是点击重新编辑按钮(用来区分同一界面不同的功能)
            if (houseId != null && !TextUtils.isEmpty(houseId)) {
                // 重新发布回填
                getRentHouseCallBackData();
                // 配置
                getConfiguration(PerfectRentOrSellActivity.this, mgsPerfectConfiguration, "https://api.houseapp.example/apiv1/house/viewHouseTrait", CONFIGURATION_SELL, houseTrait);
            } else {
                // 配置
                getConfiguration(PerfectRentOrSellActivity.this, mgsPerfectConfiguration, "https://api.houseapp.example/apiv1/house/viewHouseTrait", CONFIGURATION_SELL, "");
            }
        } else {
            // Rent mode hides the other-establishment row and shows the payment-way row that sell
            // mode keeps hidden.
            llPerfectOtherestablish.setVisibility(View.GONE);
            llPerfectWay.setVisibility(View.VISIBLE);
            // 判断用户是否是使用重新发布功能还是点击重新编辑按钮(用来区分同一界面不同的功能)
            if (houseId != null && !TextUtils.isEmpty(houseId)) {
                // 重新发布回填
                getRentHouseCallBackData();
                // 配置
                tvPerfectCharacteristic.setText(R.string.configuration);
                // A re-edited rental requests only the special grid here; its configuration grid
                // and that grid's preselection come from the detail callback. A new rental keeps
                // the mUrl passed in the intent.
                mUrl = "https://api.houseapp.example/apiv1/house/addRentHouse";
                // 特色
                llSpecialRent.setVisibility(View.VISIBLE);
                getSpecial(PerfectRentOrSellActivity.this, mgsPerfectSpecial, "https://api.houseapp.example/apiv1/house/getRentTraits", CONFIGURATION_SELL, "");
            } else {
                // 配置
                getConfiguration(PerfectRentOrSellActivity.this, mgsPerfectConfiguration, "https://api.houseapp.example/apiv1/house/getOtherEstablish", CONFIGURATION_RENT, "");
                // 特色
                getSpecial(PerfectRentOrSellActivity.this, mgsPerfectSpecial, "https://api.houseapp.example/apiv1/house/getRentTraits", CONFIGURATION_SELL, "");
            }
        }
        // 设置可滑动EditeText
        myllPerfect.setEditeText(tvPerfectEnvironment);
        // 初始化监听
        btnPerfectCommit.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        llPerfectUpholstering.setOnClickListener(this);
        llPerfectWay.setOnClickListener(this);
    }

    /**
     * 发布信息
     */
    public void publishInformation(Map<String, Object> param) {
        // 判断参数集合是否为空
        if (param == null) {
            // A null map is replaced by an empty one, so the photo-free path shares the same
            // filling code.
            param = new HashMap<String, Object>();
        }
        // 获取用户信息
        user = UserHelper.getLoginUser(this);
        // 获得sessionId
        String sessionId = user.getSessionId();
        // 上传地点的id
        if (!TextUtils.isEmpty(subid)) {
            // An empty or null subid is sent as an empty string rather than null.
            param.put("subid", subid);
        } else {
            param.put("subid", "");
        }
        if (subname != null && subname.contains("·")) {
            param.put("subname", subname);
        } else {
            param.put("subname", subname);
        }
        param.put("sessionId", sessionId);
        param.put("renttype", String.valueOf(renttype));
        param.put("title", title);
        // The empty-price default runs in both modes, so a sale listing also sends rentprice, as
        // "0" unless one was loaded.
        if (TextUtils.isEmpty(rentprice)) {
            rentprice = "0";
        }
        // 出售房
        if ("1".equals(houseType)) {
            // Sale price is sent only in sell mode, and the rent-only keys are added in the block
            // further down.
            param.put("saleprice", saleprice);
        }
        param.put("fitmenttype", fitmenttypId);
        param.put("forwardtype", forwardtypeId);
        // 出租房
        param.put("rentprice", rentprice);
        param.put("describe", tvPerfectEnvironment.getText().toString().trim());
        param.put("houseowner", houseowner);
        // houseid is null for a new listing, since initView only copies the intent extra.
        param.put("houseid", houseId);
        param.put("ownerphone", ownerphone);

        param.put("room", room);
        param.put("hall", hall);
        param.put("toilet", toilet);
        param.put("buildarea", buildarea);
        if (!"1".equals(houseType)) {
            param.put("bedroom", bedroom);
            param.put("floor", floor);
            param.put("totalfloornumber", totalfloornumber);
            param.put("payment", rentpaytypeId);
            param.put("restype", singleRoomTypeId);
        }
        // Sell mode sends the configuration grid's choices as housetrait. Rent mode sends the
        // configuration grid as otherestablish and the special grid as housetrait, but only when
        // both grids have loaded; otherwise neither key is set.
        if ("1".equals(houseType) && featureGridViewAdapter != null) {
            param.put("housetrait", featureGridViewAdapter.getSelectedFeature());
        } else if (!"1".equals(houseType) && featureGridViewAdapter != null && specialGridViewAdapter != null) {
            param.put("otherestablish", featureGridViewAdapter.getSelectedFeature());
            param.put("housetrait", specialGridViewAdapter.getSelectedFeature());
        }
        // Posts to the mUrl chosen in initView, either from the intent or overridden by the mode.
        RequestHelper.readDataFromUrl(this, param, mUrl, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // On success the management list opens for the same kind of house ("1" for sale,
                // "2" for rent), and this screen closes.
                PromptHelper.displayMessage(PerfectRentOrSellActivity.this, getString(R.string.house_release_success));/* 提示发布成功 */
                // 出售房重新发布后跳转
                if ("1".equals(houseType)) {
                    Intent intent = new Intent(PerfectRentOrSellActivity.this, ManageRentHouseActivity.class);
                    intent.putExtra("manageHouseType", "1");
                    startActivity(intent);
                }
                // 出租房重新发布后跳转
                else {
                    Intent intent = new Intent(PerfectRentOrSellActivity.this, ManageRentHouseActivity.class);
                    intent.putExtra("manageHouseType", "2");
                    startActivity(intent);
                }
                finish();
            }

            @Override
            public void doFail(int code) {
                // Failure shows no message here; it only calls UserHelper.isLogin with this
                // screen.
                UserHelper.isLogin(PerfectRentOrSellActivity.this);
            }
        });
    }


    /**
     * Fetches an option list from url, wraps it in a FeaturesGridViewAdapter, installs that on the
     * given grid and stores it in featureGridViewAdapter for publishInformation. houseTrait1 is a
     * comma-separated list of entries to preselect, and empty means none.
     */
    protected void getConfiguration(final Context context, final MyGridViewForScrollView configurationView, String url, final int mSelected, final String houseTrait1) {
        // Each call takes a new sequence number, and a reply whose number is no longer the latest
        // is dropped. Example: a sale re-edit calls this from initView (seq 1, nothing
        // preselected) and again from the detail callback (seq 2, saved traits). If seq 1 answers
        // last it is ignored, so the preselected grid stays.
        final int requestSeq = ++configurationRequestSeq;
        RequestHelper.readDataFromUrl(context, null, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                if (requestSeq != configurationRequestSeq) {
                    return;
                }
                // The server's list object itself is extended in rent mode; no copy is made.
                List<Map<String, Object>> options = (List<Map<String, Object>>) result.get("content");
                int selectType = -1;
                // Rent mode appends a "全部" entry with an empty id and passes -1 as the select
                // type, and sell mode passes 5. Any other mode value would pass the option count.
                if (mSelected == CONFIGURATION_RENT) {
                    selectType = -1;
                    Map<String, Object> entity = new HashMap<>();
                    entity.put("id", "");
                    entity.put("name", "全部");
                    options.add(entity);
                } else if (mSelected == CONFIGURATION_SELL) {
                    selectType = 5;
                } else {
                    selectType = options.size();
                }
                List<String> selectedOptions = new ArrayList<>();
                if (!TextUtils.isEmpty(houseTrait1)) {
                    // Arrays.asList wraps the split array in a fixed-size list; for example "a,b"
                    // gives the entries "a" and "b".
                    selectedOptions = Arrays.asList(houseTrait1.split(","));
                }
                featureGridViewAdapter = new FeaturesGridViewAdapter(context, options, selectType, selectedOptions);
                configurationView.setAdapter(featureGridViewAdapter);
            }

            @Override
            public void doFail(int reason) {
                // A failed load keeps the previous adapter, or none. With none, publishInformation
                // leaves out the selection keys.
                PromptHelper.displayMessage(context, "网络不稳定");
            }
        }, false);
    }

    /**
     * Follows the same flow as getConfiguration but has its own sequence counter, so the two grids
     * never discard each other's replies. The result is stored in specialGridViewAdapter.
     */
    protected void getSpecial(final Context context, final MyGridViewForScrollView configurationView, String url, final int mSelected, final String houseTrait1) {
        final int requestSeq = ++specialRequestSeq;
        RequestHelper.readDataFromUrl(context, null, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                if (requestSeq != specialRequestSeq) {
                    return;
                }
                List<Map<String, Object>> options = (List<Map<String, Object>>) result.get("content");
                int selectType = -1;
                if (mSelected == CONFIGURATION_RENT) {
                    selectType = -1;
                    Map<String, Object> entity = new HashMap<>();
                    entity.put("id", "");
                    entity.put("name", "全部");
                    options.add(entity);
                } else if (mSelected == CONFIGURATION_SELL) {
                    selectType = 5;
                } else {
                    selectType = options.size();
                }
                List<String> selectedOptions = new ArrayList<>();
                if (!TextUtils.isEmpty(houseTrait1)) {
                    selectedOptions = Arrays.asList(houseTrait1.split(","));
                }
                specialGridViewAdapter = new FeaturesGridViewAdapter(context, options, selectType, selectedOptions);
                configurationView.setAdapter(specialGridViewAdapter);
            }

            @Override
            public void doFail(int reason) {
                PromptHelper.displayMessage(context, "网络不稳定");
            }
        }, false);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // 发布房屋信息
            case R.id.btn_perfect_commit:
                // A re-edit commit is refused until the detail reply has arrived, because until
                // then the house fields are still null.
                if (!TextUtils.isEmpty(houseId) && !detailLoaded) {
                    PromptHelper.displayMessage(this, "网络不稳定");
                    break;
                }
                // pictureImgList is only set by the detail reply. For a new listing it is null,
                // and publishing goes ahead without photo parameters.
                covertAndSendUploadedUrls(pictureImgList);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_perfect_upholstering:
                // Request codes 21 and 22 tie each picker to its case in onActivityResult, and the
                // currently stored id is passed along with it.
                CommonFilterActivity.startFilterPage(PerfectRentOrSellActivity.this, 21, fitmenttypId);
                break;
            case R.id.ll_perfect_way:
                CommonFilterActivity.startFilterPage(PerfectRentOrSellActivity.this, 22, rentpaytypeId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, or one that returns no data, leaves the ids and labels untouched.
        if (data != null && resultCode == RESULT_OK) {
            String name = data.getStringExtra("selected");
            String id = data.getStringExtra("id");
            TextView textView = null;
            switch (requestCode) {
                // 装修
                case 21:
                    fitmenttypId = id;
                    textView = tvPerfectUpholstering;
                    break;
                // 付款方式
                case 22:
                    rentpaytypeId = id;
                    textView = tvPerfectWay;
                    break;
                default:
                    break;
            }
            // The label turns black once a value is picked. An unknown request code leaves
            // textView null and stores no id.
            if (name != null && textView != null) {
                textView.setText(name);
                textView.setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * Requests the stored details of houseId, copies them into the fields and form, then restarts
     * the grid loads with the saved selections.
     */
    private void getRentHouseCallBackData() {
        Map<String, Object> param = new HashMap<>();
        param.put("sessionId", user.getSessionId());
        param.put("houseId", houseId);
        // houseType is sent as "1" for sale and "2" for any other mode, matching the mode test in
        // initView.
        if ("1".equals(houseType)) {
            param.put("houseType", "1");
        } else {
            param.put("houseType", "2");
        }
        RequestHelper.readDataFromUrl(this, param, "https://api.houseapp.example/apiv1/house/viewHouseEntity", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                Map<String, Object> content = (Map<String, Object>) map.get("content");
                // Set as soon as a reply arrives; the commit guard in onClick waits for it.
                detailLoaded = true;
                houseTrait = (String) content.get("housetrait");
                subname = (String) content.get("subname");
                room = (String) content.get("room");
                hall = (String) content.get("hall");
                toilet = (String) content.get("toilet");
                buildarea = (String) content.get("buildarea");
                // removeZero is applied to the area here and to the rent price below, before the
                // values are kept and later sent back.
                buildarea = PromptHelper.removeZero(buildarea);
                title = (String) content.get("title");
                description = (String) content.get("describe");
                houseowner = (String) content.get("houseowner");
                ownerphone = (String) content.get("ownerphone");
                subid = (String) content.get("subid");
                renttype = (String) content.get("renttype");
                floor = (String) content.get("floor");
                totalfloornumber = (String) content.get("totalfloornumber");
                // The loaded description goes into the editor, and publishInformation reads the
                // editor's text rather than this field.
                tvPerfectEnvironment.setText(description);

                fitmenttypeValue = (String) content.get("fitmenttypeValue");
                fitmenttypId = (String) content.get("fitmenttype");
                // Falls back to the select-decoration prompt when the house has no decoration
                // label.
                if (!TextUtils.isEmpty(fitmenttypeValue)) {
                    tvPerfectUpholstering.setText(fitmenttypeValue);
                } else {
                    tvPerfectUpholstering.setText(getString(R.string.rent_select_decorate));
                }
                if ("1".equals(houseType)) {
                    forwardtypeId = (String) content.get("forwardtype");
                    saleprice = (String) content.get("saleprice");
                    // A sale re-edit reloads the configuration grid with the saved traits. Its
                    // newer sequence number makes it win over the load started in initView.
                    getConfiguration(PerfectRentOrSellActivity.this, mgsPerfectConfiguration, "https://api.houseapp.example/apiv1/house/viewHouseTrait", CONFIGURATION_SELL, houseTrait);
                } else {
                    rentpaytypeId = (String) content.get("payment");
                    rentprice = (String) content.get("rentprice");
                    rentprice = PromptHelper.removeZero(rentprice);
                    singleRoomTypeId = (String) content.get("restype");
                    rentpaytypeId = (String) content.get("payment");
                    String otherestablish = (String) content.get("otherestablish");
                    // A rental re-edit loads both grids: the saved other-establishment entries
                    // preselect the configuration grid, and the saved traits preselect the special
                    // grid. The special load supersedes the empty one started in initView.
                    getConfiguration(PerfectRentOrSellActivity.this, mgsPerfectConfiguration, "https://api.houseapp.example/apiv1/house/getOtherEstablish", CONFIGURATION_RENT, otherestablish);
                    getSpecial(PerfectRentOrSellActivity.this, mgsPerfectSpecial, "https://api.houseapp.example/apiv1/house/getRentTraits", CONFIGURATION_SELL, houseTrait);
                    String paymentValue = (String) content.get("paymentValue");
                    String restypeValue = (String) content.get("restypeValue");
                    bedroom = (String) content.get("bedroom");
                    if (!TextUtils.isEmpty(paymentValue)) {
                        tvPerfectWay.setText(paymentValue);
                    } else {
                        tvPerfectWay.setText(getString(R.string.fill_payment));
                    }
                }
                //房屋照片的集合信息
                pictureImgList = (List<Map<String, Object>>) content.get("picEntityList");
            }

            // On failure the fields stay null and the form stays blank, so commit refuses to
            // publish them.
            @Override
            public void doFail(int reason) {
                PromptHelper.displayMessage(PerfectRentOrSellActivity.this, "网络不稳定");
            }
        });
    }

    /**
     * 拼接图片url，随房屋信息一起发布
     */
    protected void covertAndSendUploadedUrls(List<Map<String, Object>> urls1) {
        // result stays null only for an empty list, and that path returns before result is used.
        String result = null;
        /* 拼接的图片url */
        if (urls1 == null || urls1.size() == 0) {
            publishInformation(null);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Builds a comma-separated list of image names with the fixed image-host prefix removed;
        // for example, two photos give "x.jpg,y.jpg". The index of a photo whose isdefault is "1"
        // becomes showtuindex, and a later default overrides an earlier one.
        for (int i = 0; i < urls1.size(); i++) {
            if (i == 0) {
                result = (String.valueOf(urls1.get(i).get("smallimageurl"))).replace("http://images.houseapp.example/sy/esf/fy/middle/", "");
            } else {
                result = result + "," + (String.valueOf(urls1.get(i).get("smallimageurl"))).replaceAll("http://images.houseapp.example/sy/esf/fy/middle/", "");
            }
            if ("1".equals(urls1.get(i).get("isdefault"))) {
                params.put("showtuindex", i + "");
            }
        }
        // Passing this map means publishInformation adds its fields to these photo keys instead of
        // starting an empty map.
        params.put("imgvalue", result);
        publishInformation(params);
    }
}
