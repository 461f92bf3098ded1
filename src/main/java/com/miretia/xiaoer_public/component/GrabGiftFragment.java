/*
 * Loads the gift activities for one project from the server and renders the first entry as a
 * coupon card, which opens GetCouponsActivity while its state is "0". content supplies the project
 * id and name and starts the first load. onResume re-reads the login state and reloads, so
 * requests carry the current session id. The response callback writes to views bound in initView
 * and stores activityID, which the card's click listener reads at tap time.
 */
package com.miretia.xiaoer_public.component;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.activity.GetCouponsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrabGiftFragment extends Fragment {
    private ImageView iv_grab_gifts_state;
    private TextView fragment_grab_gifts_face, fragment_grab_gifts_description, fragment_grab_gifts_date, fragment_purchase_money;
    private LinearLayout fragment_grab_gifts_ll_parent, fragment_grab_gifts_ll;
    private TextView tv_number_bulk, tv_fragment_gift_name;
    private View topLineView;
    private String activityType, projectId, projectName, mSessionId;
    /**
     * activityID is set only inside the response callback and read when the card is tapped, so a
     * tap sends the id from the latest successful load.
     */
    private String mOrderActivity, purchaseInfo, activityID, price, mAddress;
    private List<Map<String, Object>> layoutItems;
    private User loginUser;
    private Dialog btnDialog = null;
    private Dialog imgDialog = null;

    private String imgPath = "";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grab_gifts, null);

        initView(view);

        return view;
    }

    /**
     * Stores the project and requests at once; the response writes to the bound views, so
     * onCreateView must already have run.
     */
    public void content(String mProjectId, String mProjectName) {
        projectId = mProjectId;
        projectName = mProjectName;
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The user is read again on every resume, so that requests carry the current session id.
        // The cached user and session id are cleared once no user is logged in.
        String lastSessionId = mSessionId;
        if (UserHelper.isLogin(getActivity())) {
            loginUser = UserHelper.getLoginUser(getActivity());
            mSessionId = loginUser.getSessionId();
            // A changed session, for example null before login and a real id after it, triggers a
            // reload as long as a project is already known.
            if (!TextUtils.equals(lastSessionId, mSessionId) && !TextUtils.isEmpty(projectId)) {
                initData();
            }
        } else {
            // After logout the cached user and session are cleared, so the next request omits
            // sessionId.
            loginUser = null;
            mSessionId = null;
        }
        // Before content has supplied a project, projectId is empty and nothing is requested;
        // afterwards every resume reloads.
        if (!TextUtils.isEmpty(projectId)) {
            initData();
        }
    }

    private void initData() {

        Map<String, Object> map = new HashMap<>();
        // The session id is added only when one is cached, which makes the request anonymous for
        // logged-out users.
        if (!TextUtils.isEmpty(mSessionId)) {
            map.put("sessionId", mSessionId);
        }
        map.put("projectId", projectId);
        map.put("activityType", "11");
        RequestHelper.readDataFromUrl(getActivity(), map, "https://api.example/apiv1/active/viewNewActivity", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                String PropreDescription, ProjectName, FaceValue, state;
                List<Map<String, Object>> layoutItem = (List<Map<String, Object>>) data.get("content");
                // A missing or empty list returns before the parent container is made visible, so
                // the card stays in its layout's initial visibility.
                if (layoutItem == null || layoutItem.size() == 0) {
                    return;
                }
                fragment_grab_gifts_ll_parent.setVisibility(View.VISIBLE);

                if (layoutItem.size() > 0) {//只要第一个活动
                    String activityType = (String) layoutItem.get(0).get("ActivityType");
                    // Only these two activity types fill the card; for any other type the
                    // container is visible but left unfilled.
                    if ("11".equals(activityType) || "13".equals(activityType)) {
                        PropreDescription = (String) layoutItem.get(0).get("PropreDescription");
                        state = (String) layoutItem.get(0).get("state");//0未领取1已领取
                        ProjectName = (String) layoutItem.get(0).get("projectName");
                        FaceValue = (String) layoutItem.get(0).get("FaceValue");
                        // State "0" shows one button image; any other value, including a missing
                        // state, shows the other.
                        if ("0".equals(state)) {
                            iv_grab_gifts_state.setImageResource(R.drawable.page_xf_detail_qq_btn_ljkq);
                        } else {
                            iv_grab_gifts_state.setImageResource(R.drawable.page_xf_detail_qq_btn_ylq);
                        }
                        // Inside this listener, projectName is the fragment field from content,
                        // activityType is the item's local value, and state is captured from this
                        // response.
                        fragment_grab_gifts_ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //去领取
                                if ("0".equals(state)) {
                                    Intent intent = new Intent(getActivity(), GetCouponsActivity.class);
                                    intent.putExtra("projectName", projectName);
                                    intent.putExtra("activityType", activityType);
                                    intent.putExtra("couponId", GrabGiftFragment.this.activityID);
                                    intent.putExtra("projectId", projectId);
                                    getActivity().startActivity(intent);
                                }
                            }
                        });
                        // A face value of "-1" shows the project name and a fixed label on one
                        // background. Any other value, for example "500", shows the amount label
                        // followed by "500" on the other background.
                        if ("-1".equals(FaceValue)) {
                            tv_fragment_gift_name.setText(ProjectName+"：");
                            fragment_grab_gifts_face.setText("优惠资格");
                            fragment_grab_gifts_ll.setBackgroundResource(R.drawable.page_xf_detail_qzg_img_bg);
                        } else {
                            tv_fragment_gift_name.setText("额外最高立省：¥");
                            fragment_grab_gifts_face.setText(FaceValue);
                            fragment_grab_gifts_ll.setBackgroundResource(R.drawable.page_xf_detail_qq_img_bg);
                        }
                        // Spaces become line breaks, so "a b" displays as two lines;
                        // PropreDescription must be present, since replace is called on it
                        // directly.
                        fragment_grab_gifts_description.setText(PropreDescription.replace(" ", "\n"));
                        // String concatenation turns a missing StarTime or EndTime into the text
                        // "null".
                        String date = layoutItem.get(0).get("StarTime") + "-" + layoutItem.get(0).get("EndTime");
                        fragment_grab_gifts_date.setText("" + date);
                        activityID = (String) layoutItem.get(0).get("ActivityID");
                        // signNum must be a String; a value of "12" displays as 已有12人报名.
                        tv_number_bulk.setText("已有" + (String) layoutItem.get(0).get("signNum") + "人报名");

                    }

                }

            }

            @Override
            public void doFail(int code) {

            }
        }, false);
    }




    private void initView(View view) {

        iv_grab_gifts_state = view.findViewById(R.id.iv_grab_gifts_state);
        fragment_grab_gifts_description = view.findViewById(R.id.fragment_grab_gifts_description);
        fragment_grab_gifts_date = view.findViewById(R.id.fragment_grab_gifts_date);
        fragment_grab_gifts_ll_parent = view.findViewById(R.id.fragment_grab_gifts_ll_parent);
        fragment_grab_gifts_ll = view.findViewById(R.id.fragment_grab_gifts_ll);

        tv_number_bulk = view.findViewById(R.id.tv_number_bulk);

        fragment_purchase_money = view.findViewById(R.id.fragment_purchase_money);
        fragment_grab_gifts_face = view.findViewById(R.id.tv_fragment_gift_face);
        tv_fragment_gift_name = view.findViewById(R.id.tv_fragment_gift_name);
        topLineView = view.findViewById(R.id.gift_top_line_view);

    }
}
