package com.miretia.xiaoer_public.system;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A list row that hosts a fragment: the fragment class to create, the tag it is added under, the
 * arguments handed to it and, once created, the fragment itself. visible tells the owning list
 * whether the row is still shown.
 */
public class FragmentChildData {
    public Fragment fragment;
    public boolean visible = true;
    private final Class<?> fragmentClass;
    private final String tag;
    private final Bundle arguments = new Bundle();
    private int containerViewId;

    public FragmentChildData(Class<?> fragmentClass, String tag) {
        this.fragmentClass = fragmentClass;
        this.tag = tag;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void putString(String key, String value) {
        arguments.putString(key, value);
    }

    public int getContainerViewId() {
        return containerViewId;
    }

    public void setContainerViewId(int containerViewId) {
        this.containerViewId = containerViewId;
    }
}
