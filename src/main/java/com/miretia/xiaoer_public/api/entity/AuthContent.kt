/*
 * Holds a single authentication status, kept as a string rather than a typed value.
 */
package com.miretia.xiaoer_public.api.entity

data class AuthContent(
    val authenticationStatus: String
)
