/*
 * Binds the fragment_cms_home_gold_section_row layout. Its root is a RecyclerView, exposed again
 * as rvGoldSection, so both fields point to one object. inflate creates the view and passes it to
 * bind, which needs no id lookup and only checks for null and casts.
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

public final class FragmentCmsHomeGoldSectionRowBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvGoldSection;

  private FragmentCmsHomeGoldSectionRowBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvGoldSection) {
    this.rootView = rootView;
    this.rvGoldSection = rvGoldSection;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmsHomeGoldSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmsHomeGoldSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cms_home_gold_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmsHomeGoldSectionRowBinding bind(@NonNull View rootView) {
    // This explicit check throws NullPointerException with the message rootView, even though the
    // parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup comes before this cast, so a root of any other type fails here with
    // ClassCastException.
    RecyclerView rvGoldSection = (RecyclerView) rootView;

    return new FragmentCmsHomeGoldSectionRowBinding((RecyclerView) rootView, rvGoldSection);
  }
}
