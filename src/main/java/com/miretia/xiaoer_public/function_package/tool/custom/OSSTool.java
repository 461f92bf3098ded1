/*
 * Uploads local image or video files to object storage and reports the resulting object keys
 * through one listener call per batch. getInstance keeps one instance per key in a static map.
 * init picks the token and endpoint URLs by key, then builds a client whose signer posts each
 * string to sign, plus the login session id, to a server and returns the signature it sends back.
 * uploadFiles turns a File or String array into paths and hands them to a FileData batch, which
 * starts one asynchronous put per path and, once all puts have completed, joins the successful
 * keys. Each object key is built from a type prefix, the current date, a device id, the time and
 * the file's index in the batch.
 */
package com.miretia.xiaoer_public.function_package.tool.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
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
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.AllReplyClicklistener;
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

import org.joda.time.DateTime;

public class OSSTool {
    //阿里图片上传云地址
    private String endpoint = "https://oss-cn-qingdao.aliyuncs.com";
    //实例类型（图片或视频）
    private String key;
    //上下文
    private Context mContext;
    //oss上传帮助类
    private OSS oss;
    //生成签名串的地址
    private String tokenUrl;
    //存储空间名
    private String bucketName = "images-bucket-example";
    /**
     * Used instead of bucketName when the object key starts with TYPE_VIDEO; see createRequest.
     */
    private String videoBucketName = "video-bucket-example";

    /**
     * Set once in init and put into every object key this instance creates.
     */
    private String hashDevice;

    //oss上传图片通用类
    public static final String OSS_TYPE_PIC = "ossTypePic";
    //oss上传视频通用类
    public static final String OSS_TYPE_VIDEO = "ossTypeVideo";

    //线下店新增房源上传的图片路径
    public static final String TYPE_SECOND = "oss_images/salehouse/";

    //用户register的图片路径
    public static final String TYPE_HEAD = "oss_images/memberavatar/";

    //用户笔记描述上传图片路径
    public static final String TYPE_IMAGES_NOTE = "oss_images/note/";


    //问题上传图片路径
    public static final String TYPE_NOTE_REPORT = "oss_images/question/";

    //房源反馈用户上传的图片路径
    public static final String TYPE_HOUSE_FEEDBACK = "oss_images/feedback/";

    //游客模式下注册 上传身份证正反面 视频  的图片
    public static final String TYPE_ID_CARD_PICS = "oss_images/idCardPics/";

    //游客模式下注册 上传视频路径
    public static final String TYPE_VIDEO = "tourist_video/";


    /**
     * Holds one instance per key; the private constructor adds each entry, and getInstance creates
     * them under a lock on the class.
     */
    private static Map<String, OSSTool> OSSFactory = new HashMap<String, OSSTool>();

    private OSSTool(String key) {
        this.key = key;
        // The instance is registered as soon as it is constructed, before getInstance sets its
        // context and calls init.
        OSSFactory.put(key, this);
    }

    /**
     * Returns the instance for key, creating and initialising it on first use with a double check
     * under the class lock. A null context throws at once. Any key is accepted, but only
     * OSS_TYPE_PIC and OSS_TYPE_VIDEO get their own token URL and endpoint in init.
     */
    public static OSSTool getInstance(Context context, String key) {
        if (null == context) {
            throw new RuntimeException("上下文不能为空");
        }

        if (null == OSSFactory.get(key)) {
            synchronized (OSSTool.class) {
                if (null == OSSFactory.get(key)) {
                    OSSTool OSSTool = new OSSTool(key);
                    // The context must be set before init, because the OSS client is built from
                    // it.
                    OSSTool.setmContext(context);
                    OSSTool.init();
                }
            }
        }
        // An existing instance is switched to the caller's context each time, so later signing and
        // messages use that context.
        OSSFactory.get(key).setmContext(context);
        return OSSFactory.get(key);
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    //初始化上传帮助类和生成签名串的地址
    private void init() {
        // Pictures and videos use different token URLs and regions. For any other key, tokenUrl
        // stays null and the default endpoint is kept.
        if (OSS_TYPE_PIC.equals(key)) {
            tokenUrl = "https://api.example/apiv1/other/getOssUploadToken";
            endpoint = "https://oss-cn-qingdao.aliyuncs.com";
        } else if (OSS_TYPE_VIDEO.equals(key)) {
            tokenUrl = "https://api.example/apiv1/other/videoOssToken";
            endpoint = "https://oss-cn-beijing.aliyuncs.com";
        }

        // One device id per instance, so all keys from this instance share it.
        hashDevice = UUIDS.getUUID();

        // The client calls signContent with the string to sign and uses the returned string as the
        // signature. Null is returned on a non-200 response, a status other than 1, or an I/O
        // error.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            //生成签名串
            @Override
            public String signContent(String content) {
                InputStream inputStream = null;
                HttpURLConnection httpURLConnection = null;
                try {
                    URL url = new URL("https://api.example/apiv1/other/getOssUploadToken");
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.connect();
                    // The content is URL-encoded and posted as a form body, with sessionId
                    // appended only when a user is logged in, giving content=ENCODED or
                    // content=ENCODED&sessionId=ID.
                    String urlParams = URLEncoder.encode(content, "UTF-8");
                    User loginUser = UserHelper.getLoginUser(mContext);
                    urlParams = "content=" + urlParams;
                    if (loginUser != null) {
                        urlParams = urlParams + "&sessionId=" + loginUser.sessionId;
                    }
                    // Closing the writer sends the body, and getResponseCode below then reads the
                    // reply status.
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(httpURLConnection.getOutputStream(), "UTF-8"));
                    writer.write(urlParams);
                    writer.close();
                    int resultCode = httpURLConnection.getResponseCode();
                    if (HttpURLConnection.HTTP_OK == resultCode) {
                        StringBuffer sb = new StringBuffer();
                        String readLine = new String();
                        inputStream = httpURLConnection.getInputStream();
                        BufferedReader responseReader = new BufferedReader(new InputStreamReader(inputStream));
                        while ((readLine = responseReader.readLine()) != null) {
                            sb.append(readLine);
                        }
                        String response = sb.toString();
                        Gson gson = new Gson();
                        // Gson reads JSON numbers in an untyped map as Double, so status is cast
                        // to double and floored; for example, 1.0 becomes 1.
                        Map<String, Object> map = gson.fromJson(response, new TypeToken<Map<String, Object>>() {
                        }.getType());
                        int status = (int) Math.floor((double) map.get("status"));
                        if (1 == status) {
                            return (String) map.get("content");
                        } else {

                            final String msg = (String) map.get("msg");
                            Log.e("TAG", "OSS图片签名失败：" + msg);
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    PromptHelper.displayMessage(mContext, msg);
                                    PromptHelper.displayMessage(mContext, "签名串获取失败");
                                }
                            });

                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("OSSTool", "OSS图片签名失败:" + e.getMessage());
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PromptHelper.displayMessage(mContext, "签名串获取失败");
                        }
                    });
                } finally {
                    try {
                        if (inputStream != null)
                            inputStream.close();
                        if (httpURLConnection != null)
                            httpURLConnection.disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Reached on a non-200 response, a status other than 1, or a caught I/O error.
                return null;
            }
        };

        OSSLog.enableLog();
        // The client combines the endpoint chosen above with this signer; every put goes through
        // it.
        oss = new OSSClient(mContext, endpoint, credentialProvider);
    }

    /**
     * 用户笔记描述上传图片路径
     *
     * @param files
     * @param clicklistener
     */
    public void uploadImagesNoteFiles(Object[] files, AllReplyClicklistener clicklistener) {
        uploadFiles(files, TYPE_IMAGES_NOTE, clicklistener);
    }


    /**
     * 线下店新增房源上传的图片路径
     *
     * @param files
     * @param clicklistener
     */
    public void uploadSecndFiles(Object[] files, AllReplyClicklistener clicklistener) {
        uploadFiles(files, TYPE_SECOND, clicklistener);
    }

    /**
     * 游客介绍上传视频的路径
     *
     * @param files
     * @param clicklistener
     */
    public void uploadVideoFiles(Handler handler, Object[] files, AllReplyClicklistener clicklistener) {
        uploadFiles(files, TYPE_VIDEO, clicklistener);
    }

    /**
     * 游客模式下注册 上传身份证正反面 视频  的图片
     *
     * @param files
     * @param clicklistener
     */
    public void uploadIdCardFiles(Object[] files, AllReplyClicklistener clicklistener) {
        uploadFiles(files, TYPE_ID_CARD_PICS, clicklistener);
    }

    public void uploadQuestion(Object[] files, AllReplyClicklistener clicklistener) {
        uploadFiles(files, TYPE_NOTE_REPORT, clicklistener);
    }

    /**
     * A File array is turned into its paths. A null or empty File array, a null argument, or an
     * array of any other type makes the listener receive an empty string and nothing is uploaded.
     * A String array is passed on as it is.
     */
    public void uploadFiles(Object[] files, String picType, AllReplyClicklistener clicklistener) {
        String[] paths = null;
        if (files instanceof File[]) {
            if (null != files && files.length > 0) {
                paths = new String[files.length];
                for (int i = 0; i < files.length; i++) {
                    paths[i] = ((File) files[i]).getPath();
                }
            } else {
                if (null != clicklistener) {
                    clicklistener.reply("");
                }
                return;
            }
        } else if (files instanceof String[]) {
            paths = (String[]) files;
        } else {
            if (null != clicklistener) {
                clicklistener.reply("");
            }
            return;
        }
        // FileData throws if clicklistener is null, and the batch starts right away.
        FileData fileData = new FileData(picType, paths, clicklistener);
        fileData.uploadStart();
    }

    /**
     * One upload batch. uploadPaths keeps each successful key at its input index, and count tracks
     * completions until it reaches totalNum.
     */
    public class FileData {
        private String picType;
        private String[] paths;
        private AllReplyClicklistener clicklistener;
        private int count;
        private int totalNum;
        private String[] uploadPaths;

        public FileData(String picType, String[] paths, AllReplyClicklistener clicklistener) {
            this.picType = picType;
            this.paths = paths;
            if (null == clicklistener) {
                throw new RuntimeException("图片批量上传回调接口不能为空");
            }
            this.clicklistener = clicklistener;
            // With null paths the listener is answered at once with an empty string, and no
            // counters are set.
            if (null != paths) {
                this.totalNum = paths.length;
                this.count = 0;
                uploadPaths = new String[paths.length];
            } else {
                clicklistener.reply("");
            }
        }

        /** Counts one finished upload; true for the last. Uploads finish on the client's threads at once. */
        private synchronized boolean counted() {
            return ++count == totalNum;
        }

        /**
         * Starts one put per path and passes its index as the sequence, so files started in the
         * same millisecond still get distinct keys. With an empty array no put starts, so no
         * completion fires and result is never called.
         */
        public void uploadStart() {
            for (int i = 0; i < paths.length; i++) {
                final int index = i;
                uploadPicFile(picType, String.valueOf(i), paths[i], new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // The key comes from the request, so it is the lowercased path built in
                        // createRequest.
                        String uploadPath = request.getObjectKey();
                        // Each callback writes only its own slot, so the order in which uploads
                        // finish does not affect the result order.
                        uploadPaths[index] = uploadPath;

                        // True only for the last of totalNum completions, whatever order (and
                        // thread) the uploads finish in.
                        if (counted()) {
                            result();
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // A failed upload still counts toward totalNum. Its slot stays null, so
                        // result leaves it out.
                        if (counted()) {
                            result();
                        }
                        //本地异常时返回空串
                        if (clientException != null && clientException.getCause() != null
                                && !TextUtils.isEmpty(clientException.getCause().getMessage())) {
                            if (null != clicklistener) {
                                clicklistener.reply("");

                            }

                        }

                    }
                });
            }
        }

        /**
         * Goes through uploadPaths in input order and appends each non-empty key followed by ';',
         * then sends the string once. If every upload failed, the reply is an empty string.
         */
        private void result() {
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < uploadPaths.length; i++) {
                if (TextUtils.isEmpty(uploadPaths[i])) {
                    //上传出错
                } else {
                    result.append(uploadPaths[i]).append(";");
                }
            }

            if (result.length() > 0) {
                result.substring(0, result.length() - 1);
            }
            clicklistener.reply(result.toString());
        }
    }

    /**
     * 上传图片文件到OSS服务器
     *
     * @param picType  服务器路径前缀
     * @param sequence 标识符，拼接在文件名中，用于区分同一批次上传的文件
     * @param filePath 文件路径
     * @return OSSAsyncTask 上传操作Task
     */
    public OSSAsyncTask uploadPicFile(String picType, String sequence, String filePath, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        // Same as the overload below, but with no progress handler.
        return uploadPicFile(picType, sequence, filePath, null, completedCallback);
    }

    /**
     * Builds the object key from the prefix, sequence and file extension, then starts the put with
     * it.
     */
    public OSSAsyncTask uploadPicFile(String picType, String sequence, String filePath, Handler handler, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        String uploadPathVal = createUploadPath(picType, sequence, filePath);
        return createRequest(uploadPathVal, filePath, handler, completedCallback);
    }

    /**
     * Builds picType + yyyy/MM/dd/ + device id + millis + sequence + extension. For example,
     * prefix oss_images/note/, sequence 2 and file x.jpg give oss_images/note/ followed by the
     * date folders, the device id, the current millis, 2 and .jpg. Returns null when filePath has
     * no '.'.
     */
    private String createUploadPath(String picType, String sequence, String filePath) {
        //路径拼接  上传文件地址+年/月/日/ +设备标识+时间+序号+文件后缀
        long currentTime = System.currentTimeMillis();
        DateTime dateTime = new DateTime(currentTime);
        String datePath = dateTime.toString("yyyy/MM/dd/");
        // The extension is everything from the last '.' in the whole path, with the dot included.
        int lastPointIndex = filePath.lastIndexOf(".");
        if (-1 == lastPointIndex) {
            Log.d("OSSTool", "文件路径错误");
            return null;
        }
        String type = filePath.substring(lastPointIndex);
        // A null sequence adds nothing to the key.
        if (null == sequence)
            sequence = "";
        return picType + datePath + hashDevice + currentTime + sequence + type;
    }

    public OSSAsyncTask createRequest(String path, String filePath, Handler handler, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        String bucket = bucketName;
        // The bucket is chosen from the prefix before lowercasing; TYPE_VIDEO is already
        // lowercase, so the match is unaffected.
        if (path.startsWith(TYPE_VIDEO)) {
            bucket = videoBucketName;
        }
        // Lowercasing applies to the whole key, including the device id and extension; for
        // example, .JPG becomes .jpg.
        path = path.toLowerCase();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, path, filePath);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // When a handler is given, each progress step is sent with what 1 and obj
                // {currentSize, totalSize}. A long array of at least two slots already in the
                // message's obj is filled in place rather than replaced.
                if (null != handler) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    Object obj = msg.obj;
                    if (null != obj && obj instanceof long[]) {
                        long[] progress = (long[]) obj;
                        if (progress.length >= 2) {
                            progress[0] = currentSize;
                            progress[1] = totalSize;
                        } else {
                            msg.obj = new long[]{currentSize, totalSize};
                        }
                    } else {
                        msg.obj = new long[]{currentSize, totalSize};
                    }
                    handler.sendMessage(msg);
                }
            }
        });

        // Without a caller callback, the result is only logged.
        if (null == completedCallback) {
            completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("PutObject", "UploadSuccess");

                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                }
            };
        }

        // 异步上传,可以设置进度回调
        return oss.asyncPutObject(put, completedCallback);
    }

}
