/*
 * Groups the rank1 and rank4 image lists as two separate lists.
 */
package com.miretia.xiaoer_public.api.entity

data class RankListContent(val rank1: List<Rank1>, val rank4: List<Rank4>)
