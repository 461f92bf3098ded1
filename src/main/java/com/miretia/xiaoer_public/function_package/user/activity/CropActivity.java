/*
 * A screen that shows the picture named by the starting intent's input Uri in a gesture crop view,
 * letting the user confirm or cancel. onCreate reads the input Uri, the output Uri and an optional
 * aspect ratio from the intent extras, then loads the image. It then adds two text buttons to the
 * bottom corners of the layout's root RelativeLayout. Done crops and saves as JPEG and returns the
 * resulting Uri with RESULT_OK. Any load or crop failure goes through finishWithError, which
 * returns UCrop.RESULT_ERROR with the Throwable.
 */
package com.miretia.xiaoer_public.function_package.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.crop.UCrop;
import com.miretia.xiaoer_public.crop.callback.BitmapCropCallback;
import com.miretia.xiaoer_public.crop.view.GestureCropImageView;
import com.miretia.xiaoer_public.crop.view.UCropView;

/**
 * Crops a picture (started by UCrop.of(in, out).withTargetActivity(CropActivity.class)): the
 * picture under the crop frame in the requested aspect ratio; "完成" writes the cropped picture to
 * the output Uri and returns it (UCrop.getOutput), "取消" returns nothing.
 */
public class CropActivity extends AppCompatActivity {

    private GestureCropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        // The first child of the content frame is the inflated activity_crop root. The cast
        // requires that root to be a RelativeLayout, or this line throws ClassCastException.
        RelativeLayout root = (RelativeLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        UCropView cropView = findViewById(R.id.weixin_act_ucrop);
        cropImageView = cropView.getCropImageView();

        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        // Both ratio extras default to 0, and a ratio is set only when both are positive. For
        // example, 16 and 9 give about 1.78; otherwise the crop view keeps its own default.
        if (ratioX > 0 && ratioY > 0) {
            cropImageView.setTargetAspectRatio(ratioX / ratioY);
        }
        try {
            // A failed load ends the screen before any button is added.
            cropImageView.setImageUri(input, output);
        } catch (Exception e) {
            finishWithError(e);
            // The return is needed because finish does not stop the rest of onCreate from running.
            return;
        }

        TextView cancel = action("取消", RelativeLayout.ALIGN_PARENT_LEFT);
        TextView done = action("完成", RelativeLayout.ALIGN_PARENT_RIGHT);
        root.addView(cancel);
        root.addView(done);
        cancel.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        done.setOnClickListener(v -> crop());
    }

    private TextView action(String text, int alignRule) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Converts 16dp to pixels, which is 48 px at density 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(alignRule);
        // alignRule picks the left or right edge, and this rule pins both buttons to the bottom.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view.setLayoutParams(params);
        return view;
    }

    private void crop() {
        // Saves as JPEG at quality 90. The callback's resultUri, not the intent's output Uri, is
        // what goes back to the caller.
        cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                setResult(Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri));
                finish();
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                finishWithError(t);
            }
        });
    }

    private void finishWithError(Throwable t) {
        Toast.makeText(this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
        // Throwable implements Serializable, so putExtra stores it as a Serializable extra.
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, t));
        finish();
    }
}
