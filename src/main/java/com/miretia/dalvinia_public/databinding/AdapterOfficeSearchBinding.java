/*
 * Binds the adapter_office_search layout, a LinearLayout root with one required TextView, through
 * the same inflate-then-bind path: bind looks up tv_adapter_office_search and either returns a
 * binding holding it or throws a NullPointerException naming that id.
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

@SuppressWarnings("nullness")
public final class AdapterOfficeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdapterOfficeSearch;

  private AdapterOfficeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdapterOfficeSearch) {
    this.rootView = rootView;
    this.tvAdapterOfficeSearch = tvAdapterOfficeSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOfficeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOfficeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the root is added with addView after
    // inflating with attachToRoot false, so bind receives the LinearLayout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.adapter_office_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOfficeSearchBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_adapter_office_search;
      TextView tvAdapterOfficeSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterOfficeSearch == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and it runs only after the TextView has
      // been found.
      return new AdapterOfficeSearchBinding((LinearLayout) rootView, tvAdapterOfficeSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
