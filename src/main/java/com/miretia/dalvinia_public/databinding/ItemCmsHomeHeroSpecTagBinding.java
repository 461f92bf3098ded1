/*
 * Binds a layout whose root is itself a single TextView, so the binding holds only that root and
 * exposes it through getRoot. inflate creates the view and passes it to bind, which has no
 * children to resolve.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class ItemCmsHomeHeroSpecTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCmsHomeHeroSpecTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomeHeroSpecTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeHeroSpecTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cms_home_hero_spec_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeHeroSpecTagBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure case checked here is a null root, which is reported
    // with the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    return new ItemCmsHomeHeroSpecTagBinding((TextView) rootView);
  }
}
