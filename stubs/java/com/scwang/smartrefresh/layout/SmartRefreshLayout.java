// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.SmartRefreshLayout. It is the
// served 2.x layout (io.github.scwang90:refresh-layout-kernel, com.scwang.smart.refresh.*), which
// does the pulling and loading; 1.x headers and footers are wrapped so the 2.x layout drives them.
// As in 1.x, a layout without a footer gets a default one (the served 2.x ClassicsFooter), so
// load-more works.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Unlike the 1.x library, whose layout is a ViewGroup of its own, this class is the 2.x layout:
 * 1.x headers and footers only see the callbacks the adapters below pass on, with spinner styles
 * and states mapped to the 1.x enums.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    static {
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator(
                (context, layout) -> new ClassicsFooter(context));
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, layout) -> new HeaderAdapter(creator.createRefreshHeader(context, (RefreshLayout) layout)));
    }

    /**
     * Only this one-argument form exists here, while 1.x also takes a width and height; there is
     * no 1.x setRefreshFooter at all, so a 1.x footer can only come from XML, where
     * onFinishInflate wraps it.
     */
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        super.setRefreshHeader(new HeaderAdapter(header));
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The 2.x layout wraps a 1.x header or footer declared in XML as a plain view; wrap it so
        // its callbacks run.
        com.scwang.smart.refresh.layout.api.RefreshHeader header = getRefreshHeader();
        if (header != null && !(header instanceof HeaderAdapter) && header.getView() instanceof RefreshHeader) {
            super.setRefreshHeader(new HeaderAdapter((RefreshHeader) header.getView()));
        }
        com.scwang.smart.refresh.layout.api.RefreshFooter footer = getRefreshFooter();
        if (footer != null && !(footer instanceof FooterAdapter) && footer.getView() instanceof RefreshFooter) {
            super.setRefreshFooter(new FooterAdapter((RefreshFooter) footer.getView()));
        }
    }

    /** A 1.x header or footer seen as a 2.x component, with the 1.x types handed on. */
    private abstract static class ComponentAdapter implements com.scwang.smart.refresh.layout.api.RefreshComponent {
        private final RefreshInternal inner;
        /**
         * In 1.x the kernel given to onInitialized lets a header or footer move the spinner and
         * ask the layout to redraw its background; this kernel has no methods, and the 2.x kernel
         * passed in is dropped, so a 1.x component cannot drive the layout.
         */
        private final RefreshKernel kernel = new RefreshKernel() {
        };

        ComponentAdapter(RefreshInternal inner) {
            this.inner = inner;
        }

        @NonNull
        @Override
        public View getView() {
            return inner.getView();
        }

        @NonNull
        @Override
        public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
            switch (inner.getSpinnerStyle()) {
                case Scale:
                    return com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale;
                case FixedBehind:
                    return com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind;
                case FixedFront:
                    return com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedFront;
                case MatchLayout:
                    return com.scwang.smart.refresh.layout.constant.SpinnerStyle.MatchLayout;
                default:
                    return com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate;
            }
        }

        @Override
        public void setPrimaryColors(int... colors) {
            inner.setPrimaryColors(colors);
        }

        @Override
        public void onInitialized(@NonNull com.scwang.smart.refresh.layout.api.RefreshKernel k, int height, int maxDragHeight) {
            inner.onInitialized(kernel, height, maxDragHeight);
        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
            inner.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }

        @Override
        public void onReleased(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
            inner.onReleased((RefreshLayout) layout, height, maxDragHeight);
        }

        @Override
        public void onStartAnimator(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
            inner.onStartAnimator((RefreshLayout) layout, height, maxDragHeight);
        }

        @Override
        public int onFinish(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
            return inner.onFinish((RefreshLayout) layout, success);
        }

        @Override
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
            inner.onHorizontalDrag(percentX, offsetX, offsetMax);
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return inner.isSupportHorizontalDrag();
        }

        @Override
        public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
            // false lets the 2.x layout run the automatic open itself.
            return false;
        }

        @Override
        public void onStateChanged(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout,
                                   @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                                   @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {
            inner.onStateChanged((RefreshLayout) layout, RefreshState.valueOf(oldState.name()), RefreshState.valueOf(newState.name()));
        }
    }

    private static final class HeaderAdapter extends ComponentAdapter implements com.scwang.smart.refresh.layout.api.RefreshHeader {
        HeaderAdapter(RefreshHeader header) {
            super(header);
        }
    }

    private static final class FooterAdapter extends ComponentAdapter implements com.scwang.smart.refresh.layout.api.RefreshFooter {
        private final RefreshFooter footer;

        FooterAdapter(RefreshFooter footer) {
            super(footer);
            this.footer = footer;
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            return footer.setNoMoreData(noMoreData);
        }
    }
}
