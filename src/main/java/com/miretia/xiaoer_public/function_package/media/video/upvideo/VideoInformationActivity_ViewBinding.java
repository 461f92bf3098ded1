/*
 * Binds the nine @BindView fields of VideoInformationActivity and later releases them. The
 * constructor looks up each required view by id under the given root and casts it to the field's
 * type. unbind nulls the same fields and may run only once.
 */
package com.miretia.xiaoer_public.function_package.media.video.upvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class VideoInformationActivity_ViewBinding implements Unbinder {
  private VideoInformationActivity target;

  public VideoInformationActivity_ViewBinding(VideoInformationActivity target) {
    // The one-argument form searches the whole window, using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public VideoInformationActivity_ViewBinding(VideoInformationActivity target, View source) {
    this.target = target;

    // ButterKnife fails with the quoted field description if the id is missing or the view has
    // another type.
    target.ivVideoInfo = Utils.findRequiredViewAsType(source, R.id.iv_video_info, "field 'ivVideoInfo'", ImageView.class);
    target.ivVideoInfoStart = Utils.findRequiredViewAsType(source, R.id.iv_video_info_start, "field 'ivVideoInfoStart'", ImageView.class);
    target.reVideoInfoVip = Utils.findRequiredViewAsType(source, R.id.re_video_info_vip, "field 'reVideoInfoVip'", RelativeLayout.class);
    target.actVideoName = Utils.findRequiredViewAsType(source, R.id.act_video_name, "field 'actVideoName'", TextView.class);
    target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tvVideoCount'", TextView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.tvVideoDescription = Utils.findRequiredViewAsType(source, R.id.tv_video_description, "field 'tvVideoDescription'", TextView.class);
    target.gridVideoInformation = Utils.findRequiredViewAsType(source, R.id.grid_video_information, "field 'gridVideoInformation'", RecyclerView.class);
    target.scrollVideo = Utils.findRequiredViewAsType(source, R.id.scroll_video, "field 'scrollVideo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    VideoInformationActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call is detected even if a later step
    // fails.
    this.target = null;

    target.ivVideoInfo = null;
    target.ivVideoInfoStart = null;
    target.reVideoInfoVip = null;
    target.actVideoName = null;
    target.tvVideoCount = null;
    target.tvVideoTime = null;
    target.tvVideoDescription = null;
    target.gridVideoInformation = null;
    target.scrollVideo = null;
  }
}
