/*
 * Connects four views of the shake screen to ShakeActivity fields by resource id and sets them
 * back to null on unbind. unbind throws if the bindings were already cleared.
 */
package com.miretia.xiaoer_public.shake;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class ShakeActivity_ViewBinding implements Unbinder {
  private ShakeActivity target;

  public ShakeActivity_ViewBinding(ShakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShakeActivity_ViewBinding(ShakeActivity target, View source) {
    this.target = target;

    target.ivShakeRules = Utils.findRequiredViewAsType(source, R.id.iv_shake_rules, "field 'ivShakeRules'", ImageView.class);
    target.ivShakeGiftGo = Utils.findRequiredViewAsType(source, R.id.iv_shake_gift_go, "field 'ivShakeGiftGo'", ImageView.class);
    // The field names here do not match their ids: shakeBack uses ll_shake_back, and shakeRoot
    // uses activity_main. Renaming either side has to keep these pairings.
    target.shakeBack = Utils.findRequiredViewAsType(source, R.id.ll_shake_back, "field 'shakeBack'", LinearLayout.class);
    target.shakeRoot = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'shakeRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShakeRules = null;
    target.ivShakeGiftGo = null;
    target.shakeBack = null;
    target.shakeRoot = null;
  }
}
