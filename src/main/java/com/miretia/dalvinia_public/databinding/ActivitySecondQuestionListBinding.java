/*
 * Binds the activity_second_question_list layout, turning an EditText, a RecyclerView, a TextView
 * and several container layouts into typed final fields. inflate builds the tree and passes its
 * root to bind, which checks every required descendant by id before calling the private
 * constructor. The root RelativeLayout is reachable two ways, through the public askRoot field and
 * through getRoot, and both give the same object.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivitySecondQuestionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout askRoot;

  @NonNull
  public final EditText etHouseQuestionList;

  @NonNull
  public final LinearLayout llAsk;

  @NonNull
  public final LinearLayout llSecondHouseBack;

  @NonNull
  public final RelativeLayout rlNewHouseTitle;

  @NonNull
  public final RecyclerView rvHouseQuestionList;

  @NonNull
  public final TextView tvHouseQuestionList;

  private ActivitySecondQuestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout askRoot, @NonNull EditText etHouseQuestionList,
      @NonNull LinearLayout llAsk, @NonNull LinearLayout llSecondHouseBack,
      @NonNull RelativeLayout rlNewHouseTitle, @NonNull RecyclerView rvHouseQuestionList,
      @NonNull TextView tvHouseQuestionList) {
    this.rootView = rootView;
    this.askRoot = askRoot;
    this.etHouseQuestionList = etHouseQuestionList;
    this.llAsk = llAsk;
    this.llSecondHouseBack = llSecondHouseBack;
    this.rlNewHouseTitle = rlNewHouseTitle;
    this.rvHouseQuestionList = rvHouseQuestionList;
    this.tvHouseQuestionList = tvHouseQuestionList;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static ActivitySecondQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second_question_list, parent, false);
    // Attaching happens after inflation rather than inside it, so inflate still returns the layout
    // root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondQuestionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the ask_root layout
      RelativeLayout askRoot = (RelativeLayout) rootView;

      // The root is taken by the cast above, not looked up by id, so it can never trigger the
      // missing-view path; a root that is not a RelativeLayout fails there with
      // ClassCastException, before any id lookup runs.
      id = R.id.et_house_question_list;
      EditText etHouseQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (etHouseQuestionList == null) {
        break missingId;
      }

      id = R.id.ll_ask;
      LinearLayout llAsk = ViewBindings.findChildViewById(rootView, id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.ll_second_house_back;
      LinearLayout llSecondHouseBack = ViewBindings.findChildViewById(rootView, id);
      if (llSecondHouseBack == null) {
        break missingId;
      }

      id = R.id.rl_new_house_title;
      RelativeLayout rlNewHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlNewHouseTitle == null) {
        break missingId;
      }

      id = R.id.rv_house_question_list;
      RecyclerView rvHouseQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseQuestionList == null) {
        break missingId;
      }

      id = R.id.tv_house_question_list;
      TextView tvHouseQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseQuestionList == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as askRoot, so both fields
      // hold the same object.
      return new ActivitySecondQuestionListBinding((RelativeLayout) rootView, askRoot,
          etHouseQuestionList, llAsk, llSecondHouseBack, rlNewHouseTitle, rvHouseQuestionList,
          tvHouseQuestionList);
    }
    // id is still the last value assigned, which is the id whose lookup returned null;
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
