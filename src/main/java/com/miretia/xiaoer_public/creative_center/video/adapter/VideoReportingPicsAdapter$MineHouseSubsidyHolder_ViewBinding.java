/*
 * Looks up the five child views of a picture tile by their layout ids, casts each one to its
 * expected widget type and stores it in the matching field of the given holder. On unbind it
 * clears those fields, so the holder no longer holds the views.
 */
package com.miretia.xiaoer_public.creative_center.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class VideoReportingPicsAdapter$MineHouseSubsidyHolder_ViewBinding implements Unbinder {
  private VideoReportingPicsAdapter.MineHouseSubsidyHolder target;

  public VideoReportingPicsAdapter$MineHouseSubsidyHolder_ViewBinding(
      VideoReportingPicsAdapter.MineHouseSubsidyHolder target, View source) {
    this.target = target;

    // Each string names the target field and only serves to describe a failed lookup.
    target.mineHouseSubsidyBackRl = Utils.findRequiredViewAsType(source, R.id.mine_house_subsidy_back_rl, "field 'mineHouseSubsidyBackRl'", RelativeLayout.class);
    target.mineHouseSubsidyDeleteTv = Utils.findRequiredViewAsType(source, R.id.mine_house_subsidy_delete_tv, "field 'mineHouseSubsidyDeleteTv'", ImageView.class);
    target.mineHouseSubsidyPhoto = Utils.findRequiredViewAsType(source, R.id.mine_house_subsidy_photo, "field 'mineHouseSubsidyPhoto'", ImageView.class);
    target.mineHouseSubsidyPlaceholderRl = Utils.findRequiredViewAsType(source, R.id.mine_house_subsidy_placeholder_rl, "field 'mineHouseSubsidyPlaceholderRl'", RelativeLayout.class);
    target.mineHouseSubsidyAddTv = Utils.findRequiredViewAsType(source, R.id.mine_house_subsidy_add_tv, "field 'mineHouseSubsidyAddTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoReportingPicsAdapter.MineHouseSubsidyHolder target = this.target;
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // second unbind call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineHouseSubsidyBackRl = null;
    target.mineHouseSubsidyDeleteTv = null;
    target.mineHouseSubsidyPhoto = null;
    target.mineHouseSubsidyPlaceholderRl = null;
    target.mineHouseSubsidyAddTv = null;
  }
}
