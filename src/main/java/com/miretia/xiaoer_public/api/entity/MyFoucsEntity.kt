/*
 * Wraps a list of MyFoucs entries with a numeric status and a message.
 */
package com.miretia.xiaoer_public.api.entity

data class MyFoucsEntity(val status: Double,
                         val msg: String,
                         val content: List<MyFoucs>)
