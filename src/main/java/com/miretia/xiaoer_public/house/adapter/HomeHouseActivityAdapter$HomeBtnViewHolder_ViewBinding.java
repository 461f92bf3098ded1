/*
 * Butter Knife binding for the home activity holder: the constructor looks up the required
 * home_pic view in the row and stores it on the holder, and unbind clears that field and the
 * target. Unbind works once; a second call throws IllegalStateException because the target is
 * already null.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class HomeHouseActivityAdapter$HomeBtnViewHolder_ViewBinding implements Unbinder {
  private HomeHouseActivityAdapter.HomeBtnViewHolder target;

  @UiThread
  public HomeHouseActivityAdapter$HomeBtnViewHolder_ViewBinding(
      HomeHouseActivityAdapter.HomeBtnViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no home_pic view or that view is not an ImageView.
    target.itemPics = Utils.findRequiredViewAsType(source, R.id.home_pic, "field 'itemPics'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHouseActivityAdapter.HomeBtnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPics = null;
  }
}
