/*
 * Inflates the subclass's ViewBinding by reflection from its generic type argument, sets the
 * binding's root as content, then calls initData before initView. Resume events and activity
 * results reach subscribers through RxJava PublishSubjects. Activity results go through launchers
 * that must be registered under a string key first; each result carries that key. The loading
 * dialog is created on first use, and onDestroy dismisses it only if it was ever created.
 */
package com.miretia.xiaoer_public.base.activity

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.reflect.ParameterizedType

open class BaseActivity<VB : ViewBinding>(
    private val statusBarTheme: StatusBarTheme = StatusBarTheme.LIGHT
) : AppCompatActivity() {

    private val resumeSubject: PublishSubject<Unit> = PublishSubject.create()
    private val activityResultSubject: PublishSubject<ActivityResult> = PublishSubject.create()
    /**
     * Holds one launcher per request key; registering the same key again replaces the stored
     * launcher.
     */
    private val launcherMap = mutableMapOf<String, ActivityResultLauncher<Intent>>()
    /**
     * Kept apart from the delegate so onDestroy can call isInitialized() without forcing the
     * dialog to be built.
     */
    private val loadingDialogLazy = lazy { PromptHelper.createLoadingDialog(this, "") }
    private val loadingDialog: Dialog by loadingDialogLazy
    lateinit var vb: VB
        protected set

    data class ActivityResult(val requestKey: String, val resultCode: Int, val data: Intent?)

    enum class StatusBarTheme(val isLight: Boolean) {
        LIGHT(true),
        DARK(false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This assignment replaces any existing flags, so it must run before setStatusBarTheme,
        // which only adds or clears the light-status-bar bit.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        setStatusBarTheme(statusBarTheme)
        // The cast needs the runtime class to extend BaseActivity directly with a concrete binding
        // type; a deeper subclass whose own superclass is not parameterized throws
        // ClassCastException here.
        val type = javaClass.genericSuperclass as ParameterizedType
        // 获取泛型
        @Suppress("UNCHECKED_CAST")
        val clazz = type.actualTypeArguments[0] as Class<VB>
        // The binding class must have a static inflate(LayoutInflater), which is why invoke is
        // called with a null receiver.
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        vb = method.invoke(null, layoutInflater) as VB
        setContentView(vb.root)
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // A PublishSubject does not replay, so a subscriber added after this resume sees only
        // later resumes.
        resumeSubject.onNext(Unit)
    }

    override fun onDestroy() {
        if (loadingDialogLazy.isInitialized()) {
            dismissLoading()
        }
        super.onDestroy()
    }

    fun setStatusBarTheme(statusBarTheme: StatusBarTheme) {
        val decorView = window.decorView
        var vis: Int = decorView.systemUiVisibility
        vis = if (statusBarTheme.isLight) {
            vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = vis
    }

    /**
     * The androidx result API throws if this is called once the activity is STARTED, so call it
     * from a constructor, initializer or onCreate; every result from this launcher is tagged with
     * requestkey.
     */
    fun registerForActivityResult(requestkey: String) {
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                activityResultSubject.onNext(
                    ActivityResult(
                        requestKey = requestkey,
                        resultCode = result.resultCode,
                        data = result.data
                    )
                )
            }
        launcherMap[requestkey] = launcher
    }

    fun launchActivityForResult(intent: Intent, requestkey: String) {
        val launcher = launcherMap[requestkey]
        // An unregistered key does nothing at all, with no error.
        launcher?.launch(intent)
    }

    fun resumes(): Observable<Unit> {
        return resumeSubject
    }

    fun activityResults(): Observable<ActivityResult> {
        return activityResultSubject
    }

    fun showLoading() {
        // The first call creates the dialog with an empty message.
        loadingDialog.show()
    }

    fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }


    @Throws(PackageManager.NameNotFoundException::class)
    open fun initView() {}

    open fun initData() {
    }


}
