/*
 * Wraps the adapter_read_must_school layout, a RelativeLayout with five required children, so list
 * code can fill each row through typed fields. Both inflate methods end in bind, which builds an
 * instance only after every child lookup succeeds and throws otherwise.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

@SuppressWarnings("ALL")
public final class AdapterReadMustSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView mustReadItemImage;

  /**
   * Typed as plain View, so the child under must_read_item_line may be any view class without
   * failing the binding.
   */
  @NonNull
  public final View mustReadItemLine;

  @NonNull
  public final TextView mustReadItemMarkText;

  @NonNull
  public final TextView mustReadItemReleaseTime;

  @NonNull
  public final TextView mustReadItemTitle;

  /**
   * Private; only bind calls it, with views already checked for null.
   */
  private AdapterReadMustSchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView mustReadItemImage, @NonNull View mustReadItemLine,
      @NonNull TextView mustReadItemMarkText, @NonNull TextView mustReadItemReleaseTime,
      @NonNull TextView mustReadItemTitle) {
    this.rootView = rootView;
    this.mustReadItemImage = mustReadItemImage;
    this.mustReadItemLine = mustReadItemLine;
    this.mustReadItemMarkText = mustReadItemMarkText;
    this.mustReadItemReleaseTime = mustReadItemReleaseTime;
    this.mustReadItemTitle = mustReadItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReadMustSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReadMustSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_read_must_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReadMustSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the constructor's parameters; if must_read_item_mark_text is
    // missing, the third check breaks out, the last two lookups are skipped, and the error names
    // that id.
    missingId: {
      id = R.id.must_read_item_image;
      RoundAngleImageView mustReadItemImage = ViewBindings.findChildViewById(rootView, id);
      if (mustReadItemImage == null) {
        break missingId;
      }

      id = R.id.must_read_item_line;
      View mustReadItemLine = ViewBindings.findChildViewById(rootView, id);
      if (mustReadItemLine == null) {
        break missingId;
      }

      id = R.id.must_read_item_mark_text;
      TextView mustReadItemMarkText = ViewBindings.findChildViewById(rootView, id);
      if (mustReadItemMarkText == null) {
        break missingId;
      }

      id = R.id.must_read_item_release_time;
      TextView mustReadItemReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (mustReadItemReleaseTime == null) {
        break missingId;
      }

      id = R.id.must_read_item_title;
      TextView mustReadItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mustReadItemTitle == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root that is not a RelativeLayout
      // surfaces as ClassCastException, not as a missing view.
      return new AdapterReadMustSchoolBinding((RelativeLayout) rootView, mustReadItemImage,
          mustReadItemLine, mustReadItemMarkText, mustReadItemReleaseTime, mustReadItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
