/*
 * Builds one lazily created Retrofit service for the app's HTTP API and wraps each endpoint in a
 * method that returns an RxJava Observable of ResultEntity. Every request passes through two
 * OkHttp interceptors in order: the header interceptor adds client, sessionId, timestamp, uuid and
 * an MD5 sign header, and then the log interceptor writes the request parameters and response body
 * to Logcat. Each wrapper calls the matching ApiService method, applies schedule() and then
 * toResultEntity, so callers get failures as a ResultEntity carrying an ErrorEntity rather than
 * through onError. The uuid used for signing is read from the "App" shared preferences, or created
 * and saved there on first use.
 */
package com.miretia.xiaoer_public.api

import android.content.Context
import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.miretia.xiaoer_public.api.entity.AdvertisementListEntity
import com.miretia.xiaoer_public.api.entity.CheckForSaleHouseEntity
import com.miretia.xiaoer_public.api.entity.CheckMemberStepEntity
import com.miretia.xiaoer_public.api.entity.CommunityAlbumsEntity
import com.miretia.xiaoer_public.api.entity.CommunityDetailEntity
import com.miretia.xiaoer_public.api.entity.CommunityFetchSubHousesEntity
import com.miretia.xiaoer_public.api.entity.CommunitySubRecommendEntity
import com.miretia.xiaoer_public.api.entity.CommunitySubdistrictMapEntity
import com.miretia.xiaoer_public.api.entity.DownPaymentAndLoanEntity
import com.miretia.xiaoer_public.api.entity.ErrorEntity
import com.miretia.xiaoer_public.api.entity.MemberInfoEntity
import com.miretia.xiaoer_public.api.entity.NewHouseCommunityMapEntity
import com.miretia.xiaoer_public.api.entity.NewHouseMapSubWayEntity
import com.miretia.xiaoer_public.api.entity.NewProjectPhotoEntity
import com.miretia.xiaoer_public.api.entity.NewhouseProjectListEntity
import com.miretia.xiaoer_public.api.entity.NewsListEntity
import com.miretia.xiaoer_public.api.entity.NewsTabListEntity
import com.miretia.xiaoer_public.api.entity.OtherLoanEntity
import com.miretia.xiaoer_public.api.entity.PlotDetailEntity
import com.miretia.xiaoer_public.api.entity.ProjectMapEntity
import com.miretia.xiaoer_public.api.entity.PropertyResponse
import com.miretia.xiaoer_public.api.entity.RandomProjectInfosEntity
import com.miretia.xiaoer_public.api.entity.ResultEntity
import com.miretia.xiaoer_public.api.entity.SaleHouseInfoEntity
import com.miretia.xiaoer_public.api.entity.SameCommunityHouseEntity
import com.miretia.xiaoer_public.api.entity.SecondHouseDetailEntity
import com.miretia.xiaoer_public.api.entity.SecondHouseNewHouseProjectEntity
import com.miretia.xiaoer_public.api.entity.SecondHousePhoneEntity
import com.miretia.xiaoer_public.api.entity.SecondRegionMapEntity
import com.miretia.xiaoer_public.api.entity.SpecialNewsEntity
import com.miretia.xiaoer_public.api.entity.SurroundingCommunitiesEntity
import com.miretia.xiaoer_public.api.entity.VideoAndNoteListEntity
import com.miretia.xiaoer_public.api.entity.VideoFilterEntity
import com.miretia.xiaoer_public.api.entity.ViewNormalVideoListEntity
import com.miretia.xiaoer_public.api.entity.ViewSpecialNewsEntity
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.commonutil.getSessionId
import com.miretia.xiaoer_public.commonutil.schedule

import io.reactivex.rxjava3.core.Observable

import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import okio.Buffer

import org.apache.commons.codec.binary.Hex

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The constructor is private, so the only instance is the one the companion object creates lazily.
 */
class ApiFactory private constructor() {
    /**
     * Created on first use, so the client and its interceptors are built once for the life of this
     * instance. LENIENT strictness lets Gson accept slightly malformed JSON instead of failing the
     * whole call with a parse error.
     */
    private val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)

            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setStrictness(Strictness.LENIENT)
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    /**
     * A custom getter builds a fresh OkHttpClient on each read; here it is read once, inside the
     * lazy apiService. Interceptors run in the order added, so the log interceptor receives the
     * request after the header interceptor has added its headers.
     */
    private val client: OkHttpClient
        get() = OkHttpClient
            .Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(ApiLogInterceptor())
            .build()

    /**
     * Only reads the request and response for logging and returns the response unchanged, so
     * callers see the same result with or without it.
     */
    class ApiLogInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val path = request.url.encodedPath
            val query = request.url.query ?: ""
            var params = ""

            val body = request.body
            // A form body is turned into a JSON object with string values, so fields a=1 and b=2
            // are logged as {"a":"1","b":"2"}.
            when (body) {
                is FormBody -> {
                    val json = JSONObject()
                    for (i in 0 until body.size) {
                        json[body.name(i)] = body.value(i)
                    }
                    params = json.toString()
                }
                else -> {
                    // Any other non-null body is written into a scratch buffer and read back as
                    // UTF-8 text; a null body leaves params empty.
                    if (body != null) {
                        val buffer = Buffer()
                        body.writeTo(buffer)
                        params = buffer.readString(Charset.forName("UTF-8"))
                    }
                }
            }

            // Joins the URL query and the body text with "&" only when both are present; query
            // page=1 with form {"a":"1"} logs page=1&{"a":"1"}, and an empty result is logged as
            // {}.
            val result = StringBuilder().apply {
                if (query.isNotBlank()) append(query)
                if (params.isNotBlank()) {
                    if (isNotBlank()) append("&")
                    append(params)
                }
            }.toString()

            Log.d("RequestHelper", "[Retrofit] 请求接口: ${request.method} $path")
            Log.d("RequestHelper", "[Retrofit] 请求参数: ${if (result.isBlank()) "{}" else result}")
            Log.e("ApiParam", "➡️ url=${request.url}, params=${params}")

            // The request goes on unchanged; everything after this line only inspects the
            // response.
            val response = chain.proceed(request)

            val respBody = response.body
            val source = respBody?.source()
            // Asking the source for Long.MAX_VALUE bytes loads the whole body into its buffer.
            // Reading a clone leaves that buffer unread, so the Gson converter still gets the full
            // body. A missing body logs as an empty string.
            source?.request(Long.MAX_VALUE)
            val bufferResp = source?.buffer
            val res = bufferResp?.clone()?.readString(Charset.forName("UTF-8")) ?: ""
            Log.e("ApiParam", "⬅️ url=${request.url}, response=${res}")

            return response
        }
    }

    /**
     * Each wrapper below follows the same path: the ApiService call, then schedule(), then
     * toResultEntity(), so every caller receives data or an ErrorEntity inside a ResultEntity.
     */
    fun getAD(id: String): Observable<ResultEntity<AdvertisementListEntity>> {
        return apiService.getAD(id).schedule().toResultEntity()
    }

    fun getMemberStatus(sessionId: String): Observable<ResultEntity<CheckMemberStepEntity>> {
        return apiService.getMemberStatus(sessionId).schedule().toResultEntity()
    }

    fun getMemberInfo(sessionId: String): Observable<ResultEntity<MemberInfoEntity>> {
        return apiService.getMemberInfo(sessionId).schedule().toResultEntity()
    }

    fun getNewsTabList(): Observable<ResultEntity<NewsTabListEntity>> {
        return apiService.getNewsTabList().schedule().toResultEntity()
    }

    fun getExtraNews(): Observable<ResultEntity<SpecialNewsEntity>> {
        return apiService.getExtraNews().schedule().toResultEntity()
    }

    fun getNewsList(
        id: String,
        keyword: String,
        newType: Int? = null,
        page: Int,
        size: Int,
    ): Observable<ResultEntity<NewsListEntity>> {
        // newType defaults to null, so callers may leave it out. The other four arguments are
        // passed on in the same order.
        return apiService.getNewsList(id, keyword, newType, page, size).schedule().toResultEntity()
    }

    fun getSecondDetail(
        sessionId: String,
        houseId: String,
    ): Observable<ResultEntity<SecondHouseDetailEntity>> {
        return apiService.getSecondDetail(sessionId, houseId).schedule().toResultEntity()
    }

    fun getSecondCheckForSaleHouse(houseId: String): Observable<ResultEntity<CheckForSaleHouseEntity>> {
        return apiService.getSecondCheckForSaleHouse(houseId).schedule().toResultEntity()
    }

    /**
     * 其他首付贷
     */
    fun getSecondOtherLoan(loanAmount: String): Observable<ResultEntity<OtherLoanEntity>> {
        return apiService.getSecondOtherLoan(loanAmount).schedule().toResultEntity()
    }

    fun getSecondDownPaymentAndLoan(price: Double): Observable<ResultEntity<DownPaymentAndLoanEntity>> {
        return apiService.getSecondDownPaymentAndLoan(price).schedule().toResultEntity()
    }

    fun getPlotDetail(subId: String): Observable<ResultEntity<PlotDetailEntity>> {
        return apiService.getPlotDetail(subId).schedule().toResultEntity()
    }

    fun getRandomHouses(): Observable<ResultEntity<SameCommunityHouseEntity>> {
        // Called with an empty map, so the request carries no extra parameters of its own.
        return apiService.getRandomHouses(emptyMap()).schedule().toResultEntity()
    }

    fun getRandomProjectInfos(): Observable<ResultEntity<RandomProjectInfosEntity>> {
        return apiService.getRandomProjectInfos(emptyMap()).schedule().toResultEntity()
    }

    fun getHouseViewHouses(params: Map<String, Any>): Observable<ResultEntity<SameCommunityHouseEntity>> {
        return apiService.getHouseViewHouses(params).schedule().toResultEntity()
    }

    /**
     * page and pageSize are passed as they are; any paging rules are not checked here.
     */
    fun getHouseViewProjectInfos(
        page: Int,
        pageSize: Int,
    ): Observable<ResultEntity<SecondHouseNewHouseProjectEntity>> {
        return apiService.getHouseViewProjectInfos(page, pageSize).schedule().toResultEntity()
    }

    fun getCommunityDetail(
        sessionId: String, subId: String,
    ): Observable<ResultEntity<CommunityDetailEntity>> {
        return apiService.getCommunityDetail(sessionId, subId).schedule().toResultEntity()
    }

    fun getFetchSubHouses(
        sessionId: String, subId: String, latitude: String, longitude: String,
    ): Observable<ResultEntity<CommunityFetchSubHousesEntity>> {
        return apiService.getFetchSubHouses(subId, latitude, longitude).schedule().toResultEntity()
    }

    fun getCommunityAlbums(subId: String): Observable<ResultEntity<CommunityAlbumsEntity>> {
        return apiService.getCommunityAlbums(subId).schedule().toResultEntity()
    }

    fun getCommunitySubdistrictMap(subId: String, type: Int): Observable<ResultEntity<CommunitySubdistrictMapEntity>> {
        return apiService.getCommunitySubdistrictMap(subId, type).schedule().toResultEntity()
    }

    fun getSubRecommend(subId: String, latitude: String, longitude: String): Observable<ResultEntity<CommunitySubRecommendEntity>> {
        return apiService.getSubRecommend(subId, latitude, longitude).schedule().toResultEntity()
    }

    /**
     * The map-based wrappers pass the caller's parameter map to the service without changing it,
     * so the caller owns the keys and value types.
     */
    fun getHouseViewProjectMap(params: Map<String, Any>): Observable<ResultEntity<ProjectMapEntity>> {
        return apiService.getHouseViewProjectMap(params).schedule().toResultEntity()
    }

    fun getNewHouseCommunityProjectMap(params: Map<String, Any>): Observable<ResultEntity<NewHouseCommunityMapEntity>> {
        return apiService.getNewHouseCommunityProjectMap(params).schedule().toResultEntity()
    }

    fun getHouseViewStationForMap(params: Map<String, Any>): Observable<ResultEntity<NewHouseMapSubWayEntity>> {
        return apiService.getHouseViewStationForMap(params).schedule().toResultEntity()
    }


    fun getSecondHouseViewProjectMap(params: Map<String, Any>): Observable<ResultEntity<SecondRegionMapEntity>> {
        return apiService.getSedoncHouseViewProjectMap(params).schedule().toResultEntity()
    }

    fun getMapHouseViewHouses(params: Map<String, Any>): Observable<ResultEntity<PropertyResponse>> {
        return apiService.getMapHouseViewHouses(params).schedule().toResultEntity()
    }

    fun getRentHouseViewProjectMap(params: Map<String, Any>): Observable<ResultEntity<SecondRegionMapEntity>> {
        return apiService.getRentHouseViewProjectMap(params).schedule().toResultEntity()
    }

    fun getMapRentHouseViewHouses(params: Map<String, Any>): Observable<ResultEntity<PropertyResponse>> {
        return apiService.getMapRentHouseViewHouses(params).schedule().toResultEntity()
    }

    /**
     * Note the argument order here: longitude comes before latitude, and ApiService receives them
     * in that same order.
     */
    fun getHouseViewDistrictList(subId: String, longitude: String, latitude: String, type: Int): Observable<ResultEntity<SurroundingCommunitiesEntity>> {
        return apiService.getHouseViewDistrictList(subId, longitude, latitude, type).schedule().toResultEntity()
    }

    fun getVideoFilter(): Observable<ResultEntity<VideoFilterEntity>> {
        return apiService.getVideoFilter("").schedule().toResultEntity()
    }

    fun getVideoAndNoteList(page: Int, pageSize: Int): Observable<ResultEntity<VideoAndNoteListEntity>> {
        return apiService.getVideoAndNoteList(page, pageSize).schedule().toResultEntity()
    }

    fun getviewNormalVideoList(page: Int, pageSize: Int, videoFeature: String): Observable<ResultEntity<ViewNormalVideoListEntity>> {
        return apiService.getViewNormalVideoList(page, pageSize, videoFeature).schedule().toResultEntity()
    }

    fun getNewhouseProjectInfos(params: Map<String, Any>): Observable<ResultEntity<NewhouseProjectListEntity>> {
        return apiService.getNewhouseProjectInfos(params).schedule().toResultEntity()
    }

    fun getNewsViewSpecialNews(page: Int, pageSize: Int): Observable<ResultEntity<ViewSpecialNewsEntity>> {
        return apiService.getNewsViewSpecialNews(page, pageSize).schedule().toResultEntity()
    }

    fun getWikiTabList(): Observable<ResultEntity<NewsTabListEntity>> {
        return apiService.getWikiTabList("").schedule().toResultEntity()
    }

    fun getViewSaleHouseAlbums(houseId: String): Observable<ResultEntity<SecondHousePhoneEntity>> {
        return apiService.getViewSaleHouseAlbums(houseId).schedule().toResultEntity()
    }

    fun getViewProjectAlbums(projectId: String): Observable<ResultEntity<NewProjectPhotoEntity>> {
        return apiService.getViewProjectAlbums(projectId).schedule().toResultEntity()
    }

    fun getSaleHouseInfo(sessionId: String, houseId: String): Observable<ResultEntity<SaleHouseInfoEntity>> {
        return apiService.getSaleHouseInfo(sessionId, houseId).schedule().toResultEntity()
    }

    /**
     * Like client, this is a getter that makes a new Interceptor on each read. It captures no
     * state, so the timestamp and sign are computed again for each request.
     */
    private val headerInterceptor: Interceptor
        get() = Interceptor { chain ->
            val original = chain.request()
            // newBuilder keeps the original headers, and addHeader appends, so a header of the
            // same name set earlier stays alongside the new one. sessionId is added only when
            // getSessionId returns a value.
            val builder = original.newBuilder()
                .addHeader("client", "Android")
            (MyApp.getInstance() as Context).getSessionId()?.let { builder.addHeader("sessionId", it) }

            // The pattern yields 17 digits, year through milliseconds, in the device's default
            // time zone. Locale.US keeps the digits ASCII whatever the user's locale is.
            val timeStamp =
                SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(Date(System.currentTimeMillis()))
            val uuid = (MyApp.getInstance() as Context).getUUID()
            // The signed string uses the same timeStamp and uuid that are sent as headers below,
            // so the three headers always match the digest.
            val sign = "key=SIGN_KEY_PLACEHOLDER&timestamp=$timeStamp&uuid=$uuid"
            val result = MessageDigest.getInstance("MD5").digest(sign.toByteArray(Charsets.UTF_8)) // MD5 摘要
            // The 16-byte digest becomes 32 lowercase hex characters, which the next line
            // uppercases.
            val secondResult = Hex.encodeHex(result)
            val finalResult = String(secondResult).uppercase(Locale.ROOT) // 大写十六进制签名
            builder.addHeader("timestamp", timeStamp)
                .addHeader("uuid", uuid)
                .addHeader("sign", finalResult)
            // Only the rebuilt request with the added headers is sent on, so the original request
            // object is not used past this point.
            chain.proceed(builder.build())
        }

    /**
     * getInstance and instance give the same object. JvmName renames the property getter for Java,
     * because a getter named getInstance would clash with the JvmStatic function of that name.
     */
    companion object {
        @JvmStatic
        fun getInstance() = instance

        /**
         * The trailing slash matters: Retrofit resolves relative endpoint paths against this URL
         * and rejects a base URL that does not end in "/".
         */
        private const val BASE_URL = "https://api.houseapp.example/apiv1/"
        @get:JvmName("lazyInstance")
        val instance: ApiFactory by lazy {
            ApiFactory()
        }
    }
}

/**
 * 设置uuid
 * */
private fun Context.setUUID(uuid:String){
    // apply() writes to disk in the background, so the value is visible to the next read in this
    // process at once even if the write has not finished.
    getSharedPreferences("App", Context.MODE_PRIVATE).edit().putString("uuid",uuid).apply()
}

/**
 * 获取uuid，不存在时生成并保存
 * */
fun Context.getUUID():String{
    // Returns the "uuid" stored in the "App" preferences, or makes a random one and saves it on
    // the first call, so later calls get the same value.
    return getSharedPreferences("App", Context.MODE_PRIVATE).getString("uuid",null) ?: run {
        // A random version-4 UUID as a 36-character string. It is saved before it is returned, so
        // the first request and every later one sign with the same value.
        val uuid = UUID.randomUUID().toString()
        setUUID(uuid)
        uuid
    }
}

/**
 * Errors never reach onError: each value becomes ResultEntity(data, null), and an upstream error
 * ends the stream with one ResultEntity(null, ErrorEntity) holding a fixed message.
 */
fun <T : Any> Observable<T>.toResultEntity(): Observable<ResultEntity<T>> {
    // compose applies the map and error handling to whatever upstream the caller built. Once
    // onErrorReturn emits its fallback, the stream completes, so any items that were still to come
    // are dropped.
    return compose { o ->
        o.map { t ->
            ResultEntity<T>(t,error=null)
        }.onErrorReturn { n ->
            Log.e("TAG", "err: ${n.message}")
            // The cause is written only to the log, so callers cannot tell a timeout from a parse
            // failure; every failure gives this same ErrorEntity.
            ResultEntity<T>(null, ErrorEntity("\u7f51\u7edc\u5f02\u5e38, \u7a0d\u540e\u91cd\u8bd5"))
        }
    }
}
