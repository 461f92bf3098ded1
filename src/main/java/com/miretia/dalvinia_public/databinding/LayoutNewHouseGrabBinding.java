/*
 * Gives typed access to eight views of the layout_new_house_grab layout: two LinearLayouts, four
 * TextViews, one MarqueeTextView and one ImageView. inflate puts the layout's views into a given
 * parent and then binds that parent, so getRoot returns the parent. bind can also wrap a view that
 * already holds these views. Views are looked up in a fixed order, and the first one not found
 * aborts with an exception, so an instance exists only with all eight set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.widget.MarqueeTextView;

public final class LayoutNewHouseGrabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final LinearLayout layoutDesc1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final MarqueeTextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final ImageView tvGrab;

  /**
   * Called only from bind, after all eight lookups succeed; that is what keeps every field
   * non-null.
   */
  private LayoutNewHouseGrabBinding(@NonNull View rootView, @NonNull LinearLayout itemClick,
      @NonNull LinearLayout layoutDesc1, @NonNull TextView tvDate,
      @NonNull MarqueeTextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvDone, @NonNull ImageView tvGrab) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.layoutDesc1 = layoutDesc1;
    this.tvDate = tvDate;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDone = tvDone;
    this.tvGrab = tvGrab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseGrabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent", before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root. The views land inside parent, and
    // parent, not a new view, is passed to bind.
    inflater.inflate(R.layout.layout_new_house_grab, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseGrabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_click;
      LinearLayout itemClick = ViewBindings.findChildViewById(rootView, id);
      if (itemClick == null) {
        break missingId;
      }

      id = R.id.layout_desc1;
      LinearLayout layoutDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      // The lookup's result is cast to the declared type on assignment. A view with this id that
      // is not a MarqueeTextView gives a ClassCastException, not the missing-view error.
      MarqueeTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_grab;
      ImageView tvGrab = ViewBindings.findChildViewById(rootView, id);
      if (tvGrab == null) {
        break missingId;
      }

      return new LayoutNewHouseGrabBinding(rootView, itemClick, layoutDesc1, tvDate, tvDesc1,
          tvDesc2, tvDesc3, tvDone, tvGrab);
    }
    // Example: if item_click and layout_desc1 are found but tv_date is not, id still holds
    // R.id.tv_date. The message names tv_date, and the remaining five ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
