package com.miretia.xiaoer_public.system;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.OutputStream;

/**
 * The user's invitation card (invite_pic_pop with the "myCode" extra) drawn as a picture, with a
 * button that saves it to the gallery. The screen has no layout file of its own, so its three
 * views are built here under the ids the binding looks up.
 */
public class MyQrCodeActivity extends SupperFragmentActivity implements View.OnClickListener {

    @BindView(R.id.iv_my_qr_code)
    ImageView ivMyQrCode;
    @BindView(R.id.btn_save_qr)
    Button btnSaveQr;
    @BindView(R.id.ll_save_qr)
    LinearLayout llSaveQr;

    private Bitmap card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildContent());
        ButterKnife.bind(this);
        setTitleText("我的二维码");

        View cardView = LayoutInflater.from(this).inflate(R.layout.invite_pic_pop, null);
        ((TextView) cardView.findViewById(R.id.tv_invite_pop_num)).setText(getIntent().getStringExtra("myCode"));
        ((TextView) cardView.findViewById(R.id.tv_invite_content)).setText("登录后输入邀请码领红包");
        card = draw(cardView);
        ivMyQrCode.setImageBitmap(card);
        btnSaveQr.setOnClickListener(this);
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(this);
        root.setId(R.id.ll_save_qr);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(this);
        image.setId(R.id.iv_my_qr_code);
        image.setAdjustViewBounds(true);
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button save = new Button(this);
        save.setId(R.id.btn_save_qr);
        save.setText("保存到相册");
        root.addView(save, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffffffff);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onClick(View v) {
        ContentValues values = new ContentValues();
        values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = uri == null ? null : getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                throw new java.io.IOException("no media store entry");
            }
            card.compress(Bitmap.CompressFormat.JPEG, 100, out);
            PromptHelper.displayMessage(this, "图片保存成功");
        } catch (Exception e) {
            PromptHelper.displayMessage(this, "图片保存失败，请重试");
        }
    }
}
