/*
 * Builds a notice dialog entirely in code: a centred black message, a thin grey divider and a blue
 * acknowledge button, all inside an AlertDialog. The constructor builds everything at once.
 * withOnclick can still be called afterwards and take effect, because the button reads the
 * listener field only when it is clicked. show() displays the dialog and then forces its window to
 * a fixed width and height taken from dimension resources.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.demo.R;

public class AuditingDialog {

    private AlertDialog dialog;
    private Context context;
    private String content;
    /**
     * Window width and height that show() applies, read from dimension resources once during
     * construction.
     */
    private int dip260;
    private int dip288;
    private int dip200;
    private View.OnClickListener listener;

    public AuditingDialog(Context mcontext,int flag, String content) {
        this.content=content;
        this.context = mcontext;      //注意：在使用Dialog前一定要先传入Context
        createDialog();
    }

    /**
     * Returns this, so it can be chained after the constructor. A null listener is allowed; the
     * button then only closes the dialog.
     */
    public AuditingDialog withOnclick(View.OnClickListener listener) {
        this.listener = listener;
        return this;

    }


    private void createDialog() {
        int padding = (int) context.getResources().getDimension(R.dimen.dip_20);
        int bottomHeight = (int) context.getResources().getDimension(R.dimen.dip_40);

        // Fixed height for the message band, with the text centred inside it. Longer content does
        // not make the dialog grow.
        int txtHeight = (int) context.getResources().getDimension(com.miretia.dalvinia_public.R.dimen.dip_152);
        int dialogWidth = (int) context.getResources().getDimension(R.dimen.dip_180);

        dip200 = (int) this.context.getResources().getDimension(R.dimen.dip_200);


        dip260 = (int) this.context.getResources().getDimension(R.dimen.dip_260);


        dip288 = (int) this.context.getResources().getDimension(R.dimen.dip_288);



        final LinearLayout mainLl = new LinearLayout(context);

        mainLl.setOrientation(LinearLayout.VERTICAL);
        mainLl.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.dialog_auditing);
        mainLl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView textView = new TextView(context);
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(19);
        textView.setTextColor(Color.BLACK);
        textView.setText(this.content);
        mainLl.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, txtHeight));

        View line = new View(context);
        line.setBackgroundColor(0xffe0e0e0);
        // A height of 1 is in pixels, not dp, so the divider is one physical pixel thick on every
        // screen density.
        mainLl.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        TextView bottomTv = new TextView(context);
        bottomTv.setTextColor(0xff0051ff);
        bottomTv.setTextSize(18);
        bottomTv.setGravity(Gravity.CENTER);

        bottomTv.setText("知道了");
        mainLl.addView(bottomTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomHeight));


        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogStyles);
        builder.setView(mainLl);
        dialog = builder.create();
        // Touches outside the dialog do not close it, so the bottom button is the way out.
        dialog.setCanceledOnTouchOutside(false);
        bottomTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first and the dialog closes after it, so the listener
                // still sees the dialog showing.
                if (listener != null) {
                    listener.onClick(v);
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void show() {
        if (dialog != null) {
            // Calls made while the dialog is visible return early, so the size is not applied
            // again.
            if (dialog.isShowing()) {
                return;
            }
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The size is set after show(), once the window is attached, using the fields that
            // createDialog filled.
            android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();  //获取对话框当前的参数值  

            params.width = dip260;
            params.height = dip200;
            dialog.getWindow().setAttributes(params);     //设置生效   
        }
    }
}
