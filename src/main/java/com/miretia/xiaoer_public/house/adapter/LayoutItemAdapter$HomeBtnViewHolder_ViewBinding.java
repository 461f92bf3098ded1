/*
 * Binds the twelve view fields of LayoutItemAdapter.HomeBtnViewHolder to views in the inflated
 * row, and clears them again on unbind. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws an exception naming the field if the id is absent or
 * the view has another type.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class LayoutItemAdapter$HomeBtnViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; it is null afterwards, which marks the binding as cleared.
   */
  private LayoutItemAdapter.HomeBtnViewHolder target;

  public LayoutItemAdapter$HomeBtnViewHolder_ViewBinding(LayoutItemAdapter.HomeBtnViewHolder target, View source) {
    this.target = target;

    // Field names and ids differ, e.g. item_img is the view with id pic and home_btn_ll the one
    // with id container, so a rename must change both the holder's annotation and this mapping.
    target.item_img = Utils.findRequiredViewAsType(source, R.id.pic, "field 'item_img'", ImageView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.text, "field 'item_tv'", TextView.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'item_tv2'", TextView.class);
    target.text2Unit = Utils.findRequiredViewAsType(source, R.id.text2Unit, "field 'text2Unit'", TextView.class);
    target.text2Start = Utils.findRequiredViewAsType(source, R.id.text2Start, "field 'text2Start'", TextView.class);
    target.textEnd = Utils.findRequiredViewAsType(source, R.id.textEnd, "field 'textEnd'", TextView.class);
    target.home_btn_ll = Utils.findRequiredViewAsType(source, R.id.container, "field 'home_btn_ll'", LinearLayout.class);
    target.item_pics = Utils.findRequiredViewAsType(source, R.id.pics, "field 'item_pics'", ImageView.class);
    target.ivIsVoice = Utils.findRequiredViewAsType(source, R.id.iv_is_voice, "field 'ivIsVoice'", ImageView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.type_house_price_layout, "field 'priceLayout'", LinearLayout.class);
    target.swqjImage = Utils.findRequiredViewAsType(source, R.id.swqj_image, "field 'swqjImage'", ImageView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.type_image_status_image, "field 'statusImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LayoutItemAdapter.HomeBtnViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.item_img = null;
    target.item_tv = null;
    target.item_tv2 = null;
    target.text2Unit = null;
    target.text2Start = null;
    target.textEnd = null;
    target.home_btn_ll = null;
    target.item_pics = null;
    target.ivIsVoice = null;
    target.priceLayout = null;
    target.swqjImage = null;
    target.statusImage = null;
  }
}
