/*
 * Holds one page of category results: the items in content, plus page counters and flags for
 * first, last, next and previous pages.
 */
package com.miretia.xiaoer_public.api.entity

data class CategoryListEntity(
    val content: List<CategoryListContent>,
    val page: Int,
    val size: Int,
    val totalPages: Int,
    val totalElements: Int,
    val first: Boolean,
    val last: Boolean,
    val hasNext: Boolean,
    val hasPrevious: Boolean,
    val numberOfElements: Int,
    val empty: Boolean
)
