/*
 * Downloads an APK through the system DownloadManager, checks it against an optional MD5 and opens
 * the package installer on it. onStartCommand checks the url first. It then skips urls already
 * being tracked, installs at once a file that already exists and passes the check, and reuses a
 * matching system download if one exists; otherwise it enqueues a new download. Each enqueued or
 * reused download is kept as a DowloadBean in dowloadList. The completion receiver registered in
 * onCreate finds the finished id there, removes it and tries to install. When the hash fails on a
 * download the system reports successful, the receiver deletes the file and enqueues it again.
 */
package com.miretia.xiaoer_public.component;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class DownloadService extends Service {

    public static final String TYPE_IM = "IM";
    public static final String TYPE_DALVINIA = "dalvinia";
    /**
     * Public and static, so other code can check whether an instance is alive. onCreate and
     * onStartCommand set it, and onDestroy clears it.
     */
    public static boolean isRunning = false;
    public static final String URL_KEY = "url";
    public static final String APP_NAME = "appName";
    public static final String MD5_CODE = "md5";
    private BroadcastReceiver receiver;
    private DownloadManager downloadManager;
    /**
     * Held only in memory, so it starts empty on each new instance. Completion broadcasts whose id
     * is not in this list are ignored.
     */
    private List<DowloadBean> dowloadList = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start intents.
        return null;
    }

    /**
     * Links a DownloadManager id to the url, expected MD5 and destination path. These are needed
     * to check, install or restart that download when its completion broadcast arrives.
     */
    public class DowloadBean {
        long id;
        String url;
        String md5;
        String filePath;

        DowloadBean(long id, String url, String md5, String filePath) {
            this.id = id;
            this.url = url;
            this.filePath = filePath;
            this.md5 = md5;
        }
    }

    @Override
    public void onCreate() {
        isRunning = true;
        receiver = new BroadcastReceiver() {
            //当下载管理器通知下载完成，系统就会发送一条广播
            @Override
            public void onReceive(Context context, Intent intent) {
                //获取APK在系统下载管理器中，得到的id
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // A missing extra gives -1, which matches no queued id, so the broadcast is
                // ignored. Completions of downloads this service did not track are dropped the
                // same way.
                DowloadBean bean = findFromDownloadQueue(id);
                if (bean == null) {
                    return;
                }
                // The bean is removed before checking the file, so a retry below adds a fresh bean
                // with the new id instead of keeping the stale one.
                removeDownloadQueue(id);
                PromptHelper.displayMessage(DownloadService.this, "下载完成");
                // When the hash passes, open() starts the installer and stops the service. When it
                // fails, a new download starts only if the system reports STATUS_SUCCESSFUL; a
                // failed or removed download is just dropped with no retry. isFileCompleted has
                // already deleted a mismatching file before this line.
                if (!open(bean.filePath, bean.md5) && isDownloadSuccessful(id)) {//md5 校验失败则重新下载
                    PromptHelper.displayMessage(DownloadService.this, "文件不完整，重新下载APK");
                    removeFile(bean.filePath);
                    downloadApk(bean.url, bean.filePath, bean.md5);
                }
            }
        };
        //IntentFilter: 过滤规则
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered once per instance and unregistered in onDestroy, so completions are handled
        // only while the service is alive.
        registerReceiver(receiver, filter);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isRunning = true;
        // A null intent comes when the system restarts the sticky service. There is nothing to
        // download, and the new instance's list is empty.
        if (intent == null) {
            return START_STICKY;
        }
        String url = intent.getStringExtra(URL_KEY);
        // Any string beginning with http passes, https included. stopSelf() ends the service, so
        // any other downloads it was tracking lose their completion handling.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            //返回信息
            PromptHelper.displayMessage(this, "找不到下载项");
            stopSelf();
            return START_STICKY;
        }
        // The url is compared by exact string equality. A repeat request for a url already tracked
        // only shows the prompt.
        DowloadBean item = findFromDownloadQueue(url);
        if (item != null) {
            PromptHelper.displayMessage(this, "正在下载");
            return START_STICKY;
        }
        String appName = intent.getStringExtra(APP_NAME);
        // appName must not be null here. For example, "app" becomes "app.apk", while "app.apk" is
        // kept as it is; the name is then joined onto the app's external Downloads directory.
        String filePath = getFullFilePath(appName.endsWith(".apk") ? appName : (appName + ".apk"));
        String md5 = intent.getStringExtra(MD5_CODE);
        // An existing file that passes the MD5 check is installed without downloading; with no md5
        // given, any existing file passes. A file that fails the check is deleted by
        // isFileCompleted, so the steps below fetch it again.
        if (open(filePath, md5)) {
            stopSelf();
            return START_STICKY;
        }
        // Reusing a matching system download avoids fetching the same APK twice. Queuing its id
        // lets the completion broadcast be matched here.
        Long id = findExistingDownloadInSystem(url, filePath, md5);
        if (id != null) {
            dowloadList.add(new DowloadBean(id, url, md5, filePath));
            return START_STICKY;
        }
        downloadApk(url, filePath, md5);
        // Only this path returns the superclass default instead of START_STICKY directly.
        return super.onStartCommand(intent, flags, startId);
    }

    public void downloadApk(String url, final String fullFilePath, String md5) {
        // The manager is fetched again on every call. It is also what isDownloadSuccessful later
        // queries from the receiver.
        PromptHelper.displayMessage(this, "正在下载");
        //得到下载管理器
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        //创建下载请求
        DownloadManager.Request requet = new DownloadManager.Request(Uri.parse(url));
        //允许在 WiFi 和移动网络下下载
        requet.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        requet.setMimeType("application/vnd.android.package-archive");
        //在通知栏中显示，默认就是显示的
        requet.setTitle("房小二网");
        requet.setDescription("正在下载更新文件");
        //设置下载的路径
        requet.setDestinationUri(Uri.fromFile(new File(fullFilePath)));
        //将下载请求加入下载队列
        long id = downloadManager.enqueue(requet);
        // Tracking the enqueued id is what lets the completion receiver find this download and its
        // expected hash.
        dowloadList.add(new DowloadBean(id, url, md5, fullFilePath));

    }

    String getFullFilePath(String fileName) {
        // The file goes in the app-specific external Downloads directory. For example, "app.apk"
        // becomes that directory's path joined with "/app.apk".
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        return dir + "/" + fileName;
    }

    /**
     * 安装apk
     */
    public boolean open(String path, String md5) {
        // Returns false when the file is missing or fails the hash; a failing file is deleted as a
        // side effect. On success, the service hands the APK to the installer as a FileProvider
        // content uri and stops itself.
        if (isFileCompleted(path, md5)) {
            Log.e("TAG", "111");
            Log.e("TAG", "222");
            File apkFile = new File(path);
            // The authority must match a FileProvider declared with a path covering this
            // directory. Otherwise getUriForFile throws IllegalArgumentException.
            Uri data = FileProvider.getUriForFile(
                    this, "com.miretia.dalvinia_public.fileprovider",
                    apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Service context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件

            String type = "application/vnd.android.package-archive";
            intent.setDataAndType(data, type);
            startActivity(intent);
            // The service stops right after starting the installer, so other entries still in
            // dowloadList are no longer handled.
            stopSelf();
            return true;
        } else {
            return false;
        }
    }

    public boolean isFileExist(String path) {
        File f = new File(path);
        return f.exists();
    }

    public void removeFile(String path) {
        File f = new File(path);
        f.delete();
    }

    /**
     * A null or empty expected hash accepts any existing file. Otherwise both hashes are
     * upper-cased, so the comparison ignores case.
     */
    public boolean isFileCompleted(String path, String signMd5) {
        Log.e("TAG", "isFileCompleted" + path + "     signMd5" + signMd5);
        Log.e("TAG", "!isFileExist(path)" + !isFileExist(path));

        if (!isFileExist(path)) {
            return false;
        }
        if (TextUtils.isEmpty(signMd5)) {
            return true;
        }
        // md5() returns an empty string on any read error. That never equals a non-empty expected
        // hash, so the file is treated as incomplete and deleted.
        String v = md5(new File(path));
        Log.d("DownloadService", "path:" + path);
        Log.d("DownloadService", "v:" + v);
        Log.d("DownloadService", "MD5:" + v.toUpperCase());
        if (signMd5.toUpperCase().equals(v.toUpperCase())) {
            return true;
        } else {
            //文件不完整，请重新下载
            removeFile(path);
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens without onCreate having set the receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        isRunning = false;
        super.onDestroy();
    }



    /**
     * Linear scan that returns the first bean with this id, or null.
     */
    private DowloadBean findFromDownloadQueue(long id) {
        for (DowloadBean item : dowloadList) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the first bean whose url is exactly equal, or null.
     */
    private DowloadBean findFromDownloadQueue(String url) {
        for (DowloadBean item : dowloadList) {
            if (item.url.equals(url)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Removes only the first entry with this id. The index loop allows removal during the scan,
     * which the for-each loop elsewhere would not.
     */
    private void removeDownloadQueue(long id) {
        for (int i = 0; i < dowloadList.size(); i++) {
            if (dowloadList.get(i).id == id) {
                dowloadList.remove(i);
                return;
            }
        }
    }

    private boolean isDownloadSuccessful(long id) {
        // Returns false when no manager has been obtained yet, or when the system no longer knows
        // the id. The cursor is closed by try-with-resources.
        if (downloadManager == null) {
            return false;
        }
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id))) {
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        }
    }

    /**
     * 查询系统下载管理中是否已存在相同 URL 或相同文件名的下载任务，并返回对应的下载 ID（如果存在）。
     */
    private Long findExistingDownloadInSystem(String url, String filePath, String md5) {
        // Any exception during the query is printed and treated as no match, so the caller goes on
        // to enqueue a new download.
        try {
            if (downloadManager == null) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            }
            if (downloadManager == null) {
                return null;
            }
            File file = new File(filePath);
            String fileName = file.getName();

            DownloadManager.Query query = new DownloadManager.Query();
            // 允许已完成的下载，便于直接打开
            query.setFilterByStatus(DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_SUCCESSFUL);

            try (Cursor cursor = downloadManager.query(query)) {
                if (cursor == null) {
                    return null;
                }
                int idIdx = cursor.getColumnIndex(DownloadManager.COLUMN_ID);
                int uriIdx = cursor.getColumnIndex(DownloadManager.COLUMN_URI);
                int localUriIdx = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                int statusIdx = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIdx);
                    String uri = cursor.getString(uriIdx);
                    String localUri = cursor.getString(localUriIdx);
                    int status = cursor.getInt(statusIdx);

                    boolean sameUrl = (url != null && url.equals(uri));
                    // The file-name match is a substring test on the local uri, so "app.apk" also
                    // matches a uri ending in "/myapp.apk".
                    boolean sameFileName = (localUri != null && localUri.contains(fileName));

                    if (sameUrl || sameFileName) {
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            // 如果已经下载完成，尝试直接打开文件，避免重复下载
                            String finalPath = null;
                            if (localUri != null) {
                                // A file uri is turned into a plain path by removing its scheme.
                                // For a content uri, or a null local uri, the expected filePath is
                                // used instead.
                                if (localUri.startsWith("file://")) {
                                    finalPath = localUri.substring("file://".length());
                                } else if (localUri.startsWith("content://")) {
                                    // 对于 content uri，直接使用 filePath（当前实现已使用外部存储目录）
                                    finalPath = filePath;
                                }
                            }
                            if (finalPath == null) {
                                finalPath = filePath;
                            }
                            // 在主线程尝试打开
                            final String finalFilePath = finalPath;
                            // A completed record whose file is missing or fails the hash is
                            // skipped, and the scan goes on to the next row.
                            if (!isFileCompleted(finalFilePath, md5)) {
                                // 本地文件缺失或校验失败，忽略该记录
                                continue;
                            }
                            // Opening the installer is posted to the main looper. The fallback to
                            // filePath runs only if opening the resolved path fails at that time.
                            new Handler(getMainLooper()).post(() -> {
                                if (!open(finalFilePath, md5)) {
                                    // 无法直接打开，尝试通过原始 filePath 打开
                                    open(filePath, md5);
                                }
                            });
                            PromptHelper.displayMessage(this, "下载完成，正在安装");
                        } else {
                            PromptHelper.displayMessage(this, "正在下载");
                        }
                        // Returns the first matching row's id for both finished and unfinished
                        // downloads; the caller queues it in either case.
                        return id;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取文件md5值
     */
    private String md5(File file) {
        // Maps the whole file read-only into memory and hashes it in one update. Any error is
        // printed and gives an empty string.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            MappedByteBuffer byteBuffer = fis.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            // Signum 1 keeps the value non-negative. %032x pads with zeros, so a digest whose
            // first byte is 0x0a still gives 32 hex digits instead of 31.
            BigInteger bi = new BigInteger(1, md5.digest());
            // 补足前导零，保持 32 位十六进制
            return String.format("%032x", bi);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
