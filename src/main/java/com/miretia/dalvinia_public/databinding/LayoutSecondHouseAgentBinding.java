/*
 * Binds the house agent layout, whose top-level view is a LinearLayout, and exposes sixteen
 * children found by id plus the root itself. Both inflate overloads create a fresh root that takes
 * its layout params from parent when one is given, optionally add it to parent, and then run bind
 * on that root. bind resolves each child in a fixed order and builds the binding through the
 * private constructor, so a returned instance has no null fields. Here the root is a view the
 * layout creates, not the caller's container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class LayoutSecondHouseAgentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given view to that type, so getRoot can hand it
   * back to callers without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView agentHead;

  @NonNull
  public final LinearLayout bgWelcomeToInquir;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final LinearLayout expandCheckAllLl;

  @NonNull
  public final ImageView ivExpandDescBottom;

  @NonNull
  public final ImageView ivUpwardGrayArrow;

  @NonNull
  public final ConstraintLayout layoutHouseAgent;

  @NonNull
  public final RelativeLayout relaExpandDescContent;

  /**
   * Not looked up by id: bind fills it with the root view itself, so reviewsLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout reviewsLayout;

  @NonNull
  public final RecyclerView rvAskAgent;

  @NonNull
  public final TextView titleAskAgent;

  @NonNull
  public final TextView titleExpandDescContent;

  @NonNull
  public final TextView titleHouseAgent;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvExpandDescContent;

  @NonNull
  public final TextView tvMore;

  /**
   * Private so that bind is the only way to build an instance; it stores its arguments as given
   * and does no checking of its own.
   */
  private LayoutSecondHouseAgentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView agentHead, @NonNull LinearLayout bgWelcomeToInquir,
      @NonNull ImageView callPhone, @NonNull ImageView chat,
      @NonNull LinearLayout expandCheckAllLl, @NonNull ImageView ivExpandDescBottom,
      @NonNull ImageView ivUpwardGrayArrow, @NonNull ConstraintLayout layoutHouseAgent,
      @NonNull RelativeLayout relaExpandDescContent, @NonNull LinearLayout reviewsLayout,
      @NonNull RecyclerView rvAskAgent, @NonNull TextView titleAskAgent,
      @NonNull TextView titleExpandDescContent, @NonNull TextView titleHouseAgent,
      @NonNull TextView tvAgentName, @NonNull TextView tvExpandDescContent,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.agentHead = agentHead;
    this.bgWelcomeToInquir = bgWelcomeToInquir;
    this.callPhone = callPhone;
    this.chat = chat;
    this.expandCheckAllLl = expandCheckAllLl;
    this.ivExpandDescBottom = ivExpandDescBottom;
    this.ivUpwardGrayArrow = ivUpwardGrayArrow;
    this.layoutHouseAgent = layoutHouseAgent;
    this.relaExpandDescContent = relaExpandDescContent;
    this.reviewsLayout = reviewsLayout;
    this.rvAskAgent = rvAskAgent;
    this.titleAskAgent = titleAskAgent;
    this.titleExpandDescContent = titleExpandDescContent;
    this.titleHouseAgent = titleHouseAgent;
    this.tvAgentName = tvAgentName;
    this.tvExpandDescContent = tvExpandDescContent;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the layout's root are not turned into layout params,
   * and the root is attached nowhere.
   */
  @NonNull
  public static LayoutSecondHouseAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondHouseAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; parent,
    // when given, only supplies layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_second_house_agent, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondHouseAgentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in this order, and each failure leaves the labelled block with id at the failing
    // id; e.g. if call_phone is absent, agent_head and bg_welcome_to_inquir have been found, but
    // chat and every later view are never searched.
    missingId: {
      id = R.id.agent_head;
      CircleImageView agentHead = ViewBindings.findChildViewById(rootView, id);
      if (agentHead == null) {
        break missingId;
      }

      id = R.id.bg_welcome_to_inquir;
      LinearLayout bgWelcomeToInquir = ViewBindings.findChildViewById(rootView, id);
      if (bgWelcomeToInquir == null) {
        break missingId;
      }

      id = R.id.call_phone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.expand_check_all_ll;
      LinearLayout expandCheckAllLl = ViewBindings.findChildViewById(rootView, id);
      if (expandCheckAllLl == null) {
        break missingId;
      }

      id = R.id.iv_expand_desc_bottom;
      ImageView ivExpandDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandDescBottom == null) {
        break missingId;
      }

      id = R.id.iv_upward_gray_arrow;
      ImageView ivUpwardGrayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpwardGrayArrow == null) {
        break missingId;
      }

      id = R.id.layout_house_agent;
      ConstraintLayout layoutHouseAgent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseAgent == null) {
        break missingId;
      }

      id = R.id.rela_expand_desc_content;
      RelativeLayout relaExpandDescContent = ViewBindings.findChildViewById(rootView, id);
      if (relaExpandDescContent == null) {
        break missingId;
      }

      // The root itself is taken here by cast rather than by id lookup, so id is not updated; a
      // root that is not a LinearLayout throws ClassCastException after the first nine lookups
      // succeed and before rv_ask_agent is searched.
      LinearLayout reviewsLayout = (LinearLayout) rootView;

      id = R.id.rv_ask_agent;
      RecyclerView rvAskAgent = ViewBindings.findChildViewById(rootView, id);
      if (rvAskAgent == null) {
        break missingId;
      }

      id = R.id.title_ask_agent;
      TextView titleAskAgent = ViewBindings.findChildViewById(rootView, id);
      if (titleAskAgent == null) {
        break missingId;
      }

      id = R.id.title_expand_desc_content;
      TextView titleExpandDescContent = ViewBindings.findChildViewById(rootView, id);
      if (titleExpandDescContent == null) {
        break missingId;
      }

      id = R.id.title_house_agent;
      TextView titleHouseAgent = ViewBindings.findChildViewById(rootView, id);
      if (titleHouseAgent == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_expand_desc_content;
      TextView tvExpandDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandDescContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // This second cast of rootView matches the one above and cannot fail once the reviewsLayout
      // line has passed.
      return new LayoutSecondHouseAgentBinding((LinearLayout) rootView, agentHead, bgWelcomeToInquir,
          callPhone, chat, expandCheckAllLl, ivExpandDescBottom, ivUpwardGrayArrow,
          layoutHouseAgent, relaExpandDescContent, reviewsLayout, rvAskAgent, titleAskAgent,
          titleExpandDescContent, titleHouseAgent, tvAgentName, tvExpandDescContent, tvMore);
    }
    // Reached only via a break; getResourceName gives the package:type/entry name of the missing
    // id, which becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
