/*
 * Binds the views of the activity_map layout to typed fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root to bind directly. bind looks up
 * eleven child views by ID in a fixed order. It builds the binding only when every one is found,
 * and otherwise throws an exception naming the first missing ID. Instances hold no state besides
 * final view references, set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.NoScrollViewPager;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root to RelativeLayout only
   * after all lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null by construction, because bind reaches the constructor only
   * after every lookup has returned a view.
   */
  @NonNull
  public final RelativeLayout actTitleLl;

  @NonNull
  public final LinearLayout backButtonLl;

  @NonNull
  public final RelativeLayout housesLayout;

  @NonNull
  public final ImageView imageButtonImg;

  @NonNull
  public final TextView newHouse;

  @NonNull
  public final View newHouseView;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final TextView rentHouse;

  @NonNull
  public final View rentHouseView;

  @NonNull
  public final TextView secondHouse;

  @NonNull
  public final View secondHouseView;

  /**
   * Private, so a binding can only be obtained through bind, which guarantees that every argument
   * is a found view.
   */
  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actTitleLl,
      @NonNull LinearLayout backButtonLl, @NonNull RelativeLayout housesLayout,
      @NonNull ImageView imageButtonImg, @NonNull TextView newHouse, @NonNull View newHouseView,
      @NonNull NoScrollViewPager pager, @NonNull TextView rentHouse, @NonNull View rentHouseView,
      @NonNull TextView secondHouse, @NonNull View secondHouseView) {
    this.rootView = rootView;
    this.actTitleLl = actTitleLl;
    this.backButtonLl = backButtonLl;
    this.housesLayout = housesLayout;
    this.imageButtonImg = imageButtonImg;
    this.newHouse = newHouse;
    this.newHouseView = newHouseView;
    this.pager = pager;
    this.rentHouse = rentHouse;
    this.rentHouseView = rentHouseView;
    this.secondHouse = secondHouse;
    this.secondHouseView = secondHouseView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes get no parent layout params, and the view stays
    // detached; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that inflate returns the new root
    // rather than the parent, which is what bind needs. The parent only supplies layout params
    // here. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. Example: if act_title_ll is found but back_button_ll is not, id
    // equals R.id.back_button_ll at the break and the remaining nine lookups never run.
    missingId: {
      id = R.id.act_title_ll;
      // findChildViewById searches the root's children, so a null means the inflated tree has no
      // view with this ID.
      RelativeLayout actTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (actTitleLl == null) {
        break missingId;
      }

      id = R.id.back_button_ll;
      LinearLayout backButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLl == null) {
        break missingId;
      }

      id = R.id.houses_layout;
      RelativeLayout housesLayout = ViewBindings.findChildViewById(rootView, id);
      if (housesLayout == null) {
        break missingId;
      }

      id = R.id.image_button_img;
      ImageView imageButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonImg == null) {
        break missingId;
      }

      id = R.id.new_house;
      TextView newHouse = ViewBindings.findChildViewById(rootView, id);
      if (newHouse == null) {
        break missingId;
      }

      id = R.id.new_house_view;
      View newHouseView = ViewBindings.findChildViewById(rootView, id);
      if (newHouseView == null) {
        break missingId;
      }

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rent_house;
      TextView rentHouse = ViewBindings.findChildViewById(rootView, id);
      if (rentHouse == null) {
        break missingId;
      }

      id = R.id.rent_house_view;
      View rentHouseView = ViewBindings.findChildViewById(rootView, id);
      if (rentHouseView == null) {
        break missingId;
      }

      id = R.id.second_house;
      TextView secondHouse = ViewBindings.findChildViewById(rootView, id);
      if (secondHouse == null) {
        break missingId;
      }

      id = R.id.second_house_view;
      View secondHouseView = ViewBindings.findChildViewById(rootView, id);
      if (secondHouseView == null) {
        break missingId;
      }

      return new ActivityMapBinding((RelativeLayout) rootView, actTitleLl, backButtonLl,
          housesLayout, imageButtonImg, newHouse, newHouseView, pager, rentHouse, rentHouseView,
          secondHouse, secondHouseView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: …:id/pager" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
