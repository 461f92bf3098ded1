/*
 * Gives typed access to the views of the activity_hardbound_room_detail layout, whose top view is
 * a RelativeLayout. It follows the same flow as the other bindings here: the inflate overloads
 * inflate the layout and hand the tree to bind. bind resolves each id in a fixed order and returns
 * a fully populated binding. If any one view is absent, bind throws NullPointerException naming
 * the first missing id, so a caller never receives a partly filled instance. Besides platform
 * widgets, the layout holds a RecyclerView, a ViewPager and a MyScrollView from another package.
 * The binding only exposes these; it sets no adapters, listeners or text.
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
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.MyScrollView;

public final class ActivityHardboundRoomDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actHardboundRoomArea;

  @NonNull
  public final TextView actHardboundRoomDescribe;

  @NonNull
  public final LinearLayout actHardboundRoomDiscribeLl;

  @NonNull
  public final TextView actHardboundRoomLayout;

  @NonNull
  public final TextView actHardboundRoomNotice;

  @NonNull
  public final LinearLayout actHardboundRoomSelectIntro;

  @NonNull
  public final TextView actHardboundRoomStandard;

  @NonNull
  public final TextView actHardboundRoomStyle;

  @NonNull
  public final TextView actHardboundRoomTitle;

  /**
   * Typed as MyScrollView, so the view at hardbound_detail_scrollview must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final MyScrollView hardboundDetailScrollview;

  @NonNull
  public final TextView hardboundHouseTitleTv;

  @NonNull
  public final ImageView headNumImage;

  @NonNull
  public final RecyclerView houseDetailHouseType;

  @NonNull
  public final ImageView ivHardboundHouseBack;

  @NonNull
  public final ImageView ivPicWhiteBack;

  @NonNull
  public final LinearLayout llHardPhone;

  @NonNull
  public final LinearLayout llHardProject;

  @NonNull
  public final LinearLayout llHardboundHouseBack;

  @NonNull
  public final ImageView newHousePhoneImage;

  @NonNull
  public final LinearLayout pageNumber;

  @NonNull
  public final RelativeLayout rlNewHouseTitle;

  /**
   * Declared as plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View titleStatusbarView;

  @NonNull
  public final TextView tvHouseDetailHouseType;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final TextView tvNumChange;

  @NonNull
  public final ViewPager vp;

  /**
   * Argument order must match the order used in the constructor call at the end of bind. Several
   * parameters share a type, so swapping two of them would still compile but would point fields at
   * the wrong views.
   */
  private ActivityHardboundRoomDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actHardboundRoomArea, @NonNull TextView actHardboundRoomDescribe,
      @NonNull LinearLayout actHardboundRoomDiscribeLl, @NonNull TextView actHardboundRoomLayout,
      @NonNull TextView actHardboundRoomNotice,
      @NonNull LinearLayout actHardboundRoomSelectIntro,
      @NonNull TextView actHardboundRoomStandard, @NonNull TextView actHardboundRoomStyle,
      @NonNull TextView actHardboundRoomTitle, @NonNull MyScrollView hardboundDetailScrollview,
      @NonNull TextView hardboundHouseTitleTv, @NonNull ImageView headNumImage,
      @NonNull RecyclerView houseDetailHouseType, @NonNull ImageView ivHardboundHouseBack,
      @NonNull ImageView ivPicWhiteBack, @NonNull LinearLayout llHardPhone,
      @NonNull LinearLayout llHardProject, @NonNull LinearLayout llHardboundHouseBack,
      @NonNull ImageView newHousePhoneImage, @NonNull LinearLayout pageNumber,
      @NonNull RelativeLayout rlNewHouseTitle, @NonNull View titleStatusbarView,
      @NonNull TextView tvHouseDetailHouseType, @NonNull TextView tvHouseTitle,
      @NonNull TextView tvNumChange, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.actHardboundRoomArea = actHardboundRoomArea;
    this.actHardboundRoomDescribe = actHardboundRoomDescribe;
    this.actHardboundRoomDiscribeLl = actHardboundRoomDiscribeLl;
    this.actHardboundRoomLayout = actHardboundRoomLayout;
    this.actHardboundRoomNotice = actHardboundRoomNotice;
    this.actHardboundRoomSelectIntro = actHardboundRoomSelectIntro;
    this.actHardboundRoomStandard = actHardboundRoomStandard;
    this.actHardboundRoomStyle = actHardboundRoomStyle;
    this.actHardboundRoomTitle = actHardboundRoomTitle;
    this.hardboundDetailScrollview = hardboundDetailScrollview;
    this.hardboundHouseTitleTv = hardboundHouseTitleTv;
    this.headNumImage = headNumImage;
    this.houseDetailHouseType = houseDetailHouseType;
    this.ivHardboundHouseBack = ivHardboundHouseBack;
    this.ivPicWhiteBack = ivPicWhiteBack;
    this.llHardPhone = llHardPhone;
    this.llHardProject = llHardProject;
    this.llHardboundHouseBack = llHardboundHouseBack;
    this.newHousePhoneImage = newHousePhoneImage;
    this.pageNumber = pageNumber;
    this.rlNewHouseTitle = rlNewHouseTitle;
    this.titleStatusbarView = titleStatusbarView;
    this.tvHouseDetailHouseType = tvHouseDetailHouseType;
    this.tvHouseTitle = tvHouseTitle;
    this.tvNumChange = tvNumChange;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHardboundRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less case elsewhere: there are no container layout params, and the tree
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHardboundRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the layout's own top view even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_hardbound_room_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHardboundRoomDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first failed lookup, the break leaves id set to that lookup's id. The throw after the
    // block depends on this to name the right view.
    missingId: {
      id = R.id.act_hardbound_room_area;
      // findChildViewById is generic, and its result is cast to the declared local type at
      // assignment. If the view at an id has a different class, this throws ClassCastException
      // rather than the missing-view exception.
      TextView actHardboundRoomArea = ViewBindings.findChildViewById(rootView, id);
      if (actHardboundRoomArea == null) {
        break missingId;
      }

      id = R.id.act_hardbound_room_describe;
      TextView actHardboundRoomDescribe = ViewBindings.findChildViewById(rootView, id);
      if (actHardboundRoomDescribe == null) {
        break missingId;
      }

      id = R.id.act_hardbound_room_discribe_ll;
      LinearLayout actHardboundRoomDiscribeLl = ViewBindings.findChildViewById(rootView, id);
      if (actHardboundRoomDiscribeLl == null) {
        break missingId;
      }

      id = R.id.act_hardbound_room_layout;
      TextView actHardboundRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (actHardboundRoomLayout == null) {
        break missingId;
      }

      id = R.id.act_hardbound_room_notice;
      TextView actHardboundRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (actHardboundRoomNotice == null) {
        break missingId;
      }

      id = R.id.act_hardbound_room_select_intro;
      LinearLayout actHardboundRoomSelectIntro = ViewBindings.findChildViewById(rootView, id);
      if (actHardboundRoomSelectIntro == null) {
        break missingId;
      }

      id = R.id.act_hardbound_room_standard;
      TextView actHardboundRoomStandard = ViewBindings.findChildViewById(rootView, id);
      if (actHardboundRoomStandard == null) {
        break missingId;
      }

      id = R.id.act_hardbound_room_style;
      TextView actHardboundRoomStyle = ViewBindings.findChildViewById(rootView, id);
      if (actHardboundRoomStyle == null) {
        break missingId;
      }

      id = R.id.act_hardbound_room_title;
      TextView actHardboundRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (actHardboundRoomTitle == null) {
        break missingId;
      }

      id = R.id.hardbound_detail_scrollview;
      // A MyScrollView found at this id is accepted; any other class at the id fails at the
      // assignment.
      MyScrollView hardboundDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (hardboundDetailScrollview == null) {
        break missingId;
      }

      id = R.id.hardbound_house_title_tv;
      TextView hardboundHouseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hardboundHouseTitleTv == null) {
        break missingId;
      }

      id = R.id.head_num_image;
      ImageView headNumImage = ViewBindings.findChildViewById(rootView, id);
      if (headNumImage == null) {
        break missingId;
      }

      id = R.id.house_detail_house_type;
      // Only looked up; no adapter or layout manager is attached here, so the caller must set them
      // before the list shows anything.
      RecyclerView houseDetailHouseType = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailHouseType == null) {
        break missingId;
      }

      id = R.id.iv_hardbound_house_back;
      ImageView ivHardboundHouseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHardboundHouseBack == null) {
        break missingId;
      }

      id = R.id.iv_pic_white_back;
      ImageView ivPicWhiteBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPicWhiteBack == null) {
        break missingId;
      }

      id = R.id.ll_hard_phone;
      LinearLayout llHardPhone = ViewBindings.findChildViewById(rootView, id);
      if (llHardPhone == null) {
        break missingId;
      }

      id = R.id.ll_hard_project;
      LinearLayout llHardProject = ViewBindings.findChildViewById(rootView, id);
      if (llHardProject == null) {
        break missingId;
      }

      id = R.id.ll_hardbound_house_back;
      LinearLayout llHardboundHouseBack = ViewBindings.findChildViewById(rootView, id);
      if (llHardboundHouseBack == null) {
        break missingId;
      }

      id = R.id.new_house_phone_image;
      ImageView newHousePhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (newHousePhoneImage == null) {
        break missingId;
      }

      id = R.id.page_number;
      LinearLayout pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.rl_new_house_title;
      RelativeLayout rlNewHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlNewHouseTitle == null) {
        break missingId;
      }

      id = R.id.title_statusbar_view;
      // Any view class satisfies this lookup, because the local is typed as View.
      View titleStatusbarView = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusbarView == null) {
        break missingId;
      }

      id = R.id.tv_house_detail_house_type;
      TextView tvHouseDetailHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDetailHouseType == null) {
        break missingId;
      }

      id = R.id.tv_house_title;
      TextView tvHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_num_change;
      TextView tvNumChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNumChange == null) {
        break missingId;
      }

      id = R.id.vp;
      // The last lookup. Once it succeeds, every required view is known to be non-null.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The top view is not looked up by id; it is cast, which requires the layout root to be a
      // RelativeLayout.
      return new ActivityHardboundRoomDetailBinding((RelativeLayout) rootView,
          actHardboundRoomArea, actHardboundRoomDescribe, actHardboundRoomDiscribeLl,
          actHardboundRoomLayout, actHardboundRoomNotice, actHardboundRoomSelectIntro,
          actHardboundRoomStandard, actHardboundRoomStyle, actHardboundRoomTitle,
          hardboundDetailScrollview, hardboundHouseTitleTv, headNumImage, houseDetailHouseType,
          ivHardboundHouseBack, ivPicWhiteBack, llHardPhone, llHardProject,
          llHardboundHouseBack, newHousePhoneImage, pageNumber, rlNewHouseTitle,
          titleStatusbarView, tvHouseDetailHouseType, tvHouseTitle, tvNumChange, vp);
    }
    // For example, if tv_house_title were absent, the message would end with its
    // package:id/tv_house_title name. The lookups before it would have succeeded, and the ones
    // after it would not be tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
