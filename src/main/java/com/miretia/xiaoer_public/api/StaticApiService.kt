/*
 * Declares GET endpoints relative to whatever base URL the building Retrofit has. Both factories
 * create this interface, and each calls only its own endpoints.
 */
package com.miretia.xiaoer_public.api

import com.miretia.xiaoer_public.api.entity.AiEnity
import com.miretia.xiaoer_public.api.entity.CmsHomeSwitch
import com.miretia.xiaoer_public.api.entity.MobileShareConfig
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface StaticApiService {
    @GET("cms_home.json")
    fun getCmsHomeSwitch(): Observable<CmsHomeSwitch>

    @GET("yuanbao.json")
    fun getHomeAi(): Observable<AiEnity>

    /**
     * In EventStaticApiFactory this path resolves under that host's static/ base.
     */
    @GET("mobile_share/config.json")
    fun getMobileShareconfig(): Observable<MobileShareConfig>

}
