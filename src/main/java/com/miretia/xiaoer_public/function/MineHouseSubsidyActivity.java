/*
 * Runs a housing-subsidy application form that takes a typed contract number, at least four
 * contract photos, and a front and a back ID-card photo. The photos live in three lists inside the
 * ImageItemKeeper singleton, keyed 9 (contract grid), 10 (card front) and 11 (card back). The
 * keeper has only one active list at a time, so each read or write first calls switchWorkList, and
 * call order matters. Camera shots come back through onActivityResult and queryPicture, and
 * reloadData redraws whichever list is active. On submit, judgeParams validates, postImage uploads
 * each list through prepareFormFiles, and checkImage builds the request once all three results
 * have arrived.
 */
package com.miretia.xiaoer_public.function;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.event.MessageMsg;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.release.SelectImagePopupTool;
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.house.choosephotos.ShowFillImg;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 购房补贴申请
 */

public class MineHouseSubsidyActivity extends SupperFragmentActivity {

    /**
     * The width of this container is set to layoutWidth in layout(); the back-side container gets
     * the same width.
     */
    @BindView(R.id.property_card_positive_layout)
    RelativeLayout cardPositiveLayout;//身份证正面否货layout
    @BindView(R.id.iv_property_card_positive)
    ImageView ivPropertyCardPositive;//身份证正面ImageView
    @BindView(R.id.iv_property_card_back)
    ImageView ivPropertyCardBack;//身份证反面ImageView
    @BindView(R.id.mine_house_subsidy_rv)
    RecyclerView mineHouseSubsidyRv;//展示合同RecyclerView
    /**
     * Grid adapter for the type 9 contract photos; reloadData hands it the keeper's working list.
     */
    private MineHouseSubsidyAdapter adapter;
    @BindView(R.id.property_card_back_layout)
    RelativeLayout cardBackLayout;//身份证反面否货layout
    @BindView(R.id.card_positive_del_image)
    ImageView positiveDelImage;//身份证正面删除ImageView
    @BindView(R.id.card_back_del_image)
    ImageView backDelImage;//身份证反面删除ImageView
    /**
     * Read once in onCreate; its session id goes into the parameters built in requestData and
     * submitData.
     */
    private User user;//登录用户
    @BindView(R.id.mine_house_subsidy_order_et)
    EditText mineHouseSubsidyOrderEt;//备案合同编码EditText
    @BindView(R.id.mine_house_subsidy_submit_tv)
    TextView mineHouseSubsidySubmitTv;//提交申请TextView
    /**
     * Taken from the "OrderID" intent extra; it is null when the extra is absent.
     */
    private String orderId;//订单号

    /**
     * Created on the first showPopupWindow call and reused afterwards; only its content view is
     * replaced each time.
     */
    private Dialog alertDialog;
    /**
     * Bound to the thread that constructs the activity; used to delay reloadData after a camera
     * photo is imported.
     */
    private Handler handler = new Handler();
    /**
     * 图片地址公共后缀
     */
    private final String sufixString = "/big_fxr_watermark";
    private String filePhotoPath;
    /**
     * A fresh name is set by each showChooseImageView call, and queryPicture later finds the
     * captured photo in MediaStore by this display name.
     */
    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_house_subsidy);
        ButterKnife.bind(this);//注册view
        setTitleText("购房补贴申请");
        user = UserHelper.getLoginUser(this);
        // The keeper is a singleton, so lists left by an earlier screen are emptied before this
        // form uses them.
        clearData();
        orderId = getIntent().getStringExtra("OrderID");
        // Runs after ButterKnife.bind because it reads and changes the bound views' layout params.
        layout();
        requestData();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mineHouseSubsidyRv.setLayoutManager(gridLayoutManager);
        adapter = new MineHouseSubsidyAdapter(this);
        mineHouseSubsidyRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        Map<String, Object> staticparams = new HashMap<>();
        staticparams.put("orderId", orderId);
        staticparams.put("sessionId", user.getSessionId());
    }

    /**
     * 根据网络图片地址配置数据
     */
    private void configNetData(final int type, String[] obj, String card) {
        // The type selects the keeper list that is cleared and refilled; for 10 and 11 the image
        // is downloaded into the card view, and the delete button is shown because onClick treats
        // its visibility as "photo present".
        switchWorkList(type);
        final List<ImageItem> list = ImageItemKeeper.getInstance().getWorkingList();
        list.clear();
        switch (type) {
            case 9:
                prepareNetImageItem(obj);
                break;
            case 10:
                DownloadPictureHelper.getInstance().downPic(this, card, ivPropertyCardPositive);
                positiveDelImage.setVisibility(View.VISIBLE);
                ImageItem imageItem = new ImageItem();
                imageItem.isIndex = true;
                imageItem.imagePath = card + sufixString;//网络地址
                list.add(imageItem);
                break;
            case 11:
                DownloadPictureHelper.getInstance().downPic(this, card, ivPropertyCardBack);
                backDelImage.setVisibility(View.VISIBLE);
                ImageItem imageItem1 = new ImageItem();
                imageItem1.isIndex = true;
                imageItem1.imagePath = card + sufixString;//网络地址
                list.add(imageItem1);
                break;
        }
        changeBtnStatus();
    }

    /**
     * 加载网络图片
     */
    protected void prepareNetImageItem(String[] obj) {
        // A null array leaves the list empty, since configNetData has already cleared it.
        if (obj == null) {
            return;
        }
        List<ImageItem> list = new ArrayList<ImageItem>();
        for (String imageName : obj) {
            ImageItem imageItem = new ImageItem();
            imageItem.isIndex = true;
            imageItem.imagePath = imageName + sufixString;//网络地址
            list.add(imageItem);
        }
        addAll(list);
        // reloadData dispatches on the keeper's current type, so the caller must already have
        // switched to list 9.
        reloadData();
    }

    /**
     * 往集合中添加数据
     */
    private void addAll(List<ImageItem> array) {
        // Replaces the active list's contents rather than appending; a null working list is
        // skipped silently.
        List<ImageItem> imlist = ImageItemKeeper.getInstance().getWorkingList();
        if (imlist != null) {
            if (imlist.size() > 0) {
                imlist.clear();
            }
            imlist.addAll(array);
        }
    }

    //根据屏幕宽度计算布局
    private void layout() {
        int padding = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        int margin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        // Two card boxes share one row: with a 1080 px screen, 45 px padding and 60 px margin this
        // gives (1080-90-60)/2-1 = 464.
        int layoutWidth = (Utils.getScreenWidth(this) - (padding * 2) - margin) / 2 - 1;

        BitmapFactory.Options op = new BitmapFactory.Options();
        BitmapFactory.decodeResource(this.getResources(), R.drawable.page_button_delete_default, op);
        // delWidth is the delete icon's width, used both to shrink the image area and to place the
        // button.
        int delWidth = op.outWidth;

        int ww = layoutWidth - op.outWidth;
        // From here on, the decode only measures bounds, which is all the camera-icon size check
        // needs.
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_camera, op);
        // If the camera icon is narrower than the space left beside the delete button, both card
        // images shrink to the icon's width. Otherwise they fill layoutWidth minus delWidth, and
        // the delete buttons stay right-aligned.
        if (op.outWidth < ww) {
            ww = op.outWidth;

            // 删除按钮放在居中图片的右上角
            int left = (layoutWidth - ww) / 2 + ww - (delWidth / 2) - 1;
            RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) positiveDelImage.getLayoutParams();
            rp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rp.leftMargin = left;
            positiveDelImage.setLayoutParams(rp);
            rp = (RelativeLayout.LayoutParams) backDelImage.getLayoutParams();
            rp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rp.leftMargin = left;
            backDelImage.setLayoutParams(rp);
        }
        RelativeLayout.LayoutParams rp;
        // Height is two thirds of the width, truncated to an int; for example, a width of 200
        // gives 133.
        int hh = (int) ((double) ww / 300 * 200);//计算身份证额高

        cardPositiveLayout.getLayoutParams().width = layoutWidth;//确定身份证layout宽
        cardBackLayout.getLayoutParams().width = layoutWidth;//确定身份证layout宽

        rp = (RelativeLayout.LayoutParams) ivPropertyCardPositive.getLayoutParams();
        rp.width = ww;//更新身份证ImageView宽高
        rp.height = hh;//更新身份证ImageView宽高
        ivPropertyCardPositive.setLayoutParams(rp);

        rp = (RelativeLayout.LayoutParams) ivPropertyCardBack.getLayoutParams();
        rp.width = ww;//更新身份证ImageView宽高
        rp.height = hh;//更新身份证ImageView宽高
        ivPropertyCardBack.setLayoutParams(rp);
    }

    /**
     * 清除数据
     */
    private void clearData() {
        // Each of the three lists is switched to and emptied in turn, which leaves the keeper's
        // active list on 11.
        switchWorkList(9);
        List<ImageItem> reportURLList = ImageItemKeeper.getInstance().getWorkingList();
        if (reportURLList != null) {
            reportURLList.clear();
        }
        switchWorkList(10);
        List<ImageItem> cardPositiveList = ImageItemKeeper.getInstance().getWorkingList();
        if (cardPositiveList != null) {
            cardPositiveList.clear();
        }
        switchWorkList(11);
        List<ImageItem> cardBackList = ImageItemKeeper.getInstance().getWorkingList();
        if (cardBackList != null) {
            cardBackList.clear();
        }
    }

    @OnTextChanged(value = R.id.mine_house_subsidy_order_et, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-evaluates the submit button on every edit of the contract number.
        changeBtnStatus();
    }

    @OnClick({R.id.card_positive_del_image, R.id.card_back_del_image, R.id.iv_property_card_back, R.id.iv_property_card_positive,
        R.id.mine_house_subsidy_submit_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_back_del_image:// 删除身份证反面照片按钮删除照片
                // Position 0 has no effect for the card lists, because deletePhoto clears the
                // whole list for types 10 and 11.
                deletePhoto(11, 0);
                break;
            case R.id.card_positive_del_image:// 删除身份证正面照片按钮删除照片
                deletePhoto(10, 0);
                break;
            case R.id.iv_property_card_back:
                // The delete button's visibility marks whether a photo exists: hidden opens the
                // picker, visible opens the preview.
                if (backDelImage.getVisibility() != View.VISIBLE) {
                    showChooseImageView(11);
                } else {
                    showBigPhoto(11, 0);
                }
                break;
            case R.id.iv_property_card_positive:// 请选择身份证正面照片添加照片
                if (positiveDelImage.getVisibility() != View.VISIBLE) {
                    showChooseImageView(10);
                } else {
                    showBigPhoto(10, 0);
                }
                break;
            case R.id.mine_house_subsidy_submit_tv:
                // Upload starts only after every field passes validation.
                if (judgeParams()) {
                    postImage();
                }
                break;
        }
    }

    private boolean judgeParams() {
        // Checks run in order and stop at the first failure, showing that one message; passing
        // them all leaves the active list on 11.
        if (TextUtils.isEmpty(mineHouseSubsidyOrderEt.getText().toString().trim())) {
            PromptHelper.displayMessage(this, "请输入购房备案合同编号");
            return false;
        }
        switchWorkList(9);
        if (4 > ImageItemKeeper.getInstance().size()) {
            PromptHelper.displayMessage(this, "请上传4张所需合同照片");
            return false;
        }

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

    /**
     * 转换列表
     */
    private void switchWorkList(int type) {
        ImageItemKeeper.getInstance().switchWorkList(type);
    }

    /**
     * 显示拍照或者打开相册提示框
     */
    public void showChooseImageView(int type) {
        // A millisecond timestamp keeps each capture's display name distinct, so queryPicture can
        // find this shot.
        this.fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        // Switching here makes photos returned by the camera or album land in this type's list.
        switchWorkList(type);
        SelectImagePopupTool.selectImagePopup111(this, getBottomLine(), fileName, llCameraPerssion, tv_title,
                tv_illustrate);
    }

    public void showBigPhoto(int type, int position) {
        switchWorkList(type);
        // Previews the active list's images, starting at the given position.
        ShowFillImg.showImgPagerDialog(this, ImageItemKeeper.getInstance().getWorkingList(), position, "");
    }

    public void deletePhoto(int type, int position) {
        switchWorkList(type);
        List<ImageItem> imlist = ImageItemKeeper.getInstance().getWorkingList();
        switch (type) {
            case 9:
                // An out-of-range position in the contract grid is ignored without changing
                // anything.
                if (position < imlist.size()) {
                    imlist.remove(position);
                    reloadData();
                }
                break;
            case 10:
                // A card list holds one image, so it is cleared entirely; the camera placeholder
                // comes back and the delete button is hidden so the next tap opens the picker.
                imlist.clear();
                positiveDelImage.setVisibility(View.GONE);
                ivPropertyCardPositive.setImageResource(R.drawable.icon_camera);
                break;
            case 11:
                imlist.clear();
                backDelImage.setVisibility(View.GONE);
                ivPropertyCardBack.setImageResource(R.drawable.icon_camera);
                break;
        }
        changeBtnStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results must be imported from MediaStore first; an album result only redraws the
        // active list.
        if (requestCode == SelectImagePopupTool.REQUEST_CODE_TAKE_PHOTO) {
            queryPicture();
        } else if (requestCode == SelectImagePopupTool.REQUEST_CODE_PICK_ALBUM) {
            reloadData();
        } else {
            PromptHelper.displayMessage(this, "未知选项");
        }
    }

    private void reloadData() {
        // The view that updates depends on which list was active when the picker opened.
        switch (ImageItemKeeper.getInstance().getImagetType()) {
            case 9:
                adapter.setItemList(ImageItemKeeper.getInstance().getWorkingList());
                break;
            case 10:
                List<ImageItem> imlist = ImageItemKeeper.getInstance().getWorkingList();
                if (imlist != null && imlist.size() > 0) {
                    positiveDelImage.setVisibility(View.VISIBLE);
                    // Only the first item of a card list is shown, loaded from its local file
                    // path.
                    DownloadPictureHelper.getInstance().downPic(new File(imlist.get(0).imagePath), ivPropertyCardPositive);
                }
                break;
            case 11:
                List<ImageItem> imlist1 = ImageItemKeeper.getInstance().getWorkingList();
                if (imlist1 != null && imlist1.size() > 0) {
                    backDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(imlist1.get(0).imagePath), ivPropertyCardBack);
                }
                break;
        }
        changeBtnStatus();
    }

    /**
     * 更改提交按钮状态，合同编号已填、合同照片满4张且身份证正反面都已上传时按钮高亮
     */
    private void changeBtnStatus() {
        // Example: text "A1", 4 contract photos, 1 front and 0 back photos gives false, so the
        // button is grey. The checks also leave the keeper's active list on 11.
        boolean flag = !TextUtils.isEmpty(mineHouseSubsidyOrderEt.getText().toString().trim());

        switchWorkList(9);
        flag = ImageItemKeeper.getInstance().size() < 4 ? false : flag;

        switchWorkList(10);
        int leftSize = ImageItemKeeper.getInstance().size();

        switchWorkList(11);
        int rightSize = ImageItemKeeper.getInstance().size();
        flag = (leftSize < 1 || rightSize < 1) ? false : flag;
        mineHouseSubsidySubmitTv.setBackgroundResource(flag ? R.drawable.back_corner3_solidff6f28 : R.drawable.back_corner_solidb0b0b0);
    }

    /**
     * 提交完数据展示一个popup
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.mine_house_subsidy_sucess_popup_window, null);
        // The listener reads alertDialog when clicked; by then the dialog has been assigned below.
        view.findViewById(R.id.mine_house_subsidy_sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Empties the singleton lists so they do not carry into the next screen, then
                // posts a refresh event to EventBus subscribers before closing.
                clearData();
                EventBus.getDefault().post(new MessageMsg("local_coupon_refresh_action"));
                finish();
            }
        });
        if (alertDialog == null) {
            alertDialog = new Dialog(this, com.netease.nim.demo.R.style.Translucent_NoTitle);
            alertDialog.setCanceledOnTouchOutside(false);
        }
        alertDialog.setContentView(view);
        alertDialog.show();
    }

    /**
     * 提交照片
     */
    private void postImage() {
        // The three slots start as null, and each upload callback fills its own slot. checkImage
        // returns early until all slots are non-null, so submission happens once, after the last
        // result arrives, whatever order they arrive in.
        final String[] imagePaths = new String[3];
        switchWorkList(9);
        this.prepareFormFiles(new AllReplyClicklistener() {

            @Override
            public void reply(Object obj) {
                if (obj == null) {
                    // An empty list replies null, which is stored as "" so the slot still counts
                    // as finished.
                    imagePaths[0] = "";
                } else {
                    imagePaths[0] = (String) obj;
                }
                checkImage(imagePaths);
            }
        }, 9);

        switchWorkList(10);
        this.prepareFormFiles(new AllReplyClicklistener() {

            @Override
            public void reply(Object obj) {
                if (obj == null) {
                    imagePaths[1] = "";
                } else {
                    imagePaths[1] = (String) obj;
                }
                checkImage(imagePaths);
            }
        }, 10);

        switchWorkList(11);
        this.prepareFormFiles(new AllReplyClicklistener() {

            @Override
            public void reply(Object obj) {
                if (obj == null) {
                    imagePaths[2] = "";
                } else {
                    imagePaths[2] = (String) obj;
                }
                checkImage(imagePaths);
            }
        }, 11);
    }

    /**
     * 检测房源照片是否均上传成功
     */
    protected void checkImage(String[] imagePaths) {
        // Needs at least three slots, one per list, or it throws.
        if (imagePaths == null || 3 > imagePaths.length) {
            throw new RuntimeException("数组为空或者小于规定值");
        }
        for (int i = 0; i < imagePaths.length; i++) {
            if (imagePaths[i] == null) {
                return;
            }
        }
        final Map<String, Object> param = new HashMap<String, Object>();
        // Slot 0 holds names separated by semicolons; each one gets the fixed image-host prefix,
        // and the results are joined with commas, so "a;b" becomes the host+a and host+b pair.
        String str = imagePaths[0];
        if (!TextUtils.isEmpty(str)) {
            String[] strs = str.split(";");
            String newstr = "";
            if (strs != null && 0 < strs.length) {
                for (String s : strs) {
                    if ("".equals(newstr)) {
                        newstr = "https://images1.house-app.example/" + s;
                    } else {
                        newstr += ",https://images1.house-app.example/" + s;
                    }
                }
            }
            str = newstr;
        } else {
            str = "";
        }
        param.put("contractPhotos", str);
        // The card slots get the same host prefix even when they are empty.
        param.put("frontOfCard", "https://images1.house-app.example/" + imagePaths[1]);
        param.put("backOfCard", "https://images1.house-app.example/" + imagePaths[2]);
        // submitData reads the EditText, so it is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(param);
            }
        });

    }

    /**
     * 提交数据
     */
    private void submitData(final Map<String, Object> param) {
        // Adds the order id, session id and trimmed contract number to the photo fields that
        // checkImage built.
        param.put("orderId", orderId);
        param.put("sessionId", user.getSessionId());
        param.put("contractNum", mineHouseSubsidyOrderEt.getText().toString().trim());
    }

    /**
     * 封装文件列表成为url数组
     */
    protected void prepareFormFiles(final AllReplyClicklistener reply, final int type) {
        // Works on whichever list is active, so the caller must switch first; an empty list
        // replies null straight away.
        if (ImageItemKeeper.getInstance().size() > 0) {
            final Dialog dialog = PromptHelper.createLoadingDialog(this, "");
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            // The compressed files are temporary and are deleted once the upload succeeds.
            final File[] files = ImageItemKeeper.getInstance().generateCompressedFileArray(this);
            if (files != null && files.length > 0) {
                OSSTool.getInstance(this, "ossTypePic").uploadSecndFiles(files, new AllReplyClicklistener() {
                    @Override
                    public void reply(Object obj) {
                        try {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.cancel();
                            }
                        } catch (Exception e) {
                        }
                        // Only a String result continues; any other result closes the dialog
                        // without calling reply.
                        if (obj instanceof String) {
                            String body = null;
                            // Switches back to this type under the keeper's lock, because
                            // postImage may have moved the active list on while the upload ran.
                            synchronized (ImageItemKeeper.getInstance()) {
                                switchWorkList(type);
                                body = ImageItemKeeper.getInstance().regenerateUploadedString((String)obj, "esf/fy");
                                List<ImageItem> list = ImageItemKeeper.getInstance().getWorkingList();
                                for (int i = 0; i < list.size(); i++) {
                                    // Clears each item's uploadPath after the body string has been
                                    // built from it.
                                    list.get(i).uploadPath = null;
                                }
                            }
                            for (int i = 0; i < files.length; i++) {
                                files[i].delete();
                            }
                            reply.reply(body);
                        }
                    }
                });
            } else {
                // When no files are produced, the body is built from an empty result and reply is
                // called synchronously, before the dialog closes.
                String body = ImageItemKeeper.getInstance().regenerateUploadedString("", "esf/fy");
                reply.reply(body);
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }
                } catch (Exception e) {
                }
            }
        } else {
            reply.reply(null);
        }
    }

    private void queryPicture() {
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = getContentResolver();
            // Looks up MediaStore rows whose display name equals fileName; more than one match
            // adds more than one item.
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID},
                MediaStore.Images.ImageColumns.DISPLAY_NAME + "=? ", new String[]{fileName}, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        long id = cursor.getLong(0);
                        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                        Bitmap bitmap = null;
                        String path = null;
                        // try-with-resources closes the stream after decoding, even if decoding
                        // fails.
                        try (InputStream in = getContentResolver().openInputStream(uri)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        // Saves a copy of the decoded bitmap through FileManager, and the list
                        // item points at that saved path.
                        path = FileManager.saveImageFiles(MineHouseSubsidyActivity.this, bitmap);
                        ImageItem item = new ImageItem();
                        item.imagePath = path;
                        item.isIndex = true;
                        ImageItemKeeper.getInstance().add(item);
                        // reloadData is delayed by 50 ms on the handler's thread.
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                reloadData();
                            }
                        }, 50);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            // Any failure is only printed, and nothing is added for the failing row or the rows
            // after it.
            e.printStackTrace();
        } finally {
            // The cursor is closed whether the import succeeds or fails.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

}
