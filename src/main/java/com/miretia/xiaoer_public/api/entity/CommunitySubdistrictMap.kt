/*
 * Groups nearby subway, bus, school, hospital, shopping and restaurant stations; each list is
 * nullable and defaults to null, so callers must handle a missing category.
 */
package com.miretia.xiaoer_public.api.entity

data class CommunitySubdistrictMap(
    val subWay:List<Station>? = null,
    val buses:List<Station>? = null,
    val schools:List<Station>? = null,
    val hospital:List<Station>? = null,
    val shopping:List<Station>? = null,
    val restaurant:List<Station>? = null) {
}
