/*
 * Mutable photo record: id, name, url, and isDefault held as Int.
 */
package com.miretia.xiaoer_public.api.entity

data class SecondPics(
        var photoId: Int,
        var isDefault: Int,
        var photoName: String,
        var url: String   )
