/*
 * Builds the viewer in code as a black FrameLayout holding a ViewPager with one ImageView per list
 * item. A page counter and the 返回 label sit at the top, and the cover label sits at the bottom.
 * initView reads position and showSetPage while it builds the view, so those setters take effect
 * only if called first. pageIndex is shared by the cover click, which writes it, and the page
 * listener, which compares each selected page against it to pick the label.
 */
package com.miretia.agent.management_module.window;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.function_package.base.BasePopupwindow;

import java.io.File;
import java.util.List;

/**
 * Full-screen pages of the pictures being published, opened on the tapped one. With setShowSetPage(1)
 * it offers 设为封面, which makes the page shown the cover (getPageIndex). Closing it runs
 * extraDismiss, where the screen redraws its grid.
 */
public abstract class ReleaseSetPagePopupwindow<T> extends BasePopupwindow {
    /**
     * May be null; the pager then gets no pages.
     */
    private final List<T> list;
    private int position;
    private int showSetPage;
    /**
     * Starts at 0, so the first picture counts as the cover until setPageIndex or a cover click
     * changes it.
     */
    private int pageIndex;

    public ReleaseSetPagePopupwindow(Context context, List<T> list) {
        super(context);
        this.list = list;
    }

    /**
     * The path or URL of the picture at position, or null.
     */
    public abstract String getImagePath(List<T> list, int position);

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 1 offers 设为封面, 0 only shows the pictures.
     */
    public void setShowSetPage(int showSetPage) {
        this.showSetPage = showSetPage;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    protected View initView() {
        final Context context = getmContext();
        // Taken once here. The adapter keeps returning this count, so the pager does not follow
        // later changes to list.
        int count = list == null ? 0 : list.size();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                String path = getImagePath(list, page);
                // A path starting with http is fetched as a remote picture. Any other non-null
                // path is opened as a local file, with the screen width passed for both target
                // dimensions. A null path leaves the page empty.
                if (path != null && path.startsWith("http")) {
                    DownloadPictureHelper.getInstance().downPic(context, path, imageView);
                } else if (path != null) {
                    int width = context.getResources().getDisplayMetrics().widthPixels;
                    DownloadPictureHelper.getInstance().downPic(context, new File(path), imageView, width, width);
                }
                imageView.setOnClickListener(v -> dismissPopup());
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView pageText = label(context, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        root.addView(pageText, pageText.getLayoutParams());
        TextView back = label(context, Gravity.TOP | Gravity.START);
        back.setText("返回");
        back.setOnClickListener(v -> dismissPopup());
        root.addView(back, back.getLayoutParams());
        final TextView cover = label(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Decided once at build time; changing showSetPage afterwards does not affect this view.
        cover.setVisibility(showSetPage == 1 ? View.VISIBLE : View.GONE);
        cover.setOnClickListener(v -> {
            // Relabels at once, since the current page is now the cover; the page listener keeps
            // the label right on later swipes.
            pageIndex = pager.getCurrentItem();
            cover.setText("封面");
        });
        root.addView(cover, cover.getLayoutParams());

        ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                pageText.setText((page + 1) + "/" + count);
                cover.setText(page == pageIndex ? "封面" : "设为封面");
            }
        };
        pager.addOnPageChangeListener(pageListener);
        // Clamps the start into 0..count-1: position 9 with 4 pictures opens page 3, and an empty
        // list gives 0.
        int start = Math.max(0, Math.min(position, count - 1));
        pager.setCurrentItem(start, false);
        // ViewPager reports no selection when the start equals its current page, as with 0, so the
        // listener is called directly to fill both labels.
        pageListener.onPageSelected(start);
        return root;
    }

    private static TextView label(Context context, int gravity) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        // 16dp in pixels: at density 2.0 that is 32px at the sides and 64px at the top and bottom.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding * 2, padding, padding * 2);
        // The gravity in these params places the label over the pager inside the FrameLayout;
        // initView reads them back when adding the view.
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return textView;
    }
}
