/*
 * Maps each link kind to its upper-case string in fieldName.
 */
package com.miretia.xiaoer_public.cms

enum class LinkType(val fieldName: String) {
    Url("URL"),
    Route("ROUTE"),
    MiniApp("SCHEME"),
    ActivityID("PROMOTION")
}
