/*
 * Names a tab with a string id and integer newType.
 */
package com.miretia.xiaoer_public.api.entity

data class NewsTab(
        val name: String,
        val id: String,
        val newType: Int)
