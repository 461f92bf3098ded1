/*
 * Gives typed access to three views of the activity_pic_all_house layout: a RecyclerView, a
 * LinearLayout and a HorizontalScrollView under a LinearLayout root. inflate creates the tree from
 * R.layout.activity_pic_all_house and passes it to bind. bind finds each id in turn and builds the
 * object only when all three exist; otherwise it throws a NullPointerException naming the first id
 * not found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityPicAllHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allPicRl;

  @NonNull
  public final LinearLayout allPicTab;

  @NonNull
  public final HorizontalScrollView picTabScroll;

  private ActivityPicAllHouseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allPicRl, @NonNull LinearLayout allPicTab,
      @NonNull HorizontalScrollView picTabScroll) {
    this.rootView = rootView;
    this.allPicRl = allPicRl;
    this.allPicTab = allPicTab;
    this.picTabScroll = picTabScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicAllHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout attributes get no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicAllHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pic_all_house, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicAllHouseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Order is all_pic_rl, all_pic_tab, pic_tab_scroll; if both all_pic_tab and pic_tab_scroll
      // are missing, the error names all_pic_tab.
      id = R.id.all_pic_rl;
      RecyclerView allPicRl = ViewBindings.findChildViewById(rootView, id);
      if (allPicRl == null) {
        break missingId;
      }

      id = R.id.all_pic_tab;
      LinearLayout allPicTab = ViewBindings.findChildViewById(rootView, id);
      if (allPicTab == null) {
        break missingId;
      }

      id = R.id.pic_tab_scroll;
      HorizontalScrollView picTabScroll = ViewBindings.findChildViewById(rootView, id);
      if (picTabScroll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new ActivityPicAllHouseBinding((LinearLayout) rootView, allPicRl, allPicTab,
          picTabScroll);
    }
    // Resolves the int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
