/*
 * Bundles an Int status and message with one AuthContent value.
 */
package com.miretia.xiaoer_public.api.entity

data class IdCardAuthenticationInfo(val status:Int,val msg:String,val content: AuthContent)
