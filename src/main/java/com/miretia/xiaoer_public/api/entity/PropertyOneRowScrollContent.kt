/*
 * Wraps the scroll items in a nullable list, so callers must handle null as well as empty.
 */
package com.miretia.xiaoer_public.api.entity

data class PropertyOneRowScrollContent(val properties:List<PropertyOneRowScrollItem>?)
