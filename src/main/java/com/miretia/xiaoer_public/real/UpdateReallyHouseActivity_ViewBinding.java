/*
 * Binds nine views from UpdateReallyHouseActivity's layout into the activity's fields and releases
 * them again in unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws if an
 * id is absent or the view has another class, and the message names the field. unbind clears every
 * field and the stored target, so calling it a second time throws.
 */
package com.miretia.xiaoer_public.real;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class UpdateReallyHouseActivity_ViewBinding implements Unbinder {
    private UpdateReallyHouseActivity target;

    public UpdateReallyHouseActivity_ViewBinding(UpdateReallyHouseActivity target) {
        // Searches the window's decor view, so the layout has to be set on the activity before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateReallyHouseActivity_ViewBinding(UpdateReallyHouseActivity target, View source) {
        this.target = target;

        // Any single missing or mistyped view aborts the whole binding, and fields after it are
        // never assigned.
        target.imageShowLayout = Utils.findRequiredViewAsType(source, R.id.image_show_layout, "field 'imageShowLayout'", LinearLayout.class);
        target.tvSumit = Utils.findRequiredViewAsType(source, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceText'", TextView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvProjectGood = Utils.findRequiredViewAsType(source, R.id.tv_project_good, "field 'tvProjectGood'", TextView.class);
        target.tvCore = Utils.findRequiredViewAsType(source, R.id.tv_core, "field 'tvCore'", TextView.class);
        target.rlCore = Utils.findRequiredViewAsType(source, R.id.rl_core, "field 'rlCore'", RelativeLayout.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdateReallyHouseActivity target = this.target;
        // Nulling the stored target first makes a repeated unbind fail here rather than write into
        // an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageShowLayout = null;
        target.tvSumit = null;
        target.priceText = null;
        target.etTitle = null;
        target.tvProjectName = null;
        target.tvProjectGood = null;
        target.tvCore = null;
        target.rlCore = null;
        target.tvReason = null;
    }
}
