/*
 * Gives typed access to the views of the activity_hard_bound_room_photo layout. Both inflate
 * overloads end in bind, and callers holding an already inflated tree can call bind directly. bind
 * looks up every required view by id in a fixed order and builds the binding only when all of them
 * are found. Otherwise it throws with the resource name of the first id that had no match. The
 * fields are final and set once, so a binding keeps pointing at the views it found, even if the
 * tree is later changed.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

public final class ActivityHardBoundRoomPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView h1;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final LinearLayout photoNavigater;

  @NonNull
  public final LinearLayout picturesCount;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLines;

  /**
   * Private, so bind is the only way to create an instance, and no instance exists unless every
   * view was found.
   */
  private ActivityHardBoundRoomPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView h1, @NonNull ViewPager mainPager, @NonNull TextView pageText,
      @NonNull LinearLayout photoNavigater, @NonNull LinearLayout picturesCount,
      @NonNull TextView tvLine, @NonNull TextView tvLines) {
    this.rootView = rootView;
    this.h1 = h1;
    this.mainPager = mainPager;
    this.pageText = pageText;
    this.photoNavigater = photoNavigater;
    this.picturesCount = picturesCount;
    this.tvLine = tvLine;
    this.tvLines = tvLines;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, typed as RelativeLayout because bind cast it to
    // that.
    return rootView;
  }

  @NonNull
  public static ActivityHardBoundRoomPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHardBoundRoomPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent is used only to build layout params.
    // LayoutInflater returns the parent itself when attaching, so attaching separately below keeps
    // root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_hard_bound_room_photo, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHardBoundRoomPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed,
    // which skips the construction at its end.
    missingId: {
      id = R.id.h1;
      HorizontalScrollView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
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

      id = R.id.pictures_count;
      LinearLayout picturesCount = ViewBindings.findChildViewById(rootView, id);
      if (picturesCount == null) {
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

      // Reached only after all lookups returned non-null. The cast requires the layout's top view
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityHardBoundRoomPhotoBinding((RelativeLayout) rootView, h1, mainPager,
          pageText, photoNavigater, picturesCount, tvLine, tvLines);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // page_text is reported by that name rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
