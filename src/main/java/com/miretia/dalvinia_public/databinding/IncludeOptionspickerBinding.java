/*
 * Binds the include_optionspicker layout, a LinearLayout holding three WheelViews, to typed final
 * fields. inflate builds the tree, optionally adds its root to a parent and passes it to bind.
 * bind requires options1, options2 and options3 in that order and throws naming the first one
 * absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.bigkoo.pickerview.lib.WheelView;

/**
 * A view binding for a single resource layout file. This provides direct access to the layout's
 * view hierarchy with type-safe references to all child views.
 */
public final class IncludeOptionspickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * Private; only bind creates instances, after all three wheels were found.
   */
  private IncludeOptionspickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOptionspickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOptionspickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_optionspicker, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOptionspickerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // If options2 and options3 are both missing, the break after options2 fires first, so only
    // options2 is reported.
    missingId: {
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new IncludeOptionspickerBinding((LinearLayout) rootView, options1, options2, options3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
