/*
 * Holds one picture reference as a string, listed in NewsItem.pics.
 */
package com.miretia.xiaoer_public.api.entity

data class NewsPic(val pic: String)
