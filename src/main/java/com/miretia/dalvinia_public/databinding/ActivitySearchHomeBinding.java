/*
 * Holds typed references to the views of the activity_search_home layout. These are twenty-one
 * public view fields: six text/image pairs, six RelativeLayout tab containers, a ViewPager, a home
 * LinearLayout and the root. Both inflate overloads end in bind, which looks up twenty ids one by
 * one in a fixed order and throws on the first absent one, so every field of a returned instance
 * is non-null. The root LinearLayout is reachable both through getRoot and through the public root
 * field, which refer to the same object.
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
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

public final class ActivitySearchHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in the root field as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comprehensiveText;

  @NonNull
  public final ImageView comprehensiveView;

  @NonNull
  public final TextView esfText;

  @NonNull
  public final ImageView esfView;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final TextView newSearchText;

  @NonNull
  public final ImageView newSearchView;

  @NonNull
  public final TextView officeSearchText;

  @NonNull
  public final ImageView officeView;

  @NonNull
  public final ViewPager pagerSearchHome;

  /**
   * Not looked up by id: bind assigns the cast root view here, so root and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView shopsSearchText;

  @NonNull
  public final ImageView shopsView;

  @NonNull
  public final RelativeLayout tabComprehensiveLayout;

  @NonNull
  public final RelativeLayout tabNewLayout;

  @NonNull
  public final RelativeLayout tabOfficeLayout;

  @NonNull
  public final RelativeLayout tabRentLayout;

  @NonNull
  public final RelativeLayout tabSecondLayout;

  @NonNull
  public final RelativeLayout tabShopLayout;

  @NonNull
  public final TextView zfSearchText;

  @NonNull
  public final ImageView zfSearchView;

  /**
   * Private; bind is its only caller and passes the same LinearLayout as both rootView and root.
   */
  private ActivitySearchHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comprehensiveText, @NonNull ImageView comprehensiveView,
      @NonNull TextView esfText, @NonNull ImageView esfView, @NonNull LinearLayout homeLayout,
      @NonNull TextView newSearchText, @NonNull ImageView newSearchView,
      @NonNull TextView officeSearchText, @NonNull ImageView officeView,
      @NonNull ViewPager pagerSearchHome, @NonNull LinearLayout root,
      @NonNull TextView shopsSearchText, @NonNull ImageView shopsView,
      @NonNull RelativeLayout tabComprehensiveLayout, @NonNull RelativeLayout tabNewLayout,
      @NonNull RelativeLayout tabOfficeLayout, @NonNull RelativeLayout tabRentLayout,
      @NonNull RelativeLayout tabSecondLayout, @NonNull RelativeLayout tabShopLayout,
      @NonNull TextView zfSearchText, @NonNull ImageView zfSearchView) {
    this.rootView = rootView;
    this.comprehensiveText = comprehensiveText;
    this.comprehensiveView = comprehensiveView;
    this.esfText = esfText;
    this.esfView = esfView;
    this.homeLayout = homeLayout;
    this.newSearchText = newSearchText;
    this.newSearchView = newSearchView;
    this.officeSearchText = officeSearchText;
    this.officeView = officeView;
    this.pagerSearchHome = pagerSearchHome;
    this.root = root;
    this.shopsSearchText = shopsSearchText;
    this.shopsView = shopsView;
    this.tabComprehensiveLayout = tabComprehensiveLayout;
    this.tabNewLayout = tabNewLayout;
    this.tabOfficeLayout = tabOfficeLayout;
    this.tabRentLayout = tabRentLayout;
    this.tabSecondLayout = tabSecondLayout;
    this.tabShopLayout = tabShopLayout;
    this.zfSearchText = zfSearchText;
    this.zfSearchView = zfSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no layout params are generated for the root and nothing is attached.
   */
  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only, because the inflater never attaches; the explicit
   * addView runs only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent view in this sequence is reported. For example, with both esf_text and
   * zf_search_view missing, the message names esf_text, because the break happens before
   * zf_search_view is reached.
   */
  @NonNull
  public static ActivitySearchHomeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.comprehensive_text;
      TextView comprehensiveText = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveText == null) {
        break missingId;
      }

      id = R.id.comprehensive_view;
      ImageView comprehensiveView = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveView == null) {
        break missingId;
      }

      id = R.id.esf_text;
      TextView esfText = ViewBindings.findChildViewById(rootView, id);
      if (esfText == null) {
        break missingId;
      }

      id = R.id.esf_view;
      ImageView esfView = ViewBindings.findChildViewById(rootView, id);
      if (esfView == null) {
        break missingId;
      }

      id = R.id.home_layout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.new_search_text;
      TextView newSearchText = ViewBindings.findChildViewById(rootView, id);
      if (newSearchText == null) {
        break missingId;
      }

      id = R.id.new_search_view;
      ImageView newSearchView = ViewBindings.findChildViewById(rootView, id);
      if (newSearchView == null) {
        break missingId;
      }

      id = R.id.office_search_text;
      TextView officeSearchText = ViewBindings.findChildViewById(rootView, id);
      if (officeSearchText == null) {
        break missingId;
      }

      id = R.id.office_view;
      ImageView officeView = ViewBindings.findChildViewById(rootView, id);
      if (officeView == null) {
        break missingId;
      }

      id = R.id.pager_search_home;
      ViewPager pagerSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (pagerSearchHome == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call. If rootView is not a LinearLayout
      // this throws ClassCastException before the later lookups run, while missing ids checked
      // above are still reported first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.shops_search_text;
      TextView shopsSearchText = ViewBindings.findChildViewById(rootView, id);
      if (shopsSearchText == null) {
        break missingId;
      }

      id = R.id.shops_view;
      ImageView shopsView = ViewBindings.findChildViewById(rootView, id);
      if (shopsView == null) {
        break missingId;
      }

      id = R.id.tab_comprehensive_layout;
      RelativeLayout tabComprehensiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabComprehensiveLayout == null) {
        break missingId;
      }

      id = R.id.tab_new_layout;
      RelativeLayout tabNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabNewLayout == null) {
        break missingId;
      }

      id = R.id.tab_office_layout;
      RelativeLayout tabOfficeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabOfficeLayout == null) {
        break missingId;
      }

      id = R.id.tab_rent_layout;
      RelativeLayout tabRentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabRentLayout == null) {
        break missingId;
      }

      id = R.id.tab_second_layout;
      RelativeLayout tabSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabSecondLayout == null) {
        break missingId;
      }

      id = R.id.tab_shop_layout;
      RelativeLayout tabShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabShopLayout == null) {
        break missingId;
      }

      id = R.id.zf_search_text;
      TextView zfSearchText = ViewBindings.findChildViewById(rootView, id);
      if (zfSearchText == null) {
        break missingId;
      }

      id = R.id.zf_search_view;
      ImageView zfSearchView = ViewBindings.findChildViewById(rootView, id);
      if (zfSearchView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The arguments must follow the constructor's
      // parameter order: many neighbouring parameters share a type, so swapping two of them would
      // still compile but bind the wrong views.
      return new ActivitySearchHomeBinding((LinearLayout) rootView, comprehensiveText,
          comprehensiveView, esfText, esfView, homeLayout, newSearchText, newSearchView,
          officeSearchText, officeView, pagerSearchHome, root, shopsSearchText, shopsView,
          tabComprehensiveLayout, tabNewLayout, tabOfficeLayout, tabRentLayout, tabSecondLayout,
          tabShopLayout, zfSearchText, zfSearchView);
    }
    // getResourceName gives the package:type/name form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
