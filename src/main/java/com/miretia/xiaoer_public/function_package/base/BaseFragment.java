package com.miretia.xiaoer_public.function_package.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment built in code: sizes first (initDimensions), then the view (createContentView),
 * then its menu (initMenu); onLazyLoad runs once, the first time the fragment is shown.
 */
public abstract class BaseFragment extends Fragment {

    private boolean loaded;

    /** Reads sizes from resources; runs before createContentView. */
    protected void initDimensions() {
    }

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    /** Fills the view made by createContentView. */
    protected void initMenu() {
    }

    /** Loads the data, once, when the fragment is first visible. */
    protected void onLazyLoad() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        initDimensions();
        return createContentView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded && !isHidden()) {
            loaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!loaded && !hidden && isResumed()) {
            loaded = true;
            onLazyLoad();
        }
    }
}
