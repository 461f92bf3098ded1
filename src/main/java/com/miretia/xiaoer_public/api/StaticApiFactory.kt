/*
 * Gives one lazily created, shared instance that reads two static JSON configs: the home AI entry
 * and the CMS home switch. The Retrofit service is built once, on first use, with a lenient Gson
 * converter and an RxJava3 adapter. Each public method takes the service's Observable and passes
 * it through schedule() and toResultEntity().
 */
package com.miretia.xiaoer_public.api

import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.miretia.xiaoer_public.api.entity.AiEnity
import com.miretia.xiaoer_public.api.entity.CmsHomeSwitch
import com.miretia.xiaoer_public.api.entity.ResultEntity
import com.miretia.xiaoer_public.commonutil.schedule
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class StaticApiFactory private constructor() {
    private val staticApiService: StaticApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setStrictness(Strictness.LENIENT).create()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(StaticApiService::class.java)
    }

    private val client: OkHttpClient
        get() {
            return OkHttpClient.Builder().build()
        }

    /**
     * Retrofit's Rx adapter sends the request only when the returned Observable is subscribed.
     */
    fun getStaticHomeAi(): Observable<ResultEntity<AiEnity>> {
        return staticApiService.getHomeAi().schedule().toResultEntity()
    }

    fun getStaticCmsHomeSwitch(): Observable<ResultEntity<CmsHomeSwitch>> {
        return staticApiService.getCmsHomeSwitch().schedule().toResultEntity()
    }

    companion object {
        /**
         * Retrofit requires a base URL that ends in "/", so relative paths like "yuanbao.json"
         * resolve under js/.
         */
        private const val BASE_URL: String = "https://static.sample-host.example/js/"
        val instance: StaticApiFactory by lazy {
            StaticApiFactory()
        }
    }
}
