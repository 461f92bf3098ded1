/*
 * Binds the activity_where_are_you layout to fourteen typed final fields: an EditText, two
 * RecyclerViews, two BaseSwipeRefreshLayouts, and the header, image and text views around them.
 * Inflation and lookup share one path: either inflate overload feeds the new tree to bind, which
 * resolves every id and throws on the first absent one before the private constructor runs.
 * baseRefresh and the private rootView hold the same root object.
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

public final class ActivityWhereAreYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText actInputSearch;

  @NonNull
  public final LinearLayout backButtonLl;

  @NonNull
  public final RelativeLayout baseRefresh;

  @NonNull
  public final ImageView imgSearchNewHouse;

  @NonNull
  public final LinearLayout llCameraPerssion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseSwipeRefreshLayout refresh;

  @NonNull
  public final ImageView searchHouseCleanAll;

  @NonNull
  public final RecyclerView sugRecyclerView;

  @NonNull
  public final BaseSwipeRefreshLayout sugRefresh;

  @NonNull
  public final TextView supperTitleTv;

  @NonNull
  public final RelativeLayout supperTitleViewRl;

  @NonNull
  public final TextView tvIllustrate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null; each
   * reference is stored as given.
   */
  private ActivityWhereAreYouBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText actInputSearch, @NonNull LinearLayout backButtonLl,
      @NonNull RelativeLayout baseRefresh, @NonNull ImageView imgSearchNewHouse,
      @NonNull LinearLayout llCameraPerssion, @NonNull RecyclerView recyclerView,
      @NonNull BaseSwipeRefreshLayout refresh, @NonNull ImageView searchHouseCleanAll,
      @NonNull RecyclerView sugRecyclerView, @NonNull BaseSwipeRefreshLayout sugRefresh,
      @NonNull TextView supperTitleTv, @NonNull RelativeLayout supperTitleViewRl,
      @NonNull TextView tvIllustrate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actInputSearch = actInputSearch;
    this.backButtonLl = backButtonLl;
    this.baseRefresh = baseRefresh;
    this.imgSearchNewHouse = imgSearchNewHouse;
    this.llCameraPerssion = llCameraPerssion;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.searchHouseCleanAll = searchHouseCleanAll;
    this.sugRecyclerView = sugRecyclerView;
    this.sugRefresh = sugRefresh;
    this.supperTitleTv = supperTitleTv;
    this.supperTitleViewRl = supperTitleViewRl;
    this.tvIllustrate = tvIllustrate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhereAreYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout params are not resolved against a parent, and the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhereAreYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout's own root; passing
    // attachToParent through would return the parent instead, and bind would get the wrong view. A
    // true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_where_are_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhereAreYouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits early on the first null lookup; since id is assigned just before
    // each lookup, it then names the missing view. With back_button_ll absent, act_input_search
    // passes, id becomes R.id.back_button_ll, and the break skips the remaining eleven lookups.
    missingId: {
      id = R.id.act_input_search;
      EditText actInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (actInputSearch == null) {
        break missingId;
      }

      id = R.id.back_button_ll;
      LinearLayout backButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLl == null) {
        break missingId;
      }

      // The root has this id, so the cast reuses rootView instead of a lookup among its children;
      // a root of another type throws ClassCastException.
      RelativeLayout baseRefresh = (RelativeLayout) rootView;

      id = R.id.img_search_new_house;
      ImageView imgSearchNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchNewHouse == null) {
        break missingId;
      }

      id = R.id.ll_camera_perssion;
      LinearLayout llCameraPerssion = ViewBindings.findChildViewById(rootView, id);
      if (llCameraPerssion == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup is generic, so the result is cast to RecyclerView at assignment; a view with
      // this id of another class throws ClassCastException rather than taking the break.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      BaseSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_house_clean_all;
      ImageView searchHouseCleanAll = ViewBindings.findChildViewById(rootView, id);
      if (searchHouseCleanAll == null) {
        break missingId;
      }

      id = R.id.sug_recycler_view;
      RecyclerView sugRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sugRecyclerView == null) {
        break missingId;
      }

      id = R.id.sug_refresh;
      BaseSwipeRefreshLayout sugRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sugRefresh == null) {
        break missingId;
      }

      id = R.id.supper_title_tv;
      TextView supperTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (supperTitleTv == null) {
        break missingId;
      }

      id = R.id.supper_title_view_rl;
      // This RelativeLayout is found among the root's children, so it is a different object from
      // the root held in baseRefresh.
      RelativeLayout supperTitleViewRl = ViewBindings.findChildViewById(rootView, id);
      if (supperTitleViewRl == null) {
        break missingId;
      }

      id = R.id.tv_illustrate;
      TextView tvIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWhereAreYouBinding((RelativeLayout) rootView, actInputSearch, backButtonLl,
          baseRefresh, imgSearchNewHouse, llCameraPerssion, recyclerView, refresh,
          searchHouseCleanAll, sugRecyclerView, sugRefresh, supperTitleTv, supperTitleViewRl,
          tvIllustrate, tvTitle);
    }
    // Only a break reaches this; getResourceName turns the numeric id into its package:id/name
    // form so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
