/*
 * Pages through a list of PagerKeeper holders whose views are already built. Instantiating a page
 * adds the holder's view to the container and loads its image URL into its image view; destroying
 * the page removes that view. Tapping a page image opens a full-screen dialog with a zoomable copy
 * loaded through the supplied Picasso instance, and tapping that copy dismisses it. A single
 * dialog is created lazily and reused.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.DownLoadListPictureUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.ui.PagerKeeper;
import com.polites.android.GestureImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PicPagerAdapter extends PagerAdapter {
    private Dialog picDialog;
    private Context context;
    private Picasso picasso;
    private List<PagerKeeper> pagerKeepers;

    public PicPagerAdapter(Context context, List<PagerKeeper> pagerKeepers, Picasso picasso) {
        this.context = context;
        this.pagerKeepers = pagerKeepers;
        this.picasso = picasso;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is looked up by position rather than taken from the object argument. This
        // requires the list to stay unchanged between instantiate and destroy.
        container.removeView(pagerKeepers.get(position).view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PagerKeeper pk = pagerKeepers.get(position);
        // The holder's view is reused rather than inflated, so it must not still belong to another
        // parent, or addView throws IllegalStateException.
        container.addView(pk.view);
        DownloadPictureHelper.getInstance().loadPicture(context, pk.imageUrl, pk.imageView);
        pk.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's context is cast to Activity here, so a non-Activity context makes
                // the tap throw ClassCastException.
                showPictureDialog((Activity) context, pk.imageUrl);
            }
        });
        return pk.view;
    }

    @Override
    public int getCount() {
        return pagerKeepers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //显示大图查看框
    private void showPictureDialog(Activity activity, String img) {
        // While the dialog is showing, further taps do nothing, so only one large image is open at
        // a time.
        if (picDialog == null || !picDialog.isShowing()) {
            View view = LayoutInflater.from(activity).inflate(R.layout.house_photo_item, null);
            GestureImageView gestureImageView = (GestureImageView) view.findViewById(R.id.pic);
            DownLoadListPictureUtil.getInstance().displayPicture(activity, img, gestureImageView, picasso);
            // The dialog is built on first use only. Later calls just replace its content view
            // with the new image.
            if (picDialog == null) {
                //单纯弹出图片框
                picDialog = new Dialog(activity, R.style.popwin_img_anim_style);
            }
            gestureImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picDialog.dismiss();
                }
            });
            picDialog.setContentView(view);
            picDialog.show();
        }
    }
}
