/*
 * Gives typed access to the LinearLayout root of adapter_page_home_head and the single FrameLayout
 * inside it. inflate builds the tree and passes it to bind. bind checks that the FrameLayout
 * exists before building the instance. If it is absent, bind throws a NullPointerException naming
 * its id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * A view binding class for the layout R.layout.adapter_page_home_head.
 */
public final class AdapterPageHomeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only child kept here; other views in the layout without ids are not referenced.
   */
  @NonNull
  public final FrameLayout adapterHeadFrameLayout;

  private AdapterPageHomeHeadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adapterHeadFrameLayout) {
    this.rootView = rootView;
    this.adapterHeadFrameLayout = adapterHeadFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPageHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPageHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it only when asked, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_page_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPageHomeHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only ever hold adapter_head_frame_layout when the throw is
      // reached.
      id = R.id.adapter_head_frame_layout;
      FrameLayout adapterHeadFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adapterHeadFrameLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, otherwise ClassCastException.
      return new AdapterPageHomeHeadBinding((LinearLayout) rootView, adapterHeadFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
