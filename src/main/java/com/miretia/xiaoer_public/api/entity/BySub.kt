/*
 * Holds one record of twelve mutable properties, all strings except monthPrice, which is a Double
 * while price stays a String.
 */
package com.miretia.xiaoer_public.api.entity

/**
 * As a data class, equality, hashing and copy take in all twelve constructor properties.
 */
data class BySub(
    var subId: String,
    var projectName: String,
    var picUrl: String,
    var regionName: String,
    var subName: String,
    var price: String,
    var buildDate: String,
    var monthPrice: Double,
    var plateName: String,
    var buildTypeValue: String,
    var saleCount: String,
    var rentCount: String
)
