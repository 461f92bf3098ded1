/*
 * Looks up the seven views the activity marks with @BindView in the given source view and stores
 * each one in its field, cast to the declared type; Utils.findRequiredViewAsType fails when a view
 * is missing or of another type. unbind clears the same fields and the stored target, so a second
 * call throws IllegalStateException.
 */
package com.miretia.consultant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class ConsultantHomeActivity_ViewBinding implements Unbinder {
    private ConsultantHomeActivity target;

    /**
     * Runs from ButterKnife.bind in onCreate with the activity's content view as source; the
     * header's child views are not covered and are looked up by hand.
     */
    public ConsultantHomeActivity_ViewBinding(ConsultantHomeActivity target, View source) {
        this.target = target;

        target.ivConsultantGz = Utils.findRequiredViewAsType(source, R.id.iv_consultant_gz, "field 'ivConsultantGz'", ImageView.class);
        target.ivConsultantShare = Utils.findRequiredViewAsType(source, R.id.iv_consultant_share, "field 'ivConsultantShare'", ImageView.class);
        target.llConsultantChat = Utils.findRequiredViewAsType(source, R.id.ll_consultant_chat, "field 'llConsultantChat'", LinearLayout.class);
        target.llConsultantCall = Utils.findRequiredViewAsType(source, R.id.ll_consultant_call, "field 'llConsultantCall'", LinearLayout.class);
        target.rvConsultant = Utils.findRequiredViewAsType(source, R.id.rv_consultant, "field 'rvConsultant'", RecyclerView.class);
        target.llConsultantBack = Utils.findRequiredViewAsType(source, R.id.ll_consultant_back, "field 'llConsultantBack'", LinearLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ConsultantHomeActivity target = this.target;
        // A null target marks the bindings as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivConsultantGz = null;
        target.ivConsultantShare = null;
        target.llConsultantChat = null;
        target.llConsultantCall = null;
        target.rvConsultant = null;
        target.llConsultantBack = null;
        target.titleLayout = null;
    }
}
