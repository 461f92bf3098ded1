/*
 * Fills SetWeChatActivity's five @BindView fields with views looked up under a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.miretia.xiaoer_public.system;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

/**
 * @ClassName SetWeChatActivity_ViewBinding
 */
public class SetWeChatActivity_ViewBinding implements Unbinder {
    private SetWeChatActivity target;

    public SetWeChatActivity_ViewBinding(SetWeChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetWeChatActivity_ViewBinding(SetWeChatActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // description string names the field in that error.
        target.etSetName = Utils.findRequiredViewAsType(source, R.id.et_set_name, "field 'etSetName'", EditText.class);
        target.etSetNumber = Utils.findRequiredViewAsType(source, R.id.et_set_number, "field 'etSetNumber'", EditText.class);
        target.gotoAuthorization = Utils.findRequiredViewAsType(source, R.id.goto_authorization, "field 'gotoAuthorization'", LinearLayout.class);
        target.statusText = Utils.findRequiredViewAsType(source, R.id.authorization_status, "field 'statusText'", TextView.class);
        target.finishSetting = Utils.findRequiredViewAsType(source, R.id.finish_setting, "field 'finishSetting'", Button.class);
    }

    @Override
    public void unbind() {
        SetWeChatActivity target = this.target;
        // Unbinding works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSetName = null;
        target.etSetNumber = null;
        target.gotoAuthorization = null;
        target.statusText = null;
        target.finishSetting = null;
    }
}
