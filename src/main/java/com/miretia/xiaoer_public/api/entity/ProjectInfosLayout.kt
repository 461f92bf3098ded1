/*
 * Names one room type from a project's layout list.
 */
package com.miretia.xiaoer_public.api.entity

data class ProjectInfosLayout(val RoomType: String)
