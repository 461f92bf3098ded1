/*
 * Uploads local files as objects to an OSS bucket through the SDK client, and signs each request
 * by posting the string to sign to a token endpoint. Instances are kept per key in a static map:
 * getInstance creates and initialises one instance per key, and it replaces that instance's
 * context on every call. uploadFiles turns a File[] or String[] into paths. A new FileData batch
 * then starts one asynchronous put per path, turns byte progress into percentage events posted on
 * EventBus, and after every upload has finished replies with the joined object keys of the
 * successful ones. Each object key is built from a folder prefix, the date, a device identifier,
 * the current time and the file's index, then lowercased, and the video prefix selects the video
 * bucket.
 */
package com.miretia.xiaoer_public.function_package.tool.custom;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.event.ProgressEvent;
import com.miretia.xiaoer_public.commonutil.event.UploadType;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.tool.UUIDS;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * OSS 管理工具类
 */
public class OSSImageProgress {

    /**
     * init compares the instance key with these two values to pick the token address and the
     * region endpoint; any other key keeps the default endpoint and a null tokenUrl, so
     * signContent falls back to the picture token address.
     */
    public static final String OSS_TYPE_PIC = "ossTypePic";
    public static final String OSS_TYPE_VIDEO = "ossTypeVideo";

    /**
     * Folder prefixes placed at the start of object keys; each ends in '/' so the date folders
     * follow directly, and createRequest sends only keys starting with TYPE_VIDEO to the video
     * bucket.
     */
    public static final String TYPE_IMAGES_NOTE = "oss_images/note/";
    public static final String TYPE_HEAD = "oss_images/memberavatar/";
    public static final String TYPE_SECOND = "oss_images/salehouse/";
    public static final String TYPE_VIDEO = "tourist_video/";
    public static final String TYPE_HOUSE_FEEDBACK = "oss_images/feedback/";
    public static final String TYPE_NOTE_REPORT = "oss_images/question/";
    public static final String TYPE_ID_CARD_PICS = "oss_images/idCardPics/";

    /**
     * Shared by the whole process and filled by the constructor itself, so getInstance finds an
     * instance here as soon as it has been constructed.
     */
    private static Map<String, OSSImageProgress> OSSFactory = new HashMap<>();

    /**
     * init may overwrite this before the client is built; the OSSClient receives the value only
     * once, so assigning the field later does not move an existing client.
     */
    private String endpoint = "https://oss-cn-qingdao.aliyuncs.com";
    private String bucketName = "images-example-com";
    private String videoBucketName = "newsvideo-pc-example";

    private String key;
    private String tokenUrl;

    private Context mContext;
    private OSS oss;
    /**
     * Inserted into every object key between the date folders and the timestamp.
     */
    private String hashDevice;       //  设备唯一标识


    private OSSImageProgress(String key) {
        this.key = key;
        OSSFactory.put(key, this);
    }

    /**
     * The first lookup skips the lock when an instance already exists, and the second lookup
     * inside the lock stops two threads from both creating one. The context must be set before
     * init, because init passes it to OSSClient and the signer reads it later. Every call replaces
     * the stored context, so login lookups and prompts use the most recent caller's context.
     */
    public static OSSImageProgress getInstance(Context context, String key) {
        if (context == null) {
            throw new RuntimeException("上下文不能为空");
        }
        if (OSSFactory.get(key) == null) {
            synchronized (OSSImageProgress.class) {
                if (OSSFactory.get(key) == null) {
                    OSSImageProgress builder = new OSSImageProgress(key);
                    builder.setmContext(context);
                    builder.init();
                }
            }
        }
        OSSFactory.get(key).setmContext(context);
        return OSSFactory.get(key);
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Must run after setmContext, since the client and the signer both use mContext.
     */
    private void init() {

        if (OSS_TYPE_PIC.equals(this.key)) {
            this.tokenUrl = "https://api.upload-service.example/apiv1/other/getOssUploadToken";
            this.endpoint = "https://oss-cn-qingdao.aliyuncs.com";
        } else if (OSS_TYPE_VIDEO.equals(this.key)) {
            this.tokenUrl = "https://api.upload-service.example/apiv1/other/videoOssToken";
            this.endpoint = "https://oss-cn-beijing.aliyuncs.com";
        }

        // 获取设备唯一标识
        hashDevice = UUIDS.getUUID();

        // The SDK calls signContent with the string to sign for each request. It returns the
        // server's signature, or null when the response is not HTTP 200, when status is not 1, or
        // when an IOException occurs. The callback runs off the main thread, which is why prompts
        // go through runOnUiThread; that call needs mContext to be an Activity.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {

            @Override
            public String signContent(String content) {
                HttpURLConnection conn = null;
                InputStream is = null;
                String signString = null;
                try {
                    // 创建连接
                    conn = (HttpURLConnection) new URL(tokenUrl != null ? tokenUrl : "https://api.upload-service.example/apiv1/other/getOssUploadToken").openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.connect();

                    // The content is URL-encoded because it is sent as a form-style body,
                    // "content=<encoded>", with "&sessionId=<id>" appended only when a user is
                    // logged in.
                    content = URLEncoder.encode(content, "UTF-8");
                    User user = UserHelper.getLoginUser(mContext);
                    String data = "content=" + content;
                    if (user != null)
                        data = data += "&sessionId=" + user.sessionId;
                    // 输出待签名内容
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                    writer.write(data);
                    writer.close();

                    // 检查服务器是否返回签名串
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        is = conn.getInputStream();
                        BufferedReader rd = new BufferedReader(new InputStreamReader(is));
                        StringBuilder response = new StringBuilder();
                        String readLine;

                        // 获取服务端返回的数据
                        while ((readLine = rd.readLine()) != null) {
                            response.append(readLine);
                        }
                        String result = response.toString();
                        // Gson parses JSON numbers in an untyped map as Double, hence the Double
                        // cast; a status of 1 (parsed as 1.0) means the signature is in "content",
                        // and any other value shows the server's msg.
                        Map<String, Object> resMap = new Gson().fromJson(result, new TypeToken<Map<String, Object>>() {
                        }.getType());
                        if (1 == Math.floor((Double) resMap.get("status"))) {
                            signString = (String) resMap.get("content");
                        } else {
                            String msg = (String) resMap.get("msg");
                            Log.e("TAG", "OSS图片签名失败：" + msg);
                            ((Activity) mContext).runOnUiThread(() -> {
                                PromptHelper.displayMessage(mContext, msg);
                                PromptHelper.displayMessage(mContext, "签名串获取失败");
                            });
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ((Activity) mContext).runOnUiThread(() -> PromptHelper.displayMessage(mContext, "签名串获取失败"));
                } finally {
                    // Runs whether or not the response was 200, so the stream and the connection
                    // are released on every path out of the try.
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (conn != null) {
                            conn.disconnect();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return signString;
            }
        };

        // The client is created last, once the endpoint and the credential provider are final.
        OSSLog.enableLog();
        oss = new OSSClient(mContext, endpoint, credentialProvider);
    }

    /**
     * 上传图片
     *
     * @param files         需要上传的文件 File[] 或 String[]
     * @param clicklistener 获取请求回馈的key
     **/
    public void uploadImagesNoteFiles(Object[] files, AllReplyClicklistener clicklistener) {
            // These helpers differ only in the folder prefix they pass. The bucket is later
            // derived from that prefix, while the endpoint and token address come from this
            // instance's key.
            uploadFiles(files, TYPE_IMAGES_NOTE, clicklistener);
    }

    /**
     * 上传二手房相关图片
     *
     * @param files       需要上传的文件 File[] 或 String[]
     * @param clicklister 获取请求回馈的key
     **/
    public void uploadSecndFiles(Object[] files, AllReplyClicklistener clicklister) {
            uploadFiles(files, TYPE_SECOND, clicklister);
    }

    /**
     * 上传视频
     *
     * @param video       要上传的视频文件 File[] 或 String[]
     * @param clicklister 获取请求回馈的key
     */
    public void uploadVideoFiles(Object[] video, AllReplyClicklistener clicklister) {
        // The TYPE_VIDEO prefix is what makes createRequest target the video bucket.
        uploadFiles(video, TYPE_VIDEO, clicklister);
    }

    /**
     * 上传身份证
     *
     * @param files       需要上传的文件 File[] 或 String[]
     * @param clicklister 获取请求回馈的key
     **/
    public void uploadIdCardFiles(Object[] files, AllReplyClicklistener clicklister) {
        uploadFiles(files, TYPE_ID_CARD_PICS, clicklister);
    }

    /**
     * 上传图片文件
     *
     * @param files         需要上传的文件 File[] 或 String[]
     * @param clicklistener 获取请求回馈的key
     **/
    public void uploadQuestion(Object[] files, AllReplyClicklistener clicklistener) {
        uploadFiles(files, TYPE_NOTE_REPORT, clicklistener);
    }

    /**
     * 上传文件
     *
     * @param typeUploadURL 需要保存到OSS路径中的哪个地方
     * @param clicklistener 结果监听
     **/
    public void uploadFiles(Object[] files, String typeUploadURL, AllReplyClicklistener clicklistener) {
        // paths stays null for an empty array, a null array or any other array type. In each of
        // those cases the listener gets "" at once and nothing is uploaded; for example, new
        // File[0] leads straight to reply("").
        String[] paths = null;
        if (files instanceof File[]) {
            if (files != null && files.length > 0) {
                paths = new String[files.length];
                for (int i = 0; i < files.length; i++) {
                    File file = (File) files[i];
                    // Only the path is kept; the SDK reads the file itself when the put runs.
                    paths[i] = file.getPath();
                }
            } else if (clicklistener != null) {
                clicklistener.reply("");
            }
        } else if (files instanceof String[]) {
            if (files.length > 0) {
                paths = (String[]) files;
            } else if (clicklistener != null) {
                clicklistener.reply("");
            }
        } else {
            if (clicklistener != null) {
                clicklistener.reply("");
            }
        }
        if (paths != null) {
            // A new FileData per call gives each batch its own counter, progress arrays and result
            // keys, so concurrent batches do not mix.
            FileData uploadTask = new FileData(typeUploadURL, paths, clicklistener);
            uploadTask.uploadStart();
        }
    }

    /**
     * Batch state in which every array is indexed by the file's position in paths. uploadPaths
     * receives the object key or null, totalSizes is measured once at construction, and
     * currentUploaded holds the last byte count reported for each file.
     */
    public class FileData {

        private String picType;
        private String[] paths;
        private int totalNum;
        private int count;
        private String[] uploadPaths;
        private AllReplyClicklistener clicklistener;

        private long[] totalSizes;
        private long[] currentUploaded;
        /**
         * Starting at -1 means the first computed percentage, even 0, differs from it and is
         * posted.
         */
        private int lastPercent = -1;

        public FileData(String picType, final String[] paths, AllReplyClicklistener clicklistener) {
            this.picType = picType;
            this.paths = paths;
            this.clicklistener = clicklistener;
            count = 0;
            if (paths != null) {
                totalNum = paths.length;
                uploadPaths = new String[totalNum];

                totalSizes = new long[totalNum];
                currentUploaded = new long[totalNum];

                for (int i = 0; i < paths.length; i++) {
                    File file = new File(paths[i]);
                    // A missing file counts as 0 bytes and adds nothing to the total; if every
                    // file is missing, the total stays 0 and the reported percentage stays 0.
                    totalSizes[i] = file.exists() ? file.length() : 0L;
                    currentUploaded[i] = 0;
                }
            } else if (clicklistener != null) {
                clicklistener.reply("");
            }
        }

        /**
         * 开始上传全部文件
         */
        public void uploadStart() {
            // All puts start together without waiting for one another. The index is passed as
            // suffixName, so keys created in the same millisecond still differ, and finalIndex
            // exists because the lambda and the callback need an effectively final copy of i.
            for (int i = 0; i < paths.length; i++) {
                int finalIndex = i;
                uploadPicFile(picType, String.valueOf(i), paths[i], (request, currentSize, totalSize) -> updateProgress(finalIndex, currentSize), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // The key comes from the request, so it is the lowercased key that was
                        // actually stored. A failure stores null, which sendResult skips. Both
                        // branches mark the file fully transferred, so later progress sums count
                        // it as complete.
                        uploadPaths[finalIndex] = request.getObjectKey();
                        currentUploaded[finalIndex] = totalSizes[finalIndex];
                        if (counted()) {
                            sendResult();
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        uploadPaths[finalIndex] = null;
                        currentUploaded[finalIndex] = totalSizes[finalIndex];
                        if (counted()) {
                            sendResult();
                        }
                    }
                });
            }
        }

        /** Counts one finished upload; true for the last. Uploads finish on the client's threads at once. */
        private synchronized boolean counted() {
            return ++count == totalNum;
        }

        /**
         * 更新进度
         *
         * @param index         第几张图片
         * @param currentUpload 当前文件已上传的字节数
         */
        private synchronized void updateProgress(int index, long currentUpload) {
            // ① 更新当前数组中对应的图片下标便于之后计算总数
            currentUploaded[index] = currentUpload;
            // ② 遍历上传的所有的图片对正在上传的图片大小的记录 加起来总数就是当前已上传的总数
            // 当前已上传的总字节数
            long currentTotalData = 0;
            // 需要上传的总字节数
            long totalUpload = 0;
            // Example: sizes 200 and 300 bytes with 100 and 150 bytes sent give 250 * 100 / 500 =
            // 50.
            for (int i = 0; i < totalNum; i++) {
                // 获取当前总数
                currentTotalData += currentUploaded[i];
                // 获取需要上传的总数
                totalUpload += totalSizes[i];
            }
            int displayPercentage = 0;
            if (totalUpload != 0) {
                // The multiplication is done in long before the division, and integer division
                // truncates, so 99.9% reports 99.
                displayPercentage = (int) ((currentTotalData * 100) / totalUpload);
            }
            // Many SDK progress callbacks fall within one whole percent; only a change in the
            // percentage logs and posts a ProgressEvent.
            if (displayPercentage != lastPercent) {
                lastPercent = displayPercentage;
                Log.d("UploadProgress", "总上传进度: " + displayPercentage + "%");
                //  发送进度事件
                EventBus.getDefault().post(new ProgressEvent(displayPercentage, UploadType.IMAGE));
            }
        }

        /**
         * 发送执行
         */
        private void sendResult() {
            // Keys are joined in the original file order and failures are dropped. Results a,
            // null, c give "a;c", and a batch where every upload failed replies "".
            StringBuilder uploadKey = new StringBuilder();
            for (String path : uploadPaths) {
                if (!TextUtils.isEmpty(path))
                    uploadKey.append(path).append(";");
            }
            if (uploadKey.length() > 0)
                uploadKey.deleteCharAt(uploadKey.length() - 1);
            if (clicklistener != null)
                clicklistener.reply(uploadKey.toString());
        }
    }

    /**
     * Example: prefix TYPE_IMAGES_NOTE, suffix "0" and path "/sdcard/a.jpg" give the prefix, then
     * yyyy/MM/dd/ from the current time in the default zone, then hashDevice, the millisecond
     * time, "0" and ".jpg".
     */
    private String createUploadPath(String urlType, String suffixName, String oriFilePath) {
        long nowTime = System.currentTimeMillis();
        StringBuilder urlBuilder = new StringBuilder(urlType);
        DateTime nowDT = new DateTime(nowTime);
        urlBuilder.append(nowDT.toString("yyyy/MM/dd/"));
        int dotIndex = oriFilePath.lastIndexOf(".");
        // The extension keeps its dot, e.g. "/sdcard/a.jpg" gives ".jpg"; a file name with no dot
        // gives none.
        String fileSuffix = dotIndex <= oriFilePath.lastIndexOf('/') ? "" : oriFilePath.substring(dotIndex);
        // Without this, a null suffix would be appended as the text "null".
        if (suffixName == null) suffixName = "";
        urlBuilder.append(hashDevice).append(nowTime).append(suffixName).append(fileSuffix);
        return urlBuilder.toString();
    }


    /**
     * ☆☆☆ 上传图片文件
     *
     * @param picType    保存到OSS路径中的哪个地方
     * @param suffixName 文件名后缀
     * @param oriPath    原文件路径
     **/
    public void uploadPicFile(String picType, String suffixName, String oriPath,
                              OSSProgressCallback<PutObjectRequest> progressCallback,
                              OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        // 创建 key
        String objectKey = createUploadPath(picType, suffixName, oriPath);
        // The key is built once per file, so the timestamp in it is the time this upload was
        // requested.
        createRequest(objectKey, oriPath, progressCallback, completedCallback);
    }

    private void createRequest(String key, String oriPath,
                               OSSProgressCallback<PutObjectRequest> progressCallback,
                               OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        // The bucket is chosen from the key before lowercasing. Lowercasing then applies to the
        // whole key, including the device identifier and the extension, so ".JPG" is stored as
        // ".jpg".
        String bucket = (key.startsWith(TYPE_VIDEO)) ? videoBucketName : bucketName;
        String uploadKey = key.toLowerCase();
        PutObjectRequest request = new PutObjectRequest(bucket, uploadKey, oriPath);
        if (progressCallback != null) {
            request.setProgressCallback(progressCallback);
        }
        // Used only when the caller passes no callback; this fallback just logs, and FileData
        // always supplies its own.
        if (completedCallback == null) {
            completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("PutObject", "UploadSuccess");
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常，如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                    }
                }
            };
        }
        // The call returns immediately and the callbacks arrive on SDK threads, which is why
        // FileData synchronises counting and progress.
        oss.asyncPutObject(request, completedCallback);
    }

}
