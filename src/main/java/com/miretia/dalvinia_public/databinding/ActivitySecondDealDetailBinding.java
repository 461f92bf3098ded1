/*
 * Binds the views of the activity_second_deal_detail layout, rooted at a RelativeLayout, to eight
 * final typed fields. inflate creates the tree and passes its root to bind. bind finds each
 * required child by ID in a fixed order. It either builds the binding from all eight or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.main.MyScrollView;

public final class ActivitySecondDealDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view that bind receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyScrollView dealMyscroll;

  @NonNull
  public final CircleImageView ivDealHeadPortrait;

  @NonNull
  public final LinearLayout llDealDetailZl;

  @NonNull
  public final LinearLayout llDealPhoneCall;

  @NonNull
  public final LinearLayout llHouseDealPhone;

  @NonNull
  public final TextView tvDealGetDisclaimer;

  @NonNull
  public final TextView tvDealUserName;

  @NonNull
  public final TextView tvDealUserPhone;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private ActivitySecondDealDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MyScrollView dealMyscroll, @NonNull CircleImageView ivDealHeadPortrait,
      @NonNull LinearLayout llDealDetailZl, @NonNull LinearLayout llDealPhoneCall,
      @NonNull LinearLayout llHouseDealPhone, @NonNull TextView tvDealGetDisclaimer,
      @NonNull TextView tvDealUserName, @NonNull TextView tvDealUserPhone) {
    this.rootView = rootView;
    this.dealMyscroll = dealMyscroll;
    this.ivDealHeadPortrait = ivDealHeadPortrait;
    this.llDealDetailZl = llDealDetailZl;
    this.llDealPhoneCall = llDealPhoneCall;
    this.llHouseDealPhone = llHouseDealPhone;
    this.tvDealGetDisclaimer = tvDealGetDisclaimer;
    this.tvDealUserName = tvDealUserName;
    this.tvDealUserPhone = tvDealUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout parameters are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so inflate returns the root itself. When
    // attachToParent is true it is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_second_deal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondDealDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the ID just tried, skipping the return so control
    // reaches the throw. For instance, if deal_myscroll and iv_deal_head_portrait resolve but
    // ll_deal_detail_zl does not, the exception names ll_deal_detail_zl.
    missingId: {
      id = R.id.deal_myscroll;
      // The target type drives an unchecked cast, so a view under this ID that is not a
      // MyScrollView throws ClassCastException at this assignment.
      MyScrollView dealMyscroll = ViewBindings.findChildViewById(rootView, id);
      if (dealMyscroll == null) {
        break missingId;
      }

      id = R.id.iv_deal_head_portrait;
      CircleImageView ivDealHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivDealHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_deal_detail_zl;
      LinearLayout llDealDetailZl = ViewBindings.findChildViewById(rootView, id);
      if (llDealDetailZl == null) {
        break missingId;
      }

      id = R.id.ll_deal_phone_call;
      LinearLayout llDealPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (llDealPhoneCall == null) {
        break missingId;
      }

      id = R.id.ll_house_deal_phone;
      LinearLayout llHouseDealPhone = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDealPhone == null) {
        break missingId;
      }

      id = R.id.tv_deal_get_disclaimer;
      TextView tvDealGetDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDealGetDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_deal_user_name;
      TextView tvDealUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealUserName == null) {
        break missingId;
      }

      id = R.id.tv_deal_user_phone;
      TextView tvDealUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDealUserPhone == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked last, so a root of another type fails here with
      // ClassCastException after all children were found.
      return new ActivitySecondDealDetailBinding((RelativeLayout) rootView, dealMyscroll,
          ivDealHeadPortrait, llDealDetailZl, llDealPhoneCall, llHouseDealPhone,
          tvDealGetDisclaimer, tvDealUserName, tvDealUserPhone);
    }
    // Converts the failed numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
