/*
 * Binds the simple dialog layout, a LinearLayout root with two texts whose ids are
 * dialog_auditing_btn and dialog_auditing_content. inflate builds the tree from
 * R.layout.dialog_simple and passes it to bind. bind resolves both ids and either returns a holder
 * or throws naming the missing one.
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

public final class DialogSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAuditingBtn;

  @NonNull
  public final TextView dialogAuditingContent;

  /**
   * Private and reached only from bind, so both text fields are non-null once an instance exists.
   */
  private DialogSimpleBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogAuditingBtn,
      @NonNull TextView dialogAuditingContent) {
    this.rootView = rootView;
    this.dialogAuditingBtn = dialogAuditingBtn;
    this.dialogAuditingContent = dialogAuditingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added with
    // addView, which places it last among the parent's children.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_auditing_btn;
      TextView dialogAuditingBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuditingBtn == null) {
        break missingId;
      }

      id = R.id.dialog_auditing_content;
      TextView dialogAuditingContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuditingContent == null) {
        break missingId;
      }

      return new DialogSimpleBinding((LinearLayout) rootView, dialogAuditingBtn,
          dialogAuditingContent);
    }
    // Reached only by breaking out of the labeled block, where id holds whichever of the two
    // lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
