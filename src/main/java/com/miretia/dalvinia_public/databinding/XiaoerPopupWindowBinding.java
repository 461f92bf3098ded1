/*
 * Binds the popup layout that shows a price text, a confirm button and a dismiss image under a
 * LinearLayout root. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing view tree to bind. Both paths end in bind, which returns a binding only when
 * all three child ids resolve. Otherwise it throws with the name of the missing id.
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
 * A view binding for layout resource R.layout.xiaoer_popup_window.
 */
public final class XiaoerPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final Button vipNoticeCommit;

  @NonNull
  public final ImageView vipNoticeDissmis;

  /**
   * Field order matches the bind lookups, and each final field keeps the same view for the
   * binding's lifetime.
   */
  private XiaoerPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVipPrice,
      @NonNull Button vipNoticeCommit, @NonNull ImageView vipNoticeDissmis) {
    this.rootView = rootView;
    this.tvVipPrice = tvVipPrice;
    this.vipNoticeCommit = vipNoticeCommit;
    this.vipNoticeDissmis = vipNoticeDissmis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received.
    return rootView;
  }

  @NonNull
  public static XiaoerPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaoerPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that match the parent
    // without adding it. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.xiaoer_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaoerPopupWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, when tv_vip_price is found but vip_notice_commit is not, id is left at
    // vip_notice_commit, so the exception names that view.
    missingId: {
      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.vip_notice_commit;
      Button vipNoticeCommit = ViewBindings.findChildViewById(rootView, id);
      if (vipNoticeCommit == null) {
        break missingId;
      }

      id = R.id.vip_notice_dissmis;
      ImageView vipNoticeDissmis = ViewBindings.findChildViewById(rootView, id);
      if (vipNoticeDissmis == null) {
        break missingId;
      }

      return new XiaoerPopupWindowBinding((LinearLayout) rootView, tvVipPrice, vipNoticeCommit,
          vipNoticeDissmis);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
