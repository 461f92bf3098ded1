/*
 * Holds typed references to the ScrollView root and twelve child views of
 * R.layout.layout_house_poster. Callers get an instance only through inflate or bind: inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up each
 * required child by id and passes them all to the private constructor. A missing child makes bind
 * throw rather than return a partly filled binding, so every public field is non-null once an
 * instance exists.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class LayoutHousePosterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleImageView addressImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout projectAreaLayout;

  @NonNull
  public final TextView projectAreaText;

  @NonNull
  public final ImageView projectCodeImage;

  @NonNull
  public final RoundAngleImageView projectImage;

  @NonNull
  public final LinearLayout projectLabelLayout;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final LinearLayout projectPriceLayout;

  @NonNull
  public final TextView projectPriceText;

  @NonNull
  public final LinearLayout projectRoomTypeLayout;

  @NonNull
  public final TextView projectRoomTypeText;

  /**
   * Private so that bind is the only way to create an instance; it stores the references as given,
   * and bind has already checked each one for null.
   */
  private LayoutHousePosterBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView addressImage, @NonNull TextView addressText,
      @NonNull LinearLayout projectAreaLayout, @NonNull TextView projectAreaText,
      @NonNull ImageView projectCodeImage, @NonNull RoundAngleImageView projectImage,
      @NonNull LinearLayout projectLabelLayout, @NonNull TextView projectName,
      @NonNull LinearLayout projectPriceLayout, @NonNull TextView projectPriceText,
      @NonNull LinearLayout projectRoomTypeLayout, @NonNull TextView projectRoomTypeText) {
    this.rootView = rootView;
    this.addressImage = addressImage;
    this.addressText = addressText;
    this.projectAreaLayout = projectAreaLayout;
    this.projectAreaText = projectAreaText;
    this.projectCodeImage = projectCodeImage;
    this.projectImage = projectImage;
    this.projectLabelLayout = projectLabelLayout;
    this.projectName = projectName;
    this.projectPriceLayout = projectPriceLayout;
    this.projectPriceText = projectPriceText;
    this.projectRoomTypeLayout = projectRoomTypeLayout;
    this.projectRoomTypeText = projectRoomTypeText;
  }

  /**
   * Returns the ScrollView type rather than a plain View, since bind casts the root to that type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so no parent layout params are applied and nothing
   * is attached.
   */
  @NonNull
  public static LayoutHousePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHousePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so a given parent only supplies layout params for the
    // root. Attaching is done by hand below, so the view bind receives is the poster's own
    // ScrollView and not the parent.
    View root = inflater.inflate(R.layout.layout_house_poster, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHousePosterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: the final return leaves the method only when all twelve lookups succeed. Any
    // break drops to the throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.address_image;
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the first in this order is reported.
      CircleImageView addressImage = ViewBindings.findChildViewById(rootView, id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.project_area_layout;
      LinearLayout projectAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectAreaLayout == null) {
        break missingId;
      }

      id = R.id.project_area_text;
      TextView projectAreaText = ViewBindings.findChildViewById(rootView, id);
      if (projectAreaText == null) {
        break missingId;
      }

      id = R.id.project_code_image;
      ImageView projectCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (projectCodeImage == null) {
        break missingId;
      }

      id = R.id.project_image;
      RoundAngleImageView projectImage = ViewBindings.findChildViewById(rootView, id);
      if (projectImage == null) {
        break missingId;
      }

      id = R.id.project_label_layout;
      LinearLayout projectLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLabelLayout == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.project_price_layout;
      LinearLayout projectPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectPriceLayout == null) {
        break missingId;
      }

      id = R.id.project_price_text;
      TextView projectPriceText = ViewBindings.findChildViewById(rootView, id);
      if (projectPriceText == null) {
        break missingId;
      }

      id = R.id.project_room_type_layout;
      LinearLayout projectRoomTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectRoomTypeLayout == null) {
        break missingId;
      }

      id = R.id.project_room_type_text;
      TextView projectRoomTypeText = ViewBindings.findChildViewById(rootView, id);
      if (projectRoomTypeText == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a ScrollView; any other view type fails here with
      // ClassCastException, even when every child is found.
      return new LayoutHousePosterBinding((ScrollView) rootView, addressImage, addressText,
          projectAreaLayout, projectAreaText, projectCodeImage, projectImage, projectLabelLayout,
          projectName, projectPriceLayout, projectPriceText, projectRoomTypeLayout,
          projectRoomTypeText);
    }
    // Example: if address_image and address_text are found but project_area_layout is not, id
    // still holds R.id.project_area_layout here. getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
