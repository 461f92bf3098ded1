/*
 * Button that asks the server to send a verification code to the phone number in a target
 * EditText, then disables itself and counts down before allowing another request. The target comes
 * from rebind or from an attribute id that is looked up from the root view on first click. The
 * static sLastTime is shared by every instance, so a button created while a countdown is still
 * running starts disabled with the remaining time. TimeCount updates the label every second and
 * re-enables the button when it finishes.
 */
package com.miretia.xiaoer_public.component;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;

import java.util.Map;

public class PhoneCodeButton extends Button implements View.OnClickListener{
    private Context mContext;
    private EditText targetTextView;
    private TimeCount timeCount;
    /**
     * Shared across all instances; the initial 0 makes the elapsed time huge, so no countdown
     * resumes before the first successful send.
     */
    private static long sLastTime = 0;
    private int mTextViewId = -1;
    private int mTotalCountDown = 60;

    public PhoneCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs , 0);
    }

    public PhoneCodeButton(Context context) {
        super(context);
        initView(context);
    }

    public PhoneCodeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setViewAttributes(context , attrs , defStyle);
        initView(context);
    }

    /**
     * Index 1 of the styleable is the target EditText's resource id (-1 if unset). Index 0 is the
     * countdown in seconds, stored here in milliseconds: 60 becomes 60000.
     */
    private void setViewAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PhoneCodeButton);
        mTextViewId = a.getResourceId(1, -1);
        mTotalCountDown = a.getInt(0 , 60) * 1000;
        a.recycle();
    }

    /**
     * Restores the initial label and clickability and stops any running timer; sLastTime is left
     * as is, so a newly created button can still resume a countdown.
     */
    public void setDelete(){
        setText("获取验证码");
        setClickable(true);
        if(timeCount != null){
            timeCount.cancel();
        }
    }

    private void initView(Context context) {
        mContext = context;
        setText(R.string.phone_code_button_text);
        setOnClickListener(this);
        // Example: a code sent 20000 ms ago with a 60000 ms countdown starts a disabled timer of
        // 40000 ms.
        long diffTime = System.currentTimeMillis() - sLastTime;
        if (diffTime < mTotalCountDown){
            setClickable(false);
            timeCount = new TimeCount(mTotalCountDown - diffTime, 1000);
            timeCount.start();
        }
    }

    public void rebind(EditText targetView){
        this.targetTextView = targetView;
    }

    @Override
    public void onClick(View v) {
        // The attribute lookup happens only when rebind has not supplied a target.
        if(targetTextView == null && mTextViewId != -1){
            targetTextView = getRootView().findViewById(mTextViewId);
        }
        if(targetTextView == null){
            Log.e("PhoneCodeButton" , "PhoneCode Button: Coundnt find targetTextView, have you set it??");
            return;
        }
        String phone = targetTextView.getText().toString().trim();
        // An empty or non-matching number shows a prompt and sends nothing.
        if (!"".equals(phone) && MatcherHelper.isMobileNO(phone)) {
            // The timer is created once and then reused on later clicks.
            if(timeCount == null){
                timeCount = new TimeCount(mTotalCountDown, 1000);
            }
            UserHelper.requestCode(mContext, phone, new RequestHelper.RequestCallback() {
                        @Override
                        public void doSuccess(Map<String, Object> result) {
                            // The button is disabled only after the server accepts the request. A
                            // failed request leaves it clickable. The send time is kept for
                            // buttons made later, so they go on counting down.
                            sLastTime = System.currentTimeMillis();
                            setClickable(false);
                            timeCount.start();
                        }
                        @Override
                        public void doFail(int errorCode) {

                        }
                    }
            );
        } else {
            PromptHelper.displayMessage(mContext, R.string.mobile_number_is_null);
        }
    }

    /**
     * Ticks once per second, showing the remaining seconds, and restores the button when the time
     * runs out.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            setText(R.string.getcode_regain);
            setClickable(true);
        }

        @Override
        public void onTick (long millisUntilFinished){//计时过程显示
            Resources r = getResources();
            // Integer division drops the fraction: 59500 ms remaining shows 59.
            long second = millisUntilFinished / 1000;
            String text = r.getString(R.string.phone_code_button_count_down , second);
            setText(text);
        }

    }
}
