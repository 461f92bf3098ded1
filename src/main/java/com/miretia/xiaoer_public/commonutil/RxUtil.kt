/*
 * Extensions for RxJava streams on Android: run work on IO threads and deliver results on the main
 * thread, let through at most one click per 500 ms window, and end subscriptions when a lifecycle
 * reaches ON_DESTROY. They can also drop items while the user is not logged in. Lifecycle owners
 * and activities are found by unwrapping the ContextWrapper chain of a view's context. The
 * top-level forms that take the stream as first argument just forward to the extensions.
 */
package com.miretia.xiaoer_public.commonutil

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.Unit

/**
 * 订阅线程管理
 */
fun <T> Observable<T>.schedule(): Observable<T> =
    compose {
        // Subscription work and unsubscribe run on the IO pool, while observers receive items on
        // the main thread.
        it.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

/**
 * 限制最小点击间隔
 */
fun <T> Observable<T>.singleClick(): Observable<T> {
    return compose {
        // The first item passes and any arriving within 500 ms after it are dropped, so taps at 0,
        // 200 and 600 ms let through 0 and 600.
        it.throttleFirst(500, TimeUnit.MILLISECONDS)
    }
}

fun View.singleClicks(): Observable<Unit> {
    return clicks().singleClick()
}

/*
 * The same helpers in the form some screens call them: the receiver as first argument.
 */
@JvmName("scheduleOf")
fun <T> schedule(observable: Observable<T>): Observable<T> = observable.schedule()

@JvmName("singleClickOf")
fun <T> singleClick(observable: Observable<T>): Observable<T> = observable.singleClick()

@JvmName("singleClicksOf")
fun singleClicks(view: View): Observable<Unit> = view.singleClicks()

/**
 * This shares its JVM name with the LifecycleOwner overload below, and the two stay distinct by
 * parameter type.
 */
@JvmName("autoDisposeOf")
fun <T> autoDispose(observable: Observable<T>, view: View): ObservableSubscribeProxy<T> = observable.autoDispose(view)

fun <T> Observable<T>.autoDispose(view: View): ObservableSubscribeProxy<T> {
    // The scope is the lifecycle owner found from the view's context, so this throws if none is
    // found.
    return to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view.getLifecycleOwner(),Lifecycle.Event.ON_DESTROY)))

}

/**
 * ON_DESTROY时自动解除订阅
 */
fun <T> Observable<T>.autoDispose(owner: LifecycleOwner): ObservableSubscribeProxy<T> =
    to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))

/** The same, in the form some views call it: the stream as first argument. */
@JvmName("autoDisposeOf")
fun <T> autoDispose(observable: Observable<T>, lifecycleOwner: LifecycleOwner): ObservableSubscribeProxy<T> =
    observable.autoDispose(lifecycleOwner)

/**
 * 统一判断是否登录
 */
fun <T> Observable<T>.checkIsLogin(context: Context): Observable<T> {
    return compose {
        // Each item is checked when it arrives: if logged out, the fast-login prompt opens and the
        // item is dropped without ending the stream.
        it.flatMap {
            if (!UserHelper.isLogin(context)) {
                PromptHelper.fastLogin(context.toActivity())
                Observable.empty()
            } else
                Observable.just(it)
        }
    }
}


fun View.getLifecycleOwner(): LifecycleOwner {
    var context = getContext()
    // If a context that is not a ContextWrapper is reached first, the cast throws
    // ClassCastException.
    while (context !is LifecycleOwner) {
        context = (context as ContextWrapper).baseContext
    }
    return context
}

fun Context.toActivity(): Activity {
    var context = this
    // This unwraps the same way as above, stopping at the first Activity.
    while (context !is Activity) {
        context = (context as ContextWrapper).baseContext
    }
    return context
}

