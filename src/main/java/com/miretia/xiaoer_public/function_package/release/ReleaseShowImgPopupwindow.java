/*
 * Builds the whole preview in code. initView makes the pager, the index label and a bottom bar
 * holding "返回" and then whatever addActions adds. initData2 then attaches the page adapter, opens
 * the start page and labels it. pager and indexText exist only after initView, so initData2,
 * showIndex and the button handlers rely on it having run. The list is the caller's own object, so
 * a deletion here is seen by the caller, and surfacePosition is moved to keep pointing at the same
 * picture as entries shift.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.miretia.xiaoer_public.function_package.base.BasePopupwindow;

import java.util.List;

/**
 * Full-screen preview of a listing's pictures, swiped sideways, starting at setPosition. The
 * picture at setSurfacePosition is marked as the cover. "删除" takes the shown picture out of the
 * list itself (the caller redraws its grid in extraDismiss); "返回" closes. Subclasses say where
 * each item's picture is (getImagePath: a file path or a URL).
 */
public abstract class ReleaseShowImgPopupwindow<T> extends BasePopupwindow {

    protected final List<T> list;
    /**
     * Requested first page; initData2 clamps it into the list's range.
     */
    private int position;
    private int surfacePosition = -1;
    protected ViewPager pager;
    protected TextView indexText;
    protected LinearLayout bottomBar;

    public ReleaseShowImgPopupwindow(Context context, List<T> list) {
        super(context);
        this.list = list;
    }

    public abstract String getImagePath(List<T> list, int position);

    public void setPosition(int position) {
        this.position = position;
    }

    /** Which picture is the cover (-1: none). */
    public void setSurfacePosition(int surfacePosition) {
        this.surfacePosition = surfacePosition;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getmContext().getResources().getDisplayMetrics());
    }

    /**
     * Every bar button looks alike; each is added with width 0 and weight 1, so the buttons split
     * the bar evenly.
     */
    protected TextView button(String text) {
        TextView view = new TextView(getmContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    @Override
    protected View initView() {
        FrameLayout root = new FrameLayout(getmContext());
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(getmContext());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indexText = new TextView(getmContext());
        indexText.setTextColor(Color.WHITE);
        indexText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = dp(40);
        root.addView(indexText, indexParams);

        bottomBar = new LinearLayout(getmContext());
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        TextView back = button("返回");
        back.setOnClickListener(v -> dismissPopup());
        bottomBar.addView(back, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addActions(bottomBar);
        root.addView(bottomBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    /** The buttons after "返回": here "删除". */
    protected void addActions(LinearLayout bar) {
        TextView delete = button("删除");
        delete.setOnClickListener(v -> {
            // Removes the shown picture and remaps the cover: with five pictures and the cover at
            // 3, deleting 1 moves it to 2, deleting 3 makes picture 0 the cover, and deleting 4
            // leaves it at 3.
            int current = pager.getCurrentItem();
            if (list == null || current >= list.size()) {
                return;
            }
            list.remove(current);
            if (surfacePosition > current) {
                surfacePosition--;
            } else if (surfacePosition == current) {
                surfacePosition = list.isEmpty() ? -1 : 0;
            }
            // Deleting the last picture closes the preview, as nothing is left to page.
            if (list.isEmpty()) {
                dismissPopup();
                return;
            }
            // A new adapter rebuilds the pages from the shorter list, and the index is clamped, so
            // deleting index 4 of five shows index 3; the label is redrawn for the new count.
            pager.setAdapter(new ImageAdapter());
            pager.setCurrentItem(Math.min(current, list.size() - 1), false);
            showIndex(pager.getCurrentItem());
        });
        bar.addView(delete, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    @Override
    protected void initData2() {
        super.initData2();
        pager.setAdapter(new ImageAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Clamps the start page: setPosition(7) with five pictures opens index 4, a negative value
        // opens 0, and an empty list uses 0.
        int start = list == null || list.isEmpty() ? 0 : Math.max(0, Math.min(position, list.size() - 1));
        pager.setCurrentItem(start, false);
        // The first label is set here; later ones come from onPageSelected.
        showIndex(start);
    }

    protected void showIndex(int index) {
        int count = list == null ? 0 : list.size();
        // One-based with the count, so index 1 of four reads "2/4", plus "  封面" when it is the
        // cover; an empty list gives no count.
        String text = count == 0 ? "" : (index + 1) + "/" + count;
        if (index == surfacePosition) {
            text += "  封面";
        }
        indexText.setText(text);
    }

    /**
     * Each position gets a fresh ImageView that Glide loads from getImagePath; tapping it closes
     * the popup.
     */
    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so the match is by
            // identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int index) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(imageView).load(getImagePath(list, index)).into(imageView);
            imageView.setOnClickListener(v -> dismissPopup());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page is reported as gone on a data change, so the pager recreates them all
            // rather than keep views of a removed picture.
            return POSITION_NONE;
        }
    }
}
