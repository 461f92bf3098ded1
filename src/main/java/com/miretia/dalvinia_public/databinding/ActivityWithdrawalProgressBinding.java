/*
 * Binds the activity_withdrawal_progress layout, rooted in a LinearLayout, to twenty typed final
 * fields: image, layout and text views plus four plain Views. Both inflate overloads end in bind,
 * which looks up all twenty ids below the root in a fixed order, throws a NullPointerException
 * naming the first one absent, and only after all succeed passes them with the cast root to the
 * private constructor. No field changes after construction.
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

public final class ActivityWithdrawalProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProgressResult;

  @NonNull
  public final LinearLayout llProgressData;

  @NonNull
  public final LinearLayout llProgressNoData;

  @NonNull
  public final LinearLayout llProgressResult;

  @NonNull
  public final ImageView replyBeingProcessedImage;

  @NonNull
  public final LinearLayout replyBeingProcessedLayout;

  /**
   * Declared as plain View, like the other three line fields, so callers get no subclass methods
   * from it without a cast of their own.
   */
  @NonNull
  public final View replyBeingProcessedLine;

  @NonNull
  public final View replyBeingProcessedLineBottom;

  @NonNull
  public final ImageView replyInitiateImage;

  @NonNull
  public final LinearLayout replyInitiateLayout;

  @NonNull
  public final View replyInitiateLine;

  @NonNull
  public final View replyInitiateLineBottom;

  @NonNull
  public final TextView tvProgressCall;

  @NonNull
  public final TextView tvProgressCallTitle;

  @NonNull
  public final TextView tvProgressInitiateTime;

  @NonNull
  public final TextView tvProgressResultContent;

  @NonNull
  public final TextView tvProgressResultTime;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvProgressWithTime;

  @NonNull
  public final TextView tvWithdrawalTitle;

  /**
   * Private and reached only from bind, so every argument has already been checked non-null. Many
   * parameters share a type, such as the eight TextViews, so a swapped argument at the call in
   * bind would compile and silently put a view in the wrong field.
   */
  private ActivityWithdrawalProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProgressResult, @NonNull LinearLayout llProgressData,
      @NonNull LinearLayout llProgressNoData, @NonNull LinearLayout llProgressResult,
      @NonNull ImageView replyBeingProcessedImage,
      @NonNull LinearLayout replyBeingProcessedLayout, @NonNull View replyBeingProcessedLine,
      @NonNull View replyBeingProcessedLineBottom, @NonNull ImageView replyInitiateImage,
      @NonNull LinearLayout replyInitiateLayout, @NonNull View replyInitiateLine,
      @NonNull View replyInitiateLineBottom, @NonNull TextView tvProgressCall,
      @NonNull TextView tvProgressCallTitle, @NonNull TextView tvProgressInitiateTime,
      @NonNull TextView tvProgressResultContent, @NonNull TextView tvProgressResultTime,
      @NonNull TextView tvProgressTitle, @NonNull TextView tvProgressWithTime,
      @NonNull TextView tvWithdrawalTitle) {
    // These are the only writes; the fields are final, so the references stay fixed for the
    // binding's life.
    this.rootView = rootView;
    this.ivProgressResult = ivProgressResult;
    this.llProgressData = llProgressData;
    this.llProgressNoData = llProgressNoData;
    this.llProgressResult = llProgressResult;
    this.replyBeingProcessedImage = replyBeingProcessedImage;
    this.replyBeingProcessedLayout = replyBeingProcessedLayout;
    this.replyBeingProcessedLine = replyBeingProcessedLine;
    this.replyBeingProcessedLineBottom = replyBeingProcessedLineBottom;
    this.replyInitiateImage = replyInitiateImage;
    this.replyInitiateLayout = replyInitiateLayout;
    this.replyInitiateLine = replyInitiateLine;
    this.replyInitiateLineBottom = replyInitiateLineBottom;
    this.tvProgressCall = tvProgressCall;
    this.tvProgressCallTitle = tvProgressCallTitle;
    this.tvProgressInitiateTime = tvProgressInitiateTime;
    this.tvProgressResultContent = tvProgressResultContent;
    this.tvProgressResultTime = tvProgressResultTime;
    this.tvProgressTitle = tvProgressTitle;
    this.tvProgressWithTime = tvProgressWithTime;
    this.tvWithdrawalTitle = tvWithdrawalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root of the tree that bind was given, not any of the twenty child
    // views.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-based layout params are applied; the caller must
    // attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root; with true it would return
    // parent, and bind would be handed the parent instead of this layout. Parent is still passed
    // so the root's layout params are built for it, and attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_withdrawal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so when one returns null the break leaves id on that view.
    // For example, if reply_initiate_line were missing, ten lookups succeed, id is
    // R.id.reply_initiate_line, and the nine later lookups are skipped.
    missingId: {
      id = R.id.iv_progress_result;
      // findChildViewById is generic, so the returned view is cast to ImageView on assignment; a
      // view with this id of another class throws ClassCastException instead of taking the break.
      ImageView ivProgressResult = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressResult == null) {
        break missingId;
      }

      id = R.id.ll_progress_data;
      LinearLayout llProgressData = ViewBindings.findChildViewById(rootView, id);
      if (llProgressData == null) {
        break missingId;
      }

      id = R.id.ll_progress_no_data;
      LinearLayout llProgressNoData = ViewBindings.findChildViewById(rootView, id);
      if (llProgressNoData == null) {
        break missingId;
      }

      id = R.id.ll_progress_result;
      LinearLayout llProgressResult = ViewBindings.findChildViewById(rootView, id);
      if (llProgressResult == null) {
        break missingId;
      }

      id = R.id.reply_being_processed_image;
      ImageView replyBeingProcessedImage = ViewBindings.findChildViewById(rootView, id);
      if (replyBeingProcessedImage == null) {
        break missingId;
      }

      id = R.id.reply_being_processed_layout;
      LinearLayout replyBeingProcessedLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyBeingProcessedLayout == null) {
        break missingId;
      }

      id = R.id.reply_being_processed_line;
      // Only presence is checked here, since a View of any class satisfies the type; this step
      // breaks only when the id is absent below the root.
      View replyBeingProcessedLine = ViewBindings.findChildViewById(rootView, id);
      if (replyBeingProcessedLine == null) {
        break missingId;
      }

      id = R.id.reply_being_processed_line_bottom;
      View replyBeingProcessedLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (replyBeingProcessedLineBottom == null) {
        break missingId;
      }

      id = R.id.reply_initiate_image;
      ImageView replyInitiateImage = ViewBindings.findChildViewById(rootView, id);
      if (replyInitiateImage == null) {
        break missingId;
      }

      id = R.id.reply_initiate_layout;
      LinearLayout replyInitiateLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyInitiateLayout == null) {
        break missingId;
      }

      id = R.id.reply_initiate_line;
      View replyInitiateLine = ViewBindings.findChildViewById(rootView, id);
      if (replyInitiateLine == null) {
        break missingId;
      }

      id = R.id.reply_initiate_line_bottom;
      View replyInitiateLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (replyInitiateLineBottom == null) {
        break missingId;
      }

      id = R.id.tv_progress_call;
      TextView tvProgressCall = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCall == null) {
        break missingId;
      }

      id = R.id.tv_progress_call_title;
      TextView tvProgressCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCallTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_initiate_time;
      TextView tvProgressInitiateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressInitiateTime == null) {
        break missingId;
      }

      id = R.id.tv_progress_result_content;
      TextView tvProgressResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressResultContent == null) {
        break missingId;
      }

      id = R.id.tv_progress_result_time;
      TextView tvProgressResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressResultTime == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_with_time;
      TextView tvProgressWithTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressWithTime == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_title;
      TextView tvWithdrawalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twenty lookups pass; a root of
      // another class throws ClassCastException, so changing the layout's root type needs this
      // class changed to match.
      return new ActivityWithdrawalProgressBinding((LinearLayout) rootView, ivProgressResult,
          llProgressData, llProgressNoData, llProgressResult, replyBeingProcessedImage,
          replyBeingProcessedLayout, replyBeingProcessedLine, replyBeingProcessedLineBottom,
          replyInitiateImage, replyInitiateLayout, replyInitiateLine, replyInitiateLineBottom,
          tvProgressCall, tvProgressCallTitle, tvProgressInitiateTime, tvProgressResultContent,
          tvProgressResultTime, tvProgressTitle, tvProgressWithTime, tvWithdrawalTitle);
    }
    // Reached only by a break. getResourceName gives the package:id/name form, so a missing
    // reply_initiate_line yields a message ending in id/reply_initiate_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
