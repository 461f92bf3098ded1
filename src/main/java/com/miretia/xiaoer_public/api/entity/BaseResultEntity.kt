/*
 * Open base class through which subclasses inherit a nullable ErrorEntity field.
 */
package com.miretia.xiaoer_public.api.entity

open class BaseResultEntity(val error: ErrorEntity?)
