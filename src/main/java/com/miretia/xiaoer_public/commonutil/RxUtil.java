package com.miretia.xiaoer_public.commonutil;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.TimeUnit;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The Java face of the Rx helpers in RxUtil.kt: the same click throttle, threading and
 * dispose-on-destroy, as transformers and converters for compose() and to().
 */
public class RxUtil {

    /** Lets through only the first event in each 500 ms window (double taps count once). */
    public static <T> ObservableTransformer<T, T> singleClick() {
        return upstream -> upstream.throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /** Work on the io threads, results on the main thread. */
    public static <T> ObservableTransformer<T, T> getSchedulerComposer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Disposes the subscription when the owner reaches ON_DESTROY. */
    public static <T> AutoDisposeConverter<T> autoDispose(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY));
    }

    /** The activity (or other LifecycleOwner) whose context the view lives in. */
    public static LifecycleOwner getLifecycleOwner(View view) {
        Context context = view.getContext();
        while (!(context instanceof LifecycleOwner)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (LifecycleOwner) context;
    }
}
