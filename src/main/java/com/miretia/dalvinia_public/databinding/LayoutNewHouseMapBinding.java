/*
 * Gives typed access to nine views of the layout_new_house_map layout: a NewHouseCommuteView, two
 * ImageViews, two LinearLayouts, two RecyclerViews and two TextViews. inflate places the layout's
 * views into a caller's parent and then binds that parent as the root. bind can also wrap a view
 * that already holds these views. Either every field is filled by bind or no instance is made,
 * since the first missing id ends the lookups with an exception.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseCommuteView;

public final class LayoutNewHouseMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NewHouseCommuteView commuteView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMapMarker;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final RecyclerView rvFacility;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final LinearLayout rvTab;

  @NonNull
  public final TextView tvMapLabel;

  @NonNull
  public final TextView tvQuestionCta;

  /**
   * Private and reached only from bind, so each argument has already been checked for null.
   */
  private LayoutNewHouseMapBinding(@NonNull View rootView,
      @NonNull NewHouseCommuteView commuteView, @NonNull ImageView ivMap,
      @NonNull ImageView ivMapMarker, @NonNull LinearLayout questionLayout,
      @NonNull RecyclerView rvFacility, @NonNull RecyclerView rvQuestion,
      @NonNull LinearLayout rvTab, @NonNull TextView tvMapLabel, @NonNull TextView tvQuestionCta) {
    this.rootView = rootView;
    this.commuteView = commuteView;
    this.ivMap = ivMap;
    this.ivMapMarker = ivMapMarker;
    this.questionLayout = questionLayout;
    this.rvFacility = rvFacility;
    this.rvQuestion = rvQuestion;
    this.rvTab = rvTab;
    this.tvMapLabel = tvMapLabel;
    this.tvQuestionCta = tvQuestionCta;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" on a null parent, before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, so parent is the view that bind searches and that
    // getRoot later returns.
    inflater.inflate(R.layout.layout_new_house_map, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, so when several views are missing, only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.commute_view;
      // The search runs under rootView. The result is cast to NewHouseCommuteView on assignment,
      // so a view of another type under this id throws a ClassCastException instead of taking the
      // missing-id path.
      NewHouseCommuteView commuteView = ViewBindings.findChildViewById(rootView, id);
      if (commuteView == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_map_marker;
      ImageView ivMapMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMapMarker == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.rv_facility;
      RecyclerView rvFacility = ViewBindings.findChildViewById(rootView, id);
      if (rvFacility == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      LinearLayout rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_map_label;
      TextView tvMapLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMapLabel == null) {
        break missingId;
      }

      id = R.id.tv_question_cta;
      TextView tvQuestionCta = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCta == null) {
        break missingId;
      }

      return new LayoutNewHouseMapBinding(rootView, commuteView, ivMap, ivMapMarker, questionLayout,
          rvFacility, rvQuestion, rvTab, tvMapLabel, tvQuestionCta);
    }
    // Example: with commute_view, iv_map and iv_map_marker found but question_layout missing, id
    // is R.id.question_layout here. The message ends with its full name, of the form
    // package:id/question_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
