/*
 * Gives typed access to the dialog_identity_layout view tree, whose root and all seven bound
 * children are LinearLayouts. inflate builds the tree without letting the inflater attach it and
 * passes the root to bind. bind resolves the children in a fixed order. It then either builds an
 * immutable binding or throws a NullPointerException naming the first id it could not find.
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

/**
 * The private constructor means every instance comes from bind with all seven children present.
 */
public final class DialogIdentityLayoutBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIdentityBrothersOrSisters;

  @NonNull
  public final LinearLayout llIdentityChildren;

  @NonNull
  public final LinearLayout llIdentityFriend;

  @NonNull
  public final LinearLayout llIdentityHusbandOrWife;

  @NonNull
  public final LinearLayout llIdentityImmediate;

  @NonNull
  public final LinearLayout llIdentityOther;

  @NonNull
  public final LinearLayout llIdentityParents;

  /**
   * Only assigns fields; null checks happen in bind before this is called.
   */
  private DialogIdentityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIdentityBrothersOrSisters, @NonNull LinearLayout llIdentityChildren,
      @NonNull LinearLayout llIdentityFriend, @NonNull LinearLayout llIdentityHusbandOrWife,
      @NonNull LinearLayout llIdentityImmediate, @NonNull LinearLayout llIdentityOther,
      @NonNull LinearLayout llIdentityParents) {
    this.rootView = rootView;
    this.llIdentityBrothersOrSisters = llIdentityBrothersOrSisters;
    this.llIdentityChildren = llIdentityChildren;
    this.llIdentityFriend = llIdentityFriend;
    this.llIdentityHusbandOrWife = llIdentityHusbandOrWife;
    this.llIdentityImmediate = llIdentityImmediate;
    this.llIdentityOther = llIdentityOther;
    this.llIdentityParents = llIdentityParents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Having no parent, the root's layout_* attributes from XML are not applied until it is added to
   * a container.
   */
  @NonNull
  public static DialogIdentityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind needs, never
    // parent.
    View root = inflater.inflate(R.layout.dialog_identity_layout, parent, false);
    // attachToParent set to true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The lookups run in this order: brothers_or_sisters, children, friend, husband_or_wife,
    // immediate, other, parents. If both children and other are absent, only children is reported,
    // because the break happens there and other is never looked up.
    missingId: {
      id = R.id.ll_identity_brothers_or_sisters;
      LinearLayout llIdentityBrothersOrSisters = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityBrothersOrSisters == null) {
        break missingId;
      }

      id = R.id.ll_identity_children;
      LinearLayout llIdentityChildren = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityChildren == null) {
        break missingId;
      }

      id = R.id.ll_identity_friend;
      LinearLayout llIdentityFriend = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityFriend == null) {
        break missingId;
      }

      id = R.id.ll_identity_husband_or_wife;
      LinearLayout llIdentityHusbandOrWife = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityHusbandOrWife == null) {
        break missingId;
      }

      id = R.id.ll_identity_immediate;
      LinearLayout llIdentityImmediate = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityImmediate == null) {
        break missingId;
      }

      id = R.id.ll_identity_other;
      LinearLayout llIdentityOther = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityOther == null) {
        break missingId;
      }

      id = R.id.ll_identity_parents;
      LinearLayout llIdentityParents = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityParents == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a different root
      // class fails here with ClassCastException.
      return new DialogIdentityLayoutBinding((LinearLayout) rootView, llIdentityBrothersOrSisters,
          llIdentityChildren, llIdentityFriend, llIdentityHusbandOrWife, llIdentityImmediate,
          llIdentityOther, llIdentityParents);
    }
    // Converts the numeric id left in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
