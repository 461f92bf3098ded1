/*
 * Runs the screen where a user proves ownership for a rental listing: a certificate kind, two card
 * photos, up to six supplementary photos, a door-plate text, an identity (property row or help
 * row, the latter with a relationship), an optional SMS check of the owner phone and a privacy
 * consent. On start it clears the shared ImageItemKeeper, builds the photo grid and, after a short
 * delay, loads any saved record into the keeper's lists 10, 11 and 8 and into the imageId map. On
 * submit, checkIsInfoLegals validates and postImage uploads each list through prepareFormFiles.
 * Each upload callback fills one slot of a shared array and calls checkImage, and only the call
 * that finds every slot filled builds the picture list for submitData. Most methods select a
 * keeper list with switchWorkList before reading it, so that call order matters throughout.
 */
package com.miretia.xiaoer_public.function_package.release.rentalcertification;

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
import android.text.Spannable;
import android.text.SpannableString;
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
import com.miretia.xiaoer_public.function_package.release.PublishedSuccessfullyActivity;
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
 * 租赁房源认证
 */
public class LeaseRoomCertificationActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * Same value as the picType that submitData gives the second cached picture;
     * REQUEST_IMAGE_POSITIVE below equals the one it gives the first.
     */
    protected static final int REQUEST_IMAGE_BACK = 5;
    public static final int REQUEST_IMAGE_POSITIVE = 0;

    /**
     * Views bound by ButterKnife in onCreate; none of them may be touched before ButterKnife.bind
     * runs, which is why initData is called after it.
     */
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.certification_root_scroll)
    ObservableScrollView scrollView;
    @BindView(R.id.certification_input_length)
    TextView inputLength;
    @BindView(R.id.et_room_card_num)
    EditText etRoomCardNum;
    @BindView(R.id.et_blue_brand)
    EditText etBlueBrand;
    @BindView(R.id.rl_bcsm)
    LinearLayout rlBcsm;
    @BindView(R.id.tv_agree_room)
    TextView tvAgreeRoom;
    @BindView(R.id.iv_agree_room)
    ImageView ivAgreeRoom;
    @BindView(R.id.certification_edit_layout)
    MyLinearLayout myLinearLayout;
    @BindView(R.id.iv_property_card_positive)
    ImageView ivPropertyCardPositive;
    @BindView(R.id.iv_property_card_back)
    ImageView ivPropertyCardBack;
    @BindView(R.id.property_card_positive_layout)
    RelativeLayout propertyCardPositiveLayout;
    @BindView(R.id.property_card_back_layout)
    RelativeLayout propertyCardBackLayout;
    @BindView(R.id.card_positive_del_image)
    ImageView cardPositiveDelImage;
    @BindView(R.id.card_back_del_image)
    ImageView cardBackDelImage;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.fang_property_text)
    TextView fangPropertyText;
    @BindView(R.id.tv_true_pass)
    TextView tvTruePass;
    @BindView(R.id.rl_true_code)
    RelativeLayout rlTrueCode;

    /**
     * Code entry for the owner phone check; onCreate hands its content to
     * propertyOwnerVerification once the view reports complete input.
     */
    @BindView(R.id.verify_code_view_room)
    PartyVerifyCodeView verifyCodeViewRoom;

    @BindView(R.id.iv_no_room_card)
    ImageView ivNoRoomCard;
    @BindView(R.id.ll_no_room_card)
    LinearLayout llNoRoomCard;
    @BindView(R.id.tv_room_subname)
    TextView tvRoomSubname;
    @BindView(R.id.tv_blue_brand_title)
    TextView tvBlueBrandTitle;
    @BindView(R.id.ll_house_number)
    LinearLayout llHouseNumber;
    @BindView(R.id.tv_roo_card_title)
    TextView tvRooCardTitle;
    @BindView(R.id.iv_roo_card_title)
    ImageView ivRooCardTitle;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.ll_agree_room)
    LinearLayout llAgreeRoom;
    @BindView(R.id.tv_room_card_privacy_policy)
    TextView tvRoomCardPrivacyPolicy;
    @BindView(R.id.ll_room_submit)
    LinearLayout llRoomSubmit;
    @BindView(R.id.image_show_layout)
    LinearLayout imageShowLayout;


    @BindView(R.id.ll_fcz)
    LinearLayout llFcz;
    @BindView(R.id.ll_contract)
    LinearLayout llContract;
    @BindView(R.id.iv_contract)
    ImageView ivContract;
    @BindView(R.id.iv_premises_permit)
    ImageView ivPremisesPermit;
    @BindView(R.id.ll_premises_permit)
    LinearLayout llPremisesPermit;
    @BindView(R.id.iv_title1)
    TextView ivTitle1;
    @BindView(R.id.iv_title2)
    TextView ivTitle2;
    @BindView(R.id.et_supplement)
    EditText etSupplement;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_fcz_title)
    TextView tvFczTitle;


    @BindView(R.id.tv_mine_relationship)
    TextView tvMineRelationship;
    @BindView(R.id.tv_mine_relationship_title)
    TextView tvMineRelationshipTitle;
    @BindView(R.id.selete1)
    TextView selete1;
    @BindView(R.id.selete2)
    TextView selete2;
    @BindView(R.id.selete3)
    TextView selete3;
    @BindView(R.id.select_list)
    LinearLayout selectList;
    @BindView(R.id.tv1)
    View tv1;
    @BindView(R.id.rl_select_certificates)
    ConstraintLayout rlSelectCertificates;
    @BindView(R.id.tv_select_certificates)
    TextView tvSelectCertificates;
    @BindView(R.id.ll_identity_property)
    LinearLayout llIdentityProperty;
    @BindView(R.id.iv_identity_property)
    ImageView ivIdentityProperty;
    @BindView(R.id.ll_identity_help)
    LinearLayout llIdentityHelp;
    @BindView(R.id.iv_identity_help)
    ImageView ivIdentityHelp;
    @BindView(R.id.ll_property_gx)
    RelativeLayout llPropertyGx;
    @BindView(R.id.ll_property_owner_verification)
    LinearLayout llPropertyOwnerVerification;
    @BindView(R.id.et_property_owner_name)
    EditText etPropertyOwnerName;
    @BindView(R.id.et_property_owner_phone)
    EditText etPropertyOwnerPhone;


    /**
     * Toggled by the no-certificate row; getHistoryData clicks that row when the saved record has
     * no certificate number, so the check mark reflects the loaded state.
     */
    private boolean isNoCard = false;
    /**
     * Consent flag flipped by the agreement row and its icon and text; checkIsInfoLegals refuses
     * to upload while it is false.
     */
    private boolean isAgree = false;
    /**
     * Character limit for the supplement field, enforced by RoomCardTextWatcher and shown in the
     * counter as current/limit.
     */
    private int maxNum = 100;
    /**
     * picType codes for supplementary photos by position: the path at index j of the upload string
     * is sent as imageNum[j], so index 0 is 20 and index 5 is 45. getHistoryData accepts picTypes
     * 20 to 45 into list 8 under the same codes, keeping load and submit aligned.
     */
    private int[] imageNum = new int[]{20, 25, 30, 35, 40, 45};
    /**
     * picType codes for the two card photos, 10 for the first page and 15 for the information
     * page; picNameCard holds the matching names at the same index, so both arrays must keep the
     * same length and order.
     */
    private int[] imagecardNum = new int[]{10, 15};
    private ForegroundColorSpan colorSpan;
    /**
     * Relationship picker created by showRelationshipDialog; the relationship cases in onClick
     * dismiss it, and they can only fire from its items, so it exists whenever they run.
     */
    private PopupWindow identityPopup;
    private String[] picNameCard = new String[]{"房产证照片（首页）", "房产证照片（原件信息页）"};
    /**
     * Server ids of already saved pictures keyed by picType (10, 15, or 20 to 45), filled by
     * getHistoryData. checkImage attaches the id to an entry that is sent again and, for a
     * position left without a path, sends the id alone with isDel set to 1.
     */
    private Map<Integer, String> imageId = new HashMap<>();

    /**
     * Last scroll y seen by the scroll listener, so the keyboard is hidden only when y actually
     * changes between callbacks.
     */
    private int movey = 0;
    private int dip3;
    private int dip5;
    /**
     * The six supplementary photo units in display order; unit j shows item j of keeper list 8 in
     * reloadData, and dealClick removes or opens item j for a tap on unit j.
     */
    private List<ViewGroup> imageLayoutList;
    /**
     * imageWidth is the card photo width computed in initData; mImageWidth is the square side of
     * each supplementary unit.
     */
    private int imageWidth, mImageWidth;
    private int dip8;
    /**
     * Display name for the next camera photo; queryPicture looks up the MediaStore row with
     * exactly this name, so it must be set before the picker opens.
     */
    private String fileName;
    private int dip9;
    private int dip15;
    private int dip30;
    private int dip55;
    private int dip10;
    private int dip6;
    private int dip18;

    private String subName;
    private String houseId;
    private String houseType;
    /**
     * Id of a previously saved record, taken from getHistoryData; submitData sends it only when
     * non-empty.
     */
    private String id;
    /**
     * Certificate kind: "0" for the property certificate rows, "1" for the second list option and
     * "2" for the purchase contract. "2" changes the placeholders, the photos checkIsInfoLegals
     * requires and the upload branches in postImage.
     */
    private String certificateType = "0";
    /**
     * Identity value that submitData sends: "0" set by the property identity row, "1" by the help
     * row. "1" also makes the relationship required and sends it.
     */
    private String type = "0";
    /**
     * Relationship code "1" to "7", set by the popup items and read back by getHistoryData with
     * the same code-to-label mapping; the default "0" means none was chosen.
     */
    private String relationship = "0";
    /**
     * Identity as loaded from the saved record; getHistoryData turns it into type by clicking the
     * matching row.
     */
    private String identity = "0";
    /**
     * Carried from the saved record into the submission; submitData sends rName and IDCard only
     * when non-empty and keeps IDCard out of its log.
     */
    private String rName = "";
    private String IDCard = "";
    private int imageHeight;
    /**
     * Pictures from the saved record's cachePic field, loaded whether or not the record has an id;
     * submitData appends its first two entries as picType 0 and 5 when at least two exist.
     */
    private List<Map<String, Object>> cachePic;
    /**
     * Scratch reference reused by delectPhone for each card list in turn.
     */
    private List<ImageItem> itemList;
    /**
     * "1" when the saved record's owner phone was already verified; getHistoryData then fills and
     * locks the owner fields instead of offering the code row.
     */
    private String houseOwnerTelState = "0";
    /**
     * Countdown for the resend button; a new one is created per code request and it is cancelled
     * when verification succeeds or fails.
     */
    private TimeCount time;
    private User user;
    /**
     * Logged-in user's number, compared with the owner phone so the user cannot verify their own
     * number.
     */
    private String telNumber;

    public LeaseRoomCertificationActivity() {
        // Asks the base activity for its light status bar theme.
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_room_certification);
        ButterKnife.bind(this);
        setTitleText("房源审核");
        // The session id of this user is needed by getHistoryData and submitData; onResume
        // refreshes it while logged in.
        user = UserHelper.getLoginUser(this);
        // The keeper is a shared singleton, so lists left by another screen are cleared before
        // this screen fills lists 8, 10 and 11.
        ImageItemKeeper.getInstance().clearAll();
        // initData must run before the grid is built, because createImageUnit uses dip5, dip8,
        // dip9 and mImageWidth that it computes.
        initData();
        Intent intent = getIntent();
        // subName is shown as the house title; houseId and houseType go into both requests,
        // houseId as saleHouseId on submit.
        subName = intent.getStringExtra("subName");
        houseId = intent.getStringExtra("houseId");
        houseType = intent.getStringExtra("houseType");
        tvRoomSubname.setText(subName);

        imageLayoutList = new ArrayList<>();
        LinearLayout iLayout = null;
        // Builds six units in rows of three: a new row is made at i = 0 and i = 3, so units 0 to 2
        // share the first row and 3 to 5 the second. Each unit is (mImageWidth + dip8) square and
        // uses this activity as listener, so its taps reach the default case of onClick.
        for (int i = 0; i < 6; i++) {
            if (iLayout == null || i % 3 == 0) {
                iLayout = createImageLayout(imageShowLayout);
            }
            imageLayoutList.add(createImageUnit(iLayout, mImageWidth, dip5, dip8,
                    dip8, "", LeaseRoomCertificationActivity.this));
        }
        // Units start hidden; showing unit 0 gives one empty add tile until reloadData lays out
        // loaded photos.
        imageLayoutList.get(0).setVisibility(View.VISIBLE);
        // Loads the saved record 500 ms after creation; its callback fills views and keeper lists
        // that the steps above have already built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getHistoryData();
            }
        }, 500);


        // When the code view reports complete input, its text is checked against the owner phone
        // currently in the field.
        verifyCodeViewRoom.setInputCompleteListener(new PartyVerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String editContent = verifyCodeViewRoom.getEditContent();
                propertyOwnerVerification(editContent);
            }

            @Override
            public void invalidContent() {

            }
        });
    }

    //验证码校验
    private void propertyOwnerVerification(String code) {
        // The phone is read from the field at check time, not stored when the code was sent, so it
        // must still be the number the code went to.
        String phone = etPropertyOwnerPhone.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        // On success the owner fields are locked and the code row is replaced by the passed label,
        // so the verified number cannot be edited; the countdown is stopped either way.
        RequestHelper.readDataFromUrl(this, map, "https://api.estate.example/apiv1/base/verifySmsCode", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                Log.e("TAG", "===$$$$" + JSON.toJSONString(result));
                rlTrueCode.setVisibility(View.GONE);
                tvTruePass.setVisibility(View.VISIBLE);
                etPropertyOwnerName.setEnabled(false);
                etPropertyOwnerPhone.setEnabled(false);
                if (time != null) {
                    time.cancel();
                }
            }

            @Override
            public void doFail(int code) {
                // On failure the send button is restored at once, as TimeCount.onFinish would do,
                // so a new code can be requested immediately.
                tv_send_code.setTextColor(Color.parseColor("#FF6F28"));
                tv_send_code.setText(R.string.again_sent);
                tv_send_code.setClickable(true);

                if (time != null) {
                    time.cancel();
                }
            }
        });
    }

    private void getHistoryData() {

        // Asks for the saved certification of this house; the logged copy drops sessionId so the
        // session does not appear in the log.
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        map.put("sessionId", user.getSessionId());
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("sessionId");
        Log.e("TAG", "房本认证请求" + JSON.toJSONString(logMap));
        RequestHelper.readDataFromUrl(this, map, "https://api.estate.example/apiv1/house/checkRealEstate", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {

                // content may be absent for a house with no saved record; then only the identity
                // block below runs, with identity still "0", which selects the property row.
                Map<String, Object> content = (Map<String, Object>) result.get("content");
                Log.e("TAG", "房本认证数据" + JSON.toJSONString(content));
                if (content != null) {
                    if (content.get("blueLabel") != null && !TextUtils.isEmpty((String) content.get("blueLabel"))){
                        etBlueBrand.setText((String) content.get("blueLabel"));
                    }
                    // The door-plate row is shown only when the record carries a non-empty label
                    // and hidden otherwise.
                    if (content.get("blueLabel") != null && !TextUtils.isEmpty((String) content.get("blueLabel"))) {
                        etBlueBrand.setText((String) content.get("blueLabel"));
                        llHouseNumber.setVisibility(View.VISIBLE);
                    } else {
                        llHouseNumber.setVisibility(View.GONE);
                    }


                    // An id means a record was saved before, so its personal fields, pictures,
                    // certificate kind and cached pictures are restored.
                    if (content.get("id") != null) {
                        id = (String) content.get("id");
                        rName = (String) content.get("rName");
                        IDCard = (String) content.get("IDCard");
                        identity = (String) content.get("identity");
                        relationship = (String) content.get("relationship");
                        // Code-to-label mapping; it must match the codes set by the relationship
                        // cases in onClick. An unknown or null code leaves the label unchanged.
                        if ("1".equals(relationship)) {
                            tvMineRelationship.setText("夫妻");
                        } else if ("2".equals(relationship)) {
                            tvMineRelationship.setText("子女");
                        } else if ("3".equals(relationship)) {
                            tvMineRelationship.setText("父母");
                        } else if ("4".equals(relationship)) {
                            tvMineRelationship.setText("兄弟姐妹");
                        } else if ("5".equals(relationship)) {
                            tvMineRelationship.setText("朋友");
                        } else if ("6".equals(relationship)) {
                            tvMineRelationship.setText("三代以内直系亲属");
                        } else if ("7".equals(relationship)) {
                            tvMineRelationship.setText("其他");
                        }
                        List<Map<String, Object>> picList = (List<Map<String, Object>>) content.get("picList");
                        if (picList != null) {
                            // Only the first entry is checked for url, id and picType; when one is
                            // missing the whole callback returns, so the certificate number,
                            // certificate kind, reloadData, cachePic and identity steps below are
                            // all skipped.
                            if (picList.get(0).get("url") == null || picList.get(0).get("id") == null || picList.get(0).get("picType") == null) {
                                return;
                            }
                            for (int j = 0; j < picList.size(); j++) {
                                String picUrl = (String) picList.get(j).get("url");
                                // picId is the server id as text after PromptHelper.removeZero; it
                                // is stored in imageId under the picType so checkImage can resend
                                // or delete it.
                                String picId = PromptHelper.removeZero(String.valueOf(picList.get(j).get("id")));
                                //产权首页
                                if ("10".equals(picList.get(j).get("picType")) && !TextUtils.isEmpty(picUrl)) {
                                    // One path segment of the URL is swapped for another only for
                                    // display; the keeper record below keeps the original URL.
                                    DownloadPictureHelper.getInstance().downPic(LeaseRoomCertificationActivity.this, picUrl.replaceAll("/big_fxr_watermark", "/quanping_fxr_watermark"), ivPropertyCardPositive);
                                    cardPositiveDelImage.setVisibility(View.VISIBLE);

                                    imageId.put(10, picId);
                                    // Reuses the first isIndex record in list 10 when one exists,
                                    // so loading twice does not add a second front photo.
                                    List<ImageItem> workList = ImageItemKeeper.getInstance().getWorkList(10);
                                    ImageItem record = null;
                                    for (int i = 0; i < workList.size(); i++) {
                                        if (workList.get(i).isIndex) {
                                            record = workList.get(i);
                                            break;
                                        }
                                    }
                                    if (record == null) {
                                        record = new ImageItem();
                                        workList.add(record);
                                    }
                                    record.isIndex = true;
                                    record.imagePath = picUrl;

                                } else if ("15".equals(picList.get(j).get("picType")) && !TextUtils.isEmpty(picUrl)) {
                                    picUrl = (String) picList.get(j).get("url");
                                    // Same handling as the first page, but in list 11 and with
                                    // isIndex false, which is how delectPhone tells this record
                                    // apart.
                                    DownloadPictureHelper.getInstance().downPic(LeaseRoomCertificationActivity.this, picUrl.replaceAll("/big_fxr_watermark", "/quanping_fxr_watermark"), ivPropertyCardBack);
                                    cardBackDelImage.setVisibility(View.VISIBLE);
                                    imageId.put(15, picId);
                                    List<ImageItem> workList = ImageItemKeeper.getInstance().getWorkList(11);
                                    ImageItem record = null;
                                    for (int i = 0; i < workList.size(); i++) {
                                        if (!workList.get(i).isIndex) {
                                            record = workList.get(i);
                                            break;
                                        }
                                    }
                                    if (record == null) {
                                        record = new ImageItem();
                                        workList.add(record);
                                    }
                                    record.isIndex = false;
                                    record.imagePath = picUrl;
                                } else if (20 <= Integer.parseInt((String) picList.get(j).get("picType")) && 45 >= Integer.parseInt((String) picList.get(j).get("picType"))) {
                                    List<ImageItem> imageList = ImageItemKeeper.getInstance().getWorkList(8);
                                    int num = Integer.parseInt((String) picList.get(j).get("picType"));
                                    ImageItem record = null;
                                    for (int i = 0; i < imageList.size(); i++) {
                                        if (String.valueOf(num).equals(imageList.get(i).imageId)) {
                                            record = imageList.get(i);
                                            break;
                                        }
                                    }
                                    if (record == null) {
                                        record = new ImageItem();
                                        imageList.add(record);
                                    }
                                    record.imagePath = picUrl;
                                    record.imageId = String.valueOf(num);
                                    imageId.put(num, picId);
                                }
                            }
                        }
                        // A missing certificate number is shown by toggling the no-certificate
                        // row; performClick runs the same toggle as a tap.
                        if (content.get("houseCertificate") != null) {
                            etRoomCardNum.setText((String) content.get("houseCertificate"));
                        } else {
                            llNoRoomCard.performClick();
                        }
                        // Only "0" and "2" update the page; any other value keeps the current
                        // texts and placeholders, while certificateType still takes the loaded
                        // value.
                        certificateType = (String) content.get("certificateType");
                        if ("0".equals(certificateType)) {
                            ivPremisesPermit.setImageResource(R.drawable.btn_selected);
                            ivContract.setImageResource(R.drawable.btn_null);

                            certificateType = "0";
                            tvFczTitle.setText("产权人房产证照片");
                            ivTitle1.setText("上传房本原件首页");
                            ivTitle2.setText("上传房本原件信息页");
                            // setIvBgType swaps placeholders only for cards whose delete icon is
                            // hidden, so the photos downloaded above stay on screen.
                            setIvBgType("0");
                        } else if ("2".equals(certificateType)) {
                            ivPremisesPermit.setImageResource(R.drawable.btn_null);
                            ivContract.setImageResource(R.drawable.btn_selected);

                            certificateType = "2";
                            tvFczTitle.setText("上传购房合同图片即可。最多2张图。");
                            ivTitle1.setText("上传商品房购买备案合同");
                            ivTitle2.setText("上传商品房购买备案合同");
                            setIvBgType("2");

                        }
                        ImageItemKeeper.getInstance().getWorkList(8);

                        // Redraws whichever list the keeper reports as current through
                        // getImagetType.
                        reloadData();
                        cachePic = (List<Map<String, Object>>) content.get("cachePic");
                    } else {
                        cachePic = (List<Map<String, Object>>) content.get("cachePic");
                    }
                }

                // Restores identity by clicking the matching row, which also sets type and the
                // relationship row visibility; the explicit assignments set the same value.
                if ("0".equals(identity)) {
                    llIdentityProperty.performClick();
                    type = "0";
                } else if ("1".equals(identity)) {
                    llIdentityHelp.performClick();
                    type = "1";
                    // For the help identity, a verified owner phone ("1") is shown read-only with
                    // the passed label; any other state shows the code row.
                    houseOwnerTelState = (String) content.get("houseOwnerTelState");
                    if ("1".equals(houseOwnerTelState)) {
                        String houseOwnerName = (String) content.get("houseOwnerName");
                        String houseOwnerTel = (String) content.get("houseOwnerTel");
                        if (!TextUtils.isEmpty(houseOwnerName)) {
                            etPropertyOwnerName.setText(houseOwnerName);
                        }
                        if (!TextUtils.isEmpty(houseOwnerTel)) {
                            etPropertyOwnerPhone.setText(houseOwnerTel);
                        }
                        etPropertyOwnerName.setEnabled(false);
                        etPropertyOwnerPhone.setEnabled(false);
                        rlTrueCode.setVisibility(View.GONE);
                        tvTruePass.setVisibility(View.VISIBLE);

                    } else {
                        rlTrueCode.setVisibility(View.VISIBLE);
                        tvTruePass.setVisibility(View.GONE);
                    }
                    String supplement = (String) content.get("supplement");
                    if (!TextUtils.isEmpty(supplement)) {
                        etSupplement.setText(supplement);
                    }
                }
            }

            @Override
            public void doFail(int code) {

            }
        });

    }


    /**
     * Clears both card photos when the certificate kind changes: removes the first isIndex record
     * from list 10 and the first non-index record from list 11, hides both delete icons and
     * restores placeholders. lapId "2" puts the contract placeholder on both cards; any other
     * value uses the certificate front and back placeholders. Because card taps check the delete
     * icon, the cards then open the picker again.
     */
    private void delectPhone(String lapId) {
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


        itemList = ImageItemKeeper.getInstance().getWorkList(11);
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                if (!itemList.get(i).isIndex) {
                    itemList.remove(i);
                    break;
                }
            }
        }
        cardBackDelImage.setVisibility(View.GONE);
        if ("2".equals(lapId)) {
            ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_contract_positive);
            ivPropertyCardBack.setImageResource(R.drawable.icon_camera_contract_positive);
        } else {
            ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_room_positive);
            ivPropertyCardBack.setImageResource(R.drawable.icon_camera_room_back);
        }
    }

    /**
     * Reads dimensions in pixels, wires listeners and sizes the two card photos; it needs the
     * bound views and must finish before onCreate builds the photo grid.
     */
    private void initData() {
        dip30 = (int) getResources().getDimension(R.dimen.dip_30);
        dip5 = (int) getResources().getDimension(R.dimen.dip_5);


        dip3 = (int) getResources().getDimension(R.dimen.dip_3);
        dip8 = (int) getResources().getDimension(R.dimen.dip_8);
        dip9 = (int) getResources().getDimension(R.dimen.dip_9);
        dip10 = (int) getResources().getDimension(R.dimen.dip_10);
        dip15 = (int) getResources().getDimension(R.dimen.dip_15);
        dip55 = (int) getResources().getDimension(R.dimen.dip_55);
        dip6 = (int) getResources().getDimension(R.dimen.dip_6);
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        colorSpan = new ForegroundColorSpan(0xffff6928);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 布局显示之后 移除监听 ，防止被多次调用
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The custom layout is linked to the scroll view and the supplement field only
                // after the first layout pass.
                myLinearLayout.setParentScrollview(scrollView);
                myLinearLayout.setEditeText(etSupplement);
            }
        });

        // Any scroll hides the keyboard; getCurrentFocus() returns null when no view has focus,
        // and the resulting exception is caught and logged.
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView
                                                scrollView, int x, int y, int oldx, int oldy) {
                if (movey != y) {//滑动时隐藏键盘
                    try {
                        imm.hideSoftInputFromWindow(LeaseRoomCertificationActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // y is stored on every callback, so only a change since the previous callback
                // hides the keyboard.
                movey = y;
            }
        });
        int dip15 = (int) getResources().getDimension(R.dimen.dip_15);
        int dip20 = (int) getResources().getDimension(R.dimen.dip_20);
        dip18 = (int) getResources().getDimension(R.dimen.dip_18);
        // The counter starts at 0/100 with the count part, one character, in the highlight colour.
        SpannableString countString = new SpannableString("0/100");
        countString.setSpan(colorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        inputLength.setText(countString);
        etSupplement.addTextChangedListener(new RoomCardTextWatcher(etSupplement));
        // Each card slot takes half of the screen width minus two side margins and the gap between
        // slots, less one pixel. With 1080 px, dip15 = 45 and dip20 = 60: (1080 - 90 - 60) / 2 =
        // 465, then 464.
        int allWidth = (Utils.getScreenWidth(this) - dip15 * 2 - dip20) / 2;
        allWidth -= 1;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the delete icon's pixel width is used: the card photo width starts as the slot
        // width minus that width, leaving room for the icon at the slot's right edge.
        BitmapFactory.decodeResource(getResources(), R.drawable.page_button_delete_default, options);
        int deleteWidth = options.outWidth;
        imageWidth = allWidth - options.outWidth;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Supplementary unit size: screen width minus two dip18 side paddings and two dip6 gaps,
        // split in three, less one pixel. With 1080 px, dip18 = 54 and dip6 = 18: (1080 - 108 -
        // 36) / 3 = 312, then 311.
        int bWidth = (dm.widthPixels - dip18 * 2 - dip6 * 2) / 3;
        bWidth -= 1;
        mImageWidth = bWidth;
        // Bounds-only decode of the camera placeholder, to read its natural width without loading
        // its pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.icon_camera_room_positive, options);
        // When the placeholder is narrower than the space, the photo shrinks to it and both delete
        // icons move from the right edge to the photo's top-right corner: leftMargin = (slot -
        // photo) / 2 + photo - icon / 2 - 1. With slot 464, photo 400 and icon 60: 32 + 400 - 30 -
        // 1 = 401.
        if (options.outWidth < imageWidth) {
            imageWidth = options.outWidth;
            int leftMargin = (allWidth - imageWidth) / 2 + imageWidth - deleteWidth / 2;
            leftMargin -= 1;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardPositiveDelImage.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.leftMargin = leftMargin;
            cardPositiveDelImage.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) cardBackDelImage.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.leftMargin = leftMargin;
            cardBackDelImage.setLayoutParams(layoutParams);
        }
        // Card photos keep a 3:2 shape, so a width of 450 gives a height of 300.
        imageHeight = (int) (1.0 * imageWidth / 300 * 200);
        propertyCardPositiveLayout.getLayoutParams().width = allWidth;
        propertyCardBackLayout.getLayoutParams().width = allWidth;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPropertyCardPositive.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        ivPropertyCardPositive.setLayoutParams(layoutParams);
        layoutParams = (RelativeLayout.LayoutParams) ivPropertyCardBack.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        ivPropertyCardBack.setLayoutParams(layoutParams);
        // On the door-plate field the watcher only clears the red error colours once any text is
        // present.
        etBlueBrand.addTextChangedListener(new RoomCardTextWatcher(etBlueBrand));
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
        // The toolbar back button asks before leaving, as the hardware back key does in onKeyDown.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draftDialog();
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key event is handled, so holding the key does not open several dialogs;
        // returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            //与返回按钮相同功能
            draftDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 选择完，重新加载UI
     */
    protected void reloadData() {
        // Redraws the views for the list the keeper reports as current, so callers must select
        // list 8, 10 or 11 first; any other type changes nothing.
        int imagetType = ImageItemKeeper.getInstance().getImagetType();
        switch (imagetType) {
            case 8: {
                List<ImageItem> imageList = ImageItemKeeper.getInstance().getWorkingList();
                if (imageLayoutList != null && imageList != null) {
                    // Photo i fills unit i with its image and delete button and hides the add
                    // tile; photos beyond the six units are not shown. Network paths are loaded by
                    // URL, local ones from the file.
                    for (int i = 0; i < imageList.size(); i++) {
                        ImageItem item = imageList.get(i);
                        if (i < imageLayoutList.size()) {
                            ViewGroup viewGroup = imageLayoutList.get(i);
                            viewGroup.setVisibility(View.VISIBLE);
                            ImageView imageView = (ImageView) viewGroup.getChildAt(0);

                            imageView.setVisibility(View.VISIBLE);
                            viewGroup.getChildAt(1).setVisibility(View.VISIBLE);
                            viewGroup.getChildAt(2).setVisibility(View.GONE);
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
                    // With fewer than six photos, the unit right after the last photo becomes the
                    // add tile and all later units are hidden. With 2 photos: units 0 and 1 show
                    // photos, unit 2 is the add tile and units 3 to 5 are hidden; with 6 photos
                    // there is no add tile.
                    if (imageList.size() < imageLayoutList.size()) {
                        ViewGroup viewGroup = imageLayoutList.get(imageList.size());
                        viewGroup.setVisibility(View.VISIBLE);

                        viewGroup.getChildAt(0).setVisibility(View.GONE);
                        viewGroup.getChildAt(1).setVisibility(View.GONE);
                        viewGroup.getChildAt(2).setVisibility(View.VISIBLE);
                        for (int i = imageList.size() + 1; i < imageLayoutList.size(); i++) {
                            viewGroup = imageLayoutList.get(i);
                            viewGroup.setVisibility(View.GONE);
                        }
                    }
                }
            }
            break;
            case 10: {
                // Only the first record of the card list is shown, loaded as a local file, and the
                // delete icon is shown to mark the card as filled.
                List<ImageItem> imageList = ImageItemKeeper.getInstance().getWorkingList();
                if (imageList != null && imageList.size() > 0) {
                    ImageItem imageItem = imageList.get(0);
                    cardPositiveDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(imageItem.imagePath), ivPropertyCardPositive);
                }
            }
            break;
            case 11: {
                List<ImageItem> imageList = ImageItemKeeper.getInstance().getWorkingList();
                if (imageList != null && imageList.size() > 0) {
                    ImageItem imageItem = imageList.get(0);
                    cardBackDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(imageItem.imagePath), ivPropertyCardBack);
                }
            }
            break;
        }
    }

    /**
     * Builds one hidden supplementary unit in parentLayout and returns its RelativeLayout.
     * Children are added in a fixed order, 0 photo, 1 delete button, 2 add tile, and reloadData
     * and dealClick find them by that index, so the order must not change. The box is delHeight +
     * width wide and delRight + width tall, the photo and add tile are width square, and delWight
     * pads the delete button on the right.
     */
    protected ViewGroup createImageUnit(LinearLayout parentLayout, int width, int delWight, int
            delRight, int delHeight, String words, View.OnClickListener listener) {
        RelativeLayout layout = new RelativeLayout(this);
        layout.setVisibility(View.GONE);
        LinearLayout.LayoutParams parentLayoutParams = new LinearLayout.LayoutParams(
                delHeight + width, delRight + width);
        parentLayout.addView(layout, parentLayoutParams);
        RoundAngleImageView imageView = new RoundAngleImageView(this);
        imageView.setRoundHeight(dip5);
        imageView.setRoundWidth(dip5);
        imageView.isAngle(true, true, true, true);
        imageView.setVisibility(View.GONE);
        // Generated ids let onClick route these taps to its default case, where dealClick compares
        // them with each unit's children.
        imageView.setId(ToolHelper.generateViewId());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(listener);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                width, width);
        imageParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layout.addView(imageView, imageParams);
        ImageView deleteImage = new ImageView(this);
        deleteImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        deleteImage.setImageResource(R.drawable.page_button_delete_default);
        deleteImage.setId(ToolHelper.generateViewId());
        // The delete button and the add tile carry their unit as tag.
        deleteImage.setTag(layout);
        deleteImage.setPadding(dip5, 0, delWight, dip5);
        deleteImage.setVisibility(View.GONE);
        deleteImage.setOnClickListener(listener);
        RelativeLayout.LayoutParams deleteImageParams = new
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        deleteImageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layout.addView(deleteImage, deleteImageParams);
        LinearLayout cameraLayout = new LinearLayout(this);
        cameraLayout.setOrientation(LinearLayout.VERTICAL);
        cameraLayout.setGravity(Gravity.CENTER);
        cameraLayout.setId(ToolHelper.generateViewId());
        cameraLayout.setTag(layout);
        cameraLayout.setOnClickListener(listener);
        cameraLayout.setBackgroundResource(R.drawable.back_solidffffff_strokee0e0e0_dash2);
        RelativeLayout.LayoutParams cameraLayoutParams = new
                RelativeLayout.LayoutParams(width, width);
        cameraLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layout.addView(cameraLayout, cameraLayoutParams);
        ImageView cameraImage = new ImageView(this);
        cameraImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        cameraImage.setImageResource(R.drawable.page_icon_camer);
        LinearLayout.LayoutParams cameraImageParams = new
                LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        cameraLayout.addView(cameraImage, cameraImageParams);
        TextView noteTextView = new TextView(this);
        noteTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        noteTextView.setTextColor(0xff999999);
        noteTextView.setText(words);
        // An empty caption is hidden so the camera icon stays centred in the add tile.
        if (TextUtils.isEmpty(words)) {
            noteTextView.setVisibility(View.GONE);
        }
        LinearLayout.LayoutParams noteTextViewParams = new
                LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        noteTextViewParams.topMargin = dip9;
        cameraLayout.addView(noteTextView, noteTextViewParams);
        return layout;
    }

    /**
     * Uploads the keeper's currently selected list and reports one path string to clicklistener.
     * size() and the compressed files are read at once, so the caller must select the list first;
     * imageType names the same list and is selected again in the callback, since other calls may
     * have switched lists meanwhile. An empty list replies null at once; when no files are
     * produced the string is built from an empty upload result without uploading.
     */
    protected void prepareFormFiles(final AllReplyClicklistener clicklistener, final int imageType) {
        if (ImageItemKeeper.getInstance().size() > 0) {
            final Dialog dialog = PromptHelper.createLoadingDialog(this, "");
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            final File[] files = ImageItemKeeper.getInstance().generateCompressedFileArray(this);
            if (files != null && files.length > 0) {
                OSSTool.getInstance(this, "ossTypePic").uploadSecndFiles(files, new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        try {
                            // The cancel is wrapped so a failure while closing the dialog cannot
                            // stop the paths from being delivered.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.cancel();
                            }
                        } catch (Exception e) {

                        }
                        String ossPaths = null;
                        // If the result is not a String, clicklistener is not called and a
                        // message is shown. That slot of the caller's array stays null and
                        // checkImage does not submit.
                        if (object instanceof String) {
                            ossPaths = (String) object;
                            // Switching and rebuilding the string happen under the keeper's lock,
                            // so two upload callbacks cannot interleave the switch and the read.
                            // Each record's uploadPath is cleared after the string is built.
                            synchronized (ImageItemKeeper.getInstance()) {
                                ImageItemKeeper.getInstance().switchWorkList(imageType);
                                ossPaths = ImageItemKeeper.getInstance().regenerateUploadedString(ossPaths, "esf/fy");
                                List<ImageItem> workList = ImageItemKeeper.getInstance().getWorkingList();
                                for (int i = 0; i < workList.size(); i++) {
                                    ImageItem record = workList.get(i);
                                    record.uploadPath = null;
                                }
                            }
                            // The compressed files are temporary copies made for the upload. They
                            // are deleted once the upload returns.
                            for (int i = 0; i < files.length; i++) {
                                files[i].delete();
                            }
                            //返回路径
                            clicklistener.reply(ossPaths);
                        } else {
                            for (int i = 0; i < files.length; i++) {
                                files[i].delete();
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    PromptHelper.displayMessage(LeaseRoomCertificationActivity.this, "图片上传失败");
                                }
                            });
                        }
                    }
                });
            } else {
                // No files were produced, so the path string is built from an empty upload result
                // and replied before the dialog is closed.
                String ossPaths = ImageItemKeeper.getInstance().regenerateUploadedString("", "esf/fy");
                clicklistener.reply(ossPaths);
                if (dialog != null) {
                    try {
                        if (dialog.isShowing()) {
                            dialog.cancel();
                        }
                    } catch (Exception e) {

                    }
                }
            }
        } else {
            clicklistener.reply(null);
        }
    }

    /**
     * Starts one upload per list and gives each callback its own slot in a shared array, so
     * checkImage submits only after the last callback fills the final slot, in whatever order they
     * finish. Each prepareFormFiles call is preceded by selecting its list, because that call
     * reads the current list synchronously. The mode passed to checkImage tells it how to read the
     * slots.
     */
    private void postImage() {

        // For a contract, the card lists present decide the layout: both give mode 3 with [list
        // 10, list 11, supplements]; only list 10 gives mode 1 with [list 10, supplements]; only
        // list 11 gives mode 2 with [list 11, supplements]. Any other pair of counts starts no
        // upload.
        if ("2".equals(certificateType)) {
            switchWorkList(10);
            int count1 = ImageItemKeeper.getInstance().size();
            switchWorkList(11);
            int count2 = ImageItemKeeper.getInstance().size();
            if (1 == count1 && 1 == count2) {
                final String[] imagePaths = new String[3];
                switchWorkList(10);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            // A list with no photos replies null, stored as an empty path so the
                            // slot still counts as done.
                            imagePaths[0] = "";
                        } else {
                            imagePaths[0] = (String) object;
                        }
                        checkImage(imagePaths, 3);
                    }
                }, 10);
                switchWorkList(11);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            imagePaths[1] = "";
                        } else {
                            imagePaths[1] = (String) object;
                        }
                        checkImage(imagePaths, 3);
                    }
                }, 11);
                ImageItemKeeper.getInstance().switchWorkList(8);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            imagePaths[2] = "";
                        } else {
                            imagePaths[2] = (String) object;
                        }
                        checkImage(imagePaths, 3);
                    }
                }, 8);
            } else if (1 == count1 && 0 == count2) {
                final String[] imagePaths = new String[2];
                switchWorkList(10);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            imagePaths[0] = "";
                        } else {
                            imagePaths[0] = (String) object;
                        }
                        checkImage(imagePaths, 1);
                    }
                }, 10);
                ImageItemKeeper.getInstance().switchWorkList(8);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            imagePaths[1] = "";
                        } else {
                            imagePaths[1] = (String) object;
                        }
                        checkImage(imagePaths, 1);
                    }
                }, 8);
            } else if (0 == count1 && 1 == count2) {
                final String[] imagePaths = new String[2];
                switchWorkList(11);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            imagePaths[0] = "";
                        } else {
                            imagePaths[0] = (String) object;
                        }
                        checkImage(imagePaths, 2);
                    }
                }, 11);
                ImageItemKeeper.getInstance().switchWorkList(8);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            imagePaths[1] = "";
                        } else {
                            imagePaths[1] = (String) object;
                        }
                        checkImage(imagePaths, 2);
                    }
                }, 8);
            }

        } else {
            // Other certificate kinds always upload both cards and the supplements in mode 3.
            final String[] imagePaths = new String[3];
            switchWorkList(10);
            prepareFormFiles(new AllReplyClicklistener() {
                @Override
                public void reply(Object object) {
                    if (object == null) {
                        imagePaths[0] = "";
                    } else {
                        imagePaths[0] = (String) object;
                    }
                    checkImage(imagePaths, 3);
                }
            }, 10);
            switchWorkList(11);
            prepareFormFiles(new AllReplyClicklistener() {
                @Override
                public void reply(Object object) {
                    if (object == null) {
                        imagePaths[1] = "";
                    } else {
                        imagePaths[1] = (String) object;
                    }
                    checkImage(imagePaths, 3);
                }
            }, 11);
            ImageItemKeeper.getInstance().switchWorkList(8);
            prepareFormFiles(new AllReplyClicklistener() {
                @Override
                public void reply(Object object) {
                    if (object == null) {
                        imagePaths[2] = "";
                    } else {
                        imagePaths[2] = (String) object;
                    }
                    checkImage(imagePaths, 3);
                }
            }, 8);
        }

    }

    protected void checkImage(String[] imagePaths, int i) {
        // Called by each upload callback and returns quietly while any slot is null; only the last
        // one continues. Mode i must not exceed the array length, otherwise it throws. Mode 1
        // reads [cards, supplements], mode 2 [information page, supplements], mode 3 [front page,
        // information page, supplements]; paths within a slot are separated by semicolons.
        Log.e("TAG", "OSS返回图片地址" + JSON.toJSONString(imagePaths));
        if (imagePaths != null && i <= imagePaths.length) {
            for (int j = 0; j < imagePaths.length; j++) {
                if (imagePaths[j] == null) {
                    return;
                }
            }
        } else {
            throw new RuntimeException("数组为空或者小于规定值");
        }
        final List<Map<String, Object>> cardList = new ArrayList<>();
        // Mode 1: path j of slot 0 is sent as picType imagecardNum[j] with name picNameCard[j],
        // and a position without a path but with a saved id becomes a deletion. For slot 0 =
        // "a.jpg" and imageId 15 -> "77": a.jpg goes out as picType 10, and {id 77, picType 15,
        // isDel 1} removes the saved page.
        if (1 == i) {
            String[] cardCertificate = null;//卡证
            String[] complementCertificate = null;//补充信息
            if (!TextUtils.isEmpty(imagePaths[0])) {
                cardCertificate = imagePaths[0].split(";");
            }
            // The loop always covers both card positions, so saved ids without a new path are
            // still deleted, and continues further while more paths exist.
            for (int j = 0; (cardCertificate != null && j < cardCertificate.length) || j < imagecardNum.length; j++) {
                if (cardCertificate != null && j < cardCertificate.length && !TextUtils.isEmpty(cardCertificate[j])) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("url", cardCertificate[j]);
                    map.put("picType", imagecardNum[j]);
                    map.put("picName", picNameCard[j]);
                    if (!TextUtils.isEmpty(imageId.get(imagecardNum[j]))) {
                        map.put("id", imageId.get(imagecardNum[j]));
                    }
                    cardList.add(map);
                } else {
                    if (!TextUtils.isEmpty(imageId.get(imagecardNum[j]))) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", imageId.get(imagecardNum[j]));
                        map.put("picType", imagecardNum[j]);
                        map.put("isDel", "1");
                        cardList.add(map);
                    }
                }
            }
            if (!TextUtils.isEmpty(imagePaths[1])) {
                complementCertificate = imagePaths[1].split(";");
            }

            // Supplements follow the same rule over imageNum. With slot 1 = "x;y" and saved ids
            // for 20 and 40: x goes out as picType 20 named 补充证明1 with its id, y as picType 25
            // named 补充证明2, and picType 40 is sent with isDel 1.
            for (int j = 0; (complementCertificate != null && j < complementCertificate.length) || j < imageNum.length; j++) {
                if (complementCertificate != null && j < complementCertificate.length && !TextUtils.isEmpty(complementCertificate[j])) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("url", complementCertificate[j]);
                    map.put("picType", imageNum[j]);
                    map.put("picName", "补充证明" + (j + 1));
                    if (!TextUtils.isEmpty(imageId.get(imageNum[j]))) {
                        map.put("id", imageId.get(imageNum[j]));
                    }
                    cardList.add(map);
                } else {
                    if (!TextUtils.isEmpty(imageId.get(imageNum[j]))) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", imageId.get(imageNum[j]));
                        map.put("picType", imageNum[j]);
                        map.put("isDel", "1");
                        cardList.add(map);
                    }
                }
            }

        } else if (2 == i) {
            String[] cardCertificate = null;//卡证
            String[] complementCertificate = null;//补充信息
            if (!TextUtils.isEmpty(imagePaths[0])) {
                cardCertificate = imagePaths[0].split(";");
            }
            // In mode 2 the path from list 11 is the information page, sent under picType 15.
            for (int m = 0; m < imagecardNum.length; m++) {
                // Position m = 0 never takes a path, so a saved picType 10 id is sent as a
                // deletion; position 1 takes the first path.
                if (cardCertificate != null && m >= 1 && m - 1 < cardCertificate.length && !TextUtils.isEmpty(cardCertificate[m - 1])) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("url", cardCertificate[m - 1]);
                    map.put("picType", imagecardNum[m]);
                    map.put("picName", picNameCard[m]);
                    if (!TextUtils.isEmpty(imageId.get(imagecardNum[m]))) {
                        map.put("id", imageId.get(imagecardNum[m]));
                    }
                    cardList.add(map);
                } else {
                    if (!TextUtils.isEmpty(imageId.get(imagecardNum[m]))) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", imageId.get(imagecardNum[m]));
                        map.put("picType", imagecardNum[m]);
                        map.put("isDel", "1");
                        cardList.add(map);
                    }
                }
            }

            if (!TextUtils.isEmpty(imagePaths[1])) {
                complementCertificate = imagePaths[1].split(";");
            }
            for (int n = 0; (complementCertificate != null && n < complementCertificate.length) || n < imageNum.length; n++) {
                if (complementCertificate != null && n < complementCertificate.length && !TextUtils.isEmpty(complementCertificate[n])) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("url", complementCertificate[n]);
                    map.put("picType", imageNum[n]);
                    map.put("picName", "补充证明" + (n + 1));
                    if (!TextUtils.isEmpty(imageId.get(imageNum[n]))) {
                        map.put("id", imageId.get(imageNum[n]));
                    }
                    cardList.add(map);
                } else {
                    if (!TextUtils.isEmpty(imageId.get(imageNum[n]))) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", imageId.get(imageNum[n]));
                        map.put("picType", imageNum[n]);
                        map.put("isDel", "1");
                        cardList.add(map);
                    }
                }
            }

        } else if (3 == i) {
            // Mode 3 sends both card entries unconditionally, with their saved ids when known;
            // outside contract mode checkIsInfoLegals has already required a photo in each card
            // list.
            Map<String, Object> map1 = new HashMap<>();
            Map<String, Object> map2 = new HashMap<>();
            map1.put("url", imagePaths[0]);
            map1.put("picType", imagecardNum[0]);
            map1.put("picName", picNameCard[0]);
            if (!TextUtils.isEmpty(imageId.get(imagecardNum[0]))) {
                map1.put("id", imageId.get(imagecardNum[0]));
            }
            cardList.add(map1);
            map2.put("url", imagePaths[1]);
            map2.put("picType", imagecardNum[1]);
            map2.put("picName", picNameCard[1]);
            if (!TextUtils.isEmpty(imageId.get(imagecardNum[1]))) {
                map2.put("id", imageId.get(imagecardNum[1]));
            }
            cardList.add(map2);
            String[] complementCertificate = null;//补充信息
            if (!TextUtils.isEmpty(imagePaths[2])) {
                complementCertificate = imagePaths[2].split(";");
            }
            for (int a = 0; (complementCertificate != null && a < complementCertificate.length) || a < imageNum.length; a++) {
                if (complementCertificate != null && a < complementCertificate.length && !TextUtils.isEmpty(complementCertificate[a])) {

                    Map<String, Object> map61 = new HashMap<>();
                    map61.put("url", complementCertificate[a]);
                    map61.put("picType", imageNum[a]);
                    map61.put("picName", "补充证明" + (a + 1));
                    if (!TextUtils.isEmpty(imageId.get(imageNum[a]))) {
                        map61.put("id", imageId.get(imageNum[a]));
                    }
                    cardList.add(map61);
                } else {
                    if (!TextUtils.isEmpty(imageId.get(imageNum[a]))) {
                        Map<String, Object> map61 = new HashMap<>();
                        map61.put("id", imageId.get(imageNum[a]));
                        map61.put("picType", imageNum[a]);
                        map61.put("isDel", "1");
                        cardList.add(map61);
                    }
                }
            }

        }
        //所有图片上传
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // submitData reads views and starts a request, so it runs on the UI thread even
                // when checkImage is reached from an upload callback.
                Map<String, Object> map = new HashMap<>();
                submitData(map, cardList);
            }
        });
    }

    private void checkIsInfoLegals() {
        // Validates relationship, door plate, card photos and consent in that order, showing the
        // first problem and stopping there; only when all pass does postImage run. The
        // relationship rule applies only to type "1" and checks both the code and the placeholder
        // label. Errors turn the title and hint red; the relationship row and the door-plate
        // watcher turn them back.
        String blueBrand = tvMineRelationship.getText().toString().trim();
        if ("1".equals(type) && (TextUtils.isEmpty(relationship) || "请选择关系".equals(blueBrand))) {
            PromptHelper.displayMessage(this, "请选择关系");
            tvMineRelationship.setTextColor(0xffdd0000);
            tvMineRelationshipTitle.setTextColor(0xffdd0000);
            return;
        }

        blueBrand = etBlueBrand.getText().toString().trim();
        etRoomCardNum.getText().toString().trim();
        // A value containing the input prompt text counts as empty.
        if (TextUtils.isEmpty(blueBrand) || blueBrand.contains("请输入")) {
            PromptHelper.displayMessage(this, "请输入门牌信息");
            tvBlueBrandTitle.setTextColor(0xffdd0000);
            etBlueBrand.setHintTextColor(0xffdd0000);
            return;
        }

        // A contract needs at least one of the two card pictures; other kinds need both card lists
        // non-empty.
        if ("2".equals(certificateType)) {
            switchWorkList(10);
            int count1 = ImageItemKeeper.getInstance().size();
            switchWorkList(11);
            int count2 = ImageItemKeeper.getInstance().size();
            Log.e("TAG", "count1" + count1);
            Log.e("TAG", "count2" + count2);
            if (1 > count1 && 1 > count2) {
                PromptHelper.displayMessage(this, "请补全购房合同图片");
                return;
            }
        } else {
            switchWorkList(10);
            if (1 > ImageItemKeeper.getInstance().size()) {
                PromptHelper.displayMessage(this, "请补全房产证照片");
                return;
            }
            switchWorkList(11);
            if (1 > ImageItemKeeper.getInstance().size()) {
                PromptHelper.displayMessage(this, "请补全房产证照片");
                return;
            }
        }


        if (!isAgree) {
            PromptHelper.displayMessage(this, "请勾选同意《房本认证隐私条款》");
            return;
        }
        postImage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the user while logged in, so later requests carry the current session id.
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
        }
    }

    void submitData(Map<String, Object> paras, List<Map<String, Object>> cardList) {
        // Completes paras with the form fields and sends them. Card and supplement entries come
        // from checkImage; the first two cached pictures are appended as picType 0 and 5, and a
        // cache with fewer than two entries adds nothing. rName, IDCard, id, supplement and
        // certificate number are added only when non-empty.
        if (cachePic != null && cachePic.size() >= 2) {
            Map<String, Object> map1 = new HashMap<>();
            Map<String, Object> map2 = new HashMap<>();
            Map<String, Object> data = cachePic.get(0);
            Map<String, Object> data1 = cachePic.get(1);
            String url = (String) data.get("url");
            String url1 = (String) data1.get("url");
            map1.put("url", url);
            map1.put("picType", 0);
            map1.put("picName", "正面");
            map2.put("url", url1);
            map2.put("picType", 5);
            map2.put("picName", "反面");
            cardList.add(map1);
            cardList.add(map2);
        }
        if (!TextUtils.isEmpty(rName)) {
            paras.put("rName", rName);

        }
        if (!TextUtils.isEmpty(IDCard)) {
            paras.put("IDCard", IDCard);
        }
        // type, not the loaded identity, is sent, so the row the user picked wins; relationship is
        // sent only for "1".
        paras.put("identity",type);
        if ("1".equals(type)){
            paras.put("relationship",relationship);
        }
        String etBlueBrands = etBlueBrand.getText().toString().trim();
        String etSupplements = etSupplement.getText().toString().trim();
        paras.put("houseType", houseType);
        if (!TextUtils.isEmpty(id)) {
            paras.put("id", id);
        }
        if (!TextUtils.isEmpty(etSupplements)) {
            paras.put("supplement", etSupplements);
        }
        String etRoomCardNums = etRoomCardNum.getText().toString().trim();
        if (!TextUtils.isEmpty(etRoomCardNums)) {
            paras.put("houseCertificate", etRoomCardNums);
        }
        paras.put("certificateType", certificateType);
        paras.put("blueLabel", etBlueBrands);
        paras.put("saleHouseId", houseId);
        paras.put("sessionId", user.getSessionId());
        // pics carries the whole entry list as one JSON string.
        paras.put("pics", "" + new Gson().toJson(cardList));
        // The logged copy omits sessionId and IDCard.
        Map<String, Object> logParas = new HashMap<>(paras);
        logParas.remove("sessionId");
        logParas.remove("IDCard");
        Log.e("TAG", "房本认证提交参数" + JSON.toJSONString(logParas));
        RequestHelper.readDataFromUrl(this, paras, "https://api.estate.example/apiv1/house/saveOrUpdateRealEstate", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // The published page opens with releasePageType 1 and houseType "2", then this
                // screen finishes so back does not return to the filled form; a failure leaves the
                // screen as it is.
                startActivity(new Intent(LeaseRoomCertificationActivity.this, PublishedSuccessfullyActivity.class).putExtra("releasePageType", 1)
                        .putExtra("houseType", "2"));
                finish();
            }

            @Override
            public void doFail(int code) {

            }
        }, false);
    }

    protected LinearLayout createImageLayout(LinearLayout parentLayout) {
        // Adds one horizontal white row, full width with dip18 left padding, to parentLayout and
        // returns it for createImageUnit to fill.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(0xffffffff);
        layout.setPadding(dip18, 0, 0, 0);
        parentLayout.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onClick(View view) {
        // Dispatches all taps; ids not listed here, including the generated ids of the
        // supplementary units, fall to the default case and reach dealClick with list 8 selected.
        switch (view.getId()) {
            case R.id.iv_property_card_positive:
                //点击事件正面
                Log.e("TAG", "点击事件正面");
                // A visible delete icon means the card already has a photo, so a tap shows it
                // large; otherwise the picker opens, after hiding the keyboard and waiting 300 ms
                // when it is up.
                if (cardPositiveDelImage.getVisibility() != View.VISIBLE) {
                    boolean show = isSHowKeyboard(this, getWindow().peekDecorView());
                    if (show) {//如果有键盘了，隐藏键盘再刷新图片
                        hideKeyboard();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showChooseImageView(10);
                            }
                        }, 300);
                    } else {
                        showChooseImageView(10);
                    }
                } else {
                    showBigPhoto(10, 0);
                }

                break;
            case R.id.iv_property_card_back:
                if (cardBackDelImage.getVisibility() != View.VISIBLE) {
                    boolean show = isSHowKeyboard(this, getWindow().peekDecorView());
                    if (show) {//如果有键盘了，隐藏键盘再刷新图片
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
                } else {
                    showBigPhoto(11, 0);
                }
                break;
            case R.id.card_positive_del_image:
                // Deleting asks for confirmation first; the dialog clears list 10 on confirm.
                deleteXDialog();
                break;
            case R.id.card_back_del_image:
                deleteYDialog();
                break;
            //租赁房本认证协议
            case R.id.tv_agree_room:
            case R.id.iv_agree_room:
            case R.id.ll_agree:
                //切换是否同意隐私条款
                if (isAgree) {
                    //已经同意
                    ivAgreeRoom.setImageResource(R.drawable.btn_null);
                    isAgree = false;
                } else {
                    ivAgreeRoom.setImageResource(R.drawable.btn_selected);
                    isAgree = true;
                }
                break;
            //租赁房本提交
            case R.id.ll_room_submit:
                checkIsInfoLegals();
                break;
            case R.id.ll_no_room_card:
                // Flips the no-certificate check mark.
                isNoCard = !isNoCard;
                ivNoRoomCard.setImageResource(isNoCard ? R.drawable.btn_selected : R.drawable.btn_null);
                break;

            case R.id.tv_roo_card_title:
            case R.id.iv_roo_card_title:
                // Shows the full-screen sample picture.
                new FigurePopupWindow(this).showPopup(getBottomLine());
                break;
            case R.id.tv_room_card_privacy_policy:
                startActivity(new Intent(LeaseRoomCertificationActivity.this, HtmlShowActivity.class)
                        .putExtra("url", "https://m.estate.example/static/houseCertification.htm").putExtra("jty", "1")
                        .putExtra("title", "房本认证隐私条款")
                        .putExtra("share", "2"));
                break;
            // Switching the certificate kind resets both card photos through delectPhone, so
            // photos taken for one kind are not kept for the other.
            case R.id.ll_premises_permit:
                ivPremisesPermit.setImageResource(R.drawable.btn_selected);
                ivContract.setImageResource(R.drawable.btn_null);
                tvFczTitle.setText("产权人房产证照片");
                ivTitle1.setText("上传房本原件首页");
                ivTitle2.setText("上传房本原件信息页");
                certificateType = "0";
                delectPhone("0");

                break;

            case R.id.ll_contract:
                ivPremisesPermit.setImageResource(R.drawable.btn_null);
                ivContract.setImageResource(R.drawable.btn_selected);
                tvFczTitle.setText("上传购房合同图片即可。最多2张图。");
                ivTitle1.setText("上传商品房购买备案合同");
                ivTitle2.setText("上传商品房购买备案合同");
                certificateType = "2";
                delectPhone("2");
                break;

            case R.id.rl_select_certificates:
                selectList.setVisibility(View.VISIBLE);
                break;
            case R.id.selete1:
                // The list options set the label and highlight colours as well as certificateType,
                // and each one resets the card photos.
                tvSelectCertificates.setText(selete1.getText().toString().trim());
                selectList.setVisibility(View.GONE);
                selete1.setTextColor(Color.parseColor("#FF6F28"));
                selete2.setTextColor(Color.parseColor("#ABABAB"));
                selete3.setTextColor(Color.parseColor("#ABABAB"));
                certificateType = "0";
                tvFczTitle.setText("产权人房产证照片");
                ivTitle1.setText("上传房本原件首页");
                ivTitle2.setText("上传房本原件信息页");
                delectPhone("0");
                break;
            case R.id.selete2:
                tvSelectCertificates.setText(selete2.getText().toString().trim());
                selectList.setVisibility(View.GONE);
                selete1.setTextColor(Color.parseColor("#ABABAB"));
                selete2.setTextColor(Color.parseColor("#FF6F28"));
                selete3.setTextColor(Color.parseColor("#ABABAB"));
                certificateType = "1";
                ll2.setVisibility(View.GONE);
                etRoomCardNum.setVisibility(View.GONE);
                tvFczTitle.setText("产权人房产证照片");
                ivTitle1.setText("上传房本原件首页");
                ivTitle2.setText("上传房本原件信息页");
                delectPhone("1");
                break;
            case R.id.selete3:
                tvSelectCertificates.setText(selete3.getText().toString().trim());
                selectList.setVisibility(View.GONE);
                selete1.setTextColor(Color.parseColor("#ABABAB"));
                selete2.setTextColor(Color.parseColor("#ABABAB"));
                selete3.setTextColor(Color.parseColor("#FF6F28"));
                certificateType = "2";
                ll2.setVisibility(View.GONE);
                etRoomCardNum.setVisibility(View.GONE);
                tvFczTitle.setText("上传购房合同图片即可。最多2张图。");
                ivTitle1.setText("上传商品房购买备案合同");
                ivTitle2.setText("上传商品房购买备案合同");
                delectPhone("2");
                break;
            case R.id.tv1:
                PromptHelper.displayMessage(this, "请上传房产证、商品房购房合同");
                break;
            // The property row hides the relationship row; both identity rows hide the owner
            // verification block.
            case R.id.ll_identity_property:
                llPropertyGx.setVisibility(View.GONE);
                ivIdentityProperty.setImageResource(R.drawable.btn_selected);
                ivIdentityHelp.setImageResource(R.drawable.btn_null);
                type = "0";
                llPropertyOwnerVerification.setVisibility(View.GONE);
                break;
            case R.id.ll_identity_help:
                llPropertyGx.setVisibility(View.VISIBLE);
                ivIdentityProperty.setImageResource(R.drawable.btn_null);
                ivIdentityHelp.setImageResource(R.drawable.btn_selected);
                type = "1";
                llPropertyOwnerVerification.setVisibility(View.GONE);
                break;
            case R.id.ll_property_gx:
                // Opening the picker hides the keyboard and clears the red colours that
                // checkIsInfoLegals set on the relationship row.
                showRelationshipDialog();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                tvMineRelationship.setTextColor(0xff222222);
                tvMineRelationshipTitle.setTextColor(0xff222222);
                break;
            case R.id.ll_identity_husband_or_wife://夫妻
                // Codes 1 to 7 must match the label mapping in getHistoryData.
                relationship = "1";
                tvMineRelationship.setText("夫妻");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_children://子女
                relationship = "2";
                tvMineRelationship.setText("子女");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_parents://父母
                relationship = "3";
                tvMineRelationship.setText("父母");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_brothers_or_sisters://兄弟姐妹
                relationship = "4";
                tvMineRelationship.setText("兄弟姐妹");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_friend://朋友
                tvMineRelationship.setText("朋友");
                relationship = "5";
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_immediate://三代以内直系亲属
                relationship = "6";
                tvMineRelationship.setText("三代以内直系亲属");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_other://其他
                relationship = "7";
                tvMineRelationship.setText("其他");
                identityPopup.dismiss();
                break;
            case R.id.tv_send_code:
                // Before requesting a code: both fields filled, an 11-character phone, and not the
                // logged-in user's number. If user is null, the earlier telNumber is compared,
                // which is null on first use, so that check passes.
                String ownerName = etPropertyOwnerName.getText().toString().trim();
                String ownerPhone = etPropertyOwnerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(ownerName)) {
                    PromptHelper.displayMessage(this, "请输入产权人姓名");
                    return;
                }
                if (TextUtils.isEmpty(ownerPhone)) {
                    PromptHelper.displayMessage(this, "请输入产权人电话");
                    return;
                }
                if (ownerPhone.length() != 11) {
                    PromptHelper.displayMessage(this, "请填写正确格式的手机号");
                    return;
                }
                if (null != user) {
                    telNumber = user.getTelNumber();
                }
                if (ownerPhone.equals(telNumber)) {
                    PromptHelper.displayMessage(this, "禁止使用本人手机号");
                    return;
                }
                //请求验证码
                requestCode(ownerPhone);
                break;
            default:
                ImageItemKeeper.getInstance().switchWorkList(8);
                dealClick(imageLayoutList, view.getId());
                break;
        }
    }

    private void requestCode(String phone) {
        // A new 60 s countdown with 1 s ticks is made, but it starts only once the code request
        // succeeds; its ticks then keep the button disabled.
        time = new TimeCount(60000, 1000);
        UserHelper.requestCode(MyApp.mContext, phone, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                time.start();
            }

            @Override
            public void doFail(int code) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results go to queryPicture, which finds the photo by fileName; album results only
        // trigger reloadData.
        if (requestCode == SelectImagePopupTool.REQUEST_CODE_TAKE_PHOTO) {
            // 拍照返回，查询照片
            queryPicture();
        } else if (requestCode == SelectImagePopupTool.REQUEST_CODE_PICK_ALBUM) {
            // 选择图片返回，刷新界面
            reloadData();
        }
    }

    /**
     * Resend countdown for tv_send_code.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When time runs out the button is re-enabled in the highlight colour with the resend
            // text.
            tv_send_code.setTextColor(Color.parseColor("#FF6F28"));
            tv_send_code.setText(R.string.again_sent);
            tv_send_code.setClickable(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tv_send_code.setClickable(false);//防止重复点击
            tv_send_code.setTextColor(Color.parseColor("#c8c8c8"));
            // Shows whole seconds left by integer division; with 59400 ms left it reads 59s后重发.
            tv_send_code.setText(millisUntilFinished / 1000 + "s后重发");
        }
    }

    /**
     * Watcher shared by the supplement and door-plate fields; mTextView, from MyTextWatcher, tells
     * which field changed.
     */
    class RoomCardTextWatcher extends MyTextWatcher {

        public RoomCardTextWatcher(TextView textView) {
            super(textView);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (mTextView.equals(etSupplement)) {
                // Over the limit, the newest input is cut so the text keeps exactly maxNum
                // characters; startint is where the kept part of the insertion ends. Pasting 5
                // characters at position 10 into 98 gives length 103, startint = 10 + 5 - 3 = 12,
                // and text = first 12 + last 88 = 100 characters, with the cursor at 12.
                if (maxNum < s.length()) {

                    SpannableString countString;
                    //超出子定义字数，
                    final int startint = start + count - (s.length() - maxNum);
                    String str = s.subSequence(0, startint) + s.subSequence(start + count, s.length()).toString();
                    //新字符串
                    mTextView.setText(str);
                    //新字符串的长度
                    ((EditText) mTextView).setSelection(startint);

                    // setText re-enters this method with exactly maxNum characters, and the
                    // counter is set to the full value here as well.
                    countString = new SpannableString(maxNum + "/" + maxNum);
                    countString.setSpan(colorSpan, 0, String.valueOf(maxNum).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    inputLength.setText(countString);
                    return;
                } else {
                    // Within the limit the counter shows length/limit with the length digits
                    // coloured, e.g. 42/100 with 42 highlighted.
                    int currentLength = s.length();
                    SpannableString countString = new SpannableString(currentLength + "/" + maxNum);
                    countString.setSpan(colorSpan, 0, String.valueOf(currentLength).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    inputLength.setText(countString);
                }
            } else if (s.length() > 0 && mTextView.equals(etBlueBrand)) {
                nomalColor(tvBlueBrandTitle, etBlueBrand, "");

            }

        }
    }

    /**
     * Restores the normal title and hint colours after a validation error; hint replaces the text
     * only when non-empty, and callers pass "" to leave the text alone.
     */
    private void nomalColor(TextView title, TextView textView, CharSequence hint) {
        if (!TextUtils.isEmpty(hint)) {
            textView.setText(hint);
        }
        title.setTextColor(0xff222222);
        textView.setHintTextColor(0xffababab);
    }

    private void draftDialog() {
        // Confirm leaves the screen without saving; cancel keeps it open and calls delDraft.
        new SimpleDialog.Builder(this)
                .setBackId(R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30)
                .setTitleColor(0xff545554)
                .setTitleSize(15)
                .setTitleLineSpace(dip5)
                .setTitleText("完成认证可提高房源曝光量，\n确定要放弃认证吗？")
                .setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip30)
                .setMenuHeight(dip55)
                .setCancelSize(15)
                .setCancelColor(0xff222222)
                .setCancelText("取消")
                .setCancelBoldText(true)
                .setEnterSize(15)
                .setEnterColor(0xff222222)
                .setEnterText("确定")
                .setEnterBoldText(true)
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

    protected void delDraft() {
    }

    protected void saveDraft() {
        Log.e("TAG", "===========MANAGE_HOUSE_TYPEmanageHouseType");
        Log.e("TAG", "===========Keys.HOUSETYPE" + houseType);
        Intent intent = new Intent(this, LeaseRealHouseManageActivity.class);
        intent.putExtra("manageHouseType", "2");
        intent.putExtra("houseType", "2");
    }

    /**
     * 处理租赁图片点击事件
     */

    protected void dealClick(List<ViewGroup> imageLayoutList2, int id) {
        // Finds the unit whose child matches id and acts on it: the delete button removes photo j
        // from list 8 and redraws, the add tile opens the picker with a fresh camera file name,
        // and the photo opens the pager at j. Child indexes 0, 1 and 2 are the ones
        // createImageUnit sets; an id matching no unit does nothing.
        for (int j = 0; j < imageLayoutList2.size(); j++) {
            View child = imageLayoutList2.get(j).getChildAt(0);
            View delure = imageLayoutList2.get(j).getChildAt(1);
            View addLure = imageLayoutList2.get(j).getChildAt(2);
            if (id == delure.getId()) {
                //删除事件
                ImageItemKeeper.getInstance().switchWorkList(8);
                List<ImageItem> workList = ImageItemKeeper.getInstance().getWorkingList();
                if (j < workList.size()) {
                    workList.remove(j);
                }
                // reloadData reads the keeper's current type, which the switch to list 8 above has
                // just set.
                reloadData();

                break;
            } else if (id == addLure.getId()) {
                //提示选择拍照或者相册中获取
                fileName = "IMG_" + System.currentTimeMillis()
                        + ".jpg";
                SelectImagePopupTool.selectImagePopup111(this, getBottomLine(), fileName, llCameraPerssion, tv_title, tv_illustrate);
                break;
            } else if (id == child.getId()) {
                //需要弹出大图展示组合
                ImageItemKeeper.getInstance().switchWorkList(8);
                ShowFillImg.showImgPagerDialog(this, ImageItemKeeper.getInstance().getWorkingList(), j, "");
                break;
            }
        }
    }

    private void deleteXDialog() {
        // Confirm clears list 10 and restores its placeholder; cancel closes the dialog and calls
        // delDraft.
        new SimpleDialog.Builder(this)
                .setBackId(R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30)
                .setTitleColor(0xff545554)
                .setTitleSize(15)
                .setTitleLineSpace(dip5)
                .setTitleText("删除后将无法恢复，\n确定要删除吗？")
                .setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip30)
                .setMenuHeight(dip55)
                .setCancelSize(15)
                .setCancelColor(0xff222222)
                .setCancelText("取消")
                .setCancelBoldText(true)
                .setEnterSize(15)
                .setEnterColor(0xff222222)
                .setEnterText("确定")
                .setEnterBoldText(true)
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
     * 删除弹框
     */
    private void deleteYDialog() {
        // Confirm clears list 11 and restores its placeholder; cancel closes the dialog and calls
        // delDraft.
        new SimpleDialog.Builder(this)
                .setBackId(R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30)
                .setTitleColor(0xff545554)
                .setTitleSize(15)
                .setTitleLineSpace(dip5)
                .setTitleText("删除后将无法恢复，\n确定要删除吗？")
                .setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip30)
                .setMenuHeight(dip55)
                .setCancelSize(15)
                .setCancelColor(0xff222222)
                .setCancelText("取消")
                .setCancelBoldText(true)
                .setEnterSize(15)
                .setEnterColor(0xff222222)
                .setEnterText("确定")
                .setEnterBoldText(true)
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

    /**
     * 查询相机拍下的图片
     */
    private void queryPicture() {
        // Finds the camera photo by the display name set in fileName before the picker opened,
        // decodes it, saves a copy through FileManager and adds it to the list the keeper reports
        // as current. Any exception is logged and the photo dropped; the cursor is closed either
        // way.
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DISPLAY_NAME + "=? ",
                    new String[]{fileName}, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long id = cursor.getLong(0);
                    Uri contentUrl = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    Bitmap bitmap;
                    // try-with-resources closes the stream even when decoding throws.
                    try (InputStream in = getContentResolver().openInputStream(contentUrl)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    int workNum = ImageItemKeeper.getInstance().getImagetType();
                    switch (workNum) {
                        // Supplements are appended and redrawn after 50 ms.
                        case 8:
                            ImageItemKeeper.getInstance().switchWorkList(8);
                            String savedName = FileManager
                                    .saveImageFiles(this, bitmap);
                            ImageItem item = new ImageItem();
                            item.imagePath = savedName;
                            item.isIndex = true;
                            ImageItemKeeper.getInstance().add(item);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    reloadData();
                                }
                            }, 50);
                            break;
                        // The new front photo goes to index 0 because reloadData and showBigPhoto
                        // show item 0; older records stay after it.
                        case 10:
                            List<ImageItem> imageList1 = ImageItemKeeper.getInstance().getWorkList(10);
                            String savedNameCard = FileManager
                                    .saveImageFiles(this, bitmap);
                            ImageItem item1 = new ImageItem();
                            item1.imagePath = savedNameCard;
                            item1.isIndex = true;
                            if (imageList1.size() == 0) {
                                imageList1.add(item1);
                            } else {
                                imageList1.add(0, item1);
                            }
                            cardPositiveDelImage.setVisibility(View.VISIBLE);
                            DownloadPictureHelper.getInstance().downPic(this, new File(savedNameCard),
                                    ivPropertyCardPositive, -1, -1);
                            // A newly added card photo turns the title back from any error colour.
                            tvFczTitle.setTextColor(0xff000000);
                            break;
                        // The back photo is appended with isIndex false, the flag delectPhone uses
                        // to find it.
                        case 11:
                            List<ImageItem> imageList2 = ImageItemKeeper.getInstance().getWorkList(11);
                            String savedNameCard2 = FileManager
                                    .saveImageFiles(this, bitmap);
                            ImageItem item2 = new ImageItem();
                            item2.imagePath = savedNameCard2;
                            item2.isIndex = false;
                            imageList2.add(item2);
                            cardBackDelImage.setVisibility(View.VISIBLE);
                            DownloadPictureHelper.getInstance().downPic(this, new File(savedNameCard2),
                                    ivPropertyCardBack, -1, -1);
                            tvFczTitle.setTextColor(0xff000000);
                            break;
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    //选择图片
    public void showChooseImageView(int imageType) {
        // Sets a fresh timestamp file name for a camera photo and selects the list the result
        // belongs to before opening the picker; queryPicture and reloadData rely on both.
        fileName = "IMG_" + System.currentTimeMillis()
                + ".jpg";
        switchWorkList(imageType);
        SelectImagePopupTool.selectImagePopup111(this, getBottomLine(), fileName, llCameraPerssion, tv_title, tv_illustrate);
    }

    private void switchWorkList(int imageType) {
        ImageItemKeeper.getInstance().switchWorkList(imageType);
    }

    public void showBigPhoto(int imageType, int index) {
        // Selects the list first so the pager shows that list's items, starting at index.
        switchWorkList(imageType);
        ShowFillImg.showImgPagerDialog(this, ImageItemKeeper.getInstance().getWorkingList(), index,
                "");
    }

    public void deletePhoto(int imageType, int position) {
        // Clears the whole selected card list, hides its delete icon and restores the placeholder
        // for the current certificate kind; types other than 10 and 11 only select the list.
        switchWorkList(imageType);
        List<ImageItem> imageList = ImageItemKeeper.getInstance().getWorkingList();
        switch (imageType) {
            case 10:
                imageList.clear();
                cardPositiveDelImage.setVisibility(View.GONE);
                if ("2".equals(certificateType)) {
                    ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_contract_positive);
                } else {
                    ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_room_positive);
                }
                break;
            case 11:
                imageList.clear();
                cardBackDelImage.setVisibility(View.GONE);
                if ("2".equals(certificateType)) {
                    ivPropertyCardBack.setImageResource(R.drawable.icon_camera_contract_positive);
                } else {
                    ivPropertyCardBack.setImageResource(R.drawable.icon_camera_room_back);
                }
                break;
        }
    }

    private void setIvBgType(String type) {
        // Puts back placeholders only for cards without a photo, judged by a hidden delete icon;
        // "2" uses the contract placeholder for both cards.
        if ("2".equals(type)) {
            if (cardPositiveDelImage.getVisibility() != View.VISIBLE) {
                ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_contract_positive);
            }
            if (cardBackDelImage.getVisibility() != View.VISIBLE) {
                ivPropertyCardBack.setImageResource(R.drawable.icon_camera_contract_positive);
            }
        } else {
            if (cardPositiveDelImage.getVisibility() != View.VISIBLE) {
                ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_room_positive);
            }
            if (cardBackDelImage.getVisibility() != View.VISIBLE) {
                ivPropertyCardBack.setImageResource(R.drawable.icon_camera_room_back);
            }
        }
    }

    private void hideKeyboard() {
        // peekDecorView returns null before the window has a decor view, and then nothing is done.
        View v = getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    // 判断键盘是否显示，显示时重新弹出
    public static boolean isSHowKeyboard(Context context, View v) {
        // Probes the keyboard: hideSoftInputFromWindow returns true only when it was showing and
        // got hidden, so it is shown again and true returned. Callers that want it hidden call
        // hideKeyboard afterwards.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        if (isOpen) {
            imm.showSoftInput(v, 0);
            return true;
        }
        return false;
    }

    private void showRelationshipDialog() {
        // Builds the relationship picker each time it opens, with every item handled by onClick.
        // measure(0, 0) measures the content unconstrained for its natural height; width is the
        // full screen. The window behind is dimmed to half alpha and restored on dismiss, whatever
        // closes the popup.
        View popupView = getLayoutInflater().inflate(R.layout.dialog_identity_layout, null);
        popupView.findViewById(R.id.ll_identity_husband_or_wife).setOnClickListener(this);
        popupView.findViewById(R.id.ll_identity_children).setOnClickListener(this);
        popupView.findViewById(R.id.ll_identity_parents).setOnClickListener(this);
        popupView.findViewById(R.id.ll_identity_brothers_or_sisters).setOnClickListener(this);
        popupView.findViewById(R.id.ll_identity_friend).setOnClickListener(this);
        popupView.findViewById(R.id.ll_identity_immediate).setOnClickListener(this);
        popupView.findViewById(R.id.ll_identity_other).setOnClickListener(this);

        int popupWidth = Utils.getScreenWidth(this);
        popupView.measure(0, 0);
        int popupHeight = popupView.getMeasuredHeight();
        //创建PopupWindow
        identityPopup = new PopupWindow(popupView, popupWidth, popupHeight);
        identityPopup.setFocusable(true);
        identityPopup.setOutsideTouchable(true);
        identityPopup.setBackgroundDrawable(new BitmapDrawable());
        identityPopup.setAnimationStyle(R.style.popwin_anim_bottom_up);
        identityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        backgroundAlpha(0.5f);
        //显示PopupWindow
        identityPopup.showAsDropDown(getBottomLine());
    }


    /**
     * Full-screen sample picture on black, with a close button centred at the bottom and the
     * picture placed above it.
     */
    private class FigurePopupWindow extends BasePopupwindow {

        public FigurePopupWindow(Context context) {
            super(context);
        }

        @Override
        protected void initData2() {
            // Adds the default dialog animation on top of the base setup.
            super.initData2();
            setAnimationStyle(R.style.default_dialog_anim);
        }

        @Override
        protected View initView() {
            RelativeLayout layout = new RelativeLayout(getmContext());
            layout.setBackgroundColor(0xff000000);
            // Bottom padding of two dip15 keeps the close button off the screen edge.
            layout.setPadding(0, 0, 0, dip15 * 2);
            layout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView cancel = new ImageView(getmContext());
            cancel.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            cancel.setImageResource(R.drawable.btn_close);
            cancel.setId(ToolHelper.generateViewId());
            RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            cancelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            cancelParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            cancelParams.topMargin = dip10;
            layout.addView(cancel, cancelParams);
            ImageView image = new ImageView(getmContext());
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            image.setImageResource(R.drawable.page_room_card);
            image.setId(ToolHelper.generateViewId());
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            imageParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            imageParams.addRule(RelativeLayout.ABOVE, cancel.getId());
            layout.addView(image, imageParams);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPopup();
                }
            });
            return layout;
        }
    }
}
