/*
 * Binds the views of a help-find-house activity to its fields and later clears them. Construction
 * looks up each view once by resource id in a source view, by default the window's decor view, and
 * writes it into the matching field of the activity. unbind() is the required counterpart: it can
 * run only once per binding, and after it every bound field is null again.
 */
package com.miretia.xiaoer_public.scheme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class HelpFindHouseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); unbind() also uses it to tell whether clearing has already
   * happened.
   */
  private HelpFindHouseActivity target;

  /**
   * Uses the whole window as the search root, so setContentView must already have run on the
   * target.
   */
  public HelpFindHouseActivity_ViewBinding(HelpFindHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source or, for the typed ones, if the
   * view has a different class. A failure stops the binding at that field, and later fields stay
   * unset.
   */
  public HelpFindHouseActivity_ViewBinding(HelpFindHouseActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.popularityText = Utils.findRequiredViewAsType(source, R.id.popularity_text, "field 'popularityText'", TextView.class);
    target.popularityView = Utils.findRequiredView(source, R.id.popularity_view, "field 'popularityView'");
    target.buzzText = Utils.findRequiredViewAsType(source, R.id.buzz_text, "field 'buzzText'", TextView.class);
    target.buzzView = Utils.findRequiredView(source, R.id.buzz_view, "field 'buzzView'");
    target.buzz111 = Utils.findRequiredViewAsType(source, R.id.buzz_111, "field 'buzz111'", TextView.class);
    target.shopAddressView = Utils.findRequiredView(source, R.id.shop_address_view, "field 'shopAddressView'");
    target.housesLayout = Utils.findRequiredViewAsType(source, R.id.houses_layout, "field 'housesLayout'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.actRentHouseRl = Utils.findRequiredViewAsType(source, R.id.act_rent_house_rl, "field 'actRentHouseRl'", LinearLayout.class);
    target.findHouseTitle = Utils.findRequiredViewAsType(source, R.id.find_house_title, "field 'findHouseTitle'", TextView.class);
    target.findHouseDes = Utils.findRequiredViewAsType(source, R.id.find_house_des, "field 'findHouseDes'", TextView.class);
    target.helpFindHouseImg = Utils.findRequiredViewAsType(source, R.id.help_find_house_img, "field 'helpFindHouseImg'", ImageView.class);
    target.llPageHeight = Utils.findRequiredViewAsType(source, R.id.ll_page_height, "field 'llPageHeight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelpFindHouseActivity target = this.target;
    // A second unbind() fails here, because the first call set target to null before clearing the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the old views once the screen is torn
    // down.
    target.root = null;
    target.popularityText = null;
    target.popularityView = null;
    target.buzzText = null;
    target.buzzView = null;
    target.buzz111 = null;
    target.shopAddressView = null;
    target.housesLayout = null;
    target.pager = null;
    target.actRentHouseRl = null;
    target.findHouseTitle = null;
    target.findHouseDes = null;
    target.helpFindHouseImg = null;
    target.llPageHeight = null;
  }
}
