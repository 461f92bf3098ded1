/*
 * Binds the identity-certification screen's views into fields of IdentityCertificationActivity and
 * later clears them. The one-argument constructor passes the activity's window decor view to the
 * two-argument constructor. That constructor looks up each id with ButterKnife's
 * findRequiredViewAsType and writes the result straight into the activity. unbind may run once
 * after binding: it sets every field the constructor filled back to null and drops the only state
 * this class holds, its target reference.
 */
package com.miretia.xiaoer_public.real;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

/**
 * Implementing Unbinder lets a caller keep this object under that interface and release the
 * bindings without knowing the concrete type.
 */
public class IdentityCertificationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the marker that the bindings
     * were already cleared.
     */
    private IdentityCertificationActivity target;

    /**
     * Searches from the decor view, the top of the window hierarchy, so the layout must already be
     * set on the activity; otherwise the required lookups find nothing and throw.
     */
    public IdentityCertificationActivity_ViewBinding(IdentityCertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns directly into the target's fields, so those fields cannot be private in the
     * activity. Every lookup is required: if an id is absent from source or its view is not the
     * stated class, the helper throws and binding stops part-way, with earlier fields already set.
     */
    public IdentityCertificationActivity_ViewBinding(IdentityCertificationActivity target, View source) {
        this.target = target;

        // The quoted string is only used to name the field in the exception message when the
        // lookup fails.
        target.ivIdentityProperty = Utils.findRequiredViewAsType(source, R.id.iv_identity_property, "field 'ivIdentityProperty'", ImageView.class);
        target.llIdentityProperty = Utils.findRequiredViewAsType(source, R.id.ll_identity_property, "field 'llIdentityProperty'", LinearLayout.class);
        target.ivIdentityHelp = Utils.findRequiredViewAsType(source, R.id.iv_identity_help, "field 'ivIdentityHelp'", ImageView.class);
        target.llIdentityHelp = Utils.findRequiredViewAsType(source, R.id.ll_identity_help, "field 'llIdentityHelp'", LinearLayout.class);
        target.tvMineRelationship = Utils.findRequiredViewAsType(source, R.id.tv_mine_relationship, "field 'tvMineRelationship'", TextView.class);
        target.llHelpSell = Utils.findRequiredViewAsType(source, R.id.ll_help_sell, "field 'llHelpSell'", LinearLayout.class);
        target.etPropertyName = Utils.findRequiredViewAsType(source, R.id.et_property_name, "field 'etPropertyName'", EditText.class);
        target.etPropertyNum = Utils.findRequiredViewAsType(source, R.id.et_property_num, "field 'etPropertyNum'", EditText.class);
        // Field and id names differ here (cardPositiveLayout against
        // property_card_positive_layout), so a renamed layout id means editing the R.id reference,
        // not the field.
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
        target.llPropertyInfoGone = Utils.findRequiredViewAsType(source, R.id.ll_property_info_gone, "field 'llPropertyInfoGone'", LinearLayout.class);
        // Bound as a RelativeLayout despite its ll prefix; the class passed here must match both
        // the view in the layout and the field's declared type, or the cast fails.
        target.llPropertyGx = Utils.findRequiredViewAsType(source, R.id.ll_property_gx, "field 'llPropertyGx'", RelativeLayout.class);
        target.llSfz = Utils.findRequiredViewAsType(source, R.id.ll_sfz, "field 'llSfz'", LinearLayout.class);
        target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
        target.tvPropertyNum = Utils.findRequiredViewAsType(source, R.id.tv_property_num, "field 'tvPropertyNum'", TextView.class);
        target.tvSfz = Utils.findRequiredViewAsType(source, R.id.tv_sfz, "field 'tvSfz'", TextView.class);

        // This second block mirrors the first block's card images, delete icons and name/number
        // views with an Other suffix, each tied to its own _other id. Both blocks are bound
        // together, so the layout must contain both sets.
        target.tvMineRelationshipTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_relationship_title, "field 'tvMineRelationshipTitle'", TextView.class);
        target.llSfzOther = Utils.findRequiredViewAsType(source, R.id.ll_sfz_other, "field 'llSfzOther'", LinearLayout.class);
        target.cardPositiveLayoutOther = Utils.findRequiredViewAsType(source, R.id.property_card_positive_layout_other, "field 'cardPositiveLayoutOther'", RelativeLayout.class);
        target.ivPropertyCardPositiveOther = Utils.findRequiredViewAsType(source, R.id.iv_property_card_positive_other, "field 'ivPropertyCardPositiveOther'", ImageView.class);
        target.positiveDelImageOther = Utils.findRequiredViewAsType(source, R.id.card_positive_del_image_other, "field 'positiveDelImageOther'", ImageView.class);
        target.cardBackLayoutOther = Utils.findRequiredViewAsType(source, R.id.property_card_back_layout_other, "field 'cardBackLayoutOther'", RelativeLayout.class);
        target.ivPropertyCardBackOther = Utils.findRequiredViewAsType(source, R.id.iv_property_card_back_other, "field 'ivPropertyCardBackOther'", ImageView.class);
        target.backDelImageOther = Utils.findRequiredViewAsType(source, R.id.card_back_del_image_other, "field 'backDelImageOther'", ImageView.class);
        target.llPropertyInfoGoneOther = Utils.findRequiredViewAsType(source, R.id.ll_property_info_gone_other, "field 'llPropertyInfoGoneOther'", LinearLayout.class);
        target.tvPropertyNameOther = Utils.findRequiredViewAsType(source, R.id.tv_property_name_other, "field 'tvPropertyNameOther'", TextView.class);
        target.tvPropertyNumOther = Utils.findRequiredViewAsType(source, R.id.tv_property_num_other, "field 'tvPropertyNumOther'", TextView.class);
        target.etPropertyNameOther = Utils.findRequiredViewAsType(source, R.id.et_property_name_other, "field 'etPropertyNameOther'", EditText.class);
        target.etPropertyNumOther = Utils.findRequiredViewAsType(source, R.id.et_property_num_other, "field 'etPropertyNumOther'", EditText.class);

    }

    @Override
    public void unbind() {
        // The local copy lets the method clear this.target first and still reach the activity's
        // fields below.
        IdentityCertificationActivity target = this.target;
        // A second call throws instead of doing nothing, so an accidental double unbind shows up
        // as a crash.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the activity's references to its views so they can be collected; any code
        // reading these fields after unbind gets null.
        target.ivIdentityProperty = null;
        target.llIdentityProperty = null;
        target.ivIdentityHelp = null;
        target.llIdentityHelp = null;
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
        target.llPropertyInfoGone = null;
        target.llPropertyGx = null;
        target.llSfz = null;
        target.tvPropertyName = null;
        target.tvPropertyNum = null;
        target.tvSfz = null;

        // Must stay in step with the constructor: a field bound there but not cleared here keeps
        // its view reachable after unbind.
        target.tvMineRelationshipTitle = null;
        target.llSfzOther = null;
        target.cardPositiveLayoutOther = null;
        target.ivPropertyCardPositiveOther = null;
        target.positiveDelImageOther = null;
        target.cardBackLayoutOther = null;
        target.ivPropertyCardBackOther = null;
        target.backDelImageOther = null;
        target.llPropertyInfoGoneOther = null;
        target.tvPropertyNameOther = null;
        target.tvPropertyNumOther = null;
        target.etPropertyNameOther = null;
        target.etPropertyNumOther = null;
    }
}
