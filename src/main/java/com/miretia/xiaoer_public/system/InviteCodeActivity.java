/*
 * Shows the user's invitation code with entries for copy, share, rules, QR code and friend
 * contributions. onCreate wires the click targets and then requests the code. The reply sets the
 * inviteCode field and the code text, and renders an offscreen layout into shareImage. The share
 * button opens the popup only once that image exists, so the popup's share cases can use it
 * directly. Until the reply arrives, inviteCode is null.
 */
package com.miretia.xiaoer_public.system;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.account.LoginUserInfo;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

public class InviteCodeActivity extends SupperFragmentActivity implements View.OnClickListener {

    /**
     * Set from the server reply and passed on to MyQrCodeActivity. It is null until then.
     */
    private String inviteCode;
    private PopupWindow popupWindow;
    private LoginUserInfo user;
    /**
     * Built from the rendered invite layout once the code arrives. It gates the share popup.
     */
    private UMImage shareImage;
    @BindView(R.id.tv_invite_copy)
    TextView tvInviteCopy;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.btn_invite_code)
    Button btnInviteCode;
    @BindView(R.id.ll_invite_code)
    LinearLayout llInviteCode;
    @BindView(R.id.invite_my_code_layout)
    LinearLayout myCode;
    @BindView(R.id.invit_rule_text)
    TextView invitRuleText;
    @BindView(R.id.friend_contribution_text)
    TextView friendContributionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_code);
        ButterKnife.bind(this);
        setTitleText("邀请码");

        // All four targets route to this activity's onClick, which picks the action by view id.
        btnInviteCode.setOnClickListener(this);
        invitRuleText.setOnClickListener(this);
        myCode.setOnClickListener(this);
        friendContributionText.setOnClickListener(this);

        Map<String, Object> map = new HashMap<>();
        // The stored user's session id is sent with the request.
        user = UserHelper.getUser(InviteCodeActivity.this);
        map.put("sessionId", user.getSessionId());
        RequestHelper.request(InviteCodeActivity.this, map, "https://api.example/apiv1/other/showInvitationCode", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                inviteCode = (String) jsonMap.get("content");
                // The visible code and the rendered image both use the same server string.
                tvInviteCode.setText(inviteCode);
                View view = LayoutInflater.from(InviteCodeActivity.this).inflate(R.layout.invite_pic_pop, null);
                TextView tvInvitePopNum = view.findViewById(R.id.tv_invite_pop_num);
                TextView tvInviteContent = view.findViewById(R.id.tv_invite_content);
                tvInviteContent.setText("长按识别二维码，或在应用商店搜索\"示例应用\"\n登录后输入邀请码领红包");
                LinearLayout layout = view.findViewById(R.id.ll_invite_pic);
                tvInvitePopNum.setText(inviteCode);
                // The inflated view is never attached. captureViewBitmap gives it a size and draws
                // it into its drawing cache.
                Bitmap pic = captureViewBitmap(view);
                shareImage = new UMImage(InviteCodeActivity.this, pic);
                UMImage thumb = new UMImage(InviteCodeActivity.this, pic);  //新的缩略图
                shareImage.setThumb(thumb);
            }

            @Override
            public void doFail(int result) {
            }
        }, false);
        tvInviteCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the text currently shown, not the inviteCode field.
                cm.setText(tvInviteCode.getText());
                Toast.makeText(InviteCodeActivity.this, "已成功复制邀请码", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes the latest popup before the activity goes away.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
        super.onDestroy();
    }

    /**
     * Builds a fresh popup each time, replacing the field, and wires its share rows and cancel to
     * onClick. It is then shown below the view from getBottomLine.
     */
    private void showSharePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.invite_code_pop, null);
        view.findViewById(R.id.ll_invite_share_vx).setOnClickListener(InviteCodeActivity.this);
        view.findViewById(R.id.ll_invite_share_pyq).setOnClickListener(InviteCodeActivity.this);
        view.findViewById(R.id.ll_invite_share_qq).setOnClickListener(InviteCodeActivity.this);
        view.findViewById(R.id.tv_invite_cancel).setOnClickListener(InviteCodeActivity.this);
        setupPopupWindow(view);
        popupWindow.showAsDropDown(getBottomLine());
    }



    /**
     * 截取视图图片
     */
    public Bitmap captureViewBitmap(View view) {
        // Measuring with UNSPECIFIED lets the view pick its natural size. layout applies that size
        // at the origin before the drawing cache is built.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_invite_code:
                // Without the image no popup opens, so the share cases below never run with a null
                // shareImage.
                if (shareImage != null) {
                    showSharePopup();
                }
                break;
            case R.id.ll_invite_share_vx:
                new ShareAction(InviteCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(shareImage).share();
                popupWindow.dismiss();
                break;
            case R.id.ll_invite_share_pyq:
                new ShareAction(InviteCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(shareImage).share();
                popupWindow.dismiss();
                break;
            case R.id.ll_invite_share_qq:
                new ShareAction(InviteCodeActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(shareImage).share();
                popupWindow.dismiss();
                break;
            case R.id.tv_invite_cancel:
                popupWindow.dismiss();
                break;
            case R.id.invit_rule_text:
                startActivity(new Intent(this, HtmlShowActivity.class)
                        .putExtra("url", "https://mobile.example/static/InviteRules.htm")
                        .putExtra("title", "邀请规则")
                        .putExtra("jty", "1"));
                break;
            case R.id.invite_my_code_layout:
                // Passes the current inviteCode, which is null if the code reply has not arrived
                // yet.
                startActivity(new Intent(this, MyQrCodeActivity.class)
                        .putExtra("myCode", inviteCode));
                break;
            case R.id.friend_contribution_text:
                startActivity(new Intent(this, FriendsContributionActivity.class));
        }
    }

    /**
     * 弹窗初始化
     *
     * @param view 弹窗布局View
     */
    private void setupPopupWindow(View view) {
        WindowManager wm = (WindowManager) InviteCodeActivity.this.getSystemService(InviteCodeActivity.WINDOW_SERVICE);
        // The display width replaces the MATCH_PARENT width given to the constructor. The height
        // comes from a dimension resource.
        int width = wm.getDefaultDisplay().getWidth();
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(width);
        popupWindow.setHeight((int) getResources().getDimension(R.dimen.dip_158));// 高度
        // Focusable and outside-touchable, so a touch outside closes it. With clipping off, it may
        // extend past the screen edges.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_bottom_up);
        popupWindow.setClippingEnabled(false);
    }


}
