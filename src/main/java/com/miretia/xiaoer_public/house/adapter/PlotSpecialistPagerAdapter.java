/*
 * Shows a swipeable set of property specialist cards, one page per map in the item list, each with
 * avatar, name and agency name read from that map's keys. instantiateItem inflates the card, wraps
 * it in a full-size white vertical LinearLayout and returns that wrapper as the page key, which
 * isViewFromObject and destroyItem then treat as the page view itself. Each page gets its own
 * MyClickListener carrying that entry's mobile number and member id, and that one listener serves
 * the card body, phone icon and chat icon by switching on the clicked view id. An optional
 * AllReplyClicklistener is told 1 when a call prompt opens and 2 when either of its buttons is
 * pressed.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;
import com.netease.nim.demo.session.SessionHelper;

import java.util.List;
import java.util.Map;

public class PlotSpecialistPagerAdapter extends PagerAdapter {
    /**
     * Kept as an Activity because the click handlers start activities from it and hand it to the
     * dialog, login and chat helpers.
     */
    private Activity mContext;
    private List<Map<String, Object>> itemList;
    /**
     * Optional observer of the call prompt; it may stay null, and every use checks for that first.
     */
    private AllReplyClicklistener clicklistener;

    public PlotSpecialistPagerAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    public PlotSpecialistPagerAdapter(Activity mContext, List<Map<String, Object>> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }


    /**
     * Replaces the backing list by reference and asks the pager to refresh its page count.
     */
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        this.notifyDataSetChanged();
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem, which reads itemList without a check,
        // is only called once a list has been set.
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {

        // The object returned by instantiateItem is the wrapper layout itself, so an identity
        // comparison is enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LinearLayout layout = new LinearLayout(mContext);
        layout.setBackgroundColor(Color.WHITE);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflated with a null parent, so the size attributes on the layout file's root are not
        // applied; the wrapper's default child params and centre gravity place the card instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_specialist_plot, null);

        layout.addView(view);
        // The page must be attached to the container here, because the pager does not add the
        // returned object itself.
        container.addView(layout);

        RelativeLayout specialistRoot = view.findViewById(R.id.specialist_root);// 图片和商家名称
        ImageView headImage = view.findViewById(R.id.special_head_image);
        TextView specialistName = view.findViewById(R.id.specialist_name);
        TextView specialistIntermediary = view.findViewById(R.id.specialist_intermediary);
        ImageView specialistPhone = view.findViewById(R.id.specialist_phone);
        ImageView specialistLiaobei = view.findViewById(R.id.specialist_liaobei);
        String headImageStr = (String) itemList.get(position).get("avatar");
        String specialistNameStr = (String) itemList.get(position).get("realName");
        String specialistIntermediaryStr = (String) itemList.get(position).get("intermediaryName");
        String specialistPhoneStr = (String) itemList.get(position).get("mobile");
        // memberId is turned into text by string concatenation, so a numeric id of any type works,
        // and a missing key becomes the text "null" before removeZero sees it.
        String dalviniaIdStr = PromptHelper.removeZero(itemList.get(position).get("memberId") + "");
        DownloadPictureHelper.getInstance().downPic(mContext, headImageStr, headImage);
        specialistName.setText(specialistNameStr);
        specialistIntermediary.setText(specialistIntermediaryStr);
        // A fresh listener per page keeps each card's phone and id apart; one shared instance
        // would make every card act on the last page built.
        MyClickListener myClickListener = new MyClickListener();
        myClickListener.setInfo(specialistPhoneStr, dalviniaIdStr);
        specialistRoot.setOnClickListener(myClickListener);
        specialistPhone.setOnClickListener(myClickListener);
        specialistLiaobei.setOnClickListener(myClickListener);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Holds one card's contact data; accid caches the chat account looked up from the phone
     * number, so later chat taps on the same card skip the lookup.
     */
    class MyClickListener implements View.OnClickListener {
        private String phone;
        private String accid;
        private String dalviniaId;

        public void setInfo(String phone, String dalviniaId) {
            this.phone = phone;
            this.dalviniaId = dalviniaId;
            // Clearing accid makes the next chat tap look the account up again for the new phone
            // number.
            accid = null;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.specialist_root:// 图片和商家名称
                    // The card body opens the broker shop screen, passing the member-derived id
                    // under the "agencyId" extra.
                    Intent intent = new Intent(mContext, BrokerShopsActivity.class);
                    intent.putExtra("agencyId", dalviniaId);
                    mContext.startActivity(intent);
                    break;
                case R.id.specialist_phone:
                    if (clicklistener != null) {
                        // Reports 1 before the confirmation dialog opens; both dialog buttons
                        // report 2, so an observer sees the prompt open and then close.
                        clicklistener.reply(1);
                    }
                    PromptHelper.showReturnDialog(mContext, "是否呼叫电话？", "确定", "", new PromptHelper.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            // With no number the dialog still reports 2, but nothing is dialled.
                            if (!TextUtils.isEmpty(phone)) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // ACTION_DIAL only fills in the dialer and does not place the
                                // call; each 转 becomes two commas, which dialers treat as pauses,
                                // so "100转23" becomes "tel:100,,23" and the extension is sent
                                // after the line connects.
                                Uri data = Uri.parse("tel:" + phone.replace("转", ",,"));
                                intent.setData(data);
                                mContext.startActivity(intent);
                            }
                            if (clicklistener != null) {
                                clicklistener.reply(2);
                            }
                        }

                        @Override
                        public void dialogInnerBack() {
                            if (clicklistener != null) {
                                clicklistener.reply(2);
                            }
                        }
                    });

                    break;
                case R.id.specialist_liaobei:
                    // Chat needs a logged-in user; otherwise only the quick-login flow is shown.
                    if (UserHelper.isLogin(mContext)) {
                        if (TextUtils.isEmpty(accid)) {
                            // The first chat tap resolves the chat account from the phone number
                            // through a callback, which stores it in accid and then opens the
                            // one-to-one session.
                            IMTool.getAgentIM(mContext, phone, -1, new AllReplyClicklistener() {
                                @Override
                                public void reply(Object object) {
                                    accid = (String) object;
                                    SessionHelper.startP2PSession(mContext, accid);
                                }
                            });
                        } else {
                            // Later taps on the same card reuse the cached account without a
                            // lookup.
                            SessionHelper.startP2PSession(mContext, accid);
                        }
                    } else {
                        PromptHelper.fastLogin(mContext);
                    }
                    break;
                default:
                    break;
            }
        }

    }

}
