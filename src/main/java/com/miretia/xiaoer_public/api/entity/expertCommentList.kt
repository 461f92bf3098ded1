/*
 * Data class carrying one mutable mobile string, with generated equality and copy.
 */
package com.miretia.xiaoer_public.api.entity

data class expertCommentList(
    var mobile: String,
    )
