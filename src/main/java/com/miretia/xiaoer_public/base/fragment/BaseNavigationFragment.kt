/*
 * Adds reactive lifecycle signals and status bar helpers to the view-binding pager fragment. The
 * fragment callbacks push resume and hidden-state events into two subjects. resumes() joins them
 * so that subscribers see only the resumes that happen while the fragment is shown. The status bar
 * methods write to the host activity's window, so the fragment must be attached when they are
 * called.
 */
package com.miretia.xiaoer_public.base.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class BaseNavigationFragment<VB : ViewBinding> : BasePagerFragment<VB>() {
    enum class Theme(private val isLight: Boolean) {
        LIGHT(true), DARK(false);

        fun isLight() = isLight
    }

    /**
     * Neither subject replays past values, so a late subscriber misses earlier hide or show
     * changes; resumes() therefore seeds this one with false.
     */
    private val hiddenSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val resumeSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onResume() {
        super.onResume()
        resumeSubject.onNext(Unit)
    }

    /**
     * Each visibility change is only forwarded; for example, true arrives when a fragment
     * transaction hides this fragment.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        hiddenSubject.onNext(hidden)
    }

    // Emits on each resume while the fragment is not hidden
    fun resumes(): Observable<Unit> = Observable.combineLatest(resumeSubject, hiddenSubject.startWithItem(false)) { _, b -> b }
        .filter { hidden -> !hidden }
        .map { }

    fun hiddenChanges(): Observable<Boolean> = hiddenSubject

    fun setStatusBarTheme(theme: Theme) {
        val decorView = requireActivity().window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // Only the light status bar bit changes: OR sets it for LIGHT, and AND with its inverse
        // clears it for DARK, so all other flags stay as they were.
        decorView.systemUiVisibility = if (theme.isLight()) systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    fun setStatusBarColor(color: Int) {
        requireActivity().window.statusBarColor = color
    }
}
