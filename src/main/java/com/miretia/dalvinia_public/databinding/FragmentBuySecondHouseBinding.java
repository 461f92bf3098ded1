/*
 * Holds typed references to the views of the fragment_buy_second_house layout, so callers can
 * reach them without doing their own id lookups. An instance comes from inflate, which inflates
 * the layout and hands its root to bind, or from a direct call to bind on a view that is already
 * inflated. bind is the only caller of the private constructor. It looks up twenty required child
 * ids in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * built instance never holds a null view. The layout's top view must be a RelativeLayout, because
 * bind casts it to one.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * Every field is final and set once, so an instance cannot be pointed at another view tree;
 * calling bind again is the only way to get views from a new tree.
 */
public final class FragmentBuySecondHouseBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept private and handed out through getRoot; the public root
   * field below refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is found in bind under the camel-case form of its id, for example
   * et_name gives etName.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView findBuyFirstOrSecondTv;

  @NonNull
  public final TextView findHouseBudgeDes;

  @NonNull
  public final TextView findHouseBudgeMax;

  @NonNull
  public final TextView findHouseBudgeMin;

  @NonNull
  public final TextView findHouseBudgeTitleTv;

  @NonNull
  public final TextView findHouseBudgeTv;

  @NonNull
  public final LinearLayout findHouseMoreInfo;

  @NonNull
  public final MyGridViewForScrollView findHouseRentOthersGrid;

  @NonNull
  public final SeekBar findHouseSeekBar;

  @NonNull
  public final EditText fragmentNewHouseItalyEdt;

  @NonNull
  public final TextView fragmentNewHouseLengthTv;

  @NonNull
  public final LinearLayout fragmentNewHousePositionLl;

  @NonNull
  public final TextView fragmentNewHousePositionTv;

  @NonNull
  public final LinearLayout fragmentViewFirst;

  @NonNull
  public final LinearLayout fragmentViewSecond;

  /**
   * Not found by id: bind takes it by casting the bound view itself, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View view;

  @NonNull
  public final TextView xing;

  @NonNull
  public final TextView xing1;

  @NonNull
  public final TextView xing2;

  /**
   * Stores the references exactly in argument order and checks nothing, so swapping two arguments
   * of the same type, such as two TextViews, would still compile but bind the wrong views.
   */
  private FragmentBuySecondHouseBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull TextView findBuyFirstOrSecondTv, @NonNull TextView findHouseBudgeDes,
      @NonNull TextView findHouseBudgeMax, @NonNull TextView findHouseBudgeMin,
      @NonNull TextView findHouseBudgeTitleTv, @NonNull TextView findHouseBudgeTv,
      @NonNull LinearLayout findHouseMoreInfo,
      @NonNull MyGridViewForScrollView findHouseRentOthersGrid, @NonNull SeekBar findHouseSeekBar,
      @NonNull EditText fragmentNewHouseItalyEdt, @NonNull TextView fragmentNewHouseLengthTv,
      @NonNull LinearLayout fragmentNewHousePositionLl,
      @NonNull TextView fragmentNewHousePositionTv, @NonNull LinearLayout fragmentViewFirst,
      @NonNull LinearLayout fragmentViewSecond, @NonNull RelativeLayout root, @NonNull View view,
      @NonNull TextView xing, @NonNull TextView xing1, @NonNull TextView xing2) {
    this.rootView = rootView;
    this.etName = etName;
    this.findBuyFirstOrSecondTv = findBuyFirstOrSecondTv;
    this.findHouseBudgeDes = findHouseBudgeDes;
    this.findHouseBudgeMax = findHouseBudgeMax;
    this.findHouseBudgeMin = findHouseBudgeMin;
    this.findHouseBudgeTitleTv = findHouseBudgeTitleTv;
    this.findHouseBudgeTv = findHouseBudgeTv;
    this.findHouseMoreInfo = findHouseMoreInfo;
    this.findHouseRentOthersGrid = findHouseRentOthersGrid;
    this.findHouseSeekBar = findHouseSeekBar;
    this.fragmentNewHouseItalyEdt = fragmentNewHouseItalyEdt;
    this.fragmentNewHouseLengthTv = fragmentNewHouseLengthTv;
    this.fragmentNewHousePositionLl = fragmentNewHousePositionLl;
    this.fragmentNewHousePositionTv = fragmentNewHousePositionTv;
    this.fragmentViewFirst = fragmentViewFirst;
    this.fragmentViewSecond = fragmentViewSecond;
    this.root = root;
    this.view = view;
    this.xing = xing;
    this.xing1 = xing1;
    this.xing2 = xing2;
  }

  /**
   * Returns the same view bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere,
   * so the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentBuySecondHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuySecondHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when a parent is given lets the parent supply layout parameters
    // while leaving attachment to the next step, so the binding always wraps the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.fragment_buy_second_house, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuySecondHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being searched, so
    // every failure reaches the same error path; because the order is fixed, a layout missing both
    // et_name and xing2 reports only et_name.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.find_buy_first_or_second_tv;
      TextView findBuyFirstOrSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (findBuyFirstOrSecondTv == null) {
        break missingId;
      }

      id = R.id.find_house_budge_des;
      TextView findHouseBudgeDes = ViewBindings.findChildViewById(rootView, id);
      if (findHouseBudgeDes == null) {
        break missingId;
      }

      id = R.id.find_house_budge_max;
      TextView findHouseBudgeMax = ViewBindings.findChildViewById(rootView, id);
      if (findHouseBudgeMax == null) {
        break missingId;
      }

      id = R.id.find_house_budge_min;
      TextView findHouseBudgeMin = ViewBindings.findChildViewById(rootView, id);
      if (findHouseBudgeMin == null) {
        break missingId;
      }

      id = R.id.find_house_budge_title_tv;
      TextView findHouseBudgeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (findHouseBudgeTitleTv == null) {
        break missingId;
      }

      id = R.id.find_house_budge_tv;
      TextView findHouseBudgeTv = ViewBindings.findChildViewById(rootView, id);
      if (findHouseBudgeTv == null) {
        break missingId;
      }

      id = R.id.find_house_more_info;
      LinearLayout findHouseMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (findHouseMoreInfo == null) {
        break missingId;
      }

      id = R.id.find_house_rent_others_grid;
      MyGridViewForScrollView findHouseRentOthersGrid = ViewBindings.findChildViewById(rootView, id);
      if (findHouseRentOthersGrid == null) {
        break missingId;
      }

      id = R.id.find_house_seekBar;
      SeekBar findHouseSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (findHouseSeekBar == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_italy_edt;
      EditText fragmentNewHouseItalyEdt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHouseItalyEdt == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_length_tv;
      TextView fragmentNewHouseLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHouseLengthTv == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_position_ll;
      LinearLayout fragmentNewHousePositionLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHousePositionLl == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_position_tv;
      TextView fragmentNewHousePositionTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHousePositionTv == null) {
        break missingId;
      }

      id = R.id.fragment_view_first;
      LinearLayout fragmentViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewFirst == null) {
        break missingId;
      }

      id = R.id.fragment_view_second;
      LinearLayout fragmentViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewSecond == null) {
        break missingId;
      }

      // The cast happens before the last three lookups, so a non-RelativeLayout root throws
      // ClassCastException before view, xing, xing1 and xing2 are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xing;
      TextView xing = ViewBindings.findChildViewById(rootView, id);
      if (xing == null) {
        break missingId;
      }

      id = R.id.xing1;
      TextView xing1 = ViewBindings.findChildViewById(rootView, id);
      if (xing1 == null) {
        break missingId;
      }

      id = R.id.xing2;
      TextView xing2 = ViewBindings.findChildViewById(rootView, id);
      if (xing2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their views.
      return new FragmentBuySecondHouseBinding((RelativeLayout) rootView, etName,
          findBuyFirstOrSecondTv, findHouseBudgeDes, findHouseBudgeMax, findHouseBudgeMin,
          findHouseBudgeTitleTv, findHouseBudgeTv, findHouseMoreInfo, findHouseRentOthersGrid,
          findHouseSeekBar, fragmentNewHouseItalyEdt, fragmentNewHouseLengthTv,
          fragmentNewHousePositionLl, fragmentNewHousePositionTv, fragmentViewFirst,
          fragmentViewSecond, root, view, xing, xing1, xing2);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/xing2, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
