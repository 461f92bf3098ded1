/*
 * Wraps the new_house_stayin_time_item layout, whose root is a LinearLayout, and holds its one
 * required child, the stayin_address TextView. Both inflate overloads end in bind, and a caller
 * may also call bind on a view that is already inflated. bind looks the child up by id and throws,
 * naming the id, if it is absent, so a returned binding has every field set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class NewHouseStayinTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stayinAddress;

  private NewHouseStayinTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stayinAddress) {
    this.rootView = rootView;
    this.stayinAddress = stayinAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseStayinTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseStayinTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but still
    // returns the layout's own root rather than parent, which is what bind expects. Attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.new_house_stayin_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseStayinTimeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.stayin_address;
      TextView stayinAddress = ViewBindings.findChildViewById(rootView, id);
      if (stayinAddress == null) {
        break missingId;
      }

      return new NewHouseStayinTimeItemBinding((LinearLayout) rootView, stayinAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
