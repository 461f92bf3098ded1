/*
 * Binds the fragment_institution_house layout, whose root RelativeLayout is also exposed as
 * baseRefresh, plus three child views found by id. inflate creates the tree and delegates to bind.
 * bind throws with the first missing child id, or otherwise builds a binding whose fields are all
 * non-null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

/** Fragment binding class. */
public final class FragmentInstitutionHouseBinding implements ViewBinding {
  /** The root of associated layout. */
  @NonNull
  private final RelativeLayout rootView;

  /** View binding of field. */
  @NonNull
  public final RelativeLayout baseRefresh;

  /** View binding of field. */
  @NonNull
  public final BaseSwipeRefreshLayout refreshVideo;

  /** View binding of field. */
  @NonNull
  public final RecyclerView rvVideoChanel;

  /** View binding of field. */
  @NonNull
  public final TextView tvEmpty;

  private FragmentInstitutionHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRefresh, @NonNull BaseSwipeRefreshLayout refreshVideo,
      @NonNull RecyclerView rvVideoChanel, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.baseRefresh = baseRefresh;
    this.refreshVideo = refreshVideo;
    this.rvVideoChanel = rvVideoChanel;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstitutionHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the inflated root is added through addView after inflation
   * instead of being attached by the inflater itself.
   */
  @NonNull
  public static FragmentInstitutionHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_institution_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstitutionHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself serves as baseRefresh, so it is cast rather than looked up and can never
      // be the missing id; baseRefresh and rootView end up as the same object.
      RelativeLayout baseRefresh = (RelativeLayout) rootView;

      // The three lookups run in this order and stop at the first failure, so the reported id is
      // the earliest missing one of refresh_video, rv_video_chanel and tv_empty.
      id = R.id.refresh_video;
      BaseSwipeRefreshLayout refreshVideo = ViewBindings.findChildViewById(rootView, id);
      if (refreshVideo == null) {
        break missingId;
      }

      id = R.id.rv_video_chanel;
      RecyclerView rvVideoChanel = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoChanel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentInstitutionHouseBinding((RelativeLayout) rootView, baseRefresh,
          refreshVideo, rvVideoChanel, tvEmpty);
    }
    // After a break, id holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
