/*
 * A span that recolours its text to a fixed colour and turns off the underline UnderlineSpan would
 * draw.
 */
package com.miretia.agent.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class TextViewNoUnderLine extends UnderlineSpan {
	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(Color.parseColor("#FF5200"));
		ds.setUnderlineText(false);
	}
}
