/*
 * Uploads a local video file to an OSS bucket and reports progress and the outcome through two
 * Kotlin callbacks. uploadVideo checks the file and takes the shared client from client(). It then
 * picks a single PutObject or a resumable multipart upload from the file size and uploadConfig.
 * Both paths feed the same progress, failure and success lambdas, so callers see one contract
 * whichever path runs. The client is built once under a lock and then reused. The SDK gets each
 * signature from signer(), which posts the text to sign to a backend endpoint over a blocking
 * HttpURLConnection and returns the signed string.
 */
package com.example.ossupload

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.dalvinia.videouploader.config.OSSConfig
import com.dalvinia.videouploader.config.UploadConfig
import com.dalvinia.videouploader.config.VideoConfigDefaults
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID

/**
 * 视频上传到阿里云OSS。
 *
 * Files below the multipart threshold of [uploadConfig] go up in one PutObject; larger ones in
 * parts, with a progress record in the cache directory so a retry with the same object key goes
 * on where it stopped. The backend signs every request (videoOssToken, as OSSTool does), so the
 * app keeps no key. Callbacks arrive on the SDK's threads.
 */
object OssUploadUtil {
    private const val TAG = "OssUploadUtil"
    /**
     * signContent posts each string the SDK needs signed to this endpoint.
     */
    private const val SIGN_URL = "https://api.example/apiv1/other/videoOssToken"

    /**
     * Only endpoint and bucketName are read from this config in this object; signing comes from
     * signer(), not from a key held here.
     */
    private val ossConfig: OSSConfig = VideoConfigDefaults.createOSSConfig(
        endpoint = "https://oss-cn-beijing.aliyuncs.com",
        accessKeyId = "",
        accessKeySecret = "",
        bucketName = "newsvideo-pc-example"
    )
    /**
     * Supplies enableMultipart, multipartThreshold and chunkSize, which together choose between
     * the two upload paths and set the part size.
     */
    private val uploadConfig: UploadConfig = VideoConfigDefaults.DEFAULT_UPLOAD_CONFIG

    @Volatile
    private var client: OSSClient? = null

    /** A new object key, for example "videos/1700000000000_3f2a9c1d.mp4". */
    @JvmStatic
    fun generateVideoKey(): String =
        "videos/${System.currentTimeMillis()}_${UUID.randomUUID().toString().replace("-", "").take(8)}.mp4"

    /**
     * Uploads [videoFilePath] as [objectKey]. [progressCallback] gets whole percents as they
     * change; [resultCallback] gets (true, the video's URL) or (false, the reason).
     */
    @JvmStatic
    fun uploadVideo(
        context: Context,
        videoFilePath: String,
        objectKey: String,
        progressCallback: (Int) -> Unit,
        resultCallback: (Boolean, String?) -> Unit
    ) {
        val file = File(videoFilePath)
        // isFile is false both for a missing path and for a directory. In that case the result is
        // reported at once on the caller's thread, and progressCallback is never called.
        if (!file.isFile) {
            resultCallback(false, "视频文件不存在")
            return
        }
        val oss = client(context)
        val bucket = ossConfig.bucketName
        // Starts at -1 so that the first progress event, even at 0%, is passed on.
        var lastPercent = -1
        // Example: 2_500_000 of 10_000_000 bytes gives 25. Further events that still round down to
        // 25 are dropped, so the callback fires at most once per whole percent. A total of 0 gives
        // 0 rather than dividing by zero.
        val onProgress = { current: Long, total: Long ->
            val percent = if (total > 0) (current * 100 / total).toInt() else 0
            if (percent != lastPercent) {
                lastPercent = percent
                progressCallback(percent)
            }
        }
        // A service error wins over a client error and is reported as "errorCode: raw message",
        // falling back to its message. With neither exception present, the generic text is used.
        val onFailure = { clientException: ClientException?, serviceException: ServiceException? ->
            val reason = serviceException?.let { "${it.errorCode}: ${it.rawMessage ?: it.message}" }
                ?: clientException?.message ?: "上传失败"
            LogUtil.e(TAG, "视频上传失败 $objectKey $reason")
            resultCallback(false, reason)
        }
        // The URL is built by the client from bucket and key alone; resultCallback receives that
        // string as the success value.
        val onSuccess = {
            val url = oss.presignPublicObjectURL(bucket, objectKey)
            LogUtil.e(TAG, "视频上传成功 $url")
            resultCallback(true, url)
        }
        // A file of exactly multipartThreshold bytes takes the resumable path, and one byte less
        // goes as a single PutObject. With enableMultipart off, every file goes as PutObject.
        if (uploadConfig.enableMultipart && file.length() >= uploadConfig.multipartThreshold) {
            // The record directory keeps part progress between attempts, so a retry with the same
            // objectKey can continue. mkdirs does nothing when the directory already exists.
            val recordDir = File(context.applicationContext.cacheDir, "oss_record").apply { mkdirs() }
            val request = ResumableUploadRequest(bucket, objectKey, videoFilePath, recordDir.absolutePath)
            request.setPartSize(uploadConfig.chunkSize.toLong())
            // Cancelling leaves the uploaded parts in place, so the record can still resume them
            // later.
            request.setDeleteUploadOnCancelling(false)
            request.setProgressCallback(OSSProgressCallback<ResumableUploadRequest> { _, current, total ->
                onProgress(current, total)
            })
            oss.asyncResumableUpload(request, object : OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
                override fun onSuccess(request: ResumableUploadRequest?, result: ResumableUploadResult?) = onSuccess()

                override fun onFailure(request: ResumableUploadRequest?, clientException: ClientException?, serviceException: ServiceException?) =
                    onFailure(clientException, serviceException)
            })
        } else {
            val request = PutObjectRequest(bucket, objectKey, videoFilePath)
            request.setProgressCallback { _, current, total -> onProgress(current, total) }
            oss.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) = onSuccess()

                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) =
                    onFailure(clientException, serviceException)
            })
        }
    }

    /**
     * Double-checked creation: the first read skips the lock, and the second read inside
     * synchronized(this) ensures that racing callers build only one client. Only the first
     * caller's applicationContext is used; later contexts are ignored.
     */
    private fun client(context: Context): OSSClient = client ?: synchronized(this) {
        client ?: OSSClient(
            context.applicationContext,
            ossConfig.endpoint,
            signer(context.applicationContext),
            ClientConfiguration().apply {
                // Values are in milliseconds: 15 s to connect and 60 s per socket read, with at
                // most 2 retries per failed request.
                connectionTimeout = 15_000
                socketTimeout = 60_000
                maxErrorRetry = 2
                // Names resolve through the system, never through the SDK's HTTP DNS service.
                isHttpDnsEnable = false
            }
        ).also { client = it }
    }

    /** Asks the backend to sign [content] ("OSS id:signature"); null when it cannot. */
    private fun signer(context: Context) = object : OSSCustomSignerCredentialProvider() {
        // Runs on an SDK thread and blocks on the network. It returns null on a non-200 reply, on
        // an envelope status other than 1, on a non-string content, or on an IOException.
        override fun signContent(content: String): String? {
            var conn: HttpURLConnection? = null
            return try {
                conn = URL(SIGN_URL).openConnection() as HttpURLConnection
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.connectTimeout = 15_000
                conn.readTimeout = 15_000
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                // Example body: content=<encoded text>&sessionId=<encoded id>. The sessionId pair
                // is left out when the session id is empty.
                var body = "content=" + URLEncoder.encode(content, "UTF-8")
                val sessionId = context.getNotNullSessionId()
                if (sessionId.isNotEmpty()) {
                    body += "&sessionId=" + URLEncoder.encode(sessionId, "UTF-8")
                }
                // Writing the body and closing the stream sends the request; responseCode then
                // waits for the reply.
                conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                    LogUtil.e(TAG, "签名失败：HTTP ${conn.responseCode}")
                    return null
                }
                val text = conn.inputStream.bufferedReader().use { it.readText() }
                val map: Map<String, Any?> = Gson().fromJson(text, object : TypeToken<Map<String, Any?>>() {}.type)
                // Gson reads JSON numbers as Double, so status is compared through Number.toInt:
                // 1.0 becomes 1 and counts as success.
                if ((map["status"] as? Number)?.toInt() == 1) {
                    map["content"] as? String
                } else {
                    LogUtil.e(TAG, "签名失败：${map["msg"]}")
                    null
                }
            } catch (e: IOException) {
                LogUtil.e(TAG, "签名失败：${e.message}")
                null
            } finally {
                // Runs on every path, including the early return after a non-200 status, so the
                // connection is always released.
                conn?.disconnect()
            }
        }
    }
}
