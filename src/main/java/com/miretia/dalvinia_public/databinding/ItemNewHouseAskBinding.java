/*
 * Binds the item_new_house_ask layout: a LinearLayout root holding four TextViews, tvContent,
 * tvDate, tvName and tvReply. Either inflate overload creates the views and hands the root to
 * bind, which checks the four ids in that order and throws on the first that is absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemNewHouseAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  /**
   * Private, so that bind, which null-checks each view first, is the only way to build one.
   */
  private ItemNewHouseAskBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_house_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseAskBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_content stops the search at once, so later ids are never looked up and id stays
    // R.id.tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      return new ItemNewHouseAskBinding((LinearLayout) rootView, tvContent, tvDate, tvName,
          tvReply);
    }
    // The message carries the full resource name, for example
    // "com.miretia.dalvinia_public:id/tv_reply".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every public field non-null on any binding a
    // caller receives.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
