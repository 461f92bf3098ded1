/*
 * Binds the buy_guide_list layout: a LinearLayout root holding a RoundAngleImageView, three
 * TextViews and a plain View. inflate creates the view tree and passes its root to bind. bind
 * looks up the children in a fixed order, buy_guide_big_picture, buy_guide_time, buy_guide_title,
 * line_view and then must_read_item_mark_text. It stops at the first id that is missing and throws
 * a NullPointerException naming that id. Only when all five are present does it build the binding,
 * whose fields then stay fixed for its lifetime.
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

public final class BuyGuideListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView buyGuideBigPicture;

  @NonNull
  public final TextView buyGuideTime;

  @NonNull
  public final TextView buyGuideTitle;

  /**
   * Typed as a plain View, so the lookup accepts any view type with this id and never fails on a
   * cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView mustReadItemMarkText;

  private BuyGuideListBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the LinearLayout root, narrowing the View return type of the ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching resolves the root's layout params; attaching
    // is done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buy_guide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyGuideListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break skips the constructor call and falls through to the throw, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.buy_guide_big_picture;
      // The lookup is generic, so a view with this id that is not a RoundAngleImageView throws
      // ClassCastException on assignment rather than returning null.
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

      // For example, if the picture, time and title are found but line_view is absent, the block
      // breaks here and must_read_item_mark_text is never looked up.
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

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new BuyGuideListBinding((LinearLayout) rootView, buyGuideBigPicture, buyGuideTime,
          buyGuideTitle, lineView, mustReadItemMarkText);
    }
    // Because id is reassigned just before each lookup, this always names the failed view, as in
    // R.id.line_view in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
