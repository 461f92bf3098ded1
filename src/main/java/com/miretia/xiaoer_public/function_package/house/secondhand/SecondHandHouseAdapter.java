package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * The second-hand house list under its older name: SecondHandListAdapter over the given houses,
 * with an optional view shown above them (null for none).
 */
public class SecondHandHouseAdapter extends SecondHandListAdapter {

    public SecondHandHouseAdapter(Context context, List<Map<String, Object>> items, View headerView) {
        super(context, items);
        if (headerView != null) {
            setRecommandView(headerView, null);
        }
    }
}
