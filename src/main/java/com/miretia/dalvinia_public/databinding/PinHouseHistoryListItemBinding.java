/*
 * Holds typed references to the ten id-bearing views of the pin_house_history_list_item layout,
 * whose root must be a LinearLayout. Both inflate overloads inflate the layout and then call bind.
 * bind can also be called directly on a view that is already inflated. bind looks up every
 * required view before it calls the private constructor, so a binding never exists with a view
 * missing. All fields are final, so each instance stays tied to the one view tree it was built
 * from.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class PinHouseHistoryListItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the passed view to LinearLayout, so a
   * root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pinHistoryButton;

  @NonNull
  public final TextView pinHistoryCost;

  @NonNull
  public final TextView pinHistoryDesc;

  @NonNull
  public final TextView pinHistoryImgStatus;

  @NonNull
  public final TextView pinHistoryLasttime;

  @NonNull
  public final LinearLayout pinHistoryLl;

  /**
   * Declared as RoundAngleImageView, so the lookup for pin_history_pic is assigned to that type. A
   * view of another class under this id fails with a ClassCastException instead of being reported
   * as missing.
   */
  @NonNull
  public final RoundAngleImageView pinHistoryPic;

  @NonNull
  public final TextView pinHistoryStatus;

  @NonNull
  public final TextView pinHistoryTime;

  @NonNull
  public final TextView pinHistoryTitle;

  private PinHouseHistoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pinHistoryButton, @NonNull TextView pinHistoryCost,
      @NonNull TextView pinHistoryDesc, @NonNull TextView pinHistoryImgStatus,
      @NonNull TextView pinHistoryLasttime, @NonNull LinearLayout pinHistoryLl,
      @NonNull RoundAngleImageView pinHistoryPic, @NonNull TextView pinHistoryStatus,
      @NonNull TextView pinHistoryTime, @NonNull TextView pinHistoryTitle) {
    this.rootView = rootView;
    this.pinHistoryButton = pinHistoryButton;
    this.pinHistoryCost = pinHistoryCost;
    this.pinHistoryDesc = pinHistoryDesc;
    this.pinHistoryImgStatus = pinHistoryImgStatus;
    this.pinHistoryLasttime = pinHistoryLasttime;
    this.pinHistoryLl = pinHistoryLl;
    this.pinHistoryPic = pinHistoryPic;
    this.pinHistoryStatus = pinHistoryStatus;
    this.pinHistoryTime = pinHistoryTime;
    this.pinHistoryTitle = pinHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinHouseHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinHouseHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but always passes
    // false and attaches the view below. parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.pin_house_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinHouseHistoryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. When all ten views are present, the return inside the block runs and the code after
    // the block is never reached.
    missingId: {
      id = R.id.pin_history_button;
      TextView pinHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (pinHistoryButton == null) {
        break missingId;
      }

      id = R.id.pin_history_cost;
      TextView pinHistoryCost = ViewBindings.findChildViewById(rootView, id);
      if (pinHistoryCost == null) {
        break missingId;
      }

      id = R.id.pin_history_desc;
      TextView pinHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (pinHistoryDesc == null) {
        break missingId;
      }

      id = R.id.pin_history_img_status;
      TextView pinHistoryImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (pinHistoryImgStatus == null) {
        break missingId;
      }

      id = R.id.pin_history_lasttime;
      TextView pinHistoryLasttime = ViewBindings.findChildViewById(rootView, id);
      if (pinHistoryLasttime == null) {
        break missingId;
      }

      id = R.id.pin_history_ll;
      LinearLayout pinHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (pinHistoryLl == null) {
        break missingId;
      }

      id = R.id.pin_history_pic;
      RoundAngleImageView pinHistoryPic = ViewBindings.findChildViewById(rootView, id);
      if (pinHistoryPic == null) {
        break missingId;
      }

      id = R.id.pin_history_status;
      TextView pinHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (pinHistoryStatus == null) {
        break missingId;
      }

      id = R.id.pin_history_time;
      TextView pinHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (pinHistoryTime == null) {
        break missingId;
      }

      id = R.id.pin_history_title;
      TextView pinHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinHistoryTitle == null) {
        break missingId;
      }

      return new PinHouseHistoryListItemBinding((LinearLayout) rootView, pinHistoryButton,
          pinHistoryCost, pinHistoryDesc, pinHistoryImgStatus, pinHistoryLasttime, pinHistoryLl,
          pinHistoryPic, pinHistoryStatus, pinHistoryTime, pinHistoryTitle);
    }
    // Example: if pin_history_desc is absent, the first two lookups succeed and id is
    // R.id.pin_history_desc at the break. The message then ends with that resource's full name, in
    // the form package:id/pin_history_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
