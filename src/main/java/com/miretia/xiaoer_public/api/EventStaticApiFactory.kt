/*
 * Gives one lazily created, shared instance that reads the mobile share config from the event
 * static host. On first use it builds a Retrofit service with a lenient Gson converter and an
 * RxJava3 call adapter. Each call returns the service's Observable after it passes through
 * schedule() and then toResultEntity().
 */
package com.miretia.xiaoer_public.api

import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.miretia.xiaoer_public.api.entity.MobileShareConfig
import com.miretia.xiaoer_public.api.entity.ResultEntity
import com.miretia.xiaoer_public.commonutil.schedule
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class EventStaticApiFactory private constructor() {
    /**
     * Built only on first access, so the client getter below is read once for this instance and
     * later calls reuse the same service.
     */
    private val eventStaticApiService: StaticApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setStrictness(Strictness.LENIENT).create()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(StaticApiService::class.java)
    }

    /**
     * This getter builds a new OkHttpClient on every read. Its only reader is the lazy service
     * block above.
     */
    private val client: OkHttpClient
        get() {
            return OkHttpClient.Builder().build()
        }

    fun getMobileShareconfig(): Observable<ResultEntity<MobileShareConfig>> {
        return eventStaticApiService.getMobileShareconfig().schedule().toResultEntity()
    }

    companion object {
        private const val BASE_URL: String = "https://event.sample-host.example/static/"
        val instance: EventStaticApiFactory by lazy {
            EventStaticApiFactory()
        }
    }
}
