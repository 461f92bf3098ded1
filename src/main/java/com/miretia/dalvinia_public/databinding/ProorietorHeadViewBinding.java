/*
 * Wraps the views of the proorietor_head_view layout: a LinearLayout root holding a custom
 * RatingBar and two TextViews. inflate expands R.layout.proorietor_head_view and hands its root to
 * bind. bind looks up each child by id and either returns a binding holding all three views or
 * throws, naming the first id it could not find. Callers then reach the views through the public
 * final fields and getRoot.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.crop.util.RatingBar;

public final class ProorietorHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare this id with the com.miretia.xiaoer_public.crop.util RatingBar class,
   * because bind casts the found view to that type.
   */
  @NonNull
  public final RatingBar ratProprietorScore;

  @NonNull
  public final TextView tvProprietorDescribe;

  @NonNull
  public final TextView tvProprietorScore;

  private ProorietorHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar ratProprietorScore, @NonNull TextView tvProprietorDescribe,
      @NonNull TextView tvProprietorScore) {
    this.rootView = rootView;
    this.ratProprietorScore = ratProprietorScore;
    this.tvProprietorDescribe = tvProprietorDescribe;
    this.tvProprietorScore = tvProprietorScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProorietorHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProorietorHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, while parent still supplies the layout params; addView below attaches the root when
    // asked.
    View root = inflater.inflate(R.layout.proorietor_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProorietorHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was tried, so
    // the exception below names the first missing view.
    missingId: {
      id = R.id.rat_proprietor_score;
      RatingBar ratProprietorScore = ViewBindings.findChildViewById(rootView, id);
      if (ratProprietorScore == null) {
        break missingId;
      }

      id = R.id.tv_proprietor_describe;
      TextView tvProprietorDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvProprietorDescribe == null) {
        break missingId;
      }

      id = R.id.tv_proprietor_score;
      TextView tvProprietorScore = ViewBindings.findChildViewById(rootView, id);
      if (tvProprietorScore == null) {
        break missingId;
      }

      return new ProorietorHeadViewBinding((LinearLayout) rootView, ratProprietorScore,
          tvProprietorDescribe, tvProprietorScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
