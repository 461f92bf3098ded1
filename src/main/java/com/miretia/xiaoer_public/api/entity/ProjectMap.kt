/*
 * Holds a region's project count, id, name and coordinates, all kept as strings.
 */
package com.miretia.xiaoer_public.api.entity

data class ProjectMap(val projectCount:String, val regionId:String, val regionName:String,val latitude:String, val longitude:String)
