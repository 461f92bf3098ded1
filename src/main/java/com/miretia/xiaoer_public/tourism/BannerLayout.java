/*
 * Hosts an endlessly scrolling image banner with a row of indicator dots, and advances it
 * automatically on a timer. initView builds a full-size RecyclerView driven by BannerLayoutManager
 * and CenterSnapHelper, and lays a second, smaller RecyclerView of dots over its bottom-start
 * corner. setAdapter must be called before playback can start: it records the item count, switches
 * on infinite mode, installs a scroll listener and sets hasInit. Touch, attach, detach and
 * window-visibility events, the scroll listener and the Handler all pause or resume playback
 * through the single setPlaying method. After each move the dots and the optional
 * AllReplyClicklistener receive the position reduced modulo bannerSize.
 */
package com.miretia.xiaoer_public.tourism;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.tourism.layoutmanager.BannerLayoutManager;
import com.miretia.xiaoer_public.tourism.layoutmanager.CenterSnapHelper;

/**
 * BannerLayout可以实现无限轮播,还有Gallery一样的效果
 */
public class BannerLayout extends FrameLayout {

    /**
     * Message code for auto-play ticks. Every tick is posted and removed under this code, so
     * removeMessages cancels only pending ticks.
     */
    private int WHAT_AUTO_PLAY = 1000;
    private boolean showIndicator;
    private RecyclerView indicatorContainer;
    private IndicatorAdapter indicatorAdapter;
    /**
     * Starts at 1 and is replaced by the adapter's count in setAdapter. It is the modulus for
     * currentIndex, so a count of 0 stops both refresh methods from dividing by it.
     */
    private int bannerSize = 1;
    /**
     * Raw layout-manager position. In infinite mode it keeps growing past bannerSize and is
     * reduced modulo bannerSize only when shown.
     */
    private int currentIndex;
    private int autoPlayDuration;
    private BannerLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private RecyclerView.OnScrollListener mScrollListener;
    /**
     * True while a tick is pending. setPlaying starts or cancels a tick only when this flag
     * differs from the request, so repeated calls never post duplicate ticks.
     */
    private boolean isPlaying = false;
    private boolean isAutoPlaying = true;
    /**
     * False until setAdapter has finished wiring the list, so no tick can fire before an adapter
     * exists.
     */
    private boolean hasInit;
    float centerScale;
    float moveSpeed;
    int itemSpace;
    private Drawable mUnselectedDrawable, mSelectedDrawable;
    private int indicatorMargin;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private AllReplyClicklistener clicklistener;
    protected void initView(Context context, AttributeSet attrs) {
        // The second argument of each read is the attribute's default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerLayout);
        //布局方向
        int orientation;
        //指示器
        showIndicator = typedArray.getBoolean(R.styleable.BannerLayout_showIndicator, true);
        //自动播放时间间隔
        autoPlayDuration = typedArray.getInt(R.styleable.BannerLayout_interval, 4000);
        // The attribute acts as a master switch: when false, setPlaying does nothing.
        isAutoPlaying = typedArray.getBoolean(R.styleable.BannerLayout_autoPlaying, true);
        //滑动缩放效果的参数
        itemSpace = typedArray.getInt(R.styleable.BannerLayout_itemSpace, 20);
        centerScale = typedArray.getFloat(R.styleable.BannerLayout_centerScale, 1.2f);
        moveSpeed = typedArray.getFloat(R.styleable.BannerLayout_moveSpeed, 1.0f);
        //修改指示器margin
        indicatorMargin = dp2px(4);
        //指示器圆点：当前项与其余项
        mSelectedDrawable = context.getDrawable(R.drawable.indicator_dot_selected);
        mUnselectedDrawable = context.getDrawable(R.drawable.indicator_dot_normal);
        // Margins that place the dot row: 16dp from the start edge and 11dp above the bottom.
        int indicatorMarginLeft = dp2px(16);
        int indicatorMarginRight = dp2px(0);
        int indicatorMarginBottom = dp2px(11);
        // Attribute value 0 maps to horizontal and 1 to vertical. Any other value falls back to
        // horizontal.
        orientation = typedArray.getInt(R.styleable.BannerLayout_orientation, 0);
        switch (orientation) {
            case 0:
                orientation = RecyclerView.HORIZONTAL;
                break;
            case 1:
                orientation = RecyclerView.VERTICAL;
                break;
            default:
                orientation = RecyclerView.HORIZONTAL;
                break;
        }
        // Called after the last attribute read, because the TypedArray cannot be used once it is
        // recycled.
        typedArray.recycle();

        mRecyclerView = new RecyclerView(context);
        LayoutParams recyclerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mRecyclerView, recyclerParams);

        mLayoutManager = new BannerLayoutManager(getContext(), orientation);
        //配置参数
        mLayoutManager.setItemSpace(itemSpace);
        mLayoutManager.setCenterScale(centerScale);
        mLayoutManager.setMoveSpeed(moveSpeed);
        //mLayoutManager必须在setAdapter前设置
        mRecyclerView.setLayoutManager(mLayoutManager);
        //SnapHelper必须放在setLayoutManager后调用
        CenterSnapHelper centerSnapHelper = new CenterSnapHelper();
        // Snaps the item nearest the centre into place after a fling, so getCurrentPosition refers
        // to a settled item.
        centerSnapHelper.attachToRecyclerView(mRecyclerView);
        //指示器
        indicatorContainer = new RecyclerView(context);
        // The dot row takes the same orientation as the banner, so a vertical banner gets a
        // vertical column of dots.
        LinearLayoutManager llm = new LinearLayoutManager(context, orientation, false);
        indicatorContainer.setLayoutManager(llm);
        indicatorAdapter = new IndicatorAdapter();
        indicatorContainer.setAdapter(indicatorAdapter);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.START | Gravity.BOTTOM;
        indicatorParams.setMargins(indicatorMarginLeft, 0, indicatorMarginRight, indicatorMarginBottom);
        addView(indicatorContainer, indicatorParams);
        if (!showIndicator) {
            indicatorContainer.setVisibility(GONE);
        }
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    public void setAutoPlaying(boolean autoPlaying) {
        isAutoPlaying = autoPlaying;
        setPlaying(autoPlaying);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        // Only changes visibility. refreshIndicator also checks the flag, so hidden dots are not
        // rebound.
        indicatorContainer.setVisibility(showIndicator ? VISIBLE : GONE);
    }

    public void setCenterScale(float centerScale) {
        this.centerScale = centerScale;
        mLayoutManager.setCenterScale(centerScale);
    }

    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
        mLayoutManager.setMoveSpeed(moveSpeed);
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        mLayoutManager.setItemSpace(itemSpace);

    }

    /**
     * Used only when the next tick is posted, so a tick that is already pending keeps its old
     * delay.
     */
    public void setAutoPlayDuration(int autoPlayDuration) {
        this.autoPlayDuration = autoPlayDuration;
    }

    public void setOrientation(int orientation) {
        // Changes only the banner's layout manager. The dot row keeps the orientation chosen in
        // initView.
        mLayoutManager.setOrientation(orientation);
    }

    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == WHAT_AUTO_PLAY) {
                // A tick advances the banner only if it has not moved since the last tick. For
                // example, when currentIndex is 4 and the layout manager also reports 4, it
                // scrolls to 5 and posts the next tick.
                if (currentIndex == mLayoutManager.getCurrentPosition()) {
                    currentIndex = currentIndex + 1;
                    mRecyclerView.smoothScrollToPosition(currentIndex);
                    mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, autoPlayDuration);
                    refreshIndicator();
                    refreshPoint();
                }
            }
            return false;
        }
    });


    /**
     * All start and stop requests come through here. Starting posts one delayed tick; stopping
     * removes any pending tick. Both do nothing unless auto-play is enabled and setAdapter has
     * completed.
     */
    protected synchronized void setPlaying(boolean playing) {
        if (isAutoPlaying && hasInit) {
            if (!isPlaying && playing) {
                mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, autoPlayDuration);
                isPlaying = true;
            } else if (isPlaying && !playing) {
                mHandler.removeMessages(WHAT_AUTO_PLAY);
                isPlaying = false;
            }
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Cleared first so nothing triggered while the adapter is swapped can start playback
        // early.
        hasInit = false;
        mRecyclerView.setAdapter(adapter);
        // The count is read only here, so later changes to the adapter's size take effect only
        // after setAdapter is called again.
        bannerSize = adapter.getItemCount();
        indicatorAdapter.notifyDataSetChanged();
        //当item个数大于2时，设置infinite为true
        mLayoutManager.setInfinite(bannerSize >= 3);
        // Removes the listener left by an earlier setAdapter call, so listeners do not pile up.
        mRecyclerView.removeOnScrollListener(mScrollListener);
        mRecyclerView.addOnScrollListener(mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Horizontal movement, including the scroll that a tick starts itself, cancels the
                // pending tick. The idle state below posts a new one, so the countdown restarts
                // once the banner settles.
                if (dx != 0) {
                    setPlaying(false);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int newPositon = mLayoutManager.getCurrentPosition();
                Log.d("xxx", "onScrollStateChanged");
                if (currentIndex != newPositon) {
                    currentIndex = newPositon;
                }
                // Playback resumes only once the scroll has fully stopped. The dots and the
                // callback refresh on every state change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setPlaying(true);
                }
                refreshIndicator();
                refreshPoint();
            }
        });
        hasInit = true;
        // Starts the first tick. If a tick is already pending, this call does nothing.
        setPlaying(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPlaying(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPlaying(true);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setPlaying(false);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            setPlaying(true);
        } else {
            setPlaying(false);
        }
    }

    protected int dp2px(int dp) {
        // Uses the system display metrics rather than the view's context. For example, on a 2x
        // density screen 4dp gives 8px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    protected synchronized void refreshIndicator() {
        // Needs more than one item. For example, with currentIndex 7 and bannerSize 3, dot 1 is
        // highlighted.
        if (showIndicator && bannerSize > 1) {
            indicatorAdapter.setPosition(currentIndex % bannerSize);
            indicatorAdapter.notifyDataSetChanged();
        }
    }

    protected synchronized void refreshPoint() {
        // Reports the same modulo position as the dots. Unlike refreshIndicator, it also fires
        // when there is only one item.
        if (clicklistener != null && bannerSize > 0) {
            clicklistener.reply(currentIndex % bannerSize);
        }
    }

    /**
     * Draws one dot per banner item. The item count is bannerSize, so notifyDataSetChanged in
     * setAdapter resizes the row.
     */
    protected class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        int currentPosition = 0;

        public void setPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            iv.setLayoutParams(lp);

            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageDrawable(currentPosition == position ? mSelectedDrawable : mUnselectedDrawable);
        }

        @Override
        public int getItemCount() {
            return bannerSize;
        }
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
