/*
 * Inflates or wraps the withdrawal result popup layout and exposes its root LinearLayout plus a
 * button, an image view and two text views as final fields. Both inflate overloads lead into bind,
 * which looks up each child by id inside the given root. The private constructor is called only
 * once all four children are found. A missing child ends the lookups early and raises a
 * NullPointerException naming that resource, so a binding instance never holds a null view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * A view binding for layout resource R.layout.withdrawal_result_pop.
 */
public final class WithdrawalResultPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdrawalCommit;

  @NonNull
  public final ImageView ivWithdrawalDissmiss;

  @NonNull
  public final TextView tvWithdrawalContent;

  @NonNull
  public final TextView tvWithdrawalTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private WithdrawalResultPopBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWithdrawalCommit, @NonNull ImageView ivWithdrawalDissmiss,
      @NonNull TextView tvWithdrawalContent, @NonNull TextView tvWithdrawalTitle) {
    this.rootView = rootView;
    this.btnWithdrawalCommit = btnWithdrawalCommit;
    this.ivWithdrawalDissmiss = ivWithdrawalDissmiss;
    this.tvWithdrawalContent = tvWithdrawalContent;
    this.tvWithdrawalTitle = tvWithdrawalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalResultPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-derived layout params, so the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the addView call below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.withdrawal_result_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalResultPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block with break skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_withdrawal_commit;
      Button btnWithdrawalCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawalCommit == null) {
        break missingId;
      }

      id = R.id.iv_withdrawal_dissmiss;
      ImageView ivWithdrawalDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawalDissmiss == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_content;
      TextView tvWithdrawalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalContent == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_title;
      TextView tvWithdrawalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new WithdrawalResultPopBinding((LinearLayout) rootView, btnWithdrawalCommit,
          ivWithdrawalDissmiss, tvWithdrawalContent, tvWithdrawalTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
