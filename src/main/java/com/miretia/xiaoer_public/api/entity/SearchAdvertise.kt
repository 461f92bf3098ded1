/*
 * Gson fills searchAd from the JSON key of the same name.
 */
package com.miretia.xiaoer_public.api.entity

data class SearchAdvertise(val searchAd: List<SearchAd>)
