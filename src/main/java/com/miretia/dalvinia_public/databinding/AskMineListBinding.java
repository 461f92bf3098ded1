/*
 * Binds the ask_mine_list layout: a LinearLayout root holding a RoundImageView, a RelativeLayout
 * and four TextViews. inflate builds the tree and passes it to bind, which looks up the six ids in
 * field order. A binding is built only when all six are found; otherwise bind throws on the first
 * missing id. RoundImageView comes from another package, so the layout must declare that class
 * under ask_mine_big_picture.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.RoundImageView;

public final class AskMineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView askMineBigPicture;

  @NonNull
  public final RelativeLayout askMineContainer;

  @NonNull
  public final TextView askMineContent;

  @NonNull
  public final TextView askMineName;

  @NonNull
  public final TextView askMineStatus;

  @NonNull
  public final TextView askMineTime;

  private AskMineListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView askMineBigPicture, @NonNull RelativeLayout askMineContainer,
      @NonNull TextView askMineContent, @NonNull TextView askMineName,
      @NonNull TextView askMineStatus, @NonNull TextView askMineTime) {
    this.rootView = rootView;
    this.askMineBigPicture = askMineBigPicture;
    this.askMineContainer = askMineContainer;
    this.askMineContent = askMineContent;
    this.askMineName = askMineName;
    this.askMineStatus = askMineStatus;
    this.askMineTime = askMineTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskMineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to produce the root's layout params; adding to parent is done separately
    // below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.ask_mine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskMineListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: if ask_mine_status is missing, the first four lookups succeed, id holds
    // R.id.ask_mine_status, and the break skips ask_mine_time and the return. The exception then
    // names ask_mine_status.
    missingId: {
      id = R.id.ask_mine_big_picture;
      // The generic lookup is cast to RoundImageView on assignment, so a plain view with this id
      // throws ClassCastException instead of the missing-view error.
      RoundImageView askMineBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (askMineBigPicture == null) {
        break missingId;
      }

      id = R.id.ask_mine_container;
      // askMineContainer is typed as RelativeLayout even though the root is a LinearLayout; each
      // field's type must match the class declared for its own id.
      RelativeLayout askMineContainer = ViewBindings.findChildViewById(rootView, id);
      if (askMineContainer == null) {
        break missingId;
      }

      id = R.id.ask_mine_content;
      TextView askMineContent = ViewBindings.findChildViewById(rootView, id);
      if (askMineContent == null) {
        break missingId;
      }

      id = R.id.ask_mine_name;
      TextView askMineName = ViewBindings.findChildViewById(rootView, id);
      if (askMineName == null) {
        break missingId;
      }

      id = R.id.ask_mine_status;
      TextView askMineStatus = ViewBindings.findChildViewById(rootView, id);
      if (askMineStatus == null) {
        break missingId;
      }

      id = R.id.ask_mine_time;
      TextView askMineTime = ViewBindings.findChildViewById(rootView, id);
      if (askMineTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast fails if the tree's root is not
      // a LinearLayout.
      return new AskMineListBinding((LinearLayout) rootView, askMineBigPicture, askMineContainer,
          askMineContent, askMineName, askMineStatus, askMineTime);
    }
    // Resolves the failed id to its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
