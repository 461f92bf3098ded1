/*
 * Shows a paged list of the logged-in user's questions or answers, and caches a member id per
 * phone number for other code to read. `startView` picks the mode and endpoint; `url` is set
 * nowhere else, so it must run before any load. `onActivityCreated` wires pull-to-refresh and
 * load-more, then loads the first page. `getDate` posts the session id, page and page size, then
 * appends the returned rows to `mapList`, which the adapter shares. In question mode, each
 * non-empty response also stores the first row's member id in a static map that `getMemberId`
 * reads.
 */
package com.miretia.xiaoer_public.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.AnswerListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerListFragment extends Fragment {

  private RecyclerView rl;
  private AnswerListAdapter listAdapter;
  private LinearLayout llBg;
  private TextView tvNo;
  /**
   * Either `REQUEST` or `ANSWER`. It picks the endpoint and the empty-state text, decides whether
   * the member id is cached, and is handed to the adapter when the adapter is built.
   */
  private int type = 1;
  private String url;
  /**
   * A 1-based page index sent with each request. Refresh and `startView` reset it to 1, load-more
   * raises it, and a failed request lowers it again.
   */
  private int page = 1;
  private int pageSize = 10;
  private User user;
  /**
   * Static, so all instances of this fragment share it. It is filled only in question mode, keyed
   * by the user's phone number.
   */
  private static Map<String, String> memberMap;
  /**
   * 我的提问
   */
  public static final int REQUEST = 1;

  /**
   * 我的回答
   */
  public static final int ANSWER = 2;
  /**
   * The adapter holds this same list object, so every change to it needs a `notifyDataSetChanged`
   * afterwards.
   */
  private List<Map<String, Object>> mapList = new ArrayList<>();
  private BaseSwipeRefreshLayout refreshLayout;

  //用于区分是否为第一次进入页面
  private boolean isFirst=true;

  
  /**
   * Returns "" when the map has not been created yet, the number is absent, or the stored id is
   * empty.
   */
  public static String getMemberId(String telNumber) {
    if (memberMap != null && memberMap.containsKey(telNumber)&&!TextUtils.isEmpty(memberMap.get(telNumber))) {
      return memberMap.get(telNumber);
    } else {
      return "";
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated with a null parent, so the root's layout params are not resolved against a
    // container.
    return inflater.inflate(R.layout.fragment_list_answer, null);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    refreshLayout = view.findViewById(R.id.answer_list_refresh_layout);
    rl = view.findViewById(R.id.answer_recycler);
    tvNo = view.findViewById(R.id.tv_nothing);
    llBg = view.findViewById(R.id.ll_bg);
    // The empty-state background stays hidden until a response comes back with no rows.
    llBg.setVisibility(View.GONE);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    rl.setLayoutManager(layoutManager);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    user = UserHelper.getLoginUser(getContext());
    refreshLayout
        .setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
          @Override
          public void OnFresh() {
            // Old rows are dropped and the view is told about it before page 1 is fetched again.
            mapList.clear();
            if (listAdapter != null) {
              listAdapter.notifyDataSetChanged();
            }
            page=1;
            isFirst=false;
            getDate();
            // The spinner stops as soon as the request is issued, not when the response arrives.
            refreshLayout.setRefreshing(false);
          }

          @Override
          public void OnMore() {
            // The page is advanced before the request. `doFail` steps it back, so the next
            // load-more asks for the same page again.
            page++;
            isFirst=false;
            getDate();
            refreshLayout.setLoadMore(false);
          }
        });

    getDate();
  }

  public void startView(int type) {
    this.type = type;
    if (type == REQUEST) {
      url = "https://api.example/apiv1/other/getMyAskListWithAnswer";
    } else if (type == ANSWER) {
      url = "https://api.example/apiv1/other/getMyReplyListWithAnswer";
    }
    mapList.clear();
    page = 1;
    // Before the fragment is attached onActivityCreated loads the first page itself.
    if (isAdded()) {
      getDate();
    }
  }

  /**
   * Without a session id, no request is made and the list stays as it is.
   */
  public void getDate() {
    if (user == null) {
      user = UserHelper.getLoginUser(getContext());
    }
    if (user.getSessionId()==null){
      return;
    }
    Map<String, Object> param = new HashMap<>();
    param.put("sessionId", user.getSessionId());
    param.put("page", page);
    param.put("pageSize", pageSize);

    RequestHelper.readDataFromUrl(getActivity(), param, url, Keys.NORMAL_RESULT,
        new RequestHelper.RequestCallback() {
          @Override
          public void doSuccess(Map<String, Object> resultMap) {
            List<Map<String, Object>> list = (List<Map<String, Object>>) resultMap.get("content");
            // An empty page shows the empty-state view. If rows are already listed, it also shows
            // a no-more message; for example, page 3 coming back empty after 20 rows.
            if (list == null || list.size() == 0) {
              llBg.setVisibility(View.VISIBLE);
              if (type == REQUEST) {
                tvNo.setText("您还没有提问过呦~");
              } else {
                tvNo.setText("您还没有收到过回答呦~");
              }
              if (mapList != null && mapList.size() != 0) {
                PromptHelper.displayMessage(getActivity(), getString(R.string.no_more));
              }
            } else {
              llBg.setVisibility(View.GONE);
              if (type == REQUEST) {
                // The member id is taken from the first row only and stored under the current
                // user's phone number.
                String memberId = (String) list.get(0).get("memberId");
                if (memberMap == null) {
                  memberMap = new HashMap<>();
                }
                memberMap.put(user.getTelNumber(), memberId);
              }
              // The adapter is created on the first non-empty page and bound to `mapList`, so
              // later pages just append to that list.
              if (listAdapter == null) {
                listAdapter = new AnswerListAdapter(getContext(), mapList, type);
                rl.setAdapter(listAdapter);
              }
              mapList.addAll(list);
              listAdapter.notifyDataSetChanged();
            }
          }

          @Override
          public void doFail(int requestCode) {
            // The page never drops below 1.
            if (page > 1) {
              page--;
            }
          }
        },isFirst);
  }
}
