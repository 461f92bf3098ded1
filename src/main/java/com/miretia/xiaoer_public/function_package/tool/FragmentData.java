package com.miretia.xiaoer_public.function_package.tool;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * One list row that shows a fragment (see FragmentItemViewBinder): the fragment's class, a tag
 * that names it in the fragment manager, its arguments, and once shown the fragment itself and
 * the container it was first placed in.
 */
public class FragmentData {

    private final Class<? extends Fragment> fragmentClass;
    private final String tag;
    private final Bundle arguments = new Bundle();
    Fragment fragment;
    private int containerViewId;

    public FragmentData(Class<? extends Fragment> fragmentClass, String tag) {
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

    public FragmentData putString(String key, String value) {
        arguments.putString(key, value);
        return this;
    }

    public FragmentData putInt(String key, int value) {
        arguments.putInt(key, value);
        return this;
    }

    public FragmentData putSerializable(String key, Serializable value) {
        arguments.putSerializable(key, value);
        return this;
    }
}
