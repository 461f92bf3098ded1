/*
 * Finds each annotated view of WhereAreYouActivity by its id in a given root view and assigns it
 * to the matching field. unbind clears those fields again. The one-argument constructor uses the
 * window's decor view as the root. Each lookup fails with the quoted field name in its message
 * when the view is missing or has the wrong type, so a layout change shows up at bind time.
 */
package com.miretia.xiaoer_public.creative_center.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class WhereAreYouActivity_ViewBinding implements Unbinder {
  private WhereAreYouActivity target;

  public WhereAreYouActivity_ViewBinding(WhereAreYouActivity target) {
    // The decor view holds the whole window content, so every id set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public WhereAreYouActivity_ViewBinding(WhereAreYouActivity target, View source) {
    this.target = target;

    target.sug_refresh = Utils.findRequiredViewAsType(source, R.id.sug_refresh, "field 'sug_refresh'", BaseSwipeRefreshLayout.class);
    target.sug_recycler_view = Utils.findRequiredViewAsType(source, R.id.sug_recycler_view, "field 'sug_recycler_view'", RecyclerView.class);
    target.back_button_ll = Utils.findRequiredViewAsType(source, R.id.back_button_ll, "field 'back_button_ll'", LinearLayout.class);
    target.llCameraPerssion = Utils.findRequiredViewAsType(source, R.id.ll_camera_perssion, "field 'llCameraPerssion'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", BaseSwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.act_input_search = Utils.findRequiredViewAsType(source, R.id.act_input_search, "field 'act_input_search'", EditText.class);
    target.searchHouseCleanAll = Utils.findRequiredViewAsType(source, R.id.search_house_clean_all, "field 'searchHouseCleanAll'", ImageView.class);
  }

  @Override
  public void unbind() {
    WhereAreYouActivity target = this.target;
    // Bindings can be cleared only once. A second call finds target null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity's views are no longer reachable through it after
    // unbinding.
    target.sug_refresh = null;
    target.sug_recycler_view = null;
    target.back_button_ll = null;
    target.llCameraPerssion = null;
    target.refresh = null;
    target.recycler_view = null;
    target.act_input_search = null;
    target.searchHouseCleanAll = null;
  }
}
