/*
 * Shows a short preview of answered questions for the given subId, or an empty state with an ask
 * button when there are none. The host must call startView after onCreateView has bound the views;
 * it stores subId and subName, sets up the list and adapter, and requests the first page of two
 * items. Tapping the preview opens SecondQuestionListActivity with the same subId and subName. The
 * ask image calls reviewsReply on the host activity. Views are bound in onCreateView and set to
 * null in onDestroyView, so the async callback checks for a null view before touching the layout.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.house.activity.SecondQuestionListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondQuestionFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.ll_second_question)
    LinearLayout llSecondQuestion;
    @BindView(R.id.rv_second_question)
    RecyclerView rvSecondQuestion;
    @BindView(R.id.no_request_layout)
    RelativeLayout noRequestLayout;
    @BindView(R.id.to_request)
    ImageView toRequest;
    @BindView(R.id.fragment_bottom_view)
    View bottomView;

    private SecondQuestionAdapter secondQuestionAdapter;
    private String mSubId;
    private String mSubName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_question, null);
        // Kept so onDestroyView can set the bound view fields back to null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Same as the three-argument form, with the bottom view left visible.
     */
    public void startView(String subId, String subName) {
        startView(subId, subName, true);
    }

    /**
     * Must run after onCreateView, because rvSecondQuestion is used directly and would be null
     * before binding. bottomView is hidden only when hasBottomView is false.
     */
    public void startView(String subId, String subName, boolean hasBottomView) {
        mSubId = subId;
        mSubName = subName;
        rvSecondQuestion.setLayoutManager(new LinearLayoutManager(getActivity()));
        secondQuestionAdapter = new SecondQuestionAdapter(getActivity(), "1");
        secondQuestionAdapter.setSub(mSubId, mSubName);
        rvSecondQuestion.setAdapter(secondQuestionAdapter);
        // Loads page 1 with only two items as a preview; the full list is shown by
        // SecondQuestionListActivity.
        getList(1, 2);
        if(!hasBottomView && bottomView != null){
            bottomView.setVisibility(View.GONE);
        }
    }

    /**
     * When to_request equals 8, the empty state is shown at once and no request is made. For any
     * other value, only the ids are stored and nothing is loaded.
     */
    public void startView(int to_request, String subId, String subName) {
        mSubId = subId;
        mSubName = subName;
        if (to_request == 8) {
            llSecondQuestion.setVisibility(View.GONE);
            noRequestLayout.setVisibility(View.VISIBLE);
            toRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host activity must be one of these two detail types; with any other
                    // host, the tap does nothing.
                    if (getActivity() instanceof CommonDetailActivity) {
                        ((CommonDetailActivity) getActivity()).reviewsReply();
                    } else if (getActivity() instanceof SecondHandDetailActivity) {
                        ((SecondHandDetailActivity) getActivity()).reviewsReply();
                    }
                }
            });
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mSubId and mSubName are read at click time, so values set by a later startView call are
        // the ones passed on.
        llSecondQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SecondQuestionListActivity.class);
                intent.putExtra("subId", mSubId);
                intent.putExtra("subName", mSubName);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null; a second call on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Posts subId, page and pageSize. On success, a missing or empty "content" list switches to
     * the empty state; otherwise the items go to the adapter. doFail is empty, so a failed request
     * leaves the view unchanged.
     */
    void getList(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("subId", mSubId);
        params.put("page", page);
        params.put("pageSize", pageSize);

        RequestHelper.readDataFromUrl(getActivity(), params, "https://api.housing.example/apiv1/other/getAskListWithAnswer", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> response) {
                // The response can arrive after onDestroyView has cleared the bound views;
                // returning here avoids a NullPointerException.
                if (llSecondQuestion == null) {
                    return;
                }
                // Unchecked cast: if "content" holds something other than a list, this throws
                // ClassCastException.
                List<Map<String, Object>> layoutItems = (List<Map<String, Object>>) response.get("content");

                if (layoutItems == null || layoutItems.size() == 0) {
                    llSecondQuestion.setVisibility(View.GONE);
                    noRequestLayout.setVisibility(View.VISIBLE);
                    toRequest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getActivity() instanceof CommonDetailActivity) {
                                ((CommonDetailActivity) getActivity()).reviewsReply();
                            } else if (getActivity() instanceof SecondHandDetailActivity) {
                                ((SecondHandDetailActivity) getActivity()).reviewsReply();
                            }
                        }
                    });
                } else {
                    secondQuestionAdapter.setItems(layoutItems);
                }

            }

            @Override
            public void doFail(int errorCode) {

            }
        });

    }
}
