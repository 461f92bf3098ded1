/*
 * Butter Knife binding that looks up the switch_number view as a Switch and stores it in the
 * activity's switchNumber field; unbind() clears it once and throws IllegalStateException if
 * called again.
 */
package com.miretia.xiaoer_public.function_package.user.setting;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class PersonNumberSetActivity_ViewBinding implements Unbinder {
  private PersonNumberSetActivity target;

  public PersonNumberSetActivity_ViewBinding(PersonNumberSetActivity target, View source) {
    this.target = target;

    target.switchNumber = Utils.findRequiredViewAsType(source, R.id.switch_number, "field 'switchNumber'", Switch.class);
  }

  @Override
  public void unbind() {
    PersonNumberSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchNumber = null;
  }
}
