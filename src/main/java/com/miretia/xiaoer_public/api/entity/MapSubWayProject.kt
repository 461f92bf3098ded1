/*
 * Carries one project's location, address, name, status strings and price data as one immutable
 * value type. Latitude and longitude are held as strings, and price comes in three forms: an
 * optional MPrice, a ProjectPrice list and a NewMapSubPrice.
 */
package com.miretia.xiaoer_public.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson matches properties by name, except imageUrl, which is read from the key ImageUrl; mPrice is
 * the only property declared nullable.
 */
data class MapSubWayProject(val mPrice: MPrice?,
                             val area: Area,
                             val isxzj: String,
                             val isyf: String,
                             val latitude: String,
                             val longitude: String,
                             val projectType: String,
                             @SerializedName("ImageUrl") val imageUrl: String,
                             val isbs: String,
                             val isgy: String,
                             val projectStatus: String,
                             val ifpz: String,
                             val issp: String,
                             val projectAddress: String,
                             val projectName: String,
                            val  projectPrice: List<ProjectPrice>,
                             val projectId: String,
                             val OrderKey: String,
                             val subPrice: NewMapSubPrice
                                 )
