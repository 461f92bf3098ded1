/*
 * Binds the views of a SelfMediaActivity to its fields by resource id, and clears them again on
 * unbind. One constructor searches the activity's window decor view, and the other searches any
 * root view it is given. Both fill the same eleven fields, and unbind sets those same fields back
 * to null.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.commonutil.view.NoScrollViewPager;

public class SelfMediaActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear its fields. It is null once unbind has run, which is how a
   * second unbind is detected.
   */
  private SelfMediaActivity target;

  public SelfMediaActivity_ViewBinding(SelfMediaActivity target) {
    // Searches the whole window decor view, so the activity's layout must already be set when this
    // is constructed, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public SelfMediaActivity_ViewBinding(SelfMediaActivity target, View source) {
    this.target = target;

    // Each Butter Knife lookup throws if the id is not in the tree or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.llConsultantBack = Utils.findRequiredViewAsType(source, R.id.ll_consultant_back, "field 'llConsultantBack'", LinearLayout.class);
    target.ivConsultantBack = Utils.findRequiredViewAsType(source, R.id.consultant_iv_back, "field 'ivConsultantBack'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.consultant_title_text, "field 'titleText'", TextView.class);
    target.ivConsultantPic = Utils.findRequiredViewAsType(source, R.id.iv_consultant_pic, "field 'ivConsultantPic'", CircleImageView.class);
    target.tvConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_name, "field 'tvConsultantName'", TextView.class);
    target.tvConsultantAudience = Utils.findRequiredViewAsType(source, R.id.tv_consultant_audience, "field 'tvConsultantAudience'", TextView.class);
    target.tabTitleLayout = Utils.findRequiredViewAsType(source, R.id.tab_title_layout, "field 'tabTitleLayout'", LinearLayout.class);
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.no_view_pager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.broker_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.headLabelLayout = Utils.findRequiredViewAsType(source, R.id.head_label_layout, "field 'headLabelLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelfMediaActivity target = this.target;
    // A second call throws instead of passing silently, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object stops holding the activity.
    this.target = null;

    // Setting the activity's references to null lets the views be released together with the
    // layout.
    target.llConsultantBack = null;
    target.ivConsultantBack = null;
    target.titleLayout = null;
    target.titleText = null;
    target.ivConsultantPic = null;
    target.tvConsultantName = null;
    target.tvConsultantAudience = null;
    target.tabTitleLayout = null;
    target.noScrollViewPager = null;
    target.appBarLayout = null;
    target.headLabelLayout = null;
  }
}
