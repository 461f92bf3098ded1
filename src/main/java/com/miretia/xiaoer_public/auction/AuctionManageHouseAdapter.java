/*
 * Binds a list of auction records, each a string-keyed map, to rows that show price, reference
 * prices, a rating, the running state and yesterday's result. Each row wires its own actions: open
 * the history screen, toggle the auction with applyAuction, edit the bid through a dialog from
 * showPopupWindow, delete on long press through deleteAuction, or open a web page of results. The
 * edit dialog first asks the server for the house's reference data and only then enables its
 * submit button, which also calls applyAuction. The adapter shares one reusable Dialog and reloads
 * the logged-in user before every request. After a successful apply, the list is refreshed through
 * the host AuctionManageHouseActivity, so the context must be that activity.
 */
package com.miretia.xiaoer_public.auction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuctionManageHouseAdapter extends HeaderViewRecyclerAdapter {
    /**
     * Backing rows. deleteAuction removes entries from this list directly, so it must be a mutable
     * list that the caller does not reuse as a fixed copy.
     */
    private List<Map<String, Object>> items;
    private Context mContext;
    /**
     * Reloaded from UserHelper at the start of every request method, so a session change between
     * taps is picked up.
     */
    private User loginUser;
    /**
     * Created on the first edit and reused for every later one. The edit branch of applyAuction's
     * success callback dismisses it.
     */
    private Dialog popupWindow;
    private InputMethodManager imm;


    public AuctionManageHouseAdapter(List<Map<String, Object>> items, Context context) {
        this.items = items;
        mContext = context;
    }


    /**
     * With zero header and zero footer views, every adapter position is an item row backed by
     * items.
     */
    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemViewCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View auctionManageView = LayoutInflater.from(mContext).inflate(R.layout.adapter_auction_manage_house, null);
        return new AuctionManageDH(auctionManageView);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Values are read by key and cast directly. Most keys must hold a String, and
        // auctionPrice, totalRef and regionRef must hold a Double, or the cast throws
        // ClassCastException.
        Map<String, Object> item = items.get(position);

        final AuctionManageDH auctionManageDH = (AuctionManageDH) holder;
        final String houseTypeName = (String) item.get("houseTypeName");
        final String houseType = (String) item.get("houseType");
        String regionName = (String) item.get("regionName");
        String pic = (String) item.get("pic");
        String auctionState = (String) item.get("auctionState");
        String title = (String) item.get("title");
        String level = (String) item.get("level");
        final String auctionId = (String) item.get("auctionId");
        final String houseId = (String) item.get("houseId");
        String addTime = (String) item.get("addTime");
        // addTime must have at least ten characters. The first ten are taken as the yyyy-MM-dd
        // date and compared with getNowTime below.
        final String addDate = addTime.substring(0, 10);
        // String concatenation turns a missing or null result into the text "null", which the
        // check further down tests for.
        String result = "" + item.get("result");
        String nowTime = getNowTime();
        // Unboxed from Double, turned into text and passed through PromptHelper.removeZero. This
        // is declared final because the stop and edit listeners capture it and send it back as the
        // bid.
        final String price = PromptHelper.removeZero(String.valueOf(((Double) item.get("auctionPrice")).doubleValue()));
        String totalref = PromptHelper.removeZero(String.valueOf(((Double) item.get("totalRef")).doubleValue()));
        String regionref = PromptHelper.removeZero(String.valueOf(((Double) item.get("regionRef")).doubleValue()));


        auctionManageDH.tvAuctionManageType.setText("沈阳" + houseTypeName + "-" + regionName);
        auctionManageDH.tvAuctionManageTitle.setText(title);
        auctionManageDH.tvAuctionManagePrice.setText(price + "币");

        DownloadPictureHelper.getInstance().downPic(mContext, pic, auctionManageDH.ivAuctionManagePic);
        auctionManageDH.tvAuctionManageRegionref.setText(regionref + "币");
        auctionManageDH.tvAuctionManageTotalref.setText(totalref + "币");
        // level is stored as text and parsed here. Non-numeric text throws NumberFormatException.
        auctionManageDH.auctionManageRating.setRating(Float.parseFloat(level));
        // The state "1" means running: the toggle button offers the opposite action, the state
        // label shows the current one, and the price is orange. Any other value is shown as
        // paused, with a grey price and the labels swapped.
        if ("1".equals(auctionState)){
            auctionManageDH.tvAuctionManageStop.setText("停止");
            auctionManageDH.tvAuctionManageState.setText("开始");
            auctionManageDH.tvAuctionManagePrice.setTextColor(Color.parseColor("#FF5200"));
        }else {
            auctionManageDH.tvAuctionManagePrice.setTextColor(Color.parseColor("#7D7D7D"));
            auctionManageDH.tvAuctionManageStop.setText("开始");
            auctionManageDH.tvAuctionManageState.setText("停止");
        }

        // With no region name or no result, a record whose date prefix equals today shows "none"
        // for yesterday, and an older record shows "not successful". Otherwise the server's result
        // text is shown.
        if (TextUtils.isEmpty(regionName) || "null".equals(result)) {
            if (addDate.equals(nowTime)) {
                auctionManageDH.tvAuctionManageResult.setText("昨日竞价结果:无");
            } else {
                auctionManageDH.tvAuctionManageResult.setText("昨日竞价结果:未成功");
            }
        } else {
            auctionManageDH.tvAuctionManageResult.setText("昨日竞价结果:" + result);
        }

        //历史竞价
        auctionManageDH.tvAuctionManageHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history screen receives only the auction id as its extra.
                Intent intent = new Intent(mContext, AuctionHistoryActivity.class);
                intent.putExtra("auctionId", auctionId);
                mContext.startActivity(intent);
            }
        });

        //暂停/开始竞价

        auctionManageDH.tvAuctionManageStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the bound state. For example, a running auction ("1") is
                // sent "0" to pause it, and any other state is sent "1" to start it. The current
                // price is resent unchanged.
                if ("1".equals(auctionState)){
                    applyAuction(houseId, price, houseType, auctionId, "0");
                }else{
                    applyAuction(houseId, price, houseType, auctionId, "1");
                }
            }
        });

        //修改竞价

        auctionManageDH.tvAuctionManageEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title "竞价" is the exact string that showPopupWindow checks to relabel its
                // submit button.
                showPopupWindow(auctionManageDH.tvAuctionManageEditor,"竞价",houseId,houseType,price,auctionId);
            }
        });

        //删除竞价

        auctionManageDH.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Casts the context to Activity for the confirmation dialog. Only the confirm
                // callback acts, and cancelling does nothing.
                PromptHelper.showReturnDialog((Activity) mContext, "确定要删除吗？", "确定", "", new PromptHelper.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        // position is captured when the row was bound. deleteAuction calls
                        // notifyDataSetChanged, which rebinds the remaining rows so their
                        // listeners capture the shifted positions.
                        deleteAuction(auctionId,position);
                    }

                    @Override
                    public void dialogInnerBack() {

                    }

                });

                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        auctionManageDH.tvAuctionManageEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlShowActivity.class);
                // The page address is the base path followed by houseId, a hyphen and houseType.
                intent.putExtra("url","https://m.house-site.example/bidResult" + houseId + "-" + houseType );
                intent.putExtra("title", "竞价效果");
                intent.putExtra("jty", "1");
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Looks up every child view once when the row is created, so binding only sets values on
     * cached references.
     */
    class AuctionManageDH extends RecyclerView.ViewHolder {
        TextView tvAuctionManageType;
        TextView tvAuctionManageTitle;
        ImageView ivAuctionManagePic;
        TextView tvAuctionManagePrice;
        TextView tvAuctionManageResult;
        TextView tvAuctionManageRegionref;
        TextView tvAuctionManageTotalref;
        TextView tvAuctionManageStop;
        TextView tvAuctionManageEditor;
        TextView tvAuctionManageHistory;
        TextView tvAuctionManageEffect;
        TextView tvAuctionManageState;
        RatingBar auctionManageRating;

        public AuctionManageDH(View view) {
            super(view);
            tvAuctionManageType = view.findViewById(R.id.tv_auction_manage_type);
            tvAuctionManageTitle = view.findViewById(R.id.tv_auction_manage_title);
            ivAuctionManagePic = view.findViewById(R.id.iv_auction_manage_pic);
            tvAuctionManagePrice = view.findViewById(R.id.tv_auction_manage_price);
            tvAuctionManageResult = view.findViewById(R.id.tv_auction_manage_result);
            tvAuctionManageTotalref = view.findViewById(R.id.tv_auction_manage_totalref);
            tvAuctionManageRegionref = view.findViewById(R.id.tv_auction_manage_regionref);
            tvAuctionManageHistory = view.findViewById(R.id.tv_auction_manage_history);
            tvAuctionManageStop = view.findViewById(R.id.tv_auction_manage_stop);
            tvAuctionManageState = view.findViewById(R.id.tv_auction_manage_state);
            tvAuctionManageEditor = view.findViewById(R.id.tv_auction_manage_editor);
            auctionManageRating = view.findViewById(R.id.auction_manage_rating);
            tvAuctionManageEffect = view.findViewById(R.id.tv_auction_manage_effect);
        }
    }

    /**
     * Sends the session and auction id. On success it shows a toast, removes the row at mPosition
     * and redraws the whole list. On failure nothing changes and no message appears.
     */
    void deleteAuction(final String auctionId, final int mPosition) {
        Map<String, Object> params = new HashMap<>();
        loginUser = UserHelper.getLoginUser(mContext);

        // Requires a logged-in user, because getSessionId is called on the returned object.
        params.put("sessionId", loginUser.getSessionId());
        params.put("auctionId", auctionId);
        RequestHelper.readDataFromUrl(mContext, params, "https://api.house-site.example/apiv1/other/delAuction", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
                items.remove(mPosition);
                notifyDataSetChanged();
            }

            @Override
            public void doFail(int code) {

            }
        });
    }

    /**
     * Serves both the toggle and the edit paths. The toggle passes "0" or "1" as auctionState, and
     * the edit dialog passes an empty state so that only the price is changed. auctionId and
     * auctionState are put into the request only when non-empty, and xeCoin is always sent.
     */
    void applyAuction(final String houseId, String xeCoin, String houseType, String auctionId, final String auctionState) {
        Map<String, Object> params = new HashMap<>();
        loginUser = UserHelper.getLoginUser(mContext);

        params.put("sessionId", loginUser.getSessionId());
        params.put("houseId", houseId);
        params.put("houseType", houseType);
        if (!TextUtils.isEmpty(auctionId)) {
            params.put("auctionId", auctionId);
        }
        if (!TextUtils.isEmpty(auctionState)) {
            params.put("auctionState", auctionState);
        }
        params.put("xeCoin", xeCoin);
        RequestHelper.readDataFromUrl(mContext, params, "https://api.house-site.example/apiv1/other/applyAuction", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
               ((AuctionManageHouseActivity) mContext).refreshList();
                // The toast is chosen from the state that was sent. The empty state comes only
                // from the edit dialog, so the final branch can dismiss popupWindow, which that
                // path has already created.
                if ("0".equals(auctionState)){
                    Toast.makeText(mContext,"竞价已暂停",Toast.LENGTH_SHORT).show();
                }else if ("1".equals(auctionState)){
                    Toast.makeText(mContext,"竞价已开始",Toast.LENGTH_SHORT).show();
                }else {
                    popupWindow.dismiss();
                    Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void doFail(int code) {

            }
        });
    }

    /**
     * Builds fresh dialog content on each call and prefills the current price. It then requests
     * the house's reference data; the submit handler is attached only when that request succeeds,
     * so the button does nothing before the data arrives or after a failed request.
     */
    private void showPopupWindow(View view, String title, final String houseId, final String houseType, String price, final String auctionId) {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_bidding_manage, null);
        TextView tvTitlePop = contentView.findViewById(R.id.tv_title_pop);
        RatingBar ratCom = contentView.findViewById(R.id.rat_com_pop);
        RatingBar ratHot = contentView.findViewById(R.id.rat_hot_pop);
        final TextView tvCom = contentView.findViewById(R.id.tv_com_pop_price);
        final TextView tvRegion = contentView.findViewById(R.id.tv_reg_pop_price);
        TextView tvInstructions = contentView.findViewById(R.id.tv_instructions_pop);
        final EditText editText = contentView.findViewById(R.id.et_price_pop);
        final CheckBox cbOk = contentView.findViewById(R.id.cb_ok_pop);
        ImageView ivDismiss = contentView.findViewById(R.id.iv_dissmiss_pop);
        final Button btnCommitPop = contentView.findViewById(R.id.btn_commit_pop);
        tvTitlePop.setText(title);
        editText.setText(price);
        // Only this exact title relabels the submit button. Any other title keeps the layout's
        // default text.
        if ("竞价".equals(title)) {
            btnCommitPop.setText("更改竞价");
        }
        tvInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlShowActivity.class);
                intent.putExtra("url","https://m.house-site.example/static/about_auct.htm");
                intent.putExtra("title", "竞价说明");
                intent.putExtra("jty", "1");
                mContext.startActivity(intent);
            }
        });
        // The reference-data request identifies the house by id and type, alongside the session.
        Map<String, Object> params = new HashMap<>();
        loginUser = UserHelper.getLoginUser(mContext);

        params.put("sessionId", loginUser.getSessionId());
        params.put("houseId", houseId);
        params.put("houseType", houseType);
        RequestHelper.readDataFromUrl(mContext, params, "https://api.house-site.example/apiv1/other/viewHouseForAuction", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // hotLevel and compare arrive as text and are parsed to floats for the two rating
                // bars. regionRef and totalRef must be Doubles and are formatted the same way as
                // in the row binding.
                Map content = (Map) map.get("content");
                String hotLevel = (String) content.get("hotLevel");
                String compare = (String) content.get("compare");
                String regionRef = PromptHelper.removeZero(String.valueOf(((Double) content.get("regionRef")).doubleValue()));
                String totalRref = PromptHelper.removeZero(String.valueOf(((Double) content.get("totalRef")).doubleValue()));

                tvCom.setText(totalRref + "币");
                tvRegion.setText(regionRef + "币");
                float hotNumber = Float.parseFloat(hotLevel);
                float compareNumber = Float.parseFloat(compare);
                ratCom.setRating(compareNumber);
                ratHot.setRating(hotNumber);

                btnCommitPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Submission requires the confirmation box to be ticked and a non-empty
                        // price. The trimmed text is sent as the new xeCoin with an empty state,
                        // which selects the edit branch in applyAuction.
                        if (!cbOk.isChecked()) {
                            Toast.makeText(mContext, "请勾选阅读竞价说明", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!TextUtils.isEmpty(editText.getText().toString())) {
                            applyAuction(houseId, editText.getText().toString().trim(), houseType, auctionId,"");
                        } else {
                            Toast.makeText(mContext, "输入您的出价", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void doFail(int code) {

            }
        });

        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an input manager is set, the keyboard is hidden first, using the host
                // activity's decor window token, and then the dialog is closed.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(((AuctionManageHouseActivity) mContext).getWindow().getDecorView().getWindowToken(), 0);
                }
                popupWindow.dismiss();
            }
        });


        //创建弹出对话框
        if (null == popupWindow) {
            // The dialog is created only once, with a translucent no-title style. Later calls
            // reuse it and setContentView replaces the previous content each time the dialog
            // opens.
            popupWindow = new Dialog(mContext, com.netease.nim.demo.R.style.Translucent_NoTitle);
        }
        popupWindow.setContentView(contentView);
        popupWindow.show();
    }

    /**
     * Returns today's date as yyyy-MM-dd, using the default time zone, so it has the same
     * ten-character form as the prefix taken from addTime.
     */
    public static String getNowTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

}
