/*
 * Binds the layout_new_house_deep layout: one image view and two text views, whose ids are
 * resolved below a root view. inflate attaches the layout to a required parent and passes that
 * parent to bind, so the parent becomes the root that getRoot returns. bind checks iv_pic,
 * tv_news_desc and tv_news_title in that order. It throws a NullPointerException naming the first
 * of them that is missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseDeepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvNewsDesc;

  @NonNull
  public final TextView tvNewsTitle;

  private LayoutNewHouseDeepBinding(@NonNull View rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvNewsDesc, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvNewsDesc = tvNewsDesc;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseDeepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation with the message parent, since the annotation
    // alone does not stop it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached directly to parent, so calling inflate twice on the same parent adds
    // it twice. bind would then pick up one of the duplicated ids.
    inflater.inflate(R.layout.layout_new_house_deep, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseDeepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // A view with this id but of a class other than ImageView fails with a ClassCastException at
      // this assignment, not with the missing-view message.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_news_desc;
      TextView tvNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDesc == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new LayoutNewHouseDeepBinding(rootView, ivPic, tvNewsDesc, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
