/*
 * Binds the adapter_average_ranking layout's ImageView and four TextViews to public final fields
 * under a LinearLayout root. inflate creates the view tree and defers to bind. bind resolves each
 * id in a fixed order and throws a NullPointerException naming the first absent view, so a
 * returned binding never holds a null view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AdapterAverageRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from bind's cast of the root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropOrIncreaseImage;

  @NonNull
  public final TextView rankingName;

  @NonNull
  public final TextView rankingNum;

  @NonNull
  public final TextView rankingPrice;

  @NonNull
  public final TextView rankingScope;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private AdapterAverageRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dropOrIncreaseImage, @NonNull TextView rankingName,
      @NonNull TextView rankingNum, @NonNull TextView rankingPrice, @NonNull TextView rankingScope) {
    this.rootView = rootView;
    this.dropOrIncreaseImage = dropOrIncreaseImage;
    this.rankingName = rankingName;
    this.rankingNum = rankingNum;
    this.rankingPrice = rankingPrice;
    this.rankingScope = rankingScope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAverageRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAverageRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is done through addView so the method returns the
    // inflated root either way.
    View root = inflater.inflate(R.layout.adapter_average_ranking, parent, false);
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAverageRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break means id holds the id that was not found.
    missingId: {
      id = R.id.drop_or_increase_image;
      // Null when no view under rootView has this id; a view of another class throws
      // ClassCastException on assignment.
      ImageView dropOrIncreaseImage = ViewBindings.findChildViewById(rootView, id);
      if (dropOrIncreaseImage == null) {
        break missingId;
      }

      id = R.id.ranking_name;
      TextView rankingName = ViewBindings.findChildViewById(rootView, id);
      if (rankingName == null) {
        break missingId;
      }

      id = R.id.ranking_num;
      TextView rankingNum = ViewBindings.findChildViewById(rootView, id);
      if (rankingNum == null) {
        break missingId;
      }

      id = R.id.ranking_price;
      TextView rankingPrice = ViewBindings.findChildViewById(rootView, id);
      if (rankingPrice == null) {
        break missingId;
      }

      id = R.id.ranking_scope;
      TextView rankingScope = ViewBindings.findChildViewById(rootView, id);
      if (rankingScope == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AdapterAverageRankingBinding((LinearLayout) rootView, dropOrIncreaseImage,
          rankingName, rankingNum, rankingPrice, rankingScope);
    }
    // For example, this yields a name ending in id/ranking_scope when that was the first lookup to
    // fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
