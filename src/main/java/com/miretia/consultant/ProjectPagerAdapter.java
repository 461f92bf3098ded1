package com.miretia.consultant;

import android.content.Context;

import com.miretia.xiaoer_public.function_package.dynamic.ConsultantHomePagerAdapter;

import java.util.List;
import java.util.Map;

/**
 * The consultant's project cards: the app's ConsultantHomePagerAdapter under the name the
 * consultant home calls.
 */
public class ProjectPagerAdapter extends ConsultantHomePagerAdapter {

    public ProjectPagerAdapter(Context context) {
        super(context);
    }

    public void setData(List<Map<String, Object>> projects) {
        setItemList(projects);
    }
}
