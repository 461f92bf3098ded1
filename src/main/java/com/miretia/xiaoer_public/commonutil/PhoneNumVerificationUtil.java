/*
 * Asks the server whether a mobile number belongs to a member and reports the answer through a
 * two-method callback. The request is made by an anonymous RequestHelper subclass. That subclass
 * parses the JSON "status" itself and routes 1 to success and any other value to failure.
 */
package com.miretia.xiaoer_public.commonutil;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;

import java.util.HashMap;
import java.util.Map;

public class PhoneNumVerificationUtil {

    public interface PhoneNumVerificationCallback{
        void onSuccessResult();
        void onFailResult(int status);
    }


    // 判断该电话号码是否为会员
    public static void judgePhoneNum(final String toMobile, final Context context, final PhoneNumVerificationCallback phoneNumVerificationCallback) {
        String url = "https://api.house-listing.example/apiv1/base/checkIsMember";
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", toMobile);

        // This method only constructs the subclass; the reply comes back through the overridden
        // doSuccess and doFail.
        new RequestHelper(context, url, params) {
            @Override
            public void doSuccess(byte[] result) {
                super.doSuccess(result);
                String resultStr = new String(result);
                System.out.println(resultStr);
                Gson gson = new Gson();
                // Gson parses JSON numbers in an untyped map as Double, hence the cast on the next
                // line.
                Map<String, Object> dataMap = gson.fromJson(resultStr, new TypeToken<Map<String, Object>>() {
                }.getType());
                Double status = (Double) dataMap.get("status");

                // floor, then int: status 1.0 gives onSuccessResult, while 0.0 or 2.0 goes to
                // onFailResult with 0 or 2.
                Integer statusInt = (int) Math.floor(status);
                if (statusInt == 1) {
                    phoneNumVerificationCallback.onSuccessResult();
                } else {
                    phoneNumVerificationCallback.onFailResult(statusInt);
                }

            }

            @Override
            public void doFail(byte[] result) {
                super.doFail(result);
                PromptHelper.displayMessage(context,"网络不稳定");
            }
        };


    }






}
