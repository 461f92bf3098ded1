/*
 * Holds typed references to the views of the fragment_buy_shop layout, whose top view is a
 * LinearLayout. inflate inflates that layout and passes its root to bind, and bind can also be
 * called directly on a view that is already inflated. bind is the only caller of the private
 * constructor. It looks up twenty-nine required child ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so every public field of a built
 * instance is non-null. There is no public root field here; the top view is reached only through
 * getRoot.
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
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * All fields are final and assigned once in the constructor, so an instance is tied to one view
 * tree for its whole life; a new tree needs a new call to bind.
 */
public final class FragmentBuyShopBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is found in bind under the camel-case form of its id, for example
   * phone_code_button gives phoneCodeButton and find_house_rentll gives findHouseRentll.
   */
  @NonNull
  public final EditText etName;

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

  /**
   * Five fields share this grid type. bind assigns the result of the generic lookup straight to
   * it, so a view with the right id but another class throws ClassCastException at that assignment
   * and does not take the missing-id path.
   */
  @NonNull
  public final MyGridViewForScrollView findHouseRentOthersGrid;

  @NonNull
  public final TextView findHouseRentRegionTv;

  @NonNull
  public final MyGridViewForScrollView findHouseRentRoomsGrid;

  @NonNull
  public final MyGridViewForScrollView findHouseRentWayGrid;

  @NonNull
  public final TextView findHouseRentWayTv;

  @NonNull
  public final LinearLayout findHouseRentll;

  @NonNull
  public final SeekBar findHouseSeekBar;

  @NonNull
  public final LinearLayout findHouseShopll;

  @NonNull
  public final TextView fragmentNewHouseCommit;

  @NonNull
  public final EditText fragmentNewHouseItalyEdt;

  @NonNull
  public final TextView fragmentNewHouseLengthTv;

  @NonNull
  public final EditText fragmentNewHousePhoneCodeEdt;

  @NonNull
  public final LinearLayout fragmentNewHousePhoneCodeLl;

  @NonNull
  public final EditText fragmentNewHousePhoneEdt;

  @NonNull
  public final LinearLayout fragmentNewHousePhoneLl;

  @NonNull
  public final LinearLayout fragmentNewHousePositionLl;

  @NonNull
  public final TextView fragmentNewHousePositionTv;

  @NonNull
  public final MyGridViewForScrollView gvArea;

  @NonNull
  public final MyGridViewForScrollView gvShopType;

  @NonNull
  public final TextView gvShopTypeTv;

  @NonNull
  public final LinearLayout llViewFour;

  @NonNull
  public final PhoneCodeButton phoneCodeButton;

  @NonNull
  public final TextView xing1;

  /**
   * Stores the twenty-nine view references and the root in argument order without checking them.
   * Many arguments share a type, such as the TextViews, EditTexts and grids, so reordering them
   * would still compile but connect fields to the wrong views.
   */
  private FragmentBuyShopBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView findHouseBudgeDes, @NonNull TextView findHouseBudgeMax,
      @NonNull TextView findHouseBudgeMin, @NonNull TextView findHouseBudgeTitleTv,
      @NonNull TextView findHouseBudgeTv,
      @NonNull MyGridViewForScrollView findHouseRentOthersGrid,
      @NonNull TextView findHouseRentRegionTv,
      @NonNull MyGridViewForScrollView findHouseRentRoomsGrid,
      @NonNull MyGridViewForScrollView findHouseRentWayGrid, @NonNull TextView findHouseRentWayTv,
      @NonNull LinearLayout findHouseRentll, @NonNull SeekBar findHouseSeekBar,
      @NonNull LinearLayout findHouseShopll, @NonNull TextView fragmentNewHouseCommit,
      @NonNull EditText fragmentNewHouseItalyEdt, @NonNull TextView fragmentNewHouseLengthTv,
      @NonNull EditText fragmentNewHousePhoneCodeEdt,
      @NonNull LinearLayout fragmentNewHousePhoneCodeLl,
      @NonNull EditText fragmentNewHousePhoneEdt, @NonNull LinearLayout fragmentNewHousePhoneLl,
      @NonNull LinearLayout fragmentNewHousePositionLl,
      @NonNull TextView fragmentNewHousePositionTv, @NonNull MyGridViewForScrollView gvArea,
      @NonNull MyGridViewForScrollView gvShopType, @NonNull TextView gvShopTypeTv,
      @NonNull LinearLayout llViewFour, @NonNull PhoneCodeButton phoneCodeButton,
      @NonNull TextView xing1) {
    this.rootView = rootView;
    this.etName = etName;
    this.findHouseBudgeDes = findHouseBudgeDes;
    this.findHouseBudgeMax = findHouseBudgeMax;
    this.findHouseBudgeMin = findHouseBudgeMin;
    this.findHouseBudgeTitleTv = findHouseBudgeTitleTv;
    this.findHouseBudgeTv = findHouseBudgeTv;
    this.findHouseRentOthersGrid = findHouseRentOthersGrid;
    this.findHouseRentRegionTv = findHouseRentRegionTv;
    this.findHouseRentRoomsGrid = findHouseRentRoomsGrid;
    this.findHouseRentWayGrid = findHouseRentWayGrid;
    this.findHouseRentWayTv = findHouseRentWayTv;
    this.findHouseRentll = findHouseRentll;
    this.findHouseSeekBar = findHouseSeekBar;
    this.findHouseShopll = findHouseShopll;
    this.fragmentNewHouseCommit = fragmentNewHouseCommit;
    this.fragmentNewHouseItalyEdt = fragmentNewHouseItalyEdt;
    this.fragmentNewHouseLengthTv = fragmentNewHouseLengthTv;
    this.fragmentNewHousePhoneCodeEdt = fragmentNewHousePhoneCodeEdt;
    this.fragmentNewHousePhoneCodeLl = fragmentNewHousePhoneCodeLl;
    this.fragmentNewHousePhoneEdt = fragmentNewHousePhoneEdt;
    this.fragmentNewHousePhoneLl = fragmentNewHousePhoneLl;
    this.fragmentNewHousePositionLl = fragmentNewHousePositionLl;
    this.fragmentNewHousePositionTv = fragmentNewHousePositionTv;
    this.gvArea = gvArea;
    this.gvShopType = gvShopType;
    this.gvShopTypeTv = gvShopTypeTv;
    this.llViewFour = llViewFour;
    this.phoneCodeButton = phoneCodeButton;
    this.xing1 = xing1;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout parameters and is not attached, so the
   * caller must place it in a view tree.
   */
  @NonNull
  public static FragmentBuyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given lets the parent supply layout parameters while the
    // attach step below stays separate, so bind always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_buy_shop, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id being searched, so
    // the code after the block can name it. Later ids are never tried once one fails.
    missingId: {
      // The lookup order decides which id the error names when several are missing; a layout
      // lacking both et_name and xing1 reports only et_name.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.find_house_rent_others_grid;
      MyGridViewForScrollView findHouseRentOthersGrid = ViewBindings.findChildViewById(rootView, id);
      if (findHouseRentOthersGrid == null) {
        break missingId;
      }

      id = R.id.find_house_rent_region_tv;
      TextView findHouseRentRegionTv = ViewBindings.findChildViewById(rootView, id);
      if (findHouseRentRegionTv == null) {
        break missingId;
      }

      id = R.id.find_house_rent_rooms_grid;
      MyGridViewForScrollView findHouseRentRoomsGrid = ViewBindings.findChildViewById(rootView, id);
      if (findHouseRentRoomsGrid == null) {
        break missingId;
      }

      id = R.id.find_house_rent_way_grid;
      MyGridViewForScrollView findHouseRentWayGrid = ViewBindings.findChildViewById(rootView, id);
      if (findHouseRentWayGrid == null) {
        break missingId;
      }

      id = R.id.find_house_rent_way_tv;
      TextView findHouseRentWayTv = ViewBindings.findChildViewById(rootView, id);
      if (findHouseRentWayTv == null) {
        break missingId;
      }

      id = R.id.find_house_rentll;
      LinearLayout findHouseRentll = ViewBindings.findChildViewById(rootView, id);
      if (findHouseRentll == null) {
        break missingId;
      }

      id = R.id.find_house_seekBar;
      SeekBar findHouseSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (findHouseSeekBar == null) {
        break missingId;
      }

      id = R.id.find_house_shopll;
      LinearLayout findHouseShopll = ViewBindings.findChildViewById(rootView, id);
      if (findHouseShopll == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_commit;
      TextView fragmentNewHouseCommit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHouseCommit == null) {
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

      id = R.id.fragment_new_house_phone_code_edt;
      EditText fragmentNewHousePhoneCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHousePhoneCodeEdt == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_phone_code_ll;
      LinearLayout fragmentNewHousePhoneCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHousePhoneCodeLl == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_phone_edt;
      EditText fragmentNewHousePhoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHousePhoneEdt == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_phone_ll;
      LinearLayout fragmentNewHousePhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHousePhoneLl == null) {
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

      id = R.id.gv_area;
      MyGridViewForScrollView gvArea = ViewBindings.findChildViewById(rootView, id);
      if (gvArea == null) {
        break missingId;
      }

      id = R.id.gv_shop_type;
      MyGridViewForScrollView gvShopType = ViewBindings.findChildViewById(rootView, id);
      if (gvShopType == null) {
        break missingId;
      }

      id = R.id.gv_shop_type_tv;
      TextView gvShopTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (gvShopTypeTv == null) {
        break missingId;
      }

      id = R.id.ll_view_four;
      LinearLayout llViewFour = ViewBindings.findChildViewById(rootView, id);
      if (llViewFour == null) {
        break missingId;
      }

      // Looked up like any other child; if the view with this id is of another class, the
      // assignment throws ClassCastException instead of the missing-id exception.
      id = R.id.phone_code_button;
      PhoneCodeButton phoneCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeButton == null) {
        break missingId;
      }

      id = R.id.xing1;
      TextView xing1 = ViewBindings.findChildViewById(rootView, id);
      if (xing1 == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed. The root is cast only here, so a top
      // view that is not a LinearLayout throws ClassCastException only after every id has been
      // found.
      return new FragmentBuyShopBinding((LinearLayout) rootView, etName, findHouseBudgeDes,
          findHouseBudgeMax, findHouseBudgeMin, findHouseBudgeTitleTv, findHouseBudgeTv,
          findHouseRentOthersGrid, findHouseRentRegionTv, findHouseRentRoomsGrid,
          findHouseRentWayGrid, findHouseRentWayTv, findHouseRentll, findHouseSeekBar,
          findHouseShopll, fragmentNewHouseCommit, fragmentNewHouseItalyEdt,
          fragmentNewHouseLengthTv, fragmentNewHousePhoneCodeEdt, fragmentNewHousePhoneCodeLl,
          fragmentNewHousePhoneEdt, fragmentNewHousePhoneLl, fragmentNewHousePositionLl,
          fragmentNewHousePositionTv, gvArea, gvShopType, gvShopTypeTv, llViewFour, phoneCodeButton,
          xing1);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // such as one ending in id/gv_area, so the message points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying this message whenever the inflated or supplied
    // view lacks any of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
