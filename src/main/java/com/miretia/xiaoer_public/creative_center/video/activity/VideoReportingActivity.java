/*
 * Runs the report screen: it loads report categories from the server into a list, lets the user
 * pick one, attach photos and enter text, then uploads the photos and posts the report. Submission
 * runs onClick → postImage → prepareFormFiles → checkImage → submitData, with each step handing
 * its result to the next through a callback. The photo grid, the camera result handling and the
 * upload all share the ImageItemKeeper singleton, so each step first switches it to working list 9
 * before reading it. reportType stays null until a category is tapped, and submit does nothing
 * before then.
 */
package com.miretia.xiaoer_public.creative_center.video.activity;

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
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.creative_center.video.adapter.VideoReportingAdapter;
import com.miretia.xiaoer_public.creative_center.video.adapter.VideoReportingPicsAdapter;
import com.miretia.xiaoer_public.function_package.release.SelectImagePopupTool;
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.house.choosephotos.ShowFillImg;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoReportingActivity extends SupperFragmentActivity implements View.OnClickListener {

    @BindView(R.id.rv_report_type)
    RecyclerView rvReportType;
    @BindView(R.id.tv_sumit)
    TextView tvSumit;
    @BindView(R.id.other_view)
    LinearLayout otherView;
    @BindView(R.id.et_personal_introduction)
    EditText et_personal_introduction;
    @BindView(R.id.mine_house_subsidy_rv)
    RecyclerView mineHouseSubsidyRv;
    private VideoReportingAdapter videoReportingAdapter;
    /**
     * Categories returned by the server; a tapped position indexes this list, and the last entry
     * is the one that reveals the free-text box.
     */
    private List<Map<String, Object>> itemList;
    private VideoReportingPicsAdapter adapter;
    /**
     * Created on the thread that constructs the activity, so the delayed grid reloads posted by
     * queryPicture run on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Camera file name set by showChooseImageView; queryPicture later looks up the photo by this
     * display name, so it must be set before result code 68 arrives.
     */
    private String fileName;
    /**
     * Id of the reported item, read from the "id" extra and sent as relativeId.
     */
    private String id;
    private User loginUser;
    /**
     * Id of the chosen category; while it is empty the submit click returns without doing
     * anything.
     */
    private String reportType;

    public VideoReportingActivity() {
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reporting);
        ButterKnife.bind(this);
        setTitleText("举报");
        // Empties the shared keeper so photos from an earlier screen do not appear in this report.
        ImageItemKeeper.getInstance().clearAll();
        id = getIntent().getStringExtra("id");
        loginUser = UserHelper.getLoginUser(this);
        tvSumit.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mineHouseSubsidyRv.setLayoutManager(gridLayoutManager);
        adapter = new VideoReportingPicsAdapter(this);
        mineHouseSubsidyRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        videoReportingAdapter = new VideoReportingAdapter(this);
        rvReportType.setLayoutManager(new LinearLayoutManager(this));
        rvReportType.setAdapter(videoReportingAdapter);
        // Loads asynchronously, so the category list and its click listener exist only after the
        // response arrives.
        getReportType();
    }

    /**
     * 获取类型
     */
    private void getReportType() {
        // The request carries no parameters.
        Map<String, Object> map1 = new HashMap<>();
        Log.e("TAG", "参数" + JSON.toJSONString(map1));
        RequestHelper.readDataFromUrl(MyApp.mContext, map1
                , "https://api.example/apiv1/note/reportQuestionTypeFilter"
                , Keys.NORMAL_RESULT
                , new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> data) {
                        // Expects "content" to be a list of maps, each holding an "id" entry that
                        // becomes reportType.
                        itemList = (List<Map<String, Object>>) data.get("content");
                        videoReportingAdapter.addItemList(itemList);
                        videoReportingAdapter.setOnItemClickListener(new VideoReportingAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClickListener(String id, String msg, int position) {
                                // Looks the item up by position in itemList rather than using the
                                // id passed to the listener.
                                Map<String, Object> itemData = itemList.get(position);
                                reportType = (String) itemData.get("id");
                                videoReportingAdapter.setPosition(position);
                                // Only the last category shows the text box: with 5 categories,
                                // position 4 shows it and positions 0 to 3 hide it.
                                if (position == itemList.size() - 1) {
                                    otherView.setVisibility(View.VISIBLE);
                                } else {
                                    otherView.setVisibility(View.GONE);
                                }
                                tvSumit.setBackgroundResource(R.drawable.shape_ff6f28_cor_7_solid);
                            }
                        });

                    }

                    // On failure nothing is shown and the list stays empty, so no type can be
                    // picked.
                    @Override
                    public void doFail(int code) {

                    }
                }, false);
    }

    //相关图片操作type为相关上传图片的用户查看轮播图的类型type
    public void showBigPhoto(int type, int status) {
        // The keeper must be switched before getWorkingList, or the pager would show whichever
        // list was selected last.
        switchWorkList(type);
        ShowFillImg.showImgPagerDialog(VideoReportingActivity.this, ImageItemKeeper.getInstance().getWorkingList(), status, "");
    }

    public void showChooseImageView(int imageType) {
        //此处生成了相机文件名
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        switchWorkList(imageType);
        SelectImagePopupTool.selectImagePopup111
                (VideoReportingActivity.this, getBottomLine(), fileName, llCameraPerssion, tv_title, tv_illustrate);
    }

    private void clearData() {
        // Selects list 9 and empties it in place.
        switchWorkList(9);
        List<ImageItem> imageItems = ImageItemKeeper.getInstance().getWorkingList();
        if (imageItems != null) {
            imageItems.clear();
        }
    }

    private void switchWorkList(int type) {
        ImageItemKeeper.getInstance().switchWorkList(type);
    }

    public void deletePhoto(int type, int position) {
        switchWorkList(type);
        List<ImageItem> imageItems = ImageItemKeeper.getInstance().getWorkingList();
        // Only list 9 is edited, and an index at or past the end is ignored.
        if (type == 9 && position < imageItems.size()) {
            imageItems.remove(position);
            reloadData();
        }
    }

    private void reloadData() {
        // Refreshes the grid only while list 9 is the keeper's current list; otherwise the adapter
        // keeps its old items.
        if (ImageItemKeeper.getInstance().getImagetType() == 9) {
            adapter.setItemList(ImageItemKeeper.getInstance().getWorkingList());
        }

    }


    /**
     * 获取图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //此处确实是相机图片
        if (requestCode == 68) {
            queryPicture();
        }
        //获取的图片已经正确保存在手机相册里，并存入本地数据库中
        else if (requestCode == 69) {
            reloadData();
        } else {
            PromptHelper.displayMessage(this, "未知选项");
        }
    }

    /**
     * @Description: 查询相机拍摄的图片
     * @param:
     * @return:
     */
    private void queryPicture() {
        Cursor cursor = null;
        try {
            // Finds the captured photo in the media store by display name, selecting only its row
            // id.
            cursor = getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DISPLAY_NAME + "=? ",
                    new String[]{fileName}, null);

            if (cursor == null || !cursor.moveToFirst())
                return;
            // For each matching row: decode the image, save a copy through FileManager, and add it
            // as an ImageItem to the keeper's current list.
            do {
                long id = cursor.getLong(0);
                Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                InputStream in = getContentResolver().openInputStream(imageUri);
                Bitmap bmp;
                try {
                    bmp = BitmapFactory.decodeStream(in);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
                String imagePath = FileManager.saveImageFiles(this, bmp);
                ImageItem item = new ImageItem();
                item.imagePath = imagePath;
                item.isIndex = true;
                ImageItemKeeper.getInstance().add(item);
                // Redraws the grid 50 ms later on the UI handler instead of immediately.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reloadData();
                    }
                }, 50);
            } while (cursor.moveToNext());
        } catch (Exception ex) {
            ex.printStackTrace();
            PromptHelper.displayMessage(this, "图片获取失败");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sumit://提交
                if (TextUtils.isEmpty(reportType)) {
                    return;
                }
                // The text is required only when the box is visible, that is, when the last
                // category is chosen.
                if (otherView.getVisibility() == View.VISIBLE
                        && TextUtils.isEmpty(et_personal_introduction.getText().toString())
                ) {
                    PromptHelperB.displayMessage(this, "请填写举报内容");
                    return;
                }

                postImage();
                break;
        }
    }

    private void postImage() {
        // A one-element array lets the anonymous callback store the result; checkImage returns
        // early while the element is still null.
        final String[] imagePaths = new String[1];
        switchWorkList(9);
        prepareFormFiles(new AllReplyClicklistener() {
            @Override
            public void reply(Object obj) {
                // A null reply means there were no photos, so an empty string is passed on and
                // reportPics ends up empty.
                if (obj == null) {
                    imagePaths[0] = "";
                } else {
                    imagePaths[0] = (String) obj;
                }
                checkImage(imagePaths);
            }
        }, 9);
    }

    /**
     * @Description: 图片上传到OSS服务器，图片上传完之后回调的方法
     * @param:
     * @return:
     */
    protected void prepareFormFiles(final AllReplyClicklistener clicklistener, final int type) {
        //正式上传图片
        if (ImageItemKeeper.getInstance().size() > 0) {
            // The loading dialog is closed in every path that replies.
            final Dialog dialog = PromptHelper.createLoadingDialog(this, "");
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }

            // If compression yields no files, the reply comes straight from the keeper with an
            // empty upload result and nothing is uploaded.
            final File[] oldFiles = ImageItemKeeper.getInstance().generateCompressedFileArray(this);
            if (oldFiles == null || oldFiles.length <= 0) {
                clicklistener.reply(ImageItemKeeper.getInstance().regenerateUploadedString("", "esf/fy"));
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }
                } catch (Exception ex) {
                }
                return;
            }

            OSSTool ossTool = OSSTool.getInstance(this, "ossTypePic");
            // Only a String result leads on; for any other result the dialog closes but
            // clicklistener is never called, so nothing is submitted.
            ossTool.uploadQuestion(oldFiles, new AllReplyClicklistener() {
                @Override
                public void reply(Object obj) {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                    } catch (Exception ex) {
                    }
                    if (obj instanceof String) {
                        String uploadedUrl = null;
                        // Holds the keeper's lock while switching to list type, building the path
                        // string and clearing each item's uploadPath.
                        synchronized (ImageItemKeeper.getInstance()) {
                            switchWorkList(type);
                            uploadedUrl = ImageItemKeeper.getInstance().regenerateUploadedString((String) obj, "esf/fy");
                            //清空所有已上传的图片
                            List<ImageItem> items = ImageItemKeeper.getInstance().getWorkingList();
                            for (int i = 0; i < items.size(); i++) {
                                items.get(i).uploadPath = null;
                            }
                        }
                        // The compressed copies are removed once the upload has returned a String.
                        for (int i = 0; i < oldFiles.length; i++) {
                            oldFiles[i].delete();
                        }
                        clicklistener.reply(uploadedUrl);
                    }
                }
            });
        } else {
            // No photos: replies null with no dialog or upload.
            clicklistener.reply(null);
        }
    }

    /**
     * @param: filePaths 上传成功侯返回的地址，多张图片会用分号连接成一个字符串，postImage（）方法中
     * @return:
     * @Description: 判断是否有上传成功的图片，或者没有图片，则直接去执行发布
     */
    protected void checkImage(String[] filePaths) {
        // Requires at least one element and throws a RuntimeException otherwise.
        if (null == filePaths || 1 > filePaths.length) {
            throw new RuntimeException("数组为空或者小于规定值");
        }
        // A null element means a result is still missing, so submission does not go ahead.
        for (int i = 0; i < filePaths.length; i++) {
            if (filePaths[i] == null) {
                return;
            }
        }
        Log.e("TAG", "checkImage: " + JSON.toJSONString(filePaths));
        //组装该图片经过链接处理合成路径字段
        final Map<String, Object> param = new HashMap<>();
        String path = filePaths[0];
        String housePath = "";
        if (!TextUtils.isEmpty(path)) {
            String[] paths = path.split(";");
            for (String subpath : paths) {
                if ("".equals(housePath)) {
                    housePath = "https://images.example/" + subpath;
                } else {
                    housePath += ",https://images.example/" + subpath;
                }
            }
        }
        param.put("reportPics", housePath);

        // submitData reads the EditText, so it is posted to the UI thread in case the upload
        // callback arrives on another thread.
        VideoReportingActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(param);
            }
        });

    }

    private void submitData(Map<String, Object> param) {
        // Adds the session, category, text and target to the map that already holds reportPics;
        // relativeType is always 1.
        param.put("sessionId", loginUser.getSessionId());
        param.put("reportType", reportType);
        param.put("reportInfo", et_personal_introduction.getText().toString());
        param.put("relativeId", id);
        param.put("relativeType", 1);
        // 日志中不输出会话标识
        Map<String, Object> logged = new HashMap<>(param);
        logged.remove("sessionId");
        Log.e("TAG", "更新上传参数" + logged);
        RequestHelper.readDataFromUrl(MyApp.mContext, param
                , "https://api.example/apiv1/note/reportQuestion"
                , Keys.NORMAL_RESULT
                , new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> data) {
                        // Success closes the screen; failure leaves it open with the entered data
                        // so it can be sent again.
                        PromptHelper.displayMessage(VideoReportingActivity.this, "提交成功");
                        finish();
                    }

                    @Override
                    public void doFail(int code) {
                        PromptHelper.displayMessage(VideoReportingActivity.this, "提交失败");

                    }
                }, true);


    }
}
