package com.miretia.xiaoer_public.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.miretia.xiaoer_public.api.entity.NewHouseDetailLabelContent;
import com.squareup.picasso.Picasso;

import java.util.Map;

/**
 * The advertising label over a project picture, shown at its own aspect ratio (full width, height
 * from the picture). update() shows it when the project has a label (hasLabel "1") and hides it
 * otherwise.
 */
public class AspectRatioImageView extends ImageView {

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * labelContent: the label's picture, as the server's map {advertiseM: url}, a
     * NewHouseDetailLabelContent or the url itself.
     */
    public void update(Object labelContent, String hasLabel) {
        String url = null;
        if (labelContent instanceof NewHouseDetailLabelContent) {
            url = ((NewHouseDetailLabelContent) labelContent).getAdvertiseM();
        } else if (labelContent instanceof Map) {
            Object value = ((Map<?, ?>) labelContent).get("advertiseM");
            url = value == null ? null : value.toString();
        } else if (labelContent instanceof String) {
            url = (String) labelContent;
        }
        if ("1".equals(hasLabel) && !TextUtils.isEmpty(url)) {
            setVisibility(VISIBLE);
            Picasso.get().load(url).into(this);
        } else {
            Picasso.get().cancelRequest(this);
            setImageDrawable(null);
            setVisibility(GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        }
    }
}
