/*
 * Carries one image URL string for an entry in a rank1 list.
 */
package com.miretia.xiaoer_public.api.entity

data class Rank1(val ImageUrl: String)
