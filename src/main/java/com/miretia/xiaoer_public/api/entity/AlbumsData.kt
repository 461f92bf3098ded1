/*
 * Holds a photo's id, isDefault value, name and URL as mutable strings.
 */
package com.miretia.xiaoer_public.api.entity

data class AlbumsData(var photoId:String,var isDefault:String,var photoName:String,var url:String)
