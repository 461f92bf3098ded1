/*
 * Connects MyCollectionListActivity's view fields to the views in its layout and later releases
 * them. A constructor looks up each of seven views by resource id and casts it to the field's
 * type. unbind clears the same seven fields and is meant to run once.
 */
package com.miretia.xiaoer_public.function;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class MyCollectionListActivity_ViewBinding implements Unbinder {
  private MyCollectionListActivity target;

  public MyCollectionListActivity_ViewBinding(MyCollectionListActivity target) {
    // With only the activity given, the window's decor view is used as the root, so setContentView
    // must already have run or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionListActivity_ViewBinding(MyCollectionListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BaseSwipeRefreshLayout.class);
    target.act_collection_list = Utils.findRequiredViewAsType(source, R.id.act_collection_list, "field 'act_collection_list'", RecyclerView.class);
    target.collection_operation = Utils.findRequiredViewAsType(source, R.id.collection_operation, "field 'collection_operation'", RelativeLayout.class);
    target.collection_all = Utils.findRequiredViewAsType(source, R.id.collection_all, "field 'collection_all'", LinearLayout.class);
    target.collection_cancel = Utils.findRequiredViewAsType(source, R.id.collection_cancel, "field 'collection_cancel'", LinearLayout.class);
    target.collection_select_img = Utils.findRequiredViewAsType(source, R.id.collection_select_img, "field 'collection_select_img'", CheckBox.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectionListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.refreshLayout = null;
    target.act_collection_list = null;
    target.collection_operation = null;
    target.collection_all = null;
    target.collection_cancel = null;
    target.collection_select_img = null;
    target.ll_bg = null;
  }
}
