/*
 * Binds the four views of a RecommandYiAgentAdapter row (head picture, name, online and call-phone
 * controls) into the holder's fields by id, and nulls them on unbind.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class RecommandYiAgentAdapter$HomeBtnViewHolder_ViewBinding implements Unbinder {
  private RecommandYiAgentAdapter.HomeBtnViewHolder target;

  /**
   * A missing id or a wrong view type throws at bind time, so item_recommand_yiagent must contain
   * all four ids with these view classes.
   */
  public RecommandYiAgentAdapter$HomeBtnViewHolder_ViewBinding(
      RecommandYiAgentAdapter.HomeBtnViewHolder target, View source) {
    this.target = target;

    target.iv_head_pic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'iv_head_pic'", ImageView.class);
    target.tv_per_name = Utils.findRequiredViewAsType(source, R.id.tv_per_name, "field 'tv_per_name'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_Online, "field 'tvOnline'", TextView.class);
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommandYiAgentAdapter.HomeBtnViewHolder target = this.target;
    // Calling unbind twice throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head_pic = null;
    target.tv_per_name = null;
    target.tvOnline = null;
    target.tvCallPhone = null;
  }
}
