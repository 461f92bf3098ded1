package com.miretia.xiaoer_public.function_package.release;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Full-screen preview of the community's floor plans (each item a map with its picture under
 * "layoutPic"): "选择此户型图" picks the shown one and closes; getSelectPosition then says which
 * (-1 when the user only looked).
 */
public class ReleaseShowFloorPopupwindow<T> extends ReleaseShowImgPopupwindow<T> {

    private int selectPosition = -1;

    public ReleaseShowFloorPopupwindow(Context context, List<T> list) {
        super(context, list);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public String getImagePath(List<T> list, int position) {
        if (list != null && position < list.size() && list.get(position) instanceof Map) {
            Object url = ((Map<?, ?>) list.get(position)).get("layoutPic");
            return url == null ? null : url.toString();
        }
        return null;
    }

    @Override
    protected void addActions(LinearLayout bar) {
        TextView choose = button("选择此户型图");
        choose.setOnClickListener(v -> {
            selectPosition = pager.getCurrentItem();
            dismissPopup();
        });
        bar.addView(choose, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }
}
