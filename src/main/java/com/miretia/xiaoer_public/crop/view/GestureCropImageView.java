/*
 * Shows a decoded bitmap through one Matrix of uniform scale and translation, and keeps a crop
 * rectangle in view coordinates. setImageUri, setTargetAspectRatio and onSizeChanged all call
 * layoutCrop, which places the rectangle, finds the smallest scale that covers it, and re-centres
 * the picture. Pinch and drag gestures change the same matrix, and each change is followed by
 * keepCovered so no picture edge moves inside the rectangle. cropAndSaveImage inverts the matrix
 * to find the bitmap pixels under the rectangle and writes them to outputUri.
 */
package com.miretia.xiaoer_public.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.miretia.xiaoer_public.crop.callback.BitmapCropCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The picture under the crop frame: dragged and pinched by the user, always covering the crop
 * rectangle (the largest rectangle of the target aspect ratio inside the view, less a margin).
 * cropAndSaveImage writes the part inside the rectangle to the output Uri.
 */
public class GestureCropImageView extends ImageView {

    public interface CropBoundsChangeListener {
        void onCropBoundsChanged(RectF cropRect);
    }

    private static final int MAX_DECODE_SIDE = 2048;
    /**
     * Zoom is limited relative to minScale: the scale stays between minScale and ten times
     * minScale.
     */
    private static final float MAX_ZOOM = 10f;

    /**
     * Maps bitmap pixels to view coordinates; it is handed to the ImageView after each change.
     */
    private final Matrix imageMatrix = new Matrix();
    private final RectF cropRect = new RectF();
    /**
     * Reused scratch rectangle, so gesture events allocate nothing here.
     */
    private final RectF mapped = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final float margin;
    private float targetAspectRatio;
    /**
     * Smallest scale at which the picture still covers cropRect; set by layoutCrop.
     */
    private float minScale = 1f;
    private Bitmap bitmap;
    private Uri outputUri;
    private CropBoundsChangeListener cropBoundsChangeListener;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX scale type makes the ImageView draw through setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        margin = 16 * context.getResources().getDisplayMetrics().density;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                // Limits the step so the new scale lands between minScale and minScale*10: with
                // minScale 0.5, scale 0.6 and a pinch factor of 0.5, the factor is raised to
                // 0.5/0.6 = 0.83, so the scale becomes 0.5.
                float factor = Math.max(minScale / scale, Math.min(detector.getScaleFactor(), minScale * MAX_ZOOM / scale));
                // Scaling about the focus point keeps the spot between the fingers in place.
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepCovered();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are the previous position minus the current one, so they are
                // negated to make the picture follow the finger.
                imageMatrix.postTranslate(-distanceX, -distanceY);
                keepCovered();
                return true;
            }
        });
    }

    /** Decodes the picture to crop (scaled down to at most 2048 pixels a side); the crop goes to output. */
    public void setImageUri(Uri input, Uri output) throws IOException {
        outputUri = output;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(input)) {
            // A bounds-only pass reads the size without allocating pixels; the stream is opened
            // again below because this decode has used it up.
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // 5000x3000 gives 5000 > 2048, then 2500 > 2048, then 1250 with inSampleSize 4.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap decoded;
        try (InputStream in = getContext().getContentResolver().openInputStream(input)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            // outputUri has already been replaced, but the bitmap and the view keep their earlier
            // state.
            throw new IOException("Can't decode " + input);
        }
        bitmap = decoded;
        setImageBitmap(bitmap);
        // Returns early if the view has no size yet; onSizeChanged places the picture later.
        layoutCrop();
    }

    /** Width to height of the crop rectangle; 0 means the picture's own. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        layoutCrop();
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        cropBoundsChangeListener = listener;
        // Reports the current rectangle at once, so a listener attached after layout still gets
        // it.
        if (listener != null && !cropRect.isEmpty()) {
            listener.onCropBoundsChanged(getCropRect());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutCrop();
    }

    /** Places the crop rectangle and fits the picture to cover it. */
    private void layoutCrop() {
        float availW = getWidth() - 2 * margin;
        float availH = getHeight() - 2 * margin;
        // Without a picture or space, cropRect keeps its previous value, which is empty at first.
        if (bitmap == null || availW <= 0 || availH <= 0) {
            return;
        }
        // Example: view 1080x1920 at density 3 gives a 48 px margin, so 984x1824 is available;
        // ratio 1 gives a 984x984 rectangle at left 48, top 468.
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : (float) bitmap.getWidth() / bitmap.getHeight();
        float w = availW;
        float h = w / ratio;
        if (h > availH) {
            h = availH;
            w = h * ratio;
        }
        float left = (getWidth() - w) / 2;
        float top = (getHeight() - h) / 2;
        cropRect.set(left, top, left + w, top + h);
        // The larger ratio makes both sides cover: a 2000x1500 bitmap in that 984 square gives
        // max(0.492, 0.656) = 0.656, so 1312x984.
        minScale = Math.max(w / bitmap.getWidth(), h / bitmap.getHeight());
        // The reset discards any zoom or pan, so each re-layout starts from the fitted, centred
        // picture.
        imageMatrix.reset();
        imageMatrix.postScale(minScale, minScale);
        imageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * minScale / 2,
                cropRect.centerY() - bitmap.getHeight() * minScale / 2);
        setImageMatrix(imageMatrix);
        if (cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropBoundsChanged(getCropRect());
        }
    }

    private float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // The matrix only holds uniform scale and translation, so MSCALE_X is the scale.
        return values[Matrix.MSCALE_X];
    }

    /** Moves the picture back so that it covers the crop rectangle. */
    private void keepCovered() {
        if (bitmap == null) {
            return;
        }
        mapped.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(mapped);
        float dx = 0;
        float dy = 0;
        // The scale never drops below minScale, so on each axis at most one side can leave a gap;
        // the picture shifts by that gap (mapped left 60 and crop left 48 gives dx -12).
        if (mapped.left > cropRect.left) {
            dx = cropRect.left - mapped.left;
        } else if (mapped.right < cropRect.right) {
            dx = cropRect.right - mapped.right;
        }
        if (mapped.top > cropRect.top) {
            dy = cropRect.top - mapped.top;
        } else if (mapped.bottom < cropRect.bottom) {
            dy = cropRect.bottom - mapped.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        // The scale detector sees every event so it can track pointers; scrolling is ignored
        // during a pinch so the picture does not pan as well.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /** Writes the picture inside the crop rectangle to the output Uri. */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        if (bitmap == null || cropRect.isEmpty() || outputUri == null) {
            callback.onCropFailure(new IllegalStateException("Nothing to crop"));
            return;
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF source = new RectF(cropRect);
        inverse.mapRect(source);
        // Rounding can go a pixel past the bitmap, so the offsets are clamped at 0 and the sizes
        // at what remains of the bitmap.
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(source.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(source.height()));
        if (width <= 0 || height <= 0) {
            callback.onCropFailure(new IllegalStateException("Empty crop"));
            return;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        try (OutputStream out = getContext().getContentResolver().openOutputStream(outputUri)) {
            if (out == null) {
                throw new IOException("Can't write " + outputUri);
            }
            cropped.compress(format, quality, out);
        } catch (IOException | RuntimeException e) {
            callback.onCropFailure(e);
            return;
        } finally {
            // createBitmap may return the source itself, and that one is still being displayed, so
            // it is not recycled.
            if (cropped != bitmap) {
                cropped.recycle();
            }
        }
        // Offsets and sizes are in pixels of the decoded bitmap, which may be downsampled by
        // inSampleSize.
        callback.onBitmapCropped(outputUri, left, top, width, height);
    }
}
