/*
 * Loads one listing into a poster layout and offers two actions on it. onCreate reads houseId,
 * wires both buttons and starts the request; the success callback fills the views and stores title
 * and housePic, which the share action reuses, so both stay null until a reply has been applied.
 * Saving renders the poster view into a bitmap and writes it as a JPEG through MediaStore.
 */
package com.miretia.xiaoer_public.real;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.miretia.dalvinia_public.databinding.RealHouseShareBinding;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Poster of one of the owner's listings (real_house_share), keyed by the "houseId" extra: picture,
 * title, layout, area, price, address and traits from house/viewSecHouseDetail. The poster can be
 * saved to the gallery as a picture or the listing's page shared.
 */
public class HouseDetailShareActivity extends SupperFragmentActivity implements View.OnClickListener {

    private RealHouseShareBinding vb;
    /**
     * Read from the intent in onCreate; used both as the request parameter and in the shared link.
     */
    private String houseId;
    private String title;
    private String housePic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = RealHouseShareBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        setTitleText("分享海报");
        houseId = getIntent().getStringExtra("houseId");
        vb.realHouseSavePicTv.setOnClickListener(this);
        vb.realHouseShareIm.setOnClickListener(this);
        loadHouse();
    }

    private void loadHouse() {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        // doFail does nothing, so when the request fails the poster keeps its layout defaults.
        RequestHelper.readDataFromUrl(this, params, "https://api.house-app.example/apiv1/house/viewSecHouseDetail",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        Map<String, Object> map = (Map<String, Object>) result.get("content");
                        // A missing content map or a closing screen skips the update, so no views
                        // of a finishing activity are touched.
                        if (map == null || isFinishing()) {
                            return;
                        }
                        title = text(map.get("houseName"));
                        housePic = text(map.get("housePic"));
                        vb.realHouseTitleTv.setText(title);
                        // Example: room 3, hall 2, toilet 1 gives "3室2厅1卫"; a missing part shows
                        // as empty text next to its unit.
                        vb.realHouseLayoutTv.setText(text(map.get("room")) + "室" + text(map.get("hall")) + "厅"
                                + text(map.get("toilet")) + "卫");
                        vb.realHouseAreaTv.setText(text(map.get("area")) + "㎡");
                        String price = PromptHelper.removeZero(text(map.get("salePrice")));
                        // An empty or "0" price shows "面议"; otherwise the unit is appended, so 180
                        // becomes "180万".
                        vb.realHousePriceTv.setText(TextUtils.isEmpty(price) || "0".equals(price) ? "面议" : price + "万");
                        vb.realHouseAddressTv.setText(text(map.get("subName")));
                        DownloadPictureHelper.getInstance().downPic(HouseDetailShareActivity.this, housePic, vb.realHousePicIv);
                        showTraits(text(map.get("houseTrait")));
                    }

                    @Override
                    public void doFail(int code) {
                    }
                });
    }

    /** Traits arrive comma-separated; each becomes a small label. */
    private void showTraits(String traits) {
        // Clearing first keeps a second reply from adding the labels twice.
        vb.realHouseHousetraitLl.removeAllViews();
        // Splits on both the ASCII and the full-width comma; pieces that are blank after trimming
        // are skipped, so "a，b,,c" gives three labels.
        for (String trait : traits.split("[,，]")) {
            if (TextUtils.isEmpty(trait.trim())) {
                continue;
            }
            TextView label = new TextView(this);
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            label.setTextColor(0xff5a6b8c);
            label.setBackgroundColor(0xfff0f3f8);
            // Padding is in raw pixels, while the text size above is in dip.
            label.setPadding(12, 4, 12, 4);
            label.setText(trait.trim());
            vb.realHouseHousetraitLl.addView(label);
        }
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by reference against the two bound buttons.
        if (v == vb.realHouseSavePicTv) {
            savePoster();
        } else if (v == vb.realHouseShareIm) {
            ShareFunctionUtil.showShare(this, false, null, true, title,
                    "https://m.house-app.example/fang2/" + houseId + ".htm", "", housePic, "");
        }
    }

    private void savePoster() {
        View poster = vb.realHousePosterRl;
        // Before layout the poster has zero size and createBitmap would throw, so the save is
        // skipped without a message.
        if (poster.getWidth() == 0 || poster.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws whatever the poster shows right now, including the picture only if it has already
        // loaded.
        poster.draw(new Canvas(bitmap));
        ContentValues values = new ContentValues();
        // Naming the file by the current time in milliseconds gives each save its own entry.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null uri or stream reaches the catch through the thrown IOException and shows the
        // failure message; try-with-resources closes any stream that did open.
        try (OutputStream out = uri == null ? null : getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                throw new java.io.IOException("no media store entry");
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            PromptHelper.displayMessage(this, "图片保存成功");
        } catch (Exception e) {
            PromptHelper.displayMessage(this, "图片保存失败，请重试");
        }
    }

    /**
     * Turns a null field into "" so the texts never show "null".
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
