/*
 * Base for house-listing publish screens. It shows a bottom popup that opens the camera or the
 * album, loads the feature and special tag grids from a URL, and copies title inputs into arrays
 * passed to overridable hooks. Publishing runs in order: prepareFormFiles checks for a login or a
 * temp session. It then uploads the photos held in ImageItemKeeper if nothing has been uploaded
 * yet and keeps the result in mUploadedImageUrls. Finally covertAndSendUploadedUrls turns that
 * string into imgvalue/showtuindex params and calls publishInformation, which subclasses override.
 */
package com.miretia.xiaoer_public.function_package.base;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.AnimationUtil;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.FeaturesGridViewAdapter;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.house.choosephotos.ChoosePhotosActivity;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.house.choosephotos.LocalBmpLoader;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no abstract methods; subclasses customise it by overriding the empty hooks changeTitle,
 * changeFirstTitle and publishInformation.
 */
public abstract  class BaseHouseFragment extends Fragment {


    public String filePhotoPath;
    /**
     * Display name of the most recent camera capture, set just before the capture intent starts.
     */
    public String fileName;
    /**
     * Request codes given to startActivityForResult here: 101 for the album picker, 102 for the
     * camera.
     */
    public static final int RESULT_CODE_TAKE_PHOTOTS = 101;   //相册选择
    public static final int RESULT_CODE_CAP_PICTURE =102;  //拍照
    public static final int RESULT_CODE_SREARCE_PLOT = 103;
    public static final int RESULT_CODE_SHOPS_REGION = 104;

    /**
     * Image string built by ImageItemKeeper after an upload; once it is non-empty,
     * prepareFormFiles skips re-uploading and reuses it.
     */
    private String mUploadedImageUrls;
    /**
     * When no user is logged in, prepareFormFiles returns without doing anything unless this is
     * non-empty.
     */
    protected String mTempSession;
    /**
     * Both adapters are rebuilt on every successful grid request, so they are null until the first
     * response arrives.
     */
    protected FeaturesGridViewAdapter featureGridViewAdapter = null;
    protected FeaturesGridViewAdapter specialGridViewAdapter = null;
    private AlertDialog.Builder dialog;
    private User user;
    /**
     * One slot per watched title field, indexed by field position; slots never edited stay null,
     * which is where getTitle stops joining.
     */
    private String[] title = new String[4];
    /**
     * Two slots, filled by getTitleFirst by field position.
     */
    private String[] plotName = new String[2];
    /**
     * Lives on the fragment rather than the popup, so a hidden photo strip stays hidden in the
     * next popup unless Cancel reset it.
     */
    private boolean isPicVisibile = true;
    /**
     * Key under which grid responses carry their list of entries.
     */
    private String urlKey = "content";

    //封装通用的底部弹窗
    protected void popupCameraWindow(final int type, int rId, String houseid) {
        // type picks the ImageItemKeeper work list before the camera or album opens. rId is a view
        // in the host activity that anchors the popup. A non-empty houseid hides the photo strip
        // and locks its toggle.
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View menuView = layoutInflater.inflate(R.layout.popup_camera_window, null, false);
        final PopupWindow window = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // setFillAfter keeps the arrow at its rotated end state instead of snapping back after
        // each toggle.
        final Animation rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.widget_rotate);//加载动画
        rotate.setFillAfter(true);
        final ImageView popup_button_img = menuView.findViewById(R.id.popup_button_img);
        RelativeLayout popup_button_ll = menuView.findViewById(R.id.popup_button_ll);//专门针对显示图片的ll

        final LinearLayout popup_picture_ll = menuView.findViewById(R.id.popup_picture_ll);

        //有houseid时隐藏照片区域并禁用切换
        if (!TextUtils.isEmpty(houseid)) {
            popup_picture_ll.setVisibility(View.GONE);
            popup_button_img.setVisibility(View.GONE);
            popup_button_img.setEnabled(false);
            popup_button_ll.setEnabled(false);
        } else {
            // Restores the strip state left by the last popup; for example, after hiding it, the
            // next popup opens with the strip gone and the down arrow showing.
            popup_picture_ll.setVisibility(isPicVisibile ? View.VISIBLE : View.GONE);
            popup_button_img.setImageResource(isPicVisibile ? R.drawable.page_fb_photo_img_up : R.drawable.page_fb_photo_img_down);
            popup_button_img.setVisibility(View.VISIBLE);
            popup_button_img.setEnabled(true);
            popup_button_ll.setEnabled(true);
        }


        LinearLayout takingPhoto = menuView.findViewById(R.id.popup_taking_photos_ll);
        LinearLayout fromAlbum = menuView.findViewById(R.id.popup_choose_from_album_ll);
        final RelativeLayout popup_bottom_window = menuView.findViewById(R.id.popup_bottom_window);
        TextView cancel = menuView.findViewById(R.id.popup_cancel_tv);
        // Slides the sheet in from the bottom; every exit path below mirrors this by hiding it
        // with moveToViewBottom before dismissing.
        popup_bottom_window.setVisibility(View.VISIBLE);
        popup_bottom_window.setAnimation(AnimationUtil.moveToViewLocation());

        //显示照片 -- 隐藏照片
        popup_button_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips isPicVisibile and swaps the arrow icon, running the same rotate
                // animation in both directions.
                if (isPicVisibile) {//  表示当前照片是展示状态
                    //隐藏照片
                    popup_button_img.startAnimation(rotate);
                    popup_button_img.setImageResource(R.drawable.page_fb_photo_img_down);
                    popup_picture_ll.setVisibility(View.GONE);
                    popup_picture_ll.setAnimation(AnimationUtil.moveToViewBottom());
                    isPicVisibile = false;
                } else {// 表示当前照片是隐藏状态
                    //显示照片
                    popup_button_img.startAnimation(rotate);
                    popup_picture_ll.setVisibility(View.VISIBLE);
                    popup_button_img.setImageResource(R.drawable.page_fb_photo_img_up);
                    popup_picture_ll.setAnimation(AnimationUtil.moveToViewLocation());
                    isPicVisibile = true;
                }
            }
        });

        //拍照
        takingPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 申请相机权限
                int check = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                // Without camera permission, the request goes through the activity with code 110,
                // so the activity receives the result. The host must be a SupperFragmentActivity,
                // or the cast below throws. Its explanation panel is shown, and the popup stays
                // open so the user taps again after granting.
                if (check != PackageManager.PERMISSION_GRANTED) {
                    // 申请权限
                    getActivity().requestPermissions(new String[]{Manifest.permission.CAMERA}, 110);
                    final SupperFragmentActivity a = (SupperFragmentActivity) getActivity();
                    a.llCameraPerssion.setVisibility(View.VISIBLE);
                    a.tv_title.setText("相机权限使用说明");
                    a.tv_illustrate.setText("为了上传照片或视频 认证服务,请允许示例应用访问相机");

                } else {
                    // Switches the work list before launching, so the returned image is stored
                    // under this type.
                    switchImageKeeper(type);
                    //拍照
                    //Timestamp时间戳保证文件名不会相同
                    fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                    // Describes a new MediaStore image row; inserting it yields the Uri the camera
                    // app writes the full photo into.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);

                    // Android 10 及以上使用相对路径
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From Android 10, MediaStore takes a relative folder. Older versions get
                        // an absolute DATA path inside the app's external files dir, such as
                        // <files dir>/IMG_<millis>.jpg.
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
                    } else {
                        values.put(MediaStore.Images.Media.DATA, getContext().getExternalFilesDir(null).getAbsolutePath() + "/" + fileName);
                    }
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
                    // This Uri goes into EXTRA_OUTPUT, so the photo is saved there rather than
                    // returned as a thumbnail in the result intent.
                    Uri dataUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    i.putExtra(MediaStore.EXTRA_OUTPUT, dataUri);
                    // Started from the fragment, so this fragment's onActivityResult receives code
                    // 102.
                    startActivityForResult(i, RESULT_CODE_CAP_PICTURE);

                    popup_bottom_window.setVisibility(View.GONE);
                    popup_bottom_window.setAnimation(AnimationUtil.moveToViewBottom());
                    window.dismiss();
                }
            }
        });

        //相册选择
        fromAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the camera: a missing storage permission shows the explanation
                // panel and requests code 110 through the activity.
                int check = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                if (check != PackageManager.PERMISSION_GRANTED) {
                    // 申请权限
                    getActivity().requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 110);
                    SupperFragmentActivity a = (SupperFragmentActivity) getActivity();
                    a.llCameraPerssion.setVisibility(View.VISIBLE);
                    a.tv_title.setText("手机存储权限使用说明");
                    a.tv_illustrate.setText("为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权");
                } else {
                    switchImageKeeper(type);

                    // The picker's result comes back to this fragment with code 101.
                    Intent i = new Intent(getActivity(), ChoosePhotosActivity.class);
                    startActivityForResult(i, RESULT_CODE_TAKE_PHOTOTS);

                    popup_bottom_window.setVisibility(View.GONE);
                    popup_bottom_window.setAnimation(AnimationUtil.moveToViewBottom());
                    window.dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only Cancel resets the strip to visible; the camera and album paths keep
                // whatever state the user left.
                isPicVisibile = true;
                popup_bottom_window.setVisibility(View.GONE);
                popup_bottom_window.setAnimation(AnimationUtil.moveToViewBottom());
                window.dismiss();
            }
        });

        // Being focusable with a background drawable lets the back key and outside touches dismiss
        // the popup, without going through Cancel.
        window.setFocusable(true);

        // Semi-transparent black ARGB colour drawn behind the popup's content.
        window.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // The anchor view supplies the window token; Gravity.BOTTOM with zero offsets pins the
        // full-width sheet to the screen bottom.
        window.showAtLocation((View) getActivity().findViewById(rId),
                Gravity.BOTTOM, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                System.out.println("popWindow消失");

            }
        });

    }

    protected void switchImageKeeper(int type) {
        // Later add, size and index calls on the singleton then act on the list for this type.
        ImageItemKeeper.getInstance().switchWorkList(type);
    }

    //特色
    protected void getConfiguration(final Context activity, final MyGridViewForScrollView configuration, String mCityUrl, int showAll, String houseTrait) {

        // Fetches mCityUrl with no params and no progress dialog. showAll 1 appends an "all" entry
        // with an empty id and passes -1 as the row value. showAll 2 passes 5, and any other value
        // passes the list size. The adapter is stored in featureGridViewAdapter.
        RequestHelper.readDataFromUrl(activity, null, mCityUrl, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                List<Map<String, Object>> featureContent = (List<Map<String, Object>>) result.get(urlKey);

                int showRow = 0;
                switch (showAll) {
                    case 1:
                        showRow = -1;
                        Map<String, Object> all = new HashMap<>();
                        all.put("id", "");
                        all.put("name", "全部");
                        featureContent.add(all);
                        break;
                    case 2:
                        showRow = 5;
                        break;
                    default:
                        showRow = featureContent.size();
                        break;
                }

                List<String> strs = new ArrayList<>();
                if (!TextUtils.isEmpty(houseTrait)) {//houseTrait  2,3,6
                    // Preselected ids, e.g. "2,3,6" becomes ["2","3","6"]; Arrays.asList returns a
                    // fixed-size list, so the adapter cannot add to it.
                    strs = Arrays.asList(houseTrait.split(","));
                }
                featureGridViewAdapter = new FeaturesGridViewAdapter(activity, featureContent, showRow, strs);
                configuration.setAdapter(featureGridViewAdapter);
            }

            @Override
            public void doFail(int errCode) {
                PromptHelper.displayMessage(activity, "网络不稳定");

            }
        }, false);
    }

    /**
     * Works step for step like getConfiguration, including the showAll and houseTrait handling;
     * the only difference is that it fills specialGridViewAdapter.
     */
    protected void getSpecial(final Context activity, final MyGridViewForScrollView special, String mCityUrl, int showAll, String houseTrait) {

        RequestHelper.readDataFromUrl(activity, null, mCityUrl, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                List<Map<String, Object>> specialContent = (List<Map<String, Object>>) result.get(urlKey);
                int showRow = 0;
                switch (showAll) {
                    case 1:
                        showRow = -1;
                        Map<String, Object> all = new HashMap<>();
                        all.put("id", "");
                        all.put("name", "全部");
                        specialContent.add(all);
                        break;
                    case 2:
                        showRow = 5;
                        break;
                    default:
                        showRow = specialContent.size();
                        break;
                }
                List<String> strs = new ArrayList<>();

                if (!TextUtils.isEmpty(houseTrait)) {
                    strs = Arrays.asList(houseTrait.split(","));
                }
                specialGridViewAdapter = new FeaturesGridViewAdapter(activity, specialContent, showRow, strs);
                special.setAdapter(specialGridViewAdapter);
            }

            @Override
            public void doFail(int errCode) {
                PromptHelper.displayMessage(activity, "网络不稳定");
            }
        }, false);
    }

    //监听标题输入框，更新标题
    protected void getTitleData(final EditText[] contentNames) {
        // Each field gets its own watcher bound to its index. Since title has four slots, at most
        // four fields can be passed before an edit runs past the array.
        for (int a = 0; a < contentNames.length; a++) {
            final int position = a;
            contentNames[a].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the field itself rather than s (same text). The whole array goes to
                    // changeTitle after every edit, so the hook always sees all fields at once.
                    title[position] = contentNames[position].getText().toString();
                    changeTitle(title);

                }

            });

        }
    }

    //根据标题的输入框来将 标题传递

    protected void changeTitle(String[] titleArr) {
    }

    /**
     * Joins title[i] + postFix[i] in order, stopping at the first null. For example,
     * {"3","2",null,…} with postfixes {"R","H",…} gives "3R2H". An edited-but-empty field still
     * joins, as "" plus its postfix. postFix needs at least as many entries as the non-null
     * prefix.
     */
    protected String getTitle(String[] title, String[] postFix) {
        String packageTitile = "";
        for (int i = 0; i < title.length; i++) {
            if (title[i] == null) {
                return packageTitile;
            }

            packageTitile = packageTitile + title[i] + postFix[i];


        }
        return packageTitile;
    }


    /**
     * Fires on every character change, not after editing. While the first view still shows the
     * placeholder "请输入小区名", no view updates plotName, whatever its position. At most two views fit
     * plotName.
     */
    protected void getTitleFirst(final TextView[] contentNames) {
        for (int a = 0; a < contentNames.length; a++) {
            final int position = a;
            contentNames[a].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!"请输入小区名".equals(contentNames[0].getText().toString())) {
                        plotName[position] = contentNames[position].getText().toString();
                        changeFirstTitle(plotName);

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

            });

        }
    }


    //修改第一组输入框的值，来更新发布页面标题
    protected void changeFirstTitle(String[] pukName) {
    }


    //准备上传FormFile文件夹
    protected void prepareFormFiles(Context activity) {

        //判断登录
        user = UserHelper.getLoginUser(activity);
        // A logged-in user passes straight on. With no login and no mTempSession, the method
        // returns silently and nothing is published.
        if (UserHelper.isLogin(getActivity())) {
            user.getSessionId();
        } else {
            if (TextUtils.isEmpty(mTempSession)) {
                return;
            }
        }

        //判断有没有上传过
        if (ImageItemKeeper.getInstance().size() > 0 && TextUtils.isEmpty(mUploadedImageUrls)) {

            // The upload branch runs only when images are held and nothing has been uploaded yet;
            // the loading dialog covers the upload.
            final Dialog dialog = PromptHelper.createLoadingDialog(getActivity(), "");
            dialog.show();
            File[] files = ImageItemKeeper.getInstance().generateCompressedFileArray(getActivity());
            if (files != null && files.length > 0) {
                // The reply dismisses the dialog first. Only a String reply counts as success; any
                // other reply leaves nothing published. Publishing is posted with runOnUiThread so
                // the hook runs on the main thread.
                OSSTool.getInstance(getActivity(), "ossTypePic").uploadSecndFiles(files, new AllReplyClicklistener() {
                    @Override
                    public void reply(Object o) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (o instanceof String) {
                            // 上传成功，再刷新一下图片的urlString
                            mUploadedImageUrls = ImageItemKeeper.getInstance().regenerateUploadedString((String) o, "esf/fy");
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    covertAndSendUploadedUrls(mUploadedImageUrls);
                                }
                            });
                        }
                    }
                });
            } else {
                // No compressed files came back, so the keeper rebuilds the string from the
                // still-empty stored value and publishing goes ahead without an upload.
                mUploadedImageUrls = ImageItemKeeper.getInstance().regenerateUploadedString(mUploadedImageUrls, "esf/fy");
                dialog.dismiss();
                covertAndSendUploadedUrls(mUploadedImageUrls);

            }

        } else {
            // Reuses an earlier upload on repeat publishes; with no images and no upload,
            // publishInformation gets null.
            if (!TextUtils.isEmpty(mUploadedImageUrls)) {
                covertAndSendUploadedUrls(mUploadedImageUrls);
            } else {

                publishInformation(null);
            }
        }


    }

    protected void publishInformation(Map<String, Object> imageUrlList) {
    }

    //准备网络图片ImageItem {判断为空}
    protected void prepareNetImageItem(List<Map<String, String>> imageUrls, String key) {
        //判断为空
        if (imageUrls != null && !imageUrls.isEmpty()) {
            // Only the first entry's key is tested. Once it has a value, every entry is added, and
            // an entry whose isdefault is "1" becomes the index image. Items land in whichever
            // work list switchImageKeeper last selected.
            if (imageUrls.get(0) != null && !TextUtils.isEmpty(imageUrls.get(0).get(key))) {

                for (int i = 0; i < imageUrls.size(); i++) {
                    ImageItem samsungImageItem = new ImageItem();
                    samsungImageItem.imagePath = imageUrls.get(i).get(key);//将网络地址导入

                    if ("1".equals(imageUrls.get(i).get("isdefault"))) {
                        samsungImageItem.isIndex = true;
                    }

                    ImageItemKeeper.getInstance().add(samsungImageItem);
                }
            }
        }

    }

    //把已上传图片地址整理为发布参数（imgvalue、showtuindex）

    protected void covertAndSendUploadedUrls(String mUploadedImageUrl) {
        // The empty check uses the parameter, but the body works on the field. Callers here pass
        // the field itself, so both hold the same value.
        if (TextUtils.isEmpty(mUploadedImageUrl)) {
            publishInformation(null);

        } else {

            Map<String, Object> params = new HashMap<String, Object>();
            // Rewrites the stored field to commas, so later calls see the comma form.
            mUploadedImageUrls = mUploadedImageUrls.replace(";", ",");
            params.put("imgvalue", mUploadedImageUrls);
            try {
                // For example, "a;b;c" with index position 1 gives imgvalue "a,b,c", selected "b",
                // and showtuindex "1". An index outside the list is caught, and showtuindex is
                // simply left out. Duplicate URLs resolve to their first position.
                String selectedUrl = mUploadedImageUrls.split(",")[ImageItemKeeper.getInstance().getIndexPosition()];
                String[] imgsUrl = mUploadedImageUrl.replace(";", ",").split(",");
                for (int i = 0; i < imgsUrl.length; i++) {
                    if (selectedUrl.equals(imgsUrl[i])) {
                        params.put("showtuindex", "" + i);
                        break;
                    }
                }
            } catch (IndexOutOfBoundsException e) {
            }

            publishInformation(params);
        }
    }

    protected void refreshImagView(RelativeLayout rlPublishHint, View viewForHide, TextView tvCount, ImageView ivSelectedImage) {
        int count;
        // count is assigned inside the condition. With images, the hint is hidden, the index image
        // is shown and the total is written out. With none, only the hint shows.
        if ((count = ImageItemKeeper.getInstance().size()) > 0) {
            rlPublishHint.setVisibility(View.GONE);
            viewForHide.setVisibility(View.VISIBLE);

            ImageItem item = ImageItemKeeper.getInstance().getIndexItem();//展示选中
            // Network images download into the view; local ones bind the thumbnail path first,
            // with the full image path as well.
            if (item.isNetFile()) {
                DownloadPictureHelper.getInstance().downPic(getActivity(), item.imagePath, ivSelectedImage);
            } else {
                LocalBmpLoader.getInstance().bindBmp(ivSelectedImage, item.thumbnailPath, item.imagePath);
            }

            tvCount.setText("" + count);
        } else {
            rlPublishHint.setVisibility(View.VISIBLE);
            viewForHide.setVisibility(View.GONE);
        }
    }


    //判断手机号是否已注册为会员
    protected void judgePhoneNum(Context activity, String phone, JudgeNumberCallBack judgeNumberCallBack) {
        Map<String, Object> params = new HashMap<>();
        // Sends the phone number to the member-check endpoint; the outcome reaches only
        // judgeNumberCallBack.
        params.put("mobile", phone);

        new RequestHelper(activity, "https://api.housing.example/apiv1/base/checkIsMember", params) {
            @Override
            public void doSuccess(byte[] result) {
                super.doSuccess(result);
                String resultStr = new String(result);
                System.out.println(resultStr);
                Gson gson = new Gson();
                Map<String, Object> resultMap = gson.fromJson(resultStr, new TypeToken<Map<String, Object>>() {
                }.getType());
                // Gson parses untyped JSON numbers into Double, hence the double cast before
                // flooring; for example, a status of 1.0 becomes 1.
                double state = (double) resultMap.get("status");
                int stateAns = (int) Math.floor(state);//向下取整
                judgeNumberCallBack.getSuccess(stateAns);
            }

            @Override
            public void doFail(byte[] result) {
                super.doFail(result);


                // On failure a message is shown and the callback's getFail is called.
                PromptHelper.displayMessage(activity, "网络不稳定");
                judgeNumberCallBack.getFail();
            }
        };
    }

    /**
     * getSuccess receives the floored status from the member check; getFail follows a failed
     * request after the message is shown.
     */
    public interface JudgeNumberCallBack {
        void getSuccess(int number);

        void getFail();
    }

    //返回输入框的值  --> 返回数据的接口的回调
    public interface ChangedCallBack {
        /**
         * Receives the field's text once it is exactly 11 characters long.
         */
        void changedListener(String mobileNum);
    }

    protected void phoneChangeListener(Context activity, TextView mPhonelTextChange, ChangedCallBack changedCallBack) {
        mPhonelTextChange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked in onTextChanged, so any edit that leaves 11 characters, such as
                // replacing one digit, fires the callback again.
                if (mPhonelTextChange.getText().toString().length() == 11) {
                    String number = mPhonelTextChange.getText().toString();
                    changedCallBack.changedListener(number);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    public void getCallBackPicture(List<Map<String, Object>> pictureLists) {
        for (int i = 0; i < pictureLists.size(); i++) {
        }
    }


    //层数限制
    public void setFloorLimitTip(Editable s, EditText etFloorNumber) {
        // Over two characters, a message is shown, the text is cut to its first two (e.g. "123"
        // becomes "12") and the cursor moves to the end. setText fires the field's watchers again,
        // but the text is then only two long, so this branch does not repeat.
        if (s.length() > 2) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.several_floors_limit));
            etFloorNumber.setText(s.toString().substring(0, 2));
            Selection.setSelection(etFloorNumber.getText(), 2);
        }
    }

}
