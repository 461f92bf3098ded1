/*
 * Binds the feedback upload layout, which holds a single RecyclerView, to a caller's parent:
 * inflate attaches the layout's views directly to parent, and bind then finds rv_photo beneath it.
 * bind either returns a binding with rvPhoto set or throws NullPointerException naming the missing
 * id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutSecondHandHouseFeedbackUploadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvPhoto;

  private LayoutSecondHandHouseFeedbackUploadBinding(@NonNull View rootView,
      @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondHandHouseFeedbackUploadBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit because @NonNull is not checked at run time; without it a null parent would leave
    // the inflated views with no container for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_second_hand_house_feedback_upload, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSecondHandHouseFeedbackUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      return new LayoutSecondHandHouseFeedbackUploadBinding(rootView, rvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
