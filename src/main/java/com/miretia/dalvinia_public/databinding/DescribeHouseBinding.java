/*
 * Binds the describe_house layout: a LinearLayout root with twenty-one required children, made up
 * of ten TextViews, six LinearLayouts, two RecyclerViews, two plain Views and an ImageView.
 * inflate creates the tree from R.layout.describe_house and passes its root to bind. bind looks up
 * each child by id, in the same order the constructor takes them, and stops at the first one
 * absent, throwing a NullPointerException that names it. Callers then reach the views through the
 * final public fields, and getRoot yields the root to place in the hierarchy.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DescribeHouseBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describeHouseAge;

  @NonNull
  public final LinearLayout describeHouseAgeLl;

  /**
   * describeHouseAllocation and describeHouseRecycler are the layout's two RecyclerViews; bind
   * only finds them and sets nothing on them, so any adapter must be attached by the caller.
   */
  @NonNull
  public final RecyclerView describeHouseAllocation;

  @NonNull
  public final LinearLayout describeHouseAllocationLl;

  @NonNull
  public final TextView describeHouseAllocationTv;

  @NonNull
  public final TextView describeHouseDesc;

  @NonNull
  public final TextView describeHouseDetail;

  @NonNull
  public final TextView describeHousePurpose;

  @NonNull
  public final LinearLayout describeHousePurposeLl;

  @NonNull
  public final TextView describeHouseRange;

  @NonNull
  public final LinearLayout describeHouseRangeLl;

  @NonNull
  public final RecyclerView describeHouseRecycler;

  @NonNull
  public final TextView describeHouseService;

  @NonNull
  public final TextView describeHouseServiceDetail;

  @NonNull
  public final LinearLayout describeHouseTransactionLl;

  @NonNull
  public final TextView describeHouseTransactionTv;

  /**
   * detailDescribLine and detailServiceLine are typed as plain View, so bind accepts any view
   * class under those ids, and callers get only the View API on them.
   */
  @NonNull
  public final View detailDescribLine;

  @NonNull
  public final View detailServiceLine;

  @NonNull
  public final LinearLayout expandCheckAllLlService;

  @NonNull
  public final ImageView ivTopService;

  @NonNull
  public final TextView tvMoreService;

  /**
   * Called only from bind once every lookup has returned non-null; the arguments follow the same
   * order as the lookups and the fields, and each is stored as is.
   */
  private DescribeHouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView describeHouseAge, @NonNull LinearLayout describeHouseAgeLl,
      @NonNull RecyclerView describeHouseAllocation,
      @NonNull LinearLayout describeHouseAllocationLl,
      @NonNull TextView describeHouseAllocationTv, @NonNull TextView describeHouseDesc,
      @NonNull TextView describeHouseDetail, @NonNull TextView describeHousePurpose,
      @NonNull LinearLayout describeHousePurposeLl, @NonNull TextView describeHouseRange,
      @NonNull LinearLayout describeHouseRangeLl, @NonNull RecyclerView describeHouseRecycler,
      @NonNull TextView describeHouseService, @NonNull TextView describeHouseServiceDetail,
      @NonNull LinearLayout describeHouseTransactionLl,
      @NonNull TextView describeHouseTransactionTv, @NonNull View detailDescribLine,
      @NonNull View detailServiceLine, @NonNull LinearLayout expandCheckAllLlService,
      @NonNull ImageView ivTopService, @NonNull TextView tvMoreService) {
    this.rootView = rootView;
    this.describeHouseAge = describeHouseAge;
    this.describeHouseAgeLl = describeHouseAgeLl;
    this.describeHouseAllocation = describeHouseAllocation;
    this.describeHouseAllocationLl = describeHouseAllocationLl;
    this.describeHouseAllocationTv = describeHouseAllocationTv;
    this.describeHouseDesc = describeHouseDesc;
    this.describeHouseDetail = describeHouseDetail;
    this.describeHousePurpose = describeHousePurpose;
    this.describeHousePurposeLl = describeHousePurposeLl;
    this.describeHouseRange = describeHouseRange;
    this.describeHouseRangeLl = describeHouseRangeLl;
    this.describeHouseRecycler = describeHouseRecycler;
    this.describeHouseService = describeHouseService;
    this.describeHouseServiceDetail = describeHouseServiceDetail;
    this.describeHouseTransactionLl = describeHouseTransactionLl;
    this.describeHouseTransactionTv = describeHouseTransactionTv;
    this.detailDescribLine = detailDescribLine;
    this.detailServiceLine = detailServiceLine;
    this.expandCheckAllLlService = expandCheckAllLlService;
    this.ivTopService = ivTopService;
    this.tvMoreService = tvMoreService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have no parent to turn them into
   * LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static DescribeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent, if given, only supplies LayoutParams; with true it must
   * be non-null or addView throws after inflation.
   */
  @NonNull
  public static DescribeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.describe_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty-one ids, but the root must be a LinearLayout
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static DescribeHouseBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it names exactly the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this block with id left at that lookup's value; if
    // describe_house_age_ll and tv_more_service are both absent, the second lookup breaks first
    // and only describe_house_age_ll is reported.
    missingId: {
      id = R.id.describe_house_age;
      // findChildViewById returns null when nothing under rootView has this id; a view found with
      // this id but of another class fails the assignment with ClassCastException instead.
      TextView describeHouseAge = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseAge == null) {
        break missingId;
      }

      id = R.id.describe_house_age_ll;
      LinearLayout describeHouseAgeLl = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseAgeLl == null) {
        break missingId;
      }

      id = R.id.describe_house_allocation;
      RecyclerView describeHouseAllocation = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseAllocation == null) {
        break missingId;
      }

      id = R.id.describe_house_allocation_ll;
      LinearLayout describeHouseAllocationLl = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseAllocationLl == null) {
        break missingId;
      }

      id = R.id.describe_house_allocation_tv;
      TextView describeHouseAllocationTv = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseAllocationTv == null) {
        break missingId;
      }

      id = R.id.describe_house_desc;
      TextView describeHouseDesc = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseDesc == null) {
        break missingId;
      }

      id = R.id.describe_house_detail;
      TextView describeHouseDetail = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseDetail == null) {
        break missingId;
      }

      id = R.id.describe_house_purpose;
      TextView describeHousePurpose = ViewBindings.findChildViewById(rootView, id);
      if (describeHousePurpose == null) {
        break missingId;
      }

      id = R.id.describe_house_purpose_ll;
      LinearLayout describeHousePurposeLl = ViewBindings.findChildViewById(rootView, id);
      if (describeHousePurposeLl == null) {
        break missingId;
      }

      id = R.id.describe_house_range;
      TextView describeHouseRange = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseRange == null) {
        break missingId;
      }

      id = R.id.describe_house_range_ll;
      LinearLayout describeHouseRangeLl = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseRangeLl == null) {
        break missingId;
      }

      id = R.id.describe_house_recycler;
      RecyclerView describeHouseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseRecycler == null) {
        break missingId;
      }

      id = R.id.describe_house_service;
      TextView describeHouseService = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseService == null) {
        break missingId;
      }

      id = R.id.describe_house_service_detail;
      TextView describeHouseServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseServiceDetail == null) {
        break missingId;
      }

      id = R.id.describe_house_transaction_ll;
      LinearLayout describeHouseTransactionLl = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseTransactionLl == null) {
        break missingId;
      }

      id = R.id.describe_house_transaction_tv;
      TextView describeHouseTransactionTv = ViewBindings.findChildViewById(rootView, id);
      if (describeHouseTransactionTv == null) {
        break missingId;
      }

      id = R.id.detail_describ_line;
      // The declared type here is View itself, so this lookup cannot fail on class, only on a
      // missing id.
      View detailDescribLine = ViewBindings.findChildViewById(rootView, id);
      if (detailDescribLine == null) {
        break missingId;
      }

      id = R.id.detail_service_line;
      View detailServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (detailServiceLine == null) {
        break missingId;
      }

      id = R.id.expand_check_all_ll_service;
      LinearLayout expandCheckAllLlService = ViewBindings.findChildViewById(rootView, id);
      if (expandCheckAllLlService == null) {
        break missingId;
      }

      id = R.id.iv_top_service;
      ImageView ivTopService = ViewBindings.findChildViewById(rootView, id);
      if (ivTopService == null) {
        break missingId;
      }

      id = R.id.tv_more_service;
      TextView tvMoreService = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreService == null) {
        break missingId;
      }

      // Every local is non-null here, because each null check above would have broken out first;
      // the cast assumes rootView is the LinearLayout at the top of describe_house.
      return new DescribeHouseBinding((LinearLayout) rootView, describeHouseAge, describeHouseAgeLl,
          describeHouseAllocation, describeHouseAllocationLl, describeHouseAllocationTv,
          describeHouseDesc, describeHouseDetail, describeHousePurpose, describeHousePurposeLl,
          describeHouseRange, describeHouseRangeLl, describeHouseRecycler, describeHouseService,
          describeHouseServiceDetail, describeHouseTransactionLl, describeHouseTransactionTv,
          detailDescribLine, detailServiceLine, expandCheckAllLlService, ivTopService,
          tvMoreService);
    }
    // getResourceName resolves the stored numeric id into a package:type/name string, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
