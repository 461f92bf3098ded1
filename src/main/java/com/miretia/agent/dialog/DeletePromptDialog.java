package com.miretia.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

/**
 * Tells the agent that this listing can only be deleted through customer service, and offers the
 * service number: tapping it opens the dialler, "know" closes the dialog.
 */
public class DeletePromptDialog extends Dialog {
    private final String tel;

    public DeletePromptDialog(Context context, int theme, String tel) {
        super(context, theme);
        this.tel = tel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_prompt);
        TextView telView = findViewById(R.id.dialog_delete_prompt_tel);
        telView.setText(tel);
        telView.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        });
        findViewById(R.id.dialog_delete_prompt_know).setOnClickListener(v -> dismiss());
    }
}
