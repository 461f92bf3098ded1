/*
 * Binds the publish_pop layout, a LinearLayout root holding a required Button and TextView, and
 * exposes both as final fields. Each inflate method creates the tree and then calls bind. bind
 * finds each child by id, in a fixed order, and either returns a complete binding or throws, so no
 * instance ever holds a null view.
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

public final class PublishPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPublishOk;

  @NonNull
  public final TextView tvPublishContent;

  private PublishPopBinding(@NonNull LinearLayout rootView, @NonNull Button btnPublishOk,
      @NonNull TextView tvPublishContent) {
    this.rootView = rootView;
    this.btnPublishOk = btnPublishOk;
    this.tvPublishContent = tvPublishContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater size layout params for that parent.
    // Adding the view is left to the check below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.publish_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. For example, if the button is found but the text view is absent, the message ends in
    // the resource name id/tv_publish_content.
    missingId: {
      id = R.id.btn_publish_ok;
      Button btnPublishOk = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishOk == null) {
        break missingId;
      }

      id = R.id.tv_publish_content;
      TextView tvPublishContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PublishPopBinding((LinearLayout) rootView, btnPublishOk, tvPublishContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
