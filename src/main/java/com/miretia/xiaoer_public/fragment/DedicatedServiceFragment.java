/*
 * A form where the user picks a region, price and layout on a filter screen, then submits them
 * with a free-text remark. Each picker row opens `CommonFilterActivity` with its own request code
 * and the current value. `onActivityResult` writes the returned "selected" text into both the
 * field and its label. On commit, the keyboard is hidden; a logged-out user gets the login prompt,
 * otherwise `commitDedicateService` validates the labels and posts them. A successful post
 * restores the placeholder labels through `deleteText`. `onResume` sets the commit button text
 * from the login state, and `isUnlogin` reads that text back.
 */
package com.miretia.xiaoer_public.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.filter.CommonFilterActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.HashMap;
import java.util.Map;

public class DedicatedServiceFragment extends Fragment {

  /**
   * These four views are filled by `ButterKnife.bind` in `onCreateView`.
   */
  @BindView(R.id.fragment_service_region)
  TextView tvServiceRegion;
  @BindView(R.id.fragment_service_price)
  TextView tvServicePrice;
  @BindView(R.id.fragment_service_layout)
  TextView tvServiceLayout;
  @BindView(R.id.fragment_dedicated_remark)
  EditText edtDecdicatedRemark;

  /**
   * These views are looked up with `findViewById` rather than bound.
   */
  private RelativeLayout rlDedicatedRegion;
  private RelativeLayout rlDedicatedPrice;
  private RelativeLayout rlDedicateLayout;
  private TextView teDedicatedCommit;

  /**
   * The current choices, passed to the filter screen when it opens. They are overwritten from the
   * labels at commit and set to "" by `deleteText`.
   */
  private String region;
  private String price;
  private String layout;


  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_dedicated, container, false);
    ButterKnife.bind(this, view);
    rlDedicatedRegion = view.findViewById(R.id.fragment_dedicated_region_rl);
    rlDedicatedPrice = view.findViewById(R.id.fragment_dedicated_price_rl);
    rlDedicateLayout = view.findViewById(R.id.fragment_dedicated_layout_rl);
    teDedicatedCommit = view.findViewById(R.id.fragment_dedicated_commit);

    rlDedicatedRegion.setOnClickListener(onClickListener);
    rlDedicatedPrice.setOnClickListener(onClickListener);
    rlDedicateLayout.setOnClickListener(onClickListener);
    teDedicatedCommit.setOnClickListener(onClickListener);

    return view;
  }

  /**
   * One listener serves all four clickable views and dispatches on the view id.
   */
  OnClickListener onClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.fragment_dedicated_region_rl:
          // Request code 54 comes back to `onActivityResult`, where it updates the region. Code 53
          // goes with price and 55 with layout.
          CommonFilterActivity.startFilterPage(getActivity(),
              54,
              region);
          break;
        case R.id.fragment_dedicated_price_rl:
          CommonFilterActivity.startFilterPage(getActivity(),
              53,
              price);
          break;
        case R.id.fragment_dedicated_layout_rl:
          CommonFilterActivity.startFilterPage(getActivity(),
              55,
              layout);
          break;
        case R.id.fragment_dedicated_commit:
          // The soft keyboard is hidden through the decor view's window token, which works
          // whichever view has focus.
          InputMethodManager imm = (InputMethodManager) getActivity()
              .getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(
              getActivity().getWindow().getDecorView().getWindowToken(), 0);
          if (UserHelper.isLogin(getActivity())) {
            User user = UserHelper.getLoginUser(getActivity());
            commitDedicateService(user.getSessionId());
          } else {
            PromptHelper.fastLogin(getActivity());
          }
          break;
        default:
          break;
      }
    }
  };


  /**
   * Reads the label text rather than the fields, so the labels decide what is sent. A label still
   * equal to its placeholder means nothing was picked. Checks run in order, and only the first
   * missing choice gets a toast.
   */
  private void commitDedicateService(String sessionId) {
    region = tvServiceRegion.getText().toString();
    price = tvServicePrice.getText().toString();
    layout = tvServiceLayout.getText().toString();
    if ("区域".equals(region)) {
      Toast.makeText(getActivity(), "请选择区域", Toast.LENGTH_SHORT).show();
      return;
    }
    if ("价格".equals(price)) {
      Toast.makeText(getActivity(), "请选择价格", Toast.LENGTH_SHORT).show();
      return;
    }
    if ("户型".equals(layout)) {
      Toast.makeText(getActivity(), "请选择户型", Toast.LENGTH_SHORT).show();
      return;
    }
    Map<String, Object> map = new HashMap<>();
    map.put("region", region);
    map.put("budget", price);
    // The remark goes under "italy", the layout under "area", and `type` is always 1.
    map.put("italy", edtDecdicatedRemark.getText().toString());
    map.put("sessionId", sessionId);
    map.put("area", layout);
    map.put("type", 1);
    RequestHelper
        .readDataFromUrl(getActivity(), map, "https://api.example/apiv1/active/saveGuide",
            Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
              @Override
              public void doSuccess(Map<String, Object> resultMap) {
                PromptHelper
                    .displayMessage(getActivity(), "工作人员将尽快与您联系，为你提供购房服务");
                deleteText();
                // `deleteText` has just restored the placeholders, so these fields end up holding
                // the placeholder strings rather than "".
                region = tvServiceRegion.getText().toString();
                price = tvServicePrice.getText().toString();
                layout = tvServiceLayout.getText().toString();
              }

              @Override
              public void doFail(int requestCode) {

              }
            }, false);
  }

  public void deleteText() {
    // The remark view being non-null is the only check before all four bound views are touched.
    if(edtDecdicatedRemark!=null){
      edtDecdicatedRemark.setText("");
      tvServiceRegion.setText("区域");
      tvServicePrice.setText("价格");
      tvServiceLayout.setText("户型");
      region="";
      price="";
      layout="";
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only OK results that carry data are handled, so a cancelled picker leaves the field
    // unchanged.
    if (data != null && resultCode == Activity.RESULT_OK) {
      String selected = data.getStringExtra("selected");
      data.getStringExtra("id");
      TextView targetView = null;
      // The cases match the request codes sent from the click listener.
      switch (requestCode) {
        case 54:
          region = selected;
          targetView = tvServiceRegion;
          break;
        case 53:
          price = selected;
          targetView = tvServicePrice;
          break;
        case 55:
          layout = selected;
          targetView = tvServiceLayout;
          break;
      }
      // The field takes the result even when it is null, but the label changes only for a non-null
      // value.
      if (selected != null) {
        targetView.setText(selected);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The button text also works as a login flag for `isUnlogin`.
    if(!UserHelper.isLogin(getActivity())){
      teDedicatedCommit.setText("去登录");
    }else{
      teDedicatedCommit.setText("领取免费服务");
    }
  }

  /**
   * Reflects the login state as of the last `onResume`, not the current one.
   */
  public boolean isUnlogin(){
    if("去登录".equals(teDedicatedCommit.getText().toString())){
      return true;
    }else{
      return false;
    }
  }


}
