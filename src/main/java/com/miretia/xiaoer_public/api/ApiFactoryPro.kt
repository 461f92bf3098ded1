/*
 * Builds one Retrofit client for the gateway whose OkHttp chain signs every request with
 * timestamp, nonce and HMAC-SHA256 headers, adds the logged-in user's bearer token, logs the
 * traffic, and on an HTTP 401 refreshes the token and retries once. A second client that carries
 * only the signing interceptor makes the refresh call, so that call never re-enters the 401
 * handling. Callers take the singleton from getInstance, call an API method and get an Observable
 * of ResultProEntity, where a failure becomes a parsed or default ErrorProEntity rather than an
 * error signal. When several requests get 401 at once they share a single refresh: the first
 * thread does it and the others wait on a lock condition for its result.
 */
package com.miretia.xiaoer_public.api

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.miretia.xiaoer_public.api.entity.ErrorProEntity
import com.miretia.xiaoer_public.api.entity.FlashSaleConfirmRequest
import com.miretia.xiaoer_public.api.entity.FlashSaleReserveRequest
import com.miretia.xiaoer_public.api.entity.ResultProEntity
import com.miretia.xiaoer_public.api.entity.SignUpRequest
import com.miretia.xiaoer_public.api.entity.TokenRefreshRequest
import com.miretia.xiaoer_public.api.entity.UserCouponAcquireCurrentRequest
import com.miretia.xiaoer_public.api.entity.WaterfallItem
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlin.concurrent.withLock

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody

import okio.Buffer

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 当前请求工厂,专属小二接口
 */
class ApiFactoryPro private constructor(){

    /**
     * Holds the singleton and the constants that both Retrofit instances and the signer share.
     */
    companion object {
        /**
         * The function and the property both resolve to the same lazily created instance, so
         * Kotlin and Java callers share one object and one set of clients.
         */
        @JvmStatic
        fun getInstance() = instance

        /**
         * Retrofit needs a base URL that ends in "/", and relative service paths are resolved
         * against it, which is why the trailing slash stays.
         */
        private const val BASE_URL = "https://gateway.example/"
        
        // HMAC 签名密钥
        private const val SIGNATURE_SECRET = "YOUR_SIGNATURE_SECRET"

        /**
         * Without the rename, the property getter would compile to getInstance() and clash with
         * the function above on the JVM, so Java sees it as lazyInstance().
         */
        @get:JvmName("lazyInstance")
        val instance: ApiFactoryPro by lazy {ApiFactoryPro()}
    }

    // ================= Retrofit 配置 =================
    private val apiServicePro: ApiServicePro by lazy {
        // Built on first use, so the OkHttp client and its interceptors exist only after the first
        // API method is called; the Gson instance here also registers the WaterfallItem
        // deserializer for feed responses.
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(getClient())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setStrictness(Strictness.LENIENT)
                        .registerTypeAdapter(WaterfallItem::class.java, WaterfallItemDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ApiServicePro::class.java)
    }
    
    // ================= Token刷新专用Retrofit（只包含签名拦截器，不包含Authorization拦截器）=================
    private val refreshTokenClient: OkHttpClient by lazy {
        // It lacks the Authorization, logging and 401 interceptors, so a 401 on the refresh call
        // is returned as is instead of triggering another refresh.
        OkHttpClient.Builder()
            .addInterceptor(getRefreshTokenHeaderInterceptor()) // 只添加签名拦截器
            .build()
    }
    
    /**
     * Same base URL as the main service but plain lenient Gson with no WaterfallItem adapter;
     * refreshTokenSync uses only its refreshToken call.
     */
    private val refreshTokenApiService: ApiServicePro by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(refreshTokenClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setStrictness(Strictness.LENIENT)
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ApiServicePro::class.java)
    }
    
    // Token刷新的线程安全标志
    private val isRefreshingToken = AtomicBoolean(false)
    /**
     * This lock guards the handoff between the thread that refreshes and those that wait:
     * isRefreshingToken says whether a refresh is running, and refreshTokenResult holds its
     * outcome.
     */
    private val refreshTokenLock = ReentrantLock()
    /**
     * Waiting threads block on this condition, and the refreshing thread calls signalAll once it
     * has stored refreshTokenResult.
     */
    private val refreshTokenCondition = refreshTokenLock.newCondition()
    /**
     * The access token from the last refresh, or null when it failed; waiters read it right after
     * they wake up.
     */
    private var refreshTokenResult: String? = null
    
    // 防止无限递归：使用线程本地变量跟踪当前线程是否正在进行Token刷新
    private val hasRefreshedInThisThread: ThreadLocal<Boolean> = ThreadLocal<Boolean>().apply {
        set(false)
    }

    /**
     * 获取OkHttpClient（包含Header拦截器和日志拦截器）
     */
    private fun getClient(): OkHttpClient {
        // The order is significant: the header interceptor runs first so the logger sees the
        // signed headers, and the auth interceptor runs last, so its retry goes to the network
        // without passing the first two again, which is why buildRetryRequestWithToken re-signs
        // the request itself.
        return OkHttpClient.Builder()
            .addInterceptor(getHeaderInterceptor())
            .addInterceptor(getLoggingInterceptor())
            .addInterceptor(getAuthInterceptor())
            .build()
    }
    
    /**
     * 用于Token刷新的OkHttpClient（只添加签名拦截器，不添加Authorization拦截器，避免无限循环）
     * 在单独创建的refreshTokenApiService中使用
     */
    private fun getRefreshTokenHeaderInterceptor(): Interceptor {
        // Signs the request the same way getHeaderInterceptor does but never adds Authorization;
        // only refreshTokenClient installs it.
        return Interceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder()
            
            val method = request.method
            val fullUrl = request.url.toString()
            val urlPath = "/api${fullUrl.substringAfter("/api")}"
            
            // 添加签名相关头部
            val timestamp = System.currentTimeMillis().toString()
            // Math.random() is below 1, so the added part ranges from 0 to 899999 and the nonce is
            // always a six-digit number from 100000 to 999999.
            val nonce = (100000 + (Math.random() * 900000).toInt()).toString()
            val requestBody = request.body
            // The timestamp and nonce in the headers must be the exact values passed to
            // makeSignature, or the signature will not match the headers sent.
            val signature = makeSignature(method, urlPath, timestamp, nonce, requestBody)
            
            builder.addHeader("X-Timestamp", timestamp)
            builder.addHeader("X-Nonce", nonce)
            builder.addHeader("X-Signature", signature)
            
            // 不添加Authorization头部
            chain.proceed(builder.build())
        }
    }
    
    /**
     * 获取Header拦截器
     */
    private fun getHeaderInterceptor(): Interceptor {
        // Runs for every request on the main client: it always signs, and it adds a bearer token
        // except on public paths.
        return Interceptor { chain ->
            val newRequest = chain.request().newBuilder()

            val originalRequest = chain.request()
            val encodedPath = originalRequest.url.encodedPath
            val method = originalRequest.method
            val fullUrl = originalRequest.url.toString()
            // The path is derived from the full URL string, so the query string is signed along
            // with it; makeSignature splits the two apart again.
            val urlPath = "/api${fullUrl.substringAfter("/api")}"
            
            // 添加签名相关头部
            val timestamp = System.currentTimeMillis().toString()
            val nonce = (100000 + (Math.random() * 900000).toInt()).toString()
            val requestBody = originalRequest.body
            // The body is serialised here to be signed, and the logging interceptor serialises it
            // again later, so the body must be one that can be written more than once.
            val signature = makeSignature(method, urlPath, timestamp, nonce, requestBody)

            newRequest.addHeader("X-Timestamp", timestamp)
            newRequest.addHeader("X-Nonce", nonce)
            newRequest.addHeader("X-Signature", signature)

            // 当请求路径包含/public/时，不添加Authorization头部，但点击和浏览行为上报除外
            val isPublicPath = encodedPath.contains("/public/")
            val isBehaviorClickPath = encodedPath.contains("/services/cms/api/v1/public/behaviors/click")
            val isBehaviorViewPath = encodedPath.contains("/services/cms/api/v1/public/behaviors/view")
            // Paths that contain "/public/" go without a token, but the click and view reporting
            // endpoints sit under a public path and still get one; for example
            // ".../public/behaviors/view" is not excluded.
            val isExcludedFromAuth = isPublicPath && !isBehaviorClickPath && !isBehaviorViewPath
            
            if (!isExcludedFromAuth) {
                // 获取 context，如果 MyApp.mContext 为空，尝试其他方式获取
                val context: Context? = try {
                    // When MyApp.mContext is null, the current Application is fetched by
                    // reflection from ActivityThread, and any reflection error falls back to
                    // MyApp.mContext, which may still be null.
                    MyApp.mContext ?: run {
                        // 尝试通过 ActivityThread 获取
                        val activityThreadClass = Class.forName("android.app.ActivityThread")
                        val currentApplicationMethod = activityThreadClass.getMethod("currentApplication")
                        currentApplicationMethod.invoke(null) as? Context
                    }
                } catch (e: Exception) {
                    MyApp.mContext
                }
                val loginUser = context?.let { UserHelper.getLoginUser(it) }
                // A missing context, no logged-in user or a blank access token each leave the
                // request without Authorization, and the request is still sent.
                val token = loginUser?.accessToken?.takeIf { it.isNotBlank() }

                if (token != null) {
                    newRequest.addHeader("Authorization", "Bearer $token")
                }
            }

            chain.proceed(newRequest.build())
        }
    }
    
    /**
     * 获取认证拦截器，用于处理401错误（Token过期）
     */
    private fun getAuthInterceptor(): Interceptor {
        // Sends the request and, if the answer is 401, tries to obtain a new access token and
        // replay the request once; any other code is returned unchanged.
        return Interceptor { chain ->
            val originalRequest = chain.request()
            
            // 如果是刷新token的请求，直接执行，不进行拦截
            if (originalRequest.url.toString().contains("shh-trade-user/api/v1/public/token/refresh")) {
                // A refresh request sent through the main client is passed on without 401
                // handling, so a failed refresh does not start another refresh.
                return@Interceptor chain.proceed(originalRequest)
            }
            
            val initialResponse = chain.proceed(originalRequest)

            // Only 401 starts the refresh path; 403 and other failures fall through to the final
            // return.
            if (initialResponse.code == 401) {
                // 获取 context，如果 MyApp.mContext 为空，尝试其他方式获取
                val context = try {
                    // Context is resolved the same way as in the header interceptor, but here a
                    // null result returns the 401 response at once, because the refresh needs the
                    // stored user.
                    MyApp.mContext ?: run {
                        // 尝试通过 ActivityThread 获取
                        val activityThreadClass = Class.forName("android.app.ActivityThread")
                        val currentApplicationMethod = activityThreadClass.getMethod("currentApplication")
                        currentApplicationMethod.invoke(null) as? Context
                    }
                } catch (e: Exception) {
                    MyApp.mContext
                } ?: return@Interceptor initialResponse
                
                val loginUser = UserHelper.getLoginUser(context)
                val refresh = loginUser?.refreshToken
                
                // 检查refresh_token是否为空
                if (refresh.isNullOrBlank()) {
                    // With no refresh token there is nothing to exchange, so the caller gets the
                    // 401 as is.
                    return@Interceptor initialResponse
                }
                
                // 防止在同一请求链中重复刷新Token（使用线程本地变量）
                if (hasRefreshedInThisThread.get() == true) {
                    // 已经在这个线程的请求链中尝试过刷新，不再重试，直接跳转登录
                    initialResponse.close()
                    // A second 401 inside a retry on this thread logs the user out and opens the
                    // login screen instead of refreshing again.
                    logoutUser(context)
                    return@Interceptor initialResponse
                }
                
                var newToken: String? = null
                var shouldRefresh = false
                
                // 使用锁确保线程安全
                refreshTokenLock.withLock {
                    // If a refresh is already running, this thread waits up to 10 seconds; await
                    // releases the lock while it waits, and the refreshing thread needs that lock
                    // to publish its result.
                    if (isRefreshingToken.get()) {
                        // 如果已有其他线程正在刷新token，等待其完成
                        try {
                            // A timeout or a spurious wake-up still reads refreshTokenResult,
                            // which may be null or a value left from an earlier refresh.
                            refreshTokenCondition.await(10, TimeUnit.SECONDS)
                        } catch (e: InterruptedException) {
                            // The interrupt flag is restored so that code further up can still see
                            // the interruption.
                            Thread.currentThread().interrupt()
                        }
                        newToken = refreshTokenResult
                    } else {
                        // 标记开始刷新
                        isRefreshingToken.set(true)
                        // The old result is cleared so that waiters of this round cannot read a
                        // token left from an earlier refresh.
                        refreshTokenResult = null
                        shouldRefresh = true
                    }
                }
                
                // 如果等待后获取到了新token，直接使用
                if (newToken != null) {
                    // 如果已获取到新token，使用新token重试请求
                    initialResponse.close()
                    // A waiter replays the request with the token the other thread obtained; this
                    // retry does not set the per-thread flag.
                    return@Interceptor chain.proceed(buildRetryRequestWithToken(originalRequest, newToken))
                }
                
                // 其他线程刷新后未得到新token，返回原响应
                if (!shouldRefresh) {
                    // The wait ended with no token, because the refresh failed or the 10 seconds
                    // ran out, so the original 401 is returned.
                    return@Interceptor initialResponse
                }
                
                // 当前线程执行刷新操作
                try {
                    // The blocking network call runs outside the lock, so other threads can still
                    // take the lock and start waiting on the condition.
                    newToken = refreshTokenSync(refresh, context)
                    
                    // 刷新完成，通知所有等待的线程
                    refreshTokenLock.withLock {
                        refreshTokenResult = newToken
                        refreshTokenCondition.signalAll()
                        isRefreshingToken.set(false)
                    }
                    
                    // A null token falls through to the final return and hands the original 401 to
                    // the caller.
                    if (newToken != null) {
                        // 标记当前线程已经刷新过，防止递归
                        hasRefreshedInThisThread.set(true)
                        
                        // 刷新成功，使用新token重试（只重试一次）
                        initialResponse.close()
                        // Only one retry is made, and the finally block clears the flag even when
                        // proceed throws, so later request chains on this thread can refresh
                        // again.
                        val retryResponse = try {
                            chain.proceed(buildRetryRequestWithToken(originalRequest, newToken))
                        } finally {
                            // 重置标记，允许后续的请求链再次刷新Token（如果需要）
                            hasRefreshedInThisThread.set(false)
                        }
                        return@Interceptor retryResponse
                    }
                } catch (e: Exception) {
                    // A non-null token means the waiters were already notified and the failure
                    // came from the retry, so the exception is rethrown; otherwise the refresh
                    // itself failed, and the waiters are released with a null result.
                    if (newToken != null) throw e
                    // 刷新失败，通知所有等待的线程
                    refreshTokenLock.withLock {
                        refreshTokenResult = null
                        isRefreshingToken.set(false)
                        refreshTokenCondition.signalAll()
                    }
                }
            }
            return@Interceptor initialResponse
        }
    }
    
    /**
     * 构建带新token的重试请求
     */
    private fun buildRetryRequestWithToken(originalRequest: Request, token: String): Request {
        // The retry skips the header interceptor, so the timestamp, nonce and signature must be
        // rebuilt here for the replayed request.
        val method = originalRequest.method
        val fullUrl = originalRequest.url.toString()
        val urlPath = "/api${fullUrl.substringAfter("/api")}"
        val timestamp = System.currentTimeMillis().toString()
        val nonce = (100000 + (Math.random() * 900000).toInt()).toString()
        val requestBody = originalRequest.body
        val signature = makeSignature(method, urlPath, timestamp, nonce, requestBody)
        
        // Headers are removed before they are added again, because addHeader appends; otherwise
        // both the old and the new values would be sent.
        return originalRequest.newBuilder()
            .removeHeader("Authorization")
            .removeHeader("X-Timestamp")
            .removeHeader("X-Nonce")
            .removeHeader("X-Signature")
            .addHeader("Authorization", "Bearer $token")
            .addHeader("X-Timestamp", timestamp)
            .addHeader("X-Nonce", nonce)
            .addHeader("X-Signature", signature)
            .build()
    }
    
    /**
     * 用户退出登录并跳转到登录页
     */
    private fun logoutUser(context: Context) {
        // Any exception from logout or from starting the activity is swallowed, so a logout
        // failure never disrupts the HTTP chain that called it.
        try {
            // The login screen is opened only if logout reports success; onFailed does nothing.
            UserHelper.userLogout(context, object : UserHelper.LoginListener {
                override fun onSuccess() {
                    // 退出登录成功后跳转到登录页
                    val intent = Intent(context, CodeLoginActivity::class.java)
                    // The context may be the Application rather than an Activity, and the intent
                    // does not set FLAG_ACTIVITY_NEW_TASK here.
                    context.startActivity(intent)
                }
                override fun onFailed() {
                }
            })
        } catch (e: Exception) {
        }
    }
    
    /**
     * 同步调用refresh_token接口（用于在拦截器中同步刷新）
     */
    private fun refreshTokenSync(refreshToken: String, context: Context): String? {
        // Blocks the calling OkHttp thread until the refresh call ends, and any exception on the
        // way, whether network, parsing or reflection, becomes null.
        return try {
            val currentLoginUser = UserHelper.getLoginUser(context)
            val accessToken = currentLoginUser?.accessToken ?: ""
            
            if (accessToken.isBlank()) {
                // The refresh request carries both tokens, so without a stored access token no
                // request is sent.
                return null
            }
            
            val refreshRequest = TokenRefreshRequest(
                accessToken = accessToken,
                refreshToken = refreshToken
            )
            
            // 使用专门的refreshTokenApiService（不包含Authorization拦截器）
            val response = refreshTokenApiService.refreshToken(refreshRequest).blockingFirst()
            val newAccessToken = response.accessToken
            val newRefreshToken = response.refreshToken
            
            // 更新本地token
            if (newAccessToken.isNotBlank() && currentLoginUser != null) {
                // 使用反射设置token
                val userClass = currentLoginUser.javaClass
                // The setters are looked up by reflection on the runtime class of the user object,
                // so a class without these public methods throws and yields null.
                val setAccessTokenMethod = userClass.getMethod("setAccessToken", String::class.java)
                setAccessTokenMethod.invoke(currentLoginUser, newAccessToken)
                
                // The stored refresh token is replaced only when the server returned a non-blank
                // one; otherwise the old one stays.
                if (newRefreshToken.isNotBlank()) {
                    val setRefreshTokenMethod = userClass.getMethod("setRefreshToken", String::class.java)
                    setRefreshTokenMethod.invoke(currentLoginUser, newRefreshToken)
                }
                
                // 保存更新后的用户信息（使用反射调用updateUserDB）
                val updateUserDBMethod = UserHelper::class.java.getMethod("updateUserDB", Context::class.java, currentLoginUser.javaClass)
                // Invoked with a null receiver, so updateUserDB must be a static method on the
                // JVM; the new token is returned only after this save succeeds.
                updateUserDBMethod.invoke(null, context, currentLoginUser)
                newAccessToken
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * 生成 HMAC-SHA256 签名
     */
    private fun makeSignature(method: String, url: String, timestamp: String, nonce: String, body: RequestBody?): String {
        // The URL is split only at the first "?"; "/api/v1/a?x=1&y=2" gives the path "/api/v1/a"
        // and the query "x=1&y=2", and a URL without "?" gives an empty query.
        val parts = url.split("?", limit = 2)
        val path = parts[0]
        val query = if (parts.size > 1) parts[1] else ""

        var requestBody = ""
        if (body != null) {
            val buffer = Buffer()
            // A null body and an empty body both sign as an empty line; writing to a Buffer reads
            // the body's bytes without sending anything.
            body.writeTo(buffer)
            requestBody = buffer.readUtf8()
            if (requestBody.isEmpty()) {
                requestBody = ""
            }
        }

        // The six fields are joined by newlines in a fixed order; for a bodyless GET to
        // "/api/v1/a?x=1" the string is "GET", "/api/v1/a", "x=1", "", the timestamp and the
        // nonce, each on its own line.
        val stringToSign = "$method\n" +
                "$path\n" +
                "$query\n" +
                "$requestBody\n" +
                "$timestamp\n" +
                nonce

        val secret = SIGNATURE_SECRET.toByteArray(Charsets.UTF_8)
        val keySpec = SecretKeySpec(secret, "HmacSHA256")
        val hmac = Mac.getInstance("HmacSHA256")
        hmac.init(keySpec)
        val hash = hmac.doFinal(stringToSign.toByteArray(Charsets.UTF_8))

        // NO_WRAP keeps the Base64 text on one line, since a line break inside a header value
        // would break the header.
        return Base64.encodeToString(hash, Base64.NO_WRAP)
    }

    // ** ========================== API接口 ==========================
    /**
     * 获取信息流Banner数据
     */
    fun getHomePageLayouts() = apiServicePro.getHomePapeLayouts().schedule().toResultEntity()

    /**
     * 获取信息流Topic页Banner数据
     */
    fun getTopicPageLayouts(id: String) = apiServicePro.getTopicPapeLayouts(id).schedule().toResultEntity()

    /**
     * 获取首页分类列表数据
     */
    fun getHomeCategoryList(
        categoryCode: String,
        page: Int,
        size: Int
    ) = apiServicePro.getHomeCategoryList(categoryCode, page, size).schedule().toResultEntity()
    
    /**
     * 获取分类列表数据
     */
    fun getCategoryList(
        categoryCode: String,
        page: Int
    ) = apiServicePro.getCategoryList(categoryCode, page).schedule().toResultEntity()

    /**
     * 发送 Support +1 请求
     */
    fun postSupportPlusOne(id: String, blockId: String) = apiServicePro.postSupportPlusOne(id, blockId).schedule().toResultEntity()
    
    /**
     * 报名接口
     */
    fun signUp(request: SignUpRequest) = apiServicePro.signUp(request).schedule().toResultEntityForEmptyBody()

    /**
     * 点击行为上报
     */
    fun reportClickBehavior(categoryCode: String, dataId: String) =
        apiServicePro.reportClickBehavior(categoryCode, dataId).schedule().toResultEntityForEmptyBody()

    /**
     * 浏览行为上报
     */
    fun reportViewBehavior(categoryCode: String, dataId: String, duration: Int? = null) =
        apiServicePro.reportViewBehavior(categoryCode, dataId, duration).schedule().toResultEntityForEmptyBody()

    /**
     * 领取当前优惠券
     */
    fun acquireCurrentCoupon(request: UserCouponAcquireCurrentRequest) =
        apiServicePro.acquireCurrentCoupon(request).schedule().toResultEntity()

    /**
     * 秒杀预定
     */
    fun reserveFlashSale(promotionId: Int, request: FlashSaleReserveRequest) =
        apiServicePro.reserveFlashSale(promotionId, request).schedule().toResultEntity()

    /**
     * 秒杀取消预定
     */
    fun cancelFlashSale(orderId: Int) = apiServicePro.cancelFlashSale(orderId).schedule().toResultEntity()

    /**
     * 秒杀确认预定
     */
    fun confirmFlashSale(orderId: Int) = apiServicePro.confirmFlashSale(orderId, FlashSaleConfirmRequest("0102")).schedule().toResultEntity()

    /**
     * Used for endpoints whose success body is not mapped: string() reads and closes the body, and
     * success becomes ResultProEntity(Unit, null).
     */
    private fun Observable<ResponseBody>.toResultEntityForEmptyBody(): Observable<ResultProEntity<Unit>> {
        return this.compose { upstream ->
            upstream.map {
                it.string()
                ResultProEntity(Unit, null)
            }.onErrorReturn { throwable ->
                var error: ErrorProEntity? = ErrorProEntity("网络异常, 稍后重试")
                if (throwable is HttpException) {
                    val response = throwable.response()
                    if (response != null) {
                        val errorJson = response.errorBody()
                        if (errorJson != null) {
                            error = runCatching { Gson().fromJson(errorJson.string(), ErrorProEntity::class.java) }.getOrNull() ?: error
                        }
                    }
                }
                // Every error, network or HTTP, comes out as an item with null data and an error,
                // never as onError, so subscribers only need to handle onNext.
                ResultProEntity(null, error)
            }
        }
    }

    /**
     * 结果返回转换
     */
    fun <T : Any> Observable<T>.toResultEntity(): Observable<ResultProEntity<T>> {
        // Wraps each item as ResultProEntity(item, null) and maps every failure to an item with
        // null data and an ErrorProEntity built the same way as in toResultEntityForEmptyBody.
        return this.compose { upstream ->
            upstream.map {
                ResultProEntity(it, null)
            }.onErrorReturn { throwable ->
                var error: ErrorProEntity? = ErrorProEntity("网络异常, 稍后重试")
                if (throwable is HttpException) {
                    val response = throwable.response()
                    if (response != null) {
                        val errorJson = response.errorBody()
                        if (errorJson != null) {
                            error = runCatching { Gson().fromJson(errorJson.string(), ErrorProEntity::class.java) }.getOrNull() ?: error
                        }
                    }
                }
                ResultProEntity(null, error)
            }
        }
    }

    /**
     * 获取日志拦截器
     */
    private fun getLoggingInterceptor(): Interceptor {
        // Placed between the header and auth interceptors, it logs the signed request, including
        // the masked Authorization, but not the retry sent by the auth interceptor.
        return Interceptor { chain ->
            val request = chain.request()
            val fullUrl = request.url.toString()
            val httpMethod = request.method
            val encodedPath = request.url.encodedPath
            
            // 优先使用URL最后一段作为controller，否则截取最后一段的前30个字符
            val urlPart = fullUrl.substringAfterLast("/")
            val controller = if (urlPart.isNotEmpty() && !urlPart.contains("?")) {
                urlPart
            } else {
                fullUrl.substringAfterLast("/", "").take(30)
            }

            // GET方法的请求参数(Query参数)
            val queryParams = request.url.queryParameterNames.joinToString(separator = ", ") { name ->
                val value = request.url.queryParameter(name)
                "$name=${value}"
            }

            // Headers
            val headersInfo = request.headers.names().joinToString(separator = ", ") { name ->
                val value = request.header(name) ?: ""
                // Authorization is masked before it is logged: "Bearer abcdefghijkl" becomes
                // "Bearer abcd...ijkl", a token of 8 characters or fewer is shown whole, and a
                // value without the Bearer prefix becomes "***".
                val safeValue = if (name.equals("Authorization", ignoreCase = true)) {
                    val token = if (value.startsWith("Bearer ", ignoreCase = true)) {
                        value.removePrefix("Bearer ").trim()
                    } else {
                        value
                    }
                    val masked = if (token.length > 8) {
                        token.take(4) + "..." + token.takeLast(4)
                    } else {
                        token
                    }
                    if (value.startsWith("Bearer ", ignoreCase = true)) "Bearer $masked" else "***"
                } else {
                    value
                }
                "$name=$safeValue"
            }

            // 请求体(POST/PUT等)
            val bodyParams = request.body?.let { requestBody ->
                try {
                    // The body is read into a separate buffer, so the request that is actually
                    // sent keeps its body; a read failure logs a placeholder instead of aborting
                    // the request.
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    buffer.readUtf8()
                } catch (e: Exception) {
                    "无法读取请求体"
                }
            } ?: ""

            LogUtil.e("ApiFactoryPro", "[$controller] 请求方法: $httpMethod")
            LogUtil.e("ApiFactoryPro", "[$controller] 请求地址: $fullUrl")
            if (headersInfo.isNotEmpty()) {
                LogUtil.e("ApiFactoryPro", "[$controller] 请求头(Headers): $headersInfo")
            }
            if (queryParams.isNotEmpty()) {
                LogUtil.e("ApiFactoryPro", "[$controller] 请求参数(Query): $queryParams")
            }
            if (bodyParams.isNotEmpty()) {
                LogUtil.e("ApiFactoryPro", "[$controller] 请求参数(Body): $bodyParams")
            }
            
            // Retrofit 请求日志
            val params = java.lang.StringBuilder()
            if (queryParams.isNotEmpty()) {
                params.append(queryParams)
            }
            if (bodyParams.isNotEmpty()) {
                // Query and body are joined with "&" only when both are present, and the log shows
                // "{}" when neither is.
                if (params.isNotBlank()) params.append("&")
                params.append(bodyParams)
            }
            
            Log.d("RequestHelper", "[Retrofit] 请求接口: $httpMethod $encodedPath")
            Log.d("RequestHelper", "[Retrofit] 请求参数: ${params.ifBlank { "{}" }}")

            val response = try {
                chain.proceed(request)
            } catch (e: Exception) {
                LogUtil.e("ApiFactoryPro", "[$controller] 请求异常: ${e.message}")
                // The exception is logged and then rethrown, so the failure still reaches Retrofit
                // and becomes an error in the Observable.
                throw e
            }
            val code = response.code
            
            if (response.isSuccessful) {
                LogUtil.e("ApiFactoryPro", "[$controller] 请求成功: HTTP $code")
            } else {
                LogUtil.e("ApiFactoryPro", "[$controller] 请求失败: HTTP $code")
                // 尝试读取错误响应体
                val responseBody = response.peekBody(1024 * 1024)
                try {
                    val errorBody = responseBody.string()
                    if (errorBody.isNotEmpty()) {
                        LogUtil.e("ApiFactoryPro", "[$controller] 失败原因: $errorBody")
                    }
                } catch (e: Exception) {
                    LogUtil.e("ApiFactoryPro", "[$controller] 失败原因: 无法读取错误响应体")
                }
            }

            // The response is returned unchanged, so logging has no effect on what the auth
            // interceptor or Retrofit sees.
            response
        }
    }
    
}
