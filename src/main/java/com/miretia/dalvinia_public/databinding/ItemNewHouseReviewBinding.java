/*
 * Binds the item_new_house_review layout: a LinearLayout root with an avatar card and image, a
 * crown image, a divider, two RecyclerViews for pictures and ratings, and content, date and name
 * texts. Inflating and binding work as a chain. inflate builds the tree, then bind finds all nine
 * children by id, in a fixed order, before constructing the binding. Ids such as tv_date and
 * divider are searched only under this binding's own root, so other layouts using the same names
 * do not interfere.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemNewHouseReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvRating;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances exist only through bind, where every argument has already been
   * checked as non-null.
   */
  private ItemNewHouseReviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAvatar,
      @NonNull View divider, @NonNull ImageView ivAvatar, @NonNull ImageView ivCrown,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvRating, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivCrown = ivCrown;
    this.rvPic = rvPic;
    this.rvRating = rvRating;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Attaching waits for the check below, and
    // a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_new_house_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that, on a break, it names the first child that was not
    // found. Example: with cv_avatar present but divider missing, the loop stops at divider and
    // the message names R.id.divider.
    missingId: {
      id = R.id.cv_avatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as View, so whatever class the layout uses for the divider is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_rating;
      RecyclerView rvRating = ViewBindings.findChildViewById(rootView, id);
      if (rvRating == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemNewHouseReviewBinding((LinearLayout) rootView, cvAvatar, divider, ivAvatar,
          ivCrown, rvPic, rvRating, tvContent, tvDate, tvName);
    }
    // Converts the leftover id into its resource name, so the exception reads "Missing required
    // view with ID: " plus a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
