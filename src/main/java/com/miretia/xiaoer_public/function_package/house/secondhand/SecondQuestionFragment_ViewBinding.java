/*
 * Looks up the five view fields of SecondQuestionFragment by id in the inflated root, and sets
 * them back to null on unbind. Each lookup is required, so a missing id or a view of the wrong
 * class fails during binding instead of leaving a null field. bottomView is taken as a plain View,
 * so its class is not checked.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SecondQuestionFragment_ViewBinding implements Unbinder {
  private SecondQuestionFragment target;

  public SecondQuestionFragment_ViewBinding(SecondQuestionFragment target, View source) {
    this.target = target;

    target.llSecondQuestion = Utils.findRequiredViewAsType(source, R.id.ll_second_question, "field 'llSecondQuestion'", LinearLayout.class);
    target.rvSecondQuestion = Utils.findRequiredViewAsType(source, R.id.rv_second_question, "field 'rvSecondQuestion'", RecyclerView.class);
    target.noRequestLayout = Utils.findRequiredViewAsType(source, R.id.no_request_layout, "field 'noRequestLayout'", RelativeLayout.class);
    target.toRequest = Utils.findRequiredViewAsType(source, R.id.to_request, "field 'toRequest'", ImageView.class);
    target.bottomView = Utils.findRequiredView(source, R.id.fragment_bottom_view, "field 'bottomView'");
  }

  @Override
  public void unbind() {
    SecondQuestionFragment target = this.target;
    // target is set to null on the first call, so a second unbind fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSecondQuestion = null;
    target.rvSecondQuestion = null;
    target.noRequestLayout = null;
    target.toRequest = null;
    target.bottomView = null;
  }
}
