/*
 * Binds the dialog_front layout: a RelativeLayout root holding two EditTexts and two TextViews,
 * exposed as public final fields. inflate feeds into bind, which resolves the four ids in order
 * and only then calls the private constructor, so no field is ever null. A missing view raises a
 * NullPointerException naming its id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogFrontBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final EditText etPersonId;

    @NonNull
    public final EditText etPersonName;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvConfirm;

    private DialogFrontBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etPersonId, @NonNull EditText etPersonName,
            @NonNull TextView title, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etPersonId = etPersonId;
        this.etPersonName = etPersonName;
        this.title = title;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFrontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only shapes the root's layout params; attaching is done by hand
     * below and needs a non-null parent.
     */
    @NonNull
    public static DialogFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_front, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each call returns a new binding whose fields are the views found in this tree, so text typed
     * into the EditTexts is read straight from those fields.
     */
    @NonNull
    public static DialogFrontBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId:
        {
            // If both et_person_id and title are absent, the message names et_person_id, the first
            // one checked.
            id = R.id.et_person_id;
            EditText etPersonId = ViewBindings.findChildViewById(rootView, id);
            if (etPersonId == null) {
                break missingId;
            }

            id = R.id.et_person_name;
            EditText etPersonName = ViewBindings.findChildViewById(rootView, id);
            if (etPersonName == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new DialogFrontBinding((RelativeLayout) rootView, etPersonId, etPersonName, title, tvConfirm);
        }
        // The id here is the one from the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
