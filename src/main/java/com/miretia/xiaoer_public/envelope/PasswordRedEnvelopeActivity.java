/*
 * Lets a user type a red-packet command, look it up on the server, and then either open the detail
 * screen or show a dialog from which the packet can be grabbed. A tap on the receive area first
 * rejects a blank command. Otherwise it queries at once, or, when the user is signed out, opens
 * the code login screen and repeats the query if login returns OK. viewRedPacket stores the user,
 * display mode, notice, total and packet id in fields. showRedEnvelopeDialog and onClick read
 * those fields later, so the dialog and detail buttons depend on a prior successful lookup.
 */
package com.miretia.xiaoer_public.envelope;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.account.LoginUserInfo;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * @function 输入口令时的页面
 */

public class PasswordRedEnvelopeActivity extends SupperFragmentActivity implements View.OnClickListener{

    @BindView(R.id.et_receive_envelope)
    EditText etReceiveEnvelope;
    @BindView(R.id.ll_receive_envelope)
    LinearLayout llReceiveEnvelope;

    private AlertDialog dialog;
    private LoginUserInfo user;
    /**
     * Set by the last successful lookup. showModel picks what the dialog shows, and rpId is sent
     * when grabbing and passed to the detail screen.
     */
    private String showModel,showNotice,rpId;
    private double totalNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_red_envelope);
        ButterKnife.bind(this);
        setTitleText("口令红包");
        llReceiveEnvelope.setOnClickListener(this);
    }

    /**
     * 查看红包
     */
    void viewRedPacket(String contanst){
        Map<String, Object> redMap = new HashMap<>();
        // The user is kept in a field because the grab request in the dialog reuses this session
        // id.
        user = UserHelper.getUser(this);
        redMap.put("sessionId", user.getSessionId());
        redMap.put("command", contanst);
        RequestHelper.request(this, redMap, "https://api.portal.example/apiv1/active/viewRedPacket", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                // The content map carries showModel, showNotice, totalNum, an optional drawMoney
                // and rpId. totalNum and rpId are cast to double, so the server must send them as
                // numbers or the cast fails.
                Map<String, Object> commandMap = (Map<String, Object>) jsonMap.get("content");
                showModel = (String) commandMap.get("showModel");
                showNotice = (String) commandMap.get("showNotice");
                totalNum = (double) commandMap.get("totalNum");
                // drawMoney stays null when it is missing or empty, and the detail screen then
                // receives a null extra.
                String drawMoney = null;
                if (!TextUtils.isEmpty((String) commandMap.get("drawMoney"))){
                    drawMoney = (String) commandMap.get("drawMoney");
                }
                // rpId arrives as a number, is turned into text and run through formatAmount
                // before it is stored.
                rpId = PromptHelper.formatAmount(String.valueOf((double) commandMap.get("rpId")));
                // Mode 3 skips the dialog and opens the detail screen. Any other mode, including a
                // missing one, shows the dialog.
                if ("3".equals(showModel)){
                    startActivity(new Intent(PasswordRedEnvelopeActivity.this,ReceiveEnvelopeDetailActivity.class)
                            .putExtra("rpId",rpId).putExtra("drawMoney",drawMoney).putExtra("totalNum",totalNum));
                }else {
                    showRedEnvelopeDialog();
                }
            }

            @Override
            public void doFail(int result) {

            }
        },false);
    }

    /**
     * 红包dialog
     */
    private void showRedEnvelopeDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.receive_envelope_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyles);
        ImageView exitImage = view.findViewById(R.id.exit_envelope_dialog);
        ImageView ivEnvelopeState = view.findViewById(R.id.iv_envelope_state);
        TextView tvEnvelopeState = view.findViewById(R.id.tv_envelope_state);
        TextView tvEnvelopeNone = view.findViewById(R.id.tv_envelope_none);
        LinearLayout llEnvelopeNone = view.findViewById(R.id.ll_envelope_none);
        // The details row, its text and the close icon are routed to the activity's onClick. Only
        // the open icon has its own listener.
        llEnvelopeNone.setOnClickListener(this);
        exitImage.setOnClickListener(this);
        ivEnvelopeState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //抢红包
                Map<String, Object> grabMap = new HashMap<>();
                // Reuses the user stored by viewRedPacket and reads the input again, so editing
                // the field after the lookup changes the command that is sent.
                grabMap.put("sessionId",user.getSessionId());
                grabMap.put("rpId",rpId);
                grabMap.put("command",etReceiveEnvelope.getText().toString().trim());
                RequestHelper.request(PasswordRedEnvelopeActivity.this, grabMap, "https://api.portal.example/apiv1/active/grabRedPacket", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> jsonMap) {
                        Map<String, Object> map = (Map<String, Object>) jsonMap.get("content");
                        String receive = (String) map.get("receive");
                        // When receive is "0", the dialog stays open, reveals the details row and
                        // sets a sold-out message. Any other value opens details with the drawn
                        // amount and then closes the dialog.
                        if ("0".equals(receive)){
                            llEnvelopeNone.setVisibility(View.VISIBLE);
                            tvEnvelopeState.setText("来晚了，红包派完了");
                        }else {
                            String drawMoney = (String) map.get("drawMoney");
                            startActivity(new Intent(PasswordRedEnvelopeActivity.this,ReceiveEnvelopeDetailActivity.class)
                                    .putExtra("rpId",rpId).putExtra("drawMoney",drawMoney).putExtra("totalNum",totalNum));
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void doFail(int result) {

                    }
                },false);
            }
        });
        tvEnvelopeNone.setOnClickListener(this);
        tvEnvelopeState.setText(showNotice);
        // Mode 0 reveals the open icon and mode 1 reveals the details row. Mode 2 and any other
        // value leave the layout's default visibility, with only the notice text set.
        if ("0".equals(showModel)){
            ivEnvelopeState.setVisibility(View.VISIBLE);
        }else if ("1".equals(showModel)){
            llEnvelopeNone.setVisibility(View.VISIBLE);
        }else if ("2".equals(showModel)){

        }
        builder.setView(view);
        // Each call builds a new dialog and replaces this field, which onClick and the grab
        // callback use to dismiss it.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The size is applied after show(), once the dialog window exists, so the window wraps the
        // custom view.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 must match the request code used when starting the login screen. On success, the
        // lookup reruns with the field's current text.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK){
            viewRedPacket(etReceiveEnvelope.getText().toString().trim());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //退出dialog
            case R.id.exit_envelope_dialog:
                // The null check is needed because the field stays null until the first dialog is
                // built.
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                break;
            //红包没了查看明细
            case R.id.ll_envelope_none:
            case R.id.tv_envelope_none:
                // No drawMoney extra is sent here, so the detail screen reads it as null.
                startActivity(new Intent(this,ReceiveEnvelopeDetailActivity.class).putExtra("rpId",rpId).putExtra("totalNum",totalNum));
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                break;
            case R.id.ll_receive_envelope:
                // Both branches reject a blank command first. A signed-out user goes to login, and
                // the lookup resumes in onActivityResult.
                if (UserHelper.isLoggedIn(this)){   //登陆
                    if (TextUtils.isEmpty(etReceiveEnvelope.getText().toString().trim())){
                        PromptHelper.showToast(this,"请输入红包口令");
                    }else {
                        //查看红包
                        viewRedPacket(etReceiveEnvelope.getText().toString().trim());
                    }
                }else { //未登录
                    if (TextUtils.isEmpty(etReceiveEnvelope.getText().toString().trim())){
                        PromptHelper.showToast(this,"请输入红包口令");
                    }else {
                        startActivityForResult(new Intent(this, CodeLoginActivity.class).putExtra("klhb","1"),100);
                    }
                }
                break;
        }
    }
}
