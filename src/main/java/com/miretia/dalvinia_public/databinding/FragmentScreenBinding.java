/*
 * Binds the views of the fragment_screen layout to thirty typed final child fields plus a
 * LinearLayout root. inflate creates the tree from that layout and passes its root to bind. bind
 * looks up each child by resource id in a fixed order and, once all thirty are found, hands them
 * to the private constructor. If any lookup comes back empty, no binding is built and bind throws
 * with the name of that id. Callers that already hold an inflated root can call bind directly and
 * skip inflation.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Instances come only from bind, by way of inflate or a direct call. The fields are public and
 * final, so callers read the views straight from them.
 */
public final class FragmentScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentScreenMoreClear;

  @NonNull
  public final TextView fragmentScreenMoreConfirm;

  @NonNull
  public final LinearLayout fragmentScreenMoreLl;

  @NonNull
  public final RecyclerView fragmentScreenRecycler;

  /**
   * Declared as plain View, so bind accepts any view class under this id and no cast can fail for
   * it. The same holds for screenFirstV, screenSecondV, screenThirdV, screenView and viewLv.
   */
  @NonNull
  public final View headLineView;

  @NonNull
  public final LinearLayout screenContentAl;

  @NonNull
  public final LinearLayout screenContentLf;

  /**
   * screenContentLv and screenContentLvMore are both ListView, so a layout that puts another view
   * class under either id makes bind throw ClassCastException.
   */
  @NonNull
  public final ListView screenContentLv;

  @NonNull
  public final ListView screenContentLvMore;

  @NonNull
  public final ImageView screenFirstIv;

  @NonNull
  public final LinearLayout screenFirstLl;

  @NonNull
  public final TextView screenFirstTv;

  @NonNull
  public final View screenFirstV;

  @NonNull
  public final ImageView screenFourthIv;

  @NonNull
  public final LinearLayout screenFourthLl;

  @NonNull
  public final TextView screenFourthTv;

  @NonNull
  public final LinearLayout screenHeadAll;

  @NonNull
  public final ImageView screenMoreIv;

  @NonNull
  public final LinearLayout screenMoreLl;

  @NonNull
  public final TextView screenMoreTv;

  @NonNull
  public final ImageView screenSecondIv;

  @NonNull
  public final LinearLayout screenSecondLl;

  @NonNull
  public final TextView screenSecondTv;

  @NonNull
  public final View screenSecondV;

  @NonNull
  public final ImageView screenThirdIv;

  @NonNull
  public final LinearLayout screenThirdLl;

  @NonNull
  public final TextView screenThirdTv;

  @NonNull
  public final View screenThirdV;

  @NonNull
  public final View screenView;

  @NonNull
  public final View viewLv;

  /**
   * Parameters follow the field declaration order. Many share a type: nine LinearLayouts, seven
   * TextViews, six Views and five ImageViews. Two same-typed arguments swapped in the bind call
   * would still compile and would quietly point fields at the wrong views.
   */
  private FragmentScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentScreenMoreClear, @NonNull TextView fragmentScreenMoreConfirm,
      @NonNull LinearLayout fragmentScreenMoreLl, @NonNull RecyclerView fragmentScreenRecycler,
      @NonNull View headLineView, @NonNull LinearLayout screenContentAl,
      @NonNull LinearLayout screenContentLf, @NonNull ListView screenContentLv,
      @NonNull ListView screenContentLvMore, @NonNull ImageView screenFirstIv,
      @NonNull LinearLayout screenFirstLl, @NonNull TextView screenFirstTv,
      @NonNull View screenFirstV, @NonNull ImageView screenFourthIv,
      @NonNull LinearLayout screenFourthLl, @NonNull TextView screenFourthTv,
      @NonNull LinearLayout screenHeadAll, @NonNull ImageView screenMoreIv,
      @NonNull LinearLayout screenMoreLl, @NonNull TextView screenMoreTv,
      @NonNull ImageView screenSecondIv, @NonNull LinearLayout screenSecondLl,
      @NonNull TextView screenSecondTv, @NonNull View screenSecondV,
      @NonNull ImageView screenThirdIv, @NonNull LinearLayout screenThirdLl,
      @NonNull TextView screenThirdTv, @NonNull View screenThirdV, @NonNull View screenView,
      @NonNull View viewLv) {
    // Each final field is set exactly once here. Because bind passes only non-null lookups, every
    // field of a built binding refers to a real view.
    this.rootView = rootView;
    this.fragmentScreenMoreClear = fragmentScreenMoreClear;
    this.fragmentScreenMoreConfirm = fragmentScreenMoreConfirm;
    this.fragmentScreenMoreLl = fragmentScreenMoreLl;
    this.fragmentScreenRecycler = fragmentScreenRecycler;
    this.headLineView = headLineView;
    this.screenContentAl = screenContentAl;
    this.screenContentLf = screenContentLf;
    this.screenContentLv = screenContentLv;
    this.screenContentLvMore = screenContentLvMore;
    this.screenFirstIv = screenFirstIv;
    this.screenFirstLl = screenFirstLl;
    this.screenFirstTv = screenFirstTv;
    this.screenFirstV = screenFirstV;
    this.screenFourthIv = screenFourthIv;
    this.screenFourthLl = screenFourthLl;
    this.screenFourthTv = screenFourthTv;
    this.screenHeadAll = screenHeadAll;
    this.screenMoreIv = screenMoreIv;
    this.screenMoreLl = screenMoreLl;
    this.screenMoreTv = screenMoreTv;
    this.screenSecondIv = screenSecondIv;
    this.screenSecondLl = screenSecondLl;
    this.screenSecondTv = screenSecondTv;
    this.screenSecondV = screenSecondV;
    this.screenThirdIv = screenThirdIv;
    this.screenThirdLl = screenThirdLl;
    this.screenThirdTv = screenThirdTv;
    this.screenThirdV = screenThirdV;
    this.screenView = screenView;
    this.viewLv = viewLv;
  }

  /**
   * Returns the root narrowed to LinearLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not in any hierarchy yet and its
    // layout params come from whatever it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root; a non-null parent only
    // lends its type for building that root's layout params.
    View root = inflater.inflate(R.layout.fragment_screen, parent, false);
    // Attaching happens after inflation and before binding, so by the time bind runs the root may
    // already sit in the parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The thirty lookups run in alphabetical id order and the labeled block is left at the first
    // empty one. Example: a layout lacking both screen_more_tv and view_lv passes nineteen
    // lookups, fails at the twentieth (screen_more_tv) and reports only that id; view_lv is never
    // looked up.
    missingId: {
      id = R.id.fragment_screen_more_clear;
      // The generic result is cast to TextView on assignment. A view of another class under this
      // id throws ClassCastException here, not the missing-view exception below.
      TextView fragmentScreenMoreClear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScreenMoreClear == null) {
        break missingId;
      }

      id = R.id.fragment_screen_more_confirm;
      TextView fragmentScreenMoreConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScreenMoreConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_screen_more_ll;
      LinearLayout fragmentScreenMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScreenMoreLl == null) {
        break missingId;
      }

      id = R.id.fragment_screen_recycler;
      RecyclerView fragmentScreenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScreenRecycler == null) {
        break missingId;
      }

      id = R.id.head_line_view;
      // Any view class passes this check; only a missing id breaks out.
      View headLineView = ViewBindings.findChildViewById(rootView, id);
      if (headLineView == null) {
        break missingId;
      }

      id = R.id.screen_content_al;
      LinearLayout screenContentAl = ViewBindings.findChildViewById(rootView, id);
      if (screenContentAl == null) {
        break missingId;
      }

      id = R.id.screen_content_lf;
      LinearLayout screenContentLf = ViewBindings.findChildViewById(rootView, id);
      if (screenContentLf == null) {
        break missingId;
      }

      id = R.id.screen_content_lv;
      // The first of two ListView lookups; a non-ListView under this id fails with
      // ClassCastException on assignment.
      ListView screenContentLv = ViewBindings.findChildViewById(rootView, id);
      if (screenContentLv == null) {
        break missingId;
      }

      id = R.id.screen_content_lv_more;
      ListView screenContentLvMore = ViewBindings.findChildViewById(rootView, id);
      if (screenContentLvMore == null) {
        break missingId;
      }

      id = R.id.screen_first_iv;
      ImageView screenFirstIv = ViewBindings.findChildViewById(rootView, id);
      if (screenFirstIv == null) {
        break missingId;
      }

      id = R.id.screen_first_ll;
      LinearLayout screenFirstLl = ViewBindings.findChildViewById(rootView, id);
      if (screenFirstLl == null) {
        break missingId;
      }

      id = R.id.screen_first_tv;
      TextView screenFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (screenFirstTv == null) {
        break missingId;
      }

      id = R.id.screen_first_v;
      View screenFirstV = ViewBindings.findChildViewById(rootView, id);
      if (screenFirstV == null) {
        break missingId;
      }

      id = R.id.screen_fourth_iv;
      ImageView screenFourthIv = ViewBindings.findChildViewById(rootView, id);
      if (screenFourthIv == null) {
        break missingId;
      }

      id = R.id.screen_fourth_ll;
      LinearLayout screenFourthLl = ViewBindings.findChildViewById(rootView, id);
      if (screenFourthLl == null) {
        break missingId;
      }

      id = R.id.screen_fourth_tv;
      TextView screenFourthTv = ViewBindings.findChildViewById(rootView, id);
      if (screenFourthTv == null) {
        break missingId;
      }

      id = R.id.screen_head_all;
      LinearLayout screenHeadAll = ViewBindings.findChildViewById(rootView, id);
      if (screenHeadAll == null) {
        break missingId;
      }

      id = R.id.screen_more_iv;
      ImageView screenMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreIv == null) {
        break missingId;
      }

      id = R.id.screen_more_ll;
      LinearLayout screenMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreLl == null) {
        break missingId;
      }

      id = R.id.screen_more_tv;
      TextView screenMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreTv == null) {
        break missingId;
      }

      id = R.id.screen_second_iv;
      ImageView screenSecondIv = ViewBindings.findChildViewById(rootView, id);
      if (screenSecondIv == null) {
        break missingId;
      }

      id = R.id.screen_second_ll;
      LinearLayout screenSecondLl = ViewBindings.findChildViewById(rootView, id);
      if (screenSecondLl == null) {
        break missingId;
      }

      id = R.id.screen_second_tv;
      TextView screenSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (screenSecondTv == null) {
        break missingId;
      }

      id = R.id.screen_second_v;
      View screenSecondV = ViewBindings.findChildViewById(rootView, id);
      if (screenSecondV == null) {
        break missingId;
      }

      id = R.id.screen_third_iv;
      ImageView screenThirdIv = ViewBindings.findChildViewById(rootView, id);
      if (screenThirdIv == null) {
        break missingId;
      }

      id = R.id.screen_third_ll;
      LinearLayout screenThirdLl = ViewBindings.findChildViewById(rootView, id);
      if (screenThirdLl == null) {
        break missingId;
      }

      id = R.id.screen_third_tv;
      TextView screenThirdTv = ViewBindings.findChildViewById(rootView, id);
      if (screenThirdTv == null) {
        break missingId;
      }

      id = R.id.screen_third_v;
      View screenThirdV = ViewBindings.findChildViewById(rootView, id);
      if (screenThirdV == null) {
        break missingId;
      }

      id = R.id.screen_view;
      View screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      id = R.id.view_lv;
      View viewLv = ViewBindings.findChildViewById(rootView, id);
      if (viewLv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout. It
      // runs only after all thirty children were found, so a wrong root type is reported after any
      // missing child.
      return new FragmentScreenBinding((LinearLayout) rootView, fragmentScreenMoreClear,
          fragmentScreenMoreConfirm, fragmentScreenMoreLl, fragmentScreenRecycler, headLineView,
          screenContentAl, screenContentLf, screenContentLv, screenContentLvMore, screenFirstIv,
          screenFirstLl, screenFirstTv, screenFirstV, screenFourthIv, screenFourthLl, screenFourthTv,
          screenHeadAll, screenMoreIv, screenMoreLl, screenMoreTv, screenSecondIv, screenSecondLl,
          screenSecondTv, screenSecondV, screenThirdIv, screenThirdLl, screenThirdTv, screenThirdV,
          screenView, viewLv);
    }
    // Reached only by a break, so id holds the last id tried, which is the first missing one.
    // getResourceName yields the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
