/*
 * Connects the views of LeaseIdentityCertificationActivity to its fields through ButterKnife's
 * Unbinder contract. A constructor looks up each view by id inside a source view and stores it in
 * the matching field of the Activity, and unbind later clears those fields.
 * Utils.findRequiredViewAsType fails if an id is missing or the view has the wrong type, and the
 * quoted field name appears in that error. The ids come from the imported
 * com.miretia.dalvinia_public R class, so the Activity's layout must contain those ids.
 */
package com.miretia.xiaoer_public.function_package.release.rentalcertification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class LeaseIdentityCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound Activity between binding and unbind; it is null after unbind, and that is how
   * a second unbind is detected.
   */
  private LeaseIdentityCertificationActivity target;

  public LeaseIdentityCertificationActivity_ViewBinding(LeaseIdentityCertificationActivity target) {
    // Uses the window's decor view as the search root, so this constructor only works once the
    // Activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Use this form when the views sit under a root other than the decor view; every lookup below
   * searches only inside source.
   */
  public LeaseIdentityCertificationActivity_ViewBinding(LeaseIdentityCertificationActivity target,
      View source) {
    this.target = target;

    // Each lookup states the expected class, and a view of another type at that id makes binding
    // fail instead of leaving a wrongly typed field.
    target.ivIdentityProperty = Utils.findRequiredViewAsType(source, R.id.iv_identity_property, "field 'ivIdentityProperty'", ImageView.class);
    target.llIdentityProperty = Utils.findRequiredViewAsType(source, R.id.ll_identity_property, "field 'llIdentityProperty'", LinearLayout.class);
    target.ivIdentityHelp = Utils.findRequiredViewAsType(source, R.id.iv_identity_help, "field 'ivIdentityHelp'", ImageView.class);
    target.llIdentityHelp = Utils.findRequiredViewAsType(source, R.id.ll_identity_help, "field 'llIdentityHelp'", LinearLayout.class);
    target.etMineName = Utils.findRequiredViewAsType(source, R.id.et_mine_name, "field 'etMineName'", EditText.class);
    target.etMineNum = Utils.findRequiredViewAsType(source, R.id.et_mine_num, "field 'etMineNum'", EditText.class);
    target.tvMineRelationship = Utils.findRequiredViewAsType(source, R.id.tv_mine_relationship, "field 'tvMineRelationship'", TextView.class);
    target.llHelpSell = Utils.findRequiredViewAsType(source, R.id.ll_help_sell, "field 'llHelpSell'", LinearLayout.class);
    target.etPropertyName = Utils.findRequiredViewAsType(source, R.id.et_property_name, "field 'etPropertyName'", EditText.class);
    target.etPropertyNum = Utils.findRequiredViewAsType(source, R.id.et_property_num, "field 'etPropertyNum'", EditText.class);
    // The id and the field name differ here; the quoted string only names the field in error
    // messages and does not affect the lookup.
    target.cardPositiveLayout = Utils.findRequiredViewAsType(source, R.id.property_card_positive_layout, "field 'cardPositiveLayout'", RelativeLayout.class);
    target.ivPropertyCardPositive = Utils.findRequiredViewAsType(source, R.id.iv_property_card_positive, "field 'ivPropertyCardPositive'", ImageView.class);
    target.positiveDelImage = Utils.findRequiredViewAsType(source, R.id.card_positive_del_image, "field 'positiveDelImage'", ImageView.class);
    target.cardBackLayout = Utils.findRequiredViewAsType(source, R.id.property_card_back_layout, "field 'cardBackLayout'", RelativeLayout.class);
    target.ivPropertyCardBack = Utils.findRequiredViewAsType(source, R.id.iv_property_card_back, "field 'ivPropertyCardBack'", ImageView.class);
    target.backDelImage = Utils.findRequiredViewAsType(source, R.id.card_back_del_image, "field 'backDelImage'", ImageView.class);
    target.tvIdentitySubmit = Utils.findRequiredViewAsType(source, R.id.tv_identity_submit, "field 'tvIdentitySubmit'", TextView.class);
    target.llIdentityNext = Utils.findRequiredViewAsType(source, R.id.ll_identity_next, "field 'llIdentityNext'", LinearLayout.class);
    target.tvMineInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_info_title, "field 'tvMineInfoTitle'", TextView.class);
    target.tvMineInfo = Utils.findRequiredViewAsType(source, R.id.tv_mine_info, "field 'tvMineInfo'", TextView.class);
    target.llMineInfo = Utils.findRequiredViewAsType(source, R.id.ll_mine_info, "field 'llMineInfo'", LinearLayout.class);
    target.llMineInfoGone = Utils.findRequiredViewAsType(source, R.id.ll_mine_info_gone, "field 'llMineInfoGone'", LinearLayout.class);
    target.llPropertyInfoGone = Utils.findRequiredViewAsType(source, R.id.ll_property_info_gone, "field 'llPropertyInfoGone'", LinearLayout.class);
    // Although its name starts with ll, this field is fetched as a RelativeLayout, so the view at
    // ll_property_gx must be a RelativeLayout or a subclass.
    target.llPropertyGx = Utils.findRequiredViewAsType(source, R.id.ll_property_gx, "field 'llPropertyGx'", RelativeLayout.class);
    target.llSfz = Utils.findRequiredViewAsType(source, R.id.ll_sfz, "field 'llSfz'", LinearLayout.class);
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.tvPropertyNum = Utils.findRequiredViewAsType(source, R.id.tv_property_num, "field 'tvPropertyNum'", TextView.class);
    target.tvSfz = Utils.findRequiredViewAsType(source, R.id.tv_sfz, "field 'tvSfz'", TextView.class);
    target.tvMineNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_name_title, "field 'tvMineNameTitle'", TextView.class);
    target.tvMineNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_num_title, "field 'tvMineNumTitle'", TextView.class);
    // Thirty-one fields are bound in all, and unbind must clear the same set, so any field added
    // or removed here must be changed in both places.
    target.tvMineRelationshipTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_relationship_title, "field 'tvMineRelationshipTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaseIdentityCertificationActivity target = this.target;
    // Calling unbind twice throws instead of passing silently, which shows a double unbind in
    // lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so the check above throws even if a later step
    // fails.
    this.target = null;

    // Setting each field to null drops the Activity's references to its views after unbind; code
    // that reads these fields after that point gets null.
    target.ivIdentityProperty = null;
    target.llIdentityProperty = null;
    target.ivIdentityHelp = null;
    target.llIdentityHelp = null;
    target.etMineName = null;
    target.etMineNum = null;
    target.tvMineRelationship = null;
    target.llHelpSell = null;
    target.etPropertyName = null;
    target.etPropertyNum = null;
    target.cardPositiveLayout = null;
    target.ivPropertyCardPositive = null;
    target.positiveDelImage = null;
    target.cardBackLayout = null;
    target.ivPropertyCardBack = null;
    target.backDelImage = null;
    target.tvIdentitySubmit = null;
    target.llIdentityNext = null;
    target.tvMineInfoTitle = null;
    target.tvMineInfo = null;
    target.llMineInfo = null;
    target.llMineInfoGone = null;
    target.llPropertyInfoGone = null;
    target.llPropertyGx = null;
    target.llSfz = null;
    target.tvPropertyName = null;
    target.tvPropertyNum = null;
    target.tvSfz = null;
    target.tvMineNameTitle = null;
    target.tvMineNumTitle = null;
    target.tvMineRelationshipTitle = null;
  }
}
