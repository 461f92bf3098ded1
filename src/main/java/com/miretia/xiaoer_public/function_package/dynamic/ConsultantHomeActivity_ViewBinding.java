/*
 * Binds the back button and title bar of ConsultantHomeActivity to its fields, and clears them
 * again on unbind. Views are looked up under the given root, or under the window's decor view when
 * no root is given. A missing view or a view of the wrong type makes the lookup throw, with the
 * field description in its message. unbind may be called only once: it nulls the target first and
 * throws on a second call.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class ConsultantHomeActivity_ViewBinding implements Unbinder {
    private ConsultantHomeActivity target;

    @UiThread
    public ConsultantHomeActivity_ViewBinding(ConsultantHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsultantHomeActivity_ViewBinding(ConsultantHomeActivity target, View source) {
        this.target = target;

        target.llConsultantBack = Utils.findRequiredViewAsType(source, R.id.ll_consultant_back, "field 'llConsultantBack'", LinearLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultantHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llConsultantBack = null;
        target.titleLayout = null;
    }
}
