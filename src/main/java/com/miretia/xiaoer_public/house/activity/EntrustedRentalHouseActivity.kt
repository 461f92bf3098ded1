/*
 * Entrust-rental screen that reuses the sale screen's dialService and submitEntrust. It keeps two
 * choices in fields: isOwner, set by the two identity rows, and rentalMethod, picked from a
 * dialog. Both start at owner and the first method. showIdentity keeps the two identity images in
 * step, and on submit both choices go into the lead's details as extra text.
 */
package com.miretia.xiaoer_public.house.activity

import android.app.AlertDialog
import android.os.Bundle
import com.miretia.dalvinia_public.databinding.ActivityEntrustedRentalBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity

/**
 * 委托出租: like EntrustSellingHouseActivity, plus who is asking (the owner or someone helping
 * the owner) and how the home is let (whole or shared); sent as a lead of type [ENTRUST_RENT].
 */
class EntrustedRentalHouseActivity : BaseActivity<ActivityEntrustedRentalBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    private var isOwner = true
    private var rentalMethod = RENTAL_METHODS[0]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("委托出租")
        showIdentity()
        vb.rentalMethod.text = rentalMethod
        vb.llIdentityProperty.setOnClickListener { isOwner = true; showIdentity() }
        vb.llIdentityHelp.setOnClickListener { isOwner = false; showIdentity() }
        vb.rentalMethod.setOnClickListener {
            // The dialog lists RENTAL_METHODS itself, so which is always a valid index into that
            // array.
            AlertDialog.Builder(this).setItems(RENTAL_METHODS) { _, which ->
                rentalMethod = RENTAL_METHODS[which]
                vb.rentalMethod.text = rentalMethod
            }.show()
        }
        vb.callPhone.setOnClickListener { EntrustSellingHouseActivity.dialService(this) }
        vb.tvSumit.setOnClickListener {
            EntrustSellingHouseActivity.submitEntrust(this, ENTRUST_RENT, "委托出租",
                vb.tvName.text.toString(), vb.tvPhone.text.toString(),
                vb.tvCommunityName.text.toString(), vb.tvHouseNumber.text.toString(), vb.tvPrice.text.toString(),
                (if (isOwner) "业主本人" else "帮业主出租") + " " + rentalMethod)
        }
    }

    /**
     * Exactly one of the two images is selected at any time, following isOwner.
     */
    private fun showIdentity() {
        vb.ivIdentityProperty.isSelected = isOwner
        vb.ivIdentityHelp.isSelected = !isOwner
    }

    private companion object {
        /** Lead type of an entrusted letting. */
        const val ENTRUST_RENT = "122"
        val RENTAL_METHODS = arrayOf("整租", "合租")
    }
}
