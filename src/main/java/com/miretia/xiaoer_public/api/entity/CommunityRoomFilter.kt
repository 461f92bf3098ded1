/*
 * Holds one room filter option as mutable name, id and value strings.
 */
package com.miretia.xiaoer_public.api.entity

data class CommunityRoomFilter(var name:String,
                               var id:String,
                               var value:String) {
}
