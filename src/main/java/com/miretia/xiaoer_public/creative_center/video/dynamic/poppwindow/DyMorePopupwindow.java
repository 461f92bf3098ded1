/*
 * A full-screen popup over an Activity that offers two share targets, link copy, edit and delete
 * for one TiktokBean. The constructor inflates the layout, routes every clickable child to this
 * object's onClick, and builds the PopupWindow at once. show() displays it under an anchor view,
 * waiting until the anchor is attached, and dims the root 300 ms later. Every click first calls
 * dismiss(), and the dismiss listener nulls the window, so one instance can be shown only once.
 * Each action other than close opens the login screen instead when no user is logged in.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.event.MessageMsg;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.creative_center.imagetext.activity.UpdateImageTextEditActivity;
import com.miretia.xiaoer_public.creative_center.video.activity.UpdateVideoEditActivity;
import com.miretia.xiaoer_public.creative_center.video.dynamic.bean.TiktokBean;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 *
 *
 *
 *顶部更多
 *
 * */
public class DyMorePopupwindow implements View.OnClickListener {
    private Activity mContext;
    private PopupWindow window;
    private final Handler mHandler;
    /**
     * Selects the edit screen in onClick: "1" opens the video editor, "2" the image-text editor,
     * and any other value opens nothing.
     */
    private String updateType;
    private RelativeLayout root;
    /**
     * Read once in the constructor and not refreshed by this class; delVideoAndNote takes its
     * session id from here.
     */
    public User loginUser;
    private LinearLayout share_wx, share_pyq, copy;
    private View view3, view1, view2;
    private final TiktokBean item;

    public DyMorePopupwindow(Activity mContext, TiktokBean item, String updateType) {
        this.updateType = updateType;
        this.mContext = mContext;
        this.item = item;

        mHandler = new Handler();
        loginUser = UserHelper.getLoginUser(mContext);

        // Built inside the constructor so that window already exists when show() is called.
        popupCreate();
    }

    private void popupCreate(){
        // initView must run first, because createPopup reads share_wx, share_pyq, copy, view1 and
        // view2, which initView assigns.
        View view = initView();
        createPopup(view);
    }
    /**
     * 初始化view，并且设置相应的控件显示
     */
    private View initView() {
        // Inflated with a null parent; the PopupWindow created later supplies the size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dy_more_pop, null);

        root = view.findViewById(R.id.root);
        share_wx = view.findViewById(R.id.share_wx);
        share_pyq = (LinearLayout) view.findViewById(R.id.share_pyq);
        copy = (LinearLayout) view.findViewById(R.id.copy);
        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);
        view3 = view.findViewById(R.id.view3);

        // All seven ids share this object as listener and are told apart by id in onClick.
        view.findViewById(R.id.dismiss_view).setOnClickListener(this);
        view.findViewById(R.id.iv_colse).setOnClickListener(this);
        view.findViewById(R.id.share_wx).setOnClickListener(this);
        view.findViewById(R.id.share_pyq).setOnClickListener(this);
        view.findViewById(R.id.copy).setOnClickListener(this);
        view.findViewById(R.id.modify).setOnClickListener(this);
        view.findViewById(R.id.del).setOnClickListener(this);
        return view;
    }
    /**
     * 创建popupwindow
     * @param view
     */
    private void createPopup(View view) {
        // checkState为"1"时才显示分享和复制
        if ("1".equals(item.checkState)){
            share_wx.setVisibility(View.VISIBLE);
            share_pyq.setVisibility(View.VISIBLE);
            copy.setVisibility(View.VISIBLE);
            // The divider views flip opposite to the share row: GONE when the share items show,
            // INVISIBLE (still taking space) when they are hidden.
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        } else {
            share_wx.setVisibility(View.GONE);
            share_pyq.setVisibility(View.GONE);
            copy.setVisibility(View.GONE);
            view1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.INVISIBLE);
        }

        Point point = new Point();
        // getRealSize gives the full physical display, and the status bar height is taken off;
        // e.g. a real height of 2340 px and a bar of 80 px give a popup height of 2260 px.
        mContext.getWindowManager().getDefaultDisplay().getRealSize(point);
        int width = point.x;
        int height = point.y;
        int barHeight = getBarHeight();
        // The MATCH_PARENT sizes passed here are replaced by the explicit setWidth and setHeight
        // just below.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWidth(width);
        window.setHeight(height-barHeight);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // A non-null background is set together with focusable and outside-touchable so that
        // touches outside and the back key can close the window.
        window.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出和消失的动画
        window.setAnimationStyle(R.style.popwin_anim_bottom_up);
        // With clipping off, the window is allowed to extend past the screen edges.
        window.setClippingEnabled(false);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // After this, show() returns early, so a dismissed popup needs a new instance to
                // appear again.
                window = null;
            }

        });

    }
    /**
     * 显示popwindow
     */
    public void show(View view) {
        // A null window token means the anchor is not attached yet, and showing against it would
        // fail, so that case waits for attachment.
        if (view.getWindowToken() != null) {
            if (window == null || window.isShowing()) return;

            window.showAsDropDown(view);
            // The half-transparent black backdrop (0x80000000) is applied 300 ms after the show
            // call rather than at once.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    root.setBackgroundColor(0x80000000);
                }
            }, 300);
        } else {
            // The listener removes itself only after it has seen a non-null token, so it keeps
            // waiting through attaches that arrive without one.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    if (view.getWindowToken() != null) {
                        // Checked again because the window may have been dismissed and nulled, or
                        // shown, while waiting.
                        if (window != null && !window.isShowing()) {
                            window.showAsDropDown(view);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    root.setBackgroundColor(0x80000000);
                                }
                            }, 300);
                        }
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
        // If the popup is not showing, this does nothing, so repeated clicks are harmless.
        if (window == null || !window.isShowing()) return;

        // The dim is cleared at once and the window is closed 10 ms later; the null check there
        // covers onDismiss having already run.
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
        // getIdentifier returns 0 when the resource is missing; the bar height is then 0 and the
        // popup takes the full real height.
        if (resourceId > 0) {
            //2、根据资源ID获取响应的尺寸值
            return mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Runs before the switch, so every click, including close and the empty area, closes the
        // popup before acting.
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
                    // For this target the title is cut to its first 30 characters (a 45-character
                    // title keeps indices 0–29), and a null or empty title falls back to the fixed
                    // default; the last argument is still the untruncated item.title.
                    if (!TextUtils.isEmpty(item.title) && 30 < item.title.length()){
                        title = item.title.substring(0,30);
                    } else if (!TextUtils.isEmpty(item.title)){
                        title = item.title;
                    }
                    // The share link is built from item.id; a null id is concatenated as the text
                    // "null".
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
                    // This target passes the title untruncated, both as the title and as the last
                    // argument.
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
                    // Copies the same link that the share actions send.
                    cm.setText("https://m.house-portal.example/videoNote/" + item.id + ".htm");

                }
                break;
            case R.id.modify:
                if (!UserHelper.isLogin(mContext)) {
                    //--------页面跳转方式--------
                    Intent intent = new Intent(mContext, CodeLoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    // If updateType matches neither value, the click only dismisses the popup.
                    if ("1".equals(updateType)){
                        mContext.startActivity(new Intent(mContext, UpdateVideoEditActivity.class)
                                .putExtra("id" , item.id));
                    } else if ("2".equals(updateType)){
                        mContext.startActivity(new Intent(mContext, UpdateImageTextEditActivity.class)
                                .putExtra("id" , item.id));
                    }
                }
                break;
            case R.id.del:
                if (!UserHelper.isLogin(mContext)) {
                    //--------页面跳转方式--------
                    Intent intent = new Intent(mContext, CodeLoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    delVideoAndNote(item.id) ;
                }
                break;
        }
    }


    /**
     * Sends the session id and item id to the delete endpoint through RequestHelper, using the
     * application context for the request.
     */
    private void delVideoAndNote( String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", loginUser.getSessionId());
        map.put("id", id);

        String url = "https://ltapi.house-portal.example/apiv1/note/delVideoAndNote";
        int[] method = Keys.NORMAL_RESULT;
        RequestHelper.readDataFromUrl(MyApp.mContext, map, url, method, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> resultMap) {
                // On success, a refresh event is posted over EventBus and the hosting Activity is
                // finished; on failure, only a message is shown.
                PromptHelper.displayMessage(mContext, "删除成功");
                EventBus.getDefault().post(new MessageMsg("refresh_mynotelist")) ;
                mContext.finish() ;

            }

            @Override
            public void doFail(int result) {
                PromptHelper.displayMessage(mContext, "删除失败");
            }

        }, true);
    }
}
