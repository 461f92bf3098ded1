/*
 * Holds one house listing as flat fields, where only pic, surveyDate and anXuan may be null. Area,
 * price and unitPrice are Doubles, while flags such as hasPan and hasMedia, and room, hall and
 * toilet, are Strings.
 */
package com.miretia.xiaoer_public.api.entity

data class SecondHouseByLabel(
    val houseId: String,
    val pic: String?,
    val title: String,
    val hasPan: String,
    val hasMedia: String,
    val realEstateStatus: String,
    val surveyDate: String?,
    val anXuan: String?,
    val regionName: String,       // 区域
    val subName: String,          // 小区
    val houseTrait: String,
    val forward: String,
    val room: String,
    val hall: String,
    val toilet: String,
    val layout: String,
    val area: Double,
    val price: Double,
    val unitPrice: Double,
    val saleType: String,
    val saleState: String,
    val plantName: String,
    val fitmentType: String
)
