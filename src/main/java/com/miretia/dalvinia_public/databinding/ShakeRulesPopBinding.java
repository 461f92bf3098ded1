/*
 * Binds the views of an inflated shake_rules_pop layout, rooted in a LinearLayout, to typed
 * fields. Both inflate overloads end in bind, which looks up each required child by id and builds
 * the instance only when all are found, so no public field is null. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * A view binding class for the view: shake_rules_pop.xml.
 */
public final class ShakeRulesPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKftDismiss;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootRule;

  @NonNull
  public final LinearLayout rulesCenterLayout;

  private ShakeRulesPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKftDismiss,
      @NonNull LinearLayout rootRule, @NonNull LinearLayout rulesCenterLayout) {
    this.rootView = rootView;
    this.ivKftDismiss = ivKftDismiss;
    this.rootRule = rootRule;
    this.rulesCenterLayout = rulesCenterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeRulesPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakeRulesPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters without attaching. Attaching happens
    // below, and with a null parent that step throws NullPointerException.
    View root = inflater.inflate(R.layout.shake_rules_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeRulesPopBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was not found; a
    // missing iv_kft_dismiss gives a message ending in id/iv_kft_dismiss.
    int id;
    missingId: {
      id = R.id.iv_kft_dismiss;
      ImageView ivKftDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivKftDismiss == null) {
        break missingId;
      }

      LinearLayout rootRule = (LinearLayout) rootView;

      id = R.id.rules_center_layout;
      LinearLayout rulesCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulesCenterLayout == null) {
        break missingId;
      }

      return new ShakeRulesPopBinding((LinearLayout) rootView, ivKftDismiss, rootRule,
          rulesCenterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
