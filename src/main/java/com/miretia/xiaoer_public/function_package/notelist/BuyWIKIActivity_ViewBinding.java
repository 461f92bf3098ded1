/*
 * Looks up BuyWIKIActivity's tab row LinearLayout by id in the given root view, assigns it to the
 * activity's field, and clears that field on unbind.
 */
package com.miretia.xiaoer_public.function_package.notelist;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class BuyWIKIActivity_ViewBinding implements Unbinder {
  private BuyWIKIActivity target;

  public BuyWIKIActivity_ViewBinding(BuyWIKIActivity target, View source) {
    this.target = target;

    // If the id is missing or has another type, this lookup fails and names the field in its error
    // message.
    target.buyWikiNavigater = Utils.findRequiredViewAsType(source, R.id.buy_wiki_navigater, "field 'buyWikiNavigater'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyWIKIActivity target = this.target;
    // Bindings can be cleared once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyWikiNavigater = null;
  }
}
