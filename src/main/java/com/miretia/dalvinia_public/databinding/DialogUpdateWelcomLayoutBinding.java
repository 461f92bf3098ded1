/*
 * Gives typed access to the six required children of the dialog_update_welcom_layout view tree,
 * which is rooted at a LinearLayout. Both inflate overloads build the tree and pass it to bind,
 * and bind can also wrap a tree inflated elsewhere. Binding is all-or-nothing: the object is built
 * only after every child lookup succeeds, and otherwise a NullPointerException names the resource
 * that was not found.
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

/**
 * The fields are final and set once in the private constructor, so a binding always points at the
 * views found at bind time, and a re-inflated tree needs a new binding.
 */
public final class DialogUpdateWelcomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * finishButton, marketButton and updateButton are typed as LinearLayout rather than Button, so
   * only LinearLayout APIs are available on them without a cast.
   */
  @NonNull
  public final LinearLayout finishButton;

  @NonNull
  public final LinearLayout marketButton;

  @NonNull
  public final TextView tvWelcomeUpdate;

  @NonNull
  public final TextView tvWelcomeUpdateNumber;

  @NonNull
  public final LinearLayout updateButton;

  private DialogUpdateWelcomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout finishButton, @NonNull LinearLayout marketButton,
      @NonNull TextView tvWelcomeUpdate, @NonNull TextView tvWelcomeUpdateNumber,
      @NonNull LinearLayout updateButton) {
    this.rootView = rootView;
    this.content = content;
    this.finishButton = finishButton;
    this.marketButton = marketButton;
    this.tvWelcomeUpdate = tvWelcomeUpdate;
    this.tvWelcomeUpdateNumber = tvWelcomeUpdateNumber;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateWelcomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, which returns a detached tree; with no parent, the
    // root's XML layout attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateWelcomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_welcom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateWelcomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first one that returns null breaks out with id still
    // set to that view's ID, so later views are not searched.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.finish_button;
      LinearLayout finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.market_button;
      LinearLayout marketButton = ViewBindings.findChildViewById(rootView, id);
      if (marketButton == null) {
        break missingId;
      }

      id = R.id.tv_welcome_update;
      TextView tvWelcomeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeUpdate == null) {
        break missingId;
      }

      id = R.id.tv_welcome_update_number;
      TextView tvWelcomeUpdateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeUpdateNumber == null) {
        break missingId;
      }

      id = R.id.update_button;
      LinearLayout updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new DialogUpdateWelcomLayoutBinding((LinearLayout) rootView, content, finishButton,
          marketButton, tvWelcomeUpdate, tvWelcomeUpdateNumber, updateButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
