/*
 * Binds the activity_correction_informationg layout, whose root is a LinearLayout, and exposes a
 * button, an edit text, a MyGridViewForScrollView and a text view as fields. Either inflate
 * overload inflates the layout and passes the tree to bind. bind checks the four children in a
 * fixed order and builds the binding only if all are present; otherwise it throws, naming the
 * first absent id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

public final class ActivityCorrectionInformationgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitInfo;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final MyGridViewForScrollView gvTypeInformation;

  @NonNull
  public final TextView tvInformationNum;

  /**
   * Private so that every instance goes through bind's checks; the four child views are all
   * non-null here.
   */
  private ActivityCorrectionInformationgBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitInfo, @NonNull EditText etInfo,
      @NonNull MyGridViewForScrollView gvTypeInformation, @NonNull TextView tvInformationNum) {
    this.rootView = rootView;
    this.btnSubmitInfo = btnSubmitInfo;
    this.etInfo = etInfo;
    this.gvTypeInformation = gvTypeInformation;
    this.tvInformationNum = tvInformationNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching, so the returned root
   * is detached.
   */
  @NonNull
  public static ActivityCorrectionInformationgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrectionInformationgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_correction_informationg, parent, false);
    // Attaching is done by hand after inflating, so the tree is added at most once and only when
    // asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrectionInformationgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run btn_submit_info, et_info, gv_type_information, tv_information_num; if et_info is
    // missing, id equals R.id.et_info at the break and gv_type_information is never searched.
    missingId: {
      id = R.id.btn_submit_info;
      Button btnSubmitInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitInfo == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.gv_type_information;
      MyGridViewForScrollView gvTypeInformation = ViewBindings.findChildViewById(rootView, id);
      if (gvTypeInformation == null) {
        break missingId;
      }

      id = R.id.tv_information_num;
      TextView tvInformationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationNum == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if bind is handed a tree
      // with a different root type.
      return new ActivityCorrectionInformationgBinding((LinearLayout) rootView, btnSubmitInfo,
          etInfo, gvTypeInformation, tvInformationNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
