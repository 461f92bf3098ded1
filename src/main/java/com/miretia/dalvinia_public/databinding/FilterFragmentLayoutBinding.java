/*
 * Inflates the filter_fragment_layout resource, or wraps a view already inflated from it, and
 * resolves every required child view by ID into public final fields so callers reach the views
 * without repeated findViewById calls. Both inflate overloads end in bind, and bind is the only
 * place lookups happen. bind either returns a fully populated instance or throws, so a live
 * instance never holds a null view. The root must be a RelativeLayout, and the lookups run in a
 * fixed order, which decides which ID the error names when several are absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot; the constructor is private, so instances come only from bind.
 */
public final class FilterFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the same object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, and bind passes only values
   * it has checked for null, so the NonNull annotations hold for the object's whole life.
   */
  @NonNull
  public final LinearLayout filterComprehensiveBtn;

  @NonNull
  public final LinearLayout filterComprehensiveClean;

  @NonNull
  public final TextView filterComprehensiveCommit;

  @NonNull
  public final View filterComprehensiveLine;

  /**
   * This is the first of four RecyclerView fields with numbered names; nothing here sets an
   * adapter or a layout manager on them, so that is left to callers.
   */
  @NonNull
  public final RecyclerView filterContent1Lv;

  @NonNull
  public final RecyclerView filterContent2Lv;

  @NonNull
  public final RecyclerView filterContent3Lv;

  @NonNull
  public final RecyclerView filterContent4Lv;

  @NonNull
  public final LinearLayout filterCustomLayout;

  @NonNull
  public final EditText filterCustomNumHeigher;

  @NonNull
  public final EditText filterCustomNumLower;

  @NonNull
  public final TextView filterCustomTitleText;

  @NonNull
  public final RelativeLayout filterDetailViewLl;

  @NonNull
  public final RelativeLayout filterFragmentComprehensiveContent;

  @NonNull
  public final RecyclerView filterFragmentComprehensiveList;

  @NonNull
  public final View filterFragmentLayoutBottom;

  @NonNull
  public final LinearLayout filterNormalBtn;

  @NonNull
  public final LinearLayout filterNormalClean;

  @NonNull
  public final TextView filterNormalCommit;

  @NonNull
  public final LinearLayout filterNormalLayout;

  @NonNull
  public final View filterNormalLine;

  /**
   * Tab fields come in LinearLayout and TextView pairs that share a name stem, for example
   * filterTab1Ll with filterTab1Tv; bind looks up each pair together, container first.
   */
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
  public final LinearLayout filterTabComprehensiveLl;

  @NonNull
  public final TextView filterTabComprehensiveTv;

  /**
   * Declared as plain View, so any view class under this ID is accepted; the same holds for the
   * other View-typed fields, which can fail lookup only by being absent.
   */
  @NonNull
  public final View filterTabLine;

  @NonNull
  public final LinearLayout filterTabMoreLl;

  @NonNull
  public final TextView filterTabMoreTv;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCameraPerssion;

  @NonNull
  public final RelativeLayout showItemRl;

  @NonNull
  public final TextView tvIllustrate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the argument order in bind exactly, because many neighbouring
   * parameters share a type, so a swap would still compile but wire the wrong views.
   */
  private FilterFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout filterComprehensiveBtn,
      @NonNull LinearLayout filterComprehensiveClean, @NonNull TextView filterComprehensiveCommit,
      @NonNull View filterComprehensiveLine, @NonNull RecyclerView filterContent1Lv,
      @NonNull RecyclerView filterContent2Lv, @NonNull RecyclerView filterContent3Lv,
      @NonNull RecyclerView filterContent4Lv, @NonNull LinearLayout filterCustomLayout,
      @NonNull EditText filterCustomNumHeigher, @NonNull EditText filterCustomNumLower,
      @NonNull TextView filterCustomTitleText, @NonNull RelativeLayout filterDetailViewLl,
      @NonNull RelativeLayout filterFragmentComprehensiveContent,
      @NonNull RecyclerView filterFragmentComprehensiveList,
      @NonNull View filterFragmentLayoutBottom, @NonNull LinearLayout filterNormalBtn,
      @NonNull LinearLayout filterNormalClean, @NonNull TextView filterNormalCommit,
      @NonNull LinearLayout filterNormalLayout, @NonNull View filterNormalLine,
      @NonNull LinearLayout filterTab1Ll, @NonNull TextView filterTab1Tv,
      @NonNull LinearLayout filterTab2Ll, @NonNull TextView filterTab2Tv,
      @NonNull LinearLayout filterTab3Ll, @NonNull TextView filterTab3Tv,
      @NonNull LinearLayout filterTabComprehensiveLl, @NonNull TextView filterTabComprehensiveTv,
      @NonNull View filterTabLine, @NonNull LinearLayout filterTabMoreLl,
      @NonNull TextView filterTabMoreTv, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llCameraPerssion, @NonNull RelativeLayout showItemRl,
      @NonNull TextView tvIllustrate, @NonNull TextView tvTitle) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind having
    // tested each value first.
    this.rootView = rootView;
    this.filterComprehensiveBtn = filterComprehensiveBtn;
    this.filterComprehensiveClean = filterComprehensiveClean;
    this.filterComprehensiveCommit = filterComprehensiveCommit;
    this.filterComprehensiveLine = filterComprehensiveLine;
    this.filterContent1Lv = filterContent1Lv;
    this.filterContent2Lv = filterContent2Lv;
    this.filterContent3Lv = filterContent3Lv;
    this.filterContent4Lv = filterContent4Lv;
    this.filterCustomLayout = filterCustomLayout;
    this.filterCustomNumHeigher = filterCustomNumHeigher;
    this.filterCustomNumLower = filterCustomNumLower;
    this.filterCustomTitleText = filterCustomTitleText;
    this.filterDetailViewLl = filterDetailViewLl;
    this.filterFragmentComprehensiveContent = filterFragmentComprehensiveContent;
    this.filterFragmentComprehensiveList = filterFragmentComprehensiveList;
    this.filterFragmentLayoutBottom = filterFragmentLayoutBottom;
    this.filterNormalBtn = filterNormalBtn;
    this.filterNormalClean = filterNormalClean;
    this.filterNormalCommit = filterNormalCommit;
    this.filterNormalLayout = filterNormalLayout;
    this.filterNormalLine = filterNormalLine;
    this.filterTab1Ll = filterTab1Ll;
    this.filterTab1Tv = filterTab1Tv;
    this.filterTab2Ll = filterTab2Ll;
    this.filterTab2Tv = filterTab2Tv;
    this.filterTab3Ll = filterTab3Ll;
    this.filterTab3Tv = filterTab3Tv;
    this.filterTabComprehensiveLl = filterTabComprehensiveLl;
    this.filterTabComprehensiveTv = filterTabComprehensiveTv;
    this.filterTabLine = filterTabLine;
    this.filterTabMoreLl = filterTabMoreLl;
    this.filterTabMoreTv = filterTabMoreTv;
    this.llAll = llAll;
    this.llCameraPerssion = llCameraPerssion;
    this.showItemRl = showItemRl;
    this.tvIllustrate = tvIllustrate;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns RelativeLayout rather than View, which a covariant override allows, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for, so those
   * declared on the root tag are not applied until the root is added somewhere.
   */
  @NonNull
  public static FilterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static FilterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false; with true, LayoutInflater would return parent instead of
    // the new root, and bind needs the layout's own root. Passing parent still lets the inflater
    // build matching layout parameters.
    View root = inflater.inflate(R.layout.filter_fragment_layout, parent, false);
    // The root is added before bind runs, so if bind then throws, the inflated view stays in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; binding the same root twice gives two
   * separate objects over the same views.
   */
  @NonNull
  public static FilterFragmentLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID under search; it is assigned before each lookup so that, after a break, it
    // still names the view that was not found.
    int id;
    // A labeled block used as a forward jump: any failed lookup breaks out to the throw below,
    // while full success returns from inside the block, so the throw runs only on failure.
    missingId: {
      id = R.id.filter_comprehensive_btn;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; the result type is inferred from the variable, so a view of another class under this
      // ID throws ClassCastException here rather than giving null.
      LinearLayout filterComprehensiveBtn = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss: if both filter_comprehensive_clean and tv_title were
      // absent, only filter_comprehensive_clean is reported, because it is checked earlier.
      if (filterComprehensiveBtn == null) {
        break missingId;
      }

      // Each step sets id before searching; swapping those two statements would make the error
      // name the previous, successfully found ID.
      id = R.id.filter_comprehensive_clean;
      LinearLayout filterComprehensiveClean = ViewBindings.findChildViewById(rootView, id);
      if (filterComprehensiveClean == null) {
        break missingId;
      }

      id = R.id.filter_comprehensive_commit;
      TextView filterComprehensiveCommit = ViewBindings.findChildViewById(rootView, id);
      if (filterComprehensiveCommit == null) {
        break missingId;
      }

      id = R.id.filter_comprehensive_line;
      View filterComprehensiveLine = ViewBindings.findChildViewById(rootView, id);
      if (filterComprehensiveLine == null) {
        break missingId;
      }

      id = R.id.filter_content_1_lv;
      RecyclerView filterContent1Lv = ViewBindings.findChildViewById(rootView, id);
      if (filterContent1Lv == null) {
        break missingId;
      }

      id = R.id.filter_content_2_lv;
      RecyclerView filterContent2Lv = ViewBindings.findChildViewById(rootView, id);
      if (filterContent2Lv == null) {
        break missingId;
      }

      id = R.id.filter_content_3_lv;
      RecyclerView filterContent3Lv = ViewBindings.findChildViewById(rootView, id);
      if (filterContent3Lv == null) {
        break missingId;
      }

      id = R.id.filter_content_4_lv;
      RecyclerView filterContent4Lv = ViewBindings.findChildViewById(rootView, id);
      if (filterContent4Lv == null) {
        break missingId;
      }

      id = R.id.filter_custom_layout;
      LinearLayout filterCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterCustomLayout == null) {
        break missingId;
      }

      id = R.id.filter_custom_num_heigher;
      EditText filterCustomNumHeigher = ViewBindings.findChildViewById(rootView, id);
      if (filterCustomNumHeigher == null) {
        break missingId;
      }

      id = R.id.filter_custom_num_lower;
      EditText filterCustomNumLower = ViewBindings.findChildViewById(rootView, id);
      if (filterCustomNumLower == null) {
        break missingId;
      }

      id = R.id.filter_custom_title_text;
      TextView filterCustomTitleText = ViewBindings.findChildViewById(rootView, id);
      if (filterCustomTitleText == null) {
        break missingId;
      }

      id = R.id.filter_detail_view_ll;
      RelativeLayout filterDetailViewLl = ViewBindings.findChildViewById(rootView, id);
      if (filterDetailViewLl == null) {
        break missingId;
      }

      id = R.id.filter_fragment_comprehensive_content;
      RelativeLayout filterFragmentComprehensiveContent = ViewBindings.findChildViewById(rootView, id);
      if (filterFragmentComprehensiveContent == null) {
        break missingId;
      }

      id = R.id.filter_fragment_comprehensive_list;
      RecyclerView filterFragmentComprehensiveList = ViewBindings.findChildViewById(rootView, id);
      if (filterFragmentComprehensiveList == null) {
        break missingId;
      }

      id = R.id.filter_fragment_layout_bottom;
      View filterFragmentLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (filterFragmentLayoutBottom == null) {
        break missingId;
      }

      id = R.id.filter_normal_btn;
      LinearLayout filterNormalBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterNormalBtn == null) {
        break missingId;
      }

      id = R.id.filter_normal_clean;
      LinearLayout filterNormalClean = ViewBindings.findChildViewById(rootView, id);
      if (filterNormalClean == null) {
        break missingId;
      }

      id = R.id.filter_normal_commit;
      TextView filterNormalCommit = ViewBindings.findChildViewById(rootView, id);
      if (filterNormalCommit == null) {
        break missingId;
      }

      id = R.id.filter_normalLayout;
      LinearLayout filterNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterNormalLayout == null) {
        break missingId;
      }

      id = R.id.filter_normal_line;
      View filterNormalLine = ViewBindings.findChildViewById(rootView, id);
      if (filterNormalLine == null) {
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

      id = R.id.filter_tab_comprehensive_ll;
      LinearLayout filterTabComprehensiveLl = ViewBindings.findChildViewById(rootView, id);
      if (filterTabComprehensiveLl == null) {
        break missingId;
      }

      id = R.id.filter_tab_comprehensive_tv;
      TextView filterTabComprehensiveTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTabComprehensiveTv == null) {
        break missingId;
      }

      id = R.id.filter_tab_line;
      View filterTabLine = ViewBindings.findChildViewById(rootView, id);
      if (filterTabLine == null) {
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

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_camera_perssion;
      LinearLayout llCameraPerssion = ViewBindings.findChildViewById(rootView, id);
      if (llCameraPerssion == null) {
        break missingId;
      }

      id = R.id.show_item_rl;
      RelativeLayout showItemRl = ViewBindings.findChildViewById(rootView, id);
      if (showItemRl == null) {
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

      // The root cast runs only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here, and only when no ID is missing.
      return new FilterFragmentLayoutBinding((RelativeLayout) rootView, filterComprehensiveBtn,
          filterComprehensiveClean, filterComprehensiveCommit, filterComprehensiveLine,
          filterContent1Lv, filterContent2Lv, filterContent3Lv, filterContent4Lv,
          filterCustomLayout, filterCustomNumHeigher, filterCustomNumLower, filterCustomTitleText,
          filterDetailViewLl, filterFragmentComprehensiveContent, filterFragmentComprehensiveList,
          filterFragmentLayoutBottom, filterNormalBtn, filterNormalClean, filterNormalCommit,
          filterNormalLayout, filterNormalLine, filterTab1Ll, filterTab1Tv, filterTab2Ll,
          filterTab2Tv, filterTab3Ll, filterTab3Tv, filterTabComprehensiveLl,
          filterTabComprehensiveTv, filterTabLine, filterTabMoreLl, filterTabMoreTv, llAll,
          llCameraPerssion, showItemRl, tvIllustrate, tvTitle);
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into its full name
    // for the message, ending in id/tv_title when that was the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
