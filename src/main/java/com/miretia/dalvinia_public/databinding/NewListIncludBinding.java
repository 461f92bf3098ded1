/*
 * Binds the new_list_includ layout: a LinearLayout root holding one CommonAdBanner and six
 * LinearLayout children. Each inflate overload leads to bind. bind resolves all seven children by
 * id in a fixed order, and either builds the binding with every field set or throws, naming the
 * first id it could not find. Fields are final and set once, so a binding keeps pointing at the
 * same views for its whole life.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.component.ad.CommonAdBanner;

public final class NewListIncludBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonAdBanner adBanner;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llNewAllHouse;

  @NonNull
  public final LinearLayout llNewMapHouse;

  @NonNull
  public final LinearLayout llNewPpHouse;

  @NonNull
  public final LinearLayout llNewSchoolHouse;

  @NonNull
  public final LinearLayout llNewSubwayHouse;

  /**
   * Private, and within the class only bind calls it, so every instance has passed all seven
   * lookups.
   */
  private NewListIncludBinding(@NonNull LinearLayout rootView, @NonNull CommonAdBanner adBanner,
      @NonNull LinearLayout ll, @NonNull LinearLayout llNewAllHouse,
      @NonNull LinearLayout llNewMapHouse, @NonNull LinearLayout llNewPpHouse,
      @NonNull LinearLayout llNewSchoolHouse, @NonNull LinearLayout llNewSubwayHouse) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.ll = ll;
    this.llNewAllHouse = llNewAllHouse;
    this.llNewMapHouse = llNewMapHouse;
    this.llNewPpHouse = llNewPpHouse;
    this.llNewSchoolHouse = llNewSchoolHouse;
    this.llNewSubwayHouse = llNewSubwayHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewListIncludBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's own layout_ attributes into layout
    // params. They are applied only when a parent is supplied through the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewListIncludBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_list_includ, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewListIncludBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id the exception names. If both ad_banner and ll are absent,
      // the message reports ad_banner, because the block is left at the first null.
      id = R.id.ad_banner;
      CommonAdBanner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_new_all_house;
      LinearLayout llNewAllHouse = ViewBindings.findChildViewById(rootView, id);
      if (llNewAllHouse == null) {
        break missingId;
      }

      id = R.id.ll_new_map_house;
      LinearLayout llNewMapHouse = ViewBindings.findChildViewById(rootView, id);
      if (llNewMapHouse == null) {
        break missingId;
      }

      id = R.id.ll_new_pp_house;
      LinearLayout llNewPpHouse = ViewBindings.findChildViewById(rootView, id);
      if (llNewPpHouse == null) {
        break missingId;
      }

      id = R.id.ll_new_school_house;
      LinearLayout llNewSchoolHouse = ViewBindings.findChildViewById(rootView, id);
      if (llNewSchoolHouse == null) {
        break missingId;
      }

      id = R.id.ll_new_subway_house;
      LinearLayout llNewSubwayHouse = ViewBindings.findChildViewById(rootView, id);
      if (llNewSubwayHouse == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Binding a view of another type raises
      // ClassCastException even when all seven children are found.
      return new NewListIncludBinding((LinearLayout) rootView, adBanner, ll, llNewAllHouse,
          llNewMapHouse, llNewPpHouse, llNewSchoolHouse, llNewSubwayHouse);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
