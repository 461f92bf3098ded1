/*
 * Binds the filter_fragment_comprehensive_item layout, a LinearLayout root with a
 * MyGridViewForScrollView and a title TextView. inflate creates the view tree and passes its root
 * to bind, which finds both ids in order and builds the holder, or throws with the name of the
 * first id it cannot find.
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
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * A view binding for {@code filter_fragment_comprehensive_item.xml}.
 */
public final class FilterFragmentComprehensiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type comes from the app's own tool package; bind finds it by id and casts it like any
   * other view, so a view with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final MyGridViewForScrollView filterFragmentItem;

  @NonNull
  public final TextView filterFragmentTitle;

  /**
   * Private so that only bind, after both lookups succeed, can create an instance.
   */
  private FilterFragmentComprehensiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridViewForScrollView filterFragmentItem,
      @NonNull TextView filterFragmentTitle) {
    this.rootView = rootView;
    this.filterFragmentItem = filterFragmentItem;
    this.filterFragmentTitle = filterFragmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentComprehensiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentComprehensiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the item root for bind; parent
    // only provides layout params, and when attachToParent is true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.filter_fragment_comprehensive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentComprehensiveItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the thrown message names the one that failed.
    int id;
    missingId: {
      id = R.id.filter_fragment_item;
      MyGridViewForScrollView filterFragmentItem = ViewBindings.findChildViewById(rootView, id);
      if (filterFragmentItem == null) {
        break missingId;
      }

      id = R.id.filter_fragment_title;
      TextView filterFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterFragmentTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both views are found.
      return new FilterFragmentComprehensiveItemBinding((LinearLayout) rootView,
          filterFragmentItem, filterFragmentTitle);
    }
    // Example: if filter_fragment_item is absent, the break leaves id at
    // R.id.filter_fragment_item, so the title lookup never runs and the message names that id in
    // the form package:id/filter_fragment_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
