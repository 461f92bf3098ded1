package com.miretia.xiaoer_public.api

import android.content.Context
import android.util.Log
import com.miretia.xiaoer_public.api.entity.ErrorEntity
import com.miretia.xiaoer_public.api.entity.ResultEntity
import io.reactivex.rxjava3.core.Observable
import java.util.UUID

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
    return compose { o ->
        o.map { t ->
            ResultEntity<T>(t,error=null)
        }.onErrorReturn { n ->
            Log.e("TAG", "err: ${n.message}")
            ResultEntity<T>(null, ErrorEntity("\u7f51\u7edc\u5f02\u5e38, \u7a0d\u540e\u91cd\u8bd5"))
        }
    }
}
