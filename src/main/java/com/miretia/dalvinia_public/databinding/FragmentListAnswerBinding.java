/*
 * Binds the fragment_list_answer layout: a RelativeLayout root with a BaseSwipeRefreshLayout, a
 * RecyclerView, a LinearLayout and a TextView, each located by id. The inflate overloads only
 * create the tree and defer to bind. bind either builds the binding with all four views or throws,
 * naming the first absent id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/** Fragment binding class. */
public final class FragmentListAnswerBinding implements ViewBinding {
  /** The root of associated layout. */
  @NonNull
  private final RelativeLayout rootView;

  /** View binding of field. */
  @NonNull
  public final BaseSwipeRefreshLayout answerListRefreshLayout;

  /** View binding of field. */
  @NonNull
  public final RecyclerView answerRecycler;

  /** View binding of field. */
  @NonNull
  public final LinearLayout llBg;

  /** View binding of field. */
  @NonNull
  public final TextView tvNothing;

  /**
   * All arguments come from bind's successful lookups, so a binding never holds a null view.
   */
  private FragmentListAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseSwipeRefreshLayout answerListRefreshLayout,
      @NonNull RecyclerView answerRecycler, @NonNull LinearLayout llBg,
      @NonNull TextView tvNothing) {
    this.rootView = rootView;
    this.answerListRefreshLayout = answerListRefreshLayout;
    this.answerRecycler = answerRecycler;
    this.llBg = llBg;
    this.tvNothing = tvNothing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching, if requested, is done
    // by addView on the next lines, and a null parent is accepted when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_list_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block with break skips the return and drops to the exception below; id then
    // holds whichever of the four ids was being looked up.
    missingId: {
      id = R.id.answer_list_refresh_layout;
      BaseSwipeRefreshLayout answerListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.answer_recycler;
      RecyclerView answerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answerRecycler == null) {
        break missingId;
      }

      // ll_bg is searched for only within this layout's tree, so another layout using the same id
      // name does not interfere with this lookup.
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      TextView tvNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvNothing == null) {
        break missingId;
      }

      return new FragmentListAnswerBinding((RelativeLayout) rootView, answerListRefreshLayout,
          answerRecycler, llBg, tvNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
