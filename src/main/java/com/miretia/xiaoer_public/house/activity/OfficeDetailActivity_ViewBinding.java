/*
 * Binds the views of OfficeDetailActivity to its fields with ButterKnife. The constructor looks up
 * each view by id in the source view and assigns it to the matching field of the target; unbind
 * later sets those fields back to null. unbind may run only once per binding, because it clears
 * the stored target first and throws on a second call.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.main.MyScrollView;

public class OfficeDetailActivity_ViewBinding implements Unbinder {
    private OfficeDetailActivity target;

    /**
     * Uses the activity window's decor view as the root, so every id is searched in the whole
     * content of the activity.
     */
    public OfficeDetailActivity_ViewBinding(OfficeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OfficeDetailActivity_ViewBinding(OfficeDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the given field text when the id
        // is missing or the view has another type, so a layout change shows up when binding runs
        // rather than later as a null field.
        target.officeHeadPortrait = Utils.findRequiredViewAsType(source, R.id.office_head_portrait, "field 'officeHeadPortrait'", CircleImageView.class);
        target.phoneCallTextTv = Utils.findRequiredViewAsType(source, R.id.phone_call_text_tv, "field 'phoneCallTextTv'", TextView.class);
        target.actHousePhoneText = Utils.findRequiredViewAsType(source, R.id.act_house_phoneText, "field 'actHousePhoneText'", TextView.class);
        target.officeButtomMiddlemanLl = Utils.findRequiredViewAsType(source, R.id.office_buttom_middleman_ll, "field 'officeButtomMiddlemanLl'", LinearLayout.class);
        target.phoneCallButtonLl = Utils.findRequiredViewAsType(source, R.id.phone_call_button_ll, "field 'phoneCallButtonLl'", LinearLayout.class);
        target.llOfficeDdh = Utils.findRequiredViewAsType(source, R.id.ll_office_ddh, "field 'llOfficeDdh'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
        target.rvOfficeNear = Utils.findRequiredViewAsType(source, R.id.rv_office_near, "field 'rvOfficeNear'", RecyclerView.class);
        target.actCommonLl = Utils.findRequiredViewAsType(source, R.id.act_common_ll, "field 'actCommonLl'", LinearLayout.class);
        target.tvOfficeDetialMore = Utils.findRequiredViewAsType(source, R.id.tv_office_detail_more, "field 'tvOfficeDetialMore'", TextView.class);
        target.llOfficeGone = Utils.findRequiredViewAsType(source, R.id.ll_office_gone, "field 'llOfficeGone'", LinearLayout.class);
        target.tvOfficeDisclaimer = Utils.findRequiredViewAsType(source, R.id.tv_office_disclaimer, "field 'tvOfficeDisclaimer'", TextView.class);
        target.ivMakeOfficeAppointment = Utils.findRequiredViewAsType(source, R.id.iv_make_office_appointment, "field 'ivMakeOfficeAppointment'", ImageView.class);
        target.chat_button_ll = Utils.findRequiredViewAsType(source, R.id.chat_button_ll, "field 'chat_button_ll'", LinearLayout.class);
        target.ptfw_button_ll = Utils.findRequiredViewAsType(source, R.id.ptfw_button_ll, "field 'ptfw_button_ll'", LinearLayout.class);
        target.llMakeOfficeAppointment = Utils.findRequiredViewAsType(source, R.id.ll_make_office_appointment, "field 'llMakeOfficeAppointment'", LinearLayout.class);
        // viewGone is bound as a plain View, so no type is checked for it.
        target.viewGone = Utils.findRequiredView(source, R.id.view_gone, "field 'viewGone'");
    }

    @Override
    public void unbind() {
        OfficeDetailActivity target = this.target;
        // A null target means unbind already ran; throwing here stops a second call from going on
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before its fields, and the local copy is used to null each
        // view field so the activity no longer holds them.
        this.target = null;

        target.officeHeadPortrait = null;
        target.phoneCallTextTv = null;
        target.actHousePhoneText = null;
        target.officeButtomMiddlemanLl = null;
        target.phoneCallButtonLl = null;
        target.llOfficeDdh = null;
        target.scrollView = null;
        target.rvOfficeNear = null;
        target.actCommonLl = null;
        target.tvOfficeDetialMore = null;
        target.llOfficeGone = null;
        target.tvOfficeDisclaimer = null;
        target.ivMakeOfficeAppointment = null;
        target.chat_button_ll = null;
        target.ptfw_button_ll = null;
        target.llMakeOfficeAppointment = null;
        target.viewGone = null;
    }
}
