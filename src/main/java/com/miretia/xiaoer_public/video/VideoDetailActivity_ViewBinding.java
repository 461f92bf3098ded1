/*
 * Assigns eight view fields of VideoDetailActivity by resource id and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view, so it must run after the
 * content view has been set. The two-argument form accepts any root view to search.
 */
package com.miretia.xiaoer_public.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.commonutil.view.MyGifView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // The decor view is the window's top-level view, so the search covers the whole screen's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, naming the quoted
    // field, before the remaining fields are set.
    target.rvVideoDetail = Utils.findRequiredViewAsType(source, R.id.rv_video_detail, "field 'rvVideoDetail'", RecyclerView.class);
    target.refreshVideoDetail = Utils.findRequiredViewAsType(source, R.id.refresh_video_detail, "field 'refreshVideoDetail'", BaseSwipeRefreshLayout.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    target.ivToList = Utils.findRequiredViewAsType(source, R.id.iv_to_list, "field 'ivToList'", ImageView.class);
    target.detailTitleText = Utils.findRequiredViewAsType(source, R.id.video_detail_title_text, "field 'detailTitleText'", TextView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.video_detail_back_image, "field 'backImage'", ImageView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.video_detail_progress_layout, "field 'progressLayout'", LinearLayout.class);
    target.gifView = Utils.findRequiredViewAsType(source, R.id.video_detail_gif, "field 'gifView'", MyGifView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the bindings are
    // released.
    target.rvVideoDetail = null;
    target.refreshVideoDetail = null;
    target.backLayout = null;
    target.ivToList = null;
    target.detailTitleText = null;
    target.backImage = null;
    target.progressLayout = null;
    target.gifView = null;
  }
}
