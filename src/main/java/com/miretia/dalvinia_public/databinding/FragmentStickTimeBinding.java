/*
 * Binds the fragment_stick_time layout: a RelativeLayout root holding a ListView together with a
 * payment area made of a LinearLayout, a TextView and a Button. inflate creates the tree and
 * passes it on, and bind resolves the four children in order. bind returns a complete instance or
 * throws, naming the first child it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentStickTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button commentPayBtn;

  @NonNull
  public final TextView commentPayMoney;

  @NonNull
  public final ListView fragmentList;

  @NonNull
  public final LinearLayout stickTimePay;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private FragmentStickTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button commentPayBtn, @NonNull TextView commentPayMoney,
      @NonNull ListView fragmentList, @NonNull LinearLayout stickTimePay) {
    this.rootView = rootView;
    this.commentPayBtn = commentPayBtn;
    this.commentPayMoney = commentPayMoney;
    this.fragmentList = fragmentList;
    this.stickTimePay = stickTimePay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind expects; attaching is done
    // afterwards with addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is comment_pay_btn, comment_pay_money, fragment_list, stick_time_pay. If only
    // stick_time_pay is absent, the first three are found and the exception names stick_time_pay.
    missingId: {
      id = R.id.comment_pay_btn;
      Button commentPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentPayBtn == null) {
        break missingId;
      }

      id = R.id.comment_pay_money;
      TextView commentPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (commentPayMoney == null) {
        break missingId;
      }

      id = R.id.fragment_list;
      ListView fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }

      id = R.id.stick_time_pay;
      LinearLayout stickTimePay = ViewBindings.findChildViewById(rootView, id);
      if (stickTimePay == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast before the object is built.
      return new FragmentStickTimeBinding((RelativeLayout) rootView, commentPayBtn,
          commentPayMoney, fragmentList, stickTimePay);
    }
    // The ID left in id after the break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
