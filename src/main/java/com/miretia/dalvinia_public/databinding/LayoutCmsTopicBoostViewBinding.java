/*
 * Gives typed access to seven child views of an inflated layout whose root is a LinearLayout, so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind, and bind
 * can also be called on a view that is already inflated. bind finds every child once and passes
 * all of them to the private constructor, after which the fields never change.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsTopicBoostViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final ImageView ivBoostBackground;

  @NonNull
  public final ImageView ivBoostButton;

  @NonNull
  public final TextView tvBoostDesc;

  @NonNull
  public final TextView tvBoostPrefix;

  @NonNull
  public final TextView tvBoostSuffix;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private LayoutCmsTopicBoostViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull ImageView ivBoostBackground,
      @NonNull ImageView ivBoostButton, @NonNull TextView tvBoostDesc,
      @NonNull TextView tvBoostPrefix, @NonNull TextView tvBoostSuffix, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.ivBoostBackground = ivBoostBackground;
    this.ivBoostButton = ivBoostButton;
    this.tvBoostDesc = tvBoostDesc;
    this.tvBoostPrefix = tvBoostPrefix;
    this.tvBoostSuffix = tvBoostSuffix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicBoostViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout parameters apply and the
    // caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicBoostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and never attaches here; the addView below attaches
    // the root instead, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cms_topic_boost_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicBoostViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookups one failure exit. Each step stores its id before
    // searching, so after a break, id names the first view that was not found, in the order
    // written here.
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_boost_background;
      ImageView ivBoostBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBoostBackground == null) {
        break missingId;
      }

      id = R.id.iv_boost_button;
      ImageView ivBoostButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBoostButton == null) {
        break missingId;
      }

      id = R.id.tv_boost_desc;
      TextView tvBoostDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostDesc == null) {
        break missingId;
      }

      id = R.id.tv_boost_prefix;
      TextView tvBoostPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostPrefix == null) {
        break missingId;
      }

      id = R.id.tv_boost_suffix;
      TextView tvBoostSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostSuffix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout fails with ClassCastException rather than
      // with the missing-view error.
      return new LayoutCmsTopicBoostViewBinding((LinearLayout) rootView, blockContentContainer,
          ivBoostBackground, ivBoostButton, tvBoostDesc, tvBoostPrefix, tvBoostSuffix, tvTitle);
    }
    // For example, if iv_boost_button is absent, id still holds R.id.iv_boost_button, and the
    // message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
