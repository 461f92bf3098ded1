/*
 * Lists the replies to a question, showing each replier's avatar, text, date and name, with the
 * name masked for non-agents and a dial option for agents. In the asker's view (isMyAnswer), a row
 * can offer an accept button. Tapping it posts the reply id and question id with the login
 * session, and on success the adapter records the accepted reply in its own fields and redraws
 * every row. The fields isAccept, replyId and isSame together decide which accept widgets each row
 * shows.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlotAskDetailAdapter extends HeaderViewRecyclerAdapter {

    private Activity mContext;
    private List<Map<String, Object>> items;
    private int type;
    /**
     * -1 makes the row count follow the list's size. Any other value set through setCount is
     * returned instead, so it must not exceed the list's size, because each row is read with
     * items.get(position).
     */
    private int count = -1;
    private boolean isMyAnswer = false;
    private String memberId;
    private String askId = "";
    /**
     * Adapter-wide flag that becomes "1" once any reply is accepted. It is set by the constructor
     * or after a successful accept request.
     */
    private String isAccept = "0";//是否已被采纳
    /**
     * Id of the reply accepted through this adapter. That row keeps the accepted mark even if its
     * own isAccept entry was loaded before the acceptance.
     */
    private String replyId = "";
    /**
     * When true and isAccept is not "1", every row shows the accept button instead of the accepted
     * mark.
     */
    private boolean isSame = false;

    public PlotAskDetailAdapter(Activity mContext, List<Map<String, Object>> items) {
        this.mContext = mContext;
        this.items = items;
    }

    public PlotAskDetailAdapter(Activity mContext, List<Map<String, Object>> items, String isAccept) {
        this.mContext = mContext;
        this.items = items;
        this.isAccept = isAccept;
    }

    public void setSame(boolean same) {
        this.isSame = same;
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMyAnswer(boolean isMyAnswer) {
        this.isMyAnswer = isMyAnswer;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }


    @Override
    public int getItemViewCount() {
        if (count != -1) {
            return count;

        }
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_plot_ask_detail, null);
        RecyclerView.ViewHolder holder = new AskViewHolder(view);
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        final Map<String, Object> map = items.get(position);
        AskViewHolder askViewHolder = (AskViewHolder) holder;
        String pic = (String) map.get("pic");
        String replyContent = (String) map.get("replyContent");
        String memberType = (String) map.get("memberType");
        String realName = (String) map.get("realName");
        String replyTime = (String) map.get("replyTime");
        final String mobile = (String) map.get("mobile");
        // This local replyId shadows the field of the same name; the success callback below writes
        // the field through PlotAskDetailAdapter.this.
        final String replyId = (String) map.get("id");


        /**
         * 加载头像
         */
        if (!TextUtils.isEmpty(pic)) {
            DownloadPictureHelper.getInstance().downPic(mContext, pic, askViewHolder.ivPlotAskPic);
        } else {
            // A recycled holder would otherwise keep the previous row's avatar when pic is empty.
            askViewHolder.ivPlotAskPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        }
        /**
         * 设置文字，名字
         */
        askViewHolder.tvPlotAskContnet.setText(replyContent);
        // The row's own accepted state, kept separate from the adapter-wide isAccept field.
        final String acceptState = (String) map.get("isAccept");
        // In the asker's view there are two cases. If isSame is true and isAccept is not "1", only
        // the accept button shows. Otherwise the button is hidden, and the accepted mark shows on
        // rows whose isAccept is "1" or whose id equals the field replyId.
        if (isMyAnswer) {
            askViewHolder.adoptAllLayout.setVisibility(View.VISIBLE);
            if (isSame && !"1".equals(isAccept)) {
                askViewHolder.adoptLayout.setVisibility(View.GONE);
                askViewHolder.adoptFailLayout.setVisibility(View.VISIBLE);
            } else {
                if ("1".equals(acceptState) || this.replyId.equals(replyId)) {
                    askViewHolder.adoptLayout.setVisibility(View.VISIBLE);
                } else {
                    askViewHolder.adoptLayout.setVisibility(View.GONE);

                }
            askViewHolder.adoptFailLayout.setVisibility(View.GONE);
            }

        } else {
            // Other viewers see only a check mark, and only on rows whose own isAccept is "1".
            if (!"1".equals(acceptState)) {
                askViewHolder.ivPlotAskOk.setVisibility(View.GONE);
            } else {
                askViewHolder.ivPlotAskOk.setVisibility(View.VISIBLE);
            }
        }
        /**
         * 根据memberType判断是否
         * 是经纪人，是否显示打电话
         */
        if ("2".equals(memberType)) {
            // Agents (memberType "2") show their full name, the agent badge and the call button.
            // Every other member has the call button hidden and a masked name, or "匿名" when
            // realName is empty.
            askViewHolder.tvPlotAskName.setText(realName);
            askViewHolder.ivPlotAskAgent.setVisibility(View.VISIBLE);
            askViewHolder.ivPlotAskCall.setVisibility(View.VISIBLE);
        } else {
            askViewHolder.ivPlotAskCall.setVisibility(View.GONE);
            if (TextUtils.isEmpty(realName)) {
                askViewHolder.tvPlotAskName.setText("匿名");
            } else {
                // A two-character name keeps its first character, e.g. "张三" becomes "张*". Longer
                // names keep the first and last characters, e.g. "王小明" becomes "王**明". A
                // one-character name "李" becomes "*".
                if (realName.length() == 1) {
                    askViewHolder.tvPlotAskName.setText("*");
                } else if (realName.length() == 2) {
                    askViewHolder.tvPlotAskName.setText(realName.substring(0, 1) + "*");
                } else {
                    askViewHolder.tvPlotAskName.setText(realName.substring(0, 1) + "**" + realName.substring(realName.length() - 1, realName.length()));
                }

            }
            askViewHolder.ivPlotAskAgent.setVisibility(View.GONE);
        }

        // Keeps only the first ten characters of replyTime, so the value must be non-null and at
        // least ten characters long.
        askViewHolder.tvPlotAskTime.setText(replyTime.substring(0, 10));

        /**
         * 打电话
         */
        askViewHolder.ivPlotAskCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is set on every row, though the button is visible only for agents.
                // Confirming fires ACTION_DIAL, which opens the dialer with the row's mobile
                // filled in but does not place the call.
                PromptHelper.showReturnDialog(mContext, "是否呼叫电话？", "确定", "", new PromptHelper.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + mobile);
                        intent.setData(data);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }
        });
        /**
         * 设置采纳
         */
        askViewHolder.adoptFailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests get a login prompt and the quick-login flow, and no request is sent.
                if (!UserHelper.isLogin(mContext)) {

                    PromptHelper.displayMessage(mContext, R.string.please_login);
                    PromptHelper.fastLogin(mContext);
                } else {
                    User loginUser = UserHelper.getLoginUser(mContext);
                    String sessionId = loginUser.getSessionId();
                    // A logged-in user without a session id sends nothing.
                    if (loginUser.getSessionId() == null) {
                        return;
                    }
                    // The question id comes from setAskId and stays an empty string if setAskId
                    // was never called.
                    Map<String, Object> params = new HashMap<>();
                    params.put("sessionId", sessionId);
                    params.put("replyId", replyId);
                    params.put("askId", askId);

                    RequestHelper.readDataFromUrl(mContext, params, "https://api.housing.example/apiv1/other/acceptAskReplay", new RequestHelper.RequestCallback() {
                        @Override
                        public void doSuccess(Map<String, Object> returnRes) {
                            // Setting isAccept to "1", storing the reply id and redrawing moves
                            // every row out of the accept-button case and shows the mark on the
                            // accepted row.
                            isAccept = "1";
                            PlotAskDetailAdapter.this.replyId = replyId;
                            notifyDataSetChanged();

                        }

                        // A failed request changes no state, so the accept button stays visible.
                        @Override
                        public void doFail(int requestCode) {

                        }
                    });
                }
            }
        });

    }

    @Override
    public int getFooterViewCount() {
        return 0;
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
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * adoptAllLayout is shown only in the asker's view. Inside that view, adoptLayout marks an
     * accepted reply and adoptFailLayout is the tap target that sends the accept request.
     */
    class AskViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPlotAskPic;
        TextView tvPlotAskContnet;
        TextView tvPlotAskName;
        TextView tvPlotAskTime;
        ImageView ivPlotAskAgent;
        ImageView ivPlotAskCall;
        ImageView ivPlotAskOk;
        private final LinearLayout adoptAllLayout;
                private final LinearLayout adoptLayout;
                private final LinearLayout  adoptFailLayout;


        public AskViewHolder(View view) {
            super(view);
            tvPlotAskName = view.findViewById(R.id.tv_item_plot_ask_name);
            tvPlotAskContnet = view.findViewById(R.id.tv_item_plot_ask_content);
            tvPlotAskTime = view.findViewById(R.id.tv_item_plot_ask_time);
            ivPlotAskPic = view.findViewById(R.id.iv_item_plot_ask_pic);
            ivPlotAskAgent = view.findViewById(R.id.iv_item_plot_ask_agent);
            ivPlotAskOk = view.findViewById(R.id.iv_item_plot_ask_ok);
            ivPlotAskCall = view.findViewById(R.id.iv_item_plot_ask_call);
            adoptAllLayout = view.findViewById(R.id.adopt_all_layout);
            adoptLayout = view.findViewById(R.id.adopt_layout);
            adoptFailLayout= view.findViewById(R.id.adopt_fail_layout);

        }
    }
}
