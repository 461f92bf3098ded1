/*
 * Binds an agent list item layout: a RelativeLayout root holding two LinearLayouts, a
 * CircleImageView and six TextViews. Either inflate overload builds the tree and passes the root
 * to bind. bind searches the nine children by id in the order the fields are declared. It
 * constructs the binding only once all nine are found, so callers can use every public field
 * without a null check. If any child is absent, the method throws instead, and the message names
 * the first id that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class AdapterAgentsOutstandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout callPhoneLayout;

  @NonNull
  public final LinearLayout liaobeiLayout;

  @NonNull
  public final TextView outstandingAgentName;

  /**
   * Typed as CircleImageView, so the view with id outstanding_head_image must be that class. The
   * generic result of findChildViewById is cast implicitly on assignment, and a different class
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView outstandingHeadImage;

  @NonNull
  public final TextView outstandingHouseNum;

  @NonNull
  public final TextView outstandingItemText;

  @NonNull
  public final TextView outstandingMainArea;

  @NonNull
  public final TextView outstandingStoreText;

  @NonNull
  public final TextView outstandingStoreTitle;

  /**
   * Private. Takes the root plus nine children, in the same order as bind finds them and as the
   * fields are declared.
   */
  private AdapterAgentsOutstandingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout callPhoneLayout, @NonNull LinearLayout liaobeiLayout,
      @NonNull TextView outstandingAgentName, @NonNull CircleImageView outstandingHeadImage,
      @NonNull TextView outstandingHouseNum, @NonNull TextView outstandingItemText,
      @NonNull TextView outstandingMainArea, @NonNull TextView outstandingStoreText,
      @NonNull TextView outstandingStoreTitle) {
    this.rootView = rootView;
    this.callPhoneLayout = callPhoneLayout;
    this.liaobeiLayout = liaobeiLayout;
    this.outstandingAgentName = outstandingAgentName;
    this.outstandingHeadImage = outstandingHeadImage;
    this.outstandingHouseNum = outstandingHouseNum;
    this.outstandingItemText = outstandingItemText;
    this.outstandingMainArea = outstandingMainArea;
    this.outstandingStoreText = outstandingStoreText;
    this.outstandingStoreTitle = outstandingStoreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAgentsOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root gets no container LayoutParams and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAgentsOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the root rather than the parent. The parent is
    // still used to generate the root's LayoutParams, and the optional add is done manually just
    // after.
    View root = inflater.inflate(R.layout.adapter_agents_outstanding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAgentsOutstandingBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed search jump past construction in one step. Because id is set
    // before each search, the jump leaves id holding the missing view's id.
    missingId: {
      id = R.id.call_phone_layout;
      LinearLayout callPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneLayout == null) {
        break missingId;
      }

      id = R.id.liaobei_layout;
      LinearLayout liaobeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (liaobeiLayout == null) {
        break missingId;
      }

      id = R.id.outstanding_agent_name;
      TextView outstandingAgentName = ViewBindings.findChildViewById(rootView, id);
      if (outstandingAgentName == null) {
        break missingId;
      }

      // If this search returns null, id is R.id.outstanding_head_image at the break. The five
      // TextView searches after it are skipped, and only this id appears in the message.
      id = R.id.outstanding_head_image;
      CircleImageView outstandingHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (outstandingHeadImage == null) {
        break missingId;
      }

      id = R.id.outstanding_house_num;
      TextView outstandingHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (outstandingHouseNum == null) {
        break missingId;
      }

      id = R.id.outstanding_item_text;
      TextView outstandingItemText = ViewBindings.findChildViewById(rootView, id);
      if (outstandingItemText == null) {
        break missingId;
      }

      id = R.id.outstanding_main_area;
      TextView outstandingMainArea = ViewBindings.findChildViewById(rootView, id);
      if (outstandingMainArea == null) {
        break missingId;
      }

      id = R.id.outstanding_store_text;
      TextView outstandingStoreText = ViewBindings.findChildViewById(rootView, id);
      if (outstandingStoreText == null) {
        break missingId;
      }

      id = R.id.outstanding_store_title;
      TextView outstandingStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (outstandingStoreTitle == null) {
        break missingId;
      }

      // Reached only when all nine searches succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new AdapterAgentsOutstandingBinding((RelativeLayout) rootView, callPhoneLayout,
          liaobeiLayout, outstandingAgentName, outstandingHeadImage, outstandingHouseNum,
          outstandingItemText, outstandingMainArea, outstandingStoreText, outstandingStoreTitle);
    }
    // The numeric id is turned into its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
