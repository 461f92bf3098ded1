/*
 * Shows a house poster: onCreate sets the poster layout, initView caches its views, and initData
 * sizes the project image and reads three spacing dimensions. createLabelView builds a
 * check-icon-plus-text row in code and appends it to a given layout. It reads dip6, so it must run
 * after initData.
 */
package com.miretia.xiaoer_public.real;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public class PosterForHouseActivity extends AppCompatActivity {
    /**
     * Pixel sizes read from dimension resources in initData; they stay zero until then.
     */
    private int dip6;
    private int dip36;
    private int dip58;

    /**
     * getDimension returns a density-scaled pixel value as a float; the cast truncates, so 13.5
     * becomes 13.
     */
    private int getDimenById(int id) {
        return (int) getResources().getDimension(id);
    }

    /**
     * Height-to-width ratio for the project image: if Utils.getScreenWidth returns 1080, the image
     * is set to 810 tall.
     */
    private float scale = 0.75f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById searches the content view.
        setContentView(R.layout.layout_house_poster);
        initView();
        initData();
    }

    private TextView addressText;
    private RoundAngleImageView projectImage;
    private TextView projectText;
    private LinearLayout projectLabelLayout;
    private LinearLayout roomTypeLayout;
    private TextView roomTypeText;
    private LinearLayout areaLayout;
    private TextView areaText;
    private LinearLayout priceLayout;
    private TextView priceText;
    private ImageView codeImage;

    private void initView() {
        addressText = findViewById(R.id.address_text);
        projectImage = findViewById(R.id.project_image);
        projectText = findViewById(R.id.project_name);
        projectLabelLayout = findViewById(R.id.project_label_layout);
        roomTypeLayout = findViewById(R.id.project_room_type_layout);
        roomTypeText = findViewById(R.id.project_room_type_text);
        areaLayout = findViewById(R.id.project_area_layout);
        areaText = findViewById(R.id.project_area_text);
        priceLayout = findViewById(R.id.project_price_layout);
        priceText = findViewById(R.id.project_price_text);
        codeImage = findViewById(R.id.project_code_image);
    }

    private void initData() {
        int imageHeight = (int) (Utils.getScreenWidth(this) * scale);
        // The cast needs projectImage's parent to be a LinearLayout, or it throws
        // ClassCastException. Setting the edited params back triggers a new layout pass with the
        // new height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) projectImage.getLayoutParams();
        params.height = imageHeight;
        projectImage.setLayoutParams(params);

        // These ids come from a different R class than the layout, so that resource package must
        // be part of the build.
        dip6 = getDimenById(com.netease.nim.demo.R.dimen.dip_6);
        dip36 = getDimenById(com.netease.nim.demo.R.dimen.dip_36);
        dip58 = getDimenById(com.netease.nim.demo.R.dimen.dip_58);
    }

    // Adds a horizontal label row (check icon followed by the text) to the given layout.
    private void createLabelView(LinearLayout labelLayout, String text) {
        // Each call appends a new row, so two calls with the same text give two identical rows.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        labelLayout.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.page_btn_xz);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Uses dip6, which is zero before initData, leaving no gap between icon and text.
        params1.rightMargin = dip6;
        layout.addView(imageView, params1);

        TextView textView = new TextView(this);
        // Size is given in dip rather than sp, so it does not follow the user's font-scale
        // setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setTextColor(0xff222222);
        textView.setText(text);
        layout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

}
