/*
 * Binds the recruitment list screen to typed references for twelve views: the search bar pieces
 * (box, input, icons, right-hand text), the back button, title bar, filter row, empty-state
 * layout, refresh container and list. The root is a LinearLayout. Callers inflate through either
 * overload or pass an existing root to bind. bind resolves all twelve children in a fixed order
 * and stops at the first missing one. The holder is immutable after construction, so every field
 * refers to the same inflated tree for the holder's lifetime.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final LinearLayout llRecruitmentFilter;

  @NonNull
  public final LinearLayout noMsgLayout;

  @NonNull
  public final BaseSwipeRefreshLayout refreshRecruitment;

  @NonNull
  public final RecyclerView rvRecruitment;

  @NonNull
  public final EditText searchBoxEt;

  @NonNull
  public final LinearLayout supperBackButtonLl;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  public final RelativeLayout supperSearchBoxLl;

  @NonNull
  public final RelativeLayout supperTitleViewRl;

  @NonNull
  public final TextView tvSearchRight;

  /**
   * Private, with one argument per bound view in lookup order. bind is the only caller, and it
   * passes only non-null views.
   */
  private ActivityRecruitmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconClose, @NonNull ImageView iconSearch,
      @NonNull LinearLayout llRecruitmentFilter, @NonNull LinearLayout noMsgLayout,
      @NonNull BaseSwipeRefreshLayout refreshRecruitment, @NonNull RecyclerView rvRecruitment,
      @NonNull EditText searchBoxEt, @NonNull LinearLayout supperBackButtonLl,
      @NonNull ImageView supperMainBackImg, @NonNull RelativeLayout supperSearchBoxLl,
      @NonNull RelativeLayout supperTitleViewRl, @NonNull TextView tvSearchRight) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.iconSearch = iconSearch;
    this.llRecruitmentFilter = llRecruitmentFilter;
    this.noMsgLayout = noMsgLayout;
    this.refreshRecruitment = refreshRecruitment;
    this.rvRecruitment = rvRecruitment;
    this.searchBoxEt = searchBoxEt;
    this.supperBackButtonLl = supperBackButtonLl;
    this.supperMainBackImg = supperMainBackImg;
    this.supperSearchBoxLl = supperSearchBoxLl;
    this.supperTitleViewRl = supperTitleViewRl;
    this.tvSearchRight = tvSearchRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but never attached by the
    // inflater. That keeps root as the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_recruitment, parent, false);
    // Requires a non-null parent when attachToParent is true; the addView call dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // All twelve lookups share the single id variable, so the value at a break names the view that
    // failed. For example, if search_box_et is absent, the first six views have already been found
    // but are dropped, and the exception names search_box_et. Views after it are never looked up.
    missingId: {
      id = R.id.icon_close;
      // findChildViewById looks only below the root, so none of these IDs may sit on the root view
      // itself.
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.ll_recruitment_filter;
      LinearLayout llRecruitmentFilter = ViewBindings.findChildViewById(rootView, id);
      if (llRecruitmentFilter == null) {
        break missingId;
      }

      id = R.id.no_msg_layout;
      LinearLayout noMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMsgLayout == null) {
        break missingId;
      }

      id = R.id.refresh_recruitment;
      BaseSwipeRefreshLayout refreshRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecruitment == null) {
        break missingId;
      }

      id = R.id.rv_recruitment;
      RecyclerView rvRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (rvRecruitment == null) {
        break missingId;
      }

      id = R.id.search_box_et;
      EditText searchBoxEt = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxEt == null) {
        break missingId;
      }

      id = R.id.supper_back_button_ll;
      LinearLayout supperBackButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (supperBackButtonLl == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      id = R.id.supper_search_box_ll;
      RelativeLayout supperSearchBoxLl = ViewBindings.findChildViewById(rootView, id);
      if (supperSearchBoxLl == null) {
        break missingId;
      }

      id = R.id.supper_title_view_rl;
      RelativeLayout supperTitleViewRl = ViewBindings.findChildViewById(rootView, id);
      if (supperTitleViewRl == null) {
        break missingId;
      }

      id = R.id.tv_search_right;
      TextView tvSearchRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityRecruitmentBinding((LinearLayout) rootView, iconClose, iconSearch,
          llRecruitmentFilter, noMsgLayout, refreshRecruitment, rvRecruitment, searchBoxEt,
          supperBackButtonLl, supperMainBackImg, supperSearchBoxLl, supperTitleViewRl,
          tvSearchRight);
    }
    // Reached only through a break, when id holds the first unresolved view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
