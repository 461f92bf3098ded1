/*
 * Exposes the views of the pop_bidding_manage layout: under a LinearLayout root it binds a Button,
 * a CheckBox, an EditText, an ImageView, two RatingBars and four TextViews. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the ten children in a fixed order,
 * returns a filled instance when all are present, and otherwise throws naming the first missing
 * id. Each field is assigned once in the private constructor and the class keeps no other state,
 * so reading a field always yields the same view object.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class PopBiddingManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommitPop;

  @NonNull
  public final CheckBox cbOkPop;

  @NonNull
  public final EditText etPricePop;

  @NonNull
  public final ImageView ivDissmissPop;

  /**
   * ratComPop and ratHotPop share the RatingBar type, so they are told apart only by their ids,
   * rat_com_pop and rat_hot_pop.
   */
  @NonNull
  public final RatingBar ratComPop;

  @NonNull
  public final RatingBar ratHotPop;

  @NonNull
  public final TextView tvComPopPrice;

  @NonNull
  public final TextView tvInstructionsPop;

  @NonNull
  public final TextView tvRegPopPrice;

  @NonNull
  public final TextView tvTitlePop;

  /**
   * Private; bind is its only caller and passes the ten children in the field order declared
   * above.
   */
  private PopBiddingManageBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommitPop,
      @NonNull CheckBox cbOkPop, @NonNull EditText etPricePop, @NonNull ImageView ivDissmissPop,
      @NonNull RatingBar ratComPop, @NonNull RatingBar ratHotPop, @NonNull TextView tvComPopPrice,
      @NonNull TextView tvInstructionsPop, @NonNull TextView tvRegPopPrice,
      @NonNull TextView tvTitlePop) {
    this.rootView = rootView;
    this.btnCommitPop = btnCommitPop;
    this.cbOkPop = cbOkPop;
    this.etPricePop = etPricePop;
    this.ivDissmissPop = ivDissmissPop;
    this.ratComPop = ratComPop;
    this.ratHotPop = ratHotPop;
    this.tvComPopPrice = tvComPopPrice;
    this.tvInstructionsPop = tvInstructionsPop;
    this.tvRegPopPrice = tvRegPopPrice;
    this.tvTitlePop = tvTitlePop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBiddingManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, equivalent to a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBiddingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root, which bind
    // needs for its lookups and cast; attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.pop_bidding_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBiddingManageBinding bind(@NonNull View rootView) {
    // After a break this holds the id that could not be found; for example, if only et_price_pop
    // is absent, the first two lookups succeed, id is set to R.id.et_price_pop, and the exception
    // names that resource.
    int id;
    missingId: {
      id = R.id.btn_commit_pop;
      Button btnCommitPop = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitPop == null) {
        break missingId;
      }

      id = R.id.cb_ok_pop;
      CheckBox cbOkPop = ViewBindings.findChildViewById(rootView, id);
      if (cbOkPop == null) {
        break missingId;
      }

      id = R.id.et_price_pop;
      // The EditText lookup goes through the same generic call, so a view under this id of another
      // class throws ClassCastException at this assignment.
      EditText etPricePop = ViewBindings.findChildViewById(rootView, id);
      if (etPricePop == null) {
        break missingId;
      }

      id = R.id.iv_dissmiss_pop;
      ImageView ivDissmissPop = ViewBindings.findChildViewById(rootView, id);
      if (ivDissmissPop == null) {
        break missingId;
      }

      id = R.id.rat_com_pop;
      RatingBar ratComPop = ViewBindings.findChildViewById(rootView, id);
      if (ratComPop == null) {
        break missingId;
      }

      id = R.id.rat_hot_pop;
      RatingBar ratHotPop = ViewBindings.findChildViewById(rootView, id);
      if (ratHotPop == null) {
        break missingId;
      }

      id = R.id.tv_com_pop_price;
      TextView tvComPopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvComPopPrice == null) {
        break missingId;
      }

      id = R.id.tv_instructions_pop;
      TextView tvInstructionsPop = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsPop == null) {
        break missingId;
      }

      id = R.id.tv_reg_pop_price;
      TextView tvRegPopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegPopPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_pop;
      TextView tvTitlePop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePop == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the layout is not a LinearLayout.
      return new PopBiddingManageBinding((LinearLayout) rootView, btnCommitPop, cbOkPop, etPricePop,
          ivDissmissPop, ratComPop, ratHotPop, tvComPopPrice, tvInstructionsPop, tvRegPopPrice,
          tvTitlePop);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
