/*
 * Carries one image URL string for an entry in a rank4 list.
 */
package com.miretia.xiaoer_public.api.entity

data class Rank4(val ImageUrl: String)
