/*
 * Binds the item_recommand_yiagent layout, whose top view is a ConstraintLayout, to a
 * CircleImageView and four TextViews. Either inflate overload inflates the layout and passes the
 * root to bind, which resolves the five ids in order. The binding is built only if every id
 * resolves; otherwise a NullPointerException names the first missing view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class ItemRecommandYiagentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPerName;

  @NonNull
  public final TextView tvPerState;

  /**
   * Only bind creates instances, so every field is non-null once constructed.
   */
  private ItemRecommandYiagentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHeadPic, @NonNull TextView tvCallPhone, @NonNull TextView tvOnline,
      @NonNull TextView tvPerName, @NonNull TextView tvPerState) {
    this.rootView = rootView;
    this.ivHeadPic = ivHeadPic;
    this.tvCallPhone = tvCallPhone;
    this.tvOnline = tvOnline;
    this.tvPerName = tvPerName;
    this.tvPerState = tvPerState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommandYiagentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommandYiagentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so bind receives the layout's root; it is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommand_yiagent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommandYiagentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_head_pic;
      CircleImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      // The id name has a capital O, and the R.id field must match the layout's id exactly. A
      // lookup under any other spelling would be a different id.
      id = R.id.tv_Online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_per_name;
      TextView tvPerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPerName == null) {
        break missingId;
      }

      id = R.id.tv_per_state;
      TextView tvPerState = ViewBindings.findChildViewById(rootView, id);
      if (tvPerState == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed. A root of
      // another type throws ClassCastException here.
      return new ItemRecommandYiagentBinding((ConstraintLayout) rootView, ivHeadPic, tvCallPhone,
          tvOnline, tvPerName, tvPerState);
    }
    // id still holds the first id whose lookup returned null. Its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
