/*
 * Shows a confirm dialog built from a layout with title, message, cancel and confirm views. The
 * caller's listener hears only the confirm press, as reply(1); cancel just closes the dialog.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;

public class DeleteDialog {

    /**
     * Keeps the layout's own title and message text.
     */
    public static void deleteShow(Context context, AllReplyClicklistener allDeleteClicklistener){
        deleteShow(context,null,null,allDeleteClicklistener);
    }

    public static void deleteShow(Context context, String title, String msg, AllReplyClicklistener allDeleteClicklistener){
        View view = LayoutInflater.from(context).
                inflate(R.layout.dialog_layout_delete, null);
        TextView mTitle = view.findViewById(R.id.delete_title);
        TextView msgTv = view.findViewById(R.id.delete_msg);
        TextView mCancel = view.findViewById(R.id.delete_cancel);
        TextView mEnter = view.findViewById(R.id.delete_enter);
        // A null or empty title or message leaves the text the layout already has.
        if(!TextUtils.isEmpty(title)) mTitle.setText(title);
        if(!TextUtils.isEmpty(msg)) msgTv.setText(msg);
        // Each call keeps its dialog in a local variable, and both buttons dismiss the dialog they
        // belong to.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.no_back_dialog)
                .setView(view).create();
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog!=null && dialog.isShowing()) dialog.dismiss();
            }
        });
        mEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if(allDeleteClicklistener!=null) allDeleteClicklistener.reply(1);
                if(dialog!=null && dialog.isShowing()) dialog.dismiss();
            }
        });

        // The width is set once the dialog is showing, so its window already exists and the new
        // width applies to it. Only the width changes; the height stays as the window had it.
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) context.getResources().getDimension(R.dimen.free_cart_dialog_successsed);
        dialog.getWindow().setAttributes(lp);
    }
}
