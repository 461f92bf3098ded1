/*
 * Runs a two-mode identity check for a house listing. The seller is either the property owner
 * (type "0") or someone selling for the owner (type "1"), and each mode has its own name field,
 * ID-number field, and front and back card photos. On start the screen loads any saved record from
 * the server, fills the fields and the four ImageItemKeeper work lists (10 and 11 for the owner's
 * front and back, 12 and 13 for the other person's), then taps the matching mode tab in code. A
 * newly picked front photo is uploaded at once and sent for recognition, which fills in and
 * unlocks the text fields; pressing next validates, uploads what is still local, builds a
 * two-entry picture list, saves it and opens the room step. The keeper remembers only one current
 * list, so every method switches to the list it means before reading it.
 */
package com.miretia.xiaoer_public.real;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.MD5;
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.release.SelectImagePopupTool;
import com.miretia.xiaoer_public.function_package.tool.SimpleDialog;
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.house.choosephotos.ShowFillImg;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.price.MyTextWatcher;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Activity is its own click listener. Mode tabs, photo slots, delete icons, the next button
 * and the relationship popup options all pass through the single switch on view id in onClick.
 */
public class IdentityCertificationActivity extends SupperFragmentActivity implements View.OnClickListener {
    @BindView(R.id.ll_identity_help)
    LinearLayout llIdentityHelp;
    @BindView(R.id.ll_identity_property)
    LinearLayout llIdentityProperty;
    @BindView(R.id.et_property_name)
    EditText etPropertyName;
    @BindView(R.id.et_property_num)
    EditText etPropertyNum;
    @BindView(R.id.ll_property_gx)
    RelativeLayout llPropertyGx;
    @BindView(R.id.ll_property_info_gone)
    LinearLayout llPropertyInfoGone;
    @BindView(R.id.property_card_positive_layout)
    RelativeLayout cardPositiveLayout;
    @BindView(R.id.property_card_back_layout)
    RelativeLayout cardBackLayout;
    @BindView(R.id.tv_identity_submit)
    TextView tvIdentitySubmit;
    @BindView(R.id.tv_property_name)
    TextView tvPropertyName;
    @BindView(R.id.tv_property_num)
    TextView tvPropertyNum;
    @BindView(R.id.tv_mine_relationship)
    TextView tvMineRelationship;
    @BindView(R.id.iv_property_card_positive)
    ImageView ivPropertyCardPositive;
    @BindView(R.id.iv_property_card_back)
    ImageView ivPropertyCardBack;
    @BindView(R.id.iv_identity_help)
    ImageView ivIdentityHelp;
    @BindView(R.id.iv_identity_property)
    ImageView ivIdentityProperty;
    @BindView(R.id.ll_identity_next)
    LinearLayout llIdentityNext;
    @BindView(R.id.card_positive_del_image)
    ImageView positiveDelImage;
    @BindView(R.id.card_back_del_image)
    ImageView backDelImage;
    @BindView(R.id.tv_mine_relationship_title)
    TextView tvMineRelationshipTitle;
    @BindView(R.id.ll_help_sell)
    LinearLayout llHelpSell;
    @BindView(R.id.ll_mine_info)
    LinearLayout llMineInfo;
    @BindView(R.id.ll_property_info_gone_other)
    LinearLayout llPropertyInfoGoneOther;
    @BindView(R.id.et_property_name_other)
    EditText etPropertyNameOther;
    @BindView(R.id.et_property_num_other)
    EditText etPropertyNumOther;
    @BindView(R.id.tv_property_name_other)
    TextView tvPropertyNameOther;
    @BindView(R.id.tv_property_num_other)
    TextView tvPropertyNumOther;
    @BindView(R.id.property_card_back_layout_other)
    RelativeLayout cardBackLayoutOther;
    @BindView(R.id.property_card_positive_layout_other)
    RelativeLayout cardPositiveLayoutOther;
    @BindView(R.id.iv_property_card_positive_other)
    ImageView ivPropertyCardPositiveOther;
    @BindView(R.id.iv_property_card_back_other)
    ImageView ivPropertyCardBackOther;
    @BindView(R.id.card_positive_del_image_other)
    ImageView positiveDelImageOther;
    @BindView(R.id.card_back_del_image_other)
    ImageView backDelImageOther;
    @BindView(R.id.tv_mine_info)
    TextView tvMineInfo;
    @BindView(R.id.tv_mine_info_title)
    TextView tvMineInfoTitle;
    @BindView(R.id.ll_sfz)
    LinearLayout llSfz;
    @BindView(R.id.tv_sfz)
    TextView tvSfz;
    @BindView(R.id.ll_sfz_other)
    LinearLayout llSfzOther;
    protected static final int REQUEST_IMAGE_BACK = 0x05;

    public static final int REQUEST_IMAGE_POSITIVE = 0x00;
    /**
     * "0" shows the owner inputs and slots 10/11; "1" shows the helper inputs, the relationship
     * row and slots 12/13. onClick compares against it to tell a real mode switch from a repeat
     * tap, and both save paths send it as the identity field.
     */
    private String type="0";//0 产权人   1 帮卖人
    /**
     * Set to true when the server reports an already checked identity. An owner in this state
     * skips validation and uploads, and resubmits the cached pictures through submitData().
     */
    private boolean certification=false;//是否已认证

    private String subName;
    private String isFirst;
    private User user;
    private String houseType;
    private String houseId;
    private String id;

    /**
     * Mode read from a saved record. After loading it decides which tab is tapped in code, and it
     * stays "0" when no record or no content came back.
     */
    private String identity="0";//1不是产权人  0是本人
    /**
     * Relationship code "1" to "7", set by a popup option or by the loaded record. Helper-mode
     * validation rejects it when empty.
     */
    private String relationship;
    /**
     * Uploaded path of the owner's front photo, filled by postOCRImage once the recognition upload
     * returns. When it is non-empty, next uploads only the back photo, and checkImage uses this
     * value as the front URL.
     */
    private  String imageFronPaths="";//本人证件正面
    /**
     * Uploaded path of the front photo in list 12, filled the same way as the owner's. It is reset
     * to "" when that front photo is deleted.
     */
    private  String imageFronOtherPaths="";//居间帮卖  另一个人的证件正面

    /**
     * Pixel sizes for the shared confirm-dialog layout, read once in initData and reused by every
     * SimpleDialog this screen builds.
     */
    private int dip30;
    private int dip5;
    private int dip55;


    public IdentityCertificationActivity(){
        super(StatusBarTheme.LIGHT);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_certification);
        // ButterKnife.bind must run before any bound view is touched, because initData and the
        // load callback read these fields straight away.
        ButterKnife.bind(this);
        setTitleText("身份认证");
        // The keeper is a singleton, so any lists left by an earlier screen are cleared before
        // this screen fills lists 10 to 13.
        ImageItemKeeper.getInstance().clearAll();
        // houseId and houseType key both the load request and the save request. subName is only
        // forwarded to the next screen after a successful save.
        houseId=getIntent().getStringExtra("houseId");
        isFirst=getIntent().getStringExtra("isFirst");
        subName=getIntent().getStringExtra("subName");
        houseType=getIntent().getStringExtra("houseType");
        Log.e("TAG","houseId"+houseId);
        Log.e("TAG","isFirst"+isFirst);
        Log.e("TAG","subName"+subName);
        Log.e("TAG","houseType"+houseType);

        // initData runs first because it installs the click listeners that the load callback's
        // performClick depends on. It also sizes the photo views that the callback loads images
        // into.
        initData();
        getHistoryData();
    }

    /**
     * Asks the server for this house's certification record and rebuilds the form from the
     * returned content map. The reply arrives later, so code after the call cannot rely on id,
     * identity, relationship or cachePic. A failure does nothing, which leaves the layout defaults
     * and no tab tapped.
     */
    private void getHistoryData() {
        // The session id read here is sent with the load, and again with either save request.
        user= UserHelper.getLoginUser(this);
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        map.put("sessionId",user. getSessionId());
        RequestHelper.readDataFromUrl(this, map,"https://api.example/apiv1/house/checkRealEstate",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        Map<String, Object> data= (Map<String, Object>) result.get("content");
                        Log.e("TAG", "身份认证页数据请求" + JSON.toJSONString(data));
                        // A null content skips all filling. The tab tap below still runs with the
                        // default identity "0".
                        if (data!=null){

                            // A non-null id means a record already exists. The id is kept and sent
                            // back with whichever save request runs next.
                            if (data.get("id")!=null){
                                Log.e("TAG", "有真房源");
                                id= (String) data.get("id");
                                identity= (String) data.get("identity");
                                relationship= (String) data.get("relationship");
                                // Codes 1 to 7 map to the same seven labels the popup options set
                                // in onClick. Any other value leaves the label showing whatever it
                                // had.
                                if ("1".equals(relationship)) {
                                    //1-夫妻
                                    tvMineRelationship.setText("夫妻");
                                } else if ("2".equals(relationship)) {
                                    //2-子女
                                    tvMineRelationship.setText("子女");
                                } else if ("3".equals(relationship)) {
                                    //3-父母
                                    tvMineRelationship.setText("父母");
                                } else if ("4".equals(relationship)) {
                                    //4-兄弟姐妹
                                    tvMineRelationship.setText("兄弟姐妹");
                                } else if ("5".equals(relationship)) {
                                    //5-朋友
                                    tvMineRelationship.setText("朋友");
                                } else if ("6".equals(relationship)) {
                                    //6-三代以内直系亲属
                                    tvMineRelationship.setText("三代以内直系亲属");
                                } else if ("7".equals(relationship)) {
                                    //7-其他
                                    tvMineRelationship.setText("其他");
                                }
                                // hasChecked holds the display text of an already checked
                                // identity. Any non-empty value marks the form as certified and
                                // fills the summary row.
                                String hasChecked= (String) data.get("hasChecked");
                                if (!TextUtils.isEmpty(hasChecked)){
                                    certification=true;
                                    // type is still "0" here unless a tab was tapped before the
                                    // reply arrived. In the usual case the owner summary therefore
                                    // replaces the editable owner fields, relationship row and
                                    // photo row.
                                    if ("0".equals(type)) {
                                        tvMineInfoTitle.setText("产权人信息");
                                        llHelpSell.setVisibility(View.VISIBLE);
                                        llPropertyInfoGone.setVisibility(View.GONE);
                                        llPropertyGx.setVisibility(View.GONE);
                                        llSfz.setVisibility(View.GONE);

                                    }else{
                                        tvMineInfoTitle.setText("我的信息");
                                    }
                                    tvMineInfo.setText(hasChecked);
                                }
                                // Owner record: the owner name and number fields and lists 10 and
                                // 11 are refilled from the response.
                                if ("0".equals(identity)){//是本人

                                    etPropertyName.setText((String)data.get("homeOwnerName"));
                                    etPropertyNum.setText((String)data.get("homeOwnerID"));

                                    List<Map<String, Object>> picList= (List<Map<String, Object>>) data.get("picList");
                                    List<ImageItem> positive = ImageItemKeeper.getInstance().getWorkList(10);
                                    List<ImageItem> back = ImageItemKeeper.getInstance().getWorkList(11);
                                    // Both lists are emptied first, so loading the record again
                                    // does not stack duplicate items.
                                    positive.clear();
                                    back.clear();
                                    if (picList!=null){
                                        for (int i = 0; i < picList.size(); i++) {

                                            String url= (String) picList.get(i).get("url");
                                            // picType "0" marks the front and "5" the back.
                                            // String.equals matches only when the server sends the
                                            // type as a string, so a numeric value adds nothing to
                                            // either list.
                                            if ("0".equals(picList.get(i).get("picType"))){
                                                // The view loads the URL with one path segment
                                                // swapped for another. The ImageItem keeps the
                                                // unmodified URL, and that is the value later reads
                                                // of the list see.
                                                DownloadPictureHelper.getInstance().downPic(IdentityCertificationActivity.this, url.replaceAll("/big_fxr_watermark", "/quanping_fxr_watermark"),ivPropertyCardPositive);
                                                positiveDelImage.setVisibility(View.VISIBLE);
                                                ImageItem item = new ImageItem();
                                                item.imagePath = url;
                                                item.isIndex = true;
                                                // removeZero is applied to the picture id before it
                                                // is stored. checkImage and checkImage2 attach this
                                                // id to the front entry so the save refers to the
                                                // existing picture.
                                                positiveId= PromptHelper.removeZero(String.valueOf(picList.get(i).get("id")));

                                                positive.add(item);

                                            }
                                            if ("5".equals(picList.get(i).get("picType"))){
                                                DownloadPictureHelper.getInstance().downPic(IdentityCertificationActivity.this, url.replaceAll("/big_fxr_watermark", "/quanping_fxr_watermark"),ivPropertyCardBack);
                                                backDelImage.setVisibility(View.VISIBLE);
                                                ImageItem item = new ImageItem();
                                                item.imagePath = url;
                                                item.isIndex = false;
                                                // The back picture id is kept the same way and
                                                // attached to the back entry on save.
                                                propertyCardBackId=PromptHelper.removeZero(String.valueOf(picList.get(i).get("id")));

                                                back.add(item);
                                            }

                                        }
                                    }


                                }else if ("1".equals(identity)){//居间帮卖
                                    // Helper record: the same filling as the owner branch, but
                                    // into the "Other" fields, their views and lists 12 and 13.
                                    // positiveId and propertyCardBackId are shared by both
                                    // branches, so whichever branch ran last sets them.
                                    etPropertyNameOther.setText((String)data.get("homeOwnerName"));
                                    etPropertyNumOther.setText((String)data.get("homeOwnerID"));
                                    List<Map<String, Object>> picList= (List<Map<String, Object>>) data.get("picList");
                                    List<ImageItem> positive = ImageItemKeeper.getInstance().getWorkList(12);
                                    List<ImageItem> back = ImageItemKeeper.getInstance().getWorkList(13);
                                    positive.clear();
                                    back.clear();
                                    if (picList!=null){
                                        for (int i = 0; i < picList.size(); i++) {
                                            String url= (String) picList.get(i).get("url");
                                            if ("0".equals(picList.get(i).get("picType"))){
                                                DownloadPictureHelper.getInstance().downPic(IdentityCertificationActivity.this, url.replaceAll("/big_fxr_watermark", "/quanping_fxr_watermark"),ivPropertyCardPositiveOther);
                                                positiveDelImageOther.setVisibility(View.VISIBLE);
                                                ImageItem item = new ImageItem();
                                                item.imagePath = url;
                                                item.isIndex = true;
                                                positiveId= PromptHelper.removeZero(String.valueOf(picList.get(i).get("id")));
                                                positive.add(item);
                                            }
                                            if ("5".equals(picList.get(i).get("picType"))){
                                                DownloadPictureHelper.getInstance().downPic(IdentityCertificationActivity.this, url.replaceAll("/big_fxr_watermark", "/quanping_fxr_watermark"),ivPropertyCardBackOther);
                                                backDelImageOther.setVisibility(View.VISIBLE);
                                                ImageItem item = new ImageItem();
                                                item.imagePath = url;
                                                item.isIndex = false;
                                                propertyCardBackId=PromptHelper.removeZero(String.valueOf(picList.get(i).get("id")));
                                                back.add(item);
                                            }
                                        }
                                    }

                                }
                                // Kept for submitData(), which reads its first two entries as the
                                // front and back pictures.
                                cachePic= (List<Map<String, Object>>) data.get("cachePic");

                            }else {

                                // With no saved record, the form counts as certified only when
                                // hasIndentity is "1" and hasChecked is non-empty.
                                String checkEd= (String) data.get("hasIndentity");
                                String hasChecked= (String) data.get("hasChecked");
                                if ("1".equals(checkEd)&&!TextUtils.isEmpty(hasChecked)){
                                    certification=true;

                                    if ("0".equals(type)) {

                                        tvMineInfoTitle.setText("产权人信息");
                                        llHelpSell.setVisibility(View.VISIBLE);
                                        llMineInfo.setVisibility(View.VISIBLE);
                                        llPropertyInfoGone.setVisibility(View.GONE);
                                        llPropertyGx.setVisibility(View.GONE);
                                        llSfz.setVisibility(View.GONE);
                                    }else{
                                        tvMineInfoTitle.setText("我的信息");

                                    }
                                    tvMineInfo.setText(hasChecked);
                                   // hasChecked is split on single spaces and its first two parts
                                   // fill the owner name and number fields. For example, "A 12345"
                                   // gives name "A" and number "12345", while a text with no space
                                   // leaves both fields unchanged.
                                   String[]  strings=  hasChecked.split(" ");
                                    if (strings.length>=2){
                                        String xm=strings[0];
                                        String zjh=strings[1];
                                        etPropertyName.setText(xm);
                                        etPropertyNum.setText(zjh);
                                    }
                                }
                                // cachePic is read in both branches, so a certified owner can
                                // resubmit in either case.
                                cachePic= (List<Map<String, Object>>) data.get("cachePic");
                                Log.e("TAG", "没有真房源" + JSON.toJSONString(cachePic));

                            }


                        }
                        // performClick runs the tab's click handler synchronously, so the sections
                        // appear as if the user had tapped. For identity "1" the handler sees type
                        // "0" and takes its switch branch; for "0" it takes the owner repeat-tap
                        // branch, which locks the fields when no front photo is present.
                        if ("0".equals(identity)){
                            llIdentityProperty.performClick();
                            type="0";

                        }else if ("1".equals(identity)){
                            llIdentityHelp.performClick();
                            type="1";

                        }

                    }

                    @Override
                    public void doFail(int failType) {

                    }
                }, false);
    }

    /**
     * 控件初始化
     */
    private void   initData(){

        // Dialog sizes read once in pixels and reused by draftDialog, deleteXDialog and
        // deleteYDialog.
        dip30 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        dip5 = (int) getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip55 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);

        int sideMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        int midMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);

        // Each card cell gets half of the screen width left after two side margins and one middle
        // gap, minus one pixel. For example, a 1080 px screen with 45 px sides and a 60 px gap
        // gives (1080 - 90 - 60) / 2 - 1 = 464.
        int maxWidth = (Utils.getScreenWidth(this) - sideMargin * 2 - midMargin) / 2 - 1;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding the delete icon fills options.outWidth. That width is subtracted so the photo
        // leaves room on the right for the icon.
        BitmapFactory.decodeResource(getResources(), R.drawable.page_button_delete_default, options);
        int deleteWidth = options.outWidth;

        imageWidth = maxWidth - options.outWidth;

        tvIdentitySubmit.setEnabled(false);

        // From here the same options only measure, so decoding the camera placeholder reads its
        // width without building a bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.icon_camera_card_positive, options);

        // When the placeholder is narrower than the room left, the photo shrinks to the
        // placeholder width and is centred in the cell. Each delete icon then moves from the right
        // edge to a left margin that straddles the photo's right edge: with a 464 cell, a 300
        // photo and a 40 icon, (464 - 300) / 2 + 300 - 20 - 1 = 361.
        if (options.outWidth < imageWidth) {
            imageWidth = options.outWidth;

            int newMargin = (maxWidth - imageWidth) / 2 + imageWidth - deleteWidth / 2 - 1;

            RelativeLayout.LayoutParams deleteLParams = (RelativeLayout.LayoutParams) positiveDelImage.getLayoutParams();
            // The right-align rule is removed first; otherwise the icon stays pinned to the
            // parent's right edge and the left margin has no effect.
            deleteLParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            deleteLParams.leftMargin = newMargin;
            positiveDelImage.setLayoutParams(deleteLParams);

            RelativeLayout.LayoutParams deleteLParams2 = (RelativeLayout.LayoutParams) backDelImage.getLayoutParams();
            deleteLParams2.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            deleteLParams2.leftMargin = newMargin;
            backDelImage.setLayoutParams(deleteLParams2);

            RelativeLayout.LayoutParams deleteLParams3 = (RelativeLayout.LayoutParams) positiveDelImageOther.getLayoutParams();
            deleteLParams3.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            deleteLParams3.leftMargin = newMargin;
            positiveDelImageOther.setLayoutParams(deleteLParams3);

            RelativeLayout.LayoutParams deleteLParams4 = (RelativeLayout.LayoutParams) backDelImageOther.getLayoutParams();
            deleteLParams4.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            deleteLParams4.leftMargin = newMargin;
            backDelImageOther.setLayoutParams(deleteLParams4);
        }
             // The height keeps a 300:200 ratio. A width of 300 gives 200, and a width of 424
             // gives 282 because the int cast truncates 282.67.
             imageHeight = (int) (imageWidth * 1.0 / 300 * 200);

        // All four cell containers get maxWidth and all four photo views the same width and
        // height, so the owner and helper rows lay out identically.
        cardPositiveLayout.getLayoutParams().width = maxWidth;
        cardBackLayout.getLayoutParams().width = maxWidth;

        RelativeLayout.LayoutParams ivlp1 = (RelativeLayout.LayoutParams) ivPropertyCardPositive.getLayoutParams();
        ivlp1.width = imageWidth;
        ivlp1.height = imageHeight;
        ivPropertyCardPositive.setLayoutParams(ivlp1);

        RelativeLayout.LayoutParams ivlp2 = (RelativeLayout.LayoutParams) ivPropertyCardBack.getLayoutParams();
        ivlp2.width = imageWidth;
        ivlp2.height = imageHeight;
        ivPropertyCardBack.setLayoutParams(ivlp2);


        cardPositiveLayoutOther.getLayoutParams().width = maxWidth;
        cardBackLayoutOther.getLayoutParams().width = maxWidth;

        RelativeLayout.LayoutParams ivlp3 = (RelativeLayout.LayoutParams) ivPropertyCardPositiveOther.getLayoutParams();
        ivlp3.width = imageWidth;
        ivlp3.height = imageHeight;
        ivPropertyCardPositiveOther.setLayoutParams(ivlp3);

        RelativeLayout.LayoutParams ivlp4 = (RelativeLayout.LayoutParams) ivPropertyCardBackOther.getLayoutParams();
        ivlp4.width = imageWidth;
        ivlp4.height = imageHeight;
        ivPropertyCardBackOther.setLayoutParams(ivlp4);

        // Each watcher restores the normal title and hint colours that failed validation turned
        // red, as soon as its own field has text.
        etPropertyName.addTextChangedListener(new CertificationgTextWatcher(etPropertyName));
        etPropertyNum.addTextChangedListener(new CertificationgTextWatcher(etPropertyNum));
        etPropertyNameOther.addTextChangedListener(new CertificationgTextWatcher(etPropertyNameOther));
        etPropertyNumOther.addTextChangedListener(new CertificationgTextWatcher(etPropertyNumOther));

        llIdentityHelp.setOnClickListener(this);
        llIdentityProperty.setOnClickListener(this);
        ivPropertyCardPositive.setOnClickListener(this);
        ivPropertyCardBack.setOnClickListener(this);
        positiveDelImage.setOnClickListener(this);
        backDelImage.setOnClickListener(this);
        llIdentityNext.setOnClickListener(this);
        llPropertyGx.setOnClickListener(this);

        ivPropertyCardPositiveOther.setOnClickListener(this);
        ivPropertyCardBackOther.setOnClickListener(this);
        positiveDelImageOther.setOnClickListener(this);
        backDelImageOther.setOnClickListener(this);

        // The on-screen back view and the hardware back key (see onKeyDown) both open the same
        // leave-confirm dialog instead of closing the screen directly.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draftDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // Owner tab. A type other than "0" means a real switch from helper mode. Otherwise
            // this is a repeat tap, or the tap made in code after loading, and it only shows the
            // owner sections again.
            case R.id.ll_identity_property://产权人
                if (!"0".equals(type)) {//切换
                    // Certified: show the summary rows and hide every editable part of both modes,
                    // so nothing can be changed before resubmitting.
                    if (certification) {//已经认证过

                        llHelpSell.setVisibility(View.VISIBLE);
                        llMineInfo.setVisibility(View.VISIBLE);
                        llPropertyGx.setVisibility(View.GONE);
                        llPropertyInfoGone.setVisibility(View.GONE);
                        llPropertyInfoGoneOther.setVisibility(View.GONE);
                        llSfz.setVisibility(View.GONE);
                        llSfzOther.setVisibility(View.GONE);

                        tvMineInfoTitle.setText("产权人信息");
                    }else{
                        // Not certified: show the owner inputs and photo row and hide the helper
                        // inputs, helper photo row and relationship row.
                        llPropertyInfoGone.setVisibility(View.VISIBLE);
                        llPropertyInfoGoneOther.setVisibility(View.GONE);
                        llSfz.setVisibility(View.VISIBLE);
                        llSfzOther.setVisibility(View.GONE);
                        llPropertyGx.setVisibility(View.GONE);
                    }
                    ivIdentityProperty.setImageResource(R.drawable.btn_selected);
                    ivIdentityHelp.setImageResource(R.drawable.btn_null);
                    type ="0";

                }else {
                    if (certification) {//已经认证过
                        llMineInfo.setVisibility(View.VISIBLE);
                    }else{
                        llSfz.setVisibility(View.VISIBLE);
                        llPropertyInfoGone.setVisibility(View.VISIBLE);
                        // Until slot 10 holds a front photo (its delete icon is visible), the name
                        // and number fields cannot take focus. Recognition fills them first, and
                        // both its success and failure handlers make them focusable again.
                        if (positiveDelImage.getVisibility()!=View.VISIBLE){
                            etPropertyNum.setFocusable(false);
                            etPropertyName.setFocusable(false);
                        }

                    }
                }

                break;
            // Helper tab. It only reacts when switching from owner mode, so tapping it again while
            // in helper mode does nothing.
            case R.id.ll_identity_help://居间代售
                if ("0".equals(type)) {//切换
                    // The certified helper view hides the summary but shows the relationship row,
                    // helper inputs and helper photo row, and retitles the info section.
                    if (certification) {//已经认证过
                        llHelpSell.setVisibility(View.VISIBLE);
                        llMineInfo.setVisibility(View.GONE);
                        llPropertyGx.setVisibility(View.VISIBLE);
                        llSfz.setVisibility(View.GONE);
                        llSfzOther.setVisibility(View.VISIBLE);
                        llPropertyInfoGone.setVisibility(View.GONE);
                        llPropertyInfoGoneOther.setVisibility(View.VISIBLE);
                        tvMineInfoTitle.setText("我的信息");
                    }else{
                        llHelpSell.setVisibility(View.VISIBLE);
                        llPropertyInfoGone.setVisibility(View.GONE);
                        llPropertyInfoGoneOther.setVisibility(View.VISIBLE);
                        llSfz.setVisibility(View.GONE);
                        llSfzOther.setVisibility(View.VISIBLE);
                        llPropertyGx.setVisibility(View.VISIBLE);
                        // Same lock as in owner mode, applied to slot 12 and the helper fields.
                        if (positiveDelImageOther.getVisibility()!=View.VISIBLE){
                            etPropertyNumOther.setFocusable(false);
                            etPropertyNameOther.setFocusable(false);
                        }
                    }
                    ivIdentityProperty.setImageResource(R.drawable.btn_null);
                    ivIdentityHelp.setImageResource(R.drawable.btn_selected);
                    type ="1";

                }

                break;

            // Delete icons ask for confirmation first. Flag 1 targets the owner slots and flag 2
            // the helper slots.
            case R.id.card_back_del_image://反面删除
                deleteYDialog(1);
                break;
            case R.id.card_back_del_image_other://反面删除

                deleteYDialog(2);
                break;
            // Back slot: with a photo present (delete icon visible) a tap opens the full viewer on
            // list 11; otherwise it opens the picker for list 11.
            case R.id.iv_property_card_back://身份证反面
                if (backDelImage.getVisibility()==View.VISIBLE) {
                    showBigPhoto(11, 0);
                } else {
                    // When the soft keyboard was up, it is hidden and the picker opens 300 ms
                    // later rather than while the keyboard is still closing. The same pattern
                    // repeats for the other three slots.
                    if (isSHowKeyboard(IdentityCertificationActivity.this, IdentityCertificationActivity.this.getWindow().peekDecorView())) {
                        hideKeyboard();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showChooseImageView(11);
                            }
                        }, 300);
                    }else{
                        showChooseImageView(11);
                    }
                }
                break;
            case R.id.iv_property_card_back_other://身份证反面
                if (backDelImageOther.getVisibility()==View.VISIBLE) {
                    showBigPhoto(13, 0);
                } else {
                    if (isSHowKeyboard(IdentityCertificationActivity.this, IdentityCertificationActivity.this.getWindow().peekDecorView())) {
                        hideKeyboard();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showChooseImageView(13);
                            }
                        }, 300);
                    }else{
                        showChooseImageView(13);
                    }
                }
                break;
            case R.id.card_positive_del_image://身份证正面删除
                deleteXDialog(1);
                break;
            case R.id.card_positive_del_image_other://身份证正面删除
                deleteXDialog(2);
                break;
            // Front slot: an existing photo opens the viewer on list 10. A new pick ends in
            // reloadData, which uploads the photo and starts recognition.
            case R.id.iv_property_card_positive://身份证正面
                if (positiveDelImage.getVisibility()==View.VISIBLE) {
                    showBigPhoto(10, 0);
                } else {
                    if (isSHowKeyboard(IdentityCertificationActivity.this, IdentityCertificationActivity.this.getWindow().peekDecorView())) {
                        hideKeyboard();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showChooseImageView(10);
                            }
                        }, 300);
                    }else{
                        showChooseImageView(10);
                    }

                }
                break;
            case R.id.iv_property_card_positive_other://身份证正面
                if (positiveDelImageOther.getVisibility()==View.VISIBLE) {
                    showBigPhoto(12, 0);
                } else {
                    if (isSHowKeyboard(IdentityCertificationActivity.this, IdentityCertificationActivity.this.getWindow().peekDecorView())) {
                        hideKeyboard();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showChooseImageView(12);
                            }
                        }, 300);
                    }else{
                        showChooseImageView(12);
                    }

                }
                break;
            case R.id.ll_identity_next://下一步
                // A certified owner resubmits the cached pictures with no validation or upload.
                // Every other case must pass checkIsInfoLegals before anything is uploaded.
                if (certification&&"0".equals(type)){//完全认证过    仅本人可以编辑
                    submitData();
                }else{
                    if (checkIsInfoLegals(type)) {
                        if ("0".equals(type)) {//产权人
                            // A non-empty front path means the front was already uploaded for
                            // recognition, so postImage uploads only the back (11 or 13).
                            // Otherwise postImage2 uploads both photos of the mode.
                            if (!TextUtils.isEmpty(imageFronPaths)){
                                postImage(11);
                            }else {
                                postImage2("0");
                            }
                        }else if ("1".equals(type)) {//居间
                            if (!TextUtils.isEmpty(imageFronOtherPaths)){
                                postImage(13);
                            }else {
                                postImage2("1");
                            }
                        }

                    }
                }

                break;

            // The relationship row opens the popup, hides the keyboard, and resets the red colours
            // that validation may have set on the row.
            case R.id.ll_property_gx://与产权人关系
                showRelationshipDialog();
                InputMethodManager imm = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                tvMineRelationship.setTextColor(0xFF222222);
                tvMineRelationshipTitle.setTextColor(0xFF222222);

                break;

            // Each popup option sets the code and its label together and closes the popup. The
            // codes match those decoded in getHistoryData, so a loaded value and a picked value
            // look the same.
            case R.id.ll_identity_husband_or_wife://夫妻
                relationship = "1";
                tvMineRelationship.setText("夫妻");
                identityPopup.dismiss();
                break;

            case R.id.ll_identity_children: //子女
                relationship = "2";
                tvMineRelationship.setText("子女");
                identityPopup.dismiss();
                break;

            case R.id.ll_identity_parents://父母
                relationship = "3";
                tvMineRelationship.setText("父母");
                identityPopup.dismiss();
                break;

            case R.id.ll_identity_brothers_or_sisters: //兄弟姐妹
                relationship = "4";
                tvMineRelationship.setText("兄弟姐妹");
                identityPopup.dismiss();
                break;

            case R.id.ll_identity_friend: //朋友
                tvMineRelationship.setText("朋友");
                relationship = "5";
                identityPopup.dismiss();
                break;

            case R.id.ll_identity_immediate: //三代以内直系亲属
                relationship = "6";
                tvMineRelationship.setText("三代以内直系亲属");
                identityPopup.dismiss();
                break;

            case R.id.ll_identity_other: //其他
                relationship = "7";
                tvMineRelationship.setText("其他");
                identityPopup.dismiss();
                break;

            default:
                break;
        }

    }
    /**
     * Switches the keeper to the flag's list and opens the image pager on it at the given
     * position. Every call site here passes 0.
     */
    public void showBigPhoto(int requestCode, int position) {
        Log.e("TAG","showBigPhoto"+requestCode+"pos"+position);
        switchWorkList(requestCode);
        ShowFillImg.showImgPagerDialog(this, ImageItemKeeper.getInstance().getWorkingList(), position, "");

    }

    private int imageWidth;
    private int imageHeight;
    /**
     * fileName is stamped with the current time so queryPicture can find the camera result by
     * display name. The work list is switched before the picker opens, so the returned image is
     * added to the slot that was tapped.
     */
    public void showChooseImageView(int flag) {
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        switchWorkList(flag);
        SelectImagePopupTool.selectImagePopup111(IdentityCertificationActivity.this, getBottomLine(), fileName, llCameraPerssion, tv_title, tv_illustrate);

    }

    /**
     * All list access goes through this switch. The keeper keeps one current list, which size,
     * getWorkingList, getImagetType and add all read.
     */
    private void switchWorkList(int flag) {
        ImageItemKeeper.getInstance().switchWorkList(flag);
    }

    /**
     * Uploads the keeper's current list and hands the listener a path string. The caller must
     * switch to requestCode's list first, because size and the compressed file array read
     * whichever list is current. An empty list replies null at once, with no dialog.
     */
    protected void prepareFormFiles(final AllReplyClicklistener clicklistener, final int requestCode) {
        int size = ImageItemKeeper.getInstance().size();

        if (size > 0) {

            Dialog        dialog = PromptHelper.createLoadingDialog(IdentityCertificationActivity.this, "");
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }

            // Items are compressed into files first. If none are produced, the else branch builds
            // the string from an empty result and replies synchronously.
            final File[] files = ImageItemKeeper.getInstance().generateCompressedFileArray(IdentityCertificationActivity.this);
            if (files != null && files.length > 0) {
                // The upload is asynchronous. Its reply can arrive after other code, such as
                // postImage2's second call, has switched the keeper to another list.
                OSSTool.getInstance(IdentityCertificationActivity.this, "ossTypePic").uploadSecndFiles(files, new AllReplyClicklistener() {
                    @Override
                    public void reply(Object result) {
                        AllReplyClicklistener thisInstance = clicklistener;

                        // Exceptions from cancelling the dialog are swallowed so that the reply
                        // still reaches the listener.
                        try {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.cancel();
                            }
                        } catch (Exception e) {}
                        // Only a String result is passed on. Any other result ends here after the
                        // dialog closes, and the listener is not called.
                        if (result instanceof String) {
                            String strResult = null;
                            // Locking on the keeper and switching back to requestCode makes the
                            // regeneration and reset run on this request's list rather than on
                            // whichever list is current. regenerateUploadedString builds the
                            // returned path from the upload result and the given prefix.
                            synchronized (ImageItemKeeper.getInstance()) {
                                switchWorkList(requestCode);
                                strResult = ImageItemKeeper.getInstance().regenerateUploadedString((String) result, "esf/fy");
                                List<ImageItem> datas = ImageItemKeeper.getInstance().getWorkingList();
                                // Each item's uploadPath is cleared once the string has been built
                                // from it.
                                for (int i = 0; i < datas.size(); i++) {
                                    datas.get(i).uploadPath = null;
                                }
                            }
                            // The compressed temporary files are deleted after a successful
                            // upload.
                            for (int i = 0; i < files.length; i++) {
                                files[i].delete();
                            }
                            thisInstance.reply(strResult);
                        }
                    }
                });
            } else {
                // With no files to send, the string is built from an empty upload result and
                // delivered before the dialog closes.
                String strResult = ImageItemKeeper.getInstance().regenerateUploadedString("", "esf/fy");
                clicklistener.reply(strResult);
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
     * Display name of the expected camera file, set by showChooseImageView and matched by
     * queryPicture.
     */
    private String fileName;
    /**
     * Created with the Activity on the main thread, so the reloads posted from queryPicture run on
     * the UI thread.
     */
    private Handler handler = new Handler();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results are looked up in MediaStore by file name. Album results go straight to
        // reloadData, which reads the current list as the picker left it. Neither branch checks
        // resultCode.
        if (requestCode == SelectImagePopupTool.REQUEST_CODE_TAKE_PHOTO) {
            queryPicture();
        } else if (requestCode == SelectImagePopupTool.REQUEST_CODE_PICK_ALBUM) {
            reloadData();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the user on every resume, so the session id sent with later requests is
        // current.
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
        }

    }
    /**
     * 提交
     *
     */
    private String positiveId;//正面照id
    /**
     * Ids of the saved front and back pictures from the loaded record. They are shared by both
     * modes and attached to the picture entries so a save refers to the existing pictures.
     */
    private String propertyCardBackId;//反面照id
    /**
     * Picture entries from the load reply. submitData() reads entry 0 as the front and entry 1 as
     * the back.
     */
    private List<Map<String, Object>> cachePic;


    /**
     * Sends the form with an already built picture list. Name and number come from the field set
     * of the current type, identity is type itself, and relationship is sent in both modes. On
     * success it opens the room step with the same house extras and finishes; a failure does
     * nothing here.
     */
    void submitData(Map<String, Object> map,List<Map<String, Object>> pics) {

        String name1 = etPropertyName.getText().toString().trim();
        String num1 = etPropertyNum.getText().toString().trim();
        String name2 = etPropertyNameOther.getText().toString().trim();
        String num2 = etPropertyNumOther.getText().toString().trim();
        map.put("identity",type);
        if ("1".equals(type)){
            map.put("homeOwnerName", name2);
            map.put("homeOwnerID", num2);
            map.put("relationship", relationship);
        }else {
            map.put("homeOwnerID", num1);
            map.put("homeOwnerName", name1);
            map.put("relationship", relationship);
        }
        // The id is included only when a record was loaded.
        if (!TextUtils.isEmpty(id)){
            map.put("id", id);
        }
        map.put("houseType", houseType);
        map.put("saleHouseId", houseId);

        map.put("sessionId",user. getSessionId());
        // The picture list travels as one JSON string field, not as nested form fields.
        map.put("pics","" + new Gson().toJson(pics));
        Log.e("TAG", "我默认" + map.get("pics"));
        RequestHelper.readDataFromUrl(this, map,"https://api.example/apiv1/house/saveOrUpdateRealEstate",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        startActivity(new Intent(IdentityCertificationActivity.this,RoomCertificationActivity.class).putExtra("houseId", houseId).putExtra("subName", subName).putExtra("houseType", houseType));
                        finish();

                    }

                    @Override
                    public void doFail(int failType) {

                    }
                }, false);

    }

    /**
     * 本人房源提交
     *
     */
    void submitData() {
        // Certified-owner save: builds the request from the owner fields and cachePic without
        // uploading anything.
        Map<String,Object> map=new HashMap<String, Object>();
        map.put("identity",type);//0 本人  1 居间
        if (!TextUtils.isEmpty(id)){
            map.put("id", id);
        }
        map.put("saleHouseId", houseId);
        map.put("sessionId",user. getSessionId());
        map.put("houseType",houseType);
        String name1 = etPropertyName.getText().toString().trim();
        String num1 = etPropertyNum.getText().toString().trim();

        map.put("homeOwnerName", name1);
        map.put("homeOwnerID", num1);

        List<Map<String, Object>> pics = new ArrayList<>();
        Map<String, Object>   pic0 = new HashMap<>();
        Map<String, Object>   pic5 = new HashMap<>();

        // Fewer than two cached pictures shows a message and sends nothing.
        if (cachePic == null || cachePic.size() < 2) {
            PromptHelper.displayMessage(this, "证件照片获取失败");
            return;
        }
        // The order of cachePic decides which is which: the first entry is sent as picType 0 and
        // the second as picType 5. Their ids are not attached.
        Map<String, Object>map0=cachePic.get(0);
        Map<String, Object>map1=cachePic.get(1);
       String  url0= (String) map0.get("url");
       String  url1= (String) map1.get("url");

        pic0.put("url", url0);
        pic0.put("picType", 0);
        pic0.put("picName", "正面");

        pic5.put("url", url1);
        pic5.put("picType", 5);
        pic5.put("picName", "反面");

        pics.add(pic0);
        pics.add(pic5);
        map.put("pics","" + new Gson().toJson(pics));

        Log.e("TAG", "本人!!!!!!!" + map.get("pics"));
        RequestHelper.readDataFromUrl(this, map, "https://api.example/apiv1/house/saveOrUpdateRealEstate",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        
                        startActivity(new Intent(IdentityCertificationActivity.this,RoomCertificationActivity.class).putExtra("houseId", houseId).putExtra("subName", subName).putExtra("houseType", houseType));
                        finish();

                    }

                    @Override
                    public void doFail(int failType) {

                    }
                }, false);
    }


    /**
     * 信息合法检查
     *
     * @return 信息是否完整合法
     */
    private boolean checkIsInfoLegals(String type) {
        // Checks stop at the first failure and show a message. Owner order: front photo, back
        // photo, empty name, name pattern, empty number, number pattern. Text equal to the prompt
        // string counts as empty.
        String name1 = etPropertyName.getText().toString().trim();
        String num1 = etPropertyNum.getText().toString().trim();
        String name2 = etPropertyNameOther.getText().toString().trim();
        String num2 = etPropertyNumOther.getText().toString().trim();
        String relationship1 = tvMineRelationship.getText().toString().trim();

        if ("0".equals(type)) {
            // Checking photo counts switches the keeper and leaves it on the back list (11, or 13
            // below). Later uploads switch again before reading.
            switchWorkList(10);
            if (1 > ImageItemKeeper.getInstance().size()) {
                PromptHelper.displayMessage(this, "请上传身份证正面照片");
                return false;
            }
            switchWorkList(11);
            if (1 > ImageItemKeeper.getInstance().size()) {
                PromptHelper.displayMessage(this, "请上传身份证反面照片");
                return false;
            }

            // An empty name or number also turns the title and hint red. The field's text watcher
            // restores the colours once the user types.
            if (TextUtils.isEmpty(name1) || "请输入产权人姓名".equals(name1)) {
                PromptHelper.displayMessage(this, "请输入产权人姓名");
                tvPropertyName.setTextColor(0xFFDD0000);
                etPropertyName.setHintTextColor(0xFFDD0000);
                return false;
            }

            // The name must pass MatcherHelper.isUserNames and the number
            // MatcherHelper.idCardNumber. The rules live in that helper.
            if (!MatcherHelper.isUserNames(name1)) {
                PromptHelper.displayMessage(this, "请输入正确的姓名");
                return false;
            }

            if (TextUtils.isEmpty(num1) || "请输入产权人身份证号".equals(num1)) {
                PromptHelper.displayMessage(this, "请输入产权人身份证号");
                tvPropertyNum.setTextColor(0xFFDD0000);
                etPropertyNum.setHintTextColor(0xFFDD0000);
                return false;
            }
            if (!MatcherHelper.idCardNumber(num1)) {
                PromptHelper.displayMessage(this, "请输入正确身份证号");

                return false;
            }



        }else if ("1".equals(type)){

            if ("1".equals(type)){//居间

                // Helper mode checks the relationship first: the code must be set and the label
                // must not still show the prompt text.
                if (TextUtils.isEmpty(relationship)||"请选择关系".equals(relationship1) ) {
                    PromptHelper.displayMessage(this, "请选择关系");
                    tvMineRelationship.setTextColor(0xFFDD0000);
                    tvMineRelationshipTitle.setTextColor(0xFFDD0000);
                    return false;
                }
            }
            // The rest mirrors owner mode, using lists 12 and 13 and the "Other" fields.
            switchWorkList(12);
            if (1 > ImageItemKeeper.getInstance().size()) {
                PromptHelper.displayMessage(this, "请上传身份证正面照片");
                return false;
            }
            switchWorkList(13);
            if (1 > ImageItemKeeper.getInstance().size()) {
                PromptHelper.displayMessage(this, "请上传身份证反面照片");
                return false;
            }

            if (TextUtils.isEmpty(name2) || "请输入产权人姓名".equals(name2)) {
                PromptHelper.displayMessage(this, "请输入产权人姓名");
                tvPropertyNameOther.setTextColor(0xFFDD0000);
                etPropertyNameOther.setHintTextColor(0xFFDD0000);
                return false;
            }

            if (!MatcherHelper.isUserNames(name2)) {
                PromptHelper.displayMessage(this, "请输入正确的姓名");
                return false;
            }

            if (TextUtils.isEmpty(num2) || "请输入产权人身份证号".equals(num2)) {
                PromptHelper.displayMessage(this, "请输入产权人身份证号");
                tvPropertyNumOther.setTextColor(0xFFDD0000);
                etPropertyNumOther.setHintTextColor(0xFFDD0000);
                return false;
            }
            if (!MatcherHelper.idCardNumber(num2)) {
                PromptHelper.displayMessage(this, "请输入正确身份证号");

                return false;
            }


        }

        return true;
    }
    /**
     * 改变颜色
     *
     * @param s2 未输入时变色的标题控件
     * @param s1 对应的输入控件
     * @param s  非空时写入s1的文字
     */
    private void nomalColor(TextView s2, TextView s1, CharSequence s) {
        // An empty s leaves the text untouched; the text watcher relies on this when it passes "".
        if (!TextUtils.isEmpty(s)) {
            s1.setText(s);
        }
        s2.setTextColor(0xFF222222);
        s1.setHintTextColor(0xFFABABAB);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled, so holding the key does not open several
        // dialogs. Returning true keeps the Activity from closing directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            draftDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 草稿箱确认弹窗
     */
    private void draftDialog() {
        // Confirm runs saveDraft, which clears all four photo slots, and then finishes. Cancel
        // closes the dialog and stays on the screen.
        new SimpleDialog.Builder(this).setBackId(R.drawable.back_corner10_solidffffff).setTitleTopMargin(dip30).setTitleColor(0xFF545454).setTitleSize(15).setTitleLineSpace(dip5).setTitleText("完成认证可提高房源曝光量，\n确定要放弃认证吗？").setTextGravity(Gravity.CENTER).setLineTopMargin(dip30).setMenuHeight(dip55).setCancelSize(15).setCancelColor(0xFF222222).setCancelText("取消").setCancelBoldText(true).setEnterSize(15).setEnterColor(0xFF222222).setEnterText("确定").setEnterBoldText(true).setBack(new SimpleDialog.SimpleDialogBack() {
            @Override
            public void dialogEnsure() {

                saveDraft();
                finish();
            }

            @Override
            public void dialogCancel() {
                delDraft();

            }
        }).create().show();
    }

    /**
     * 保存草稿
     */
    protected void saveDraft() {
        // Clears lists 10 to 13 and restores all four placeholders and delete icons before
        // leaving.
        deletePhoto(10, 0);
        deletePhoto(11, 0);
        deletePhoto(12, 0);
        deletePhoto(13, 0);

        Intent intent = new Intent(this,RealHouseManageActivity.class);//管理界面
        intent.putExtra("manageHouseType", "1");
        intent.putExtra("houseType", "1");
        
    }
    protected void delDraft() {

    }

    /**
     * 居间关系 弹窗 动画效果
     */
    private PopupWindow identityPopup;

    /**
     * Builds a fresh relationship popup on each open. Each option routes its tap back to onClick,
     * which sets the code and dismisses this popup.
     */
    private void showRelationshipDialog() {

        View popupWindow = getLayoutInflater().inflate(R.layout.dialog_identity_layout, null);

        popupWindow.findViewById(R.id.ll_identity_husband_or_wife).setOnClickListener(this);
        popupWindow.findViewById(R.id.ll_identity_children).setOnClickListener(this);
        popupWindow.findViewById(R.id.ll_identity_parents).setOnClickListener(this);
        popupWindow.findViewById(R.id.ll_identity_brothers_or_sisters).setOnClickListener(this);
        popupWindow.findViewById(R.id.ll_identity_friend).setOnClickListener(this);
        popupWindow.findViewById(R.id.ll_identity_immediate).setOnClickListener(this);
        popupWindow.findViewById(R.id.ll_identity_other).setOnClickListener(this);

        int screenWidth = Utils.getScreenWidth(this);

        // Measuring with UNSPECIFIED gives the layout's natural height. That height is used for
        // the popup, while the width is the full screen.
        popupWindow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int screenHeight = popupWindow.getMeasuredHeight();

        identityPopup = new PopupWindow(popupWindow, screenWidth, screenHeight);
        // Focusable and outside-touchable with a background drawable lets the back key and taps
        // outside the popup dismiss it.
        identityPopup.setFocusable(true);
        identityPopup.setOutsideTouchable(true);
        identityPopup.setBackgroundDrawable(new BitmapDrawable());
        identityPopup.setAnimationStyle(R.style.popwin_anim_bottom_up);

        // The 0.5 dim set below is undone on every dismiss, including dismissals caused by an
        // option tap.
        identityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.5f);

        // Opens below getBottomLine() using the bottom-up animation style set above.
        identityPopup.showAsDropDown(getBottomLine());

    }

    /**
     * Watches one of the four input fields, identified by the mTextView kept by MyTextWatcher, and
     * restores that field's normal colours.
     */
    class CertificationgTextWatcher extends MyTextWatcher {

        public CertificationgTextWatcher(TextView mTextView) {
            super(mTextView);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Empty text changes nothing, so a required field that is cleared keeps any red
            // marking it has.
            if (s.length() <= 0) {  //内容为空时不处理
                return;
            } else {
                if (mTextView.equals(etPropertyName)) {//产权人姓名
                    nomalColor(tvPropertyName, etPropertyName, "");
                } else if (mTextView.equals(etPropertyNum)) {//产权人身份证号
                    nomalColor(tvPropertyNum, etPropertyNum, "");
                } else if (mTextView.equals(etPropertyNameOther)) {
                    nomalColor(tvPropertyNameOther, etPropertyNameOther, "");
                } else if (mTextView.equals(etPropertyNumOther)) {
                    nomalColor(tvPropertyNumOther, etPropertyNumOther, "");
                }
            }
        }
    }

    /**
     * Confirming a front delete clears slot 10 or 12, empties and locks the matching name and
     * number fields, and forgets the uploaded front path. The next tap on next then uploads both
     * photos through postImage2.
     */
    private void deleteXDialog(final int flag) {

        new SimpleDialog.Builder(this).setBackId(R.drawable.back_corner10_solidffffff).setTitleTopMargin(dip30).setTitleColor(0xFF545454).setTitleSize(15).setTitleLineSpace(dip5).setTitleText("删除后将无法恢复，\n确定要删除吗？").setTextGravity(Gravity.CENTER).setLineTopMargin(dip30).setMenuHeight(dip55).setCancelSize(15).setCancelColor(0xFF222222).setCancelText("取消").setCancelBoldText(true).setEnterSize(15).setEnterColor(0xFF222222).setEnterText("确定").setEnterBoldText(true).setBack(new SimpleDialog.SimpleDialogBack() {
            @Override
            public void dialogEnsure() {
                if (1==flag){

                    deletePhoto(10, 0);
                    etPropertyName.setFocusable(false);
                    etPropertyNum.setFocusable(false);
                    etPropertyNum.setText("");
                    etPropertyName.setText("");
                    imageFronPaths="";
                }else{
                    deletePhoto(12,0);
                    etPropertyNameOther.setFocusable(false);
                    etPropertyNumOther.setFocusable(false);
                    etPropertyNumOther.setText("");
                    etPropertyNameOther.setText("");
                    imageFronOtherPaths="";

                }

            }

            @Override
            public void dialogCancel() {
                delDraft();
            }
        }).create().show();

    }

    /**
     * Confirming a back delete only clears slot 11 or 13. The fields and the uploaded front path
     * stay as they are.
     */
    private void deleteYDialog(final int flag) {
        new SimpleDialog.Builder(this).setBackId(R.drawable.back_corner10_solidffffff).setTitleTopMargin(dip30).setTitleColor(0xFF545454).setTitleSize(15).setTitleLineSpace(dip5).setTitleText("删除后将无法恢复，\n确定要删除吗？").setTextGravity(Gravity.CENTER).setLineTopMargin(dip30).setMenuHeight(dip55).setCancelSize(15).setCancelColor(0xFF222222).setCancelText("取消").setCancelBoldText(true).setEnterSize(15).setEnterColor(0xFF222222).setEnterText("确定").setEnterBoldText(true).setBack(new SimpleDialog.SimpleDialogBack() {
            @Override
            public void dialogEnsure() {

                if (1==flag){
                    deletePhoto(11, 0);

                }else {
                    deletePhoto(13, 0);

                }

            }

            @Override
            public void dialogCancel() {
                delDraft();
            }
        }).create().show();

    }
    /**
     * Finds the camera image by the display name in fileName, decodes each matching row, saves a
     * copy through FileManager, and adds it to the keeper's current list.
     */
    private void queryPicture() {
        Cursor mediaCursor = null;
        try {
            mediaCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media._ID, }, MediaStore.Images.Media.DISPLAY_NAME + "=? ", new String[] { fileName }, null);
            if (mediaCursor != null) {
                if (mediaCursor.moveToFirst()) {
                    do {

                        long id = mediaCursor.getLong(0);

                        Uri photoUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

                        Bitmap bitmap;
                        // try-with-resources closes the stream even when decoding throws.
                        try (InputStream in = getContentResolver().openInputStream(photoUri)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        String savePath = FileManager.saveImageFiles(IdentityCertificationActivity.this, bitmap);
                        ImageItem imageItem = new ImageItem();
                        imageItem.imagePath = savePath;
                        imageItem.isIndex = true;
                        ImageItemKeeper.getInstance().add(imageItem);
                        // The reload runs 50 ms later on the handler. With several matching rows,
                        // one reload is posted per row.
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                reloadData();
                            }
                        }, 50);

                    } while (mediaCursor.moveToNext());
                }
            }
        } catch (Exception e) {
            // An exception ends the loop. Items already added stay in the list, and the finally
            // block closes the cursor.
            e.printStackTrace();
        } finally {
            if (mediaCursor != null) {
                mediaCursor.close();
            }
        }

    }
    /**
     * Shows the first image of the current list in the slot named by the keeper's current type and
     * reveals its delete icon. Front slots 10 and 12 also start the upload and recognition. An
     * empty list or any other type leaves the views unchanged.
     */
    private void reloadData() {
        List<ImageItem> list;
        switch (ImageItemKeeper.getInstance().getImagetType()) {
            case 10:
                list = ImageItemKeeper.getInstance().getWorkingList();
                if (list != null && list.size() > 0) {
                    positiveDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(list.get(0).imagePath), ivPropertyCardPositive);
                    postOCRImage(10);
                }

                break;
            case 11:
                list = ImageItemKeeper.getInstance().getWorkingList();
                if (list != null && list.size() > 0) {
                    backDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(list.get(0).imagePath), ivPropertyCardBack);

                }

                break;
            case 12:
                list = ImageItemKeeper.getInstance().getWorkingList();
                if (list != null && list.size() > 0) {
                    positiveDelImageOther.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(list.get(0).imagePath), ivPropertyCardPositiveOther);
                    postOCRImage(12);
                }

                break;
            case 13:
                list = ImageItemKeeper.getInstance().getWorkingList();
                if (list != null && list.size() > 0) {
                    backDelImageOther.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(list.get(0).imagePath), ivPropertyCardBackOther);

                }

                break;
            default:


                break;
        }

    }
    public void deletePhoto(int flag, int position) {

        // Switches to the flag's list, empties it, hides the delete icon and puts the placeholder
        // back, so the slot reads as empty to the click handlers and to validation.
        switchWorkList(flag);
        List<ImageItem> list = ImageItemKeeper.getInstance().getWorkingList();
        switch (flag) {
            case 10:


                list.clear();
                positiveDelImage.setVisibility(View.GONE);
                ivPropertyCardPositive.setImageResource(R.drawable.icon_camera_card_positive);
                break;
            case 11:
                list.clear();
                backDelImage.setVisibility(View.GONE);
                ivPropertyCardBack.setImageResource(R.drawable.icon_camera_card_back);
                break;

            case 12:

                list.clear();
                positiveDelImageOther.setVisibility(View.GONE);
                ivPropertyCardPositiveOther.setImageResource(R.drawable.icon_camera_card_positive);
                break;
            case 13:
                list.clear();
                backDelImageOther.setVisibility(View.GONE);
                ivPropertyCardBackOther.setImageResource(R.drawable.icon_camera_card_back);
                break;


            default:
                break;
        }

    }

    /**
     * 逐个上传图片
     *
     * @param requestCode 图片标记
     */
    private void postImage(final int requestCode) {

        // A one-slot array matches checkImage's check that every slot is filled. A null upload
        // result becomes "" so the check still passes.
        final String[] imagePaths = new String[1];
        switchWorkList(requestCode);
        prepareFormFiles(new AllReplyClicklistener() {
            @Override
            public void reply(Object result) {
                if (null == result) {
                    imagePaths[0] = "";
                } else {
                    imagePaths[0] = (String) result;
                }
                checkImage(imagePaths);
            }

        }, requestCode);

    }

    /**
     * Builds the front entry from the path stored at recognition upload and the back entry from
     * the fresh upload. Saved ids are attached when a record was loaded, and an empty stored front
     * path leaves the front entry without a url.
     */
    protected void checkImage(String[] imagePaths) {
        if (imagePaths == null || 1 > imagePaths.length) {
            // Fewer than one slot ends with an exception instead of building a list.
            throw new RuntimeException("数组为空或者小于规定值");
        }

        for (int i = 0; i < imagePaths.length; i++) {
            // A null slot means a reply is still pending, so the method returns without
            // submitting.
            if (imagePaths[i] == null) {
                return;
            }
        }
        final List<Map<String, Object>> pics=new ArrayList<>();
        Map<String, Object>   pic0 = new HashMap<>();
        Map<String, Object>   pic5 = new HashMap<>();

        if ("0".equals(type)){//本人
            if (!TextUtils.isEmpty(imageFronPaths)) {
                pic0.put("url", imageFronPaths);
            }
        }else if ("1".equals(type)){//居间
            if (!TextUtils.isEmpty(imageFronOtherPaths)) {
                pic0.put("url", imageFronOtherPaths);
            }
        }
        pic0.put("picType", 0);
        pic0.put("picName", "正面");
        if (!TextUtils.isEmpty(positiveId)){
            pic0.put("id", positiveId);
        }

        pic5.put("url", imagePaths[0]);
        pic5.put("picType", 5);
        pic5.put("picName", "反面");
        if (!TextUtils.isEmpty(propertyCardBackId)){
            pic5.put("id", propertyCardBackId);
        }

        pics.add(pic0);
        pics.add(pic5);
        // runOnUiThread runs the submit at once when already on the UI thread and posts it
        // otherwise, so submitData reads the views from the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(new HashMap<String, Object>(), pics);
            }
        });
    }

    //身份证OCR
    protected void OCRImage(String imagePath, int type) {
        // Sends the uploaded front image for recognition. Only front slots 10 and 12 call this,
        // which is why side is fixed to FRONT.
        Log.e("TAG","OSS返回图片地址"+imagePath);
        final Map<String, Object> params = new HashMap<>();
        // One timestamp is sent as timeMillis and also joined to a fixed prefix and hashed with
        // MD5.GetMD5Code into the md5 field, so both fields come from the same value.
        long time = System.currentTimeMillis();
        String md5String = "YOUR_SIGN_SALT#" + time;
        String md5 = MD5.GetMD5Code(md5String);

        // The uploaded path is appended to an image host base to form the URL the server reads.
        params.put("imageUrl", "https://images.example/"+imagePath);
        params.put("side", "FRONT");//FRONT 表示身份证正面
        params.put("timeMillis", time);//当前毫秒
        params.put("md5", md5);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 0x68 tags the request so httpsData's success handler reads the reply as
                // recognition data. type picks which field set is filled.
                httpsData("https://api.example/apiv1/other/checkOCRIDCard", params, 0x68, type);
            }
        });

    }
    /**
     * Posts params to url. what selects how a success is read, and type (10 or 12) selects the
     * owner or helper fields.
     */
    private void httpsData(final String url, Map<String, Object> params, int what, final int type) {

        RequestHelper.readDataFromUrl(this, params, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                if (what == 0x68) {
                    Map<String, Object> data = (Map<String, Object>) result.get("content");
                    Log.e("TAG", "信息OCR" + JSON.toJSONString(data));
                    if (data!=null){
                        String name= (String) data.get("PERSON_NAME");
                        String num= (String) data.get("PERSON_ID");
                        // Missing name or number shows a message but still writes both values into
                        // the fields.
                        if (TextUtils.isEmpty(name)|| TextUtils.isEmpty(num)){
                            PromptHelper.displayMessage(IdentityCertificationActivity.this, "图片身份证信息无法识别");
                        }
                        if (10==type) {
                            etPropertyName.setText(name);
                            etPropertyNum.setText(num);
                            // The fields become editable after recognition whether or not it found
                            // values. Focus is requested on the name last, so the name ends up
                            // focused.
                            etPropertyNum.setFocusable(true);
                            etPropertyName.setFocusable(true);

                            etPropertyNum.setFocusableInTouchMode(true);
                            etPropertyNum.requestFocus();
                            etPropertyName.setFocusableInTouchMode(true);
                            etPropertyName.requestFocus();
                        }else if (12==type) {
                            etPropertyNameOther.setText(name);
                            etPropertyNumOther.setText(num);
                            etPropertyNameOther.setFocusable(true);
                            etPropertyNumOther.setFocusable(true);

                            etPropertyNumOther.setFocusableInTouchMode(true);
                            etPropertyNumOther.requestFocus();
                            etPropertyNameOther.setFocusableInTouchMode(true);
                            etPropertyNameOther.requestFocus();
                        }
                    }
                }
            }

            @Override
            public void doFail(int failType) {
                Log.e("TAG", "ocrdoFail");
                // A failed recognition unlocks the same fields, so the user can type the name and
                // number by hand.
                if (10==type) {
                    etPropertyNum.setFocusable(true);
                    etPropertyName.setFocusable(true);
                    etPropertyNum.setFocusableInTouchMode(true);
                    etPropertyNum.requestFocus();
                    etPropertyName.setFocusableInTouchMode(true);
                    etPropertyName.requestFocus();
                }else if (12==type) {
                    etPropertyNameOther.setFocusable(true);
                    etPropertyNumOther.setFocusable(true);
                    etPropertyNumOther.setFocusableInTouchMode(true);
                    etPropertyNumOther.requestFocus();
                    etPropertyNameOther.setFocusableInTouchMode(true);
                    etPropertyNameOther.requestFocus();
                }
            }
        });
    }

    /**
     * 上传证件正面并识别
     *
     * @param requestCode 图片标记
     */
    private void postOCRImage(final int requestCode) {

        // Uploads slot 10 or 12 by itself right after it is picked. On a path, it stores the path
        // and starts recognition; a null result only resets imageFronPaths, skips recognition and
        // leaves the fields locked.
        switchWorkList(requestCode);
        prepareFormFiles(new AllReplyClicklistener() {
            @Override
            public void reply(Object result) {
                if (null == result) {
                    imageFronPaths = "";
                } else {
                    if (10 == requestCode) {
                        imageFronPaths = (String) result;
                        OCRImage(imageFronPaths, requestCode);
                    }else if (12 == requestCode) {
                        imageFronOtherPaths = (String) result;
                        OCRImage(imageFronOtherPaths,requestCode);
                    }
                }
            }

        }, requestCode);

    }
    /**
     * 逐个上传图片
     *
     * @param identity 0 本人  1 居间
     */
    private void postImage2(final String identity) {
        // Uploads the front and the back separately into a shared two-slot array. Each reply calls
        // checkImage2, which submits only once both slots are set. The second upload starts right
        // after the first, and each one's list is fixed by its own switch and requestCode.
        if ("0".equals(identity)){
            final String[] imagePaths = new String[2];
            switchWorkList(10);
            prepareFormFiles(new AllReplyClicklistener() {
                @Override
                public void reply(Object result) {
                    if (null == result) {
                        imagePaths[0] = "";
                    } else {
                        imagePaths[0] = (String) result;
                    }
                    checkImage2(imagePaths);
                }

            }, 10);
            switchWorkList(11);
            prepareFormFiles(new AllReplyClicklistener() {
                @Override
                public void reply(Object result) {
                    if (null == result) {
                        imagePaths[1] = "";
                    } else {
                        imagePaths[1] = (String) result;
                    }
                    checkImage2(imagePaths);
                }

            }, 11);
        }else if ("1".equals(identity)){
            final String[] imagePaths = new String[2];
            switchWorkList(12);
            prepareFormFiles(new AllReplyClicklistener() {
                @Override
                public void reply(Object result) {
                    if (null == result) {
                        imagePaths[0] = "";
                    } else {
                        imagePaths[0] = (String) result;
                    }
                    checkImage2(imagePaths);
                }

            }, 12);
            switchWorkList(13);
            prepareFormFiles(new AllReplyClicklistener() {
                @Override
                public void reply(Object result) {
                    if (null == result) {
                        imagePaths[1] = "";
                    } else {
                        imagePaths[1] = (String) result;
                    }
                    checkImage2(imagePaths);
                }

            }, 13);
        }


    }
    /**
     * Waits for both uploads before submitting. For example, if the front replies first the array
     * is {"a", null} and the method returns; when the back replies it becomes {"a", "b"} and the
     * submit runs. An empty list replies null synchronously, which counts as "".
     */
    protected void checkImage2(String[] imagePaths) {
        if (imagePaths == null || 2 > imagePaths.length) {
            throw new RuntimeException("数组为空或者小于规定值");
        }

        // The first reply to arrive always finds the other slot still null and returns. Only the
        // last reply builds and sends the list.
        for (int i = 0; i < imagePaths.length; i++) {
            if (imagePaths[i] == null) {
                return;
            }
        }
        final List<Map<String, Object>>         pics = new ArrayList<>();

        Map<String, Object>   pic0 = new HashMap<>();
        Map<String, Object>   pic5 = new HashMap<>();

        pic0.put("url", imagePaths[0]);
        Log.e("TAG","imagePaths[0]"+ imagePaths[0] );
        pic0.put("picType", 0);
        pic0.put("picName", "正面");
        if (!TextUtils.isEmpty(positiveId)){
            pic0.put("id", positiveId);
        }

          pic5.put("url", imagePaths[1]);
        Log.e("TAG","imagePaths[1]"+ imagePaths[1] );
          pic5.put("picType", 5);
          pic5.put("picName", "反面");
        if (!TextUtils.isEmpty(propertyCardBackId)){
            pic5.put("id", propertyCardBackId);
        }

        pics.add(pic0);
        pics.add(pic5);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(new HashMap<String, Object>(), pics);
            }
        });
    }

    private void hideKeyboard(){
        // peekDecorView returns null before the window has a decor view; nothing is hidden then.
        View view = getWindow().peekDecorView();
        if(view != null)
        {
            InputMethodManager inputmanger = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * Tests for a visible keyboard by hiding it. hideSoftInputFromWindow returns true only when it
     * actually hid the keyboard, and in that case the keyboard is shown again and true is
     * returned. Callers that get true then hide it for real.
     */
    public static boolean isSHowKeyboard(Context context, View v){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.hideSoftInputFromWindow(v.getWindowToken(), 0)) {
                    imm.showSoftInput(v,0);
                    //软键盘已弹出
                    return true;
                } else {
                    return false;
                }

    }
}
