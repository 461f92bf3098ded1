/*
 * Holds one String declaration, nested as the content of ClaimEntity.
 */
package com.miretia.xiaoer_public.api.entity

data class ClaimContent(
    val declaration: String
)
