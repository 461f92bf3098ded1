/*
 * Shows a tapped picture full screen in a dialog, either as a single zoomable photo or as a
 * swipeable pager with an "n/total" title. Both show methods share one static dialog and the
 * activity it was built for: a call returns at once while that dialog is showing, reuses it when
 * the activity matches, and otherwise builds a new one. A dismiss listener clears the shared
 * fields, so the next call after a dismissal builds a fresh dialog. Tapping the photo, or a pager
 * item, dismisses the dialog.
 */
package com.miretia.xiaoer_public.house.choosephotos;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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

public class ShowFillImg {

    /**
     * Held statically so both methods see the same dialog; the dialog is only valid for this
     * activity, which is why a different activity forces a new one.
     */
    private static Activity activity;
    private static Dialog imgDialog;

    /**
     * Registered once per newly built dialog. Clearing both fields on dismiss lets the next call
     * start clean and stops the statics from keeping the dismissed dialog and its activity
     * reachable.
     */
    private static void clearOnDismiss(Dialog dialog) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Only clears when the dismissed dialog is still the current one, so a late
                // dismiss of an older dialog cannot wipe a newer dialog that replaced it.
                if (imgDialog == d) {
                    imgDialog = null;
                    activity = null;
                }
            }
        });
    }

    public static void showImgDialog(Activity activitys, String pathUrl) {
        // A second tap while the viewer is open is ignored rather than stacking another dialog.
        if(imgDialog!=null&&imgDialog.isShowing()){
            return;
        }
        View inflate = LayoutInflater.from(activitys).inflate(R.layout.house_photo_item, null);
        PhotoView photoView = inflate.findViewById(R.id.pic);
        photoView.enable();
        DownloadPictureHelper.getInstance().downPic(activitys, pathUrl, photoView);
        // The existing dialog is kept only when it belongs to the same activity and is not
        // showing, for example after an earlier show was skipped because the activity was
        // finishing.
        if (imgDialog == null||activity!=activitys) {
            imgDialog = new Dialog(activitys, R.style.popwin_img_anim_style);
            activity = activitys;
            clearOnDismiss(imgDialog);
        }

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgDialog.dismiss();
            }
        });
        imgDialog.setContentView(inflate);
        // Showing a dialog for a finishing activity can fail, so it is skipped then; any other
        // failure from show is caught and logged instead of crashing.
        if (!activitys.isFinishing()) {
            try {
                imgDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    public static void showImgPagerDialog(Activity activitys, List dataList, int position, String pathUrl) {
        if (imgDialog != null && imgDialog.isShowing()) {
            return;
        }
        // The photo pager layout is inflated into the title layout's root, giving one view with
        // the count title on top; the header and count views of the photo layout are then hidden
        // because the title bar replaces them.
        View inflate = LayoutInflater.from(activitys).inflate(R.layout.dialog_title_layout, null);
        LinearLayout title_root = inflate.findViewById(R.id.dialog_title_root);
        LayoutInflater.from(activitys).inflate(R.layout.dialog_fill_photo, title_root, true);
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
        // The title is one-based: opening at position 2 of a five-item list reads "3/5", and each
        // page change rewrites it the same way.
        textView.setText(String.valueOf(position + 1) + "/" + dataList.size());
        viewPagerPhotos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                textView.setText(String.valueOf(position + 1) + "/" + dataList.size());
            }
        });
        // A tap on any pager item closes the whole dialog through the shared field.
        adapter.setClicklistener(new AllReplyClicklistener() {
            @Override
            public void reply(Object obj) {
                imgDialog.dismiss();
            }
        });
        if (imgDialog == null||activity!=activitys) {

            imgDialog = new Dialog(activitys, R.style.popwin_img_anim_style);
            activity = activitys;
            clearOnDismiss(imgDialog);
        }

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
