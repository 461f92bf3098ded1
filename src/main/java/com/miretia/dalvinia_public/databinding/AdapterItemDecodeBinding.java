/*
 * Binds the adapter_item_decode layout, which holds a RoundAngleImageView, three TextViews and a
 * plain View beneath a LinearLayout root. inflate creates the view tree and passes it to bind,
 * which fetches the five children one after another by id. bind throws on the first one that is
 * absent, so a returned binding has every field set.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class AdapterItemDecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView buyGuideBigPicture;

  @NonNull
  public final TextView buyGuideTime;

  @NonNull
  public final TextView buyGuideTitle;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView mustReadItemMarkText;

  /**
   * Stores the already checked views; the fields are final, so a binding stays tied to the one
   * view tree it was built from.
   */
  private AdapterItemDecodeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView buyGuideBigPicture, @NonNull TextView buyGuideTime,
      @NonNull TextView buyGuideTitle, @NonNull View lineView,
      @NonNull TextView mustReadItemMarkText) {
    this.rootView = rootView;
    this.buyGuideBigPicture = buyGuideBigPicture;
    this.buyGuideTime = buyGuideTime;
    this.buyGuideTitle = buyGuideTitle;
    this.lineView = lineView;
    this.mustReadItemMarkText = mustReadItemMarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is inflated detached and then added via addView, so parent
   * must be non-null in that case.
   */
  @NonNull
  public static AdapterItemDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_decode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDecodeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed;
    // with buy_guide_time and line_view both absent, the block stops at buy_guide_time and the
    // message names only it.
    missingId: {
      id = R.id.buy_guide_big_picture;
      RoundAngleImageView buyGuideBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (buyGuideBigPicture == null) {
        break missingId;
      }

      id = R.id.buy_guide_time;
      TextView buyGuideTime = ViewBindings.findChildViewById(rootView, id);
      if (buyGuideTime == null) {
        break missingId;
      }

      id = R.id.buy_guide_title;
      TextView buyGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyGuideTitle == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.must_read_item_mark_text;
      TextView mustReadItemMarkText = ViewBindings.findChildViewById(rootView, id);
      if (mustReadItemMarkText == null) {
        break missingId;
      }

      return new AdapterItemDecodeBinding((LinearLayout) rootView, buyGuideBigPicture, buyGuideTime,
          buyGuideTitle, lineView, mustReadItemMarkText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example one ending in id/buy_guide_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
