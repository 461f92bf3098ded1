/*
 * Binds five views (two TextViews, a RecyclerView, a RelativeLayout and an EditText) from a source
 * view into the activity's fields, and nulls the same five fields in unbind, which may run only
 * once per instance.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class ProprietorReviewsDetailActivity_ViewBinding implements Unbinder {
  private ProprietorReviewsDetailActivity target;

  public ProprietorReviewsDetailActivity_ViewBinding(ProprietorReviewsDetailActivity target,
      View source) {
    this.target = target;

    // A lookup whose id is absent from source, or whose view is not of the stated class, throws at
    // this point and leaves the fields after it unassigned.
    target.tvProprietorNone = Utils.findRequiredViewAsType(source, R.id.tv_proprietor_none, "field 'tvProprietorNone'", TextView.class);
    target.rvProprietor = Utils.findRequiredViewAsType(source, R.id.rv_proprietor, "field 'rvProprietor'", RecyclerView.class);
    target.rlProprietor = Utils.findRequiredViewAsType(source, R.id.rl_proprietor, "field 'rlProprietor'", RelativeLayout.class);
    target.etProprietorReplay = Utils.findRequiredViewAsType(source, R.id.et_proprietor_replay, "field 'etProprietorReplay'", EditText.class);
    target.tvProprietorReplay = Utils.findRequiredViewAsType(source, R.id.tv_proprietor_replay, "field 'tvProprietorReplay'", TextView.class);
  }

  @Override
  public void unbind() {
    ProprietorReviewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its hold on the view tree once unbound.
    target.tvProprietorNone = null;
    target.rvProprietor = null;
    target.rlProprietor = null;
    target.etProprietorReplay = null;
    target.tvProprietorReplay = null;
  }
}
