/*
 * Holds one photo's URL, type, id and name, all as mutable strings.
 */
package com.miretia.xiaoer_public.api.entity

data class CommunityPics(var photoUrl:String,
                         var photoType:String,
                         var photoId:String,
                         var photoName:String) {
}
