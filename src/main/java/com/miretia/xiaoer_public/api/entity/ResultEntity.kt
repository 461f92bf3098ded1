/*
 * Pairs nullable data of type T with a nullable error passed to BaseResultEntity.
 */
package com.miretia.xiaoer_public.api.entity

class ResultEntity<out T>(val data: T?, error: ErrorEntity?) : BaseResultEntity(error)
