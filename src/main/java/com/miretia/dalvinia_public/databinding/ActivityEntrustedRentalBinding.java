/*
 * Binds the activity_entrusted_rental layout, giving typed, non-null access to thirty id'd views
 * under a RelativeLayout root. Several ids (call_phone, rl_house_number, tv_sumit, and the five
 * editable fields with their _title labels) also appear in ActivityEntrustSellingHouseBinding, but
 * each binding looks them up in its own inflated layout. Both inflate overloads funnel into bind,
 * which finds every view in a fixed order before calling the private constructor. Any missing view
 * aborts with a NullPointerException that names the first missing id, so a returned binding always
 * has all thirty fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityEntrustedRentalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callPhone;

  /**
   * The content ids mix types: content1 and content4 are TextViews, while content2 and content3
   * are LinearLayouts, so code treating all four alike can only use what View offers.
   */
  @NonNull
  public final TextView content1;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final LinearLayout content3;

  @NonNull
  public final TextView content4;

  /**
   * The image and layout fields for help and property are four independent lookups; bind checks
   * only that each id exists, not that an image sits inside the layout with the same suffix.
   */
  @NonNull
  public final ImageView ivIdentityHelp;

  @NonNull
  public final ImageView ivIdentityProperty;

  @NonNull
  public final LinearLayout llIdentityHelp;

  @NonNull
  public final LinearLayout llIdentityProperty;

  @NonNull
  public final TextView rentalMethod;

  @NonNull
  public final RelativeLayout rlHouseNumber;

  /**
   * tv1 through tv8 are eight separate TextViews, and each is required; if any id is absent from
   * the layout, bind throws.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  /**
   * Despite the tv prefix this is an EditText, as are tvHouseNumber, tvName, tvPhone and tvPrice;
   * their text comes from user input via getText.
   */
  @NonNull
  public final EditText tvCommunityName;

  @NonNull
  public final TextView tvCommunityNameTitle;

  @NonNull
  public final EditText tvHouseNumber;

  @NonNull
  public final TextView tvHouseNumberTitle;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSumit;

  /**
   * Takes the root plus thirty views in the exact order bind passes them. Adding a view means
   * changing the field, the parameter, the assignment and the call in bind together.
   */
  private ActivityEntrustedRentalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView callPhone, @NonNull TextView content1, @NonNull LinearLayout content2,
      @NonNull LinearLayout content3, @NonNull TextView content4, @NonNull ImageView ivIdentityHelp,
      @NonNull ImageView ivIdentityProperty, @NonNull LinearLayout llIdentityHelp,
      @NonNull LinearLayout llIdentityProperty, @NonNull TextView rentalMethod,
      @NonNull RelativeLayout rlHouseNumber, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull EditText tvCommunityName,
      @NonNull TextView tvCommunityNameTitle, @NonNull EditText tvHouseNumber,
      @NonNull TextView tvHouseNumberTitle, @NonNull EditText tvName,
      @NonNull TextView tvNameTitle, @NonNull EditText tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull EditText tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvSumit) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.ivIdentityHelp = ivIdentityHelp;
    this.ivIdentityProperty = ivIdentityProperty;
    this.llIdentityHelp = llIdentityHelp;
    this.llIdentityProperty = llIdentityProperty;
    this.rentalMethod = rentalMethod;
    this.rlHouseNumber = rlHouseNumber;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvCommunityName = tvCommunityName;
    this.tvCommunityNameTitle = tvCommunityNameTitle;
    this.tvHouseNumber = tvHouseNumber;
    this.tvHouseNumberTitle = tvHouseNumberTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSumit = tvSumit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root captured at bind time; repeated calls give the same object.
    return rootView;
  }

  @NonNull
  public static ActivityEntrustedRentalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustedRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, which bind needs;
    // attaching, when requested, happens right after.
    View root = inflater.inflate(R.layout.activity_entrusted_rental, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustedRentalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // The labeled block runs thirty lookups in sequence; any null breaks out to the error code
    // with id still set, and only a full pass reaches the return.
    missingId: {
      id = R.id.call_phone;
      TextView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      // The result is assigned as a LinearLayout; if the layout's content2 had another type, this
      // line would throw ClassCastException rather than reach the missing-id error.
      LinearLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      LinearLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      TextView content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.iv_identity_help;
      ImageView ivIdentityHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityHelp == null) {
        break missingId;
      }

      id = R.id.iv_identity_property;
      ImageView ivIdentityProperty = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityProperty == null) {
        break missingId;
      }

      id = R.id.ll_identity_help;
      LinearLayout llIdentityHelp = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityHelp == null) {
        break missingId;
      }

      id = R.id.ll_identity_property;
      LinearLayout llIdentityProperty = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityProperty == null) {
        break missingId;
      }

      id = R.id.rental_method;
      TextView rentalMethod = ViewBindings.findChildViewById(rootView, id);
      if (rentalMethod == null) {
        break missingId;
      }

      id = R.id.rl_house_number;
      RelativeLayout rlHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlHouseNumber == null) {
        break missingId;
      }

      // The numbered views are checked in order, so with tv1 present and both tv3 and tv5 missing,
      // the error names tv3.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      EditText tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_community_name_title;
      TextView tvCommunityNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_number;
      EditText tvHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumber == null) {
        break missingId;
      }

      id = R.id.tv_house_number_title;
      TextView tvHouseNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sumit;
      TextView tvSumit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumit == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed, and it fails with
      // ClassCastException if the layout root has another type.
      return new ActivityEntrustedRentalBinding((RelativeLayout) rootView, callPhone, content1,
          content2, content3, content4, ivIdentityHelp, ivIdentityProperty, llIdentityHelp,
          llIdentityProperty, rentalMethod, rlHouseNumber, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8,
          tvCommunityName, tvCommunityNameTitle, tvHouseNumber, tvHouseNumberTitle, tvName,
          tvNameTitle, tvPhone, tvPhoneTitle, tvPrice, tvPriceTitle, tvSumit);
    }
    // Example: if content2 is absent but the three views before it exist, id holds R.id.content2,
    // and the message ends with ":id/content2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
