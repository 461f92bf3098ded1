/*
 * Turns the adapter_interpretation_image layout into a typed holder for its LinearLayout root and
 * two children, one plain View and one CustomSquareImageView. Both inflate overloads end in bind,
 * so a freshly inflated view and an existing one are checked the same way. Construction succeeds
 * only once every child id has been found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.house.secondhand.CustomSquareImageView;

public final class AdapterInterpretationImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View imageLeft;

  @NonNull
  public final CustomSquareImageView interpretationImage;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked both
   * children for null.
   */
  private AdapterInterpretationImageBinding(@NonNull LinearLayout rootView,
      @NonNull View imageLeft, @NonNull CustomSquareImageView interpretationImage) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.interpretationImage = interpretationImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInterpretationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static AdapterInterpretationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it from
    // attaching, so the root is added once, below.
    View root = inflater.inflate(R.layout.adapter_interpretation_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInterpretationImageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.image_left;
      View imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.interpretation_image;
      CustomSquareImageView interpretationImage = ViewBindings.findChildViewById(rootView, id);
      if (interpretationImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new AdapterInterpretationImageBinding((LinearLayout) rootView, imageLeft,
          interpretationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
