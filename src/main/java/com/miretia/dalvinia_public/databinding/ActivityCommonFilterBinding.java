/*
 * Binds the activity_common_filter layout, a LinearLayout root holding one ListView, so callers
 * can inflate it or wrap an existing tree and reach the list through a typed field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityCommonFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView commonFilterList;

  private ActivityCommonFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ListView commonFilterList) {
    this.rootView = rootView;
    this.commonFilterList = commonFilterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching. Attaching, when asked for, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonFilterBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block. The id is written out both for the lookup and
    // for the error message, so both must change together if the id is renamed.
    ListView commonFilterList = ViewBindings.findChildViewById(rootView, R.id.common_filter_list);
    if (commonFilterList == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.common_filter_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to LinearLayout runs only after the list is found, so a wrong root type shows up as
    // ClassCastException rather than the missing-view message.
    return new ActivityCommonFilterBinding((LinearLayout) rootView, commonFilterList);
  }
}
