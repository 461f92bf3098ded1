package com.miretia.xiaoer_public.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.jakewharton.rxbinding4.view.ViewScrollChangeEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Scroll view of the detail screens whose scroll changes are observed as a stream. The stream may be subscribed on
 * any thread (the detail screens subscribe through schedule(), on the io scheduler); events come from the main thread.
 */
public class RxScrollView extends NestedScrollView {
    private final PublishSubject<ViewScrollChangeEvent> changes = PublishSubject.create();

    public RxScrollView(Context context) {
        super(context);
    }

    public RxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Each scroll change, with the new and old offsets. */
    public Observable<ViewScrollChangeEvent> scrollChanges() {
        return changes;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        changes.onNext(new ViewScrollChangeEvent(this, l, t, oldl, oldt));
    }
}
