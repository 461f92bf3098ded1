/*
 * Binds the interested_item layout, a LinearLayout root holding three TextViews and a
 * CircularView, and exposes those children through final typed fields. The inflate overloads hand
 * the inflated root to bind. bind resolves the four children by id in a set order and builds the
 * binding only when all of them exist; otherwise it throws a NullPointerException naming the first
 * absent id.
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
import com.miretia.xiaoer_public.main.CircularView;

public final class InterestedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyItemAdress;

  @NonNull
  public final CircularView historyItemPic;

  @NonNull
  public final TextView historyItemTitle;

  @NonNull
  public final TextView historyItemType;

  private InterestedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyItemAdress, @NonNull CircularView historyItemPic,
      @NonNull TextView historyItemTitle, @NonNull TextView historyItemType) {
    this.rootView = rootView;
    this.historyItemAdress = historyItemAdress;
    this.historyItemPic = historyItemPic;
    this.historyItemTitle = historyItemTitle;
    this.historyItemType = historyItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: nothing is attached, and no parent's layout parameters
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent. The
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.interested_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestedItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.history_item_adress;
      // findChildViewById searches the root's children and their descendants, but not the root
      // itself, and returns null when nothing matches.
      TextView historyItemAdress = ViewBindings.findChildViewById(rootView, R.id.history_item_adress);
      if (historyItemAdress == null) {
        break missingId;
      }

      id = R.id.history_item_pic;
      CircularView historyItemPic = ViewBindings.findChildViewById(rootView, R.id.history_item_pic);
      if (historyItemPic == null) {
        break missingId;
      }

      id = R.id.history_item_title;
      TextView historyItemTitle = ViewBindings.findChildViewById(rootView, R.id.history_item_title);
      if (historyItemTitle == null) {
        break missingId;
      }

      id = R.id.history_item_type;
      TextView historyItemType = ViewBindings.findChildViewById(rootView, R.id.history_item_type);
      if (historyItemType == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new InterestedItemBinding((LinearLayout) rootView, historyItemAdress, historyItemPic,
          historyItemTitle, historyItemType);
    }
    // getResourceName turns the stored integer id into its full package:type/entry name, so the
    // message shows readable id text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
