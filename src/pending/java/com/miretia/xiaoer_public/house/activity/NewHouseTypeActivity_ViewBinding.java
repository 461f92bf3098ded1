/*
 * Wires an activity to twenty-one views found in a source view tree. The constructor resolves each
 * id into its matching field, and unbind drops every one of those references. The source passed in
 * must hold all of the ids. Unbind may be called only once per instance, and after it the
 * activity's view fields read null.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class NewHouseTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the binding as already cleared.
   */
  private NewHouseTypeActivity target;

  /**
   * Each lookup throws if its id is absent from source or the view is not of the requested class,
   * so a layout change breaks binding here rather than at a later field access; the quoted field
   * name goes into that error text.
   */
  public NewHouseTypeActivity_ViewBinding(NewHouseTypeActivity target, View source) {
    this.target = target;

    target.ivNewHouseChat = Utils.findRequiredViewAsType(source, R.id.iv_new_house_chat, "field 'ivNewHouseChat'", ImageView.class);
    target.ivNewHouseLayout = Utils.findRequiredViewAsType(source, R.id.iv_new_house_layout, "field 'ivNewHouseLayout'", ImageView.class);
    target.ivNewHouseEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_new_house_evaluation, "field 'ivNewHouseEvaluation'", ImageView.class);
    target.ivNewHouseLocation = Utils.findRequiredViewAsType(source, R.id.iv_new_house_location, "field 'ivNewHouseLocation'", ImageView.class);
    target.houNewDetail = Utils.findRequiredViewAsType(source, R.id.hou_new_detail, "field 'houNewDetail'", LinearLayout.class);
    target.phoneCallButton = Utils.findRequiredViewAsType(source, R.id.phone_call_button, "field 'phoneCallButton'", LinearLayout.class);
    target.orderButton = Utils.findRequiredViewAsType(source, R.id.order_button, "field 'orderButton'", LinearLayout.class);
    target.houseNewDetail = Utils.findRequiredViewAsType(source, R.id.house_new_detail, "field 'houseNewDetail'", RelativeLayout.class);
    target.ivNewHouseBack = Utils.findRequiredViewAsType(source, R.id.iv_new_house_back, "field 'ivNewHouseBack'", ImageView.class);
    target.llNewHouseBack = Utils.findRequiredViewAsType(source, R.id.ll_new_house_back, "field 'llNewHouseBack'", LinearLayout.class);
    target.newHouseTitleTv = Utils.findRequiredViewAsType(source, R.id.new_house_title_tv, "field 'newHouseTitleTv'", TextView.class);
    target.ivNewHouseMore = Utils.findRequiredViewAsType(source, R.id.iv_new_house_more, "field 'ivNewHouseMore'", ImageView.class);
    target.ivNewHouseCollection = Utils.findRequiredViewAsType(source, R.id.iv_new_house_collection, "field 'ivNewHouseCollection'", ImageView.class);
    target.tvNewHouseLayout = Utils.findRequiredViewAsType(source, R.id.tv_new_house_layout, "field 'tvNewHouseLayout'", TextView.class);
    target.tvNewHouseLocation = Utils.findRequiredViewAsType(source, R.id.tv_new_house_location, "field 'tvNewHouseLocation'", TextView.class);
    target.chat_button = Utils.findRequiredViewAsType(source, R.id.chat_button, "field 'chat_button'", LinearLayout.class);
    target.tvNewHouseEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_new_house_evaluation, "field 'tvNewHouseEvaluation'", TextView.class);
    target.tvNewHouseChat = Utils.findRequiredViewAsType(source, R.id.tv_new_house_chat, "field 'tvNewHouseChat'", TextView.class);
    target.rlNewHouseTitle = Utils.findRequiredViewAsType(source, R.id.rl_new_house_title, "field 'rlNewHouseTitle'", RelativeLayout.class);
    target.callPhoneImage = Utils.findRequiredViewAsType(source, R.id.call_phone_image, "field 'callPhoneImage'", ImageView.class);
    // The field name phoneImage does not follow its id new_house_phone_image, so renaming either
    // side needs this line kept matching.
    target.phoneImage = Utils.findRequiredViewAsType(source, R.id.new_house_phone_image, "field 'phoneImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the activity's views can still be
    // reached for nulling after the instance is marked cleared.
    NewHouseTypeActivity target = this.target;
    // Throwing on a repeat call keeps a double unbind from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the view tree be collected even if the activity object
    // outlives it; this list mirrors the constructor's assignments one for one, so a field added
    // there must be nulled here too.
    target.ivNewHouseChat = null;
    target.ivNewHouseLayout = null;
    target.ivNewHouseEvaluation = null;
    target.ivNewHouseLocation = null;
    target.houNewDetail = null;
    target.phoneCallButton = null;
    target.orderButton = null;
    target.houseNewDetail = null;
    target.ivNewHouseBack = null;
    target.llNewHouseBack = null;
    target.newHouseTitleTv = null;
    target.ivNewHouseMore = null;
    target.ivNewHouseCollection = null;
    target.tvNewHouseLayout = null;
    target.tvNewHouseLocation = null;
    target.chat_button = null;
    target.tvNewHouseEvaluation = null;
    target.tvNewHouseChat = null;
    target.rlNewHouseTitle = null;
    target.callPhoneImage = null;
    target.phoneImage = null;
  }
}
