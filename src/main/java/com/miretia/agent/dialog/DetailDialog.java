package com.miretia.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.miretia.agent.adapter.DetailDialogAdapter;
import com.miretia.agent.management_module.callback.LinkResult;
import com.miretia.dalvinia_public.R;

/**
 * The listing action menu of the detail screen (预约刷新, 立即刷新, 修改, 删除). A tap reports the
 * row position as the request code: 1 refresh now, 3 delete.
 */
public class DetailDialog extends Dialog {
    private final LinkResult linkResult;

    public DetailDialog(Context context, int theme, LinkResult linkResult) {
        super(context, theme);
        this.linkResult = linkResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_detail);
        ListView listView = findViewById(R.id.dialog_detail_lv);
        listView.setAdapter(new DetailDialogAdapter(getContext()));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (linkResult != null) {
                linkResult.result(position);
            }
        });
    }
}
