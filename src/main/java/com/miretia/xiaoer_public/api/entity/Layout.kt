/*
 * Immutable pair of room type and project ID, both kept as strings.
 */
package com.miretia.xiaoer_public.api.entity

data class Layout(val RoomType:String,
                  val ProjectID:String)
