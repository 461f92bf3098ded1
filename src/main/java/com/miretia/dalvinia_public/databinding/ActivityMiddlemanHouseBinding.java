/*
 * Binds the eight child views of the activity_middleman_house layout, under a RelativeLayout root,
 * to typed fields. Both inflate methods inflate detached, optionally add the root to a parent, and
 * hand it to bind. bind resolves each ID in turn and either builds the binding or throws naming
 * the first ID it could not find. The fields are final and set only in the private constructor, so
 * a binding always refers to one inflated view tree.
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

public final class ActivityMiddlemanHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actMiddlemanList;

  @NonNull
  public final TextView actSecondHousePhoneText;

  @NonNull
  public final LinearLayout actSecondLl;

  @NonNull
  public final ImageView chatImage;

  /**
   * Typed as CircleImageView, so the view under head_middleman must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException instead of reporting a missing ID.
   */
  @NonNull
  public final CircleImageView headMiddleman;

  @NonNull
  public final ImageView phoneCallButtonLl;

  @NonNull
  public final TextView phoneCallTextTv;

  @NonNull
  public final View topLine;

  /**
   * Arguments must follow the same order as the call in bind; several share a type (two
   * LinearLayouts, two TextViews, two ImageViews), so swapping them would still compile but
   * mislabel views.
   */
  private ActivityMiddlemanHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actMiddlemanList, @NonNull TextView actSecondHousePhoneText,
      @NonNull LinearLayout actSecondLl, @NonNull ImageView chatImage,
      @NonNull CircleImageView headMiddleman, @NonNull ImageView phoneCallButtonLl,
      @NonNull TextView phoneCallTextTv, @NonNull View topLine) {
    this.rootView = rootView;
    this.actMiddlemanList = actMiddlemanList;
    this.actSecondHousePhoneText = actSecondHousePhoneText;
    this.actSecondLl = actSecondLl;
    this.chatImage = chatImage;
    this.headMiddleman = headMiddleman;
    this.phoneCallButtonLl = phoneCallButtonLl;
    this.phoneCallTextTv = phoneCallTextTv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiddlemanHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiddlemanHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root pick up layout params from it; attachment
    // is done by addView so that inflate returns the root, not the parent.
    View root = inflater.inflate(R.layout.activity_middleman_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiddlemanHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when several views are absent the message names the
    // first one in this sequence. Example: if chat_image and top_line are both absent, the
    // exception names chat_image and top_line is never looked up.
    missingId: {
      id = R.id.act_middleman_list;
      LinearLayout actMiddlemanList = ViewBindings.findChildViewById(rootView, id);
      if (actMiddlemanList == null) {
        break missingId;
      }

      id = R.id.act_second_house_phoneText;
      TextView actSecondHousePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (actSecondHousePhoneText == null) {
        break missingId;
      }

      id = R.id.act_second_ll;
      LinearLayout actSecondLl = ViewBindings.findChildViewById(rootView, id);
      if (actSecondLl == null) {
        break missingId;
      }

      id = R.id.chat_image;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.head_middleman;
      CircleImageView headMiddleman = ViewBindings.findChildViewById(rootView, id);
      if (headMiddleman == null) {
        break missingId;
      }

      id = R.id.phone_call_button_ll;
      ImageView phoneCallButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallButtonLl == null) {
        break missingId;
      }

      id = R.id.phone_call_text_tv;
      TextView phoneCallTextTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallTextTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException, not the missing-view message.
      return new ActivityMiddlemanHouseBinding((RelativeLayout) rootView, actMiddlemanList,
          actSecondHousePhoneText, actSecondLl, chatImage, headMiddleman, phoneCallButtonLl,
          phoneCallTextTv, topLine);
    }
    // Builds the message from the resource name of the failing id, which is readable and stable
    // across builds, unlike the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
