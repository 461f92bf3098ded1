/*
 * Runs a bidding dialog whose state is the constructor's arguments plus the rule-tick flag.
 * onCreate wires four clickable views to onClick and starts loadReference, which fills the ratings
 * and reference prices without a loading dialog. submit requires a typed price and ticked rules.
 * It then posts either auctionState 1 for a new bid or the auctionId being changed. On success it
 * shows a message, closes, and calls DoResult.
 */
package com.miretia.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Bids for a listing, or changes the price of a running bid. It shows the listing's heat and
 * comparison ratings and the reference prices from viewHouseForAuction, and sends the price typed
 * in to applyAuction once the bidding rules are ticked.
 */
public class BiddingDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final boolean isAdd;
    private final String houseType, houseId, auctionId;
    private DoResult doResult;
    private EditText priceEdit;
    private ImageView ruleCheck;
    /**
     * Starts false to match the cancel image set in onCreate; only the rule row toggles it.
     */
    private boolean ruleChecked = false;

    public interface DoResult {
        /**
         * Called after the bid was saved.
         */
        void callBack();
    }

    /**
     * @param isAdd true for a new bid, false to change the bid auctionId
     */
    public BiddingDialog(Context context, boolean isAdd, String houseType, String houseId, String auctionId, int theme) {
        super(context, theme);
        this.context = context;
        this.isAdd = isAdd;
        this.houseType = houseType;
        this.houseId = houseId;
        this.auctionId = auctionId;
    }

    public void setDoResult(DoResult doResult) {
        this.doResult = doResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bidding);
        priceEdit = findViewById(R.id.dialog_bidding_price);
        ruleCheck = findViewById(R.id.dialog_bidding_rule_check);
        // The initial image shows the rules as unticked, matching ruleChecked.
        ruleCheck.setImageResource(R.drawable.page_list_btn_cancel);
        findViewById(R.id.dialog_bidding_f).setOnClickListener(this);
        findViewById(R.id.dialog_bidding_rule_ll).setOnClickListener(this);
        findViewById(R.id.dialog_bidding_rule).setOnClickListener(this);
        findViewById(R.id.dialog_bidding_submit).setOnClickListener(this);
        loadReference();
    }

    private void loadReference() {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", UserHelper.getLoginUser(context).getSessionId());
        params.put("houseId", houseId);
        params.put("houseType", houseType);
        RequestHelperAgent.httpRequire(context, params, "https://api.example/apiv1/other/viewHouseForAuction", new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // A reply without a content map fills nothing, and the views keep their layout
                // defaults.
                if (!(map.get("content") instanceof Map)) {
                    return;
                }
                Map<String, Object> content = (Map<String, Object>) map.get("content");
                ((RatingBar) findViewById(R.id.bidding_heat_rating)).setRating(toFloat(content.get("hotLevel")));
                ((RatingBar) findViewById(R.id.bidding_compare_rating)).setRating(toFloat(content.get("compare")));
                ((TextView) findViewById(R.id.dialog_bidding_total)).setText(PromptHelperB.removeZero(String.valueOf(content.get("totalRef"))) + "币");
                ((TextView) findViewById(R.id.dialog_bidding_region)).setText(PromptHelperB.removeZero(String.valueOf(content.get("regionRef"))) + "币");
            }

            @Override
            public void doFail(int status) {
            }
        }, false);
    }

    /**
     * Example: a Gson Double 4.0 prints as "4.0" and parses to 4.0. A missing value prints as
     * "null", fails to parse and gives 0.
     */
    private static float toFloat(Object value) {
        try {
            return Float.parseFloat(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_bidding_f) {
            dismiss();
        } else if (id == R.id.dialog_bidding_rule_ll) {
            ruleChecked = !ruleChecked;
            // The image always follows the flag: select when ticked, cancel when not.
            ruleCheck.setImageResource(ruleChecked ? R.drawable.page_list_btn_select : R.drawable.page_list_btn_cancel);
        } else if (id == R.id.dialog_bidding_rule) {
            Intent intent = new Intent(context, HtmlShowActivity.class);
            intent.putExtra("url", "https://m.example/static/about_auct.htm");
            intent.putExtra("title", "竞价说明");
            intent.putExtra("jty", "1");
            context.startActivity(intent);
        } else if (id == R.id.dialog_bidding_submit) {
            submit();
        }
    }

    private void submit() {
        // Trimmed only; the text is sent as typed, with no numeric check here.
        String price = priceEdit.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            PromptHelperB.displayMessage(context, "输入您的出价");
            return;
        }
        if (!ruleChecked) {
            PromptHelperB.displayMessage(context, "请勾选阅读竞价说明");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", UserHelper.getLoginUser(context).getSessionId());
        params.put("houseId", houseId);
        params.put("houseType", houseType);
        params.put("xeCoin", price);
        // A new bid sends auctionState "1". A change sends auctionId, and an empty auctionId sends
        // neither key.
        if (isAdd) {
            params.put("auctionState", "1");
        } else if (!TextUtils.isEmpty(auctionId)) {
            params.put("auctionId", auctionId);
        }
        // true shows the loading dialog while the bid is saved.
        RequestHelperAgent.httpRequire(context, params, "https://api.example/apiv1/other/applyAuction", new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // The dialog is dismissed before the callback, so the caller's refresh runs with
                // the dialog already closed.
                PromptHelperB.displayMessage(context, isAdd ? "竞价成功" : "修改成功");
                dismiss();
                if (doResult != null) {
                    doResult.callBack();
                }
            }

            @Override
            public void doFail(int status) {
            }
        }, true);
    }
}
