/*
 * Holds a numeric status, a message and a NewhouseProjectList list.
 */
package com.miretia.xiaoer_public.api.entity

data class NewhouseProjectListEntity(val status:Double,val msg:String,val content:List<NewhouseProjectList>)
