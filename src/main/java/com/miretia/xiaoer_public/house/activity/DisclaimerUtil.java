/*
 * Fetches a declaration text of a given type from the server and shows it in a TextView. For type
 * "1" it adds a tappable suffix that opens the information-correction screen for a project, or
 * starts a login prompt when the user is not logged in. getDisclaimerData sends the request, its
 * success callback builds the styled text with getText, and MyTextClick handles the tap. On
 * failure the callback does nothing, so the TextView keeps its previous text.
 */
package com.miretia.xiaoer_public.house.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.component.InformationCorrectionActivity;

import java.util.HashMap;
import java.util.Map;

public class DisclaimerUtil {

    /**
     * projectId is used only when type is "1", where it travels into the click span.
     */
    public static void getDisclaimerData(final Context context, final String type, final TextView textView, final String projectId) {

        Map<String, Object> params = new HashMap<>();
        params.put("declarationType", type);

        RequestHelper.readDataFromUrl(context, params, "https://ltapi.example/apiv1/other/getClaim", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                // The response is expected to carry a "content" map with a "declaration" string.
                // Both casts are unchecked.
                Map<String, Object> map = (Map<String, Object>) data.get("content");

                String declaration = (String) map.get("declaration");
                if ("1".equals(type)) {//信息纠错
                    // Without LinkMovementMethod the TextView would not deliver taps to the
                    // ClickableSpan set by getText.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setText(DisclaimerUtil.getText(context, declaration, "，或点击信息纠错", projectId));
                } else {
                    textView.setText(declaration);
                }
            }

            @Override
            public void doFail(int statusCode) {

            }
        }, false);
    }

    private static CharSequence getText(Context context, String text, String textStr, String projectId) {
        SpannableString msp = new SpannableString(text + textStr);
        // Colours the last four characters, which are the final four characters of the suffix.
        // With declaration "ABC" and the eight-character suffix passed above, the length is 11, so
        // the colour covers 7 to 11 and the click area covers 3 to 11.
        msp.setSpan(new ForegroundColorSpan(0xFF4B78B8),
                msp.length() - 4,
                msp.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        msp.setSpan(new MyTextClick(context, projectId),
                msp.length() - textStr.length(),
                msp.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return msp;
    }

    /**
     * A span that opens the correction screen for one project when tapped.
     */
    static class MyTextClick extends ClickableSpan {

        private Context mContext;
        private String projectId;

        public MyTextClick(Context context, String projectId) {
            this.mContext = context;
            this.projectId = projectId;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // This does not call super, so the default underline and link colour are not applied.
            // The colour comes only from the separate ForegroundColorSpan.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            if (UserHelper.isLogin(mContext)) {
                mContext.startActivity(new Intent(mContext, InformationCorrectionActivity.class)
                        .putExtra("projectId", projectId));
            } else {
                // The cast requires mContext to be an Activity. Any other Context throws
                // ClassCastException here.
                PromptHelper.fastLogin((Activity) mContext);
            }
        }
    }
}
