/*
 * Wraps the fragment_rent_detail layout, a LinearLayout root with twenty-seven required
 * descendants, each exposed as a public final field. inflate builds the view tree and passes its
 * root to bind. bind resolves every child by id in a fixed order and builds the binding only after
 * all are found; otherwise it reports the first absent id by its resource name. Callers then read
 * and change those views through the fields, and getRoot hands back the top-level view they all
 * sit under.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentRentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bargainRentUnit;

  /**
   * This field is declared as plain View, so any view class under bargain_rent_unit_view satisfies
   * bind. Callers must cast it themselves to use methods of a subclass.
   */
  @NonNull
  public final View bargainRentUnitView;

  @NonNull
  public final TextView fragmentNewDetailAddress;

  @NonNull
  public final LinearLayout fragmentRentDetailBargain;

  @NonNull
  public final LinearLayout fragmentRentDetailBargainLl;

  @NonNull
  public final LinearLayout fragmentRentDetailBidding;

  @NonNull
  public final LinearLayout fragmentRentDetailFunction;

  @NonNull
  public final LinearLayout fragmentRentDetailLl;

  @NonNull
  public final TextView fragmentRentDetailPush;

  @NonNull
  public final TextView fragmentRentDetailRead;

  @NonNull
  public final TextView fragmentRentDetailStick;

  @NonNull
  public final LinearLayout fragmentRentPlanPrice;

  @NonNull
  public final LinearLayout fragmentRentSellConfigure;

  /**
   * The five numbered TextViews are separate fields, not an array, so code that handles them as a
   * sequence has to name each one.
   */
  @NonNull
  public final TextView fragmentRentSellConfigure1;

  @NonNull
  public final TextView fragmentRentSellConfigure2;

  @NonNull
  public final TextView fragmentRentSellConfigure3;

  @NonNull
  public final TextView fragmentRentSellConfigure4;

  @NonNull
  public final TextView fragmentRentSellConfigure5;

  @NonNull
  public final TextView fragmentRentSellDescribe;

  @NonNull
  public final TextView fragmentRentSellPrice;

  @NonNull
  public final TextView fragmentRentSellPriceSqm;

  @NonNull
  public final TextView fragmentRentSellUnit;

  /**
   * findChildViewById searches the root's descendants rather than the root itself, so this scroll
   * view lies inside the LinearLayout root and does not wrap it.
   */
  @NonNull
  public final NestedScrollView houseDetailScrollview;

  @NonNull
  public final LinearLayout redLinear;

  @NonNull
  public final TextView rentDetailBargainCancel;

  @NonNull
  public final TextView rentDetailBargainEdit;

  /**
   * Like bargainRentUnitView, this field is typed as View, so bind accepts a view of any class for
   * rent_detail_line.
   */
  @NonNull
  public final View rentDetailLine;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already passed a null check by the time it runs. Many parameters share a type, so a swapped
   * pair would still compile but point fields at the wrong views; the parameter order must match
   * the call in bind exactly.
   */
  private FragmentRentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bargainRentUnit, @NonNull View bargainRentUnitView,
      @NonNull TextView fragmentNewDetailAddress, @NonNull LinearLayout fragmentRentDetailBargain,
      @NonNull LinearLayout fragmentRentDetailBargainLl,
      @NonNull LinearLayout fragmentRentDetailBidding,
      @NonNull LinearLayout fragmentRentDetailFunction, @NonNull LinearLayout fragmentRentDetailLl,
      @NonNull TextView fragmentRentDetailPush, @NonNull TextView fragmentRentDetailRead,
      @NonNull TextView fragmentRentDetailStick, @NonNull LinearLayout fragmentRentPlanPrice,
      @NonNull LinearLayout fragmentRentSellConfigure, @NonNull TextView fragmentRentSellConfigure1,
      @NonNull TextView fragmentRentSellConfigure2, @NonNull TextView fragmentRentSellConfigure3,
      @NonNull TextView fragmentRentSellConfigure4, @NonNull TextView fragmentRentSellConfigure5,
      @NonNull TextView fragmentRentSellDescribe, @NonNull TextView fragmentRentSellPrice,
      @NonNull TextView fragmentRentSellPriceSqm, @NonNull TextView fragmentRentSellUnit,
      @NonNull NestedScrollView houseDetailScrollview, @NonNull LinearLayout redLinear,
      @NonNull TextView rentDetailBargainCancel, @NonNull TextView rentDetailBargainEdit,
      @NonNull View rentDetailLine) {
    this.rootView = rootView;
    this.bargainRentUnit = bargainRentUnit;
    this.bargainRentUnitView = bargainRentUnitView;
    this.fragmentNewDetailAddress = fragmentNewDetailAddress;
    this.fragmentRentDetailBargain = fragmentRentDetailBargain;
    this.fragmentRentDetailBargainLl = fragmentRentDetailBargainLl;
    this.fragmentRentDetailBidding = fragmentRentDetailBidding;
    this.fragmentRentDetailFunction = fragmentRentDetailFunction;
    this.fragmentRentDetailLl = fragmentRentDetailLl;
    this.fragmentRentDetailPush = fragmentRentDetailPush;
    this.fragmentRentDetailRead = fragmentRentDetailRead;
    this.fragmentRentDetailStick = fragmentRentDetailStick;
    this.fragmentRentPlanPrice = fragmentRentPlanPrice;
    this.fragmentRentSellConfigure = fragmentRentSellConfigure;
    this.fragmentRentSellConfigure1 = fragmentRentSellConfigure1;
    this.fragmentRentSellConfigure2 = fragmentRentSellConfigure2;
    this.fragmentRentSellConfigure3 = fragmentRentSellConfigure3;
    this.fragmentRentSellConfigure4 = fragmentRentSellConfigure4;
    this.fragmentRentSellConfigure5 = fragmentRentSellConfigure5;
    this.fragmentRentSellDescribe = fragmentRentSellDescribe;
    this.fragmentRentSellPrice = fragmentRentSellPrice;
    this.fragmentRentSellPriceSqm = fragmentRentSellPriceSqm;
    this.fragmentRentSellUnit = fragmentRentSellUnit;
    this.houseDetailScrollview = houseDetailScrollview;
    this.redLinear = redLinear;
    this.rentDetailBargainCancel = rentDetailBargainCancel;
    this.rentDetailBargainEdit = rentDetailBargainEdit;
    this.rentDetailLine = rentDetailLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same LinearLayout object that was passed to bind, the top of the tree the
    // fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentRentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root that bind casts to
    // LinearLayout. The parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.fragment_rent_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is set before each one, so a break always leaves
      // id naming the view that was just found absent.
      id = R.id.bargain_rent_unit;
      TextView bargainRentUnit = ViewBindings.findChildViewById(rootView, id);
      if (bargainRentUnit == null) {
        break missingId;
      }

      id = R.id.bargain_rent_unit_view;
      // Because the declared type is View, this check fails only when no view with this id exists
      // under the root, never because of its class.
      View bargainRentUnitView = ViewBindings.findChildViewById(rootView, id);
      if (bargainRentUnitView == null) {
        break missingId;
      }

      id = R.id.fragment_new_detail_address;
      TextView fragmentNewDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewDetailAddress == null) {
        break missingId;
      }

      id = R.id.fragment_rent_detail_bargain;
      // For example, if both fragment_rent_detail_bargain and red_linear are absent, the break
      // happens here with id set to R.id.fragment_rent_detail_bargain. The red_linear lookup never
      // runs, so only the bargain layout is named in the message.
      LinearLayout fragmentRentDetailBargain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentDetailBargain == null) {
        break missingId;
      }

      id = R.id.fragment_rent_detail_bargain_ll;
      LinearLayout fragmentRentDetailBargainLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentDetailBargainLl == null) {
        break missingId;
      }

      id = R.id.fragment_rent_detail_bidding;
      LinearLayout fragmentRentDetailBidding = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentDetailBidding == null) {
        break missingId;
      }

      id = R.id.fragment_rent_detail_function;
      LinearLayout fragmentRentDetailFunction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentDetailFunction == null) {
        break missingId;
      }

      id = R.id.fragment_rent_detail_ll;
      LinearLayout fragmentRentDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentDetailLl == null) {
        break missingId;
      }

      id = R.id.fragment_rent_detail_push;
      TextView fragmentRentDetailPush = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentDetailPush == null) {
        break missingId;
      }

      id = R.id.fragment_rent_detail_read;
      TextView fragmentRentDetailRead = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentDetailRead == null) {
        break missingId;
      }

      id = R.id.fragment_rent_detail_stick;
      TextView fragmentRentDetailStick = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentDetailStick == null) {
        break missingId;
      }

      // The generic return is cast to LinearLayout at this assignment, so a view of another class
      // under this id throws ClassCastException rather than falling to the null check.
      id = R.id.fragment_rent_plan_price;
      LinearLayout fragmentRentPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentPlanPrice == null) {
        break missingId;
      }

      id = R.id.fragment_rent_sell_configure;
      LinearLayout fragmentRentSellConfigure = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentSellConfigure == null) {
        break missingId;
      }

      // The five numbered views are checked one after another, so if configure3 is absent,
      // configure1 and configure2 have already been found and configure4 and configure5 are never
      // looked up.
      id = R.id.fragment_rent_sell_configure1;
      TextView fragmentRentSellConfigure1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentSellConfigure1 == null) {
        break missingId;
      }

      id = R.id.fragment_rent_sell_configure2;
      TextView fragmentRentSellConfigure2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentSellConfigure2 == null) {
        break missingId;
      }

      id = R.id.fragment_rent_sell_configure3;
      TextView fragmentRentSellConfigure3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentSellConfigure3 == null) {
        break missingId;
      }

      id = R.id.fragment_rent_sell_configure4;
      TextView fragmentRentSellConfigure4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentSellConfigure4 == null) {
        break missingId;
      }

      id = R.id.fragment_rent_sell_configure5;
      TextView fragmentRentSellConfigure5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentSellConfigure5 == null) {
        break missingId;
      }

      id = R.id.fragment_rent_sell_describe;
      TextView fragmentRentSellDescribe = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentSellDescribe == null) {
        break missingId;
      }

      id = R.id.fragment_rent_sell_price;
      TextView fragmentRentSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentSellPrice == null) {
        break missingId;
      }

      id = R.id.fragment_rent_sell_price_sqm;
      TextView fragmentRentSellPriceSqm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentSellPriceSqm == null) {
        break missingId;
      }

      id = R.id.fragment_rent_sell_unit;
      TextView fragmentRentSellUnit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentSellUnit == null) {
        break missingId;
      }

      id = R.id.house_detail_scrollview;
      // The view under house_detail_scrollview must be a NestedScrollView or a subclass; a plain
      // ScrollView would fail the cast at this assignment.
      NestedScrollView houseDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailScrollview == null) {
        break missingId;
      }

      id = R.id.red_linear;
      LinearLayout redLinear = ViewBindings.findChildViewById(rootView, id);
      if (redLinear == null) {
        break missingId;
      }

      id = R.id.rent_detail_bargain_cancel;
      TextView rentDetailBargainCancel = ViewBindings.findChildViewById(rootView, id);
      if (rentDetailBargainCancel == null) {
        break missingId;
      }

      id = R.id.rent_detail_bargain_edit;
      TextView rentDetailBargainEdit = ViewBindings.findChildViewById(rootView, id);
      if (rentDetailBargainEdit == null) {
        break missingId;
      }

      // This is the last of the twenty-seven lookups, so passing this check means every required
      // view was found.
      id = R.id.rent_detail_line;
      View rentDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (rentDetailLine == null) {
        break missingId;
      }

      // The arguments here follow the constructor's parameter order one for one. Reordering either
      // list without the other can compile yet bind views to the wrong fields.
      return new FragmentRentDetailBinding((LinearLayout) rootView, bargainRentUnit,
          bargainRentUnitView, fragmentNewDetailAddress, fragmentRentDetailBargain,
          fragmentRentDetailBargainLl, fragmentRentDetailBidding, fragmentRentDetailFunction,
          fragmentRentDetailLl, fragmentRentDetailPush, fragmentRentDetailRead,
          fragmentRentDetailStick, fragmentRentPlanPrice, fragmentRentSellConfigure,
          fragmentRentSellConfigure1, fragmentRentSellConfigure2, fragmentRentSellConfigure3,
          fragmentRentSellConfigure4, fragmentRentSellConfigure5, fragmentRentSellDescribe,
          fragmentRentSellPrice, fragmentRentSellPriceSqm, fragmentRentSellUnit,
          houseDetailScrollview, redLinear, rentDetailBargainCancel, rentDetailBargainEdit,
          rentDetailLine);
    }
    // getResourceName returns the package:type/entry form, so the message for an absent red_linear
    // ends in id/red_linear.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException carrying the view's name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
