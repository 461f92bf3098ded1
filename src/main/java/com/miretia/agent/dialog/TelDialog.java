/*
 * Shows a two-button confirmation dialog whose confirm action depends on status: 0 opens the
 * dialer with the content text as the number, 1 reports true or false through resultFlag, and 2, 3
 * and 4 post handler messages 0, 9 and 6. Callers create it, call setContent (and setNormal and
 * setResultFlag as needed) and then show it. onCreate inflates the layout and applies the stored
 * text and labels, and each button press runs one action and then dismisses.
 */
package com.miretia.agent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.miretia.agent.management_module.callback.StatusBoolean;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;

import java.util.Map;

public class TelDialog extends Dialog implements View.OnClickListener {
    private TextView dialog_tel_sure, dialog_tel_cancel, dialog_tel_content;
    private StatusBoolean resultFlag;
    private String mSessionId;
    private Map<String, Object> map;
    /**
     * Selects what confirm does in sure(). Any value outside 0..4 makes confirm only dismiss, and
     * only 1 gives cancel an action of its own.
     */
    private int status;
    private String sure;
    private Handler handler;
    private Activity context;
    /**
     * When false, the two buttons trade labels in initDate and trade actions in onClick, so the
     * visual cancel position performs confirm.
     */
    private boolean normal = true;
    /**
     * Starts as "" and is replaced only by non-empty text, so a later setContent with null or ""
     * keeps the previous message.
     */
    private String content = "";

    public StatusBoolean getResultFlag() {
        return resultFlag;
    }

    public void setResultFlag(StatusBoolean resultFlag) {
        this.resultFlag = resultFlag;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public TelDialog(Activity context, int theme) {
        super(context, theme);
        mSessionId = UserHelper.getLoginUser(context).sessionId;
        this.context = context;
        setCanceledOnTouchOutside(false);
    }

    public void setContent(String content, int status) {
        if (!TextUtils.isEmpty(content)) {
            this.content = content;
            // The view is null until onCreate has run. Before that the text waits in content and
            // initDate applies it.
            if (dialog_tel_content != null) {
                dialog_tel_content.setText(content);
            }
        }
        this.status = status;
    }

    public void setContent(String content, String sure, int status) {
        if (!TextUtils.isEmpty(content)) {
            this.content = content;
            if (dialog_tel_content != null) {
                dialog_tel_content.setText(content);
            }
        }
        this.sure = sure;
        this.status = status;
    }

    /**
     * This overload never touches the view, so a new message only shows if it is called before the
     * dialog is first created. It is the only overload that supplies the handler statuses 2 to 4
     * post to.
     */
    public void setContent(String content, String sure, int status, Handler handler) {
        if (!TextUtils.isEmpty(content)) {
            this.content = content;
        }
        this.status = status;
        this.sure = sure;
        this.handler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tel);
        initDate();
    }

    private void initDate() {
        dialog_tel_sure = findViewById(R.id.dialog_tel_sure);
        dialog_tel_cancel = findViewById(R.id.dialog_tel_cancel);
        dialog_tel_content = findViewById(R.id.dialog_tel_content);

        dialog_tel_sure.setOnClickListener(this);
        dialog_tel_cancel.setOnClickListener(this);

        dialog_tel_content.setText(content);
        // The custom label is applied only when status is 0..4 and sure is non-empty. Otherwise
        // the labels from the layout stay as they are.
        if ((status == 1 || status == 2 || status == 3 || status == 4 || status == 0) && !TextUtils.isEmpty(sure)) {
            if (normal) {
                dialog_tel_sure.setText(sure);
                dialog_tel_cancel.setText("取消");
            } else {
                dialog_tel_sure.setText("取消");
                dialog_tel_cancel.setText(sure);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each tap is resolved by view id and then by normal, so the same id can lead to either
        // action.
        if (id == R.id.dialog_tel_cancel) {
            if (normal) {
                cancels();
            } else {
                sure();
            }
        } else if (id == R.id.dialog_tel_sure) {
            if (normal) {
                sure();
            } else {
                cancels();
            }
        }
    }

    private void sure() {
        if (status == 0) {
            phone();
        } else if (status == 1) {
            resultFlag.result(true);
        } else if (status == 2) {
            handler.sendEmptyMessage(0);
        } else if (status == 3) {
            handler.sendEmptyMessage(9);
        } else if (status == 4) {
            handler.sendEmptyMessage(6);
        }
        dismiss();
    }

    /**
     * Only status 1 reports the cancel through resultFlag. Every other status just closes.
     */
    private void cancels() {
        if (status == 1) {
            resultFlag.result(false);
        }
        dismiss();
    }

    private void phone() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // the CALL_PHONE permission is not needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + content));
        context.startActivity(dialIntent);
    }
}
