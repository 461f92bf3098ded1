/*
 * Connects the see-car screen's layout views to the fields of a SeeCarActivity and later
 * disconnects them. The constructor looks up each field's view by resource id inside a root view
 * and assigns it. unbind sets every one of those fields back to null and drops the reference to
 * the activity. Binding has to happen after the activity's layout exists, and unbind may be called
 * only once per binding object.
 */
package com.miretia.xiaoer_public.scheme;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.xiaoer_public.main.CircularView;

public class SeeCarActivity_ViewBinding implements Unbinder {
  private SeeCarActivity target;

  /**
   * Searches the activity window's decor view, so it finds these views only after the content view
   * has been set; before that, the first required lookup fails.
   */
  public SeeCarActivity_ViewBinding(SeeCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root to search, so any view hierarchy containing these ids can be bound. The
   * activity is kept so that unbind can clear the same fields later.
   */
  public SeeCarActivity_ViewBinding(SeeCarActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source, or the view is not of the given
    // class, the ButterKnife helper throws and puts the quoted field description in the message.
    // Binding then stops at that view, and the fields after it stay unset.
    target.actSeeCarEHouse = Utils.findRequiredViewAsType(source, R.id.act_seeCar_eHouse, "field 'actSeeCarEHouse'", EditText.class);
    target.etSeeCarName = Utils.findRequiredViewAsType(source, R.id.et_see_car_name, "field 'etSeeCarName'", EditText.class);
    target.actSeeCarEPhone = Utils.findRequiredViewAsType(source, R.id.act_seeCar_ePhone, "field 'actSeeCarEPhone'", EditText.class);
    target.fragmentNewHousePhoneCodeEdt = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_phone_code_edt, "field 'fragmentNewHousePhoneCodeEdt'", EditText.class);
    target.seeCarTime = Utils.findRequiredViewAsType(source, R.id.seeCar_time, "field 'seeCarTime'", TextView.class);
    target.actSeeCarLlayoutTime = Utils.findRequiredViewAsType(source, R.id.act_seeCar_llayout_time, "field 'actSeeCarLlayoutTime'", LinearLayout.class);
    target.seeCarItalyEdt = Utils.findRequiredViewAsType(source, R.id.see_car_italy_edt, "field 'seeCarItalyEdt'", EditText.class);
    target.fragmentNewHousePhoneCodeLl = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_phone_code_ll, "field 'fragmentNewHousePhoneCodeLl'", LinearLayout.class);
    target.actSeeCarCommit = Utils.findRequiredViewAsType(source, R.id.act_seeCar_commit, "field 'actSeeCarCommit'", Button.class);
    target.btnPhoneCode = Utils.findRequiredViewAsType(source, R.id.btn_phone_code, "field 'btnPhoneCode'", PhoneCodeButton.class);
    target.ivSeeCarTop = Utils.findRequiredViewAsType(source, R.id.iv_see_car_top, "field 'ivSeeCarTop'", ImageView.class);
    // The view at this id must be a CircularView instance, or the type check in the lookup fails.
    target.ivSeeCar = Utils.findRequiredViewAsType(source, R.id.iv_see_car, "field 'ivSeeCar'", CircularView.class);
    target.tvSeeCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_see_car_title, "field 'tvSeeCarTitle'", TextView.class);
    target.tvSeeCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_see_car_price, "field 'tvSeeCarPrice'", TextView.class);
    target.tvSeeCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_see_car_address, "field 'tvSeeCarAddress'", TextView.class);
    target.llSeeCarList = Utils.findRequiredViewAsType(source, R.id.ll_see_car_list, "field 'llSeeCarList'", LinearLayout.class);
    target.llSeeCarName = Utils.findRequiredViewAsType(source, R.id.ll_see_car_name, "field 'llSeeCarName'", LinearLayout.class);
    target.seeCarCheckBox = Utils.findRequiredViewAsType(source, R.id.see_car_check_box, "field 'seeCarCheckBox'", CheckBox.class);
    target.tvSeeCarReminder = Utils.findRequiredViewAsType(source, R.id.tv_see_car_reminder, "field 'tvSeeCarReminder'", TextView.class);
  }

  @Override
  public void unbind() {
    SeeCarActivity target = this.target;
    // A second call finds the field already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity no longer holds these views, and any later use of one of
    // these fields in the activity throws a NullPointerException.
    target.actSeeCarEHouse = null;
    target.etSeeCarName = null;
    target.actSeeCarEPhone = null;
    target.fragmentNewHousePhoneCodeEdt = null;
    target.seeCarTime = null;
    target.actSeeCarLlayoutTime = null;
    target.seeCarItalyEdt = null;
    target.fragmentNewHousePhoneCodeLl = null;
    target.actSeeCarCommit = null;
    target.btnPhoneCode = null;
    target.ivSeeCarTop = null;
    target.ivSeeCar = null;
    target.tvSeeCarTitle = null;
    target.tvSeeCarPrice = null;
    target.tvSeeCarAddress = null;
    target.llSeeCarList = null;
    target.llSeeCarName = null;
    target.seeCarCheckBox = null;
    target.tvSeeCarReminder = null;
  }
}
