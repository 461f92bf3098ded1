/*
 * Binds the pickerview_options_custom_subscription_online_agent layout: a RelativeLayout root with
 * three TextViews (btnCancel, btnSubmit, tvTitle), a RelativeLayout picker_title_layout, a
 * LinearLayout optionspicker and four WheelView columns. bind checks all nine ids in a fixed
 * order, cancel and submit first and tvTitle last. Only when every one is found does the private
 * constructor store them; the first miss becomes a NullPointerException carrying that id's
 * resource name. Both inflate overloads end in bind, so the same checks apply however the tree was
 * made.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.agent.management_module.wheelview.view.WheelView;
import com.miretia.dalvinia_public.R;

/**
 * Uses the same ids as PickerviewOptionsCustomSubscriptionOnlineBinding plus options4. Its
 * WheelView is the com.miretia.agent.management_module.wheelview.view class, not the
 * com.contrarywind one used by the other picker bindings.
 */
public final class PickerviewOptionsCustomSubscriptionOnlineAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Because of this WheelView type, code written for the com.contrarywind class used by the other
   * picker bindings cannot take these four fields directly.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final WheelView options4;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final RelativeLayout pickerTitleLayout;

  @NonNull
  public final TextView tvTitle;

  private PickerviewOptionsCustomSubscriptionOnlineAgentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3, @NonNull WheelView options4,
      @NonNull LinearLayout optionspicker, @NonNull RelativeLayout pickerTitleLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.options4 = options4;
    this.optionspicker = optionspicker;
    this.pickerTitleLayout = pickerTitleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewOptionsCustomSubscriptionOnlineAgentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewOptionsCustomSubscriptionOnlineAgentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; passing parent only lets it create matching layout params.
    // attachToParent true needs a non-null parent, and the bound view stays the inflated root.
    View root = inflater.inflate(R.layout.pickerview_options_custom_subscription_online_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewOptionsCustomSubscriptionOnlineAgentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      // options4 is checked after options3 and before optionspicker; a layout with only the
      // three-column ids fails at this step, and the message names options4.
      id = R.id.options4;
      WheelView options4 = ViewBindings.findChildViewById(rootView, id);
      if (options4 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.picker_title_layout;
      RelativeLayout pickerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another type throws
      // ClassCastException rather than the missing-id error.
      return new PickerviewOptionsCustomSubscriptionOnlineAgentBinding((RelativeLayout) rootView, btnCancel,
          btnSubmit, options1, options2, options3, options4, optionspicker, pickerTitleLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
