/*
 * Binds the act_my_wallet_income_list layout to typed view references. inflate builds the tree and
 * passes its root to bind, which finds five TextView children by id and keeps them with the
 * LinearLayout root in final fields. bind can also be called on a view already inflated from this
 * layout. A missing child ends construction with a NullPointerException naming its id.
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

public final class ActMyWalletIncomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWalletNum;

  @NonNull
  public final TextView tvWalletTime;

  @NonNull
  public final TextView tvWalletTitle;

  @NonNull
  public final TextView tvWalletTotalNum;

  @NonNull
  public final TextView tvWalletUse;

  private ActMyWalletIncomeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWalletNum, @NonNull TextView tvWalletTime,
      @NonNull TextView tvWalletTitle, @NonNull TextView tvWalletTotalNum,
      @NonNull TextView tvWalletUse) {
    this.rootView = rootView;
    this.tvWalletNum = tvWalletNum;
    this.tvWalletTime = tvWalletTime;
    this.tvWalletTitle = tvWalletTitle;
    this.tvWalletTotalNum = tvWalletTotalNum;
    this.tvWalletUse = tvWalletUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyWalletIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyWalletIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater would otherwise return the parent
    // instead of the root that bind needs. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.act_my_wallet_income_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyWalletIncomeListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id is the one reported. For example, if
      // tv_wallet_num is found but tv_wallet_time is not, id still holds R.id.tv_wallet_time when
      // the block is left.
      id = R.id.tv_wallet_num;
      TextView tvWalletNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNum == null) {
        break missingId;
      }

      id = R.id.tv_wallet_time;
      TextView tvWalletTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTime == null) {
        break missingId;
      }

      id = R.id.tv_wallet_title;
      TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_total_num;
      TextView tvWalletTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_wallet_use;
      TextView tvWalletUse = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletUse == null) {
        break missingId;
      }

      return new ActMyWalletIncomeListBinding((LinearLayout) rootView, tvWalletNum, tvWalletTime,
          tvWalletTitle, tvWalletTotalNum, tvWalletUse);
    }
    // getResourceName yields the id's full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
