/*
 * Wraps a layout whose only view is a RecyclerView, so the binding holds that one view twice: as
 * the private root and as the public rvHouseWiki field. Both inflate overloads lead into bind,
 * which checks the view for null and casts it.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

/** Fragment binding class. */
public final class FragmentHouseWikiBinding implements ViewBinding {
  /** The root of associated layout. */
  @NonNull
  private final RecyclerView rootView;

  /** View binding of field. */
  @NonNull
  public final RecyclerView rvHouseWiki;

  /**
   * Private, so bind is the only way in, and bind always passes the same object for both
   * arguments.
   */
  private FragmentHouseWikiBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHouseWiki) {
    this.rootView = rootView;
    this.rvHouseWiki = rvHouseWiki;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_house_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseWikiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException.
    RecyclerView rvHouseWiki = (RecyclerView) rootView;

    return new FragmentHouseWikiBinding((RecyclerView) rootView, rvHouseWiki);
  }
}
