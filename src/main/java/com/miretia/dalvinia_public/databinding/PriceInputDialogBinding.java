/*
 * Binds the views of the price_input_dialog layout to typed final fields; the root of that layout
 * is a KeyboardLayout. Both inflate methods inflate that layout and pass the root to bind. bind
 * resolves eleven child views by ID in a fixed order and reuses the root itself as a twelfth
 * field. The binding is built only when every lookup succeeds. The first missing view ends the
 * search with a NullPointerException that carries its resource name.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.KeyboardLayout;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.ScrollViewEditText;

public final class PriceInputDialogBinding implements ViewBinding {
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final CheckBox codeCheckBox;

  @NonNull
  public final TextView confrimBtn;

  @NonNull
  public final ScrollViewEditText etInputMessage;

  @NonNull
  public final LinearLayout llConfrimBtn;

  @NonNull
  public final LinearLayout llIconView;

  @NonNull
  public final LinearLayout llInputdlgView;

  @NonNull
  public final RelativeLayout rlBackground;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it rather than looking
   * it up by ID.
   */
  @NonNull
  public final KeyboardLayout rlOutsideView;

  @NonNull
  public final TextView tvClode;

  @NonNull
  public final TextView tvCodeLoginReminder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View view;

  private PriceInputDialogBinding(@NonNull KeyboardLayout rootView,
      @NonNull CheckBox codeCheckBox, @NonNull TextView confrimBtn,
      @NonNull ScrollViewEditText etInputMessage, @NonNull LinearLayout llConfrimBtn,
      @NonNull LinearLayout llIconView, @NonNull LinearLayout llInputdlgView,
      @NonNull RelativeLayout rlBackground, @NonNull KeyboardLayout rlOutsideView,
      @NonNull TextView tvClode, @NonNull TextView tvCodeLoginReminder, @NonNull TextView tvPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.codeCheckBox = codeCheckBox;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.llConfrimBtn = llConfrimBtn;
    this.llIconView = llIconView;
    this.llInputdlgView = llInputdlgView;
    this.rlBackground = rlBackground;
    this.rlOutsideView = rlOutsideView;
    this.tvClode = tvClode;
    this.tvCodeLoginReminder = tvCodeLoginReminder;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false lets the inflater size the root for that
    // parent without adding it. The explicit addView below does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.price_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block through break is the only way to reach the throw below. Each
    // lookup sets id first, so the exception reports the view that failed.
    missingId: {
      id = R.id.code_check_box;
      CheckBox codeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (codeCheckBox == null) {
        break missingId;
      }

      id = R.id.confrim_btn;
      TextView confrimBtn = ViewBindings.findChildViewById(rootView, id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      ScrollViewEditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.ll_confrim_btn;
      LinearLayout llConfrimBtn = ViewBindings.findChildViewById(rootView, id);
      if (llConfrimBtn == null) {
        break missingId;
      }

      id = R.id.ll_icon_view;
      LinearLayout llIconView = ViewBindings.findChildViewById(rootView, id);
      if (llIconView == null) {
        break missingId;
      }

      id = R.id.ll_inputdlg_view;
      LinearLayout llInputdlgView = ViewBindings.findChildViewById(rootView, id);
      if (llInputdlgView == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      // Unlike its neighbours, this field is the root cast directly, so it can never be missing.
      // It is cast before tv_clode is searched, so a root that is not a KeyboardLayout raises a
      // ClassCastException ahead of any later missing-view error.
      KeyboardLayout rlOutsideView = (KeyboardLayout) rootView;

      id = R.id.tv_clode;
      TextView tvClode = ViewBindings.findChildViewById(rootView, id);
      if (tvClode == null) {
        break missingId;
      }

      id = R.id.tv_code_login_reminder;
      TextView tvCodeLoginReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLoginReminder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new PriceInputDialogBinding((KeyboardLayout) rootView, codeCheckBox, confrimBtn,
          etInputMessage, llConfrimBtn, llIconView, llInputdlgView, rlBackground, rlOutsideView,
          tvClode, tvCodeLoginReminder, tvPrice, view);
    }
    // getResourceName turns the numeric ID into package:type/entry form. A missing tv_price, for
    // example, yields a message ending in id/tv_price after the first nine lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
