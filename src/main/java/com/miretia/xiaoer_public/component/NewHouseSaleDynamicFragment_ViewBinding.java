/*
 * Binds the fragment's marquee and image fields to views found by id in the source view, and fails
 * if either is absent or of another type. unbind nulls both fields and drops the target.
 */
package com.miretia.xiaoer_public.component;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class NewHouseSaleDynamicFragment_ViewBinding implements Unbinder {
  private NewHouseSaleDynamicFragment target;

  @UiThread
  public NewHouseSaleDynamicFragment_ViewBinding(NewHouseSaleDynamicFragment target, View source) {
    this.target = target;

    target.newHouseMarqueeLayout = Utils.findRequiredViewAsType(source, R.id.new_house_marquee_layout, "field 'newHouseMarqueeLayout'", MarqueeLayout.class);
    target.ivNewsPic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'ivNewsPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewHouseSaleDynamicFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newHouseMarqueeLayout = null;
    target.ivNewsPic = null;
  }
}
