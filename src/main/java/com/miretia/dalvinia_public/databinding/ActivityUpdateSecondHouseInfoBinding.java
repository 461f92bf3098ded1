/*
 * Binds the activity_update_second_house_info layout: a RelativeLayout root plus thirteen views
 * looked up by id, including a RecyclerView, two EditTexts (etTitle and tvPrice) and the nested
 * RelativeLayout rlCore. The inflate overloads build the view tree and pass its root to bind,
 * which is the only place an instance is created. bind resolves the ids one by one in a fixed
 * order and returns only when all are present. Otherwise it throws a NullPointerException carrying
 * the resource name of the first missing id. All fields are final, so an instance stays tied to
 * the tree it was bound to.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityUpdateSecondHouseInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coreTitle;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView priceTitle;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the code
   * using this binding has to supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCore;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCore;

  /**
   * An EditText despite the tv prefix, like etTitle.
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
   * Private; reached only from bind with views already checked for null.
   */
  private ActivityUpdateSecondHouseInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coreTitle, @NonNull EditText etTitle, @NonNull TextView phoneTitle,
      @NonNull TextView priceTitle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlCore, @NonNull TextView title, @NonNull TextView tvCore,
      @NonNull EditText tvPrice, @NonNull TextView tvProjectGood, @NonNull TextView tvProjectName,
      @NonNull TextView tvReason, @NonNull TextView tvSumit) {
    this.rootView = rootView;
    this.coreTitle = coreTitle;
    this.etTitle = etTitle;
    this.phoneTitle = phoneTitle;
    this.priceTitle = priceTitle;
    this.recyclerView = recyclerView;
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
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityUpdateSecondHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSecondHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs to cast;
    // attaching, when asked, is done explicitly below.
    View root = inflater.inflate(R.layout.activity_update_second_house_info, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSecondHouseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set, skipping every later lookup and the
    // constructor call.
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

      // This id uses camel case unlike the others, so both the lookup and any error message name
      // it recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_core;
      RelativeLayout rlCore = ViewBindings.findChildViewById(rootView, id);
      if (rlCore == null) {
        break missingId;
      }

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

      // Reached only with all thirteen views non-null; the cast needs the root to be a
      // RelativeLayout, otherwise ClassCastException.
      return new ActivityUpdateSecondHouseInfoBinding((RelativeLayout) rootView, coreTitle, etTitle,
          phoneTitle, priceTitle, recyclerView, rlCore, title, tvCore, tvPrice, tvProjectGood,
          tvProjectName, tvReason, tvSumit);
    }
    // The int id becomes a name like package:id/tv_sumit, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract; renaming or deleting one
    // of these ids in the layout fails here at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
