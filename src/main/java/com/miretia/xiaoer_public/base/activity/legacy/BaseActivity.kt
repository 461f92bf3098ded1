/*
 * A legacy variant on SupperFragmentActivity that inflates the ViewBinding named by the subclass's
 * generic argument and sets its root as content, with no init hooks.
 */
package com.miretia.xiaoer_public.base.activity.legacy

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity.StatusBarTheme
import java.lang.reflect.ParameterizedType

open class BaseActivity<VB : ViewBinding>(
    statusBarTheme: StatusBarTheme = StatusBarTheme.LIGHT
) : SupperFragmentActivity(statusBarTheme) {
    /**
     * Renaming the property getter to binding on the JVM stops it clashing with the explicit
     * getVb() below.
     */
    @get:JvmName("binding")
    lateinit var vb: VB
        protected set

    fun getVb(): VB = vb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the concrete activity's simple class name on each creation.
        LogUtil.d("BaseActivity", javaClass.simpleName)
        val type = javaClass.genericSuperclass as ParameterizedType
        // 获取泛型
        @Suppress("UNCHECKED_CAST") val clazz = type.actualTypeArguments[0] as Class<VB>
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        vb = method.invoke(null, layoutInflater) as VB
        setContentView(vb.root)

    }
}
