/*
 * Wraps a single content value whose type T is chosen by the caller.
 */
package com.miretia.xiaoer_public.api.entity

data class BlockData<T>(
    val content: T
)
