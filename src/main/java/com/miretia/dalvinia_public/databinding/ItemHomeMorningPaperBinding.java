/*
 * Wraps item_home_morning_paper, a CardView holding one image and two text views. inflate builds
 * the tree and calls bind, which requires all three children in the order picture, time, title.
 * bind throws a NullPointerException with the resource name of the first missing child.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemHomeMorningPaperBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivMorningPaperPic;

  @NonNull
  public final TextView tvMorningPaperTime;

  @NonNull
  public final TextView tvMorningPaperTitle;

  private ItemHomeMorningPaperBinding(@NonNull CardView rootView,
      @NonNull ImageView ivMorningPaperPic, @NonNull TextView tvMorningPaperTime,
      @NonNull TextView tvMorningPaperTitle) {
    this.rootView = rootView;
    this.ivMorningPaperPic = ivMorningPaperPic;
    this.tvMorningPaperTime = tvMorningPaperTime;
    this.tvMorningPaperTitle = tvMorningPaperTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMorningPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMorningPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params; with attachToParent
    // true, the root is added below and parent must not be null.
    View root = inflater.inflate(R.layout.item_home_morning_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMorningPaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends in a return, so control cannot fall off its end; the code after it runs only
    // after a break.
    missingId: {
      id = R.id.iv_morning_paper_pic;
      ImageView ivMorningPaperPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMorningPaperPic == null) {
        break missingId;
      }

      id = R.id.tv_morning_paper_time;
      TextView tvMorningPaperTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningPaperTime == null) {
        break missingId;
      }

      id = R.id.tv_morning_paper_title;
      TextView tvMorningPaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningPaperTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView, and it runs only
      // after every child was found.
      return new ItemHomeMorningPaperBinding((CardView) rootView, ivMorningPaperPic,
          tvMorningPaperTime, tvMorningPaperTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
