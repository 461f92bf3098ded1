/*
 * Looks up sixteen views of the image-text details screen under a root view and stores each one in
 * a field of the activity, then clears those fields again on unbind. The constructor does every
 * lookup at once, so the activity's layout must already be set before a binding is made. The
 * binding keeps the activity as its target until unbind, and unbind may run only once.
 */
package com.miretia.xiaoer_public.creative_center.imagetext.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public class ImageTextDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private ImageTextDetailsActivity target;

  public ImageTextDetailsActivity_ViewBinding(ImageTextDetailsActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils.findRequiredViewAsType fails with an exception naming the
   * field if the id is absent under source or the view has another type.
   */
  public ImageTextDetailsActivity_ViewBinding(ImageTextDetailsActivity target, View source) {
    this.target = target;

    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.tvVideoLike = Utils.findRequiredViewAsType(source, R.id.tv_video_like, "field 'tvVideoLike'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.videoHeadImage = Utils.findRequiredViewAsType(source, R.id.video_head_image, "field 'videoHeadImage'", CircleImageView.class);
    target.ivFocusState = Utils.findRequiredViewAsType(source, R.id.iv_focus_state, "field 'ivFocusState'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'tvMemberName'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    target.ll_indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'll_indicator'", LinearLayout.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.ivHousePic = Utils.findRequiredViewAsType(source, R.id.iv_house_pic, "field 'ivHousePic'", RoundAngleImageView.class);
    target.rlHouseInfo = Utils.findRequiredViewAsType(source, R.id.rl_house_info, "field 'rlHouseInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImageTextDetailsActivity target = this.target;
    // A second unbind throws instead of passing quietly, because the first call sets target to
    // null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity outlive its old view tree without holding on to
    // it.
    target.back_img = null;
    target.tvVideoLike = null;
    target.tvComment = null;
    target.tvCollect = null;
    target.tvMore = null;
    target.tvShare = null;
    target.videoHeadImage = null;
    target.ivFocusState = null;
    target.tvMemberName = null;
    target.tvAddTime = null;
    target.mTitle = null;
    target.viewPager2 = null;
    target.ll_indicator = null;
    target.tvHouseName = null;
    target.ivHousePic = null;
    target.rlHouseInfo = null;
  }
}
