/*
 * Connects the gift banner, the gift counter and the back button of ShakeGiftActivity to their
 * fields by resource id, and nulls them again on unbind. A second unbind throws.
 */
package com.miretia.xiaoer_public.shake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.tourism.BannerLayout;

public class ShakeGiftActivity_ViewBinding implements Unbinder {
  private ShakeGiftActivity target;

  public ShakeGiftActivity_ViewBinding(ShakeGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShakeGiftActivity_ViewBinding(ShakeGiftActivity target, View source) {
    this.target = target;

    // The view at this id must be a BannerLayout, or the required lookup throws and binding stops
    // before the other two fields.
    target.blShakeGift = Utils.findRequiredViewAsType(source, R.id.bl_shake_gift, "field 'blShakeGift'", BannerLayout.class);
    target.tvShakeGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_shake_gift_num, "field 'tvShakeGiftNum'", TextView.class);
    target.shakeBack = Utils.findRequiredViewAsType(source, R.id.ll_shake_back, "field 'shakeBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShakeGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blShakeGift = null;
    target.tvShakeGiftNum = null;
    target.shakeBack = null;
  }
}
