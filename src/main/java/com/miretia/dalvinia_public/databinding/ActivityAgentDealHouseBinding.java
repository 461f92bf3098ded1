/*
 * Binds the activity_agent_deal_house layout to twelve typed child views under its RelativeLayout
 * root. The children include a RadioGroup, three RadioButtons, a RecyclerView, a
 * BaseSwipeRefreshLayout and a CircleImageView. inflate builds the tree and passes the root to
 * bind, which looks up each child by id in a fixed order. Only when all twelve are found does bind
 * call the private constructor; the first missing id becomes a NullPointerException with its
 * resource name. The fields are final, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class ActivityAgentDealHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAgentHeadPortrait;

  @NonNull
  public final LinearLayout llAgentDealDetailZl;

  @NonNull
  public final LinearLayout llAgentDealPhone;

  @NonNull
  public final LinearLayout llAgentPhoneCall;

  @NonNull
  public final RadioButton rbAgentDealEsf;

  @NonNull
  public final RadioButton rbAgentDealSy;

  @NonNull
  public final RadioButton rbAgentDealZf;

  @NonNull
  public final BaseSwipeRefreshLayout refreshAgentDealHouse;

  @NonNull
  public final RadioGroup rgAgentDealChooseType;

  @NonNull
  public final RecyclerView rvAgentDealHouse;

  @NonNull
  public final TextView tvAgentUserName;

  @NonNull
  public final TextView tvAgentUserPhone;

  /**
   * Private; reached only from bind, once all twelve children are known to be non-null.
   */
  private ActivityAgentDealHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAgentHeadPortrait, @NonNull LinearLayout llAgentDealDetailZl,
      @NonNull LinearLayout llAgentDealPhone, @NonNull LinearLayout llAgentPhoneCall,
      @NonNull RadioButton rbAgentDealEsf, @NonNull RadioButton rbAgentDealSy,
      @NonNull RadioButton rbAgentDealZf,
      @NonNull BaseSwipeRefreshLayout refreshAgentDealHouse,
      @NonNull RadioGroup rgAgentDealChooseType, @NonNull RecyclerView rvAgentDealHouse,
      @NonNull TextView tvAgentUserName, @NonNull TextView tvAgentUserPhone) {
    this.rootView = rootView;
    this.ivAgentHeadPortrait = ivAgentHeadPortrait;
    this.llAgentDealDetailZl = llAgentDealDetailZl;
    this.llAgentDealPhone = llAgentDealPhone;
    this.llAgentPhoneCall = llAgentPhoneCall;
    this.rbAgentDealEsf = rbAgentDealEsf;
    this.rbAgentDealSy = rbAgentDealSy;
    this.rbAgentDealZf = rbAgentDealZf;
    this.refreshAgentDealHouse = refreshAgentDealHouse;
    this.rgAgentDealChooseType = rgAgentDealChooseType;
    this.rvAgentDealHouse = rvAgentDealHouse;
    this.tvAgentUserName = tvAgentUserName;
    this.tvAgentUserPhone = tvAgentUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentDealHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentDealHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's root rather than the parent. The parent, if given,
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_agent_deal_house, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentDealHouseBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked first, so if none of the child ids are present, the error reports
      // iv_agent_head_portrait.
      id = R.id.iv_agent_head_portrait;
      CircleImageView ivAgentHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_agent_deal_detail_zl;
      LinearLayout llAgentDealDetailZl = ViewBindings.findChildViewById(rootView, id);
      if (llAgentDealDetailZl == null) {
        break missingId;
      }

      id = R.id.ll_agent_deal_phone;
      LinearLayout llAgentDealPhone = ViewBindings.findChildViewById(rootView, id);
      if (llAgentDealPhone == null) {
        break missingId;
      }

      id = R.id.ll_agent_phone_call;
      LinearLayout llAgentPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (llAgentPhoneCall == null) {
        break missingId;
      }

      id = R.id.rb_agent_deal_esf;
      // The three RadioButtons are checked one after another. If rb_agent_deal_esf exists and
      // rb_agent_deal_sy does not, id holds R.id.rb_agent_deal_sy at the break.
      RadioButton rbAgentDealEsf = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentDealEsf == null) {
        break missingId;
      }

      id = R.id.rb_agent_deal_sy;
      RadioButton rbAgentDealSy = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentDealSy == null) {
        break missingId;
      }

      id = R.id.rb_agent_deal_zf;
      RadioButton rbAgentDealZf = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentDealZf == null) {
        break missingId;
      }

      id = R.id.refresh_agent_deal_house;
      // The cast implied by the generic lookup runs on this assignment. A view of another class
      // under this id throws ClassCastException rather than breaking out.
      BaseSwipeRefreshLayout refreshAgentDealHouse = ViewBindings.findChildViewById(rootView, id);
      if (refreshAgentDealHouse == null) {
        break missingId;
      }

      id = R.id.rg_agent_deal_choose_type;
      RadioGroup rgAgentDealChooseType = ViewBindings.findChildViewById(rootView, id);
      if (rgAgentDealChooseType == null) {
        break missingId;
      }

      id = R.id.rv_agent_deal_house;
      RecyclerView rvAgentDealHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentDealHouse == null) {
        break missingId;
      }

      id = R.id.tv_agent_user_name;
      TextView tvAgentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentUserName == null) {
        break missingId;
      }

      // Last lookup; once it passes, every constructor argument is non-null.
      id = R.id.tv_agent_user_phone;
      TextView tvAgentUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentUserPhone == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after all lookups pass.
      return new ActivityAgentDealHouseBinding((RelativeLayout) rootView, ivAgentHeadPortrait,
          llAgentDealDetailZl, llAgentDealPhone, llAgentPhoneCall, rbAgentDealEsf, rbAgentDealSy,
          rbAgentDealZf, refreshAgentDealHouse, rgAgentDealChooseType, rvAgentDealHouse,
          tvAgentUserName, tvAgentUserPhone);
    }
    // Only reached via break; getResourceName expands id to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
