/*
 * One search ad entry; its only field is the project name.
 */
package com.miretia.xiaoer_public.api.entity

data class SearchAd(val projectName: String)
