/*
 * Holds the comparison scores for a new-house project: ten category scores and a total, each kept
 * as a String.
 */
package com.miretia.xiaoer_public.api.entity

/**
 * The percentage field is nullable, so callers must handle a missing list as well as an empty one.
 */
data class NewHouseDetailComparison(
    val brandScore: String,
    val propertyScore: String,
    val trafficScore: String,
    val decorateScore: String,
    val costPerformanceScore: String,
    val environmentScore: String,
    val unitScore: String,
    val valueScore: String,
    val internalResourceScore: String,
    val externalResourceScore: String,
    val totalScore: String,
    val percentage: List<NewHouseDetailComparisonPercentage>?
)
