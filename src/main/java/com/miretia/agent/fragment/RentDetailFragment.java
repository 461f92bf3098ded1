/*
 * Shows one listing's detail loaded from the server and handles its bottom bar. Callers pass the
 * id and type through idType, and for a transfer listing isBargain, before the view is created,
 * because onCreateView reads them to choose the visible bar and to start loadDetail. loadDetail
 * picks the endpoint by houseType, and showDetail fills the price, the five facts, the address,
 * the description and the push state. Push sends an add or delete request depending on isPush.
 * Pinning and editing start activities with REQUEST_CHANGE through the hosting activity, and a
 * forwarded result with that code reloads the detail.
 */
package com.miretia.agent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miretia.agent.activity.ReleaseOfficeHouseActivity;
import com.miretia.agent.activity.ReleaseRentHouseActivity;
import com.miretia.agent.activity.ReleaseSecondHouseActivity;
import com.miretia.agent.activity.ReleaseShopHouseActivity;
import com.miretia.agent.activity.StickTimeActivity;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.dialog.BiddingDialog;
import com.miretia.agent.dialog.DetailDialog;
import com.miretia.agent.management_module.callback.LinkResult;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The body of the agent's listing detail (1 sale, 2 rent, 3 shop, 4 office): price, the five
 * key facts, address and description, and the bottom bar to push the listing, pin it, bid for it
 * and open the action menu. A transfer listing (isBargain) shows its edit and cancel bar instead.
 */
public class RentDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * One code serves both pinning and editing, so a result from either triggers a reload.
     */
    private static final int REQUEST_CHANGE = 0x51;
    /**
     * houseType is compared with the strings "1" to "4"; any other value loads and edits as a
     * shop, but push uses the sale table for it.
     */
    private String houseId, houseType, bargain;
    /**
     * hideBottomBtn may be set before or after the view exists; setHideBottomBtn applies it at
     * once only when the view is already there.
     */
    private boolean isDone, hideBottomBtn;
    /**
     * The button text doubles as the push state; onClick compares it with "推送" to decide between
     * adding and deleting.
     */
    private String isPush = "推送";
    private TextView pushText, priceText, unitText, priceSqmText, describeText, addressText;
    /**
     * Slot i receives facts[i] in showDetail, in the order of configureIds.
     */
    private final TextView[] configureTexts = new TextView[5];
    private View functionLayout;

    public void isBargain(String bargain) {
        this.bargain = bargain;
    }

    /**
     * @param isDone whether the listing passed review; pushing and pinning need it
     * @param pic    the cover picture (not shown here)
     */
    public void idType(String houseId, String houseType, boolean isDone, String pic) {
        this.houseId = houseId;
        this.houseType = houseType;
        this.isDone = isDone;
    }

    public void setHideBottomBtn(boolean hideBottomBtn) {
        this.hideBottomBtn = hideBottomBtn;
        // A transfer listing keeps the function bar hidden whatever hideBottomBtn is.
        if (functionLayout != null) {
            functionLayout.setVisibility(hideBottomBtn || !TextUtils.isEmpty(bargain) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The push button's text: "推送" while the listing is not pushed, "取消推送" once it is.
     */
    public String getIsPush() {
        return isPush;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rent_detail, container, false);
        pushText = view.findViewById(R.id.fragment_rent_detail_push);
        priceText = view.findViewById(R.id.fragment_rent_sell_price);
        unitText = view.findViewById(R.id.fragment_rent_sell_unit);
        priceSqmText = view.findViewById(R.id.fragment_rent_sell_price_sqm);
        describeText = view.findViewById(R.id.fragment_rent_sell_describe);
        addressText = view.findViewById(R.id.fragment_new_detail_address);
        int[] configureIds = {R.id.fragment_rent_sell_configure1, R.id.fragment_rent_sell_configure2,
                R.id.fragment_rent_sell_configure3, R.id.fragment_rent_sell_configure4, R.id.fragment_rent_sell_configure5};
        for (int i = 0; i < configureIds.length; i++) {
            configureTexts[i] = view.findViewById(configureIds[i]);
        }
        functionLayout = view.findViewById(R.id.fragment_rent_detail_function);
        View bargainLayout = view.findViewById(R.id.fragment_rent_detail_bargain_ll);
        // Any non-empty bargain string marks a transfer listing: its bar shows and the function
        // bar hides; otherwise the function bar shows unless hideBottomBtn is set.
        boolean isBargain = !TextUtils.isEmpty(bargain);
        bargainLayout.setVisibility(isBargain ? View.VISIBLE : View.GONE);
        functionLayout.setVisibility(isBargain || hideBottomBtn ? View.GONE : View.VISIBLE);
        pushText.setOnClickListener(this);
        view.findViewById(R.id.fragment_rent_detail_stick).setOnClickListener(this);
        view.findViewById(R.id.fragment_rent_detail_bidding).setOnClickListener(this);
        view.findViewById(R.id.fragment_rent_detail_read).setOnClickListener(this);
        view.findViewById(R.id.rent_detail_bargain_edit).setOnClickListener(this);
        view.findViewById(R.id.rent_detail_bargain_cancel).setOnClickListener(this);
        // A request is sent each time the view is created, e.g. when the fragment returns from the
        // back stack.
        loadDetail();
        return view;
    }

    private void loadDetail() {
        String url;
        // Type "2" rent, "1" sale and "4" office have their own endpoints; every other value uses
        // the shop endpoint.
        if ("2".equals(houseType)) {
            url = "https://api.example/apiv1/house/viewRentHouseDetail";
        } else if ("1".equals(houseType)) {
            url = "https://api.example/apiv1/house/viewHouseDetail";
        } else if ("4".equals(houseType)) {
            url = "https://api.example/apiv1/house/viewOffice";
        } else {
            url = "https://api.example/apiv1/house/viewShopDetail";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("sessionId", UserHelper.getLoginUser(getActivity()).getSessionId());
        RequestHelperAgent.httpRequire(getActivity(), params, url, new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // The response can arrive after the fragment is detached, when the views can no
                // longer be updated; content that is not a map is ignored as well.
                if (isAdded() && map.get("content") instanceof Map) {
                    showDetail((Map<String, Object>) map.get("content"));
                }
            }

            @Override
            public void doFail(int status) {
            }
        }, true);
    }

    private void showDetail(Map<String, Object> content) {
        String price = PromptHelperB.removeZero(text(content, "price"));
        // An empty price or "0" shows 面议 with no unit; otherwise sale prices carry 万 and all
        // others 元/月.
        boolean negotiable = TextUtils.isEmpty(price) || "0".equals(price);
        priceText.setText(negotiable ? "面议" : price);
        unitText.setText(negotiable ? "" : ("1".equals(houseType) ? "万" : "元/月"));
        // Area comes from the first non-empty of the three keys, so the same code serves each
        // listing type's field names.
        String area = PromptHelperB.removeZero(text(content, "buildArea", "area", "trueArea"));
        String unitPrice = PromptHelperB.removeZero(text(content, "unitPrice"));
        priceSqmText.setText(TextUtils.isEmpty(unitPrice) ? "" : unitPrice + "元/㎡");
        String[] facts;
        // Sale and rent show rooms, area, floor, fitment and orientation; shop and office show
        // area, floor, type, fitment and region.
        if ("1".equals(houseType) || "2".equals(houseType)) {
            // Example: room 3, hall 2, toilet 1 gives "3室2厅1卫".
            facts = new String[]{text(content, "room") + "室" + text(content, "hall") + "厅" + text(content, "toilet") + "卫",
                    TextUtils.isEmpty(area) ? "" : area + "㎡", text(content, "floorDesc", "floor"),
                    text(content, "fitmentTypeName", "fitmentType"), text(content, "forwardTypeName", "forward")};
        } else {
            facts = new String[]{TextUtils.isEmpty(area) ? "" : area + "㎡", text(content, "floorDesc", "floor"),
                    text(content, "shopTypeName", "typeName"), text(content, "fitmentTypeName", "fitmentType"), text(content, "regionName")};
        }
        for (int i = 0; i < configureTexts.length; i++) {
            // Both arrays hold five entries; an empty fact shows 暂无资料 instead of a blank.
            configureTexts[i].setText(TextUtils.isEmpty(facts[i]) ? "暂无资料" : facts[i]);
        }
        addressText.setText(text(content, "address"));
        describeText.setText(text(content, "describe", "description"));
        // Any non-empty push value other than "0" counts as pushed, e.g. "1" gives the 取消推送 text.
        setPushed(!TextUtils.isEmpty(text(content, "push")) && !"0".equals(text(content, "push")));
    }

    /**
     * The first non-empty value among keys, as text; "" when none.
     */
    private static String text(Map<String, Object> content, String... keys) {
        for (String key : keys) {
            Object value = content.get(key);
            // A value whose text is empty is skipped, so the next key is tried: {"buildArea": "",
            // "area": 88} gives "88".
            if (value != null && !TextUtils.isEmpty(String.valueOf(value))) {
                return String.valueOf(value);
            }
        }
        return "";
    }

    private void setPushed(boolean pushed) {
        // The field and the button change together, so the next tap sends the opposite request.
        isPush = pushed ? "取消推送" : "推送";
        pushText.setText(isPush);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fragment_rent_detail_push) {
            if (checkDone()) {
                // Adds when the button still reads 推送, deletes otherwise.
                push("推送".equals(isPush));
            }
        } else if (id == R.id.fragment_rent_detail_stick) {
            if (checkDone()) {
                Intent intent = new Intent(getActivity(), StickTimeActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("houseType", houseType);
                // Started through the activity, so the result reaches the activity first, not this
                // fragment.
                getActivity().startActivityForResult(intent, REQUEST_CHANGE);
            }
        } else if (id == R.id.fragment_rent_detail_bidding) {
            if (checkDone()) {
                new BiddingDialog(getActivity(), true, houseType, houseId, "", R.style.MyDialogBackgroundBlack).show();
            }
        } else if (id == R.id.fragment_rent_detail_read) {
            showMenu();
        } else if (id == R.id.rent_detail_bargain_edit) {
            edit();
        } else if (id == R.id.rent_detail_bargain_cancel) {
            // Cancel only closes the screen; no request is sent.
            getActivity().finish();
        }
    }

    /**
     * Shows the review message and returns false for a listing that has not passed review.
     */
    private boolean checkDone() {
        if (!isDone) {
            PromptHelperB.displayMessage(getActivity(), "审核未通过，或未审核房源无法进行该操作");
        }
        return isDone;
    }

    /**
     * The action menu; refresh (1) and delete (3) go to the hosting activity, 修改 (2) opens the
     * release screen of this listing.
     */
    private void showMenu() {
        // A one-element array lets the callback reach the dialog that is built in the same
        // statement.
        final DetailDialog[] dialog = new DetailDialog[1];
        dialog[0] = new DetailDialog(getActivity(), R.style.MyDialogBackgroundBlack, new LinkResult() {
            @Override
            public void result(int requestCode) {
                dialog[0].dismiss();
                // Edit is handled here; other codes go to the activity only when it implements
                // LinkResult, otherwise the tap just closes the menu.
                if (requestCode == 2) {
                    edit();
                } else if (getActivity() instanceof LinkResult) {
                    ((LinkResult) getActivity()).result(requestCode);
                }
            }
        });
        dialog[0].show();
    }

    private void edit() {
        // Same type mapping as loadDetail, with shop as the default.
        Class<?> target;
        if ("1".equals(houseType)) {
            target = ReleaseSecondHouseActivity.class;
        } else if ("2".equals(houseType)) {
            target = ReleaseRentHouseActivity.class;
        } else if ("4".equals(houseType)) {
            target = ReleaseOfficeHouseActivity.class;
        } else {
            target = ReleaseShopHouseActivity.class;
        }
        Intent intent = new Intent(getActivity(), target);
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseType", houseType);
        getActivity().startActivityForResult(intent, REQUEST_CHANGE);
    }

    private void push(final boolean add) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", UserHelper.getLoginUser(getActivity()).getSessionId());
        params.put("houseIds", houseId);
        params.put("houseType", houseType);
        String url;
        if (add) {
            String[] tables = {"SaleHouseInfo", "RentHouseInfo", "Shops", "Offices"};
            // Maps "2" to RentHouseInfo, "3" to Shops and "4" to Offices; "3" gives index 2,
            // "Shops". Any other type gets index 0.
            int index = "2".equals(houseType) ? 1 : "3".equals(houseType) ? 2 : "4".equals(houseType) ? 3 : 0;
            params.put("linkTable", tables[index]);
            params.put("publisheddays", "0");
            url = "https://api.example/apiv1/house/newAddPush";
        } else {
            url = "https://api.example/apiv1/house/deletePush";
        }
        RequestHelperAgent.httpRequire(getActivity(), params, url, new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                PromptHelperB.displayMessage(getActivity(), add ? "推送成功" : "取消推送成功！");
                // The state flips only on success.
                setPushed(add);
            }

            @Override
            public void doFail(int status) {
            }
        }, true);
    }

    /**
     * Forwarded by the hosting activity: after pinning or editing the listing it is read again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check skips the reload once the fragment has left its activity.
        if (requestCode == REQUEST_CHANGE && isAdded()) {
            loadDetail();
        }
    }
}
