/*
 * Because T is declared out, a ResultProEntity<Sub> can stand in for ResultProEntity<Super>.
 */
package com.miretia.xiaoer_public.api.entity

class ResultProEntity<out T>(val data: T?, error: ErrorProEntity?) : BaseResultProEntity(error)
