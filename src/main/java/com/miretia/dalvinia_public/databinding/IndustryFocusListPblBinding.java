/*
 * Binds the industry_focus_list_pbl layout by inflating it or taking an already inflated root,
 * then finding three required child views by id and keeping them, with the root LinearLayout, in
 * final fields. Both inflate overloads end in bind, so an instance exists only when every child
 * was found. A missing child produces a NullPointerException that names its id, never a partly
 * filled binding.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class IndustryFocusListPblBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. The public fields below hold views found inside it, not
   * the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView imageview;

  @NonNull
  public final LinearLayout onClickItem;

  @NonNull
  public final TextView tvIndustryTitle;

  private IndustryFocusListPblBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView imageview, @NonNull LinearLayout onClickItem,
      @NonNull TextView tvIndustryTitle) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.onClickItem = onClickItem;
    this.tvIndustryTitle = tvIndustryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryFocusListPblBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes have no container to be resolved against,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryFocusListPblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching on it would return the parent
    // instead of the layout's root. Here the parent only supplies layout parameters, and attaching
    // is done below.
    View root = inflater.inflate(R.layout.industry_focus_list_pbl, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a parent, since a null parent makes this
      // line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryFocusListPblBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if imageview is found
    // but onClick_item is not, id still holds R.id.onClick_item at the break, so that id is the
    // one reported.
    missingId: {
      id = R.id.imageview;
      RoundAngleImageView imageview = ViewBindings.findChildViewById(rootView, R.id.imageview);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.onClick_item;
      LinearLayout onClickItem = ViewBindings.findChildViewById(rootView, R.id.onClick_item);
      if (onClickItem == null) {
        break missingId;
      }

      id = R.id.tv_industry_title;
      TextView tvIndustryTitle = ViewBindings.findChildViewById(rootView, R.id.tv_industry_title);
      if (tvIndustryTitle == null) {
        break missingId;
      }

      return new IndustryFocusListPblBinding((LinearLayout) rootView, imageview, onClickItem,
          tvIndustryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
