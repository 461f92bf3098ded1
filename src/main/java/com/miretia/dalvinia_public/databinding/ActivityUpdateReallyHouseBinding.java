/*
 * Binds the activity_update_really_house layout to typed fields: a RelativeLayout root and
 * thirteen child views, among them two EditTexts (etTitle, tvPrice) and the LinearLayout
 * imageShowLayout. inflate creates the views and hands them to bind. bind alone constructs the
 * object, and only after finding all thirteen ids under the root. The first id that cannot be
 * found stops the search and is reported by resource name in a NullPointerException. Fields are
 * final and set once, so an instance only ever refers to the views of one tree.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityUpdateReallyHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coreTitle;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout imageShowLayout;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final RelativeLayout rlCore;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCore;

  /**
   * Although named like a label, tvPrice is an EditText, so its contents can be user input.
   */
  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final TextView tvProjectGood;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSumit;

  /**
   * Private; bind is the sole caller and passes only views it has checked for null.
   */
  private ActivityUpdateReallyHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coreTitle, @NonNull EditText etTitle,
      @NonNull LinearLayout imageShowLayout, @NonNull TextView phoneTitle,
      @NonNull TextView priceTitle, @NonNull RelativeLayout rlCore, @NonNull TextView title,
      @NonNull TextView tvCore, @NonNull EditText tvPrice, @NonNull TextView tvProjectGood,
      @NonNull TextView tvProjectName, @NonNull TextView tvReason, @NonNull TextView tvSumit) {
    this.rootView = rootView;
    this.coreTitle = coreTitle;
    this.etTitle = etTitle;
    this.imageShowLayout = imageShowLayout;
    this.phoneTitle = phoneTitle;
    this.priceTitle = priceTitle;
    this.rlCore = rlCore;
    this.title = title;
    this.tvCore = tvCore;
    this.tvPrice = tvPrice;
    this.tvProjectGood = tvProjectGood;
    this.tvProjectName = tvProjectName;
    this.tvReason = tvReason;
    this.tvSumit = tvSumit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are generated for the root and nothing is
   * attached.
   */
  @NonNull
  public static ActivityUpdateReallyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateReallyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return the parent
    // and bind would receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_update_really_house, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateReallyHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup; the code after the block reads it to build the
    // message.
    missingId: {
      id = R.id.core_title;
      TextView coreTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreTitle == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.image_show_layout;
      LinearLayout imageShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageShowLayout == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.rl_core;
      RelativeLayout rlCore = ViewBindings.findChildViewById(rootView, id);
      if (rlCore == null) {
        break missingId;
      }

      // The plain id title is checked like the others; if the layout lacks it, the message ends in
      // :id/title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_core;
      TextView tvCore = ViewBindings.findChildViewById(rootView, id);
      if (tvCore == null) {
        break missingId;
      }

      id = R.id.tv_price;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_project_good;
      TextView tvProjectGood = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectGood == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_sumit;
      TextView tvSumit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumit == null) {
        break missingId;
      }

      // Runs only once all thirteen views were found; the cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityUpdateReallyHouseBinding((RelativeLayout) rootView, coreTitle, etTitle,
          imageShowLayout, phoneTitle, priceTitle, rlCore, title, tvCore, tvPrice, tvProjectGood,
          tvProjectName, tvReason, tvSumit);
    }
    // getResourceName maps the int id back to package:id/name, so a missing tv_reason yields a
    // name ending in :id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise of bind; a layout change that removes any of these ids
    // fails here, on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
