/*
 * Wraps the inflated grab-gifts layout so callers get typed, non-null references to its ten views
 * instead of repeated lookups. Either inflate overload loads R.layout.fragment_grab_gifts and
 * passes the result to bind, which resolves each child by its resource ID and hands them all to
 * the private constructor. bind can also be called directly on a view inflated elsewhere. The root
 * must be a LinearLayout, and it is exposed both through getRoot and as fragmentGrabGiftsLlParent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.component.FocusableTextView;

public final class FragmentGrabGiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentGrabGiftsDate;

  @NonNull
  public final FocusableTextView fragmentGrabGiftsDescription;

  @NonNull
  public final LinearLayout fragmentGrabGiftsLl;

  /**
   * Same object as rootView, because bind assigns the root itself here rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout fragmentGrabGiftsLlParent;

  @NonNull
  public final View giftTopLineView;

  @NonNull
  public final ImageView ivGrabGiftsState;

  @NonNull
  public final TextView tvFragmentGiftFace;

  @NonNull
  public final TextView tvFragmentGiftName;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvNumberBulk;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set once and
   * none is null.
   */
  private FragmentGrabGiftsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentGrabGiftsDate,
      @NonNull FocusableTextView fragmentGrabGiftsDescription,
      @NonNull LinearLayout fragmentGrabGiftsLl,
      @NonNull LinearLayout fragmentGrabGiftsLlParent, @NonNull View giftTopLineView,
      @NonNull ImageView ivGrabGiftsState, @NonNull TextView tvFragmentGiftFace,
      @NonNull TextView tvFragmentGiftName, @NonNull TextView tvGift,
      @NonNull TextView tvNumberBulk) {
    this.rootView = rootView;
    this.fragmentGrabGiftsDate = fragmentGrabGiftsDate;
    this.fragmentGrabGiftsDescription = fragmentGrabGiftsDescription;
    this.fragmentGrabGiftsLl = fragmentGrabGiftsLl;
    this.fragmentGrabGiftsLlParent = fragmentGrabGiftsLlParent;
    this.giftTopLineView = giftTopLineView;
    this.ivGrabGiftsState = ivGrabGiftsState;
    this.tvFragmentGiftFace = tvFragmentGiftFace;
    this.tvFragmentGiftName = tvFragmentGiftName;
    this.tvGift = tvGift;
    this.tvNumberBulk = tvNumberBulk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrabGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrabGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the view is added afterwards; passing the parent still
    // lets it build layout params for the root. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_grab_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrabGiftsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Lookups run in
    // field order and stop at the first miss: if tv_gift is absent, id stays R.id.tv_gift and
    // tv_number_bulk is never searched.
    missingId: {
      id = R.id.fragment_grab_gifts_date;
      TextView fragmentGrabGiftsDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGrabGiftsDate == null) {
        break missingId;
      }

      id = R.id.fragment_grab_gifts_description;
      FocusableTextView fragmentGrabGiftsDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGrabGiftsDescription == null) {
        break missingId;
      }

      id = R.id.fragment_grab_gifts_ll;
      LinearLayout fragmentGrabGiftsLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGrabGiftsLl == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a LinearLayout throws
      // ClassCastException here, but only after the three lookups above succeed.
      LinearLayout fragmentGrabGiftsLlParent = (LinearLayout) rootView;

      id = R.id.gift_top_line_view;
      View giftTopLineView = ViewBindings.findChildViewById(rootView, id);
      if (giftTopLineView == null) {
        break missingId;
      }

      id = R.id.iv_grab_gifts_state;
      ImageView ivGrabGiftsState = ViewBindings.findChildViewById(rootView, id);
      if (ivGrabGiftsState == null) {
        break missingId;
      }

      id = R.id.tv_fragment_gift_face;
      TextView tvFragmentGiftFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentGiftFace == null) {
        break missingId;
      }

      id = R.id.tv_fragment_gift_name;
      TextView tvFragmentGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_number_bulk;
      TextView tvNumberBulk = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberBulk == null) {
        break missingId;
      }

      return new FragmentGrabGiftsBinding((LinearLayout) rootView, fragmentGrabGiftsDate,
          fragmentGrabGiftsDescription, fragmentGrabGiftsLl, fragmentGrabGiftsLlParent,
          giftTopLineView, ivGrabGiftsState, tvFragmentGiftFace, tvFragmentGiftName, tvGift,
          tvNumberBulk);
    }
    // Reached only through a break; the resource name of id turns the failure into a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
