/*
 * Describes one navigation entry; Gson's SerializedName binds the JSON key isRedirect to the
 * redirect property.
 */
package com.miretia.xiaoer_public.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Only originalId and appPath are declared nullable, so callers must handle their absence; every
 * other field is a non-null String.
 */
data class NavItem(val navCode: String,
                   @SerializedName("isRedirect")
                   val redirect: String,
                   val activityState: String,
                   val navType: String,
                   val icon: String,
                   val navName: String,
                   val originalId: String?,
                   val forwardUrl: String,
                   val appPath: String?)
