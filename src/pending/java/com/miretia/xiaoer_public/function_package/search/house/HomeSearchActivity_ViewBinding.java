/*
 * Butter Knife binding for the house search screen: the constructor finds each required view by id
 * under the source view and assigns it, cast to its type, into the activity's fields, and unbind()
 * clears them again. Calls pair one to one; a second unbind throws IllegalStateException.
 */
package com.miretia.xiaoer_public.function_package.search.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null signals the bindings are already released.
   */
  private HomeSearchActivity target;

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target, View source) {
    this.target = target;

    // The tab views come in text and image pairs: comprehensive, new search, esf, zf, shops and
    // office, one TextView and one ImageView each.
    target.comprehensiveText = Utils.findRequiredViewAsType(source, R.id.comprehensive_text, "field 'comprehensiveText'", TextView.class);
    target.comprehensiveView = Utils.findRequiredViewAsType(source, R.id.comprehensive_view, "field 'comprehensiveView'", ImageView.class);
    target.newSearchText = Utils.findRequiredViewAsType(source, R.id.new_search_text, "field 'newSearchText'", TextView.class);
    target.newSearchView = Utils.findRequiredViewAsType(source, R.id.new_search_view, "field 'newSearchView'", ImageView.class);
    target.esfText = Utils.findRequiredViewAsType(source, R.id.esf_text, "field 'esfText'", TextView.class);
    target.esfView = Utils.findRequiredViewAsType(source, R.id.esf_view, "field 'esfView'", ImageView.class);
    target.zfSearchText = Utils.findRequiredViewAsType(source, R.id.zf_search_text, "field 'zfSearchText'", TextView.class);
    target.zfSearchView = Utils.findRequiredViewAsType(source, R.id.zf_search_view, "field 'zfSearchView'", ImageView.class);
    target.shopsSearchText = Utils.findRequiredViewAsType(source, R.id.shops_search_text, "field 'shopsSearchText'", TextView.class);
    target.shopsView = Utils.findRequiredViewAsType(source, R.id.shops_view, "field 'shopsView'", ImageView.class);
    target.officeSearchText = Utils.findRequiredViewAsType(source, R.id.office_search_text, "field 'officeSearchText'", TextView.class);
    target.officeView = Utils.findRequiredViewAsType(source, R.id.office_view, "field 'officeView'", ImageView.class);
    // A missing or mistyped id makes findRequiredViewAsType fail, naming the quoted field in its
    // error.
    target.homeLayout = Utils.findRequiredViewAsType(source, R.id.home_layout, "field 'homeLayout'", LinearLayout.class);
    // The activity's pages are shown in this AndroidX ViewPager, so the layout must declare that
    // class.
    target.pagerSearchHome = Utils.findRequiredViewAsType(source, R.id.pager_search_home, "field 'pagerSearchHome'", ViewPager.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    // Detaching target before clearing the fields makes any repeat call fail here rather than
    // touch the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset so the activity keeps no view references once it is unbound.
    target.comprehensiveText = null;
    target.comprehensiveView = null;
    target.newSearchText = null;
    target.newSearchView = null;
    target.esfText = null;
    target.esfView = null;
    target.zfSearchText = null;
    target.zfSearchView = null;
    target.shopsSearchText = null;
    target.shopsView = null;
    target.officeSearchText = null;
    target.officeView = null;
    target.homeLayout = null;
    target.pagerSearchHome = null;
    target.root = null;
  }
}
