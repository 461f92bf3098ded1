/*
 * Holds typed references to the twenty-one views of the activity_perfect_rent_sell layout under
 * its LinearLayout root, so callers reach them without their own findViewById calls. inflate
 * builds the view tree from R.layout.activity_perfect_rent_sell and hands the root to bind. bind
 * looks up each id under that root in a fixed order and constructs the object only when every one
 * is found. A missing view stops construction with a NullPointerException naming its id, so
 * callers never get a partly filled binding. All fields are final and set once in the private
 * constructor.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyLinearLayout;
import com.miretia.agent.tool.MyGridViewForScrollView;

public final class ActivityPerfectRentSellBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnPerfectCommit;

  @NonNull
  public final TextView fragmentTv1;

  @NonNull
  public final TextView fragmentTv25;

  @NonNull
  public final ImageView ivPerfectSell;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llPerfectOtherestablish;

  @NonNull
  public final LinearLayout llPerfectUpholstering;

  @NonNull
  public final LinearLayout llPerfectWay;

  @NonNull
  public final LinearLayout llSpecialRent;

  /**
   * Typed as the project's MyGridViewForScrollView, so the view with this id must be that class or
   * a subclass of it for bind to succeed.
   */
  @NonNull
  public final MyGridViewForScrollView mgsPerfectConfiguration;

  @NonNull
  public final MyGridViewForScrollView mgsPerfectSpecial;

  @NonNull
  public final MyLinearLayout myllPerfect;

  /**
   * Typed only as View, so bind accepts whatever widget class carries this id; the same holds for
   * rentAllLines11 and rentAllLines15.
   */
  @NonNull
  public final View rentAllLines1;

  @NonNull
  public final View rentAllLines11;

  @NonNull
  public final View rentAllLines15;

  @NonNull
  public final TextView tvPerfectCharacteristic;

  @NonNull
  public final TextView tvPerfectDescribe;

  /**
   * Despite the tv prefix this is an EditText, so its text is editable; bind throws
   * ClassCastException if the view with this id is not an EditText.
   */
  @NonNull
  public final EditText tvPerfectEnvironment;

  @NonNull
  public final TextView tvPerfectUpholstering;

  @NonNull
  public final TextView tvPerfectWay;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPerfectRentSellBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnPerfectCommit, @NonNull TextView fragmentTv1,
      @NonNull TextView fragmentTv25, @NonNull ImageView ivPerfectSell,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llPerfectOtherestablish,
      @NonNull LinearLayout llPerfectUpholstering, @NonNull LinearLayout llPerfectWay,
      @NonNull LinearLayout llSpecialRent, @NonNull MyGridViewForScrollView mgsPerfectConfiguration,
      @NonNull MyGridViewForScrollView mgsPerfectSpecial, @NonNull MyLinearLayout myllPerfect,
      @NonNull View rentAllLines1, @NonNull View rentAllLines11, @NonNull View rentAllLines15,
      @NonNull TextView tvPerfectCharacteristic, @NonNull TextView tvPerfectDescribe,
      @NonNull EditText tvPerfectEnvironment, @NonNull TextView tvPerfectUpholstering,
      @NonNull TextView tvPerfectWay) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPerfectCommit = btnPerfectCommit;
    this.fragmentTv1 = fragmentTv1;
    this.fragmentTv25 = fragmentTv25;
    this.ivPerfectSell = ivPerfectSell;
    this.llNotice = llNotice;
    this.llPerfectOtherestablish = llPerfectOtherestablish;
    this.llPerfectUpholstering = llPerfectUpholstering;
    this.llPerfectWay = llPerfectWay;
    this.llSpecialRent = llSpecialRent;
    this.mgsPerfectConfiguration = mgsPerfectConfiguration;
    this.mgsPerfectSpecial = mgsPerfectSpecial;
    this.myllPerfect = myllPerfect;
    this.rentAllLines1 = rentAllLines1;
    this.rentAllLines11 = rentAllLines11;
    this.rentAllLines15 = rentAllLines15;
    this.tvPerfectCharacteristic = tvPerfectCharacteristic;
    this.tvPerfectDescribe = tvPerfectDescribe;
    this.tvPerfectEnvironment = tvPerfectEnvironment;
    this.tvPerfectUpholstering = tvPerfectUpholstering;
    this.tvPerfectWay = tvPerfectWay;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and its layout attributes get no
   * LayoutParams from a container.
   */
  @NonNull
  public static ActivityPerfectRentSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectRentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and attaches by hand below, so root is the inflated
    // layout's own root rather than parent; parent, when given, still supplies LayoutParams for
    // the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_perfect_rent_sell, parent, false);
    // attachToParent true with a null parent makes the addView call throw a NullPointerException,
    // so callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing the exception is thrown
    // while the root is already added to parent.
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as its root is a LinearLayout that
   * contains all 21 ids. Each lookup uses ViewBindings.findChildViewById, which searches
   * rootView's descendants but not rootView itself.
   */
  @NonNull
  public static ActivityPerfectRentSellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: if both btn_back and tv_perfect_way are absent,
      // the message names btn_back because the block exits at the first failure.
      id = R.id.btn_back;
      // findChildViewById returns a generically typed result, so a view with this id of another
      // class throws ClassCastException at this assignment rather than taking the missing-view
      // path.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_perfect_commit;
      Button btnPerfectCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnPerfectCommit == null) {
        break missingId;
      }

      id = R.id.fragment_tv_1;
      TextView fragmentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTv1 == null) {
        break missingId;
      }

      id = R.id.fragment_tv_25;
      TextView fragmentTv25 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTv25 == null) {
        break missingId;
      }

      id = R.id.iv_perfect_sell;
      ImageView ivPerfectSell = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectSell == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_perfect_otherestablish;
      LinearLayout llPerfectOtherestablish = ViewBindings.findChildViewById(rootView, id);
      if (llPerfectOtherestablish == null) {
        break missingId;
      }

      id = R.id.ll_perfect_upholstering;
      LinearLayout llPerfectUpholstering = ViewBindings.findChildViewById(rootView, id);
      if (llPerfectUpholstering == null) {
        break missingId;
      }

      id = R.id.ll_perfect_way;
      LinearLayout llPerfectWay = ViewBindings.findChildViewById(rootView, id);
      if (llPerfectWay == null) {
        break missingId;
      }

      id = R.id.ll_special_rent;
      LinearLayout llSpecialRent = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialRent == null) {
        break missingId;
      }

      id = R.id.mgs_perfect_configuration;
      MyGridViewForScrollView mgsPerfectConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (mgsPerfectConfiguration == null) {
        break missingId;
      }

      id = R.id.mgs_perfect_special;
      MyGridViewForScrollView mgsPerfectSpecial = ViewBindings.findChildViewById(rootView, id);
      if (mgsPerfectSpecial == null) {
        break missingId;
      }

      id = R.id.myll_perfect;
      MyLinearLayout myllPerfect = ViewBindings.findChildViewById(rootView, id);
      if (myllPerfect == null) {
        break missingId;
      }

      id = R.id.rent_all_lines_1;
      View rentAllLines1 = ViewBindings.findChildViewById(rootView, id);
      if (rentAllLines1 == null) {
        break missingId;
      }

      id = R.id.rent_all_lines_11;
      View rentAllLines11 = ViewBindings.findChildViewById(rootView, id);
      if (rentAllLines11 == null) {
        break missingId;
      }

      id = R.id.rent_all_lines_15;
      View rentAllLines15 = ViewBindings.findChildViewById(rootView, id);
      if (rentAllLines15 == null) {
        break missingId;
      }

      id = R.id.tv_perfect_characteristic;
      TextView tvPerfectCharacteristic = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectCharacteristic == null) {
        break missingId;
      }

      id = R.id.tv_perfect_describe;
      TextView tvPerfectDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectDescribe == null) {
        break missingId;
      }

      id = R.id.tv_perfect_environment;
      EditText tvPerfectEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_perfect_upholstering;
      TextView tvPerfectUpholstering = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectUpholstering == null) {
        break missingId;
      }

      id = R.id.tv_perfect_way;
      TextView tvPerfectWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectWay == null) {
        break missingId;
      }

      // The root cast is reached only after all lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here instead of the NullPointerException below.
      return new ActivityPerfectRentSellBinding((LinearLayout) rootView, btnBack, btnPerfectCommit,
          fragmentTv1, fragmentTv25, ivPerfectSell, llNotice, llPerfectOtherestablish,
          llPerfectUpholstering, llPerfectWay, llSpecialRent, mgsPerfectConfiguration,
          mgsPerfectSpecial, myllPerfect, rentAllLines1, rentAllLines11, rentAllLines15,
          tvPerfectCharacteristic, tvPerfectDescribe, tvPerfectEnvironment, tvPerfectUpholstering,
          tvPerfectWay);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
