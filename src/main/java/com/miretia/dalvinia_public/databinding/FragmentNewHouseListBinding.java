/*
 * Holds typed references to the two required children of the fragment_new_house_list layout, an
 * ImageView and a MarqueeLayout, under a LinearLayout root. Both inflate overloads end in bind,
 * which looks the two up in order and throws a NullPointerException naming the first absent ID.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.component.MarqueeLayout;

public final class FragmentNewHouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final MarqueeLayout newHouseMarqueeLayout;

  private FragmentNewHouseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsPic,
      @NonNull MarqueeLayout newHouseMarqueeLayout) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.newHouseMarqueeLayout = newHouseMarqueeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_house_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHouseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the throw after the block can name the one that failed.
      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.new_house_marquee_layout;
      MarqueeLayout newHouseMarqueeLayout = ViewBindings.findChildViewById(rootView, id);
      if (newHouseMarqueeLayout == null) {
        break missingId;
      }

      // A ViewGroup root that is not a LinearLayout passes both lookups and then fails this cast
      // with a ClassCastException.
      return new FragmentNewHouseListBinding((LinearLayout) rootView, ivNewsPic,
          newHouseMarqueeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
