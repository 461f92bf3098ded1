/*
 * Click handler that asks for confirmation and then posts the sessionId, houseId and houseType
 * given at construction to the updateIsStick endpoint. On success it shows a message and sends an
 * empty message with what = 1 to the supplied handler. A failed request or the dialog's back
 * choice does nothing. The request map is filled once in the constructor and reused by every
 * click.
 */
package com.miretia.xiaoer_public.listener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 取消置顶
 */

public class CancelStickOnClick  implements View.OnClickListener{

    private Handler handler;
    private Context context;
    private Map<String, Object> map = new HashMap<>();

    public CancelStickOnClick(Context context, String houseType, String houseId, String sessionId, Handler handler) {
        this.context = context;
        this.handler = handler;
        map.put("sessionId", sessionId);
        map.put("houseId", houseId);
        map.put("houseType", houseType);
    }

    @Override
    public void onClick(View view) {
        // context must be an Activity, because it is cast for the dialog helper; any other Context
        // throws ClassCastException on click.
        PromptHelper.showReturnDialog((Activity) context, context.getString(R.string.cancel_stick_prompt),
                "确定", "", new PromptHelper.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        RequestHelper.readDataFromUrl(context, map, "https://api.house-app.example/apiv1/house/updateIsStick", new RequestHelper.RequestCallback() {
                            @Override
                            public void doSuccess(Map<String, Object> map) {
                                PromptHelper.displayMessage(context, context.getString(R.string.cancel_stick_success));
                                handler.sendEmptyMessage(1);
                                Log.e("TAG", "取消成功");

                            }
                            @Override
                            public void doFail(int errorCode) {
                            }
                        });

                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
    }
}
