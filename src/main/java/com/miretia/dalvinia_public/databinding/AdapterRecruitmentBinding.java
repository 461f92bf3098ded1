/*
 * Exposes the LinearLayout root and seven child views of the adapter_recruitment layout as public
 * final fields. Callers get an instance from inflate, which builds the tree and delegates to bind,
 * or they call bind directly on an already inflated root. bind fails fast: it throws before
 * construction if any of the seven child IDs is absent, so every field of a returned instance is
 * set.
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

public final class AdapterRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecruitmentLabel;

  @NonNull
  public final CircleImageView recruitmentShopImage;

  @NonNull
  public final TextView recruitmentShopText;

  @NonNull
  public final RelativeLayout shopInfoLayout;

  @NonNull
  public final TextView tvRecruitmentContent;

  @NonNull
  public final TextView tvRecruitmentPrice;

  @NonNull
  public final TextView tvRecruitmentTitle;

  private AdapterRecruitmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecruitmentLabel, @NonNull CircleImageView recruitmentShopImage,
      @NonNull TextView recruitmentShopText, @NonNull RelativeLayout shopInfoLayout,
      @NonNull TextView tvRecruitmentContent, @NonNull TextView tvRecruitmentPrice,
      @NonNull TextView tvRecruitmentTitle) {
    this.rootView = rootView;
    this.llRecruitmentLabel = llRecruitmentLabel;
    this.recruitmentShopImage = recruitmentShopImage;
    this.recruitmentShopText = recruitmentShopText;
    this.shopInfoLayout = shopInfoLayout;
    this.tvRecruitmentContent = tvRecruitmentContent;
    this.tvRecruitmentPrice = tvRecruitmentPrice;
    this.tvRecruitmentTitle = tvRecruitmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with a null parent and no attach, so the returned root is not in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the root is added with
    // addView after inflation, which throws on a null parent.
    View root = inflater.inflate(R.layout.adapter_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecruitmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that gets reported.
    int id;
    missingId: {
      // Each lookup overwrites id before its null check, so when a child is missing, id already
      // names it. With shop_info_layout absent, the three earlier lookups pass and the message
      // reports shop_info_layout.
      id = R.id.ll_recruitment_label;
      LinearLayout llRecruitmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (llRecruitmentLabel == null) {
        break missingId;
      }

      id = R.id.recruitment_shop_image;
      // findChildViewById is generic, so the result is typed by this variable. A view with this ID
      // that is not a CircleImageView fails here with ClassCastException.
      CircleImageView recruitmentShopImage = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentShopImage == null) {
        break missingId;
      }

      id = R.id.recruitment_shop_text;
      TextView recruitmentShopText = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentShopText == null) {
        break missingId;
      }

      id = R.id.shop_info_layout;
      RelativeLayout shopInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_content;
      TextView tvRecruitmentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentContent == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_price;
      TextView tvRecruitmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentPrice == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_title;
      TextView tvRecruitmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentTitle == null) {
        break missingId;
      }

      return new AdapterRecruitmentBinding((LinearLayout) rootView, llRecruitmentLabel,
          recruitmentShopImage, recruitmentShopText, shopInfoLayout, tvRecruitmentContent,
          tvRecruitmentPrice, tvRecruitmentTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
