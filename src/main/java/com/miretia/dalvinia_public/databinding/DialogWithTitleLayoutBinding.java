/*
 * Binds dialog_with_title_layout, a LinearLayout root with three text views, to typed fields.
 * Inflating creates the tree and delegates to bind. bind finds each text view below the root and
 * throws a NullPointerException naming the first one that is absent, so a binding never holds a
 * null view.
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

/**
 * All three public fields are TextViews fixed at construction, so setting text acts directly on
 * the views found at bind time.
 */
public final class DialogWithTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dialogNoticeTv;

  @NonNull
  public final TextView title;

  private DialogWithTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView dialogNoticeTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dialogNoticeTv = dialogNoticeTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the tree is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_with_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go content, dialog_notice_tv, then title, and id tracks the current one so the
    // message after the block names the view that failed.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_notice_tv;
      TextView dialogNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoticeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other root type throws
      // ClassCastException.
      return new DialogWithTitleLayoutBinding((LinearLayout) rootView, content, dialogNoticeTv,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
