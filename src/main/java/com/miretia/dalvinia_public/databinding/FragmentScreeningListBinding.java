/*
 * Binds the views of the fragment_screening_list layout to fourteen typed final child fields and a
 * LinearLayout root. inflate creates the tree and gives its root to bind. bind finds each child by
 * resource id, in alphabetical id order, and passes them to the private constructor. If any child
 * is missing, it throws with that id's name instead of returning a partial binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Only bind creates instances, so every public field of a binding holds a view found under its id.
 */
public final class FragmentScreeningListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView filterContent1Lv;

  @NonNull
  public final ListView filterContent2Lv;

  /**
   * filterContentLine01 and fragmentNotList are typed as plain View, so any view class under those
   * ids is accepted.
   */
  @NonNull
  public final View filterContentLine01;

  @NonNull
  public final LinearLayout filterDetailViewLl;

  @NonNull
  public final LinearLayout filterTab1Ll;

  @NonNull
  public final TextView filterTab1Tv;

  @NonNull
  public final LinearLayout filterTab2Ll;

  @NonNull
  public final TextView filterTab2Tv;

  @NonNull
  public final LinearLayout filterTab3Ll;

  @NonNull
  public final TextView filterTab3Tv;

  @NonNull
  public final LinearLayout filterTabMoreLl;

  @NonNull
  public final TextView filterTabMoreTv;

  @NonNull
  public final View fragmentNotList;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Parameters follow field order. Six are LinearLayout, four TextView, two ListView and two View,
   * so swapping same-typed arguments in bind still compiles but binds fields to the wrong views.
   */
  private FragmentScreeningListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView filterContent1Lv, @NonNull ListView filterContent2Lv,
      @NonNull View filterContentLine01, @NonNull LinearLayout filterDetailViewLl,
      @NonNull LinearLayout filterTab1Ll, @NonNull TextView filterTab1Tv,
      @NonNull LinearLayout filterTab2Ll, @NonNull TextView filterTab2Tv,
      @NonNull LinearLayout filterTab3Ll, @NonNull TextView filterTab3Tv,
      @NonNull LinearLayout filterTabMoreLl, @NonNull TextView filterTabMoreTv,
      @NonNull View fragmentNotList, @NonNull LinearLayout llAll) {
    this.rootView = rootView;
    this.filterContent1Lv = filterContent1Lv;
    this.filterContent2Lv = filterContent2Lv;
    this.filterContentLine01 = filterContentLine01;
    this.filterDetailViewLl = filterDetailViewLl;
    this.filterTab1Ll = filterTab1Ll;
    this.filterTab1Tv = filterTab1Tv;
    this.filterTab2Ll = filterTab2Ll;
    this.filterTab2Tv = filterTab2Tv;
    this.filterTab3Ll = filterTab3Ll;
    this.filterTab3Tv = filterTab3Tv;
    this.filterTabMoreLl = filterTabMoreLl;
    this.filterTabMoreTv = filterTabMoreTv;
    this.fragmentNotList = fragmentNotList;
    this.llAll = llAll;
  }

  /**
   * Returns the root narrowed to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreeningListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreeningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns this layout's root; a non-null parent still
    // supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_screening_list, parent, false);
    // Manual attach after inflation; a null parent with attachToParent true throws
    // NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreeningListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block exits at the first empty lookup. Example: if filter_tab_2_tv and ll_all
    // are both absent, lookups one to six pass, the seventh and eighth run, the eighth fails, and
    // only filter_tab_2_tv is reported.
    missingId: {
      id = R.id.filter_content_1_lv;
      // The result is cast to ListView on assignment; a view of another class under this id throws
      // ClassCastException instead of the missing-view exception.
      ListView filterContent1Lv = ViewBindings.findChildViewById(rootView, id);
      if (filterContent1Lv == null) {
        break missingId;
      }

      id = R.id.filter_content_2_lv;
      ListView filterContent2Lv = ViewBindings.findChildViewById(rootView, id);
      if (filterContent2Lv == null) {
        break missingId;
      }

      id = R.id.filter_content_line_01;
      View filterContentLine01 = ViewBindings.findChildViewById(rootView, id);
      if (filterContentLine01 == null) {
        break missingId;
      }

      id = R.id.filter_detail_view_ll;
      LinearLayout filterDetailViewLl = ViewBindings.findChildViewById(rootView, id);
      if (filterDetailViewLl == null) {
        break missingId;
      }

      id = R.id.filter_tab_1_ll;
      LinearLayout filterTab1Ll = ViewBindings.findChildViewById(rootView, id);
      if (filterTab1Ll == null) {
        break missingId;
      }

      id = R.id.filter_tab_1_tv;
      TextView filterTab1Tv = ViewBindings.findChildViewById(rootView, id);
      if (filterTab1Tv == null) {
        break missingId;
      }

      id = R.id.filter_tab_2_ll;
      LinearLayout filterTab2Ll = ViewBindings.findChildViewById(rootView, id);
      if (filterTab2Ll == null) {
        break missingId;
      }

      id = R.id.filter_tab_2_tv;
      TextView filterTab2Tv = ViewBindings.findChildViewById(rootView, id);
      if (filterTab2Tv == null) {
        break missingId;
      }

      id = R.id.filter_tab_3_ll;
      LinearLayout filterTab3Ll = ViewBindings.findChildViewById(rootView, id);
      if (filterTab3Ll == null) {
        break missingId;
      }

      id = R.id.filter_tab_3_tv;
      TextView filterTab3Tv = ViewBindings.findChildViewById(rootView, id);
      if (filterTab3Tv == null) {
        break missingId;
      }

      id = R.id.filter_tab_more_ll;
      LinearLayout filterTabMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (filterTabMoreLl == null) {
        break missingId;
      }

      id = R.id.filter_tab_more_tv;
      TextView filterTabMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTabMoreTv == null) {
        break missingId;
      }

      id = R.id.fragment_not_list;
      View fragmentNotList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotList == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is reported only when all fourteen children
      // exist. A root that is not a LinearLayout throws ClassCastException.
      return new FragmentScreeningListBinding((LinearLayout) rootView, filterContent1Lv,
          filterContent2Lv, filterContentLine01, filterDetailViewLl, filterTab1Ll, filterTab1Tv,
          filterTab2Ll, filterTab2Tv, filterTab3Ll, filterTab3Tv, filterTabMoreLl, filterTabMoreTv,
          fragmentNotList, llAll);
    }
    // Only a break reaches this line, so id is the first id whose lookup came back empty;
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
