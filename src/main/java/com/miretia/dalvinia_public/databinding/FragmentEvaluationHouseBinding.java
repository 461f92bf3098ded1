/*
 * Wraps the fragment_evaluation_house layout and exposes nine typed views as final fields, one of
 * which is the root RelativeLayout itself. inflate inflates the layout and hands the tree to bind.
 * bind looks up eight children by ID in a fixed order, reuses the root for listenHouseLayout, and
 * only then constructs the instance. A missing child ends binding with a NullPointerException that
 * names its ID, so a returned instance has every field set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class FragmentEvaluationHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView evaluationBgImage;

  @NonNull
  public final TextView evaluationCategoryNameText;

  @NonNull
  public final RelativeLayout imageShowLayout;

  /**
   * RoundAngleImageView fields come from the same generic ID lookup as the plain ImageViews; a
   * child of another type under that ID fails the assignment with ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView listenHouseInfoImage;

  /**
   * Same object as rootView, because bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final RelativeLayout listenHouseLayout;

  @NonNull
  public final TextView listenHouseTitle;

  @NonNull
  public final ImageView listenHouseVoiceImage;

  @NonNull
  public final ImageView listenPlayImage;

  @NonNull
  public final RoundAngleImageView listenShadowImage;

  private FragmentEvaluationHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView evaluationBgImage, @NonNull TextView evaluationCategoryNameText,
      @NonNull RelativeLayout imageShowLayout, @NonNull RoundAngleImageView listenHouseInfoImage,
      @NonNull RelativeLayout listenHouseLayout, @NonNull TextView listenHouseTitle,
      @NonNull ImageView listenHouseVoiceImage, @NonNull ImageView listenPlayImage,
      @NonNull RoundAngleImageView listenShadowImage) {
    this.rootView = rootView;
    this.evaluationBgImage = evaluationBgImage;
    this.evaluationCategoryNameText = evaluationCategoryNameText;
    this.imageShowLayout = imageShowLayout;
    this.listenHouseInfoImage = listenHouseInfoImage;
    this.listenHouseLayout = listenHouseLayout;
    this.listenHouseTitle = listenHouseTitle;
    this.listenHouseVoiceImage = listenHouseVoiceImage;
    this.listenPlayImage = listenPlayImage;
    this.listenShadowImage = listenShadowImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets layout params come from the parent; attachment,
    // when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_evaluation_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationHouseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.evaluation_bg_image;
      ImageView evaluationBgImage = ViewBindings.findChildViewById(rootView, id);
      if (evaluationBgImage == null) {
        break missingId;
      }

      // For example, if evaluation_bg_image is found but this view is absent, the break leaves id
      // at R.id.evaluation_categoryName_text and the message names it.
      id = R.id.evaluation_categoryName_text;
      TextView evaluationCategoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (evaluationCategoryNameText == null) {
        break missingId;
      }

      id = R.id.image_show_layout;
      RelativeLayout imageShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageShowLayout == null) {
        break missingId;
      }

      id = R.id.listen_house_info_image;
      RoundAngleImageView listenHouseInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (listenHouseInfoImage == null) {
        break missingId;
      }

      // No ID check here: the root itself is cast and used, so id keeps its previous value and
      // this step can never take the missing-ID path; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout listenHouseLayout = (RelativeLayout) rootView;

      id = R.id.listen_house_title;
      TextView listenHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (listenHouseTitle == null) {
        break missingId;
      }

      id = R.id.listen_house_voice_image;
      ImageView listenHouseVoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (listenHouseVoiceImage == null) {
        break missingId;
      }

      id = R.id.listen_play_image;
      ImageView listenPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (listenPlayImage == null) {
        break missingId;
      }

      id = R.id.listen_shadow_image;
      RoundAngleImageView listenShadowImage = ViewBindings.findChildViewById(rootView, id);
      if (listenShadowImage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root argument and listenHouseLayout are
      // the same view.
      return new FragmentEvaluationHouseBinding((RelativeLayout) rootView, evaluationBgImage,
          evaluationCategoryNameText, imageShowLayout, listenHouseInfoImage, listenHouseLayout,
          listenHouseTitle, listenHouseVoiceImage, listenPlayImage, listenShadowImage);
    }
    // id is the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
