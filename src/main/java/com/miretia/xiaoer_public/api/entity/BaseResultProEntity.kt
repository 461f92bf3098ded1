/*
 * Open base class through which subclasses inherit a nullable ErrorProEntity field, in the same
 * pattern as BaseResultEntity.
 */
package com.miretia.xiaoer_public.api.entity

open class BaseResultProEntity (val error: ErrorProEntity?)
