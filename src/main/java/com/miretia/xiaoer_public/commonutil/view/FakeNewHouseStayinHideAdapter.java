package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;

import java.util.List;
import java.util.Map;

/** The folding list adapter, for a new house's move-in dates. */
public abstract class FakeNewHouseStayinHideAdapter extends FakeHideAdapter {

    public FakeNewHouseStayinHideAdapter(Context context, List<Map<String, Object>> items) {
        super(context, items);
    }
}
