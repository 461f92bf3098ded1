/*
 * Declares the Retrofit endpoints for sale and rent listings, map layers, communities, member
 * status, news and videos, each returning an RxJava Observable that emits the parsed entity. All
 * but two methods are form-url-encoded POSTs. Fixed inputs are single @Field parameters, and
 * open-ended filters go through a @FieldMap whose @JvmSuppressWildcards keeps the value type free
 * of a Java wildcard. Several paths are shared by more than one method with different result
 * types, so the caller chooses the parse shape by picking the method. Kotlin default arguments are
 * sent as ordinary fields, and Retrofit leaves out a @Field whose value is null.
 */
package com.miretia.xiaoer_public.api

import com.miretia.xiaoer_public.api.entity.AdvertisementListEntity
import com.miretia.xiaoer_public.api.entity.CheckForSaleHouseEntity
import com.miretia.xiaoer_public.api.entity.CheckMemberStepEntity
import com.miretia.xiaoer_public.api.entity.CommunityAlbumsEntity
import com.miretia.xiaoer_public.api.entity.CommunityDetailEntity
import com.miretia.xiaoer_public.api.entity.CommunityFetchSubHousesEntity
import com.miretia.xiaoer_public.api.entity.CommunitySubRecommendEntity
import com.miretia.xiaoer_public.api.entity.CommunitySubdistrictMapEntity
import com.miretia.xiaoer_public.api.entity.DownPaymentAndLoanEntity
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
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * RXJava的网络请求，Retrofit生成
 */
interface ApiService {

    /**
     * 获取配置的广告
     * */
    @FormUrlEncoded
    @POST("active/viewAdvertisement")
    fun getAD(@Field("locationId") id:String): Observable<AdvertisementListEntity>

    /**
     * 二手房详情
     * */
    @FormUrlEncoded
    @POST("house/viewHouseDetail")
    fun getSecondDetail(
        @Field("sessionId") sessionId: String,
        @Field("houseId") id: String
    ):Observable<SecondHouseDetailEntity>

    /**
     * 检查出售房源
     * */
    @FormUrlEncoded
    @POST("house/checkForSaleHouse")
    fun getSecondCheckForSaleHouse(@Field("houseId") id:String):Observable<CheckForSaleHouseEntity>

    /**
     * 获取二手房界面图库
     * */
    @FormUrlEncoded
    @POST("house/viewSaleHouseAlbums")
    fun getViewSaleHouseAlbums(@Field("houseId") houseId: String): Observable<SecondHousePhoneEntity>

    /**
     * 获取该小区的其他房源
     * */
    @FormUrlEncoded
    @POST("house/viewHouses")
    fun getHouseViewHouses(@FieldMap params: Map<String,@JvmSuppressWildcards Any>): Observable<SameCommunityHouseEntity>

    /**
     * 获取贷款
     * */
    @FormUrlEncoded
    @POST("other/loan")
    fun getSecondOtherLoan(@Field("priceA") priceA:String): Observable<OtherLoanEntity>

    /**
     * 获取首付及贷款啊
     * */
    @FormUrlEncoded
    @POST("other/downPaymentAndLoan")
    fun getSecondDownPaymentAndLoan(@Field("price") price: Double): Observable<DownPaymentAndLoanEntity>

    /**
     * 获取二手房区域地图
     * */
    @FormUrlEncoded
    @POST("other/viewSubFromBond")
    fun getSedoncHouseViewProjectMap(@FieldMap params: Map<String,@JvmSuppressWildcards Any>): Observable<SecondRegionMapEntity>

    /**
     * Uses the same path as getNewhouseProjectInfos, but sends only the two paging fields and
     * parses the reply as SecondHouseNewHouseProjectEntity instead of NewhouseProjectListEntity.
     */
    @FormUrlEncoded
    @POST("house/viewProjectInfos")
    fun getHouseViewProjectInfos(
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int
    ): Observable<SecondHouseNewHouseProjectEntity>

    //租房
    /**
     * 获取租房区域地图
     * */
    @FormUrlEncoded
    @POST("other/viewRentSubFromBond")
    fun getRentHouseViewProjectMap(@FieldMap params: Map<String,@JvmSuppressWildcards Any>): Observable<SecondRegionMapEntity>

    /**
     * Hits the same path as getHouseViewHouses but parses the reply as PropertyResponse. Each map
     * entry becomes one form field, so the caller's keys must match the server's field names
     * exactly.
     */
    @FormUrlEncoded
    @POST("house/viewHouses")
    fun getMapHouseViewHouses(@FieldMap params: Map<String,@JvmSuppressWildcards Any>): Observable<PropertyResponse>

    /**
     * Sends rent-list filters to a separate path but shares PropertyResponse with
     * getMapHouseViewHouses and the map overload of getHouseViewDistrictList, so one parsing path
     * can handle sale, rent and district results.
     */
    @FormUrlEncoded
    @POST("house/viewRentHouseList")
    fun getMapRentHouseViewHouses(@FieldMap params: Map<String,@JvmSuppressWildcards Any>): Observable<PropertyResponse>

    /**
     * Needs both the session and the house id. The reply is the amendment data for that house,
     * parsed as SaleHouseInfoEntity.
     */
    @FormUrlEncoded
    @POST("house/getSaleHouseApplicationAmendmentInfo")
    fun getSaleHouseInfo(
        @Field("sessionId") sessionId: String,
        @Field("houseId") houseId: String
    ):Observable<SaleHouseInfoEntity>

    /**
     * Sends only the session id, so the member whose info comes back is decided entirely by that
     * session.
     */
    @FormUrlEncoded
    @POST("newBase/fetchMemberInfo")
    fun getMemberInfo(@Field("sessionId") sessionId:String):Observable<MemberInfoEntity>

    //新房
    @FormUrlEncoded
    @POST("house/viewNewProjectMap")
    fun getHouseViewProjectMap(@FieldMap params: Map<String,@JvmSuppressWildcards Any>): Observable<ProjectMapEntity>

    /**
     * Takes the same open map style as the other map-layer calls. Subway station results are
     * parsed as NewHouseMapSubWayEntity.
     */
    @FormUrlEncoded
    @POST("house/viewStationForMap")
    fun getHouseViewStationForMap(@FieldMap params: Map<String,@JvmSuppressWildcards Any>): Observable<NewHouseMapSubWayEntity>

    /**
     * This overload and the typed one further down share a name and a path. Kotlin picks one by
     * argument types: a map gives PropertyResponse, while subId, longitude, latitude and
     * distanceId give SurroundingCommunitiesEntity. The typed overload takes longitude before
     * latitude, unlike getFetchSubHouses, so callers should pass coordinates by name.
     */
    @FormUrlEncoded
    @POST("house/viewDistrictList")
    fun getHouseViewDistrictList(@FieldMap params: Map<String,@JvmSuppressWildcards Any>): Observable<PropertyResponse>

    /**
     * Coordinates are passed as strings and sent exactly as given, with latitude before longitude,
     * together with the community id.
     */
    @FormUrlEncoded
    @POST("house/fetchSubHouses")
    fun getFetchSubHouses(
        @Field("subId") subId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ):Observable<CommunityFetchSubHousesEntity>

    /**
     * Takes the same three fields as getFetchSubHouses but calls the recommendation path and
     * parses the reply as CommunitySubRecommendEntity.
     */
    @FormUrlEncoded
    @POST("house/fetchSubRecommend")
    fun getSubRecommend(
        @Field("subId") subId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ):Observable<CommunitySubRecommendEntity>

    /**
     * Kotlin fills the emptyMap default before the Retrofit proxy is called, so calling with no
     * argument sends a form request with no fields. The reply reuses SameCommunityHouseEntity from
     * getHouseViewHouses.
     */
    @FormUrlEncoded
    @POST("house/viewRandomHouses")
    fun getRandomHouses(@FieldMap params: Map<String,@JvmSuppressWildcards Any> = emptyMap()):Observable<SameCommunityHouseEntity>

    /**
     * Follows the same no-argument pattern as getRandomHouses, for project info parsed as
     * RandomProjectInfosEntity.
     */
    @FormUrlEncoded
    @POST("house/viewRandomProjectInfos")
    fun getRandomProjectInfos(@FieldMap params: Map<String,@JvmSuppressWildcards Any> = emptyMap()):Observable<RandomProjectInfosEntity>

    //获取小区下的图库
    @FormUrlEncoded
    @POST("house/viewSubdistrictAlbums")
    fun getCommunityAlbums(@Field("subId") subId: String):Observable<CommunityAlbumsEntity>

    /**
     * The integer type is sent as given alongside subId, and the same Observable type is returned
     * for every value.
     */
    @FormUrlEncoded
    @POST("house/viewSubdistrictNewMap")
    fun getCommunitySubdistrictMap(
        @Field("subId") subId: String,
        @Field("type") type: Int
    ):Observable<CommunitySubdistrictMapEntity>

    /**
     * Unlike getPlotDetail, which sends only subId to house/viewDistrictDetail, this call also
     * sends the session and reads a different path.
     */
    @FormUrlEncoded
    @POST("house/viewNewSubdistrictDetail")
    fun getCommunityDetail(
        @Field("sessionId") sessionId: String,
        @Field("subId") subId: String
    ):Observable<CommunityDetailEntity>

    /**
     * 校验会员步骤
     * */
    @FormUrlEncoded
    @POST("base/checkMemberStep")
    fun getMemberStatus(
        @Field("sessionId") sessionId: String,
        @Field("fxrReborn") fxrReborn:Int = 1,
    ):Observable<CheckMemberStepEntity>

    /**
     * 区域地图的小区
     * */
    @FormUrlEncoded
    @POST("house/viewDistrictList")
    fun getHouseViewDistrictList(
        @Field("subId") subId: String,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String,
        @Field("distanceId") distanceId: Int,
    ):Observable<SurroundingCommunitiesEntity>

    /**
     * 小区详情的新房项目地图
     * */
    @FormUrlEncoded
    @POST("house/viewNewProjectMap")
    fun getNewHouseCommunityProjectMap(@FieldMap params: Map<String,@JvmSuppressWildcards Any>): Observable<NewHouseCommunityMapEntity>

    /**
     * 新房列表
     * */
    @FormUrlEncoded
    @POST("house/viewProjectInfos")
    fun getNewhouseProjectInfos(@FieldMap params: Map<String,@JvmSuppressWildcards Any>): Observable<NewhouseProjectListEntity>

    //新闻
    @FormUrlEncoded
    @POST("news/viewSpecialNews")
    fun getNewsViewSpecialNews(
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int,
        @Field("categoryId") categoryId: String = "156"
    ):Observable<ViewSpecialNewsEntity>

    /**
     * 获取新增的tab类型
     * */
    @POST("news/viewMobileNewsTab")
    fun getExtraNews():Observable<SpecialNewsEntity>

    /**
     * 获取不同tab下的新闻
     * */
    @FormUrlEncoded
    @POST("news/viewFlowNews")
    fun getNewsList(
        @Field("categoryId") id: String,
        @Field("searchTitle") keyword:String,
        @Field("newsType") newType:Int?=null,
        @Field("page") page:Int,
        @Field("pageSize") size:Int
    ):Observable<NewsListEntity>

    /**
     * 获取新闻的tab分类
     * */
    @POST("news/viewNewsInfoFilter")
    fun getNewsTabList():Observable<NewsTabListEntity>

    /**
     * 获取wiki的tab分类
     * */
    @FormUrlEncoded
    @POST("news/wikiNewsFilter")
    fun getWikiTabList(@Field("emptyParam") emptyParam:String):Observable<NewsTabListEntity>

    /**
     * 获取视频筛选
     * */
    @FormUrlEncoded
    @POST("news/viewVideoFilter")
    fun getVideoFilter(@Field("emptyParam") emptyParam:String):Observable<VideoFilterEntity>

    /**
     * 根据视频类型查询视频
     * */
    @FormUrlEncoded
    @POST("news/viewNormalVideoList")
    fun getViewNormalVideoList(
        @Field("page") page:Int,
        @Field("pageSize") pageSize:Int,
        @Field("videoFeature") videoFeature:String,
        @Field("mobileTab") mobileTab:Int = 1    //默认都是1
    ):Observable<ViewNormalVideoListEntity>

    /**
     * 获取视频列表
     * @param page 代表着第几页
     * @param pageSize 每页的条数
     * */
    @FormUrlEncoded
    @POST("note/getVideoAndNoteList")
    fun getVideoAndNoteList(@Field("page") page:Int, @Field("pageSize") pageSize:Int):Observable<VideoAndNoteListEntity>

    /**
     * 获取项目的图库照片
     * */
    @FormUrlEncoded
    @POST("house/viewProjectAlbums")
    fun getViewProjectAlbums(
        @Field("projectId") projectId: String,
        @Field("forMobile") forMobile:Int = 1,
        @Field("tab") tab:Int = 1
    ):Observable<NewProjectPhotoEntity>

    /**
     * 获取小区详情
     * */
    @FormUrlEncoded
    @POST("house/viewDistrictDetail")
    fun getPlotDetail(@Field("subId") subId:String):Observable<PlotDetailEntity>
}
