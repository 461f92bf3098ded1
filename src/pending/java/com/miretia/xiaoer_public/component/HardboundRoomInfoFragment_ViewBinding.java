/*
 * Fills the fragment's houseHardboundRoomType with the required RecyclerView under
 * house_hardbound_room_type and fails if that view is missing or of another type. Unbind nulls the
 * field again.
 */
package com.miretia.xiaoer_public.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class HardboundRoomInfoFragment_ViewBinding implements Unbinder {
  private HardboundRoomInfoFragment target;

  public HardboundRoomInfoFragment_ViewBinding(HardboundRoomInfoFragment target, View source) {
    this.target = target;

    target.houseHardboundRoomType = Utils.findRequiredViewAsType(source, R.id.house_hardbound_room_type, "field 'houseHardboundRoomType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HardboundRoomInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind hit the exception above.
    this.target = null;

    target.houseHardboundRoomType = null;
  }
}
