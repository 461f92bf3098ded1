/*
 * Binds the views of the activity_price_of_house_regional layout, whose root is a RelativeLayout,
 * to typed final fields set once in a private constructor. A caller gets an instance in one of two
 * ways: inflate builds the view tree from the layout resource and passes its root to bind, or bind
 * is called directly on a root that is already inflated. bind resolves twenty children by id and
 * wraps the included price_trent1 layout in its own PriceTrendBinding. It fails fast with a
 * NullPointerException naming the first id it cannot find, so a returned instance never holds a
 * null field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyMapView;

import lecho.lib.hellocharts.view.LineChartView;

public final class ActivityPriceOfHouseRegionalBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backButtonLl;

  @NonNull
  public final LinearLayout bottomH;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final RelativeLayout llQuyu;

  /**
   * Typed only as View, so a caller that needs a more specific class must cast it.
   */
  @NonNull
  public final View mapViewH;

  @NonNull
  public final ImageView marksImageClose;

  @NonNull
  public final ImageView marksImageOpen;

  @NonNull
  public final MyMapView parentMv;

  @NonNull
  public final LineChartView priceChartView;

  /**
   * Holds the binding of an included layout rather than a view, so views inside the include are
   * reached through this object's own fields.
   */
  @NonNull
  public final PriceTrendBinding priceTrent1;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvPriceRanking;

  @NonNull
  public final TextView searchCommunityEt;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvPriceRanking;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself just stores the references.
   */
  private ActivityPriceOfHouseRegionalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backButtonLl, @NonNull LinearLayout bottomH, @NonNull FrameLayout fl,
      @NonNull LinearLayout llBottomView, @NonNull RelativeLayout llQuyu, @NonNull View mapViewH,
      @NonNull ImageView marksImageClose, @NonNull ImageView marksImageOpen,
      @NonNull MyMapView parentMv, @NonNull LineChartView priceChartView,
      @NonNull PriceTrendBinding priceTrent1, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvPriceRanking, @NonNull TextView searchCommunityEt,
      @NonNull RelativeLayout searchRl, @NonNull ImageView supperMainBackImg, @NonNull ScrollView sv,
      @NonNull TextView tvHot, @NonNull TextView tvPriceRanking, @NonNull View view) {
    this.rootView = rootView;
    this.backButtonLl = backButtonLl;
    this.bottomH = bottomH;
    this.fl = fl;
    this.llBottomView = llBottomView;
    this.llQuyu = llQuyu;
    this.mapViewH = mapViewH;
    this.marksImageClose = marksImageClose;
    this.marksImageOpen = marksImageOpen;
    this.parentMv = parentMv;
    this.priceChartView = priceChartView;
    this.priceTrent1 = priceTrent1;
    this.rvHot = rvHot;
    this.rvPriceRanking = rvPriceRanking;
    this.searchCommunityEt = searchCommunityEt;
    this.searchRl = searchRl;
    this.supperMainBackImg = supperMainBackImg;
    this.sv = sv;
    this.tvHot = tvHot;
    this.tvPriceRanking = tvPriceRanking;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout attributes on the root element are therefore
   * not turned into layout parameters until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityPriceOfHouseRegionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceOfHouseRegionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that container, but
    // attachment is always false here. The addView below does the attaching by hand, so bind
    // always receives the layout's own root and not the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_price_of_house_regional, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceOfHouseRegionalBinding bind(@NonNull View rootView) {
    // Assigned before each search, so when control breaks out of the block it still holds the id
    // of the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after it, and the success path
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in the order written, so when several ids are absent the first one is
      // reported. For example, if both bottom_h and sv are missing, id equals R.id.bottom_h at the
      // break and the message names bottom_h.
      id = R.id.back_button_ll;
      LinearLayout backButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLl == null) {
        break missingId;
      }

      id = R.id.bottom_h;
      LinearLayout bottomH = ViewBindings.findChildViewById(rootView, id);
      if (bottomH == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_quyu;
      RelativeLayout llQuyu = ViewBindings.findChildViewById(rootView, id);
      if (llQuyu == null) {
        break missingId;
      }

      id = R.id.mapViewH;
      View mapViewH = ViewBindings.findChildViewById(rootView, id);
      if (mapViewH == null) {
        break missingId;
      }

      id = R.id.marks_image_close;
      ImageView marksImageClose = ViewBindings.findChildViewById(rootView, id);
      if (marksImageClose == null) {
        break missingId;
      }

      id = R.id.marks_image_open;
      ImageView marksImageOpen = ViewBindings.findChildViewById(rootView, id);
      if (marksImageOpen == null) {
        break missingId;
      }

      id = R.id.parent_mv;
      MyMapView parentMv = ViewBindings.findChildViewById(rootView, id);
      if (parentMv == null) {
        break missingId;
      }

      id = R.id.price_chart_view;
      LineChartView priceChartView = ViewBindings.findChildViewById(rootView, id);
      if (priceChartView == null) {
        break missingId;
      }

      // The include is first found as a plain View. PriceTrendBinding.bind then resolves the views
      // inside it, and this nested bind runs before the lookups that follow.
      id = R.id.price_trent1;
      View priceTrent1 = ViewBindings.findChildViewById(rootView, id);
      if (priceTrent1 == null) {
        break missingId;
      }
      PriceTrendBinding binding_priceTrent1 = PriceTrendBinding.bind(priceTrent1);

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_price_ranking;
      RecyclerView rvPriceRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceRanking == null) {
        break missingId;
      }

      id = R.id.search_community_et;
      TextView searchCommunityEt = ViewBindings.findChildViewById(rootView, id);
      if (searchCommunityEt == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_price_ranking;
      TextView tvPriceRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRanking == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // raises a ClassCastException here, after every lookup has succeeded.
      return new ActivityPriceOfHouseRegionalBinding((RelativeLayout) rootView, backButtonLl,
          bottomH, fl, llBottomView, llQuyu, mapViewH, marksImageClose, marksImageOpen, parentMv,
          priceChartView, binding_priceTrent1, rvHot, rvPriceRanking, searchCommunityEt, searchRl,
          supperMainBackImg, sv, tvHot, tvPriceRanking, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
