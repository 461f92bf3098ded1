/*
 * Shows the consent screen whose reminder text holds two tappable agreement titles. Agreeing sets
 * RESULT_OK, saves "1" through SPUtils with "QX" as both name arguments, and closes the screen.
 * Refusing opens NewPermissionDialog, whose cancel choice closes every task of the app. Tapping
 * either title opens SdkHtmlActivity with that agreement's title and page address.
 */
package com.miretia.xiaoer_public.commonutil.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.view.dialog.NewPermissionDialog;

import java.util.List;

/**
 * 权限引导页
 */
public class NewPermissionActivity extends Activity implements NewPermissionDialog.OnDialogClickListener {

    public final static int REQUEST_PERMISSION = 0x100;
    public final static String SERVICE="示例平台用户服务协议";
    public final static String PRIVACY="示例平台隐私政策";
    /**
     * The span offsets in setSpannableString are counted on this exact text, so rewording it or
     * either agreement name means recounting them. It repeats the literals of SERVICE and PRIVACY
     * rather than using those constants, so the three must be kept equal.
     */
    public final static String  reminderStr= "您可以阅读完整版《"+"示例平台用户服务协议"+"》和《"+"示例平台隐私政策"+"》";
    //提示
    private TextView reminder;
    //同意并继续
    private TextView toApp;
    //退出弹框
    private TextView  refuseText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_permission);
        reminder=this.findViewById(R.id.reminder);
        toApp=this.findViewById(R.id.agree_to_app);
        refuseText=findViewById(R.id.refuse_text);
        setSpannableString();
        toApp.setOnClickListener(v -> {
            // The result is set before finish so the starting activity receives RESULT_OK.
            setResult(Activity.RESULT_OK);
            SPUtils.put(NewPermissionActivity.this,"QX","QX","1");
            finish();
        });
        refuseText.setOnClickListener(view -> {
            NewPermissionDialog newPermissionDialog=new NewPermissionDialog(NewPermissionActivity.this);
            newPermissionDialog.show();
            // Once registered, the dialog's buttons report to onSureClickListener and
            // onCancelClickListener in this activity.
            newPermissionDialog.setOnDialogClickListener(this);
        });
    }

    /**
     * 格式化说明文字
     */
    private void setSpannableString() {
        SpannableString ss = new SpannableString(reminderStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFF2568C7);
        ForegroundColorSpan foregroundColorSpan1=new ForegroundColorSpan(0xFF222222);
        ForegroundColorSpan foregroundColorSpan2=new ForegroundColorSpan(0xFF2568C7);
        // The opening prefix is 8 characters, so the first 《 sits at index 8. The service title
        // adds 1 + 10 + 1 characters and ends before 20, and the character at 20 keeps the default
        // color. The privacy part runs from 21 with 1 + 8 + 1 characters and ends at 31, the full
        // length of the text.
        ss.setSpan(foregroundColorSpan, 8, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(foregroundColorSpan1, 21, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(foregroundColorSpan2, 21, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AgreementClick(SERVICE), 8, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AgreementClick(PRIVACY), 21, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        reminder.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the color drawn behind a link while it is pressed.
        reminder.setHighlightColor(Color.WHITE);
        reminder.setText(ss);
    }

    @Override
    public void onSureClickListener() {

    }
    @Override
    public void onCancelClickListener() {
        // Finishing every task the app owns closes it entirely when the user declines in the
        // dialog.
        ActivityManager mActivityManager = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> mAppTaskList = mActivityManager.getAppTasks();
        for (ActivityManager.AppTask task : mAppTaskList) {
            task.finishAndRemoveTask();
        }
    }

    class AgreementClick extends ClickableSpan {
        private String type;
        public final static String  SERVICE="示例平台用户服务协议";
        public final static String PRIVACY="示例平台隐私政策";

        public AgreementClick(String type){
            this.type=type;
        }

        /**
         * Not calling super keeps ClickableSpan from applying its link color and underline, so the
         * ForegroundColorSpans set earlier decide the text color.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            //设置没有下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            //打开对应的协议页面
            Intent intent = new Intent(NewPermissionActivity.this, SdkHtmlActivity.class);
            intent.putExtra("title",type);
            intent.putExtra("jty","1");
            // The comparison uses this inner class's SERVICE, whose text equals the outer one
            // passed in setSpannableString; any other type opens the privacy page.
            if(SERVICE.equals(type)){
                intent.putExtra("url", "https://m.example/static/protocol.htm");
            }else{
                intent.putExtra("url", "https://m.example/static/newMPrivacy.htm");
            }
            startActivity(intent);
        }
    }

}
