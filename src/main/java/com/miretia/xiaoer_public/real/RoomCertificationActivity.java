/*
 * Collects proof that a listing's owner, or an agent acting for the owner, may publish it. The
 * form holds certificate or purchase-contract photos in two large slots, up to six supplementary
 * photos, identity and relationship, house number, certificate number and a note, prefilled from
 * an earlier submission fetched 500 ms after creation. Chosen images live in the shared
 * ImageItemKeeper under work lists 10 (first page), 11 (info page) and 8 (supplementary), and most
 * methods switch the keeper's current list before reading or adding, so the order of switch and
 * read matters. Submitting runs checkIsInfoLegals, then postImage, which starts one
 * prepareFormFiles upload per list; each reply fills one slot of a shared array and calls
 * checkImage, which builds the picture list once every slot is filled and posts submitData to the
 * UI thread. A successful save fetches the member's status and opens the published screen, while a
 * separate SMS-code path with a 60-second countdown checks the owner's phone.
 */
package com.miretia.xiaoer_public.real;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.commonutil.view.MyLinearLayout;
import com.miretia.xiaoer_public.commonutil.view.ObservableScrollView;
import com.miretia.xiaoer_public.commonutil.view.PartyVerifyCodeView;
import com.miretia.xiaoer_public.function_package.base.BasePopupwindow;
import com.miretia.xiaoer_public.function_package.release.ListingSuccessfullyPublishedActivity;
import com.miretia.xiaoer_public.function_package.release.SelectImagePopupTool;
import com.miretia.xiaoer_public.function_package.tool.SimpleDialog;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.house.choosephotos.ShowFillImg;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.price.MyTextWatcher;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  房本认证首页
 */
public class RoomCertificationActivity extends SupperFragmentActivity implements View.OnClickListener {

    protected static final int REQUEST_IMAGE_BACK = 5;
    public static final int REQUEST_IMAGE_POSITIVE = 0;

    private ForegroundColorSpan colorSpan;                                              //带样式的Spannable 橙色
    @BindView(R.id.et_room_card_num)
    EditText etRoomCardNum;                                                             //房源证件输入框
    @BindView(R.id.et_supplement)
    EditText etSupplement;                                                              //补充说明输入框
    @BindView(R.id.certification_input_length)
    TextView inputLength;                                                               //补充说明输入总字数

    @BindView(R.id.rl_true_code)                                                        //房源本认证一填写输入码的布局
            RelativeLayout rlTrueCode;
    @BindView(R.id.tv_true_pass)
    TextView tvTruePass;                             //房源本认证输入正确码后显示的布局
    @BindView(R.id.property_card_positive_layout)
    RelativeLayout propertyCardPositiveLayout;                                           //产权证片正面
    @BindView(R.id.property_card_back_layout)
    RelativeLayout propertyCardBackLayout;                                               //产权证片反面
    @BindView(R.id.iv_property_card_positive)
    ImageView ivPropertyCardPositive;
    @BindView(R.id.iv_property_card_back)
    ImageView ivPropertyCardBack;
    @BindView(R.id.card_positive_del_image)
    ImageView cardPositiveDelImage;
    @BindView(R.id.card_back_del_image)
    ImageView cardBackDelImage;
    /**
     * Pixel sizes read from dimension resources in initData; createImageUnit and createImageLayout
     * read them, so initData has to run before the six supplementary units are built in onCreate.
     */
    private int dip5;
    private int dip10;
    private int dip15;
    private int dip8;
    private int dip6;
    private int dip55;
    private int dip18;
    private int dip30;
    /**
     * RoomCardTextWatcher cuts etSupplement back to this many characters and shows the counter as
     * n/100; the initial "0/100" text in initData repeats the same limit as a literal, so both
     * change together.
     */
    private int maxNum = 100;                                                            //房源补充说明输入的最大字符
    @BindView(R.id.certification_edit_layout)
    MyLinearLayout myLinearLayout;                                                      //自定义EditView布局
    /**
     * Only used to tell a real scroll from a repeated callback with the same y, so the keyboard is
     * hidden when the position actually moves.
     */
    private int movey = 0;                                                              //ScrollView 滑动距离
    @BindView(R.id.certification_root_scroll)
    ObservableScrollView scrollView;                                                    //房源本认证滚动布局
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;                                                          //根目录View
    /**
     * Record id of an earlier certification, set only when getHistoryData finds one; submitData
     * sends it as id, and leaves the key out while this is null or empty.
     */
    private String id;
    private User user;
    private int dip3;
    private int dip9;
    /**
     * The six supplementary units in display order; unit i shows item i of work list 8, and the
     * unit after the last item shows the add box.
     */
    private List<ViewGroup> imageLayoutList;                                                         //房源认证选择图片
    @BindView(R.id.image_show_layout)
    LinearLayout imageShowLayout;                                                       //房源证件显示图片的根目录
    /**
     * picType codes for supplementary slots: piece j of the uploaded path string is sent with
     * imageNum[j], so piece 0 is 20 and piece 5 is 45; getHistoryData accepts the same 20 to 45
     * range when restoring.
     */
    private int[] imageNum = new int[]{20, 25, 30, 35, 40, 45};                        //补充证明照片编号
    /**
     * Parallel to picNameCard: index 0 (10) is the first-page photo and index 1 (15) the info-page
     * photo in every request built by checkImage.
     */
    private int[] imagecardNum = new int[]{10, 15,};                                    //房产证首页、信息页的图片编号
    private String[] picNameCard = new String[]{"房产证照片（首页）", "房产证照片（原件信息页）",};                  //房产证两张图片的名称
    /**
     * Picture list the server returns with the history data, kept in both branches of
     * getHistoryData; submitData appends its first two entries as picTypes 0 and 5 whenever it
     * holds at least two.
     */
    private List<Map<String, Object>> cachePic;
    /**
     * Maps a picType to the server id of a picture already on record. checkImage attaches the id
     * when a new URL is sent for that type, and sends an isDel entry when a type has an id but no
     * new URL.
     */
    private Map<Integer, String> imageId = new HashMap<>();

    @BindView(R.id.tv_mine_relationship_title)
    TextView tvMineRelationshipTitle;
    @BindView(R.id.tv_mine_relationship)
    TextView tvMineRelationship;
    @BindView(R.id.et_blue_brand)
    EditText etBlueBrand;
    @BindView(R.id.tv_blue_brand_title)
    TextView tvBlueBrandTitle;

    @BindView(R.id.iv_premises_permit)
    ImageView ivPremisesPermit;
    @BindView(R.id.iv_contract)
    ImageView ivContract;
    @BindView(R.id.tv_fcz_title)
    TextView tvFczTitle;

    @BindView(R.id.iv_title1)
    TextView ivTitle1;
    @BindView(R.id.iv_title2)
    TextView ivTitle2;



    /**
     * Created by showRelationshipDialog; the seven relationship cases in onClick dismiss it, and
     * their views exist only inside this popup, so they can only be clicked after it was created.
     */
    private PopupWindow identityPopup;
    /**
     * Sized in initData to the two certificate image views, with imageHeight always two thirds of
     * imageWidth.
     */
    private int imageHeight;
    private int imageWidth;
    @BindView(R.id.iv_identity_property)
    ImageView ivIdentityProperty;
    @BindView(R.id.iv_identity_help)
    ImageView ivIdentityHelp;
    @BindView(R.id.ll_property_owner_verification)
    LinearLayout llPropertyOwnerVerification;
    @BindView(R.id.tv_send_code)
    TextView  tv_send_code;
    @BindView(R.id.et_property_owner_name)
    EditText etPropertyOwnerName;
    @BindView(R.id.et_property_owner_phone)
    EditText etPropertyOwnerPhone;
    /**
     * The logged-in user's phone, read when the send-code button is tapped; both the send-code
     * check and propertyOwnerVerification refuse an owner phone equal to it.
     */
    private String telNumber;
    @BindView(R.id.verify_code_view_room)
    PartyVerifyCodeView verifyCodeViewRoom;
    /**
     * Replaced by requestCode on each request and started only after the code request succeeds;
     * verification success or failure cancels it.
     */
    private TimeCount time;
    @BindView(R.id.ll_no_room_card)
    LinearLayout llNoRoomCard;
    @BindView(R.id.iv_no_room_card)
    ImageView ivNoRoomCard;

    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.ll_agree_room)
    LinearLayout llAgreeRoom;
    @BindView(R.id.iv_agree_room)
    ImageView ivAgreeRoom;
    @BindView(R.id.tv_agree_room)
    TextView tvAgreeRoom;

    @BindView(R.id.ll_room_submit)
    LinearLayout llRoomSubmit;

    @BindView(R.id.iv_roo_card_title)
    ImageView ivRooCardTitle;

    @BindView(R.id.tv_roo_card_title)
    TextView tvRooCardTitle;

    @BindView(R.id.tv_room_card_privacy_policy)
    TextView tvRoomCardPrivacyPolicy;

    @BindView(R.id.ll_identity_help)
    LinearLayout llIdentityHelp;

    @BindView(R.id.ll_identity_property)
    LinearLayout llIdentityProperty;

    @BindView(R.id.ll_house_number)
    LinearLayout llHouseNumber;

    @BindView(R.id.fang_property_text)
    TextView fangPropertyText;

    @BindView(R.id.ll_property_gx)
    RelativeLayout llPropertyGx;

    @BindView(R.id.ll_premises_permit)
    LinearLayout llPremisesPermit;

    @BindView(R.id.ll_contract)
    LinearLayout llContract;

    @BindView(R.id.ll_2)
    LinearLayout ll2;

    @BindView(R.id.ll_fcz)
    LinearLayout llFcz;

    @BindView(R.id.rl_bcsm)
    LinearLayout rlBcsm;

    @BindView(R.id.tv_room_subname)
    TextView tvRoomSubname;

    @BindView(R.id.rl_select_certificates)
    ConstraintLayout rlSelectCertificates;

    @BindView(R.id.selete1)
    TextView selete1;

    @BindView(R.id.selete2)
    TextView selete2;

    @BindView(R.id.selete3)
    TextView selete3;

    @BindView(R.id.tv1)
    View tv1;

    @BindView(R.id.select_list)
    LinearLayout selectList;

    @BindView(R.id.tv_select_certificates)
    TextView tvSelectCertificates;


    private String subName;

    /**
     * Listing id from the intent; sent as houseId when loading history, as saleHouseId on save,
     * and passed on to the published screen.
     */
    private String houseId;

    /**
     * Listing kind from the intent, sent unchanged with both the history request and the save
     * request.
     */
    private String houseType;

    /**
     * Display name of the photo the picker is told to create; queryPicture later finds the photo
     * in MediaStore by this name, so it must be set before each picker opens.
     */
    private  String fileName;

    /**
     * Width of one supplementary unit, computed in initData so that three units plus padding fill
     * a row.
     */
    private int mImageWidth;

    private boolean isNoCard = false;

    /**
     * Toggled by the agreement row, icon and text; checkIsInfoLegals refuses to submit while it is
     * false.
     */
    private boolean isAgree = false;

    /**
     * Asks the base activity for the light status-bar theme.
     */
    public RoomCertificationActivity() {
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_certification);
        ButterKnife.bind(this);
        setTitleText("房源审核");
        // Read here and again in onResume; every request in this class takes its sessionId from
        // this object.
        user = UserHelper.getLoginUser(this);
        // Reset before any slot is filled here, so images the shared keeper held from earlier use
        // neither show in a slot nor get uploaded.
        ImageItemKeeper.getInstance().clearAll();
        // Must run before the loop below, which sizes units with dip5, dip8 and mImageWidth set by
        // initData.
        initData();

        // The three extras are read once; houseId and houseType feed the history and save
        // requests, while subName only fills the listing name row.
        Intent intent   = getIntent();
        subName = intent.getStringExtra("subName");      //物业名称

        houseId =  intent.getStringExtra("houseId");     //物业ID

        houseType= intent.getStringExtra("houseType");  //是二手房还是租房

        tvRoomSubname.setText(subName);


        // Builds six units, three per row: i = 0 creates the first row and i = 3 the second (i % 3
        // == 0), so units 0 to 2 share one row and 3 to 5 the next. tempLayout is null only at i =
        // 0, which already meets the modulo test.
        imageLayoutList = new ArrayList<>();
        LinearLayout tempLayout = null;
        for (int i = 0; i < 6; i++) {
            if (tempLayout == null || i % 3 == 0) {
                tempLayout = createImageLayout(imageShowLayout);
            }
            imageLayoutList.add(createImageUnit(tempLayout, mImageWidth, dip5, dip8, dip8, "", this));
        }
        // Units start hidden, and this reveals only unit 0, whose add box is its only visible
        // child until reloadData draws items.
        imageLayoutList.get(0).setVisibility(View.VISIBLE);
        // Posted to the main thread with a 500 ms delay instead of called inline, so the request
        // starts after onCreate has returned and all listeners above are set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getHistoryData();
            }
        },500);
        // Fires once every code digit is entered and sends the code for checking; invalidContent
        // does nothing, so partial input is ignored.
        verifyCodeViewRoom.setInputCompleteListener(new PartyVerifyCodeView.InputCompleteListener() {
            @Override
            public void invalidContent() {

            }

            @Override
            public void inputComplete() {
                String verifyCode = verifyCodeViewRoom.getEditContent();
                Log.e("TAG","-----"+verifyCode);
                propertyOwnerVerification(verifyCode);
            }
        });

        // Filters what is typed into the owner name field; see CertificationgTextWatcher.
        etPropertyOwnerName.addTextChangedListener(new CertificationgTextWatcher(etPropertyOwnerName));


    }

    /**
     *   获取上次保存的数据
     */
    private void getHistoryData() {

        // The response's content map drives the whole prefill: house number, earlier record,
        // pictures, certificate type, cachePic and identity.
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("houseType", houseType);
        params.put("sessionId", user.getSessionId());
        //日志中不输出sessionId
        Map<String, Object> logParams = new HashMap<>(params);
        // Logs a copy without the session id; removing it from params itself would drop it from
        // the request.
        logParams.remove("sessionId");
        Log.e("TAG","房本认证请求"+JSON.toJSONString(logParams));
        // doFail is empty, so a failed load simply leaves the form with its initial values.
        RequestHelper.readDataFromUrl(this, params, "https://api.estateapp.example/apiv1/house/getRealEstateInfo", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> retMap) {
                @SuppressWarnings("unchecked")
                Map<String, Object> content = (Map<String, Object>) retMap.get("content");
                Log.e("TAG","房本认证数据"+JSON.toJSONString(content));
                if (content != null) {

                    // The house number row is shown only when a blueLabel came back;
                    // checkIsInfoLegals tests this row's visibility, so with the row hidden no
                    // house number is required.
                    if (content.get("blueLabel") != null && !TextUtils.isEmpty((String) content.get("blueLabel"))){

                        etBlueBrand.setText((String) content.get("blueLabel"));

                        llHouseNumber.setVisibility(View.VISIBLE);
                    }else {
                        llHouseNumber.setVisibility(View.GONE);
                    }
                    /**
                     *   认证相关的信息
                     */
                    if (content.get("id") != null) {                                       //表示认证过
                        // The presence of id marks an earlier submission; only then are identity
                        // fields, pictures, certificate number and certificate type restored.
                        id = (String) content.get("id");
                        rName =(String) content.get("rName");
                        IDCard =(String) content.get("IDCard");
                        identity = (String) content.get("identity");
                        relationship= (String) content.get("relationship");
                        // Codes "1" to "7" map to the same labels the relationship popup sets in
                        // onClick; any other value leaves the label's default text.
                        if ("1".equals(relationship)){

                            tvMineRelationship.setText("夫妻");
                        }else if ("2".equals(relationship)){

                            tvMineRelationship.setText("子女");
                        }else if ("3".equals(relationship)){

                            tvMineRelationship.setText("父母");
                        }else if ("4".equals(relationship)){

                            tvMineRelationship.setText("兄弟姐妹");
                        }else if ("5".equals(relationship)){

                            tvMineRelationship.setText("朋友");
                        }else if ("6".equals(relationship)){

                            tvMineRelationship.setText("三代以内直系亲属");
                        }else if ("7".equals(relationship)){

                            tvMineRelationship.setText("其他");
                        }

                        // Restores earlier pictures into the keeper lists and image slots, and
                        // records each server id in imageId so a later save can refer to it.
                        List<Map<String, Object>> picLists = (List<Map<String, Object>>) content.get("picList");
                        if (picLists != null && !picLists.isEmpty()) {
                            // If the first entry lacks url, id or picType, the whole callback
                            // returns here, so the certificate number, certificate type, cachePic
                            // and identity steps below are not applied either.
                            if (picLists.get(0).get("url") == null || picLists.get(0).get("id") == null || picLists.get(0).get("picType") == null) {
                                return;
                            }
                            for (int k = 0; k < picLists.size(); k++) {
                                String url = (String) picLists.get(k).get("url");
                                // The server id is passed through PromptHelper.removeZero before
                                // being stored, and that form is what checkImage later sends.
                                String id = PromptHelper.removeZero(String.valueOf(picLists.get(k).get("id")));
                                // picType "10" with a non-empty url fills the first-page slot: the
                                // image is downloaded with one path segment swapped, the delete
                                // icon is shown, which the rest of the class reads as "slot has an
                                // image", and the id is kept under key 10.
                                if ("10".equals(picLists.get(k).get("picType")) && TextUtils.isEmpty(url) == false) {
                                    DownloadPictureHelper.getInstance().downPic(RoomCertificationActivity.this, url.replaceAll("/big_fxr_watermark", "/quanping_fxr_watermark"), ivPropertyCardPositive);
                                    cardPositiveDelImage.setVisibility(View.VISIBLE);
                                    imageId.put(10, id);

                                    // Reuses the item flagged isIndex in list 10 or appends a new
                                    // one, so a repeated picType 10 overwrites the same item
                                    // instead of adding a second.
                                    List<ImageItem> tempList = ImageItemKeeper.getInstance().getWorkList(10);
                                    ImageItem item = null;
                                    for (int i = 0; i < tempList.size(); i++) {

                                        if (tempList.get(i).isIndex) {

                                            item = tempList.get(i);
                                            break;
                                        }
                                    }

                                    if (item == null) {

                                        item = new ImageItem();
                                        tempList.add(item);
                                    }
                                    item.isIndex = true;
                                    item.imagePath = url;


                                } else if ("15".equals(picLists.get(k).get("picType")) && TextUtils.isEmpty(url) == false) {
                                    // The info page is kept in work list 11 while its server id
                                    // goes under key 15, matching imagecardNum[1]; the item is
                                    // matched by isIndex being false.
                                    String url1 = (String) picLists.get(k).get("url");
                                    DownloadPictureHelper.getInstance().downPic(RoomCertificationActivity.this, url1.replaceAll("/big_fxr_watermark", "/quanping_fxr_watermark"), ivPropertyCardBack);
                                    cardBackDelImage.setVisibility(View.VISIBLE);
                                    imageId.put(15, id);
                                    List<ImageItem> tempList = ImageItemKeeper.getInstance().getWorkList(11);
                                    ImageItem item = null;

                                    for (int i = 0; i < tempList.size(); i++) {

                                        if (tempList.get(i).isIndex == false) {

                                            item = tempList.get(i);
                                            break;
                                        }
                                    }
                                    if (item == null) {

                                        item = new ImageItem();
                                        tempList.add(item);
                                    }

                                    item.isIndex = false;
                                    item.imagePath = url;


                                } else if (Integer.parseInt((String) picLists.get(k).get("picType")) >= 20 && Integer.parseInt((String) picLists.get(k).get("picType")) <= 45) {

                                    // Codes 20 to 45 go to list 8, matched by imageId text; e.g.
                                    // picType "25" updates the item whose imageId is "25" or
                                    // appends one, and imageId key 25 gets the server id. A
                                    // picType 10 or 15 entry with an empty url also reaches this
                                    // test, parses below 20 and is skipped.
                                    List<ImageItem> tempList = ImageItemKeeper.getInstance().getWorkList(8);
                                    ImageItem item = null;
                                    for (int i = 0; i < tempList.size(); i++) {
                                        if (String.valueOf(Integer.parseInt((String) picLists.get(k).get("picType"))).equals(tempList.get(i).imageId)) {

                                            item = tempList.get(i);
                                            break;
                                        }
                                    }
                                    if (item == null) {

                                        item = new ImageItem();
                                        tempList.add(item);
                                    }

                                    item.imagePath = url;
                                    item.imageId = String.valueOf(Integer.parseInt((String) picLists.get(k).get("picType")));
                                    imageId.put(Integer.parseInt((String) picLists.get(k).get("picType")), id);

                                }
                            }
                        }

                        // A stored certificate number refills the text field; without one, the
                        // no-certificate row is clicked through onClick.
                        if (content.get("houseCertificate") != null) {
                            etRoomCardNum.setText((String) content.get("houseCertificate"));
                        }else {

                            llNoRoomCard.performClick();
                        }

                        //认证方式

                        certificateType = (String) content.get("certificateType");
                        // Only "0" and "2" restore radio images, titles and placeholders;
                        // setIvBgType replaces an image only where the delete icon is hidden, so
                        // the photos downloaded above stay.
                        if ("0".equals(certificateType))
                        {
                            ivPremisesPermit.setImageResource(R.drawable.btn_selected);
                            ivContract.setImageResource(R.drawable.btn_null);
                            certificateType ="0";
                            tvFczTitle.setText("产权人房产证照片");
                            ivTitle1.setText("上传房本原件首页");
                            ivTitle2.setText("上传房本原件信息页");
                            setIvBgType("0");
                        }else if ("2".equals(certificateType)){

                            ivPremisesPermit.setImageResource(R.drawable.btn_null);
                            ivContract.setImageResource(R.drawable.btn_selected);
                            certificateType ="2";
                            tvFczTitle.setText("上传购房合同图片即可。最多2张图。");
                            ivTitle1.setText("上传商品房购买备案合同");
                            ivTitle2.setText("上传商品房购买备案合同");
                            setIvBgType("2");
                        }


                        ImageItemKeeper.getInstance().getWorkList(8);

                        // Redraws whichever list the keeper reports as its current image type; the
                        // certificate slots were already drawn by the downloads above.
                        reloadData();

                        // Kept whether or not an earlier record exists, so submitData can append
                        // the cached pictures either way.
                        cachePic = ( List<Map<String, Object>>)content.get("cachePic");

                        Log.e("TAG","认证过"+JSON.toJSONString(cachePic));

                    } else {                                                                  //未认证过

                        Log.e("TAG","未认证过"+JSON.toJSONString(cachePic));

                        cachePic = ( List<Map<String, Object>>)content.get("cachePic");


                    }
                }

                // Runs whether or not a record came back; identity keeps its default "0" unless
                // content supplied another value. The row is clicked through performClick so
                // onClick sets the radio images, the relationship row and type.
                if ("0".equals(identity))
                {

                    llIdentityProperty.performClick();
                    type = "0";
                }else if ("1".equals(identity)){

                    llIdentityHelp.performClick();
                    type = "1";
                    // identity only becomes "1" when content was non-null, so content is readable
                    // here; the note is restored only for the agent identity.
                    String  contentString =(String)content.get("supplement");

                    if (TextUtils.isEmpty(contentString) == false){

                        etSupplement.setText(contentString);
                    }
                }


            }

            @Override
            public void doFail(int errorCode) {

            }
        });

    }


    /**
     *  切换证件类型时清除已选的证件图片
     * @param certificateType
     */
    private void delectPhone(String certificateType) {

        // Removes at most one item from each certificate list: the first isIndex item of list 10
        // and the first non-isIndex item of list 11. The itemList field is reused as scratch for
        // both passes.
        itemList = ImageItemKeeper.getInstance().getWorkList(10);
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isIndex) {
                    itemList.remove(i);
                    break;
                }
            }

        }


        cardPositiveDelImage.setVisibility(View.GONE);

        // Same removal for the info page; hiding the delete icons marks both slots empty for
        // onClick and setIvBgType.
        itemList = ImageItemKeeper.getInstance().getWorkList(11);
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isIndex == false) {
                    itemList.remove(i);
                    break;
                }
            }
        }
        cardBackDelImage.setVisibility(View.GONE);
        // Contract mode ("2") shows the contract icon on both slots; every other type shows the
        // first-page and info-page icons.
        if ("2".equals(certificateType)){

            ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_contract_positive);
            ivPropertyCardBack.setImageResource(R.drawable.icon_camera_contract_positive);
        }else {

            ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_room_positive);
            ivPropertyCardBack.setImageResource(R.drawable.icon_camera_room_back);
        }
    }

    /**
     *   初始化相关的数据
     */
    private void initData() {
        // getDimension returns pixels for the current density and the casts truncate, e.g. 15dp at
        // density 3.0 gives 45.
        dip30 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        dip5 = (int) getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip3 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
        dip8 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_8);
        dip9 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_9);
        dip10 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip15 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        dip55 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);
        dip6 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_6);

        // Captured once for the scroll listener below, which hides the keyboard on every change of
        // scroll position.
        final  InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // One orange span is reused for every counter update; it colours only the number before
        // the slash.
        colorSpan = new ForegroundColorSpan(0xffff6928);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removes itself before acting, so the supplement container is linked to the
                // scroll view only once, after the first layout pass.
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                myLinearLayout.setParentScrollview(scrollView);                          //设置EditText滑动
                myLinearLayout.setEditeText(etSupplement);
            }
        });

        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (movey != y) {
                    try {
                        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS; getCurrentFocus returns
                        // null when no view has focus, and the resulting exception is caught and
                        // printed.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                movey = y;
            }
        });

        // Local copy with the same value as the field; together with dip20 it sizes the two
        // certificate cells below.
        int dip15 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        int dip20 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        dip18 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        // Starts the counter at zero with its first character coloured, matching what
        // RoomCardTextWatcher shows for an empty note.
        SpannableString textSpannable = new SpannableString("0/100");
        textSpannable.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        inputLength.setText(textSpannable);
        etSupplement.addTextChangedListener(new RoomCardTextWatcher(etSupplement));

        // Each certificate cell takes half of the screen width left after 15dp margins on both
        // sides and a 20dp gap, minus one pixel; e.g. a 1080 px screen at density 3 gives (1080 -
        // 90 - 60) / 2 - 1 = 464.
        int certificationImageWidth = (Utils.getScreenWidth(this) - dip15 * 2 - dip20) / 2 - 1;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes the delete button drawable with default options only to read outWidth, its width
        // in pixels after density scaling.
        BitmapFactory.decodeResource(getResources(), R.drawable.page_button_delete_default, options);
        int delImageWidth = options.outWidth;
        // The image is narrowed by the delete button's width so the button fits in the cell; e.g.
        // 464 - 60 = 404.
        imageWidth = certificationImageWidth - options.outWidth;

        DisplayMetrics  dm = new DisplayMetrics();
         getWindowManager().getDefaultDisplay().getMetrics(dm);
         // Three supplementary units per row after 18dp row padding on both sides and 6dp spacing
         // twice; e.g. (1080 - 108 - 36) / 3 - 1 = 311.
         mImageWidth = (dm.widthPixels- dip18*2 - dip6*2)/3 - 1;

        // From here only bounds are decoded; outWidth is overwritten with the camera icon's width.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.icon_camera_room_positive, options);
        if (options.outWidth < imageWidth) {                    //相机图标比可用宽度小时，按图标宽度重新定位删除按钮
            imageWidth = options.outWidth;
            // Puts the delete button's centre near the icon's right edge: e.g. cell 464, icon 300,
            // button 60 gives 82 + 300 - 30 - 1 = 351, so the button spans 351 to 411 while the
            // icon spans 82 to 382.
            int margin = (certificationImageWidth - options.outWidth) / 2 + options.outWidth - delImageWidth / 2 - 1;
            RelativeLayout.LayoutParams delParams = (RelativeLayout.LayoutParams) cardPositiveDelImage.getLayoutParams();
            delParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            delParams.leftMargin = margin;
            cardPositiveDelImage.setLayoutParams(delParams);
            delParams = (RelativeLayout.LayoutParams) cardBackDelImage.getLayoutParams();
            delParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            delParams.leftMargin = margin;
            cardBackDelImage.setLayoutParams(delParams);

        }
        // Fixed 3:2 aspect ratio, e.g. a width of 300 gives a height of 200.
        imageHeight = (int) (imageWidth * 1.0 / 300 * 200);

        // Cells take the full computed width while the image views take imageWidth, leaving room
        // for the delete button inside the cell.
        propertyCardPositiveLayout.getLayoutParams().width = certificationImageWidth;
        propertyCardBackLayout.getLayoutParams().width = certificationImageWidth;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPropertyCardPositive.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        ivPropertyCardPositive.setLayoutParams(params);
        params = (RelativeLayout.LayoutParams) ivPropertyCardBack.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        ivPropertyCardBack.setLayoutParams(params);

        etBlueBrand.addTextChangedListener(new RoomCardTextWatcher(etBlueBrand));

        // Every view below shares the activity as listener, so onClick dispatches on the view id.
        ivPropertyCardPositive.setOnClickListener(this);
        ivPropertyCardBack.setOnClickListener(this);
        cardPositiveDelImage.setOnClickListener(this);
        cardBackDelImage.setOnClickListener(this);
        llNoRoomCard.setOnClickListener(this);
        ivAgreeRoom.setOnClickListener(this);
        tvAgreeRoom.setOnClickListener(this);
        llRoomSubmit.setOnClickListener(this);
        ivRooCardTitle.setOnClickListener(this);

        tvRooCardTitle.setOnClickListener(this);
        tvRoomCardPrivacyPolicy.setOnClickListener(this);
        llAgree.setOnClickListener(this);

        rlSelectCertificates.setOnClickListener(this);
        selete1.setOnClickListener(this);
        selete2.setOnClickListener(this);
        selete3.setOnClickListener(this);
        tv1.setOnClickListener(this);
        llIdentityHelp.setOnClickListener(this);
        llIdentityProperty.setOnClickListener(this);

        llPropertyGx.setOnClickListener(this);

        llPremisesPermit.setOnClickListener(this);
        llContract.setOnClickListener(this);

        tv_send_code.setOnClickListener(this);

        // The toolbar back button opens the same leave dialog as the hardware back key in
        // onKeyDown.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draftDialog();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back press counts, not key repeats; returning true consumes it, so the
        // activity is not closed until the dialog is confirmed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            draftDialog();

            return true;
        }


        return super.onKeyDown(keyCode, event);
    }

    /**
     *   刷新图片数据函数
     */
    protected void reloadData() {

        // What gets redrawn depends on the keeper's current image type, so callers switch lists
        // first; types 10 and 11 draw item 0 as a local file.
        int type = ImageItemKeeper.getInstance().getImagetType();
        switch (type)
        {
            case 10:
                List<ImageItem> downList = ImageItemKeeper.getInstance().getWorkingList();
                if (downList != null && downList.size() > 0) {
                    cardPositiveDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(downList.get(0).imagePath), ivPropertyCardPositive);
                }
                break;
            case 11:
                downList = ImageItemKeeper.getInstance().getWorkingList();
                if (downList != null && downList.size() > 0) {
                    cardBackDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(downList.get(0).imagePath), ivPropertyCardBack);

                }
                break;
            case 8:

                List<ImageItem> itemList = ImageItemKeeper.getInstance().getWorkingList();
                if (imageLayoutList != null && itemList != null) {
                    for (int i = 0; i < itemList.size(); i++) {
                        ImageItem item = itemList.get(i);
                        // Items beyond the six units are not drawn.
                        if (i < imageLayoutList.size()) {
                            ViewGroup imageLayout = imageLayoutList.get(i);
                            imageLayout.setVisibility(View.VISIBLE);
                            // Children are read by position as createImageUnit adds them: 0 is the
                            // image, 1 the delete button, 2 the add box.
                            ImageView imageView = (ImageView) imageLayout.getChildAt(0);
                            imageView.setVisibility(View.VISIBLE);
                            View tempView = imageLayout.getChildAt(1);
                            tempView.setVisibility(View.VISIBLE);
                            tempView = imageLayout.getChildAt(2);
                            tempView.setVisibility(View.GONE);
                            // Restored items carry a network URL and are downloaded; new photos
                            // carry a local path and load from the file.
                            if (item.isNetFile()) {
                                Log.e("TAG", "itemisNetFile" + item.imagePath);
                                DownloadPictureHelper.getInstance().downPic(this, item.imagePath, imageView);
                            } else {
                                DownloadPictureHelper.getInstance().downPic(this, new File(item.imagePath), imageView, 0, 0);
                            }
                        } else {
                            break;
                        }

                    }

                    // With fewer than six items the next unit shows only its add box and every
                    // later unit is hidden; e.g. two items show units 0 and 1 as images, unit 2 as
                    // the add box, units 3 to 5 hidden. With six items no add box remains.
                    if (itemList.size() < imageLayoutList.size()) {
                        ViewGroup viewGroup = this.imageLayoutList.get(itemList.size());
                        viewGroup.setVisibility(View.VISIBLE);
                        View view = viewGroup.getChildAt(0);
                        view.setVisibility(View.GONE);
                        view = viewGroup.getChildAt(1);
                        view.setVisibility(View.GONE);
                        view = viewGroup.getChildAt(2);
                        view.setVisibility(View.VISIBLE);
                        for (int i = itemList.size() + 1; i < imageLayoutList.size(); i++) {
                            viewGroup = this.imageLayoutList.get(i);
                            viewGroup.setVisibility(View.GONE);
                        }
                    }
                }

                break;
            default:
                break;
        }

    }

    /**
     * 创建一个图片显示单元
     *
     * @param imageLayout     图片所在的布局容器
     * @param imageWidth      图片的宽度
     * @param bottomPadding   删除按钮右侧的内边距
     * @param deleteMarginTop 单元在图片高度之外增加的高度
     * @param uploadMarginTop 单元在图片宽度之外增加的宽度
     * @param text            添加图片的文字提示
     * @param onClickListener 监听图片，删除图片，上传图片的监听器
     * @return 创建的图片显示布局
     */
    protected ViewGroup createImageUnit(LinearLayout imageLayout, int imageWidth, int bottomPadding,
                                        int deleteMarginTop, int uploadMarginTop, String text, View.OnClickListener onClickListener) {
        // The container is imageWidth plus uploadMarginTop wide and imageWidth plus
        // deleteMarginTop high; onCreate passes dip8 for both, so with mImageWidth 311 and dip8 24
        // each unit is 335 by 335 pixels. It starts hidden until onCreate or reloadData reveals
        // it.
        RelativeLayout rootLayout = new RelativeLayout(this);
        rootLayout.setVisibility(View.GONE);

        imageLayout.addView(rootLayout, new LinearLayout.LayoutParams(uploadMarginTop + imageWidth, deleteMarginTop + imageWidth));
        RoundAngleImageView roundAngleImageView = new RoundAngleImageView(this);

        roundAngleImageView.setRoundHeight(this.dip5);
        roundAngleImageView.setRoundWidth(this.dip5);
        roundAngleImageView.isAngle(true, true, true, true);


        roundAngleImageView.setVisibility(View.GONE);
        // Generated ids let dealClick match a click to a unit and a role; all three clickable
        // children share the listener, which onCreate sets to the activity, so their clicks reach
        // onClick's default branch.
        roundAngleImageView.setId(ToolHelper.generateViewId());
        roundAngleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        roundAngleImageView.setOnClickListener(onClickListener);
        // The image is a square of imageWidth at the left, centred vertically; the delete button
        // is aligned to the container's top-right corner, partly over the image and partly in the
        // extra margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rootLayout.addView(roundAngleImageView, layoutParams);

        ImageView deleteImage = new ImageView(this);
        deleteImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        deleteImage.setImageResource(R.drawable.page_button_delete_default);
        deleteImage.setId(ToolHelper.generateViewId());
        deleteImage.setTag(rootLayout);
        // bottomPadding is applied as the delete button's right padding, with dip5 on the left and
        // bottom.
        deleteImage.setPadding(this.dip5, 0, bottomPadding, this.dip5);
        deleteImage.setVisibility(View.GONE);
        deleteImage.setOnClickListener(onClickListener);
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rootLayout.addView(deleteImage, layoutParams);

        // The add box is a dashed square centred in the unit, holding the camera icon and an
        // optional hint.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setId(ToolHelper.generateViewId());
        linearLayout.setTag(rootLayout);
        linearLayout.setOnClickListener(onClickListener);
        linearLayout.setBackgroundResource(R.drawable.back_solidffffff_strokee0e0e0_dash2);
        layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        rootLayout.addView(linearLayout, layoutParams);
        ImageView cameralImageView = new ImageView(this);
        cameralImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        cameralImageView.setImageResource(R.drawable.page_icon_camer);
        linearLayout.addView(cameralImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
        textView.setTextColor(0xff999999);
        textView.setText(text);
        // onCreate passes an empty hint, so only the camera icon shows in the add box.
        if (TextUtils.isEmpty(text))        //是否隐藏显示
        {
            textView.setVisibility(View.GONE);
        }
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = this.dip9;
        linearLayout.addView(textView, textParams);
        return rootLayout;


    }

    protected void prepareFormFiles(AllReplyClicklistener clicklistener, final int imageType) {

        Log.e("TAG", "每一次的调用该方法，一定要在自己的回调接口中把程序改成UI线程");
        // Works on the keeper's current list as the caller left it; with nothing to send, the
        // callback gets null at once, which callers store as an empty slot.
        if (ImageItemKeeper.getInstance().size() > 0) {
            // The loading dialog is closed either in the upload reply or in the branch without
            // files.
            final Dialog cardDialog = PromptHelper.createLoadingDialog(this, "");
            if (cardDialog != null && !cardDialog.isShowing()) {
                cardDialog.show();
            }
            // Files are generated now from the list current at call time; postImage switches to
            // the next list as soon as this returns, so the reply re-selects imageType before
            // building the path string.
            File[] cardFiles = ImageItemKeeper.getInstance().generateCompressedFileArray(this);
            if (cardFiles != null && cardFiles.length > 0) {
                final File[] finalCardFiles = cardFiles;

                // The reply is not assumed to arrive on the UI thread, which is why checkImage
                // posts submitData with runOnUiThread.
                OSSTool.getInstance(this, "ossTypePic").uploadSecndFiles(cardFiles, new AllReplyClicklistener() {
                    @Override
                    public void reply(Object data) {
                        final AllReplyClicklistener callback = clicklistener;
                        try {
                            if (cardDialog != null && cardDialog.isShowing()) {
                                cardDialog.cancel();
                            }
                        } catch (Exception e) {

                        }
                        // Only a String reply reaches the caller's callback; any other reply just
                        // closes the dialog and the caller's slot stays null.
                        if (data instanceof String) {
                            String cardStr = null;
                            // Locked on the keeper so that switching lists and reading the working
                            // list do not interleave with another reply doing the same; each
                            // item's uploadPath is cleared afterwards.
                            synchronized (ImageItemKeeper.getInstance()) {
                                ImageItemKeeper.getInstance().switchWorkList(imageType);
                                cardStr = ImageItemKeeper.getInstance().regenerateUploadedString((String) data, "esf/fy");
                                List<ImageItem> imageItems = ImageItemKeeper.getInstance().getWorkingList();
                                for (int i = 0; i < imageItems.size(); i++) {
                                    imageItems.get(i).uploadPath = null;
                                }
                            }
                            // The compressed copies are only needed for the upload and are deleted
                            // before the callback runs.
                            for (int i = 0; i < finalCardFiles.length; i++) {
                                finalCardFiles[i].delete();
                            }

                            callback.reply(cardStr);
                        }
                    }
                });


            } else {
                // Items exist but no file came out, so the path string is built from an empty
                // reply; the dialog is closed after the callback returns.
                clicklistener.reply(ImageItemKeeper.getInstance().regenerateUploadedString("", "esf/fy"));
                if (cardDialog != null) {
                    try {
                        if (cardDialog.isShowing()) {
                            cardDialog.cancel();

                        }
                    } catch (Exception e) {

                    }
                }

            }
        } else {
            // A null reply still counts as answered in checkImage, because every caller turns it
            // into an empty string.
            clicklistener.reply(null);
        }
    }

    private void postImage() {

        // Contract mode ("2") counts both certificate lists and picks the slot layout from the
        // counts; every other certificate type takes the three-slot flow at the end.
        if ("2".equals(certificateType)){

            //有两张合同图片发布
            switchWorkList(10);
            int count1=ImageItemKeeper.getInstance().size();
            switchWorkList(11);
            int count2=ImageItemKeeper.getInstance().size();
            // Uploads start only for the counts (1,1), (1,0) and (0,1); checkIsInfoLegals has
            // already refused the case where both lists are empty.
            if (1==count1&&1==count2)
            {
                // One array is shared by the three callbacks; each writes only its own index and
                // calls checkImage, so whichever reply fills the last slot triggers submission.
                final String[] realEstateFiles = new String[3];
                // The list is switched before each prepareFormFiles call because that method reads
                // the current list synchronously.
                switchWorkList(10);      //首页
                prepareFormFiles(new AllReplyClicklistener() {

                    @Override
                    public void reply(final Object object) {

                        if (object == null) {

                            realEstateFiles[0] = "";
                        } else {

                            realEstateFiles[0] = (String) object;
                        }
                        checkImage(realEstateFiles, 3);

                    }
                }, 10);
                // Switching here cannot affect the first upload, whose files were already
                // generated and whose reply re-selects list 10 itself.
                switchWorkList(11);//信息页
                prepareFormFiles(new AllReplyClicklistener() {

                    @Override
                    public void reply(final Object object) {

                        if (object == null) {

                            realEstateFiles[1] = "";
                        } else {

                            realEstateFiles[1] = (String) object;
                        }
                        checkImage(realEstateFiles, 3);

                    }
                }, 11);
                // Same effect as switchWorkList(8): the supplementary list becomes current for the
                // third upload.
                ImageItemKeeper.getInstance().switchWorkList(8);      //补充说明

                prepareFormFiles(new AllReplyClicklistener() {

                    @Override
                    public void reply(final Object object) {

                        if (object == null) {

                            realEstateFiles[2] = "";
                        } else {

                            realEstateFiles[2] = (String) object;
                        }

                        checkImage(realEstateFiles, 3);
                    }
                }, 8);

            }else if (1==count1&&count2==0){

                //只有第一张合同图片发布
                final String[] realEstateFiles = new String[2];
                // Only the first-page contract photo exists: slot 0 carries list 10 and slot 1 the
                // supplementary list, paired with typeCode 1.
                switchWorkList(10);      //首页
                prepareFormFiles(new AllReplyClicklistener() {

                    @Override
                    public void reply(final Object object) {

                        if (object == null) {

                            realEstateFiles[0] = "";
                        } else {

                            realEstateFiles[0] = (String) object;
                        }
                        checkImage(realEstateFiles, 1);

                    }
                }, 10);

                ImageItemKeeper.getInstance().switchWorkList(8);      //补充说明

                prepareFormFiles(new AllReplyClicklistener() {

                    @Override
                    public void reply(final Object object) {

                        if (object == null) {

                            realEstateFiles[1] = "";
                        } else {

                            realEstateFiles[1] = (String) object;
                        }

                        checkImage(realEstateFiles, 1);
                    }
                }, 8);

            }else if (count1==0&&count2==1){

                //只有第二张合同图片发布
                final String[] realEstateFiles = new String[2];
                // Only the second contract photo exists: slot 0 carries list 11 and slot 1 the
                // supplementary list, paired with typeCode 2.
                switchWorkList(11);

                prepareFormFiles(new AllReplyClicklistener() {

                    @Override
                    public void reply(final Object object) {

                        if (object == null) {

                            realEstateFiles[0] = "";
                        } else {

                            realEstateFiles[0] = (String) object;
                        }
                        checkImage(realEstateFiles, 2);

                    }
                }, 11);

                ImageItemKeeper.getInstance().switchWorkList(8);      //补充说明

                prepareFormFiles(new AllReplyClicklistener() {

                    @Override
                    public void reply(final Object object) {

                        if (object == null) {

                            realEstateFiles[1] = "";
                        } else {

                            realEstateFiles[1] = (String) object;
                        }

                        checkImage(realEstateFiles, 2);
                    }
                }, 8);

            }



        }else {

            //产权证发布流程
            final String[] realEstateFiles = new String[3];
            // Certificate flow: always three slots and typeCode 3; checkIsInfoLegals has already
            // required an image in both list 10 and list 11.
            switchWorkList(10);      //首页
            prepareFormFiles(new AllReplyClicklistener() {

                @Override
                public void reply(final Object object) {

                    if (object == null) {

                        realEstateFiles[0] = "";
                    } else {

                        realEstateFiles[0] = (String) object;
                    }
                    checkImage(realEstateFiles, 3);

                }
            }, 10);
            switchWorkList(11);//信息页
            prepareFormFiles(new AllReplyClicklistener() {

                @Override
                public void reply(final Object object) {

                    if (object == null) {

                        realEstateFiles[1] = "";
                    } else {

                        realEstateFiles[1] = (String) object;
                    }
                    checkImage(realEstateFiles, 3);

                }
            }, 11);
            ImageItemKeeper.getInstance().switchWorkList(8);      //补充说明

            prepareFormFiles(new AllReplyClicklistener() {

                @Override
                public void reply(final Object object) {

                    if (object == null) {

                        realEstateFiles[2] = "";
                    } else {

                        realEstateFiles[2] = (String) object;
                    }

                    checkImage(realEstateFiles, 3);
                }
            }, 8);

        }


    }

    /**
     * The slot array most recently passed on to submitData, so each array is submitted once.
     */
    private String[] submittedFiles;

    /**
     * Synchronized because upload replies may arrive on different threads. typeCode 3 expects
     * slots [first page, info page, supplementary]; 1 and 2 expect [certificate paths split by
     * ";", supplementary]. Every entry is a map with picType and either a url (plus name and any
     * known id) or an id with isDel "1".
     */
    protected synchronized void checkImage(String[] params, int typeCode) {

        Log.e("TAG", "OSS返回图片地址" + JSON.toJSONString(params));
        // E.g. typeCode 3 with a two-slot array throws; postImage pairs three slots with 3 and two
        // slots with 1 or 2.
        if (params == null || typeCode > params.length) {

            throw new RuntimeException("数组为空或者小于规定值");
        }
        // Each upload callback fills only its own slot, so a null slot means another upload has
        // not replied yet. Only the first reply to find every slot filled builds the
        // request. The callbacks turn a null reply into "", so an empty string means "replied,
        // nothing uploaded" and a null means "not replied yet".
        for (int i = 0; i < params.length; i++) {

            if (params[i] == null) {

                return;
            }
        }
        if (params == submittedFiles) {
            return;
        }
        // Recorded before the list is built; being synchronized, this method never runs twice at
        // once, so a later call with the same array stops at the check above.
        submittedFiles = params;
        List<Map<String, Object>> pics = new ArrayList<>();
        String[] oneParams = null;

        if (1 == typeCode) {

            //房本认证提交文件

            if (TextUtils.isEmpty(params[0]) == false) {
                // Path pieces are matched to picType codes by position, so piece 0 is sent as 10
                // and piece 1 as 15.
                oneParams = params[0].split(";");
            } else {
                oneParams = null;
            }

            // Runs over the larger of the piece count and the two codes. E.g. params[0] = "a.jpg"
            // with imageId 10 → "7" and 15 → "9" gives {url a.jpg, picType 10, name, id 7} for j =
            // 0 and {id 9, picType 15, isDel 1} for j = 1.
            for (int j = 0; (oneParams != null && j < oneParams.length) || j < imagecardNum.length; j++) {
                if (oneParams != null && j < oneParams.length && TextUtils.isEmpty(oneParams[j]) == false) {
                    Map<String, Object> realEstate = new HashMap<>();
                    realEstate.put("url", oneParams[j]);
                    realEstate.put("picType", imagecardNum[j]);
                    realEstate.put("picName", picNameCard[j]);
                    if (TextUtils.isEmpty(imageId.get(imagecardNum[j])) == false) {
                        realEstate.put("id", imageId.get(imagecardNum[j]));
                    }
                    pics.add(realEstate);

                } else if (TextUtils.isEmpty(imageId.get(imagecardNum[j])) == false) {
                    // A code with a known server id but no new piece is sent as a deletion, so the
                    // server drops the earlier picture of that type.
                    Map<String, Object> realEstate = new HashMap<>();
                    realEstate.put("id", imageId.get(imagecardNum[j]));
                    realEstate.put("picType", imagecardNum[j]);
                    realEstate.put("isDel", "1");
                    pics.add(realEstate);
                }
            }

            if (TextUtils.isEmpty(params[1]) == false) {
                oneParams = params[1].split(";");
            } else {
                oneParams = null;
            }
            // Same rule over the six supplementary codes; only codes with a known id produce
            // deletion entries.
            for (int j = 0; (oneParams != null && j < oneParams.length) || j < imageNum.length; j++) {
                if (oneParams != null && j < oneParams.length && TextUtils.isEmpty(oneParams[j]) == false) {
                    Map<String, Object> realEstate = new HashMap<>();
                    realEstate.put("url", oneParams[j]);
                    realEstate.put("picType", imageNum[j]);
                    // Names count from one, e.g. the third piece goes out as picType 30 with name
                    // suffix 3.
                    realEstate.put("picName", "补充证明" + (j + 1));
                    if (TextUtils.isEmpty(imageId.get(imageNum[j])) == false) {
                        realEstate.put("id", imageId.get(imageNum[j]));
                    }
                    pics.add(realEstate);

                } else if (TextUtils.isEmpty(imageId.get(imageNum[j])) == false) {
                    Map<String, Object> realEstate = new HashMap<>();
                    realEstate.put("id", imageId.get(imageNum[j]));
                    realEstate.put("picType", imageNum[j]);
                    realEstate.put("isDel", "1");
                    pics.add(realEstate);
                }
            }


        }else if(2 == typeCode){



            // Same shape as typeCode 1: params[0] against the two certificate codes, params[1]
            // against the six supplementary codes.
            if (TextUtils.isEmpty(params[0]) == false) {
                oneParams = params[0].split(";");
            } else {
                oneParams = null;
            }

            for (int j = 0; (oneParams != null && j < oneParams.length) || j < imagecardNum.length; j++) {
                if (oneParams != null && j < oneParams.length && TextUtils.isEmpty(oneParams[j]) == false) {
                    Map<String, Object> realEstate = new HashMap<>();
                    realEstate.put("url", oneParams[0]);
                    realEstate.put("picType", imagecardNum[j]);
                    realEstate.put("picName", picNameCard[j]);
                    if (TextUtils.isEmpty(imageId.get(imagecardNum[j])) == false) {
                        realEstate.put("id", imageId.get(imagecardNum[j]));
                    }
                    pics.add(realEstate);

                } else if (TextUtils.isEmpty(imageId.get(imagecardNum[j])) == false) {
                    Map<String, Object> realEstate = new HashMap<>();
                    realEstate.put("id", imageId.get(imagecardNum[j]));
                    realEstate.put("picType", imagecardNum[j]);
                    realEstate.put("isDel", "1");
                    pics.add(realEstate);
                }
            }

            if (TextUtils.isEmpty(params[1]) == false) {
                oneParams = params[1].split(";");
            } else {
                oneParams = null;
            }
            for (int j = 0; (oneParams != null && j < oneParams.length) || j < imageNum.length; j++) {
                if (oneParams != null && j < oneParams.length && TextUtils.isEmpty(oneParams[j]) == false) {
                    Map<String, Object> realEstate = new HashMap<>();
                    realEstate.put("url", oneParams[j]);
                    realEstate.put("picType", imageNum[j]);
                    realEstate.put("picName", "补充证明" + (j + 1));
                    if (TextUtils.isEmpty(imageId.get(imageNum[j])) == false) {
                        realEstate.put("id", imageId.get(imageNum[j]));
                    }
                    pics.add(realEstate);

                } else if (TextUtils.isEmpty(imageId.get(imageNum[j])) == false) {
                    Map<String, Object> realEstate = new HashMap<>();
                    realEstate.put("id", imageId.get(imageNum[j]));
                    realEstate.put("picType", imageNum[j]);
                    realEstate.put("isDel", "1");
                    pics.add(realEstate);
                }
            }


        }else if (3 == typeCode) {

            // Both certificate entries are always added, each with the whole slot string as its
            // url, even when that string is empty.
            Map<String, Object> realEstate1 = new HashMap<>();
            Map<String, Object> realEstate2 = new HashMap<>();
            //两张大图发布
            realEstate1.put("url", params[0]);
            realEstate1.put("picType", imagecardNum[0]);
            realEstate1.put("picName", picNameCard[0]);
            if (TextUtils.isEmpty(imageId.get(imagecardNum[0])) == false) {
                realEstate1.put("id", imageId.get(imagecardNum[0]));
            }
            pics.add(realEstate1);
            realEstate2.put("url", params[1]);
            realEstate2.put("picType", imagecardNum[1]);
            realEstate2.put("picName", picNameCard[1]);
            if (TextUtils.isEmpty(imageId.get(imagecardNum[1])) == false) {
                realEstate2.put("id", imageId.get(imagecardNum[1]));
            }
            pics.add(realEstate2);
            // oneParams is still null here and is set only when params[2] has text, so an empty
            // supplementary slot yields deletion entries for codes with a known id and nothing
            // else.
            if (TextUtils.isEmpty(params[2]) == false) {
                oneParams = params[2].split(";");
            }
            for (int j = 0; (oneParams != null && j < oneParams.length) || j < imageNum.length; j++) {
                if (oneParams != null && j < oneParams.length && TextUtils.isEmpty(oneParams[j]) == false) {
                    Map<String, Object> realEstate = new HashMap<>();
                    realEstate.put("url", oneParams[j]);
                    realEstate.put("picType", imageNum[j]);
                    realEstate.put("picName", "补充证明" + (j + 1));
                    if (TextUtils.isEmpty(imageId.get(imageNum[j])) == false) {
                        realEstate.put("id", imageId.get(imageNum[j]));
                    }
                    pics.add(realEstate);

                } else if (TextUtils.isEmpty(imageId.get(imageNum[j])) == false) {
                    Map<String, Object> realEstate = new HashMap<>();
                    realEstate.put("id", imageId.get(imageNum[j]));
                    realEstate.put("picType", imageNum[j]);
                    realEstate.put("isDel", "1");
                    pics.add(realEstate);
                }
            }
        }
        // submitData reads EditText views and starts a request, so it is handed to the UI thread
        // instead of running on the upload thread.
        final List<Map<String, Object>> finalPics = pics;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(new HashMap<String, Object>(), finalPics);
            }
        });

    }

    /**
     * IDCard and rName are filled only from history data and sent back unchanged; no view shown
     * here edits them.
     */
    private String IDCard = "";

    /**
     * "0" for the owner and "1" for an agent, set by the identity rows in onClick; sent as
     * identity, and "1" also makes relationship required and sent.
     */
    private String type = "0";

    /**
     * Code "1" to "7" from the relationship popup; its default is "0", not empty.
     */
    private String relationship = "0";

    /**
     * The identity value from the server, used only by getHistoryData to click the matching
     * identity row.
     */
    private String identity = "0";

    private String rName = "";

    /**
     * 检查认证信息是否填写完整，通过后上传图片
     */
    private void checkIsInfoLegals() {

        // Checks run in a fixed order and the first failure shows a message and returns:
        // relationship for agents, house number when its row is visible, certificate images,
        // agreement.
        String rl_str = tvMineRelationship.getText().toString().trim();
        if ("1".equals(type)){

            // relationship defaults to "0", not an empty string, so the label still showing its
            // placeholder is what catches an agent who chose no relationship.
            if (TextUtils.isEmpty(relationship) || "请选择关系".equals(rl_str)){

                PromptHelper.displayMessage(this, "请选择关系");
                tvMineRelationship.setTextColor(0xffdd0000);
                tvMineRelationshipTitle.setTextColor(0xffdd0000);
                return;
            }
        }

        String blueBrand = etBlueBrand.getText().toString().trim();

        etRoomCardNum.getText().toString().trim();
        // Text containing the input prompt counts as empty, and the title and hint turn red until
        // RoomCardTextWatcher restores them.
        if (llHouseNumber.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(blueBrand) || blueBrand.contains("请输入"))) {

            PromptHelper.displayMessage(this, "请输入门牌信息");
            tvBlueBrandTitle.setTextColor(0xffdd0000);
            etBlueBrand.setHintTextColor(0xffdd0000);
            return;
        }

        // Contract mode needs at least one contract photo in list 10 or 11; the certificate flow
        // needs both lists filled. These switches change the keeper's current list, which
        // postImage sets again itself.
        if ("2".equals(certificateType)){

            switchWorkList(10);
            int count1=ImageItemKeeper.getInstance().size();

            switchWorkList(11);
            int count2=ImageItemKeeper.getInstance().size();
            Log.e("TAG","count1"+count1);
            Log.e("TAG","count2"+count2);
            if (1>count1 && 1>count2)
            {
                PromptHelper.displayMessage(this, "请补全购房合同图片");
                return;
            }

        }else {
            switchWorkList(10);
            if (1>ImageItemKeeper.getInstance().size())
            {
                PromptHelper.displayMessage(this, "请补全房产证照片");
                return;
            }
            switchWorkList(11);
            if (1>ImageItemKeeper.getInstance().size())
            {
                PromptHelper.displayMessage(this, "请补全房产证照片");
                return;
            }
        }


        // Reached only after the field checks pass, so the agreement prompt shows last.
        if (isAgree == false){

            PromptHelper.displayMessage(this, "请勾选同意《房本认证隐私条款》");
            return;
        }


        // Starts the uploads; the save request itself is sent later from checkImage.
        postImage();                                       //第一步
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Refreshes the user after returning from another screen, so later requests use the
        // current session id.
        if (UserHelper.isLogin(this)) {

            user = UserHelper.getLoginUser(this);
        }
    }

    /**
     * 更新房本认证请求结果
     *
     * @param params
     */
    void submitData(Map<String, Object> params, List<Map<String, Object>> pics) {

        // When the server cached at least two pictures, the first two are appended as picTypes 0
        // and 5; entries beyond the second are ignored.
        if (cachePic !=null && cachePic.size() >= 2){

            Map<String, Object> realEstate1 = new HashMap<>();
            Map<String, Object> realEstate2 = new HashMap<>();

            Map<String, Object> objectZM = cachePic.get(0);
            Map<String, Object> objectFM = cachePic.get(1);

            String  urlZM =(String) objectZM.get("url");
            String  urlFM =(String) objectFM.get("url");

            realEstate1.put("url", urlZM);
            realEstate1.put("picType", 0);
            realEstate1.put("picName","正面");
            realEstate2.put("url", urlFM);
            realEstate2.put("picType", 5);
            realEstate2.put("picName", "反面");

            pics.add(realEstate1);
            pics.add(realEstate2);
        }


        // Fields restored from history are sent only when non-empty, so a first-time submission
        // omits rName and IDCard.
        if (TextUtils.isEmpty(rName) == false) {

            params.put("rName", rName);
        }
        //身份证号
        if (TextUtils.isEmpty(IDCard) == false) {

            params.put("IDCard", IDCard);
        }
        //身份
        params.put("identity",type);
        //关系
        if ("1".equals(type)) {
            params.put("relationship", relationship);
        }

        // The house number is sent as blueLabel even when empty, while the note and certificate
        // number are added only when they have text.
        String cardCode = etBlueBrand.getText().toString().trim();

        String roomCardCode = etSupplement.getText().toString().trim();     //补充证明

        params.put("houseType",houseType);   //是二手房还是租房
        // id exists only when getHistoryData found an earlier record; without it the request
        // carries no id.
        if (TextUtils.isEmpty(id) == false) {

            params.put("id", id);
        }

        if (TextUtils.isEmpty(roomCardCode) == false) {

            params.put("supplement", roomCardCode);
        }

        String houseCertificate = etRoomCardNum.getText().toString().trim();     //房产证号
        if (TextUtils.isEmpty(houseCertificate) == false) {

            params.put("houseCertificate", houseCertificate);
        }

        // Sent as set by the certificate choice or restored from history; its default is "0".
        params.put("certificateType",certificateType);              //房本认证方式图片类型

        params.put("blueLabel", cardCode);                     //门牌

        params.put("saleHouseId", houseId);             //saleHouseId

        params.put("sessionId", user.getSessionId());

        // The picture list travels as one JSON string built by Gson, not as separate parameters.
        params.put("pics", "" + new Gson().toJson(pics));

        //日志中不输出sessionId
        Map<String, Object> logParams = new HashMap<>(params);
        // Logs a copy without the session id, which stays in the real request.
        logParams.remove("sessionId");
        Log.e("TAG","房本认证提交参数"+JSON.toJSONString(logParams));
        RequestHelper.readDataFromUrl(this, params, "https://api.estateapp.example/apiv1/house/saveOrUpdateRealEstate", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> retMap) {

                // Only a successful save moves on; doFail is empty, so a failed save leaves the
                // user on this screen with the form as it was.
                getAuthenticationStatus();
            }

            @Override
            public void doFail(int errorCode) {

            }
        }, false);
    }

    private void getAuthenticationStatus() {

        // Asks only for the member's status; the answer decides one extra passed to the published
        // screen.
        Map<String, Object> ll_params = new HashMap<>();
        ll_params.put("sessionId",user.getSessionId());

        //日志中不输出sessionId
        Map<String, Object> logParams = new HashMap<>(ll_params);
        logParams.remove("sessionId");
        Log.e("TAG","JSON"+ JSON.toJSONString(logParams));

        RequestHelper.readDataFromUrl(RoomCertificationActivity.this, ll_params, "https://api.estateapp.example/apiv1/newBase/fetchMemberInfo", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                @SuppressWarnings("unchecked")
                Map<String,Object>contentMap = (Map<String, Object>) map.get("content");
                String    authenticationStatus =(String)contentMap.get("authenticationStatus");    //验证状态用户是否是认证

                Intent intent = new Intent(RoomCertificationActivity.this, ListingSuccessfullyPublishedActivity.class);
                // "1" is passed on as "1"; any other value, including a missing one, is passed on
                // as "2".
                if ("1".equals(authenticationStatus)){     //已经认证过的用户

                    intent.putExtra("authenticationStatus", "1");
                }else {
                    intent.putExtra("authenticationStatus", "2");
                }

                intent.putExtra("releasePageType", 1);                        //发布 1 修改 0

                intent.putExtra("houseType","1");                           //二手房
                intent.putExtra("houseId",houseId);                      //房源ID
                startActivity(intent);
                // Finishes this screen so going back from the published screen does not return to
                // the form.
                finish();

            }

            @Override
            public void doFail(int errorCode) {

            }
        },false);

    }

    /**
     * 新建一个图片放置的容器
     *
     * @param parentLayout 从该布局容器中添加创建的布局
     * @return 创建的布局只有一个容器
     */
    protected LinearLayout createImageLayout(LinearLayout parentLayout) {
        // One horizontal row for up to three supplementary units, padded 18dp on the left to match
        // the width math in initData.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(dip18, 0, 0, 0);
        parentLayout.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * "0" and "1" select certificate photos and "2" the purchase contract; it picks placeholders,
     * titles and the postImage branch, and is sent with the save.
     */
    private String certificateType="0";

    @Override
    public void onClick(View v) {
        // Single dispatcher for the static views, the relationship popup rows and the dynamically
        // built supplementary units, which fall to the default branch.
        switch (v.getId())
        {
            case R.id.iv_property_card_positive:               //产权证正面
                // The delete icon's visibility is the "slot has an image" flag: hidden opens the
                // picker, visible opens the full-screen preview.
                if (cardPositiveDelImage.getVisibility() != View.VISIBLE) {

                    // isSHowKeyboard leaves the keyboard as it found it; when it was up, the
                    // keyboard is hidden and the picker opens 300 ms later.
                    if (isSHowKeyboard(this, getWindow().peekDecorView())) {
                        hideKeyboard();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // showChooseImageView switches the keeper to list 10 first, so the
                                // photo from the picker lands in the first-page list.
                                showChooseImageView(10);
                            }
                        }, 300);
                    } else {
                        showChooseImageView(10);
                    }
                }else {

                    showBigPhoto(10, 0);
                }
                break;

            case R.id.iv_property_card_back:                   //产权证反面
                // Same flow for the info-page slot, using list 11.
                if (cardBackDelImage.getVisibility() != View.VISIBLE) {

                    if (isSHowKeyboard(this, getWindow().peekDecorView())) {
                        hideKeyboard();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showChooseImageView(11);
                            }
                        }, 300);

                    } else {
                        showChooseImageView(11);
                    }
                }else {

                    showBigPhoto(11, 0);
                }
                break;

            // Both delete icons ask for confirmation before the list is cleared.
            case R.id.card_positive_del_image:                       //产权证正面图片区域
                deleteXDialog();
                break;


            case R.id.card_back_del_image:                            //产权证反面图片集合
                deleteYDialog();
                break;

            // Each relationship row stores its code, shows the matching label and closes the
            // popup; the codes match those read in getHistoryData.
            case R.id.ll_identity_husband_or_wife:               // 伴侣
                relationship = "1";
                tvMineRelationship.setText("夫妻");
                identityPopup.dismiss();
                break;

            case R.id.ll_identity_children:                          //自己及配偶的儿女
                relationship = "2";
                tvMineRelationship.setText("子女");
                identityPopup.dismiss();
                break;

            case R.id.ll_identity_parents:                          //自己及配偶的父母
                relationship = "3";
                tvMineRelationship.setText("父母");
                identityPopup.dismiss();
                break;

            case R.id.ll_identity_brothers_or_sisters:                 //自己的兄弟姐妹
                relationship = "4";
                tvMineRelationship.setText("兄弟姐妹");
                identityPopup.dismiss();
                break;

            case R.id.ll_identity_friend:                               //朋友
                tvMineRelationship.setText("朋友");
                relationship = "5";
                identityPopup.dismiss();
                break;

            case R.id.ll_identity_immediate:                     //三代以内直系亲属
                relationship = "6";
                tvMineRelationship.setText("三代以内直系亲属");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_other:                     //其他
                relationship = "7";
                tvMineRelationship.setText("其他");
                identityPopup.dismiss();
                break;

            // Owner identity hides the relationship row, so checkIsInfoLegals skips the
            // relationship check and submitData sends no relationship.
            case R.id.ll_identity_property:     //房东

                llPropertyGx.setVisibility(View.GONE);

                ivIdentityProperty.setImageResource(R.drawable.btn_selected);
                ivIdentityHelp.setImageResource(R.drawable.btn_null);
                type = "0";

                llPropertyOwnerVerification.setVisibility(View.GONE);

                break;

            // Agent identity shows the relationship row, which becomes required on submit.
            case R.id.ll_identity_help:       //代办人

                llPropertyGx.setVisibility(View.VISIBLE);

                ivIdentityProperty.setImageResource(R.drawable.btn_null);
                ivIdentityHelp.setImageResource(R.drawable.btn_selected);
                type = "1";

                llPropertyOwnerVerification.setVisibility(View.GONE);
                break;
            // Three views toggle the same flag and icon, so a tap anywhere on the agreement row
            // flips it once.
            case R.id.iv_agree_room:
            case R.id.tv_agree_room:
            case R.id.ll_agree:

                if (isAgree){

                    ivAgreeRoom.setImageResource(R.drawable.btn_null);
                    isAgree = false;
                }else {

                    ivAgreeRoom.setImageResource(R.drawable.btn_selected);
                    isAgree = true;
                }

                break;


            case R.id.rl_select_certificates:   //房源证件
                break;
            case R.id.tv1:
                PromptHelper.displayMessage(this,"请上传房产证、商品房购房合同");
                break;
            // Each option colours itself orange and the others grey, sets certificateType to "0",
            // "1" or "2", and clears both certificate slots through delectPhone.
            case R.id.selete1:
                tvSelectCertificates.setText(selete1.getText().toString().trim());
                selete1.setTextColor(Color.parseColor("#FF6F28"));
                selete2.setTextColor(Color.parseColor("#ABABAB"));
                selete3.setTextColor(Color.parseColor("#ABABAB"));
                certificateType="0";

                tvFczTitle.setText("产权人房产证照片");
                ivTitle1.setText("上传房本原件首页");
                ivTitle2.setText("上传房本原件信息页");
                delectPhone("0");
                break;
            case R.id.selete2:
                tvSelectCertificates.setText(selete2.getText().toString().trim());
                selete1.setTextColor(Color.parseColor("#ABABAB"));
                selete2.setTextColor(Color.parseColor("#FF6F28"));
                selete3.setTextColor(Color.parseColor("#ABABAB"));
                certificateType="1";
                ll2.setVisibility(View.GONE);
                etRoomCardNum.setVisibility(View.GONE);

                tvFczTitle.setText("产权人房产证照片");
                ivTitle1.setText("上传房本原件首页");
                ivTitle2.setText("上传房本原件信息页");
                delectPhone("1");
                break;
            case R.id.selete3:
                tvSelectCertificates.setText(selete3.getText().toString().trim());
                selete1.setTextColor(Color.parseColor("#ABABAB"));
                selete2.setTextColor(Color.parseColor("#ABABAB"));
                selete3.setTextColor(Color.parseColor("#FF6F28"));
                certificateType="2";
                ll2.setVisibility(View.GONE);
                etRoomCardNum.setVisibility(View.GONE);

                tvFczTitle.setText("上传购房合同图片即可。最多2张图。");
                ivTitle1.setText("上传商品房购买备案合同");
                ivTitle2.setText("上传商品房购买备案合同");

                delectPhone("2");
                break;

            // Radio pair for certificate ("0") versus contract ("2"); either choice clears both
            // certificate slots and swaps the titles.
            case R.id.ll_premises_permit:

                ivPremisesPermit.setImageResource(R.drawable.btn_selected);
                ivContract.setImageResource(R.drawable.btn_null);
                tvFczTitle.setText("产权人房产证照片");
                ivTitle1.setText("上传房本原件首页");
                ivTitle2.setText("上传房本原件信息页");
                certificateType ="0";
                delectPhone("0");

                break;

            case R.id.ll_contract:

                ivPremisesPermit.setImageResource(R.drawable.btn_null);
                ivContract.setImageResource(R.drawable.btn_selected);
                tvFczTitle.setText("上传购房合同图片即可。最多2张图。");
                ivTitle1.setText("上传商品房购买备案合同");
                ivTitle2.setText("上传商品房购买备案合同");
                certificateType ="2";
                delectPhone("2");

                break;

            // Besides opening the popup, resets the red colours a failed relationship check left
            // on the label and title.
            case R.id.ll_property_gx:        //房东信息与你是什么关系

                showRelationshipDialog();

                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                tvMineRelationship.setTextColor(0xff222222);
                tvMineRelationshipTitle.setTextColor(0xff222222);

                break;
            case R.id.ll_room_submit:                          //房本认证提交

                checkIsInfoLegals();

                break;

            // Both the icon and the title open a full-screen sample picture.
            case R.id.iv_roo_card_title:
            case R.id.tv_roo_card_title:
                new FigurePopupWindow(this).showPopup(getBottomLine());
                break;
            case R.id.tv_room_card_privacy_policy:             //房本认证隐私条款
                startActivity(new Intent(this, HtmlShowActivity.class)
                        .putExtra("url", "https://m.estateapp.example/static/houseCertification.htm").putExtra("jty", "1")
                        .putExtra("title", "房本认证隐私条款").putExtra("share", "2"));
                break;
            case R.id.tv_send_code:
                //获取验证码
                String propertyOwnerName = etPropertyOwnerName.getText().toString().trim();
                // Checks run in order: name present, phone present, exactly 11 characters, not the
                // user's own number; return leaves onClick without requesting a code.
                String propertyOwnerPhone = etPropertyOwnerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(propertyOwnerName)){
                    PromptHelper.displayMessage(this,"请输入产权人姓名");
                    return;
                }else if (TextUtils.isEmpty(propertyOwnerPhone)){
                    PromptHelper.displayMessage(this,"请输入产权人电话");
                    return;
                }else if (propertyOwnerPhone.length()!=11){
                    PromptHelper.displayMessage(this,"请填写正确格式的手机号");
                    return;
                }
                // telNumber is refreshed from the logged-in user on every tap, before the
                // own-number check.
                if (user != null) {
                    telNumber = user.getTelNumber();
                }
                if (propertyOwnerPhone.equals(telNumber)) {
                    PromptHelper.displayMessage(this, "禁止使用本人手机号");
                    return;
                }
                requestCode(propertyOwnerPhone);
                break;
            // Anything else is taken as a supplementary unit child; the keeper is switched to list
            // 8 first so dealClick and the picker work on that list.
            default:                                        //补充证明图片区域
                ImageItemKeeper.getInstance().switchWorkList(8);
                dealClick(imageLayoutList, v.getId());
                break;
        }
    }


    /**
     * Drives the resend button: while ticking the button is grey and not clickable, and onFinish
     * makes it clickable again.
     */
    public class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            tv_send_code.setClickable(false);
            tv_send_code.setTextColor(Color.parseColor("#c8c8c8"));

            // Integer division truncates, e.g. 45,800 ms remaining shows 45.
            tv_send_code.setText((millisUntilFinished / 1000) + "s后重发");

        }

        @Override
        public void onFinish() {

            tv_send_code.setTextColor(Color.parseColor("#FF6F28"));
            tv_send_code.setText(R.string.again_sent);
            tv_send_code.setClickable(true);

        }
    }

    private void propertyOwnerVerification(String verifyCode) {

        // The same field checks as the send-code branch, repeated because this runs from the code
        // view's completion callback, not from a button.
        String propertyOwnerPhone = etPropertyOwnerPhone.getText().toString();

        String propertyOwnerName = etPropertyOwnerName.getText().toString().trim();

        if (TextUtils.isEmpty(propertyOwnerName)){
            PromptHelper.displayMessage(this,"请输入产权人姓名");
            return;
        }
        if (TextUtils.isEmpty(propertyOwnerPhone)){
            PromptHelper.displayMessage(this,"请输入产权人电话");
            return;
        }
        if (propertyOwnerPhone.length()!=11){
            PromptHelper.displayMessage(this,"请填写正确格式的手机号");
            return;
        }
        // telNumber is only filled when the send-code button is tapped; before that it is null,
        // equals returns false, and this check passes.
        if (propertyOwnerPhone.equals(telNumber)) {
            PromptHelper.displayMessage(this, "禁止使用本人手机号");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("mobile",propertyOwnerPhone);
        params.put("code",verifyCode);
        // On success the code row is replaced by the passed notice, name and phone are locked and
        // the countdown stops; on failure the resend button is re-enabled at once.
        RequestHelper.readDataFromUrl(RoomCertificationActivity.this, params, "https://api.estateapp.example/apiv1/base/verifySmsCode", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> retMap) {
                Log.e("TAG","===$$$$"+ JSON.toJSONString(retMap));

                rlTrueCode.setVisibility(View.GONE);
                tvTruePass.setVisibility(View.VISIBLE);
                etPropertyOwnerName.setEnabled(false);
                etPropertyOwnerPhone.setEnabled(false);
                if (time != null) {
                    time.cancel();
                }
            }

            @Override
            public void doFail(int errorCode) {
                tv_send_code.setTextColor(Color.parseColor("#FF6F28"));
                tv_send_code.setText(R.string.again_sent);
                tv_send_code.setClickable(true);
                if (time != null) {
                    time.cancel();
                }
            }
        });
    }

    private void requestCode(final String mobile) {

        // A new timer replaces the field on every request, but it starts only in doSuccess, so a
        // failed request leaves the button unchanged.
        time = new TimeCount(60000, 1000);

        UserHelper.requestCode(MyApp.mContext, mobile, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> retMap) {
                time.start();      //发送验证码成功
            }

            @Override
            public void doFail(int errorCode) {

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // A camera result is looked up in MediaStore by the file name set before the picker
        // opened; an album result only needs a redraw of the current list.
        if (requestCode==SelectImagePopupTool.REQUEST_CODE_TAKE_PHOTO){

            queryPicture();
        } else if (requestCode==SelectImagePopupTool.REQUEST_CODE_PICK_ALBUM){

            reloadData();

        }
    }

    private void draftDialog() {

        // Confirming finishes the activity without saving; cancelling calls delDraft.
        new SimpleDialog.Builder(this)
                .setBackId(R.drawable.back_corner10_solidffffff)    //背景颜色
                .setTitleTopMargin(dip30)                           //标题距离顶部的距离
                .setTitleColor(0xff545454)                          //标题文字的颜色
                .setTitleSize(15)                                   //标题文字的大小
                .setTitleLineSpace(dip5)                            //标题文字底部的间距
                .setTitleText("完成认证可提高房源曝光量，\n确定要放弃认证吗？")                             //标题显示的文字
                .setTextGravity(Gravity.CENTER)                     //标题文字的位置
                .setLineTopMargin(dip30)                            //下划线距离顶部的距离
                .setMenuHeight(dip55)                               //按钮的高度
                .setCancelSize(15)                                  //取消按钮的大小
                .setCancelColor(0xff222222)                       //取消按钮的颜色
                .setCancelText("取消")                             //取消按钮显示的字
                .setCancelBoldText(true)                            //取消按钮是否加粗
                .setEnterSize(15)                                   //确定按钮的大小
                .setEnterColor(0xff222222)                        //确定按钮的颜色
                .setEnterText("确定")                              //确定按钮显示的字
                .setEnterBoldText(true)                             //确定按钮是否加粗
                .setBack(new SimpleDialog.SimpleDialogBack() {
                    @Override
                    public void dialogEnsure() {
                        finish();
                    }

                    @Override
                    public void dialogCancel() {

                        delDraft();

                    }
                })
                .create()
                .show();
    }

    /**
     * Empty; the cancel callbacks of all three dialogs call it, so cancelling changes no state in
     * this class.
     */
    protected void delDraft() {
    }

    protected void saveDraft() {


        Log.e("TAG","==========="+houseType);

        Intent intent = new Intent(this, RealHouseManageActivity.class);
        intent.putExtra("manageHouseType", "1");
        intent.putExtra("houseType", "1");

    }

    /**
     * 点击图片选择后的回调方法
     *
     * @param imageLayouts 整个图片布局容器
     * @param clickId      当前点击的id
     */
    protected void dealClick(List<ViewGroup> imageLayouts, int clickId) {
        // Scans every unit, comparing the clicked id with the ids of its image, delete button and
        // add box.
        for (int i = 0; i < imageLayouts.size(); i++) {
            View tempView = imageLayouts.get(i).getChildAt(0);
            View ivAddImageBg = imageLayouts.get(i).getChildAt(1);
            View ivAddImage = imageLayouts.get(i).getChildAt(2);
            // The delete button removes item i of list 8 when it exists, then reloadData shifts
            // the remaining items forward one unit.
            if (clickId == ivAddImageBg.getId()) {  //删除按钮
                switchWorkList(8);
                List<ImageItem> tempItems = ImageItemKeeper.getInstance().getWorkingList();
                if (i < tempItems.size()) {
                    tempItems.remove(i);
                }
                reloadData();
                break;
            } else if (clickId == ivAddImage.getId()) {    //相机按钮
                // A fresh file name per picker launch lets queryPicture find exactly this photo by
                // its display name.
                fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                SelectImagePopupTool.selectImagePopup111(this, getBottomLine(), fileName, llCameraPerssion, tv_title,tv_illustrate);
                break;
            } else if (clickId == tempView.getId()) {  //图片
                switchWorkList(8);
                ShowFillImg.showImgPagerDialog(this, ImageItemKeeper.getInstance().getWorkingList(), i, "");
            }

        }

    }

    private void nomalColor(TextView tv, TextView ed, CharSequence hint) {

        // Text is replaced only when the hint argument has text; RoomCardTextWatcher passes "", so
        // only the colours change.
        if (!TextUtils.isEmpty(hint)) {
            ed.setText(hint);
        }
        tv.setTextColor(0xff222222);
        ed.setHintTextColor(0xffababab);
    }


    /**
     *  删除按钮点击删除正面图片
     */
    private void deleteXDialog() {
        // Confirming clears list 10 through deletePhoto, which also restores the slot's
        // placeholder; cancelling calls delDraft.
        new SimpleDialog.Builder(this)
                .setBackId(R.drawable.back_corner10_solidffffff)    //背景颜色
                .setTitleTopMargin(dip30)                           //标题距离顶部的距离
                .setTitleColor(0xff545454)                          //标题文字的颜色
                .setTitleSize(15)                                   //标题文字的大小
                .setTitleLineSpace(dip5)                            //标题文字底部的间距
                .setTitleText("删除后将无法恢复，\n确定要删除吗？")                             //标题显示的文字
                .setTextGravity(Gravity.CENTER)                     //标题文字的位置
                .setLineTopMargin(dip30)                            //下划线距离顶部的距离
                .setMenuHeight(dip55)                               //按钮的高度
                .setCancelSize(15)                                  //取消按钮的大小
                .setCancelColor(0xff222222)                       //取消按钮的颜色
                .setCancelText("取消")                             //取消按钮显示的字
                .setCancelBoldText(true)                            //取消按钮是否加粗
                .setEnterSize(15)                                   //确定按钮的大小
                .setEnterColor(0xff222222)                        //确定按钮的颜色
                .setEnterText("确定")                              //确定按钮显示的字
                .setEnterBoldText(true)                             //确定按钮是否加粗
                .setBack(new SimpleDialog.SimpleDialogBack() {
                    @Override
                    public void dialogEnsure() {

                        deletePhoto(10, 0);
                    }

                    @Override
                    public void dialogCancel() {

                        delDraft();

                    }
                })
                .create()
                .show();
    }

    /**
     *  删除按钮点击删除反面图片
     */
    private void deleteYDialog() {
        // Same dialog for the info page; confirming clears list 11.
        new SimpleDialog.Builder(this)
                .setBackId(R.drawable.back_corner10_solidffffff)    //背景颜色
                .setTitleTopMargin(dip30)                           //标题距离顶部的距离
                .setTitleColor(0xff545454)                          //标题文字的颜色
                .setTitleSize(15)                                   //标题文字的大小
                .setTitleLineSpace(dip5)                            //标题文字底部的间距
                .setTitleText("删除后将无法恢复，\n确定要删除吗？")                             //标题显示的文字
                .setTextGravity(Gravity.CENTER)                     //标题文字的位置
                .setLineTopMargin(dip30)                            //下划线距离顶部的距离
                .setMenuHeight(dip55)                               //按钮的高度
                .setCancelSize(15)                                  //取消按钮的大小
                .setCancelColor(0xff222222)                       //取消按钮的颜色
                .setCancelText("取消")                             //取消按钮显示的字
                .setCancelBoldText(true)                            //取消按钮是否加粗
                .setEnterSize(15)                                   //确定按钮的大小
                .setEnterColor(0xff222222)                        //确定按钮的颜色
                .setEnterText("确定")                              //确定按钮显示的字
                .setEnterBoldText(true)                             //确定按钮是否加粗
                .setBack(new SimpleDialog.SimpleDialogBack() {
                    @Override
                    public void dialogEnsure() {

                        deletePhoto(11, 0);
                    }

                    @Override
                    public void dialogCancel() {

                        delDraft();

                    }
                })
                .create()
                .show();
    }

    private void queryPicture() {
        Cursor mCursor = null;
        try {
            // Looks up images whose display name equals fileName; each match is decoded, saved
            // through FileManager and added to the list the keeper reports as current.
            mCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DISPLAY_NAME + "=? ", new String[]{fileName}, null);
            if (mCursor != null && mCursor.moveToFirst()) {
                long id;


                do {
                    id = mCursor.getLong(0);
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    Bitmap myBitmap;
                    // try-with-resources closes the stream after decoding; a failure is caught by
                    // the outer handler, which prints it, and the cursor is closed in finally.
                    try (InputStream in = getContentResolver().openInputStream(contentUri)) {
                        myBitmap = BitmapFactory.decodeStream(in);
                    }

                    switch (ImageItemKeeper.getInstance().getImagetType()) {
                        case 10:
                            List<ImageItem> tempList = ImageItemKeeper.getInstance().getWorkList(10);  //房产证照片首页缓存
                            String lastPath = FileManager.saveImageFiles(this, myBitmap);
                            ImageItem item = new ImageItem();
                            item.imagePath = lastPath;
                            item.isIndex = true;
                            // Both branches put the new photo at index 0, which is the item
                            // reloadData and the preview show first; older items stay after it.
                            if (tempList.size() == 0) {
                                //首页
                                tempList.add(item);
                            } else {
                                //首页
                                tempList.add(0, item);
                            }
                            cardPositiveDelImage.setVisibility(View.VISIBLE);
                            DownloadPictureHelper.getInstance().downPic(this, new File(lastPath), ivPropertyCardPositive, -1, -1);
                            tvFczTitle.setTextColor(0xff000000);
                            break;
                        case 11:
                            // The info-page photo is appended instead, flagged isIndex false so
                            // delectPhone and getHistoryData can find it.
                            tempList = ImageItemKeeper.getInstance().getWorkList(11);  //产权证反面照片缓存
                            lastPath = FileManager.saveImageFiles(this, myBitmap);
                            item = new ImageItem();
                            item.imagePath = lastPath;
                            item.isIndex = false;
                            tempList.add(item);
                            cardBackDelImage.setVisibility(View.VISIBLE);
                            DownloadPictureHelper.getInstance().downPic(this, new File(lastPath), ivPropertyCardBack, -1, -1);
                            tvFczTitle.setTextColor(0xff000000);
                            break;
                        // The redraw is posted 50 ms later instead of run inline; reloadData reads
                        // the keeper's current type, which is 8 here.
                        case 8:                                            //补充证明图片
                            ImageItemKeeper.getInstance().switchWorkList(8);
                            lastPath = FileManager.saveImageFiles(this, myBitmap);
                            item = new ImageItem();
                            item.imagePath = lastPath;
                            item.isIndex = true;
                            ImageItemKeeper.getInstance().add(item);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    reloadData();                              //刷新图片
                                }
                            }, 50);
                            break;
                        default:
                            break;
                    }


                } while (mCursor.moveToNext());
            }
        } catch (Exception exception) {

            exception.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }

    }


    /**
     * 打开多选动作的通道
     *
     * @param type 10：房产证正面（首页）；11：房产证反面（信息页）
     */
    public void showChooseImageView(int type) {



        // Sets the file name and switches the keeper before the picker opens, so onActivityResult
        // and queryPicture later use the right name and list.
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        switchWorkList(type);
        SelectImagePopupTool.selectImagePopup111(this, getBottomLine(), fileName, llCameraPerssion, tv_title,tv_illustrate);
    }

    /**
     * All switches in this class go through the shared keeper, so the current list is global state
     * for every later read.
     */
    private void switchWorkList(int imageType) {
        ImageItemKeeper.getInstance().switchWorkList(imageType);
    }


    /**
     * 大图显示图片
     *
     * @param type  10：房产证正面；11：房产证反面
     * @param index 具体显示图片所在的索引值 ，第一个索引值为0
     */
    public void showBigPhoto(int type, int index) {
        // Switches first because the pager shows the keeper's working list, which otherwise could
        // be a different slot's list.
        this.switchWorkList(type);

        ShowFillImg.showImgPagerDialog(this, ImageItemKeeper.getInstance().getWorkingList(), index, "");
    }

    /**
     * Scratch list used by delectPhone; deletePhoto declares its own local with the same name.
     */
    private  List<ImageItem> itemList;


    /**
     * Clears the whole list for the slot rather than the item at index, hides its delete icon and
     * restores the placeholder for the current certificateType.
     */
    public void deletePhoto(int type, int index) {
        this.switchWorkList(type);
        List<ImageItem> itemList = ImageItemKeeper.getInstance().getWorkingList();

        switch (type) {
            case 10://产权证正面
                itemList.clear();
                cardPositiveDelImage.setVisibility(View.GONE);

                if ("2".equals(certificateType)){

                    ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_contract_positive);
                }else {

                    ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_room_positive);
                }


                break;

            case 11://产权证反面
                itemList.clear();
                cardBackDelImage.setVisibility(View.GONE);

                if ("2".equals(certificateType)){

                    ivPropertyCardBack.setImageResource(R.drawable.icon_camera_contract_positive);
                }else {

                    ivPropertyCardBack.setImageResource(R.drawable.icon_camera_room_back);
                }

                break;
            default:
                break;

        }

    }

    /**
     *  按证件类型设置未选图片时的占位图
     */

    private void setIvBgType(String type){

        // Only slots whose delete icon is hidden get the placeholder, so images already shown are
        // kept when the type is restored.
        if ("2".equals(type)){
            if (cardPositiveDelImage.getVisibility() != View.VISIBLE) {

                ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_contract_positive);
            }
            if (cardBackDelImage.getVisibility() != View.VISIBLE) {
                ivPropertyCardBack.setImageResource(R.drawable.icon_camera_contract_positive);
            }


        }else {
            if (cardPositiveDelImage.getVisibility() != View.VISIBLE) {

                ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_room_positive);
            }
            if (cardBackDelImage.getVisibility() != View.VISIBLE) {
                ivPropertyCardBack.setImageResource(R.drawable.icon_camera_room_back);
            }
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        // peekDecorView returns null before the window's decor view exists, in which case nothing
        // is hidden.
        if(view !=null){
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

    /**
     *   检测键盘是否弹出
     * @param act
     * @param view
     * @return
     */
    public static boolean isSHowKeyboard(Context act ,View view){

        InputMethodManager imm = (InputMethodManager)act.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow returns true only when it actually hid the keyboard; it is then
        // shown again, so this probes the state and leaves the keyboard as it was.
        if (imm.hideSoftInputFromWindow(view.getWindowToken(), 0))
        {
            imm.showSoftInput(view, 0);
            return true;
        }

        return false;
    }



    /**
     * Attached in onCreate to the owner name field; changes to any other view follow the
     * two-decimal rule in the else branch.
     */
    class CertificationgTextWatcher extends MyTextWatcher {


        public CertificationgTextWatcher(TextView view) {


            super(view);

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (mTextView.equals(etPropertyOwnerName)){
                // Only the newly inserted chunk s[start, start + count) is filtered; if the filter
                // changes it, the whole chunk is dropped. E.g. inserting two characters into "AB"
                // at index 1 restores "AB" with the cursor at 1.
                CharSequence text = s.subSequence(start, start + count);
                String result = PromptHelper.stringFilter1(text);
                if (!text.toString().equals(result)) {
                    CharSequence charSequence = s.subSequence(0, start);
                    charSequence = charSequence.toString() + s.subSequence(start + count, s.length());
                    etPropertyOwnerName.setText(charSequence);
                    etPropertyOwnerName.setSelection(start);
                    return;
                }
            }else {
                // Limits text to two digits after the first dot: "12.345" gives up = 2 and low = 6
                // - 2 - 1 = 3, so the inserted chunk is removed; text without a dot has up = -1
                // and passes.
                int up = s.toString().indexOf(".");
                int low = s.length() - up - 1;
                if (-1 != up && low > 2) {
                    CharSequence summary = s.subSequence(0, start);
                    summary = summary.toString() + s.subSequence(start + count, s.length());
                    mTextView.setText(summary);
                    ((EditText) mTextView).setSelection(start);
                }
            }




        }
    }

    /**
     * 筛选房源相关的的信息在一定的范围之内
     */
    class RoomCardTextWatcher extends MyTextWatcher {

        /**
         * Attached to the note and the house-number fields; the note gets the length cap and
         * counter, the house number only a colour reset.
         */
        public RoomCardTextWatcher(TextView view) {

            super(view);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (mTextView.equals(etSupplement)) {

                // Over the cap, only as much of the inserted chunk is kept as fits. Setting text
                // re-enters this watcher, and that pass takes the counter branch because the text
                // is now at the cap.
                if (maxNum < s.length()) {

                    int maxLength = maxNum;
                    // E.g. 98 characters with 5 pasted at index 10: length 103, realStart = 10 + 5
                    // - 3 = 12, keeping s[0,12) and s[15,103), i.e. 12 + 88 = 100 characters with
                    // the cursor at 12.
                    int realStart = count - (s.length() - maxLength) + start;
                    CharSequence subSeq = s.subSequence(0, realStart);
                    subSeq = subSeq.toString() + s.subSequence(start + count, s.length());

                    mTextView.setText(subSeq);
                    ((EditText) mTextView).setSelection(realStart);
                    // At the cap the counter reads "100/100" with the first three characters
                    // orange.
                    SpannableString textSpannable = new SpannableString(maxNum + "/" + maxNum);
                    textSpannable.setSpan(colorSpan, 0, String.valueOf(maxNum).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    inputLength.setText(textSpannable);
                } else {
                    // E.g. 37 characters show "37/100" with the first two characters orange.
                    int changeLength = s.length();
                    SpannableString textSpannable = new SpannableString(changeLength + "/" + maxNum);
                    textSpannable.setSpan(colorSpan, 0, String.valueOf(changeLength).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    inputLength.setText(textSpannable);
                }

            } else {
                // Once the house number has text, the red colours from a failed check are reset.
                if (s.length() > 0 && mTextView.equals(etBlueBrand)) {

                    nomalColor(tvBlueBrandTitle, etBlueBrand, "");
                }
            }
        }

    }

    private void showRelationshipDialog() {

        View  imageView = getLayoutInflater().inflate(R.layout.dialog_identity_layout, null);

        // Every relationship row uses the activity as listener, so onClick stores the code, sets
        // the label and dismisses the popup.
        imageView.findViewById(R.id.ll_identity_husband_or_wife).setOnClickListener(this);
        imageView.findViewById(R.id.ll_identity_children).setOnClickListener(this);
        imageView.findViewById(R.id.ll_identity_parents).setOnClickListener(this);
        imageView.findViewById(R.id.ll_identity_brothers_or_sisters).setOnClickListener(this);
        imageView.findViewById(R.id.ll_identity_friend).setOnClickListener(this);
        imageView.findViewById(R.id.ll_identity_immediate).setOnClickListener(this);
        imageView.findViewById(R.id.ll_identity_other).setOnClickListener(this);

        int width = Utils.getScreenWidth(this);           //当前屏幕的宽度
        // Measuring with 0 for both specs means UNSPECIFIED, giving the layout's natural height
        // for a popup as wide as the screen.
        imageView.measure(0, 0);
        int height = imageView.getMeasuredHeight();

        identityPopup = new PopupWindow(imageView, width,height);
        identityPopup.setFocusable(true);// 取得焦点
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        identityPopup.setOutsideTouchable(true);
        //点击外部关闭弹框
        identityPopup.setBackgroundDrawable(new BitmapDrawable());

        //设置一个动画
        identityPopup.setAnimationStyle(R.style.popwin_anim_bottom_up);
        //设置菜单消失时屏幕背景色恢复
        identityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //显示时背景变暗
        backgroundAlpha(0.5f);

        // The screen is dimmed to half alpha while the popup is up, and the dismiss listener
        // restores full alpha however it closes.
        identityPopup.showAsDropDown(getBottomLine());
    }

    /**
     * Full-screen black popup showing a sample certificate picture above a close button at the
     * bottom.
     */
    private class FigurePopupWindow extends BasePopupwindow {

        public FigurePopupWindow(Context context) {

            super(context);
        }

        @Override
        protected void initData2() {
            super.initData2();
            setAnimationStyle(R.style.default_dialog_anim);
        }

        @Override
        protected View initView() {
            RelativeLayout rootLayout = new RelativeLayout(getmContext());
            rootLayout.setBackgroundColor(0xff000000);
            // Bottom padding of twice dip15 keeps the close button off the screen's bottom edge.
            rootLayout.setPadding(0, 0, 0, dip15 * 2);
            rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView deleteImage = new ImageView(getmContext());
            deleteImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            deleteImage.setImageResource(R.drawable.btn_close);
            deleteImage.setId(ToolHelper.generateViewId());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParams.topMargin = dip10;
            rootLayout.addView(deleteImage, layoutParams);
            ImageView figureBgImage = new ImageView(getmContext());
            figureBgImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            figureBgImage.setImageResource(R.drawable.page_room_card);
            figureBgImage.setId(ToolHelper.generateViewId());
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            // The picture is placed above the close button, so the button always stays visible
            // below it.
            layoutParams.addRule(RelativeLayout.ABOVE, deleteImage.getId());
            rootLayout.addView(figureBgImage, layoutParams);
            // The close button is the only control inside the popup that dismisses it.
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPopup();
                }
            });
            return rootLayout;
        }
    }



}
