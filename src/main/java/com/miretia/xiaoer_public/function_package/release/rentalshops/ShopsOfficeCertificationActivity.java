package com.miretia.xiaoer_public.function_package.release.rentalshops;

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
import android.widget.RelativeLayout.LayoutParams;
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

public class ShopsOfficeCertificationActivity extends SupperFragmentActivity implements View.OnClickListener {

    //缓存的身份证正反面图片
    private List<Map<String, Object>> cachePic;
    @BindView(R.id.tv_select_certificates)
    TextView tvSelectCertificates;//选择要上传证件
    @BindView(R.id.rl_select_certificates)
    ConstraintLayout rlSelectCertificates;//选择证件弹窗
    //证件选项
    @BindView(R.id.selete1)
    TextView selete1;
    @BindView(R.id.selete2)
    TextView selete2;
    @BindView(R.id.selete3)
    TextView selete3;
    //下拉部分
    @BindView(R.id.select_list)
    LinearLayout selectList;
    /**
     * Pixel sizes read from dimension resources in initData; they size dialogs, picture cells and
     * popup padding, so they are zero until initData has run, which onCreate does before any cell
     * is built.
     */
    private int dip30;
    private int dip5;
    private int dip3;
    private int dip15;
    private int dip8;
    private int dip9;
    private int dip10;
    private int dip55;
    @BindView(R.id.tv1)
    View tv1;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.certification_edit_layout)
    MyLinearLayout myLinearLayout;
    @BindView(R.id.certification_root_scroll)
    ObservableScrollView scrollView;
    @BindView(R.id.certification_input_length)
    TextView inputLength;


    @BindView(R.id.property_card_positive_layout)
    RelativeLayout propertyCardPositiveLayout;
    @BindView(R.id.iv_property_card_positive)
    ImageView ivPropertyCardPositive;
    @BindView(R.id.card_positive_del_image)
    ImageView cardPositiveDelImage;

    @BindView(R.id.property_card_back_layout)
    RelativeLayout propertyCardBackLayout;
    @BindView(R.id.iv_property_card_back)
    ImageView ivPropertyCardBack;
    @BindView(R.id.card_back_del_image)
    ImageView cardBackDelImage;

    @BindView(R.id.ll_no_room_card)
    LinearLayout llNoRoomCard;
    @BindView(R.id.iv_no_room_card)
    ImageView ivNoRoomCard;

    @BindView(R.id.et_blue_brand)
    EditText etBlueBrand;//填写不动产的
    @BindView(R.id.et_room_card_num)
    EditText etRoomCardNum;//填写不动产证号
    @BindView(R.id.et_supplement)
    EditText etSupplement;
    @BindView(R.id.tv_blue_brand_title)
    TextView tvBlueBrandTitle;
    @BindView(R.id.fang_property_text)
    TextView fangPropertyText;
    @BindView(R.id.image_show_layout)
    LinearLayout imageShowLayout;
    @BindView(R.id.ll_property_owner_verification)
    LinearLayout llPropertyOwnerVerification;


    private int dip18; // 内容 左右距
    private int dip6;

    /**
     * Colors the count part of the supplement character counter; initData and RoomCardTextWatcher
     * both apply it from index 0 over the digits of the current length.
     */
    private ForegroundColorSpan colorSpan;
    private User user;
    private String houseId;
    private String houseType;//房源类型
    /**
     * Record id of a saved certification, set only when the history request returns one;
     * submitData sends it back only when non-empty, so a first submission carries no id.
     */
    private String id;
    private String subName;
    /**
     * Publisher's own phone number, copied from the logged-in user only when the send-code button
     * is tapped; both the send-code path and propertyOwnerVerification refuse an owner phone equal
     * to it. Until that tap it stays null, and the equality check then cannot match.
     */
    private String telNumber;
    /**
     * Six supplementary picture cells built in onCreate; cell i shows item i of work list 8, which
     * is how reloadData draws them and how dealClick maps a click back to a list position.
     */
    private List<ViewGroup> imageLayoutList;//添加图片的容器
    /**
     * Scratch reference that delectPhone reuses for lists 10 and 11 in turn.
     */
    private List<ImageItem> itemList;
    //证照类型
    private int imagecardNum[] = {10, 15};//房本id
    /**
     * Display names sent with the two certificate pictures, indexed in step with imagecardNum, so
     * picType 10 gets the first name and 15 the second.
     */
    private String picNameCard[] = {"房产证照片（首页）", "房产证照片（原件信息页）"};//房本的命名
    /**
     * picType codes for supplementary pictures; the i-th uploaded supplement path is sent as
     * imageNum[i], so list position decides the type, for example the third picture becomes 30.
     */
    private int imageNum[] = {20, 25, 30, 35, 40, 45};//补充证明id
    /**
     * Maps a picType to the server id of the picture already saved under it, filled from history;
     * checkImage attaches that id to a new upload of the same type, or emits a delete entry for it
     * when no path is left for that type.
     */
    private Map<Integer, String> imageId = new HashMap<>();
    private boolean isNoCard = false;
    /**
     * Agreement checkbox state, flipped by the agreement row, text or icon; checkIsInfoLegals
     * stops before any upload while it is false.
     */
    private boolean isAgree = false;
    /**
     * Character cap of the supplement field and the denominator shown in its counter.
     */
    private int maxNum = 100;


    //图片宽高
    private int imageWidth;//正反面图片宽度
    /**
     * Front and back picture height, derived in initData as two thirds of imageWidth.
     */
    private int imageHeight;//正反面高度
    /**
     * Side length of each square supplementary cell, set in initData before onCreate builds the
     * cells.
     */
    private int mImageWidth;//房产文件宽高

    /**
     * Relationship picker popup; rebuilt on each showRelationshipDialog call and dismissed by
     * whichever relationship option onClick handles.
     */
    private PopupWindow identityPopup;

    private String mFilePath;
    private String filePhotoPath;
    /**
     * File name handed to the picker for the next camera shot; queryPicture later finds the photo
     * in MediaStore by this display name, so it is regenerated before each picker opens.
     */
    private String fileName;
    @BindView(R.id.iv_identity_property)
    ImageView ivIdentityProperty;
    @BindView(R.id.ll_identity_property)
    LinearLayout llIdentityProperty;
    @BindView(R.id.iv_identity_help)
    ImageView ivIdentityHelp;
    @BindView(R.id.ll_identity_help)
    LinearLayout llIdentityHelp;
    @BindView(R.id.rl_bcsm)
    LinearLayout rlBcsm;
    @BindView(R.id.ll_property_gx)
    RelativeLayout llPropertyGx;
    @BindView(R.id.tv_mine_relationship_title)
    TextView tvMineRelationshipTitle;
    @BindView(R.id.tv_mine_relationship)
    TextView tvMineRelationship;
    @BindView(R.id.et_property_owner_name)
    EditText etPropertyOwnerName;
    @BindView(R.id.et_property_owner_phone)
    EditText etPropertyOwnerPhone;
    @BindView(R.id.ll_fcz)
    LinearLayout llFcz;
    @BindView(R.id.tv_fcz_title)
    TextView tvFczTitle;
    @BindView(R.id.iv_premises_permit)
    ImageView ivPremisesPermit;
    @BindView(R.id.ll_premises_permit)
    LinearLayout llPremisesPermit;
    @BindView(R.id.iv_contract)
    ImageView ivContract;
    @BindView(R.id.ll_contract)
    LinearLayout llContract;
    @BindView(R.id.iv_agree_room)
    ImageView ivAgreeRoom;
    @BindView(R.id.ll_agree_room)
    LinearLayout llAgreeRoom;
    @BindView(R.id.tv_agree_room)
    TextView tvAgreeRoom;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_room_card_privacy_policy)
    TextView tvRoomCardPrivacyPolicy;
    @BindView(R.id.ll_room_submit)
    LinearLayout llRoomSubmit;
    @BindView(R.id.iv_roo_card_title)
    ImageView ivRooCardTitle;
    @BindView(R.id.tv_roo_card_title)
    TextView tvRooCardTitle;
    /**
     * Last scroll offset seen by the scroll listener; the keyboard is hidden only when the offset
     * actually changes.
     */
    private int movey = 0;

    protected static final int REQUEST_IMAGE_BACK = 0x05;
    public static final int REQUEST_IMAGE_POSITIVE = 0x00;

    //选择证件类型
    private String certificateType = "0";
    @BindView(R.id.rl_true_code)
    RelativeLayout rlTrueCode;
    @BindView(R.id.verify_code_view_room)
    PartyVerifyCodeView verifyCodeViewRoom;
    @BindView(R.id.iv_title1)
    TextView ivTitle1;
    @BindView(R.id.iv_title2)
    TextView ivTitle2;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.tv_true_pass)
    TextView tvTruePass;
    /**
     * Send-code countdown; a new one is made per code request, started only when that request
     * succeeds, and cancelled when verification succeeds or fails.
     */
    private TimeCount time;

    //身份标识 0-产权人 1-代办人
    private String type = "0";
    //与产权人关系
    private String relationship = "0";
    /**
     * Identity code from the saved record; after the history load it decides which identity row is
     * clicked programmatically.
     */
    private String identity = "0";

    /**
     * Name and ID number from the saved record; submitData passes each back unchanged, and only
     * when non-empty.
     */
    private String rName = "";//姓名
    private String IDCard = "";//身份证

    /**
     * Owner phone verification state from the saved record; the value "1" restores the owner
     * fields locked, with the passed label shown.
     */
    private String houseOwnerTelState = "0";//1-产权人已验真

    /**
     * Passes the light status bar theme to the base activity.
     */
    public ShopsOfficeCertificationActivity() {
        super(StatusBarTheme.LIGHT);
    }

    /**
     * Order matters here: views are bound before initData because initData measures and wires
     * them, initData computes mImageWidth before the cells are created, and the keeper is cleared
     * first so pictures from an earlier screen do not show up in these lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops_office_certification);
        ButterKnife.bind(this);
        setTitleText("房源审核");
        user = UserHelper.getLoginUser(this);
        ImageItemKeeper.getInstance().clearAll();
        initData();
        houseId = getIntent().getStringExtra("houseId");
        houseType = getIntent().getStringExtra("houseType");
        Log.e("TAG","houseType" + houseType);

        // Builds the six cells three to a row: a new row starts at i = 0 and i = 3, giving two
        // rows, and each cell starts hidden with its add tile as the only visible child.
        imageLayoutList = new ArrayList<>();
        LinearLayout mlinearLayout = null;
        for (int i = 0; i < 6; i++) {
            if (i % 3 == 0 || mlinearLayout == null) {
                mlinearLayout = createImageLayout(imageShowLayout);
            }
            imageLayoutList.add(createImageUnit(mlinearLayout, mImageWidth, dip5, dip8, dip8, "", this));
        }
        // Shows the first cell so the empty grid offers one add tile; reloadData takes over the
        // cell states once pictures exist.
        imageLayoutList.get(0).setVisibility(View.VISIBLE);

        //查询页面数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getHistoryData();
            }
        }, 500);
        // When all code digits are entered, the code is checked against the owner phone right
        // away; there is no separate confirm step.
        verifyCodeViewRoom.setInputCompleteListener(new PartyVerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String s = verifyCodeViewRoom.getEditContent();
                Log.e("TAG", "-----" + s);
                propertyOwnerVerification(s);

            }

            @Override
            public void invalidContent() {
            }
        });

        // Filters every insertion into the owner name through CertificationgTextWatcher.
        etPropertyOwnerName.addTextChangedListener(new CertificationgTextWatcher(etPropertyOwnerName));

    }

    /**
     * Validates the owner name and an 11-digit owner phone that differs from the publisher's
     * number, then verifies the SMS code on the server. Success hides the code row, shows the
     * passed label and disables both owner fields, which is the state checkIsInfoLegals later
     * reads through the label's visibility; failure makes the send button usable again at once.
     * Either way the running countdown is stopped.
     */
    private void propertyOwnerVerification(String code) {
        String mobile = etPropertyOwnerPhone.getText().toString();

        if (TextUtils.isEmpty(etPropertyOwnerName.getText().toString())) {
            PromptHelper.displayMessage(this, "请输入产权人姓名");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            PromptHelper.displayMessage(this, "请输入产权人电话");
            return;
        }
        if (mobile.length() != 11) {
            PromptHelper.displayMessage(this, "请填写正确格式的手机号");
            return;
        }
        if (mobile.equals(telNumber)) {
            PromptHelper.displayMessage(this, "禁止使用本人手机号");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        RequestHelper.readDataFromUrl(this, map, "https://api.example/apiv1/base/verifySmsCode", Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        Log.e("TAG", "===$$$$" + JSON.toJSONString(map));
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
                        // Resets the button to its resend state immediately instead of waiting for
                        // the countdown to run out.
                        tv_send_code.setTextColor(Color.parseColor("#FF6F28"));
                        tv_send_code.setText(R.string.again_sent);
                        tv_send_code.setClickable(true);
                        if (time != null) {
                            time.cancel();
                        }
                    }
                });

    }

    //查询历史数据
    private void getHistoryData() {
        // Requests the saved certification for this listing and session. When the content carries
        // an id, the record is replayed into the form: text fields, relationship label, pictures
        // into keeper lists 10, 11 and 8 with their server ids in imageId, then the certificate
        // type and its placeholders. When it carries no id only cachePic is taken. Identity
        // handling runs after that in both cases.
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        map.put("sessionId", user.getSessionId());
        Log.e("TAG", "房本认证" + houseId + " " + houseType);
        RequestHelper.readDataFromUrl(this, map, "https://api.example/apiv1/house/checkRealEstate", Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        Map<String, Object> content = (Map<String, Object>) map.get("content");
                        Log.e("TAG", "房本认证数据" + JSON.toJSONString(map));
                        if (content != null) {
                               if (content.get("id") != null){
                                   id = (String) content.get("id");
                                   etBlueBrand.setText((String) content.get("blueLabel"));
                                   rName = (String) content.get("rName");//姓名
                                   IDCard = (String) content.get("IDCard");//身份证号
                                   identity = (String) content.get("identity");
                                   relationship = (String) content.get("relationship");
                                   // Relationship codes 1 to 7 map to the same labels the
                                   // relationship popup sets in onClick, so a restored code shows
                                   // the text the user had picked.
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
                                   List<Map<String, Object>> picList = ( List<Map<String, Object>>) content.get("picList");
                                   if (picList != null){
                                       // Only the first picture is checked for url, id and
                                       // picType; if any of these is missing the whole callback
                                       // returns here, so certificate type, cachePic and identity
                                       // are not restored either.
                                       if (picList.get(0).get("url") == null || picList.get(0).get("id") == null || picList.get(0).get("picType") == null){
                                           return;
                                       }
                                       for (int i = 0; i < picList.size(); i++){
                                           String url = (String) picList.get(i).get("url");
                                           // Server id of this picture, kept under its picType in
                                           // imageId so a later save updates or deletes the same
                                           // record.
                                           String masterId = PromptHelper.removeZero(String.valueOf(picList.get(i).get("id")));
                                           // picType 10 is the front certificate picture: it is
                                           // drawn straight into the front view, and an
                                           // index-flagged item in list 10 is reused or created to
                                           // hold its url, so the list keeps one front item.
                                           if ("10".equals(picList.get(i).get("picType")) && !TextUtils.isEmpty(url)){
                                               DownloadPictureHelper.getInstance().downPic(ShopsOfficeCertificationActivity.this, url, ivPropertyCardPositive);
                                               cardPositiveDelImage.setVisibility(View.VISIBLE);
                                               imageId.put(10, masterId);
                                               List<ImageItem> workList = ImageItemKeeper.getInstance().getWorkList(10);
                                               ImageItem imageItem = null;
                                               for (int j = 0; j < workList.size(); j++) {
                                                   if (workList.get(j).isIndex) {
                                                       imageItem = workList.get(j);
                                                       break;
                                                   }
                                               }
                                               if (imageItem == null) {
                                                   imageItem = new ImageItem();
                                                   workList.add(imageItem);
                                               }
                                               imageItem.isIndex = true;
                                               imageItem.imagePath = url;
                                           }else if ("15".equals(picList.get(i).get("picType"))&& !TextUtils.isEmpty(url)){
                                               DownloadPictureHelper.getInstance().downPic(ShopsOfficeCertificationActivity.this, (String) picList.get(i).get("url"), ivPropertyCardBack);
                                               cardBackDelImage.setVisibility(View.VISIBLE);
                                               imageId.put(15, masterId);
                                               List<ImageItem> list = ImageItemKeeper.getInstance().getWorkList(11);
                                               ImageItem imageItem = null;
                                               for (int j = 0; j < list.size(); j++) {
                                                   if (!list.get(j).isIndex) {
                                                       imageItem = list.get(j);
                                                       break;
                                                   }
                                               }
                                               if (imageItem == null) {
                                                   imageItem = new ImageItem();
                                                   list.add(imageItem);
                                               }
                                               imageItem.isIndex = false;
                                               imageItem.imagePath = url;
                                           }else {
                                               // Any other type is parsed as a number; 20 to 45 are
                                               // supplementary pictures, stored in list 8 under
                                               // their type string so one item per type is kept,
                                               // for example two rows with type 25 leave one item
                                               // holding the later url.
                                               int picType = Integer.parseInt((String) picList.get(i).get("picType"));
                                               if (20<= picType && 45>= picType){
                                                   List<ImageItem> workList = ImageItemKeeper.getInstance().getWorkList(8);
                                                   ImageItem imageItem = null;
                                                   for (int j = 0; j < workList.size(); j++) {
                                                       if ((String.valueOf(picType)).equals(workList.get(j).imageId)) {
                                                           imageItem = workList.get(j);
                                                           break;
                                                       }
                                                   }
                                                   if (imageItem == null) {
                                                       imageItem = new ImageItem();
                                                       workList.add(imageItem);
                                                   }
                                                   Log.e("TAG","----");
                                                   imageItem.imagePath = url;
                                                   imageItem.imageId = String.valueOf(picType);
                                                   imageId.put(picType, masterId);
                                               }
                                           }
                                       }
                                   }
                                   // Only types "0" and "2" change the radio icons, titles and
                                   // placeholders; any other value, including "1", keeps the
                                   // current labels but is still stored and later submitted.
                                   certificateType = (String) content.get("certificateType");
                                   //记载保存时图片
                                   if ("0".equals(certificateType)) {//房产证照
                                       ivPremisesPermit.setImageResource(R.drawable.btn_selected);
                                       ivContract.setImageResource(R.drawable.btn_null);
                                       certificateType = "0";
                                       tvFczTitle.setText("产权人房产证照片");
                                       ivTitle1.setText("上传房本原件首页");
                                       ivTitle2.setText("上传房本原件信息页");
                                       // Placeholders are set only on a side where no picture was
                                       // loaded above, because a loaded picture made that side's
                                       // delete button visible.
                                       setIvBgType("0");

                                   } else if ("2".equals(certificateType)) {//商品房 (购房合同)
                                       ivPremisesPermit.setImageResource(R.drawable.btn_null);
                                       ivContract.setImageResource(R.drawable.btn_selected);
                                       certificateType = "2";
                                       tvFczTitle.setText("上传购房合同图片即可。最多2张图。");
                                       ivTitle1.setText("上传商品房购买备案合同");
                                       ivTitle2.setText("上传商品房购买备案合同");
                                       setIvBgType("2");
                                   }
                                   ImageItemKeeper.getInstance().getWorkList(8);
                                   // Redraws the supplement grid from list 8 when the keeper's
                                   // current type is 8; reloadData draws types 10 and 11 from
                                   // local files, which is why the network certificate pictures
                                   // were drawn directly above.
                                   reloadData();

                                   // Cached pictures are kept for submitData, which resends the
                                   // first two of them.
                                   cachePic = (List<Map<String, Object>>) content.get("cachePic");
                               }else {
                                   cachePic = (List<Map<String, Object>>) content.get("cachePic");
                               }

                        }
                        // Clicking the identity row runs the same onClick branch as a user tap, so
                        // radio icons, the relationship row and the owner verification section all
                        // match the restored identity. With no saved content the identity stays
                        // "0".
                        if ("0".equals(identity)) {
                            llIdentityProperty.performClick();
                            type = "0";
                        } else if ("1".equals(identity)) {
                            llIdentityHelp.performClick();
                            type = "1";
                            // "1" means the owner phone was verified earlier: name and phone are
                            // filled and locked, and the passed label replaces the code row; any
                            // other value shows the code row for a fresh verification.
                            houseOwnerTelState = (String) content.get("houseOwnerTelState");
                            if ("1".equals(houseOwnerTelState)){
                                String houseOwnerName = (String) content.get("houseOwnerName");
                                String houseOwnerTel = (String) content.get("houseOwnerTel");
                                if (!TextUtils.isEmpty(houseOwnerName)){
                                    etPropertyOwnerName.setText(houseOwnerName);
                                    etPropertyOwnerName.setEnabled(false);
                                }
                                if (!TextUtils.isEmpty(houseOwnerTel)){
                                    etPropertyOwnerPhone.setText(houseOwnerTel);
                                    etPropertyOwnerPhone.setEnabled(false);
                                }
                                rlTrueCode.setVisibility(View.GONE);
                                tvTruePass.setVisibility(View.VISIBLE);
                            }else {
                                rlTrueCode.setVisibility(View.VISIBLE);
                                tvTruePass.setVisibility(View.GONE);
                            }

                            // The supplement note is restored only inside this agent branch.
                            String supplement = (String) content.get("supplement");
                            if (!TextUtils.isEmpty(supplement)){
                                etSupplement.setText(supplement);
                            }
                        }

                    }

                    @Override
                    public void doFail(int errorCode) {

                    }
                });
    }


    /**
     * Reads dimensions, hooks keyboard and scroll behaviour, sizes the two certificate picture
     * views and the supplementary cell width, and registers every static click target. It must run
     * after ButterKnife binding and before onCreate builds the cells.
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
        colorSpan = new ForegroundColorSpan(0xFFFF6928);

        // Defers linking the custom layout to the scroll view and supplement field until the first
        // layout pass, then removes itself so the link is made once.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        myLinearLayout.setParentScrollview(scrollView);
                        myLinearLayout.setEditeText(etSupplement);
                    }
                });

        // Hides the keyboard whenever the content actually scrolls; getCurrentFocus can be null
        // when nothing has focus, and the resulting exception is caught and only printed.
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (movey != y) {
                    try {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                movey = y;
            }
        });


        int llIdentityRight = (int) getResources().getDimension(R.dimen.dip_15);
        int llIdentityCenter = (int) getResources().getDimension(R.dimen.dip_20);
        dip18 = (int) getResources().getDimension(R.dimen.dip_18); // 整个内容的 左右距
        // Initial counter for the empty supplement field, with the single digit 0 colored.
        SpannableString inputLengthString = new SpannableString("0/100");
        inputLengthString.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        inputLength.setText(inputLengthString);


        etSupplement.addTextChangedListener(new RoomCardTextWatcher(etSupplement));


        // Width of each of the two certificate cards side by side: screen width minus two outer
        // margins and one gap, halved, minus one pixel. Example with a 1080 px screen, 45 px
        // margins and a 60 px gap: (1080 - 90 - 60) / 2 - 1 = 464.
        int cardImageWidth = (Utils.getScreenWidth(ShopsOfficeCertificationActivity.this) - llIdentityRight * 2 - llIdentityCenter) / 2 - 1;


        // Decodes the delete icon with default options only to learn its width; the picture is
        // made that much narrower so the icon fits at the card's right edge. With a 60 px icon,
        // 464 becomes 404.
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeResource(getResources(), R.drawable.page_button_delete_default, options);
        int residue = options.outWidth;
        imageWidth = cardImageWidth - options.outWidth;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Supplement cell side: screen width minus the row padding on both sides and two gaps,
        // split among three cells, minus one. Example: (1080 - 2 * 54 - 2 * 18) / 3 - 1 = 311.
        mImageWidth = (metrics.widthPixels - dip18 * 2 - dip6 * 2) / 3 - 1;

        // Bounds-only decode of the camera placeholder; if its natural width is smaller than the
        // room left, the picture shrinks to that width and both delete icons move off the right
        // edge to sit on the shrunken picture's corner.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.icon_camera_room_positive, options);
        if (options.outWidth < imageWidth) {
            imageWidth = options.outWidth;
            // With the picture centered in the card, the icon's left margin is half the spare
            // width plus the picture width minus half the icon. Example: card 464, picture 400,
            // icon 60 gives 32 + 400 - 30 - 1 = 401.
            int dip16 = cardImageWidth - imageWidth;
            // 删除按钮跟随缩小后的图片右上角
            int del_x = dip16 / 2 + options.outWidth - residue / 2 - 1;

            LayoutParams cardPositiveLayoutParams = (LayoutParams) cardPositiveDelImage.getLayoutParams();
            cardPositiveLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            cardPositiveLayoutParams.leftMargin = del_x;
            cardPositiveDelImage.setLayoutParams(cardPositiveLayoutParams);

            LayoutParams cardBackLayoutParams = (LayoutParams) cardBackDelImage.getLayoutParams();
            cardBackLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            cardBackLayoutParams.leftMargin = del_x;
            cardBackDelImage.setLayoutParams(cardBackLayoutParams);

        }
        // Keeps a 3:2 aspect, so a 400 px wide picture is 266 px tall after integer truncation.
        imageHeight = (int) ((imageWidth / 300.0) * 200.0);

        propertyCardPositiveLayout.getLayoutParams().width = cardImageWidth;

        propertyCardBackLayout.getLayoutParams().width = cardImageWidth;


        LayoutParams iv_positive = (LayoutParams) ivPropertyCardPositive.getLayoutParams();
        iv_positive.width = imageWidth;
        iv_positive.height = imageHeight;
        ivPropertyCardPositive.setLayoutParams(iv_positive);

        LayoutParams iv_back = (LayoutParams) ivPropertyCardBack.getLayoutParams();
        iv_back.width = imageWidth;
        iv_back.height = imageHeight;
        ivPropertyCardBack.setLayoutParams(iv_back);

        etBlueBrand.addTextChangedListener(new RoomCardTextWatcher(etBlueBrand));
        etRoomCardNum.addTextChangedListener(new RoomCardTextWatcher(etRoomCardNum));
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
        rlSelectCertificates.setOnClickListener(this);//展示下拉部分
        selete1.setOnClickListener(this);
        selete2.setOnClickListener(this);
        selete3.setOnClickListener(this);
        tv1.setOnClickListener(this);

        llIdentityHelp.setOnClickListener(this);
        llIdentityProperty.setOnClickListener(this);
        llPropertyGx.setOnClickListener(this);
        llPropertyGx.setOnClickListener(this);
        llPremisesPermit.setOnClickListener(this);
        llContract.setOnClickListener(this);
        tv_send_code.setOnClickListener(this);

        // The title bar back button asks for confirmation through draftDialog instead of leaving
        // at once.
        back.setOnClickListener(new View.OnClickListener() {// 返回
            @Override
            public void onClick(View v) {
                draftDialog();
            }
        });
    }

    /**
     * The first back press opens the leave confirmation and consumes the event; repeated events
     * from a held key and all other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            draftDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Redraws whichever list the keeper currently points at. For type 8 each item fills the cell
     * at the same index with its picture and delete button, using the network or local loader as
     * the item says. When fewer than six items exist the next cell shows the add tile and later
     * cells hide: two items give pictures in cells 0 and 1, the add tile in cell 2 and cells 3 to
     * 5 hidden, while six items leave no add tile. Types 10 and 11 draw their first item from a
     * local file.
     */
    protected void reloadData() {

        int imageType = ImageItemKeeper.getInstance().getImagetType();

        switch (imageType) {
            case 8:
                List<ImageItem> imageItems = ImageItemKeeper.getInstance().getWorkingList();
                if (imageLayoutList != null && imageItems != null) {
                    for (int i = 0; i < imageItems.size(); i++) {
                        ImageItem item = imageItems.get(i);
                        if (i < imageLayoutList.size()) {
                            ViewGroup vview = imageLayoutList.get(i);
                            vview.setVisibility(View.VISIBLE);
                            // Child order comes from createImageUnit: 0 is the picture, 1 the
                            // delete button, 2 the add tile.
                            ImageView ivFile = (ImageView) vview.getChildAt(0);
                            ivFile.setVisibility(View.VISIBLE);
                            vview.getChildAt(1).setVisibility(View.VISIBLE);
                            vview.getChildAt(2).setVisibility(View.GONE);
                            if (item.isNetFile()) {
                                DownloadPictureHelper.getInstance().downPic(this, item.imagePath, ivFile);
                            } else {
                                DownloadPictureHelper.getInstance().downPic(this, new File(item.imagePath), ivFile, 0, 0);
                            }
                        } else {
                            break;
                        }
                    }
                    if (imageItems.size() < imageLayoutList.size()) {
                        ViewGroup viewGroup = imageLayoutList.get(imageItems.size());
                        viewGroup.setVisibility(View.VISIBLE);
                        viewGroup.getChildAt(0).setVisibility(View.GONE);
                        viewGroup.getChildAt(1).setVisibility(View.GONE);
                        viewGroup.getChildAt(2).setVisibility(View.VISIBLE);
                        for (int i = imageItems.size() + 1; i < imageLayoutList.size(); i++) {
                            imageLayoutList.get(i).setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 10:
                imageItems = ImageItemKeeper.getInstance().getWorkingList();
                if (imageItems != null && imageItems.size() > 0) {
                    cardPositiveDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(imageItems.get(0).imagePath), ivPropertyCardPositive);
                }
                break;
            case 11:
                imageItems = ImageItemKeeper.getInstance().getWorkingList();
                if (imageItems != null && imageItems.size() > 0) {
                    cardBackDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(imageItems.get(0).imagePath), ivPropertyCardBack);
                }
                break;
        }
    }


    /**
     * Builds one hidden supplementary cell in the given row and returns it. Children are added in
     * a fixed order, picture, delete button, then dashed add tile, and reloadData and dealClick
     * rely on those indexes. Each child gets a generated id and the shared listener, so its clicks
     * reach onClick's default branch and are resolved by dealClick. The cell is the picture size
     * plus the dip9 and dip8 parameters; where this. is written, the activity fields of the same
     * names are used instead.
     */
    protected ViewGroup createImageUnit(LinearLayout linearLayout, int imageWidth, int dip5, int dip8, int dip9, String Text, View.OnClickListener onClickListener) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.GONE);
        linearLayout.addView(relativeLayout, new LinearLayout.LayoutParams(imageWidth + dip9, imageWidth + dip8));

        RoundAngleImageView imageView = new RoundAngleImageView(this);
        imageView.setRoundHeight(this.dip5);
        imageView.setRoundWidth(this.dip5);
        imageView.isAngle(true, true, true, true);
        imageView.setVisibility(View.GONE);
        imageView.setId(ToolHelper.generateViewId());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(onClickListener);
        LayoutParams layoutParams = new LayoutParams(imageWidth, imageWidth);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        relativeLayout.addView(imageView, layoutParams);

        ImageView imageView1 = new ImageView(this);
        imageView1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView1.setImageResource(R.drawable.page_button_delete_default);
        imageView1.setId(ToolHelper.generateViewId());
        imageView1.setTag(relativeLayout);
        imageView1.setPadding(this.dip5, 0, dip5, this.dip5);
        imageView1.setVisibility(View.GONE);
        imageView1.setOnClickListener(onClickListener);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relativeLayout.addView(imageView1, layoutParams1);

        LinearLayout linearLayout1 = new LinearLayout(this);
        linearLayout1.setOrientation(LinearLayout.VERTICAL);
        linearLayout1.setGravity(Gravity.CENTER);
        linearLayout1.setId(ToolHelper.generateViewId());
        linearLayout1.setTag(relativeLayout);
        linearLayout1.setOnClickListener(onClickListener);
        linearLayout1.setBackgroundResource(R.drawable.back_solidffffff_strokee0e0e0_dash2);
        LayoutParams layoutParams2 = new LayoutParams(imageWidth, imageWidth);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        relativeLayout.addView(linearLayout1, layoutParams2);

        ImageView imageView3 = new ImageView(this);
        imageView3.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView3.setImageResource(R.drawable.page_icon_camer);
        linearLayout1.addView(imageView3, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView textView1 = new TextView(this);
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        textView1.setTextColor(0xFF999999);
        textView1.setText(Text);
        // An empty label is hidden so the camera icon sits alone in the tile; onCreate passes an
        // empty label for every cell.
        if (TextUtils.isEmpty(Text)) {
            textView1.setVisibility(View.GONE);
        }
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams3.topMargin = this.dip9;
        linearLayout1.addView(textView1, layoutParams3);
        return relativeLayout;
    }


    /**
     * Uploads the keeper's current working list and reports through the listener: null when the
     * list is empty, otherwise the string regenerated from the upload result. The caller must
     * switch the list first, since size and compression read the current list synchronously. With
     * files to send, the upload is asynchronous and its reply can arrive after other calls have
     * switched the keeper, which is why imageType is passed in. A loading dialog covers the upload
     * and is cancelled on reply.
     */
    protected void prepareFormFiles(final AllReplyClicklistener allReplyClicklistener, final int imageType) {
        if (ImageItemKeeper.getInstance().size() > 0) {
            final Dialog pd = PromptHelper.createLoadingDialog(this, "");
            if (pd != null && !pd.isShowing()) {
                pd.show();
            }
            final File[] files = ImageItemKeeper.getInstance().generateCompressedFileArray(this);
            if (files != null && files.length > 0) {
                OSSTool.getInstance(ShopsOfficeCertificationActivity.this, "ossTypePic").uploadSecndFiles(files,
                        new AllReplyClicklistener() {

                            @Override
                            public void reply(Object object) {
                                try {
                                    if (pd != null && pd.isShowing()) {
                                        pd.cancel();
                                    }
                                } catch (Exception e) {
                                }
                                // A reply that is not a String closes the dialog, removes the
                                // copies and shows a message. The caller's slot then stays null,
                                // and checkImage never submits.
                                if (object instanceof String) {
                                    // The keeper is locked while it is pointed back at this call's
                                    // list, so the regenerated string and the cleared upload paths
                                    // belong to the list that produced these files and not to
                                    // whichever list another call left current.
                                    String string;
                                    synchronized (ImageItemKeeper.getInstance()) {
                                        ImageItemKeeper.getInstance().switchWorkList(imageType);
                                        string = ImageItemKeeper.getInstance()
                                                .regenerateUploadedString((String) object, "esf/fy");
                                        List<ImageItem> imageItems = ImageItemKeeper.getInstance().getWorkingList();
                                        for (int i = 0; i < imageItems.size(); i++) {
                                            ImageItem item = imageItems.get(i);
                                            item.uploadPath = null;
                                        }
                                    }
                                    // Compressed copies are temporary and are removed once their
                                    // upload has been turned into a string.
                                    for (int i = 0; i < files.length; i++) {
                                        files[i].delete();
                                    }
                                    allReplyClicklistener.reply(string);
                                } else {
                                    for (int i = 0; i < files.length; i++) {
                                        files[i].delete();
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            PromptHelper.displayMessage(ShopsOfficeCertificationActivity.this, "图片上传失败");
                                        }
                                    });
                                }
                            }
                        });
            } else {
                // When compression yields no files, the string is regenerated from an empty upload
                // result on the current list, and the dialog is then closed.
                allReplyClicklistener.reply(ImageItemKeeper.getInstance().regenerateUploadedString("", "esf/fy"));
                if (pd != null) {
                    try {
                        if (pd.isShowing()) {
                            pd.cancel();
                        }
                    } catch (Exception e) {

                    }

                }
            }
        } else {
            // An empty list replies null at once and synchronously; the callers in postImage turn
            // that into an empty string so checkImage still counts the slot as done.
            allReplyClicklistener.reply(null);
        }
    }

    //上传图片
    private void postImage() {
        // Starts the picture uploads for submission and fixes how checkImage will read the result
        // slots. For the purchase contract the front and back counts choose a layout: one of each
        // gives three slots read as type 3, only the front gives two slots read as type 1, only
        // the back gives two slots read as type 2. Other certificate types use three slots: front,
        // back, supplements. Each switch before prepareFormFiles matters because that call reads
        // the current list at once.
        Log.e("TAG", "POSTIMAGE" + certificateType);
        if ("2".equals(certificateType)) {
            int size0, size1;
            //证照和合同图片
            switchWorkList(10);
            size0 = ImageItemKeeper.getInstance().size();
            switchWorkList(11);
            size1 = ImageItemKeeper.getInstance().size();
            Log.e("TAG","count" + size0 + size1);
            if (1 == size0 && 1 == size1) {
                // Shared result array; each callback writes only its own slot, and whichever
                // upload finishes last finds no null slot and lets checkImage submit.
                final String[] string = new String[3];
                switchWorkList(10);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            object = "";
                        }
                        string[0] = (String) object;
                        checkImage(string, 3);
                    }
                }, 10);
                switchWorkList(11);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            object = "";
                        }
                        string[1] = (String) object;
                        checkImage(string, 3);
                    }
                }, 11);
                ImageItemKeeper.getInstance().switchWorkList(8);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            object = "";
                        }
                        string[2] = (String) object;
                        checkImage(string, 3);
                    }
                }, 8);
            } else if (1 == size0 && 0 == size1){
                // Front only: slot 0 holds the front paths and slot 1 the supplements, the layout
                // checkImage type 1 expects.
                final String[] string = new String[2];
                switchWorkList(10);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            object = "";
                        }
                        string[0] = (String) object;
                        checkImage(string, 1);
                    }
                }, 10);
                ImageItemKeeper.getInstance().switchWorkList(8);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            object = "";
                        }
                        string[1] = (String) object;
                        checkImage(string, 1);
                    }
                }, 8);
            }else if (0 == size0 && 1 == size1){
                // Back only: slot 0 holds the back paths and slot 1 the supplements, the layout
                // checkImage type 2 expects.
                final String[] string = new String[2];
                switchWorkList(11);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            object = "";
                        }
                        string[0] = (String) object;
                        checkImage(string, 2);
                    }
                }, 11);
                ImageItemKeeper.getInstance().switchWorkList(8);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object == null) {
                            object = "";
                        }
                        string[1] = (String) object;
                        checkImage(string, 2);
                    }
                }, 8);
            }
        }else {//证照图片

            // Slots 0, 1 and 2 take the front, back and supplement results in that order, the
            // layout checkImage type 3 reads.
            final String[] string = new String[3];
            switchWorkList(10);
            prepareFormFiles(new AllReplyClicklistener() {
                @Override
                public void reply(Object object) {
                    if (object == null) {
                        object = "";
                    }
                    string[0] = (String) object;
                    checkImage(string,3);
                }
            }, 10);
            switchWorkList(11);
            prepareFormFiles(new AllReplyClicklistener() {
                @Override
                public void reply(Object object) {
                    if (object == null) {
                        object = "";
                    }
                    string[1] = (String) object;
                    checkImage(string, 3);
                }
            }, 11);
            ImageItemKeeper.getInstance().switchWorkList(8);
            prepareFormFiles(new AllReplyClicklistener() {
                @Override
                public void reply(Object object) {
                    if (object == null) {
                        object = "";
                    }
                    string[2] = (String) object;
                    checkImage(string, 3);
                }
            }, 8);
        }

    }


    //验证并提交
    protected void checkImage(String[] string, int type) { //type 1只有首页，2只有信息页，3两者都有
        // Builds the server picture list once every upload has replied. The type says how the
        // slots were filled: 1 means slot 0 holds front paths and slot 1 supplements, 2 means slot
        // 0 holds back paths and slot 1 supplements, 3 means front, back, supplements. An array
        // shorter than the type value raises an exception; any null slot means another upload is
        // still pending, and the call returns without doing anything.
        if (string == null || type > string.length) {
            throw new RuntimeException("数组为空或者小于规定值");
        }
        for (int i = 0; i < string.length; i++) {
            if (string[i] == null) {
                return;
            }
        }
        Log.e("TAG", "type" + type);
        Log.e("TAG", "图片" + JSON.toJSONString(string));
        List<Map<String, Object>> picList = new ArrayList<>();

        // Front-only case: paths split on semicolons map by position to picType 10 and 15. A
        // position with a path sends url, type, name and any saved id; a position without a path
        // but with a saved id sends an isDel "1" entry for that type. Example: one front path with
        // saved ids for 10 and 15 yields an update for 10 and a delete for 15.
        if (1 == type){
            String paths[] = null;
            if (!TextUtils.isEmpty(string[0])){
                paths = string[0].split(";");
            }

            for (int i = 0; (paths != null && i < paths.length) || i < imagecardNum.length; i++) {
                if (paths != null && i < paths.length && !TextUtils.isEmpty(paths[i])){
                    Map<String, Object> map = new HashMap<>();
                    map.put("url", paths[i]);
                    map.put("picType", imagecardNum[i]);
                    map.put("picName", picNameCard[i]);
                    if (!TextUtils.isEmpty(imageId.get(imagecardNum[i]))) {
                        map.put("id", imageId.get(imagecardNum[i]));
                    }
                    picList.add(map);
                }else if (!TextUtils.isEmpty(imageId.get(imagecardNum[i]))){
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", imageId.get(imagecardNum[i]));
                    map.put("picType", imagecardNum[i]);
                    map.put("isDel", "1");
                    picList.add(map);//有id code为1的字段删除服务器上照片
                }
            }

            // Supplements follow the same rule over imageNum. Example: two paths with saved ids
            // for 20, 25 and 30 give updates for 20 and 25 and a delete entry for 30.
            String paths1[] = null;
            if (!TextUtils.isEmpty(string[1])){
                paths1 = string[1].split(";");
            }
            for (int i = 0; (paths1 != null && i < paths1.length) || i < imageNum.length;i++){
                if (paths1 != null && i < paths1.length && !TextUtils.isEmpty(paths1[i])){
                    Map<String,Object> map = new HashMap<>();
                    map.put("url", paths1[i]);
                    map.put("picType", imageNum[i]);
                    map.put("picName", "补充证明" + (i+1));
                    if (!TextUtils.isEmpty(imageId.get(imageNum[i]))) {
                        map.put("id", imageId.get(imageNum[i]));
                    }
                    picList.add(map);
                }else if (!TextUtils.isEmpty(imageId.get(imageNum[i]))){
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", imageId.get(imageNum[i]));
                    map.put("picType", imageNum[i]);
                    map.put("isDel", "1");
                    picList.add(map);//有id code为1的字段删除服务器上照片
                }
            }
        }
        else if (2 == type){
            String paths[] = null;
            if (!TextUtils.isEmpty(string[0])){
                paths = string[0].split(";");
            }
            // Back-only case: the loop still walks both certificate types but reads path i - 1, so
            // the first back path is sent as picType 15, while picType 10, having no path, gets a
            // delete entry if it had a saved id.
            for (int i = 0; i < imagecardNum.length; i++) {
                if (paths != null && i >= 1 && i - 1 < paths.length && !TextUtils.isEmpty(paths[i - 1])){
                    Map<String, Object> map = new HashMap<>();
                    map.put("url", paths[i - 1]);
                    map.put("picType", imagecardNum[i]);
                    map.put("picName", picNameCard[i]);
                    if (!TextUtils.isEmpty(imageId.get(imagecardNum[i]))) {
                        map.put("id", imageId.get(imagecardNum[i]));
                    }
                    picList.add(map);
                }else if (!TextUtils.isEmpty(imageId.get(imagecardNum[i]))){
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", imageId.get(imagecardNum[i]));
                    map.put("picType", imagecardNum[i]);
                    map.put("isDel", "1");
                    picList.add(map);//有id code为1的字段删除服务器上照片
                }
            }

            String paths1[] = null;
            if (!TextUtils.isEmpty(string[1])){
                paths1 = string[1].split(";");
            }
            for (int i = 0; (paths1 != null && i < paths1.length) || i < imageNum.length;i++){
                if (paths1 != null && i < paths1.length && !TextUtils.isEmpty(paths1[i])){
                    Map<String,Object> map = new HashMap<>();
                    map.put("url", paths1[i]);
                    map.put("picType", imageNum[i]);
                    map.put("picName", "补充证明" + (i+1));
                    if (!TextUtils.isEmpty(imageId.get(imageNum[i]))) {
                        map.put("id", imageId.get(imageNum[i]));
                    }
                    picList.add(map);
                }else if (!TextUtils.isEmpty(imageId.get(imageNum[i]))){
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", imageId.get(imageNum[i]));
                    map.put("picType", imageNum[i]);
                    map.put("isDel", "1");
                    picList.add(map);//有id code为1的字段删除服务器上照片
                }
            }
        }
        else if (3 == type){
            //证照信息
            Map<String, Object> map01 = new HashMap<>();
            // Both certificate results are sent whole as the urls for types 10 and 15, each with
            // its saved id if any; this case produces no delete entries for them.
            Map<String, Object> map02 = new HashMap<>();
            map01.put("url", string[0]);
            map01.put("picType", imagecardNum[0]);
            map01.put("picName", picNameCard[0]);
            if (!TextUtils.isEmpty(imageId.get(imagecardNum[0]))) {
                map01.put("id", imageId.get(imagecardNum[0]));
            }
            picList.add(map01);
            map02.put("url", string[1]);
            map02.put("picType", imagecardNum[1]);
            map02.put("picName", picNameCard[1]);
            if (!TextUtils.isEmpty(imageId.get(imagecardNum[1]))) {
                map02.put("id", imageId.get(imagecardNum[1]));
            }
            picList.add(map02);


            String paths[] = null;
            if (!TextUtils.isEmpty(string[2])){
                paths = string[2].split(";");
            }
            for (int i = 0; (paths != null && i < paths.length) || i < imageNum.length;i++){
                if (paths != null && i < paths.length && !TextUtils.isEmpty(paths[i])){
                    Map<String,Object> map = new HashMap<>();
                    map.put("url", paths[i]);
                    map.put("picType", imageNum[i]);
                    map.put("picName", "补充证明" + (i+1));
                    if (!TextUtils.isEmpty(imageId.get(imageNum[i]))) {
                        map.put("id", imageId.get(imageNum[i]));
                    }
                    picList.add(map);
                }else if (!TextUtils.isEmpty(imageId.get(imageNum[i]))){
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", imageId.get(imageNum[i]));
                    map.put("picType", imageNum[i]);
                    map.put("isDel", "1");
                    picList.add(map);//有id code为1的字段删除服务器上照片
                }
            }
        }

        // Submission is posted to the main thread because this can run from an upload callback and
        // submitData reads views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(new HashMap<String, Object>(),picList);
            }
        });
    }

    //校验填写信息
    private void checkIsInfoLegals() {
        // Validates the form in display order and stops at the first problem with a message:
        // relationship for an agent, location text, certificate pictures, owner verification for
        // an agent, then the agreement. Only when all of these pass does postImage start the
        // uploads.
        String relation = tvMineRelationship.getText().toString().trim();
        // An agent must have a relationship code and a label other than the prompt text.
        if ("1".equals(type) && (TextUtils.isEmpty(relationship) || "请选择关系".equals(relation))) {
            PromptHelper.displayMessage(this, "请选择关系");
            tvMineRelationship.setTextColor(0xFFDD0000);
            tvMineRelationshipTitle.setTextColor(0xFFDD0000);
            return;
        }
        String blue = etBlueBrand.getText().toString().trim();
        // The location field must be non-empty and must not still contain the prompt wording;
        // otherwise control falls through to the red highlight at the end.
        if (!TextUtils.isEmpty(blue) && !blue.contains("请输入")) {
            if ("2".equals(certificateType)) {
                switchWorkList(10);
                int size0 = ImageItemKeeper.getInstance().size();
                switchWorkList(11);
                int size1 = ImageItemKeeper.getInstance().size();
                // A purchase contract needs at least one of the two pictures; every other type
                // needs both lists non-empty.
                if (1 > size0 && 1 > size1) {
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
            String name = etPropertyOwnerName.getText().toString();
            String tel = etPropertyOwnerPhone.getText().toString();
            if ("1".equals(type)) {
                // For an agent, a visible passed label means verification succeeded, so name and
                // phone must be present; without it, any partly filled name, phone or code blocks
                // submission, while leaving all three empty lets it through.
                if (tvTruePass.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(name)) {
                        PromptHelper.displayMessage(this, "请输入产权人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(tel)) {
                        PromptHelper.displayMessage(this, "请输入产权人电话");
                        return;
                    }
                } else if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(tel)
                        || !TextUtils.isEmpty(verifyCodeViewRoom.getEditContent())) {
                    PromptHelper.displayMessage(this, "请完善产权人验真");
                    return;
                }
            }
            if (!isAgree) {
                PromptHelper.displayMessage(this, "请勾选同意《房本认证隐私条款》");
                return;
            }
            postImage();
            return;
        }
        // These red colors are reset by RoomCardTextWatcher once the location field receives text.
        PromptHelper.displayMessage(this, "请输入不动产坐落位置");
        tvBlueBrandTitle.setTextColor(0xFFDD0000);
        etBlueBrand.setHintTextColor(0xFFDD0000);
    }


    /**
     * Routes every click of the screen, including the relationship popup options, by view id. Ids
     * not listed here belong to the generated supplementary cells, so the default branch points
     * the keeper at list 8 and lets dealClick find the cell.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                PromptHelper.displayMessage(ShopsOfficeCertificationActivity.this, "请上传房产证、商品房购房合同");
                break;
            case R.id.rl_select_certificates://展示证件下拉列表
                selectList.setVisibility(View.VISIBLE);

                break;
            // The three dropdown choices set certificate codes "0", "1" and "2" and retitle the
            // upload section; delectPhone then removes the current certificate pictures and resets
            // the placeholders for the chosen type.
            case R.id.selete1://房本原件
                Log.e("TAG", "点击房本原件");
                tvSelectCertificates.setText(selete1.getText().toString().trim());//同步选中的标题
                selectList.setVisibility(View.GONE);//隐藏下拉选择
                selete1.setTextColor(Color.parseColor("#FF6F28"));
                selete2.setTextColor(Color.parseColor("#ABABAB"));
                selete3.setTextColor(Color.parseColor("#ABABAB"));
                certificateType = "0";
                tvFczTitle.setText("产权人房产证照片");
                ivTitle1.setText("上传房本原件首页");
                ivTitle2.setText("上传房本原件信息页");
                delectPhone("0");
                break;
            case R.id.selete2://无房产证号（老房本）
                Log.e("TAG", "无房产证号（老房本）");
                tvSelectCertificates.setText(selete2.getText().toString().trim());//同步选中的标题
                selectList.setVisibility(View.GONE);//隐藏下拉选择
                selete1.setTextColor(Color.parseColor("#ABABAB"));
                selete2.setTextColor(Color.parseColor("#FF6F28"));
                selete3.setTextColor(Color.parseColor("#ABABAB"));
                certificateType = "1";
                tvFczTitle.setText("产权人房产证照片");
                ivTitle1.setText("上传房本原件首页");
                ivTitle2.setText("上传房本原件信息页");
                delectPhone("1");
                break;
            case R.id.selete3://商品房买卖合同
                Log.e("TAG", "商品房买卖合同");
                tvSelectCertificates.setText(selete3.getText().toString().trim());//证件列表
                selectList.setVisibility(View.GONE);
                selete1.setTextColor(Color.parseColor("#ABABAB"));
                selete2.setTextColor(Color.parseColor("#ABABAB"));
                selete3.setTextColor(Color.parseColor("#FF6F28"));
                certificateType = "2";
                tvFczTitle.setText("上传购房合同图片即可。最多2张图。");
                ivTitle1.setText("上传商品房购买备案合同");
                ivTitle2.setText("上传商品房购买备案合同");
                delectPhone("2");
                break;
            case R.id.card_positive_del_image:
                deleteXDialog();
                break;
            case R.id.card_back_del_image:
                deleteYDialog();
                break;
            case R.id.tv_room_card_privacy_policy:
                startActivity(new Intent(this, HtmlShowActivity.class).
                        putExtra("url", "https://web.example/static/houseCertification.htm").
                        putExtra("jty", "1").putExtra("title", "房本认证隐私条款").putExtra("share", "2"));
                break;
            // The radio rows offer only codes "0" and "2" and, like the dropdown, clear the
            // current certificate pictures.
            case R.id.ll_premises_permit://产权证明
                ivPremisesPermit.setImageResource(R.drawable.btn_selected);
                ivContract.setImageResource(R.drawable.btn_null);
                tvFczTitle.setText("产权人房产证照片");
                ivTitle1.setText("上传房本原件首页");
                ivTitle2.setText("上传房本原件信息页");
                certificateType = "0";
                delectPhone("0");
                break;
            case R.id.ll_contract://合同
                ivPremisesPermit.setImageResource(R.drawable.btn_null);
                ivContract.setImageResource(R.drawable.btn_selected);
                tvFczTitle.setText("上传购房合同图片即可。最多2张图。");
                ivTitle1.setText("上传商品房购买备案合同");
                ivTitle2.setText("上传商品房购买备案合同");
                certificateType = "2";
                delectPhone("2");
                break;
            // Relationship options store a code from 1 to 7, the same codes getHistoryData maps
            // back to labels, and close the popup.
            case R.id.ll_identity_immediate://直系亲属
                relationship = "6";
                tvMineRelationship.setText("三代以内直系亲属");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_other://其他
                relationship = "7";
                tvMineRelationship.setText("其他");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_friend://朋友
                tvMineRelationship.setText("朋友");
                relationship = "5";
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_brothers_or_sisters://兄弟姐妹
                relationship = "4";
                tvMineRelationship.setText("兄弟姐妹");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_parents://父母
                relationship = "3";
                tvMineRelationship.setText("父母");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_children://子女
                relationship = "2";
                tvMineRelationship.setText("子女");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_husband_or_wife://夫妻
                relationship = "1";
                tvMineRelationship.setText("夫妻");
                identityPopup.dismiss();
                break;
            // Checks the name and an 11-digit phone, refreshes the publisher's own number from the
            // logged-in user, and refuses that number before requesting a code.
            case R.id.tv_send_code://发送验证码
                String trim = etPropertyOwnerName.getText().toString().trim();//产权人姓名
                String tellNumber = etPropertyOwnerPhone.getText().toString().trim();//产权人电话
                if (TextUtils.isEmpty(trim)) {
                    PromptHelper.displayMessage(ShopsOfficeCertificationActivity.this, "请输入产权人姓名");
                    return;
                }
                if (TextUtils.isEmpty(tellNumber)) {
                    PromptHelper.displayMessage(ShopsOfficeCertificationActivity.this, "请输入产权人电话");
                    return;
                }
                if (tellNumber.length() != 11) {
                    PromptHelper.displayMessage(ShopsOfficeCertificationActivity.this, "请填写正确格式的手机号");
                    return;
                }
                if (user != null) {
                    telNumber = user.getTelNumber();
                }
                if (tellNumber.equals(telNumber)) {
                    PromptHelper.displayMessage(ShopsOfficeCertificationActivity.this, "禁止使用本人手机号");
                    return;
                }
                //请求验证码
                requestCode(tellNumber);
                break;
            // Owner identity hides both the relationship row and the owner verification section;
            // the agent branch below shows them.
            case R.id.ll_identity_property://产权人
                llPropertyGx.setVisibility(View.GONE);
                ivIdentityProperty.setImageResource(R.drawable.btn_selected);
                ivIdentityHelp.setImageResource(R.drawable.btn_null);
                // 0-产权人 1-代办人
                type = "0";
                //隐藏验证
                llPropertyOwnerVerification.setVisibility(View.GONE);

                break;
            case R.id.ll_identity_help://代办人

                llPropertyGx.setVisibility(View.VISIBLE);
                ivIdentityProperty.setImageResource(R.drawable.btn_null);
                ivIdentityHelp.setImageResource(R.drawable.btn_selected);
                type = "1";
                //展示验证
                llPropertyOwnerVerification.setVisibility(View.VISIBLE);
                break;
            // Opening the picker hides the keyboard and clears the red highlight left by a failed
            // relationship check.
            case R.id.ll_property_gx://产权人关系
                showRelationshipDialog();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                tvMineRelationship.setTextColor(0xFF222222);
                tvMineRelationshipTitle.setTextColor(0xFF222222);
                break;
            // A visible delete button means the front picture exists, so a tap previews it;
            // otherwise the picker opens with list 10 as target. The back picture follows the same
            // rule with list 11.
            case R.id.iv_property_card_positive:
                if (cardPositiveDelImage.getVisibility() == View.VISIBLE) {
                    showBigPhoto(10, 0);
                } else {
                    showChooseImageView(10);
                }
                break;
            case R.id.iv_property_card_back:
                if (cardBackDelImage.getVisibility() == View.VISIBLE) {
                    showBigPhoto(11, 0);
                } else {
                    showChooseImageView(11);
                }
                break;
            // Any of the three agreement views toggles the same flag and icon.
            case R.id.iv_agree_room:
            case R.id.tv_agree_room:
            case R.id.ll_agree:
                if (isAgree) {
                    ivAgreeRoom.setImageResource(R.drawable.btn_null);
                    isAgree = false;
                } else {
                    ivAgreeRoom.setImageResource(R.drawable.btn_selected);
                    isAgree = true;
                }
                break;
            case R.id.ll_room_submit:
                checkIsInfoLegals();
                break;
            // Shows the example certificate picture in a full-screen popup.
            case R.id.tv_roo_card_title:
            case R.id.iv_roo_card_title:
                new FigurePopupWindow(this).showPopup(getBottomLine());
                break;
            default:
                ImageItemKeeper.getInstance().switchWorkList(8);
                dealClick(imageLayoutList, v.getId());
                break;
        }
    }


    //发送验证码
    private void requestCode(String mobile) {
        // Makes a 60 second countdown that ticks each second, but starts it only after the code
        // request succeeds, so a failed request leaves the send button usable.
        time = new TimeCount(60000, 1000);//开始倒计时
        UserHelper.requestCode(MyApp.mContext, mobile, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                time.start();
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    /**
     * Drives the send-code button: while running it is disabled and shows whole seconds left, for
     * example 59000 ms remaining shows 59; when finished it returns to the resend text and color
     * and is clickable again.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            tv_send_code.setClickable(false);//设置不能点击
            tv_send_code.setTextColor(Color.parseColor("#c8c8c8"));
            tv_send_code.setText(millisUntilFinished / 1000 + "s后重发");//设置倒计时时间
        }

        @Override
        public void onFinish() {
            tv_send_code.setTextColor(Color.parseColor("#FF6F28"));
            tv_send_code.setText(R.string.again_sent);
            tv_send_code.setClickable(true);//重新获得点击

        }

    }

    /**
     * A camera shot is located through MediaStore by fileName and added by queryPicture; an album
     * pick only triggers a redraw of the current list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SelectImagePopupTool.REQUEST_CODE_TAKE_PHOTO) {
            queryPicture();//拍摄图片
        } else if (requestCode == SelectImagePopupTool.REQUEST_CODE_PICK_ALBUM) {  //操作相册
            reloadData();
        }

    }

    /**
     * Refreshes the user on return so later requests use the current login.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
        }
    }


    /**
     * Watches the location, certificate number and supplement fields. For the supplement it caps
     * the text at maxNum and keeps the counter current; for the location it restores normal colors
     * once text appears.
     */
    class RoomCardTextWatcher extends MyTextWatcher {

        public RoomCardTextWatcher(TextView mTextView) {
            super(mTextView);

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (mTextView.equals(etSupplement)) {
                // Over the cap, only the part of the inserted text that fits is kept. Example: 98
                // characters with 5 pasted at position 98 gives length 103 and overstep 3, so 2
                // are kept, the text is cut to 100 and the caret goes to 100. Setting the text
                // re-enters this watcher at length 100, which updates the counter through the else
                // branch.
                if (maxNum < s.length()) {
                    int curention = start + count;
                    int overstep = s.length() - maxNum;
                    int intercept = count - overstep;
                    int textIndex = start + intercept;
                    s = s.subSequence(0, textIndex).toString() + s.subSequence(curention, s.length());
                    mTextView.setText(s);
                    ((EditText) mTextView).setSelection(textIndex);
                    SpannableString inputLengthString = new SpannableString(maxNum + "/" + maxNum);
                    inputLengthString.setSpan(colorSpan, 0, String.valueOf(maxNum).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    inputLength.setText(inputLengthString);

                } else {
                    // The counter shows length over cap with the length digits colored, for
                    // example 7 becomes 7/100 with one colored character.
                    int length = s.length();
                    SpannableString inputLengthString = new SpannableString(length + "/" + maxNum);
                    inputLengthString.setSpan(colorSpan, 0, String.valueOf(length).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    inputLength.setText(inputLengthString);
                }
            } else if (s.length() > 0) {
                if (mTextView.equals(etBlueBrand)) {
                    nomalColor(tvBlueBrandTitle, etBlueBrand, "");
                }
            }
        }
    }

    /**
     * Applied to the owner name field. An insertion that the name filter would change is removed
     * whole and the caret returns to where it started, so one disallowed character rejects the
     * entire paste. For any other field it drops an insertion that leaves more than two digits
     * after a decimal point, for example typing 5 into 12.34.
     */
    class CertificationgTextWatcher extends MyTextWatcher {

        public CertificationgTextWatcher(TextView mTextView) {
            super(mTextView);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (mTextView.equals(etPropertyOwnerName)) {
                int curention = start + count;
                CharSequence t = s.subSequence(start, curention);
                String stringFilter = PromptHelper.stringFilter1(t);
                if (!t.toString().equals(stringFilter)) {
                    s = s.subSequence(0, start).toString() + s.subSequence(curention, s.length());
                    etPropertyOwnerName.setText(s);
                    etPropertyOwnerName.setSelection(start);
                }

            } else {
                int position = s.toString().indexOf(".");// 得到小数点的位置

                int digits = s.length() - position - 1;// 限制小数点后面的位数。

                if (-1 != position && digits > 2) {
                    s = s.subSequence(0, start).toString() + s.subSequence(start + count, s.length());
                    mTextView.setText(s);
                    ((EditText) mTextView).setSelection(start);
                }
            }

        }

    }

    //提交认证信息
    void submitData(Map<String, Object> params, List<Map<String, Object>> picList) {
        // Completes the params with identity, owner details for an agent, certificate type,
        // location text, listing ids and session, serializes picList to JSON under pics, and
        // saves. On success it opens the published page for house types 3 and 4 and finishes in
        // every case; on failure the screen stays as it is.
        if (cachePic != null && cachePic.size() >= 2) {
            // When at least two cached pictures exist, the first two are resent as picType 0 named
            // front and picType 5 named back, appended after the certificate and supplement
            // entries.
            Map<String, Object> map0 = new HashMap<>();
            Map<String, Object> map1 = new HashMap<>();
            Map<String, Object> map  = cachePic.get(0);
            Map<String, Object> map2 = cachePic.get(1);
            String url = (String) map.get("url");
            String url1 = (String) map2.get("url");
            map0.put("url",url);
            map0.put("picType", 0);
            map0.put("picName", "正面");
            map1.put("url", url1);
            map1.put("picType", 5);
            map1.put("picName", "反面");
            picList.add(map0);
            picList.add(map1);
        }
        if (!TextUtils.isEmpty(rName)){
            params.put("rName", rName);
        }
        if (!TextUtils.isEmpty(IDCard)){
            params.put("IDCard", IDCard);
        }

        final String blue = etBlueBrand.getText().toString().trim();
        final String supplement = etSupplement.getText().toString().trim();
        params.put("identity", type);
        // Relationship and owner name and phone are sent only for the agent identity.
        if ("1".equals(type)){
            params.put("relationship", relationship);
            String name = etPropertyOwnerName.getText().toString().trim();//业主姓名
            String tel = etPropertyOwnerPhone.getText().toString().trim();//业主电话
            params.put("houseOwnerName", name);
            params.put("houseOwnerTel", tel);
        }
        params.put("houseType", houseType);
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        if (!TextUtils.isEmpty(supplement)){
            params.put("supplement", supplement);
        }
        params.put("certificateType", certificateType);
        params.put("blueLabel", blue);
        params.put("saleHouseId", houseId);
        params.put("sessionId", user.getSessionId());
        String pics = "";
        pics = new Gson().toJson(picList);
        params.put("pics", pics + "");
        Log.e("TAG", "房本认证提交参数" + params.keySet());
        RequestHelper.readDataFromUrl(ShopsOfficeCertificationActivity.this, params, "https://api.example/apiv1/house/saveOrUpdateRealEstate",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        if ("3".equals(houseType)) {
                            startActivity(new Intent(ShopsOfficeCertificationActivity.this, PublishedSuccessfullyActivity.class)
                                    .putExtra("releasePageType", 1).putExtra("houseType", "3"));
                        } else if ("4".equals(houseType)) {
                            startActivity(new Intent(ShopsOfficeCertificationActivity.this, PublishedSuccessfullyActivity.class)
                                    .putExtra("releasePageType", 1).putExtra("houseType", "4"));
                        }
                        finish();
                    }

                    @Override
                    public void doFail(int errorCode) {
                    }
                }, false);

    }


    /**
     * Adds a full-width horizontal row for supplementary cells; its left padding dip18 is part of
     * the width budget that produced mImageWidth.
     */
    protected LinearLayout createImageLayout(LinearLayout linearLayout) {
        LinearLayout linearLayout1 = new LinearLayout(this);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.setBackgroundColor(0xFFFFFFFF);
        linearLayout1.setPadding(dip18, 0, 0, 0);
        linearLayout.addView(linearLayout1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return linearLayout1;
    }

    /**
     * Leave confirmation shared by both back paths; confirming finishes the screen, cancelling
     * keeps it open.
     */
    private void draftDialog() {
        new SimpleDialog.Builder(this).setBackId(R.drawable.back_corner10_solidffffff).setTitleTopMargin(dip30).setTitleColor(0xFF545454)
                .setTitleSize(15).setTitleLineSpace(dip5).setTitleText("完成认证可提高房源曝光量，\n确定要放弃认证吗？").setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip30).setMenuHeight(dip55).setCancelSize(15).setCancelColor(0xFF222222).setCancelText("取消")
                .setCancelBoldText(true).setEnterSize(15).setEnterColor(0xFF222222).setEnterText("确定").setEnterBoldText(true)
                .setBack(new SimpleDialog.SimpleDialogBack() {

                    @Override
                    public void dialogEnsure() {
                        finish();
                    }

                    @Override
                    public void dialogCancel() {
                        delDraft();
                    }
                }).create().show();
    }

    protected void saveDraft() {
        if (houseType.equals("3")){
            Intent intent = new Intent(this, ShopsOfficeHouseManageActivity.class);
            intent.putExtra("manageHouseType", "3");
            intent.putExtra("houseType", "3");
        }else if (houseType.equals("4")){
            Intent intent = new Intent(this, ShopsOfficeHouseManageActivity.class);
            intent.putExtra("manageHouseType", "4");
            intent.putExtra("houseType", "4");
        }
    }

    /**
     * Finds which cell's child was clicked. Delete removes item i from list 8, which works because
     * cells mirror list order, and redraws; the add tile gets a new file name and opens the
     * picker; the picture opens a pager preview starting at i.
     */
    protected void dealClick(List<ViewGroup> imageLayoutList, int resId) {
        for (int i = 0; i < imageLayoutList.size(); i++) {
            ViewGroup group = imageLayoutList.get(i);
            View file = group.getChildAt(0);
            View delete = group.getChildAt(1);
            View addlayout = group.getChildAt(2);

            if (resId == delete.getId()) {
                ImageItemKeeper.getInstance().switchWorkList(8);
                List<ImageItem> list = ImageItemKeeper.getInstance().getWorkingList();
                if (i < list.size()) {
                    list.remove(i);
                }
                reloadData();
                break;
            } else if (resId == addlayout.getId()) {
                fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                SelectImagePopupTool.selectImagePopup111(ShopsOfficeCertificationActivity.this, getBottomLine(),fileName,llCameraPerssion,tv_title,tv_illustrate);
                break;
            } else if (resId == file.getId()) {
                ImageItemKeeper.getInstance().switchWorkList(8);
                List<ImageItem> listItems = ImageItemKeeper.getInstance().getWorkingList();
                ShowFillImg.showImgPagerDialog(this, listItems, i, "");
            }
        }
    }

    protected void delDraft() {
    }


    /**
     * Restores the normal title color and hint color; the text is replaced only when tet is
     * non-empty, and the caller passes an empty string.
     */
    private void nomalColor(TextView tv, TextView et, CharSequence tet) {
        if (!TextUtils.isEmpty(tet)) {
            et.setText(tet);
        }
        tv.setTextColor(0xFF222222);
        et.setHintTextColor(0xFFABABAB);

    }


    /**
     * Confirming deletes the front picture through deletePhoto, which empties list 10.
     */
    private void deleteXDialog() {
        new SimpleDialog.Builder(this).setBackId(R.drawable.back_corner10_solidffffff).setTitleTopMargin(dip30).setTitleColor(0xFF545454)
                .setTitleSize(15).setTitleLineSpace(dip5).setTitleText("删除后将无法恢复，\n确定要删除吗？").setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip30).setMenuHeight(dip55).setCancelSize(15).setCancelColor(0xFF222222).setCancelText("取消")
                .setCancelBoldText(true).setEnterSize(15).setEnterColor(0xFF222222).setEnterText("确定").setEnterBoldText(true)
                .setBack(new SimpleDialog.SimpleDialogBack() {

                    @Override
                    public void dialogEnsure() {
                        deletePhoto(10, 0);
                    }

                    @Override
                    public void dialogCancel() {
                        delDraft();
                    }
                }).create().show();
    }

    /**
     * Runs when the certificate type changes: drops the first index-flagged item from list 10 and
     * the first non-index item from list 11, hides both delete buttons, and restores the
     * placeholders for the new type, with the contract placeholder on both sides.
     */
    private void delectPhone(String certificateType){
        //删除证照图片
       itemList  = ImageItemKeeper.getInstance().getWorkList(10);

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
        if ("2".equals(certificateType)){
            ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_contract_positive);
            ivPropertyCardBack.setImageResource(R.drawable.icon_camera_contract_positive);
        }else {
            ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_room_positive);
            ivPropertyCardBack.setImageResource(R.drawable.icon_camera_room_back);
        }
    }

    private void deleteYDialog() {
        new SimpleDialog.Builder(this).setBackId(R.drawable.back_corner10_solidffffff).setTitleTopMargin(dip30).setTitleColor(0xFF545454)
                .setTitleSize(15).setTitleLineSpace(dip5).setTitleText("删除后将无法恢复，\n确定要删除吗？").setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip30).setMenuHeight(dip55).setCancelSize(15).setCancelColor(0xFF222222).setCancelText("取消")
                .setCancelBoldText(true).setEnterSize(15).setEnterColor(0xFF222222).setEnterText("确定").setEnterBoldText(true)
                .setBack(new SimpleDialog.SimpleDialogBack() {
                    @Override
                    public void dialogEnsure() {
                        deletePhoto(11, 0);
                    }

                    @Override
                    public void dialogCancel() {
                        delDraft();
                    }
                }).create().show();

    }

    /**
     * Finds the photo the camera just saved by its display name, decodes it, stores a local copy
     * through FileManager and adds it to the list the keeper currently targets. Type 8 appends to
     * the working list and redraws 50 ms later; type 10 inserts the picture index-flagged and
     * shows it; type 11 appends it non-flagged and shows it. Any failure is printed and dropped,
     * and the cursor is closed in every case.
     */
    private void queryPicture() {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_id"}, "_display_name=? ", new String[]{fileName}, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Uri originUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            cursor.getLong(0));
                    Bitmap originBitmap;
                    try (InputStream in = getContentResolver().openInputStream(originUri)) {
                        originBitmap = BitmapFactory.decodeStream(in);
                    }
                    int imageType = ImageItemKeeper.getInstance().getImagetType();
                    switch (imageType) {
                        case 8://通用图片
                            ImageItemKeeper.getInstance().switchWorkList(8);
                            String filePath = FileManager.saveImageFiles(this, originBitmap);
                            ImageItem item1 = new ImageItem();
                            item1.imagePath = filePath;
                            item1.isIndex = true;
                            ImageItemKeeper.getInstance().add(item1);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    reloadData();
                                }
                            }, 50);
                            break;
                        case 10://正面
                            List<ImageItem> items2 = ImageItemKeeper.getInstance().getWorkList(10);
                            String filePath2 = FileManager.saveImageFiles(this, originBitmap);
                            ImageItem item2 = new ImageItem();
                            item2.imagePath = filePath2;
                            item2.isIndex = true;
                            // Insertion at index 0 puts the newest front picture where reloadData
                            // and the preview read first.
                            if (items2.size() == 0) {
                                items2.add(item2);
                            } else {
                                items2.add(0, item2);
                            }
                            // The new picture is drawn at once from the saved file, and the
                            // section title color is reset to black.
                            cardPositiveDelImage.setVisibility(View.VISIBLE);
                            DownloadPictureHelper.getInstance().downPic(this, new File(filePath2), ivPropertyCardPositive, -1, -1);
                            tvFczTitle.setTextColor(Color.parseColor("#000000"));
                            break;

                        case 11://反面
                            List<ImageItem> items3 = ImageItemKeeper.getInstance().getWorkList(11);
                            String filePath3 = FileManager.saveImageFiles(this, originBitmap);
                            ImageItem item3 = new ImageItem();
                            item3.imagePath = filePath3;
                            item3.isIndex = false;
                            items3.add(item3);
                            cardBackDelImage.setVisibility(View.VISIBLE);
                            DownloadPictureHelper.getInstance().downPic(this, new File(filePath3), ivPropertyCardBack, -1, -1);
                            tvFczTitle.setTextColor(Color.parseColor("#000000"));
                            break;
                        default:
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

    /**
     * 弹出选择界面
     */
    public void showChooseImageView(int imageType) {

        // Regenerates the camera file name and points the keeper at the target list before opening
        // the picker, so the returned picture is filed under that type by queryPicture or
        // reloadData.
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        switchWorkList(imageType);
        SelectImagePopupTool.selectImagePopup111(ShopsOfficeCertificationActivity.this, getBottomLine(),fileName,llCameraPerssion,tv_title,tv_illustrate);

    }

    /**
     * 切换
     */
    private void switchWorkList(int imageType) {
        // Single place that points the keeper's working list at 8, 10 or 11.
        ImageItemKeeper.getInstance().switchWorkList(imageType);
    }

    /**
     * 预览
     */
    public void showBigPhoto(int imageType, int index) {
        // Opens the pager preview on the chosen list, starting at index.
        switchWorkList(imageType);
        List<ImageItem> items = ImageItemKeeper.getInstance().getWorkingList();
        ShowFillImg.showImgPagerDialog(this, items, index, "");
    }

    /**
     * Empties the whole chosen list, hides its delete button and puts back the placeholder for the
     * current certificate type.
     */
    public void deletePhoto(int imageType, int index) {
        switchWorkList(imageType);
        List<ImageItem> items = ImageItemKeeper.getInstance().getWorkingList();
        switch (imageType) {
            case 10:
                items.clear();
                cardPositiveDelImage.setVisibility(View.GONE);
                if ("2".equals(certificateType)) {//合同
                    ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_contract_positive);
                }else {
                    ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_room_positive);
                }
                break;

            case 11:
                items.clear();
                cardBackDelImage.setVisibility(View.GONE);
                if ("2".equals(certificateType)) {//合同
                    ivPropertyCardBack.setImageResource(R.drawable.icon_camera_contract_positive);
                }else {
                    ivPropertyCardBack.setImageResource(R.drawable.icon_camera_room_back);
                }
                break;
        }
    }


    /**
     * Puts a placeholder only on a side without a picture, judged by that side's delete button
     * being hidden.
     */
    private void setIvBgType(String type){//根据已上传的证照设置不同的背景图
        if ("2".equals(type)){
            if (cardPositiveDelImage.getVisibility() != View.VISIBLE){
                ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_contract_positive);
            }
            if (cardBackDelImage.getVisibility() != View.VISIBLE){
                ivPropertyCardBack.setImageResource(R.drawable.icon_camera_contract_positive);
            }
        }else {
            if (cardPositiveDelImage.getVisibility() != View.VISIBLE){
                ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_room_positive);
            }
            if (cardBackDelImage.getVisibility() != View.VISIBLE){
                ivPropertyCardBack.setImageResource(R.drawable.icon_camera_room_back);
            }
        }
    }

    // 产权人信息
    private void showRelationshipDialog() {
        // Builds the relationship popup: options route to this activity's onClick, measure(0, 0)
        // gives the content's natural height, and the popup spans the screen width below the
        // bottom line. A background drawable with outside touch lets a tap outside or back close
        // it; the window is dimmed to half while open and restored on dismiss.
        View v = getLayoutInflater().inflate(R.layout.dialog_identity_layout, null);
        v.findViewById(R.id.ll_identity_husband_or_wife).setOnClickListener(this);
        v.findViewById(R.id.ll_identity_children).setOnClickListener(this);
        v.findViewById(R.id.ll_identity_parents).setOnClickListener(this);
        v.findViewById(R.id.ll_identity_brothers_or_sisters).setOnClickListener(this);
        v.findViewById(R.id.ll_identity_friend).setOnClickListener(this);
        v.findViewById(R.id.ll_identity_immediate).setOnClickListener(this);
        v.findViewById(R.id.ll_identity_other).setOnClickListener(this);

        int letf = Utils.getScreenWidth(this);

        v.measure(0, 0);
        int top = v.getMeasuredHeight();

        identityPopup = new PopupWindow(v, letf, top);
        identityPopup.setFocusable(true);
        identityPopup.setOutsideTouchable(true);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        identityPopup.setBackgroundDrawable(new BitmapDrawable());
        identityPopup.setAnimationStyle(R.style.popwin_anim_bottom_up);

        identityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        backgroundAlpha(0.5f);
        identityPopup.showAsDropDown(getBottomLine());
    }


    /**
     * Full-screen black popup showing the example certificate image above a close button pinned to
     * the bottom; the close button dismisses it.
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
            RelativeLayout relativeLayout = new RelativeLayout(getmContext());
            relativeLayout.setBackgroundColor(0xFF000000);
            relativeLayout.setPadding(0, 0, 0, dip15 * 2);
            relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView imageView = new ImageView(getmContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(R.drawable.btn_close);
            imageView.setId(ToolHelper.generateViewId());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParams.topMargin = dip10;
            relativeLayout.addView(imageView, layoutParams);

            ImageView imageView1 = new ImageView(getmContext());
            imageView1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView1.setImageResource(R.drawable.page_room_card);
            imageView1.setId(ToolHelper.generateViewId());
            LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            // Placed above the close button, so the example image fills the space the button
            // leaves.
            layoutParams1.addRule(RelativeLayout.ABOVE, imageView.getId());
            relativeLayout.addView(imageView1, layoutParams1);


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPopup();

                }
            });

            return relativeLayout;
        }
    }
}
