/*
 * Binds each bid record, a map read by fixed string keys, into a RecyclerView row. The row shows
 * the price, reference prices, star rating, yesterday's result and the start/stop state, and each
 * of its buttons gets a listener. Edit opens a BiddingDialog and reports back through the refresh
 * callback. The start/stop button builds a parameter map and hands it to the StartStop listener
 * instead of sending a request itself. A long press confirms and then deletes through an HTTP
 * request, removing the row locally on success, while history and effect open other screens.
 * setRefresh and setStartStop must be called before the matching buttons are tapped.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.activity.BiddingHistory;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.dialog.BiddingDialog;
import com.miretia.agent.management_module.callback.StatusBoolean;
import com.miretia.agent.utils.CommonUtil;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.dialog.MyDialog;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiddingAdapter extends HeaderViewRecyclerAdapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so when a delete succeeds the entry is removed from the caller's own
     * list, not from a copy.
     */
    private List<Map<String,Object>> dataTemp;
    /**
     * Read once when the adapter is built; its session id goes with both the toggle parameters and
     * the delete request.
     */
    private final User loginUser;
    /**
     * Receives toggle clicks; the adapter only prepares the parameters and leaves the request to
     * this listener.
     */
    private StartStop startStop;
    /**
     * Told true after the edit dialog reports a result, so the owner can reload the list.
     */
    private StatusBoolean refresh;

    public void setRefresh(StatusBoolean refresh) {
        this.refresh = refresh;
    }

    public void setStartStop(StartStop startStop) {
        this.startStop = startStop;
    }

    public BiddingAdapter(Context context, List<Map<String, Object>> list) {
        loginUser = UserHelper.getLoginUser(context);
        this.context = context;
        this.dataTemp = list;
    }

    @Override
    public int getItemViewCount() {
        // A null list shows no rows.
        return dataTemp == null ? 0 : dataTemp.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bidding, null);
        return new BiddingHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Map<String,Object> temp = dataTemp.get(position);
        BiddingHolder viewHolder= (BiddingHolder) holder;

        // Only the string "1" counts as running; any other value, including null, shows the
        // stopped label and offers the start action on the button.
        String auctionState = (String) temp.get("auctionState");
        if ("1".equals(auctionState)){
            viewHolder.adapter_bidding_status.setText("开始");
            viewHolder.adapter_bidding_up.setText("停止");
        }else{
            viewHolder.adapter_bidding_status.setText("停止");
            viewHolder.adapter_bidding_up.setText("开始");
        }

         // Kept final because the toggle listener captures it and sends it back as xeCoin, in the
         // display form produced by PromptHelperB.removeZero.
         final String auctionPrice = PromptHelperB.removeZero(""+temp.get("auctionPrice"));
        viewHolder.adapter_bidding_money.setText(auctionPrice);

        // Concatenating with "" turns a missing value into the text "null" before it is handed to
        // isNull with "0" as the fallback, and modifyNum then formats it for the reference line.
        String regionRef = CommonUtil.isNull(""+temp.get("regionRef"),"0");
        String totalRef = CommonUtil.isNull(""+temp.get("totalRef"),"0");
        regionRef = CommonUtil.modifyNum(regionRef);
        totalRef = CommonUtil.modifyNum(totalRef);
        viewHolder.adapter_bidding_consult.setText("综合参考:"+totalRef+"币  区域参考:"+regionRef+"币");

        String pic = (String) temp.get("pic");
        DownloadPictureHelper.downCirclePic(context,pic,viewHolder.adapter_bidding_pic);

        String houseTypeName = (String) temp.get("houseTypeName");

        String regionName = (String) temp.get("regionName");
        viewHolder.adapter_bidding_describe.setText("沈阳"+houseTypeName+"-"+regionName);
        // The level field, converted to float from its text, becomes the star rating.
        float num = CommonUtil.stringToFloat(""+temp.get("level"));
        String now = getNowTime();
        String addTime = (String) temp.get("addTime");
        // The first ten characters of addTime are compared with getNowTime's yyyy-MM-dd text, so
        // addTime must be non-null, at least ten characters long and start with a date in that
        // form.
        String addDate = addTime.substring(0,10);
        viewHolder.adapter_bidding_rating.setRating(num);

        // Concatenation makes a missing result the literal text "null", which is why the check
        // below compares against that string.
        String result = ""+temp.get("result");
        // With no region name or no result, a record whose addTime starts with today's date shows
        // the "none" text, and an older one shows the "not successful" text; otherwise the result
        // itself is shown.
        if (TextUtils.isEmpty(regionName) || "null".equals(result)){
            if (addDate.equals(now)){
                viewHolder.adapter_bidding_yesterday.setText("昨日竞价结果:无");
            }else{
                viewHolder.adapter_bidding_yesterday.setText("昨日竞价结果:未成功");
            }
        }else{
            viewHolder.adapter_bidding_yesterday.setText("昨日竞价结果:"+result);
        }

        String projectName = (String) temp.get("title");
        viewHolder.adapter_bidding_projectName.setText(projectName);

        // Captured by the click listeners below, so each row's buttons act on the ids bound here.
        final String houseType = (String) temp.get("houseType");
        final String auctionId = (String) temp.get("auctionId");
        final String houseId = (String) temp.get("houseId");

        //编辑
        viewHolder.adapter_bidding_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened with false as its second argument plus the row's house type, house id and
                // auction id; its result callback triggers refresh.
                BiddingDialog bd = new BiddingDialog(context,false,houseType,houseId,auctionId,R.style.MyDialogBackgroundBlack);
                bd.setDoResult(new BiddingDialog.DoResult() {
                    @Override
                    public void callBack() {
                        refresh.result(true);
                    }
                });
                bd.show();
            }
        });

        //暂停或开始
        viewHolder.adapter_bidding_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a row bound with auctionState "1" sends auctionState "0", and any other
                // state sends "1"; the row position is passed with the map so the listener knows
                // which row was toggled.
                Map<String,Object> map = new HashMap<>();
                map.put("houseId",houseId);
                map.put("houseType",houseType);
                map.put("xeCoin",auctionPrice);
                if ("1".equals(auctionState)){
                    map.put("auctionState","0");
                }else{
                    map.put("auctionState","1");
                }
                map.put("auctionId",auctionId);
                map.put("sessionId",loginUser.getSessionId());

                startStop.itemOnclick(position,map);
            }
        });

        //历史记录
        viewHolder.adapter_bidding_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,BiddingHistory.class);
                intent.putExtra("auctionId",auctionId);
                context.startActivity(intent);
            }
        });

        // Long press asks for confirmation; only the right-hand button deletes, and returning true
        // consumes the long press.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final MyDialog dialog = new MyDialog(context, R.style.MyDialogBackgroundBlack);
                dialog.setData(null, "是否确定删除该竞价？", "取消", "确定");
                dialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {
                    @Override
                    public void leftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void rightClick() {
                        dialog.dismiss();
                        removeBidding(auctionId,position);
                    }
                });
                dialog.show();

                return true;
            }
        });

        //竞价效果
        viewHolder.adapter_bidding_effect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address is a fixed prefix followed by houseId, a hyphen and houseType.
                String url = "https://m.propertyportal.example/bidResult"+houseId+"-"+houseType;
                Intent intent = new Intent(context,HtmlShowActivity.class);
                intent.putExtra("type","竞价效果");
                intent.putExtra("url",url);
                intent.putExtra("jty","jty");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Sends the delete request with the session id and auction id; the local list changes only
     * when RequestHelperAgent reports success.
     */
    private void removeBidding(final String auctionId, final int position) {
        Map<String,Object> params = new HashMap<>();
        params.put("sessionId",loginUser.getSessionId());
        params.put("auctionId",auctionId);
        String url = "https://api.propertyportal.example/apiv1/other/delAuction";
        RequestHelperAgent.httpRequire(context, params, url, new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                PromptHelperB.displayMessage(context,"删除成功！");
                // The entry is found again by auctionId rather than by the bound position, so the
                // removed row is the one carrying the deleted id even if the list changed after
                // binding; if nothing matches, nothing is removed.
                int index = -1;
                for (int i = 0; i < dataTemp.size(); i++) {
                    if (TextUtils.equals(auctionId, (String) dataTemp.get(i).get("auctionId"))) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    dataTemp.remove(index);
                    notifyItemRemoved(index);
                }
            }

            @Override
            public void doFail(int i) {

            }
        },true);
    }

    /**
     * Today's date in the device's default time zone as yyyy-MM-dd, the same shape as the first
     * ten characters of addTime.
     */
    public static String getNowTime (){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    public interface StartStop{
        /**
         * Called with the row position as the first argument and the full parameter map for the
         * start or stop request.
         */
        void itemOnclick(int type, Map<String,Object> map);
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }
    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Looks up every row view once when the row is inflated, so binding only sets text, images and
     * listeners.
     */
    public class BiddingHolder extends RecyclerView.ViewHolder {
        TextView adapter_bidding_describe;
        RatingBar adapter_bidding_rating;
        TextView adapter_bidding_status;
        ImageView adapter_bidding_pic;
        TextView adapter_bidding_projectName;
        TextView adapter_bidding_consult;
        TextView adapter_bidding_yesterday;
        TextView adapter_bidding_money;
        TextView adapter_bidding_edit;
        TextView adapter_bidding_up;
        TextView adapter_bidding_effect;
        TextView adapter_bidding_history;
        public BiddingHolder(View itemView) {
            super(itemView);


            adapter_bidding_describe = itemView.findViewById(R.id.adapter_bidding_describe);
            adapter_bidding_rating = itemView.findViewById(R.id.adapter_bidding_rating);
            adapter_bidding_status = itemView.findViewById(R.id.adapter_bidding_status);
            adapter_bidding_pic = itemView.findViewById(R.id.adapter_bidding_pic);
            adapter_bidding_projectName = itemView.findViewById(R.id.adapter_bidding_projectName);
            adapter_bidding_consult = itemView.findViewById(R.id.adapter_bidding_consult);
            adapter_bidding_yesterday = itemView.findViewById(R.id.adapter_bidding_yesterday);
            adapter_bidding_money = itemView.findViewById(R.id.adapter_bidding_money);
            adapter_bidding_edit = itemView.findViewById(R.id.adapter_bidding_edit);
            adapter_bidding_up = itemView.findViewById(R.id.adapter_bidding_up);
            adapter_bidding_effect = itemView.findViewById(R.id.adapter_bidding_effect);
            adapter_bidding_history= itemView.findViewById(R.id.adapter_bidding_history);
        }
    }
}
