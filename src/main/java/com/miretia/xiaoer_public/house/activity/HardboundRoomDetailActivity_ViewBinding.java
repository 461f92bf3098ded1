/*
 * Connects the fields of HardboundRoomDetailActivity to views in its layout and disconnects them
 * again. The constructor looks up each view by id under a root view, checks its type and assigns
 * the activity field. unbind sets the same fields to null and drops the activity reference. The
 * one-argument constructor uses the window's decor view as the root, so it only works after the
 * activity's layout has been set.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.MyScrollView;

public class HardboundRoomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as cleared.
   */
  private HardboundRoomDetailActivity target;

  public HardboundRoomDetailActivity_ViewBinding(HardboundRoomDetailActivity target) {
    // Looks up views under the whole window, so every id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public HardboundRoomDetailActivity_ViewBinding(HardboundRoomDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type. The
    // quoted field name is used in that error message.
    target.houseDetailHouseType = Utils.findRequiredViewAsType(source, R.id.house_detail_house_type, "field 'houseDetailHouseType'", RecyclerView.class);
    target.actHardboundRoomTitle = Utils.findRequiredViewAsType(source, R.id.act_hardbound_room_title, "field 'actHardboundRoomTitle'", TextView.class);
    target.actHardboundRoomStyle = Utils.findRequiredViewAsType(source, R.id.act_hardbound_room_style, "field 'actHardboundRoomStyle'", TextView.class);
    target.actHardboundRoomStandard = Utils.findRequiredViewAsType(source, R.id.act_hardbound_room_standard, "field 'actHardboundRoomStandard'", TextView.class);
    target.actHardboundRoomLayout = Utils.findRequiredViewAsType(source, R.id.act_hardbound_room_layout, "field 'actHardboundRoomLayout'", TextView.class);
    target.actHardboundRoomArea = Utils.findRequiredViewAsType(source, R.id.act_hardbound_room_area, "field 'actHardboundRoomArea'", TextView.class);
    target.actHardboundRoomDiscribeLl = Utils.findRequiredViewAsType(source, R.id.act_hardbound_room_discribe_ll, "field 'actHardboundRoomDiscribeLl'", LinearLayout.class);
    target.actHardboundRoomDescribe = Utils.findRequiredViewAsType(source, R.id.act_hardbound_room_describe, "field 'actHardboundRoomDescribe'", TextView.class);
    target.actHardboundRoomNotice = Utils.findRequiredViewAsType(source, R.id.act_hardbound_room_notice, "field 'actHardboundRoomNotice'", TextView.class);
    target.actHardboundRoomSelectIntro = Utils.findRequiredViewAsType(source, R.id.act_hardbound_room_select_intro, "field 'actHardboundRoomSelectIntro'", LinearLayout.class);
    target.llHardPhone = Utils.findRequiredViewAsType(source, R.id.ll_hard_phone, "field 'llHardPhone'", LinearLayout.class);
    target.hardboundDetailScrollview = Utils.findRequiredViewAsType(source, R.id.hardbound_detail_scrollview, "field 'hardboundDetailScrollview'", MyScrollView.class);
    target.ivHardboundHouseBack = Utils.findRequiredViewAsType(source, R.id.iv_hardbound_house_back, "field 'ivHardboundHouseBack'", ImageView.class);
    target.llHardboundHouseBack = Utils.findRequiredViewAsType(source, R.id.ll_hardbound_house_back, "field 'llHardboundHouseBack'", LinearLayout.class);
    target.hardboundHouseTitleTv = Utils.findRequiredViewAsType(source, R.id.hardbound_house_title_tv, "field 'hardboundHouseTitleTv'", TextView.class);
    // The header field is bound to the id rl_new_house_title.
    target.rlHardboundouseTitle = Utils.findRequiredViewAsType(source, R.id.rl_new_house_title, "field 'rlHardboundouseTitle'", RelativeLayout.class);
    target.llHardProject = Utils.findRequiredViewAsType(source, R.id.ll_hard_project, "field 'llHardProject'", LinearLayout.class);
    target.tvHouseDetailHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_house_type, "field 'tvHouseDetailHouseType'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tv_num_change = Utils.findRequiredViewAsType(source, R.id.tv_num_change, "field 'tv_num_change'", TextView.class);
    target.iv_pic_white_back = Utils.findRequiredViewAsType(source, R.id.iv_pic_white_back, "field 'iv_pic_white_back'", ImageView.class);
    target.tv_house_title = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tv_house_title'", TextView.class);
  }

  @Override
  public void unbind() {
    HardboundRoomDetailActivity target = this.target;
    // A second unbind call fails here instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    // After this point every view field of the activity is null, so any listener or callback that
    // touches a field after unbind would get null.
    target.houseDetailHouseType = null;
    target.actHardboundRoomTitle = null;
    target.actHardboundRoomStyle = null;
    target.actHardboundRoomStandard = null;
    target.actHardboundRoomLayout = null;
    target.actHardboundRoomArea = null;
    target.actHardboundRoomDiscribeLl = null;
    target.actHardboundRoomDescribe = null;
    target.actHardboundRoomNotice = null;
    target.actHardboundRoomSelectIntro = null;
    target.llHardPhone = null;
    target.hardboundDetailScrollview = null;
    target.ivHardboundHouseBack = null;
    target.llHardboundHouseBack = null;
    target.hardboundHouseTitleTv = null;
    target.rlHardboundouseTitle = null;
    target.llHardProject = null;
    target.tvHouseDetailHouseType = null;
    target.vp = null;
    target.tv_num_change = null;
    target.iv_pic_white_back = null;
    target.tv_house_title = null;
  }
}
