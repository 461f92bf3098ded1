/*
 * A full-screen popup over an Activity that offers two share targets, link copy and a report entry
 * for one TiktokBean. The constructor inflates the layout, routes its six clickable children to
 * this object's onClick, and builds the PopupWindow. show() displays it under an anchor, waiting
 * until the anchor is attached, and dims the root 300 ms later. Every click first runs dismiss(),
 * and the dismiss listener nulls the window, so an instance is shown only once. Each action other
 * than close opens the login screen instead when no user is logged in.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.poppwindow;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.creative_center.video.activity.VideoReportingActivity;
import com.miretia.xiaoer_public.creative_center.video.dynamic.bean.TiktokBean;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;

public class DySharePopupwindow implements View.OnClickListener {
    private Activity mContext;
    private PopupWindow window;
    private final Handler mHandler;
    private RelativeLayout root;
    public User loginUser;
    private final TiktokBean item;

    public DySharePopupwindow(Activity mContext, TiktokBean item) {
        this.mContext = mContext;
        this.item = item;

        mHandler = new Handler();
        loginUser = UserHelper.getLoginUser(mContext);

        // The window is created here, so show() can be called right after construction.
        popupCreate();
    }

    private void popupCreate(){
        View view = initView();
        createPopup(view);
    }
    /**
     * 初始化view，并且设置相应的控件显示
     */
    private View initView() {
        // Inflated with a null parent; the PopupWindow supplies the size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dy_share_pop, null);

        root = view.findViewById(R.id.root);

        // The close icon and the empty dismiss area fall through to no action in onClick, apart
        // from the shared dismiss call.
        view.findViewById(R.id.dismiss_view).setOnClickListener(this);
        view.findViewById(R.id.iv_colse).setOnClickListener(this);
        view.findViewById(R.id.share_wx).setOnClickListener(this);
        view.findViewById(R.id.share_pyq).setOnClickListener(this);
        view.findViewById(R.id.copy).setOnClickListener(this);
        view.findViewById(R.id.jb).setOnClickListener(this);
        return view;
    }
    /**
     * 创建popupwindow
     * @param view
     */
    private void createPopup(View view) {
        Point point = new Point();
        // Real display height minus status bar height; e.g. 2340 px real with an 80 px bar gives
        // 2260 px.
        mContext.getWindowManager().getDefaultDisplay().getRealSize(point);
        int width = point.x;
        int height = point.y;
        int barHeight = getBarHeight();
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWidth(width);
        window.setHeight(height-barHeight);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // A non-null background, together with focusable and outside-touchable, lets outside
        // touches and the back key close the window.
        window.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出和消失的动画
        window.setAnimationStyle(R.style.popwin_anim_bottom_up);
        window.setClippingEnabled(false);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Once nulled, both show() and the delayed dismiss treat the popup as gone.
                window = null;
            }

        });

    }
    /**
     * 显示popwindow
     */
    public void show(View view) {
        // Without a window token the anchor is not attached and showing would fail, so that case
        // defers to the attach listener.
        if (view.getWindowToken() != null) {
            if (window == null || window.isShowing()) return;

            window.showAsDropDown(view);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    root.setBackgroundColor(0x80000000);
                }
            }, 300);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    if (view.getWindowToken() != null) {
                        // Checked again, since the window may have been dismissed while waiting
                        // for attachment.
                        if (window != null && !window.isShowing()) {
                            window.showAsDropDown(view);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    root.setBackgroundColor(0x80000000);
                                }
                            }, 300);
                        }
                        // Removed only once a token is present, so the listener fires at most one
                        // show.
                        view.removeOnAttachStateChangeListener(this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {

                }
            });
        }

    }
    /**
     * 隐藏popwindow
     */
    public void dismiss() {
        if (window == null || !window.isShowing()) return;

        // The backdrop is cleared immediately and the window is closed 10 ms later, with a null
        // check in case onDismiss already ran.
        root.setBackground(new ColorDrawable(0));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (window != null) {
                    window.dismiss();
                }
            }
        }, 10);
    }

    /**
     * 获取状态栏的高度
     */
    private int getBarHeight(){
        //1、获取status_bar_height资源的ID
        int resourceId = mContext.getResources().getIdentifier("status_bar_height","dimen", "android");
        // A 0 identifier means the resource is missing, and the bar height is taken as 0.
        if (resourceId > 0) {
            //2、根据资源ID获取响应的尺寸值
            return mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means every option closes the popup whether or not it then acts.
        dismiss();
        switch (v.getId()) {
            case R.id.iv_colse:
            case R.id.dismiss_view:
                break;
            case R.id.share_wx:
                if (!UserHelper.isLogin(mContext)) {
                    //--------页面跳转方式--------
                    Intent intent = new Intent(mContext, CodeLoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    String title = "示例房产";
                    // The title is truncated to 30 characters, e.g. a 40-character title keeps its
                    // first 30, and null or empty falls back to the default; the untruncated
                    // item.title is passed as the last argument.
                    if (!TextUtils.isEmpty(item.title) && 30 < item.title.length()){
                        title = item.title.substring(0,30);
                    } else if (!TextUtils.isEmpty(item.title)){
                        title = item.title;
                    }
                    String videoUrl = "https://m.house-portal.example/videoNote/" + item.id + ".htm";
                    ShareFunctionUtil.showShareWX(mContext, title, videoUrl,null, item.coverImgUrl, 0, item.title);
                }
                break;
            case R.id.share_pyq:
                if (!UserHelper.isLogin(mContext)) {
                    //--------页面跳转方式--------
                    Intent intent = new Intent(mContext, CodeLoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    String title = "示例房产";
                    // The title is not truncated here and is passed both as the title and as the
                    // last argument.
                    if (!TextUtils.isEmpty(item.title)){
                        title = item.title;
                    }
                    String videoUrl = "https://m.house-portal.example/videoNote/" + item.id + ".htm";
                    ShareFunctionUtil.showSharePYQ(mContext, title, videoUrl,null, item.coverImgUrl,0,title);
                }
                break;
            case R.id.copy:
                if (!UserHelper.isLogin(mContext)) {
                    //--------页面跳转方式--------
                    Intent intent = new Intent(mContext, CodeLoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    // 获取剪贴板管理器：
                    ClipboardManager cm =
                            (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the same item.id-based link that the share options use.
                    cm.setText("https://m.house-portal.example/videoNote/" + item.id + ".htm");

                }
                break;
            case R.id.jb:
                if (!UserHelper.isLogin(mContext)) {
                    //--------页面跳转方式--------
                    Intent intent = new Intent(mContext, CodeLoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    // The jb entry opens VideoReportingActivity with the item id under the "id"
                    // extra.
                    mContext.startActivity(new Intent(mContext, VideoReportingActivity.class).putExtra( "id", item.id));
                }
                break;
        }
    }

}
