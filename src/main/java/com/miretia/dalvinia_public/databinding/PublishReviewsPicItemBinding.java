/*
 * Binds the publish_reviews_pic_item layout, a RelativeLayout root with two ImageViews and a
 * TextView, all required, and exposes them as final fields. The inflate methods create the tree
 * and delegate to bind. bind looks up the three children in a fixed order and constructs the
 * binding only once all of them are present. Otherwise it throws an exception that names the first
 * id it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class PublishReviewsPicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView isCancel;

  @NonNull
  public final TextView picNum;

  @NonNull
  public final ImageView publishReviewsPic;

  private PublishReviewsPicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView isCancel, @NonNull TextView picNum,
      @NonNull ImageView publishReviewsPic) {
    this.rootView = rootView;
    this.isCancel = isCancel;
    this.picNum = picNum;
    this.publishReviewsPic = publishReviewsPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishReviewsPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishReviewsPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attaching is done separately below.
    // Because of that, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.publish_reviews_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishReviewsPicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ViewBindings.findChildViewById searches the root's children and their subtrees, not the root
    // itself. The first missing id, in the order isCancel, pic_num, publish_reviews_pic, is the
    // one reported.
    missingId: {
      id = R.id.isCancel;
      ImageView isCancel = ViewBindings.findChildViewById(rootView, id);
      if (isCancel == null) {
        break missingId;
      }

      id = R.id.pic_num;
      TextView picNum = ViewBindings.findChildViewById(rootView, id);
      if (picNum == null) {
        break missingId;
      }

      id = R.id.publish_reviews_pic;
      ImageView publishReviewsPic = ViewBindings.findChildViewById(rootView, id);
      if (publishReviewsPic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching the return type of
      // getRoot.
      return new PublishReviewsPicItemBinding((RelativeLayout) rootView, isCancel, picNum,
          publishReviewsPic);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
