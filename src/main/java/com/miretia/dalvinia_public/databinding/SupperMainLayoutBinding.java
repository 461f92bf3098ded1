/*
 * Binds the views of the supper_main_layout resource to typed fields, so callers reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and hands the
 * root to bind. Bind looks up every required child by id in a fixed order and constructs the
 * binding only once all lookups succeed. The first id not found stops the lookups and surfaces as
 * a NullPointerException naming that resource. Once built, the binding holds references only; it
 * keeps no other state and does no work on the views.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.MyEditText;
import com.miretia.xiaoer_public.commonutil.view.widget.PagerSlidingTabStrip;
import com.miretia.xiaoer_public.function_package.media.music.XiaoErBottomLayout;
import com.miretia.xiaoer_public.main.widget.BottomTabView;

/**
 * Holds one final reference per bound view plus the root. Instances exist only through bind, since
 * the constructor is private, so every field is non-null once an instance is returned.
 */
public final class SupperMainLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. Bind casts the view it is given to
   * LinearLayout, so a root of any other class ends in ClassCastException rather than a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the element with id base_bottom_line may be of any view class; the
   * same holds for baseBottomUpLine and baseStatusbarView.
   */
  @NonNull
  public final View baseBottomLine;

  @NonNull
  public final View baseBottomUpLine;

  @NonNull
  public final View baseStatusbarView;

  /**
   * The element with id bottom_tab_view must be a BottomTabView or a subclass. The same rule holds
   * for the fields of the other project view types: MyEditText, PagerSlidingTabStrip and
   * XiaoErBottomLayout.
   */
  @NonNull
  public final BottomTabView bottomTabView;

  @NonNull
  public final LinearLayout llCameraPerssion;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object as rootView
   * and never causes a missing-view error.
   */
  @NonNull
  public final LinearLayout superMainLayoutParent;

  @NonNull
  public final RelativeLayout superMainLayoutRl;

  @NonNull
  public final LinearLayout supperBackButtonLl;

  @NonNull
  public final ImageView supperImageButtonIv;

  @NonNull
  public final ImageView supperImgBtn;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  public final RelativeLayout supperMainBottomMainmenuLl;

  @NonNull
  public final LinearLayout supperMainContentLl;

  @NonNull
  public final TextView supperRightAddButtonTv;

  @NonNull
  public final TextView supperRightButtonImageText;

  @NonNull
  public final RelativeLayout supperRightButtonRl;

  @NonNull
  public final TextView supperRightButtonTv;

  @NonNull
  public final RelativeLayout supperRootLayout;

  @NonNull
  public final MyEditText supperSearchBoxEt;

  @NonNull
  public final LinearLayout supperSearchBoxLl;

  @NonNull
  public final LinearLayout supperStatusBarLl;

  @NonNull
  public final LinearLayout supperTabsTitleLl;

  /**
   * Bound independently of the three radio buttons below. Bind checks only that each id exists
   * somewhere under the root, not that the buttons are children of this group.
   */
  @NonNull
  public final RadioGroup supperTitleGroup;

  @NonNull
  public final RadioButton supperTitleRadioCenter;

  @NonNull
  public final RadioButton supperTitleRadioLeft;

  @NonNull
  public final RadioButton supperTitleRadioRight;

  @NonNull
  public final TextView supperTitleTv;

  @NonNull
  public final RelativeLayout supperTitleViewRl;

  @NonNull
  public final PagerSlidingTabStrip titleTabs;

  @NonNull
  public final TextView tvIllustrate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XiaoErBottomLayout xiaoerSuspendLayout;

  private SupperMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull View baseBottomLine,
      @NonNull View baseBottomUpLine, @NonNull View baseStatusbarView,
      @NonNull BottomTabView bottomTabView, @NonNull LinearLayout llCameraPerssion,
      @NonNull LinearLayout superMainLayoutParent, @NonNull RelativeLayout superMainLayoutRl,
      @NonNull LinearLayout supperBackButtonLl, @NonNull ImageView supperImageButtonIv,
      @NonNull ImageView supperImgBtn, @NonNull ImageView supperMainBackImg,
      @NonNull RelativeLayout supperMainBottomMainmenuLl, @NonNull LinearLayout supperMainContentLl,
      @NonNull TextView supperRightAddButtonTv, @NonNull TextView supperRightButtonImageText,
      @NonNull RelativeLayout supperRightButtonRl, @NonNull TextView supperRightButtonTv,
      @NonNull RelativeLayout supperRootLayout, @NonNull MyEditText supperSearchBoxEt,
      @NonNull LinearLayout supperSearchBoxLl, @NonNull LinearLayout supperStatusBarLl,
      @NonNull LinearLayout supperTabsTitleLl, @NonNull RadioGroup supperTitleGroup,
      @NonNull RadioButton supperTitleRadioCenter, @NonNull RadioButton supperTitleRadioLeft,
      @NonNull RadioButton supperTitleRadioRight, @NonNull TextView supperTitleTv,
      @NonNull RelativeLayout supperTitleViewRl, @NonNull PagerSlidingTabStrip titleTabs,
      @NonNull TextView tvIllustrate, @NonNull TextView tvTitle,
      @NonNull XiaoErBottomLayout xiaoerSuspendLayout) {
    this.rootView = rootView;
    this.baseBottomLine = baseBottomLine;
    this.baseBottomUpLine = baseBottomUpLine;
    this.baseStatusbarView = baseStatusbarView;
    this.bottomTabView = bottomTabView;
    this.llCameraPerssion = llCameraPerssion;
    this.superMainLayoutParent = superMainLayoutParent;
    this.superMainLayoutRl = superMainLayoutRl;
    this.supperBackButtonLl = supperBackButtonLl;
    this.supperImageButtonIv = supperImageButtonIv;
    this.supperImgBtn = supperImgBtn;
    this.supperMainBackImg = supperMainBackImg;
    this.supperMainBottomMainmenuLl = supperMainBottomMainmenuLl;
    this.supperMainContentLl = supperMainContentLl;
    this.supperRightAddButtonTv = supperRightAddButtonTv;
    this.supperRightButtonImageText = supperRightButtonImageText;
    this.supperRightButtonRl = supperRightButtonRl;
    this.supperRightButtonTv = supperRightButtonTv;
    this.supperRootLayout = supperRootLayout;
    this.supperSearchBoxEt = supperSearchBoxEt;
    this.supperSearchBoxLl = supperSearchBoxLl;
    this.supperStatusBarLl = supperStatusBarLl;
    this.supperTabsTitleLl = supperTabsTitleLl;
    this.supperTitleGroup = supperTitleGroup;
    this.supperTitleRadioCenter = supperTitleRadioCenter;
    this.supperTitleRadioLeft = supperTitleRadioLeft;
    this.supperTitleRadioRight = supperTitleRadioRight;
    this.supperTitleTv = supperTitleTv;
    this.supperTitleViewRl = supperTitleViewRl;
    this.titleTabs = titleTabs;
    this.tvIllustrate = tvIllustrate;
    this.tvTitle = tvTitle;
    this.xiaoerSuspendLayout = xiaoerSuspendLayout;
  }

  /**
   * Returns the LinearLayout passed to bind, which is also held in superMainLayoutParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container and the result is not attached.
   */
  @NonNull
  public static SupperMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after inflation.
   */
  @NonNull
  public static SupperMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout's own root rather than the
    // parent; the parent still supplies layout params for that root. Attachment, when asked for,
    // happens on the next line instead.
    View root = inflater.inflate(R.layout.supper_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a view is missing, the inflated tree is
    // already attached to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Binds an already inflated view tree. The tree must contain every required id below the root,
   * or the call throws.
   */
  @NonNull
  public static SupperMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so after a break the variable names exactly the
      // view that failed. For example, if every view up to supper_img_btn is found but that one is
      // absent, id holds R.id.supper_img_btn and no later view is searched.
      id = R.id.base_bottom_line;
      View baseBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (baseBottomLine == null) {
        break missingId;
      }

      id = R.id.base_bottom_up_line;
      View baseBottomUpLine = ViewBindings.findChildViewById(rootView, id);
      if (baseBottomUpLine == null) {
        break missingId;
      }

      id = R.id.base_statusbar_view;
      View baseStatusbarView = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusbarView == null) {
        break missingId;
      }

      id = R.id.bottom_tab_view;
      // findChildViewById is generic over the target type, so the assignment itself casts the
      // found view. A type mismatch throws ClassCastException rather than breaking out of the
      // block.
      BottomTabView bottomTabView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabView == null) {
        break missingId;
      }

      id = R.id.ll_camera_perssion;
      LinearLayout llCameraPerssion = ViewBindings.findChildViewById(rootView, id);
      if (llCameraPerssion == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it, so no null check is needed. This cast runs
      // mid-sequence, so a non-LinearLayout root is reported only after the five lookups above
      // succeed.
      LinearLayout superMainLayoutParent = (LinearLayout) rootView;

      id = R.id.super_main_layout_rl;
      RelativeLayout superMainLayoutRl = ViewBindings.findChildViewById(rootView, id);
      if (superMainLayoutRl == null) {
        break missingId;
      }

      id = R.id.supper_back_button_ll;
      LinearLayout supperBackButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (supperBackButtonLl == null) {
        break missingId;
      }

      id = R.id.supper_image_button_iv;
      ImageView supperImageButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (supperImageButtonIv == null) {
        break missingId;
      }

      id = R.id.supper_img_btn;
      ImageView supperImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (supperImgBtn == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      id = R.id.supper_main_bottom_mainmenu_ll;
      RelativeLayout supperMainBottomMainmenuLl = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBottomMainmenuLl == null) {
        break missingId;
      }

      id = R.id.supper_main_content_ll;
      LinearLayout supperMainContentLl = ViewBindings.findChildViewById(rootView, id);
      if (supperMainContentLl == null) {
        break missingId;
      }

      id = R.id.supper_right_add_button_tv;
      TextView supperRightAddButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (supperRightAddButtonTv == null) {
        break missingId;
      }

      id = R.id.supper_right_button_image_text;
      TextView supperRightButtonImageText = ViewBindings.findChildViewById(rootView, id);
      if (supperRightButtonImageText == null) {
        break missingId;
      }

      id = R.id.supper_right_button_rl;
      RelativeLayout supperRightButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (supperRightButtonRl == null) {
        break missingId;
      }

      id = R.id.supper_right_button_tv;
      TextView supperRightButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (supperRightButtonTv == null) {
        break missingId;
      }

      id = R.id.supper_root_layout;
      RelativeLayout supperRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (supperRootLayout == null) {
        break missingId;
      }

      id = R.id.supper_search_box_et;
      MyEditText supperSearchBoxEt = ViewBindings.findChildViewById(rootView, id);
      if (supperSearchBoxEt == null) {
        break missingId;
      }

      id = R.id.supper_search_box_ll;
      LinearLayout supperSearchBoxLl = ViewBindings.findChildViewById(rootView, id);
      if (supperSearchBoxLl == null) {
        break missingId;
      }

      id = R.id.supper_status_bar_ll;
      LinearLayout supperStatusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (supperStatusBarLl == null) {
        break missingId;
      }

      id = R.id.supper_tabs_title_ll;
      LinearLayout supperTabsTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (supperTabsTitleLl == null) {
        break missingId;
      }

      id = R.id.supper_title_group;
      RadioGroup supperTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (supperTitleGroup == null) {
        break missingId;
      }

      id = R.id.supper_title_radio_center;
      RadioButton supperTitleRadioCenter = ViewBindings.findChildViewById(rootView, id);
      if (supperTitleRadioCenter == null) {
        break missingId;
      }

      id = R.id.supper_title_radio_left;
      RadioButton supperTitleRadioLeft = ViewBindings.findChildViewById(rootView, id);
      if (supperTitleRadioLeft == null) {
        break missingId;
      }

      id = R.id.supper_title_radio_right;
      RadioButton supperTitleRadioRight = ViewBindings.findChildViewById(rootView, id);
      if (supperTitleRadioRight == null) {
        break missingId;
      }

      id = R.id.supper_title_tv;
      TextView supperTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (supperTitleTv == null) {
        break missingId;
      }

      id = R.id.supper_title_view_rl;
      RelativeLayout supperTitleViewRl = ViewBindings.findChildViewById(rootView, id);
      if (supperTitleViewRl == null) {
        break missingId;
      }

      id = R.id.title_tabs;
      PagerSlidingTabStrip titleTabs = ViewBindings.findChildViewById(rootView, id);
      if (titleTabs == null) {
        break missingId;
      }

      id = R.id.tv_illustrate;
      TextView tvIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. The order follows the field declarations, so a layout missing several ids
      // reports whichever comes first in this sequence.
      id = R.id.xiaoer_suspend_layout;
      XiaoErBottomLayout xiaoerSuspendLayout = ViewBindings.findChildViewById(rootView, id);
      if (xiaoerSuspendLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is passed twice, once as
      // rootView and once as superMainLayoutParent.
      return new SupperMainLayoutBinding((LinearLayout) rootView, baseBottomLine, baseBottomUpLine,
          baseStatusbarView, bottomTabView, llCameraPerssion, superMainLayoutParent,
          superMainLayoutRl, supperBackButtonLl, supperImageButtonIv, supperImgBtn,
          supperMainBackImg, supperMainBottomMainmenuLl, supperMainContentLl,
          supperRightAddButtonTv, supperRightButtonImageText, supperRightButtonRl,
          supperRightButtonTv, supperRootLayout, supperSearchBoxEt, supperSearchBoxLl,
          supperStatusBarLl, supperTabsTitleLl, supperTitleGroup, supperTitleRadioCenter,
          supperTitleRadioLeft, supperTitleRadioRight, supperTitleTv, supperTitleViewRl, titleTabs,
          tvIllustrate, tvTitle, xiaoerSuspendLayout);
    }
    // Turns the numeric id left by the break into its full resource name, of the form
    // package:id/entry, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal a required view that could not be found; callers
    // get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
