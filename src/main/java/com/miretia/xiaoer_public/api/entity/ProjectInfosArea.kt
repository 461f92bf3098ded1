/*
 * Holds one project's area range; either bound may be absent.
 */
package com.miretia.xiaoer_public.api.entity

data class ProjectInfosArea(val maxArea: Double?, val minArea: Double?)
