/*
 * Keeps the image view square: it measures the height with the width constraint, so the height
 * follows whatever width the grid gives the view.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image as tall as it is wide (grid thumbnails). */
public class CustomSquareImageView extends AppCompatImageView {

    public CustomSquareImageView(Context context) {
        super(context);
    }

    public CustomSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing widthMeasureSpec as the height spec is what makes the height equal the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
