/*
 * Binds the activity_consultant layout, exposing its RelativeLayout root and a title bar made of a
 * RelativeLayout, a LinearLayout, an ImageView and a TextView as typed fields. inflate creates the
 * view tree and passes it to bind. bind resolves the four children by id in order and either
 * builds the binding through the private constructor or throws with the name of the first id not
 * found. An instance exists only when all four lookups succeeded.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityConsultantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView consultantIvBack;

  @NonNull
  public final TextView consultantTitleText;

  @NonNull
  public final LinearLayout llConsultantBack;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityConsultantBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView consultantIvBack, @NonNull TextView consultantTitleText,
      @NonNull LinearLayout llConsultantBack, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.consultantIvBack = consultantIvBack;
    this.consultantTitleText = consultantTitleText;
    this.llConsultantBack = llConsultantBack;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case. parent only supplies layout params, and the addView below
    // attaches the root, so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching. A break therefore always leaves id naming the view
    // that was not found, which the code after the block reports.
    missingId: {
      id = R.id.consultant_iv_back;
      ImageView consultantIvBack = ViewBindings.findChildViewById(rootView, id);
      if (consultantIvBack == null) {
        break missingId;
      }

      id = R.id.consultant_title_text;
      TextView consultantTitleText = ViewBindings.findChildViewById(rootView, id);
      if (consultantTitleText == null) {
        break missingId;
      }

      id = R.id.ll_consultant_back;
      LinearLayout llConsultantBack = ViewBindings.findChildViewById(rootView, id);
      if (llConsultantBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // titleLayout is itself a RelativeLayout, like the root, but it is looked up by its own id.
      // It is a separate view under the root, not the root itself.
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the inflated root is not a RelativeLayout,
      // even though all four children were found.
      return new ActivityConsultantBinding((RelativeLayout) rootView, consultantIvBack,
          consultantTitleText, llConsultantBack, titleLayout);
    }
    // For example, if consultant_iv_back is found but consultant_title_text is missing, id still
    // holds consultant_title_text here, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
