/*
 * Runs an ID-card verification screen. The user picks or photographs the front and back of a card,
 * and each image is compressed, uploaded through OSSTool, and its returned path is sent to an OCR
 * check request. The front result (name and ID number) opens a FrontDialog whose confirm callback
 * stores the values used for submission. The back result (organization and validity range) fills a
 * sliding panel whose dates can be edited with two TimePickers. Images live in the shared
 * ImageItemKeeper singleton, whose working list must be switched to type 10 (front) or 11 (back)
 * before every read or write. One httpsData method serves both requests, routed by code 104 (OCR)
 * or 108 (submit).
 */
package com.miretia.xiaoer_public.function;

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
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.MD5;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.commonutil.view.LimitInputTextWatcher;
import com.miretia.xiaoer_public.commonutil.view.dialog.FrontDialog;
import com.miretia.xiaoer_public.commonutil.view.dialog.IdCardExampleDialog;
import com.miretia.xiaoer_public.function_package.release.SelectImagePopupTool;
import com.miretia.xiaoer_public.function_package.tool.SimpleDialog;
import com.miretia.xiaoer_public.function_package.tool.TimePicker;
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool;
import com.miretia.xiaoer_public.function_package.user.bean.User;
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
 *身份认证
 */
public class IdentityAuthenticationActivity extends SupperFragmentActivity implements FrontDialog.OnDialogFrontClickListener {

    /**
     * rl is the sliding date panel and rl1 the layer shown with it; openBackDialog shows both and
     * closeBackDialog hides both, and onCreate makes both consume every touch.
     */
    private RelativeLayout rl1, rl;
    private EditText etOrganization;
    /**
     * Year fields hold four digits, and month and day fields hold two-digit text; submitPostData
     * and closeBackDialog read these views directly to build the dates.
     */
    private TextView endDay, startDay, endMouth, startMouth, endYear, startYear;
    private TextView tvConfirm;
    private LinearLayout idCardStartDate, idCardEndDate;
    /**
     * Visibility of the two delete icons doubles as the "photo present" flag that onClick checks
     * to choose between preview and chooser.
     */
    @BindView(R.id.card_positive_del_image)
    ImageView positiveDelImage;//删除图标
    @BindView(R.id.card_back_del_image)
    ImageView backDelImage;//删除图标

    /**
     * Filled from the launching Intent's extras in initSupperData.
     */
    private String subId, subName, area, price, floor, totalFloor,forwardtypeId;

    private Handler handler = new Handler();
    /**
     * Taken from the "pos" extra (default 0) and handed to SelectBusinessActivity.bindMemeber
     * after a successful submission.
     */
    private int pos;

    //身份验证和时间选择
    private User user;
    /**
     * Set to a time-based name each time the chooser opens; queryPicture finds the captured photo
     * in MediaStore by this display name, so two captures must not share it.
     */
    private String fileName;//曝光和SD卡里的文件名要确保唯一，否则会错误覆盖
    /**
     * Arrays from the pickers' getDate: index 0 is year, 1 month, 2 day; set back to null when the
     * picker returns -1 for the year.
     */
    private int[] startTime,endTime;
    private TimePicker startPicker, endPicker;//开始结束时间
    private final String sufixString ="/big_fxr_watermark";
    private AllReplyClicklistener clicklistener;
    /**
     * Pixel sizes read from dimension resources in initSupperData and used to lay out the dialog
     * built by draftDialog.
     */
    private int dip40,dip55,dip280;
    @BindView(R.id.mine_house_subsidy_submit_tv)
    TextView mineHouseSubsidySubmitTv;
    @BindView(R.id.iv_property_card_positive)
    ImageView ivPropertyCardPositive;
    @BindView(R.id.iv_property_card_back)
    ImageView ivPropertyCardBack;
    @BindView(R.id.base_bottom_line)
    View view;

    /**
     * The front* values are what OCR returned; the after* values are what the user confirmed. Only
     * afterUpdateName and afterUpdateId are checked and sent by submitPostData.
     */
    private String frontUpdateSTime="",afterUpdateSTime="";//身份证时间  更新前、更新后
    private String frontUpdateETime="",afterUpdateETime="";
    private String frontUpdateName="",afterUpdateName="";//姓名  更新前、更新后
    private String frontUpdateId="",afterUpdateId="";
    /**
     * Upload paths returned by prepareFormFiles; postImage stores "" when the list was empty, and
     * submitPostData rejects empty values.
     */
    private String imageFronPaths,imageBackPaths;//身份证图片

    /**
     * Recreated for every front OCR response, success or failure; onSureFrontClickListener
     * dismisses whichever instance was created last.
     */
    private FrontDialog frontdialog;
    public IdentityAuthenticationActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_hous_information);
        // Binding must follow setContentView so the @BindView fields and the @OnClick handler
        // resolve against the inflated layout.
        ButterKnife.bind(this);

        setTitleText("身份认证");

        // The keeper is a singleton, so photos left from an earlier screen are cleared here;
        // otherwise judgeParams could count images this session never took.
        ImageItemKeeper.getInstance().clearAll();
        pos = this.getIntent().getIntExtra("pos", 0);

        initSupperData();
        rl1 = findViewById(R.id.rl1);
        rl = findViewById(R.id.rl);
        etOrganization = findViewById(R.id.et_organization);
        tvConfirm = findViewById(R.id.tv_confirm);
        idCardStartDate = findViewById(R.id.id_CardStartDate);
        idCardEndDate = findViewById(R.id.id_CardEndDate);

        startYear =  findViewById(R.id.start_year);
        startMouth =  findViewById(R.id.start_mouth);
        startDay =  findViewById(R.id.start_day);
        endYear =  findViewById(R.id.end_year);
        endMouth =  findViewById(R.id.end__mouth);
        endDay =  findViewById(R.id.end_day);

        etOrganization.addTextChangedListener(new LimitInputTextWatcher(etOrganization));//输入框过滤

        // The logged-in user's sessionId is sent with the submission request.
        user = UserHelper.getLoginUser(this);//身份认证使用

        //点击确定三方认证
        mineHouseSubsidySubmitTv.setOnClickListener(v -> {

            Log.e("TAG","经纪人提交验证");
            // judgeParams only checks that both photo lists are non-empty; submitPostData then
            // checks the OCR-confirmed fields and the dates.
            if (judgeParams())
                submitPostData();

        });

        //点击弹窗确定
        tvConfirm.setOnClickListener(v -> {
            String sy = startYear.getText().toString();
            String sm = startMouth.getText().toString();
            String sd = startDay.getText().toString();
            String ey = endYear.getText().toString();
            String em = endMouth.getText().toString();
            String ed  =endDay.getText().toString();
            // Only the years are compared: start 2015 and end 2035 closes the panel, while start
            // 2035 and end 2035 is rejected even if the months differ. An empty year shows the
            // same message.
            if (!TextUtils.isEmpty(sy)&&!TextUtils.isEmpty(ey)){
                if (Integer.parseInt(sy)>=Integer.parseInt(ey)){
                    PromptHelper.displayMessage(this, R.string.input_time_zone);//时区不符合
                }else {
                    closeBackDialog();
                }
            }else{
                PromptHelper.displayMessage(this, R.string.input_time_zone);//时区不符合
            }


        });

        //时间选择器
        idCardStartDate.setOnClickListener(v -> {
            // The picker is built once on first tap and reused, so initData receives the startTime
            // value that existed at that first tap.
            if (startPicker == null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                final int curr_year = calendar.get(Calendar.YEAR);
                startPicker = new TimePicker(this, new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        startTime = startPicker.getDate();
                        // A year of -1 means nothing was chosen; otherwise month and day are
                        // padded, e.g. {2015, 3, 7} shows 2015 / 03 / 07.
                        if (-1 != startTime[0]) {//返回的开始日期
                            startYear.setText(startTime[0] + "");
                            startMouth.setText(getDigitalJudgment(startTime[1] + ""));
                            startDay.setText(getDigitalJudgment(startTime[2] + ""));

                        } else startTime = null;
                    }
                }, "请选择开始时间");
                // Both pickers offer years from 1950 onward.
                startPicker.setStartYear(1950);
                startPicker.initData(startTime);
            }
            startPicker.showTimePicker();
        });

        //时间选择器
        idCardEndDate.setOnClickListener(v -> {
            // Mirrors the start picker: built once on first tap, then reused and reshown on later
            // clicks.
            if (endPicker == null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                final int curr_year = calendar.get(Calendar.YEAR);
                endPicker = new TimePicker(this, new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        endTime = endPicker.getDate();
                        // Same rule as the start picker: -1 clears endTime, otherwise the fields
                        // are filled with padded month and day.
                        if (-1 != endTime[0]) {//返回的截止日期
                            getDigitalJudgment(endTime[1] + "");
                            endYear.setText(endTime[0] + "");
                            endMouth.setText(getDigitalJudgment(endTime[1] + ""));
                            endDay.setText(getDigitalJudgment(endTime[2] + ""));

                        } else endTime = null;
                    }
                }, "请选择截止时间");
                endPicker.setStartYear(1950);
                endPicker.initData(endTime);
            }
            endPicker.showTimePicker();
        });

        // Returning true consumes every touch on the panel and its companion view, so taps there
        // do not reach the views beneath.
        rl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        rl1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    //初始化流程数据
    private void initSupperData(){
        // Dimensions come from another module's R class; the cast truncates the pixel value to an
        // int.
        dip40 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_40);
        dip55= (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);
        dip280 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_280);

        Intent intent = getIntent();
        subId = intent.getStringExtra("subid");
        subName = intent.getStringExtra("subName");
        area = intent.getStringExtra("area");
        price = intent.getStringExtra("price");
        floor = intent.getStringExtra("currentFloor");
        totalFloor = intent.getStringExtra("totalFloor");
        forwardtypeId = intent.getStringExtra("forwardId");//我的流程id
    }

    //时间判定
    private String getDigitalJudgment(String time){
        // Pads by length only: "7" becomes "07" and "12" stays "12"; an empty string becomes "0".
        if (time.length() < 2){
            return "0"+time;
        }else{
            return time;
        }
    }

    //关闭侧边栏
    private void closeBackDialog(){


        // Reads the six fields, whether they were filled by OCR or by the pickers, at the moment
        // the user confirms.
        String startYeanstr = startYear.getText().toString();
        String startMouefh = startMouth.getText().toString();
        String startDayStr = startDay.getText().toString();
        String endYeanstr = endYear.getText().toString();
        String endMouefh = endMouth.getText().toString();
        String endDayStr = endDay.getText().toString();

        //点击弹窗确定  后会有一个新的值
        afterUpdateSTime = startYeanstr+startMouefh+startDayStr;
        afterUpdateETime= endYeanstr+endMouefh+endDayStr;

        // rl is set GONE and rl1 INVISIBLE before the exit animation is started on rl.
        rl.setVisibility(View.GONE);
        rl1.setVisibility(View.INVISIBLE);
        rl.startAnimation(getCloseAnim());

    }

    //弹出侧边栏
    private void openBackDialog(){
        // Both views are made visible before the enter animation starts on rl.
        rl.setVisibility(View.VISIBLE);
        rl1.setVisibility(View.VISIBLE);
        rl.startAnimation(getOpenAnim());

    }


    @OnClick({R.id.card_back_del_image, R.id.card_positive_del_image,R.id.iv_property_card_positive,R.id.iv_property_card_back,R.id.look_example})
    public void onClick(View view) {
        // Type 10 is the card front and 11 the back. A visible delete icon means a photo is
        // present, so tapping the card shows it full-size; otherwise the chooser opens.
        switch (view.getId()) {

            case R.id.card_back_del_image://删除
                deletePhoto(11, 0);//身份证反面
                break;
            case R.id.card_positive_del_image://删除
                deletePhoto(10, 0);
                break;
            case R.id.iv_property_card_positive://正面
                if (positiveDelImage.getVisibility() == View.VISIBLE)//已上传
                    showBigPhoto(10, 0);
                else//显示选择照片按钮
                    showChooseImageView(10);

                break;
            case R.id.iv_property_card_back://反面
                if (backDelImage.getVisibility() == View.VISIBLE)//已上传
                    showBigPhoto(11, 0);
                else//显示选择照片按钮
                    showChooseImageView(11);

                break;

            case R.id.look_example://查看样例
                IdCardExampleDialog example = new IdCardExampleDialog(this);
                example.show();
                break;
        }
    }

    //经纪人提交验证
    private void submitPostData() {

        //可以提交了
        if(TextUtils.isEmpty(afterUpdateName)||TextUtils.isEmpty(afterUpdateId)|| TextUtils.isEmpty(imageFronPaths)){
            PromptHelper.displayMessage(this, "身份证信息核实失败,请重新上传");
            return;
        }

        String sy = startYear.getText().toString();
        String sm = startMouth.getText().toString();
        String sd = startDay.getText().toString();
        String ey = endYear.getText().toString();
        String em = endMouth.getText().toString();
        String ed = endDay.getText().toString();

        // Each check concatenates three parts, so it fails only when all three are empty: "" +
        // "03" + "07" passes. A missing back upload path also fails.
        if(TextUtils.isEmpty(sy+sm+sd)||TextUtils.isEmpty(ey+em+ed)||TextUtils.isEmpty(imageBackPaths)){
            PromptHelper.displayMessage(this, "身份证信息核实失败,请重新上传");
            return;
        }


        // fxrReborn and loginWay are fixed values; the dates are sent hyphenated, e.g.
        // "2015-03-07".
        Map<String, Object> param = new HashMap<>();
        param.put("sessionId", this.user.sessionId);
        param.put("fxrReborn", 1);
        param.put("loginWay","3");
        param.put("rName",afterUpdateName);//分销员姓名
        param.put("idCard",afterUpdateId);//分销员身份证号码
        param.put("idCardFontPic",imageFronPaths);//分销员身份证照片-正面
        param.put("idCardBackPic",imageBackPaths);//分销员身份证照片-反面
        param.put("idCardStartDateStr",sy+"-"+sm+"-"+sd);//身份证有效期：开始时间
        param.put("idCardEndDateStr",ey+"-"+em+"-"+ed);//身份证有效期：结束时间

        // Code 108 tells httpsData to treat the reply as a submission result.
        runOnUiThread(new Runnable() {
            public void run() {
                httpsData("https://api.estate-portal.example/apiv1/other/memberIdCardAuthentication", param,108);
            }
        });

    }

    /**
     * 用于显示选择照片按钮
     *
     */
    public void showChooseImageView(int type) {
        // Millisecond time keeps names distinct between captures, e.g. IMG_1700000000000.jpg.
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        switchWorkList(type);

        // The field named view (the bound bottom line) anchors the popup; the camera and album
        // results come back through onActivityResult.
        SelectImagePopupTool.selectImagePopup111(this, view, fileName, llCameraPerssion,
                tv_title, tv_illustrate);
    }

    /**
     * Selects which list the keeper's later size, getWorkingList and add calls act on; reloadData
     * reads this choice back through getImagetType.
     */
    private void switchWorkList(int type) {
        ImageItemKeeper.getInstance().switchWorkList(type);

    }

    /**
     * 查看大图
     *
     * @param type  图片类型
     * @param index 所在位置
     */
    public void showBigPhoto(int type, int index) {
        // Shows the current side's images in a pager, opening at index.
        switchWorkList(type);
        List<ImageItem> workingList = ImageItemKeeper.getInstance().getWorkingList();

        ShowImg.showImgPagerDialog(this, workingList, index, "");
    }

    /**
     * 用于删除照片
     *
     * @param type  图片类型
     * @param index 具体位置
     */
    public void deletePhoto(final int type, int index) {
        switchWorkList(type);
        final List<ImageItem> workingList = ImageItemKeeper.getInstance().getWorkingList();
        // Clearing the list and hiding the delete icon resets the side, so the next tap on the
        // card opens the chooser instead of the preview.
        switch (type) {
            case 10://正面
                workingList.clear();
                positiveDelImage.setVisibility(View.GONE);
                ivPropertyCardPositive.setImageResource(R.drawable.page_authentica_id_positive);
                break;

            case 11://反面
                workingList.clear();
                backDelImage.setVisibility(View.GONE);
                ivPropertyCardBack.setImageResource(R.drawable.page_authentica_id_back);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on requestCode only. A camera return reads the photo back from MediaStore, and
        // an album return reloads from the keeper. Any other code shows a message.
        switch (requestCode) {
            case SelectImagePopupTool.REQUEST_CODE_TAKE_PHOTO:
                queryPicture();
                break;
            case SelectImagePopupTool.REQUEST_CODE_PICK_ALBUM:
                //刷新数据
                reloadData();
                break;
            default:
                PromptHelper.displayMessage(this, "未知选项");
                break;
        }
    }

    /**
     * Acts on the side the keeper last switched to, so it relies on showChooseImageView having
     * switched before the picker opened.
     */
    private void reloadData() {

        int imagetType = ImageItemKeeper.getInstance().getImagetType();
        switch (imagetType) {

            case 10://正面
                final List<ImageItem> workingList111 = ImageItemKeeper.getInstance().getWorkingList();//添加一张图片。
                // Only the first image of the list is displayed and triggers upload and OCR; an
                // empty or null list leaves the card unchanged.
                if (workingList111 != null && workingList111.size() > 0) {
                    positiveDelImage.setVisibility(View.VISIBLE);//上传删除图标显示
                    DownloadPictureHelper.getInstance().downPic(new File(workingList111.get(0).imagePath),
                            ivPropertyCardPositive);//下载并显示上传的代理人身份证正面
                    postImage(10);
                }
                break;

            // Same path as the front: show the first image, reveal the delete icon, then upload
            // and run OCR with type 11.
            case 11://反面
                final List<ImageItem> workingList112 = ImageItemKeeper.getInstance().getWorkingList();
                if (workingList112 != null && workingList112.size() > 0) {
                    backDelImage.setVisibility(View.VISIBLE);//上传删除图标显示
                    DownloadPictureHelper.getInstance().downPic(new File(workingList112.get(0).imagePath),
                            ivPropertyCardBack);//下载并显示上传的代理人身份证反面
                    postImage(11);
                }
                break;
        }
    }

    //提交前判定
    private boolean judgeParams(){


        // Checks the front list and then the back list, leaving the keeper switched to the back
        // list afterwards.
        switchWorkList(10);//正面
        if (1 > ImageItemKeeper.getInstance().size()) {
            PromptHelper.displayMessage(this, "请上传身份证正面照片");
            return false;
        }

        switchWorkList(11);//反面
        if (1 > ImageItemKeeper.getInstance().size()) {
            PromptHelper.displayMessage(this, "请上传身份证反面照片");
            return false;
        }
        return true;
    }

    /**
     * Each side uploads its list, stores the returned path (or "" when nothing was uploaded), and
     * then starts OCR for that side, even with an empty path.
     */
    private void postImage(int type){
        switch (type){
            case 10://正面
                switchWorkList(10);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if(object ==null){
                            imageFronPaths="";
                        }else{
                            imageFronPaths = (String)object;
                        }
                        Log.e("TAG","正面"+imageFronPaths.toString());


                        OCRImage(imageFronPaths,"FRONT");//发起三方认证
                    }
                },10);

                break;
            case 11://反面
                switchWorkList(11);
                prepareFormFiles(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if(object ==null){
                            imageBackPaths="";
                        }else{
                            imageBackPaths = (String)object;
                        }
                        Log.e("TAG","反面"+imageBackPaths.toString());


                        OCRImage(imageBackPaths,"BACK");//发起三方认证

                    }
                },11);

                break;
        }
    }

    /**
     * 提交数据时首先处理外部拍摄的图片
     */
    protected void prepareFormFiles(AllReplyClicklistener clicklistener, int imageType) {

        // Counts the keeper's current working list, so callers must switch to imageType first, as
        // postImage does.
        int N = ImageItemKeeper.getInstance().size();
        if (N>0) {
            // The loading dialog is closed in the upload callback or on the no-files path;
            // exceptions while cancelling are ignored.
            Dialog dialog = PromptHelper.createLoadingDialog(this, "");
            if (dialog != null && !dialog.isShowing())
                dialog.show();
            final File[] files = ImageItemKeeper.getInstance().generateCompressedFileArray(this);
            if (files != null && files.length > 0) {
                // The upload finishes asynchronously, so the keeper and the working-list choice
                // may have changed by the time reply runs.
                OSSTool.getInstance(this, "ossTypePic").uploadIdCardFiles(files, new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {

                        try {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.cancel();
                            }
                        } catch (Exception e) {
                        }

                        if (object instanceof String) {
                            //将图片地址存入列表 逐个使用
                            int N = 0;
                            String uploads;
                            // Locks the singleton and switches back to imageType, because other
                            // calls may have switched the working list while the upload was
                            // pending. Each item's uploadPath is then cleared after the uploaded
                            // string is regenerated.
                            synchronized (ImageItemKeeper.getInstance()) {
                                switchWorkList(imageType);
                                String imageString = (String) object;
                                uploads = ImageItemKeeper.getInstance().regenerateUploadedString(imageString, "esf/fy");
                                List<ImageItem> workingList1 = ImageItemKeeper.getInstance().getWorkingList();
                                N = workingList1.size();
                                for (int i = 0; i < N; i++) {
                                    ImageItem imgItem = workingList1.get(i);
                                    imgItem.uploadPath = null;
                                }
                            }

                            // The compressed copies are deleted only after a String response; the
                            // originals in the keeper stay.
                            for (int i = 0; i < files.length; i++) {
                                File file = files[i];
                                file.delete();
                            }

                            // If the upload reply is not a String, this listener is never called,
                            // so no path is stored and OCR does not start.
                            clicklistener.reply(uploads);
                        }
                    }
                });
            } else {
                // When compression yields no files, nothing is uploaded and the reply is built
                // from an empty string.
                String uploads = ImageItemKeeper.getInstance().regenerateUploadedString("", "esf/fy");
                clicklistener.reply(uploads);
                if (dialog != null) {
                    try {
                        if (dialog.isShowing()) {
                            dialog.cancel();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }else {
            // An empty list replies null, which postImage turns into an empty path.
            clicklistener.reply(null);
        }
    }

    /**
     *
     * @param url  OSS上传返回图片地址
     * @param type  正反面切换
     */
    protected  void OCRImage( String url, String type){
        Log.e("TAG","OSS返回图片地址"+url);

        Map<String, Object> param = new HashMap<>();

        // The same timestamp goes both into the hashed string and into the timeMillis parameter,
        // so the signature matches only that request.
        long tm = System.currentTimeMillis();
        String md5key = "SIGN_SALT_PLACEHOLDER#"+tm;
        String strMD5 = MD5.GetMD5Code(md5key);


        // The relative upload path is appended to a fixed image host. Any side other than "FRONT"
        // is sent as "BACK".
        param.put("imageUrl","https://images.estate-portal.example/"+url);//图片地址
        if("FRONT".equals(type)){
            param.put("side","FRONT");//判定正反面
        }else {
            param.put("side","BACK");//判定正反面
        }
        param.put("timeMillis",tm);//时间戳
        param.put("md5",strMD5);//MD5签名

        Log.e("TAG", "身份参数"+JSON.toJSONString(param));
        runOnUiThread(new Runnable() {
            public void run() {
                httpsData("https://api.estate-portal.example/apiv1/other/checkOCRIDCard", param,104);
            }
        });

    }

    private void httpsData(String url,Map<String,Object> params,int type){
        // Only OCR parameter maps carry "side"; for the 108 submission map this is null, and no
        // side branch is used.
        final Object side = params.get("side");
        RequestHelper.readDataFromUrl(this, params, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result1) {

                switch (type){
                    case 104://身份认证
                        // The OCR fields sit in the reply's "content" map, keyed by upper-case
                        // names.
                        Map<String,Object> result = (Map<String, Object>) result1.get("content");
                        if("FRONT".equals(side)) {
                            String PERSON_NAME = (String) result.get("PERSON_NAME");
                            String PERSON_ID = (String) result.get("PERSON_ID");

                            Log.e("TAG", "正面Success" + PERSON_NAME + "   " + PERSON_ID);
                            // An empty name or ID only shows a message; the dialog still opens
                            // with whatever came back, and the user's confirmation decides what
                            // gets submitted.
                            if (TextUtils.isEmpty(PERSON_NAME) || TextUtils.isEmpty(PERSON_ID)) {
                                PromptHelper.displayMessage(IdentityAuthenticationActivity.this, "身份证信息核实失败");
                            }

                            frontUpdateName = PERSON_NAME;//备份使用
                            frontUpdateId = PERSON_ID;

                            //弹出框
                            frontdialog = new FrontDialog(IdentityAuthenticationActivity.this);
                            frontdialog.setData(PERSON_NAME,PERSON_ID);
                            frontdialog.show();
                            frontdialog.setOnDialogFrontClickListener(IdentityAuthenticationActivity.this);

                        }else{
                            String ORGANIZATION = (String) result.get("ORGANIZATION");
                            String TIME_ZONE = (String) result.get("TIME_ZONE");

                            Log.e("TAG", "反面Success" + ORGANIZATION + "   " + TIME_ZONE);
                            // Expects exactly 21 characters, e.g. "2015.03.07-2035.03.07". Fixed
                            // substrings give 2015, 03, 07 and 2035, 03, 07; separator characters
                            // are skipped, not checked. The panel opens either way, so the user
                            // can correct the dates.
                            if (TextUtils.isEmpty(ORGANIZATION) || TextUtils.isEmpty(TIME_ZONE)||TIME_ZONE.length() != 21) {
                                PromptHelper.displayMessage(IdentityAuthenticationActivity.this, "身份证信息核实失败");
                            }
                            openBackDialog();


                            etOrganization.setText(ORGANIZATION);
                            if(!TextUtils.isEmpty(TIME_ZONE)&&TIME_ZONE.length() == 21){
                                String syear = TIME_ZONE.substring(0,4);
                                String smonth = TIME_ZONE.substring(5,7);
                                String sday = TIME_ZONE.substring(8,10);
                                String eyear = TIME_ZONE.substring(11,15);
                                String emonth = TIME_ZONE.substring(16,18);
                                String eday = TIME_ZONE.substring(19,21);
                                frontUpdateSTime = syear+smonth+sday;//备份使用
                                frontUpdateETime= eyear+emonth+eday;//备份使用

                                startYear.setText(syear);
                                startMouth.setText(smonth);
                                startDay.setText(sday);
                                endYear.setText(eyear);
                                endMouth.setText(emonth);
                                endDay.setText(eday);
                            }else {
                                // Any other TIME_ZONE clears the organization and every date
                                // field, leaving the user to fill them with the pickers.
                                etOrganization.setText("");
                                frontUpdateSTime = "";//备份使用
                                frontUpdateETime= "";//备份使用

                                startYear.setText("");
                                startMouth.setText("");
                                startDay.setText("");
                                endYear.setText("");
                                endMouth.setText("");
                                endDay.setText("");
                            }
                        }
                        break;
                    case 108://提交验证
                        // A msg of "error" shows the server's content text and keeps the screen
                        // open; any other msg binds the member at pos and closes the activity.
                        String msg1 = (String) result1.get("msg");
                        if (!TextUtils.isEmpty(msg1) && msg1.equals("error")) {//有反馈
                            String content = (String) result1.get("content");
                            PromptHelper.displayMessage(IdentityAuthenticationActivity.this,content);
                        }else{
                            Log.e("TAG", "提交成功");
                            SelectBusinessActivity.bindMemeber(IdentityAuthenticationActivity.this, pos);
                            finish();
                        }
                        break;
                }
            }

            @Override
            public void doFail(int error) {
                // Only OCR failures are handled here; a failed submission (108) has no branch. A
                // front failure opens an empty FrontDialog, and a back failure clears the fields
                // and opens the date panel.
                if(type == 104) {
                    if("FRONT".equals(side)){
                        Log.e("TAG","正面Fail");

                        frontUpdateName = "";//备份使用
                        frontUpdateId = "";//备份使用

                        //弹出框
                        frontdialog = new FrontDialog(IdentityAuthenticationActivity.this);
                        frontdialog.setData("","");
                        frontdialog.show();
                        frontdialog.setOnDialogFrontClickListener(IdentityAuthenticationActivity.this);


                    }else {
                        Log.e("TAG", "反面Fail");
                        etOrganization.setText("");
                        frontUpdateSTime = "";//备份使用
                        frontUpdateETime= "";//备份使用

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

    //正面弹出确定
    @Override
    public void onSureFrontClickListener(String name, String id) {
        // The confirmed values replace any earlier ones and are what submitPostData checks and
        // sends.
        frontdialog.dismiss();//弹窗消失
        afterUpdateName = name;//点击弹窗确定  后会有一个新的值
        afterUpdateId= id;
    }

    /**
     * The enter and exit animations are loaded from resources on every call.
     */
    protected Animation getOpenAnim() {
        return AnimationUtils.loadAnimation(this, com.netease.nim.demo.R.anim.anim_dialog_enter_default);
    }

    protected Animation getCloseAnim() {
        return AnimationUtils.loadAnimation(this, com.netease.nim.demo.R.anim.anim_dialog_exit_default);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.e("TAG","finishonDestroy()");
        // The keeper is shared, so both lists are cleared and both cards reset when the screen is
        // destroyed.
        deletePhoto(10,0);
        deletePhoto(11,0);
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }


    /**
     * 从系统相册获取照片
     */
    private void queryPicture() {
        Cursor cursor = null;
        try {
            // Looks the captured photo up in MediaStore by the display name chosen in
            // showChooseImageView. Each matching row is decoded, saved through FileManager, and
            // added to the keeper's current working list. Exceptions are logged and swallowed, and
            // the cursor is closed in finally.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DISPLAY_NAME + "=? ", new String[]{this.fileName}, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                    Log.i("luingssd", "@" + uri);
                    // The stream is closed in the inner finally whether or not decoding succeeds.
                    InputStream in = getContentResolver().openInputStream(uri);
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        if (in != null) in.close();
                    }
                    int bitmapW = bitmap.getWidth();
                    int bitmapH = bitmap.getHeight();

                    // The saved file's path, not the MediaStore URI, becomes the ImageItem's
                    // imagePath that reloadData displays and uploads.
                    String path = FileManager.saveImageFiles(this, bitmap);

                    Log.e("TAG","path"+path);

                    ImageItem imgItem = new ImageItem();
                    imgItem.imagePath = path;
                    imgItem.isIndex = true;
                    ImageItemKeeper.getInstance().add(imgItem);
                    // reloadData runs 50 ms later on the main handler, once per matching row.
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
        } finally {
            if (cursor != null) cursor.close();
        }
    }



    /**
     * 设置变更提示的对话框
     */
    private void draftDialog(String title, SimpleDialog.SimpleDialogBack back) {
        // Builds a yes/no dialog: colors are packed int values, sizes are in the builder's own
        // units, and margins and width come from the dimensions read in initSupperData. The back
        // callback receives the user's choice.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(this)
                .setBackId(R.drawable.back_corner15_solidffffff)
                .setTitleTopMargin(dip40)
                .setTitleColor(-11250604)
                .setTitleSize(15)
                .setTitleText(title)
                .setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip40)
                .setMenuHeight(dip55)
                .setCancelSize(15)
                .setCancelColor(-14540254)
                .setCancelText("否")
                .setCancelBoldText(true)
                .setEnterSize(15)
                .setEnterColor(-44544)
                .setEnterText("是")
                .setEnterBoldText(true)
                .setDialogWidth(dip280)
                .setBack(back);
        builder.create().show();
    }

}
