/*
 * Binds the item_bugguide_hot_top layout, whose LinearLayout root contains three LinearLayout
 * sections and three TextViews. inflate builds the view tree and hands it to bind, and bind can
 * also wrap a view inflated elsewhere. bind fetches the six children in field order and aborts on
 * the first absent one. A binding is therefore only returned when every child exists, and its
 * fields never change afterwards.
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

/**
 * Every field is final and is set once by the private constructor, which only bind reaches after
 * all six lookups succeed.
 */
public final class ItemBugguideHotTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyWikiLayout;

  @NonNull
  public final LinearLayout onDiskInputLayout;

  @NonNull
  public final LinearLayout schoolDistrictTreasure;

  @NonNull
  public final TextView tvHomeDisk;

  @NonNull
  public final TextView tvHomeWiki;

  @NonNull
  public final TextView tvHomeXqbd;

  private ItemBugguideHotTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyWikiLayout, @NonNull LinearLayout onDiskInputLayout,
      @NonNull LinearLayout schoolDistrictTreasure, @NonNull TextView tvHomeDisk,
      @NonNull TextView tvHomeWiki, @NonNull TextView tvHomeXqbd) {
    this.rootView = rootView;
    this.buyWikiLayout = buyWikiLayout;
    this.onDiskInputLayout = onDiskInputLayout;
    this.schoolDistrictTreasure = schoolDistrictTreasure;
    this.tvHomeDisk = tvHomeDisk;
    this.tvHomeWiki = tvHomeWiki;
    this.tvHomeXqbd = tvHomeXqbd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBugguideHotTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBugguideHotTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attachment is left to the addView
    // below. Calling this with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bugguide_hot_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBugguideHotTopBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run in a fixed order: buy_wiki_layout, on_disk_input_layout,
    // school_district_treasure, then the three TextViews. id is overwritten before each one, so a
    // break leaves it on the first missing view. For example, if tv_home_disk is absent, the three
    // layouts pass, the remaining TextViews are never searched, and the message names
    // tv_home_disk.
    missingId: {
      id = R.id.buy_wiki_layout;
      // The lookup result is typed by the local variable, so a child with this ID must actually be
      // a LinearLayout.
      LinearLayout buyWikiLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyWikiLayout == null) {
        break missingId;
      }

      id = R.id.on_disk_input_layout;
      LinearLayout onDiskInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (onDiskInputLayout == null) {
        break missingId;
      }

      id = R.id.school_district_treasure;
      LinearLayout schoolDistrictTreasure = ViewBindings.findChildViewById(rootView, id);
      if (schoolDistrictTreasure == null) {
        break missingId;
      }

      id = R.id.tv_home_disk;
      TextView tvHomeDisk = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDisk == null) {
        break missingId;
      }

      id = R.id.tv_home_wiki;
      TextView tvHomeWiki = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWiki == null) {
        break missingId;
      }

      id = R.id.tv_home_xqbd;
      TextView tvHomeXqbd = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeXqbd == null) {
        break missingId;
      }

      // Only reached after all six views were found, and the cast requires the root to be a
      // LinearLayout.
      return new ItemBugguideHotTopBinding((LinearLayout) rootView, buyWikiLayout,
          onDiskInputLayout, schoolDistrictTreasure, tvHomeDisk, tvHomeWiki, tvHomeXqbd);
    }
    // Turns the numeric ID left in id into its resource name, so the error shows a readable ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
