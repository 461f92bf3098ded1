/*
 * Inflates or wraps the dialog_fill_photo layout and exposes its RelativeLayout root plus
 * seventeen descendant views as typed public final fields. Callers start at either inflate
 * overload, which both end in bind, or call bind directly on a view tree they already hold. bind
 * looks each id up in a fixed order and reaches the private constructor only when every lookup
 * succeeded, so a built instance never holds a null view. The first failed lookup ends in a
 * NullPointerException naming that id instead. Instances keep no state beyond these references.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

public final class DialogFillPhotoBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and reached through getRoot; bind casts the passed view to
     * RelativeLayout, so the layout's top element must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final HorizontalScrollView h1;

    @NonNull
    public final TextView housePhotoAllPic;

    @NonNull
    public final RelativeLayout housePhotoTop;

    @NonNull
    public final LinearLayout llBottomVideo;

    @NonNull
    public final ViewPager mainPager;

    @NonNull
    public final TextView pageText;

    @NonNull
    public final LinearLayout photoNavigater;

    @NonNull
    public final TextView picInPositionText;

    @NonNull
    public final LinearLayout picturesCount;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final LinearLayout simplePicLayout;

    @NonNull
    public final ImageView supperMainBackImg;

    @NonNull
    public final TextView tvHxtGone;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvLines;

    @NonNull
    public final TextView tvVideoTitle;

    /**
     * Private, so bind is the only way to build an instance; the argument order must match the
     * call in bind, which passes the views in the order they were looked up.
     */
    private DialogFillPhotoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLayout,
        @NonNull HorizontalScrollView h1, @NonNull TextView housePhotoAllPic,
        @NonNull RelativeLayout housePhotoTop, @NonNull LinearLayout llBottomVideo,
        @NonNull ViewPager mainPager, @NonNull TextView pageText,
        @NonNull LinearLayout photoNavigater, @NonNull TextView picInPositionText,
        @NonNull LinearLayout picturesCount, @NonNull RecyclerView rvVideo,
        @NonNull LinearLayout simplePicLayout, @NonNull ImageView supperMainBackImg,
        @NonNull TextView tvHxtGone, @NonNull TextView tvLine, @NonNull TextView tvLines,
        @NonNull TextView tvVideoTitle) {
      this.rootView = rootView;
      this.backLayout = backLayout;
      this.h1 = h1;
      this.housePhotoAllPic = housePhotoAllPic;
      this.housePhotoTop = housePhotoTop;
      this.llBottomVideo = llBottomVideo;
      this.mainPager = mainPager;
      this.pageText = pageText;
      this.photoNavigater = photoNavigater;
      this.picInPositionText = picInPositionText;
      this.picturesCount = picturesCount;
      this.rvVideo = rvVideo;
      this.simplePicLayout = simplePicLayout;
      this.supperMainBackImg = supperMainBackImg;
      this.tvHxtGone = tvHxtGone;
      this.tvLine = tvLine;
      this.tvLines = tvLines;
      this.tvVideoTitle = tvVideoTitle;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * With a null parent, the layout_ attributes on the layout's top element are not turned into
     * layout params, so whatever container the root is later added to supplies them.
     */
    @NonNull
    public static DialogFillPhotoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root gets layout params from it, always with
     * attachToRoot false, then adds the root itself when attachToParent is set; attachToParent
     * true with a null parent fails with a NullPointerException at addView.
     */
    @NonNull
    public static DialogFillPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_fill_photo, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Expects rootView to be the top RelativeLayout of this layout, with ids looked up among its
     * descendants; any other view type fails the final cast with ClassCastException.
     */
    @NonNull
    public static DialogFillPhotoBinding bind(@NonNull View rootView) {
      // Leaves the block at the first missing view; its id is reported below.
      int id;
      missingId: {
        // Lookups run in this order, so when several views are absent the message names the
        // earliest one: with both tv_line and tv_lines missing it reports tv_line.
        id = R.id.back_layout;
        LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
        if (backLayout == null) {
          break missingId;
        }

        id = R.id.h1;
        HorizontalScrollView h1 = ViewBindings.findChildViewById(rootView, id);
        if (h1 == null) {
          break missingId;
        }

        id = R.id.house_photo_all_pic;
        TextView housePhotoAllPic = ViewBindings.findChildViewById(rootView, id);
        if (housePhotoAllPic == null) {
          break missingId;
        }

        id = R.id.house_photo_top;
        RelativeLayout housePhotoTop = ViewBindings.findChildViewById(rootView, id);
        if (housePhotoTop == null) {
          break missingId;
        }

        id = R.id.ll_bottom_video;
        LinearLayout llBottomVideo = ViewBindings.findChildViewById(rootView, id);
        if (llBottomVideo == null) {
          break missingId;
        }

        id = R.id.main_pager;
        ViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
        if (mainPager == null) {
          break missingId;
        }

        id = R.id.page_text;
        TextView pageText = ViewBindings.findChildViewById(rootView, id);
        if (pageText == null) {
          break missingId;
        }

        id = R.id.photo_navigater;
        LinearLayout photoNavigater = ViewBindings.findChildViewById(rootView, id);
        if (photoNavigater == null) {
          break missingId;
        }

        id = R.id.pic_in_position_text;
        TextView picInPositionText = ViewBindings.findChildViewById(rootView, id);
        if (picInPositionText == null) {
          break missingId;
        }

        id = R.id.pictures_count;
        LinearLayout picturesCount = ViewBindings.findChildViewById(rootView, id);
        if (picturesCount == null) {
          break missingId;
        }

        id = R.id.rv_video;
        RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
        if (rvVideo == null) {
          break missingId;
        }

        id = R.id.simple_pic_layout;
        LinearLayout simplePicLayout = ViewBindings.findChildViewById(rootView, id);
        if (simplePicLayout == null) {
          break missingId;
        }

        id = R.id.supper_main_back_img;
        ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
        if (supperMainBackImg == null) {
          break missingId;
        }

        id = R.id.tv_hxt_gone;
        TextView tvHxtGone = ViewBindings.findChildViewById(rootView, id);
        if (tvHxtGone == null) {
          break missingId;
        }

        id = R.id.tv_line;
        TextView tvLine = ViewBindings.findChildViewById(rootView, id);
        if (tvLine == null) {
          break missingId;
        }

        id = R.id.tv_lines;
        TextView tvLines = ViewBindings.findChildViewById(rootView, id);
        if (tvLines == null) {
          break missingId;
        }

        id = R.id.tv_video_title;
        TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvVideoTitle == null) {
          break missingId;
        }

        // Reached only after all seventeen lookups returned non-null views.
        return new DialogFillPhotoBinding((RelativeLayout) rootView, backLayout, h1,
            housePhotoAllPic, housePhotoTop, llBottomVideo, mainPager, pageText, photoNavigater,
            picInPositionText, picturesCount, rvVideo, simplePicLayout, supperMainBackImg,
            tvHxtGone, tvLine, tvLines, tvVideoTitle);
      }
      // id still holds the value assigned just before the failing lookup, since each step sets it
      // before searching.
      String missingId = rootView.getResources().getResourceName(id);
      // A missing view is reported as a NullPointerException naming the full resource, e.g.
      // "com.miretia.dalvinia_public:id/main_pager".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
