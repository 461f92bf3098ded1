/*
 * Holds the views of the proprietor_pop layout: a LinearLayout root with one TextView and one
 * Button. inflate expands R.layout.proprietor_pop and passes the root to bind, which finds both
 * children by id. A binding is built only when both are present; otherwise bind throws, naming the
 * missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ProprietorPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notifyOne;

  @NonNull
  public final Button proprietorOk;

  private ProprietorPopBinding(@NonNull LinearLayout rootView, @NonNull TextView notifyOne,
      @NonNull Button proprietorOk) {
    this.rootView = rootView;
    this.notifyOne = notifyOne;
    this.proprietorOk = proprietorOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProprietorPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProprietorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.proprietor_pop, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProprietorPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notify_one;
      TextView notifyOne = ViewBindings.findChildViewById(rootView, id);
      if (notifyOne == null) {
        break missingId;
      }

      id = R.id.proprietor_ok;
      Button proprietorOk = ViewBindings.findChildViewById(rootView, id);
      if (proprietorOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must be
      // given a root of that type.
      return new ProprietorPopBinding((LinearLayout) rootView, notifyOne, proprietorOk);
    }
    // This line is reached only through break. id is notify_one if that lookup failed, and
    // proprietor_ok otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
