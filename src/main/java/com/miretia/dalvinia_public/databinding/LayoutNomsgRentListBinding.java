/*
 * Binds layout_nomsg_rent_list, whose root is a ConstraintLayout holding two LinearLayouts, a
 * plain View, a RecyclerView and two TextViews. The inflate overloads build the tree, either
 * detached or added to a parent, and hand the new root to bind. bind requires all six ids and
 * throws, naming the first one that is absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNomsgRentListBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commonListHelpFindHouse;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llNone;

  @NonNull
  public final LinearLayout llNotNew;

  @NonNull
  public final TextView noMsgText;

  /**
   * The RecyclerView is only exposed here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvRecommendedCommonList;

  @NonNull
  public final TextView tvTjHouseList;

  private LayoutNomsgRentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commonListHelpFindHouse, @NonNull View llNone,
      @NonNull LinearLayout llNotNew, @NonNull TextView noMsgText,
      @NonNull RecyclerView rvRecommendedCommonList, @NonNull TextView tvTjHouseList) {
    this.rootView = rootView;
    this.commonListHelpFindHouse = commonListHelpFindHouse;
    this.llNone = llNone;
    this.llNotNew = llNotNew;
    this.noMsgText = noMsgText;
    this.rvRecommendedCommonList = rvRecommendedCommonList;
    this.tvTjHouseList = tvTjHouseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNomsgRentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNomsgRentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that adding to the parent happens only below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_nomsg_rent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's own root is bound, so getRoot returns the ConstraintLayout and not the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNomsgRentListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception below can name it.
    int id;
    // The first null ends the block. If common_list_help_find_house and ll_none exist but
    // ll_not_new does not, id equals R.id.ll_not_new when the exception is built.
    missingId: {
      id = R.id.common_list_help_find_house;
      LinearLayout commonListHelpFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (commonListHelpFindHouse == null) {
        break missingId;
      }

      id = R.id.ll_none;
      View llNone = ViewBindings.findChildViewById(rootView, id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.ll_not_new;
      LinearLayout llNotNew = ViewBindings.findChildViewById(rootView, id);
      if (llNotNew == null) {
        break missingId;
      }

      id = R.id.no_msg_text;
      TextView noMsgText = ViewBindings.findChildViewById(rootView, id);
      if (noMsgText == null) {
        break missingId;
      }

      id = R.id.rv_recommended_common_list;
      RecyclerView rvRecommendedCommonList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedCommonList == null) {
        break missingId;
      }

      id = R.id.tv_tj_house_list;
      TextView tvTjHouseList = ViewBindings.findChildViewById(rootView, id);
      if (tvTjHouseList == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root is cast here.
      return new LayoutNomsgRentListBinding((ConstraintLayout) rootView, commonListHelpFindHouse,
          llNone, llNotNew, noMsgText, rvRecommendedCommonList, tvTjHouseList);
    }
    // Runs only on a failed lookup and names the missing id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
