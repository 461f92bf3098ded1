/*
 * Wraps configuration info that consists of one MiniProgramTopHot value.
 */
package com.miretia.xiaoer_public.api.entity

data class Configinfos(
    val miniProgramTopHot: MiniProgramTopHot
)
