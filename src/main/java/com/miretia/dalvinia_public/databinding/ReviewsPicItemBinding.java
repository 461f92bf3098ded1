/*
 * Holds the views of one review picture cell: a LinearLayout root with a RelativeLayout, a
 * CustomSquareImageView and a TextView among its descendants. A binding comes either from inflate
 * followed by bind, or from bind alone on an existing view. bind resolves
 * proprietor_reviews_picture_num, reviews_pic_img and reviews_pic_layout in that order, and stops
 * at the first absent id with a NullPointerException carrying that id's resource name.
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
import com.miretia.xiaoer_public.function_package.house.secondhand.CustomSquareImageView;

public final class ReviewsPicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView proprietorReviewsPictureNum;

  /**
   * Declared with the project's CustomSquareImageView type, so the view under reviews_pic_img must
   * be that class or a subclass; a plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final CustomSquareImageView reviewsPicImg;

  @NonNull
  public final RelativeLayout reviewsPicLayout;

  private ReviewsPicItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView proprietorReviewsPictureNum, @NonNull CustomSquareImageView reviewsPicImg,
      @NonNull RelativeLayout reviewsPicLayout) {
    this.rootView = rootView;
    this.proprietorReviewsPictureNum = proprietorReviewsPictureNum;
    this.reviewsPicImg = reviewsPicImg;
    this.reviewsPicLayout = reviewsPicLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reviews_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsPicItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path below. That path reads the id left by the most recent assignment.
    missingId: {
      id = R.id.proprietor_reviews_picture_num;
      TextView proprietorReviewsPictureNum = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsPictureNum == null) {
        break missingId;
      }

      id = R.id.reviews_pic_img;
      CustomSquareImageView reviewsPicImg = ViewBindings.findChildViewById(rootView, id);
      if (reviewsPicImg == null) {
        break missingId;
      }

      id = R.id.reviews_pic_layout;
      RelativeLayout reviewsPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsPicLayout == null) {
        break missingId;
      }

      return new ReviewsPicItemBinding((LinearLayout) rootView, proprietorReviewsPictureNum,
          reviewsPicImg, reviewsPicLayout);
    }
    // Resolves the failing integer id to its resource name, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
