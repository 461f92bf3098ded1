/*
 * Holds one subway station with its line, station ids, nearby project count and coordinates; the
 * count is a string while coordinates are doubles.
 */
package com.miretia.xiaoer_public.api.entity

data class MapSubWayStation(val subWayName: String, //地铁线路名称
                            val stationCount: String, //某地铁站附近共有多少个楼盘
                            val latitude: Double, //纬度
                            val longitude: Double,//经度
                            val stationName: String, //地铁站名称
                            val subWayId: String, //地铁线路ID
                            val subStationId: String //地铁站id
                            )
