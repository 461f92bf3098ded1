/*
 * Gives typed, non-null access to the 28 required views of the activity_base_detail_interim layout
 * and to its RelativeLayout root. Either inflate overload creates the tree and hands it to bind.
 * bind resolves each child by id in alphabetical order of id name and calls the private
 * constructor only after all 28 lookups succeed. All fields are final and point into the single
 * tree returned by getRoot. The first absent id stops binding with an exception that names it.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityBaseDetailInterimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned only by the constructor, and the constructor is reached
   * only from bind once this view has been found.
   */
  @NonNull
  public final LinearLayout bottomMenuLayout;

  @NonNull
  public final LinearLayout detailMenuLayout;

  @NonNull
  public final LinearLayout functionalZoneLayout;

  @NonNull
  public final LinearLayout houseVideoLayout;

  @NonNull
  public final ImageView houseVideoNext;

  @NonNull
  public final TextView houseVideoResultText;

  @NonNull
  public final TextView houseVideoText;

  @NonNull
  public final TextView interimDetailDel;

  @NonNull
  public final TextView interimDetailEdit;

  @NonNull
  public final LinearLayout interimDetailListLayout;

  @NonNull
  public final LinearLayout panoramaLayout;

  @NonNull
  public final TextView panoramaText;

  @NonNull
  public final LinearLayout progressBarLayout;

  /**
   * Typed as LinearLayout, so the lookup for uploading_video_text requires a LinearLayout under
   * that id.
   */
  @NonNull
  public final LinearLayout uploadingVideoText;

  @NonNull
  public final TextView videoDel;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final ImageView videoImagePic;

  @NonNull
  public final LinearLayout videoInfoLayout;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final TextView videoName;

  /**
   * A ProgressBar field; a view of another class with video_progress_bar fails the cast in bind.
   */
  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final TextView videoReason;

  /**
   * A RelativeLayout found by its own id below the root; it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout videoResultLayout;

  @NonNull
  public final TextView videoRuleFour;

  @NonNull
  public final TextView videoRuleOne;

  @NonNull
  public final TextView videoRuleThree;

  @NonNull
  public final TextView videoRuleTwo;

  @NonNull
  public final TextView videoUploadText;

  /**
   * The 29 arguments map one-to-one onto same-named fields; with 13 TextViews and 10 LinearLayouts
   * among them, swapping two of the same type at the call site compiles but binds the wrong views.
   */
  private ActivityBaseDetailInterimBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomMenuLayout, @NonNull LinearLayout detailMenuLayout,
      @NonNull LinearLayout functionalZoneLayout, @NonNull LinearLayout houseVideoLayout,
      @NonNull ImageView houseVideoNext, @NonNull TextView houseVideoResultText,
      @NonNull TextView houseVideoText, @NonNull TextView interimDetailDel,
      @NonNull TextView interimDetailEdit, @NonNull LinearLayout interimDetailListLayout,
      @NonNull LinearLayout panoramaLayout, @NonNull TextView panoramaText,
      @NonNull LinearLayout progressBarLayout, @NonNull LinearLayout uploadingVideoText,
      @NonNull TextView videoDel, @NonNull ImageView videoImage, @NonNull ImageView videoImagePic,
      @NonNull LinearLayout videoInfoLayout, @NonNull LinearLayout videoLayout,
      @NonNull TextView videoName, @NonNull ProgressBar videoProgressBar,
      @NonNull TextView videoReason, @NonNull RelativeLayout videoResultLayout,
      @NonNull TextView videoRuleFour, @NonNull TextView videoRuleOne,
      @NonNull TextView videoRuleThree, @NonNull TextView videoRuleTwo,
      @NonNull TextView videoUploadText) {
    this.rootView = rootView;
    this.bottomMenuLayout = bottomMenuLayout;
    this.detailMenuLayout = detailMenuLayout;
    this.functionalZoneLayout = functionalZoneLayout;
    this.houseVideoLayout = houseVideoLayout;
    this.houseVideoNext = houseVideoNext;
    this.houseVideoResultText = houseVideoResultText;
    this.houseVideoText = houseVideoText;
    this.interimDetailDel = interimDetailDel;
    this.interimDetailEdit = interimDetailEdit;
    this.interimDetailListLayout = interimDetailListLayout;
    this.panoramaLayout = panoramaLayout;
    this.panoramaText = panoramaText;
    this.progressBarLayout = progressBarLayout;
    this.uploadingVideoText = uploadingVideoText;
    this.videoDel = videoDel;
    this.videoImage = videoImage;
    this.videoImagePic = videoImagePic;
    this.videoInfoLayout = videoInfoLayout;
    this.videoLayout = videoLayout;
    this.videoName = videoName;
    this.videoProgressBar = videoProgressBar;
    this.videoReason = videoReason;
    this.videoResultLayout = videoResultLayout;
    this.videoRuleFour = videoRuleFour;
    this.videoRuleOne = videoRuleOne;
    this.videoRuleThree = videoRuleThree;
    this.videoRuleTwo = videoRuleTwo;
    this.videoUploadText = videoUploadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type declared by ViewBinding to RelativeLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityBaseDetailInterimBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached tree that the caller must place in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDetailInterimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than parent; attaching is
    // done here, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_base_detail_interim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDetailInterimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because checks run in alphabetical order of id name, bottom_menu_layout is reported first if
    // it is missing along with others, and video_upload_text is reported only when it alone is
    // absent.
    missingId: {
      id = R.id.bottom_menu_layout;
      // The lookup searches the children of rootView and their subtrees, and its type comes from
      // the variable, so a view with this id that is not a LinearLayout throws ClassCastException
      // here rather than the missing-view error.
      LinearLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.detail_menu_layout;
      LinearLayout detailMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailMenuLayout == null) {
        break missingId;
      }

      id = R.id.functional_zone_layout;
      LinearLayout functionalZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionalZoneLayout == null) {
        break missingId;
      }

      id = R.id.house_video_layout;
      LinearLayout houseVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseVideoLayout == null) {
        break missingId;
      }

      id = R.id.house_video_next;
      ImageView houseVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (houseVideoNext == null) {
        break missingId;
      }

      id = R.id.house_video_result_text;
      TextView houseVideoResultText = ViewBindings.findChildViewById(rootView, id);
      if (houseVideoResultText == null) {
        break missingId;
      }

      id = R.id.house_video_text;
      TextView houseVideoText = ViewBindings.findChildViewById(rootView, id);
      if (houseVideoText == null) {
        break missingId;
      }

      id = R.id.interim_detail_del;
      TextView interimDetailDel = ViewBindings.findChildViewById(rootView, id);
      if (interimDetailDel == null) {
        break missingId;
      }

      id = R.id.interim_detail_edit;
      TextView interimDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (interimDetailEdit == null) {
        break missingId;
      }

      id = R.id.interim_detail_list_layout;
      LinearLayout interimDetailListLayout = ViewBindings.findChildViewById(rootView, id);
      if (interimDetailListLayout == null) {
        break missingId;
      }

      id = R.id.panorama_layout;
      LinearLayout panoramaLayout = ViewBindings.findChildViewById(rootView, id);
      if (panoramaLayout == null) {
        break missingId;
      }

      id = R.id.panorama_text;
      TextView panoramaText = ViewBindings.findChildViewById(rootView, id);
      if (panoramaText == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.uploading_video_text;
      // uploading_video_text must be a LinearLayout to match the field type; a TextView under this
      // id would fail this assignment.
      LinearLayout uploadingVideoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadingVideoText == null) {
        break missingId;
      }

      id = R.id.video_del;
      TextView videoDel = ViewBindings.findChildViewById(rootView, id);
      if (videoDel == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_image_pic;
      ImageView videoImagePic = ViewBindings.findChildViewById(rootView, id);
      if (videoImagePic == null) {
        break missingId;
      }

      id = R.id.video_info_layout;
      LinearLayout videoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoLayout == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      // The same typed rule applies: video_progress_bar must resolve to a ProgressBar.
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.video_reason;
      TextView videoReason = ViewBindings.findChildViewById(rootView, id);
      if (videoReason == null) {
        break missingId;
      }

      id = R.id.video_result_layout;
      // video_result_layout must resolve to a RelativeLayout; this is a child lookup, so it never
      // matches rootView.
      RelativeLayout videoResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoResultLayout == null) {
        break missingId;
      }

      id = R.id.video_rule_four;
      TextView videoRuleFour = ViewBindings.findChildViewById(rootView, id);
      if (videoRuleFour == null) {
        break missingId;
      }

      id = R.id.video_rule_one;
      TextView videoRuleOne = ViewBindings.findChildViewById(rootView, id);
      if (videoRuleOne == null) {
        break missingId;
      }

      id = R.id.video_rule_three;
      TextView videoRuleThree = ViewBindings.findChildViewById(rootView, id);
      if (videoRuleThree == null) {
        break missingId;
      }

      id = R.id.video_rule_two;
      TextView videoRuleTwo = ViewBindings.findChildViewById(rootView, id);
      if (videoRuleTwo == null) {
        break missingId;
      }

      id = R.id.video_upload_text;
      // This is the last of the 28 lookups; reaching the constructor below means every id resolved
      // to a view of its declared type.
      TextView videoUploadText = ViewBindings.findChildViewById(rootView, id);
      if (videoUploadText == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though all children were found.
      return new ActivityBaseDetailInterimBinding((RelativeLayout) rootView, bottomMenuLayout,
          detailMenuLayout, functionalZoneLayout, houseVideoLayout, houseVideoNext,
          houseVideoResultText, houseVideoText, interimDetailDel, interimDetailEdit,
          interimDetailListLayout, panoramaLayout, panoramaText, progressBarLayout,
          uploadingVideoText, videoDel, videoImage, videoImagePic, videoInfoLayout, videoLayout,
          videoName, videoProgressBar, videoReason, videoResultLayout, videoRuleFour, videoRuleOne,
          videoRuleThree, videoRuleTwo, videoUploadText);
    }
    // Example: if every id before video_reason resolves but video_reason is absent, id holds
    // R.id.video_reason when the block is left, and the message ends with its package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
