/*
 * Wraps the fragment_page_home_video layout, whose LinearLayout root holds a single RecyclerView
 * that this binding exposes. inflate builds the view tree and passes it to bind, which looks the
 * list up and throws if it is absent, so a returned binding always has a non-null list.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentPageHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeListRl;

  private FragmentPageHomeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeListRl) {
    this.rootView = rootView;
    this.homeListRl = homeListRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below; parent only supplies the root's layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_page_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageHomeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.home_list_rl;
      RecyclerView homeListRl = ViewBindings.findChildViewById(rootView, id);
      if (homeListRl == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentPageHomeVideoBinding((LinearLayout) rootView, homeListRl);
    }
    // With only one lookup, id here is always R.id.home_list_rl, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
