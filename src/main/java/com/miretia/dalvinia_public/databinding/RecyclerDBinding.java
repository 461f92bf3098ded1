/*
 * Wraps the recycler_d layout: a LinearLayout root holding one RecyclerView, recycler_d_v. inflate
 * passes the inflated root to bind, which finds that RecyclerView and throws NullPointerException
 * naming its id if it is absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class RecyclerDBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDV;

  private RecyclerDBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerDV) {
    this.rootView = rootView;
    this.recyclerDV = recyclerDV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, recycler_d_v is the only id that can reach the throw below. Success
    // still depends on the root being a LinearLayout for the cast.
    missingId: {
      id = R.id.recycler_d_v;
      RecyclerView recyclerDV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDV == null) {
        break missingId;
      }

      return new RecyclerDBinding((LinearLayout) rootView, recyclerDV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
