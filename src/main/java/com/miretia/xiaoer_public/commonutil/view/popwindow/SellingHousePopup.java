/*
 * Shows a full-screen popup, anchored to the bottom, with four listing-type rows. Each row passes
 * a code: 5 for rl_second, 6 for rl_rental, 7 for rl_shop and 8 for rl_office. Tapping a row
 * closes the popup. A logged-out user is then sent to the code-login screen. For a logged-in user,
 * the server is asked for the user's member step, and the "content" it returns picks the next
 * screen. That code goes on to jumpLogic, JumpBrokerHouse or the authorization dialog, or it is
 * used directly. While the popup is shown, the host Activity window is dimmed to 0.7 alpha, and it
 * is set back to 1 on dismiss.
 */
package com.miretia.xiaoer_public.commonutil.view.popwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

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
 * The popup is its own content holder and click listener, so callers only construct it and call
 * show.
 */
public class SellingHousePopup extends PopupWindow implements View.OnClickListener {

    /**
     * Used to inflate the layout and start every screen; the background dim only works when it is
     * an Activity.
     */
    private final Context mContext;
    private View mContentView;
    /**
     * Read once in the constructor; checkMemberStep sends its session id, so it must be non-null
     * by the time a row is tapped.
     */
    public User loginUser;
    /**
     * Created on the first "3" response and reused for later ones.
     */
    private AuthorizedLoginDialog authorizedLoginDialog;

    public SellingHousePopup(Context context){
        super(context);
        mContext=context;
        loginUser = UserHelper.getLoginUser(mContext);
        init();
    }

    private void init() {
        //设置POPUP的宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflated with no parent, so the popup size comes only from the setWidth and setHeight
        // calls above.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.selling_house_type_pop,null);
        setContentView(mContentView);//设置POPUPWINDOW显示的View
        // dismiss_view and iv_colse both just close the popup; the four row ids go on to the login
        // and member-step flow.
        mContentView.findViewById(R.id.dismiss_view).setOnClickListener(this);
        mContentView.findViewById(R.id.rl_second).setOnClickListener(this);
        mContentView.findViewById(R.id.rl_rental).setOnClickListener(this);
        mContentView.findViewById(R.id.rl_shop).setOnClickListener(this);
        mContentView.findViewById(R.id.rl_office).setOnClickListener(this);
        mContentView.findViewById(R.id.iv_colse).setOnClickListener(this);

        // PopupWindow needs a non-null background for outside touches and the back key to dismiss
        // it on older platform versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.popwin_anim_bottom_up);

        // Focusable plus outside-touchable lets the back key and taps outside close the popup
        // through the overridden dismiss, which also restores the dim.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
    }

    public void show(View parent) {
        // Placed at the bottom of the parent's window with no offset; the dim is applied only
        // after the popup is shown.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.7f);
    }

    @Override
    public void dismiss() {
        // PopupWindow routes its own outside-touch and back-key closes through this public method,
        // so every close path restores full opacity.
        super.dismiss();
        backgroundAlpha(1f);
    }

    /**
     * Sets the alpha of the host window's attributes, so 0.7 draws everything behind the popup at
     * 70% opacity. Any Context that is not an Activity is ignored.
     */
    public void backgroundAlpha(float alpha) {
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        // Each row closes the popup before anything else happens, so no popup is left behind the
        // next screen.
        switch (v.getId()){
            case R.id.dismiss_view:
            case R.id.iv_colse:
                dismiss();
                break;
            case R.id.rl_second:
                dismiss();
                // Login is checked at tap time, not when the popup is built.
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
     * Opens the screen for code 5 to 8. Codes 5 and 6 share DirectSellingPlatformActivity and
     * differ only in the sellingType extra (1 or 2). Any other code opens nothing.
     */
    private void jumpLogic(int pos) {
        if (pos == 5) {
            Intent intent = new Intent(mContext, DirectSellingPlatformActivity.class);
            intent.putExtra("sellingType",1 );
            mContext.startActivity(intent);
        } else if (pos == 6) {
            Intent intent = new Intent(mContext, DirectSellingPlatformActivity.class);
            intent.putExtra("sellingType",2 );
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
     * Sends sessionId and fxrReborn=1 to the member-step endpoint. pos is final so the async
     * callback can pass it to whichever screen the reply selects.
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
                        // The literal is compared against content, so a missing or null content
                        // matches no branch and no screen opens.
                        String content = (String) result.get("content");
                        if ("1".equals(content)) {
                            // For "1" and "2", the code is forwarded as the "pos" extra so the
                            // next screen knows which listing type was picked.
                            Intent intent = new Intent(mContext, IdentityAuthenticationActivity.class).putExtra("pos", pos);
                            mContext.startActivity(intent);
                        } else if ("2".equals(content)) {
                            Intent intent = new Intent(mContext, SelectBusinessActivity.class).putExtra("pos", pos);
                            mContext.startActivity(intent);
                        } else if ("3".equals(content)) {
                            // For "3", confirmation is asked first, and a confirm then follows the
                            // same path as "0".
                            portExpiration(pos);
                        } else if ("4".equals(content)) {
                            JumpBrokerHouse(pos);
                        } else if ("0".equals(content)) {
                            jumpLogic(pos);
                        } else if ("-1".equals(content)){
                            if (5 == pos) {
                                Intent intent = new Intent(mContext, DirectSellingPlatformActivity.class);
                                intent.putExtra("sellingType",1 );
                                mContext.startActivity(intent);
                            } else if (6 == pos) {
                                Intent intent = new Intent(mContext, DirectSellingPlatformActivity.class);
                                intent.putExtra("sellingType",2 );
                                mContext.startActivity(intent);
                            } else if (7 == pos) {
                                mContext.startActivity(new Intent(mContext, RealNameAuthenticationActivity.class).putExtra("pos", 7));
                            } else if (8 == pos) {
                                mContext.startActivity(new Intent(mContext, RealNameAuthenticationActivity.class).putExtra("pos", 8));
                            }
                        }
                    }

                    // On a failed request no screen opens, and the popup is already closed by
                    // then.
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
        // Built lazily and kept, so repeated "3" replies reuse one dialog.
        if (authorizedLoginDialog == null) {
            authorizedLoginDialog = new AuthorizedLoginDialog(mContext);
        }
        authorizedLoginDialog.show();
        // The listener is replaced on each call, so a confirm always uses the pos from the latest
        // call.
        authorizedLoginDialog.setOnDialogClickListener(new AuthorizedLoginDialog.OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                // The dialog is closed before the new screen starts, so it is not left above that
                // screen.
                authorizedLoginDialog.dismiss();
                Log.e("TAG", "个人发房源");
                jumpLogic(pos);
            }

            @Override
            public void onCallPhoneClickListener(String phone) {
                // ACTION_DIAL only opens the dialer with the number filled in from the fixed tel:
                // URI; it places no call and needs no call permission.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:400-000-0000"));
                mContext.startActivity(dialIntent);
            }
        });
    }

    //经纪人身份
    private void JumpBrokerHouse(int tag) {
        // Maps codes 5 to 8 to the Release* screens. Code 5 sends houseType "1" and accountType
        // "second", code 6 sends only houseType "1", code 8 sends only accountType "second", and
        // code 7 sends no extras.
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
