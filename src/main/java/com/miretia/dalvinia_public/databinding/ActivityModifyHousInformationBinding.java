/*
 * Holds typed references to the twenty id'd children of the activity_modify_hous_information
 * layout, so calling code can read and wire them without looking them up by id. inflate builds the
 * view hierarchy and hands its root to bind. bind looks up every child in a fixed order and either
 * passes them all to the private constructor or throws. Every field is final and set once, so a
 * binding always refers to the hierarchy it was bound to, and binding a new hierarchy needs a new
 * instance.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class ActivityModifyHousInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any widget class placed at this id satisfies bind.
   */
  @NonNull
  public final View baseBottomLine;

  @NonNull
  public final ImageView cardBackDelImage;

  @NonNull
  public final ImageView cardPositiveDelImage;

  @NonNull
  public final TextView endDay;

  @NonNull
  public final TextView endMouth;

  @NonNull
  public final TextView endYear;

  /**
   * The binding keeps the EditText widget and no copy of its text, so reads always see what the
   * widget currently holds.
   */
  @NonNull
  public final EditText etOrganization;

  @NonNull
  public final LinearLayout idCardEndDate;

  @NonNull
  public final LinearLayout idCardStartDate;

  /**
   * Assigning the found view to this custom type casts it, so the layout must put a
   * RoundAngleImageView, or a subclass, at this id or bind throws ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView ivPropertyCardBack;

  @NonNull
  public final RoundAngleImageView ivPropertyCardPositive;

  @NonNull
  public final TextView lookExample;

  @NonNull
  public final TextView mineHouseSubsidySubmitTv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView startDay;

  @NonNull
  public final TextView startMouth;

  @NonNull
  public final TextView startYear;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  private ActivityModifyHousInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull View baseBottomLine, @NonNull ImageView cardBackDelImage,
      @NonNull ImageView cardPositiveDelImage, @NonNull TextView endDay, @NonNull TextView endMouth,
      @NonNull TextView endYear, @NonNull EditText etOrganization,
      @NonNull LinearLayout idCardEndDate, @NonNull LinearLayout idCardStartDate,
      @NonNull RoundAngleImageView ivPropertyCardBack,
      @NonNull RoundAngleImageView ivPropertyCardPositive, @NonNull TextView lookExample,
      @NonNull TextView mineHouseSubsidySubmitTv, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rl1, @NonNull TextView startDay, @NonNull TextView startMouth,
      @NonNull TextView startYear, @NonNull TextView title, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.baseBottomLine = baseBottomLine;
    this.cardBackDelImage = cardBackDelImage;
    this.cardPositiveDelImage = cardPositiveDelImage;
    this.endDay = endDay;
    this.endMouth = endMouth;
    this.endYear = endYear;
    this.etOrganization = etOrganization;
    this.idCardEndDate = idCardEndDate;
    this.idCardStartDate = idCardStartDate;
    this.ivPropertyCardBack = ivPropertyCardBack;
    this.ivPropertyCardPositive = ivPropertyCardPositive;
    this.lookExample = lookExample;
    this.mineHouseSubsidySubmitTv = mineHouseSubsidySubmitTv;
    this.rl = rl;
    this.rl1 = rl1;
    this.startDay = startDay;
    this.startMouth = startMouth;
    this.startYear = startYear;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyHousInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyHousInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply layout params; attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_modify_hous_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyHousInformationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The lookups stop at the first null, so each failed bind reports only one id. For example,
      // if end_year and title were both absent, id would hold R.id.end_year when the break runs,
      // and the message would name only that one.
      id = R.id.base_bottom_line;
      View baseBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (baseBottomLine == null) {
        break missingId;
      }

      id = R.id.card_back_del_image;
      ImageView cardBackDelImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBackDelImage == null) {
        break missingId;
      }

      id = R.id.card_positive_del_image;
      ImageView cardPositiveDelImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPositiveDelImage == null) {
        break missingId;
      }

      id = R.id.end_day;
      TextView endDay = ViewBindings.findChildViewById(rootView, id);
      if (endDay == null) {
        break missingId;
      }

      // The resource id is spelled end__mouth with two underscores while the field is endMouth, so
      // renaming the id in the layout means changing this line.
      id = R.id.end__mouth;
      TextView endMouth = ViewBindings.findChildViewById(rootView, id);
      if (endMouth == null) {
        break missingId;
      }

      id = R.id.end_year;
      TextView endYear = ViewBindings.findChildViewById(rootView, id);
      if (endYear == null) {
        break missingId;
      }

      id = R.id.et_organization;
      EditText etOrganization = ViewBindings.findChildViewById(rootView, id);
      if (etOrganization == null) {
        break missingId;
      }

      id = R.id.id_CardEndDate;
      LinearLayout idCardEndDate = ViewBindings.findChildViewById(rootView, id);
      if (idCardEndDate == null) {
        break missingId;
      }

      id = R.id.id_CardStartDate;
      LinearLayout idCardStartDate = ViewBindings.findChildViewById(rootView, id);
      if (idCardStartDate == null) {
        break missingId;
      }

      id = R.id.iv_property_card_back;
      RoundAngleImageView ivPropertyCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyCardBack == null) {
        break missingId;
      }

      id = R.id.iv_property_card_positive;
      RoundAngleImageView ivPropertyCardPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyCardPositive == null) {
        break missingId;
      }

      id = R.id.look_example;
      TextView lookExample = ViewBindings.findChildViewById(rootView, id);
      if (lookExample == null) {
        break missingId;
      }

      id = R.id.mine_house_subsidy_submit_tv;
      TextView mineHouseSubsidySubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (mineHouseSubsidySubmitTv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.start_day;
      TextView startDay = ViewBindings.findChildViewById(rootView, id);
      if (startDay == null) {
        break missingId;
      }

      id = R.id.start_mouth;
      TextView startMouth = ViewBindings.findChildViewById(rootView, id);
      if (startMouth == null) {
        break missingId;
      }

      id = R.id.start_year;
      TextView startYear = ViewBindings.findChildViewById(rootView, id);
      if (startYear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root cast is the one check
      // outside the null tests, so a root that is not a RelativeLayout fails here with
      // ClassCastException instead of the NullPointerException below.
      return new ActivityModifyHousInformationBinding((RelativeLayout) rootView, baseBottomLine,
          cardBackDelImage, cardPositiveDelImage, endDay, endMouth, endYear, etOrganization,
          idCardEndDate, idCardStartDate, ivPropertyCardBack, ivPropertyCardPositive, lookExample,
          mineHouseSubsidySubmitTv, rl, rl1, startDay, startMouth, startYear, title, tvConfirm);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message; callers
    // see a NullPointerException for any missing child, whichever one it was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
