/*
 * Wraps an inflated home_search_foot layout, a LinearLayout root with three TextView children,
 * behind typed fields. Either inflate overload inflates without attaching, optionally adds the
 * root to parent, then calls bind. bind finds the three ids in order and either constructs the
 * binding or throws for the first one absent.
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

public final class HomeSearchFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReContent;

  @NonNull
  public final TextView tvReNew;

  @NonNull
  public final TextView tvReSecond;

  private HomeSearchFootBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReContent,
      @NonNull TextView tvReNew, @NonNull TextView tvReSecond) {
    this.rootView = rootView;
    this.tvReContent = tvReContent;
    this.tvReNew = tvReNew;
    this.tvReSecond = tvReSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is unattached, for the caller to place.
   */
  @NonNull
  public static HomeSearchFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes parent.addView throw NullPointerException, so a
   * parent is required in that case.
   */
  @NonNull
  public static HomeSearchFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_search_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_re_content and tv_re_new are found but tv_re_second is not, id ends holding tv_re_second
   * and the message reports that resource's full name.
   */
  @NonNull
  public static HomeSearchFootBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_re_content;
      TextView tvReContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReContent == null) {
        break missingId;
      }

      id = R.id.tv_re_new;
      TextView tvReNew = ViewBindings.findChildViewById(rootView, id);
      if (tvReNew == null) {
        break missingId;
      }

      id = R.id.tv_re_second;
      TextView tvReSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvReSecond == null) {
        break missingId;
      }

      return new HomeSearchFootBinding((LinearLayout) rootView, tvReContent, tvReNew, tvReSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
