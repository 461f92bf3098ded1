/*
 * Inflates the image view and the overlay into itself and stacks them at full size. The crop
 * rectangle computed by the image view is then handed straight to the overlay. onMeasure makes the
 * view take all the room it is offered.
 */
package com.miretia.xiaoer_public.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.miretia.dalvinia_public.R;

/**
 * Crop area of a crop screen (see UCrop): the picture (GestureCropImageView) under the crop frame
 * (OverlayView), both filling this view.
 */
public class UCropView extends FrameLayout {
    private final GestureCropImageView cropImageView;
    private final OverlayView overlayView;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ucrop_view, this, true);
        cropImageView = findViewById(R.id.image_view_crop);
        overlayView = findViewById(R.id.view_overlay);
        // Both children get the same full-size params with no margins, so the rectangle in the
        // image view's coordinates lines up with the overlay unchanged.
        for (View child : new View[]{cropImageView, overlayView}) {
            child.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Each time the image view places its rectangle, the overlay redraws; if a rectangle
        // already exists, it is sent at once.
        cropImageView.setCropBoundsChangeListener(overlayView::setCropRect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes all the room it is offered, whatever its layout size says.
        super.onMeasure(fill(widthMeasureSpec), fill(heightMeasureSpec));
    }

    /**
     * AT_MOST 1080 becomes EXACTLY 1080; UNSPECIFIED has no size to fill, so it is passed on
     * unchanged.
     */
    private static int fill(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? spec
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY);
    }

    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }
}
