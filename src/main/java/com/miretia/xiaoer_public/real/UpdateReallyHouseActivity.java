/*
 * Loads the amendment details of one sale listing by its house id and fills in the name, layout,
 * price, title, core selling point, reason text and a photo grid. It then lets the user edit these
 * fields and submits an amendment request. Image work list 5 of the ImageItemKeeper singleton
 * backs the grid: showImage draws working-list item i into grid unit i, and deletes and camera
 * results change that list. initData must run before getData because getData sends the houseId
 * that initData reads. Submission runs postImage, then prepareFormFiles (compress and upload),
 * then sumitImageUrl, then sumitData on the UI thread.
 */
package com.miretia.xiaoer_public.real;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.function_package.release.ReleaseSellPointActivity;
import com.miretia.xiaoer_public.function_package.release.ReleaseShowImgPopupwindow;
import com.miretia.xiaoer_public.function_package.release.SelectImagePopupTool;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.price.MyTextWatcher;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * 修改房源信息
 */
public class UpdateReallyHouseActivity extends SupperFragmentActivity implements View.OnClickListener {

    /**
     * Submit button; its click runs the checks in onClick before any upload starts.
     */
    @BindView(R.id.tv_sumit)
    TextView tvSumit;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.rl_core)
    RelativeLayout rlCore;


    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_good)
    TextView tvProjectGood;
    /**
     * Declared as TextView, but SecondTextWatcher casts it to EditText, so the layout view behind
     * this id must be an EditText.
     */
    @BindView(R.id.tv_price)
    TextView priceText;
    @BindView(R.id.tv_core)
    TextView tvCore;
    /**
     * Shown only when the detail response carries a non-empty "comment"; hidden otherwise.
     */
    @BindView(R.id.tv_reason)
    TextView tvReason;


    /**
     * The 30 grid units built in onCreate, in list order. Each unit's children are, by index, 0
     * the rounded photo view, 1 the delete button and 2 the add-image placeholder.
     */
    private List<ViewGroup> imageLayoutList;
    @BindView(R.id.image_show_layout)
    LinearLayout imageShowLayout;
    /**
     * Set from "describe" in the detail response or from the result of request 35, and sent back
     * as "describe" on submit.
     */
    private String sellPoint;//核心卖点

    private int dip3; //dip3像素
    private int dip5; //dip5像素
    private int dip6; //dip6像素
    private int dip8; //dip8像素
    private int dip18;
    private int dip20;
    /**
     * Side length in pixels of one photo cell, computed in initData so that four cells fit in a
     * row.
     */
    private int mImageWidth; //每个图片的宽高度

    /**
     * Display name given to the next camera photo; queryPicture searches MediaStore for it and
     * then resets it to null.
     */
    private String fileName;
    /**
     * Upload result passed on to sumitData; an empty string when there was nothing to upload.
     */
    private String imageFronPaths;
    /**
     * Created with the activity on the main thread; used to delay the grid refresh after a camera
     * photo is stored.
     */
    private Handler handler = new Handler();


    private User user; // 用户对象
    /**
     * Read from the "houseId" intent extra; sent with both the detail request and the amendment
     * request.
     */
    private String houseId;


    public UpdateReallyHouseActivity() {
        super(StatusBarTheme.LIGHT);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_really_house);
        setTitleText("修改房源信息");
        setTitleViewColor(0xfff7f7f7);
        setStatusBarColor(0xfff7f7f7);
        ButterKnife.bind(this);
        // Empties the shared image lists so that images left from another screen do not appear in
        // this grid.
        ImageItemKeeper.getInstance().clearAll();        //释放图片列表对象
        // Must come before getData, which sends the houseId read here.
        initData();
        getData();
        imageLayoutList = new ArrayList<>();
        LinearLayout imgLayout = null;
        // A new row starts whenever index % 4 == 0, so 30 units form seven rows of four and an
        // eighth row of two. Every unit is built with the same sizes.
        for (int index = 0; index < 30; index++) {
            if (imgLayout == null || 0 == index % 4) {
                imgLayout = createImageLayout(imageShowLayout);
                imgLayout.setPadding(dip18, 0, 0, 0);
            }
            if (3 == index % 4) {
                imageLayoutList.add(createImageUnit(imgLayout, mImageWidth, dip5, dip8, dip8, "", this));
            } else {
                imageLayoutList.add(createImageUnit(imgLayout, mImageWidth, dip5, dip8, dip8, "", this));
            }
        }
        // Units start GONE; showing the first one displays only its placeholder, because its photo
        // and delete children also start GONE.
        imageLayoutList.get(0).setVisibility(View.VISIBLE);
    }


    /**
     * Adds a full-width horizontal white row to insertLayout and returns it, so the caller can add
     * up to four image units to it.
     */
    protected LinearLayout createImageLayout(LinearLayout insertLayout) {
        LinearLayout rowLayout = new LinearLayout(this);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        rowLayout.setBackgroundColor(Color.WHITE);
        rowLayout.setPadding(dip18, 0, 0, 0);
        insertLayout.addView(rowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return rowLayout;
    }


    /**
     * Asks the server for the listing's current amendment info; the response arrives through
     * httpData with tag 111.
     */
    private void getData() {
        User loginUser = UserHelper.getLoginUser(this);
        Map<String, Object> mapSession = new HashMap<>();
        mapSession.put("sessionId", loginUser.sessionId);
        mapSession.put("houseId", houseId);
        // The logged copy leaves out sessionId, while the request map keeps it.
        Map<String, Object> logParams = new HashMap<>(mapSession);
        logParams.remove("sessionId");
        Log.e("TAG", "---------" + JSON.toJSONString(logParams));
        httpData("https://api.example/apiv1/house/getSaleHouseApplicationAmendmentInfo", mapSession, 111);

    }

    /**
     * Reads the user and houseId, wires clicks, converts dimensions to pixels, sizes the grid
     * cells and sets up the price field's input rules.
     */
    private void initData() {
        user = UserHelper.getLoginUser(this);
        houseId = getIntent().getStringExtra("houseId");
        tvSumit.setOnClickListener(this);


        rlCore.setOnClickListener(this);
        dip3 = (int) this.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
        dip5 = (int) this.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip6 = (int) this.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_6);
        dip8 = (int) this.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_8);
        dip18 = (int) this.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        dip20 = (int) this.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, widthPixels 1080, dip20 60 and dip6 18 give (1080 - 120 - 54) / 4 - 1 = 226
        // - 1 = 225 pixels per cell.
        mImageWidth = (dm.widthPixels - dip20 * 2 - dip6 * 3) / 4 - 1;

        ImageItemKeeper.getInstance().getWorkList(5);
        // imageLayoutList is still null at this point, so this call returns without touching any
        // view.
        showImage();
        priceText.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        // Two watchers share the field: SecondTextWatcher caps the digits after the point, and the
        // anonymous one changes the length limit.
        priceText.addTextChangedListener(new SecondTextWatcher(priceText));
        priceText.addTextChangedListener(new MyTextWatcher(priceText) {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                String txt = s.toString();
                // With a decimal point the text may be up to 9 characters long; without one, up to
                // 7. Deleting the point brings back the limit of 7.
                if (txt.contains(".")) {
                    priceText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                } else {
                    priceText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                }

            }
        });
    }


    /**
     * Builds one hidden grid cell and adds it to insertLayout. Children are added in a fixed order
     * (photo, delete button, placeholder), and dealClick and showImage rely on that order through
     * getChildAt.
     */
    protected ViewGroup createImageUnit(LinearLayout insertLayout,
                                        int imageWidth, int rightMargin,
                                        int imageBottomMargin, int deleteImageRightMargin,
                                        String defaultImageText, View.OnClickListener clicklistener) {
        RelativeLayout unitContainerLayout = new RelativeLayout(this);
        unitContainerLayout.setVisibility(View.GONE);
        // The cell is deleteImageRightMargin + imageWidth wide and imageBottomMargin + imageWidth
        // high, which leaves room for the delete button at the top right corner.
        insertLayout.addView(unitContainerLayout, new LinearLayout.LayoutParams(deleteImageRightMargin + imageWidth, imageBottomMargin + imageWidth));

        RoundAngleImageView realImage = new RoundAngleImageView(this);
        realImage.setRoundWidth(dip3);
        realImage.setRoundHeight(dip3);
        realImage.isAngle(true, true, true, true);
        realImage.setVisibility(View.GONE);
        // Each view gets a freshly generated id, so dealClick can find which cell and which child
        // a click came from by comparing ids.
        realImage.setId(ToolHelper.generateViewId());
        realImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        realImage.setOnClickListener(clicklistener);
        RelativeLayout.LayoutParams realImageLayoutParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        realImageLayoutParams.topMargin = dip5;
        unitContainerLayout.addView(realImage, realImageLayoutParams);

        ImageView deleteImage = new ImageView(this);
        deleteImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        deleteImage.setImageResource(R.drawable.page_button_delete_default);
        deleteImage.setId(ToolHelper.generateViewId());
        // The tag holds the owning cell so the clicked view can lead back to its container.
        deleteImage.setTag(unitContainerLayout);
        deleteImage.setPadding(dip5, 0, dip3, dip5);
        deleteImage.setVisibility(View.GONE);
        deleteImage.setOnClickListener(clicklistener);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        unitContainerLayout.addView(deleteImage, layoutParams);

        // Add-image placeholder, a square dip8 larger than the photo and centred in the cell; it
        // is visible until showImage hides it.
        LinearLayout defaultImageContainerLayout = new LinearLayout(this);
        defaultImageContainerLayout.setOrientation(LinearLayout.VERTICAL);
        defaultImageContainerLayout.setId(ToolHelper.generateViewId());
        defaultImageContainerLayout.setTag(unitContainerLayout);
        defaultImageContainerLayout.setOnClickListener(clicklistener);
        RelativeLayout.LayoutParams containerLayoutParams =
                new RelativeLayout.LayoutParams(imageWidth + dip8, imageWidth + dip8);
        containerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        unitContainerLayout.addView(defaultImageContainerLayout, containerLayoutParams);

        ImageView defaultImage = new ImageView(this);
        defaultImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        defaultImage.setImageResource(R.drawable.page_fb_btn_addimage);
        LinearLayout.LayoutParams defaultImageLayoutParams = new LinearLayout.LayoutParams(imageWidth, imageWidth);
        defaultImageLayoutParams.topMargin = dip5;
        defaultImageContainerLayout.addView(defaultImage, defaultImageLayoutParams);
        return unitContainerLayout;
    }

    @Override
    public void onClick(View v) {
        // The two layout ids are handled here. Any other id is assumed to be a generated grid-cell
        // view and goes to dealClick.
        switch (v.getId()) {
            case R.id.rl_core:
                Intent intent = new Intent(this, ReleaseSellPointActivity.class);
                if (!TextUtils.isEmpty(sellPoint)) {
                    intent.putExtra("sellPoint", sellPoint);
                }
                intent.putExtra("type", "hide");
                // Request code 35 is matched in onActivityResult, which stores the returned
                // selling point.
                startActivityForResult(intent, 35);
                break;
            case R.id.tv_sumit:
                // Checks run in order: price, title, selling point, then image count. The first
                // failure shows a prompt and stops the submit.
                if (TextUtils.isEmpty(priceText.getText().toString().trim())) {
                    PromptHelper.displayMessage(UpdateReallyHouseActivity.this, "请输入期望售价");
                    return;
                }


                if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    PromptHelper.displayMessage(UpdateReallyHouseActivity.this, "请输入标题");
                    return;
                }

                if (TextUtils.isEmpty(tvCore.getText().toString().trim())) {
                    PromptHelper.displayMessage(UpdateReallyHouseActivity.this, "请输入核心卖点");
                    return;
                }
                //获取图片列表对象
                ImageItemKeeper.getInstance().switchWorkList(5);
                // Fewer than four images in work list 5 blocks submission; for example, three
                // photos show the prompt.
                if (ImageItemKeeper.getInstance().getWorkingList().size() < 4) {
                    PromptHelper.displayMessage(UpdateReallyHouseActivity.this, "至少上传四张图片");
                    return;
                }
                postImage(5);

                break;
            default:
                //图片列表对象
                ImageItemKeeper.getInstance().switchWorkList(5);
                dealClick(imageLayoutList, v.getId());
        }
    }

    /**
     * Looks for the cell whose child has this id. Delete removes the matching list item, the
     * placeholder opens the image source picker, and the photo opens a preview popup at that
     * position.
     */
    protected void dealClick(List<ViewGroup> group, int id) {
        for (int index = 0; index < group.size(); index++) {
            View defaultImage = group.get(index).getChildAt(0);
            View deleteImage = group.get(index).getChildAt(1);
            View realImage = group.get(index).getChildAt(2);

            if (id == deleteImage.getId()) {
                //图片列表对象
                ImageItemKeeper.getInstance().switchWorkList(5);
                List<ImageItem> workingList = ImageItemKeeper.getInstance().getWorkingList();
                // Cell index equals list position because showImage fills cells in list order; the
                // bounds check leaves the list unchanged if no item exists at that index.
                if (index < workingList.size()) {
                    workingList.remove(index);
                }
                showImage();
                break;
            } else if (id == realImage.getId()) {
                // A name based on the current time, such as IMG_ followed by the millisecond
                // count, lets queryPicture find this exact photo after the camera returns.
                fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                SelectImagePopupTool.selectImagePopup111(this, getBottomLine(), fileName, llCameraPerssion, tv_title, tv_illustrate);
                break;
            } else if (id == defaultImage.getId()) {
                //图片列表对象
                ImageItemKeeper.getInstance().switchWorkList(5);
                // The popup receives the live working list, and extraDismiss redraws the grid so
                // it matches that list after the popup closes.
                final List urlList = ImageItemKeeper.getInstance().getWorkingList();
                ReleaseShowImgPopupwindow<ImageItem> releaseShowImgPopupwindow = new ReleaseShowImgPopupwindow<ImageItem>(UpdateReallyHouseActivity.this, urlList) {

                    @Override
                    protected void extraDismiss() {
                        super.extraDismiss();
                        UpdateReallyHouseActivity.this.showImage();
                    }

                    @Override
                    public String getImagePath(List<ImageItem> imageUrlList, int position) {
                        if (null != imageUrlList && position < imageUrlList.size()) {
                            return imageUrlList.get(position).imagePath;
                        } else {
                            return null;
                        }
                    }
                };
                // Opens the preview at the tapped cell's list position.
                releaseShowImgPopupwindow.setPosition(index);
                releaseShowImgPopupwindow.showPopup(getBottomLine());
                break;
            }
        }
    }


    /**
     * Selects the image list for type, then uploads its files. The reply (a joined URL string or
     * null) is forwarded to the submit step.
     */
    private void postImage(final int type) {
        switchWorkList(type);
        prepareFormFiles(new AllReplyClicklistener() {
            @Override
            public void reply(final Object content) {
                // A null reply, which prepareFormFiles sends when the list is empty, becomes an
                // empty string so sumitData can still split it.
                if (null == content) {
                    imageFronPaths = "";
                } else {
                    imageFronPaths = (String) content;
                }
                sumitImageUrl(imageFronPaths);
            }
        }, type);

    }


    /**
     * Moves the submit step onto the UI thread, because sumitData reads the text views whatever
     * thread the upload reply arrives on.
     */
    private void sumitImageUrl(final String uploadUrls) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                sumitData(uploadUrls);
            }
        });
    }

    /**
     * 申请修改二手房信息
     */
    private void sumitData(final String uploadUrls) {
        // Converts the semicolon-separated upload result to a comma-separated string, then posts
        // price, title, selling point and pictures. On success the screen closes.
        Log.e("TAG", "OSS返回图片地址" + uploadUrls);
        StringJoiner stringJoiner = new StringJoiner(",");
        // For example, "a.jpg;b.jpg" becomes "a.jpg,b.jpg"; an empty input splits into one empty
        // element and joins back to an empty string.
        String[] strUrls = uploadUrls.split(";");
        Log.e("TAG", "集合地址" +    Arrays.toString(strUrls));
        for (int i = 0; i < strUrls.length; i++) {
            String strUrl = strUrls[i].toString();
            Log.e("TAG", "重新拼接地址" +        strUrl);
            strUrls[i] = strUrl;
            stringJoiner.add(strUrl);
        }
        String newuploadUrls = stringJoiner.toString();
        Map<String, Object> map = new HashMap<>();
        final String price = priceText.getText().toString().trim();
        final String title = etTitle.getText().toString().trim();
        map.put("sessionId", user.getSessionId());
        map.put("houseId", houseId);
        map.put("price", price);
        map.put("title", title);
        map.put("describe", sellPoint);
        map.put("pics", newuploadUrls);
        Map<String, Object> logParams = new HashMap<>(map);
        logParams.remove("sessionId");
        Log.e("TAG", "上传参数" + JSON.toJSONString(logParams));
        // On failure only a log line is written and the screen stays open, so the user can submit
        // again.
        RequestHelper.readDataFromUrl(MyApp.mContext, map, "https://api.example/apiv1/house/applyAmendmentSaleHouseInfo", null, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> stringObjectMap) {
                Log.e("TAG", "成功");
                UpdateReallyHouseActivity.this.finish();
            }

            @Override
            public void doFail(int returnCode) {
                Log.e("TAG", "失败");
            }
        }, false);
    }

    /**
     * Camera results trigger a MediaStore lookup, album results trigger a grid refresh, and
     * request 35 takes the new selling point only when it returns RESULT_OK with data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SelectImagePopupTool.REQUEST_CODE_TAKE_PHOTO) {
            queryPicture();
        } else if (requestCode == SelectImagePopupTool.REQUEST_CODE_PICK_ALBUM) {
            reloadData();
        } else if (requestCode == 35) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                sellPoint = data.getStringExtra("sellPoint");
                tvCore.setText(sellPoint);
            }
        }
    }

    /**
     * Finds the camera photo by the display name saved in fileName and decodes each matching row.
     * Each decoded image is stored through FileManager and added to the keeper as a local
     * ImageItem.
     */
    private void queryPicture() {
        Cursor cursor = null;
        try {
            // Matches rows by exact DISPLAY_NAME; if no row matches, nothing is added and the grid
            // is not refreshed.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID}, MediaStore.Images.ImageColumns.DISPLAY_NAME + "=? ", new String[]{fileName}, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                    Bitmap bitmap;
                    // try-with-resources closes the stream even if decoding throws.
                    try (InputStream imgInputStream = getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(imgInputStream);
                    }
                    String filePath = FileManager.saveImageFiles(UpdateReallyHouseActivity.this, bitmap);
                    ImageItem imageItem = new ImageItem();
                    imageItem.imagePath = filePath;
                    imageItem.isIndex = true;
                    ImageItemKeeper.getInstance().add(imageItem);
                    // 更新UI
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reloadData();
                        }
                    }, 50);
                } while (cursor.moveToNext());
            }
            // Clearing the name keeps a later camera result from matching this same photo again.
            // On an exception this step is skipped.
            fileName = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Redraws the grid only when the keeper's current image type is 5, the list this screen uses.
     */
    private void reloadData() {
        Log.e("TAG", "reloadData" + ImageItemKeeper.getInstance().getImagetType());
        if (5 == ImageItemKeeper.getInstance().getImagetType()) {
            Log.e("TAG", "---------------");
            showImage();
        }
    }

    /**
     * Draws list item i into cell i, showing its photo and delete button and hiding its
     * placeholder. The next cell shows only the placeholder, and cells after it are hidden.
     */
    protected void showImage() {
        List<ImageItem> workingList = ImageItemKeeper.getInstance().getWorkingList(); // 图片列表对象
        // Returns early when the grid has not been built yet, as in the call from initData.
        if (null == imageLayoutList || null == workingList) return;
        ViewGroup imageUnit;
        for (int i = 0; i < workingList.size(); i++) {
            ImageItem imageItem = workingList.get(i);
            Log.e("TAG", "item" + imageItem.imagePath);

            // With more than 30 items, the extra items are not drawn.
            if (i >= imageLayoutList.size()) break;
            imageUnit = imageLayoutList.get(i);
            imageUnit.setVisibility(View.VISIBLE);
            ImageView defaultImage = (ImageView) imageUnit.getChildAt(0);
            defaultImage.setVisibility(View.VISIBLE);
            View deleteButton = imageUnit.getChildAt(1);
            deleteButton.setVisibility(View.VISIBLE);
            View realImage = imageUnit.getChildAt(2);
            realImage.setVisibility(View.GONE);
            // Items marked as network files load from their URL; all others load from the local
            // file path.
            if (imageItem.isNetFile()) {
                Log.e("TAG", "itemisNetFile" + imageItem.imagePath);
                DownloadPictureHelper.getInstance().downPic(this, imageItem.imagePath,
                        defaultImage);
            } else {
                DownloadPictureHelper.getInstance().downPic(this, new File(imageItem.imagePath),
                        defaultImage, 0, 0);
            }


        }
        // For example, with 3 items, cells 0–2 show photos, cell 3 shows the placeholder, and
        // cells 4–29 are hidden. With 30 or more items no placeholder appears.
        if (workingList.size() < imageLayoutList.size()) {
            imageUnit = imageLayoutList.get(workingList.size());
            imageUnit.setVisibility(View.VISIBLE);
            imageUnit.getChildAt(0).setVisibility(View.GONE);
            imageUnit.getChildAt(1).setVisibility(View.GONE);
            imageUnit.getChildAt(2).setVisibility(View.VISIBLE);
            for (int i = workingList.size() + 1; i < imageLayoutList.size(); i++) {
                imageLayoutList.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends params to url and routes a successful response by type; 111 fills the form. Failures
     * are ignored.
     */
    private void httpData(final String url, Map<String, Object> params, final int type) {
        RequestHelper.readDataFromUrl(UpdateReallyHouseActivity.this, params, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                switch (type) {
                    case 111:
                        releaseDetailData(content);
                        break;
                }
            }

            @Override
            public void doFail(int resultCode) {
            }
        }, false);
    }

    /**
     * Fills the form from the "content" map of the detail response, stores the selling point, and
     * appends each picture URL to work list 5 before redrawing the grid.
     */
    private void releaseDetailData(Map<String, Object> content) {
        Map<String, Object> resultContent = (Map<String, Object>) content.get("content");
        String subname = (String) resultContent.get("subname");
        String room = (String) resultContent.get("room");
        String hall = (String) resultContent.get("hall");
        String toilet = (String) resultContent.get("toilet");
        String title = (String) resultContent.get("title");
        String buildarea = (String) resultContent.get("buildarea");
        String houseAreaStr = PromptHelper.removeZero(buildarea);
        String price = (String) resultContent.get("price");
        String priceStr = PromptHelper.removeZero(price);
        //核心卖点的传值
        sellPoint = (String) resultContent.get("describe");
        String reason = (String) resultContent.get("comment");

        tvProjectName.setText(subname);
        // For example, room "3", hall "2", toilet "1" and a cleaned area of 89 give 3室2厅1卫 89㎡.
        tvProjectGood.setText(room + "室" + hall + "厅" + toilet + "卫 " + houseAreaStr + "㎡");
        //设置期望售价
        if (!TextUtils.isEmpty(priceStr) && 0.0 != CommonUtil.stringToDouble(priceStr)) {
            priceText.setText(priceStr);
        }
        //设置标题
        etTitle.setText(title);
        //设置核心卖点
        tvCore.setText(sellPoint);

        if (TextUtils.isEmpty(reason)) {
            tvReason.setVisibility(View.GONE);
        } else {
            tvReason.setText(reason);
            tvReason.setVisibility(View.VISIBLE);
        }

        /**
         * 查询图片
         */
        String pics = (String) resultContent.get("pics");
        if (!TextUtils.isEmpty(pics)) {
            // "pics" is comma-separated; each part becomes an ImageItem whose imagePath is the
            // URL.
            String[] picsSplict = pics.split(",");
            String picsUrl;
            for (int i = 0; i < picsSplict.length; i++) {
                picsUrl = picsSplict[i].toString();
                Log.e("TAG", "url" + picsUrl);
                // The list returned by getWorkList(5) is changed in place, so the added items
                // become part of the keeper's list 5.
                List<ImageItem> list = (List) ImageItemKeeper.getInstance().getWorkList(5);
                ImageItem imageItem = new ImageItem();
                list.add(imageItem);
                imageItem.imagePath = picsUrl;
            }

            ImageItemKeeper.getInstance().getWorkList(5);
            reloadData();
        }
    }


    /**
     * Delegates to the keeper; later getWorkingList and size calls then refer to that type's list.
     */
    private void switchWorkList(int type) {
        ImageItemKeeper.getInstance().switchWorkList(type);
    }

    /**
     * Reports the upload result through clicklistener. With no images it replies null at once.
     * Otherwise it shows a loading dialog, compresses the images and uploads them through OSSTool,
     * then replies with the string built by regenerateUploadedString.
     */
    protected void prepareFormFiles(final AllReplyClicklistener clicklistener, int type) {
        int size = ImageItemKeeper.getInstance().size();
        if (size > 0) {
            final Dialog dialog = PromptHelper.createLoadingDialog(UpdateReallyHouseActivity.this, "");
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            // If the array is null or empty, the else branch replies with a string built from an
            // empty upload result without any upload.
            final File[] files = ImageItemKeeper.getInstance().generateCompressedFileArray(this);
            if (files != null && files.length > 0) {
                OSSTool ossTool = OSSTool.getInstance(this, "ossTypePic");
                ossTool.uploadSecndFiles(files, new AllReplyClicklistener() {
                    @Override
                    public void reply(Object res) {
                        try {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.cancel();
                            }
                        } catch (Exception ex) {
                        }
                        // Only a String result continues the flow; for any other result the dialog
                        // is closed and clicklistener is never called.
                        if (res instanceof String) {
                            String content = null;
                            // Locks the shared keeper while it switches lists and rebuilds the
                            // string, so the list it reads cannot change between those steps
                            // through the same lock.
                            synchronized (ImageItemKeeper.getInstance()) {
                                ImageItemKeeper.getInstance().switchWorkList(type);
                                content = ImageItemKeeper.getInstance().regenerateUploadedString((String) res, "esf/fy");
                                List<ImageItem> imageItemList = ImageItemKeeper.getInstance().getWorkingList();
                                for (int i = 0; i < imageItemList.size(); i++) {
                                    ImageItem imageItem = imageItemList.get(i);
                                    // Each item's uploadPath is cleared once the string is built,
                                    // so later uses of the list do not carry this upload's paths.
                                    imageItem.uploadPath = null;
                                }
                            }
                            // The compressed copies are deleted after the upload reply.
                            for (int i = 0; i < files.length; i++) {
                                files[i].delete();
                            }
                            clicklistener.reply(content);
                        }
                    }
                });
            } else {
                // Here the reply is sent before the dialog is closed, the reverse of the upload
                // branch.
                clicklistener.reply(ImageItemKeeper.getInstance().regenerateUploadedString("", "esf/fy"));
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }
                } catch (Exception ex) {
                }
            }
        } else {
            clicklistener.reply(null);
        }
    }


    /**
     * Blocks more than two digits after the decimal point by removing the characters just
     * inserted.
     */
    class SecondTextWatcher extends MyTextWatcher {
        public SecondTextWatcher(TextView mTExtView) {
            super(mTExtView);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            int poit = s.toString().indexOf(".");
            int size = s.length();
            // subNum - 1 is the number of digits after the point. For example, typing 5 into
            // "12.34" gives "12.345": the point is at index 2 and the length is 6, so subNum is 4
            // and 4 - 1 = 3 > 2. The inserted "5" is removed, giving "12.34".
            int subNum = size - poit;
            if (-1 != poit) {
                if (subNum - 1 > 2) {
                    // Rebuilds the text without the characters typed at start..start+count. The
                    // resulting setText runs this watcher again, but then two or fewer decimals
                    // remain, so it stops there.
                    String newText = s.subSequence(0, start).toString() + s.subSequence(start + count, s.length());
                    mTextView.setText(newText);
                    ((EditText) mTextView).setSelection(start);//设置光标的位置
                }
            }
        }
    }


}
