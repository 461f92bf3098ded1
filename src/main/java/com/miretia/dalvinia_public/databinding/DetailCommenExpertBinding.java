/*
 * Holds typed references to the views of the detail_commen_expert layout, whose root must be a
 * LinearLayout. Either inflate overload inflates that layout and passes the new tree to bind. bind
 * looks up thirty-one child views by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. A successful bind passes every view to the private constructor, so
 * no instance exists with a null field. After construction the fields never change; callers read
 * them directly and use getRoot to get the tree to show or attach.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class DetailCommenExpertBinding implements ViewBinding {
  /**
   * The inflated tree's root, kept private and reached only through getRoot; every child view
   * below is exposed as a public final field instead.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five commenExpert views are looked up first in bind, so a layout lacking any of them fails
   * before any exper view is searched.
   */
  @NonNull
  public final LinearLayout commenExpertAgentInfoLayout;

  @NonNull
  public final TextView commenExpertAgentMarkText;

  @NonNull
  public final ImageView commenExpertDzImage;

  @NonNull
  public final LinearLayout commenExpertDzLayout;

  @NonNull
  public final TextView commenExpertDzNumText;

  /**
   * experEstate, experEstateLayout and experEstateTitle form the first of seven groups (estate,
   * house type, insufficient, live, other, school, traffic). Each group pairs a RelativeLayout
   * with two TextViews, one of them named with a Title suffix, and bind requires all three views
   * of every group.
   */
  @NonNull
  public final TextView experEstate;

  @NonNull
  public final RelativeLayout experEstateLayout;

  @NonNull
  public final TextView experEstateTitle;

  @NonNull
  public final TextView experHouseType;

  @NonNull
  public final RelativeLayout experHouseTypeLayout;

  @NonNull
  public final TextView experHouseTypeTitle;

  /**
   * A RecyclerView displays no items without an adapter, and this binding sets none, so code
   * elsewhere must set one before anything appears.
   */
  @NonNull
  public final RecyclerView experImageRecycler;

  @NonNull
  public final TextView experInsufficient;

  @NonNull
  public final RelativeLayout experInsufficientLayout;

  @NonNull
  public final TextView experInsufficientTitle;

  /**
   * Typed as a plain View, so bind accepts any view class under exper_line, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View experLine;

  @NonNull
  public final TextView experLive;

  @NonNull
  public final RelativeLayout experLiveLayout;

  @NonNull
  public final TextView experLiveTitle;

  @NonNull
  public final TextView experOther;

  @NonNull
  public final RelativeLayout experOtherLayout;

  @NonNull
  public final TextView experOtherTitle;

  @NonNull
  public final TextView experSchool;

  @NonNull
  public final RelativeLayout experSchoolLayout;

  @NonNull
  public final TextView experSchoolTitle;

  @NonNull
  public final TextView experTraffic;

  @NonNull
  public final RelativeLayout experTrafficLayout;

  @NonNull
  public final TextView experTrafficTitle;

  /**
   * CircleImageView is a project view class from another package; bind checks that the view under
   * iv_item_plot_exper_pic is an instance of it only through the typed assignment.
   */
  @NonNull
  public final CircleImageView ivItemPlotExperPic;

  @NonNull
  public final TextView tvItemPlotExperDepartment;

  @NonNull
  public final TextView tvItemPlotExperName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * parameter order matches the lookup order in bind.
   */
  private DetailCommenExpertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commenExpertAgentInfoLayout,
      @NonNull TextView commenExpertAgentMarkText, @NonNull ImageView commenExpertDzImage,
      @NonNull LinearLayout commenExpertDzLayout, @NonNull TextView commenExpertDzNumText,
      @NonNull TextView experEstate, @NonNull RelativeLayout experEstateLayout,
      @NonNull TextView experEstateTitle, @NonNull TextView experHouseType,
      @NonNull RelativeLayout experHouseTypeLayout, @NonNull TextView experHouseTypeTitle,
      @NonNull RecyclerView experImageRecycler, @NonNull TextView experInsufficient,
      @NonNull RelativeLayout experInsufficientLayout,
      @NonNull TextView experInsufficientTitle, @NonNull View experLine,
      @NonNull TextView experLive, @NonNull RelativeLayout experLiveLayout,
      @NonNull TextView experLiveTitle, @NonNull TextView experOther,
      @NonNull RelativeLayout experOtherLayout, @NonNull TextView experOtherTitle,
      @NonNull TextView experSchool, @NonNull RelativeLayout experSchoolLayout,
      @NonNull TextView experSchoolTitle, @NonNull TextView experTraffic,
      @NonNull RelativeLayout experTrafficLayout, @NonNull TextView experTrafficTitle,
      @NonNull CircleImageView ivItemPlotExperPic,
      @NonNull TextView tvItemPlotExperDepartment, @NonNull TextView tvItemPlotExperName) {
    this.rootView = rootView;
    this.commenExpertAgentInfoLayout = commenExpertAgentInfoLayout;
    this.commenExpertAgentMarkText = commenExpertAgentMarkText;
    this.commenExpertDzImage = commenExpertDzImage;
    this.commenExpertDzLayout = commenExpertDzLayout;
    this.commenExpertDzNumText = commenExpertDzNumText;
    this.experEstate = experEstate;
    this.experEstateLayout = experEstateLayout;
    this.experEstateTitle = experEstateTitle;
    this.experHouseType = experHouseType;
    this.experHouseTypeLayout = experHouseTypeLayout;
    this.experHouseTypeTitle = experHouseTypeTitle;
    this.experImageRecycler = experImageRecycler;
    this.experInsufficient = experInsufficient;
    this.experInsufficientLayout = experInsufficientLayout;
    this.experInsufficientTitle = experInsufficientTitle;
    this.experLine = experLine;
    this.experLive = experLive;
    this.experLiveLayout = experLiveLayout;
    this.experLiveTitle = experLiveTitle;
    this.experOther = experOther;
    this.experOtherLayout = experOtherLayout;
    this.experOtherTitle = experOtherTitle;
    this.experSchool = experSchool;
    this.experSchoolLayout = experSchoolLayout;
    this.experSchoolTitle = experSchoolTitle;
    this.experTraffic = experTraffic;
    this.experTrafficLayout = experTrafficLayout;
    this.experTrafficTitle = experTrafficTitle;
    this.ivItemPlotExperPic = ivItemPlotExperPic;
    this.tvItemPlotExperDepartment = tvItemPlotExperDepartment;
    this.tvItemPlotExperName = tvItemPlotExperName;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; this is the same object passed to
   * bind, and the cast there guarantees its type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root's layout parameters
   * from the XML are not resolved against any container, and the caller must add getRoot to a view
   * tree itself.
   */
  @NonNull
  public static DetailCommenExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or parent.addView throws a
   * NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static DetailCommenExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent's type
    // while still returning the layout root rather than parent, so bind always receives the
    // inflated tree.
    View root = inflater.inflate(R.layout.detail_commen_expert, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the value handed to bind pointing at the new root
      // whatever attachToParent is.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used by both inflate overloads, and callable directly on a tree inflated elsewhere.
   */
  @NonNull
  public static DetailCommenExpertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
    // but never rootView itself. If rootView is not a ViewGroup, every lookup yields null, so the
    // error names commen_expert_agent_info_layout. A found view of the wrong class fails at the
    // typed assignment with ClassCastException, not with the missing-view error.
    missingId: {
      id = R.id.commen_expert_agent_info_layout;
      LinearLayout commenExpertAgentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (commenExpertAgentInfoLayout == null) {
        break missingId;
      }

      id = R.id.commen_expert_agent_mark_text;
      TextView commenExpertAgentMarkText = ViewBindings.findChildViewById(rootView, id);
      if (commenExpertAgentMarkText == null) {
        break missingId;
      }

      id = R.id.commen_expert_dz_image;
      ImageView commenExpertDzImage = ViewBindings.findChildViewById(rootView, id);
      if (commenExpertDzImage == null) {
        break missingId;
      }

      id = R.id.commen_expert_dz_layout;
      LinearLayout commenExpertDzLayout = ViewBindings.findChildViewById(rootView, id);
      if (commenExpertDzLayout == null) {
        break missingId;
      }

      id = R.id.commen_expert_dz_num_text;
      TextView commenExpertDzNumText = ViewBindings.findChildViewById(rootView, id);
      if (commenExpertDzNumText == null) {
        break missingId;
      }

      id = R.id.exper_estate;
      TextView experEstate = ViewBindings.findChildViewById(rootView, id);
      if (experEstate == null) {
        break missingId;
      }

      id = R.id.exper_estate_layout;
      RelativeLayout experEstateLayout = ViewBindings.findChildViewById(rootView, id);
      if (experEstateLayout == null) {
        break missingId;
      }

      id = R.id.exper_estate_title;
      TextView experEstateTitle = ViewBindings.findChildViewById(rootView, id);
      if (experEstateTitle == null) {
        break missingId;
      }

      id = R.id.exper_house_type;
      TextView experHouseType = ViewBindings.findChildViewById(rootView, id);
      if (experHouseType == null) {
        break missingId;
      }

      id = R.id.exper_house_type_layout;
      RelativeLayout experHouseTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (experHouseTypeLayout == null) {
        break missingId;
      }

      id = R.id.exper_house_type_title;
      TextView experHouseTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (experHouseTypeTitle == null) {
        break missingId;
      }

      id = R.id.exper_image_recycler;
      RecyclerView experImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (experImageRecycler == null) {
        break missingId;
      }

      id = R.id.exper_insufficient;
      TextView experInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (experInsufficient == null) {
        break missingId;
      }

      id = R.id.exper_insufficient_layout;
      RelativeLayout experInsufficientLayout = ViewBindings.findChildViewById(rootView, id);
      if (experInsufficientLayout == null) {
        break missingId;
      }

      id = R.id.exper_insufficient_title;
      TextView experInsufficientTitle = ViewBindings.findChildViewById(rootView, id);
      if (experInsufficientTitle == null) {
        break missingId;
      }

      id = R.id.exper_line;
      View experLine = ViewBindings.findChildViewById(rootView, id);
      if (experLine == null) {
        break missingId;
      }

      id = R.id.exper_live;
      TextView experLive = ViewBindings.findChildViewById(rootView, id);
      if (experLive == null) {
        break missingId;
      }

      id = R.id.exper_live_layout;
      RelativeLayout experLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (experLiveLayout == null) {
        break missingId;
      }

      id = R.id.exper_live_title;
      TextView experLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (experLiveTitle == null) {
        break missingId;
      }

      id = R.id.exper_other;
      TextView experOther = ViewBindings.findChildViewById(rootView, id);
      if (experOther == null) {
        break missingId;
      }

      id = R.id.exper_other_layout;
      RelativeLayout experOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (experOtherLayout == null) {
        break missingId;
      }

      id = R.id.exper_other_title;
      TextView experOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (experOtherTitle == null) {
        break missingId;
      }

      id = R.id.exper_school;
      TextView experSchool = ViewBindings.findChildViewById(rootView, id);
      if (experSchool == null) {
        break missingId;
      }

      id = R.id.exper_school_layout;
      RelativeLayout experSchoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (experSchoolLayout == null) {
        break missingId;
      }

      id = R.id.exper_school_title;
      TextView experSchoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (experSchoolTitle == null) {
        break missingId;
      }

      id = R.id.exper_traffic;
      TextView experTraffic = ViewBindings.findChildViewById(rootView, id);
      if (experTraffic == null) {
        break missingId;
      }

      id = R.id.exper_traffic_layout;
      RelativeLayout experTrafficLayout = ViewBindings.findChildViewById(rootView, id);
      if (experTrafficLayout == null) {
        break missingId;
      }

      id = R.id.exper_traffic_title;
      TextView experTrafficTitle = ViewBindings.findChildViewById(rootView, id);
      if (experTrafficTitle == null) {
        break missingId;
      }

      id = R.id.iv_item_plot_exper_pic;
      CircleImageView ivItemPlotExperPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlotExperPic == null) {
        break missingId;
      }

      id = R.id.tv_item_plot_exper_department;
      TextView tvItemPlotExperDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlotExperDepartment == null) {
        break missingId;
      }

      // The last lookup; only when tv_item_plot_exper_name is found does control fall through to
      // construction.
      id = R.id.tv_item_plot_exper_name;
      TextView tvItemPlotExperName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlotExperName == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The LinearLayout cast checks the root
      // last, after its children, and throws ClassCastException for any other root class.
      return new DetailCommenExpertBinding((LinearLayout) rootView, commenExpertAgentInfoLayout,
          commenExpertAgentMarkText, commenExpertDzImage, commenExpertDzLayout,
          commenExpertDzNumText, experEstate, experEstateLayout, experEstateTitle, experHouseType,
          experHouseTypeLayout, experHouseTypeTitle, experImageRecycler, experInsufficient,
          experInsufficientLayout, experInsufficientTitle, experLine, experLive, experLiveLayout,
          experLiveTitle, experOther, experOtherLayout, experOtherTitle, experSchool,
          experSchoolLayout, experSchoolTitle, experTraffic, experTrafficLayout, experTrafficTitle,
          ivItemPlotExperPic, tvItemPlotExperDepartment, tvItemPlotExperName);
    }
    // Worked case: if only exper_school is absent, id still holds R.id.exper_school when the break
    // fires. getResourceName then yields the package name followed by ":id/exper_school", so the
    // message names that view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
