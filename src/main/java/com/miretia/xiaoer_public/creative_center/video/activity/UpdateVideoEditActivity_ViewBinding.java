/*
 * Connects each annotated view field of UpdateVideoEditActivity to the view with its layout id,
 * and clears those fields again on unbind. The lookups search under one source view, by default
 * the window's decor view, and unbind may run only once.
 */
package com.miretia.xiaoer_public.creative_center.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class UpdateVideoEditActivity_ViewBinding implements Unbinder {
    private UpdateVideoEditActivity target;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * layout.
     */
    public UpdateVideoEditActivity_ViewBinding(UpdateVideoEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is not found under source or the view is not of the given type;
     * the quoted text names the field in that error. Some ids differ from their field names, such
     * as tv_house for tv_glfw, tv_submit for tv_public_video and iv_cover for imageview.
     */
    public UpdateVideoEditActivity_ViewBinding(UpdateVideoEditActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
        target.imageview = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'imageview'", ImageView.class);
        target.iv_play_video = Utils.findRequiredViewAsType(source, R.id.iv_play_video, "field 'iv_play_video'", ImageView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_glfw = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tv_glfw'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_public_video = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_public_video'", TextView.class);
        target.iv_clear_address = Utils.findRequiredViewAsType(source, R.id.iv_clear_address, "field 'iv_clear_address'", ImageView.class);
        target.iv_select_address = Utils.findRequiredViewAsType(source, R.id.iv_select_address, "field 'iv_select_address'", ImageView.class);
        target.iv_clear_glfy = Utils.findRequiredViewAsType(source, R.id.iv_clear_house, "field 'iv_clear_glfy'", ImageView.class);
        target.iv_select_glfy = Utils.findRequiredViewAsType(source, R.id.iv_select_house, "field 'iv_select_glfy'", ImageView.class);
    }

    @Override
    public void unbind() {
        UpdateVideoEditActivity target = this.target;
        // target is cleared before the fields are, so a second unbind finds null and throws
        // instead of running again.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.iv_back = null;
        target.et_description = null;
        target.imageview = null;
        target.iv_play_video = null;
        target.tv_address = null;
        target.tv_glfw = null;
        target.tv_save = null;
        target.tv_public_video = null;
        target.iv_clear_address = null;
        target.iv_select_address = null;
        target.iv_clear_glfy = null;
        target.iv_select_glfy = null;
    }
}
