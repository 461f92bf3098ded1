/*
 * Binds the layout layout_anwser_of_all_people: a RelativeLayout root, also exposed as
 * anwserRootLayout, and nine typed child views found by id. inflate builds the tree and passes it
 * to bind. bind checks the children in a fixed order and creates the binding only when every one
 * is present; otherwise it throws a NullPointerException naming the first missing id. A returned
 * binding thus has every field non-null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class LayoutAnwserOfAllPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agentNameLayout;

  @NonNull
  public final RelativeLayout anwserRootLayout;

  @NonNull
  public final TextView itemRequestAgentMark;

  @NonNull
  public final TextView itemRequestAgentName;

  @NonNull
  public final TextView itemRequestAnwser;

  @NonNull
  public final ImageView itemRequestDzImage;

  @NonNull
  public final LinearLayout itemRequestDzLayout;

  @NonNull
  public final TextView itemRequestDzNumText;

  @NonNull
  public final TextView itemRequestDzText;

  @NonNull
  public final CircleImageView itemRequestHeadImage;

  /**
   * Takes the root twice, as rootView and as anwserRootLayout, because bind passes the same view
   * for both.
   */
  private LayoutAnwserOfAllPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agentNameLayout, @NonNull RelativeLayout anwserRootLayout,
      @NonNull TextView itemRequestAgentMark, @NonNull TextView itemRequestAgentName,
      @NonNull TextView itemRequestAnwser, @NonNull ImageView itemRequestDzImage,
      @NonNull LinearLayout itemRequestDzLayout, @NonNull TextView itemRequestDzNumText,
      @NonNull TextView itemRequestDzText, @NonNull CircleImageView itemRequestHeadImage) {
    this.rootView = rootView;
    this.agentNameLayout = agentNameLayout;
    this.anwserRootLayout = anwserRootLayout;
    this.itemRequestAgentMark = itemRequestAgentMark;
    this.itemRequestAgentName = itemRequestAgentName;
    this.itemRequestAnwser = itemRequestAnwser;
    this.itemRequestDzImage = itemRequestDzImage;
    this.itemRequestDzLayout = itemRequestDzLayout;
    this.itemRequestDzNumText = itemRequestDzNumText;
    this.itemRequestDzText = itemRequestDzText;
    this.itemRequestHeadImage = itemRequestHeadImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnwserOfAllPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnwserOfAllPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params to the inflated root. Attaching is left to
    // the step below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_anwser_of_all_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnwserOfAllPeopleBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. The root-derived field has no id, so a failure always
    // reports one of the nine child ids.
    int id;
    missingId: {
      // agent_name_layout is checked before the root is cast, so when it is absent the missing-id
      // error is raised even if the root is not a RelativeLayout.
      id = R.id.agent_name_layout;
      LinearLayout agentNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentNameLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, and a ClassCastException is thrown if it is
      // another kind of view, before the remaining children are checked.
      RelativeLayout anwserRootLayout = (RelativeLayout) rootView;

      id = R.id.item_request_agent_mark;
      TextView itemRequestAgentMark = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestAgentMark == null) {
        break missingId;
      }

      id = R.id.item_request_agent_name;
      TextView itemRequestAgentName = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestAgentName == null) {
        break missingId;
      }

      id = R.id.item_request_anwser;
      TextView itemRequestAnwser = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestAnwser == null) {
        break missingId;
      }

      id = R.id.item_request_dz_image;
      ImageView itemRequestDzImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestDzImage == null) {
        break missingId;
      }

      id = R.id.item_request_dz_layout;
      LinearLayout itemRequestDzLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestDzLayout == null) {
        break missingId;
      }

      id = R.id.item_request_dz_num_text;
      TextView itemRequestDzNumText = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestDzNumText == null) {
        break missingId;
      }

      id = R.id.item_request_dz_text;
      TextView itemRequestDzText = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestDzText == null) {
        break missingId;
      }

      id = R.id.item_request_head_image;
      // CircleImageView is the required class for this id; a view of another class here throws
      // ClassCastException at this assignment rather than breaking out.
      CircleImageView itemRequestHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestHeadImage == null) {
        break missingId;
      }

      return new LayoutAnwserOfAllPeopleBinding((RelativeLayout) rootView, agentNameLayout,
          anwserRootLayout, itemRequestAgentMark, itemRequestAgentName, itemRequestAnwser,
          itemRequestDzImage, itemRequestDzLayout, itemRequestDzNumText, itemRequestDzText,
          itemRequestHeadImage);
    }
    // Example: if item_request_dz_image and item_request_head_image are both absent, the break at
    // the dz_image check leaves id there, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
