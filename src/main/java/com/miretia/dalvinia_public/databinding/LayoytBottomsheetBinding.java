/*
 * Binds five views of the layoyt_bottomsheet layout to typed fields; unlike layoyt_bottomsheet1,
 * it has no EditText and no refresh layout. inflate always inflates detached, may add the root to
 * the parent, and then calls bind, which looks up each id in order and throws naming the first one
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoytBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZoomPopup;

  /**
   * The id is mTextView, written in camel case in the layout, so the field name matches the id
   * exactly.
   */
  @NonNull
  public final TextView mTextView;

  @NonNull
  public final ImageView reBackImg;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCommentNumber;

  private LayoytBottomsheetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZoomPopup,
      @NonNull TextView mTextView, @NonNull ImageView reBackImg, @NonNull RecyclerView rvComment,
      @NonNull TextView tvCommentNumber) {
    this.rootView = rootView;
    this.ivZoomPopup = ivZoomPopup;
    this.mTextView = mTextView;
    this.reBackImg = reBackImg;
    this.rvComment = rvComment;
    this.tvCommentNumber = tvCommentNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoytBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it; otherwise
   * parent only informs inflation.
   */
  @NonNull
  public static LayoytBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layoyt_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoytBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Five lookups run in field order: iv_zoom_popup, mTextView, re_back_img, rv_comment,
    // tvCommentNumber. If rv_comment is the first one missing, the fourth break leaves id at
    // rv_comment and tvCommentNumber is never searched.
    missingId: {
      id = R.id.iv_zoom_popup;
      ImageView ivZoomPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomPopup == null) {
        break missingId;
      }

      id = R.id.mTextView;
      TextView mTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      id = R.id.re_back_img;
      ImageView reBackImg = ViewBindings.findChildViewById(rootView, id);
      if (reBackImg == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentNumber;
      TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five views are found.
      return new LayoytBottomsheetBinding((RelativeLayout) rootView, ivZoomPopup, mTextView,
          reBackImg, rvComment, tvCommentNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
