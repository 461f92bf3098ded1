/*
 * Gives typed access to the label RecyclerView of its layout. inflate adds the layout's views into
 * the supplied parent and passes that parent to bind, so getRoot returns the parent itself. bind
 * needs rv_label somewhere under the given view and throws NullPointerException with its resource
 * name when it is absent.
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

public final class LayoutSecondHandHouseLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvLabel;

  private LayoutSecondHandHouseLabelBinding(@NonNull View rootView,
      @NonNull RecyclerView rvLabel) {
    this.rootView = rootView;
    this.rvLabel = rvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondHandHouseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the new views to parent, which is
    // why parent is bound next rather than a returned view.
    inflater.inflate(R.layout.layout_second_hand_house_label, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSecondHandHouseLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      return new LayoutSecondHandHouseLabelBinding(rootView, rvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
