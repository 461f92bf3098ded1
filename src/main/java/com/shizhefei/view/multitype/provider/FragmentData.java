/*
 * Describes one fragment page: the fragment class to create, a title, and an argument Bundle
 * filled in a chained style. Package code attaches the live fragment and its index. Only the
 * arguments, class and title are written to a Parcel. After unparceling, the fragment is therefore
 * null and the index is back to -1.
 */
package com.shizhefei.view.multitype.provider;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class FragmentData implements Parcelable {
    /**
     * Rebuilds an instance through the Parcel constructor, which reads fields in the order
     * `writeToParcel` wrote them.
     */
    public static final Parcelable.Creator<FragmentData> CREATOR = new Creator<FragmentData>() {
        public FragmentData createFromParcel(Parcel source) {
            return new FragmentData(source);
        }

        public FragmentData[] newArray(int size) {
            return new FragmentData[size];
        }
    };
    /**
     * Starts non-null so `addString` and `addSerializable` work at once. The Parcel constructor
     * replaces it with the bundle it reads.
     */
    Bundle arguments = new Bundle();
    Fragment fragment;
    /**
     * Stays -1 until `setIndex` is called, and is never parceled.
     */
    int index = -1;
    final Class<? extends Fragment> fragmentClass;
    String title;

    /**
     * Reads the bundle, then the class, then the title. Changing this order without changing
     * `writeToParcel` would mix up the fields.
     */
    protected FragmentData(Parcel source) {
        this.arguments = source.readBundle();
        this.fragmentClass = (Class<? extends Fragment>) source.readSerializable();
        this.title = source.readString();
    }

    public FragmentData(Class<? extends Fragment> fragmentClass, String title) {
        this.fragmentClass = fragmentClass;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    public Bundle getArguments() {
        return this.arguments;
    }

    public Fragment getFragment() {
        return this.fragment;
    }

    void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    void setIndex(int index) {
        this.index = index;
    }

    /**
     * Clears only the title (to "") and the fragment. The class, arguments and index stay as they
     * were.
     */
    public void reset() {
        this.title = "";
        this.fragment = null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.arguments);
        dest.writeSerializable(this.fragmentClass);
        dest.writeString(this.title);
    }

    /**
     * Returns this so several arguments can be added in one expression.
     */
    public FragmentData addString(String key, String value) {
        this.arguments.putString(key, value);
        return this;
    }

    public FragmentData addSerializable(String key, Serializable value) {
        this.arguments.putSerializable(key, value);
        return this;
    }
}
