/*
 * Drives a bottom action bar on a consultant page, with follow/unfollow, chat, call and share. The
 * host fills in the target with setTargetInfo before any action runs. onResume reloads the
 * logged-in user, whose session id goes with each follow request. The follow state lives in
 * isFocus and changes only when the server reports success, and setIsFocus keeps the icon and text
 * colour in step with it. Chat looks up an IM account from the target's mobile the first time and
 * caches it in accid. Share hands the click to a listener set by the host.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.PhoneUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.tool.AddAgentPhone;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.netease.nim.demo.session.SessionHelper;

import java.util.HashMap;
import java.util.Map;

public class DynamicBottomBar extends Fragment {
    @BindView(R.id.iv_consultant_gz)
    ImageView ivConsultantGz;
    @BindView(R.id.tv_consultant_gz)
    TextView tvConsultantGz;
    @BindView(R.id.iv_consultant_share)
    ImageView ivConsultantShare;
    @BindView(R.id.tv_consultant_share)
    TextView tvConsultantShare;
    @BindView(R.id.ll_consultant_chat)
    LinearLayout llConsultantChat;
    @BindView(R.id.ll_consultant_call)
    LinearLayout llConsultantCall;
    @BindView(R.id.ll_consultant_b)
    LinearLayout llConsultantB;
    @BindView(R.id.ll_consultant_share)
    LinearLayout llConsultantShare;
    @BindView(R.id.ll_consultant_gz)
    LinearLayout llConsultantGz;
    private String memberId;
    private String mobile;
    private String unionTel;
    private String memberName;
    /**
     * Local follow state, read by onFocusClick to pick add or cancel.
     */
    private boolean isFocus = false;
    private User user;
    /**
     * IM account id, filled by the first successful lookup in onChatClick and reused after that.
     */
    private String accid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dynamic_bottom_bar, null);
        // Binds the annotated fields and click handlers to the inflated view, so they are null
        // before this runs.
        ButterKnife.bind(this,inflate);

        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int screenWidth = Utils.getScreenWidth(getActivity()); //屏幕宽
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the image size without decoding pixels, to learn the icon's width.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(getResources(), R.drawable.page_zygwzy_tab_btn_gz_orange, options);

        int height = options.outWidth;                //获取图片原宽
        // Splits the spare width into three gaps. For example, a 1080 px screen, 768 px for
        // dip_256 and a 60 px icon give (1080 - 768 - 120) / 3 = 64. The follow block then gets 64
        // on the left and 32 on the right, and share gets 32 on the left and 64 on the right.
        int xx = (screenWidth - (int) getResources().getDimension(R.dimen.dip_256) - height * 2)/3;
        llConsultantGz.setPadding(xx,0,xx/2,0);
        llConsultantShare.setPadding(xx/2,0,xx,0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a login made while this fragment was paused is seen by the
        // next follow request.
        user = UserHelper.getLoginUser(getContext());
    }

    /**
     * memberId goes into the follow requests and the call record, mobile is used for the IM
     * lookup, and unionTel is the number dialled.
     */
    public void setTargetInfo(String id,String name,String mobile,String unionTel){
        this.memberId = id;
        this.mobile = mobile;
        this.unionTel = unionTel;
        this.memberName = name;
    }

    /**
     * Touches the bound views, so call it only after onCreateView.
     */
    public void setIsFocus(boolean isFocus){
        this.isFocus = isFocus;
        if (isFocus){
            ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_orange);
            tvConsultantGz.setTextColor(0xffff6f28);
        }else{
            ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_gray);
            tvConsultantGz.setTextColor(0xff404040);
        }
    }
    public boolean isFocus(){
        return this.isFocus;
    }

    /**
     * Sends the session id and memberId. On success it marks the target as followed. On failure
     * the state and the icon stay as they were.
     */
    void addFocus(){
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", user.getSessionId());
        params.put("memberId", memberId);
        RequestHelper.readDataFromUrl(getContext(), params, "https://api.example/apiv1/news/focusMember", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> json) {
                isFocus = true;
                setIsFocus(isFocus);
            }

            @Override
            public void doFail(int messageCode) {

            }
        });
    }

    /**
     * Mirrors addFocus against the cancel endpoint, and clears the follow state only on success.
     */
    public void canceFocus(){
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", user.getSessionId());
        params.put("memberId", memberId);
        RequestHelper.readDataFromUrl(getContext(), params, "https://api.example/apiv1/news/cancelMemberFocus", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> json) {
                isFocus = false;
                setIsFocus(isFocus);
            }

            @Override
            public void doFail(int messageCode) {

            }
        });
    }

    @OnClick(R.id.iv_consultant_gz)
    public void onFocusClick(View view) {
        // Without a login, the follow request is not sent and the fast-login prompt is shown
        // instead.
        if (UserHelper.isLogin(getContext())){
            if(isFocus){
                canceFocus();
            }else {
                addFocus();
            }

        }else {
            PromptHelper.fastLogin(getActivity());
        }
    }

    @OnClick(R.id.ll_consultant_chat)
    public void onChatClick(View view) {
        if (UserHelper.isLogin(getContext())){
            // The first chat click resolves accid from mobile and then opens the session. Later
            // clicks open the session directly.
            if(TextUtils.isEmpty(accid)){
                IMTool.getAgentIM(getContext(),mobile, -1, new AllReplyClicklistener() {
                    @Override
                    public void reply(Object data) {
                        accid = (String) data;
                        SessionHelper.startP2PSession(getContext(), accid, false);
                    }
                });
            }else {
                SessionHelper.startP2PSession(getContext(), accid, false);
            }
        }else {
            PromptHelper.fastLogin(getActivity());
        }
    }

    @OnClick(R.id.ll_consultant_call)
    public void onCallClick(View view) {
        // Needs no login. The cast needs the host context to be an Activity. The call is also
        // recorded for memberId with the value "5".
        PhoneUtil.getTel((Activity) getContext(),unionTel);
        AddAgentPhone.addPhone(getActivity(),memberId,"5","");
    }

    @OnClick(R.id.iv_consultant_share)
    public void onShareClick(View view) {
        if(onShareClickListener != null){
            onShareClickListener.onShareClick();
        }
    }

    /**
     * Stays null until setShareListener is called, and while null a share click does nothing.
     */
    private OnShareClickListener onShareClickListener;
    public interface OnShareClickListener{
        public void onShareClick();
    }
    public void setShareListener(OnShareClickListener onShareClickListener){
        this.onShareClickListener = onShareClickListener;
    }
}
