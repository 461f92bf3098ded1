/*
 * Lets the user pick a local video, shows a frame of it as the cover, and uploads the file with
 * visible progress. On creation the media picker opens. Its result arrives through the
 * activityResult stream, which stores the path and duration and rebuilds the cover, and the
 * cover's frame size decides portrait or landscape. Submit and the resume button both reach
 * startUpload, which keeps one object key per screen, so a retry targets the same key. The back
 * icon and the system back key feed one throttled stream that closes the screen.
 */
package com.miretia.xiaoer_public.creative_center.video.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ossupload.OssUploadUtil;
import com.jakewharton.rxbinding4.view.RxView;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.RxUtil;
import com.miretia.xiaoer_public.commonutil.view.dialog.UploadProgressDialog;
import com.miretia.xiaoer_public.creative_center.util.DraftEntity;
import com.miretia.xiaoer_public.housevideo.DynamicVideoPreviewActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 上传视频编辑页面
 * */
public class UploadVideoEditActivity extends SupperFragmentActivity {

    ImageView iv_back;
    ImageView iv_cover;

    //loading
    private UploadProgressDialog uploadPregressDialog = null;
    private String videoTime = "";//视频时间
    private String videoPath = "";//视频路径
    /**
     * Set by updateVideoCover from the cover frame. It stays "0" when no frame could be read.
     */
    private String videoType = "0";//0 竖版，否则横版
    private Bitmap coverImage = null; // 封面图
    private DraftEntity draft = null;

    private static final int REQUEST_CODE_SELECT_COVER = 0;
    /**
     * Built on the first upload attempt and reused afterwards, so resuming after a failure uploads
     * to the same key.
     */
    private String objectKey=null;

    /**
     * onBackPressed pushes into this subject instead of calling super, so the system back key
     * passes through the same single-click filter as the back icon before finish.
     */
    private final PublishSubject<Unit> backSubject = PublishSubject.create();
    private RelativeLayout contentView;
    private TextView tvProgress;
    /**
     * Set from the completion callback's message whatever the outcome, so after a failed attempt
     * it holds that failure text.
     */
    private String ossVideoUrl = "";
    Button btnResumeUpload;

    public UploadVideoEditActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSupperTitleView();
        setContentView(R.layout.activity_uoload_video_edit);
        initView();
        initDraftIfNeeded();

    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_cover = findViewById(R.id.iv_cover);
        contentView = findViewById(R.id.content_view);
        tvProgress = findViewById(R.id.tv_progress);
        btnResumeUpload = findViewById(R.id.btn_resume_upload);

        Observable.merge(
                RxView.clicks(iv_back),
                backSubject
        ).compose(RxUtil.singleClick()).to(RxUtil.autoDispose(this)).subscribe(aVoid -> {
            finish();
        });

        RxView.clicks(findViewById(R.id.iv_play_video)).compose(RxUtil.singleClick()).to(RxUtil.autoDispose(this)).subscribe(aVoid -> {
            Intent intent = new Intent(UploadVideoEditActivity.this, DynamicVideoPreviewActivity.class);//初始化意图
            intent.putExtra("videoPath", videoPath);
            startActivityForResult(intent, 86);
        });
        RxView.clicks(findViewById(R.id.tv_submit)).compose(RxUtil.singleClick()).to(RxUtil.autoDispose(this)).subscribe(aVoid -> {
            uploadVideo(videoPath);
        });
        RxView.clicks(findViewById(R.id.btn_resume_upload)).compose(RxUtil.singleClick()).to(RxUtil.autoDispose(this)).subscribe(aVoid -> {
            // The button is hidden before retrying and is shown again only by a failed completion.
            btnResumeUpload.setVisibility(View.GONE);
            startUpload();
        });

        // 选择视频页面的返回：119 带回视频，120 直接关闭本页
        activityResult().filter(activityResult -> activityResult.getRequestCode() == DynamicMediaSelectActivity.REQUEST_MEDIA_SELECT
        ).compose(RxUtil.getSchedulerComposer()).flatMap(activityResult -> {
            // Only a video result passes on. A back result closes this screen, and any other
            // result code is dropped as an empty stream.
            switch (activityResult.getResultCode()) {
                case DynamicMediaSelectActivity.RESULT_MEDIA_VIDEO:
                    return Observable.just(activityResult);
                case DynamicMediaSelectActivity.RESULT_BACK:
                    finish();
                    break;
            }
            return Observable.empty();
        }).to(RxUtil.autoDispose(this)).subscribe(activityResult -> {
            // A result without intent data changes nothing. With data, the path and duration are
            // overwritten even when empty, but the cover is rebuilt only for a non-empty path.
            if (activityResult.getData() != null) {
                videoPath = activityResult.getData().getStringExtra("videoPath");
                videoTime = activityResult.getData().getStringExtra("videoTime");
                if (!TextUtils.isEmpty(videoPath)) {
                    // A time of 0 asks for the frame closest to the start of the video.
                    updateVideoCover(0L);
                }

            }
        });
    }

    private void initDraftIfNeeded() {
        // With no draft video the picker opens at once. With one, the picker opens only if no file
        // exists at videoPath.
        if (draft == null || draft.getDraftVideo() == null) {
            selectVieo();
        } else {
            if (!new File(videoPath).exists()) selectVieo();
        }
    }


    private void selectVieo() {
        Intent selectVideoIntent = new Intent(this, DynamicMediaSelectActivity.class);
        selectVideoIntent.putExtra("fromList", 1);
        startActivityForResult(selectVideoIntent, DynamicMediaSelectActivity.REQUEST_MEDIA_SELECT);
    }

    @Override
    public void onBackPressed() {
        backSubject.onNext(Unit.INSTANCE);
    }

    private void updateVideoCover(Long frameTime) {
        // A path with no file on disk gets the placeholder image, as does a frame that cannot be
        // read.
        File videoFile = new File(videoPath);
        if (videoFile.exists()) {
            // 获取文件大小（字节）
            long fileSizeBytes = videoFile.length();
            // 转换为MB
            double fileSizeMB = fileSizeBytes / 1024.0 / 1024.0;
            // The size is logged in bytes and in MB. For example, 5242880 bytes gives 5242880 /
            // 1024 / 1024 = 5.00 MB.
            Log.e("TAG", "视频文件大小: " + fileSizeBytes + " bytes, 约 " + String.format("%.2f", fileSizeMB) + " MB");
            coverImage = getFrame(frameTime);
            if (coverImage != null) {
                iv_cover.setImageBitmap(coverImage);
                // Height at least equal to width counts as portrait. A 720x1280 frame gives "0", a
                // 1920x1080 frame gives "1", and a square frame gives "0".
                videoType = coverImage.getHeight() >= coverImage.getWidth() ? "0" : "1";
            } else {
                iv_cover.setImageResource(R.drawable.dynamic_video_nomsg);
            }

        } else {
            iv_cover.setImageResource(R.drawable.dynamic_video_nomsg);
        }
    }

    /**
     * Opens the file at videoPath, grabs the frame nearest frameTime (in microseconds, as
     * MediaMetadataRetriever expects), and releases the retriever in the finally block. Any
     * exception while reading returns null, so callers fall back to the placeholder.
     */
    private Bitmap getFrame(Long frameTime) {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(videoPath);
            bitmap = mediaMetadataRetriever.getFrameAtTime(frameTime, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
            //当某些file加载不到时，获取不了图片，使用默认图片
            return null;
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null) {
            return bitmap;
        }
        return null;
    }

    private void uploadVideo(String path) {
        Log.e("TAG","文件路径:"+path);
        File videoFile = new File(path);
        Log.e("TAG", "准备上传, 路径: " + path);
        // The upload itself reads the videoPath field; path only feeds the log lines here.
        startUpload();
    }

    private void startUpload(){
        if (objectKey == null) {
            // The key is "videos/" plus the current millisecond count plus ".mp4". For example, a
            // count of 123456 gives videos/123456.mp4.
            objectKey = "videos/" + System.currentTimeMillis() + ".mp4";
        }
        OssUploadUtil.INSTANCE.uploadVideo(
                this,
                videoPath,
                objectKey,
                new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer progress) {
                        // Each progress callback posts to the UI thread before touching views. It
                        // reshows the overlay and prints the percentage.
                        runOnUiThread(() -> {
                            contentView.setVisibility(View.VISIBLE);
                            tvProgress.setText("上传进度：" + progress + "%");
                        });
                        return Unit.INSTANCE;  // Kotlin 里必须返回 Unit
                    }
                },
                new Function2<Boolean, String, Unit>() {
                    @Override
                    public Unit invoke(Boolean success, String msg) {
                        ossVideoUrl = msg;
                        runOnUiThread(() -> {
                            // Both outcomes hide the overlay. A failure also shows the message and
                            // the resume button, plus an extra network warning when
                            // isNetworkConnected reports no connection.
                            if (success) {
                                contentView.setVisibility(View.GONE);
                                Toast.makeText(UploadVideoEditActivity.this, "上传成功！", Toast.LENGTH_SHORT).show();
                            } else {
                                contentView.setVisibility(View.GONE);
                                Toast.makeText(UploadVideoEditActivity.this, "上传失败：" + msg, Toast.LENGTH_LONG).show();
                                if (!isNetworkConnected(UploadVideoEditActivity.this)) {
                                    Toast.makeText(UploadVideoEditActivity.this, "网络异常,请检查网路后重试", Toast.LENGTH_SHORT).show();
                                    btnResumeUpload.setVisibility(View.VISIBLE);
                                } else {
                                    btnResumeUpload.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        return Unit.INSTANCE;  // 必须
                    }

                }
        );
    }

    /**
     * Returns true only when the platform reports an active network. From Android 10 that network
     * must also declare internet capability, while older versions rely on NetworkInfo.isConnected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上
            Network network = cm.getActiveNetwork();
            NetworkCapabilities actNw = cm.getNetworkCapabilities(network);
            // A null capabilities object counts as not connected.
            return actNw != null && actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } else {
            // 旧版本
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }

}
