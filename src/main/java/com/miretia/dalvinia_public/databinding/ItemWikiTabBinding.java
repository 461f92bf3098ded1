/*
 * Binds the layout item_wiki_tab: a LinearLayout root with an indicator view and a name TextView.
 * inflate builds the tree, and bind looks up both children by id, throwing if either is absent, so
 * a returned binding always has both fields set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemWikiTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tvName;

  private ItemWikiTabBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWikiTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWikiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wiki_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWikiTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      // indicator is typed as plain View, so any view class with this id is accepted.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast to LinearLayout comes last, so a
      // missing child is reported ahead of a wrong root type.
      return new ItemWikiTabBinding((LinearLayout) rootView, indicator, tvName);
    }
    // id still holds the lookup that failed; if both children are absent it is indicator, since
    // that is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
