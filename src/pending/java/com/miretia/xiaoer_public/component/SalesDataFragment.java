/*
 * Shows a project's sales data as a list inside a detail page and reacts to taps on its header and
 * its reminder row. onCreateView finds the views and hooks both rows to one shared click listener.
 * bindData stores the project fields and fills a SalesDataAdapter created on its first call.
 * setPhone may arrive before or after bindData and reaches the adapter either way. A header tap
 * opens SalesDataActivity with the stored project data and the adapter's flags; a reminder tap
 * opens a subscribe dialog with project and user details.
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.tool.ToastUtils;
import com.miretia.xiaoer_public.function_package.user.model.UserAccount;
import com.miretia.xiaoer_public.house.activity.NewHouseTypeActivity;
import com.miretia.xiaoer_public.house.activity.SalesDataActivity;
import com.miretia.xiaoer_public.house.adapter.SalesDataAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesDataFragment extends BaseDetailFragment {
  private String projectId;
  private String projectName;
  private String projectType;
  private String phone;
  private RecyclerView recyclerView;
  private SalesDataAdapter adapter;
  private RelativeLayout titleLayout;
  private LinearLayout remindLayout;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_sales_data_list, null);
    titleLayout = rootView.findViewById(R.id.fragment_sales_data_title_ll);
    recyclerView = rootView.findViewById(R.id.fragment_sales_data_list);
    remindLayout = rootView.findViewById(R.id.sale_data_remind_layout);
    remindLayout.setOnClickListener(clickListener);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // With nested scrolling off, the list scrolls with its enclosing container rather than on its
    // own.
    recyclerView.setNestedScrollingEnabled(false);
    titleLayout.setOnClickListener(clickListener);
    return rootView;
  }

  @Override
  void initTextViews(SparseArray<TextView> textArray) {

  }

  @Override
  protected void onDataEmpty() {

  }

  /**
   * Must run after onCreateView, since recyclerView is assigned there.
   */
  public void bindData(List<Map<String, Object>> dataList, String projectId, String projectName, String projectType){
    this.projectId = projectId;
    this.projectName = projectName;
    this.projectType = projectType;
    // The adapter is created and attached only on the first call, and setProjectType is applied at
    // that point. setData and setProject run on every call.
    if(adapter == null){
      adapter = new SalesDataAdapter(getActivity());
      recyclerView.setAdapter(adapter);
      adapter.setProjectType(projectType);
    }
    adapter.setData(dataList, 1);
    adapter.setProject(projectName, projectId);
    // Handles setPhone having run before the adapter existed: the stored phone is handed over now.
    if(!TextUtils.isEmpty(phone)){
      adapter.setPhone(phone);
    }
  }

  public void setPhone(String phone){
    this.phone = phone;
    // If bindData has not yet created the adapter, the phone waits in the field and bindData
    // passes it on later.
    if(adapter != null){
      adapter.setPhone(phone);
    }
  }


  View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.fragment_sales_data_title_ll:
          // Before bindData there is no adapter to read the flags from, so the tap is ignored.
          if (adapter == null) {
            break;
          }
          Intent intent = new Intent(getActivity(), SalesDataActivity.class);
          intent.putExtra("projectId", projectId);
          intent.putExtra("projectName", projectName);
          intent.putExtra("phone", phone);
          intent.putExtra("projectType", projectType);
          intent.putExtra("dyType", "");
          intent.putExtra("hasDt", adapter.hasDt());
          intent.putExtra("hasJf", adapter.hasJf());
          intent.putExtra("hasKp", adapter.hasKp());
          intent.putExtra("hasYsz", adapter.hasYsz());
          // The host must be a NewHouseTypeActivity; any other host makes this cast throw a
          // ClassCastException.
          intent.putExtra("title", ((NewHouseTypeActivity)getActivity()).getDetailCity());
          startActivity(intent);
          break;
        case R.id.sale_data_remind_layout:
          // Subscribe to update reminders for this project
          Map<String, Object> baseJsonMap = new HashMap<>();
          // The request map carries fixed strings, the number 9 under "type" and the project name
          // under "budget".
          baseJsonMap.put("area", "公用无验证码订单");
          baseJsonMap.put("budget", projectName);
          baseJsonMap.put("type", 9);
          baseJsonMap.put("italy", "【APP】");
          baseJsonMap.put("region", "最新动态提醒我");
          // Logged-out users still get the dialog, but without sessionId and phone in the map.
          if (UserHelper.isLoggedIn(getActivity())){
            UserAccount userAccount = UserHelper.getUser(getActivity());
            baseJsonMap.put("sessionId", userAccount.getSessionId());
            baseJsonMap.put("phone", userAccount.getPhone());
          }
          // The dialog receives the map together with string resources for its texts, and two of
          // its arguments are passed as null.
          ToastUtils.showSubscribeDialog(
                  getActivity(),
                  getResources().getString(R.string.sale_data_free_cart_title),
                  getResources().getString(R.string.type_house_free_cart_succeed_title),
                  getResources().getString(R.string.type_house_free_cart_first_enter),
                  null,
                  "https://api.example/apiv1/active/otherGuide",
                  baseJsonMap,
                  getResources().getString(R.string.free_cart_succeed_notify_zero),
                  null,
                  getResources().getString(R.string.sale_data_free_cart_notify_zero),
                  getResources().getString(R.string.sale_data_free_cart_notify_one));
          break;
      }
    }
  };
}
