package com.miretia.xiaoer_public.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.view.ViewScrollChangeEvent;

import io.reactivex.rxjava3.core.Observable;

/**
 * Scroll view of the detail screens whose scroll changes are observed as a stream.
 */
public class RxScrollView extends NestedScrollView {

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
        return RxView.scrollChangeEvents(this);
    }
}
