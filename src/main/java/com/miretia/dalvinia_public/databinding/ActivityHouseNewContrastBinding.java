/*
 * Binds the views of the activity_house_new_contrast layout, whose root is a LinearLayout, to
 * typed final fields. The inflate overloads create the tree and hand its root to bind. bind finds
 * twelve required children in alphabetical id order and throws a NullPointerException naming the
 * first one missing; otherwise it returns a binding whose getRoot gives back the LinearLayout.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityHouseNewContrastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHouse;

  /**
   * Kept as a plain View, so whatever class the layout uses for it, only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View basePopup;

  /**
   * checkAllCheck and checkAllText are separate views; the binding links no state between them.
   */
  @NonNull
  public final CheckBox checkAllCheck;

  @NonNull
  public final TextView checkAllText;

  @NonNull
  public final TextView contrastMarkedWords;

  @NonNull
  public final RecyclerView contrastRecyclerView;

  /**
   * Typed as BaseSwipeRefreshLayout; bind fails with ClassCastException if the view under
   * contrast_refresh is of another class.
   */
  @NonNull
  public final BaseSwipeRefreshLayout contrastRefresh;

  /**
   * delRelaBottom and relaBottom are both RelativeLayouts, and the constructor takes them in field
   * order, so exchanging them there would compile yet bind each to the other's view.
   */
  @NonNull
  public final RelativeLayout delRelaBottom;

  @NonNull
  public final TextView deleteContrast;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final RelativeLayout relaBottom;

  @NonNull
  public final TextView startContrast;

  private ActivityHouseNewContrastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addHouse, @NonNull View basePopup, @NonNull CheckBox checkAllCheck,
      @NonNull TextView checkAllText, @NonNull TextView contrastMarkedWords,
      @NonNull RecyclerView contrastRecyclerView,
      @NonNull BaseSwipeRefreshLayout contrastRefresh, @NonNull RelativeLayout delRelaBottom,
      @NonNull TextView deleteContrast, @NonNull LinearLayout linearNoData,
      @NonNull RelativeLayout relaBottom, @NonNull TextView startContrast) {
    this.rootView = rootView;
    this.addHouse = addHouse;
    this.basePopup = basePopup;
    this.checkAllCheck = checkAllCheck;
    this.checkAllText = checkAllText;
    this.contrastMarkedWords = contrastMarkedWords;
    this.contrastRecyclerView = contrastRecyclerView;
    this.contrastRefresh = contrastRefresh;
    this.delRelaBottom = delRelaBottom;
    this.deleteContrast = deleteContrast;
    this.linearNoData = linearNoData;
    this.relaBottom = relaBottom;
    this.startContrast = startContrast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseNewContrastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes get no parent to turn
    // them into layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseNewContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here even when requested and is done by the addView below. parent is
    // still passed so layout params fit it, and it must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_house_new_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseNewContrastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_house;
      TextView addHouse = ViewBindings.findChildViewById(rootView, id);
      if (addHouse == null) {
        break missingId;
      }

      id = R.id.base_popup;
      View basePopup = ViewBindings.findChildViewById(rootView, id);
      if (basePopup == null) {
        break missingId;
      }

      id = R.id.check_all_check;
      CheckBox checkAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkAllCheck == null) {
        break missingId;
      }

      id = R.id.check_all_text;
      TextView checkAllText = ViewBindings.findChildViewById(rootView, id);
      if (checkAllText == null) {
        break missingId;
      }

      id = R.id.contrast_marked_words;
      TextView contrastMarkedWords = ViewBindings.findChildViewById(rootView, id);
      if (contrastMarkedWords == null) {
        break missingId;
      }

      id = R.id.contrast_recycler_view;
      RecyclerView contrastRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contrastRecyclerView == null) {
        break missingId;
      }

      id = R.id.contrast_refresh;
      BaseSwipeRefreshLayout contrastRefresh = ViewBindings.findChildViewById(rootView, id);
      if (contrastRefresh == null) {
        break missingId;
      }

      id = R.id.del_rela_bottom;
      RelativeLayout delRelaBottom = ViewBindings.findChildViewById(rootView, id);
      if (delRelaBottom == null) {
        break missingId;
      }

      // delete_contrast comes after del_rela_bottom because the underscore sorts before e; this
      // order decides which id is reported when several are missing.
      id = R.id.delete_contrast;
      TextView deleteContrast = ViewBindings.findChildViewById(rootView, id);
      if (deleteContrast == null) {
        break missingId;
      }

      id = R.id.linear_no_data;
      LinearLayout linearNoData = ViewBindings.findChildViewById(rootView, id);
      if (linearNoData == null) {
        break missingId;
      }

      id = R.id.rela_bottom;
      RelativeLayout relaBottom = ViewBindings.findChildViewById(rootView, id);
      if (relaBottom == null) {
        break missingId;
      }

      id = R.id.start_contrast;
      TextView startContrast = ViewBindings.findChildViewById(rootView, id);
      if (startContrast == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityHouseNewContrastBinding((LinearLayout) rootView, addHouse, basePopup,
          checkAllCheck, checkAllText, contrastMarkedWords, contrastRecyclerView, contrastRefresh,
          delRelaBottom, deleteContrast, linearNoData, relaBottom, startContrast);
    }
    // If add_house is found but base_popup is not, id is R.id.base_popup here. getResourceName
    // turns it into its full resource name, and the message reads the prefix followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
