/*
 * Holds typed references to the views of the activity_my_wallet layout, so callers read the views
 * from fields. Both inflate methods build the view tree and hand its root to bind. bind looks up
 * nine required child views by id and passes them, with the root, to the private constructor. bind
 * can also wrap a tree that was inflated elsewhere. Every field is final and set once, so a
 * binding always refers to the views that were found when it was created.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llXiaoerWalletBack;

  @NonNull
  public final RecyclerView myWalletList;

  @NonNull
  public final TextView newHouseTitleTv;

  /**
   * Declared with the project's BaseSwipeRefreshLayout type, so the view with id refreshLayout
   * must be of that class, or the implicit cast at its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNewHouseTitle;

  @NonNull
  public final TextView tvWalletBi;

  @NonNull
  public final TextView tvWalletExchange;

  @NonNull
  public final TextView tvWalletTopUp;

  @NonNull
  public final TextView tvWalletXiaoerNum;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null before it gets here.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llXiaoerWalletBack, @NonNull RecyclerView myWalletList,
      @NonNull TextView newHouseTitleTv, @NonNull BaseSwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlNewHouseTitle, @NonNull TextView tvWalletBi,
      @NonNull TextView tvWalletExchange, @NonNull TextView tvWalletTopUp,
      @NonNull TextView tvWalletXiaoerNum) {
    this.rootView = rootView;
    this.llXiaoerWalletBack = llXiaoerWalletBack;
    this.myWalletList = myWalletList;
    this.newHouseTitleTv = newHouseTitleTv;
    this.refreshLayout = refreshLayout;
    this.rlNewHouseTitle = rlNewHouseTitle;
    this.tvWalletBi = tvWalletBi;
    this.tvWalletExchange = tvWalletExchange;
    this.tvWalletTopUp = tvWalletTopUp;
    this.tvWalletXiaoerNum = tvWalletXiaoerNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true. This makes inflate return the
    // layout's own root rather than the parent, while a non-null parent still supplies layout
    // parameters. Attachment is then done by hand below.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because a null parent makes
      // this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this fixed order, and id is updated before each lookup. After a
      // break, id therefore names exactly the first view that was missing.
      id = R.id.ll_xiaoer_wallet_back;
      LinearLayout llXiaoerWalletBack = ViewBindings.findChildViewById(rootView, id);
      if (llXiaoerWalletBack == null) {
        break missingId;
      }

      id = R.id.my_wallet_list;
      RecyclerView myWalletList = ViewBindings.findChildViewById(rootView, id);
      if (myWalletList == null) {
        break missingId;
      }

      id = R.id.new_house_title_tv;
      TextView newHouseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHouseTitleTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_new_house_title;
      RelativeLayout rlNewHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlNewHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_bi;
      TextView tvWalletBi = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBi == null) {
        break missingId;
      }

      id = R.id.tv_wallet_exchange;
      TextView tvWalletExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletExchange == null) {
        break missingId;
      }

      id = R.id.tv_wallet_top_up;
      TextView tvWalletTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTopUp == null) {
        break missingId;
      }

      id = R.id.tv_wallet_xiaoer_num;
      TextView tvWalletXiaoerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletXiaoerNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityMyWalletBinding((LinearLayout) rootView, llXiaoerWalletBack, myWalletList,
          newHouseTitleTv, refreshLayout, rlNewHouseTitle, tvWalletBi, tvWalletExchange,
          tvWalletTopUp, tvWalletXiaoerNum);
    }
    // Turns the numeric id into its resource name. For example, a missing my_wallet_list gives a
    // message ending in ":id/my_wallet_list", prefixed by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
