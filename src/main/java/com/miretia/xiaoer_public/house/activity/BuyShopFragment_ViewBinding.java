/*
 * Binds the fragment's views into its fields and routes clicks on two views to the fragment's
 * onViewClicked handler. unbind() undoes both kinds of binding. The binding keeps its own
 * references to the two clickable views because unbind() nulls the fragment's fields before it
 * detaches the listeners. The constructor runs once with the fragment's root view, and unbind()
 * may run only once after it.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.agent.tool.MyGridViewForScrollView;

public class BuyShopFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind(), which marks the bindings as cleared.
   */
  private BuyShopFragment target;

  /**
   * The same view as fragmentNewHouseCommit. It is kept here because that fragment field is
   * already null when unbind() removes the listener.
   */
  private View commitView;

  /**
   * This view gets a click handler but no fragment field, so this is the only reference through
   * which unbind() can remove its listener.
   */
  private View positionLlView;

  /**
   * target is final because the anonymous click listeners capture it. source must be the root that
   * contains every id below.
   */
  public BuyShopFragment_ViewBinding(final BuyShopFragment target, View source) {
    this.target = target;

    // A reused temporary for the views that need both a lookup and a listener.
    View view;
    // Each required lookup throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.findHouseRentRegionTv = Utils.findRequiredViewAsType(source, R.id.find_house_rent_region_tv, "field 'findHouseRentRegionTv'", TextView.class);
    target.fragmentNewHousePositionTv = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_position_tv, "field 'fragmentNewHousePositionTv'", TextView.class);
    target.findHouseBudgeTitleTv = Utils.findRequiredViewAsType(source, R.id.find_house_budge_title_tv, "field 'findHouseBudgeTitleTv'", TextView.class);
    target.findHouseBudgeDes = Utils.findRequiredViewAsType(source, R.id.find_house_budge_des, "field 'findHouseBudgeDes'", TextView.class);
    target.findHouseBudgeTv = Utils.findRequiredViewAsType(source, R.id.find_house_budge_tv, "field 'findHouseBudgeTv'", TextView.class);
    target.findHouseSeekBar = Utils.findRequiredViewAsType(source, R.id.find_house_seekBar, "field 'findHouseSeekBar'", SeekBar.class);
    target.findHouseBudgeMin = Utils.findRequiredViewAsType(source, R.id.find_house_budge_min, "field 'findHouseBudgeMin'", TextView.class);
    target.findHouseBudgeMax = Utils.findRequiredViewAsType(source, R.id.find_house_budge_max, "field 'findHouseBudgeMax'", TextView.class);
    target.findHouseRentWayTv = Utils.findRequiredViewAsType(source, R.id.find_house_rent_way_tv, "field 'findHouseRentWayTv'", TextView.class);
    target.findHouseRentll = Utils.findRequiredViewAsType(source, R.id.find_house_rentll, "field 'findHouseRentll'", LinearLayout.class);
    target.findHouseRentWayGrid = Utils.findRequiredViewAsType(source, R.id.find_house_rent_way_grid, "field 'findHouseRentWayGrid'", MyGridViewForScrollView.class);
    target.findHouseRentRoomsGrid = Utils.findRequiredViewAsType(source, R.id.find_house_rent_rooms_grid, "field 'findHouseRentRoomsGrid'", MyGridViewForScrollView.class);
    target.findHouseRentOthersGrid = Utils.findRequiredViewAsType(source, R.id.find_house_rent_others_grid, "field 'findHouseRentOthersGrid'", MyGridViewForScrollView.class);
    target.gvShopTypeTv = Utils.findRequiredViewAsType(source, R.id.gv_shop_type_tv, "field 'gvShopTypeTv'", TextView.class);
    target.findHouseShopll = Utils.findRequiredViewAsType(source, R.id.find_house_shopll, "field 'findHouseShopll'", LinearLayout.class);
    target.gvShopType = Utils.findRequiredViewAsType(source, R.id.gv_shop_type, "field 'gvShopType'", MyGridViewForScrollView.class);
    target.gvArea = Utils.findRequiredViewAsType(source, R.id.gv_area, "field 'gvArea'", MyGridViewForScrollView.class);
    target.fragmentNewHousePhoneEdt = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_phone_edt, "field 'fragmentNewHousePhoneEdt'", EditText.class);
    target.fragmentNewHousePhoneLl = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_phone_ll, "field 'fragmentNewHousePhoneLl'", LinearLayout.class);
    target.fragmentNewHousePhoneCodeEdt = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_phone_code_edt, "field 'fragmentNewHousePhoneCodeEdt'", EditText.class);
    target.phoneCodeButton = Utils.findRequiredViewAsType(source, R.id.phone_code_button, "field 'phoneCodeButton'", PhoneCodeButton.class);
    target.fragmentNewHousePhoneCodeLl = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_phone_code_ll, "field 'fragmentNewHousePhoneCodeLl'", LinearLayout.class);
    target.fragmentNewHouseItalyEdt = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_italy_edt, "field 'fragmentNewHouseItalyEdt'", EditText.class);
    target.fragmentNewHouseLengthTv = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_length_tv, "field 'fragmentNewHouseLengthTv'", TextView.class);
    // The lookup is done in two steps so the untyped view can take the listener while a typed cast
    // goes into the field. The description names both the field and the method, so a missing id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.fragment_new_house_commit, "field 'fragmentNewHouseCommit' and method 'onViewClicked'");
    target.fragmentNewHouseCommit = Utils.castView(view, R.id.fragment_new_house_commit, "field 'fragmentNewHouseCommit'", TextView.class);
    // Stored so unbind() can later clear this listener.
    commitView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another. A quick
    // double tap therefore reaches onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call this one handler, so the fragment must tell them apart by v's
        // id.
        target.onViewClicked(v);
      }
    });
    target.llViewFour = Utils.findRequiredViewAsType(source, R.id.ll_view_four, "field 'llViewFour'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // This is a method-only binding: the view is looked up only to attach the click handler and is
    // never assigned to a fragment field.
    view = Utils.findRequiredView(source, R.id.fragment_new_house_position_ll, "method 'onViewClicked'");
    positionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyShopFragment target = this.target;
    // Throws on a second unbind, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findHouseRentRegionTv = null;
    target.fragmentNewHousePositionTv = null;
    target.findHouseBudgeTitleTv = null;
    target.findHouseBudgeDes = null;
    target.findHouseBudgeTv = null;
    target.findHouseSeekBar = null;
    target.findHouseBudgeMin = null;
    target.findHouseBudgeMax = null;
    target.findHouseRentWayTv = null;
    target.findHouseRentll = null;
    target.findHouseRentWayGrid = null;
    target.findHouseRentRoomsGrid = null;
    target.findHouseRentOthersGrid = null;
    target.gvShopTypeTv = null;
    target.findHouseShopll = null;
    target.gvShopType = null;
    target.gvArea = null;
    target.fragmentNewHousePhoneEdt = null;
    target.fragmentNewHousePhoneLl = null;
    target.fragmentNewHousePhoneCodeEdt = null;
    target.phoneCodeButton = null;
    target.fragmentNewHousePhoneCodeLl = null;
    target.fragmentNewHouseItalyEdt = null;
    target.fragmentNewHouseLengthTv = null;
    target.fragmentNewHouseCommit = null;
    target.llViewFour = null;
    target.etName = null;

    // Listeners are removed through the binding's own references. target.fragmentNewHouseCommit
    // was nulled just above, and the position view never had a field.
    commitView.setOnClickListener(null);
    commitView = null;
    positionLlView.setOnClickListener(null);
    positionLlView = null;
  }
}
