package com.miretia.agent.management_module.callback;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable text span that hands the click to a View.OnClickListener and keeps the text's own
 * colour and underline settings.
 */
public class Clickable extends ClickableSpan {
    private final View.OnClickListener listener;

    public Clickable(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
