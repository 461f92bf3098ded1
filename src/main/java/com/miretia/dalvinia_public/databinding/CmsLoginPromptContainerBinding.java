/*
 * Binds the cms_login_prompt_container layout, whose root is a CardView, to the root and one
 * TextView. bind reuses the root as loginPromptBar instead of searching for it, then looks up
 * tv_login_prompt_action. If that view is missing it throws with the id's resource name; otherwise
 * it builds the binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class CmsLoginPromptContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView loginPromptBar;

  @NonNull
  public final TextView tvLoginPromptAction;

  private CmsLoginPromptContainerBinding(@NonNull CardView rootView,
      @NonNull CardView loginPromptBar, @NonNull TextView tvLoginPromptAction) {
    this.rootView = rootView;
    this.loginPromptBar = loginPromptBar;
    this.tvLoginPromptAction = tvLoginPromptAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsLoginPromptContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsLoginPromptContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cms_login_prompt_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsLoginPromptContainerBinding bind(@NonNull View rootView) {
    // The root view itself is the login prompt bar.
    CardView loginPromptBar = (CardView) rootView;

    // The cast above runs before any lookup, so a root that is not a CardView fails with a
    // ClassCastException even when the TextView exists.
    int id;
    missingId: {
      id = R.id.tv_login_prompt_action;
      TextView tvLoginPromptAction = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPromptAction == null) {
        break missingId;
      }

      // rootView and loginPromptBar are the same object, so getRoot and the loginPromptBar field
      // return one view.
      return new CmsLoginPromptContainerBinding((CardView) rootView, loginPromptBar,
          tvLoginPromptAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
