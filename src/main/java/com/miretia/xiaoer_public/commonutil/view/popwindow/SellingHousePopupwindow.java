/*
 * Runs the same four-row listing flow as SellingHousePopup, but wraps a PopupWindow instead of
 * extending one. The window is sized to the display's real height minus the status bar and shown
 * as a drop-down under the anchor. The dim is painted on the layout's root view after a 300 ms
 * delay. When the anchor is not attached yet, show waits for the attach before showing. Dismissing
 * clears the dim first and closes the window 10 ms later. The window reference is then set to
 * null, so each instance can be shown only once and a new one is needed afterwards. The server's
 * member-step reply picks the next screen as in the other class, except that "2" goes through
 * SelectBusinessActivity.bindMemeber.
 */
package com.miretia.xiaoer_public.commonutil.view.popwindow;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.miretia.agent.activity.ReleaseOfficeHouseActivity;
import com.miretia.agent.activity.ReleaseRentHouseActivity;
import com.miretia.agent.activity.ReleaseSecondHouseActivity;
import com.miretia.agent.activity.ReleaseShopHouseActivity;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.dialog.AuthorizedLoginDialog;
import com.miretia.xiaoer_public.function.IdentityAuthenticationActivity;
import com.miretia.xiaoer_public.function.SelectBusinessActivity;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.activity.DirectSellingPlatformActivity;
import com.miretia.xiaoer_public.house.activity.OfficeReleaseActivity;
import com.miretia.xiaoer_public.house.activity.RealNameAuthenticationActivity;
import com.miretia.xiaoer_public.house.activity.ShopsHouseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the PopupWindow rather than being one, so callers must use this class's show and dismiss.
 */
public class SellingHousePopupwindow implements View.OnClickListener {
    /**
     * Set to null by the dismiss listener; every method checks it before use.
     */
    private PopupWindow window;
    /**
     * The layout's root view; its background carries the dim, so the host window's alpha is never
     * changed.
     */
    private RelativeLayout root;
    /**
     * Typed as Activity because createPopup needs its WindowManager to read the real display size.
     */
    private Activity mContext;
    public User loginUser;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the delayed dim and
     * dismiss run on that thread.
     */
    private final Handler mHandler;
    private AuthorizedLoginDialog authorizedLoginDialog;

    public SellingHousePopupwindow(Activity context) {
        this.mContext = context;
        mHandler=new Handler();
        // Read once here; checkMemberStep uses its session id.
        loginUser = UserHelper.getLoginUser(context);
        popupCreate();

    }

    private void popupCreate() {
        // The view must be inflated and wired before the window wraps it.
        createPopup(initView());
    }

    private View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.selling_house_type_pop, null);
        // The layout must contain a view with id root, or the later background calls will fail.
        root = view.findViewById(R.id.root);
        view.findViewById(R.id.dismiss_view).setOnClickListener(this);
        view.findViewById(R.id.rl_second).setOnClickListener(this);
        view.findViewById(R.id.rl_rental).setOnClickListener(this);
        view.findViewById(R.id.rl_shop).setOnClickListener(this);
        view.findViewById(R.id.rl_office).setOnClickListener(this);
        view.findViewById(R.id.iv_colse).setOnClickListener(this);
        return view;
    }

    private void createPopup(View view) {
        // 弹窗大小取屏幕实际尺寸减去状态栏高度
        Point point = new Point();
        // getRealSize includes the system bar areas. For example, 1080x2400 with a 72 px status
        // bar gives a 1080x2328 window.
        mContext.getWindowManager().getDefaultDisplay().getRealSize(point);
        int width = point.x;
        int height = point.y;
        int barHeight = getBarHeight();
        // The MATCH_PARENT sizes given here are replaced right away by the pixel sizes below.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWidth(width);
        window.setHeight(height - barHeight);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // A non-null background lets outside taps and the back key close the window.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setAnimationStyle(R.style.popwin_anim_bottom_up);//设置过渡动画
        // With clipping off, the window may extend past the screen edges instead of being moved or
        // shrunk to fit.
        window.setClippingEnabled(false);

        // Because window is nulled on every dismissal, later show and dismiss calls on this
        // instance do nothing.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window = null;
            }
        });


    }

    /**
     * Showing needs the anchor's window token; without one it defers to an attach listener instead
     * of failing.
     */
    public void show(final View parent) {
        if (parent.getWindowToken() != null) {
            // The isShowing check keeps repeated calls from showing the window twice.
            if (window != null && !window.isShowing()) {
                // The popup is placed below the anchor's bottom-left corner.
                window.showAsDropDown(parent);
                // After 300 ms the root gets a black background at alpha 128 out of 255, about
                // 50%, so the dim comes in after the window appears rather than with it.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        root.setBackgroundColor(Color.argb(128, 0, 0, 0));
                    }
                },300);
            }
        } else {
            // One-shot listener: it removes itself after the first attach that has a token. An
            // attach without a token leaves it registered for the next attach.
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    if (view.getWindowToken() != null) {
                        if (window != null && !window.isShowing()) {
                            window.showAsDropDown(parent);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    root.setBackgroundColor(Color.argb(128, 0, 0, 0));
                                }
                            },300);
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
     * Does nothing unless the window exists and is showing.
     */
    public void dismiss() {

        if (window != null && window.isShowing()) {
            // The dim is cleared first, and the actual close is posted 10 ms later, so the dark
            // background is gone before the window closes.
            root.setBackground(new ColorDrawable(Color.TRANSPARENT));
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the window may have been dismissed and nulled during
                    // the delay.
                    if (window != null) {
                        window.dismiss();
                    }
                }
            },10);


        }


    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels, or 0
     * when the identifier is not found.
     */
    private int getBarHeight() {
        int statusBarHeight = 0;
        Resources resources = mContext.getResources();

        int id = resources.getIdentifier("status_bar_height", "dimen", "android");

        if (id > 0) {

            statusBarHeight = resources.getDimensionPixelSize(id);

        }

        return statusBarHeight;
    }

    @Override
    public void onClick(View v) {
        // dismiss is deferred by 10 ms, so the login or next screen may start before the popup has
        // fully closed.
        switch (v.getId()) {
            case R.id.dismiss_view:
            case R.id.iv_colse:
                dismiss();
                break;
            case R.id.rl_second:
                dismiss();
                // Login is checked at tap time; logged-out users go to code login and no server
                // request is made.
                if (UserHelper.isLogin(mContext)) {
                    checkMemberStep(5);
                } else {
                    Intent intent = new Intent(mContext, CodeLoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.rl_rental:
                dismiss();
                if (UserHelper.isLogin(mContext)) {
                    checkMemberStep(6);
                } else {
                    Intent intent = new Intent(mContext, CodeLoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.rl_shop:
                dismiss();
                if (UserHelper.isLogin(mContext)) {
                    checkMemberStep(7);
                } else {
                    Intent intent = new Intent(mContext, CodeLoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.rl_office:
                dismiss();
                if (UserHelper.isLogin(mContext)) {
                    checkMemberStep(8);
                } else {
                    Intent intent = new Intent(mContext, CodeLoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Opens the screen for codes 5 to 8: 5 and 6 open DirectSellingPlatformActivity with
     * sellingType 1 or 2, 7 opens ShopsHouseActivity and 8 opens OfficeReleaseActivity. Any other
     * code opens nothing.
     */
    private void jumpLogic(int pos) {
        if (pos == 5) {
            Intent intent = new Intent(mContext, DirectSellingPlatformActivity.class);
            intent.putExtra("sellingType", 1);
            mContext.startActivity(intent);
        } else if (pos == 6) {
            Intent intent = new Intent(mContext, DirectSellingPlatformActivity.class);
            intent.putExtra("sellingType", 2);
            mContext.startActivity(intent);
        } else if (pos == 7) {
            Intent intent = new Intent(mContext, ShopsHouseActivity.class);
            mContext.startActivity(intent);
        } else if (pos == 8) {
            Intent intent = new Intent(mContext, OfficeReleaseActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * Sends sessionId and fxrReborn=1 and maps the reply's "content" string to a screen. pos is
     * final so the async callback keeps the tapped row's code.
     */
    private void checkMemberStep(final int pos) {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("sessionId", loginUser.getSessionId());
        requestData.put("fxrReborn", 1);
        String url = "https://api.estate-service.example/apiv1/base/checkMemberStep";
        RequestHelper.readDataFromUrl(mContext, requestData, url, Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // A missing or null content equals none of the literals, so no screen
                        // opens.
                        String content = (String) result.get("content");
                        if ("1".equals(content)) {
                            Intent intent = new Intent(mContext, IdentityAuthenticationActivity.class).putExtra("pos", pos);
                            mContext.startActivity(intent);
                        } else if ("2".equals(content)) {
                            // For "2", the start is handed to SelectBusinessActivity.bindMemeber
                            // with the code, not built here as in the other popup class.
                            SelectBusinessActivity.bindMemeber(mContext, pos);
                        } else if ("3".equals(content)) {
                            // For "3", the authorization dialog opens, and confirming it takes the
                            // same path as "0".
                            portExpiration(pos);
                        } else if ("4".equals(content)) {
                            JumpBrokerHouse(pos);
                        } else if ("0".equals(content)) {
                            jumpLogic(pos);
                        } else if ("-1".equals(content)) {
                            if (5 == pos) {
                                Intent intent = new Intent(mContext, DirectSellingPlatformActivity.class);
                                intent.putExtra("sellingType", 1);
                                mContext.startActivity(intent);
                            } else if (6 == pos) {
                                Intent intent = new Intent(mContext, DirectSellingPlatformActivity.class);
                                intent.putExtra("sellingType", 2);
                                mContext.startActivity(intent);
                            } else if (7 == pos) {
                                mContext.startActivity(new Intent(mContext, RealNameAuthenticationActivity.class).putExtra("pos", 7));
                            } else if (8 == pos) {
                                mContext.startActivity(new Intent(mContext, RealNameAuthenticationActivity.class).putExtra("pos", 8));
                            }
                        }
                    }

                    // A failed request opens nothing, and the popup has already been dismissed by
                    // the tap.
                    @Override
                    public void doFail(int msgId) {

                    }
                }, false);
    }

    /**
     * 弹出授权对话框，确认后按个人身份发布房源
     * pos = 7 商铺
     * pos = 8 写字楼
     */
    private void portExpiration(int pos) {
        // Created on the first "3" reply and reused afterwards.
        if (authorizedLoginDialog == null) {
            authorizedLoginDialog = new AuthorizedLoginDialog(mContext);
        }
        authorizedLoginDialog.show();
        // The listener is set again on each call, so a confirm uses the latest pos.
        authorizedLoginDialog.setOnDialogClickListener(new AuthorizedLoginDialog.OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                // The dialog closes before jumpLogic starts the next screen.
                authorizedLoginDialog.dismiss();
                Log.e("TAG", "个人发房源");
                jumpLogic(pos);
            }

            @Override
            public void onCallPhoneClickListener(String phone) {
                // Opens the dialer with the fixed tel: number filled in; the user still has to
                // place the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:400-000-0000"));
                mContext.startActivity(dialIntent);
            }
        });
    }

    //经纪人身份
    private void JumpBrokerHouse(int tag) {
        // Broker path for reply "4". Codes 5 and 6 send houseType "1", codes 5 and 8 send
        // accountType "second", code 7 sends no extras, and any other code opens nothing.
        if (5 == tag) {
            Intent intent = new Intent(mContext, ReleaseSecondHouseActivity.class);
            intent.putExtra("houseType", "1");
            intent.putExtra("accountType", "second");
            mContext.startActivity(intent);
        } else if (6 == tag) {
            Intent intent = new Intent(mContext, ReleaseRentHouseActivity.class);
            intent.putExtra("houseType", "1");
            mContext.startActivity(intent);
        } else if (7 == tag) {
            Intent intent = new Intent(mContext, ReleaseShopHouseActivity.class);
            mContext.startActivity(intent);
        } else if (8 == tag) {
            Intent intent = new Intent(mContext, ReleaseOfficeHouseActivity.class);
            intent.putExtra("accountType", "second");
            mContext.startActivity(intent);
        }
    }

}
