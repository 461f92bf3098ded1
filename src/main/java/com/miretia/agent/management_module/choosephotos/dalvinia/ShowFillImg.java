/*
 * Builds a full-screen dialog from the title layout, inflates the photo layout into it, hides five
 * of its views and pages through dataList with AgentTypeHousePicAdapter, keeping the title counter
 * in step with the visible page.
 */
package com.miretia.agent.management_module.choosephotos.dalvinia;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.miretia.agent.adapter.AgentTypeHousePicAdapter;
import com.miretia.dalvinia_public.R;

import java.util.List;

/**
 * Full-screen paging view of the agent's pictures (paths, URLs or ImageItemF), as the app's
 * house.choosephotos.ShowFillImg shows the app's pictures. A tap on a picture closes it.
 */
public class ShowFillImg {

    /**
     * position is zero-based; the title shows it one-based, "3/5".
     */
    public static void showImgPagerDialog(Activity activity, final List dataList, int position, String pathUrl) {
        // Inflated with no parent because the whole tree becomes the dialog's content view further
        // down.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_title_layout, null);
        LinearLayout titleRoot = inflate.findViewById(R.id.dialog_title_root);
        // With attachToRoot true the photo layout is added under titleRoot, so the lookups on
        // inflate that follow find views from both layouts.
        LayoutInflater.from(activity).inflate(R.layout.dialog_fill_photo, titleRoot, true);
        final TextView title = inflate.findViewById(R.id.dialog_title_text);
        ViewPager pager = inflate.findViewById(R.id.main_pager);
        // Each of these ids must be present in the inflated tree; otherwise findViewById returns
        // null and the setVisibility call throws.
        int[] hidden = {R.id.house_photo_top, R.id.h1, R.id.pictures_count, R.id.tv_line, R.id.tv_lines};
        for (int id : hidden) {
            inflate.findViewById(id).setVisibility(View.GONE);
        }
        final Dialog dialog = new Dialog(activity, R.style.popwin_img_anim_style);
        // The same dataList also supplies the total in the title, so the pager and the counter
        // always agree on the count.
        AgentTypeHousePicAdapter adapter = new AgentTypeHousePicAdapter(activity, dataList);
        adapter.setOrigin(true);
        adapter.setUrlName(pathUrl);
        adapter.setClicklistener(o -> dialog.dismiss());
        pager.setAdapter(adapter);
        pager.setCurrentItem(position, true);
        // The listener is only added on the next line, so the starting page's label is set here:
        // position 0 of 4 pictures gives "1/4".
        title.setText((position + 1) + "/" + dataList.size());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                title.setText((page + 1) + "/" + dataList.size());
            }
        });
        dialog.setContentView(inflate);
        // Android rejects showing a dialog over a finishing activity, so the dialog is simply not
        // shown then.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
