/*
 * Shows a full-screen popup that asks the user to confirm deleting a comment. The constructor
 * inflates the layout and builds the PopupWindow right away. show() displays it below an anchor
 * view, waiting until the anchor is attached if needed, and tints the root 300 ms later. A click
 * on the dismiss area or on the confirm button closes it. Confirm calls the registered listener
 * only when a user is logged in and opens CodeLoginActivity otherwise. Dismissing sets window to
 * null, so each instance can be shown once.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.poppwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;

/**
 * 长按删除评论弹窗
 */
public class DyDelCommentPopupwindow implements View.OnClickListener {
    /**
     * The root layout that is tinted after showing and cleared before dismissing.
     */
    private RelativeLayout root;
    private OnSureDelClickListener onSureDelClickListener;
    private PopupWindow window;
    private Context mContext;
    /**
     * Made in the constructor, so the popup must be built on a thread with a Looper.
     */
    private final Handler mHandler;
    public User loginUser;

    public DyDelCommentPopupwindow(Context context) {
        mContext = context;
        mHandler = new Handler();
        loginUser = UserHelper.getLoginUser(context);
        popupCreate();

    }

    private void popupCreate() {
        View contentView = initView();
        createPopup(contentView);
    }

    private View initView() {
        // Inflated with no parent because the PopupWindow hosts the view.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dy_del_comment_pop, null);
        root = contentView.findViewById(R.id.root);
        View dismissView = contentView.findViewById(R.id.dismiss_view);
        dismissView.setOnClickListener(this);
        contentView.findViewById(R.id.tv_sure_del).setOnClickListener(this);
        return contentView;
    }

    private void createPopup(View contentView) {
        Point point = new Point();
        //包括虚拟键的整个屏幕高度
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getRealSize(point);
        int width = point.x;
        int height = point.y;
        int barHeight = getBarHeight();
        //新建popupWindow
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWidth(width);

        // The status bar height is subtracted, so a 2400 px real height with a 72 px bar gives
        // 2328.
        window.setHeight(height - barHeight);
        //设置好宽高
        //设置焦点
        window.setFocusable(true);
        //可触摸弹窗区域外关闭弹窗
        window.setOutsideTouchable(true);
        // A background drawable lets outside touches dismiss the window on platform versions that
        // require one.
        window.setBackgroundDrawable(new BitmapDrawable());
        //设置显示隐藏动画
        window.setAnimationStyle(R.style.popwin_anim_bottom_up);
        //允许弹窗超出屏幕边界
        window.setClippingEnabled(false);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing window makes later show() and dismiss() calls on this instance do
                // nothing.
                window = null;
            }
        });
    }

    //在锚点View下方显示
    public void show(View view) {
        // Without a window token showAsDropDown cannot attach, so the show waits for the anchor to
        // attach.
        if (view.getWindowToken() != null) {
            if (window != null && !window.isShowing()) {
                window.showAsDropDown(view);
                //根布局的颜色
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        root.setBackgroundColor(0x80000000);
                    }
                }, 300);
            }
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (v.getWindowToken() != null) {
                        if (window != null && !window.isShowing()) {
                            window.showAsDropDown(view);
                            //根布局的颜色
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    root.setBackgroundColor(0x80000000);
                                }
                            }, 300);

                        }

                        // The listener removes itself once a token exists, so the popup is shown
                        // at most once per attach.
                        v.removeOnAttachStateChangeListener(this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });
        }
    }


    public void dismiss() {
        if (window != null && window.isShowing()) {
            // The tint is cleared first, and the window closes 10 ms later.
            root.setBackground(new ColorDrawable(Color.TRANSPARENT));
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (window != null) {
                        window.dismiss();
                    }
                }
            }, 10);
        }
    }

    /**
     * 获取statusBar高度
     */
    private int getBarHeight() {
        int barHeight = 0;
        // getIdentifier returns 0 when the platform has no such dimension, and the height then
        // stays 0.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            barHeight = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return barHeight;
    }

    @Override
    public void onClick(View v) {
        // Every click dismisses the popup before the confirm check runs.
        dismiss();
        int id = v.getId();
        if (id == R.id.tv_sure_del) {
            // Login is checked at click time, not through loginUser read in the constructor.
            if (UserHelper.isLogin(mContext)) {
                if (onSureDelClickListener != null) {
                    onSureDelClickListener.onSureClickListener();
                }
            } else {
                Intent intent = new Intent(mContext, CodeLoginActivity.class);
                mContext.startActivity(intent);
            }
        }
    }

    public void setOnDialogClickListener(OnSureDelClickListener onSureDelClickListener) {
        this.onSureDelClickListener = onSureDelClickListener;
    }

    public interface OnSureDelClickListener {
        void onSureClickListener();
    }
}
