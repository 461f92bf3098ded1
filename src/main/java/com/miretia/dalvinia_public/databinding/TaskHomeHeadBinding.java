/*
 * Binds the task_home_head layout, a LinearLayout root with eight required descendants, to typed
 * fields. Either inflate overload inflates the layout and passes its root to bind. Bind searches
 * the ids in field order and constructs the binding only after all eight are found. A missing id
 * ends the search at once and is reported by resource name in a NullPointerException.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.MarqueeTextView;

public final class TaskHomeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHomeTaskWithdrawal;

  @NonNull
  public final ImageView headBackgroundImage;

  @NonNull
  public final ImageView integralTransformImage;

  @NonNull
  public final LinearLayout llTaskChange;

  @NonNull
  public final LinearLayout llTaskIntegral;

  /**
   * The element with id task_home_marquee must be a MarqueeTextView or a subclass. The generic
   * lookup casts on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final MarqueeTextView taskHomeMarquee;

  @NonNull
  public final TextView tvTaskChange;

  @NonNull
  public final TextView tvTaskIntegral;

  /**
   * Private and unchecked; bind is the sole caller and passes only non-null views.
   */
  private TaskHomeHeadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHomeTaskWithdrawal, @NonNull ImageView headBackgroundImage,
      @NonNull ImageView integralTransformImage, @NonNull LinearLayout llTaskChange,
      @NonNull LinearLayout llTaskIntegral, @NonNull MarqueeTextView taskHomeMarquee,
      @NonNull TextView tvTaskChange, @NonNull TextView tvTaskIntegral) {
    this.rootView = rootView;
    this.btnHomeTaskWithdrawal = btnHomeTaskWithdrawal;
    this.headBackgroundImage = headBackgroundImage;
    this.integralTransformImage = integralTransformImage;
    this.llTaskChange = llTaskChange;
    this.llTaskIntegral = llTaskIntegral;
    this.taskHomeMarquee = taskHomeMarquee;
    this.tvTaskChange = tvTaskChange;
    this.tvTaskIntegral = tvTaskIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_home_head, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the inflated tree stays in the parent.
    return bind(root);
  }

  @NonNull
  public static TaskHomeHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: with btn_home_task_withdrawal present but head_background_image absent, the break
      // leaves id at R.id.head_background_image and the six later lookups never run.
      id = R.id.btn_home_task_withdrawal;
      Button btnHomeTaskWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeTaskWithdrawal == null) {
        break missingId;
      }

      id = R.id.head_background_image;
      ImageView headBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (headBackgroundImage == null) {
        break missingId;
      }

      id = R.id.integral_transform_image;
      ImageView integralTransformImage = ViewBindings.findChildViewById(rootView, id);
      if (integralTransformImage == null) {
        break missingId;
      }

      id = R.id.ll_task_change;
      LinearLayout llTaskChange = ViewBindings.findChildViewById(rootView, id);
      if (llTaskChange == null) {
        break missingId;
      }

      id = R.id.ll_task_integral;
      LinearLayout llTaskIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llTaskIntegral == null) {
        break missingId;
      }

      id = R.id.task_home_marquee;
      MarqueeTextView taskHomeMarquee = ViewBindings.findChildViewById(rootView, id);
      if (taskHomeMarquee == null) {
        break missingId;
      }

      id = R.id.tv_task_change;
      TextView tvTaskChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskChange == null) {
        break missingId;
      }

      id = R.id.tv_task_integral;
      TextView tvTaskIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskIntegral == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root cast requires a LinearLayout and throws
      // ClassCastException otherwise.
      return new TaskHomeHeadBinding((LinearLayout) rootView, btnHomeTaskWithdrawal,
          headBackgroundImage, integralTransformImage, llTaskChange, llTaskIntegral, taskHomeMarquee,
          tvTaskChange, tvTaskIntegral);
    }
    // getResourceName yields the full name, package:id/entry, which makes the message point at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
