/*
 * Wraps the pop_security layout so callers get its dismiss image and two text views as typed
 * fields. Either inflate overload creates the layout and passes its root to bind, or a caller
 * binds a view it already has. bind resolves the three children in a fixed order and throws as
 * soon as one is absent. Otherwise it returns a holder whose fields are final.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class PopSecurityBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. bind casts the given view to LinearLayout, so
   * it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSecurityDismiss;

  @NonNull
  public final TextView tvPolicySee;

  @NonNull
  public final TextView tvSecurityContent;

  private PopSecurityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSecurityDismiss,
      @NonNull TextView tvPolicySee, @NonNull TextView tvSecurityContent) {
    this.rootView = rootView;
    this.ivSecurityDismiss = ivSecurityDismiss;
    this.tvPolicySee = tvPolicySee;
    this.tvSecurityContent = tvSecurityContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root and uses parent only for layout
    // params. Attaching, if requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSecurityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Order matters only for error reporting: if several views are absent, only the first in this
    // sequence is named.
    missingId: {
      id = R.id.iv_security_dismiss;
      ImageView ivSecurityDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurityDismiss == null) {
        break missingId;
      }

      id = R.id.tv_policy_see;
      TextView tvPolicySee = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicySee == null) {
        break missingId;
      }

      id = R.id.tv_security_content;
      TextView tvSecurityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityContent == null) {
        break missingId;
      }

      return new PopSecurityBinding((LinearLayout) rootView, ivSecurityDismiss, tvPolicySee,
          tvSecurityContent);
    }
    // The failure surfaces as NullPointerException carrying the resource name of the absent ID,
    // for example one ending in id/tv_policy_see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
