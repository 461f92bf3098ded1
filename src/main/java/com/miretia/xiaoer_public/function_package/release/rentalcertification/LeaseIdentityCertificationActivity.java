/*
 * Collects identity details and both sides of an ID card for a listed house, saves them, and then
 * moves the user to the next certification screen chosen by houseType. On start it sizes the two
 * card slots, clears the shared ImageItemKeeper lists 10 (front) and 11 (back), and loads any
 * saved record to prefill fields, pictures and the certification flag. The type field switches
 * between owner mode "0" and the ll_identity_help mode "1", which changes which inputs are shown,
 * checked and sent. Submitting either reuses cached server pictures, when already certified in
 * mode "0", or validates, uploads both keeper lists and posts once both upload results are in.
 * ImageItemKeeper exposes one working list at a time, so every method that reads it switches to
 * the needed list first.
 */
package com.miretia.xiaoer_public.function_package.release.rentalcertification;

import android.app.Dialog;
import android.content.ContentResolver;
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

import com.google.gson.Gson;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.release.SelectImagePopupTool;
import com.miretia.xiaoer_public.function_package.release.rentalshops.ShopsOfficeCertificationActivity;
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
 * Implements View.OnClickListener so one onClick handles both the page's own views and the seven
 * options inflated in the relationship popup.
 */
public class LeaseIdentityCertificationActivity extends SupperFragmentActivity implements View.OnClickListener {
    @BindView(R.id.ll_identity_help)
    LinearLayout llIdentityHelp;
    @BindView(R.id.ll_identity_property)
    LinearLayout llIdentityProperty;
    @BindView(R.id.ll_help_sell)
    LinearLayout llHelpSell;
    @BindView(R.id.ll_property_info_gone)
    LinearLayout llPropertyInfoGone;
    @BindView(R.id.ll_property_gx)
    RelativeLayout llPropertyGx;
    @BindView(R.id.property_card_positive_layout)
    RelativeLayout cardPositiveLayout;
    @BindView(R.id.property_card_back_layout)
    RelativeLayout cardBackLayout;
    @BindView(R.id.iv_property_card_back)
    ImageView ivPropertyCardBack;
    @BindView(R.id.card_back_del_image)
    ImageView backDelImage;
    @BindView(R.id.iv_identity_help)
    ImageView ivIdentityHelp;
    @BindView(R.id.iv_identity_property)
    ImageView ivIdentityProperty;
    @BindView(R.id.tv_sfz)
    TextView tvSfz;
    @BindView(R.id.ll_sfz)
    LinearLayout llSfz;
    @BindView(R.id.iv_property_card_positive)
    ImageView ivPropertyCardPositive;
    @BindView(R.id.card_positive_del_image)
    ImageView positiveDelImage;
    @BindView(R.id.tv_mine_info)
    TextView tvMineInfo;
    @BindView(R.id.ll_mine_info)
    LinearLayout llMineInfo;
    @BindView(R.id.tv_property_name)
    TextView tvPropertyName;
    @BindView(R.id.et_property_name)
    EditText etPropertyName;
    @BindView(R.id.tv_property_num)
    TextView tvPropertyNum;
    @BindView(R.id.et_property_num)
    EditText etPropertyNum;
    @BindView(R.id.tv_mine_name_title)
    TextView tvMineNameTitle;
    @BindView(R.id.et_mine_name)
    EditText etMineName;
    @BindView(R.id.tv_mine_num_title)
    TextView tvMineNumTitle;
    @BindView(R.id.et_mine_num)
    EditText etMineNum;
    @BindView(R.id.tv_identity_submit)
    TextView tvIdentitySubmit;
    @BindView(R.id.tv_mine_info_title)
    TextView tvMineInfoTitle;
    @BindView(R.id.ll_identity_next)
    LinearLayout llIdentityNext;
    @BindView(R.id.ll_mine_info_gone)
    LinearLayout llMineInfoGone;
    @BindView(R.id.tv_mine_relationship)
    TextView tvMineRelationship;
    @BindView(R.id.tv_mine_relationship_title)
    TextView tvMineRelationshipTitle;

    private int imageWidth;
    private String houseId;
    private String subName;
    private String houseType;
    /**
     * Equal to the picType value sent for the card front; the front pictures themselves live in
     * keeper list 10.
     */
    public static final int REQUEST_IMAGE_POSITIVE = 0;
    /**
     * Equal to the picType value sent for the card back; the back pictures live in keeper list 11.
     */
    protected static final int REQUEST_IMAGE_BACK = 5;

    private int imageHeight;
    /**
     * Server id of the saved front picture, set in getHistoryData and added to the front entry in
     * checkImage when non-empty.
     */
    private String positiveId;
    /**
     * Server id of the saved back picture, set in getHistoryData and added to the back entry in
     * checkImage when non-empty.
     */
    private String propertyCardBackId;
    /**
     * Created while the activity is constructed on the main thread, so the delayed reloadData
     * posted by queryPicture runs on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Timestamped name for a new camera shot, set in showChooseImageView and then matched against
     * the MediaStore display name in queryPicture.
     */
    private String fileName;
    private User user;
    private String isFirst;
    /**
     * Pixel sizes read from dimension resources in initData and used as margins and menu height in
     * the confirm dialogs.
     */
    private int dip30;
    private int dip5;
    private int dip55;
    /**
     * Server-side pictures from the history response; submitData() reads its first two entries as
     * front and back.
     */
    private List<Map<String, Object>> cachePic;
    /**
     * Identity mode, sent as "identity": "0" for the property-owner option and "1" for the
     * ll_identity_help option; onClick switches it and every submit path reads it.
     */
    private String type = "0";
    /**
     * Set when the history response carries a non-empty hasChecked value; together with mode "0"
     * it lets ll_identity_next skip validation and upload.
     */
    private boolean certification = false;
    /**
     * Saved record id from the history response; sent as "id" only when non-empty, in both submit
     * paths.
     */
    private String id;
    /**
     * identity from the saved record, defaulting to "0"; while it is "0", switching to mode "1"
     * empties the property-owner fields.
     */
    private String identity="0";
    /**
     * Relationship code "1" to "7", set from history or from a popup option; checkIsInfoLegals
     * requires it in mode "1".
     */
    private String relationship;
    private String mFilePath;
    /**
     * Rebuilt on each showRelationshipDialog call; the option cases in onClick dismiss it, so they
     * rely on it having been shown first.
     */
    private PopupWindow identityPopup;

    public LeaseIdentityCertificationActivity() {
        // Passes the LIGHT status-bar theme to the base activity.
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_identity_certification);
        ButterKnife.bind(this);
        setTitleText("身份认证");
        houseId = getIntent().getStringExtra("houseId");
        isFirst = getIntent().getStringExtra("isFirst");
        subName = getIntent().getStringExtra("subName");
        houseType = getIntent().getStringExtra("houseType");
        // initData runs before getHistoryData so the keeper lists are cleared and the card slots
        // sized before the server response may refill them.
        initData();
        getHistoryData();
    }

    /**
     * Fetches the saved certification for houseId and houseType using the session id and prefills
     * the page from it; the request callbacks update views directly.
     */
    private void getHistoryData() {
        user = UserHelper.getLoginUser(this);
        Map<String, Object> formMap = new HashMap<String, Object>();
        formMap.put("houseId",houseId);
        formMap.put("houseType",houseType);
        formMap.put("sessionId",user.getSessionId());
        RequestHelper.readDataFromUrl(this, formMap, "https://api.house-portal.example/apiv1/house/checkRealEstate", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // A missing content value means nothing is saved, and the page stays as initData
                // left it.
                Object object= map.get("content");
                if (object!=null){
                    Map<String,Object> content= (Map<String, Object>) map.get("content");
                    // With an id a saved record exists, so names, ID numbers, relationship and
                    // pictures are restored; without one only the hasIndentity and hasChecked
                    // summary is used.
                    if (content.get("id")!=null){
                        id= (String) content.get("id");
                        identity = (String) content.get("identity");
                        relationship= (String) content.get("relationship");
                        // Maps the stored code to the same label the popup sets in onClick; an
                        // unknown or missing code leaves the label unchanged.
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
                        etMineName.setText((String) content.get("rName"));
                        etMineNum.setText((String) content.get("idcard"));
                        etPropertyName.setText((String) content.get("homeOwnerName"));
                        etPropertyNum.setText((String) content.get("homeOwnerID"));

                        // Any non-empty hasChecked marks the user certified. type is still "0"
                        // unless the user switched modes before the response arrived, so normally
                        // the owner summary replaces both input blocks.
                        String propertyInfo = (String) content.get("hasChecked");
                        if (!TextUtils.isEmpty(propertyInfo)) {
                            certification = true;
                            if ("0".equals(type)){
                                tvMineInfoTitle.setText("产权人信息");
                                llHelpSell.setVisibility(View.VISIBLE);
                                llMineInfo.setVisibility(View.VISIBLE);
                                llMineInfoGone.setVisibility(View.GONE);
                                llPropertyInfoGone.setVisibility(View.GONE);
                                llPropertyGx.setVisibility(View.GONE);
                                llSfz.setVisibility(View.GONE);
                            }else {
                                tvMineInfoTitle.setText("我的信息");
                            }
                            tvMineInfo.setText(propertyInfo);
                        }
                        List<Map<String, Object>> picList = (List<Map<String, Object>>) content.get("picList");

                        // Lists 10 and 11 hold the front and back slots; clearing them first means
                        // a picture list in the response replaces rather than adds to what is
                        // there.
                        List<ImageItem> instace = ImageItemKeeper.getInstance().getWorkList(10);
                        List<ImageItem> instace2 = ImageItemKeeper.getInstance().getWorkList(11);
                        // 先清空加入的图片
                        instace.clear();
                        instace2.clear();
                        ImageItem item;
                        String picUrl;
                        if (picList!=null) {
                            for (int i = 0; i < picList.size(); i++) {
                                picUrl = (String) picList.get(i).get("url");

                                // 如果服务器已存在证件图片
                                if ("0".equals(picList.get(i).get("picType"))) {
                                    DownloadPictureHelper.getInstance().downPic(LeaseIdentityCertificationActivity.this, picUrl, ivPropertyCardPositive);
                                    positiveDelImage.setVisibility(View.VISIBLE);
                                    item = new ImageItem();
                                    item.imagePath = picUrl;
                                    item.isIndex = true;
                                    // Kept so checkImage can send it as the front picture's id on
                                    // a later submit.
                                    positiveId = PromptHelper.removeZero(String.valueOf(picList.get(i).get("id")));
                                    instace.add(item);
                                }
                                // picType "5" is the back; rows with any other picType are
                                // skipped. The picture URL becomes the item's imagePath, which
                                // makes the list count as filled in checkIsInfoLegals.
                                if ("5".equals(picList.get(i).get("picType"))) {
                                    DownloadPictureHelper.getInstance().downPic(LeaseIdentityCertificationActivity.this, picUrl, ivPropertyCardBack);
                                    backDelImage.setVisibility(View.VISIBLE);
                                    item = new ImageItem();
                                    item.imagePath = picUrl;
                                    item.isIndex = false;
                                    propertyCardBackId = PromptHelper.removeZero(String.valueOf(picList.get(i).get("id")));
                                    instace2.add(item);
                                }
                            }
                        }
                        // Kept for submitData(), which sends its first two URLs when a certified
                        // owner submits without uploading.
                        cachePic = (List<Map<String, Object>>) content.get("cachePic");
                    }else{
                        // On this path both hasIndentity "1" and a non-empty hasChecked are needed
                        // to mark the user certified.
                        String hasIndentity= (String) content.get("hasIndentity");
                        String propertyInfo = (String) content.get("hasChecked");
                        if ("1".equals(hasIndentity)&&!TextUtils.isEmpty(propertyInfo)){
                            certification = true;
                            if ("0".equals(type)) {
                                tvMineInfoTitle.setText("产权人信息");
                                llHelpSell.setVisibility(View.VISIBLE);
                                llMineInfo.setVisibility(View.VISIBLE);
                                llMineInfoGone.setVisibility(View.GONE);
                                llPropertyInfoGone.setVisibility(View.GONE);
                                llPropertyGx.setVisibility(View.GONE);
                                llSfz.setVisibility(View.GONE);
                            }else {
                                tvMineInfoTitle.setText("我的信息");
                            }
                            tvMineInfo.setText(propertyInfo);

                            // The summary is split on single spaces; for example "A B" gives ["A",
                            // "B"], filling the owner name with A and the number with B. Fewer
                            // than two parts leaves the fields as they are, and parts after the
                            // second are ignored.
                            String[] split = propertyInfo.split(" ");
                            if (split.length>=2){
                                String name = split[0];
                                // This local id shadows the record field, which stays unchanged on
                                // this path.
                                String id = split[1];
                                etPropertyName.setText(name);
                                etPropertyNum.setText(id);
                            }
                        }
                        cachePic= (List<Map<String, Object>>) content.get("cachePic");
                    }
                }
            }

            // Failures are ignored, leaving the form empty and uncertified.
            @Override
            public void doFail(int code) {

            }
        },false);
    }

    /**
     * Sizes the two card slots, clears old keeper lists, registers the text watchers and click
     * listeners, and routes the title-bar back button to the same confirm dialog as the back key.
     */
    private void initData() {
        dip30 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        dip5= (int) getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip55= (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);
        // The keeper is a singleton that outlives this activity, so lists 5, 10 and 11 are emptied
        // to start the page with no pictures; only list 5 is null-checked first.
        List<ImageItem> instace = ImageItemKeeper.getInstance().getWorkList(5);
        if (instace!=null){
            instace.clear();
        }
        ImageItemKeeper.getInstance().getWorkList(10).clear();
        ImageItemKeeper.getInstance().getWorkList(11).clear();

        int padding = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        int divider = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        // Each slot gets half the screen width after side padding and the gap. For example, screen
        // 1080, padding 45 and divider 60 give (1080 - 90 - 60) / 2 - 1 = 464, which stays in
        // totalWidth for the container.
        int itemWidth=(Utils.getScreenWidth(this)-padding*2-divider)/2-1;
        int totalWidth = itemWidth;

        // 需要处理的是右上角删除图片的宽度和高度
        BitmapFactory.Options ops = new BitmapFactory.Options();
        // The delete icon's width is read so the picture can be narrowed by that much; with a
        // 60-pixel icon the 464 example becomes 404.
        BitmapFactory.decodeResource(getResources(),
                R.drawable.page_button_delete_default, ops);
        int delWidth=ops.outWidth;
        itemWidth = itemWidth-ops.outWidth;


        tvIdentitySubmit.setEnabled(false);
        // From here decoding reads only the bounds, so the camera icon is measured without keeping
        // its bitmap.
        ops.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_camera, ops);
        // When the camera icon is narrower than the space left, the picture shrinks to the icon
        // width and is centred, and both delete buttons move from the right edge to a left margin
        // at the picture's right edge minus half the icon. With totalWidth 464, camera 200 and
        // delete 60: (464 - 200) / 2 = 132, 200 + 132 = 332, 332 - 30 - 1 = 301.
        if (ops.outWidth < itemWidth) {
            int addPaddingLen = totalWidth - ops.outWidth;
            addPaddingLen = addPaddingLen / 2;

            itemWidth = ops.outWidth;
            addPaddingLen = itemWidth + addPaddingLen;
            addPaddingLen = addPaddingLen - delWidth / 2-1;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) positiveDelImage.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.leftMargin = addPaddingLen;
            positiveDelImage.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) backDelImage.getLayoutParams();
            layoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams1.leftMargin = addPaddingLen;
            backDelImage.setLayoutParams(layoutParams1);
        }
        // Keeps a 3:2 picture; for example, a width of 200 gives 200 / 300 * 200 = 133 pixels
        // high.
        imageHeight = (int) (itemWidth * 1.0 / 300 * 200);

        // The containers keep the full slot width while the pictures get the narrower itemWidth,
        // leaving room for the delete button at the corner.
        cardPositiveLayout.getLayoutParams().width = totalWidth;
        cardBackLayout.getLayoutParams().width = totalWidth;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPropertyCardPositive.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = imageHeight;
        ivPropertyCardPositive.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) ivPropertyCardBack.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = imageHeight;
        ivPropertyCardBack.setLayoutParams(layoutParams);



        // Each watcher restores normal colors on its own field once it has text, undoing the red
        // marking from a failed check.
        etPropertyName.addTextChangedListener(new CertificationgTextWatcher(etPropertyName));
        etPropertyNum.addTextChangedListener(new CertificationgTextWatcher(etPropertyNum));
        etMineName.addTextChangedListener(new CertificationgTextWatcher(etMineName));
        etMineNum.addTextChangedListener(new CertificationgTextWatcher(etMineNum));

        llIdentityHelp.setOnClickListener(this);
        llIdentityProperty.setOnClickListener(this);
        ivPropertyCardPositive.setOnClickListener(this);
        ivPropertyCardBack.setOnClickListener(this);
        positiveDelImage.setOnClickListener(this);
        backDelImage.setOnClickListener(this);
        llIdentityNext.setOnClickListener(this);
        llPropertyGx.setOnClickListener(this);
        // Tapping the title-bar back button opens the same confirm dialog as the hardware back
        // key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draftDialog();
            }
        });
    }



    /**
     * Clears the red error state that checkIsInfoLegals puts on a field's title and hint. It
     * compares the inherited mTextView with each of the four fields to find the matching title.
     */
    class CertificationgTextWatcher extends MyTextWatcher {
        public CertificationgTextWatcher(TextView textView) {
            super(textView);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            super.onTextChanged(s, start, before, count);
            // Emptying a field leaves its colors as they are; only non-empty text resets them.
            if (s.length() > 0) {
                if (mTextView.equals(etPropertyName)) {
                    // Passing an empty string makes nomalColor change only the colors, never the
                    // field text.
                    nomalColor(tvPropertyName, etPropertyName, "");
                } else if (mTextView.equals(etPropertyNum)) {
                    nomalColor(tvPropertyNum, etPropertyNum, "");
                } else if (mTextView.equals(etMineName)) {
                    nomalColor(tvMineNameTitle, etMineName, "");
                } else if (mTextView.equals(etMineNum)) {
                    nomalColor(tvMineNumTitle, etMineNum, "");
                }
            }
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // Each popup option sets the relationship code and label using the same mapping as
            // getHistoryData, then closes the popup.
            case R.id.ll_identity_husband_or_wife:
                relationship = "1";
                tvMineRelationship.setText("夫妻");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_children:
                relationship = "2";
                tvMineRelationship.setText("子女");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_parents:
                relationship = "3";
                tvMineRelationship.setText("父母");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_brothers_or_sisters:
                relationship = "4";
                tvMineRelationship.setText("兄弟姐妹");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_friend:
                tvMineRelationship.setText("朋友");
                relationship = "5";
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_immediate:
                relationship = "6";
                tvMineRelationship.setText("三代以内直系亲属");
                identityPopup.dismiss();
                break;
            case R.id.ll_identity_other:
                relationship = "7";
                tvMineRelationship.setText("其他");
                identityPopup.dismiss();
                break;
            // A visible delete icon means the slot holds a picture, so a tap previews list 10;
            // otherwise it opens the picker for list 10.
            case R.id.iv_property_card_positive:
                if (positiveDelImage.getVisibility()==View.VISIBLE){
                    showBigPhoto(10,0);
                }else{
                    showChooseImageView(10);
                }
                break;
            // Asks for confirmation before clearing the front picture.
            case R.id.card_positive_del_image:
                deleteXDialog();
                break;
            // Same as the front slot, using list 11 and the back delete icon.
            case R.id.iv_property_card_back:
                if (backDelImage.getVisibility()==View.VISIBLE){
                    showBigPhoto(11,0);
                }else{
                    showChooseImageView(11);
                }
                break;
            case R.id.card_back_del_image:
                deleteYDialog();
                break;
            case R.id.ll_property_gx:
                // Also hides the soft keyboard and resets the relationship colors that
                // checkIsInfoLegals may have turned red.
                showRelationshipDialog();
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                tvMineRelationship.setTextColor(0xff222222);
                tvMineRelationshipTitle.setTextColor(0xff222222);
                break;
            case R.id.ll_identity_help:
                // Acts only while in mode "0"; tapping it again in mode "1" does nothing.
                // Certified users see their own fields again beside the owner summary, while
                // others have the owner name and number copied into their own fields.
                if (!"0".equals(type)) {
                }else {
                    if (certification) {
                        llHelpSell.setVisibility(View.VISIBLE);
                        llMineInfo.setVisibility(View.VISIBLE);
                        llMineInfoGone.setVisibility(View.GONE);
                        llPropertyInfoGone.setVisibility(View.VISIBLE);
                        llPropertyGx.setVisibility(View.VISIBLE);
                        llSfz.setVisibility(View.VISIBLE);
                        tvMineInfoTitle.setText("我的信息");
                    }else {
                        llHelpSell.setVisibility(View.VISIBLE);
                        llMineInfoGone.setVisibility(View.VISIBLE);
                        llPropertyInfoGone.setVisibility(View.VISIBLE);
                        llPropertyGx.setVisibility(View.VISIBLE);
                        String trim = etPropertyName.getText().toString();
                        String trim1 = etPropertyNum.getText().toString();
                        etMineName.setText(trim);
                        etMineName.setSelection(trim.length());
                        etMineNum.setText(trim1);
                        etMineNum.setSelection(trim1.length());
                    }
                    // With identity "0" the owner fields are emptied afterwards; in the
                    // uncertified branch this turns the copy into a move.
                    if ("0".equals(identity)){
                        etPropertyName.setText("");
                        etPropertyNum.setText("");
                    }
                    ivIdentityProperty.setImageResource(R.drawable.btn_null);
                    ivIdentityHelp.setImageResource(R.drawable.btn_selected);
                    type = "1";
                }

                break;
            case R.id.ll_identity_property:
                // Acts only while in mode "1". Certified users get the owner summary layout back;
                // others have their own name and number copied into the owner fields, and the
                // relationship row is hidden because mode "0" does not send it.
                if (!"0".equals(type)) {
                    if (certification) {
                        llHelpSell.setVisibility(View.VISIBLE);
                        llMineInfo.setVisibility(View.VISIBLE);
                        llMineInfoGone.setVisibility(View.GONE);
                        llPropertyInfoGone.setVisibility(View.GONE);
                        llPropertyGx.setVisibility(View.GONE);
                        llSfz.setVisibility(View.GONE);
                        tvMineInfoTitle.setText("产权人信息");
                    }else {
                        llMineInfoGone.setVisibility(View.GONE);
                        llPropertyInfoGone.setVisibility(View.VISIBLE);
                        llPropertyGx.setVisibility(View.GONE);
                        String trim = etMineName.getText().toString();
                        String trim1 = etMineNum.getText().toString();
                        etPropertyName.setText(trim);
                        etPropertyName.setSelection(trim.length());
                        etPropertyNum.setText(trim1);
                        etPropertyNum.setSelection(trim1.length());
                    }
                    ivIdentityProperty.setImageResource(R.drawable.btn_selected);
                    ivIdentityHelp.setImageResource(R.drawable.btn_null);
                    type = "0";
                }
                break;
            case R.id.ll_identity_next:
                // 判断是否已经实名
                if (certification&&"0".equals(type)){
                    submitData();
                }else {
                    if (checkIsInfoLegals()) {
                        postImage();
                    }
                }
                break;
        }
    }

    /**
     * 显示大图
     *
     * @param tag
     */
    public void showBigPhoto(int tag, int position) {
        // Switches the keeper so the preview pager shows list tag (10 front, 11 back), starting at
        // index position.
        switchWorkList(tag);
        ShowFillImg.showImgPagerDialog(this,
                ImageItemKeeper.getInstance().getWorkingList(), position, "");
    }

    /**
     * 选择图片
     *
     * @param dataCategory
     */
    public void showChooseImageView(int dataCategory) {
        // A fresh name for each opening of the picker, so queryPicture matches only the newest
        // camera shot.
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        switchWorkList(dataCategory);
        // 调用统一的调用关联相册或者相机的实现
        SelectImagePopupTool.selectImagePopup111(this, getBottomLine(),
                fileName, llCameraPerssion, tv_title, tv_illustrate);

    }

    /**
     * 从功能切换工作列表-图片
     *
     * @param dataCategory
     */
    private void switchWorkList(int dataCategory) {
        // Changes the keeper's single working list, which size, add, getWorkingList and the
        // compression step all use afterwards.
        ImageItemKeeper.getInstance().switchWorkList(dataCategory);
    }

    /**
     * 准备上传的File数组
     */
    protected void prepareFormFiles(
            final AllReplyClicklistener clicklistener, final int imageType) {
        // 添加附件
        if (ImageItemKeeper.getInstance().size() > 0) {
            // Works on whichever list is current when called, so postImage switches to 10 or 11
            // first; imageType names that list again for the async callback.
            final Dialog dialog = PromptHelper.createLoadingDialog(this, "");
            if (dialog != null)
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            // Compressed copies are written as temporary files and deleted once the upload
            // answers, whether it succeeds or fails.
            File[] files = ImageItemKeeper.getInstance()
                    .generateCompressedFileArray(this);
            if (files != null && files.length > 0) {
                // Uploads the compressed files; the result arrives later in reply, as a String on
                // success.
                OSSTool.getInstance(this, "ossTypePic")
                        .uploadSecndFiles(files, new AllReplyClicklistener() {

                            @Override
                            public void reply(Object object) {
                                final AllReplyClicklistener listener = clicklistener;
                                final File[] localFilesAll = files;
                                try {
                                    if (dialog != null) {
                                        if (dialog.isShowing()) {
                                            dialog.cancel();
                                        }
                                    }
                                } catch (Exception e) {
                                }
                                // 上传结果为字符串时才通知回调
                                if (object instanceof String) {

                                    String content = null;
                                    // The lock and the switch back to imageType are needed because
                                    // the other card's upload may have changed the working list
                                    // meanwhile. The uploaded result is then turned into the url
                                    // value, with "esf/fy" passed along.
                                    synchronized (ImageItemKeeper
                                            .getInstance()) {
                                        switchWorkList(imageType);
                                        content = ImageItemKeeper
                                                .getInstance()
                                                .regenerateUploadedString(
                                                        (String) object, "esf/fy");
                                        List<ImageItem> instace = ImageItemKeeper.getInstance().getWorkingList();
                                        for (int i = 0; i < instace.size(); i++) {
                                            instace.get(i).uploadPath = null;
                                        }
                                    }

                                    // The compressed copies made for this upload are deleted once
                                    // the upload returns.
                                    for (int i = 0; i < localFilesAll.length; i++) {
                                        localFilesAll[i].delete();
                                    }

                                    listener.reply(content);

                                } else {
                                    // On a non-String result the temporary files are still removed
                                    // but no reply is sent, so that slot in postImage stays null
                                    // and checkImage does not submit. runOnUiThread shows the
                                    // message on the main thread whichever thread delivers the
                                    // result.
                                    for (int i = 0; i < localFilesAll.length; i++) {
                                        localFilesAll[i].delete();
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            PromptHelper.displayMessage(LeaseIdentityCertificationActivity.this, "图片上传失败");
                                        }
                                    });
                                }

                            }
                        });
            } else {
                // With pictures listed but no compressed files, the reply is built from an empty
                // upload result, and the loading dialog is closed afterwards.
                clicklistener
                        .reply(ImageItemKeeper.getInstance()
                                .regenerateUploadedString("", "esf/fy"));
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
            // An empty list answers null at once, which postImage stores as an empty path.
            clicklistener.reply(null);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches run whatever the resultCode is; queryPicture adds nothing when no image
        // has fileName, and reloadData changes nothing while the working list is empty.
        if (requestCode == SelectImagePopupTool.REQUEST_CODE_TAKE_PHOTO) {
            queryPicture();
        } else if (requestCode == SelectImagePopupTool.REQUEST_CODE_PICK_ALBUM) {
            reloadData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the user so later requests use the current session id.
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
        }
    }

    /**
     * 提交数据
     */
    void submitData(Map<String, Object> editResult, List<Map<String,Object>> cardList) {
        // Builds the form sent after both uploads. Mode "1" sends the user's own name, number and
        // relationship as rName and IDCard, while mode "0" sends the owner's; the owner fields
        // always go as homeOwnerName and homeOwnerID.
        String trim = etPropertyName.getText().toString().trim();
        String trim1 = etPropertyNum.getText().toString().trim();
        String trim2 = etMineName.getText().toString().trim();
        String trim3 = etMineNum.getText().toString().trim();
        editResult.put("identity",type);
        if ("1".equals(type)){
            editResult.put("rName",trim2);
            editResult.put("IDCard",trim3);
            editResult.put("relationship",relationship);
        }else {
            editResult.put("rName",trim);
            editResult.put("IDCard",trim1);
        }
        if (!TextUtils.isEmpty(id)){
            editResult.put("id",id);
        }
        editResult.put("houseType",houseType);
        editResult.put("homeOwnerName",trim);
        editResult.put("homeOwnerID",trim1);
        editResult.put("saleHouseId", houseId);
        editResult.put("sessionId", user.getSessionId());
        // pics is the two picture maps from checkImage, serialised to a JSON string.
        editResult.put("pics", "" + new Gson().toJson(cardList));
        RequestHelper.readDataFromUrl(this, editResult, "https://api.house-portal.example/apiv1/house/saveOrUpdateRealEstate", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                // houseType "2" goes on to LeaseRoomCertificationActivity with subName; "3" and
                // "4" go to ShopsOfficeCertificationActivity without it; any other value just
                // closes this page.
                if ("2".equals(houseType)){
                    startActivity(new Intent(LeaseIdentityCertificationActivity.this,LeaseRoomCertificationActivity.class).
                            putExtra("houseId",houseId).
                            putExtra("subName",subName).
                            putExtra("houseType",houseType));
                }else if ("3".equals(houseType)){
                    startActivity(new Intent(LeaseIdentityCertificationActivity.this, ShopsOfficeCertificationActivity.class).
                            putExtra("houseId",houseId).
                            putExtra("houseType",houseType));
                }else if ("4".equals(houseType)) {
                    startActivity(new Intent(LeaseIdentityCertificationActivity.this, ShopsOfficeCertificationActivity.class).
                            putExtra("houseId", houseId).
                            putExtra("houseType", houseType));
                }
                finish();
            }
            // A failed save keeps the page open with no message here.
            @Override
            public void doFail(int code) {

            }
            },false);

    }

    /**
     * 使用已认证的产权人信息和缓存图片提交数据
     */
    void submitData() {
        // Posts without validation or upload. It reuses the owner fields as rName and IDCard and
        // the first two cachePic URLs as front (picType 0) and back (picType 5); no picture ids,
        // relationship or homeOwner fields are sent.
        Map<String,Object> editResult = new HashMap<>();
        editResult.put("identity",type);
        if (!TextUtils.isEmpty(id)){
            editResult.put("id",id);
        }
        editResult.put("saleHouseId", houseId);
        editResult.put("sessionId", user.getSessionId());
        editResult.put("houseType",houseType);
        String trim = etPropertyName.getText().toString().trim();
        String trim1 = etPropertyNum.getText().toString().trim();
        editResult.put("rName",trim);
        editResult.put("IDCard",trim1);
        List<Map<String,Object>> pics=new ArrayList<>();
        Map<String,Object> map1=new HashMap<>();
        Map<String,Object> map2=new HashMap<>();
        // cachePic must hold at least two maps with a "url" key; otherwise nothing is submitted.
        if (cachePic == null || cachePic.size() < 2) {
            PromptHelper.displayMessage(this, "证件图片获取失败");
            return;
        }
        Map<String, Object> map=cachePic.get(0);
        Map<String, Object> map3 = cachePic.get(1);
        String url1= (String) map.get("url");
        String url2= (String) map3.get("url");
        map1.put("url",url1);
        map1.put("picType",0);
        map1.put("picName","正面");
        map2.put("url",url2);
        map2.put("picType",5);
        map2.put("picName","反面");
        pics.add(map1);
        pics.add(map2);
        editResult.put("pics" , "" + new Gson().toJson(pics));
        RequestHelper.readDataFromUrl(this, editResult, "https://api.house-portal.example/apiv1/house/saveOrUpdateRealEstate", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                // Chooses the next page the same way as the other submitData, then closes this
                // one.
                if ("2".equals(houseType)){
                    startActivity(new Intent(LeaseIdentityCertificationActivity.this,LeaseRoomCertificationActivity.class).
                            putExtra("houseId",houseId).
                            putExtra("subName",subName).
                            putExtra("houseType",houseType));
                }else if ("3".equals(houseType)){
                    startActivity(new Intent(LeaseIdentityCertificationActivity.this, ShopsOfficeCertificationActivity.class).
                            putExtra("houseId",houseId).
                            putExtra("houseType",houseType));
                }else if ("4".equals(houseType)) {
                    startActivity(new Intent(LeaseIdentityCertificationActivity.this, ShopsOfficeCertificationActivity.class).
                            putExtra("houseId", houseId).
                            putExtra("houseType", houseType));
                }
                finish();
            }
            @Override
            public void doFail(int code) {

            }
        },false);
    }



    /**
     * 判断信息是否合法
     *
     * @return
     */
    private boolean checkIsInfoLegals() {
        // Returns false at the first failed check after showing its message, so problems are
        // reported one at a time. The user's own name and number are checked only in mode "1" when
        // not certified, the relationship whenever the mode is "1", and the owner fields and both
        // pictures every time.
        String identityName = etMineName.getText().toString().trim();
        String identityNum = etMineNum.getText().toString().trim();
        String propertyName = etPropertyName.getText().toString().trim();
        String propertyNum = etPropertyNum.getText().toString().trim();
        String trim = tvMineRelationship.getText().toString().trim();
        // Text equal to the prompt wording is treated as empty. A failure turns the title and hint
        // red until CertificationgTextWatcher sees text again.
        if (!certification&&"1".equals(type)&&  (TextUtils.isEmpty(identityName) || "请输入姓名".equals(identityName))) {
            PromptHelper.displayMessage(this, "请输入姓名");
            tvMineNameTitle.setTextColor(0xffdd0000);
            etMineName.setHintTextColor(0xffdd0000);
            return false;
        } else if (!certification&&"1".equals(type)&&!MatcherHelper.isUserNames(identityName)) {
            PromptHelper.displayMessage(this, "请输入正确的姓名");
            return false;
        }else if (!certification&&"1".equals(type)&&  (TextUtils.isEmpty(identityNum) || "请输入身份证号".equals(identityNum))) {
            PromptHelper.displayMessage(this, "请输入身份证号");
            tvMineNumTitle.setTextColor(0xffdd0000);
            etMineNum.setHintTextColor(0xffdd0000);
            return false;
        } else if (!certification&&"1".equals(type)&&!MatcherHelper.idCardNumber(identityNum)) {
            PromptHelper.displayMessage(this, "请输入正确身份证号");
            return false;
        }else if ("1".equals(type)&&  (TextUtils.isEmpty(relationship) || "请选择关系".equals(trim))) {
            PromptHelper.displayMessage(this, "请选择关系");
            tvMineRelationship.setTextColor(0xffdd0000);
            tvMineRelationshipTitle.setTextColor(0xffdd0000);
            return false;
        }
        // Owner name and number use the same MatcherHelper rules as the user's own fields.
        if (TextUtils.isEmpty(propertyName)||"请输入产权人姓名".equals(propertyName)) {
            PromptHelper.displayMessage(this, "请输入产权人姓名");
            tvPropertyName.setTextColor(0xffdd0000);
            etPropertyName.setHintTextColor(0xffdd0000);
            return false;
        } else if (!MatcherHelper.isUserNames(propertyName)) {
            PromptHelper.displayMessage(this, "请输入正确的姓名");
            return false;
        } else if (TextUtils.isEmpty(propertyNum) ||"请输入产权人身份证号".equals(propertyNum)) {
            PromptHelper.displayMessage(this, "请输入产权人身份证号");
            tvPropertyNum.setTextColor(0xffdd0000);
            etPropertyNum.setHintTextColor(0xffdd0000);
            return false;
        } else if (!MatcherHelper.idCardNumber(propertyNum)) {
            PromptHelper.displayMessage(this, "请输入正确身份证号");
            return false;
        }


        // Each side needs at least one picture in its keeper list; the working list is left at 11
        // afterwards.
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
        return true;
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) opens the confirm dialog and is consumed;
        // held-key repeats fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            draftDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    protected void delDraft() {
    }
    /**
     * Asks before leaving. Confirming calls saveDraft and then finish, leaving without submitting;
     * cancelling calls delDraft, which does nothing, so the user stays on the page.
     */
    private void draftDialog() {
        new SimpleDialog.Builder(this)
                .setBackId(R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30)
                .setTitleColor(0xff545454)
                .setTitleSize(15)
                .setTitleLineSpace(dip5)
                .setTitleText("完成认证可提高房源曝光量，\n确定要放弃认证吗？")
                .setTextGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL)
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
                        saveDraft();
                        finish();
                    }

                    @Override
                    public void dialogCancel() {
                        delDraft();
                    }
                }).create().show();
    }

    protected void saveDraft() {
        Intent intent=new Intent(this, LeaseRealHouseManageActivity.class);
        intent.putExtra("manageHouseType","2");
        intent.putExtra("houseType","2");
    }

    /**
     * Inflates the seven relationship options, each routed to onClick, and shows them full-width
     * in a popup anchored below getBottomLine.
     */
    private void showRelationshipDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_identity_layout, null);
        view.findViewById(R.id.ll_identity_husband_or_wife).setOnClickListener(this);
        view.findViewById(R.id.ll_identity_children).setOnClickListener(this);
        view.findViewById(R.id.ll_identity_parents).setOnClickListener(this);
        view.findViewById(R.id.ll_identity_brothers_or_sisters).setOnClickListener(this);
        view.findViewById(R.id.ll_identity_friend).setOnClickListener(this);
        view.findViewById(R.id.ll_identity_immediate).setOnClickListener(this);
        view.findViewById(R.id.ll_identity_other).setOnClickListener(this);
        int screenWidth = Utils.getScreenWidth(this);
        // measure(0,0) measures without limits, giving the content's own height for the popup.
        view.measure(0,0);
        int viewHeight = view.getMeasuredHeight();
        identityPopup = new PopupWindow(view,
                screenWidth, viewHeight);
        identityPopup.setFocusable(true); // 设置popupwindow可聚焦
        // Outside-touchable together with a background drawable lets a tap outside the popup
        // dismiss it.
        identityPopup.setOutsideTouchable(true);
        identityPopup.setBackgroundDrawable(new BitmapDrawable());
        identityPopup.setAnimationStyle(R.style.popwin_anim_bottom_up);
        // The 0.5 dimming is undone on any dismiss, whether caused by an option or by a tap
        // outside.
        identityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.5f);
        identityPopup.showAsDropDown(getBottomLine());
    }


    /**
     * Restores the dark title color and grey hint; srText replaces the field text only when it is
     * non-empty.
     */
    private void nomalColor(TextView textView, TextView etSr, CharSequence srText){
        if (!TextUtils.isEmpty(srText)){
            etSr.setText(srText);
        }
        textView.setTextColor(0xff222222);
        etSr.setHintTextColor(0xffababab);
    }
    /**
     * Confirming clears list 10 and puts the camera icon back in the front slot; cancelling
     * changes nothing.
     */
    private void deleteXDialog() {
        new SimpleDialog.Builder(this)
                .setBackId(R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30)
                .setTitleColor(0xff545454)
                .setTitleSize(15)
                .setTitleLineSpace(dip5)
                .setTitleText("删除后将无法恢复，\n确定要删除吗？")
                .setTextGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL)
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
                }).create().show();
    }

    /**
     * Same as deleteXDialog, but clears list 11 and the back slot.
     */
    private void deleteYDialog() {
        new SimpleDialog.Builder(this)
                .setBackId(R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30)
                .setTitleColor(0xff545454)
                .setTitleSize(15)
                .setTitleLineSpace(dip5)
                .setTitleText("删除后将无法恢复，\n确定要删除吗？")
                .setTextGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL)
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
                }).create().show();
    }

    /**
     * 查询图片的id
     */
    private void queryPicture() {
        // Finds the camera shot in MediaStore by the fileName set in showChooseImageView, copies
        // it to an app file through FileManager, and adds it to the current working list, which
        // showChooseImageView set to 10 or 11.
        ContentResolver selver = null;
        Cursor c = null;

        try {
            selver = getContentResolver();
            c = selver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DISPLAY_NAME + "=? ",
                    new String[]{fileName}, null);

            // Every matching row adds one item and schedules a refresh; when no row matches,
            // nothing is added.
            if (c != null && c.moveToFirst()) {
                do {
                    // 获取图片的uri地址
                    Uri uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            c.getLong(0));
                    Bitmap bitmap;
                    // try-with-resources closes the stream right after decoding.
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    String fileUrl = FileManager.saveImageFiles(this, bitmap);
                    ImageItem itemTemp = new ImageItem();
                    itemTemp.imagePath = fileUrl;
                    itemTemp.isIndex = true;
                    ImageItemKeeper.getInstance().add(itemTemp);
                    // reloadData runs 50 ms later on the handler, after the item has been added to
                    // the list.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reloadData();
                        }
                    }, 50);

                } while (c.moveToNext());
            }
        } catch (Exception e) {
            // Any failure, such as a row that cannot be opened, is printed and ends the loop; the
            // cursor is still closed in finally.
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * 重新加载数据
     */
    private void reloadData(){
        List<ImageItem> workList;

        // Refreshes the slot named by the keeper's current image type (10 front, 11 back) from the
        // first item's local file and shows its delete icon; other types and empty lists change
        // nothing.
        switch (ImageItemKeeper.getInstance().getImagetType()){
            case 10:
                workList = ImageItemKeeper.getInstance().getWorkingList();
                if (workList!=null&&workList.size()>0){
                    positiveDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(workList.get(0).imagePath),ivPropertyCardPositive);
                }
                break;
            case 11:
                workList = ImageItemKeeper.getInstance().getWorkingList();
                if (workList!=null&&workList.size()>0){
                    backDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(workList.get(0).imagePath),ivPropertyCardBack);
                }

                break;


        }
    }

    /**
     * 删除图片
     *
     * @param dataCategory
     * @param index
     */
    public void deletePhoto(int dataCategory, int index) {
        // 切换工作列表
        switchWorkList(dataCategory);

        // Each side holds one card picture, so the whole list is cleared and the slot goes back to
        // the camera icon.
        List<ImageItem> workList = ImageItemKeeper.getInstance().getWorkingList();

        switch (dataCategory){
            case 10:
                workList.clear();
                positiveDelImage.setVisibility(View.GONE);
                ivPropertyCardPositive.setImageResource(R.drawable.icon_camera);
                break;

            case 11:
                workList.clear();
                backDelImage.setVisibility(View.GONE);
                ivPropertyCardBack.setImageResource(R.drawable.icon_camera);
                break;
        }


    }


    private void postImage() {

        // Slot 0 holds the front result and slot 1 the back; null means that upload has not
        // answered yet. Each reply fills its slot ("" when the list was empty) and calls
        // checkImage, which submits only once both are set, in whatever order they arrive.
        final String[] imagePaths = new String[2];
        // prepareFormFiles reads the current working list before it returns, so each call is
        // preceded by the matching switch.
        switchWorkList(10);
        prepareFormFiles(new AllReplyClicklistener() {
            @Override
            public void reply(Object object) {
                if (object == null) {
                    imagePaths[0] = "";
                } else {
                    imagePaths[0] = (String) object;
                }
                checkImage(imagePaths);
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
                checkImage(imagePaths);
            }
        }, 11);

    }

    protected void checkImage(String[] imagePaths) {
        // Throws for a missing or too-short array, and returns quietly while either slot is still
        // null.
        if (imagePaths == null || 2 > imagePaths.length) {
            throw new RuntimeException("数组为空或者小于规定值");
        }
        for (int i = 0; i < imagePaths.length; i++) {
            if (imagePaths[i] == null) {
                // 准备失败:还有上传文件没上传完
                return;
            }
        }

        // 上传成功-提交数据
        final List<Map<String,Object>> formList = new ArrayList<Map<String,Object>>();

        // Builds the front (picType 0) and back (picType 5) entries, adding the ids saved by
        // getHistoryData when present.
        Map<String,Object> formMap1 = new HashMap<String,Object>();
        Map<String,Object> formMap3 = new HashMap<String,Object>();
        formMap1.put("url", imagePaths[0]);
        formMap1.put("picType", 0);
        formMap1.put("picName","正面");
        if (!TextUtils.isEmpty(positiveId)){
            formMap1.put("id",positiveId);
        }
        formMap3.put("url", imagePaths[1]);
        formMap3.put("picType", 5);
        formMap3.put("picName","反面");
        if (!TextUtils.isEmpty(propertyCardBackId)){
            formMap3.put("id",propertyCardBackId);
        }

        formList.add(formMap1);
        formList.add(formMap3);

        // submitData reads the EditText fields and starts a request, so it is run on the main
        // thread even when this is reached from an upload callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(new HashMap<String, Object>(),formList);
            }
        });
    }
}
