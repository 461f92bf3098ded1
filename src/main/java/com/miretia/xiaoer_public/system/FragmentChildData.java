package com.miretia.xiaoer_public.system;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A list row that shows a fragment (for example an ad banner or a search header): the fragment's
 * class, the tag it is added under, its arguments, and once shown the fragment itself and the
 * container it was placed in. visible turns false when the row should be left out.
 */
public class FragmentChildData {

    private final Class<? extends Fragment> fragmentClass;
    private final String tag;
    private final Bundle arguments = new Bundle();
    public Fragment fragment;
    public boolean visible = true;
    private int containerViewId;

    public FragmentChildData(Class<? extends Fragment> fragmentClass, String tag) {
        this.fragmentClass = fragmentClass;
        this.tag = tag;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public int getContainerViewId() {
        return containerViewId;
    }

    public void setContainerViewId(int containerViewId) {
        this.containerViewId = containerViewId;
    }

    public FragmentChildData putString(String key, String value) {
        arguments.putString(key, value);
        return this;
    }
}
