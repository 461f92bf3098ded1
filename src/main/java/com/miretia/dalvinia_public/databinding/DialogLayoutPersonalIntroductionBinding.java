/*
 * Turns R.layout.dialog_layout_personal_introduction into a typed binding. inflate builds the tree
 * and hands it to bind, which resolves eight child views by id before building the binding: two
 * image views, two linear layouts and four text views. Any absent id aborts bind with a
 * NullPointerException naming that id, so a layout edit that drops or renames a view surfaces at
 * bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogLayoutPersonalIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noticeDissmis;

  @NonNull
  public final LinearLayout personalDialogAloganLinear;

  @NonNull
  public final TextView personalDialogAloganText;

  @NonNull
  public final TextView personalDialogLevel;

  @NonNull
  public final ImageView personalDialogLevelImg;

  @NonNull
  public final TextView personalDialogLevelText;

  @NonNull
  public final LinearLayout personalIntroductionLinear;

  @NonNull
  public final TextView personalIntroductionText;

  private DialogLayoutPersonalIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noticeDissmis, @NonNull LinearLayout personalDialogAloganLinear,
      @NonNull TextView personalDialogAloganText, @NonNull TextView personalDialogLevel,
      @NonNull ImageView personalDialogLevelImg, @NonNull TextView personalDialogLevelText,
      @NonNull LinearLayout personalIntroductionLinear, @NonNull TextView personalIntroductionText) {
    this.rootView = rootView;
    this.noticeDissmis = noticeDissmis;
    this.personalDialogAloganLinear = personalDialogAloganLinear;
    this.personalDialogAloganText = personalDialogAloganText;
    this.personalDialogLevel = personalDialogLevel;
    this.personalDialogLevelImg = personalDialogLevelImg;
    this.personalDialogLevelText = personalDialogLevelText;
    this.personalIntroductionLinear = personalIntroductionLinear;
    this.personalIntroductionText = personalIntroductionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPersonalIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, LayoutInflater does not apply
    // the root element's layout_ attributes, so the caller must set layout params when adding the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPersonalIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater and calling addView afterwards means the tree handed to bind
    // is the inflated layout itself and never the parent.
    View root = inflater.inflate(R.layout.dialog_layout_personal_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPersonalIntroductionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Eight lookups follow in declaration order and the first null one wins, so with several
      // views missing, only the earliest (such as notice_dissmis) is reported.
      id = R.id.notice_dissmis;
      ImageView noticeDissmis = ViewBindings.findChildViewById(rootView, id);
      if (noticeDissmis == null) {
        break missingId;
      }

      id = R.id.personal_dialog_alogan_linear;
      // The declared type must match the XML element. findChildViewById is generic, so a mismatch
      // shows up as a ClassCastException at this assignment rather than as a null.
      LinearLayout personalDialogAloganLinear = ViewBindings.findChildViewById(rootView, id);
      if (personalDialogAloganLinear == null) {
        break missingId;
      }

      id = R.id.personal_dialog_alogan_text;
      TextView personalDialogAloganText = ViewBindings.findChildViewById(rootView, id);
      if (personalDialogAloganText == null) {
        break missingId;
      }

      id = R.id.personal_dialog_level;
      TextView personalDialogLevel = ViewBindings.findChildViewById(rootView, id);
      if (personalDialogLevel == null) {
        break missingId;
      }

      id = R.id.personal_dialog_level_img;
      ImageView personalDialogLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (personalDialogLevelImg == null) {
        break missingId;
      }

      id = R.id.personal_dialog_level_text;
      TextView personalDialogLevelText = ViewBindings.findChildViewById(rootView, id);
      if (personalDialogLevelText == null) {
        break missingId;
      }

      id = R.id.personal_introduction_linear;
      LinearLayout personalIntroductionLinear = ViewBindings.findChildViewById(rootView, id);
      if (personalIntroductionLinear == null) {
        break missingId;
      }

      id = R.id.personal_introduction_text;
      TextView personalIntroductionText = ViewBindings.findChildViewById(rootView, id);
      if (personalIntroductionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here even
      // after all eight lookups succeed.
      return new DialogLayoutPersonalIntroductionBinding((LinearLayout) rootView, noticeDissmis,
          personalDialogAloganLinear, personalDialogAloganText, personalDialogLevel,
          personalDialogLevelImg, personalDialogLevelText, personalIntroductionLinear,
          personalIntroductionText);
    }
    // This is reached only via break, so id still holds the lookup that failed, for example
    // R.id.personal_introduction_text when that is the only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
