/*
 * Binds the item_all_pic_tab layout, whose ConstraintLayout root also serves as itemClick, with an
 * ImageView and a TextView found inside it by id. inflate creates the root and calls bind. bind
 * casts the root, checks line and then tab_title, and throws a NullPointerException naming the
 * first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemAllPicTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, obtained by casting the root in bind, since child lookup does not
   * consider the root.
   */
  @NonNull
  public final ConstraintLayout itemClick;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tabTitle;

  private ItemAllPicTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemClick, @NonNull ImageView line, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.line = line;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllPicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the ConstraintLayout root that bind casts. A true
    // attachToParent with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.item_all_pic_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPicTabBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    ConstraintLayout itemClick = (ConstraintLayout) rootView;

    int id;
    // Two lookups are done in order. A layout with line but without tab_title leaves id as
    // R.id.tab_title when it breaks out.
    missingId: {
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, R.id.tab_title);
      if (tabTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and itemClick refer to one
      // ConstraintLayout.
      return new ItemAllPicTabBinding((ConstraintLayout) rootView, itemClick, line, tabTitle);
    }
    // The resource name of the missing id fills in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
