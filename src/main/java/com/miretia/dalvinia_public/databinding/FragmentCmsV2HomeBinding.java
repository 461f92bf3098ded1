/*
 * Binds the home screen layout to typed fields. The layout has a RelativeLayout root holding a
 * bottom tab bar, a pull-to-refresh container with its header, a search view, a gradient layer, a
 * tab switcher and a ViewPager inside a tab content container. Both inflate overloads end in bind,
 * which looks up the eight child views and builds the object only once every one is found, so a
 * binding always refers to the views of a single inflated tree.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.cms.widget.CmsHomeSearchV2View;
import com.miretia.xiaoer_public.cms.widget.CmsHomeTabSwitchView;
import com.miretia.xiaoer_public.home.widget.HomeRefreshHeaderView;
import com.miretia.xiaoer_public.main.widget.BottomTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCmsV2HomeBinding implements ViewBinding {
    /**
     * Root of the tree, typed RelativeLayout because bind casts the view it receives to that type;
     * getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomTabView bottomTabView;

    @NonNull
    public final View gradientLayer;

    @NonNull
    public final SmartRefreshLayout homeRefreshLayout;

    @NonNull
    public final HomeRefreshHeaderView refreshHeader;

    @NonNull
    public final CmsHomeSearchV2View searchView;

    @NonNull
    public final RelativeLayout tabContentContainer;

    @NonNull
    public final CmsHomeTabSwitchView tabSwitcher;

    @NonNull
    public final ViewPager viewpager;

    private FragmentCmsV2HomeBinding(@NonNull RelativeLayout rootView, @NonNull BottomTabView bottomTabView,
            @NonNull View gradientLayer, @NonNull SmartRefreshLayout homeRefreshLayout,
            @NonNull HomeRefreshHeaderView refreshHeader, @NonNull CmsHomeSearchV2View searchView,
            @NonNull RelativeLayout tabContentContainer, @NonNull CmsHomeTabSwitchView tabSwitcher,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.bottomTabView = bottomTabView;
        this.gradientLayer = gradientLayer;
        this.homeRefreshLayout = homeRefreshLayout;
        this.refreshHeader = refreshHeader;
        this.searchView = searchView;
        this.tabContentContainer = tabContentContainer;
        this.tabSwitcher = tabSwitcher;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCmsV2HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container and the caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCmsV2HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by hand below so that
        // bind always gets the layout root, since inflating with attach set would return the
        // parent instead. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_cms_v2_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCmsV2HomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the missing view.
        // Checks run in field order and the first miss wins: with bottom_tab_view present and
        // gradient_layer absent, the block breaks at the second check with id equal to
        // R.id.gradient_layer.
        missingId: {
            id = R.id.bottom_tab_view;
            // findChildViewById returns null when nothing below rootView carries the id; a view
            // with the id but of another class fails with ClassCastException instead.
            BottomTabView bottomTabView = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabView == null) {
                break missingId;
            }

            id = R.id.gradient_layer;
            View gradientLayer = ViewBindings.findChildViewById(rootView, id);
            if (gradientLayer == null) {
                break missingId;
            }

            id = R.id.home_refresh_layout;
            SmartRefreshLayout homeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.refresh_header;
            HomeRefreshHeaderView refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.search_view;
            CmsHomeSearchV2View searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tab_content_container;
            RelativeLayout tabContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContentContainer == null) {
                break missingId;
            }

            id = R.id.tab_switcher;
            CmsHomeTabSwitchView tabSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (tabSwitcher == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new FragmentCmsV2HomeBinding((RelativeLayout) rootView, bottomTabView, gradientLayer,
                    homeRefreshLayout, refreshHeader, searchView, tabContentContainer, tabSwitcher, viewpager);
        }
        // getResourceName turns the int into a name of the form package:id/entry, so the message
        // names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
