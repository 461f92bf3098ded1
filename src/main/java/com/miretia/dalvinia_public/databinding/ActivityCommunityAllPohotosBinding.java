/*
 * Binds the activity_community_all_pohotos layout, a LinearLayout root with an ImageView and a
 * RecyclerView, to typed fields. The inflate overloads delegate to bind, which finds both children
 * in order and throws if either is absent, so a returned binding holds both.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * 图片展示
 */
public final class ActivityCommunityAllPohotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rvAllphotos;

  private ActivityCommunityAllPohotosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView rvAllphotos) {
    this.rootView = rootView;
    this.back = back;
    this.rvAllphotos = rvAllphotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityAllPohotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityAllPohotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's root comes back. A given parent only sets LayoutParams
    // until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_community_all_pohotos, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityAllPohotosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If back is missing, the check for rv_allphotos never runs and id still names back at the
    // throw.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv_allphotos;
      RecyclerView rvAllphotos = ViewBindings.findChildViewById(rootView, id);
      if (rvAllphotos == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups pass, so a wrong root type surfaces
      // as ClassCastException, not as the missing-view message.
      return new ActivityCommunityAllPohotosBinding((LinearLayout) rootView, back, rvAllphotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
