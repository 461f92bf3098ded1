/*
 * Shows a tapped picture full screen in a dialog, as one zoomable photo or as a pager of photos
 * titled "n/total". Both show methods share one static dialog and its activity: a call returns
 * while the dialog is showing, reuses it for the same activity and otherwise builds a new one.
 * Each new content view gets a detach listener that clears the shared fields once the dialog's
 * window goes away, so later calls build a fresh dialog.
 */
package com.miretia.xiaoer_public.house.choosephotos;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.house.adapter.TypeHousePicAdapter;

import java.util.List;

public class ShowImg {

    /**
     * Shared by both show methods; the dialog is tied to this activity and is rebuilt when a call
     * comes from another one.
     */
    private static Activity activity;
    private static Dialog imgDialog;

    public static void showImgDialog(Activity activitys, String pathUrl) {
        if(imgDialog!=null&&imgDialog.isShowing()){
            return;
        }
        View inflate = LayoutInflater.from(activitys).inflate(R.layout.house_photo_item, null);
        PhotoView photoView = inflate.findViewById(R.id.pic);
        photoView.enable();
        DownloadPictureHelper.getInstance().downPic(activitys, pathUrl, photoView);
        // Reuse only happens while the stored dialog is not showing and was built for the same
        // activity.
        if (imgDialog == null||activity!=activitys) {
            imgDialog = new Dialog(activitys, R.style.popwin_img_anim_style);
            activity = activitys;
        }

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgDialog.dismiss();
            }
        });
        // Must run after the dialog field is set just above, because the listener captures
        // whichever dialog is current at this moment.
        clearOnDetach(inflate);
        imgDialog.setContentView(inflate);
        if (!activitys.isFinishing()) {
            try {
                imgDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Adds a detach listener to the content view instead of a dismiss listener on the dialog, so
     * the statics are also cleared when the window is torn down without a dismiss call.
     */
    private static void clearOnDetach(View content) {
        // Snapshot taken at registration time; comparing against it later tells whether the
        // detaching content still belongs to the current dialog.
        final Dialog dialog = imgDialog;
        content.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Skips the reset when a newer dialog has already replaced the captured one, so
                // detaching old content never clears the live dialog.
                if (imgDialog == dialog) {
                    imgDialog = null;
                    activity = null;
                }
            }
        });
    }

    public static void showImgPagerDialog(Activity activitys, List dataList, int position, String pathUrl) {
        if (imgDialog != null && imgDialog.isShowing()) {
            return;
        }
        View inflate = LayoutInflater.from(activitys).inflate(R.layout.dialog_title_layout, null);
        LinearLayout title_root = inflate.findViewById(R.id.dialog_title_root);
        // The photo page layout is nested inside the title layout's root; its own top bar and
        // count views are hidden below because the title text takes over the count.
        LayoutInflater.from(activitys).inflate(R.layout.activity_house_photo, title_root, true);
        TextView textView = inflate.findViewById(R.id.dialog_title_text);
        ViewPager viewPagerPhotos = inflate.findViewById(R.id.main_pager);
        inflate.findViewById(R.id.house_photo_top).setVisibility(View.GONE);
        inflate.findViewById(R.id.h1).setVisibility(View.GONE);
        inflate.findViewById(R.id.pictures_count).setVisibility(View.GONE);
        inflate.findViewById(R.id.tv_line).setVisibility(View.GONE);
        inflate.findViewById(R.id.tv_lines).setVisibility(View.GONE);
        TypeHousePicAdapter adapter = new TypeHousePicAdapter(activitys, dataList);
        adapter.setOrigin(true);
        adapter.setUrlName(pathUrl);
        viewPagerPhotos.setAdapter(adapter);
        viewPagerPhotos.setCurrentItem(position, true);
        // Positions are zero-based and the title one-based: position 0 of 4 items reads "1/4".
        textView.setText(String.valueOf(position + 1) + "/" + dataList.size());
        viewPagerPhotos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                textView.setText(String.valueOf(position + 1) + "/" + dataList.size());
            }
        });
        adapter.setClicklistener(new AllReplyClicklistener() {
            @Override
            public void reply(Object obj) {
                // Any item tap closes the dialog, which then detaches the content and clears the
                // shared fields.
                imgDialog.dismiss();
            }
        });
        if (imgDialog == null||activity!=activitys) {

            imgDialog = new Dialog(activitys, R.style.popwin_img_anim_style);
            activity = activitys;
        }

        // Registered on every new content view, so each view clears the fields only for the dialog
        // it was shown in.
        clearOnDetach(inflate);
        imgDialog.setContentView(inflate);
        if (!activitys.isFinishing()) {
            try {
                imgDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
