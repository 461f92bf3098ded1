/*
 * Binds the activity's views by resource id and releases them again. The constructor looks up each
 * required view in the given root, by default the window's decor view, and assigns it to the
 * activity's field. unbind nulls every field and the stored target. unbind may run only once per
 * binding object.
 */
package com.miretia.xiaoer_public.creative_center.imagetext.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class UpdateImageTextEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  private UpdateImageTextEditActivity target;

  public UpdateImageTextEditActivity_ViewBinding(UpdateImageTextEditActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateImageTextEditActivity_ViewBinding(UpdateImageTextEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type. The quoted string
    // names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", EditText.class);
    // The field tv_glfw is filled from the view id tv_glfy.
    target.tv_glfw = Utils.findRequiredViewAsType(source, R.id.tv_glfy, "field 'tv_glfw'", EditText.class);
    target.tv_sava = Utils.findRequiredViewAsType(source, R.id.tv_sava, "field 'tv_sava'", TextView.class);
    target.tv_public_video = Utils.findRequiredViewAsType(source, R.id.tv_public_video, "field 'tv_public_video'", TextView.class);
    target.base_RelativeLayout = Utils.findRequiredViewAsType(source, R.id.base_RelativeLayout, "field 'base_RelativeLayout'", RelativeLayout.class);
    target.iv_clear_address = Utils.findRequiredViewAsType(source, R.id.iv_clear_address, "field 'iv_clear_address'", ImageView.class);
    target.iv_select_address = Utils.findRequiredViewAsType(source, R.id.iv_select_address, "field 'iv_select_address'", ImageView.class);
    target.iv_clear_glfy = Utils.findRequiredViewAsType(source, R.id.iv_clear_glfy, "field 'iv_clear_glfy'", ImageView.class);
    target.iv_select_glfy = Utils.findRequiredViewAsType(source, R.id.iv_select_glfy, "field 'iv_select_glfy'", ImageView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.delArea = Utils.findRequiredViewAsType(source, R.id.delArea, "field 'delArea'", LinearLayout.class);
    target.delIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'delIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpdateImageTextEditActivity target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer refers to the activity.
    this.target = null;

    // Nulls every bound field, so activity code that reads these views after unbind gets null.
    target.iv_back = null;
    target.et_description = null;
    target.et_title = null;
    target.tv_address = null;
    target.tv_glfw = null;
    target.tv_sava = null;
    target.tv_public_video = null;
    target.base_RelativeLayout = null;
    target.iv_clear_address = null;
    target.iv_select_address = null;
    target.iv_clear_glfy = null;
    target.iv_select_glfy = null;
    target.recycler_view = null;
    target.delArea = null;
    target.delIcon = null;
  }
}
