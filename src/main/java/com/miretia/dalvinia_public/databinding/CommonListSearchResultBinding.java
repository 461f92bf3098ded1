/*
 * Binds the common_list_search_result layout to two TextView fields. The tree is either created
 * through inflate or taken as it stands through bind, and bind checks both ids in order before
 * building the object.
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

public final class CommonListSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonSreachResultTv;

  @NonNull
  public final TextView commonSreachTypeTv;

  private CommonListSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonSreachResultTv, @NonNull TextView commonSreachTypeTv) {
    this.rootView = rootView;
    this.commonSreachResultTv = commonSreachResultTv;
    this.commonSreachTypeTv = commonSreachTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters here; addView attaches the root
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_list_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported: if both TextViews are absent, the message
    // names common_sreach_result_tv because it is checked first.
    missingId: {
      id = R.id.common_sreach_result_tv;
      TextView commonSreachResultTv = ViewBindings.findChildViewById(rootView, id);
      if (commonSreachResultTv == null) {
        break missingId;
      }

      id = R.id.common_sreach_type_tv;
      TextView commonSreachTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (commonSreachTypeTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new CommonListSearchResultBinding((LinearLayout) rootView, commonSreachResultTv,
          commonSreachTypeTv);
    }
    // When control arrives here, id holds the lookup that failed, because a successful run returns
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
