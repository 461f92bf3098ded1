/*
 * Full-screen popup that slides up from the bottom to show the platform service reminder with its
 * phone number highlighted. show dims the host Activity's window to 0.7 alpha, and the overridden
 * dismiss restores it to 1, so the two calls have to stay paired. Tapping the backdrop or the
 * close icon dismisses it. Tapping the call view dismisses it and opens the dialer with the number
 * filled in.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

/**
 *平台服务
 */

public class PlatformServicesPopupTool extends PopupWindow implements View.OnClickListener{

    private Activity mContext;

    private View mContentView;
    /**
     * The colour span in init uses a fixed start offset into this exact text, so editing the text
     * means rechecking that offset.
     */
    public static final String reminderStr="如在沟通或交易过程中遇到任何问题，均可致电安居家园平台服务电话：400-000-0000";
    private TextView title;

    public PlatformServicesPopupTool(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        init();
    }


    private void init() {
        // Both dimensions match the parent, so the popup covers the whole window and the backdrop
        // view receives taps around the content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_platform_services, null);
        setContentView(mContentView);
        title=mContentView.findViewById(R.id.tv_title_pt);
        mContentView.findViewById(R.id.dismiss_view).setOnClickListener(this);
        mContentView.findViewById(R.id.iv_colse).setOnClickListener(this);
        mContentView.findViewById(com.netease.nim.demo.R.id.call_phone).setOnClickListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.popwin_anim_bottom_up);
        // The text has 44 characters and the number begins at index 32, so the span colours
        // indices 32 to 43. If the text were cut below 32 characters, setSpan would throw
        // IndexOutOfBoundsException.
        SpannableString spannableString=new SpannableString(reminderStr);
        // highlight the phone number at the end of the text
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5200")),32,spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setText(spannableString);
        // Focusable lets the popup receive key events such as back, and outside-touchable lets
        // touches outside it dismiss it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
    }

    public void show(View view) {
        // Shown at the bottom of the window that holds the given view; the zero offsets keep it
        // flush with that edge.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.7f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1f);
    }
    /**
     * lp.alpha applies to the whole Activity window, not just the area behind the popup.
     */
    public void backgroundAlpha(float alpha) {
        // mContext is declared as an Activity, so this check fails only when it is null.
        if(mContext instanceof Activity) {
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = alpha;//0.0-1.0
            mContext.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.netease.nim.demo.R.id.call_phone:
                dismiss();
                // ACTION_DIAL only fills in the dialer without placing the call, so no CALL_PHONE
                // permission is needed; the number matches the one in reminderStr.
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                Uri data2 = Uri.parse("tel:400-000-0000");
                intent2.setData(data2);
                mContext.startActivity(intent2);
                break;
            case R.id.dismiss_view:
            case R.id.iv_colse:
                this.dismiss();
                break;
            default:
                break;
        }
    }

}
