/*
 * Binds the five views of one MineHouseSubsidyAdapter row onto its holder's fields, and clears
 * them again on unbind. No listeners are attached here; the adapter sets its own click handlers on
 * each bind. unbind nulls the target on its first call, so a second call throws
 * IllegalStateException.
 */
package com.miretia.xiaoer_public.function;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class MineHouseSubsidyAdapter$MineHouseSubsidyHolder_ViewBinding implements Unbinder {
  private MineHouseSubsidyAdapter.MineHouseSubsidyHolder target;

  public MineHouseSubsidyAdapter$MineHouseSubsidyHolder_ViewBinding(
      MineHouseSubsidyAdapter.MineHouseSubsidyHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row view, so the item layout must contain
    // all five ids.
    target.mineHouseSubsidyBackRl = Utils.findRequiredViewAsType(source, R.id.mine_house_subsidy_back_rl, "field 'mineHouseSubsidyBackRl'", RelativeLayout.class);
    target.mineHouseSubsidyDeleteTv = Utils.findRequiredViewAsType(source, R.id.mine_house_subsidy_delete_tv, "field 'mineHouseSubsidyDeleteTv'", ImageView.class);
    target.mineHouseSubsidyPhoto = Utils.findRequiredViewAsType(source, R.id.mine_house_subsidy_photo, "field 'mineHouseSubsidyPhoto'", ImageView.class);
    target.mineHouseSubsidyPlaceholderRl = Utils.findRequiredViewAsType(source, R.id.mine_house_subsidy_placeholder_rl, "field 'mineHouseSubsidyPlaceholderRl'", RelativeLayout.class);
    target.mineHouseSubsidyAddTv = Utils.findRequiredViewAsType(source, R.id.mine_house_subsidy_add_tv, "field 'mineHouseSubsidyAddTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MineHouseSubsidyAdapter.MineHouseSubsidyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineHouseSubsidyBackRl = null;
    target.mineHouseSubsidyDeleteTv = null;
    target.mineHouseSubsidyPhoto = null;
    target.mineHouseSubsidyPlaceholderRl = null;
    target.mineHouseSubsidyAddTv = null;
  }
}
