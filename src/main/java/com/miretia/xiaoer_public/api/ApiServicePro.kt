/*
 * Declares the Retrofit endpoints for content-management page layouts and categories, token
 * refresh, behavior reporting and coupon flash sales, each returning an RxJava Observable. GET
 * calls put identifiers in @Path segments and paging in @Query parameters. POST calls either carry
 * a @Body object serialized by the Retrofit converter or send path and query values only.
 * Flash-sale reserve, confirm and cancel all parse into FlashSaleReserveResponse; confirm and
 * cancel address an order through its orderId path segment. Calls typed as ResponseBody hand back
 * the raw body unparsed, and the caller must close it.
 */
package com.miretia.xiaoer_public.api

import com.miretia.xiaoer_public.api.entity.CategoryListEntity
import com.miretia.xiaoer_public.api.entity.FlashSaleConfirmRequest
import com.miretia.xiaoer_public.api.entity.FlashSaleReserveRequest
import com.miretia.xiaoer_public.api.entity.FlashSaleReserveResponse
import com.miretia.xiaoer_public.api.entity.HomeCategoryListEntity
import com.miretia.xiaoer_public.api.entity.PageLayoutEntity
import com.miretia.xiaoer_public.api.entity.PageLayoutTopicEntity
import com.miretia.xiaoer_public.api.entity.SignUpRequest
import com.miretia.xiaoer_public.api.entity.SupportPlusOne
import com.miretia.xiaoer_public.api.entity.TokenRefreshRequest
import com.miretia.xiaoer_public.api.entity.TokenRefreshResponse
import com.miretia.xiaoer_public.api.entity.UserCouponAcquireCurrentRequest
import com.miretia.xiaoer_public.api.entity.UserCouponAcquireCurrentResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * RXJava的网络请求，Retrofit生成方式
 */
interface ApiServicePro {
    /**
     * The id is placed into the path, and Retrofit URL-encodes it by default, so reserved
     * characters in an id cannot split the path.
     */
    @GET("services/cms/api/v1/public/page-layouts/{id}")
    fun getTopicPapeLayouts(@Path("id") id:String): Observable<PageLayoutTopicEntity>

    /**
     * 获取全部分类
     * */
    @GET("services/category-service/api/v1/public/category/code/{categoryCode}/page")
    fun getCategoryList(@Path("categoryCode") categoryCode: String, @Query("page") page:Int, @Query("size")size:Int=20): Observable<CategoryListEntity>

    /**
     * 获取首页的分类
     * */
    @GET("services/cms/api/v1/public/categories/{code}/data/personalized")
    fun getHomeCategoryList(@Path("code") code: String, @Query("page") page:Int, @Query("size")size:Int): Observable<HomeCategoryListEntity>

    /**
     * Takes no arguments. The three static headers are added to every call, and they alone select
     * which page layout the server returns.
     */
    @GET("services/cms/api/v2/public/page-layouts")
    @Headers("target: HOME","platform: APP","appId: com.miretia.dalvinia_public")
    fun getHomePapeLayouts(): Observable<PageLayoutEntity>

    /**
     * Both ids are path segments and no body is declared. Every input therefore travels in the
     * URL, and the reply is parsed as SupportPlusOne.
     */
    @POST("services/cms/api/v1/public/support/plus-one/{id}/blocks/{blockId}")
    fun postSupportPlusOne(@Path("id") id:String,@Path("blockId") blockId:String): Observable<SupportPlusOne>

    /**
     * 刷新token
     * */
    @POST("services/shh-trade-user/api/v1/public/token/refresh")
    fun refreshToken(@Body request: TokenRefreshRequest): Observable<TokenRefreshResponse>

    /**
     * 行为统计：点击事件
     * */
    @POST("services/cms/api/v1/public/behaviors/click")
    fun reportClickBehavior(@Query("categoryCode") categoryCode: String, @Query("dataId") dataId: String): Observable<ResponseBody>

    /**
     * 行为统计：曝光事件
     * */
    @POST("services/cms/api/v1/public/behaviors/view")
    fun reportViewBehavior(@Query("categoryCode") categoryCode: String, @Query("dataId") dataId: String, @Query("duration")duration:Int? = null): Observable<ResponseBody>

    /**
     * The request object is serialized as the body, and the reply is returned as a raw
     * ResponseBody. The caller has to read or close it to release the connection.
     */
    @POST("services/cms/api/v1/public/support/sign-up")
    fun signUp(@Body request: SignUpRequest): Observable<ResponseBody>

    /**
     * 秒杀预占
     * */
    @POST("services/coupon/api/v1/property-promotions/{promotionId}/flash-sale/reserve")
    fun reserveFlashSale(
        @Path("promotionId") promotionId: Int,
        @Body request: FlashSaleReserveRequest
    ): Observable<FlashSaleReserveResponse>

    /**
     * 秒杀确认购买
     * */
    @POST("services/coupon/api/v1/property-promotions/flash-sale/orders/{orderId}/confirm")
    fun confirmFlashSale(
        @Path("orderId") orderId: Int,
        @Body request: FlashSaleConfirmRequest
    ): Observable<FlashSaleReserveResponse>

    /**
     * 秒杀取消预占（弃购）
     * */
    @POST("services/coupon/api/v1/property-promotions/flash-sale/orders/{orderId}/cancel")
    fun cancelFlashSale(
        @Path("orderId") orderId: Int
    ): Observable<FlashSaleReserveResponse>

    /**
     * 获取当前用户锁定的优惠券
     * */
    @POST("services/coupon/api/v1/user-coupons/acquire/current")
    fun acquireCurrentCoupon(
        @Body request: UserCouponAcquireCurrentRequest
    ): Observable<UserCouponAcquireCurrentResponse>
}
