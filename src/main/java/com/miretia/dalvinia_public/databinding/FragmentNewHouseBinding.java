/*
 * Holds typed references to the views of the fragment_new_house layout, so callers read fields
 * instead of repeating ID lookups. A caller can inflate the layout through either inflate
 * overload, both of which end in bind, or can pass an already inflated view straight to bind. bind
 * looks up twenty-seven child views by ID in a fixed order and builds the instance only when every
 * one is found. The first absent ID stops the lookups and is reported by resource name in a
 * NullPointerException. The root must be a LinearLayout, and it is exposed both through getRoot
 * and through the public root field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * Instances come only from bind through the private constructor, so every field of a live instance
 * refers to a view that was actually found; all fields are final and set once.
 */
public final class FragmentNewHouseBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, cast to LinearLayout; getRoot returns it, and the public
   * root field refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child view found under its matching R.id in bind; if the layout's
   * view is of another class than the declared type, the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MyGridViewForScrollView findBuyFirstOrSecondGrid;

  @NonNull
  public final TextView findBuyFirstOrSecondTv;

  @NonNull
  public final MyGridViewForScrollView findHouseAreaGrid;

  @NonNull
  public final TextView findHouseBudgeDes;

  @NonNull
  public final TextView findHouseBudgeMax;

  @NonNull
  public final TextView findHouseBudgeMin;

  @NonNull
  public final TextView findHouseBudgePart;

  @NonNull
  public final TextView findHouseBudgeTitleTv;

  @NonNull
  public final TextView findHouseBudgeTotal;

  @NonNull
  public final TextView findHouseBudgeTv;

  @NonNull
  public final LinearLayout findHouseMoreInfo;

  @NonNull
  public final MyGridViewForScrollView findHouseOthersGrid;

  @NonNull
  public final TextView findHousePositionTv;

  @NonNull
  public final MyGridViewForScrollView findHouseRoomsGrid;

  @NonNull
  public final SeekBar findHouseSeekBar;

  @NonNull
  public final MyGridViewForScrollView findIntentFirstOrSecondGrid;

  @NonNull
  public final TextView findIntentFirstOrSecondTv;

  @NonNull
  public final TextView fragmentHouseCommitStepOne;

  @NonNull
  public final TextView fragmentHouseCommitStepThree;

  @NonNull
  public final TextView fragmentHouseCommitStepTwo;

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

  @NonNull
  public final LinearLayout fragmentViewThird;

  /**
   * The same instance as rootView, offered as a named field next to getRoot; bind does no separate
   * lookup for it.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Only stores the references it is given and checks nothing itself, relying on bind to pass
   * views that were all found.
   */
  private FragmentNewHouseBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridViewForScrollView findBuyFirstOrSecondGrid,
      @NonNull TextView findBuyFirstOrSecondTv, @NonNull MyGridViewForScrollView findHouseAreaGrid,
      @NonNull TextView findHouseBudgeDes, @NonNull TextView findHouseBudgeMax,
      @NonNull TextView findHouseBudgeMin, @NonNull TextView findHouseBudgePart,
      @NonNull TextView findHouseBudgeTitleTv, @NonNull TextView findHouseBudgeTotal,
      @NonNull TextView findHouseBudgeTv, @NonNull LinearLayout findHouseMoreInfo,
      @NonNull MyGridViewForScrollView findHouseOthersGrid, @NonNull TextView findHousePositionTv,
      @NonNull MyGridViewForScrollView findHouseRoomsGrid, @NonNull SeekBar findHouseSeekBar,
      @NonNull MyGridViewForScrollView findIntentFirstOrSecondGrid,
      @NonNull TextView findIntentFirstOrSecondTv, @NonNull TextView fragmentHouseCommitStepOne,
      @NonNull TextView fragmentHouseCommitStepThree,
      @NonNull TextView fragmentHouseCommitStepTwo, @NonNull EditText fragmentNewHouseItalyEdt,
      @NonNull TextView fragmentNewHouseLengthTv,
      @NonNull LinearLayout fragmentNewHousePositionLl,
      @NonNull TextView fragmentNewHousePositionTv, @NonNull LinearLayout fragmentViewFirst,
      @NonNull LinearLayout fragmentViewSecond, @NonNull LinearLayout fragmentViewThird,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.findBuyFirstOrSecondGrid = findBuyFirstOrSecondGrid;
    this.findBuyFirstOrSecondTv = findBuyFirstOrSecondTv;
    this.findHouseAreaGrid = findHouseAreaGrid;
    this.findHouseBudgeDes = findHouseBudgeDes;
    this.findHouseBudgeMax = findHouseBudgeMax;
    this.findHouseBudgeMin = findHouseBudgeMin;
    this.findHouseBudgePart = findHouseBudgePart;
    this.findHouseBudgeTitleTv = findHouseBudgeTitleTv;
    this.findHouseBudgeTotal = findHouseBudgeTotal;
    this.findHouseBudgeTv = findHouseBudgeTv;
    this.findHouseMoreInfo = findHouseMoreInfo;
    this.findHouseOthersGrid = findHouseOthersGrid;
    this.findHousePositionTv = findHousePositionTv;
    this.findHouseRoomsGrid = findHouseRoomsGrid;
    this.findHouseSeekBar = findHouseSeekBar;
    this.findIntentFirstOrSecondGrid = findIntentFirstOrSecondGrid;
    this.findIntentFirstOrSecondTv = findIntentFirstOrSecondTv;
    this.fragmentHouseCommitStepOne = fragmentHouseCommitStepOne;
    this.fragmentHouseCommitStepThree = fragmentHouseCommitStepThree;
    this.fragmentHouseCommitStepTwo = fragmentHouseCommitStepTwo;
    this.fragmentNewHouseItalyEdt = fragmentNewHouseItalyEdt;
    this.fragmentNewHouseLengthTv = fragmentNewHouseLengthTv;
    this.fragmentNewHousePositionLl = fragmentNewHousePositionLl;
    this.fragmentNewHousePositionTv = fragmentNewHousePositionTv;
    this.fragmentViewFirst = fragmentViewFirst;
    this.fragmentViewSecond = fragmentViewSecond;
    this.fragmentViewThird = fragmentViewThird;
    this.root = root;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container; use the
   * three-argument form when a container is at hand.
   */
  @NonNull
  public static FragmentNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its XML
    // attributes, but attachToRoot is false so that attaching is done by the step below; with a
    // null parent no such params are made.
    View root = inflater.inflate(R.layout.fragment_new_house, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a child ID is absent the exception is thrown with
    // the view already added to the parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its top-level view is a LinearLayout and
   * every ID checked below exists beneath it.
   */
  @NonNull
  public static FragmentNewHouseBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the return and falling through
    // to the throw; reaching the end of the block means all lookups succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent ID; for example, if
      // find_house_area_grid is absent, the first two lookups succeed, the third breaks out, and
      // the exception names that third ID.
      id = R.id.find_buy_first_or_second_grid;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null on no match; a rootView that is not a ViewGroup gets null here and is reported as
      // missing this first ID.
      MyGridViewForScrollView findBuyFirstOrSecondGrid = ViewBindings.findChildViewById(rootView, id);
      if (findBuyFirstOrSecondGrid == null) {
        break missingId;
      }

      id = R.id.find_buy_first_or_second_tv;
      TextView findBuyFirstOrSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (findBuyFirstOrSecondTv == null) {
        break missingId;
      }

      id = R.id.find_house_area_grid;
      MyGridViewForScrollView findHouseAreaGrid = ViewBindings.findChildViewById(rootView, id);
      if (findHouseAreaGrid == null) {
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

      id = R.id.find_house_budge_part;
      TextView findHouseBudgePart = ViewBindings.findChildViewById(rootView, id);
      if (findHouseBudgePart == null) {
        break missingId;
      }

      id = R.id.find_house_budge_title_tv;
      TextView findHouseBudgeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (findHouseBudgeTitleTv == null) {
        break missingId;
      }

      id = R.id.find_house_budge_total;
      TextView findHouseBudgeTotal = ViewBindings.findChildViewById(rootView, id);
      if (findHouseBudgeTotal == null) {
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

      id = R.id.find_house_others_grid;
      MyGridViewForScrollView findHouseOthersGrid = ViewBindings.findChildViewById(rootView, id);
      if (findHouseOthersGrid == null) {
        break missingId;
      }

      id = R.id.find_house_position_tv;
      TextView findHousePositionTv = ViewBindings.findChildViewById(rootView, id);
      if (findHousePositionTv == null) {
        break missingId;
      }

      id = R.id.find_house_rooms_grid;
      MyGridViewForScrollView findHouseRoomsGrid = ViewBindings.findChildViewById(rootView, id);
      if (findHouseRoomsGrid == null) {
        break missingId;
      }

      id = R.id.find_house_seekBar;
      SeekBar findHouseSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (findHouseSeekBar == null) {
        break missingId;
      }

      id = R.id.find_intent_first_or_second_grid;
      MyGridViewForScrollView findIntentFirstOrSecondGrid = ViewBindings.findChildViewById(rootView, id);
      if (findIntentFirstOrSecondGrid == null) {
        break missingId;
      }

      id = R.id.find_intent_first_or_second_tv;
      TextView findIntentFirstOrSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (findIntentFirstOrSecondTv == null) {
        break missingId;
      }

      id = R.id.fragment_house_commit_step_one;
      TextView fragmentHouseCommitStepOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHouseCommitStepOne == null) {
        break missingId;
      }

      id = R.id.fragment_house_commit_step_three;
      TextView fragmentHouseCommitStepThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHouseCommitStepThree == null) {
        break missingId;
      }

      id = R.id.fragment_house_commit_step_two;
      TextView fragmentHouseCommitStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHouseCommitStepTwo == null) {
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

      // The last lookup; only after it succeeds does control reach the cast and the constructor.
      id = R.id.fragment_view_third;
      LinearLayout fragmentViewThird = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewThird == null) {
        break missingId;
      }

      // The root field is rootView itself, taken by cast with no lookup; a ViewGroup root that is
      // not a LinearLayout passes every lookup above and then fails here with a ClassCastException
      // instead of the missing-ID exception.
      LinearLayout root = (LinearLayout) rootView;

      // rootView is cast again for the private rootView field, so rootView and root end up as the
      // same object.
      return new FragmentNewHouseBinding((LinearLayout) rootView, findBuyFirstOrSecondGrid,
          findBuyFirstOrSecondTv, findHouseAreaGrid, findHouseBudgeDes, findHouseBudgeMax,
          findHouseBudgeMin, findHouseBudgePart, findHouseBudgeTitleTv, findHouseBudgeTotal,
          findHouseBudgeTv, findHouseMoreInfo, findHouseOthersGrid, findHousePositionTv,
          findHouseRoomsGrid, findHouseSeekBar, findIntentFirstOrSecondGrid,
          findIntentFirstOrSecondTv, fragmentHouseCommitStepOne, fragmentHouseCommitStepThree,
          fragmentHouseCommitStepTwo, fragmentNewHouseItalyEdt, fragmentNewHouseLengthTv,
          fragmentNewHousePositionLl, fragmentNewHousePositionTv, fragmentViewFirst,
          fragmentViewSecond, fragmentViewThird, root);
    }
    // getResourceName turns the int ID saved before the failed lookup into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the first lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
