/*
 * Wraps a list of project records with a numeric status and message.
 */
package com.miretia.xiaoer_public.api.entity

data class RandomProjectInfosEntity(val status: Double,
                                    val msg: String,
                                    val content: List<RandomProjectInfos>)
