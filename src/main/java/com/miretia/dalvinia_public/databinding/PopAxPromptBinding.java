/*
 * Binds the pop_ax_prompt layout, whose root is a RelativeLayout rather than a LinearLayout, to
 * three TextView fields. inflate creates the view tree and calls bind. bind finds tv_pop_title,
 * tv_to_withdrawal_no and tv_to_withdrawal_yes in that order and throws a NullPointerException
 * naming the first one absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class PopAxPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvToWithdrawalNo;

  @NonNull
  public final TextView tvToWithdrawalYes;

  /**
   * Private; reached only from bind once all three TextViews are found.
   */
  private PopAxPromptBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPopTitle,
      @NonNull TextView tvToWithdrawalNo, @NonNull TextView tvToWithdrawalYes) {
    this.rootView = rootView;
    this.tvPopTitle = tvPopTitle;
    this.tvToWithdrawalNo = tvToWithdrawalNo;
    this.tvToWithdrawalYes = tvToWithdrawalYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAxPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAxPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the RelativeLayout root; attaching, if asked,
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_ax_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAxPromptBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, which is the missing one when a break leaves the block.
    int id;
    missingId: {
      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_withdrawal_no;
      TextView tvToWithdrawalNo = ViewBindings.findChildViewById(rootView, id);
      if (tvToWithdrawalNo == null) {
        break missingId;
      }

      id = R.id.tv_to_withdrawal_yes;
      TextView tvToWithdrawalYes = ViewBindings.findChildViewById(rootView, id);
      if (tvToWithdrawalYes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, or the cast throws ClassCastException.
      return new PopAxPromptBinding((RelativeLayout) rootView, tvPopTitle, tvToWithdrawalNo,
          tvToWithdrawalYes);
    }
    // Only reached after a break; the id becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
