/*
 * Turns the activity_house_of_type layout into one object that holds the root RelativeLayout and a
 * typed reference to each child view the layout must contain. Control runs from either inflate
 * overload into bind. Inflate builds the view tree from the layout resource and may add it to a
 * parent. Bind then looks up every required id under the root and passes the results to the
 * private constructor. Bind is the only caller of that constructor and stops at the first missing
 * id, so any instance that exists has every field set. The object keeps no other state, and its
 * fields never change after construction.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

/**
 * Implements ViewBinding so code that takes any binding can reach the layout's root through
 * getRoot. Each field is final and points at a view object inside the tree, so changes made
 * through a field act on that live view.
 */
public final class ActivityHouseOfTypeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout analysisMoreLayout;

  @NonNull
  public final TextView bannerNum;

  @NonNull
  public final LinearLayout chatLineLayout;

  @NonNull
  public final RecyclerView habitableRl;

  @NonNull
  public final ImageView ivLayoutGenerate;

  @NonNull
  public final ImageView ivStartVoice;

  @NonNull
  public final ImageView ivTopAnalysis;

  @NonNull
  public final LinearLayout llBannerNum;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llIsNoticeLayout;

  @NonNull
  public final LinearLayout llIsVoice;

  @NonNull
  public final LinearLayout llTypePic;

  @NonNull
  public final LinearLayout musicDetailPlay;

  @NonNull
  public final TextView musicDuration;

  @NonNull
  public final TextView musicDurationPlayed;

  @NonNull
  public final ImageView newHousePhoneImage;

  @NonNull
  public final LinearLayout phoneCallButton;

  @NonNull
  public final ViewPager picViewPager;

  @NonNull
  public final SeekBar playSeek;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvMoreAnalysis;

  @NonNull
  public final TextView typeHouseAnalysis;

  @NonNull
  public final LinearLayout typeHouseAnalysisLayout;

  @NonNull
  public final LinearLayout typeHouseBottom;

  @NonNull
  public final RecyclerView typeHouseHall;

  @NonNull
  public final ImageView typeHouseImage;

  @NonNull
  public final TextView typeHouseName;

  @NonNull
  public final FrameLayout typeHousePriceParam;

  /**
   * Only stores the references and checks nothing. The non-null promise on every field therefore
   * rests on bind, its only caller, having rejected any missing view first.
   */
  private ActivityHouseOfTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout analysisMoreLayout, @NonNull TextView bannerNum,
      @NonNull LinearLayout chatLineLayout, @NonNull RecyclerView habitableRl,
      @NonNull ImageView ivLayoutGenerate, @NonNull ImageView ivStartVoice,
      @NonNull ImageView ivTopAnalysis, @NonNull LinearLayout llBannerNum,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llIsNoticeLayout,
      @NonNull LinearLayout llIsVoice, @NonNull LinearLayout llTypePic,
      @NonNull LinearLayout musicDetailPlay, @NonNull TextView musicDuration,
      @NonNull TextView musicDurationPlayed, @NonNull ImageView newHousePhoneImage,
      @NonNull LinearLayout phoneCallButton, @NonNull ViewPager picViewPager,
      @NonNull SeekBar playSeek, @NonNull RelativeLayout rlLayout, @NonNull TextView tvMoreAnalysis,
      @NonNull TextView typeHouseAnalysis, @NonNull LinearLayout typeHouseAnalysisLayout,
      @NonNull LinearLayout typeHouseBottom, @NonNull RecyclerView typeHouseHall,
      @NonNull ImageView typeHouseImage, @NonNull TextView typeHouseName,
      @NonNull FrameLayout typeHousePriceParam) {
    this.rootView = rootView;
    this.analysisMoreLayout = analysisMoreLayout;
    this.bannerNum = bannerNum;
    this.chatLineLayout = chatLineLayout;
    this.habitableRl = habitableRl;
    this.ivLayoutGenerate = ivLayoutGenerate;
    this.ivStartVoice = ivStartVoice;
    this.ivTopAnalysis = ivTopAnalysis;
    this.llBannerNum = llBannerNum;
    this.llCallPhone = llCallPhone;
    this.llIsNoticeLayout = llIsNoticeLayout;
    this.llIsVoice = llIsVoice;
    this.llTypePic = llTypePic;
    this.musicDetailPlay = musicDetailPlay;
    this.musicDuration = musicDuration;
    this.musicDurationPlayed = musicDurationPlayed;
    this.newHousePhoneImage = newHousePhoneImage;
    this.phoneCallButton = phoneCallButton;
    this.picViewPager = picViewPager;
    this.playSeek = playSeek;
    this.rlLayout = rlLayout;
    this.tvMoreAnalysis = tvMoreAnalysis;
    this.typeHouseAnalysis = typeHouseAnalysis;
    this.typeHouseAnalysisLayout = typeHouseAnalysisLayout;
    this.typeHouseBottom = typeHouseBottom;
    this.typeHouseHall = typeHouseHall;
    this.typeHouseImage = typeHouseImage;
    this.typeHouseName = typeHouseName;
    this.typeHousePriceParam = typeHousePriceParam;
  }

  /**
   * Returns the same root object on every call, narrowing the interface's View return type to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_* attributes from the XML are
   * therefore not turned into LayoutParams, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityHouseOfTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used by the inflater only to build LayoutParams for the root from its XML
   * attributes. The flag then decides whether the root is added. A true flag requires a non-null
   * parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityHouseOfTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from adding the root, so inflate returns the inflated root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_house_of_type, parent, false);
    if (attachToParent) {
      // Appends the root after the parent's existing children, using the LayoutParams built from
      // the parent during inflation.
      parent.addView(root);
    }
    // Binding runs after the add. If an id is missing, the exception comes only after the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; it walks the required ids in a fixed order. Each
   * lookup searches the root's descendants but never the root itself. The library method returns a
   * generic type, so a view that has the id but is of another class fails with ClassCastException
   * at the assignment.
   */
  @NonNull
  public static ActivityHouseOfTypeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // id is set before each lookup, never after, so at a break it holds exactly the failing id.
    // For example, if analysis_more_layout is absent, the message names it and no later id is
    // checked.
    missingId: {
      id = R.id.analysis_more_layout;
      LinearLayout analysisMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisMoreLayout == null) {
        break missingId;
      }

      id = R.id.banner_num;
      TextView bannerNum = ViewBindings.findChildViewById(rootView, id);
      if (bannerNum == null) {
        break missingId;
      }

      id = R.id.chat_line_layout;
      LinearLayout chatLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLineLayout == null) {
        break missingId;
      }

      id = R.id.habitable_rl;
      RecyclerView habitableRl = ViewBindings.findChildViewById(rootView, id);
      if (habitableRl == null) {
        break missingId;
      }

      id = R.id.iv_layout_generate;
      ImageView ivLayoutGenerate = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutGenerate == null) {
        break missingId;
      }

      id = R.id.iv_start_voice;
      ImageView ivStartVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivStartVoice == null) {
        break missingId;
      }

      id = R.id.iv_top_analysis;
      ImageView ivTopAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_banner_num;
      LinearLayout llBannerNum = ViewBindings.findChildViewById(rootView, id);
      if (llBannerNum == null) {
        break missingId;
      }

      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_is_notice_layout;
      LinearLayout llIsNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llIsNoticeLayout == null) {
        break missingId;
      }

      id = R.id.ll_is_voice;
      LinearLayout llIsVoice = ViewBindings.findChildViewById(rootView, id);
      if (llIsVoice == null) {
        break missingId;
      }

      id = R.id.ll_type_pic;
      LinearLayout llTypePic = ViewBindings.findChildViewById(rootView, id);
      if (llTypePic == null) {
        break missingId;
      }

      id = R.id.music_detail_play;
      LinearLayout musicDetailPlay = ViewBindings.findChildViewById(rootView, id);
      if (musicDetailPlay == null) {
        break missingId;
      }

      id = R.id.music_duration;
      TextView musicDuration = ViewBindings.findChildViewById(rootView, id);
      if (musicDuration == null) {
        break missingId;
      }

      id = R.id.music_duration_played;
      TextView musicDurationPlayed = ViewBindings.findChildViewById(rootView, id);
      if (musicDurationPlayed == null) {
        break missingId;
      }

      id = R.id.new_house_phone_image;
      ImageView newHousePhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (newHousePhoneImage == null) {
        break missingId;
      }

      id = R.id.phone_call_button;
      LinearLayout phoneCallButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallButton == null) {
        break missingId;
      }

      // The local is the androidx ViewPager. The view at pic_view_pager must therefore be that
      // class or a subclass, or the assignment fails.
      id = R.id.pic_view_pager;
      ViewPager picViewPager = ViewBindings.findChildViewById(rootView, id);
      if (picViewPager == null) {
        break missingId;
      }

      id = R.id.play_seek;
      SeekBar playSeek = ViewBindings.findChildViewById(rootView, id);
      if (playSeek == null) {
        break missingId;
      }

      // Found by searching below the root like any other child, so this is a nested RelativeLayout
      // and never rootView itself.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_more_analysis;
      TextView tvMoreAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAnalysis == null) {
        break missingId;
      }

      id = R.id.type_house_analysis;
      TextView typeHouseAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (typeHouseAnalysis == null) {
        break missingId;
      }

      id = R.id.type_house_analysis_layout;
      LinearLayout typeHouseAnalysisLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeHouseAnalysisLayout == null) {
        break missingId;
      }

      id = R.id.type_house_bottom;
      LinearLayout typeHouseBottom = ViewBindings.findChildViewById(rootView, id);
      if (typeHouseBottom == null) {
        break missingId;
      }

      id = R.id.type_house_hall;
      RecyclerView typeHouseHall = ViewBindings.findChildViewById(rootView, id);
      if (typeHouseHall == null) {
        break missingId;
      }

      id = R.id.type_house_image;
      ImageView typeHouseImage = ViewBindings.findChildViewById(rootView, id);
      if (typeHouseImage == null) {
        break missingId;
      }

      id = R.id.type_house_name;
      TextView typeHouseName = ViewBindings.findChildViewById(rootView, id);
      if (typeHouseName == null) {
        break missingId;
      }

      id = R.id.type_house_price_param;
      FrameLayout typeHousePriceParam = ViewBindings.findChildViewById(rootView, id);
      if (typeHousePriceParam == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView happens here, after all
      // ids are found, so a root of another class fails with ClassCastException instead of the
      // missing-view message.
      return new ActivityHouseOfTypeBinding((RelativeLayout) rootView, analysisMoreLayout,
          bannerNum, chatLineLayout, habitableRl, ivLayoutGenerate, ivStartVoice, ivTopAnalysis,
          llBannerNum, llCallPhone, llIsNoticeLayout, llIsVoice, llTypePic, musicDetailPlay,
          musicDuration, musicDurationPlayed, newHousePhoneImage, phoneCallButton, picViewPager,
          playSeek, rlLayout, tvMoreAnalysis, typeHouseAnalysis, typeHouseAnalysisLayout,
          typeHouseBottom, typeHouseHall, typeHouseImage, typeHouseName, typeHousePriceParam);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending for example in
    // id/banner_num. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended, so the message points at the exact id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
