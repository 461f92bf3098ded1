/*
 * Shows a scrolling feed of project news in a marquee, and an image that shows a dialog after a
 * request succeeds for a logged-in user. getHouseNews posts a delayed MSG_SLIDE before it requests
 * data. A successful response removes that message; otherwise the handler calls getHouseNews again
 * after 5000 ms, so fetching repeats until one succeeds or the view is destroyed. The feed is
 * fetched in onActivityCreated and on every onResume. The dialog is created once and reused, and
 * onDestroyView clears pending messages, dismisses the dialog and unbinds the views.
 */
package com.miretia.xiaoer_public.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHouseSaleDynamicFragment extends Fragment {
    /**
     * Message code for the retry timer started by getHouseNews.
     */
    private static final int MSG_SLIDE = 0;
    @BindView(R.id.new_house_marquee_layout)
    MarqueeLayout newHouseMarqueeLayout;
    Unbinder unbinder;
    @BindView(R.id.iv_news_pic)
    ImageView ivNewsPic;
    private Dialog popupWindow;

    private MarqueeLayoutAdapter<String> mSrcAdapter;
    private User loginUser;
    private InputMethodManager imm;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SLIDE) {
                // Drops any other queued retries, so overlapping timers from several calls
                // collapse into one new request.
                mHandler.removeMessages(MSG_SLIDE);
                getHouseNews();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_house_list, null);
        // The unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        getHouseNews();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        // The feed is fetched again on every resume, and the image's click listener is reassigned
        // each time.
        getHouseNews();
        ivNewsPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserHelper.isLogin(getActivity())) {
                    addGuide();
                } else {
                    PromptHelper.fastLogin(getActivity());
                }
            }
        });
        super.onResume();
    }

    /**
     * 获取楼盘动态信息
     */
    @SuppressWarnings("unchecked")
    public void getHouseNews() {
        Map<String, Object> paramsMap = new HashMap<>();
        // Always requests the first page of 20 items.
        paramsMap.put("page", "1");
        paramsMap.put("pageSize", 20);
        // The timer is posted before the request, so if no success arrives within 5 seconds the
        // handler issues another fetch.
        mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
        RequestHelper.readDataFromUrl(getActivity(), paramsMap, "https://api.estate.example/apiv1/house/viewProjectDynamic", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonTemp) {
                mHandler.removeMessages(MSG_SLIDE);
                List<String> courseList = new ArrayList<>();
                // Each map's "newsContent" becomes one marquee line. listCourse is kept so a click
                // can look up that line's project fields by the same position.
                List<Map<String, String>> listCourse = (List<Map<String, String>>) jsonTemp.get("content");
                for (Map<String, String> map : listCourse) {
                    courseList.add(map.get("newsContent"));
                }
                // A new adapter is built on every successful fetch and replaces the old one.
                mSrcAdapter = new MarqueeLayoutAdapter<String>(courseList) {
                    @Override
                    public Context getContext() {
                        return getActivity();
                    }

                    @Override
                    public void initView(TextView textView, final int position, String temp) {
                        textView.setText(temp);
                        textView.setTextColor(Color.parseColor("#000000"));
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), NewHouseDetailActivity.class);
                                // The extras come from the map at the clicked line's index,
                                // matching the text shown.
                                intent.putExtra("projectId", listCourse.get(position).get("projectId"));
                                intent.putExtra("projectType", listCourse.get(position).get("projectType"));
                                intent.putExtra("projectName", listCourse.get(position).get("projectName"));
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public int getItemLayoutId() {
                        return R.layout.new_house_simple_text;
                    }
                };
                // The marquee field is null once the views are unbound, so a late response does
                // not touch it.
                if (newHouseMarqueeLayout != null && mSrcAdapter != null) {
                    newHouseMarqueeLayout.setAdapter(mSrcAdapter);
                    newHouseMarqueeLayout.start();
                }
            }

            // Failure does nothing, so the pending timer stays and triggers another fetch.
            @Override
            public void doFail(int code) {

            }
        }, false);
    }

    /**
     * 当资讯消息被点击时
     */
    private void addGuide() {
        Map<String, Object> paramsMap = new HashMap<>();
        // Only called after the login check in onResume's listener, so a logged-in user is
        // expected here.
        loginUser = UserHelper.getLoginUser(getActivity());
        paramsMap.put("type", "5");
        paramsMap.put("area", "楼盘订阅");
        paramsMap.put("sessionId", loginUser.getSessionId());
        RequestHelper.readDataFromUrl(getActivity(), paramsMap, "https://api.estate.example/apiv1/active/otherGuide", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonTemp) {
                // The dialog appears only when this request succeeds.
                showPopupWindow();
            }

            @Override
            public void doFail(int code) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the timer stops fetches that would otherwise keep firing after the views are
        // gone.
        mHandler.removeMessages(MSG_SLIDE);
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        unbinder.unbind();
    }

    /**
     * Inflates a fresh content view on each call but reuses one Dialog, whose content is replaced
     * before showing.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.news_popup_window, null);
        Button newsNoticeCommit = contentView.findViewById(R.id.news_notice_commit);
        newsNoticeCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the shared dialog field, which is set by the time the dialog can be
                // shown.
                popupWindow.dismiss();
            }
        });
        if (popupWindow == null) {
            popupWindow = new Dialog(getActivity(), com.netease.nim.demo.R.style.Translucent_NoTitle);
        }
        popupWindow.setContentView(contentView);
        popupWindow.show();
    }
}
