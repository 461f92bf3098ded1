/*
 * Runs an ID card check that must pass before a listing is published. The user picks a front and a
 * back photo by camera or album, and each photo is shown, uploaded through OSSTool and sent by its
 * stored path to a recognition request. The front result opens a dialog where the name and ID
 * number are confirmed. The back result opens an in-page overlay with the issuing authority and
 * the validity dates, which the user can change with date pickers. Submit checks both photos, the
 * confirmed fields and the dates, posts them, and then opens the publishing screen chosen by the
 * sellingType extra. Photo lists live in the shared ImageItemKeeper, which is switched to type 10
 * (front) or 11 (back) before each use and cleared both when the screen is created and when it is
 * destroyed.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.MD5;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.commonutil.view.LimitInputTextWatcher;
import com.miretia.xiaoer_public.commonutil.view.dialog.FrontDialog;
import com.miretia.xiaoer_public.commonutil.view.dialog.IdCardExampleDialog;
import com.miretia.xiaoer_public.function_package.tool.SimpleDialog;
import com.miretia.xiaoer_public.function_package.tool.TimePicker;
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.activity.OfficeReleaseActivity;
import com.miretia.xiaoer_public.house.activity.RentOutHouseActivity;
import com.miretia.xiaoer_public.house.activity.ShopsHouseActivity;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.house.choosephotos.ShowImg;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.File;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the front-dialog listener so that the confirmed name and ID number come back through
 * onSureFrontClickListener. That callback is the only place afterUpdateName and afterUpdateId are
 * set.
 */
public class ModifyHousInformationActivity extends SupperFragmentActivity implements FrontDialog.OnDialogFrontClickListener {

    @BindView(R.id.iv_property_card_positive)
    ImageView ivPropertyCardPositive;
    /**
     * Acts as the front delete button and also as the record of whether a front photo is present.
     * reloadData makes it visible and deletePhoto hides it, and onClick reads that visibility to
     * choose between viewing the photo and choosing a new one.
     */
    @BindView(R.id.card_positive_del_image)
    ImageView positiveDelImage;
    @BindView(R.id.iv_property_card_back)
    ImageView ivPropertyCardBack;
    @BindView(R.id.card_back_del_image)
    ImageView backDelImage;
    @BindView(R.id.mine_house_subsidy_submit_tv)
    TextView mineHouseSubsidySubmitTv;
    @BindView(R.id.base_bottom_line)
    View view;

    /**
     * Created along with the activity, so the Runnables that queryPicture posts to it later run on
     * the UI thread.
     */
    private Handler handler = new Handler();
    private EditText etOrganization;
    private TextView tvConfirm, startYear, startMouth, startDay, endYear, endMouth, endDay;
    private TimePicker startPicker, endPicker;
    private LinearLayout idCardStartDate, idCardEndDate;
    /**
     * rl is the back-side overlay and rl1 is the layer shown with it. openBackDialog shows both;
     * closeBackDialog hides rl entirely but leaves rl1 only invisible.
     */
    private RelativeLayout rl, rl1;
    /**
     * Filled from TimePicker.getDate() when the picker is dismissed: index 0 is the year, 1 the
     * month and 2 the day. It is reset to null when index 0 is -1.
     */
    private int[] startTime;// 开始时间
    private int[] endTime;// 结束时间

    /**
     * Pixel sizes read once in initSupperData and used only to lay out the yes/no dialog in
     * draftDialog.
     */
    private int dip40, dip55, dip280;
    /**
     * 使用相机拍摄的照片名称
     */
    private String fileName;
    //传递当前二次发布
    private int sellingType;
    /**
     * This extra and the ones below are read in initSupperData and only passed on when sellingType
     * is 1.
     */
    private String subId;
    private String subName;
    private String area;
    private String price;
    private String floor;
    private String totalFloor;
    private String forwardtypeId;
    //正面反面图片地址
    private String imageFronPaths;
    private String imageBackPaths;
    //用户信息
    private User user;
    private AllReplyClicklistener clicklistener;

    private final String sufixString = "/big_fxr_watermark";
    private FrontDialog frontdialog;
    //识别结果与修改后的身份信息
    private String frontUpdateSTime = "";
    private String afterUpdateSTime = "";
    private String frontUpdateETime = "";
    private String afterUpdateETime = "";

    private String frontUpdateName = "";
    private String afterUpdateName = "";
    private String frontUpdateId = "";
    private String afterUpdateId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_hous_information);
        ButterKnife.bind(this);
        // The keeper is a shared singleton, so clearing it first drops any photos left over from
        // an earlier screen before the lists are used here.
        setTitleText("身份认证");
        ImageItemKeeper.getInstance().clearAll();
        initSupperData();
        rl1 = findViewById(R.id.rl1);
        rl = findViewById(R.id.rl);
        etOrganization = findViewById(R.id.et_organization);
        tvConfirm = findViewById(R.id.tv_confirm);
        idCardStartDate = findViewById(R.id.id_CardStartDate);
        idCardEndDate = findViewById(R.id.id_CardEndDate);
        startYear = findViewById(R.id.start_year);
        startMouth = findViewById(R.id.start_mouth);
        startDay = findViewById(R.id.start_day);
        endYear = findViewById(R.id.end_year);
        endMouth = findViewById(R.id.end__mouth);
        endDay = findViewById(R.id.end_day);
        etOrganization.addTextChangedListener(new LimitInputTextWatcher(etOrganization));
        user = UserHelper.getLoginUser(ModifyHousInformationActivity.this);
        //提交
        mineHouseSubsidySubmitTv.setOnClickListener(view -> {
            Log.e("TAG", "111111");
            boolean iscurrent = judgeParams();
            if (iscurrent) {
                submitPostData();
            }
        });
        //反面点击确定
        tvConfirm.setOnClickListener(view -> {
            // Only the years are compared. Months and days are read but do not affect the check,
            // so for example 2020-01-01 to 2020-12-31 is rejected, because 2020 is not less than
            // 2020.
            String mStartYearStr = startYear.getText().toString();
            String mStartMonthStr = startMouth.getText().toString();
            String mStartDayStr = startDay.getText().toString();
            String mEndYearStr = endYear.getText().toString();
            String mEndMouthStr = endMouth.getText().toString();
            String mEndDayStr = endDay.getText().toString();
            // Either year field being empty, or a start year equal to or later than the end year,
            // shows the same prompt and keeps the overlay open.
            if (!TextUtils.isEmpty(mStartYearStr) && !TextUtils.isEmpty(mEndYearStr)) {
                int start_year = Integer.parseInt(mStartYearStr);
                int end_year = Integer.parseInt(mEndYearStr);
                if (start_year >= end_year) {
                    PromptHelper.displayMessage(this, R.string.input_time_zone);
                } else {
                    closeBackDialog();
                }
            } else {
                PromptHelper.displayMessage(this, R.string.input_time_zone);
            }

        });

        idCardStartDate.setOnClickListener(view -> {
            // Each picker is built lazily on first tap and reused, so a later tap reopens the same
            // instance with the date that was last chosen.
            if (startPicker == null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.get(Calendar.YEAR);
                startPicker = new TimePicker(this, new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        startTime = startPicker.getDate();
                        // An index 0 of -1 is treated as no date chosen. In that case the fields
                        // keep their text and startTime goes back to null.
                        if (-1 != startTime[0]) {
                            startYear.setText(startTime[0] + "");
                            // Months and days are zero-padded, so a picked 2015/3/7 shows as 2015,
                            // 03, 07.
                            startMouth.setText(getDigitalJudgment(startTime[1] + ""));
                            startDay.setText(getDigitalJudgment(startTime[2] + ""));
                        } else {
                            startTime = null;
                        }
                    }
                }, "请选择开始时间");
                startPicker.setStartYear(1950);
                // startTime is still null at this point, because only this picker's dismiss
                // callback sets it.
                startPicker.initData(startTime);
            }
            startPicker.showTimePicker();
        });

        idCardEndDate.setOnClickListener(view -> {

            if (endPicker == null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.get(Calendar.YEAR);

                endPicker = new TimePicker(this, new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        endTime = endPicker.getDate();

                        // This mirrors the start picker: a year of -1 means nothing was chosen and
                        // resets endTime to null.
                        if (-1 != endTime[0]) {
                            String digitalJudgment = getDigitalJudgment(endTime[1] + "");// 调用转换方法
                            endYear.setText(endTime[0] + "");
                            endMouth.setText(getDigitalJudgment(endTime[1] + ""));
                            endDay.setText(getDigitalJudgment(endTime[2] + ""));
                        } else {
                            endTime = null;
                        }
                    }
                }, "请选择截止时间");
                endPicker.setStartYear(1950);
                endPicker.initData(endTime);
            }
            endPicker.showTimePicker();
        });


        //点击界面不消失
        rl.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the overlay, so taps on its background
                // neither reach the views beneath nor close it.
                return true;
            }
        });

        rl1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
    /**
     * 获得页面传递值
     */
    private void initSupperData() {
        // getDimension returns a float in pixels, and the cast truncates it, for example 40.5
        // becomes 40.
        dip40 = (int) (getResources().getDimension(com.netease.nim.demo.R.dimen.dip_40));
        dip55 = (int) (getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55));
        dip280 = (int) (getResources().getDimension(com.netease.nim.demo.R.dimen.dip_280));

        Intent intent = getIntent();
        //传递当前二次发布
        sellingType = intent.getIntExtra("sellingType", 0);
        subId = intent.getStringExtra("subid");
        subName = intent.getStringExtra("subName");
        area = intent.getStringExtra("area");
        price = intent.getStringExtra("price");
        floor = intent.getStringExtra("currentFloor");
        totalFloor = intent.getStringExtra("totalFloor");
        forwardtypeId = intent.getStringExtra("forwardId");

        Log.e("TAG", "sellingType" + sellingType);
    }

    /**
     * 不足两位的数字前补0
     */
    private String getDigitalJudgment(String dateTime) {
        // A one-character value gets a leading zero, so "7" becomes "07". Values of two or more
        // characters, and null, are returned unchanged.
        if (dateTime != null) {
            if (dateTime.length() < 2) {
                dateTime = "0" + dateTime;
            }
        }
        return dateTime;
    }

    /**
     * 点击确认，记录修改后的有效期并关闭反面弹框
     */
    private void closeBackDialog() {
        // The fields are joined without separators, so 2015, 03, 12 and 2035, 03, 12 are recorded
        // as 20150312 and 20350312. Submission reads the text fields again rather than these
        // values.
        String mStartYearStr = startYear.getText().toString();
        String mStartMonthStr = startMouth.getText().toString();
        String mStartDayStr = startDay.getText().toString();
        String mEndYearStr = endYear.getText().toString();
        String mEndMouthStr = endMouth.getText().toString();
        String mEndDayStr = endDay.getText().toString();

        afterUpdateSTime = mStartYearStr + mStartMonthStr + mStartDayStr;
        afterUpdateETime = mEndYearStr + mEndMouthStr + mEndDayStr;

        // The close animation starts on rl after it has already been set to GONE.
        rl.setVisibility(View.GONE);
        rl1.setVisibility(View.INVISIBLE);
        rl.startAnimation(getCloseAnim());

    }

    /**
     * 反面弹出提示框
     */
    private void openBackDialog() {
        rl.setVisibility(View.VISIBLE);
        rl1.setVisibility(View.VISIBLE);
        rl.startAnimation(getOpenAnim());
    }

    @OnClick({R.id.look_example, R.id.iv_property_card_positive, R.id.card_positive_del_image, R.id.iv_property_card_back, R.id.card_back_del_image, R.id.mine_house_subsidy_submit_tv})
    public void onClick(View view) {
        // Types 10 and 11 select the front and back photo lists in ImageItemKeeper. Position 0 is
        // used because each side keeps a single photo.
        switch (view.getId()) {
            case R.id.look_example:
                IdCardExampleDialog idCardExampleDialog = new IdCardExampleDialog(this);
                idCardExampleDialog.show();
                break;
            //正面删除照片
            case R.id.card_positive_del_image:
                deletePhoto(10, 0);
                break;
            //正面照片：已选择则查看大图，否则选择照片
            case R.id.iv_property_card_positive:
                if (positiveDelImage.getVisibility() == View.VISIBLE) {
                    showBigPhoto(10, 0);
                } else {
                    showChooseImageView(10);
                }
                break;
            //反面删除照片
            case R.id.card_back_del_image:
                deletePhoto(11, 0);
                break;
            //反面照片：已选择则查看大图，否则选择照片
            case R.id.iv_property_card_back:
                if (backDelImage.getVisibility() == View.VISIBLE) {
                    showBigPhoto(11, 0);
                } else {
                    showChooseImageView(11);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交身份证认证信息
     */
    private void submitPostData() {
        // The name and ID must come from the front dialog's confirm callback. Recognition alone
        // only fills frontUpdateName and frontUpdateId, so an unconfirmed front blocks submission.
        String updateName = afterUpdateName;
        String updateId = afterUpdateId;
        if (TextUtils.isEmpty(updateName) || TextUtils.isEmpty(updateId) || TextUtils.isEmpty(imageFronPaths)) {
            PromptHelper.displayMessage(this, "身份证信息核实失败,请重新上传");
            return;
        } else {
            String mStartYearStr = startYear.getText().toString();
            String mStartMonthStr = startMouth.getText().toString();
            String mStartDayStr = startDay.getText().toString();
            // The six parts are joined only to test for emptiness. The joined string is empty only
            // when all six fields are empty.
            String afterUpStartTime = mStartYearStr + mStartMonthStr + mStartDayStr;

            String mEndYearStr = endYear.getText().toString();
            String mEndMouthStr = endMouth.getText().toString();
            String mEndDayStr = endDay.getText().toString();
            String afterUpEndTime = mEndYearStr + mEndMouthStr + mEndDayStr;
            if (TextUtils.isEmpty(afterUpStartTime) || TextUtils.isEmpty(afterUpEndTime) || TextUtils.isEmpty(imageBackPaths)) {
                PromptHelper.displayMessage(this, "身份证信息核实失败,请重新上传");
                return;
            }

        }
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", user.getSessionId());
        params.put("rName", afterUpdateName);
        params.put("idCard", afterUpdateId);
        params.put("idCardFontPic", imageFronPaths);
        params.put("idCardBackPic", imageBackPaths);
        String mStartYearStr = startYear.getText().toString();
        String mStartMonthStr = startMouth.getText().toString();
        String mStartDayStr = startDay.getText().toString();
        // Dates are sent with hyphens, for example 2015, 03, 12 becomes 2015-03-12.
        String afterUpStartTime = mStartYearStr + "-" + mStartMonthStr + "-" + mStartDayStr;
        String mEndYearStr = endYear.getText().toString();
        String mEndMouthStr = endMouth.getText().toString();
        String mEndDayStr = endDay.getText().toString();
        String afterUpEndTime = mEndYearStr + "-" + mEndMouthStr + "-" + mEndDayStr;
        params.put("idCardStartDateStr", afterUpStartTime);
        params.put("idCardEndDateStr", afterUpEndTime);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Type 108 routes the response to the submission branch of httpsData.
                httpsData("https://api.house-portal.example/apiv1/other/memberIdCardAuthentication", params, 108);
            }
        });
    }

    /******************************************照片上传Start*********************************************************************/

    /**
     * 文件选择页面
     *
     * @param imageType
     */
    public void showChooseImageView(int imageType) {
        // The timestamp makes each capture's name distinct, for example IMG_1700000000000.jpg, so
        // the MediaStore lookup in queryPicture matches only this capture.
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        // The keeper is switched before the picker opens so that the chosen or captured image is
        // added to this side's list.
        switchWorkList(imageType);
        SelectImagePopupTool.selectImagePopup111(this, view, fileName, llCameraPerssion, tv_title, tv_illustrate);
    }

    /**
     * 切换列表
     * to switch imagelist
     *
     * @param imageType
     */
    private void switchWorkList(int imageType) {
        // Every read, add or clear of the keeper in this class first goes through this call,
        // because a single working list is shared by both sides.
        ImageItemKeeper.getInstance().switchWorkList(imageType);
    }

    /**
     * 显示文件详情
     */
    public void showBigPhoto(int type, int position) {
        switchWorkList(type);
        ShowImg.showImgPagerDialog(ModifyHousInformationActivity.this, ImageItemKeeper.getInstance().getWorkingList(), position, "");
    }

    /**
     * 删除操作
     *
     * @param imageType
     * @param position
     */
    public void deletePhoto(int imageType, int position) {
        // Both sides clear their whole list and restore their placeholder image. Any other
        // imageType switches the keeper and changes nothing else.
        switchWorkList(imageType);
        List<ImageItem> imageList = ImageItemKeeper.getInstance().getWorkingList();
        switch (imageType) {
            case 10:
                imageList.clear();
                positiveDelImage.setVisibility(View.GONE);
                ivPropertyCardPositive.setImageResource(R.drawable.page_authentica_id_positive);
                break;

            case 11:
                imageList.clear();
                backDelImage.setVisibility(View.GONE);
                ivPropertyCardBack.setImageResource(R.drawable.page_authentica_id_back);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. After the camera returns, the result depends on whether the
        // MediaStore lookup finds a file with the saved name.
        switch (requestCode) {
            case SelectImagePopupTool.REQUEST_CODE_TAKE_PHOTO:
                queryPicture();
                break;
            case SelectImagePopupTool.REQUEST_CODE_PICK_ALBUM:
                reloadData();
                break;
            default:
                PromptHelper.displayMessage(this, "未知选项");
        }
    }

    private void reloadData() {
        // Shows only the first item of the side the keeper reports and starts its upload. An empty
        // list leaves the view unchanged and starts no upload.
        int imageType = ImageItemKeeper.getInstance().getImagetType();
        switch (imageType) {
            case 10:
                List<ImageItem> listPositive = ImageItemKeeper.getInstance().getWorkingList();
                if (listPositive != null && listPositive.size() > 0) {
                    positiveDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(listPositive.get(0).imagePath), ivPropertyCardPositive);
                    postImage(10);
                }
                break;
            case 11:
                List<ImageItem> listBack = ImageItemKeeper.getInstance().getWorkingList();
                if (listBack != null && listBack.size() > 0) {
                    backDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(listBack.get(0).imagePath), ivPropertyCardBack);
                    postImage(11);
                }
                break;
        }
    }

    /**
     * 判断参数是否为空
     *
     * @return
     */
    private boolean judgeParams() {
        // Each side's list is selected in turn, and its size is what counts as a photo being
        // present.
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
     * 上传图片至OSS
     */
    private void postImage(int imageType) {
        // Each side switches the keeper before uploading, so prepareFormFiles compresses and
        // uploads that side's list. The upload result path is then sent for recognition with the
        // matching side.
        switch (imageType) {
            case 10:
                switchWorkList(10);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object result) {
                        // A null result still leads to a recognition request, sent with an empty
                        // object path.
                        if (result == null) {
                            imageFronPaths = "";
                        } else {
                            imageFronPaths = (String) result;
                        }
                        Log.e("TAG", "正面" + imageFronPaths.toString());
                        OCRImage(imageFronPaths, "FRONT");
                    }
                }, 10);
                break;
            case 11:
                switchWorkList(11);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object result) {
                        if (result == null) {
                            imageBackPaths = "";

                        } else {
                            imageBackPaths = (String) result;
                        }
                        Log.e("TAG", "反面" + imageBackPaths.toString());
                        OCRImage(imageBackPaths, "BACK");
                    }
                }, 11);

                break;


        }
    }

    /**
     * 照片上传OSS
     *
     * @param clicklistener
     * @param imageType
     */
    protected void prepareFormFiles(AllReplyClicklistener clicklistener, int imageType) {
        // An empty working list replies null at once, without showing the loading dialog or
        // starting an upload.
        if (ImageItemKeeper.getInstance().size() <= 0) {
            clicklistener.reply(null);
        } else {
            final AllReplyClicklistener clicklistener1 = clicklistener;
            final Dialog dialog = PromptHelper.createLoadingDialog(ModifyHousInformationActivity.this, "");
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }

            // Compressed copies of the working list are what gets uploaded. When the array is null
            // or empty, the keeper's string is built with an empty upload path and returned
            // without uploading.
            final File[] infos = ImageItemKeeper.getInstance().generateCompressedFileArray(this);
            if (infos == null || infos.length <= 0) {

                clicklistener1.reply(ImageItemKeeper.getInstance().regenerateUploadedString("", "esf/fy"));

                // Cancelling is wrapped in a try-catch that ignores any exception, so a failure to
                // close the dialog cannot stop the reply that has already been made.
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }
                } catch (Exception e) {
                }
                return;
            }
            OSSTool ossTool = OSSTool.getInstance(this, "ossTypePic");
            ossTool.uploadIdCardFiles(infos,
                    new AllReplyClicklistener() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void reply(Object result) {

                            final AllReplyClicklistener clicklistener2 = clicklistener1;
                            final Object paths = result;

                            try {

                                if (dialog != null && dialog.isShowing()) {
                                    dialog.cancel();
                                }
                            } catch (Exception e) {
                            }

                            // A String result is built into the uploaded path. Any other result
                            // closes the loading dialog and replies null, so the path is cleared
                            // and the compressed files are kept.
                            if (paths instanceof String) {
                                String returnString;
                                synchronized (ImageItemKeeper.getInstance()) {
                                    // The other side may have switched the shared keeper while
                                    // this upload was running. Switching back inside the lock
                                    // makes the string-building and the uploadPath reset apply to
                                    // this side's list.
                                    switchWorkList(imageType);
                                    returnString = ImageItemKeeper.getInstance().regenerateUploadedString((String) paths, "esf/fy");
                                    final List<ImageItem> workingList = ImageItemKeeper.getInstance().getWorkingList();
                                    for (int i = 0; i < workingList.size(); i++) {
                                        workingList.get(i).uploadPath = null;
                                    }
                                }
                                // The compressed temporary files are deleted only after a String
                                // result has been received.
                                for (int i = 0; i < infos.length; i++) {
                                    infos[i].delete();
                                }
                                clicklistener2.reply(returnString);
                            } else {
                                clicklistener2.reply(null);
                            }
                        }
                    });
        }
    }


    /*******************************************照片上传End**********************************************************************/
    /******************************************网络请求Start*********************************************************************/

    /**
     * 图片识别身份证信息
     */
    protected void OCRImage(String objectName, String types) {
        Log.e("TAG", "OSS返回图片地址" + objectName);
        // The request carries a full image address, built by putting a fixed image host in front
        // of the object path returned by the upload.
        String imgUrl = "https://img.house-portal.example/" + objectName;
        final Map<String, Object> mParams = new HashMap<String, Object>();
        long timeMillis = System.currentTimeMillis();
        // The same timeMillis value goes into both the hash input (a fixed key, '#', then the
        // millis) and the timeMillis parameter, so the two must come from this one reading.
        String mMD5Code = MD5.GetMD5Code("YOUR_SIGN_KEY#" + timeMillis);
        mParams.put("imageUrl", imgUrl);
        // Any value other than FRONT is sent as BACK.
        if ("FRONT".equals(types)) {
            mParams.put("side", "FRONT");
        } else {
            mParams.put("side", "BACK");
        }
        mParams.put("timeMillis", timeMillis);
        mParams.put("md5", mMD5Code);
        Log.e("TAG", "身份参数" + JSON.toJSONString(mParams));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Type 104 routes the response to the recognition branch of httpsData.
                httpsData("https://api.house-portal.example/apiv1/other/checkOCRIDCard", mParams, 104);
            }
        });
    }

    /**
     * 网络请求：104 身份证识别，108 认证信息提交
     *
     * @param url
     * @param params
     */
    private void httpsData(String url, final Map<String, Object> params, final int type) {
        // The type argument picks the branch: 104 is recognition and 108 is the submission result.
        // No other values are handled.
        RequestHelper.readDataFromUrl(this, params, url, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        if (type == 104) {
                            Map<String, Object> content = (Map<String, Object>) result.get("content");
                            // The side is read from the params of the request that produced
                            // this response, so a front and a back recognition in flight
                            // together are each read as their own side.
                            if ("FRONT".equals(params.get("side"))) {
                                String PERSON_NAME = (String) content.get("PERSON_NAME");
                                String PERSON_ID = (String) content.get("PERSON_ID");
                                Log.e("TAG", "正面Success" + PERSON_NAME + "   " + PERSON_ID);
                                // Empty recognition results only show a prompt. The dialog still
                                // opens with whatever values were returned, so the user can type
                                // the name and number in by hand.
                                if (TextUtils.isEmpty(PERSON_NAME) || TextUtils.isEmpty(PERSON_ID)) {
                                    PromptHelper.displayMessage(ModifyHousInformationActivity.this, "身份证信息核实失败");
                                }

                                frontUpdateName = PERSON_NAME;
                                frontUpdateId = PERSON_ID;
                                frontdialog = new FrontDialog(ModifyHousInformationActivity.this);
                                frontdialog.setData(PERSON_NAME, PERSON_ID);
                                frontdialog.show();
                                frontdialog.setOnDialogFrontClickListener(ModifyHousInformationActivity.this);

                            } else {
                                String ORGANIZATION = (String) content.get("ORGANIZATION");
                                String TIME_ZONE = (String) content.get("TIME_ZONE");
                                Log.e("TAG", "反面Success" + ORGANIZATION + "   " + TIME_ZONE);

                                // A valid validity range is exactly 21 characters, laid out as
                                // 4+1+2+1+2, then a separator, then 4+1+2+1+2. For example
                                // 2015.03.12-2035.03.12 splits into a start of 2015, 03, 12 and an
                                // end of 2035, 03, 12. The separator characters themselves are not
                                // checked.
                                if (TextUtils.isEmpty(ORGANIZATION) || TextUtils.isEmpty(TIME_ZONE) || TIME_ZONE.length() != 21) {
                                    PromptHelper.displayMessage(ModifyHousInformationActivity.this, "身份证信息核实失败");
                                }

                                // The overlay opens whether or not recognition succeeded, so the
                                // user can always correct or enter the authority and dates.
                                openBackDialog();
                                etOrganization.setText(ORGANIZATION);
                                if (!TextUtils.isEmpty(TIME_ZONE) && TIME_ZONE.length() == 21) {
                                    String mStartYear = TIME_ZONE.substring(0, 4);
                                    String mStartMonth = TIME_ZONE.substring(5, 7);
                                    String mStartDay = TIME_ZONE.substring(8, 10);
                                    String mEndYear = TIME_ZONE.substring(11, 15);
                                    String mEndMonth = TIME_ZONE.substring(16, 18);
                                    String mEndDay = TIME_ZONE.substring(19, 21);
                                    frontUpdateSTime = mStartYear + mStartMonth + mStartDay;
                                    frontUpdateETime = mEndYear + mEndMonth + mEndDay;
                                    startYear.setText(mStartYear);
                                    startMouth.setText(mStartMonth);
                                    startDay.setText(mStartDay);
                                    endYear.setText(mEndYear);
                                    endMouth.setText(mEndMonth);
                                    endDay.setText(mEndDay);
                                } else {
                                    // When the range is missing or the wrong length, the
                                    // organization text set just above is cleared too. This leaves
                                    // every back field empty for manual entry.
                                    etOrganization.setText("");
                                    frontUpdateSTime = "";
                                    frontUpdateETime = "";
                                    startYear.setText("");
                                    startMouth.setText("");
                                    startDay.setText("");
                                    endYear.setText("");
                                    endMouth.setText("");
                                    endDay.setText("");
                                }
                            }
                        } else if (type == 108) {
                            //身份证信息提交
                            String msg = (String) result.get("msg");
                            // An error msg comes with a server explanation in content. That text
                            // is shown with a yes/no question: yes confirms the information
                            // through a second request, and no closes the screen.
                            if (!TextUtils.isEmpty(msg) && msg.equals("error")) {
                                final String content = (String) result.get("content");
                                draftDialog(content + "，\n是否继续发布？", new SimpleDialog.SimpleDialogBack() {
                                    @Override
                                    public void dialogEnsure() {
                                        confirmAuthenticationInfo();
                                    }

                                    @Override
                                    public void dialogCancel() {
                                        finish();
                                    }
                                });
                            } else {
                                pageJump();
                            }
                        }
                    }

                    @Override
                    public void doFail(int faultCode) {
                        if (type == 104) {
                            // The side comes from the request's own params, just as in doSuccess.
                            // A failed front recognition opens an empty dialog so the values can
                            // be typed in.
                            if ("FRONT".equals(params.get("side"))) {
                                Log.e("TAG", "正面Fail");
                                frontUpdateName = "";
                                frontUpdateId = "";
                                frontdialog = new FrontDialog(ModifyHousInformationActivity.this);
                                frontdialog.setData("", "");
                                frontdialog.show();
                                frontdialog.setOnDialogFrontClickListener(ModifyHousInformationActivity.this);
                            } else {
                                Log.e("TAG", "反面Fail");
                                // A failed back recognition clears every back field and opens the
                                // overlay for manual entry.
                                etOrganization.setText("");
                                frontUpdateSTime = "";
                                frontUpdateETime = "";
                                startYear.setText("");
                                startMouth.setText("");
                                startDay.setText("");
                                endYear.setText("");
                                endMouth.setText("");
                                endDay.setText("");
                                openBackDialog();
                            }
                        }

                    }
                });
    }

    /**
     * 身份认证提交后二次确认
     */
    private void confirmAuthenticationInfo() {
        // Only the session is sent. On failure nothing happens, so the user stays on this screen.
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", user.getSessionId());
        RequestHelper.readDataFromUrl(ModifyHousInformationActivity.this, params, "https://api.house-portal.example/apiv1/other/confirmAuthenticationInfo", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                pageJump();
            }

            @Override
            public void doFail(int faultCode) {

            }
        }, false);
    }
    /******************************************网络请求End*********************************************************************/
    /**
     * 页面跳转操作
     */
    private void pageJump() {
        // sellingType 1 forwards all of the intent extras read in initSupperData, and types 2 to 5
        // forward none of them. Types 4 and 5 open the same screen.
        if (sellingType == 1) {
            Intent intent = new Intent(ModifyHousInformationActivity.this, ReleaseSecondActivity.class);
            intent.putExtra("house_type", "sellHouse");
            // This extra carries the int sellingType read in initSupperData.
            intent.putExtra("sellingType", sellingType);
            intent.putExtra("subid", subId);
            intent.putExtra("subName", subName);
            intent.putExtra("area", area);
            intent.putExtra("price", price);
            intent.putExtra("currentFloor", floor);
            intent.putExtra("totalFloor", totalFloor);
            intent.putExtra("forwardId", forwardtypeId);
            startActivity(intent);

        } else if (sellingType == 2) {
            Intent intent = new Intent(ModifyHousInformationActivity.this, RentOutHouseActivity.class);
            intent.putExtra("house_type", "rentHouse");
            startActivity(intent);
        } else if (sellingType == 3) {
            startActivity(new Intent(ModifyHousInformationActivity.this, ShopsHouseActivity.class));
        } else if (sellingType == 4) {
            startActivity(new Intent(ModifyHousInformationActivity.this, OfficeReleaseActivity.class));
        } else if (sellingType == 5) {
            startActivity(new Intent(ModifyHousInformationActivity.this, OfficeReleaseActivity.class));
        }
        // The screen finishes after any value of sellingType, including values that start no
        // screen.
        finish();
    }

    @Override
    public void onSureFrontClickListener(String name, String numberId) {
        // The values passed in come from the dialog, and the user may have edited them. They
        // become the name and ID that submitPostData checks and sends.
        frontdialog.dismiss();
        afterUpdateName = name;
        afterUpdateId = numberId;
    }

    //出现动画
    protected Animation getOpenAnim() {
        return AnimationUtils.loadAnimation(this, com.netease.nim.demo.R.anim.anim_dialog_enter_default);
    }

    //消失动画
    protected Animation getCloseAnim() {
        return AnimationUtils.loadAnimation(this, com.netease.nim.demo.R.anim.anim_dialog_exit_default);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("TAG", "finishonDestroy()");
        // Clearing both lists on exit keeps these ID photos out of the shared keeper for the next
        // screen that uses it.
        deletePhoto(10, 0);
        deletePhoto(11, 0);
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    /**
     * 查询相机图片信息 query Picture
     */
    private void queryPicture() {
        Cursor cursor = null;
        try {
            // Every row with the saved name is added to the working list, and each one schedules
            // its own refresh. A null bitmap makes getWidth throw; the catch then drops that photo
            // and any remaining rows, and tells the user.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DISPLAY_NAME + "=? ", new String[]{fileName}, null);
            // Each row's bitmap is saved as a new file through FileManager, and the ImageItem
            // records the path of that saved file rather than the MediaStore Uri.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                    Log.i("luingssd", "@" + uri);
                    //获取图片uri所对应的Bitmap
                    Bitmap bmp;
                    // try-with-resources closes the input stream even when decoding fails.
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bmp = BitmapFactory.decodeStream(in);
                    }
                    int sacledWidth = bmp.getWidth();
                    int sacledHeight = bmp.getHeight();
                    String path = FileManager.saveImageFiles(this, bmp);
                    Log.e("TAG", "path" + path);
                    //图片地址
                    ImageItem image = new ImageItem();
                    image.imagePath = path;
                    image.isIndex = true;
                    ImageItemKeeper.getInstance().add(image);
                    //延时操作
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reloadData();
                        }
                    }, 50);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            PromptHelper.displayMessage(this, "图片获取失败");
        } finally {
            // The cursor is closed on every path, including when the catch has run.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 确认提示框，是/否回调
     */
    private void draftDialog(String text, SimpleDialog.SimpleDialogBack back) {
        // Sizes come from initSupperData, and the colors are ARGB with full alpha. The button
        // marked yes calls dialogEnsure and the one marked no calls dialogCancel, through the back
        // callback.
        SimpleDialog dialog = new SimpleDialog.Builder(this).setBackId(R.drawable.back_corner15_solidffffff)
                .setTitleTopMargin(dip40)
                .setTitleColor(0xff545454).setTitleSize(15)
                .setTitleText(text).setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip40)
                .setMenuHeight(dip55)
                .setCancelSize(15).setCancelColor(0xff222222).setCancelText("否").setCancelBoldText(true)
                .setEnterSize(15).setEnterColor(0xffFF5200).setEnterText("是").setEnterBoldText(true)
                .setDialogWidth(dip280).setBack(back).create();
        dialog.show();

    }
}
