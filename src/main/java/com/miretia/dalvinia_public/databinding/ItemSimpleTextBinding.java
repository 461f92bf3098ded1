/*
 * Wraps the item_simple_text layout, a LinearLayout root holding two TextViews, tv_news_title and
 * tv_none, and exposes them as fields. Views come either from inflate, which inflates the layout
 * and calls bind, or from an existing tree passed to bind. bind checks both children and throws on
 * the first one that is missing.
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

public final class ItemSimpleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvNone;

  private ItemSimpleTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here; attaching happens in the following step, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to a single error path while id still records
    // which child was missing.
    missingId: {
      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // tv_none is sought only after tv_news_title is found, so a layout lacking both reports
      // tv_news_title.
      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSimpleTextBinding((LinearLayout) rootView, tvNewsTitle, tvNone);
    }
    // A missing tv_none gives a message ending in :id/tv_none, since getResourceName yields
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
