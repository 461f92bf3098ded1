/*
 * Holds one activity result: request code, result code and optional intent.
 */
package com.miretia.xiaoer_public.commonutil

import android.content.Intent

data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
