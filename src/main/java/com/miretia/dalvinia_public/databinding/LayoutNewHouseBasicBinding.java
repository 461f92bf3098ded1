/*
 * Holds typed references to the views of the new-house basic-info layout, so callers do not have
 * to look them up repeatedly. inflate adds the layout's views directly into a required parent and
 * then calls bind on that parent, so the parent itself becomes the binding's root. bind can also
 * be called on any view that already contains these children. bind looks up each required child id
 * in a fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. Every field is final and set once in the
 * private constructor.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Instances come only from bind, because the constructor is private, and each public field points
 * at a view that bind found under the root, so none of them is null once an instance exists.
 */
public final class LayoutNewHouseBasicBinding implements ViewBinding {
    /**
     * The view that was passed to bind. After inflate, this is the caller's parent ViewGroup
     * rather than a view created from the layout.
     */
    @NonNull private final View rootView;
    @NonNull public final LinearLayout brandNameLayout;
    @NonNull public final LinearLayout brandValueLayout;
    @NonNull public final LinearLayout exitTimeLayout;
    @NonNull public final ImageView ivStatus;
    @NonNull public final LinearLayout loanCalculator;
    @NonNull public final LinearLayout noticeLayout;
    @NonNull public final LinearLayout openNotice;
    @NonNull public final LinearLayout openTimeLayout;
    /**
     * Typed as FrameLayout, unlike the other container fields, which are LinearLayout. A view of
     * another class under this id fails with a ClassCastException when bind assigns it.
     */
    @NonNull public final FrameLayout priceLayout;
    @NonNull public final LinearLayout priceNotice;
    @NonNull public final LinearLayout projectAddressLayout;
    @NonNull public final LinearLayout projectInfoLayout;
    @NonNull public final LinearLayout rankNameLayout;
    /**
     * The only RecyclerView here. This class sets no adapter or layout manager on it, so the
     * caller must attach them before it can show items.
     */
    @NonNull public final RecyclerView rvPrice;
    @NonNull public final LinearLayout subwayLayout;
    @NonNull public final TextView tvAddress;
    @NonNull public final TextView tvArea;
    @NonNull public final TextView tvBrandName;
    @NonNull public final TextView tvBrandValue;
    @NonNull public final TextView tvExitTime;
    @NonNull public final TextView tvLayout;
    @NonNull public final TextView tvOpenTime;
    @NonNull public final TextView tvPricePending;
    @NonNull public final TextView tvPriceSoldOut;
    @NonNull public final TextView tvProjectName;
    @NonNull public final TextView tvRankName;
    @NonNull public final TextView tvSubway;

    /**
     * Takes the already-found views in the same order that bind looks them up. It stores them
     * without any checks, so the non-null guarantee rests entirely on bind.
     */
    private LayoutNewHouseBasicBinding(@NonNull View rootView, @NonNull LinearLayout brandNameLayout,
        @NonNull LinearLayout brandValueLayout, @NonNull LinearLayout exitTimeLayout,
        @NonNull ImageView ivStatus, @NonNull LinearLayout loanCalculator,
        @NonNull LinearLayout noticeLayout, @NonNull LinearLayout openNotice,
        @NonNull LinearLayout openTimeLayout, @NonNull FrameLayout priceLayout,
        @NonNull LinearLayout priceNotice, @NonNull LinearLayout projectAddressLayout,
        @NonNull LinearLayout projectInfoLayout, @NonNull LinearLayout rankNameLayout,
        @NonNull RecyclerView rvPrice, @NonNull LinearLayout subwayLayout, @NonNull TextView tvAddress,
        @NonNull TextView tvArea, @NonNull TextView tvBrandName, @NonNull TextView tvBrandValue,
        @NonNull TextView tvExitTime, @NonNull TextView tvLayout, @NonNull TextView tvOpenTime,
        @NonNull TextView tvPricePending, @NonNull TextView tvPriceSoldOut,
        @NonNull TextView tvProjectName, @NonNull TextView tvRankName, @NonNull TextView tvSubway) {
      this.rootView = rootView;
      this.brandNameLayout = brandNameLayout;
      this.brandValueLayout = brandValueLayout;
      this.exitTimeLayout = exitTimeLayout;
      this.ivStatus = ivStatus;
      this.loanCalculator = loanCalculator;
      this.noticeLayout = noticeLayout;
      this.openNotice = openNotice;
      this.openTimeLayout = openTimeLayout;
      this.priceLayout = priceLayout;
      this.priceNotice = priceNotice;
      this.projectAddressLayout = projectAddressLayout;
      this.projectInfoLayout = projectInfoLayout;
      this.rankNameLayout = rankNameLayout;
      this.rvPrice = rvPrice;
      this.subwayLayout = subwayLayout;
      this.tvAddress = tvAddress;
      this.tvArea = tvArea;
      this.tvBrandName = tvBrandName;
      this.tvBrandValue = tvBrandValue;
      this.tvExitTime = tvExitTime;
      this.tvLayout = tvLayout;
      this.tvOpenTime = tvOpenTime;
      this.tvPricePending = tvPricePending;
      this.tvPriceSoldOut = tvPriceSoldOut;
      this.tvProjectName = tvProjectName;
      this.tvRankName = tvRankName;
      this.tvSubway = tvSubway;
    }

    @Override
    @NonNull
    public View getRoot() {
      // Returns the stored root unchanged. For a binding made by inflate, this is the parent
      // container, which still holds any children it had before.
      return rootView;
    }

    /**
     * There is no attachToParent flag here. The views always go into parent, because bind works on
     * parent rather than on a new root view.
     */
    @NonNull
    public static LayoutNewHouseBasicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent) {
      // A null parent fails here with a NullPointerException whose message is the word parent,
      // before anything is inflated.
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // Because parent is non-null, the two-argument inflate attaches the inflated views to it.
      // Its return value is ignored because binding happens on parent itself.
      inflater.inflate(R.layout.layout_new_house_basic, parent);
      // Lookups therefore search everything under parent, including children that parent held
      // before this inflation.
      return bind(parent);
    }

    /**
     * Checks the required ids one at a time and stops at the first that is absent, so the order
     * only decides which id the exception names. For example, if both tv_area and tv_subway are
     * missing, the message names tv_area, because it is checked earlier.
     */
    @NonNull
    public static LayoutNewHouseBasicBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing child view.
      int id;
      missingId: {
        id = R.id.brand_name_layout;
        // findChildViewById returns null when no view under rootView has this id. Its generic
        // result is cast to the declared type on assignment, here LinearLayout.
        LinearLayout brandNameLayout = ViewBindings.findChildViewById(rootView, id);
        if (brandNameLayout == null) {
          break missingId;
        }

        id = R.id.brand_value_layout;
        LinearLayout brandValueLayout = ViewBindings.findChildViewById(rootView, id);
        if (brandValueLayout == null) {
          break missingId;
        }

        id = R.id.exit_time_layout;
        LinearLayout exitTimeLayout = ViewBindings.findChildViewById(rootView, id);
        if (exitTimeLayout == null) {
          break missingId;
        }

        id = R.id.iv_status;
        ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
        if (ivStatus == null) {
          break missingId;
        }

        id = R.id.loan_calculator;
        LinearLayout loanCalculator = ViewBindings.findChildViewById(rootView, id);
        if (loanCalculator == null) {
          break missingId;
        }

        id = R.id.notice_layout;
        LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
        if (noticeLayout == null) {
          break missingId;
        }

        id = R.id.open_notice;
        LinearLayout openNotice = ViewBindings.findChildViewById(rootView, id);
        if (openNotice == null) {
          break missingId;
        }

        id = R.id.open_time_layout;
        LinearLayout openTimeLayout = ViewBindings.findChildViewById(rootView, id);
        if (openTimeLayout == null) {
          break missingId;
        }

        id = R.id.price_layout;
        FrameLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
        if (priceLayout == null) {
          break missingId;
        }

        id = R.id.price_notice;
        LinearLayout priceNotice = ViewBindings.findChildViewById(rootView, id);
        if (priceNotice == null) {
          break missingId;
        }

        id = R.id.project_address_layout;
        LinearLayout projectAddressLayout = ViewBindings.findChildViewById(rootView, id);
        if (projectAddressLayout == null) {
          break missingId;
        }

        id = R.id.project_info_layout;
        LinearLayout projectInfoLayout = ViewBindings.findChildViewById(rootView, id);
        if (projectInfoLayout == null) {
          break missingId;
        }

        id = R.id.rank_name_layout;
        LinearLayout rankNameLayout = ViewBindings.findChildViewById(rootView, id);
        if (rankNameLayout == null) {
          break missingId;
        }

        id = R.id.rv_price;
        RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
        if (rvPrice == null) {
          break missingId;
        }

        id = R.id.subway_layout;
        LinearLayout subwayLayout = ViewBindings.findChildViewById(rootView, id);
        if (subwayLayout == null) {
          break missingId;
        }

        id = R.id.tv_address;
        TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvAddress == null) {
          break missingId;
        }

        id = R.id.tv_area;
        TextView tvArea = ViewBindings.findChildViewById(rootView, id);
        if (tvArea == null) {
          break missingId;
        }

        id = R.id.tv_brand_name;
        TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
        if (tvBrandName == null) {
          break missingId;
        }

        id = R.id.tv_brand_value;
        TextView tvBrandValue = ViewBindings.findChildViewById(rootView, id);
        if (tvBrandValue == null) {
          break missingId;
        }

        id = R.id.tv_exit_time;
        TextView tvExitTime = ViewBindings.findChildViewById(rootView, id);
        if (tvExitTime == null) {
          break missingId;
        }

        id = R.id.tv_layout;
        TextView tvLayout = ViewBindings.findChildViewById(rootView, id);
        if (tvLayout == null) {
          break missingId;
        }

        id = R.id.tv_open_time;
        TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
        if (tvOpenTime == null) {
          break missingId;
        }

        id = R.id.tv_price_pending;
        TextView tvPricePending = ViewBindings.findChildViewById(rootView, id);
        if (tvPricePending == null) {
          break missingId;
        }

        id = R.id.tv_price_sold_out;
        TextView tvPriceSoldOut = ViewBindings.findChildViewById(rootView, id);
        if (tvPriceSoldOut == null) {
          break missingId;
        }

        id = R.id.tv_project_name;
        TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
        if (tvProjectName == null) {
          break missingId;
        }

        id = R.id.tv_rank_name;
        TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
        if (tvRankName == null) {
          break missingId;
        }

        id = R.id.tv_subway;
        TextView tvSubway = ViewBindings.findChildViewById(rootView, id);
        if (tvSubway == null) {
          break missingId;
        }

        // Reached only when every lookup succeeded. The argument order must match the
        // constructor's parameters, which follow the same order as the lookups.
        return new LayoutNewHouseBasicBinding(rootView, brandNameLayout, brandValueLayout,
            exitTimeLayout, ivStatus, loanCalculator, noticeLayout, openNotice, openTimeLayout,
            priceLayout, priceNotice, projectAddressLayout, projectInfoLayout, rankNameLayout,
            rvPrice, subwayLayout, tvAddress, tvArea, tvBrandName, tvBrandValue, tvExitTime,
            tvLayout, tvOpenTime, tvPricePending, tvPriceSoldOut, tvProjectName, tvRankName,
            tvSubway);
      }
      // Resolves the numeric id to its full resource name, of the form package:id/entry, so the
      // message shows which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      // Failing with an exception instead of returning null means callers never receive a binding
      // with an empty field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
